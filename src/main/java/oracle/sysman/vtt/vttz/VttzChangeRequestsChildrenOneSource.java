/*
 * Supplies the rows under one tree node of a change plan or baseline and turns each row into an
 * exemplar or directive child node. The constructor picks one of four statements from
 * VtzpDefTypeFldrSQLList. The choice depends on whether a schema name is given and whether
 * m_cpType is PLAN, and getBinds makes the same two tests so its bind values follow that
 * statement. internal_createItem reads the type in column 2 of each row to choose the child's
 * source, proxy and node classes. The object registers itself as a version update listener, so
 * versionUpdated keeps m_versionno current for later binds and for new children.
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
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzTypeConstants;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzp.VtzpDefTypeFldrSQLList;

public class VttzChangeRequestsChildrenOneSource extends VttSQLDataSource
	implements VtzAppComponent , VtzVersionUpdateListener
{
	/**
	 * Holds the object type id as text; getObjectImage and getBinds parse it with new Integer, so
	 * it must be a decimal integer string or a NumberFormatException is thrown.
	 */
	private String m_typeid;
	private String m_cpid;
	/**
	 * Text form of the version number, replaced by versionUpdated; it is bound into the query and
	 * handed to every child created after that.
	 */
	private String m_versionno;
  /**
   * May be null; null selects the statements ending in "2" and leaves the schema out of every bind
   * group.
   */
  private String m_schemaName;
	private ImageBundle 	m_imgBundle;
	private int m_cpType = 0;
	private int m_isPlanUpdatable;
	/**
	 * These four fields keep only the source and proxy made by the most recent internal_createItem
	 * call; each call overwrites them.
	 */
	private VttzChangeRequestsExemplarSource m_eds = null;
	private VttzChangeRequestsExemplarProxy m_eproxy = null;
  private VttzChangeRequestsDirectiveSource m_dds = null;
  private VttzChangeRequestsDirectiveProxy m_dproxy = null;
  private boolean m_showRMMenu = true;

	private  VtzApplication m_theApp = null;

	public VttzChangeRequestsChildrenOneSource(DataDrivenTree _tree, VdbIDLSession sess, String schemaName, String cpID, String typeID, 
								   VtzApplication theApp,
                   int cpType, String versionno, 
                   int isPlanUpdatable, boolean showRMMenu) 
	{
		super(_tree, sess);
		
		// Must be set before the listener registration at the end of the constructor, because
		// getApp() returns this field.
		m_theApp = theApp;
		m_typeid = typeID;
		m_cpid = cpID;
		m_cpType = cpType;
		m_versionno = versionno;
    m_schemaName = schemaName;
    m_isPlanUpdatable = isPlanUpdatable;
    this.m_showRMMenu = showRMMenu;


    // get the image for this node
		m_imgBundle = new ImageBundle(_tree.getImageLoader(), "Vta");
		setImageList(getObjectImage());
		
		// get the define sql for this guy
	
		VdbSQLList sqlList = null;
		/** Initialize the list ***/
		 
    
		if (sqlList == null)
		{
			/** Initialize the VtzpDefTypeFldrSQLList **/
			sqlList = new VtzpDefTypeFldrSQLList();		
		}

   VdbSQLItem theItem = null;
   // A non-null schema with PLAN picks GetDefinitionInstances1, and a non-null schema otherwise
   // picks GetBaselineDefinitionInstances1. A null schema picks the matching "2" statement.
   // getBinds branches on the same two tests.
   if (schemaName != null) {
      if (m_cpType == VttziCommandHandler.PLAN )
        theItem = sqlList.getSQLItem("GetDefinitionInstances1");
      else 
        theItem = sqlList.getSQLItem("GetBaselineDefinitionInstances1");
  
        
  }
  else {
      if (m_cpType == VttziCommandHandler.PLAN )
        theItem = sqlList.getSQLItem("GetDefinitionInstances2");
        else 
        theItem = sqlList.getSQLItem("GetBaselineDefinitionInstances2");
    }
  
		
		setSQLQuery(theItem.getStatement());

		// Add the listener
		(getApp().getVtzApp()).getVersionUpdateAdapter().addVtzVersionUpdateListener((VtzVersionUpdateListener)this);
	}
	
	public VtzApplication getApp()
	{
		return m_theApp;
	}
	
	/**
	 * Builds one group of values per repetition: with a schema each group is type, change plan,
	 * schema, version, and without one the schema is dropped. PLAN repeats the group three times,
	 * giving 12 or 9 values, while any other type gives a single group of 4 or 3.
	 */
	protected String[] getBinds()
	{
  	int typeid = (new Integer(m_typeid)).intValue();
		String[] binds = null;

    // the binds depend on whether a schema name is given
		if (m_schemaName != null )
		{
      if (m_cpType == VttziCommandHandler.PLAN )
			 binds = new String[] { m_typeid ,m_cpid, m_schemaName, m_versionno,m_typeid, m_cpid, m_schemaName, m_versionno, 
			 						m_typeid, m_cpid, m_schemaName, m_versionno};
			else 
			 binds = new String[] { m_typeid ,m_cpid, m_schemaName, m_versionno};
    }
    else {
    if (m_cpType == VttziCommandHandler.PLAN )
			 binds = new String[] { m_typeid ,m_cpid, m_versionno,m_typeid, m_cpid, m_versionno, 
			 						m_typeid, m_cpid, m_versionno};
			else 
			 binds = new String[] { m_typeid ,m_cpid, m_versionno};
			 
    }
		return binds;
	}
	
	/**
	 * Maps the type id to a one-image list. Example: type 6 enters the shared 3/5/6/7 case, fails
	 * the tests for 3 and 5, and returns key "2110". Ids with no case, such as 2, 18 to 25, 27 or
	 * anything above 33, fall to the default key "2150", the same key that case 16 uses.
	 */
	private Image[] getObjectImage()
	{
		/** Get the type **/
		int typeid = (new Integer(m_typeid)).intValue() ;

		switch(typeid)
		{
			case 0:
				return new Image[]{m_imgBundle.getImage("2105")};
				
			case 1:
				return new Image[]{m_imgBundle.getImage("2106")};

			case 3:
			case 5:
			case 6:
			case 7:
				if ( typeid == 3)
					return new Image[]{m_imgBundle.getImage("2108")};
				else if ( typeid == 5)
					return new Image[]{m_imgBundle.getImage("2109")};
				else if ( typeid == 6)
		  			return new Image[]{m_imgBundle.getImage("2110")};
		  		else
		  			return new Image[]{m_imgBundle.getImage("2111")};
		  			
			case 4:
				return new Image[]{m_imgBundle.getImage("2112")};

			case 8:
				return new Image[]{m_imgBundle.getImage("2157")};

			case 9:
				return new Image[]{m_imgBundle.getImage("2151")};

			case 10:
				return new Image[]{m_imgBundle.getImage("2201")};

			case 11:
				return new Image[]{m_imgBundle.getImage("2104")};

			case 12:
				return new Image[]{m_imgBundle.getImage("2103")};

			case 13:
				return new Image[]{m_imgBundle.getImage("2101")};

			case 14:
				return new Image[]{m_imgBundle.getImage("2202")};

			case 15:
				return new Image[]{m_imgBundle.getImage("2113")};

			case 16:
				return new Image[]{m_imgBundle.getImage("2150")};

			case 17:
				return new Image[]{m_imgBundle.getImage("2102")};


			case 26:
				return new Image[]{m_imgBundle.getImage("2116")};

			case 28:
				return new Image[]{m_imgBundle.getImage("2118")};

			case 29:
				return new Image[]{m_imgBundle.getImage("2119")};

			case 30:
				return new Image[]{m_imgBundle.getImage("2120")};

			case 31:
				return new Image[]{m_imgBundle.getImage("2121")};

			case 32:
				return new Image[]{m_imgBundle.getImage("2122")};

			case 33:
				return new Image[]{m_imgBundle.getImage("2123")};

			default:
				return new Image[]{m_imgBundle.getImage("2150")};
		}
	
		
	}
	
	public VtzApp getVtzApp()
	{
		return m_theApp.getVtzApp();		
	}

	/**
	 * Called for each result row index; column 1 of the row is passed as the child's identifying
	 * value to the source, the proxy and the node alike.
	 */
	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
	{
		int type = 0;
    
    // column 2 holds the type of the child; 170 is an exemplar, anything else a directive
		type = (new Integer(getResultAt(index,2))).intValue();
		
		DTreeItem theItem = null;
		
		// An exemplar row gets its own exemplar source and proxy wrapped in a parent node, so it
		// can expand further; the method returns here and never reaches the directive code.
		if (type == VtzTypeConstants.VTZ_TYPE_EXEMPLAR)
		{
				m_eds = new VttzChangeRequestsExemplarSource(getTree(), 
											getSession(),
											m_schemaName,
											getResultAt(index),
											m_cpid,
											m_typeid,
											getResultAt(index,1),
											getApp(),
											m_cpType, m_isPlanUpdatable, m_versionno, m_showRMMenu);
	
				m_eproxy = new VttzChangeRequestsExemplarProxy(getTree(), 
											getResultAt(index,1),
											m_cpid,
											getApp(),
											m_cpType, m_isPlanUpdatable, m_versionno, m_showRMMenu);

    		// create the exemplargrid node here

				theItem = new VttzSubObjectExemplarParentNode(m_eds, m_eproxy, 
						"oracle_sysman_exemplar" ,getSession() , getResultAt(index,1), m_cpid, m_typeid, m_schemaName);
    		return theItem;
		}

        // The test is an exact, case-sensitive match on column 3; any other value builds the
        // directive node as unscoped.
        boolean scoped = getResultAt(index,3).equals("SCOPED");
    		m_dds = new VttzChangeRequestsDirectiveSource(getTree(),
                              getSession());
		  
      	m_dproxy = new VttzChangeRequestsDirectiveProxy(getTree(),
                                getResultAt(index,1),
                                m_cpid,
                                m_typeid,
                                m_schemaName,
                                getApp(), m_isPlanUpdatable, m_versionno, m_showRMMenu);

        theItem = new VttzSubObjectDirectiveChildNode(getTree(), m_dproxy, "oracle_sysman_directive", getSession() ,
                                              getResultAt(index,1), m_cpid, m_typeid, m_schemaName, scoped, getResultAt(index,0), getApp());
      	return theItem ;
	}

	/**
	 * Events for other change plans are ignored. Example: with m_cpid "7", an event with cpId 7
	 * and currentVersionNo 4 stores "4", which later getBinds calls and new children use.
	 */
	public void versionUpdated(VtzVersionUpdateEvent event,int cpId, int previousVersionNo, int currentVersionNo) 
	{
		int cp_id = (Integer.valueOf(m_cpid)).intValue();
		if (cp_id != cpId)
			return;
		
		m_versionno =(new Integer(currentVersionNo)).toString();
		
	}

}
