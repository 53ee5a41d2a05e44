// Stands in for the console's message bundle EmSDK: the names of the logon dialog's panels.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class EmSDKMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3103", "Standalone repository" },
    { "3104", "Management server" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
