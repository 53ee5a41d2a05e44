/*
 * Represents one exemplar version as a tree node, building a VtozExemplar on demand from the base
 * id and the current version number and passing it to the selection. It listens for version-update
 * events on its change plan id, so later builds use the newest version. Access bits and the change
 * plan type decide read-only mode and whether getVxxObjectId offers a menu id, while the drag and
 * drop methods do nothing.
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
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttzChangeRequestsExemplarProxy extends VttzAdminObjectProxy implements PopupMenuSource,
VtaDropTargetListener, VtaDragSourceListener, VtzVersionUpdateListener
{
    private String m_objId = "";
    private String m_cpid = "";
    /**
     * Holds the last exemplar built by getVtoObject and stays null until a build succeeds.
     */
    private VtozExemplar m_exObj = null;
    private int m_cpType = 0;
    private int m_isPlanUpdatable;
    private VttzSelectedNodeInformation m_info=null;
    private String m_versionNo="";
    private boolean m_showRMMenu=true;

    public VttzChangeRequestsExemplarProxy( DataDrivenTree vtree, String objId, String cpid, VtzApplication app, int cpType, int isPlanUpdatable,String versionNo, boolean showRMMenu )
    {
        super( vtree, app );
        if(m_info==null)
            m_info = new VttzSelectedNodeInformation();
        m_objId = objId;
        m_cpid = cpid;
        m_cpType = cpType;
        m_isPlanUpdatable = isPlanUpdatable;
        m_versionNo = versionNo;
        m_showRMMenu = showRMMenu;

        app.getVtzApp();
        // Keeps m_versionNo in step through versionUpdated for as long as this proxy exists.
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
            int cpid = new Integer(m_cpid).intValue();

            // For example, base id 8 with version 2 yields 8.2.
            String objID = m_objId + "." + m_versionNo;
            m_exObj = new VtozExemplar(objID,session, -1, dbServer, ((VttzAdminObjectProxy)this).getApp());
            ((VtoObject) m_exObj).setASMMode(true);

            // Only the NO_ACCESS bit makes the exemplar read-only. Unlike the directive proxy, the
            // execute bit leaves it writable.
            if ( ( m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS ) != 0 )
                ((VtoObject) m_exObj).setReadOnlyMode(true);

            return m_exObj;
        }
        catch(VtoCreationFailureException vtocfe)
        {
            // A failed creation is traced and null is returned, and m_exObj keeps its previous
            // value.
            VxxtTRACE.out(vtocfe.getMessage());
        }

        return null;
    }

    protected int getVxxObjectId()
    {
        // All three conditions must hold to get 43. For example, a change type other than PLAN
        // gives -1 even with the FULL_ACCESS bit set.
        if ( m_showRMMenu &&
              m_cpType == VttziCommandHandler.PLAN  &&
             ( ( m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS ) != 0 ))
             {
                return 43;
            }
        return -1;
    }


    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtoz.VtozExemplar";
    }

    protected void setSelectionInfo( EMSelection selection, TreeItem ti )
    {
        super.setSelectionInfo( selection, ti );
        m_info.setCPID(m_cpid);
        // Passes null when no exemplar has been built yet.
        m_info.setNodeObject((VtoObject)m_exObj);
        ((Selection)selection).setData(m_info);
    }

    public void versionUpdated(VtzVersionUpdateEvent vtzVersionUpdateEvent, int id, int type, int versionNumber)
    {
        // Ignores events whose id differs from the numeric plan id; the type argument is not used.
        if(Integer.parseInt(m_cpid)!=id)
            return;
        m_versionNo = new Integer(versionNumber).toString();
    }
}
