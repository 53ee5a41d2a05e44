/*
 * Lists plans as tree nodes from a SQL query bound to the current domain user, building for each
 * result row a VttzOnePlanProxy and a VttzPlanSource so the node can expand to its change requests
 * and destinations, unless the source type is 1. When the tree's app component is a VtoApp, the
 * source listens for admin-object events and re-queries after a plan is modified. Access flags,
 * the cmusername and the menu flag pass through unchanged to every node.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;
import java.util.StringTokenizer;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzp.VtzpPlanSQLList;

public class VttzPlansSource extends VttSQLDataSource
    implements VtoAdminObjectListener, VtzAppComponent
{

    public VttzPlansSource(DataDrivenTree tree, VdbIDLSession session, int type, VtzApplication application, String cmusername, 
            int isPlanUpdatable, boolean showRMMenu)
    {
        super(tree, session);
        m_cmusername = "";
        m_showRMMenu = true;
        m_theApp = application;
        m_cmusername = cmusername;
        m_isPlanUpdatable = isPlanUpdatable;
        m_showRMMenu = showRMMenu;
        initImages();
        // The query is fixed once here, with the domain user bound at construction time.
        String sql = ((VdbSQLList)VtzpPlanSQLList.sqlList).getSQLItem("GetPlansWithoutExemplars").getStatement();
        sql = bindDomainUser(sql, VtzApp.getDomainUser());
        setSQLQuery(sql);
        // Event registration happens only for a VtaEmTree whose app component is a VtoApp; other
        // trees get no listener.
        if(tree instanceof VtaEmTree)
        {
            Object appComponent = getTree().getAppComponent();
            if(appComponent instanceof VtoApp)
                ((VtoApp)appComponent).getVtoEventAdapter().addVtoAdminObjectListener(this);
        }
        m_type = type;
    }

    /**
     * Same binding as in VttzPlansProxy: text before the first '?', the user quoted with any
     * quotes doubled, then the text up to the next '?'.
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

    public VtzApplication getApp()
    {
        return m_theApp;
    }

    public VtzApp getVtzApp()
    {
        return m_theApp.getVtzApp();
    }

    private void initImages()
    {
        // The image list holds one image, key 1000 of the Vtoz bundle.
        ImageBundle imagebundle = new ImageBundle(getTree().getImageLoader(), "Vtoz");
        setImageList(new Image[] {
            imagebundle.getImage("1000")
        });
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
    {
        // Column 1 goes in as the cpid, column 2 as the cpType and column 3 as the version; a
        // non-numeric column 2 makes new Integer throw NumberFormatException.
        String cpTypeText = getResultAt(row, 2);
        int cpType = (new Integer(cpTypeText)).intValue();
        VttzPlanSource vttzplansource = new VttzPlanSource(getTree(), getSession(), getResultAt(row, 1), m_type, getApp(), cpType, getResultAt(row, 3), m_isPlanUpdatable, m_showRMMenu);
        VttzOnePlanProxy vttzoneplanproxy = new VttzOnePlanProxy(getTree(), getResultAt(row, 1), getApp(), m_cmusername, getResultAt(row, 3), m_isPlanUpdatable, m_showRMMenu);
        VtaEmTreeSQLParentNode vtaemtreesqlparentnode = null;
        // Both objects are built before this check, so the plan source registers its version
        // listener even for leaf rows; type 1 gives a leaf whose id is the cpid.
        if(m_type == 1)
            return new VttzSubObjectChildNode(vttzoneplanproxy, "oracle_sysman_plan", getSession(), getResultAt(row, 1));
        vtaemtreesqlparentnode = new VtaEmTreeSQLParentNode(vttzplansource, vttzoneplanproxy, "oracle_sysman_plan", getSession());
        return vtaemtreesqlparentnode;
    }

    public void objectCreated(VtoAdminObjectEvent event)
    {
    }

    public void objectModified(VtoAdminObjectEvent event)
    {
        // Reacts only to a VtoObject whose type equals oracle_sysman_plan, ignoring case; it
        // re-runs the query and then fires a OneDDataSourceEvent for listeners of this source.
        if((event.getSource() instanceof VtoObject) && ((VtoObject)event.getSource()).getType().equalsIgnoreCase("oracle_sysman_plan"))
        {
            super.internal_refreshData();
            processEvent(new OneDDataSourceEvent(this, 2003, 0, 1));
        }
    }

    public void objectRemoved(VtoAdminObjectEvent event)
    {
    }

    private int m_type;
    private String m_cmusername;
    private int m_isPlanUpdatable;
    private boolean m_showRMMenu;
    private VtzApplication m_theApp;
}
