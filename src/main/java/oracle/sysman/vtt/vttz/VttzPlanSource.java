/*
 * Supplies the fixed children of one plan node in the tree: a change-requests item and a
 * destinations item, each backed by its own proxy and data source built for the plan's cpid, type,
 * version and access flags. populateItemList names the two items and internal_createStaticItem
 * turns each key into a parent node, so the keys in both methods must match. A type of 1
 * suppresses both items. The source listens for version updates and keeps its version string
 * current, so children built after an update receive the new version.
 */
package oracle.sysman.vtt.vttz;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;

// Referenced classes of package oracle.sysman.vtt.vttz:
//            VttzDbStaticItemSource, VttzChangeRequestsSource, VttzChangeRequestsParentNode, VttzChangeRequestsProxy, 
//            VttzDestinationsParentNode, VttzDestinationsProxy, VttzDestinationsDBSource

public class VttzPlanSource extends VttzDbStaticItemSource
    implements VtzVersionUpdateListener
{

    /**
     * isPlanUpdatable and showRMMenu are kept as given and passed unchanged to every child proxy
     * and source built later.
     */
    VttzPlanSource(DataDrivenTree tree, VdbIDLSession session, String cpid, int type, VtzApplication application, int cpType, 
            String versionNo, int isPlanUpdatable, boolean showRMMenu)
    {
        super(tree, session, application, versionNo);
        m_cpType = 0;
        m_crds = null;
        m_crproxy = null;
        m_dproxy = null;
        m_dds = null;
        m_destItem = null;
        m_crItem = null;
        m_crsExpandFlag = false;
        m_destinationsExpandFlag = false;
        m_cpid = cpid;
        m_type = type;
        m_cpType = cpType;
        m_isPlanUpdatable = isPlanUpdatable;
        m_showRMMenu = showRMMenu;
        VtzApp vtzapp = application.getVtzApp();
        // Registration comes after all fields are set, since versionUpdated reads m_cpid as soon
        // as an update arrives.
        vtzapp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
    }

    protected DTreeItem internal_createStaticItem(String label, String key)
    {
        // A type of 1 yields no children, matching the empty list that populateItemList leaves for
        // that type.
        if(m_type == 1)
            return null;
        if(key.equals("oracle_sysman_changerequests"))
        {
            // Proxy, data source and parent node are built together and the node keeps both; they
            // receive m_versionNo as it stands at this moment.
            m_crproxy = new VttzChangeRequestsProxy(getTree(), m_cpType, m_cpid, m_versionNo, m_isPlanUpdatable, m_showRMMenu, getApp());
            m_crds = new VttzChangeRequestsSource(getTree(), getSession(), m_cpid, getApp(), m_cpType, m_versionNo, m_isPlanUpdatable, m_showRMMenu);
            m_crItem = new VttzChangeRequestsParentNode(m_crds, m_crproxy, key, getSession(), this, getTree());
            return m_crItem;
        }
        if(key.equals("oracle_sysman_destinations"))
        {
            m_dproxy = new VttzDestinationsProxy(getTree(), m_cpid, m_versionNo, m_isPlanUpdatable, getApp());
            m_dds = new VttzDestinationsDBSource(getTree(), getSession(), m_cpid, m_versionNo, getApp(), m_isPlanUpdatable);
            m_destItem = new VttzDestinationsParentNode(m_dds, m_dproxy, key, getSession(), this, getTree());
            return m_destItem;
        } else
        {
            // Any other key gets no tree item.
            return null;
        }
    }

    protected void populateItemList()
    {
        if(m_type == 1)
        {
            return;
        } else
        {
            // Labels come from the Vtz message bundle; the keys are the ones
            // internal_createStaticItem tests, so a change to one must be made in both places.
            addItem(m_vtzMsgBundle.getMessage("8046", false), "oracle_sysman_changerequests");
            addItem(m_vtzMsgBundle.getMessage("8047", false), "oracle_sysman_destinations");
            return;
        }
    }

    public void setCrsExpandFlag(boolean expanded)
    {
        m_crsExpandFlag = expanded;
    }

    public void setDestinationsExpandFlag(boolean expanded)
    {
        m_destinationsExpandFlag = expanded;
    }

    /**
     * Ignores updates for other plans; m_cpid must parse as an int or Integer.parseInt throws
     * NumberFormatException. For cpid 12 moving to version 4, m_versionNo becomes "4".
     */
    public void versionUpdated(VtzVersionUpdateEvent event, int cpid, int oldVersion, int newVersion)
    {
        if(Integer.parseInt(m_cpid) != cpid)
        {
            return;
        } else
        {
            m_versionNo = (new Integer(newVersion)).toString();
            return;
        }
    }

    private int m_type;
    private String m_cpid;
    private int m_cpType;
    private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
    private VttzChangeRequestsSource m_crds;
    private VttzChangeRequestsProxy m_crproxy;
    private VttzDestinationsProxy m_dproxy;
    private VttzDestinationsDBSource m_dds;
    private int m_isPlanUpdatable;
    private boolean m_showRMMenu;
    private VttzDestinationsParentNode m_destItem;
    private VttzChangeRequestsParentNode m_crItem;
    private boolean m_crsExpandFlag;
    private boolean m_destinationsExpandFlag;

}
