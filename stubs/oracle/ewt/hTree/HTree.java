// Stand-in for the UI toolkit's HTree: shows top-level items and the children of expanded items
// one per row, indented, with expand buttons and optional lines; the mouse and keys expand,
// collapse and select items (one or, in multiple mode, several), told to the listeners.
package oracle.ewt.hTree;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import oracle.ewt.EwtComponent;

/**
 * Keeps top-level items in a vector and lays them out lazily into a cached row list, walking
 * expanded items depth first, with each row's height the item's height (at least 16) plus 2 and an
 * indent of 16 per level; any item change clears that cache through itemsChanged, and painting,
 * hit testing, key moves and the preferred size rebuild it. The selection is a vector replaced
 * whole by _select, which does nothing when the new vector equals the old one and otherwise fires
 * a changing event, stores the vector and focus item, repaints and fires a changed event. Removing
 * an item also drops it and any selected descendant from the selection. Listener lists are copied
 * before each event is sent.
 */
public class HTree extends EwtComponent
{
  public HTree()
  {
    setOpaque(true);
    setBackground(Color.white);
    setFocusable(true);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        _mousePressed(e);
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        _keyPressed(e);
      }
    });
  }

  /**
   * Adds an item under a parent item, or at the top level when the parent is null.
   */
  public void addItem(HTreeItem parent, HTreeItem item)
  {
    if (parent != null)
      parent.addChild(item);
    else
    {
      item.setTree(this);
      _top.addElement(item);
      itemsChanged();
    }
  }

  public void removeItem(HTreeItem item)
  {
    if (item.getParent() != null)
      item.getParent().removeChild(item);
    else if (_top.removeElement(item))
    {
      itemRemoved(item);
      item.setTree(null);
      itemsChanged();
    }
  }

  public HTreeItem[] getItems()
  {
    HTreeItem[] items = new HTreeItem[_top.size()];
    _top.copyInto(items);
    return items;
  }

  public HTreeItem[] getSelectedItems()
  {
    HTreeItem[] items = new HTreeItem[_selected.size()];
    _selected.copyInto(items);
    return items;
  }

  public void setMultipleMode(boolean multiple)
  {
    _multiple = multiple;
  }

  public boolean isMultipleMode()
  {
    return _multiple;
  }

  /**
   * 0 draws no lines between the items, any other style draws them.
   */
  public void setLineStyle(int style)
  {
    _lineStyle = style;
    repaint();
  }

  /**
   * 0 draws no expand buttons (double click expands), any other style draws them.
   */
  public void setButtonStyle(int style)
  {
    _buttonStyle = style;
    repaint();
  }

  public void addExpansionListener(HTreeExpansionListener l)
  {
    if (!_expansionListeners.contains(l))
      _expansionListeners.addElement(l);
  }

  public void removeExpansionListener(HTreeExpansionListener l)
  {
    _expansionListeners.removeElement(l);
  }

  public void addSelectionListener(HTreeSelectionListener l)
  {
    if (!_selectionListeners.contains(l))
      _selectionListeners.addElement(l);
  }

  public void removeSelectionListener(HTreeSelectionListener l)
  {
    _selectionListeners.removeElement(l);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    _layoutRows();
    return new Dimension(_width + 2, _height + 2);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    _layoutRows();
    for (int i = 0; i < _rows.size(); i++)
    {
      Row r = (Row)_rows.get(i);
      int x = 2 + r.depth * _INDENT;
      int mid = r.y + r.h / 2;
      if (_lineStyle != 0)
      {
        g.setColor(Color.lightGray);
        g.drawLine(x + _INDENT / 2, mid, x + _INDENT, mid);
        if (r.item.isExpanded() && r.item.getChildCount() > 0)
        {
          Row last = _row(r.item.getChildren()[r.item.getChildCount() - 1]);
          if (last != null)
            g.drawLine(x + _INDENT + _INDENT / 2, r.y + r.h,
                       x + _INDENT + _INDENT / 2, last.y + last.h / 2);
        }
      }
      if (_buttonStyle != 0 && r.item.isExpandable())
      {
        int bx = x + (_INDENT - 9) / 2, by = mid - 4;
        g.setColor(Color.white);
        g.fillRect(bx, by, 8, 8);
        g.setColor(Color.gray);
        g.drawRect(bx, by, 8, 8);
        g.setColor(Color.black);
        g.drawLine(bx + 2, by + 4, bx + 6, by + 4);
        if (!r.item.isExpanded())
          g.drawLine(bx + 4, by + 2, bx + 4, by + 6);
      }
      x += _INDENT;
      boolean selected = _selected.contains(r.item);
      if (selected)
      {
        g.setColor(javax.swing.UIManager.getColor("textHighlight"));
        g.fillRect(x, r.y, r.w, r.h);
      }
      Graphics ig = g.create(x, r.y + 1, r.w, r.h - 2);
      try
      {
        ig.setColor(getForeground());
        r.item.paintInterior(ig);
      }
      finally
      {
        ig.dispose();
      }
      if (r.item == _focused && hasFocus())
      {
        g.setColor(Color.gray);
        g.drawRect(x, r.y, r.w - 1, r.h - 1);
      }
    }
  }

  boolean isSelected(HTreeItem item)
  {
    return _selected.contains(item);
  }

  void setItemSelected(HTreeItem item, boolean selected)
  {
    Vector v = _multiple ? (Vector)_selected.clone() : new Vector();
    if (selected && !v.contains(item))
      v.addElement(item);
    if (!selected)
      v.removeElement(item);
    _select(v, item);
  }

  void itemsChanged()
  {
    _rows = null;
    revalidate();
    repaint();
  }

  void itemRemoved(HTreeItem item)
  {
    for (int i = _selected.size() - 1; i >= 0; i--)
      for (HTreeItem p = (HTreeItem)_selected.elementAt(i); p != null; p = p.getParent())
        if (p == item)
        {
          _selected.removeElementAt(i);
          break;
        }
    if (_focused == item)
      _focused = null;
  }

  void fire(HTreeItem item, int id)
  {
    HTreeEvent e = new HTreeEvent(this, id, item);
    boolean selection = id == HTreeEvent.SELECTION_CHANGED || id == HTreeEvent.SELECTION_CHANGING;
    Vector l = (Vector)(selection ? _selectionListeners : _expansionListeners).clone();
    for (int i = 0; i < l.size(); i++)
    {
      switch (id)
      {
        case HTreeEvent.ITEM_EXPANDING:
          ((HTreeExpansionListener)l.elementAt(i)).hTreeItemExpanding(e);
          break;
        case HTreeEvent.ITEM_EXPANDED:
          ((HTreeExpansionListener)l.elementAt(i)).hTreeItemExpanded(e);
          break;
        case HTreeEvent.ITEM_COLLAPSING:
          ((HTreeExpansionListener)l.elementAt(i)).hTreeItemCollapsing(e);
          break;
        case HTreeEvent.ITEM_COLLAPSED:
          ((HTreeExpansionListener)l.elementAt(i)).hTreeItemCollapsed(e);
          break;
        case HTreeEvent.SELECTION_CHANGING:
          ((HTreeSelectionListener)l.elementAt(i)).hTreeSelectionChanging(e);
          break;
        default:
          ((HTreeSelectionListener)l.elementAt(i)).hTreeSelectionChanged(e);
      }
    }
  }

  private void _select(Vector items, HTreeItem item)
  {
    if (items.equals(_selected))
      return;
    fire(item, HTreeEvent.SELECTION_CHANGING);
    _selected = items;
    _focused = item;
    repaint();
    fire(item, HTreeEvent.SELECTION_CHANGED);
  }

  private void _mousePressed(MouseEvent e)
  {
    requestFocusInWindow();
    Row r = _rowAt(e.getY());
    if (r == null)
      return;
    int x = 2 + r.depth * _INDENT;
    if (e.getX() < x + _INDENT)
    {
      if (e.getX() >= x && r.item.isExpandable())
        r.item.setExpanded(!r.item.isExpanded());
      return;
    }
    if (_multiple && e.isControlDown())
      setItemSelected(r.item, !_selected.contains(r.item));
    else
    {
      Vector v = new Vector();
      v.addElement(r.item);
      _select(v, r.item);
    }
    if (e.getClickCount() == 2 && r.item.isExpandable())
      r.item.setExpanded(!r.item.isExpanded());
  }

  private void _keyPressed(KeyEvent e)
  {
    _layoutRows();
    int index = _rows.indexOf(_row(_focused));
    HTreeItem target = null;
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_UP:
        target = (index > 0) ? ((Row)_rows.get(index - 1)).item :
                 (!_rows.isEmpty() ? ((Row)_rows.get(0)).item : null);
        break;
      case KeyEvent.VK_DOWN:
        if (index + 1 < _rows.size())
          target = ((Row)_rows.get(index + 1)).item;
        break;
      case KeyEvent.VK_LEFT:
        if (_focused != null)
          _focused.setExpanded(false);
        return;
      case KeyEvent.VK_RIGHT:
        if (_focused != null && _focused.isExpandable())
          _focused.setExpanded(true);
        return;
      default:
        return;
    }
    if (target != null)
    {
      Vector v = new Vector();
      v.addElement(target);
      _select(v, target);
      Row r = _row(target);
      scrollRectToVisible(new Rectangle(0, r.y, 1, r.h));
    }
    e.consume();
  }

  private void _layoutRows()
  {
    if (_rows != null)
      return;
    _rows = new ArrayList();
    _width = 0;
    _height = 0;
    for (int i = 0; i < _top.size(); i++)
      _addRow((HTreeItem)_top.elementAt(i), 0);
  }

  private void _addRow(HTreeItem item, int depth)
  {
    Dimension d = item.getSize();
    Row r = new Row();
    r.item = item;
    r.depth = depth;
    r.y = _height;
    r.w = d.width;
    r.h = Math.max(d.height, 16) + 2;
    _rows.add(r);
    _height += r.h;
    _width = Math.max(_width, 2 + (depth + 1) * _INDENT + d.width);
    if (item.isExpanded())
    {
      HTreeItem[] children = item.getChildren();
      for (int i = 0; i < children.length; i++)
        _addRow(children[i], depth + 1);
    }
  }

  private Row _rowAt(int y)
  {
    _layoutRows();
    for (int i = 0; i < _rows.size(); i++)
    {
      Row r = (Row)_rows.get(i);
      if (y >= r.y && y < r.y + r.h)
        return r;
    }
    return null;
  }

  private Row _row(HTreeItem item)
  {
    _layoutRows();
    for (int i = 0; i < _rows.size(); i++)
      if (((Row)_rows.get(i)).item == item)
        return (Row)_rows.get(i);
    return null;
  }

  private static class Row
  {
    HTreeItem item;
    int depth;
    int y;
    int w;
    int h;
  }

  private static final int _INDENT = 16;

  private Vector _top = new Vector();
  private Vector _selected = new Vector();
  private HTreeItem _focused;
  private boolean _multiple = true;
  private int _lineStyle = 1;
  private int _buttonStyle = 1;
  private ArrayList _rows;
  private int _width;
  private int _height;
  private Vector _expansionListeners = new Vector();
  private Vector _selectionListeners = new Vector();
}
