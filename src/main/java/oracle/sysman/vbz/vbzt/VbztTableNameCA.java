/*
 * Decides whether a name-change diff entry on a table subobject can be applied, and records on the
 * table work item how the change is to be made. A column rename returns true only when a
 * destination object exists and reports a database version of at least 9.0.2, and then it also
 * sets the rename-column flag. A constraint rename returns true unless it renames the primary key
 * of a table that becomes an IOT. A partition entry returns true only when the same partition also
 * has an existence diff of false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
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

class VbztTableNameCA extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    VbzuComparableObject diffSubObjectType = diffEntry.getSubObjectType();
    // Starts as false, so every path that neither sets it nor returns early rejects the entry,
    // including both catch blocks below.
    boolean rule_OK = false;
     
    if (diffSubObjectType.equals(VbzuDiffSubobject.COLUMN))
    { 
       // check to see if we need alter table statement or if we are using create table or table alterations
       VboDBObjectImpl destDboImpl = workItem.getVboDBObjectImpl();
        try
        {
          // compareDBVersionTo gives zero or more for a version equal to or above 9.0.2, so 9.0.2
          // itself takes the rename path. A null destination impl falls to the else branch and the
          // entry is rejected.
          if ((destDboImpl != null) && (destDboImpl.compareDBVersionTo("9.0.2") >= 0))
          {
            rule_OK = true;  // for version >= 9.0.2 use alter table/rename column statements
            ((VbztTableWorkItem)workItem).setAlterRenameColumn(true);
          }
          else  // otherwise use alter table/ modify column statements 
          {
            rule_OK = false;
          }

        } catch (VdbSQLException e)
        { 
          ((VbztDepTreeNode)workItem).m_wist.logImpact(
              "0009", "0002",
              new VbztComment("2011", e.reason),
              new VbztComment("1065"),
              ((VbztDepTreeNode)workItem).getVxxObjectType(),
              ((VbztDepTreeNode)workItem).getEntryKey());
           VxxtTRACE.stackTrace(e);
        }
      catch (VdbLostConnectionException e)
        { 
          ((VbztDepTreeNode)workItem).m_wist.logImpact(
              "0009", "0002",
              new VbztComment("2012", e.reason),
              new VbztComment("1065"),
              ((VbztDepTreeNode)workItem).getVxxObjectType(),
              ((VbztDepTreeNode)workItem).getEntryKey());
            VxxtTRACE.stackTrace(e);
        }

    } 
    else if (diffSubObjectType.equals(VbzuDiffSubobject.FOREIGN_CONSTR) ||
             diffSubObjectType.equals(VbzuDiffSubobject.UNIQUE_CONSTR) ||
             diffSubObjectType.equals(VbzuDiffSubobject.CHECK_CONSTR) ||
             diffSubObjectType.equals(VbzuDiffSubobject.CONSTRAINT))
    {
      // The recorded primary key name is compared with the renamed subobject's id. This rejects
      // only a rename of that key on a table becoming an IOT, and it does so before any flag is
      // set.
      String pkName = ((VbztTableWorkItem)workItem).getPrimaryKeyName();

      // if this is a rename of the IOT primary constraint 
      // then return false
      if ((pkName != null) &&
          pkName.equals(diffEntry.getSubObjectId().getName()) &&
          ((VbztTableWorkItem)workItem).isNewTableIOT())
        return false;

      // Looks in the right-hand diffs for an existence change on this same subobject, matched by
      // its type and id.
      VbzuDiffValue tableNewExistence =
        VbzuDiffCollection.getScalarSubObjectAttribute(
                                      ((VbztDepTreeNode)workItem).getRightDiffs(),
                                      diffEntry.getSubObjectType(),
                                      diffEntry.getSubObjectId(),
                                      VbzuDiffAttribute.EXISTENCE);
      rule_OK = true;

      // A missing existence diff and an existence diff of false both switch the table to
      // drop-and-create. Only an existence diff of true leaves the alteration mode unchanged. All
      // three cases return true.
      if (tableNewExistence != null)
      {
        if (!(((VbzuBoolDiffValue)tableNewExistence).booleanValue()))
        {
          ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
        }
      }
      else
      {
        ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
      }
    }
    else if (diffSubObjectType.equals(VbzuDiffSubobject.PARTITION))
    {
      VbzuDiffValue tablePartitionNewExistence =
        VbzuDiffCollection.getScalarSubObjectAttribute(
                                      ((VbztDepTreeNode)workItem).getRightDiffs(),
                                      diffEntry.getSubObjectType(),
                                      diffEntry.getSubObjectId(),
                                      VbzuDiffAttribute.EXISTENCE);
      // The null test comes first so the cast never runs on a missing value. With no existence
      // diff, or an existence of true, rule_OK stays false and the partition entry is rejected.
      if (tablePartitionNewExistence != null && !((VbzuBoolDiffValue)tablePartitionNewExistence).booleanValue())
      {
        rule_OK = true;
      }
    }
    else
      // for all other cases, the CA rule must be rejected
      rule_OK = false;

    return rule_OK;
  }

} // class VbztTableNameCA
