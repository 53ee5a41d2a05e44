/*
 * Checks a sequence's new cache value: 0 or any value of 2 and up passes; 1 or a negative value
 * logs an impact on the node and fails, and wrk must be a VbztDepTreeNode.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztSequenceCacheVC extends VbztDiffRule {
    VbztSequenceCacheVC() {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem wrk) {
        int cacheVal = ((VbzuIntegerDiffValue) entry.getNewValue()).intValue();
        if (cacheVal >= 2 || cacheVal == 0) {
            return true;
        }
        ((VbztDepTreeNode) wrk).m_wist.logImpact("0010", "0002", new VbztComment("2069"), new VbztComment("1016"), ((VbztDepTreeNode) wrk).getVxxObjectType(), ((VbztDepTreeNode) wrk).getEntryKey());
        return false;
    }
}
