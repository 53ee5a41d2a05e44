/*
 * Supplies the grid view for the plan list: getMCWProperty builds the widget settings around the
 * active-plans statement from VtzpPlanSQLList, and getSQLforMCW returns the same statement, each
 * with the current domain user bound into its placeholder by bindDomainUser. The proxy offers no
 * drag actions and ignores drops.
 */
package oracle.sysman.vtt.vttz;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzp.VtzpPlanSQLList;
import oracle.sysman.vxx.VxxTypeConstants;

// Referenced classes of package oracle.sysman.vtt.vttz:
//            VttzGridProxy

public class VttzPlansProxy extends VttzGridProxy
    implements PopupMenuSource, VtaDragSourceListener
{

    public VttzPlansProxy(DataDrivenTree tree, VtzApplication application)
    {
        super(tree, application);
    }

    /**
     * Replaces the statement's single '?' with the user as a quoted literal: the text before the
     * first '?', then the quoted user, then the text up to the next '?'. For "where owner = ?
     * order by 1" and O'Neil the result is "where owner = 'O''Neil' order by 1". Text is needed on
     * both sides of the '?' or nextToken throws NoSuchElementException, and a null user becomes
     * the literal 'null'.
     */
    private String bindDomainUser(String sql, String domainUser)
    {
        String delimiters = "?";
        boolean returnDelims = false;
        StringTokenizer stringtokenizer = new StringTokenizer(sql, delimiters, returnDelims);
        StringBuffer stringbuffer = new StringBuffer(stringtokenizer.nextToken());
        stringbuffer.append("'");
        // Quotes in the user name are doubled so it stays a single SQL literal
        stringbuffer.append(domainUser == null ? null : domainUser.replace("'", "''"));
        stringbuffer.append("'");
        stringbuffer.append(stringtokenizer.nextToken());
        return stringbuffer.toString();
    }

    public void dropOccurred(int action)
    {
    }

    protected EMMCWProperty getMCWProperty()
    {
        EMMCWProperty emmcwproperty = new EMMCWProperty(null, null);
        emmcwproperty.dataSourceSQL = ((VdbSQLList)VtzpPlanSQLList.sqlList).getSQLItem("GetActivePlans_MCW").getStatement();
        emmcwproperty.dataSourceSQL = bindDomainUser(emmcwproperty.dataSourceSQL, VtzApp.getDomainUser());
        // Widths for four columns; column 0 alone serves as the row id.
        emmcwproperty.defaultColumnWidths = new int[4];
        emmcwproperty.defaultColumnWidths[0] = 60;
        emmcwproperty.defaultColumnWidths[1] = 105;
        emmcwproperty.defaultColumnWidths[2] = 95;
        emmcwproperty.defaultColumnWidths[3] = 95;
        emmcwproperty.idColumns = new int[1];
        emmcwproperty.idColumns[0] = 0;
        emmcwproperty.idPrefix = null;
        emmcwproperty.type = VxxTypeConstants.typeIndextoName(55);
        return emmcwproperty;
    }

    protected String getSQLforMCW()
    {
        // Must match the statement built in getMCWProperty, so both read the same SQL item and
        // bind the same user.
        String sql = ((VdbSQLList)VtzpPlanSQLList.sqlList).getSQLItem("GetActivePlans_MCW").getStatement();
        sql = bindDomainUser(sql, VtzApp.getDomainUser());
        return sql;
    }

    public int getSourceActions()
    {
        return 0;
    }

    protected int getVxxObjectId()
    {
        return 54;
    }

    protected void setSelectionInfo(EMSelection selection, TreeItem item)
    {
        super.setSelectionInfo(selection, item);
    }

    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

}
