/*
 * Runs SQL statements, looked up by key in a shared list, over an IDL session, and keeps the last
 * result as strings for row and column reads. Callers set a session, call execute, then read
 * getNumRows and getField.
 */
package oracle.sysman.vdkt.rew;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;

class VdktReorgDbConnection
{
    private VdbIDLSession       m_session = null;
    private VdbStringResultSet  m_resultSet = null;
    /**
     * One statement list shared by all instances. Subclasses can supply another one by overriding
     * getSQLList.
     */
    private static VdktReorgSQLList m_sqlList = new VdktReorgSQLList();

    public VdktReorgDbConnection()
    {
    }

    public VdktReorgDbConnection(VdbIDLSession session)
    {
        m_session = session;
    }

    /**
     * Runs the statement unbound, as stored in the list.
     */
    public void execute(String key) throws VdbSQLException, VdbLostConnectionException
    {
        execute(key, null);
    }

    /**
     * Synchronized so that concurrent calls cannot interleave result assignments. Without a
     * session nothing runs and the previous result stays. An empty result clears m_resultSet, so
     * getNumRows then returns 0.
     */
    public synchronized void execute(String key, VdbParamList params) throws VdbSQLException, VdbLostConnectionException
    {
        if (m_session != null)
        {
            VdbSQLItem item = getSQLList().getSQLItem(key);
            String stmt = null;
            if (params != null)
                stmt = item.bindParams(params);
            else
                stmt = item.getStatement();
            String tempStatement = null;
            String results[][] = m_session.executeQuery(stmt);
            if (results.length != 0)
                m_resultSet = new VdbStringResultSet(results);
            else
                m_resultSet = null;
        }
    }

    /**
     * Call only after an execute that returned rows; otherwise m_resultSet is null.
     */
    public String getField(int row, int col)
    {
        return m_resultSet.getItem(row, col);
    }

    public int getNumRows()
    {
        return (m_resultSet == null) ? 0 : m_resultSet.getNumRows();
    }

    protected VdktReorgSQLList getSQLList()
    {
        return m_sqlList;
    }

    public void setSession(VdbIDLSession session)
    {
        m_session = session;
    }
}
