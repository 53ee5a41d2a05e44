/*
 * Represents one directive version as a node in a data-driven tree. It builds its VtozDirective on
 * demand in getVtoObject and passes it to the selection through setSelectionInfo. The object id is
 * the base id joined to the current version number. The proxy registers for version-update events,
 * so a later build picks up the newest version for its change plan id. Access bits in
 * m_isPlanUpdatable decide both read-only mode and whether getVxxObjectId offers a menu id, while
 * the drag and drop methods do nothing.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDirective;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vto.vtoz.VtozPropagule;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttzChangeRequestsDirectiveProxy extends VttzAdminObjectProxy
    implements PopupMenuSource, VtaDropTargetListener, VtaDragSourceListener, VtzVersionUpdateListener
{
    private String m_objId = "";
    private String m_cpid = "";
    private String m_typeid = "";
    private String m_schemaname = "";
    /**
     * Created in the constructor and reused for every selection, so each call overwrites its plan
     * id and node object.
     */
    private VttzSelectedNodeInformation m_info = null;
    /**
     * Holds the most recently built directive and stays null until getVtoObject succeeds.
     */
    private VtozDirective m_obj = null;
    private int m_isPlanUpdatable;
    private String m_versionNo = "";
    private boolean m_showRMMenu = true;

    public VttzChangeRequestsDirectiveProxy( DataDrivenTree vtree, String objId, String cpid, String typeid, String schemaname, VtzApplication app, int isPlanUpdatable,String versionNo, boolean showRMMenu )
    {
        super( vtree, app );

        if ( m_info == null )
            m_info = new VttzSelectedNodeInformation();

        m_objId = objId;
        m_cpid = cpid;
        m_typeid = typeid;
        m_schemaname = schemaname;
        m_isPlanUpdatable = isPlanUpdatable;
        m_versionNo = versionNo;
        m_showRMMenu = showRMMenu;

        app.getVtzApp();
        // Registering here keeps m_versionNo in step with versionUpdated for as long as this proxy
        // exists.
        VtzApp.getVersionUpdateAdapter().addVtzVersionUpdateListener( this );
    }

    public void dropOccurred( int action )
    { }

    public int getSourceActions()
    {
        return 0;
    }

    protected VtoObject getVtoObject(String name, VdbIDLSession session,
                                       VboDBServer dbServer)
    {
        try
        {
            VdbIDLSession servicesess = null;
            // new Integer throws NumberFormatException, which is not caught here, if m_cpid is not
            // numeric.
            String sessionName = VtozPlan.getServiceName(session, new Integer(m_cpid));
            servicesess = ((VttzAdminObjectProxy)this).getVtzApp().getServiceSession(sessionName, true);

            // Without a service session no directive is built, the caller gets null, and m_obj
            // keeps its previous value.
            if ( servicesess == null ) return null;

            // For example, base id 17 and version 3 give 17.3.
            String objID = m_objId + "." + m_versionNo;
            m_obj = new VtozDirective(objID,session, -1, dbServer, ((VttzAdminObjectProxy)this).getApp());
            ((VtoObject) m_obj).setReadOnlyMode(false);
            ((VtozPropagule) m_obj).setSourceSession( servicesess );
            ((VtoObject) m_obj).setASMMode(true);

            // Either bit on its own forces read-only mode, overriding the writable mode set above.
            if ((( m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS ) != 0 ) ||
                (( m_isPlanUpdatable & VtziExplorerApp.EXECUTE_ACCESS )!= 0 ))
                 ((VtoObject) m_obj).setReadOnlyMode(true);

            return m_obj;
        }
        catch(VtoCreationFailureException vtocfe)
        {
            // Only creation failures are traced and turned into a null result.
            VxxtTRACE.out(vtocfe.getMessage());
        }

        return null;
    }

    protected int getVxxObjectId()
    {
        // Returns 42 only when the menu flag is on and the FULL_ACCESS bit is set; otherwise it
        // returns -1.
        if ( m_showRMMenu &&
             ( ( m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS ) != 0 ))
                return 42;
        else
                return -1;
    }


    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtoz.VtozDirective";
    }

    protected void setSelectionInfo( EMSelection selection, TreeItem ti )
    {
        super.setSelectionInfo( selection, ti );
        m_info.setCPID(m_cpid);
        // m_obj is null here if getVtoObject has not yet built a directive.
        m_info.setNodeObject((VtoObject)m_obj);
        ((Selection)selection).setData(m_info);
    }

    public void versionUpdated(VtzVersionUpdateEvent vtzVersionUpdateEvent, int id, int type, int versionNumber)
    {
        // Events for other plan ids are ignored and the event type is not checked. With m_cpid 12,
        // an event for id 12 with version 5 sets m_versionNo to 5, so the next build uses objId.5.
        if(Integer.parseInt(m_cpid)!=id)
            return;
        m_versionNo = new Integer(versionNumber).toString();
    }

}
