// Stands in for the object tools' dependencies sheet: the dependencies and dependents pages of a
// dependency object, with a button that switches between the tree display (0) and the flat list
// display (1).
package oracle.sysman.vto.vtox;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertySheet;

public class VtoxDependencySheet extends VtoPropertySheet
{
  private static final MessageBundle s_msg = MessageBundle.getMessageBundle("Vto");

  private int m_displayMode;
  private PushButton m_displayButton;

  public VtoxDependencySheet(ImageLoader loader)
  {
    super(loader);
  }

  /** 0: the pages show trees; 1: they show flat lists. */
  public int getDisplayMode()
  {
    return m_displayMode;
  }

  protected void addButtons()
  {
    m_displayButton = addOneButton(s_msg.getMessage(m_displayMode == 0 ? "3023" : "3022", false));
    super.addButtons();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() != null && e.getSource() == m_displayButton)
    {
      m_displayMode = 1 - m_displayMode;
      m_displayButton.setLabel(s_msg.getMessage(m_displayMode == 0 ? "3023" : "3022", false));
      updateDisplay();
    }
    else
      super.actionPerformed(e);
  }

  protected void cleanup()
  {
    m_displayButton = null;
    super.cleanup();
  }
}
