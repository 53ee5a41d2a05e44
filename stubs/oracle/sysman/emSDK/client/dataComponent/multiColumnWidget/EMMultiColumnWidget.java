// Stand-in for the console's multi-column list of objects: its rows come from a data source or
// from a query run through a database session; a list description (EMMCWProperty) sets column
// widths, hidden columns, painters and how a row names its object; a click on a heading sorts by
// that column; selecting rows puts their objects' selections in the selection manager (as the
// navigator does for its nodes); a right click shows the menu factory's context menu for the
// object of the row.
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Container;
import java.awt.MenuItem;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;

public class EMMultiColumnWidget extends MultiColumnWidget
{
  private EMMCWProperty m_property;
  private VtaMenuFactory m_menuFactory;
  private VdbIDLSession m_session;
  private EMSelectionManager m_selectionManager;
  private boolean m_sorting = true;
  private int m_sortColumn = -1;
  private boolean m_ascending;

  public EMMultiColumnWidget(EMDataSource data, Container parent)
  {
    super(data, parent);
    listen();
  }

  public EMMultiColumnWidget(EMDataSource data, EMDataSource columnHeader,
                             OneDDataSource rowHeader, Container parent)
  {
    super(data, columnHeader, rowHeader, parent);
    listen();
  }

  /** A list of what the query returns (its column names are the headings). */
  public EMMultiColumnWidget(String sql, VdbIDLSession session, Container parent)
  {
    super(query(sql, session), parent);
    m_session = session;
    listen();
  }

  private static EMDataSource query(String sql, VdbIDLSession session)
  {
    try
    {
      VdbCachedResultSet rs = session.executeCachedQueryDF(sql, true, 0);
      String[] header = new String[rs.getNumColumns()];
      for (int c = 0; c < header.length; c++)
        header[c] = rs.getColumnName(c);
      String[][] rows = new String[rs.getNumRows()][header.length];
      for (int r = 0; r < rows.length; r++)
        for (int c = 0; c < header.length; c++)
          rows[r][c] = rs.getItem(r, c);
      return new EMDataSource(header, rows);
    }
    catch (Exception e)
    {
      return new EMDataSource(new String[] { "Error" }, new String[][] { { e.getMessage() } });
    }
  }

  private void listen()
  {
    getTable().getColumnHeader().addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        int column = getTable().getColumnHeader().getItemAt(e.getX(), e.getY());
        DataSource d = getDataSource();
        if (!m_sorting || d == null || column < 0)
          return;
        m_ascending = column == m_sortColumn ? !m_ascending : true;
        m_sortColumn = column;
        d.sort(column, m_ascending);
      }
    });
    getGrid().addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        if (e.isPopupTrigger())
          showMenu(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        if (e.isPopupTrigger())
          showMenu(e);
      }
    });
    getGrid().addRowSelectListener(new GridRowSelectListener()
    {
      public void rowSelecting(GridEvent e)
      {
      }

      public void rowSelected(GridEvent e)
      {
        if (m_selectionManager != null)
          m_selectionManager.setSelections(getSelections());
      }

      public void rowDeselecting(GridEvent e)
      {
      }

      public void rowDeselected(GridEvent e)
      {
      }
    });
  }

  public void enableSorting(boolean enable)
  {
    m_sorting = enable;
  }

  public void setMenuFactory(VtaMenuFactory factory)
  {
    m_menuFactory = factory;
  }

  /** The selection manager that hears of the selected rows. */
  public void setSelectionManager(EMSelectionManager manager)
  {
    m_selectionManager = manager;
  }

  /** The selections of the selected rows' objects. */
  private Selection[] getSelections()
  {
    int[] rows = getGrid().getGridSelection().getSelectedRows();
    Selection[] selections = new Selection[rows.length];
    for (int i = 0; i < rows.length; i++)
      selections[i] = selectionOf(rows[i]);
    return selections;
  }

  /**
   * The selection of a row's object: its type and id, its tool object's class, the list's
   * selection data and session.
   */
  private Selection selectionOf(int row)
  {
    DataSource d = getDataSource();
    String type = m_property == null ? null
                  : m_property.typeColumn >= 0 && d != null
                    ? String.valueOf(d.getData(m_property.typeColumn, row)) : m_property.type;
    String id = m_property != null && d != null ? m_property.getRowID(d, row)
                : d == null ? null : String.valueOf(d.getData(0, row));
    Selection s = new Selection(type, id);
    s.setData(m_property == null ? null : m_property.selectionData);
    s.setTargetSession(m_session);
    s.setVxxType(VxxTypeConstants.typeNameToIndex(type));
    s.setVtoType(VxxTypeConstants.typeIndextoVtoClassName(s.getVxxType()));
    s.setNodeTypeInstance();
    return s;
  }

  /** Applies a list description; its query fills the list when there is a session to run it. */
  public void setProperty(EMMCWProperty property)
  {
    m_property = property;
    if (property.dataSourceSQL != null && m_session != null)
    {
      EMDataSource d = query(property.dataSourceSQL, m_session);
      setDataSources(d, d, null, true);
    }
    if (property.defaultColumnWidths != null)
      for (int i = 0; i < property.defaultColumnWidths.length; i++)
        getTable().setColumnWidth(i, property.defaultColumnWidths[i]);
    hideColumns();
    for (Object o : property.m_painters.entrySet())
    {
      Map.Entry e = (Map.Entry) o;
      getGrid().setColumnPainter(((Integer) e.getKey()).intValue(), (Painter) e.getValue());
    }
    invalidateCanvas();
  }

  /** Runs the list's query again (when it has one) and shows the rows anew. */
  public void refreshData()
  {
    if (m_property != null && m_property.dataSourceSQL != null && m_session != null)
    {
      EMDataSource d = query(m_property.dataSourceSQL, m_session);
      setDataSources(d, d, null, false);
      hideColumns();
    }
    invalidateCanvas();
  }

  /** Hides the columns the list description hides (the grid shows all columns of new rows). */
  private void hideColumns()
  {
    for (Object o : m_property.m_hidden.entrySet())
    {
      Map.Entry e = (Map.Entry) o;
      getTable().setColumnVisible(((Integer) e.getKey()).intValue(),
                                  !((Boolean) e.getValue()).booleanValue());
    }
  }

  public EMMCWProperty getProperty()
  {
    return m_property;
  }

  private void showMenu(MouseEvent e)
  {
    Cell cell = getGrid().getCellAt(e.getX(), e.getY());
    if (m_menuFactory == null || cell == null || cell.row < 0)
      return;
    Selection row = selectionOf(cell.row);
    String type = row.getType(), id = row.getID();
    Vector items = m_menuFactory.getRMMenuCommandItems(type, id, m_session);
    if (items == null || items.isEmpty())
      return;
    PopupCommandMenu menu = new PopupCommandMenu();
    for (Object o : items)
      if (o instanceof MenuItem)
      {
        registerMenuItemListener((MenuItem) o);
        menu.add((MenuItem) o);
      }
    m_menuFactory.updateMenu(type, id, m_session, menu);
    m_menuFactory.updateMenu(getSelections(), menu);
    getGrid().add(menu);
    menu.show(getGrid(), e.getX(), e.getY());
  }
}
