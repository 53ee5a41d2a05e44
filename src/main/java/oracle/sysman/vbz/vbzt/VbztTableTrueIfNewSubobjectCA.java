/*
 * Decides whether a table difference can be applied by alter. It returns true for a few accepted
 * cases, and otherwise tests whether a MOVE can carry a create-time attribute change. Creating a
 * partition, column or LOB index storage, switching overflow on, and changing the tablespace of a
 * partitioned table are accepted directly by early returns, which leave the work item's move flag
 * unset. Only the create-time attribute path asks the work item whether the table, or failing that
 * the partition, can be moved, and it sets the move flag when that succeeds. Database errors are
 * logged as impacts and yield false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Confirm rule for recognizing alters that can be MOVEd.
 */
class VbztTableTrueIfNewSubobjectCA
  extends VbztDiffRule
{
  // Fired when alter for existing table is recognized.
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    // Stays false unless a move check succeeds; an exception thrown from either move check leaves
    // it false.
    boolean rtn = false;

    // May be null; only the tablespace branch and the create-time branch below use it, and both
    // test it for null first.
    VbosTableImpl timpl =
      (VbosTableImpl) dne.getVboDBObjectImpl();
    VbzuComparableObject sot =
      (VbzuComparableObject) de.getSubObjectType();
    try
    {
      // Becomes true when the subobject is a partition, and may be reassigned in the create-time
      // check below; it decides whether a partition move is tried after a table move is refused.
      boolean isPartition = false;
      // Partition, column or LOB index storage: accept if the
      //   subobject is being created.
      if ((isPartition =
          sot.equals(VbzuDiffSubobject.PARTITION))
          || sot.equals(VbzuDiffSubobject.COLUMN)
          || sot.equals(VbzuDiffSubobject.LOB_INDEX_STORAGE))
      {
        VbzuDiffValue v =
          VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode) dne).getRightDiffs(),
                                                         de.getSubObjectType(),
                                                         de.getSubObjectId(),
                                                         VbzuDiffAttribute.EXISTENCE);
        // A null value or a false existence flag does not return here; control drops past the
        // else-if chain to the create-time attribute check.
        if (v != null
            && ((VbzuBoolDiffValue) v).booleanValue())
        {
          return true;
        }
      }

      // For overflow segment, accept if the overflow is being turned on.
      else if (sot.equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE))
      {
        VbzuDiffValue v =
          VbzuDiffCollection.getScalarAttribute(((VbztDepTreeNode) dne).getRightDiffs(),
                                                VbzuDiffAttribute.OVERFLOW);
        if (v != null
            && ((VbzuBoolDiffValue) v).booleanValue())
        {
          return true;
        }
      }

      // For table segment, accept a tablespace change of a
      //   partitioned table (IOTs only from 9.0 on).
      else if (sot.equals(VbzuDiffSubobject.NONE)
          && ((VbzuComparableObject) de.getAttributeType()).equals(VbzuDiffAttribute.TABLESPACE)
          && timpl != null && ((VbosPartitionedStorageImpl) timpl).asmIsPartitioned()
          && (!(timpl.isIOT())
              || ((VboDBObjectImpl) timpl).compareDBVersionTo("9.0") >= 0))
      {
        return true;
      }

      // If need to drop/create volatile attr, allow
      //   that if the table or partition can be moved.
      if (VbztTableWorkItem.isCreateTimeAttr(de.getAttributeType())
          && timpl != null
          && (!(sot.equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE))
              || (isPartition = (!(de.getSubObjectId().getName() == null || de.getSubObjectId()
                                                                               .getName()
                                                                               .equals("")))
                  || ((VboDBObjectImpl) timpl).compareDBVersionTo("9.0") >= 0)))
      {
        // An overflow subobject gets here only when it has a nonempty name, which sets
        // isPartition, or when the database version compares at 9.0 or above. For example, an
        // overflow named P1 tries a table move and then a partition move, while an unnamed one on
        // an older version skips both.
        rtn =
          ((VbztTableWorkItem) dne).canAlterTableMove(timpl);
        if (!rtn && isPartition)
        {
          rtn = ((VbztTableWorkItem) dne).canAlterTableMovePartition(timpl);
        }
      }
    }
    catch (VdbSQLException e)
    {
      dne.m_wist
        .logImpact("0009",
                   "0002",
                   new VbztComment("2011",
                                   e.reason),
                   new VbztComment("1065"),
                   ((VbztDepTreeNode) dne).getVxxObjectType(),
                   ((VbztDepTreeNode) dne).getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbLostConnectionException e)
    {
      dne.m_wist
        .logImpact("0009",
                   "0002",
                   new VbztComment("2012",
                                   e.reason),
                   new VbztComment("1065"),
                   ((VbztDepTreeNode) dne).getVxxObjectType(),
                   ((VbztDepTreeNode) dne).getEntryKey());
    }
    catch (VboInsufficientInitException e1)
    {
      dne.m_wist
        .logImpact("0009",
                   "0002",
                   new VbztComment("0008",
                                   "2123"),
                   new VbztComment("1065"),
                   ((VbztDepTreeNode) dne).getVxxObjectType(),
                   ((VbztDepTreeNode) dne).getEntryKey());
    }

    // If the table can be moved, mark it for ALTER TABLE MOVE.
    if (rtn)
    {
      ((VbztTableWorkItem) dne).setAlterTableMove(true);
    }

    return rtn;
  }

}
