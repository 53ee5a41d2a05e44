package oracle.sysman.vtz.vtzx;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;

// Iterates over the rows of a repository object query (granted roles,
// etc.) in an inner loop; the statement is closed after the last row
public class VtzxReposResultSet
{
  private VdbStatement m_stmt = null;
  private VdbResultSet m_resultSet = null;

  public VtzxReposResultSet(VdbAutoCommitSession sess,
                            VtzxReposObject obj)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The object supplies the query and its key binding.
    m_stmt = ((VdbSession)sess).createStatement(obj.getReadInfoStatement());
    obj.bindSelectionParameters(m_stmt);
    m_resultSet = sess.executeQuery(m_stmt);
  }

  /**
   * Loads the next row into the caller's object, overwriting the previous row's fields. The caller
   * must use them before the next call.
   */
  public boolean initObjectFromNextResult(VtzxReposObject obj)
    throws VdbSQLException, VdbLostConnectionException
  {
    boolean r;
    if (m_resultSet.next())
    {
      obj.init(m_resultSet);
      r = true;
    }
    else
    {
      m_stmt.close();
      r = false;
    }
    return r;
  }
}
