// Stands in for the performance-data service's option registry: debug options given as a list of
// flags ("TRACE" turns the service's trace on).
package oracle.sysman.vtd;

import java.util.Vector;

public class VtdRegistry
{
  private static Vector s_options = new Vector();

  /** options: flags separated by commas or blanks (null: none). */
  public static void initOptions(String options)
  {
    Vector v = new Vector();
    if (options != null)
      for (String s : options.split("[,\\s]+"))
        if (s.length() > 0)
          v.addElement(s.toUpperCase());
    s_options = v;
  }

  public static boolean isOptionSet(String option)
  {
    return s_options.contains(option.toUpperCase());
  }

  static boolean isTracing()
  {
    return isOptionSet("TRACE");
  }
}
