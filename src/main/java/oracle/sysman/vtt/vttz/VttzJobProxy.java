/*
 * Builds a job subobject for one destination database of a plan and keeps the plan's version
 * number current. The constructor stores the plan id, database name, version and access mask, then
 * registers for version updates. versionUpdated replaces the version when an event's id equals the
 * plan id. getVtoObject opens service sessions for the plan and the destination, builds a
 * destination object keyed by plan, version and database, initializes its backend object and wraps
 * it in a VtozJob. setSelectionInfo hands the latest job object and plan id to the selection.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozJob;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vto.vtoz.VtozSubobject;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttzJobProxy extends VttzAdminObjectProxy
	implements PopupMenuSource, VtaDropTargetListener, VtaDragSourceListener, VtzVersionUpdateListener
{
  private String m_cpid = "";
  private String m_dbname = "";
  private String m_versionNo = "";
  private int m_isPlanUpdatable;
  /**
   * Null until getVtoObject succeeds; an early null return leaves the previous job object in
   * place.
   */
  private VtozJob m_jobObj = null;
  private VttzSelectedNodeInformation m_info = null;
  public VttzJobProxy(DataDrivenTree tree, String cpid, String dbname, String versionNo, VtzApplication application, int isPlanUpdatable)
  {
    super(tree, application);
    if (this.m_info == null)
      this.m_info = new VttzSelectedNodeInformation();
    this.m_cpid = cpid;
    this.m_dbname = dbname;
    this.m_versionNo = versionNo;
    this.m_isPlanUpdatable = isPlanUpdatable;
    application.getVtzApp();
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
		try {
      // A non-numeric m_cpid throws NumberFormatException, which neither catch handles.
      int idPlan = new Integer(this.m_cpid).intValue();
			String planDB = VtozPlan.getServiceName(session, idPlan);
			// The plan's service session becomes the destination's source, and the dbname session
			// becomes its destination; if either is null, nothing is built.
			VdbIDLSession serviceSession = getVtzApp().getServiceSession(planDB, true);
			VdbIDLSession tsSession = getVtzApp().getServiceSession(m_dbname, true);
			if( (tsSession == null) || (serviceSession == null) )
				return null;

      // destination key is "<planId>.<version>.<dbname>"
      String objectKey = new StringBuffer(String.valueOf(this.m_cpid)).append(".").append(this.m_versionNo).append(".").append(this.m_dbname).toString();

			// With m_cpid "7", m_versionNo "2" and m_dbname "DB1" the key is "7.2.DB1".
			VtozDestination destObj= new VtozDestination(objectKey,session, -1, server,getApp());
			destObj.setDestSession(tsSession);
			destObj.setPlanId(idPlan);
			destObj.setSourceSession(serviceSession);
			destObj.setASMMode(true);

      VboObject backendObj = destObj.getBackendObj();
      // The backend is initialized before the job is attached to it; a VboInitFailureException
      // here is caught below.
      backendObj.init(-1);
      this.m_jobObj = new VtozJob(server, getApp());
      ((VtozSubobject)this.m_jobObj).setBackendObj(backendObj);
      this.m_jobObj.setASMMode(true);
			this.m_jobObj.setParentObject(destObj);

      // The whole access mask goes to the job, but only the NO_ACCESS bit forces read-only here;
      // EXECUTE_ACCESS alone leaves the job writable.
      this.m_jobObj.setIsUserAllowedToUpdatePlan(this.m_isPlanUpdatable);
      if ((this.m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0) {
        this.m_jobObj.setReadOnlyMode(true);
      }
      return this.m_jobObj;
    } catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e.getMessage());
      return null;
    } catch (VboInitFailureException e) {
      // After logging, control falls through to return null.
      VxxtTRACE.out(e.getMessage());
    }return null;
  }
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoz.VtozJob";
  }
  protected int getVxxObjectId() {
    int objectId = -1;
    // Menu id 44 depends on the full-access bit alone, with no plan-type or menu-flag check.
    if ((this.m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
      objectId = 44;
    return objectId;
  }
  protected void setSelectionInfo(EMSelection selection, TreeItem item) {
    super.setSelectionInfo(selection, item);
    this.m_info.setCPID(this.m_cpid);
    this.m_info.setNodeObject(this.m_jobObj);
    ((Selection)selection).setData(this.m_info);
  }
	public void versionUpdated(VtzVersionUpdateEvent e, int objectId,
		int fromVersion, int toVersion) {
		// Events for other object ids are ignored.
		if (Integer.parseInt(m_cpid) != objectId) {
			return;
		}

		// toVersion 3 becomes "3", so the next key reads "7.3.DB1".
		m_versionNo = new Integer(toVersion).toString();
	}
}
