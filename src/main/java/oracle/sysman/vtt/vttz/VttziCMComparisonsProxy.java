/*
 * Describes the grid that lists one user's active comparisons. getMCWProperty builds an
 * EMMCWProperty whose query is the "GetActiveComparisons_MCW" statement with the user name
 * inlined. It sets seven default column widths, hides column 0 as the id column and picks a type
 * using the full-access bit of the access flags. The same bit selects the object id from
 * getVxxObjectId. setSelectionInfo lets the superclass fill the selection first and then sets the
 * user name as its data. Drag support reports no source actions and ignores drops.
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
import oracle.sysman.vtz.vtzi.VtziCMSQLList;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttziCMComparisonsProxy extends VttzGridProxy
         implements PopupMenuSource, VtaDragSourceListener
{
  private String m_cmusername = "";
  /**
   * Bit flags; only the VtziExplorerApp.FULL_ACCESS bit is tested, in getMCWProperty and
   * getVxxObjectId.
   */
  private int m_isObjectUpdatable = 0;

    public VttziCMComparisonsProxy(DataDrivenTree a_tree, String a_cmusername
                , int a_isObjectUpdatable, VtzApplication a_theApp)
    {
        super(a_tree, a_theApp);
        
        m_cmusername = a_cmusername;
        m_isObjectUpdatable = a_isObjectUpdatable;
    }

  /**
   * Replaces the text at the first "?" with the name in single quotes. It needs text on both sides
   * of a "?", or the second nextToken throws NoSuchElementException. Example: "... where u = ?
   * order by 2" with ab'c becomes "... where u = 'ab''c' order by 2".
   */
  private String bindDomainUser (String a_sql, String a_cmusername)
  {
    // Only one "?", which represents the domain and user name
    StringTokenizer st = new StringTokenizer (a_sql, "?", false);
    StringBuffer sql = new StringBuffer (st.nextToken());
    // Double embedded quotes so the name stays inside the literal
    String quotedName = (a_cmusername == null) ? null : a_cmusername.replace("'", "''");
    // A null name is written by StringBuffer as the letters null, giving 'null'.
    sql.append("\'").append(quotedName).append("\'").append(st.nextToken());  
      
    return sql.toString();
  }
    public void dropOccurred(int a_dragDropAction)
    {
    }
    protected EMMCWProperty getMCWProperty()
    {
        EMMCWProperty mcwProperty = new EMMCWProperty(null, null);

        VdbSQLList         sqlList = null;
        if(sqlList == null)
            sqlList = new VtziCMSQLList();
        String sql = sqlList.getSQLItem("GetActiveComparisons_MCW").getStatement();

        mcwProperty.dataSourceSQL = bindDomainUser(sql, m_cmusername);

        // Entry i is the default width of result column i, so the query is expected to return
        // seven columns.
        mcwProperty.defaultColumnWidths = new int[7];
        mcwProperty.defaultColumnWidths[0]            = 60;
        mcwProperty.defaultColumnWidths[1]            = 105;
        mcwProperty.defaultColumnWidths[2]            = 95;     
        mcwProperty.defaultColumnWidths[3]            = 95;
        mcwProperty.defaultColumnWidths[4]            = 95;
        mcwProperty.defaultColumnWidths[5]            = 95;
        mcwProperty.defaultColumnWidths[6]            = 105;
            
        // Hide the id column
        mcwProperty.idColumns = new int[1];
        // Column 0 is both the grid's id column and hidden, so the query's first column must hold
        // the row id.
        mcwProperty.idColumns[0] = 0;
        mcwProperty.setColumnVisible(0, false );

        // Example: flags with the FULL_ACCESS bit set give type index 74 here and object id 73
        // below; flags without it give 94 and 88.
        if((m_isObjectUpdatable&VtziExplorerApp.FULL_ACCESS) != 0)
        {
            mcwProperty.type = VxxTypeConstants.typeIndextoName(74);
        }
        else
        {
            mcwProperty.type = VxxTypeConstants.typeIndextoName(94);
        }
        
        // Pass the user name to the selection object
        mcwProperty.selectionData = m_cmusername;

        return mcwProperty;
    }
    public int getSourceActions()
    {
        return 0;
    }
    protected int getVxxObjectId()
    {
        if((m_isObjectUpdatable&VtziExplorerApp.FULL_ACCESS) != 0)
        {
            return 73;
        }
        else
        {
            return 88;
        }
    }

  /**
   * The user name is set after the superclass call, so it is the last data placed on the
   * selection.
   */
  protected void setSelectionInfo(EMSelection a_selection, TreeItem a_item)
  {
    super.setSelectionInfo(a_selection, a_item);

    ((Selection)a_selection).setData(m_cmusername);
  }
}
