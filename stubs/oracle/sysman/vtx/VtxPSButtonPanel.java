// Stands in for the console libraries' property-sheet button panel: command buttons in a row on
// the right, the help button on the left.
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;

public class VtxPSButtonPanel extends EwtContainer
{
  private final EwtContainer m_buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT, 5, 5));
  private final EwtContainer m_help = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 5, 5));

  public VtxPSButtonPanel()
  {
    super(new BorderLayout());
    super.addImpl(m_help, BorderLayout.WEST, -1);
    super.addImpl(m_buttons, BorderLayout.CENTER, -1);
  }

  /** Adds a push button with this label to the row and returns it. */
  public PushButton addButton(String label)
  {
    PushButton button = new PushButton(label);
    m_buttons.add(button);
    return button;
  }

  /** Adds a button made by the caller to the row. */
  public Component addButton(Component button)
  {
    return m_buttons.add(button);
  }

  /** Puts the help button on the left. */
  public void addHelpButton(Component button)
  {
    m_help.add(button);
  }

  /** Removes the option panels put in the row (containers added the plain way, not buttons). */
  public void removeOptionPanel()
  {
    for (Component c : m_buttons.getComponents())
      if (c instanceof oracle.ewt.lwAWT.LWContainer)
        m_buttons.remove(c);
    m_buttons.revalidate();
  }

  /** Components added the plain way join the row of buttons. */
  protected void addImpl(Component c, Object constraints, int index)
  {
    m_buttons.add(c, index);
  }
}
