/*
 * Keeps a log-type diff only when its new boolean value is true, and in that case also records an
 * impact for this work item in the shared m_wist impact log, keyed by its object type and entry
 * key. A false new value drops the diff without any message.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**********************************************************************
* Rule applied by materialized view logs when the log type is toggled *
**********************************************************************/
class VbztSnapLogTypeCA extends VbztDiffRule
{
    /*****************************
    * Add a comment to wist log. *
    *****************************/
    public boolean fire(VbzuDiffEntry entry,VbztWorkItem workItem)
    {
        VbzuBoolDiffValue value = (VbzuBoolDiffValue)entry.getNewValue();
        if (value.booleanValue())
        {
            ((VbztDepTreeNode)workItem).m_wist.logImpact("0009",
                                  "0004",
                                  new VbztComment("2176"),
                                  new VbztComment("1070"),
                                  ((VbztDepTreeNode)workItem).getVxxObjectType(),
                                  ((VbztDepTreeNode)workItem).getEntryKey());
        }
        return value.booleanValue();
    }
}
