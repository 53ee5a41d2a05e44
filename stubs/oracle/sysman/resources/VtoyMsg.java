// Stands in for the object tools' message bundle Vtoy: security object type names.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoyMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3001", "User" },
    { "3002", "Role" },
    { "3003", "Profile" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
