package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAboutDialog;

//----------------------------------------------------------------------------
// Class: ViwCMAboutDialog
//
// Description:
//   This class specializes the ViwAboutDialog.
//
public class ViwCMAboutDialog extends ViwAboutDialog {

  /**
   * Static, so it is already initialized when the superclass constructor calls the getters below.
   */
  private static MessageBundle vtxmsgBdl   = new MessageBundle("Vtx");             
  
  public ViwCMAboutDialog(BufferedFrame frame)  {
    super(frame, ViwCMUtil.getMessage("3144"));
  }
  
  protected String getAppName() {
    return ViwCMUtil.getMessage("3000");
  }
  
  protected String getAppVersion() {
    return vtxmsgBdl.getMessage("3002", false) + " " + VtxAboutDialog.getVersion();
  }

  protected String getCopyright() {
    return vtxmsgBdl.getMessage("3004");
  }
}
