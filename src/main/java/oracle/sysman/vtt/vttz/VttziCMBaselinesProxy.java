/*
 * Grid proxy that lists active baselines for one user in a multi-column widget. getMCWProperty and
 * getSQLforMCW both load the "GetActiveBaselines_MCW" statement and splice the user name into its
 * placeholder as a quoted literal. The permission mask given at construction picks the object type
 * and the VXX id. A set FULL_ACCESS bit gives one pair of values and any other mask gives the
 * other. The user name also travels with the grid as selection data.
 */
package oracle.sysman.vtt.vttz;

import java.awt.dnd.DnDConstants;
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
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziCMSQLList;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttziCMBaselinesProxy extends VttzGridProxy implements PopupMenuSource, VtaDragSourceListener
{

    // User Name for filtering
    private String m_cmusername  = "";

    /**
     * Only the FULL_ACCESS bit of this mask is tested in this class.
     */
    private int    m_isObjectUpdatable; // If user is allowed to update this baseline ASM object

    public VttziCMBaselinesProxy(DataDrivenTree tree, String userName, int isObjectUpdatable, VtzApplication app)
    {
        super(tree, app);
        m_cmusername = userName;
        m_isObjectUpdatable = isObjectUpdatable;
    }

    /**
     * Splits the statement on "?" and rebuilds it from the first two pieces, so it needs text both
     * before and after a single placeholder; any text after a second "?" is dropped. For example,
     * "... owner = ? order by 2" with user AB'C gives "... owner = 'AB''C' order by 2".
     */
    private String bindDomainUser(String sqlStmt, String cUsr)
    {
        StringBuffer newSQL = null;

        StringTokenizer sqlTok = new StringTokenizer(sqlStmt, "?", false);

        // quotes inside the user name are doubled so the literal stays closed
        String quotedUsr = (cUsr == null) ? null : cUsr.replace("'", "''");

        String sql1 = sqlTok.nextToken();
        newSQL = new StringBuffer(String.valueOf(sql1)).append("\'").append(quotedUsr).append("\'");
        String finalSQL = sqlTok.nextToken();
        newSQL.append(finalSQL);
        return newSQL.toString();
    }

    public void dropOccurred(int dropMode)
    {
    }

    protected EMMCWProperty getMCWProperty()
    {
        EMMCWProperty result = new EMMCWProperty(null, null);
        VdbSQLList sqlList = null;
        VdbSQLItem curItem = null;

        if (sqlList == null)
            sqlList = new VtziCMSQLList();

        curItem = sqlList.getSQLItem("GetActiveBaselines_MCW");
        result.dataSourceSQL = bindDomainUser(curItem.getStatement(), m_cmusername);

        // Five columns: column 0 is the hidden id column and the only id column, and the other
        // four are visible.
        result.defaultColumnWidths = new int[5];
        result.defaultColumnWidths[0] = 60;
        result.defaultColumnWidths[1] = 105;
        result.defaultColumnWidths[2] = 95;
        result.defaultColumnWidths[3] = 95;
        result.defaultColumnWidths[4] = 95;

        result.idColumns = new int[1];
        result.idColumns[0] = 0;

        if ((m_isObjectUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
        {
            // Type index 62 is used when FULL_ACCESS is set and 93 otherwise; getVxxObjectId makes
            // the matching choice between 65 and 87.
            result.type = VxxTypeConstants.typeIndextoName(62);
        }
        else
        {
            result.type = VxxTypeConstants.typeIndextoName(93);
        }

        result.setColumnVisible(0, false); // hidden ID col

        // The same user name that filters the SQL, so selections made in this grid carry the
        // filter user.
        result.selectionData = m_cmusername;

        return result;
    }

    protected String getSQLforMCW()
    {
        VdbSQLItem curItem = null;
        VdbSQLList sqlList = null;

        if (sqlList == null)
            sqlList = new VtziCMSQLList();

        curItem = sqlList.getSQLItem("GetActiveBaselines_MCW");
        return bindDomainUser(curItem.getStatement(), m_cmusername);
    }

    public int getSourceActions()
    {
        return DnDConstants.ACTION_NONE;
    }

    protected int getVxxObjectId()
    {

        if ((m_isObjectUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
        {
            return 65;
        }
        else
        {
            return 87;
        }
    }

    protected void setSelectionInfo(EMSelection selToSet, TreeItem ti)
    {
        super.setSelectionInfo(selToSet, ti);
        ((Selection) selToSet).setData(m_cmusername);
    }
}
