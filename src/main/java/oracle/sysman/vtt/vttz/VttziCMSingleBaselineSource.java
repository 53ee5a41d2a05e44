/*
 * Fills a tree level with baseline nodes by reusing the single-plan data source it extends. The
 * inherited constructor binds and sets the query. Each result row then becomes a parent node that
 * pairs a VttziCMBaselineProxy with a VttziCMBaselineSource. Column 1 of a row identifies the
 * baseline and column 2 holds its numeric type. Modifications to baseline objects re-run the query
 * and then post a data source event.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtz.VtzApplication;

public class VttziCMSingleBaselineSource extends VttziCMSinglePlanSource implements VtoAdminObjectListener {

	public VttziCMSingleBaselineSource(DataDrivenTree tree, VdbIDLSession idlSession, String versionno, String cmusername, String planname, VtzApplication theApp, int cptype, int updatableFlag, String cpid)
	{
		super(tree ,idlSession ,versionno , cmusername , planname, theApp ,cptype , updatableFlag, cpid);
	}
	
	/**
	 * Runs from the inherited constructor before this class's constructor body, so it may rely
	 * only on the tree. It replaces the plan icon with image 1601 from the Vtz bundle.
	 */
	@Override
    protected void initImages()
    {
        ImageBundle localImageBundle = new ImageBundle(getTree().getImageLoader(), "Vtz");
        Image[] arrayOfImage = new Image[1];
        arrayOfImage[0] = localImageBundle.getImage("1601");
        setImageList(arrayOfImage);
    }


	@Override
	protected DTreeItem internal_createItem(DTreeDeferringParent localDTreeDeferringParent, int paramInt)
	{
		// Column 2 must hold an integer string, or new Integer throws NumberFormatException.
		// Column 1 goes unchanged to both the proxy and the source.
		int  cptype  = (new Integer(super.getResultAt(paramInt, 2))).intValue();
		VttziCMBaselineProxy proxy = new VttziCMBaselineProxy(getTree(), super.getResultAt(paramInt, 1), getApp(),  super.m_cmusername, super.m_versionno, super.m_isPlanUpdatable);
        VttziCMBaselineSource source = new VttziCMBaselineSource(getTree(), super.getSession(), super.getResultAt(paramInt, 1), getApp(), cptype, super.m_planname,  super.m_cmusername, super.m_versionno,  super.m_isPlanUpdatable);
		return new VtaEmTreeSQLParentNode(source, proxy, "oracle_sysman_baseline", super.getSession());
	}
	public void objectCreated(VtoAdminObjectEvent localVtoAdminObjectEvent) {}

    public void objectModified(VtoAdminObjectEvent localVtoAdminObjectEvent)
    {
         // Only VtoObject sources whose type equals oracle_sysman_baseline, ignoring case, cause a
         // refresh. Plan events and any other sources are dropped.
         if ((!(localVtoAdminObjectEvent.getSource() instanceof VtoObject)) || (!((VtoObject)localVtoAdminObjectEvent.getSource()).getType().equalsIgnoreCase("oracle_sysman_baseline")))
            return;
         // The query is re-run before the event is posted, so the event follows the refreshed
         // data.
         super.internal_refreshData();
         processEvent(new OneDDataSourceEvent(this, 2003, 0, 1));
    }

    public void objectRemoved(VtoAdminObjectEvent localVtoAdminObjectEvent) {}

	
}
