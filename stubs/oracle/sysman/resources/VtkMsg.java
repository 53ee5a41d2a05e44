// Stands in for the console libraries' message bundle Vtk: the logon dialogs' texts.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtkMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3000", "OK" },
    { "3001", "Cancel" },
    { "3009", "Service:" },
    { "3010", "Connect as:" },
    { "3014", "Username:" },
    { "3015", "Password:" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
