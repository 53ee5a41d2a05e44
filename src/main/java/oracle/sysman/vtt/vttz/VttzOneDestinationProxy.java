/*
 * Tree-node proxy for a single destination of a plan. It keeps the plan id text, database name,
 * access bits and version, and registers with the shared version-update adapter when constructed.
 * getVtoObject builds a VtozDestination tied to the plan id, in ASM mode, read-only when the
 * NO_ACCESS bit is set, and initializes its backend. setSelectionInfo hands the plan id and the
 * last built object to the selection. versionUpdated records new version numbers for this plan
 * only.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttzOneDestinationProxy extends VttzAdminObjectProxy implements PopupMenuSource,
                              VtaDropTargetListener, VtaDragSourceListener, VtzVersionUpdateListener
{
  private String m_cpid = "";
  private String m_dbname = "";
  private VtozDestination m_obj = null; 
  private int m_isPlanUpdatable = 0;
  private VttzSelectedNodeInformation m_info = null;
  private String m_versionNo = "";

  /**
   * i_cpid must parse as an int, because getVtoObject and versionUpdated both convert it with new
   * Integer and would throw NumberFormatException otherwise.
   */
  public VttzOneDestinationProxy(DataDrivenTree i_tree, String i_cpid, String i_db, 
                                 VtzApplication i_app, int i_isPlanUpdatable, String i_versionNo)
  {
    super(i_tree, i_app);
    // The field initializer has already run, so m_info is null here and each proxy gets its own
    // information object.
    if(m_info == null)
    {
      m_info = new VttzSelectedNodeInformation();
    }
    m_cpid = i_cpid;
    m_dbname = i_db; 
    m_isPlanUpdatable = i_isPlanUpdatable;
    m_versionNo = i_versionNo;
    i_app.getVtzApp();
    VtzApp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
  }  

  public void dropOccurred(int i_action)
  {
  }

  public int getSourceActions()
  {
    return 0;
  }

  /**
   * The object is created under i_dbName and replaced on every call. If init fails, m_obj still
   * holds the new object even though null is returned, and setSelectionInfo passes on whatever
   * m_obj holds.
   */
  protected VtoObject getVtoObject(String i_dbName, VdbIDLSession i_session, VboDBServer i_dbServer)
  {

    try
    {
      int cpid = new Integer(m_cpid).intValue();

      m_obj = new VtozDestination(i_dbName, i_session, -1, i_dbServer, getApp());
      m_obj.setPlanId(cpid);
      m_obj.setASMMode(true);

      // Any set NO_ACCESS bit makes the destination read-only, whatever other bits are set.
      if((m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0)
      {
        m_obj.setReadOnlyMode(true);
      }

      // Runs only after the plan id and the modes have been set on the object.
      m_obj.getBackendObj().init(-1);

      return m_obj;
    }
    catch(VtoCreationFailureException vce)
    {
      VxxtTRACE.out(vce.getMessage());
      return null;
    }
    catch(VboInitFailureException ife)
    {
      VxxtTRACE.out(ife.getMessage());
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoz.VtozDestination";
  }
  
  /**
   * 72 is returned only when the FULL_ACCESS bit is set; getRMMenuCommandItems maps 72 to new
   * destination, a separator and remove. It is -1 otherwise.
   */
  protected int getVxxObjectId()
  {
    if((m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
    {
      return 72;
    }
    else
    {
      return -1;
    }
  }
  
  /**
   * The superclass fills the selection first, then its data is replaced with this node's plan id
   * and destination object.
   */
  protected void setSelectionInfo(EMSelection i_selection, TreeItem i_treeItem)
  { 
    super.setSelectionInfo(i_selection, i_treeItem);
    m_info.setCPID(m_cpid);
    m_info.setNodeObject(m_obj);
    ((Selection)i_selection).setData(m_info);
  }

  /**
   * Events for other plans are ignored. Only the stored version text changes; m_obj is not
   * rebuilt.
   */
  public void versionUpdated(VtzVersionUpdateEvent e, int cpid, int objId, int verNum)
  {
    if(new Integer(m_cpid).intValue() != cpid)
    {
      return;
    }

    m_versionNo = new Integer(verNum).toString();
  }

}
