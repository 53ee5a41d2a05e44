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

class VbztTableOverflowVC extends VbztDiffRule
{
  VbztTableOverflowVC()
  {
    // leave empty
  }

  /**
   * Rejects removing the overflow segment from a new IOT if any LOB column would keep storage in
   * row.
   */
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    VbztTableWorkItem tableItem = (VbztTableWorkItem)workItem;
    boolean rule_OK = true;
    VbzuBoolDiffValue attrValue = (VbzuBoolDiffValue)diffEntry.getNewValue();
    boolean newIOTValue = attrValue.booleanValue();

    // The check runs only for a table that will be an IOT, has LOB columns and is losing its
    // overflow segment.
    if (!newIOTValue && tableItem.isNewTableIOT() && tableItem.hasLOBColumns())
    {
      // an IOT without overflow segment cannot have LOB columns
      // stored in row; check every LOB column of the old table
      for (Enumeration columns = tableItem.getColumnOldNameEnum(); columns.hasMoreElements(); )
      {
        String colName = (String)columns.nextElement();
        
        VbztColumnInfo colInfo = tableItem.getColumnInfo(colName);

        // only check lob columns
        if (!VbztTableWorkItem.isLOBDatatype(colInfo.m_datatype))
          continue;

        boolean lobEnableStorageInRow = false;

        VbzuBoolDiffValue colDiffAttr =
          (VbzuBoolDiffValue)(VbzuDiffCollection.getScalarSubObjectAttribute(
                                ((VbztDepTreeNode)workItem).getRightDiffs(),
                                VbzuDiffSubobject.COLUMN,
                                new VbzuDiffSubobjectId(colName),
                                VbzuDiffAttribute.ENABLE_IN_ROW));
        // A value from the diff takes precedence over the value stored on the existing table.
        if (colDiffAttr != null)
        {
          // use the new ENABLE IN ROW value from the diff
          lobEnableStorageInRow = colDiffAttr.booleanValue();
        }
        else if (!colInfo.m_addingColumn)
        {
          VbosTableImpl tableImpl = (VbosTableImpl)workItem.getVboDBObjectImpl();
          if (tableImpl != null)
          {
            try
            {
              // If the impl cannot be read, the exception is ignored and storage in row is taken
              // as disabled, so that column is not reported.
              boolean storageInRow = tableImpl.getLobEnableStorageInRow(colName);
              lobEnableStorageInRow = storageInRow;
            }
            catch (VboInsufficientInitException e)
            { /* ignore */ }
          }

        }
        else 
        {
          // Column is being added and there is no diff for ENABLE IN ROW,
          // so storage in row is taken as enabled
          lobEnableStorageInRow = true;
        }

        // Each offending LOB column is logged separately, naming the column.
        if (lobEnableStorageInRow)
        {
          ((VbztDepTreeNode)workItem).m_wist.logImpact(
              "0010", "0002",
              new VbztComment("2238", colName),
              new VbztComment("1020"),
              ((VbztDepTreeNode)workItem).getVxxObjectType(),
              ((VbztDepTreeNode)workItem).getEntryKey());
          rule_OK = false;
        }
      }
    }

    return rule_OK;

    
  } // fire()

} // class VbztTableOverflowVC
