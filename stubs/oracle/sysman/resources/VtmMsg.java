// Stands in for the console libraries' message bundle Vtm: the performance tools' texts.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtmMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "5005", "Performance Manager" },
    { "5006", "Capacity Planner" },
    { "5008", "Performance Overview" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
