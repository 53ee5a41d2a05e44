// Stands in for the UI toolkit's tool bar: a row (or column) of tool bar items, laid out by
// layoutCanvas() at their preferred sizes; when an item is pushed the bar fires a tool bar event
// to its listeners.
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.EventListenerList;

import oracle.ewt.EwtContainer;

public class ToolBar extends EwtContainer
{
  private final List<ToolBarItem> _items = new ArrayList<ToolBarItem>();
  private final EventListenerList _listeners = new EventListenerList();
  private boolean _horizontal = true;

  public ToolBar()
  {
    super(null);
  }

  public void addItem(ToolBarItem item)
  {
    _items.add(item);
    add((Component) item);
    revalidate();
    repaint();
  }

  public ToolBarItem getItem(int index)
  {
    return _items.get(index);
  }

  public int getItemCount()
  {
    return _items.size();
  }

  public ToolBarItem[] getItems()
  {
    return _items.toArray(new ToolBarItem[_items.size()]);
  }

  public void setHorizontal(boolean horizontal)
  {
    _horizontal = horizontal;
    revalidate();
    repaint();
  }

  public boolean isHorizontal()
  {
    return _horizontal;
  }

  public void addToolBarActionListener(ToolBarActionListener l)
  {
    _listeners.add(ToolBarActionListener.class, l);
  }

  public void removeToolBarActionListener(ToolBarActionListener l)
  {
    _listeners.remove(ToolBarActionListener.class, l);
  }

  /** Tells the listeners that item was pushed. */
  protected void fireItemAction(ToolBarItem item)
  {
    ToolBarEvent e = new ToolBarEvent(this, item);
    for (ToolBarActionListener l : _listeners.getListeners(ToolBarActionListener.class))
      l.toolBarItemActionPerformed(e);
  }

  public void doLayout()
  {
    layoutCanvas();
  }

  /** Places the visible items one after the other at their preferred sizes; returns the size
   *  they take. */
  public Dimension layoutCanvas()
  {
    Insets in = getInsets();
    int x = in.left;
    int y = in.top;
    int w = 0;
    int h = 0;
    for (ToolBarItem item : _items)
    {
      if (!item.isVisible())
        continue;
      Dimension d = item.getPreferredSize();
      item.setSize(d.width, d.height);
      item.setLocation(x, y);
      if (_horizontal)
      {
        x += d.width;
        w += d.width;
        h = Math.max(h, d.height);
      }
      else
      {
        y += d.height;
        h += d.height;
        w = Math.max(w, d.width);
      }
    }
    return new Dimension(w, h);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Insets in = getInsets();
    int w = 0;
    int h = 0;
    for (ToolBarItem item : _items)
    {
      if (!item.isVisible())
        continue;
      Dimension d = item.getPreferredSize();
      w = _horizontal ? w + d.width : Math.max(w, d.width);
      h = _horizontal ? Math.max(h, d.height) : h + d.height;
    }
    return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
  }

  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
  }
}
