/*
 * Index validity rule that logs an impact when the target's storage parameters lack key
 * compression, yet still lets the translation go on.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztCheckKeyCompressionSupportVC extends VbztDiffRule
{
   public boolean fire(VbzuDiffEntry de, VbztWorkItem wi)
   {
      // The cast assumes the work item holds an index impl; any other impl type throws
      // ClassCastException.
      VbosIndexImpl index = (VbosIndexImpl) wi.getVboDBObjectImpl();

      if(index != null)
      {
	// 0x4000: key compression storage parameter
	if( (index.availStorageParams() & 0x4000) <= 0)
	{

	  /* The target does not support key compression */
	  wi.m_wist.logImpact("0010", "0003",
			      new VbztComment("2182"),
			      new VbztComment("1073"),
			      wi.getVxxObjectType(), wi.getEntryKey());
	}
      }
      // Always returns true, so a missing key compression feature is only reported, never
      // blocking.
      return(true);
   }
}
