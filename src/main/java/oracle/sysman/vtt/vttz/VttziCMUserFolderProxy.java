/*
 * Supplies the multi-column view for one user's folder. getMCWProperty lays out the columns and
 * takes its query from getSQLforMCW, which picks a statement by the folder's access bits and binds
 * the user name and an object type into it. The same user name is stored as selection data, both
 * in the column properties and on each selection passed through setSelectionInfo.
 */
package oracle.sysman.vtt.vttz;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziCMSQLList;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

public class VttziCMUserFolderProxy extends VttzGridProxy implements PopupMenuSource, VtaDragSourceListener
{

    String m_cmusername = "";
    /**
     * Bit flags, of which only the VtziExplorerApp.FULL_ACCESS bit is tested here; that bit
     * chooses both the query and the object id.
     */
    private int      m_isObjectUpdatable;

	public VttziCMUserFolderProxy(DataDrivenTree tree, String cmusername, int isFolderUpdatable, VtzApplication theApp)
	{
		super(tree,theApp);
		m_cmusername = cmusername;
		m_isObjectUpdatable = isFolderUpdatable;
	}

	/**
	 * The statement must contain at least three '?' separators with text after each one, since
	 * four segments are read; fewer segments make StringTokenizer throw NoSuchElementException.
	 * Example: "A ? B ? C ? D" with user o'k and type 2 becomes "A 'o''k' B 2 C 'o''k' D". A null
	 * user is written as the text null.
	 */
	private String bindDomainUser(String sql, String username, int cptype)
	{
		// quotes inside the user name are doubled so the SQL literal stays closed
		String quotedUser = (username == null) ? null : username.replace("'", "''");
		StringTokenizer st = new StringTokenizer(sql,"?",false);
		StringBuffer fullsql = new StringBuffer();
		fullsql.append(st.nextToken());
		fullsql.append("'");
		fullsql.append(quotedUser);
		fullsql.append("'");
		fullsql.append(st.nextToken());
		fullsql.append(cptype);
		fullsql.append(st.nextToken());
		fullsql.append("'");
		fullsql.append(quotedUser);
		fullsql.append("'");
		fullsql.append(st.nextToken());			
	
		return fullsql.toString();
	}
	
	public void dropOccurred(int i)
	{

	}

	protected EMMCWProperty getMCWProperty()
   {
		EMMCWProperty mmcwproperty = new EMMCWProperty(null,null);
		mmcwproperty.dataSourceSQL = getSQLforMCW();
		// Seven widths are allocated but only indices 0 to 5 are set, so index 6 keeps the int
		// default of 0.
		mmcwproperty.defaultColumnWidths = new int[7];
		mmcwproperty.defaultColumnWidths[0] = 80;
		mmcwproperty.defaultColumnWidths[1] = 80;
		mmcwproperty.defaultColumnWidths[2] = 80;
		mmcwproperty.defaultColumnWidths[3] = 80;
		mmcwproperty.defaultColumnWidths[4] = 80;
		mmcwproperty.defaultColumnWidths[5] = 80;
		// Column 5 identifies each row and column 0 carries its type, and both columns are hidden
		// from view.
		mmcwproperty.idColumns = new int[1];
		mmcwproperty.idColumns[0] = 5; 
		mmcwproperty.setColumnVisible(0,false);
		mmcwproperty.setColumnVisible(5,false);
		mmcwproperty.typeColumn  = 0;
		mmcwproperty.selectionData = m_cmusername;
		return 	mmcwproperty;
	}
	
	protected String getSQLforMCW()
	{		
		String sql;
		VdbSQLList sqlList = null;		
		if (sqlList == null)
		{			
			sqlList = new VtziCMSQLList();			
		}
		VdbSQLItem sqlitem = null;
		// The two branches below differ only in the type: PLAN outside GB pack mode and BASELINE
		// inside it. In both branches the statement choice depends on the FULL_ACCESS bit alone.
		int cptype = VttziCommandHandler.PLAN;
		
		
		if(VtzApp.isUserRunningInGBPackMode() == false)
		{
			if((m_isObjectUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
			{
				sqlitem = sqlList.getSQLItem("GetCMUserObjects");
			}else{
				sqlitem = sqlList.getSQLItem("GetCMUserObjectsNoAccess");
			}
			cptype = VttziCommandHandler.PLAN;
			
		}
		else
		{
			if((m_isObjectUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
			{
				sqlitem = sqlList.getSQLItem("GetCMUserObjects");
			}else{
				sqlitem = sqlList.getSQLItem("GetCMUserObjectsNoAccess");
			}
			cptype = VttziCommandHandler.BASELINE;
		}

		sql = bindDomainUser(sqlitem.getStatement(), m_cmusername, cptype);
		
		return sql;
   }

    public int getSourceActions()
    {
        return 0;
    }

    protected int getVxxObjectId()
    {
		// Returns 85 without the FULL_ACCESS bit and 59 with it.
		int id = 85;
		if((m_isObjectUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
		{
			id = 59;
		}
		return  id;
   }


	protected void setSelectionInfo(EMSelection localEMSelection, TreeItem localTreeItem)
    {
		// The base class fills the selection first. The next line then casts it to Selection and
		// attaches the user name, matching selectionData in getMCWProperty.
		super.setSelectionInfo(localEMSelection, localTreeItem);
		((Selection) localEMSelection).setData(m_cmusername);
    }

}
