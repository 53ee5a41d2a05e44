/*
 * Supplies the plan manager tree with one static item: a change manager users container whose
 * label is read from the Vttz message bundle. When the tree asks for that item's node, the source
 * opens a repository session once and reuses it, picks a help page by pack mode, and wraps a users
 * source and proxy in an SQL parent node.
 */
package oracle.sysman.vtz.vtzi;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtt.vttz.VttzDbStaticItemSource;
import oracle.sysman.vtt.vttz.VttziCMUsersProxy;
import oracle.sysman.vtt.vttz.VttziCMUsersSource;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The data source for Plan Manager items.
 */
public class VtziPlanManObjectsSource extends VttzDbStaticItemSource
{
    private String _target;
    private static MessageBundle m_vttzMsgBundle = new MessageBundle("Vttz");
    
    /**
     * Fetched on the first item creation and reused afterwards; it stays null after a failed
     * fetch, so the next call tries again.
     */
    private VdbIDLSession m_sess = null;
    private VtoApp m_vtoApp = null;
    private VtziExplorerApp m_explorerApp = null;
    private VtzApplication m_theApp;

    public VtziPlanManObjectsSource(DataDrivenTree tree, String target,
	    VtzApplication theApp, VtoApp vtoApp, VtziExplorerApp explorerApp)
    {
	super(tree, null, theApp, "-1");
	m_theApp = theApp;
	m_vtoApp = vtoApp;
	m_explorerApp = explorerApp;
	_target = target;
    }

    public VtzApplication getApp()
    {
	return m_theApp;
    }

    public VtzApp getVtzApp()
    {
	return m_theApp.getVtzApp();
    }

    /**
     * Returns null when the session cannot be obtained (the exception is traced) or when the
     * category is not the users container.
     */
    protected DTreeItem internal_createStaticItem(String label,
	    String category)
    {
	if (m_sess == null) {
	    try {
		 m_sess = getVtzApp().getVboRepositorySession();
	    } catch (VdbSQLException e) {
		VxxtTRACE.out("Caught SQLException trying to get repository session.");
		VxxtTRACE.stackTrace(e);
		return null;
	    }
	}
	    
	if ( category.equals ("oracle_sysman_changemanagerusers_container") )
	{
	    VttziCMUsersProxy proxy = null;
	    // The only difference between the two proxies is the help page, chosen by whether the user
	    // runs in GB pack mode.
	    if(!VtzApp.isUserRunningInGBPackMode())
		proxy = new VttziCMUsersProxy( getTree(), m_vtoApp , m_explorerApp, "spl{0}/cmg_spl.htm");
	    else
		proxy = new VttziCMUsersProxy( getTree(), m_vtoApp , m_explorerApp, "spl{0}/cmg_spl_stdMgtPack.htm");
	    VttziCMUsersSource source = new VttziCMUsersSource(getTree(), m_sess, 0, m_theApp);
	    return new VtaEmTreeSQLParentNode(source, proxy, category, m_sess);
	}
	else
	    return null;
    }

    protected void populateItemList()
    {
	Object[] parm = new Object[1];
	parm[0] = _target;

	// The category passed here is the one internal_createStaticItem matches on.
	addItem(m_vttzMsgBundle.getMessage("1019", false), "oracle_sysman_changemanagerusers_container");	
    }
}
