package oracle.sysman.vto.vtoz;

import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtozDirectiveEditorPS extends VtozDirEditPSBase
{
  private LWButton m_saveButton = null;
  private LWButton m_discardButton = null;
  private boolean m_okPressed = false;
  private static MessageBundle m_VtoMsgBundle = new MessageBundle("Vto");

  public VtozDirectiveEditorPS(VtozDirective vtoZDirective, ImageLoader imgLoader)
  {
    super(vtoZDirective, imgLoader);
  }

  protected void addButtons()
  {     
    addApplyButton(m_VtoMsgBundle.getMessage("3003",false));
    addCancelButton();
    addHelpButton();
  }

  public boolean isOkPressed()
  {
    return(m_okPressed);
  }


  public void onApply()
  {       
    // The order matters: validation and updateDataSource must both succeed before the dialog is
    // cleaned up. Either failure leaves the sheet open and m_okPressed unchanged.
    if (!super.validate( false ))
    {
      return;
    }
    if (updateDataSource(false)==false)
    {
      return;
    }
    m_okPressed = true;
    cleanup();

  }
  public boolean saveContents()
  {
    // Changes saved when the window is closed count as confirmed, like OK.
    m_okPressed = super.saveContents();
    return m_okPressed;
  }

  public void onCancel()
  {
    super.onCancel();
    // This is cleared after the base cancel runs, so isOkPressed reports false for a cancelled
    // sheet. The flag starts false.
    m_okPressed=false;
  }

  public void windowClosing(WindowEvent e)
  {
    // The sheet is cleaned up only when checkInterrupt allows the close.
    if(checkInterrupt())
      cleanup();
  }

}
