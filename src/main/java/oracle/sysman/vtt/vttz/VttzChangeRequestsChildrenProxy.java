/*
 * Describes the multi-column grid listing one object type's change requests in a change plan or
 * baseline: its SQL, column widths, id columns, selection data and the image painter for column 0.
 * getSQLforMCW picks a plan or baseline statement, and bindDomainUser writes the type id, change
 * plan id and version as quoted text straight into the statement. One VttzSelectedNodeInformation
 * object carrying the change plan id serves both as the model's selection data and as the data of
 * each selection. Version update events for this change plan refresh m_versionno, so the next SQL
 * built carries the new version.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;
import java.util.StringTokenizer;

import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziCMSQLList;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

public class VttzChangeRequestsChildrenProxy
	extends    VttzGridProxy
	implements PopupMenuSource
             , VtaDragSourceListener 
             , VtzVersionUpdateListener   
{
	private String m_cpid = "";
	private String m_versionno = "";
	private String m_typeid = "";
	private int m_cpType = 0;
	private int m_isPlanUpdatable;
  private boolean m_showRMMenu = true;
	private static MessageBundle msgs = new MessageBundle("Vtz");
	/**
	 * The same instance is given to the grid model and to every selection, so both see the change
	 * plan id set on it.
	 */
	private VttzSelectedNodeInformation m_info = null;

	public VttzChangeRequestsChildrenProxy(DataDrivenTree tree, String typeid, String cpid, int cpType, String versionno, int isPlanUpdatable, boolean showRMMenu, VtzApplication theApp)
	{
		super(tree, theApp);
		if (m_info == null)
		 m_info = new VttzSelectedNodeInformation();
		
		m_cpid = cpid;
		m_versionno = versionno;
		m_typeid = typeid;
		m_cpType = cpType;
    m_isPlanUpdatable = isPlanUpdatable;
    m_showRMMenu = showRMMenu;
		// add as listener to this guy
		(theApp.getVtzApp()).getVersionUpdateAdapter().addVtzVersionUpdateListener((VtzVersionUpdateListener)this);
	}


	/**
	 * Splits the SQL on '?' and puts quoted values between the pieces. Example: "A?B?C?D?E?F?G"
	 * with type "3", plan "7", version "2" yields "A'3'B'7'C'2'D'3'E'7'F'2'G". Fewer than seven
	 * pieces throw NoSuchElementException, and pieces after the seventh are dropped. Adjacent '?'
	 * marks give no empty piece.
	 */
	private String bindDomainUser(String sql, String typeid, String cpid, String versionno)
	{
		StringTokenizer st = new StringTokenizer(sql, "?", false);
		
		return st.nextToken() + "'" +  typeid + "'" + st.nextToken()  +
							"'" + cpid + "'" + st.nextToken() +
							"'" + versionno + "'" + st.nextToken() + 
							"'" + typeid + "'" + st.nextToken() +
							"'" + cpid + "'" + st.nextToken() +
							"'" + versionno + "'" + st.nextToken();

		 
	}
	
	public void dropOccurred(int location)
	{
	}

  // returns the model property for this node for the tree    
	protected EMMCWProperty getMCWProperty()
	{

	 	
		EMMCWProperty model = new EMMCWProperty(null, null);
		
		/** Set the query **/
		model.dataSourceSQL = getSQLforMCW();

		// build the model properties
		
		model.defaultColumnWidths = new int[] {80, 0, 90, 70, 120};
		// Columns 1 to 4 form each row's id, prefixed with the change plan id, for example "7."
		// for plan 7; column 1 still counts toward the id even though it is hidden below.
		model.idColumns = new int[] {1,2,3,4};
		model.idPrefix = m_cpid + ".";
		
 
		// The type column is assigned only when the FULL_ACCESS bit is set; otherwise the model
		// keeps whatever EMMCWProperty sets by default.
		if (
		(m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
    	model.typeColumn = 0;

		model.setColumnVisible ( 1, false);
    
    // store the data required for the various selection
		m_info.setCPID(m_cpid);
		
		model.selectionData = (Object)m_info;

		ImageBundle imgBundle = new ImageBundle(getTree().getImageLoader(), "Vtoz");

		Image imgArray[] = new Image[2];

		imgArray[0] = imgBundle.getImage("1001");
		imgArray[1] = imgBundle.getImage("1002");

		// The tip strings pair by position with the two images above.
		String tipArray[] = new String[] {"EXEMPLAR", "DIRECTIVE" };
    
    // custom painter
		model.addPainterForColumn(0, new FixedAlignmentPainter(new VtxIndexedImagePainter(imgArray, tipArray)));
		
	
		return model;
	}    

	/**
	* Get the DataSourceSQL, taking into account that a plan and a
	* baseline need different SQL.
	*
	* @return The data source SQL.
	*/
	protected String getSQLforMCW()
	{
		VdbSQLList l_sqlList = null;

		/** Initialize the list ***/		
		if (l_sqlList == null)
			l_sqlList = (VdbSQLList) new VtziCMSQLList();
	
		/** Get the SQl **/
		VdbSQLItem theItem = null; 
		
		// m_cpType must be PLAN or BASELINE; any other value leaves theItem null and the
		// getStatement call below throws NullPointerException.
		if (m_cpType == VttziCommandHandler.PLAN)
			theItem = l_sqlList.getSQLItem("GetPlanChangeRequestsGivenObjectType");	
		else if (m_cpType == VttziCommandHandler.BASELINE)
			theItem = l_sqlList.getSQLItem("GetBaselineChangeRequestsGivenObjectType");

		/** Finally bind the type id, change plan id and version number **/
		return bindDomainUser(theItem.getStatement(), m_typeid, m_cpid, m_versionno);
	}

	public int getSourceActions() 
    {
        return 0; 
    } 



	protected int getVxxObjectId()
	{
		int id = -1;
		
		// Returns 52 only when the menu flag is on, the type is PLAN and the FULL_ACCESS bit is
		// set; in every other case it returns -1.
		if (m_showRMMenu && m_cpType == VttziCommandHandler.PLAN )
		{
        	
        if
				(
				(m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
        	id = 52;
		}	
		
		return id;
	}

	protected void setSelectionInfo(EMSelection selObj, TreeItem _item)
	{
		// The superclass call runs first, and the data set afterwards replaces any selection data
		// it stored.
		super.setSelectionInfo(selObj, _item);
		
		// added CP id as selection info
		m_info.setCPID(m_cpid);

		((Selection)selObj).setData((Object)m_info);
	}
	
	/**
	 * Ignores other change plans; a match stores the new version as text for the next getSQLforMCW
	 * call.
	 */
	public void versionUpdated(VtzVersionUpdateEvent e, int cpId, int oldVersion , int newVersion)
	{
		int cp_id = (Integer.valueOf(m_cpid)).intValue();
		if (cp_id != cpId)
			return;
		
		m_versionno =(new Integer(newVersion)).toString();
	}

}
