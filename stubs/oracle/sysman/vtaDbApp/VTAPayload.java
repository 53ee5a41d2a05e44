// Stands in for the console libraries' SQL-list tree payload: runs a named statement of its SQL
// list on its session and keeps the rows; by default a child's name is the first field of its
// row, the number of children the number of rows, and the list view's SQL text the statement
// named by the grid action.
package oracle.sysman.vtaDbApp;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;

public abstract class VTAPayload extends VTADbPayloadBase
{
  /** The rows last read (null: none). */
  protected VdbStringResultSet m_resultSet;
  /** The name of the statement that lists the children in a multi-column view. */
  protected String m_gridDataSourceAction;

  protected VTAPayload()
  {
  }

  protected VTAPayload(VdbIDLSession session)
  {
    super(session);
  }

  /** The SQL list the statement names refer to. */
  public abstract VdbSQLList getSQLList();

  public void setGridDataSourceQueryAction(String statementName)
  {
    m_gridDataSourceAction = statementName;
  }

  public String getGridDataSourceAction()
  {
    if (m_gridDataSourceAction == null || getSQLList() == null)
      return null;
    VdbSQLItem item = getSQLList().getSQLItem(m_gridDataSourceAction);
    return item == null ? null : item.getStatement();
  }

  /** Runs the named statement as it is. */
  protected void execute(String statementName) throws VdbSQLException, VdbLostConnectionException
  {
    execute(statementName, null);
  }

  /** Runs the named statement with the list's values put in place of its %s markers. */
  protected void execute(String statementName, VdbParamList params)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (!isEnabled() || getSession() == null || getSQLList() == null)
      return;
    VdbSQLItem item = getSQLList().getSQLItem(statementName);
    String sql = (params == null) ? item.getStatement() : item.doSubs(params);
    String[][] rows = getSession().executeQuery(sql);
    m_resultSet = (rows.length == 0) ? null : new VdbStringResultSet(rows);
  }

  /** A field of a row (both from 0). */
  public String getField(int row, int column)
  {
    return m_resultSet.getItem(row, column);
  }

  public int getNumChildren()
  {
    return m_resultSet == null ? 0 : m_resultSet.getNumRows();
  }

  public String getObjName(int row)
  {
    return getField(row, 0);
  }

  public String getSchemaName(int row)
  {
    return null;
  }
}
