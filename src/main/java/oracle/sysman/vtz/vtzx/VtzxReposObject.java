/*
 * Base class for a repository row that can be read from, written to or deleted from the database
 * and carried through Java serialization. Each subclass supplies the SQL text and binds its own
 * parameters; the methods here create the statement, call the subclass to bind, and run it on the
 * given session. Reading fills the object from the first matching row, writing inserts it, and
 * deleting takes place only if a subclass supplies a delete statement.
 */
package oracle.sysman.vtz.vtzx;

import java.io.PrintStream;
import java.io.Serializable;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;

public abstract class VtzxReposObject implements Serializable
{
  protected VtzxReposObject()
  {
  }

  protected abstract void bindSelectionParameters(VdbStatement stmt)
    throws VdbSQLException, VdbLostConnectionException;

  protected abstract void bindValues(VdbStatement stmt)
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Returns the number of rows deleted, or 0 without touching the database when getDeleteStatement
   * gives null.
   */
  public int deleteObjectWithSession(VdbAutoCommitSession sess)
    throws VdbSQLException, VdbLostConnectionException
  {
    String deleteStmt = getDeleteStatement();
    if (deleteStmt != null)
    {
      // The delete statement's placeholders are filled by bindSelectionParameters, so it must take
      // the same parameters as the select.
      VdbStatement stmt = ((VdbSession)sess).createStatement(deleteStmt);
      bindSelectionParameters(stmt);
      return sess.executeDML(stmt);
    }
    else
    {
      return 0;
    }
  }

  protected abstract String getCountStatement();

  /**
   * The default of null turns deletion off; a subclass enables it by overriding this.
   */
  protected String getDeleteStatement()
  {
    return null;
  }

  protected abstract String getReadInfoStatement();

  protected abstract String getWriteInfoStatement();

  protected abstract void init(VdbResultSet rs)
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Returns true and fills the object from the first result row if one exists; any later rows are
   * ignored.
   */
  public boolean initUniqueObjectFromSession(VdbAutoCommitSession sess)
    throws VdbSQLException, VdbLostConnectionException
  {
    boolean r;

    VdbStatement stmt = ((VdbSession)sess).createStatement(
        getReadInfoStatement());
    bindSelectionParameters(stmt);
    VdbResultSet rs = sess.executeQuery(stmt);
    if (rs.next())
    {
      init(rs);
      r = true;
    }
    else
    {
      r = false;
    }
    stmt.close();

    return r;
  }

  /**
   * The finally block closes the statement even when binding or the insert throws.
   */
  public void writeObjectWithSession(VdbAutoCommitSession sess)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = ((VdbSession)sess).createStatement(
        getWriteInfoStatement());
    try
    {
      bindValues(stmt);
      sess.executeDML(stmt);
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * Each subclass prints its own fields in a readable form.
   */
  public abstract void writeToPrintStream(PrintStream out);
}
