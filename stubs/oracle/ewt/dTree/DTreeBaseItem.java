// Stand-in for the UI toolkit's base tree item: a label and icon painted by the tree's item
// painter, a parent, an expansion state that is reported to the tree's expansion listeners, and
// an accessible name.
package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;

public abstract class DTreeBaseItem implements DTreeItem, Accessible
{
  public DTreeBaseItem()
  {
    this(null, null);
  }

  public DTreeBaseItem(String label, Image icon)
  {
    _label = label;
    _icon = icon;
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    _invalidate();
  }

  public Image getIcon()
  {
    return _icon;
  }

  public void setIcon(Image icon)
  {
    _icon = icon;
    _invalidate();
  }

  public DTreeItem getParent()
  {
    return _parent;
  }

  public DTree getTree()
  {
    DTreeItem top = this;
    while (top.getParent() != null)
      top = top.getParent();
    return (top instanceof DTreeBaseItem) ? ((DTreeBaseItem)top)._tree : null;
  }

  public int getIndex()
  {
    DTreeItem p = getParent();
    if (p instanceof DTreeBaseItem)
      return ((DTreeBaseItem)p).indexOfItem(this);
    if (p != null)
      for (int i = 0; i < p.getItemCount(); i++)
        if (p.getItem(i) == this)
          return i;
    return -1;
  }

  /**
   * The index of a child item; -1 when it is not a child.
   */
  /**
   * Whether the item may have children (shows an expand box).
   */
  boolean mayHaveItems()
  {
    return getItemCount() > 0;
  }

  /**
   * Whether the tree shows an expand box for the item; items that fill themselves on their first
   * expand answer true before they have children.
   */
  public boolean isExpandable()
  {
    return mayHaveItems();
  }

  int indexOfItem(DTreeItem item)
  {
    return -1;
  }

  public int getItemCount()
  {
    return 0;
  }

  public DTreeItem getItem(int index)
  {
    throw new ArrayIndexOutOfBoundsException(index);
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  /**
   * Expands or collapses the item; the tree's expansion listeners hear of it before (and may veto
   * it by cancelling the event) and after.
   */
  public void setExpanded(boolean expanded)
  {
    if (expanded == _expanded)
      return;
    DTree tree = getTree();
    if (tree != null && !tree.fireItemEvent(this, expanded ? DTreeItemEvent.ITEM_EXPANDING :
                                                              DTreeItemEvent.ITEM_COLLAPSING))
      return;
    _expanded = expanded;
    if (tree != null)
    {
      tree.itemsChanged();
      tree.fireItemEvent(this, expanded ? DTreeItemEvent.ITEM_EXPANDED :
                                          DTreeItemEvent.ITEM_COLLAPSED);
    }
  }

  /**
   * Where the item is painted in its tree (-1 when it is not shown).
   */
  public int getX()
  {
    DTree tree = getTree();
    return (tree == null) ? -1 : tree.getItemX(this);
  }

  public int getY()
  {
    DTree tree = getTree();
    return (tree == null) ? -1 : tree.getItemY(this);
  }

  /**
   * A mouse press on the item, in the item's coordinates (after the tree selected it).
   */
  protected void mousePressed(MouseEvent e)
  {
  }

  /**
   * A key pressed while the item has the tree's focus (before the tree acts on it).
   */
  protected void keyPressed(KeyEvent e)
  {
  }

  public Dimension getSize()
  {
    DTree tree = getTree();
    if (tree == null)
      return new Dimension(0, 0);
    return _painter(tree).getPreferredSize(getPaintContext());
  }

  /**
   * Paints the item in the graphics' current colour (the tree sets its own foreground first, so
   * an item that sets another colour before this is called is drawn in that colour).
   */
  public void paint(Graphics g, boolean isSelected, boolean hasFocus, int width, int height)
  {
    DTree tree = getTree();
    if (tree == null)
      return;
    _ink = g.getColor();
    try
    {
      _painter(tree).paint(getPaintContext(isSelected, hasFocus), g, 0, 0, width, height);
    }
    finally
    {
      _ink = null;
    }
  }

  public PaintContext getPaintContext()
  {
    return getPaintContext(false, false);
  }

  /**
   * What the item painter paints: the label and icon in the tree's font and colours.
   */
  public PaintContext getPaintContext(boolean isSelected, boolean hasFocus)
  {
    final Component c = getTree();
    final int state = (isSelected ? PaintContext.STATE_SELECTED : 0) |
                      (hasFocus ? PaintContext.STATE_FOCUSED : 0) |
                      (c != null && !c.isEnabled() ? PaintContext.STATE_DISABLED : 0);
    return new PaintContext()
    {
      public Object getPaintData(Object key)
      {
        if (key == LABEL_KEY)
          return getLabel();
        if (key == IMAGE_KEY)
          return getIcon();
        return null;
      }

      public java.awt.FontMetrics getFontMetrics(Font f)
      {
        return java.awt.Toolkit.getDefaultToolkit().getFontMetrics(f);
      }

      public Font getPaintFont()
      {
        return (c != null) ? c.getFont() : new Font("Dialog", Font.PLAIN, 12);
      }

      public Color getPaintForeground()
      {
        if (_ink != null)
          return _ink;
        return (c != null) ? c.getForeground() : Color.black;
      }

      public Color getPaintBackground()
      {
        return (c != null) ? c.getBackground() : Color.white;
      }

      public int getPaintState()
      {
        return state;
      }
    };
  }

  /**
   * Names the kind of item for assistive technology.
   */
  public void setAccessibleType(String type)
  {
    _accessibleType = type;
  }

  public AccessibleContext getAccessibleContext()
  {
    if (_accessible == null)
    {
      _accessible = new AccessibleContext()
      {
        public String getAccessibleName()
        {
          return (accessibleName != null) ? accessibleName : getLabel();
        }

        public String getAccessibleDescription()
        {
          return (accessibleDescription != null) ? accessibleDescription : _accessibleType;
        }

        public AccessibleRole getAccessibleRole()
        {
          return AccessibleRole.LABEL;
        }

        public AccessibleStateSet getAccessibleStateSet()
        {
          return new AccessibleStateSet();
        }

        public int getAccessibleIndexInParent()
        {
          return getIndex();
        }

        public int getAccessibleChildrenCount()
        {
          return 0;
        }

        public Accessible getAccessibleChild(int i)
        {
          return null;
        }

        public java.util.Locale getLocale()
        {
          return java.util.Locale.getDefault();
        }
      };
    }
    return _accessible;
  }

  public String toString()
  {
    return (_label != null) ? _label : super.toString();
  }

  void setParent(DTreeItem parent)
  {
    _parent = parent;
  }

  void setTree(DTree tree)
  {
    _tree = tree;
  }

  /**
   * Tells the tree that this item's look or children changed.
   */
  void _invalidate()
  {
    DTree tree = getTree();
    if (tree != null)
      tree.itemsChanged();
  }

  private Painter _painter(DTree tree)
  {
    return ((TreeUI)tree.getUI()).getItemPainter(tree, this);
  }

  private String _label;
  private Image _icon;
  private DTreeItem _parent;
  private DTree _tree;
  private boolean _expanded;
  private String _accessibleType;
  private AccessibleContext _accessible;

  /** The colour paint was called with (null outside paint). */
  private Color _ink;
}
