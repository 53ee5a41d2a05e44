// Stand-in for the UI toolkit's HTree item: a node with a label and icon, child items, an
// expansion and a selection state; it paints itself in the graphics' current colour.
package oracle.ewt.hTree;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

public class HTreeItem
{
  public HTreeItem()
  {
    this(null, null);
  }

  public HTreeItem(String label, Image icon)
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
    _changed();
  }

  public Image getIcon()
  {
    return _icon;
  }

  public void setIcon(Image icon)
  {
    _icon = icon;
    _changed();
  }

  public HTreeItem getParent()
  {
    return _parent;
  }

  public HTree getTree()
  {
    HTreeItem top = this;
    while (top._parent != null)
      top = top._parent;
    return top._tree;
  }

  public HTreeItem[] getChildren()
  {
    HTreeItem[] items = new HTreeItem[_children.size()];
    _children.copyInto(items);
    return items;
  }

  public int getChildCount()
  {
    return _children.size();
  }

  public void addChild(HTreeItem item)
  {
    item._parent = this;
    _children.addElement(item);
    _changed();
  }

  public void removeChild(HTreeItem item)
  {
    if (_children.removeElement(item))
    {
      HTree tree = getTree();
      if (tree != null)
        tree.itemRemoved(item);
      item._parent = null;
      _changed();
    }
  }

  /**
   * Whether the item can be expanded: it has children or was marked expandable (children made
   * when it expands).
   */
  public boolean isExpandable()
  {
    return _expandable || !_children.isEmpty();
  }

  public void setExpandable(boolean expandable)
  {
    _expandable = expandable;
    _changed();
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  public void setExpanded(boolean expanded)
  {
    if (expanded == _expanded)
      return;
    HTree tree = getTree();
    if (tree != null)
      tree.fire(this, expanded ? HTreeEvent.ITEM_EXPANDING : HTreeEvent.ITEM_COLLAPSING);
    _expanded = expanded;
    _changed();
    if (tree != null)
      tree.fire(this, expanded ? HTreeEvent.ITEM_EXPANDED : HTreeEvent.ITEM_COLLAPSED);
  }

  public boolean isSelected()
  {
    HTree tree = getTree();
    return tree != null && tree.isSelected(this);
  }

  public void setSelected(boolean selected)
  {
    HTree tree = getTree();
    if (tree != null)
      tree.setItemSelected(this, selected);
  }

  public Dimension getSize()
  {
    HTree tree = getTree();
    if (tree == null)
      return new Dimension(0, 0);
    FontMetrics fm = tree.getFontMetrics(tree.getFont());
    int iw = (_icon != null) ? _icon.getWidth(tree) + 2 : 0;
    int ih = (_icon != null) ? _icon.getHeight(tree) : 0;
    return new Dimension(iw + fm.stringWidth(_text()) + 4, Math.max(ih, fm.getHeight()));
  }

  /**
   * Paints the item's look; the tree calls it with the colour of the label set.
   */
  public void paintInterior(Graphics g)
  {
    paint(g);
  }

  /**
   * Paints the icon and then the label in the current colour.
   */
  public void paint(Graphics g)
  {
    HTree tree = getTree();
    if (tree == null)
      return;
    Dimension d = getSize();
    int x = 0;
    if (_icon != null)
    {
      g.drawImage(_icon, 0, (d.height - _icon.getHeight(tree)) / 2, tree);
      x = _icon.getWidth(tree) + 2;
    }
    FontMetrics fm = g.getFontMetrics(tree.getFont());
    g.setFont(tree.getFont());
    g.drawString(_text(), x + 2, (d.height - fm.getHeight()) / 2 + fm.getAscent());
  }

  void setTree(HTree tree)
  {
    _tree = tree;
  }

  private String _text()
  {
    return (_label != null) ? _label : "";
  }

  private void _changed()
  {
    HTree tree = getTree();
    if (tree != null)
      tree.itemsChanged();
  }

  private String _label;
  private Image _icon;
  private HTreeItem _parent;
  private HTree _tree;
  private Vector _children = new Vector();
  private boolean _expanded;
  private boolean _expandable;
}
