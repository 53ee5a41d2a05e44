/*
 * Decides whether a sub-object added to or removed from a table can be handled by altering it, and
 * sets the work item's alter flags. A removed column becomes an alter-drop-column only if all of
 * these hold: the repository is 8.1 or later, the table was not index organized, and the column
 * was neither a cluster nor a long column. Partitions return false. Removed constraints set
 * alter-drop-create. Database errors are logged and leave the result false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztTableExistenceCA extends VbztDiffRule
{
  
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem wi)
  {

    // Starts false, so partitions and any sub-object type not matched below report false.
    boolean bResult = false;

    VbzuComparableObject subObjectType = diffEntry.getSubObjectType();
    if (subObjectType.equals(VbzuDiffSubobject.COLUMN))
    {
      // Alter/Drop/Create
      // - Check if the target repository table is index organized;
      // Alter-drop-column is not valid on IOT
      bResult = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
      // An added column (new value true) returns true at once. Only a removed column goes through
      // the drop-column checks.
      if (!bResult)
      {
        VboDBObjectImpl dbobject = wi.getVboDBObjectImpl();
        try
        {
          // All three tests must pass. A null repository object leaves bResult false.
          if (dbobject != null &&
              // Alter table drop column avail in 8.1 upwards
              dbobject.compareDBVersionTo("8.1") >= 0 &&
              !((VbztTableWorkItem)wi).wasTableIOT())
          {
            String columnName = diffEntry.getSubObjectId().getName();
            // Cluster columns and long columns are not dropped
            if (!((VbztTableWorkItem)wi).wasClusterColumn(columnName) &&  
                !((VbztTableWorkItem)wi).wasLongColumn(columnName))     
            {
              // bResult becomes true only here, together with the drop-column flag, so the two
              // always agree.
              bResult = true;
              ((VbztTableWorkItem)wi).setAlterDropColumn(true);
            }
          }
        }
        catch (VdbSQLException e)
        {
          ((VbztDepTreeNode)wi).m_wist.logImpact("0009", "0002",
                              new VbztComment("2011", e.reason),
                              new VbztComment("1065"),
                              ((VbztDepTreeNode)wi).getVxxObjectType(),
                              ((VbztDepTreeNode)wi).getEntryKey());                  
          // After a SQL error the result stays false, and the error is logged and traced.
          VxxtTRACE.stackTrace(e);
        }
        catch (VdbLostConnectionException e)
        {
          ((VbztDepTreeNode)wi).m_wist.logImpact("0009", "0002",
                              new VbztComment("2012", e.reason),
                              new VbztComment("1065"),
                              ((VbztDepTreeNode)wi).getVxxObjectType(),
                              ((VbztDepTreeNode)wi).getEntryKey()); 
          // A lost connection is handled the same way, with its own comment code.
          VxxtTRACE.stackTrace(e);
        }
      }
    }
    
    else if (subObjectType.equals(VbzuDiffSubobject.PARTITION))
      bResult = false; // Partition MUST be dropped and created
    else if (subObjectType.equals(VbzuDiffSubobject.FOREIGN_CONSTR) ||
             subObjectType.equals(VbzuDiffSubobject.UNIQUE_CONSTR)  ||
             subObjectType.equals(VbzuDiffSubobject.CHECK_CONSTR)   ||
             subObjectType.equals(VbzuDiffSubobject.CONSTRAINT)         )
    {
      VbzuBoolDiffValue bdv = (VbzuBoolDiffValue)diffEntry.getNewValue();
      boolean value = bdv.booleanValue();
      // A removed constraint (false) forces drop-and-recreate of the table. An added one sets no
      // flag.
      if (!value)
      {
        VbztTableWorkItem tableWI = (VbztTableWorkItem) wi;
        tableWI.setAlterDropCreate(true); 
      }
      // Constraint entries always return true, whether added or removed.
      bResult = true;
    }

    return bResult;
  } 
}
