/*
 * Wraps one plan version as a tree node proxy and also publishes it through the selection.
 * getVtoObject builds the plan as "cpid.version" in ASM mode with its property options page off,
 * read-only under the NO_ACCESS bit. setSelectionInfo then puts the CP id and the last built plan
 * into a holder and sets it as the selection's data, so it should follow getVtoObject.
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
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttziOnePlanProxy extends VttzAdminObjectProxy implements PopupMenuSource, VtaDropTargetListener, VtaDragSourceListener
{
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  private String m_cpid;
  private String m_versionno = "";
  private VtozPlan m_plan;
  private String m_cmusername = "";
  private int m_isObjectUpdatable;
  private VttzSelectedNodeInformation m_info = null;
  public VttziOnePlanProxy
  (
	DataDrivenTree treeRow,
	String cpid,
	VtzApplication paramVtzApplication,
	String  username,
	String versionno,
	int     isUpdatable
  )
  {
    super(treeRow, paramVtzApplication);
    // The initializer has just left m_info null, so each proxy gets its own holder, reused by
    // every later selection.
    if (m_info == null)
    	m_info = new VttzSelectedNodeInformation();
    
    this.m_cpid = cpid;
    this.m_versionno = versionno;
    this.m_cmusername = username;
    this.m_isObjectUpdatable = isUpdatable;
    
  }
  
  public void dropOccurred(int paramInt)
  {
  }

  public int getSourceActions()
  {
    return 0;
  }

  protected VtoObject getVtoObject(String userName, VdbIDLSession adminsvr , VboDBServer server)
  {
     try
	  { 
        // For cpid "P" and version "2" the plan name is "P.2"; the result is kept in m_plan for
        // setSelectionInfo.
        m_plan = new VtozPlan((this.m_cpid + "."+ this.m_versionno), adminsvr,
      		                                   -1, server, getApp());
        m_plan.setASMMode(true);
        m_plan.showPropOptionsPage(false);
        if ((m_isObjectUpdatable & VtziExplorerApp.NO_ACCESS)!=0)
	    {
		   m_plan.setReadOnlyMode(true);
	    }
        return m_plan;
     }
     catch (VtoCreationFailureException error)
     {
    	VxxtTRACE.out(error.getMessage());
        return null;
     } 
  }
  
  
  protected String getVtoObjectType()
  {
     return "oracle.sysman.vto.vtoz.VtozPlan";
  }
  
  protected int getVxxObjectId()
  {
	// Returns 61 when the FULL_ACCESS bit is set and 95 otherwise.
	if ((m_isObjectUpdatable & VtziExplorerApp.FULL_ACCESS)!=0)
		 return 61;
	else
		return 95;
  }
  
  protected void  setSelectionInfo( EMSelection paramEMSelection, TreeItem paramTreeItem)
	{
	  super.setSelectionInfo(paramEMSelection, paramTreeItem);
	   
	    m_info.setCPID(this.m_cpid);
	    // Until getVtoObject has succeeded, m_plan is null and the selection carries a null node
	    // object; the cast that follows needs the EMSelection to be a Selection, or a
	    // ClassCastException is thrown.
	    m_info.setNodeObject(m_plan);
	    ((Selection)paramEMSelection).setData(m_info);
	    	
	}
}
