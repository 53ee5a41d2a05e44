// Stands in for the UI toolkit's group box container: a framed group whose title is a checkbox
// (set into the top edge of the frame) with the group's content inside the frame.
package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import oracle.ewt.EwtContainer;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWCheckbox;

public class GroupBoxContainer extends EwtContainer
{
  private final LWCheckbox _checkbox;

  public GroupBoxContainer(LWCheckbox checkbox, Component content)
  {
    super(new BorderLayout(0, 2));
    _checkbox = checkbox;
    add(checkbox, BorderLayout.NORTH);
    if (content instanceof JComponent && ((JComponent) content).getBorder() == null)
      ((JComponent) content).setBorder(BorderFactory.createEmptyBorder(0, 8, 6, 6));
    add(content, BorderLayout.CENTER);
  }

  public LWCheckbox getCheckbox()
  {
    return _checkbox;
  }

  public Insets getInsets()
  {
    Insets in = super.getInsets();
    in.left += 4;
    in.right += 4;
    return in;
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    int top = _checkbox.getY() + _checkbox.getHeight() / 2;
    InsetFramePainter.getFramePainter().paint(getPaintContext(), g, 0, top, getWidth(),
                                              getHeight() - top);
    g.setColor(getBackground());
    g.fillRect(_checkbox.getX(), _checkbox.getY(), _checkbox.getPreferredSize().width,
               _checkbox.getHeight());
  }
}
