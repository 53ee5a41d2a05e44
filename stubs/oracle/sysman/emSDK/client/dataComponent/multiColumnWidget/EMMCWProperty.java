// Stand-in for the console's description of a multi-column list: the query that fills it, the
// column widths, the columns that identify a row (and a prefix for the identifier), the object
// type of the rows (or the column that holds it), data for the selections, hidden columns and
// painters per column.
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.util.Hashtable;

import oracle.ewt.painter.Painter;

public class EMMCWProperty
{
  public String dataSourceSQL;
  public int[] defaultColumnWidths;
  public int[] idColumns;
  public String idPrefix;
  public String type;
  public int typeColumn = -1;
  public Object selectionData;

  final Hashtable m_hidden = new Hashtable();
  final Hashtable m_painters = new Hashtable();

  public EMMCWProperty(String dataSourceSQL, String type)
  {
    this.dataSourceSQL = dataSourceSQL;
    this.type = type;
  }

  public void setColumnVisible(int column, boolean visible)
  {
    m_hidden.put(Integer.valueOf(column), Boolean.valueOf(!visible));
  }

  public void addPainterForColumn(int column, Painter painter)
  {
    m_painters.put(Integer.valueOf(column), painter);
  }

  /** The identifier of a row: the prefix, then the id columns' values joined by dots. */
  public String getRowID(oracle.ewt.dataSource.TwoDDataSource data, int row)
  {
    StringBuffer id = new StringBuffer(idPrefix == null ? "" : idPrefix);
    int[] cols = idColumns == null || idColumns.length == 0 ? new int[] { 0 } : idColumns;
    for (int i = 0; i < cols.length; i++)
    {
      if (i > 0)
        id.append('.');
      id.append(data.getData(cols[i], row));
    }
    return id.toString();
  }
}
