/*
 * Builds a grants subobject for one tree node, keyed by an object id and a version number that it
 * keeps current. The constructor stores the node's identity and access mask and registers the
 * proxy for version updates. versionUpdated rewrites the stored version when an event's object id
 * equals the plan id, so the next getVtoObject call builds its key from the newer version.
 * getVtoObject creates the exemplar, hands its backend object to a new VtozGrants, switches the
 * source session for plan nodes and sets read-only mode from the access bits. setSelectionInfo
 * then publishes the most recently built grants object together with the plan id.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vto.vtoz.VtozGrants;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vto.vtoz.VtozSubobject;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttzGrantsProxy extends VttzAdminObjectProxy
	implements PopupMenuSource, VtaDropTargetListener, VtaDragSourceListener, VtzVersionUpdateListener
{
  private String m_type = "";
  private String m_schemaName = "";
  private String m_objectName = "";
  private String m_objId = "";
  private String m_cpid = "";
  /**
   * Created once and reused; each setSelectionInfo call overwrites its plan id and node object.
   */
  private VttzSelectedNodeInformation m_info = null;
  /**
   * Stays null until getVtoObject reaches the VtozGrants construction, so an earlier selection
   * publishes a null node object.
   */
  private VtozGrants m_obj = null;
  int m_cpType = 0;
  /**
   * Bit mask tested against the VtziExplorerApp access flags.
   */
  private int m_isPlanUpdatable;
  private String m_versionNo = "";
  private boolean m_showRMMenu = true;
  public VttzGrantsProxy(DataDrivenTree tree, String type, String schemaName, String objectName, String objId, String cpid, VtzApplication application, int cpType, int isPlanUpdatable, String versionNo, boolean showRMMenu)
  {
    super(tree, application);
    if (this.m_info == null)
      this.m_info = new VttzSelectedNodeInformation();
    this.m_type = type;
    this.m_schemaName = schemaName;
    this.m_objectName = objectName;
    this.m_objId = objId;
    this.m_cpid = cpid;
    this.m_cpType = cpType;
    this.m_isPlanUpdatable = isPlanUpdatable;
    this.m_versionNo = versionNo;
    this.m_showRMMenu = showRMMenu;
    application.getVtzApp();
    // Registration is what lets versionUpdated receive events for this proxy.
    VtzApp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
  }
  public void dropOccurred(int action)
  {
  }
  public int getSourceActions()
  {
    return 0;
  }
  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
		VtoObject objParent = null;
		int idPlan = 0;
    try {
      // exemplar key is "<objectId>.<version>"
      String objectKey = new StringBuffer(String.valueOf(this.m_objId)).append(".").append(this.m_versionNo).toString();

      // With m_objId "123" and m_versionNo "4" the key is "123.4".
      objParent = new VtozExemplar(objectKey, session, -1,
				server, getApp());
      VboObject backendObj = objParent.getBackendObj();
      // A non-numeric m_cpid throws NumberFormatException, which the catch below does not handle.
      idPlan = new Integer(this.m_cpid).intValue();
      this.m_obj = new VtozGrants(server, getApp());
      this.m_obj.setASMMode(true);
      ((VtozSubobject)this.m_obj).setBackendObj(backendObj);
      VdbIDLSession serviceSession = session;
			// For plan nodes the exemplar's source session becomes the session of the service
			// hosting the plan; with no such session null is returned, though m_obj already holds
			// the new grants object.
			if(this.m_cpType == VttziCommandHandler.PLAN) {

				String planDB = VtozPlan.getServiceName(session, idPlan);
				serviceSession = getVtzApp().getServiceSession(planDB, true);
				VbozPropagule propObject = VbozExemplarHelper.narrow(objParent.getBackendObj());
				if (serviceSession == null)
					return null;
				propObject.setSourceSession(serviceSession.getCORBASession());
			}
      // Either the NO_ACCESS or the EXECUTE_ACCESS bit makes the object read-only; with neither
      // bit set the mode is left as created.
      if ((this.m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0) {
        this.m_obj.setReadOnlyMode(true);
      } else if ((this.m_isPlanUpdatable & VtziExplorerApp.EXECUTE_ACCESS) != 0) {
        this.m_obj.setReadOnlyMode(true);
      }
      return this.m_obj;
    }
    catch (VtoCreationFailureException e)
    {
      // After logging, control falls through to return null.
      VxxtTRACE.out(e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return null;
  }
  protected String getVtoObjectType() {
    return "oracle.sysman.vto.vtoz.VtozGrants";
  }
  protected int getVxxObjectId() {
    int objectId = -1;
    // Menu id 48 needs all three conditions; for example, a plan node with full access but
    // m_showRMMenu false yields -1.
    if ((this.m_showRMMenu) && (this.m_cpType == VttziCommandHandler.PLAN) && 
      ((this.m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0))
    {
      objectId = 48;
    }
    return objectId;
  }
  protected void setSelectionInfo(EMSelection selection, TreeItem item) {
    super.setSelectionInfo(selection, item);

    this.m_info.setCPID(this.m_cpid);
    this.m_info.setNodeObject(this.m_obj);
    ((Selection)selection).setData(this.m_info);
  }
	public void versionUpdated(VtzVersionUpdateEvent e, int objectId,
		int fromVersion, int toVersion) {
		// m_cpid is parsed on every event, and events for other ids are ignored.
		if (Integer.parseInt(m_cpid) != objectId) {
			return;
		}

		// toVersion 5 becomes "5", so a later key would read "123.5".
		m_versionNo = new Integer(toVersion).toString();
	}
}
