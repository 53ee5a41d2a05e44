package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Fails only if cluster analysis is not done and the column names are not unique; the work item
 * must be a VbztClusterWorkItem.
 */
class VbztClusterColumnNameVC extends VbztDiffRule
{
   public boolean fire(VbzuDiffEntry de, VbztWorkItem wi)
   {
      if(!((VbztClusterWorkItem)wi).isClusterAnalysisDone() &&
         !((VbztClusterWorkItem)wi).areColumnNamesUnique())
      {
         /* This translation cannot be done since the cluster
            column names are not unique */
         wi.m_wist.logImpact("0010", "0002",
                             new VbztComment("2040"),
                             new VbztComment("1021"),
                             wi.getVxxObjectType(), wi.getEntryKey());
         return(false);
      }
      return(true);
   }
}
