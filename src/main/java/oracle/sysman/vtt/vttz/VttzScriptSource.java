/*
 * Static item source that never produces children: sorting is turned off, populateItemList adds no
 * items and internal_createStaticItem returns null for any key.
 */
package oracle.sysman.vtt.vttz;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VttzScriptSource extends VttDbStaticItemSource
{

    VttzScriptSource(DataDrivenTree tree, VdbIDLSession session)
    {
        super(tree, session);
        setSorted(false);
    }

    protected DTreeItem internal_createStaticItem(String label, String key)
    {
        return null;
    }

    protected void populateItemList()
    {
    }
}
