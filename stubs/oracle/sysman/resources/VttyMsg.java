// Stands in for the navigator libraries' message bundle Vtty: security object folder names.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3013", "Users" },
    { "3014", "Roles" },
    { "3015", "Profiles" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
