/*
 * Tree proxy for one dependency node of a plan. It keeps the plan id, object id, schema, object
 * name, type, version and access mask. On request, getVtoObject builds a VtozDependency from
 * these, joined to an exemplar for the current version and to a service session resolved from the
 * plan id. The constructor subscribes to version updates, so later calls use the newest version
 * number. setSelectionInfo sends the plan id and the most recently built dependency object to the
 * selection, which is null until getVtoObject has succeeded. Dragging is turned off and drops are
 * ignored.
 */
package oracle.sysman.vtt.vttz;

import java.awt.dnd.DnDConstants;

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
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDependency;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttzDependenciesProxy extends VttzAdminObjectProxy implements PopupMenuSource, VtaDropTargetListener, VttzRefreshTree, VtaDragSourceListener, VtzVersionUpdateListener
{
  private String             m_type         = "";
  private String             m_schemaName   = "";
  private String             m_objectName   = "";
  private String             m_cpid         = "";
  private String             m_objid        = "";
  private TreeItem           m_node         = null;
  private int                m_cpType       = 0;
  private VttzSelectedNodeInformation m_info = null;
  private int                m_isPlanUpdatable;
  private VtozDependency     m_obj = null;
  private String             m_versionNo         = "";
  private boolean            m_showRMMenu = true;

  public VttzDependenciesProxy( DataDrivenTree tree, String type, String schemaName, String objectName, String cpid, String objid, VtzApplication app, 
                                int cpType, int isPlanUpdatable, String versionNo, boolean showRMMenu)
  {
    super(tree, app);
    // m_info is created only here, and setSelectionInfo uses it without a null check.
    if (m_info == null)
      m_info = new VttzSelectedNodeInformation();
    m_type = type;
    m_schemaName = schemaName;
    m_objectName = objectName;
    m_cpid = cpid;
    m_objid = objid;
    m_cpType = cpType;
    m_isPlanUpdatable = isPlanUpdatable;
    m_versionNo = versionNo;
    m_showRMMenu = showRMMenu;

    // After this registration, versionUpdated keeps m_versionNo current for this plan, and the
    // exemplar id built in getVtoObject depends on it.
    app.getVtzApp ().getVersionUpdateAdapter().addVtzVersionUpdateListener(this);

  }

  public void dropOccurred( int action )
  {
  }

  public int getSourceActions( )
  {
    return DnDConstants.ACTION_NONE;
  }
  
  protected VtoObject getVtoObject( String zoneName, VdbIDLSession session, VboDBServer server )
  {
    try
    {
      // m_type and m_cpid must hold decimal integers; otherwise the conversion throws
      // NumberFormatException, which the catch below does not handle.
      int type = (new Integer(m_type)).intValue();
      int cpid = (new Integer(m_cpid)).intValue();

      // The exemplar id is the object id, a dot and the version, e.g. objid "12" and version "3"
      // give "12.3".
      String ex_string =m_objid + "." + m_versionNo;
      VtoObject exemplar =  new VtozExemplar(ex_string, session, -1, server, ((VttzAdminObjectProxy) this).getApp());
      VboObject vboObject = exemplar.getBackendObj();
      String name = "";
      // Only a null schema drops the prefix; an empty schema still produces a leading dot, e.g.
      // ".EMP".
      if (m_schemaName != null)
      {
        name = m_schemaName + "." + m_objectName;
      }
      else
      {
        name = m_objectName;
      }
      // The service name comes from the plan id through the repository session, and its session is
      // then used as the dependency's source session.
      String serviceName = VtozPlan.getServiceName( session, cpid );
      VdbIDLSession service_session = ((VttzAdminObjectProxy) this).getVtzApp().getServiceSession( serviceName, true );
      // The new object is kept in m_obj so that setSelectionInfo can hand it to the selection.
      m_obj = new VtozDependency( type, name, service_session, server, ((VttzAdminObjectProxy) this).getApp());
      m_obj.setBackendObj( vboObject );
      m_obj.setExemplarObject((VtozExemplar) exemplar);
      m_obj.setReposSession( session );
      m_obj.setSourceSession( service_session );
      m_obj.setCaller(this);
      // Either the NO_ACCESS bit or the EXECUTE_ACCESS bit in the mask makes the object read-only;
      // with neither bit set it stays editable.
      if( ((m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0) || ((m_isPlanUpdatable & VtziExplorerApp.EXECUTE_ACCESS) != 0) )
         m_obj.setReadOnlyMode(true);
      return m_obj;
    }
    catch(oracle.sysman.vto.VtoCreationFailureException vtocfe)
    {
      // On creation failure this traces and returns null, and m_obj keeps whatever an earlier call
      // stored.
      VxxtTRACE.stackTrace();
      VxxtTRACE.out(vtocfe.getMessage());
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoz.VtozDependency";
  }

  /**
   * Returns 49 only when all three tests pass: the menu flag is set, the node is of PLAN type and
   * the FULL_ACCESS bit is set.
   */
  protected int getVxxObjectId()
  {
    // See if the user has permission to update the plan
    if( m_showRMMenu && (m_cpType==VttziCommandHandler.PLAN) && ((m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0) )
       return 49;

    // Either the user does not have permission to update the plan OR it is not top-level plan
    return -1;
  }

  public void refreshTree()
  {
    // Passing null refreshes the whole tree rather than one item.
    getTree().refreshTree( null );
  }
  
  protected void setSelectionInfo(EMSelection selection, TreeItem node)
  {
    super.setSelectionInfo(selection, node);
    m_info.setCPID( m_cpid );
    // This is null if getVtoObject has not yet succeeded for this proxy.
    m_info.setNodeObject( m_obj );
    ((Selection)selection).setData(m_info);
    m_node = node;
  }

  public void versionUpdated(VtzVersionUpdateEvent event, int cpid, int sub_cpid, int newVersionNo)
  {
    // Events for other plans are ignored, and sub_cpid is not checked; m_cpid must parse as an
    // integer, or parseInt throws.
    if( Integer.parseInt( m_cpid ) != cpid )
      // Update NOT for this instance
      return;

    // The stored decimal string becomes the suffix of the next exemplar id.
    m_versionNo = (new Integer(newVersionNo)).toString();
  }
}
