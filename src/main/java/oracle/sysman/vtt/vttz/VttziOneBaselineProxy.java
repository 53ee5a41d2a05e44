/*
 * Wraps one baseline, named by a CP id and version, as a tree node proxy that builds the baseline
 * object when asked. The constructor only stores its arguments; getVtoObject creates the baseline
 * in ASM mode, read-only when the NO_ACCESS bit is set, and getVxxObjectId picks one of two ids by
 * the FULL_ACCESS bit.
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
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttziOneBaselineProxy extends VttzAdminObjectProxy implements PopupMenuSource, VtaDropTargetListener, VtaDragSourceListener
{
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  private String m_cpid;
  private VtozBaseline m_baseline;
  private String m_cmusername = "";
  /**
   * Bit flags tested against VtziExplorerApp.NO_ACCESS and FULL_ACCESS; the two tests are
   * separate, so both, one or neither may hold.
   */
  private int m_isObjectUpdatable;
  private String m_versionno = "";
  
  public VttziOneBaselineProxy
  (
	DataDrivenTree paramDataDrivenTree,
	String paramString1,
	VtzApplication paramVtzApplication,
	String  paramUserName,
	int     isUpdatable,
    String     versionno
  )
  {
    super(paramDataDrivenTree, paramVtzApplication);
    this.m_cpid = paramString1;
    this.m_cmusername = paramUserName;
    this.m_isObjectUpdatable = isUpdatable;
    this.m_versionno = versionno;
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
        // The baseline name joins CP id and version with a dot, so cpid "A" and version "3" give
        // "A.3", and a null version gives "A.null". Each call replaces the kept baseline.
        m_baseline = new VtozBaseline(m_cpid + "." + m_versionno , adminsvr, 
									       -1, server, getApp());
		m_baseline.setASMMode(true);
		if ((m_isObjectUpdatable & VtziExplorerApp.NO_ACCESS)!=0)
			m_baseline.setReadOnlyMode(true);
        return m_baseline;
     }
     catch (VtoCreationFailureException error)
     {
    	// A creation failure is only traced, and the caller gets null instead of an exception.
    	VxxtTRACE.out(error.getMessage());
        return null;
     }
  }
  
  protected String getVtoObjectType()
  {
     return "oracle.sysman.vto.vtoz.VtozBaseline";
  }
  
  protected int getVxxObjectId()
  {
	// Returns 63 when the FULL_ACCESS bit is set and 96 otherwise, whatever the NO_ACCESS bit
	// says.
	if ((m_isObjectUpdatable & VtziExplorerApp.FULL_ACCESS)!=0)
		return 63;
	else
		return 96;
  }

  protected void setSelectionInfo(EMSelection paramEMSelection, TreeItem paramTreeItem)
  {
    super.setSelectionInfo(paramEMSelection, paramTreeItem);
  }
}
