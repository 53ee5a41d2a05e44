package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Diff rule whose fire ignores both arguments and always returns true.
 */
class VbztAlwaysTrue extends VbztDiffRule
{
   public boolean fire(VbzuDiffEntry de, VbztWorkItem wi)
   {
      return(true);
   }
}
