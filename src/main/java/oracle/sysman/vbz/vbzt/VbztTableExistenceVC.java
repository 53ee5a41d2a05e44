/*
 * Validates a diff entry for a table sub-object that exists on one side only. It returns false
 * when the change cannot be carried out and logs each problem as an impact. Added columns mark the
 * work item as adding columns and, where possible, as dropping them on revert. Constraints are
 * checked for name clashes and for index-organized-table key rules. Partitions and partition
 * columns first go through CheckPartitionSupportVC, then partition columns are checked against
 * clustering. The work item is cast to VbztSchemaWorkItem, VbztTableWorkItem and VbztDepTreeNode,
 * so it must be all three.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztTableExistenceVC extends VbztDiffRule
{

  /**
   * fire()
   * @param diffEntryA              Difference set entry to be tested
   * @param wi                      Work item of the target table
   * @return                        Boolean value affectedness
   */
  public boolean fire(VbzuDiffEntry diffEntryA, VbztWorkItem wi)
  {

    // The schema name after the change, passed to the same-name constraint check below.
    VbztSchemaWorkItem schemaWI   = (VbztSchemaWorkItem) wi;
    String schemaName             = schemaWI.getNewSchemaName(
                                    VbzuDiffAttribute.SCHEMA_NAME);
    String subObjectID            = diffEntryA.getSubObjectIdName();
    VbzuComparableObject subObjectType = diffEntryA.getSubObjectType();
    // Starts true. Only the IOT key rules, the partition-support check and the cluster checks set
    // it false.
    boolean bFound                = true;

    if (subObjectType.equals(VbzuDiffSubobject.COLUMN))
    {
      // Only an added column (true) is handled. A removed column is accepted without checks.
      if (((VbzuBoolDiffValue)diffEntryA.getNewValue()).booleanValue())
      {
        // determine whether col will be deleted on undo
        ((VbztTableWorkItem)wi).setAddingColumns(true);
        try
        {
          // A null repository object falls to the else branch and is logged as an un-revertible
          // column, just like a database older than 8.1.
          VbosTableImpl dbobject = (VbosTableImpl)wi.getVboDBObjectImpl();
          // Alter table drop column avail in 8.1 upwards
          if (dbobject != null && dbobject.compareDBVersionTo("8.1") >= 0)
            ((VbztTableWorkItem)wi).setDropColOnRevert(true);
          else // Cannot fix un-revertible column problem
            ((VbztDepTreeNode)wi).m_wist.logImpact("0009", "0004",
                                new VbztComment("2037", subObjectID),
                                new VbztComment("1025"),
                                ((VbztDepTreeNode)wi).getVxxObjectType(),
                                ((VbztDepTreeNode)wi).getEntryKey());
        }
        catch (VdbSQLException e)
        {
          ((VbztDepTreeNode)wi).m_wist.logImpact("0009", "0002",
                              new VbztComment("2011", e.reason),
                              new VbztComment("1065"),
                              ((VbztDepTreeNode)wi).getVxxObjectType(),
                              ((VbztDepTreeNode)wi).getEntryKey());                  
          // SQL errors are logged and traced but leave bFound true, so the column is still
          // accepted.
          VxxtTRACE.stackTrace(e);
        }
        catch (VdbLostConnectionException e)
        {
          ((VbztDepTreeNode)wi).m_wist.logImpact("0009", "0002",
                              new VbztComment("2012", e.reason),
                              new VbztComment("1065"),
                              ((VbztDepTreeNode)wi).getVxxObjectType(),
                              ((VbztDepTreeNode)wi).getEntryKey()); 
          // A lost connection likewise only logs and traces.
          VxxtTRACE.stackTrace(e);
        }
      }
    }
    else if (subObjectType.equals(VbzuDiffSubobject.FOREIGN_CONSTR) ||
             subObjectType.equals(VbzuDiffSubobject.UNIQUE_CONSTR)  ||
             subObjectType.equals(VbzuDiffSubobject.CHECK_CONSTR)   ||
             subObjectType.equals(VbzuDiffSubobject.CONSTRAINT)         )
    {
      VbzuBoolDiffValue bdv = (VbzuBoolDiffValue)diffEntryA.getNewValue();
      boolean value = bdv.booleanValue();
      if (value) // Constraint in clone
      {
        // Body stays null when the sub-object id carries none. The schema check receives it either
        // way.
        String body = null;
        if (diffEntryA.getSubObjectId().getBody() != null)
          body = diffEntryA.getSubObjectId().getBody().toString();

        // Fatal if SC with the same name exists in another schema
        ((VbztDepTreeNode)wi).m_wist.isConstraintInSchema(subObjectID, schemaName,
                                      ((VbztDepTreeNode)wi).getVxxObjectType(),
                                      ((VbztDepTreeNode)wi).getEntryKey(), body);

        // Fatal if index with same name exists in same or another schema
        ((VbztTableWorkItem)wi).checkForConstraintIndexNameConflict(subObjectID);

        // If the table is an IOT and the constraint is a UNIQUE constraint,
        // then it must be the PK
        if (((VbztTableWorkItem)wi).isNewTableIOT())
        {
          // Reads this constraint's BODY from the right-hand diffs. A VbzuUniqueDiffValue body
          // marks a unique-type constraint, which on an IOT must also be the primary key.
          VbzuDiffValue constraintItself = VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode)wi).getRightDiffs(),
                                                                                          VbzuDiffSubobject.CONSTRAINT, 
                                                                                          diffEntryA.getSubObjectId(),
                                                                                          VbzuDiffAttribute.BODY);
          if (constraintItself != null && constraintItself instanceof VbzuUniqueDiffValue)
          {
            VbzuDiffValue pkDiff = VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode)wi).getRightDiffs(),
                                                                                  VbzuDiffSubobject.CONSTRAINT, 
                                                                                  diffEntryA.getSubObjectId(),
                                                                                  VbzuDiffAttribute.PRIMARY);
            // A missing PRIMARY diff counts as not primary. For example, a new unique constraint
            // on an IOT with no PRIMARY=true diff is refused.
            if (pkDiff == null || !((VbzuBoolDiffValue)pkDiff).booleanValue())
            {
              ((VbztDepTreeNode)wi).m_wist.logImpact("0010", "0002",
                                  new VbztComment("2229"),
                                  new VbztComment("1020"),
                                  ((VbztDepTreeNode)wi).getVxxObjectType(),
                                  ((VbztDepTreeNode)wi).getEntryKey());
              bFound = false;
            }
          }
        }
      }
      else // Constraint in repository but *not* in clone
      {
        // Is the current table an IOT and have we included the target
        // in our plans to drop/create it?
        VbztTableWorkItem tableWI = (VbztTableWorkItem) wi;
        // The removed constraint is checked only when the table will be an IOT and the work item
        // plans to drop its primary key.
        if (tableWI.isNewTableIOT())
        {
          if (tableWI.getDroppingPK())
          {
            // Is this the PK?
            String pkName = tableWI.getOldPKName();
            // The rule takes getDroppingPK being true to mean an old primary key name is set. If
            // the removed constraint is that key, the change is refused.
            if (pkName.equals(diffEntryA.getSubObjectId().getName()))
            {
              ((VbztDepTreeNode)wi).m_wist.logImpact("0010", "0002",
                                  new VbztComment("2226"),
                                  new VbztComment("1020"),
                                  ((VbztDepTreeNode)wi).getVxxObjectType(),
                                  ((VbztDepTreeNode)wi).getEntryKey());
              bFound = false;
            }
          }
        }
      }
    }
    else if (subObjectType.equals(VbzuDiffSubobject.PARTITION))
    {
      // The partition-support rule decides first, and its result becomes this rule's result.
      bFound = CheckPartitionSupportVC.fire(diffEntryA, wi);
      if (bFound)
      {
        // Partition table in clone but not in repository
        VbzuBoolDiffValue bdv = (VbzuBoolDiffValue)diffEntryA.getNewValue();
        boolean value = bdv.booleanValue();
        // An added partition (true) is still accepted, but an impact is logged for it.
        if (value)
        {
          ((VbztDepTreeNode)wi).m_wist.logImpact("0009", "0003", 
                              new VbztComment("2201"),
                              new VbztComment("1052"), 
                              ((VbztDepTreeNode)wi).getVxxObjectType(),
                              ((VbztDepTreeNode)wi).getEntryKey());
        }
      }
    }
    else
    {
      // Partition column entries get the same support check. Any other sub-object type falls
      // through with bFound true.
      if (subObjectType.equals(VbzuDiffSubobject.PARTITION_COLUMN_NAME))
      {
        if (CheckPartitionSupportVC.fire(diffEntryA, wi))
        {
          VbosTableImpl dbobject = (VbosTableImpl)wi.getVboDBObjectImpl();
          // With no repository object, no cluster checks are made and the entry is accepted.
          if(dbobject != null)
          {
            VbzuBoolDiffValue bdv = (VbzuBoolDiffValue)diffEntryA.getNewValue();
            boolean value = bdv.booleanValue();
            if (value && CheckPartitionSupportVC.fire(diffEntryA, wi)) // column does not exist in repository
            {
              // We cannot create cluster or IOT partition column
              try 
              {
                // The IS_TABLE_CLUSTERED diff, if any, gives clustering after the change. Null
                // means clustering is not changing.
                VbzuBoolDiffValue tabPartDiff = 
                  (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(
                                    ((VbztDepTreeNode)wi).getRightDiffs(), 
                                    VbzuDiffAttribute.IS_TABLE_CLUSTERED);

                // Refused when the repository table uses a cluster and no diff changes that.
                if(dbobject.isClusterUsed() && (tabPartDiff == null))
                {
                  ((VbztDepTreeNode)wi).m_wist.logImpact("0010", "0003", 
                                      new VbztComment("2108"),
                                      new VbztComment("1041"), 
                                      ((VbztDepTreeNode)wi).getVxxObjectType(),
                                      ((VbztDepTreeNode)wi).getEntryKey());
                  bFound = false;                  
                }
                
                else if (tabPartDiff != null && tabPartDiff.booleanValue())
                {
                  ((VbztDepTreeNode)wi).m_wist.logImpact("0010", "0003", 
                                      new VbztComment("2109"),
                                      new VbztComment("1041"), 
                                      ((VbztDepTreeNode)wi).getVxxObjectType(),
                                      ((VbztDepTreeNode)wi).getEntryKey());
                  // Also refused when the diff makes the table clustered. A diff to false on a
                  // clustered repository table passes both tests.
                  bFound = false;
                }
              }
              catch (VboInsufficientInitException e)
              {
                ((VbztDepTreeNode)wi).m_wist.logImpact("0009", "0002",
                                    new VbztComment("0008","2123"),
                                    new VbztComment("1019"), 
                                    ((VbztDepTreeNode)wi).getVxxObjectType(),
                                    ((VbztDepTreeNode)wi).getEntryKey());
                // When the table lacks initialisation, the error is logged and traced and bFound
                // keeps its value.
                VxxtTRACE.stackTrace(e);
              }
            }
          }
        }
      }
    }

    // True unless one of the checks above refused the change.
    return bFound;
  }
}
