// Stands in for the navigator libraries' message bundle Vttg: storage object folder names.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttgMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3022", "Tablespaces" },
    { "3024", "Rollback Segments" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
