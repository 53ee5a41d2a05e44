/*
 * Validates making a table index organized, and logs one impact per requirement it fails. The
 * target needs a primary key that is enabled, non-deferrable and non-deferred. It must also have
 * no unique constraint, no long columns and no clustering. When no overflow segment will exist, no
 * LOB column may store data in row. All tests run, so several problems can be reported for one
 * change. A change that does not turn IOT on always returns true.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;

class VbztTableIOTVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem inWorkItem)
  {
    // Each failing test below sets this false and keeps going, rather than returning early.
    boolean willSucceed = true;

    boolean bWantsIOT = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();

    if (bWantsIOT)
    {
      VbztTableWorkItem workItem = (VbztTableWorkItem)inWorkItem;

      // Requires PK with enabled and non-deferrable PK, no UK
      // and no LONG columns
      if (!workItem.willHavePK() || workItem.getPKDeferrable() || workItem.getPKDeferred() || workItem.getPKDisabled())
      {
        ((VbztDepTreeNode)inWorkItem).m_wist.logImpact("0010", "0002",
                                    new VbztComment("2227"),
                                    new VbztComment("1020"),
                                    ((VbztDepTreeNode)inWorkItem).getVxxObjectType(),
                                    ((VbztDepTreeNode)inWorkItem).getEntryKey());
        willSucceed = false;
      }

      if (workItem.hasUniqueConstraint())
      {
        ((VbztDepTreeNode)inWorkItem).m_wist.logImpact("0010", "0002",
                                    new VbztComment("2228"),
                                    new VbztComment("1020"),
                                    ((VbztDepTreeNode)inWorkItem).getVxxObjectType(),
                                    ((VbztDepTreeNode)inWorkItem).getEntryKey());
        willSucceed = false;
      }

      if (!workItem.noLongColumns())
      {
        ((VbztDepTreeNode)inWorkItem).m_wist.logImpact("0010", "0002",
                                    new VbztComment("2230"),
                                    new VbztComment("1020"),
                                    ((VbztDepTreeNode)inWorkItem).getVxxObjectType(),
                                    ((VbztDepTreeNode)inWorkItem).getEntryKey());
        willSucceed = false;
      }

      if (workItem.isNewTableClustered())
      {
        ((VbztDepTreeNode)inWorkItem).m_wist.logImpact("0010", "0002",
                                    new VbztComment("2233"),
                                    new VbztComment("1020"),
                                    ((VbztDepTreeNode)inWorkItem).getVxxObjectType(),
                                    ((VbztDepTreeNode)inWorkItem).getEntryKey());
        willSucceed = false;
      }
      
      // LOB columns considered for IOT creation
      VbzuBoolDiffValue overflow = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(
                                    ((VbztDepTreeNode)inWorkItem).getRightDiffs(), 
                                    VbzuDiffAttribute.OVERFLOW);
      
      // A missing OVERFLOW diff counts as no overflow segment, so the LOB in-row check runs. The
      // repository is not consulted.
      if(overflow == null || !overflow.booleanValue())
      {
        // overflow segment is not going to be created
        if(workItem.hasLOBColumns())
        {
          // Walks every column by its old name and checks only those whose datatype is a LOB type.
          Enumeration e = workItem.getColumnOldNameEnum();
          while (e.hasMoreElements())
          {
           String oldName = (String)e.nextElement();
           VbztColumnInfo ci = workItem.getColumnInfo(oldName);
           if(VbztTableWorkItem.isLOBDatatype(ci.m_datatype))
           {
             VbzuBoolDiffValue enableLOB = 
               (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
                                 ((VbztDepTreeNode)inWorkItem).getRightDiffs(),
                                 VbzuDiffSubobject.COLUMN, 
                                 new VbzuDiffSubobjectId(oldName), 
                                 VbzuDiffAttribute.ENABLE_IN_ROW, 2);       
             boolean isLOBEnableInRow = false;
             // With no diff, an existing column takes its setting from the repository. A null
             // repository object or an initialisation error leaves it false.
             if(enableLOB == null && ci.m_addingColumn == false)
             {
               // existing column: read the setting from the repository
               VbosTableImpl dbobject = (VbosTableImpl)inWorkItem.getVboDBObjectImpl();
               if(dbobject != null)
               {
                 try
                 {
                   isLOBEnableInRow = dbobject.getLobEnableStorageInRow(oldName);
                 }
                 catch (VboInsufficientInitException de){}
               }
             }
             else
             {
               // Otherwise the diff value gives the setting after the change.
               isLOBEnableInRow = enableLOB.booleanValue();
             }              
             // Example: a LOB column with in-row storage on and no overflow diff fails the rule,
             // and its old name is reported.
             if(isLOBEnableInRow)
             {
               ((VbztDepTreeNode)inWorkItem).m_wist.logImpact("0010", "0002",
                                           new VbztComment("2238", oldName),
                                           new VbztComment("1020"),
                                           ((VbztDepTreeNode)inWorkItem).getVxxObjectType(),
                                           ((VbztDepTreeNode)inWorkItem).getEntryKey());
               willSucceed = false;
             }
           }
          }
        }
      }
    }

    // False if any requirement above failed.
    return willSucceed;
  }

}
