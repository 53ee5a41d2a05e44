/*
 * Validity rule that stops a translation when the work item's partitioned object reports that its
 * database does not support partitioning, logging an impact first.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztCheckPartitionSupportVC extends VbztDiffRule
{
   public boolean fire(VbzuDiffEntry de, VbztWorkItem wi)
   {
      VbosPartitionedStorageImpl partitionedObject = (VbosPartitionedStorageImpl) wi.getVboDBObjectImpl();

      // With no object impl the rule passes and returns true.
      if(partitionedObject != null)
      {
         if(!partitionedObject.isPartitionSupportedByDB())
         {
            /* This translation cannot be done since the target does not
                   support partitioning */
            wi.m_wist.logImpact("0010", "0003",
                                new VbztComment("2110"),
                                new VbztComment("1042"),
                                wi.getVxxObjectType(), wi.getEntryKey());
            // Returning false here, unlike the key compression rule, blocks the translation.
            return(false);
         }
      }
      return(true);
   }
}
