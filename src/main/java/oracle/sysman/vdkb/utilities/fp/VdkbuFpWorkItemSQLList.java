package oracle.sysman.vdkb.utilities.fp;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The whole SQL set is built once, through the private constructor, when this class is first
 * loaded; callers look statements up by the key given to addSQLItem.
 */
public class VdkbuFpWorkItemSQLList extends VdbSQLList
{

   //	Here we build the SQL list.
   static public final VdkbuFpWorkItemSQLList sqlList = new VdkbuFpWorkItemSQLList();  // This forces the SQL object to be built
   //	when the VdkbuFpWorkItemSQLList object
   //	is built

   private VdkbuFpWorkItemSQLList()
   {
      // Keys added below must stay unique and match the names callers use, since lookups go by key
      // string, not by position.
      super();

      //  This query is used for both Indexes and Tables.
      addSQLItem("SegmentSize", "select bytes from sys.dba_segments where owner = ? and segment_name = ? and segment_type = ?");

      //	This is a PL/SQL block that calls the DBMS_SPACE procedure.
      addSQLItem("DBMSSpaceForNonPartitioned", "begin dbms_space.unused_space(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10); end;");

      //	This defines the block for partitioned tables and indexes.
      addSQLItem("DBMSSpaceForOnePartition", "begin dbms_space.unused_space(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11); end;");

      //	This query finds the block size for a specified tablespace.
      addSQLItem("TSBlockSize9i", "SELECT BLOCK_SIZE/1024 FROM SYS.DBA_TABLESPACES WHERE TABLESPACE_NAME = ?");

      //  This query gets the Index segment for an IOT.
      addSQLItem("GetIndexSegForIOT", "SELECT INDEX_NAME FROM DBA_INDEXES WHERE TABLE_NAME = ? AND TABLE_OWNER = ? AND INDEX_TYPE = 'IOT - TOP'");

      //  Query to get the name of the overflow segment for a given IOT.
      //  This query does not specify a particular tablespace, and can be used to pull up the name of 
      //  the overflow segment, so that information about the size of the overflow segment for that
      //  table can be obtained.
      addSQLItem("GetOverflowSegForIOT", "SELECT TABLE_NAME FROM DBA_TABLES " +
                                         "WHERE IOT_NAME = ? AND OWNER = ? AND IOT_TYPE = 'IOT_OVERFLOW'");

      //  Query to get the name of the overflow segment for a given partitioned IOT.  This
      //  query is used to find the overflow segment for a specific partition.  Additionally, it returns the  
      //  tablespace name so that this information can be specified when calling DBMS_SPACE.unused_space.
      //  TABLESPACE_NAME is obtained from DBA_TAB_PARTITIONS.
      addSQLItem("GetOverflowSegForPartitionedIOT", "SELECT T.TABLE_NAME, TP.TABLESPACE_NAME FROM DBA_TABLES T, DBA_TAB_PARTITIONS TP " +
                                                    "WHERE T.IOT_NAME = ? AND T.OWNER = ? AND T.IOT_TYPE = 'IOT_OVERFLOW' AND " +
                                                    "T.TABLE_NAME = TP.TABLE_NAME AND T.OWNER = TP.TABLE_OWNER AND TP.PARTITION_NAME = ?");
   }  // end of VdkbuFpWorkItemSQLList constructor

}
