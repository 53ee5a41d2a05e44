// Stand-in for the UI toolkit's header: a row (or column) of labelled items above (or beside) a
// grid, painted as buttons from a one-dimensional data source. Items can be selected through a
// header selection, resized by dragging their edge, and take mouse and key input through
// replaceable handlers.
package oracle.ewt.header;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;

/**
 * Keeps item sizes in a table keyed by item index, falling back to a default of 80, and finds an
 * item's position by summing the sizes before it, so each lookup walks every earlier item. When
 * resizing is allowed, a press within 2 pixels of an item's far edge starts a resize. Each drag
 * then sets that item's size to the mouse offset from its start, at least 4, and fires a resizing
 * event, and the release fires a resized event. Other mouse input goes to the set input handler
 * or, when none is set, to a default that selects the pressed item alone or toggles it on a
 * control press. An item's paint state combines selected, disabled and focused flags, the last
 * only while the header has keyboard focus.
 */
public class Header extends EwtComponent
{
  public Header(boolean horizontal)
  {
    _horizontal = horizontal;
    setFocusable(true);
    setHeaderSelection(new MultipleItemSelection());
    MouseAdapter mouse = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        requestFocusInWindow();
        _resizing = _edgeAt(e);
        if (_resizing >= 0)
          return;
        int item = _itemAt(e);
        if (item >= 0)
          setFocusItem(item);
        _handler().mousePressed(e, Header.this, item);
      }

      public void mouseReleased(MouseEvent e)
      {
        if (_resizing >= 0)
        {
          int item = _resizing;
          _resizing = -1;
          _fireResize(HeaderEvent.ITEM_RESIZED, item);
          return;
        }
        _handler().mouseReleased(e, Header.this, _itemAt(e));
      }

      public void mouseClicked(MouseEvent e)
      {
        _handler().mouseClicked(e, Header.this, _itemAt(e));
      }

      public void mouseEntered(MouseEvent e)
      {
        _handler().mouseEntered(e, Header.this, _itemAt(e));
      }

      public void mouseExited(MouseEvent e)
      {
        _handler().mouseExited(e, Header.this, _itemAt(e));
      }

      public void mouseMoved(MouseEvent e)
      {
        setCursor(_edgeAt(e) >= 0 ? Cursor.getPredefinedCursor(
          _horizontal ? Cursor.E_RESIZE_CURSOR : Cursor.S_RESIZE_CURSOR) : null);
        _handler().mouseMoved(e, Header.this, _itemAt(e));
      }

      public void mouseDragged(MouseEvent e)
      {
        if (_resizing >= 0)
        {
          int size = (_horizontal ? e.getX() : e.getY()) - getItemPosition(_resizing);
          setItemSize(_resizing, Math.max(4, size));
          _fireResize(HeaderEvent.ITEM_RESIZING, _resizing);
          return;
        }
        _handler().mouseDragged(e, Header.this, _itemAt(e));
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        _keyHandler.handleKeyEvent(Header.this, e);
      }
    });
  }

  public Header(OneDDataSource data, boolean horizontal)
  {
    this(horizontal);
    setDataSource(data);
  }

  public boolean isHorizontal()
  {
    return _horizontal;
  }

  public OneDDataSource getDataSource()
  {
    return _data;
  }

  public void setDataSource(OneDDataSource data)
  {
    if (_data != null)
      _data.removeOneDDataSourceListener(_dataListener);
    _data = data;
    if (data != null)
      data.addOneDDataSourceListener(_dataListener);
    _changed();
  }

  public int getItemCount()
  {
    return (_data == null) ? 0 : _data.getItemCount();
  }

  public int getItemSize(int item)
  {
    Integer s = (Integer)_sizes.get(Integer.valueOf(item));
    return (s == null) ? _defaultSize : s.intValue();
  }

  public void setItemSize(int item, int size)
  {
    _sizes.put(Integer.valueOf(item), Integer.valueOf(size));
    _changed();
  }

  public void setDefaultItemSize(int size)
  {
    if (size == _defaultSize)
      return;
    _defaultSize = size;
    _changed();
  }

  /**
   * Where an item starts along the header.
   */
  public int getItemPosition(int item)
  {
    int p = 0;
    for (int i = 0; i < item; i++)
      p += getItemSize(i);
    return p;
  }

  /**
   * The item at a point; -1 for none.
   */
  public int getItemAt(int x, int y)
  {
    int p = _horizontal ? x : y;
    if (p < 0)
      return -1;
    int start = 0;
    for (int i = 0; i < getItemCount(); i++)
    {
      start += getItemSize(i);
      if (p < start)
        return i;
    }
    return -1;
  }

  public Painter getPainter(int item)
  {
    return _painter;
  }

  /**
   * What an item's painter paints: its label from the data source.
   */
  public PaintContext getItemPaintContext(int item)
  {
    final Object data = (_data == null) ? null : _data.getData(item);
    final int state = (_selection.isItemSelected(item) ? PaintContext.STATE_SELECTED : 0) |
                      (item == _focus && hasFocus() ? PaintContext.STATE_FOCUSED : 0) |
                      (isEnabled() ? 0 : PaintContext.STATE_DISABLED);
    return new PaintContext()
    {
      public Object getPaintData(Object key)
      {
        return (key == LABEL_KEY) ? data : null;
      }

      public java.awt.FontMetrics getFontMetrics(Font f)
      {
        return Header.this.getFontMetrics(f);
      }

      public Font getPaintFont()
      {
        return getFont();
      }

      public Color getPaintForeground()
      {
        return getForeground();
      }

      public Color getPaintBackground()
      {
        return getBackground();
      }

      public int getPaintState()
      {
        return state;
      }
    };
  }

  public int getFocusItem()
  {
    return _focus;
  }

  public void setFocusItem(int item)
  {
    _focus = item;
    repaint();
  }

  public HeaderSelection getHeaderSelection()
  {
    return _selection;
  }

  public void setHeaderSelection(HeaderSelection selection)
  {
    if (_selection instanceof MultipleItemSelection)
      ((MultipleItemSelection)_selection).setHeader(null);
    _selection = selection;
    if (selection instanceof MultipleItemSelection)
      ((MultipleItemSelection)selection).setHeader(this);
    repaint();
  }

  /**
   * Whether the user may drag items to new places; this header never moves items.
   */
  public void setCanMoveItems(boolean canMove)
  {
    _canMove = canMove;
  }

  public void setCanResizeItems(boolean canResize)
  {
    _canResize = canResize;
  }

  public void setItemInputHandler(HeaderItemInputHandler handler)
  {
    _itemHandler = handler;
  }

  public void setHeaderKeyHandler(StandardHeaderKeyHandler handler)
  {
    _keyHandler = (handler != null) ? handler : new StandardHeaderKeyHandler();
  }

  public void addResizeListener(HeaderResizeListener l)
  {
    if (!_resizeListeners.contains(l))
      _resizeListeners.addElement(l);
  }

  public void removeResizeListener(HeaderResizeListener l)
  {
    _resizeListeners.removeElement(l);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    int length = getItemPosition(getItemCount());
    int depth = getFontMetrics(getFont()).getHeight() + 6;
    return _horizontal ? new Dimension(length, depth) : new Dimension(depth, length);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Color face = javax.swing.UIManager.getColor("control");
    for (int i = 0; i < getItemCount(); i++)
    {
      int p = getItemPosition(i), s = getItemSize(i);
      if (s <= 0)
        continue;
      int x = _horizontal ? p : 0, y = _horizontal ? 0 : p;
      int w = _horizontal ? s : getWidth(), h = _horizontal ? getHeight() : s;
      boolean selected = _selection.isItemSelected(i);
      g.setColor(selected ? face.darker() : face);
      g.fillRect(x, y, w, h);
      g.setColor(Color.white);
      g.drawLine(x, y, x + w - 1, y);
      g.drawLine(x, y, x, y + h - 1);
      g.setColor(Color.gray);
      g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
      g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
      Graphics ig = g.create(x + 1, y + 1, Math.max(0, w - 2), Math.max(0, h - 2));
      try
      {
        getPainter(i).paint(getItemPaintContext(i), ig, 0, 0, w - 2, h - 2);
      }
      finally
      {
        ig.dispose();
      }
      if (i == _focus && hasFocus())
      {
        g.setColor(Color.darkGray);
        g.drawRect(x + 2, y + 2, w - 5, h - 5);
      }
    }
  }

  /**
   * Asked before an item's selection changes; false vetoes the change.
   */
  protected boolean selectionChanging(int item, boolean selected)
  {
    return true;
  }

  /**
   * Told after an item's selection changed.
   */
  protected void selectionChanged(int item, boolean selected)
  {
    repaint();
  }

  private HeaderItemInputHandler _handler()
  {
    return (_itemHandler != null) ? _itemHandler : _selecting;
  }

  private int _itemAt(MouseEvent e)
  {
    return getItemAt(e.getX(), e.getY());
  }

  /**
   * The item whose far edge is under the mouse (when items can be resized); -1 for none.
   */
  private int _edgeAt(MouseEvent e)
  {
    if (!_canResize)
      return -1;
    int p = _horizontal ? e.getX() : e.getY();
    int end = 0;
    for (int i = 0; i < getItemCount(); i++)
    {
      end += getItemSize(i);
      if (Math.abs(p - end) <= 2)
        return i;
    }
    return -1;
  }

  private void _fireResize(int id, int item)
  {
    HeaderEvent e = new HeaderEvent(this, id, item);
    Vector l = (Vector)_resizeListeners.clone();
    for (int i = 0; i < l.size(); i++)
    {
      if (id == HeaderEvent.ITEM_RESIZING)
        ((HeaderResizeListener)l.elementAt(i)).itemResizing(e);
      else
        ((HeaderResizeListener)l.elementAt(i)).itemResized(e);
    }
  }

  private void _changed()
  {
    revalidate();
    repaint();
  }

  private OneDDataSourceListener _dataListener = new OneDDataSourceListener()
  {
    public void itemsAdded(OneDDataSourceEvent e)
    {
      _changed();
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      _changed();
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      _changed();
    }
  };

  /**
   * The default item input: a click selects the item alone, a control click toggles it.
   */
  private HeaderItemInputHandler _selecting = new NullInputHandler()
  {
    public void mousePressed(MouseEvent e, Header header, int item)
    {
      if (item < 0)
        return;
      if (e.isControlDown())
      {
        _selection.setItemSelected(item, !_selection.isItemSelected(item));
        return;
      }
      for (int i = 0; i < getItemCount(); i++)
        if (i != item && _selection.isItemSelected(i))
          _selection.setItemSelected(i, false);
      _selection.setItemSelected(item, true);
    }
  };

  private boolean _horizontal;
  private OneDDataSource _data;
  private Hashtable _sizes = new Hashtable();
  private int _defaultSize = 80;
  private Painter _painter = new TruncatingTextPainter();
  private int _focus = -1;
  private HeaderSelection _selection;
  private boolean _canMove = true;
  private boolean _canResize = true;
  private int _resizing = -1;
  private HeaderItemInputHandler _itemHandler;
  private StandardHeaderKeyHandler _keyHandler = new StandardHeaderKeyHandler();
  private Vector _resizeListeners = new Vector();
}
