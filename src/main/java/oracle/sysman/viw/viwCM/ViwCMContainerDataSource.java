/*
 * Fills a tree container with report objects chosen by its type string and turns each one into a
 * tree node. populateData adds a fixed list of reports for each of four types, and any other type
 * adds none. createItem wraps the report at an index in a ViwItemProxy inside a TreeChildNode,
 * using its label as the accessible name.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class ViwCMContainerDataSource extends ViwContainerDataSource {

	public ViwCMContainerDataSource(DataDrivenTree p_tree, String p_strParentType)
	{
		super (p_tree, p_strParentType);
	}

    public DTreeItem createItem(DTreeDeferringParent parent,int index) {
        // The entry is cast to TreeItemData for its label and to ViwTreeObjReport for the proxy,
        // so every entry added must be both.
        TreeItemData data = (TreeItemData)this.getData( index );
	String dataType = data.type;
	
         // Wrap the report at that index in a proxy and return it as a tree node.

        TreeChildNode node = new TreeChildNode( new ViwItemProxy(getTree(), (ViwTreeObjReport)this.getData( index )) ,null);
        node.getAccessibleContext().setAccessibleName(data.getLabel());
        return node;
    }

	protected void populateData()
	{
		if (getType().compareTo ("oracle_sysman_via_cmqueue") == 0)	{
			addData(new ViwCMUtilizationReport());
			addData(new ViwCMQueueUsageReport());
		}
		else if (getType().compareTo ("oracle_sysman_via_cmrequest") == 0) {
			addData(new ViwCMBackupByTimeReport());
			addData(new ViwCMReqLongRunningReport());
			addData(new ViwCMReqShortWaitersReport());
			addData(new ViwCMReqSummaryReport());
		}
		else if (getType().compareTo ("oracle_sysman_via_cmprogram") == 0) {
			addData(new ViwCMProgExecSummaryReport());
			addData(new ViwCMProgWaitSummaryReport());
		}
		else if (getType().compareTo ("oracle_sysman_via_cmtuning") == 0) {
			addData(new ViwCMTuningAdvisorReport());
		}
	}
}
