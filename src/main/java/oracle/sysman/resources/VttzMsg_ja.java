/*
 * Japanese text for all nine VttzMsgID keys. ListResourceBundle turns the rows from getContents
 * into its key map on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_ja extends ListResourceBundle implements VttzMsgID
{
  /**
   * Returns the static table; the key in each row must be a String from VttzMsgID, and neither
   * element may be null.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {INTERRUPT_GENERATION, "\u751f\u6210\u306b\u5272\u8fbc\u307f"},
    {GENERATE_SCRIPT, "\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u751f\u6210"},
    {CAPTURED_DB_OBJECTS, "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8"},
    {GENERATED_SQL, "\u751f\u6210\u6e08SQL"},
    {PLANS, "\u8a08\u753b"},
    {BASELINES, "\u30d9\u30fc\u30b9\u30e9\u30a4\u30f3"},
    {COMPARISONS, "\u6bd4\u8f03"},
    {CHANGE_MGR_USERS, "Change Manager\u30e6\u30fc\u30b6\u30fc"},
    {CAPTURED_INIT_PARAM, "\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf"}
  };
}
