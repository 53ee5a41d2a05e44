// Stand-in for the UI toolkit's tree item whose children come from a one-dimensional data source:
// one child per data item, made only when first asked for (createItem) and made again when the
// data source reports a change.
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

public class DTreeDeferringParent extends DTreeBaseItem
{
  public DTreeDeferringParent(OneDDataSource dataSource)
  {
    this(dataSource, null, null);
  }

  public DTreeDeferringParent(OneDDataSource dataSource, String label, Image icon)
  {
    super(label, icon);
    setDataSource(dataSource);
  }

  public OneDDataSource getDataSource()
  {
    return _dataSource;
  }

  public void setDataSource(OneDDataSource dataSource)
  {
    if (_dataSource != null)
      _dataSource.removeOneDDataSourceListener(_listener);
    _dataSource = dataSource;
    if (dataSource != null)
      dataSource.addOneDDataSourceListener(_listener);
    _reset();
  }

  /**
   * The data item behind a child.
   */
  public Object getChildData(int index)
  {
    return _dataSource.getData(index);
  }

  public int getItemCount()
  {
    _load();
    return _items.size();
  }

  public DTreeItem getItem(int index)
  {
    _load();
    Vector items = _items;
    // one child is made for the item when two threads ask for it at once (a program filling
    // the tree while the event thread lays it out)
    synchronized (items)
    {
      DTreeItem item = (DTreeItem)items.elementAt(index);
      if (item == null)
      {
        item = createItem(index);
        if (item instanceof DTreeBaseItem)
          ((DTreeBaseItem)item).setParent(this);
        items.setElementAt(item, index);
      }
      return item;
    }
  }

  boolean mayHaveItems()
  {
    return (_items == null) ? _dataSource != null : _items.size() > 0;
  }

  int indexOfItem(DTreeItem item)
  {
    return (_items == null) ? -1 : _items.indexOf(item);
  }

  /**
   * Makes the child for a data item; by default a leaf labelled with the data's text.
   */
  protected DTreeItem createItem(int index)
  {
    Object data = getChildData(index);
    return new DTreeSimpleChild(data == null ? "" : data.toString(), null);
  }

  private void _load()
  {
    if (_items == null)
    {
      int n = (_dataSource == null) ? 0 : _dataSource.getItemCount();
      // filling the source may have reached this parent's children already (then they stay)
      if (_items == null)
      {
        _items = new Vector(n);
        _items.setSize(n);
      }
    }
  }

  private void _reset()
  {
    if (_items != null)
    {
      DTree tree = getTree();
      for (int i = 0; i < _items.size(); i++)
      {
        DTreeItem item = (DTreeItem)_items.elementAt(i);
        if (item != null && tree != null)
          tree.itemRemoved(item);
      }
    }
    _items = null;
    _invalidate();
  }

  private OneDDataSource _dataSource;
  private Vector _items;
  private OneDDataSourceListener _listener = new OneDDataSourceListener()
  {
    public void itemsAdded(OneDDataSourceEvent e)
    {
      // the items may have been made after the source had the new ones and before this news (a
      // program filling the source while the event thread lays the tree out): they count them
      if (_items != null)
        for (int i = 0; i < e.getCount() && _items.size() < _dataSource.getItemCount(); i++)
          _items.insertElementAt(null, e.getStart());
      _invalidate();
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      if (_items != null)
      {
        DTree tree = getTree();
        for (int i = 0; i < e.getCount() && e.getStart() < _items.size(); i++)
        {
          DTreeItem item = (DTreeItem)_items.elementAt(e.getStart());
          if (item != null && tree != null)
            tree.itemRemoved(item);
          _items.removeElementAt(e.getStart());
        }
      }
      _invalidate();
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      _reset();
    }
  };
}
