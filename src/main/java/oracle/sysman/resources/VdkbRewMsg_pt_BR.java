/*
 * Brazilian Portuguese bundle of the reorganization texts; for locale pt_BR, getBundle prefers it
 * over any plain pt bundle, and keys missing here are searched in its parent bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_pt_BR extends ListResourceBundle implements VdkbRewMsgID
{
  public VdkbRewMsg_pt_BR()
  {
    super();
  }

  /**
   * Hands back the static array itself; ListResourceBundle copies the rows into a map on first
   * lookup and rejects a null key or value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
      {"3000", "Reorganizar"},
      {"3001", "Este job executa a reorganização de objetos do banco de dados."},
      {"3002", "Especificar: O objeto foi explicitamente incluído no plano."},
      {"3003", "Especificar"},
      {"3006", "Alterar: O objeto é modificado por uma ou mais instruções ALTER, e/ou tem privilégios e atribuições concedidos ou revogados."},
      {"3007", "Eliminar-Recriar: O objeto é eliminado e recriado devido a uma alteração que não pode ser executada com uma instrução ALTER."},
      {"3008", "Reconstruído: O objeto é reconstruído por uma ou mais instruções. (Por exemplo, reconstruir todo o tablespace.)"},
      {"3009", "Nenhum: O objeto não aparece no script."},
    };
}
