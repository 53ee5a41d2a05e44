/*
 * Builds the query for a single plan from its numeric id and type, and turns each result row into
 * a plan parent node that pairs a VttzPlanSource with a VttzOnePlanProxy. The constructor binds
 * both values into the GetSinglePlanDetails statement, sets it as the query and registers the
 * instance with the application's version update adapter. From then on, versionUpdated can replace
 * the version string that is handed to nodes created later. Changes to plan objects re-run the
 * query and post a data source event.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;
import java.util.StringTokenizer;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziCMSQLList;

public class VttziCMSinglePlanSource extends VttSQLDataSource implements VtzAppComponent , VtoAdminObjectListener, VtzVersionUpdateListener {

	/**
	 * This version string is passed to every child source and proxy, and versionUpdated may
	 * replace it after construction.
	 */
	protected String m_versionno ="";
	protected String m_cmusername ="";
	protected String m_planname ="";
	private int m_cptype = 0;
	/**
	 * Must parse as an int, because both the query binding and versionUpdated call
	 * Integer.parseInt on it.
	 */
	private String m_cpid ="";
	private VttzPlanSource m_ds=null;
	private VttzOnePlanProxy m_proxy=null;
	/**
	 * This updatable flag is passed unchanged to every child source and proxy, including those
	 * built by subclasses.
	 */
	protected int  m_isPlanUpdatable ;
	
	private VtzApplication m_theApp;
	
	
	public VttziCMSinglePlanSource(DataDrivenTree tree, VdbIDLSession idlSession, String versionno, String cmusername, String planname, VtzApplication theApp, int cptype, int updatableFlag, String cpid)
	{
		super(tree ,idlSession);
		m_theApp = theApp;
		m_cptype = cptype;
		m_isPlanUpdatable = updatableFlag;
		// Called before the string fields below are assigned, so an override of initImages still
		// sees them as empty strings.
		initImages();

		VdbSQLList sqlList2 = null;				
		if (sqlList2 == null)
		{			
			sqlList2 = new VtziCMSQLList();
		}
		VdbSQLItem sqlitem = sqlList2.getSQLItem("GetSinglePlanDetails");
		m_versionno = versionno;
		m_planname = planname;
		m_cmusername = cmusername;
		m_cpid = cpid;
		
		
		String sql = bindDomainUser(sqlitem.getStatement(), m_cpid , cptype);		
		setSQLQuery(sql);
		
		VtzApp pApp = theApp.getVtzApp();
		// Registration comes last, after the query is set, and from then on version updates reach
		// versionUpdated.
		pApp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
	}
	
	/**
	 * Splits the statement on '?' and keeps only the first two segments: cpid is written as a
	 * plain integer after the first, and the type is written in single quotes after the second.
	 * Any text after the second '?' is not copied. Example: "... id = ? AND t = ?" with cpid "007"
	 * and type 2 gives "... id = 7 AND t = '2'".
	 */
	private String bindDomainUser(String sql, String cpid, int cptype)
	{
		StringTokenizer st = new StringTokenizer(sql,"?",false);
		StringBuffer fullsql = new StringBuffer();
		fullsql.append(st.nextToken());
		fullsql.append(Integer.parseInt(cpid));
		fullsql.append(st.nextToken());
		fullsql.append("'");
		fullsql.append(cptype);
		fullsql.append("'");
	
		return fullsql.toString();
	}
	
	public VtzApplication getApp()
    {
        return m_theApp;
   }
		
    public VtzApp getVtzApp()
    {
        return m_theApp.getVtzApp();
	}
   
    protected void initImages()	{
        	ImageBundle localImageBundle = new ImageBundle(getTree().getImageLoader(), "Vtoz");
        	Image[] arrayOfImage = new Image[1];
        	arrayOfImage[0] = localImageBundle.getImage("1000");
        	setImageList(arrayOfImage);
    }

	@Override
	protected DTreeItem internal_createItem(DTreeDeferringParent localDTreeDeferringParent, int paramInt)
	{
		int  cptype  = (new Integer(super.getResultAt(paramInt, 2))).intValue();
		// m_ds and m_proxy are overwritten on every call, so they hold the objects of the most
		// recent row. m_versionno is read at call time, so rows built after a version update get
		// the new number.
		m_ds = new VttzPlanSource(getTree(), super.getSession(),  super.getResultAt(paramInt, 1), 0, getApp(), cptype,  m_versionno,   m_isPlanUpdatable,  true);
		m_proxy = new VttzOnePlanProxy(getTree(), super.getResultAt(paramInt, 1), getApp() , m_cmusername, m_versionno,  m_isPlanUpdatable,true);
		return new VtaEmTreeSQLParentNode(m_ds, m_proxy, "oracle_sysman_plan", super.getSession());
	}
	
	public void objectCreated(VtoAdminObjectEvent localVtoAdminObjectEvent) {}

    public void objectModified(VtoAdminObjectEvent localVtoAdminObjectEvent)
    {
    	// Only VtoObject sources of type oracle_sysman_plan, compared without regard to case,
    	// trigger the refresh and event.
    	if ((!(localVtoAdminObjectEvent.getSource() instanceof VtoObject)) || (!((VtoObject)localVtoAdminObjectEvent.getSource()).getType().equalsIgnoreCase("oracle_sysman_plan")))
    		return;
    	super.internal_refreshData();
		processEvent(new OneDDataSourceEvent(this, 2003, 0, 1));
    }

    public void objectRemoved(VtoAdminObjectEvent localVtoAdminObjectEvent) {}

    public void versionUpdated(VtzVersionUpdateEvent versionUpdateEvent, int folderType, int objectType, int numVersion)
	{
		// Events for other folders are ignored, and the comparison is numeric, so a cpid of "007"
		// matches folder type 7.
		if(Integer.parseInt(m_cpid) != folderType){
			return;
		}
		m_versionno = new Integer(numVersion).toString();
		return;
	}
}
