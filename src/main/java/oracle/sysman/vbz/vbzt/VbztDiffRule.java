/*
 * Forms the base of the difference rules: each subclass implements fire for one diff entry and
 * work item, and the class keeps one ready instance of each rule in public static fields. The
 * shared helper checkExtentParameterAndTablespace runs only against databases at version 8.1 or
 * later. It finds the object's current tablespace for the entry, by partition, LOB column,
 * snapshot attribute or plain object, and reads the new tablespace from the item's right-side
 * diffs. When the tablespaces are locally managed, it removes the entry through
 * insertDeletedDiffs, logs an impact and returns true. Database and initialization errors are
 * logged as impacts instead of being thrown.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentImpl;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbo.vbol.VbolSnapshotLogImpl;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbztDiffRule
{
  /**
   * The rules are created once at class load and referenced through these fields, so callers share
   * the same instance of each rule.
   */
  public static VbztAlwaysTrue True = new VbztAlwaysTrue();
  public static VbztAlwaysFalse False = new VbztAlwaysFalse();

  public static VbztPLSqlBodyVC PLSqlBodyVC = new VbztPLSqlBodyVC();

  public static VbztSchemaNameVC SchemaNameVC = new VbztSchemaNameVC();
  public static VbztObjectNameVC ObjectNameVC = new VbztObjectNameVC();

  // extent rules
  public static VbztIniTransVC   IniTransVC   = new VbztIniTransVC();
  public static VbztMaxTransVC   MaxTransVC   = new VbztMaxTransVC();

  public static VbztMinExtentsVC MinExtentsVC = new VbztMinExtentsVC();
  public static VbztMaxExtentsVC MaxExtentsVC = new VbztMaxExtentsVC();
  public static VbztIniExtentVC  IniExtentVC  = new VbztIniExtentVC();
  public static VbztNextExtentVC NextExtentVC = new VbztNextExtentVC();
  public static VbztPctIncreaseVC PctIncreaseVC = new VbztPctIncreaseVC();
  public static VbztTablespaceVC TablespaceVC = new VbztTablespaceVC();

  public static VbztPctFreeAndUsedVC PctFreeAndUsedVC = new  VbztPctFreeAndUsedVC();
  public static VbztFreeListsVC      FreeListsVC      = new  VbztFreeListsVC();
  public static VbztFreeListGroupVC  FreeListGroupVC  = new  VbztFreeListGroupVC();

  public static VbztCheckPartitionSupportVC CheckPartitionSupportVC =
         new VbztCheckPartitionSupportVC();


  /**
   * In the subclasses shown, false means the entry's new value was rejected and a warning was
   * logged, and true lets the entry stand.
   */
  public abstract boolean fire(VbzuDiffEntry entry, VbztWorkItem item);

  /**
   * The work item must be a VbztDepTreeNode, because the locally-managed lookups,
   * insertDeletedDiffs and every logImpact call cast it.
   */
  protected static boolean checkExtentParameterAndTablespace(VbzuDiffEntry entry,
                                                             VbztWorkItem item)
  {
    VboDBObjectImpl  dbObjImpl      =  item.getVboDBObjectImpl();
    // Set only when scanning a whole partitioned object finds a partition in a locally managed
    // tablespace; it selects message 2186 and skips the old/new comparison.
    boolean          locaMgdTS_REP  =  false;
    // Set for the snapshot index-tablespace attributes so that the comparison branch logs message
    // 2187.
    boolean          oldNewLMT_REP  =  false;
    boolean          statment_Is_ivalid   = false;
    // Result: true only after the entry was removed and the impact logged; it stays false if an
    // exception is caught before it is set.
    boolean          paramIgnored   =  false;

    try
    {
      // When the object is null or the database is older than 8.1, nothing is checked and the
      // method returns false.
      if (dbObjImpl != null && dbObjImpl.compareDBVersionTo("8.1") >= 0)
      {
        String   dst_ts_old  = null;
        String   dst_ts_new  = null;
        String   subPartName = null;
        int      part        = 0;

        // first catch the old and new tablespace
        // A check is to be carried out for partitioned table or partitioned index against
        // its partitioned tablespaces. Table LOB columns need also to be checked.
        if (dbObjImpl instanceof VbosPartitionedStorageImpl)
        {
          if (((VbosPartitionedStorageImpl) dbObjImpl).asmIsPartitioned() == true)
          {
            // Entries of subobject type 15 are matched by name against the partition list; type 0
            // scans every partition, and any other type leaves both tablespaces null.
            if ((entry.getSubObjectType()).getSubobjectType() == 15)
            {
              //partition tablespace check against destination
              subPartName = entry.getSubObjectId().getName();
              // The loop stops at the first partition whose name matches; with no match, both
              // tablespaces stay null.
              for (part = 0; part < ((VbosPartitionedStorageImpl) dbObjImpl).asmNumPartitions(); part++)
              {
                 if (((VbosPartitionedStorageImpl) dbObjImpl).asmGetPartitionsName(part).equals(subPartName))
                 {
                    dst_ts_old = ((VbosPartitionedStorageImpl) dbObjImpl).asmGetPartitionsTablespace(part);
                    dst_ts_new = getNewTablespace(item, entry);
                    break;
                 }
              }
            }
            else if ((entry.getSubObjectType()).getSubobjectType() == 0)
            {
               //look for any locally managed partition tablespace
               for (part = 0; part < ((VbosPartitionedStorageImpl) dbObjImpl).asmNumPartitions(); part++)
               {
                  // The scan stops at the first locally managed tablespace. If none is found,
                  // dst_ts_old ends holding the last partition's tablespace and dst_ts_new stays
                  // null, so the general check below re-tests that last tablespace.
                  dst_ts_old = ((VbosPartitionedStorageImpl) dbObjImpl).asmGetPartitionsTablespace(part);
                  if (((VbztDepTreeNode) item).m_wist.isTablespaceLocallyMgd(dst_ts_old) == true)
                  {
                     locaMgdTS_REP = true;
                     break;
                  }
               }
            }
          }
          else
          {
            if (dbObjImpl instanceof VbosTableImpl)
            {
               // For a non-partitioned table, subobject type 1 is matched against the LOB column
               // names; any other subobject uses the table's own tablespace.
               if ((entry.getSubObjectType()).getSubobjectType() == 1)
               {
                  //LOB column check against destination
                  subPartName = entry.getSubObjectId().getName();

                  if (dbObjImpl instanceof VbosTableImpl)
                  {
                     for (part = 0; part < ((VbosTableImpl) dbObjImpl).asmNumLOBColumns(); part++)
                     {
                        if (((VbosTableImpl) dbObjImpl).asmGetLOBColumnName(part).equals(subPartName))
                        {
                           dst_ts_old = ((VbosTableImpl) dbObjImpl).asmGetLOBColumnTablespace(part);
                           dst_ts_new = getNewTablespace(item, entry);
                           break;
                        }
                     }
                  }

               }
               else
               {
                  dst_ts_old    = (((VbosTableImpl) dbObjImpl).getTablespace());
                  dst_ts_new    = getNewTablespace(item, entry);
               }
            }

            else if (dbObjImpl instanceof VbosIndexImpl)
            {
               dst_ts_old    = ((VbosIndexImpl) dbObjImpl).getTablespace();
               dst_ts_new    = getNewTablespace(item, entry);
            }
          }
        }
        else if (dbObjImpl instanceof VbogRollbackSegmentImpl)
        {
          dst_ts_old = ((VbogRollbackSegmentImpl) dbObjImpl).getTablespace();
          dst_ts_new  = getNewTablespace(item, entry);
        }
        else if (dbObjImpl instanceof VbosClusterImpl)
        {
          dst_ts_old = ((VbosClusterImpl) dbObjImpl).getTablespace();
          dst_ts_new  = getNewTablespace(item, entry);
        }
        else if (dbObjImpl instanceof VbolOneSnapshotItemImpl)
        {
          // Only the listed attribute codes set tablespaces. The first group compares the index
          // tablespace, using the SNAPSHOT_INDEX_TS attribute for the new value, and the second
          // compares the snapshot's own tablespace; any other code leaves both null.
          switch ((entry.getAttributeType()).getAttributeType())
          {
            case 166:
            case 168:
            case 169:

              dst_ts_old = ((VbolOneSnapshotItemImpl) dbObjImpl).getIndexTableSpace();
              dst_ts_new  = getNewTablespace(item, entry, VbzuDiffAttribute.SNAPSHOT_INDEX_TS);
              oldNewLMT_REP = true;
              break;

            case 16:
            case 19:
            case 21:

              dst_ts_old = ((VbolOneSnapshotItemImpl) dbObjImpl).getTablespace();
              dst_ts_new  = getNewTablespace(item, entry);
              break;

            default:
              break;
          }

        }
        else if (dbObjImpl instanceof VbolSnapshotLogImpl)
        {
          dst_ts_old = ((VbolSnapshotLogImpl) dbObjImpl).getTablespace();
          dst_ts_new  = getNewTablespace(item, entry);
        }

        // This branch reports the locally managed partition tablespace found by the scan and does
        // not look at a new value.
        if (locaMgdTS_REP == true)
        {
          ((VbztDepTreeNode) item).insertDeletedDiffs(entry);
          ((VbztDepTreeNode) item).m_wist.logImpact("0010",
                    "0005",
                    new VbztComment("2186", dst_ts_old),
                    new VbztComment("1047"),
                    ((VbztDepTreeNode) item).getVxxObjectType(),
                    ((VbztDepTreeNode) item).getEntryKey());
          paramIgnored = true;
        }
        else
        {

          // The entry is ignored when the old tablespace is locally managed and the new one is
          // either not given in the diffs (null) or also locally managed. For example, moving from
          // a locally managed tablespace to one that is not keeps the entry.
          if (((VbztDepTreeNode) item).m_wist.isTablespaceLocallyMgd(dst_ts_old) == true &&
              (dst_ts_new == null || ((VbztDepTreeNode) item).m_wist.isTablespaceLocallyMgd (dst_ts_new) == true ))
          {
            ((VbztDepTreeNode) item).insertDeletedDiffs(entry);

            if (oldNewLMT_REP == true)
              statment_Is_ivalid   = true;

            VbztComment statement = null;

            // Message choice: 2187 for snapshot index attributes, 2184 when no partition or LOB
            // column name was matched, and 2185 with that subobject name otherwise.
            if (statment_Is_ivalid == true)
            {
              statement =  new VbztComment("2187", dst_ts_old);
            }
            else if (subPartName == null)
            {
              statement =  new VbztComment("2184", dst_ts_old);
            }
            else
            {
               statement =  new VbztComment("2185", subPartName, dst_ts_old);
            }

            ((VbztDepTreeNode) item).m_wist.logImpact("0010",
                                 "0005",
                                 statement,
                                 new VbztComment("1047"),
                                 ((VbztDepTreeNode) item).getVxxObjectType(),
                                 ((VbztDepTreeNode) item).getEntryKey());
            paramIgnored = true;
           }
        }
      }
    }
      catch (VdbSQLException e)
      {
       // log warning and continue
       ((VbztDepTreeNode) item).m_wist.logImpact("0009",
                "0002",
                new VbztComment("2011", e.reason),
                new VbztComment("1065"),
                ((VbztDepTreeNode) item).getVxxObjectType(),
                ((VbztDepTreeNode) item).getEntryKey());

       // Only SQL failures print a stack trace; the other two exceptions are just logged.
       VxxtTRACE.stackTrace(e);
      }
      catch (VdbLostConnectionException e)
      {
          ((VbztDepTreeNode) item).m_wist.logImpact("0009",
               "0002",
               new VbztComment("2012", e.reason),
               new VbztComment("1065"),
               ((VbztDepTreeNode) item).getVxxObjectType(),
               ((VbztDepTreeNode) item).getEntryKey());
      }
      catch (VboInsufficientInitException e)
      {
        ((VbztDepTreeNode) item).m_wist.logImpact("0009",
                  "0002",
                  new VbztComment("0008", "2123"),
                  new VbztComment("1065"),
                  ((VbztDepTreeNode) item).getVxxObjectType(),
                  ((VbztDepTreeNode) item).getEntryKey());
      }
    return paramIgnored;
  }

  /**
   * Most callers want the TABLESPACE attribute; snapshot index checks pass SNAPSHOT_INDEX_TS
   * through the three-argument form instead.
   */
  private static String getNewTablespace(VbztWorkItem item, VbzuDiffEntry entry)
  {
        return getNewTablespace(item, entry, VbzuDiffAttribute.TABLESPACE);
  }


  private static String getNewTablespace(VbztWorkItem item,
                                         VbzuDiffEntry entry,
                                         VbzuDiffAttribute attribute)
  {
    String ts = null;

    // Looks up the new value of the given attribute for the same subobject type and id among the
    // item's right-side diffs.
    VbzuDiffValue val = VbzuDiffCollection.getScalarSubObjectAttribute(
                                               ((VbztDepTreeNode) item).getRightDiffs(),
                                               entry.getSubObjectType(),
                                               entry.getSubObjectId(),
                                               attribute);
    // A null value means the diffs give no new tablespace, which the caller accepts as matching
    // the locally managed case.
    if (val != null)
    {
       // Assumes tablespace attributes always carry a string diff value; any other value type
       // would fail this cast.
       ts = ((VbzuStringDiffValue) val).stringValue();
    }
    return ts;
  }
}
