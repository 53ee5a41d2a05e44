/*
 * Korean text for all nine VttzMsgID keys, supplied to ListResourceBundle as {key, text} rows from
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_ko extends ListResourceBundle implements VttzMsgID
{
  /**
   * ListResourceBundle calls this to build its lookup map; a key missing from the table is then
   * sought in the parent bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {INTERRUPT_GENERATION, "\uc0dd\uc131 \uc911\ub2e8"},
    {GENERATE_SCRIPT, "\uc2a4\ud06c\ub9bd\ud2b8 \uc0dd\uc131"},
    {CAPTURED_DB_OBJECTS, "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uac1d\uccb4"},
    {GENERATED_SQL, "\uc0dd\uc131\ub41c SQL"},
    {PLANS, "\uacc4\ud68d"},
    {BASELINES, "\uae30\uc900 \uc694\uc18c"},
    {COMPARISONS, "\ube44\uad50"},
    {CHANGE_MGR_USERS, "\ubcc0\uacbd \uad00\ub9ac\uc790 \uc0ac\uc6a9\uc790"},
    {CAPTURED_INIT_PARAM, "\ucd08\uae30\ud654 \ub9e4\uac1c\ubcc0\uc218"}
  };
}
