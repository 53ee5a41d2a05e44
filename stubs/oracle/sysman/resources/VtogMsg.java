// Stands in for the object tools' message bundle Vtog: storage object type names.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtogMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3005", "Tablespace" },
    { "3007", "Rollback Segment" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
