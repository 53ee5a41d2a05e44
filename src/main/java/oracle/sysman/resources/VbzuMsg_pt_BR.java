/*
 * Supplies the Brazilian Portuguese texts for the Vbzu message family. getBundle picks this class
 * for a pt_BR locale, and keys it lacks fall back along the parent bundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_pt_BR extends ListResourceBundle implements VbzuMsgID
{

   /**
    * Returns the shared static table itself, and ListResourceBundle reads it once to build its own
    * key map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   static final Object[][] contents = {
      {"1001","Tentativa de inserir uma entrada n\u00e3o exclusiva em uma \u00e1rvore b exclusiva." },
      {"1002","VbzuIntegerDiffValue( t ) chamado para o tipo {0}, que requer um valor de tamanho." },
      {"1003","VbzuIntegerDiffValue( t ) chamado para o tipo desconhecido {0}" },
      {"1004","VbzuIntegerDiffValue( t, s ) chamado para o tipo {0} que n\u00e3o usa o valor de tamanho (precis\u00e3o)." },
      {"1005", "VbzuIntegerDiffValue( t, s ) chamado para o tipo {0} que n\u00e3o usa o valor de tamanho (precis\u00e3o) ou de escala." },
      {"1008","Valor do tipo de correspond\u00eancia n\u00e3o reconhecido" },
      {"1010","Tipo de concess\u00e3o desconhecido {0}." },
      {"1011","Valor de escala desconhecido {0} em {1}." },
      {"1012", "Nome do objeto de esquema inv\u00e1lido." },
      {"1016", "Bucket n\u00e3o encontrado: {0}" },
      {"1019","VbzuIntegerDiffValue( t, s ) chamado para o tipo {0} que n\u00e3o usa o valor de unidade de extens\u00e3o." },
      {"1017", "<Default>" },
      {"1018", "As diferen\u00e7as da tabela organizada por \u00edndice n\u00e3o s\u00e3o suportadas nesta release do OCM." },
      {"1020", "Par\u00e2metros de Inst\u00e2ncia: "},
      {"1021", "Incluir Concess\u00f5es: "},
      {"1022", "Nomes: "},
      {"1023", "Tipos: "},
      {"1024", "Capturar Par\u00e2metros de Inst\u00e2ncia: "},
      {"1025", "Ignorar SYS/SYSTEM: "},
      {"1026", "Esquemas: "}
   };
}
