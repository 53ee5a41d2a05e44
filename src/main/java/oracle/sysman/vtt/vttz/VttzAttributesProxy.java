/*
 * Wraps one exemplar node of a change plan or baseline tree. It keeps the identifying strings it
 * is given and opens the exemplar through VtozExemplar when asked for its VtoObject. It then
 * passes that object, together with the change plan id, as selection data. Read-only mode and plan
 * updatability come from the access bit mask and from whether the exemplar was updated. The
 * constructor registers the proxy with the application's version update adapter, so versionUpdated
 * can replace m_versionNo, which the next getVtoObject call uses to build the exemplar id; a
 * static factory separately turns a numeric type id into an empty VtoObject of the matching class.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtog.VtogDatafile;
import oracle.sysman.vto.vtog.VtogRollbackSegment;
import oracle.sysman.vto.vtog.VtogTablespace;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolRefreshGroup;
import oracle.sysman.vto.vtol.VtolSnapshotLog;
import oracle.sysman.vto.vtos.VtosArrayType;
import oracle.sysman.vto.vtos.VtosCluster;
import oracle.sysman.vto.vtos.VtosDBLink;
import oracle.sysman.vto.vtos.VtosFunction;
import oracle.sysman.vto.vtos.VtosIndex;
import oracle.sysman.vto.vtos.VtosObjectType;
import oracle.sysman.vto.vtos.VtosPackage;
import oracle.sysman.vto.vtos.VtosPackageBody;
import oracle.sysman.vto.vtos.VtosProcedure;
import oracle.sysman.vto.vtos.VtosSequence;
import oracle.sysman.vto.vtos.VtosSynonym;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vto.vtos.VtosTableType;
import oracle.sysman.vto.vtos.VtosTrigger;
import oracle.sysman.vto.vtos.VtosView;
import oracle.sysman.vto.vtoy.VtoyProfile;
import oracle.sysman.vto.vtoy.VtoyRole;
import oracle.sysman.vto.vtoy.VtoyUser;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttzAttributesProxy extends VttzAdminObjectProxy
    implements PopupMenuSource, VtaDropTargetListener,
    VtaDragSourceListener, VtzVersionUpdateListener
{
  /**
   * Numeric form of m_type, parsed once in the constructor and switched on in getVtoObjectType.
   */
  private int m_typeId;
  private String m_type    = "";
  private String m_schemaName = "";
  private String m_objectName = "";
  private String m_cpid  = "";
  private String m_objid  = "";
  /**
   * Bit mask tested against VtziExplorerApp access flags: NO_ACCESS or EXECUTE_ACCESS makes the
   * plan not updatable, and FULL_ACCESS is required for the job id in getVxxObjectId.
   */
  private int    m_isPlanUpdatable;
  /**
   * Version half of the exemplar id; versionUpdated replaces it when an event for this change plan
   * arrives, so later getVtoObject calls open the new version.
   */
  protected String m_versionNo = "";
  /**
   * Combined with the plan type and FULL_ACCESS in getVxxObjectId; when false the id is always -1.
   */
  private boolean m_showRMMenu = true;

  /**
   * Compared with VttziCommandHandler.PLAN, and also handed to the exemplar as its change plan
   * type.
   */
  int m_cpType = 0;

  /**
   * Last object opened by getVtoObject; it is null until that runs, and setSelectionInfo puts it
   * into the selection data.
   */
  private VtoObject m_obj = null;
  /**
   * One instance per proxy, reused as the data of every selection this proxy reports.
   */
  private VttzSelectedNodeInformation m_info = null;

  //============================================================
  // Constructor
  //============================================================
  public VttzAttributesProxy(DataDrivenTree tree,
                                   String type,
                                   String schemaName,
                                   String objectName,
                                   String cpid, String objid,
                                   VtzApplication theApp,
                                   int cptype,
                                   int isPlanUpdatable,
                                   String versionNo,
                                   boolean bshowRMMenu)
  {
    super(tree, theApp);
    // Field initializers have already run, so m_info is null here and each proxy gets its own
    // instance.
    if(m_info == null)
    {
      m_info = new VttzSelectedNodeInformation();
    }
    m_type     = type;
    m_cpType = cptype;
    m_showRMMenu = bshowRMMenu;
    // Relies on m_type being assigned just above; a non-numeric type string throws
    // NumberFormatException and the proxy is not built.
    m_typeId   = new Integer(m_type).intValue();
    m_schemaName = schemaName;
    m_objectName = objectName;
    m_cpid = cpid;
    m_objid = objid;
    m_isPlanUpdatable = isPlanUpdatable;
    m_versionNo = versionNo;
    VtzApp vtzapp = theApp.getVtzApp();
    // From here on the adapter holds this proxy and calls versionUpdated when versions change.
    vtzapp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
  }

  //============================================================
  public void dropOccurred( int dropAction) {}
  //============================================================
  /**
   * Static method - returns an empty version of the appropriate
   * VtoObject for the given id.  You MUST know the type
   * of the object a priori.
   * If the object is a Schema Object, then the schemaname and objectname are
   * combined to get the collection key. Otherwise the objectname itself is
   * the collection key for non-Schema objects like db link and table space.
   *
   * @param  objectname the short name of the object.
   * @param  session the connection to the target the object resides in.
   * @param  bke the Baseline Entity that has the database connection.
   * @param  id the id of the target object we are wrapping in this
   *            proxy.
   * @param schemaname The schema name of the object.
   */
  public static VtoObject getEmptyVtoObject( String objectname,
                                             VdbIDLSession session,
                                             VboDBServer bke,
                                             String id,
                                             String schemaname)
      throws VtoCreationFailureException
  {
    VtoObject vo = null;
    String key;
    // A non-numeric id throws NumberFormatException before any object is built.
    int type = new Integer(id).intValue();

    if(VxxTypeConstants.isSchemaType(type))
    {
      // String.valueOf keeps a null schema name from failing: a null schema with object EMP gives
      // the key null.EMP.
      StringBuffer keybuf = new StringBuffer(String.valueOf(schemaname));
      keybuf.append(".").append(objectname);
      key = keybuf.toString();
    }
    else
    {
      key = objectname;
    }
    // Create the appropriate new VtoXXXXXX Object
    // based on the type...
    switch (type)
    {
      case 0:
      {
        vo = new VtosCluster(bke);
        break;
      }
      case 1:
      {
        vo = new VtosDBLink(bke);
        break;
      }
      case 2:
      {
        vo = new VtogDatafile(bke);
        break;
      }
      case 3:
      {
        vo = new VtosFunction(bke);
        break;
      }
      case 4:
      {
        vo = new VtosIndex(bke);
        break;
      }
      case 5:
      {
        vo = new VtosPackage(bke);
        break;
      }
      case 6:
      {
        vo = new VtosPackageBody(bke);
        break;
      }
      case 7:
      {
        vo = new VtosProcedure(bke);
        break;
      }
      case 8:
      {
        vo = new VtoyProfile(bke);
        break;
      }
      case 9:
      {
        vo = new VtoyRole(bke);
        break;
      }
      case 10:
      {
        vo = new VtogRollbackSegment(bke);
        break;
      }
      case 11:
      {
        vo = new VtosSequence(bke);
        break;
      }

      case 12:
      {
        vo = new VtosSynonym(bke);
        break;
      }
      case 13:
      {
        vo =  new VtosTable(bke);
        break;
      }
      case 14:
      {
        vo =  new VtogTablespace(bke);
        break;
      }
      case 15:
      {
        vo = new VtosTrigger(bke);
        break;
      }
      case 16:
      {
        vo = new VtoyUser(bke);
        break;
      }
      case 17:
      {
        vo = new VtosView(bke);
        break;
      }
      case 25:
      {
        // Only this type is built with the session as well as the server.
        vo = new VtoiInitParamCurConfig(session, bke);
        break;
      }
      case 28:
      {
        vo =  new VtosArrayType(bke);
        break;
      }
      case 29:
      {
        vo =  new VtosTableType(bke);
        break;
      }
      case 30:
      {
        vo =  new VtosObjectType(bke);
        break;
      }
      case 31:
      {
        vo =  new VtolRefreshGroup(bke);
        break;
      }
      case 32:
      {
        vo =  new VtolOneSnapshotItem(bke);
        break;
      }
      case 33:
      {
        vo =  new VtolSnapshotLog(bke);
        break;
      }
    }
    return vo;
  } // End of method

  public int getSourceActions () // From Interface
  {
    return 0;
  }

  //============================================================
  // We override the helper method here, to do the right
  // thing for Vtz.
  //============================================================
  protected VtoObject getVtoObject(String schemaname, VdbIDLSession session, VboDBServer bke)
  {
    VtoObject obj = null;
    // Builds the exemplar id as object id, a dot, then the version: m_objid 120 and m_versionNo 3
    // give 120.3.
    String objidStr = new StringBuffer(String.valueOf(m_objid)).append(".").append(m_versionNo).toString();
    try{
      obj = new VtozExemplar( objidStr,
                                           session,
                                           -1,
                                           bke,
                                           getApp());
      // Starts true and is cleared only when the access mask carries NO_ACCESS or EXECUTE_ACCESS;
      // either bit alone is enough.
      boolean bIsPlanUpdatable = true;

      ((VtozExemplar)obj).setChangePlanType(m_cpType);

      // An updated exemplar is opened as updatable, otherwise as a plain exemplar
      if(VbozExemplarHelper.narrow(obj.getBackendObj()).getExemplarUpdated())
      {
        // The opened object is kept in m_obj so setSelectionInfo can expose it; with restricted
        // access, only this updated-exemplar branch also switches it to read-only mode.
        m_obj = ((VtozExemplar)obj).getObjectAsUpdatableExemplar();
        if (((m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0) ||
            ((m_isPlanUpdatable & VtziExplorerApp.EXECUTE_ACCESS) != 0))
        {
          bIsPlanUpdatable = false;

          m_obj.setReadOnlyMode(true);
          ((VtozExemplar)obj).setPlanUpdateable(bIsPlanUpdatable);
        }
        else
        {
          ((VtozExemplar)obj).setPlanUpdateable(bIsPlanUpdatable);
        }
      }
      else
      {
        // A plain exemplar is not put into read-only mode; only the plan updatable flag reflects
        // the access bits.
        m_obj = ((VtozExemplar)obj).getObjectAsExemplar();
        if (((m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0) ||
            ((m_isPlanUpdatable & VtziExplorerApp.EXECUTE_ACCESS) != 0))
        {
          bIsPlanUpdatable = false;
          ((VtozExemplar)obj).setPlanUpdateable(bIsPlanUpdatable);
        }
        else
        {
          ((VtozExemplar)obj).setPlanUpdateable(bIsPlanUpdatable);
        }
      }
    }
    catch(VtoCreationFailureException vce)
    {
      // On creation failure the message is traced and null is returned, leaving m_obj at whatever
      // an earlier call stored.
      VxxtTRACE.out(vce.getMessage());
      return null;
    }
    return m_obj;
  }
  //------------------------------------------------------------
  protected String getVtoObjectType()
  {
    // Maps m_typeId to a fully qualified class name; ids with no case, such as 18 to 24, give
    // null.
    String vtotype = null;
    switch ( m_typeId )
    {
      case 0:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosCluster";
        break;
      }
      case 1:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosDBLink";
        break;
      }
      case 2:
      {
        vtotype = "oracle.sysman.vto.vtog.VtogDatafile";
        break;
      }
      case 3:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosFunction";
        break;
      }
      case 4:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosIndex";
        break;
      }
      case 5:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosPackage";
        break;
      }
      case 6:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosPackageBody";
        break;
      }
      case 7:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosProcedure";
        break;
      }
      case 8:
      {
        vtotype = "oracle.sysman.vto.vtoy.VtoyProfile";
        break;
      }
      case 9:
      {
        vtotype = "oracle.sysman.vto.vtoy.VtoyRole";
        break;
      }
      case 10:
      {
        vtotype = "oracle.sysman.vto.vtog.VtogRollbackSegment";
        break;
      }
      case 11:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosSequence";
        break;
      }
      case 12:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosSynonym";
        break;
      }
      case 13:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosTable";
        break;
      }
      case 14:
      {
        vtotype = "oracle.sysman.vto.vtog.VtogTablespace";
        break;
      }
      case 15:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosTrigger";
        break;
      }
      case 16:
      {
        vtotype = "oracle.sysman.vto.vtoy.VtoyUser";
        break;
      }
      case 17:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosView";
        break;
      }
      case 25:
      {
        vtotype = "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig";
        break;
      }
      case 27:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosQueue";
        break;
      }
      case 26:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosQueueTable";
        break;
      }
      case 28:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosArrayType";
        break;
      }
      case 29:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosTableType";
        break;
      }
      case 30:
      {
        vtotype = "oracle.sysman.vto.vtos.VtosObjectType";
        break;
      }
      case 31:
      {
        vtotype = "oracle.sysman.vto.vtol.VtolRefreshGroup";
        break;
      }
      case 32:
      {
        vtotype = "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
        break;
      }
      case 33:
      {
        vtotype = "oracle.sysman.vto.vtol.VtolSnapshotLog";
        break;
      }
    }
    return vtotype;
  }
  /**
   * Returns the Vxx Object ID that we want for this node.
   * This is used by the Job System for job submission on this object.
   * A return value of -1 means no job is allowed on this object.
   *
   * @return the Vxx Object ID.
   */
  protected int getVxxObjectId ()
  {
    // Example: with the menu shown, a PLAN type and FULL_ACCESS in the mask, the id is 57; a
    // baseline proxy gets -1 whatever its access.
    int result;
    if(m_showRMMenu
       && m_cpType == VttziCommandHandler.PLAN
       && ((m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0))
    {
      result = 57;
    }
    else
    {
      result = -1;
    }
    return result;
  }
  /**
   * Adds the change plan id and the node object to the selection
   * data, on top of what the superclass sets.
   */
  protected void setSelectionInfo( EMSelection aSelection, TreeItem aItem )
  {
    // Superclass data is set first; then the change plan id and the current m_obj are added to the
    // shared m_info, which becomes the selection's data, so the node object is null if
    // getVtoObject has not yet run.
    super.setSelectionInfo(aSelection, aItem);
    m_info.setCPID(m_cpid);
    m_info.setNodeObject(m_obj);
    ((Selection)aSelection).setData(m_info);
  }

  public void versionUpdated(VtzVersionUpdateEvent event, int objid,
                             int changeStatus, int newVersion)
  {
    // Only events whose objid equals the numeric change plan id m_cpid are applied; a non-numeric
    // m_cpid throws NumberFormatException on every event.
    if(Integer.parseInt(m_cpid) != objid)
      return;
    // Example: m_cpid 42 and an event with objid 42 and newVersion 5 set m_versionNo to 5, which
    // the next getVtoObject call uses.
    m_versionNo = new Integer(newVersion).toString();
  }
}
