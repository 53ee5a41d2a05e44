// Stands in for the console libraries' message bundle VtaDB: the database applications' connection texts.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtaDBMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "1000", "This database user has not got the privileges the application needs (the DBA role, or SELECT ANY DICTIONARY)." },
    { "2001", "The connection to the database failed." },
    { "3002", "Do you want to connect as another user?" },
    { "3003", "The password is given twice: in the user name (user/password) and in the password field. Give it once." },
    { "3004", "The service is given twice: in the user name (user@service) and in the service field. Give it once." },
    { "3005", "Database Tools Help" },
    { "3010", "Save as preferred credentials" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
