package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

/**
 * The <code>VbztRuleHash</code> rule for highvalues validity.
 * <P>
 * This class contains no protected or public fields or methods.
 */

class VbztPartitionHighvaluesVC extends VbztDiffRule
{
	//- fire ------------------------------------------------------------------
	//| Method called when rule fires.

	public boolean fire(VbzuDiffEntry entry, VbztWorkItem owner)
	{
	    String partition_name = entry.getSubObjectIdName();
	    VbzuDiffEntry partition_entry = 
	        VbzuDiffCollection.
	            getScalarSubObjectEntry(owner.getRightDiffs(),
	                                    VbzuDiffSubobject.PARTITION,
	                                    entry.getSubObjectId(),
	                                    VbzuDiffAttribute.EXISTENCE);
	    
	    // the partition itself is not added or dropped in the diffs
	    if (partition_entry == null &&
	        CheckPartitionSupportVC.fire(entry, owner))
	    {
	        owner.m_wist.logImpact("0009","0003", 
	                               new VbztComment("2204",partition_name),
	                               new VbztComment("1052"), 
	                               owner.getVxxObjectType(),
	                               owner.getEntryKey());
	    }

	    // The rule never rejects the change; it only logs an impact.
	    return true;
	}
}
