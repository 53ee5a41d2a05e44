/*
 * Holds one shared list with TSFreeSpace and TSTotalSpace queries, summing a named tablespace's
 * free and datafile space in kilobytes.
 */
package oracle.sysman.vdkb.utilities.fp;

import oracle.sysman.vdb.VdbSQLList;

public class VdkbuFpSpaceUsageSQLList extends VdbSQLList
{
  /**
   * SQL item list
   */
  public static final VdkbuFpSpaceUsageSQLList sqlList = new VdkbuFpSpaceUsageSQLList();


  /**
   * Constructor
   */
  private VdkbuFpSpaceUsageSQLList()
  {
    // SUM returns NULL, not zero, when the tablespace has no matching rows.
    addSQLItem(
            "TSFreeSpace",
            "select sum(bytes/1024) from sys.dba_free_space where tablespace_name = ?");

    addSQLItem(
            "TSTotalSpace",
            "select sum(bytes/1024) from sys.dba_data_files where tablespace_name = ?");
  }

}
