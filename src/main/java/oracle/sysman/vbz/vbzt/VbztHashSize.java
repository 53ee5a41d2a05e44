/*
 * Diff rule for clusters: returns true only when the cluster implementation reports a non-hash
 * cluster. A missing implementation, or a failing check, gives false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Fires only for clusters that are not hash clusters.

class VbztHashSize extends VbztDiffRule
{
   public boolean fire(VbzuDiffEntry hEntry, VbztWorkItem wi)
   {
      VbosClusterImpl cImpl = (VbosClusterImpl)wi.getVboDBObjectImpl();

      if (cImpl != null)
      {
         try
         {
            if (!cImpl.isHashCluster())
               return true;
            else
               return false;
         }
         catch (Exception e)
         {
            // A failing isHashCluster call is logged as an impact and traced, and the rule then
            // returns false.
            wi.m_wist.logImpact(
               "0009",
               "0002",
               new VbztComment("0008", e.toString()),
               new VbztComment("1005"),
               wi.getVxxObjectType(),
               wi.getEntryKey()
               );
            VxxtTRACE.stackTrace(e);
         }
      }

      return false;
   }
}
