/*
 * Holds one shared list with the ChargedQuota query, reading a named user's charged space per
 * tablespace.
 */
package oracle.sysman.vdkb.utilities.fp;

import oracle.sysman.vdb.VdbSQLList;

public class VdkbuFpQuotaUsageSQLList extends VdbSQLList
{
  /**
   * SQL item list
   */
  public static final VdkbuFpQuotaUsageSQLList sqlList = new VdkbuFpQuotaUsageSQLList();


  /**
   * Constructor
   */
  private VdkbuFpQuotaUsageSQLList()
  {
    // Returns kilobytes, since bytes are divided by 1024.
    addSQLItem(
            "ChargedQuota",
            "SELECT tablespace_name, bytes/1024 from sys.dba_ts_quotas where username = ?");
  }

}
