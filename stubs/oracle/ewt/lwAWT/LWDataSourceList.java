// Stands in for the UI toolkit's data source list: a list box showing the items of a
// one-dimensional data source (kept up to date as the source changes), single or multiple
// selection, firing item events from itself when the user selects or deselects an item.
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

public class LWDataSourceList extends EwtComponent implements ItemSelectable
{
  private final OneDDataSource _source;
  private final Model _model = new Model();
  private final JList<Object> _list = new JList<Object>(_model);
  private ItemListener _itemListeners;
  private boolean _quiet;
  private int[] _lastSelection = new int[0];

  public LWDataSourceList(OneDDataSource source)
  {
    _source = source;
    _list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    wrapInner(new JScrollPane(_list), _list);
    source.addOneDDataSourceListener(_model);
    _list.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        if (!e.getValueIsAdjusting())
          selectionChanged();
      }
    });
  }

  public OneDDataSource getDataSource()
  {
    return _source;
  }

  public int getItemCount()
  {
    return _source.getItemCount();
  }

  public String getItem(int index)
  {
    Object o = _source.getData(index);
    return (o == null) ? null : o.toString();
  }

  public String[] getItems()
  {
    String[] items = new String[getItemCount()];
    for (int i = 0; i < items.length; i++)
      items[i] = getItem(i);
    return items;
  }

  /** How many rows the list shows without scrolling (its preferred height). */
  void setVisibleRows(int rows)
  {
    if (rows > 0)
      _list.setVisibleRowCount(rows);
  }

  public void setMultipleMode(boolean multiple)
  {
    _list.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                    : ListSelectionModel.SINGLE_SELECTION);
  }

  public boolean isMultipleMode()
  {
    return _list.getSelectionMode() != ListSelectionModel.SINGLE_SELECTION;
  }

  public int getSelectedIndex()
  {
    return _list.getSelectedIndex();
  }

  public int[] getSelectedIndexes()
  {
    return _list.getSelectedIndices();
  }

  public String getSelectedItem()
  {
    int i = _list.getSelectedIndex();
    return (i < 0) ? null : getItem(i);
  }

  public Object[] getSelectedObjects()
  {
    int[] sel = getSelectedIndexes();
    Object[] items = new Object[sel.length];
    for (int i = 0; i < sel.length; i++)
      items[i] = getItem(sel[i]);
    return items;
  }

  /** Selects an item (adding it to the selection in multiple mode), without an item event. */
  public void select(int index)
  {
    _quiet = true;
    try
    {
      if (isMultipleMode())
        _list.addSelectionInterval(index, index);
      else
        _list.setSelectedIndex(index);
      _list.ensureIndexIsVisible(index);
    }
    finally
    {
      _quiet = false;
      _lastSelection = _list.getSelectedIndices();
    }
  }

  /**
   * Clears the selection; the list keeps its parts, and its items are its data source's (callers
   * empty that themselves).
   */
  public void removeAll()
  {
    _quiet = true;
    try
    {
      _list.clearSelection();
    }
    finally
    {
      _quiet = false;
      _lastSelection = _list.getSelectedIndices();
    }
  }

  public void deselect(int index)
  {
    _quiet = true;
    try
    {
      _list.removeSelectionInterval(index, index);
    }
    finally
    {
      _quiet = false;
      _lastSelection = _list.getSelectedIndices();
    }
  }

  /** Fires an item event for each item whose selection the user changed. */
  private void selectionChanged()
  {
    int[] now = _list.getSelectedIndices();
    int[] before = _lastSelection;
    _lastSelection = now;
    ItemListener l = _itemListeners;
    if (_quiet || l == null)
      return;
    for (int i : now)
      if (!contains(before, i))
        l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(i),
                                         ItemEvent.SELECTED));
    for (int i : before)
      if (!contains(now, i))
        l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(i),
                                         ItemEvent.DESELECTED));
  }

  private static boolean contains(int[] a, int v)
  {
    for (int x : a)
      if (x == v)
        return true;
    return false;
  }

  public synchronized void addItemListener(ItemListener l)
  {
    _itemListeners = AWTEventMulticaster.add(_itemListeners, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    _itemListeners = AWTEventMulticaster.remove(_itemListeners, l);
  }

  /** The Swing list's view of the data source. */
  private class Model extends AbstractListModel<Object> implements OneDDataSourceListener
  {
    public int getSize()
    {
      return _source.getItemCount();
    }

    public Object getElementAt(int index)
    {
      return _source.getData(index);
    }

    public void itemsAdded(OneDDataSourceEvent e)
    {
      fireIntervalAdded(this, e.getStart(), e.getStart() + e.getCount() - 1);
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      _quiet = true;
      try
      {
        fireIntervalRemoved(this, e.getStart(), e.getStart() + e.getCount() - 1);
      }
      finally
      {
        _quiet = false;
        _lastSelection = _list.getSelectedIndices();
      }
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      fireContentsChanged(this, e.getStart(), e.getStart() + e.getCount() - 1);
    }
  }
}
