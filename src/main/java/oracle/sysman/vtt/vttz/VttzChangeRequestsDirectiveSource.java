/*
 * Supplies an unsorted static tree source that yields no children, because populateItemList adds
 * nothing and internal_createStaticItem returns null.
 */
package oracle.sysman.vtt.vttz;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VttzChangeRequestsDirectiveSource extends VttDbStaticItemSource
{
    /**
     ** VttzChangeRequestsDirectiveSource
     **
     ** Non-public constructor
     **/
    VttzChangeRequestsDirectiveSource( DataDrivenTree tree, VdbIDLSession Session )
    {
        super( tree, Session );
        setSorted( false );
    }

    protected void populateItemList()
    {

    }

    protected DTreeItem internal_createStaticItem( String label, String type )
    {
       // A null item means no node is created for any label or type.
       return null;
    }
}
