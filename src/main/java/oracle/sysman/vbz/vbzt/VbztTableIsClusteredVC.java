package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Note: This rule checks the following scenario:
// - the partition column of a partitioned table that is
//   expected to also become a clustering column of a clustered table
class VbztTableIsClusteredVC extends VbztDiffRule
{

  VbztTableIsClusteredVC ()
  {
    // leave empty
  }


  /**
   * Validates a change of the isClustered attribute; only a change to true is checked, and every
   * failure found is logged before false is returned.
   */
  public boolean fire (VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    boolean rule_OK = true;
    VbosTableImpl partitionImpl = null;

    VbzuBoolDiffValue newValue = (VbzuBoolDiffValue)(diffEntry.getNewValue ());
    if (newValue.booleanValue ())
    {
      // the new value of the isClustered attribute is true
      // 1. check that the partition columns of the destination
      //    table still exist in the new object
      partitionImpl = (VbosTableImpl) workItem.getVboDBObjectImpl ();
      // Without a destination impl there is no partition information to read, so step 1 is skipped
      // and only the IOT check in step 2 runs.
      if (partitionImpl != null)
      {
        // there is a destination impl object
        try
        {
          if (partitionImpl.isPartitioned ())
          {
            // a partition column that is missing from the new object
            // refuses the creation of the corresponding cluster
            String[] partitionColumnNames = partitionImpl.getAllPartitionColumns ();
            for (int i = 0; i < partitionColumnNames.length; i ++)
            {
              // A partition column with no existence entry in the right diffs is taken as missing
              // from the new object; the loop goes on so that each missing column is logged.
              VbzuBoolDiffValue existValue =
                (VbzuBoolDiffValue)(VbzuDiffCollection.getScalarSubObjectAttribute (
                                      ((VbztDepTreeNode)workItem).getRightDiffs (),
                                      VbzuDiffSubobject.PARTITION_COLUMN_NAME,
                                      new VbzuDiffSubobjectId (partitionColumnNames[i]),
                                      VbzuDiffAttribute.EXISTENCE,
                                      2));
              // Each missing column logs its own impact, so two missing columns give two entries.
              if (existValue == null)
              {
                ((VbztDepTreeNode)workItem).m_wist.logImpact (
                    "0010", "0003",
                    new VbztComment ("2107"),
                    new VbztComment ("1041"),
                    ((VbztDepTreeNode)workItem).getVxxObjectType (),
                    ((VbztDepTreeNode)workItem).getEntryKey ()
                  );
                rule_OK = false;
              }
            }
          }
        }
        catch (VboInsufficientInitException e)
        {
          // the partition information of the table could not be read
          ((VbztDepTreeNode)workItem).m_wist.logImpact (
              "0009", "0002",
              new VbztComment ("0008", "2123"),
              new VbztComment ("1019"),
              ((VbztDepTreeNode)workItem).getVxxObjectType (),
              ((VbztDepTreeNode)workItem).getEntryKey ()
            );
          // A read failure is logged but does not set rule_OK to false, so the IOT check below
          // still decides the result.
          VxxtTRACE.stackTrace (e);
        }
      }

      // 2. a clustered table cannot become an IOT: fail if the NEW object
      //    is going to be an IOT
      if (((VbztTableWorkItem)workItem).isNewTableIOT ())
      {
        ((VbztDepTreeNode)workItem).m_wist.logImpact (
            "0010", "0002",
            new VbztComment ("2226"),
            new VbztComment ("1020"),
            ((VbztDepTreeNode)workItem).getVxxObjectType (),
            ((VbztDepTreeNode)workItem).getEntryKey ()
          );
        // This runs whether or not step 1 failed, so both problems can be reported in one pass.
        rule_OK = false;
      }
    }

    return rule_OK;
  } // fire()

} // class VbztTableIsClusteredVC
