/*
 * Supplies the first level of a plan or baseline's children: one tree row per definition type,
 * loaded by a stored statement that is chosen by m_cpType and bound through getBinds. For each
 * row, internal_createItem reads the type from column 1 and builds a parent node whose own source
 * and proxy pair depends on whether that type is a schema type. Version updates for this id
 * replace m_versionno, which later binds and child nodes use.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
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
import oracle.sysman.vtz.vtzp.VtzpDefinitionsSQLList;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttzChangeRequestsSource extends VttSQLDataSource implements VtzAppComponent, VtzVersionUpdateListener
{
	   private String                          m_cpid = "", m_versionno = "";
		/**
		 * Loaded once in the constructor to select the query text; not used afterwards.
		 */
		VtzpDefinitionsSQLList			m_sqlList = null;
	    private int                                       m_cpType = 0 ;
	    private int                         m_isPlanUpdatable;
	    private boolean m_showRMMenu = true;
	    /**
	     * These four fields hold only the pair built for the most recent row; each node keeps its
	     * own pair.
	     */
	    private VttzChangeRequestsChildrenSource   m_crcds = null ;
	    private VttzChangeRequestsChildrenProxy     m_crcproxy = null ;

		private VttzChangeRequestsChildrenOneSource   m_crcods = null ;
		private VttzChangeRequestsChildrenOneProxy     m_crcoproxy = null ;
		private VtzApplication m_theApp = null;


	  /**
		* The constructor method.
		*/
	  public VttzChangeRequestsSource(DataDrivenTree tree, VdbIDLSession newSession, String cpid, VtzApplication vtzApp, int type, String version, int uplanmdata, boolean showRMMenu)
	  {
	   super(tree, newSession);

		    m_cpid = cpid;
		    m_versionno = version;
			m_theApp  = vtzApp;
			m_isPlanUpdatable = uplanmdata;
			m_showRMMenu = showRMMenu;

			ImageBundle     bundle        = new ImageBundle(tree.getImageLoader(), "Vta");
			// A single image, used as the tree's image list for these rows.
			Image[] imageNames = {	bundle.getImage("2000") };
			((TreeDataSource)this).setImageList(imageNames);


			if ( m_sqlList == null)
				m_sqlList =  new VtzpDefinitionsSQLList();
			VdbSQLItem  sqlItem = null;
			m_cpType = type;
			// Only PLAN and BASELINE select a statement, matching the two bind layouts in
			// getBinds.
			if (m_cpType == VttziCommandHandler.PLAN)
			{
			   sqlItem = ((VdbSQLList) m_sqlList).getSQLItem("GetDefinitionTypes1");
			}
			else if (m_cpType == VttziCommandHandler.BASELINE)
			{
				 sqlItem = ((VdbSQLList) m_sqlList).getSQLItem("GetBaselineDefinitionTypes1");
			}


			setSQLQuery(sqlItem.getStatement());

		    VtzApp vtzApp2 = vtzApp.getVtzApp();
		    vtzApp2.getVersionUpdateAdapter()
		    	   .addVtzVersionUpdateListener( this );


	  }



	  public VtzApplication getApp()
	  {
	   return  m_theApp;
	  }

	  /**
		* Returns the bind values for the query.
		*/

	protected   String[] getBinds()
	 {
		String[]      binds;

		// The PLAN statement takes the id and the version twice, in that order; the baseline
		// statement takes them once.
		if (m_cpType == VttziCommandHandler.PLAN)
		{
				binds = new String[]
							{
								m_cpid, m_versionno, m_cpid, m_versionno
							};
		}  else
		{
				binds = new String[]
							{
								m_cpid, m_versionno
							};
		}

		return binds;
	}

	   /**
		* Get the vtz app
		*/
	public VtzApp getVtzApp()
	{
		return m_theApp.getVtzApp();
	}



	protected DTreeItem internal_createItem(DTreeDeferringParent parentNode, int row)
	{
	    // Column 1 of the result holds the numeric definition type; a non-numeric value throws
	    // NumberFormatException.
	    int type= new Integer(getResultAt(row, 1)).intValue();


		// Non-schema types get the ChildrenOne pair, which receives no schema argument; schema
		// types get the Children pair, which receives the type string.
		if (!VxxTypeConstants.isSchemaType(type))
		{
				m_crcods =  new VttzChangeRequestsChildrenOneSource( ((TreeDataSource)this).getTree(), getSession(), null, m_cpid,getResultAt(row, 1),  this.getApp(), m_cpType, m_versionno, m_isPlanUpdatable, m_showRMMenu) ;
				m_crcoproxy = new VttzChangeRequestsChildrenOneProxy(((TreeDataSource)this).getTree(), null, m_cpid,getResultAt(row, 1),m_cpType, m_versionno,m_isPlanUpdatable, m_showRMMenu , this.getApp());
				 return new VtaEmTreeSQLParentNode(this.m_crcods, this.m_crcoproxy, "oracle_sysman_changerequests", getSession());

		}  else
		{
			m_crcds =   new VttzChangeRequestsChildrenSource( ((TreeDataSource)this).getTree(), getSession(), getResultAt(row, 1), m_cpid, this.getApp(),  m_cpType, m_versionno, m_isPlanUpdatable, m_showRMMenu) ;
			m_crcproxy = new VttzChangeRequestsChildrenProxy(((TreeDataSource)this).getTree(), getResultAt(row, 1), m_cpid, m_cpType, m_versionno, m_isPlanUpdatable, m_showRMMenu, this.getApp());
			 return new VtaEmTreeSQLParentNode(this.m_crcds, this.m_crcproxy, "oracle_sysman_changerequests", getSession());

		}



	}


	public void versionUpdated( VtzVersionUpdateEvent cve, int cpId, int cpType, int newVersion )
	{
		// m_cpid must be numeric or parseInt throws; updates for other ids are ignored, and nodes
		// already created keep the version they were given.
		int id = Integer.parseInt(m_cpid);
		if ( id != cpId )
		{
			return;
		}

		m_versionno = new Integer(newVersion).toString();
	}
	  

}
