package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

/**
 * The <code>VbztRuleHash</code> rule for validating a profile name.
 * <P>
 * This class contains no protected or public fields or methods.
 */

class VbztProfileNameVC extends VbztDiffRule
{
	//- fire ------------------------------------------------------------------
	//| Method called when rule fires.

	public boolean fire(VbzuDiffEntry entry, VbztWorkItem owner)
	{
		// new profile name from the diff
		String new_profile = ((VbzuStringDiffValue) entry.getNewValue()).
			stringValue();

		// profiles are not schema qualified, so the check is on name only
		if (!owner.m_wist.
			isNonSchemaObjectInDB("SYS.DBA_PROFILES", "PROFILE",
				new_profile, owner.getVxxObjectType(), owner.getEntryKey()) &&
			((VbzuSymbolTable)owner.m_wist).findEntry(
			   "oracle.sysman.vbz.vbzt.VbztProfileWorkItem", new_profile) == null)
		{																			
			return true;
		}

		// A name that is already taken is reported as an impact and rejected.
		owner.m_wist.logImpact("0010", "0002",
							   new VbztComment("2076", new_profile),
							   new VbztComment("1021"),
							   owner.getVxxObjectType(),
							   owner.getEntryKey());
		return false;
	}
}
