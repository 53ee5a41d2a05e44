/*
 * Builds the multi-column grid that lists the definitions of one plan or baseline, identified by
 * m_cpid and m_versionno. getMCWProperty asks getSQLforMCW for its query, which inlines both
 * values into a stored statement through bindDomainUser and quoteLiteral, and then sets column
 * widths, visibility, row ids and an icon painter. The constructor subscribes to version updates,
 * and to admin-object events when the tree is a VtaEmTree whose component is a VtoApp. A version
 * update for this id changes m_versionno, so the grid's next query uses the new version. One
 * VttzSelectedNodeInformation instance is passed both to the grid property and to every selection.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;
import java.util.StringTokenizer;

import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziCMSQLList;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

public class VttzChangeRequestsProxy extends VttzGridProxy implements PopupMenuSource , VtaDragSourceListener, VtoAdminObjectListener, VtzVersionUpdateListener
{
	String m_cpid = "";
	private String m_versionno = "";
	private int m_cpType = 0;
	/**
	 * Bit flags for access to the plan; FULL_ACCESS is tested to enable the type column and to
	 * choose the object id.
	 */
	private int                         m_isPlanUpdatable;
	/**
	 * One instance shared by the grid property and every selection, so changing it affects both.
	 */
	private VttzSelectedNodeInformation m_info = null;
	private boolean m_showRMMenu = true;


	/**
	* The constructor method.
	*/
	public VttzChangeRequestsProxy(DataDrivenTree tree, int type,String cpid, String versionno, int uplanmdata, boolean showRMMenu, VtzApplication theApp)
	{
		super(tree, theApp );

		m_cpType = type;
		m_isPlanUpdatable = uplanmdata;

		m_showRMMenu = showRMMenu;
		if ( m_info == null)
		{
			m_info = new  VttzSelectedNodeInformation();
		}

		m_cpid = cpid;
		m_versionno = versionno;
		if (tree instanceof VtaEmTree)
		{
			// Only a VtoApp exposes the event adapter; other components get no admin-object
			// notifications, and so no refresh on removal.
			Object o = ((TreeProxy)this).getTree().getAppComponent();
			if ( ( o != null ) && ( o instanceof VtoApp ) )
			{
				( (VtoApp) o ).getVtoEventAdapter().addVtoAdminObjectListener( this );
			}
		}
		VtzApp vtzApp = theApp.getVtzApp();
		vtzApp.getVersionUpdateAdapter()
		      .addVtzVersionUpdateListener( this );

		}

	   /**
	    * Splits on '?' and fills four markers in the order first, second, first, second value,
	    * each quoted. The statement must yield five non-empty segments around the markers, or
	    * nextToken throws NoSuchElementException.
	    */
	   private String bindDomainUser(String strSql, String domain, String  user)
	   {
	    StringTokenizer   sTok = new StringTokenizer(strSql,"?",false);
	    StringBuffer    sbuf = new StringBuffer();

	    String qDomain = quoteLiteral(domain);
	    String qUser = quoteLiteral(user);

	    sbuf.append(sTok.nextToken()).append(qDomain)
					.append(sTok.nextToken()).append(qUser)
							  .append(sTok.nextToken()).append(qDomain)
													.append(sTok.nextToken()).append(qUser).append(sTok.nextToken());

		 return sbuf.toString();
	   }

	   /**
	    * Wraps the value in single quotes and doubles any embedded quote, so O'Brien becomes
	    * 'O''Brien'; a null value becomes the literal 'null'.
	    */
	   private static String quoteLiteral(String value)
	   {
	    StringBuffer sb = new StringBuffer("'");
	    if (value != null)
	    {
	     for (int i = 0; i < value.length(); i++)
	     {
	      char c = value.charAt(i);
	      sb.append(c);
	      if (c == '\'')
	       sb.append('\'');
	     }
	    }
	    else
	    {
	     sb.append("null");
	    }
	    return sb.append("'").toString();
	   }


  /**
	* <p>In your application, you implement this method to specify the meaning and result of dropping a draggedItem
	* on a TreeItem. You may simply add a new tree item in the drop location or manipulate data
	* in some existing items and so on.</p>
	*/
	public void dropOccurred(int itemId)
	{
	}

	protected String getSQLforMCW()
	{
		VdbSQLList          sqlList = null;
		VdbSQLItem          sqlItem = null;

		if (sqlList == null)
				sqlList = (VdbSQLList) new VtziCMSQLList();


		// Only PLAN and BASELINE pick a statement; the values are then inlined rather than passed
		// as binds.
		if ( m_cpType == VttziCommandHandler.PLAN)
			sqlItem = sqlList.getSQLItem("GetDefinition_MCW");
		else if (m_cpType == VttziCommandHandler.BASELINE)
			sqlItem = sqlList.getSQLItem("GetDefinition_Baseline_MCW");

		return  bindDomainUser(sqlItem.getStatement(),m_cpid,m_versionno);
	}

	protected String[] getBinds()
	{
		String[]      binds;

		binds = new String[]
						{
							m_cpid, m_cpid
						};
		return binds;
	 }

	protected EMMCWProperty getMCWProperty()
	{
			 EMMCWProperty     property = new EMMCWProperty(null, null);

	          property.dataSourceSQL   =    getSQLforMCW();

	        // Columns 0 and 2 get width 0 and are also hidden below; column 0 still carries the
	        // icon painter.
	        property.defaultColumnWidths =   new int[6];

			property.defaultColumnWidths[0]= 0 ;
			property.defaultColumnWidths[1]= 80 ;
			property.defaultColumnWidths[2]= 0 ;
   		    property.defaultColumnWidths[3]= 90 ;
   		    property.defaultColumnWidths[4]= 70 ;
   		    property.defaultColumnWidths[5]= 100	;

	         // A row id is built from columns 2 to 5 and prefixed with idPrefix; for cpid "7" the
	         // prefix is "7.".
	         property.idColumns  = new int[4];
	       	property.idColumns[0]=2;
			property.idColumns[1] = 3;
			property.idColumns[2] = 4;
			property.idColumns[3] = 5;
	        property.idPrefix   = new StringBuffer().append(m_cpid).append(".").toString();
	        property.setColumnVisible(0, false);
			property.setColumnVisible(2, false);
		     m_info.setCPID(m_cpid);
			 property.selectionData = m_info;

	       // The type column is set only when the FULL_ACCESS bit is present in m_isPlanUpdatable.
	       if ((m_isPlanUpdatable  & VtziExplorerApp.FULL_ACCESS) != 0)
			 {
	            property.typeColumn = 1;
			 }

	        ImageBundle bundle = new ImageBundle(((TreeProxy)this).getTree().getImageLoader(), "Vtoz");
	        Image[] images =
	        {
	            bundle.getImage("1001"),bundle.getImage("1002")
	        };
	        // Each name is paired by index with the image above, so EXEMPLAR shows image 1001 and
	        // DIRECTIVE shows 1002.
	        String[] imageNames =
	        {
	            "EXEMPLAR","DIRECTIVE"
	        };
	       property.addPainterForColumn(0,new FixedAlignmentPainter(new VtxIndexedImagePainter(images, imageNames)));


	        return property;
    }

	protected int getVxxObjectId()
	{
			// Returns 51 only when the RM menu is enabled, the type is PLAN and full access is
			// granted; every other case returns 123.
			if  (this.m_showRMMenu && m_cpType == VttziCommandHandler.PLAN &&  (m_isPlanUpdatable  & VtziExplorerApp.FULL_ACCESS)!= 0)
					return 51;
				else
					return 123;
	 }

	public void objectCreated(VtoAdminObjectEvent e)
	{

	}

    public int getSourceActions()
	{
		return 0;
	}

	public void objectModified(VtoAdminObjectEvent e)
	{

	}


  /**
   * Rebuilds the whole tree, passing null, whenever any admin object is removed.
   */
  public void objectRemoved(VtoAdminObjectEvent e)
	{
		((TreeProxy)this).getTree().refreshTree(null);
	}

	protected void setSelectionInfo(EMSelection sel, TreeItem node)
	{
		super.setSelectionInfo( sel,  node);
		// Reasserts the CPID on the shared info before attaching it, so the selection always
		// carries this grid's id.
		m_info.setCPID(m_cpid);
		((Selection)sel).setData(m_info);
	   }

	public void versionUpdated( VtzVersionUpdateEvent event, int instId, int jobType, int updatedVersion )
	{
		// m_cpid must be numeric here or parseInt throws NumberFormatException; events for other
		// ids are ignored.
		int id = Integer.parseInt(m_cpid);
		if ( id != instId )
		{
			return;
		}

		m_versionno = new Integer(updatedVersion).toString();
	}
}
