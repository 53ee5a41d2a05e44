/*
 * Italian text for all nine VttzMsgID keys, exposed to ResourceBundle lookups by returning the
 * contents table from getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_it extends ListResourceBundle implements VttzMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {INTERRUPT_GENERATION, "Generazione di interrupt"},
    {GENERATE_SCRIPT, "Genera script"},
    {CAPTURED_DB_OBJECTS, "Oggetti di database"},
    {GENERATED_SQL, "Istruzioni SQL generate"},
    {PLANS, "Piani"},
    {BASELINES, "Baseline"},
    {COMPARISONS, "Confronti"},
    {CHANGE_MGR_USERS, "Utenti di Change Manager"},
    {CAPTURED_INIT_PARAM, "Parametri di inizializzazione"}
  };
}
