/*
 * Describes the grid of one user's active plans. getMCWProperty gets its query from getSQLforMCW,
 * which reads "GetActivePlans_MCW" from the shared VtzpPlanSQLList.sqlList and inlines the quoted
 * user name. It sets five default widths, hides id column 0 and picks a type using the full-access
 * bit. getVxxObjectId selects its object id with the same bit. setSelectionInfo adds the user name
 * to the selection after the superclass has filled it. Drag support reports no source actions and
 * ignores drops.
 */
package oracle.sysman.vtt.vttz;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vtz.vtzp.VtzpPlanSQLList;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttziCMPlansProxy extends VttzGridProxy
         implements PopupMenuSource, VtaDragSourceListener
{
  private String m_cmusername = "";
  /**
   * Bit flags; getMCWProperty and getVxxObjectId test only the FULL_ACCESS bit.
   */
  private int m_isObjectUpdatable = 0;
  private VttzSelectedNodeInformation m_info = null;

  public VttziCMPlansProxy(DataDrivenTree a_tree, String a_cmusername
              , int a_isObjectUpdatable
                            , VtzApplication a_theApp)
    {
        super(a_tree, a_theApp);
        
        if(m_info == null)
          m_info = new VttzSelectedNodeInformation();        
        
        m_cmusername = a_cmusername;
        m_isObjectUpdatable = a_isObjectUpdatable;        
    }

  /**
   * The text before and after a "?" surrounds the quoted name, so a statement without text after a
   * "?" throws NoSuchElementException. Example: "... where u = ?" alone fails, while "... where u
   * = ? order by 1" with ab'c gives "... where u = 'ab''c' order by 1".
   */
  private String bindDomainUser (String a_sql, String a_cmusername)
  {
    // Only one "?", which represents the domain and user name
    StringTokenizer st = new StringTokenizer (a_sql, "?", false);
    StringBuffer sql = new StringBuffer (st.nextToken());
    // Double embedded quotes so the name stays inside the literal
    String quotedName = (a_cmusername == null) ? null : a_cmusername.replace("'", "''");
    // A null name ends up as the quoted letters null, because StringBuffer writes a null String
    // that way.
    sql.append("\'").append(quotedName).append("\'").append(st.nextToken());  
      
    return sql.toString();
  }

    public void dropOccurred(int a_dragDropAction)
    {
    }
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty mcwProperty = new EMMCWProperty(null, null); 
    mcwProperty.dataSourceSQL = getSQLforMCW();

    // Width i applies to result column i, which implies a five-column query.
    mcwProperty.defaultColumnWidths = new int[5];
    mcwProperty.defaultColumnWidths[0]                 = 60;
    mcwProperty.defaultColumnWidths[1]                 = 105;
    mcwProperty.defaultColumnWidths[2]                 = 95;     
    mcwProperty.defaultColumnWidths[3]                 = 95;
    mcwProperty.defaultColumnWidths[4]                 = 95;
    

    // Hide the id column
    mcwProperty.idColumns = new int[1];
    // The first query column is the row id, so it is marked as the id column and hidden.
    mcwProperty.idColumns[0] = 0;
    mcwProperty.setColumnVisible(0, false );

    // Example: with the FULL_ACCESS bit set the type index is 60 and getVxxObjectId returns 64;
    // without it they are 92 and 86.
    if((m_isObjectUpdatable&VtziExplorerApp.FULL_ACCESS) != 0)
      mcwProperty.type = VxxTypeConstants.typeIndextoName(60);
    else
      mcwProperty.type = VxxTypeConstants.typeIndextoName(92);

   return mcwProperty;
  }
  protected String getSQLforMCW()
  {
    // Reads the statement from the static list on every call, so each grid build gets a freshly
    // bound string.
    return bindDomainUser(((VdbSQLList)VtzpPlanSQLList.sqlList).getSQLItem("GetActivePlans_MCW").getStatement(), m_cmusername);
  }
    public int getSourceActions()
    {
        return 0;
    }
  protected int getVxxObjectId()
  {
    if((m_isObjectUpdatable&VtziExplorerApp.FULL_ACCESS) != 0)
    return 64;
    else
    return 86;
  }

  protected void setSelectionInfo(EMSelection a_selection, TreeItem a_item)
  {
    // Runs after the superclass, so the user name is the last data set on the selection.
    super.setSelectionInfo(a_selection, a_item);

    ((Selection)a_selection).setData(m_cmusername);
  }
}
