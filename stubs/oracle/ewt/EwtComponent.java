// Stands in for the UI toolkit's component base: a lightweight component with a "canvas", the
// area inside its insets, and conversions between outer (component) and canvas coordinates.
package oracle.ewt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;

import oracle.ewt.lwAWT.LWComponent;

public class EwtComponent extends LWComponent
{
  private Dimension _canvasSize;

  public EwtComponent()
  {
  }

  /** The canvas's painting is out of date: paint it again. */
  public void invalidateCanvas()
  {
    repaint();
  }

  /** Where the canvas starts in outer coordinates. */
  public Point getCanvasOrigin()
  {
    return convertCanvasToOuter(0, 0);
  }

  /** Fixes the canvas size, from which the preferred size follows (insets added). */
  public void setCanvasSize(int width, int height)
  {
    _canvasSize = new Dimension(width, height);
    revalidate();
  }

  public Dimension getPreferredSize()
  {
    if (_canvasSize == null || isPreferredSizeSet())
      return super.getPreferredSize();
    Insets in = getInsets();
    return new Dimension(_canvasSize.width + in.left + in.right,
                         _canvasSize.height + in.top + in.bottom);
  }

  public Point convertOuterToCanvas(int x, int y)
  {
    Insets in = getInsets();
    return new Point(x - in.left, y - in.top);
  }

  public Point convertCanvasToOuter(int x, int y)
  {
    Insets in = getInsets();
    return new Point(x + in.left, y + in.top);
  }

  /** The size set by setCanvasSize, else the size of the area inside the insets. */
  public Dimension getCanvasSize()
  {
    if (_canvasSize != null)
      return new Dimension(_canvasSize);
    Insets in = getInsets();
    return new Dimension(Math.max(0, getWidth() - in.left - in.right),
                         Math.max(0, getHeight() - in.top - in.bottom));
  }

  /** Paints the inside of the component (its own painting and its children) into g, whose
   *  origin is the canvas origin; used to print a component. */
  public void paintCanvasInterior(Graphics g)
  {
    Insets in = getInsets();
    Graphics cg = g.create();
    try
    {
      cg.translate(-in.left, -in.top);
      paintComponent(cg);
      paintChildren(cg);
    }
    finally
    {
      cg.dispose();
    }
  }
}
