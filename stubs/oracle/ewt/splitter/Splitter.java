// Stands in for the UI toolkit's splitter: shows its first two components one above the other
// (horizontal bar) or side by side, with a bar between them that the mouse drags (re-laying out
// while dragging when the layout is continuous, else on release); the split is kept as a size
// ratio of the first component or as a fixed bar position.
package oracle.ewt.splitter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtContainer;

public class Splitter extends EwtContainer
{
  private static final int BAR = 6;
  private final boolean _horizontalBar;
  private double _ratio = 0.5;
  private int _position = -1;
  private boolean _continuous = true;
  private int _dragTo = -1;

  public Splitter(boolean horizontalBar)
  {
    super(null);
    _horizontalBar = horizontalBar;
    MouseAdapter drag = new MouseAdapter()
    {
      public void mouseEntered(MouseEvent e)
      {
        setCursor(Cursor.getPredefinedCursor(_horizontalBar ? Cursor.N_RESIZE_CURSOR
                                                            : Cursor.E_RESIZE_CURSOR));
      }

      public void mouseExited(MouseEvent e)
      {
        setCursor(null);
      }

      public void mouseDragged(MouseEvent e)
      {
        Insets in = getInsets();
        int p = _horizontalBar ? e.getY() - in.top : e.getX() - in.left;
        p = Math.max(0, Math.min(span() - BAR, p - BAR / 2));
        if (_continuous)
          setSplitterPosition(p);
        else
        {
          _dragTo = p;
          repaint();
        }
      }

      public void mouseReleased(MouseEvent e)
      {
        if (_dragTo >= 0)
        {
          int p = _dragTo;
          _dragTo = -1;
          setSplitterPosition(p);
        }
      }
    };
    addMouseListener(drag);
    addMouseMotionListener(drag);
  }

  public Splitter(Component first, Component second, boolean horizontalBar)
  {
    this(horizontalBar);
    add(first);
    add(second);
  }

  /** Share of the room given to the first component, 0 to 1. */
  public void setSizeRatio(double ratio)
  {
    _ratio = Math.max(0, Math.min(1, ratio));
    _position = -1;
    revalidate();
    repaint();
  }

  /** Puts the bar at a fixed distance from the top (or left). */
  public void setSplitterPosition(int position)
  {
    _position = position;
    revalidate();
    repaint();
  }

  public int getSplitterPosition()
  {
    return barPosition();
  }

  /** Whether the components follow the bar while it is dragged (else only when dropped). */
  public void setContinuousLayout(boolean continuous)
  {
    _continuous = continuous;
  }

  private int span()
  {
    Insets in = getInsets();
    return _horizontalBar ? getHeight() - in.top - in.bottom : getWidth() - in.left - in.right;
  }

  private int barPosition()
  {
    int room = Math.max(0, span() - BAR);
    return (_position >= 0) ? Math.min(_position, room) : (int) Math.round(room * _ratio);
  }

  public void doLayout()
  {
    Insets in = getInsets();
    int w = getWidth() - in.left - in.right;
    int h = getHeight() - in.top - in.bottom;
    int p = barPosition();
    int n = getComponentCount();
    if (n > 0)
    {
      if (_horizontalBar)
        getComponent(0).setBounds(in.left, in.top, w, p);
      else
        getComponent(0).setBounds(in.left, in.top, p, h);
    }
    if (n > 1)
    {
      if (_horizontalBar)
        getComponent(1).setBounds(in.left, in.top + p + BAR, w, h - p - BAR);
      else
        getComponent(1).setBounds(in.left + p + BAR, in.top, w - p - BAR, h);
    }
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    int w = 0;
    int h = 0;
    for (int i = 0; i < Math.min(2, getComponentCount()); i++)
    {
      Dimension d = getComponent(i).getPreferredSize();
      w = _horizontalBar ? Math.max(w, d.width) : w + d.width;
      h = _horizontalBar ? h + d.height : Math.max(h, d.height);
    }
    Insets in = getInsets();
    return new Dimension(w + in.left + in.right + (_horizontalBar ? 0 : BAR),
                         h + in.top + in.bottom + (_horizontalBar ? BAR : 0));
  }

  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : new Dimension(BAR, BAR);
  }

  /** While a non-continuous drag goes on, a grey bar over the children shows where it goes. */
  public void paint(Graphics g)
  {
    super.paint(g);
    if (_dragTo >= 0)
    {
      Insets in = getInsets();
      g.setColor(Color.gray);
      if (_horizontalBar)
        g.fillRect(in.left, in.top + _dragTo, getWidth() - in.left - in.right, BAR);
      else
        g.fillRect(in.left + _dragTo, in.top, BAR, getHeight() - in.top - in.bottom);
    }
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Insets in = getInsets();
    int p = barPosition();
    g.setColor(Color.white);
    if (_horizontalBar)
    {
      g.drawLine(in.left, in.top + p + 1, getWidth() - in.right - 1, in.top + p + 1);
      g.setColor(Color.gray);
      g.drawLine(in.left, in.top + p + BAR - 2, getWidth() - in.right - 1, in.top + p + BAR - 2);
    }
    else
    {
      g.drawLine(in.left + p + 1, in.top, in.left + p + 1, getHeight() - in.bottom - 1);
      g.setColor(Color.gray);
      g.drawLine(in.left + p + BAR - 2, in.top, in.left + p + BAR - 2, getHeight() - in.bottom - 1);
    }
  }
}
