// Stand-in for the console's tree data source: the children of a navigator node, filled by
// populateData() when first asked for (or again after refreshData()), kept in order of label when
// sorted. createItem makes the node for a child: from the integration registry's node info for the
// child's type when the source checks the registry, else a leaf with a plain proxy.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.EventQueue;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.sysman.emSDK.client.integration.Registration;

public class TreeDataSource extends AbstractOneDDataSource
{
  private final DataDrivenTree m_tree;
  private Vector m_data;
  private boolean m_static;
  private boolean m_sorted;
  private boolean m_checkRegistry = true;
  private java.awt.Image[] m_images;
  private final Object m_fillLock = new Object();
  private Thread m_filling;

  public TreeDataSource(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  /** Fills the source with addData; called when the children are first needed. */
  protected void populateData()
  {
  }

  private Vector data()
  {
    synchronized (m_fillLock)
    {
      awaitFill();
      if (m_data != null)
        return m_data;
      m_data = new Vector();
      m_filling = Thread.currentThread();
    }
    try
    {
      populateData();
    }
    finally
    {
      synchronized (m_fillLock)
      {
        m_filling = null;
        m_fillLock.notifyAll();
      }
    }
    return m_data;
  }

  /**
   * A thread that finds another filling the source waits until it is full (call holding
   * m_fillLock); the event thread does not (it paints under the tree's lock, which the filling
   * thread's events take): it sees the children so far, then hears of the others.
   */
  private void awaitFill()
  {
    while (m_filling != null && m_filling != Thread.currentThread()
           && !EventQueue.isDispatchThread())
    {
      try
      {
        m_fillLock.wait();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  public int getItemCount()
  {
    return data().size();
  }

  public Object getData(int index)
  {
    return data().elementAt(index);
  }

  /** Adds a child (once: the same object is not added twice); returns its index. */
  public int addData(Object item)
  {
    Vector v = data();
    int at = v.indexOf(item);
    if (at >= 0)
      return at;
    at = v.size();
    if (m_sorted)
      for (int i = 0; i < v.size(); i++)
        if (String.valueOf(item).compareTo(String.valueOf(v.elementAt(i))) < 0)
        {
          at = i;
          break;
        }
    v.insertElementAt(item, at);
    // told even while populating: a source may reach its own node's children from populateData
    fireItemsAdded(at, 1);
    return at;
  }

  public void removeData(int index)
  {
    data().removeElementAt(index);
    fireItemsRemoved(index, 1);
  }

  public void clearData()
  {
    int n = m_data == null ? 0 : m_data.size();
    m_data = new Vector();
    if (n > 0)
      fireItemsRemoved(0, n);
  }

  /** Drops the children and fills the source again with populateData(). */
  public void refreshData()
  {
    synchronized (m_fillLock)
    {
      awaitFill();
      m_data = null;
    }
    data();
    fireInvalidateItems(0, m_data.size());
  }

  public void setStatic(boolean isStatic)
  {
    m_static = isStatic;
  }

  public boolean isStatic()
  {
    return m_static;
  }

  /** The icons the source's nodes are drawn with (by kind, as the source numbers them). */
  public void setImageList(java.awt.Image[] images)
  {
    m_images = images == null ? null : images.clone();
  }

  public java.awt.Image[] getImageList()
  {
    return m_images == null ? null : m_images.clone();
  }

  public void setSorted(boolean sorted)
  {
    m_sorted = sorted;
  }

  public void setCheckRegistry(boolean check)
  {
    m_checkRegistry = check;
  }

  /** Makes the node for child number row of parent. */
  public DTreeItem createItem(DTreeDeferringParent parent, int row)
  {
    Object d = getData(row);
    TreeItemData data = d instanceof TreeItemData ? (TreeItemData) d
                        : new TreeItemData(null, String.valueOf(d), String.valueOf(d), null);
    if (m_checkRegistry)
    {
      DTreeItem item = Registration.getDefault().createNode(m_tree, data);
      if (item != null)
        return item;
    }
    return new TreeChildNode(new TreeProxy(m_tree), data);
  }
}
