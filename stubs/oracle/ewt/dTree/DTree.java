// Stand-in for the UI toolkit's tree: shows the children of a (hidden) root item and their
// expanded descendants one per row, indented, with expand boxes; the mouse and keys expand,
// collapse, select (through the tree's selection model) and activate items, and the tree tells
// its expansion, selection and activate listeners.
package oracle.ewt.dTree;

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

import javax.swing.Scrollable;

import oracle.ewt.EwtComponent;
import oracle.ewt.plaf.TreeUI;

public class DTree extends EwtComponent implements Scrollable
{
  public DTree()
  {
    setUI(new TreeUI());
    setOpaque(true);
    setBackground(Color.white);
    setFocusable(true);
    setSelection(new DTreeSingleSelection());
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

  public DTree(DTreeItem root)
  {
    this();
    setRoot(root);
  }

  public DTreeItem getRoot()
  {
    return _root;
  }

  /**
   * Shows the children of an item (the root itself is not shown).
   */
  public void setRoot(DTreeItem root)
  {
    if (_root instanceof DTreeBaseItem)
      ((DTreeBaseItem)_root).setTree(null);
    _root = root;
    if (root instanceof DTreeBaseItem)
      ((DTreeBaseItem)root).setTree(this);
    _focused = null;
    _selection.getItems().removeAllElements();
    itemsChanged();
  }

  public DTreeSelection getSelection()
  {
    return _selection;
  }

  public void setSelection(DTreeSelection selection)
  {
    if (_selection != null)
      _selection.setTree(null);
    _selection = selection;
    selection.setTree(this);
    repaint();
  }

  public DTreeItem getFocusedItem()
  {
    return _focused;
  }

  public void setFocusedItem(DTreeItem item)
  {
    _focused = item;
    Row r = _row(item);
    if (r != null)
      scrollRectToVisible(new Rectangle(0, r.y, 1, r.h));
    repaint();
  }

  /**
   * The item shown at a point; null when there is none.
   */
  public DTreeItem getItemAt(int x, int y)
  {
    Row r = _rowAt(y);
    return (r == null) ? null : r.item;
  }

  int getItemX(DTreeItem item)
  {
    Row r = _row(item);
    return (r == null) ? -1 : _MARGIN + (r.depth + 1) * _INDENT;
  }

  int getItemY(DTreeItem item)
  {
    Row r = _row(item);
    return (r == null) ? -1 : r.y;
  }

  /**
   * Whether an item is in a tree and all its ancestors are expanded.
   */
  public static boolean isItemVisible(DTreeItem item)
  {
    if (item == null || item.getTree() == null)
      return false;
    for (DTreeItem p = item.getParent(); p != null; p = p.getParent())
      if (!p.isExpanded())
        return false;
    return true;
  }

  /**
   * Tells the tree that items of a parent changed their look or size.
   */
  public void itemsInvalidated(DTreeItem parent, int index, int count)
  {
    itemsChanged();
  }

  public void addExpansionListener(DTreeExpansionListener l)
  {
    _add(_expansionListeners, l);
  }

  public void removeExpansionListener(DTreeExpansionListener l)
  {
    _expansionListeners.removeElement(l);
  }

  public void addSelectionListener(DTreeSelectionListener l)
  {
    _add(_selectionListeners, l);
  }

  public void removeSelectionListener(DTreeSelectionListener l)
  {
    _selectionListeners.removeElement(l);
  }

  public void addActivateListener(DTreeActivateListener l)
  {
    _add(_activateListeners, l);
  }

  public void removeActivateListener(DTreeActivateListener l)
  {
    _activateListeners.removeElement(l);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    _layoutRows();
    return new Dimension(_width + _MARGIN, _height + _MARGIN);
  }

  public Dimension getPreferredScrollableViewportSize()
  {
    return getPreferredSize();
  }

  public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
  {
    return 16;
  }

  public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction)
  {
    return (orientation == javax.swing.SwingConstants.VERTICAL) ? visible.height : visible.width;
  }

  public boolean getScrollableTracksViewportWidth()
  {
    return getParent() != null && getParent().getWidth() > getPreferredSize().width;
  }

  public boolean getScrollableTracksViewportHeight()
  {
    return getParent() != null && getParent().getHeight() > getPreferredSize().height;
  }

  // Rows are laid out and dropped under the tree's lock, as programs may change items off the
  // event thread.
  protected synchronized void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    _layoutRows();
    Rectangle clip = g.getClipBounds();
    for (int i = 0; i < _rows.size(); i++)
    {
      Row r = (Row)_rows.get(i);
      if (clip != null && (r.y + r.h < clip.y || r.y > clip.y + clip.height))
        continue;
      int x = _MARGIN + r.depth * _INDENT;
      if (_mayHaveItems(r.item))
      {
        int bx = x + (_INDENT - 9) / 2, by = r.y + (r.h - 9) / 2;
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
      boolean selected = _selection.isItemSelected(r.item);
      boolean focus = r.item == _focused && hasFocus();
      Graphics ig = g.create(x, r.y + 1, r.w, r.h - 2);
      try
      {
        ig.setColor(getForeground());
        r.item.paint(ig, selected, focus, r.w, r.h - 2);
      }
      finally
      {
        ig.dispose();
      }
      if (focus)
      {
        g.setColor(Color.gray);
        g.drawRect(x, r.y, r.w - 1, r.h - 1);
      }
    }
  }

  synchronized void itemsChanged()
  {
    _rows = null;
    revalidate();
    repaint();
  }

  /**
   * An item (with its children) left the tree: it is no longer selected or focused.
   */
  void itemRemoved(DTreeItem item)
  {
    Vector selected = (Vector)_selection.getItems().clone();
    for (int i = 0; i < selected.size(); i++)
      if (_within((DTreeItem)selected.elementAt(i), item))
        _selection.forget((DTreeItem)selected.elementAt(i));
    if (_focused != null && _within(_focused, item))
      _focused = null;
  }

  /**
   * Tells the expansion or activate listeners; false when one of them cancelled the event.
   */
  boolean fireItemEvent(DTreeItem item, int id)
  {
    DTreeItemEvent e = new DTreeItemEvent(this, id, item);
    Vector l = (Vector)((id == DTreeItemEvent.ITEM_ACTIVATE) ? _activateListeners :
                        _expansionListeners).clone();
    for (int i = 0; i < l.size(); i++)
    {
      switch (id)
      {
        case DTreeItemEvent.ITEM_EXPANDING:
          ((DTreeExpansionListener)l.elementAt(i)).dTreeItemExpanding(e);
          break;
        case DTreeItemEvent.ITEM_EXPANDED:
          ((DTreeExpansionListener)l.elementAt(i)).dTreeItemExpanded(e);
          break;
        case DTreeItemEvent.ITEM_COLLAPSING:
          ((DTreeExpansionListener)l.elementAt(i)).dTreeItemCollapsing(e);
          break;
        case DTreeItemEvent.ITEM_COLLAPSED:
          ((DTreeExpansionListener)l.elementAt(i)).dTreeItemCollapsed(e);
          break;
        default:
          ((DTreeActivateListener)l.elementAt(i)).dTreeItemActivate(e);
      }
    }
    return !e.isCancelled();
  }

  boolean fireSelectionEvent(int id, DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
  {
    DTreeSelectionEvent e = new DTreeSelectionEvent(this, id, oldRanges, newRanges);
    Vector l = (Vector)_selectionListeners.clone();
    for (int i = 0; i < l.size(); i++)
    {
      if (id == DTreeSelectionEvent.SELECTION_CHANGING)
        ((DTreeSelectionListener)l.elementAt(i)).dTreeSelectionChanging(e);
      else
        ((DTreeSelectionListener)l.elementAt(i)).dTreeSelectionChanged(e);
    }
    return !e.isCancelled();
  }

  private void _mousePressed(MouseEvent e)
  {
    requestFocusInWindow();
    Row r = _rowAt(e.getY());
    if (r == null)
      return;
    int x = _MARGIN + r.depth * _INDENT;
    if (e.getX() >= x && e.getX() < x + _INDENT && _mayHaveItems(r.item))
    {
      r.item.setExpanded(!r.item.isExpanded());
      return;
    }
    if (e.getX() < x + _INDENT)
      return;
    if (_selection instanceof DTreeMultipleSelection && e.isControlDown())
      _selection.toggleItem(r.item);
    else if (_selection instanceof DTreeMultipleSelection && e.isShiftDown() && _focused != null)
      _selectRange(_focused, r.item);
    else
      _selection.selectItem(r.item);
    setFocusedItem(r.item);
    if (r.item instanceof DTreeBaseItem)
    {
      MouseEvent ie = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiersEx(),
                                     e.getX() - x - _INDENT, e.getY() - r.y, e.getClickCount(),
                                     e.isPopupTrigger(), e.getButton());
      ((DTreeBaseItem)r.item).mousePressed(ie);
    }
    if (e.getClickCount() == 2)
    {
      fireItemEvent(r.item, DTreeItemEvent.ITEM_ACTIVATE);
      if (_mayHaveItems(r.item))
        r.item.setExpanded(!r.item.isExpanded());
    }
  }

  private void _keyPressed(KeyEvent e)
  {
    if (_focused instanceof DTreeBaseItem)
    {
      ((DTreeBaseItem)_focused).keyPressed(e);
      if (e.isConsumed())
        return;
    }
    _layoutRows();
    int index = _rows.indexOf(_row(_focused));
    DTreeItem target = null;
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_UP:
        if (index > 0)
          target = ((Row)_rows.get(index - 1)).item;
        else if (index < 0 && !_rows.isEmpty())
          target = ((Row)_rows.get(0)).item;
        break;
      case KeyEvent.VK_DOWN:
        if (index + 1 < _rows.size())
          target = ((Row)_rows.get(index + 1)).item;
        break;
      case KeyEvent.VK_LEFT:
        if (_focused != null && _focused.isExpanded() && _mayHaveItems(_focused))
          _focused.setExpanded(false);
        else if (_focused != null && _focused.getParent() != null &&
                 _focused.getParent() != _root)
          target = _focused.getParent();
        break;
      case KeyEvent.VK_RIGHT:
        if (_focused != null && _mayHaveItems(_focused))
          _focused.setExpanded(true);
        break;
      case KeyEvent.VK_ENTER:
        if (_focused != null)
          fireItemEvent(_focused, DTreeItemEvent.ITEM_ACTIVATE);
        return;
      case KeyEvent.VK_SPACE:
        if (_focused != null)
          _selection.toggleItem(_focused);
        return;
      default:
        return;
    }
    if (target != null)
    {
      if (!e.isControlDown())
        _selection.selectItem(target);
      setFocusedItem(target);
    }
    e.consume();
  }

  private void _selectRange(DTreeItem from, DTreeItem to)
  {
    int a = _rows.indexOf(_row(from)), b = _rows.indexOf(_row(to));
    if (a < 0 || b < 0)
    {
      _selection.selectItem(to);
      return;
    }
    Vector items = new Vector();
    for (int i = Math.min(a, b); i <= Math.max(a, b); i++)
      items.addElement(((Row)_rows.get(i)).item);
    _selection.changeSelection(items);
  }

  private synchronized void _layoutRows()
  {
    if (_rows != null)
      return;
    // items that fill themselves while being measured tell itemsChanged, which drops _rows:
    // the rows are gathered apart and kept once complete
    ArrayList rows = new ArrayList();
    _rows = rows;
    _width = 0;
    _height = 0;
    if (_root != null)
      _addRows(_root, 0, rows);
    _rows = rows;
  }

  private void _addRows(DTreeItem parent, int depth, ArrayList rows)
  {
    int n = parent.getItemCount();
    for (int i = 0; i < n; i++)
    {
      DTreeItem item = parent.getItem(i);
      Dimension d = item.getSize();
      if (d == null || d.height <= 0)
        continue;
      Row r = new Row();
      r.item = item;
      r.depth = depth;
      r.y = _height;
      r.w = d.width;
      r.h = Math.max(d.height, 16) + 2;
      rows.add(r);
      _height += r.h;
      _width = Math.max(_width, _MARGIN + (depth + 1) * _INDENT + d.width);
      if (item.isExpanded())
        _addRows(item, depth + 1, rows);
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

  private Row _row(DTreeItem item)
  {
    if (item == null)
      return null;
    _layoutRows();
    for (int i = 0; i < _rows.size(); i++)
      if (((Row)_rows.get(i)).item == item)
        return (Row)_rows.get(i);
    return null;
  }

  private static boolean _mayHaveItems(DTreeItem item)
  {
    return (item instanceof DTreeBaseItem) ? ((DTreeBaseItem)item).isExpandable() :
                                             item.getItemCount() > 0;
  }

  private static boolean _within(DTreeItem item, DTreeItem ancestor)
  {
    for (DTreeItem p = item; p != null; p = p.getParent())
      if (p == ancestor)
        return true;
    return false;
  }

  private static void _add(Vector v, Object l)
  {
    if (!v.contains(l))
      v.addElement(l);
  }

  private static class Row
  {
    DTreeItem item;
    int depth;
    int y;
    int w;
    int h;
  }

  private static final int _INDENT = 16;
  private static final int _MARGIN = 2;

  private DTreeItem _root;
  private DTreeSelection _selection;
  private DTreeItem _focused;
  private ArrayList _rows;
  private int _width;
  private int _height;
  private Vector _expansionListeners = new Vector();
  private Vector _selectionListeners = new Vector();
  private Vector _activateListeners = new Vector();
}
