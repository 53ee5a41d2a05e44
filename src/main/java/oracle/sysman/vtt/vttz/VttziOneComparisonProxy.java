/*
 * Wraps one comparison, known by its CP id alone, as a tree node proxy that builds the comparison
 * object when asked. The constructor keeps the id, user name and access flags; getVtoObject
 * creates the comparison in ASM mode, read-only when the NO_ACCESS bit is set, and getVxxObjectId
 * chooses between two ids by the FULL_ACCESS bit.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozComparison;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttziOneComparisonProxy extends VttzAdminObjectProxy implements PopupMenuSource, VtaDropTargetListener, VtaDragSourceListener
{
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  private String m_cpid;
  private VtozComparison m_comparison;
  private String m_cmusername = "";
  private int m_isObjectUpdatable;
  
  public VttziOneComparisonProxy
  (
	DataDrivenTree treeRow,
	String cpid,
	VtzApplication paramVtzApplication,
	String  username,
	int     isUpdatable
  )
  {
    super(treeRow, paramVtzApplication);
    this.m_cpid = cpid;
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
        // Unlike the baseline and plan proxies, the CP id is passed as is, with no version suffix
        // and no application handle; each call replaces the kept comparison.
        m_comparison = new VtozComparison(this.m_cpid, adminsvr, -1, server);
		m_comparison.setASMMode(true);
		if ((m_isObjectUpdatable & VtziExplorerApp.NO_ACCESS)!=0)
			m_comparison.setReadOnlyMode(true);
        return m_comparison;
     }
     catch (VtoCreationFailureException error)
     {
 		// On creation failure the message is traced and null is returned, so callers must check
 		// for null.
 		VxxtTRACE.out(error.getMessage());
        return null;
     }
  }
  
  protected String getVtoObjectType()
  {
     return "oracle.sysman.vto.vtoz.VtozComparison";
  }
  
  protected int getVxxObjectId()
  {
	// Returns 82 when the FULL_ACCESS bit is set and 97 otherwise.
	if ((m_isObjectUpdatable & VtziExplorerApp.FULL_ACCESS)!=0)
		return 82;
	else
		return 97;
  }
  
  protected void setSelectionInfo(EMSelection paramEMSelection, TreeItem paramTreeItem)
  {
    super.setSelectionInfo(paramEMSelection, paramTreeItem);
  }
}
