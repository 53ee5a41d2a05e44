/*
 * Brazilian Portuguese text for all nine VttzMsgID keys. The pt_BR suffix makes getBundle choose
 * this class only for that language and country.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_pt_BR extends ListResourceBundle implements VttzMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {INTERRUPT_GENERATION, "Interromper Gera\u00e7\u00e3o"},
    {GENERATE_SCRIPT, "Gerar Script"},
    {CAPTURED_DB_OBJECTS, "Objetos de Bancos de Dados"},
    {GENERATED_SQL, "SQL Gerado"},
    {PLANS, "Planos"},
    {BASELINES, "Linhas de Base"},
    {COMPARISONS, "Compara\u00e7\u00f5es"},
    {CHANGE_MGR_USERS, "Usu\u00e1rios do Change Manager"},
    {CAPTURED_INIT_PARAM, "Par\u00e2metros de Inicializa\u00e7\u00e3o"}
  };
}
