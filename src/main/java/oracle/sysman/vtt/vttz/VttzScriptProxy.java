/*
 * Represents one script of a plan destination in the tree and builds its VtozScript object on
 * demand. getVtoObject resolves the plan's service session and the destination database session,
 * wires a VtozDestination between them and hangs the script under it; setSelectionInfo later hands
 * that stored script and the cpid to the selection. Access flags decide the script's read-only
 * mode and the object id, and a version listener keeps the version used in destination ids
 * current.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vto.vtoz.VtozScript;
import oracle.sysman.vto.vtoz.VtozSubobject;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Referenced classes of package oracle.sysman.vtt.vttz:
//            VttzAdminObjectProxy, VttzSelectedNodeInformation

public class VttzScriptProxy extends VttzAdminObjectProxy
    implements PopupMenuSource, VtaDropTargetListener, VtaDragSourceListener, VtzVersionUpdateListener
{

    public VttzScriptProxy(DataDrivenTree tree, String cpid, String dbname, String versionNo, VtzApplication application, 
            int isPlanUpdatable)
    {
        super(tree, application);
        m_cpid = "";
        m_dbname = "";
        m_versionNo = "";
        m_scriptObj = null;
        m_info = null;
        // m_info was just set to null, so a new holder is always created; the same instance is
        // reused for every selection of this node.
        if(m_info == null)
            m_info = new VttzSelectedNodeInformation();
        m_cpid = cpid;
        m_dbname = dbname;
        m_versionNo = versionNo;
        m_isPlanUpdatable = isPlanUpdatable;
        VtzApp vtzapp = application.getVtzApp();
        vtzapp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
    }

    public void dropOccurred(int action)
    {
    }

    public int getSourceActions()
    {
        return 0;
    }

    /**
     * Returns null when either the service session or the destination session is unavailable, or
     * when object creation fails; that failure is only traced.
     */
    protected VtoObject getVtoObject(String id, VdbIDLSession session, VboDBServer vboDBServer)
    {
        VtoObject vtoobject = null;
        try
        {
            // m_cpid must be numeric; a NumberFormatException here is not caught by the handler
            // below.
            int planId = Integer.parseInt(m_cpid);
            String serviceName = VtozPlan.getServiceName(session, planId);
            VtzApp vtzapp = getVtzApp();
            VdbIDLSession serviceSession = vtzapp.getServiceSession(serviceName, true);
            if(serviceSession != null)
            {
                vtzapp = getVtzApp();
                VdbIDLSession destSession = vtzapp.getServiceSession(m_dbname, true);
                if(destSession == null)
                {
                    return null;
                } else
                {
                    // The destination id joins cpid, current version and database name with dots,
                    // e.g. cpid 12, version 3 and db1 give 12.3.db1.
                    String destinationId = m_cpid + "." + m_versionNo + "." + m_dbname;
                    VtoObject vtodestination = new VtozDestination(destinationId, session, -1, vboDBServer, getApp());
                    ((VtozDestination)vtodestination).setDestSession(destSession);
                    // The script shares the destination's backend object rather than getting its
                    // own.
                    VboObject vboobject = vtodestination.getBackendObj();
                    ((VtozDestination)vtodestination).setPlanId(planId);
                    vtodestination.setASMMode(true);
                    ((VtozDestination)vtodestination).setSourceSession(serviceSession);
                    m_scriptObj = new VtozScript(vboDBServer, getApp());
                    ((VtozSubobject)m_scriptObj).setBackendObj(vboobject);
                    m_scriptObj.setParentObject(vtodestination);
                    m_scriptObj.setASMMode(true);
                    m_scriptObj.setIsUserAllowedToUpdatePlan(m_isPlanUpdatable);
                    // Either the NO_ACCESS or the EXECUTE_ACCESS bit makes the script read-only;
                    // only other bit combinations leave it editable.
                    if((m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0 || (m_isPlanUpdatable & VtziExplorerApp.EXECUTE_ACCESS) != 0)
                        m_scriptObj.setReadOnlyMode(true);
                    // Also kept in m_scriptObj, which setSelectionInfo reads.
                    vtoobject = m_scriptObj;
                }
            }
        }
        catch(VtoCreationFailureException vtocreationfailureexception)
        {
            VxxtTRACE.out(vtocreationfailureexception.getMessage());
        }
        return vtoobject;
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtoz.VtozScript";
    }

    protected int getVxxObjectId()
    {
        // Only the FULL_ACCESS bit gives object id 47; any other flags give -1.
        if((m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
            return 47;
        else
            return -1;
    }

    protected void setSelectionInfo(EMSelection selection, TreeItem item)
    {
        super.setSelectionInfo(selection, item);
        m_info.setCPID(m_cpid);
        // The node object is the script last built by getVtoObject, null until a build succeeds.
        m_info.setNodeObject(m_scriptObj);
        ((Selection)selection).setData(m_info);
    }

    /**
     * Ignores other plans; the new version feeds the destination id on the next getVtoObject call,
     * e.g. version 5 becomes "5".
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

    private String m_cpid;
    private String m_dbname;
    private String m_versionNo;
    private VtozScript m_scriptObj;
    private VttzSelectedNodeInformation m_info;
    private int m_isPlanUpdatable;
}
