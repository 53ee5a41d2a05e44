package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base (default-locale) bundle of the index tuning back end (facility VdkbItw): its errors
 * (1000-1007), the cancel messages of its worker threads (3000, 3001) and the implementation steps
 * (3004-3006). Keys are the message numbers the back end asks for.
 */
public class VdkbItwMsg extends ListResourceBundle
{
   /**
    * ListResourceBundle reads this array once, on the first lookup, and builds its own key table
    * from it.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys are the message numbers as strings. A number with no row here or in any parent makes
    * getString throw MissingResourceException. Rows with {0} expect the caller to fill in one
    * argument.
    */
   static final Object[][] contents = {
      {"1000", "The Oracle home is not set or cannot be used: {0}" },
      {"1001", "The repository user name and password are missing." },
      {"1002", "The management server did not accept the user name, password or management server name." },
      {"1003", "Unable to connect to the repository through the management server." },
      {"1004", "The management server session is no longer valid." },
      {"1005", "A library of the tuning engine is missing: {0}" },
      {"1006", "Unable to connect to the target database: no target database was named." },
      {"1007", "The target database user name and password are missing." },
      {"3000", "Cancelling the operation..." },
      {"3001", "The operation was cancelled." },
      {"3004", "Saving the recommendations to a script file" },
      {"3005", "Implementing the recommendations in the target database" },
      {"3006", "Saving the tuning session in the repository" }
   };
}
