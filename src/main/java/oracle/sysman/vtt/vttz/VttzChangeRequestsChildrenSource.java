/*
 * Lists the schema names holding objects of one type in a change plan or baseline and builds one
 * expandable subtree per name. The constructor picks GetObjectSchemaNames for a plan and
 * GetBaselineObjectSchemaNames otherwise, and getBinds makes the same PLAN test. Each row's value
 * becomes the schema name of a VttzChangeRequestsChildrenOneSource and
 * VttzChangeRequestsChildrenOneProxy pair, wrapped in a VtaEmTreeSQLParentNode. Version update
 * events for this change plan refresh m_versionno, which is passed to children created later.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzp.VtzpDefTypeFldrSQLList;

public class VttzChangeRequestsChildrenSource extends VttSQLDataSource
	implements VtzAppComponent , VtzVersionUpdateListener
{
	private String m_typeID;
	private String m_versionno = "";
	private String m_cpid;
	private int m_cpType = 0;
	private int m_isPlanUpdatable;
	/**
	 * Only the pair from the most recent internal_createItem call is kept; each call overwrites
	 * both fields.
	 */
	private VttzChangeRequestsChildrenOneProxy m_proxy = null;
	private VttzChangeRequestsChildrenOneSource m_ds = null;
  private boolean m_showRMMenu = true;

	private  VtzApplication m_theApp = null;

	public VttzChangeRequestsChildrenSource(DataDrivenTree _tree, VdbIDLSession sess, String typeID, String cpID,
                   VtzApplication theApp, int cpType, 
                   String versionno, int isPlanUpdatable, 
                   boolean showRMMenu) 
	{
		super(_tree, sess);
	
	  m_theApp = theApp;
    m_showRMMenu = showRMMenu;
	
	  m_typeID = typeID;
		m_cpid = cpID;
		m_versionno = versionno;
		m_isPlanUpdatable = isPlanUpdatable;
		// get the image for this node
  	ImageBundle m_imgBundle = new ImageBundle(_tree.getImageLoader(), "Vta");
		// Every node from this source shows the same single image, whatever the type.
		Image[] il = new Image[1];
		il[0] = m_imgBundle.getImage("2100");
		setImageList(il);
		
		// get the define sql for this guy
	
		VdbSQLList sqlList = null;
		/** Initialize the list ***/
		 
    
		if (sqlList == null)
		{
			/** Initialize the VtzpDefTypeFldrSQLList **/
			sqlList = new VtzpDefTypeFldrSQLList();		
		}

   // get the SQL
   
		m_cpType = cpType;
		
		VdbSQLItem theItem = null;
      if (m_cpType == VttziCommandHandler.PLAN )
        theItem = sqlList.getSQLItem("GetObjectSchemaNames");
      else 
        theItem = sqlList.getSQLItem("GetBaselineObjectSchemaNames");
  
		
		setSQLQuery(theItem.getStatement());

	// Add the listener
		(getApp().getVtzApp()).getVersionUpdateAdapter().addVtzVersionUpdateListener((VtzVersionUpdateListener)this);

	}
	
	public VtzApplication getApp()
	{
		return m_theApp;
	}
	
	/**
	 * PLAN repeats the group of type id, change plan id and version twice; any other type uses it
	 * once. Example: PLAN with type "3", plan "7", version "2" gives {"3","7","2","3","7","2"}.
	 */
	protected String[] getBinds()
	{
		String[] binds = null;
		
		if (m_cpType == VttziCommandHandler.PLAN )
		 binds = new String[] { m_typeID, m_cpid, m_versionno, m_typeID, m_cpid, m_versionno};
		else 
		 binds = new String[] { m_typeID, m_cpid, m_versionno};
		
		return binds;
	}
	
	public VtzApp getVtzApp()
	{
		return m_theApp.getVtzApp();		
	}

	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
	{
			// The row value becomes the child's schema name; a null value would send the child to
			// the statements without a schema.
			m_ds = new VttzChangeRequestsChildrenOneSource(getTree(), 
											getSession(),
											getResultAt(index),
											m_cpid,
											m_typeID,
											getApp(),	
											m_cpType,
											m_versionno,
											m_isPlanUpdatable, m_showRMMenu);

			m_proxy = new VttzChangeRequestsChildrenOneProxy(getTree(), 
												getResultAt(index),
												m_cpid,
												m_typeID, m_cpType, m_versionno, m_isPlanUpdatable, m_showRMMenu,
												getApp());

			return new VtaEmTreeSQLParentNode(m_ds, m_proxy, "oracle_sysman_crchildren",
									   getSession());
		
	}


	/**
	 * Events for other change plans are ignored; a match stores the new version as text, and
	 * children built afterwards receive it.
	 */
	public void versionUpdated(VtzVersionUpdateEvent e, int cpId, int oldVersion , int newVersion)
	{
		int cp_id = (Integer.valueOf(m_cpid)).intValue();
		if (cp_id != cpId)
			return;
		
		m_versionno =(new Integer(newVersion)).toString();
	}

}
