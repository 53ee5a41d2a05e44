// Stands in for the UI toolkit's frame border: a border of a given thickness painted by a frame
// painter (such as the inset frame).
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

public class FrameBorder implements Border
{
  private final int _thickness;
  private final Painter _framePainter;

  public FrameBorder(int thickness, Painter framePainter)
  {
    _thickness = thickness;
    _framePainter = framePainter;
  }

  public Insets getBorderInsets(Component c)
  {
    return new Insets(_thickness, _thickness, _thickness, _thickness);
  }

  public boolean isBorderOpaque()
  {
    return false;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    _framePainter.paint(new LWComponent.ComponentPaintContext(c, null), g, x, y, width, height);
  }
}
