/*
 * Validates turning on enable-in-row storage for a table that will be index organized. The change
 * is refused unless an overflow segment exists. The overflow setting comes from the right-hand
 * OVERFLOW diff, or else from the repository table. A refusal is logged as an impact naming the
 * sub-object and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztTableEnableInRowVC extends VbztDiffRule
{

  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    boolean bEnable = true; 
    
    VbztTableWorkItem tblWorkItem = (VbztTableWorkItem) workItem;
                
    // Only a true new value on a future IOT is checked. Turning the setting off, or any non-IOT
    // table, is always accepted.
    if (((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue()&&
        tblWorkItem.isNewTableIOT())
    {
      VbzuBoolDiffValue overflow = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(
        ((VbztDepTreeNode)workItem).getRightDiffs(),VbzuDiffAttribute.OVERFLOW);
      // assumed present unless the diff or the repository says otherwise
      boolean bOverflowExists = true;
      // An OVERFLOW diff wins over the repository because it holds the value after the change.
      if (overflow != null)
      {
        bOverflowExists = overflow.booleanValue();
      }
      else        
      {
        VbosTableImpl table = (VbosTableImpl)tblWorkItem.getVboDBObjectImpl();
        // With no repository object, the default of true stands and the change is accepted.
        if (table != null)
        {
          // If the table lacks initialisation, an impact is logged but bOverflowExists stays true,
          // so the change is still accepted.
          try
          {
            bOverflowExists = table.hasOverflowSeg();
          }
          catch (VboInsufficientInitException e)
          {
            ((VbztDepTreeNode)workItem).m_wist.logImpact("0009", "0002", 
                                      new VbztComment("0008","2123"),
                                      new VbztComment("1019"), 
                                      ((VbztDepTreeNode)workItem).getVxxObjectType(), 
                                      ((VbztDepTreeNode)workItem).getEntryKey());
          }
        }
      } 
     
      // Example: an OVERFLOW diff of false gives bOverflowExists false, so bEnable becomes false
      // and the sub-object is reported.
      if (!bOverflowExists)
      {
        bEnable = false;
        ((VbztDepTreeNode)workItem).m_wist.logImpact("0010", "0002", 
                                   new VbztComment("2238", diffEntry.getSubObjectIdName()),
                                   new VbztComment("1020"), 
                                   ((VbztDepTreeNode)workItem).getVxxObjectType(), 
                                   ((VbztDepTreeNode)workItem).getEntryKey());
      }
    }
    
    return bEnable;
  }

}
