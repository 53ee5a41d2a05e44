// Stands in for the navigator libraries' query source: the children of a navigator node are the
// rows of a query run over the node's database session (the first column is the label); a
// subclass makes the node of each row (internal_createItem) and reads the row's columns with
// getResultAt. The query (with the values getBinds gives for its binds) runs when the children
// are first needed and again on a refresh.
package oracle.sysman.vtt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VttSQLDataSource extends TreeDataSource
{
  private final VdbIDLSession m_session;
  private String m_sql;
  private String[][] m_rows = new String[0][];
  private final Object m_fetchLock = new Object();

  public VttSQLDataSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public void setSQLQuery(String sql)
  {
    m_sql = sql;
  }

  /** The values of the query's binds, in order (null: it has none). */
  protected String[] getBinds()
  {
    return null;
  }

  /** Runs the query and adds a child per row. */
  protected void populateData()
  {
    synchronized (m_fetchLock)
    {
      String[][] rows = new String[0][];
      if (m_sql != null && m_session != null)
      {
        try
        {
          String[] binds = getBinds();
          rows = binds == null ? m_session.executeQuery(m_sql)
                               : m_session.executeQueryWithBinds(m_sql, binds);
        }
        catch (Exception e)
        {
          VxxtTRACE.out("Navigator query failed: " + m_sql);
          VxxtTRACE.stackTrace(e);
        }
      }
      m_rows = rows;
      Image[] images = getImageList();
      Image icon = images != null && images.length > 0 ? images[0] : null;
      for (int i = 0; i < rows.length; i++)
      {
        String label = rows[i].length > 0 ? rows[i][0] : "";
        addData(new Row(label, icon, i));
      }
    }
  }

  /** A row's data item: keeps the row number, so sorting does not lose the row. */
  private static class Row extends TreeItemData
  {
    final int m_row;

    Row(String label, Image icon, int row)
    {
      super(null, label, label, icon);
      m_row = row;
    }
  }

  private int rowOf(int index)
  {
    Object d = getData(index);
    return d instanceof Row ? ((Row) d).m_row : index;
  }

  /** The first column of the row of child number index. */
  public String getResultAt(int index)
  {
    return getResultAt(index, 0);
  }

  /** A column (from 0) of the row of child number index. */
  public String getResultAt(int index, int column)
  {
    String[] row = m_rows[rowOf(index)];
    return column < row.length ? row[column] : null;
  }

  /** Runs the query again. */
  protected void internal_refreshData()
  {
    refreshData();
  }

  /** Returns once a query that is running has finished. */
  public void waitForFetchFinish()
  {
    synchronized (m_fetchLock)
    {
      // nothing to do: holding the lock means no query is running
    }
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    return internal_createItem(parent, index);
  }

  /** The node of child number index. */
  protected abstract DTreeItem internal_createItem(DTreeDeferringParent parent, int index);
}
