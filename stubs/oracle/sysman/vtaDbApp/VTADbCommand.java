// Stands in for the console libraries' command numbers of the database applications: the
// commands the database application component carries out itself. The programs' own command
// classes extend it with numbers that do not clash with these (nor with the console's, 900s).
package oracle.sysman.vtaDbApp;

public class VTADbCommand
{
  /** View > Refresh: read the tree again. */
  public static final int REFRESH = 11000;
  /** File > Save List: save the list shown in the detail view. */
  public static final int EXTRACT = 11001;
  /** Help > Contents. */
  public static final int HELP_CONTENTS = 11005;
}
