/*
 * Simplified Chinese text for all nine VttzMsgID keys, handed to ListResourceBundle as rows from
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_zh_CN extends ListResourceBundle implements VttzMsgID
{
  /**
   * The returned table is what ListResourceBundle reads when first asked for a key; every row
   * needs a non-null key and value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {INTERRUPT_GENERATION, "\u4e2d\u65ad\u751f\u6210\u8fc7\u7a0b"},
    {GENERATE_SCRIPT, "\u751f\u6210\u811a\u672c"},
    {CAPTURED_DB_OBJECTS, "\u6570\u636e\u5e93\u5bf9\u8c61"},
    {GENERATED_SQL, "\u5df2\u751f\u6210\u7684 SQL"},
    {PLANS, "\u8ba1\u5212"},
    {BASELINES, "\u57fa\u7ebf"},
    {COMPARISONS, "\u6bd4\u8f83"},
    {CHANGE_MGR_USERS, "Change Manager \u7528\u6237"},
    {CAPTURED_INIT_PARAM, "\u521d\u59cb\u5316\u53c2\u6570"}
  };
}
