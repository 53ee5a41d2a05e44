// Stands in for the object tools' message bundle Vto: the texts of their sheets, pages, wizards
// and credential checks.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "2003", "The preferred credentials for the database are not set or are not valid." },
    { "2004", "The preferred credentials for node {0} are not set or are not valid." },
    { "2005", "The preferred credentials for the database and for node {0} are not set or are not valid." },
    { "2007", "This tool is not available after an alternate logon: log on to the management server." },
    { "2008", "The preferred credentials could not be checked: " },
    { "2009", "The database is started but not mounted; it must be open." },
    { "2010", "The database is mounted but not open; it must be open." },
    { "2013", "The object could not be read (it needs initialization level {0})." },
    { "2014", "The object server is not available." },
    { "2015", "The current user of the management server could not be found." },
    { "3001", "General" },
    { "3002", "Cancel" },
    { "3003", "OK" },
    { "3004", "Apply" },
    { "3005", "Help" },
    { "3008", "Save the changes?" },
    { "3009", "Create {0}" },
    { "3010", "{0} - {1}" },
    { "3011", "Remove {0} {1}?" },
    { "3020", "Dependencies" },
    { "3021", "Dependents" },
    { "3022", "Show as Tree" },
    { "3023", "Show as List" },
    { "3400", "Creating a change plan for {0}" },
    { "4304", "You have no access to the job system of the management server." },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
