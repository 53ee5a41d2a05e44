/*
 * Tree-node proxy for one plan version. It keeps the plan id, version, access bits and a flag that
 * allows the popup menu, and registers for version updates when constructed. getVtoObject names
 * the VtozPlan from the stored plan id and version, sets ASM mode and makes it read-only when the
 * NO_ACCESS bit is set. A version update for the same plan changes the version used by the next
 * getVtoObject call.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttzOnePlanProxy extends VttzAdminObjectProxy implements 
                                       PopupMenuSource, VtaDropTargetListener,
                                       VtaDragSourceListener, VtzVersionUpdateListener 
{
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  private String m_cpid = "";
  private String m_versionno = "";
  private VtozPlan m_plan = null;
  private String m_cmusername = "";
  private boolean m_showRMMenu = true;
  private VttzSelectedNodeInformation m_info = null; 
  private int m_isPlanUpdatable = 0;

  /**
   * i_cpid must parse as an int, because versionUpdated converts it with new Integer.
   */
  public VttzOnePlanProxy(DataDrivenTree i_tree, String i_cpid, VtzApplication i_app,
                          String i_cmusername, String i_versionno, int i_isPlanUpdatable,
                          boolean i_showRMMenu)
  {
    super(i_tree, i_app);
    // m_info is always null at this point, so each proxy gets its own information object.
    if(m_info == null)
    {
      m_info = new VttzSelectedNodeInformation();
    }
    m_cpid = i_cpid;
    m_versionno = i_versionno;
    m_cmusername = i_cmusername;
    m_isPlanUpdatable = i_isPlanUpdatable;
    m_showRMMenu = i_showRMMenu;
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
   * The plan name is built from the stored fields, not from the argument; for example, plan id
   * "12" and version "3" give "12.3".
   */
  protected VtoObject getVtoObject(String i_planName, VdbIDLSession i_session, VboDBServer i_dbServer)
  {
    try
    {
      m_plan = new VtozPlan(m_cpid + "." + m_versionno, i_session, -1, i_dbServer, getApp());
      m_plan.setASMMode(true);
      if((m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0)
      {
        m_plan.setReadOnlyMode(true);
      }

      return m_plan;
    }
    catch(VtoCreationFailureException vce)
    {
      // If the constructor throws, m_plan keeps its previous value, which setSelectionInfo still
      // passes on.
      VxxtTRACE.out(vce.getMessage());
    }

    return null;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoz.VtozPlan";
  }

  /**
   * Index 46 makes getRMMenuCommandItems offer new CR and new destination; it needs both the menu
   * flag and the FULL_ACCESS bit, and -1 is returned otherwise.
   */
  protected int getVxxObjectId()
  {
    if(m_showRMMenu && (m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
    {
        return 46;
    }
    else
    {
      return -1;
    }
  }
  
  /**
   * The superclass fills the selection first, then its data is replaced with the plan id and the
   * last built plan.
   */
  protected void setSelectionInfo(EMSelection i_selection, TreeItem i_treeItem)
  { 
    super.setSelectionInfo(i_selection, i_treeItem);
    m_info.setCPID(m_cpid);
    m_info.setNodeObject(m_plan);
    ((Selection)i_selection).setData(m_info);
  }

  /**
   * Only events whose plan id matches m_cpid are handled; the new number is stored as text and
   * used the next time getVtoObject builds the plan name.
   */
  public void versionUpdated(VtzVersionUpdateEvent e, int cpid, int objId, int verNum)
  {
    if(new Integer(m_cpid).intValue() != cpid)
    {
      return;
    }

    m_versionno = new Integer(verNum).toString();
  }

}
