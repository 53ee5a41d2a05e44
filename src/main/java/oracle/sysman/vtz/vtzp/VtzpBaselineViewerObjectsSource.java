/*
 * Gives the baseline viewer tree a single top-level item whose id is
 * oracle_sysman_changeplans_container, labelled from message 10051 with the target name. When a
 * static item is requested for that id, internal_createStaticItem builds an SQL parent node. That
 * node is backed by a single-baseline source in BASELINE mode, made from the stored session and
 * plan id plus the inherited version, user, name and update flags.
 */
package oracle.sysman.vtz.vtzp;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vttz.VttziCMSingleBaselineSource;
import oracle.sysman.vtt.vttz.VttziCommandHandler;
import oracle.sysman.vtz.VtzApplication;

public class VtzpBaselineViewerObjectsSource extends VtzpPlanManObjectsSource
{
	private static MessageBundle  m_vtzMsgBundle = new MessageBundle("Vtz");
	
	private VdbIDLSession  m_sess = null;
	/**
	 * Kept here as well as passed to the superclass, because internal_createStaticItem hands it to
	 * the baseline source.
	 */
	private String m_cpid="";
	
	public VtzpBaselineViewerObjectsSource(DataDrivenTree tree,
			String versionNo,
			String username,
			String planName,
			String target,
			VtzApplication app,
			VdbIDLSession sess,
			int isPlanUpdatable,
			String cpid) {
		super(tree,
	            versionNo,
	            username,
	            planName,
	            target,
	            app,
	            sess,
	            isPlanUpdatable,
	            cpid);
		m_sess = sess;
		m_cpid=cpid;
	}
	

	protected DTreeItem internal_createStaticItem(String rawData, String rootNodeID)
	 {
	        VttziCMSingleBaselineSource source = null;

	        // Any other root id yields null, so only the item that populateItemList adds gets a
	        // node.
	        if (rootNodeID.equals("oracle_sysman_changeplans_container"))
	        {
	            source = new VttziCMSingleBaselineSource(getTree(),
	            										   m_sess,
	                                                  m_versionno, m_username, m_planname, getApp(), VttziCommandHandler.BASELINE, m_isPlanUpdatable,m_cpid);
	            return new VtaEmTreeSQLParentNode(source, null, rootNodeID, m_sess);
	        }
	        else
	            return null;
	 }
	
	protected void populateItemList()
    {
        // The target name fills the message's single argument.
        Object [] args = new Object[1];
        args[0] = _target;
        addItem(m_vtzMsgBundle.getMessage("10051", false, args), "oracle_sysman_changeplans_container");
    }
}
