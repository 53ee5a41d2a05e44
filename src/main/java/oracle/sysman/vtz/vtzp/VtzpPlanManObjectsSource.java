/*
 * Builds the single root item of a change-plan tree and the data node behind it. populateItemList
 * adds one item whose label is message 8031 filled in with the target name and whose type is
 * "oracle_sysman_changeplans_container". When the base class asks for the node of that type,
 * internal_createStaticItem builds a single-plan data source from the session, version, user, plan
 * name, access level and plan id stored by the constructor, and wraps it in a SQL parent node. The
 * constructor sets all of this state, and only m_ds changes after that.
 */
package oracle.sysman.vtz.vtzp;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vttz.VttziCMSinglePlanSource;
import oracle.sysman.vtt.vttz.VttziCommandHandler;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

/** Dummy root node for ChangePlan Manager */

public class VtzpPlanManObjectsSource extends VttDbStaticItemSource
  implements VtzAppComponent
{
    // message bundle
    private static MessageBundle m_vtzMsgBundle
	= new MessageBundle("Vtz");


    protected VdbIDLSession m_sess = null;
    protected String _target;
    protected String m_username = "";
    protected String m_planname = "";
    protected String m_versionno = "";
    protected String m_cpid = "";
    private VttziCMSinglePlanSource m_ds = null;

    /**
     * Starts as NO_ACCESS, and the constructor always replaces it with the caller's updatable
     * value, which is passed on to the plan data source.
     */
    protected int m_isPlanUpdatable = VtziExplorerApp.NO_ACCESS;

    private VtzApplication m_theApp;
    public VtzpPlanManObjectsSource ( DataDrivenTree tree, 
  				      String version, 
				      String targetName,
				      String UserName, 
				      String planname,
				      VtzApplication app,
				      VdbIDLSession sess,
				      int updatable,
				      String cpid
				      )
    {		
	super(tree, null);

	_target                = targetName;
	m_theApp                = app;
	m_username              = UserName;
	m_planname              = planname;
	m_versionno             = version;
	m_sess		        = sess;
	m_isPlanUpdatable       = updatable;
	m_cpid                  = cpid;
    }
    public VtzApplication getApp()
    {
      return m_theApp;
    }
    public VdbIDLSession getVboRepositorySession()
      throws VdbSQLException
    {
      // Goes through the application's VtzApp, so the application given to the constructor must
      // not be null; any VdbSQLException from the repository is passed to the caller.
      return m_theApp.getVtzApp().getVboRepositorySession();
    }
    public VtzApp getVtzApp()
    {
      return m_theApp.getVtzApp();
    }

    protected DTreeItem internal_createStaticItem
      ( String text, String type)
    {
      // Only the type string that populateItemList registers produces a node, and any other type
      // returns null. The type must not be null, because equals is called on it.
      if(type.equals("oracle_sysman_changeplans_container"))
	{
	  // m_ds is replaced each time the container node is built, so it always refers to the newest
	  // data source.
	  m_ds = new VttziCMSinglePlanSource(getTree(), m_sess, m_versionno, m_username, m_planname, getApp(), VttziCommandHandler.PLAN, m_isPlanUpdatable, m_cpid);
	    return new VtaEmTreeSQLParentNode(m_ds, null, type, m_sess);
	}
      return null;
    }
    
 // Populating the cms object list  

    protected void populateItemList()
    {
      // The second argument must match, character for character, the type that
      // internal_createStaticItem checks for, or the item gets no node.
      addItem (
	     m_vtzMsgBundle.getMessage(
		  "8031", false, new Object[]{_target}
	       ),
	     "oracle_sysman_changeplans_container"
	  );
    }
}
