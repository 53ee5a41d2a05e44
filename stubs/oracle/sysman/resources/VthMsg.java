// Stands in for the console libraries' message bundle Vth: the database manager's texts.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VthMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3151", "Database" },
    { "3152", "No preferred credentials are stored for any database yet. Save these as preferred credentials?" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
