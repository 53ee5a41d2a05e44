/*
 * Validates turning autoextend on for a tablespace by reading the destination COMPATIBLE parameter
 * and comparing it with 7.2 one dotted part at a time. Only a true new value is checked; a false
 * one passes.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

class VbztTablespaceAutoExtendVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    boolean rtn = true;

    if (((VbzuBoolDiffValue) de.getNewValue()).booleanValue())
    {

      try
      {
        // Default COMPATIBLE value assumed for the server version.
        String earliestVersion = "8.0";

        // Databases that compare below 8.0 get 7.0 as the default value passed with the parameter
        // lookup.
        if (dne.getVboDBObjectImpl().compareDBVersionTo("8.0") < 0)
        {
          earliestVersion = "7.0";
        }

        // Numeric comparison of each dotted part, so for example "7.1" is less than "7.2",
        // and "10.0" is greater than "7.2".
        if (compareVersion(dne.m_wist
              .getStringParameterValue("compatible",
                                       earliestVersion,
                                       dne.getVxxObjectType(),
                                       dne.getEntryKey()),
                           "7.2") < 0)
        {
          // Autoextend needs the destination COMPATIBLE at 7.2 or later.
          dne.m_wist
            .logImpact("0010",
                       "0002",
                       new VbztComment("2128"),
                       new VbztComment("1021"),
                       dne.getVxxObjectType(),
                       dne.getEntryKey());

          rtn = false;
        }

      }
      catch (VdbSQLException e)
      {
        // Lookup failures are logged, but rtn stays true, so an error does not reject the change.
        dne.m_wist
          .logImpact("0009",
                     "0002",
                     new VbztComment("2011",
                                     e.reason),
                     new VbztComment("1019"),
                     dne.getVxxObjectType(),
                     dne.getEntryKey());

      }
      catch (VdbLostConnectionException e)
      {
        dne.m_wist
          .logImpact("0009",
                     "0002",
                     new VbztComment("2012",
                                     e.reason),
                     new VbztComment("1019"),
                     dne.getVxxObjectType(),
                     dne.getEntryKey());

      }
    }
    return rtn;
  }

  /**
   * Returns the difference of the first unequal dotted part, negative when version sorts lower;
   * only version is trimmed. For example, "7.1.3" against "7.2" gives 1 - 2 = -1, and "7.2.0"
   * against "7.2" gives 0 because the missing third part counts as zero.
   */
  private static int compareVersion(String version, String other)
  {
    String[] a = version.trim().split("\\.");
    String[] b = other.split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      int diff = leadingInt(a, i) - leadingInt(b, i);
      if (diff != 0)
      {
        return diff;
      }
    }
    return 0;
  }

  /**
   * Reads the digits at the start of part i and stops at the first non-digit, so "2beta" gives 2;
   * a missing part, or one that starts with a non-digit, gives 0.
   */
  private static int leadingInt(String[] parts, int i)
  {
    int n = 0;
    if (i < parts.length)
    {
      String s = parts[i].trim();
      for (int j = 0; j < s.length() && Character.isDigit(s.charAt(j)); j++)
      {
        n = n * 10 + (s.charAt(j) - '0');
      }
    }
    return n;
  }

}
