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
    // Turning autoextend off, or a failed lookup below, leaves the change accepted.
    boolean rtn = true;

    if (((VbzuBoolDiffValue) de.getNewValue()).booleanValue())
    {

      try
      {
        // Default COMPATIBLE value assumed for the server version.
        String earliestVersion = "8.0";

        // Servers earlier than 8.0 fall back to a default of 7.0.
        if (dne.getVboDBObjectImpl().compareDBVersionTo("8.0") < 0)
        {
          earliestVersion = "7.0";
        }

        // Plain string comparison, so for example "7.1" is less than "7.2", but "10.0" is also
        // less than "7.2".
        if (dne.m_wist
              .getStringParameterValue("compatible",
                                       earliestVersion,
                                       dne.getVxxObjectType(),
                                       dne.getEntryKey())
              .compareTo("7.2") < 0)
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

}
