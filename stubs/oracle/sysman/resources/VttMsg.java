// Stands in for the navigator libraries' message bundle Vtt: their context menu items.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "1000", "Remove" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
