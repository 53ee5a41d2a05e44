/*
 * French text for all nine VttzMsgID keys, read by ListResourceBundle from the {key, text} rows
 * that getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_fr extends ListResourceBundle implements VttzMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Row order does not matter for lookup, but each key should appear once, since a later row with
   * the same key replaces an earlier one.
   */
  static final Object[][] contents =
  {
    {INTERRUPT_GENERATION, "Interrompre la g\u00e9n\u00e9ration"},
    {GENERATE_SCRIPT, "G\u00e9n\u00e9rer un script"},
    {CAPTURED_DB_OBJECTS, "Objets de base de donn\u00e9es"},
    {GENERATED_SQL, "Code SQL g\u00e9n\u00e9r\u00e9"},
    {PLANS, "Plans"},
    {BASELINES, "Lignes de base"},
    {COMPARISONS, "Comparaisons"},
    {CHANGE_MGR_USERS, "Utilisateurs de Change Manager"},
    {CAPTURED_INIT_PARAM, "Param\u00e8tres d'initialisation"}
  };
}
