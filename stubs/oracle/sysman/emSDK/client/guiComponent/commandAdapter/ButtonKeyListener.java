// Stand-in for the console's key listener that pushes a button when its key is pressed (e.g.
// Escape for Cancel).
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.AbstractButton;

public class ButtonKeyListener extends KeyAdapter
{
  private final int m_keyCode;
  private final AbstractButton m_button;

  public ButtonKeyListener(int keyCode, AbstractButton button)
  {
    m_keyCode = keyCode;
    m_button = button;
  }

  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == m_keyCode && m_button.isEnabled())
    {
      m_button.simulatePush();
      e.consume();
    }
  }
}
