/*
 * Supplies German text for all nine VttzMsgID keys through ListResourceBundle, which builds its
 * lookup map from the rows that getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_de extends ListResourceBundle implements VttzMsgID
{

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {INTERRUPT_GENERATION, "Interrupt-Generierung"},
    {GENERATE_SCRIPT, "Skript generieren"},
    {CAPTURED_DB_OBJECTS, "Datenbankobjekte"},
    {GENERATED_SQL, "Generierte SQL"},
    {PLANS, "Pl\u00e4ne"},
    {BASELINES, "Baselines"},
    {COMPARISONS, "Vergleiche"},
    {CHANGE_MGR_USERS, "Benutzer von Change Manager"},
    {CAPTURED_INIT_PARAM, "Initialisierungsparameter"}
  };
}
