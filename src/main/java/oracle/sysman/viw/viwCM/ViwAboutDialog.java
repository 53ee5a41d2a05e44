package oracle.sysman.viw.viwCM;

import java.awt.Container;
import java.awt.FlowLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAboutDialog;

//----------------------------------------------------------------------------
// Class:  ViwAboutDialog
//
// Description:
//
//    This dialog displays generic viewer information.
//  
public abstract class ViwAboutDialog extends VtxAboutDialog{
  // -----------------------------------------
  // constructor
  // -----------------------------------------
  public ViwAboutDialog(BufferedFrame frame, String heading)  {
    super(frame, null);
    // The abstract getters run here, before the subclass constructor body, so they can rely only
    // on state that is already set at that point, such as static fields.
    setMessageList(getMessageList());
  }

  // -----------------------------------------
  // private instance methods
  // -----------------------------------------
  private static String concatMessageList(String strMessageList[]) {
    String strMessage = "";

    for( int i = 0; i < strMessageList.length; i++) {
      // Each entry gets a leading newline, so the text starts with an empty line: {"A","B"} gives
      // "\nA\nB", and an empty array gives "".
      strMessage += "\n" + strMessageList[i];
    }
    return strMessage;
  }

  abstract protected String getAppName();
  abstract protected String getAppVersion();
  abstract protected String getCopyright();
  
  private String[] getMessageList() {
    MessageBundle msgBundle = new MessageBundle("Vtx");             
    
    String strMessageList[] = {
        getAppName(),
        getAppVersion(),
        getCopyright(),               
        msgBundle.getMessage("3005", false)
      };
      return strMessageList;
  }
  
  protected void setMessageList(String strMessageList[]) {
    String              strMessage = concatMessageList(strMessageList);
    LWLabel             lwLabel    = new LWLabel(strMessage, 3);
    EwtComponent messagePanel = new EwtComponent();   
    messagePanel.setBorderPainter(new FixedBorderPainter(0, 50, 0, 50));
    ((Container) messagePanel).setLayout(new FlowLayout());
    ((Container) messagePanel).add(lwLabel);
    // Replaces the dialog's whole message area; because the method is protected, a subclass can
    // call it again with a different list to swap the text.
    this.setMessageComponent(messagePanel);
  }

}
