// Stands in for the index tuning back end's statement runner, which its native tuning engine
// shares: one connection to the repository and one to the target database, each opened from a
// "user/password@service" string (the service mapped to the database as every session is). A
// runner works on one of them: a statement with ":n" (or "?") inputs added in order and output
// columns declared in order; execute runs it (a query keeps its first row), or a stream walks the
// rows of a query.
package oracle.sysman.vdkb.utilities.sqlexec;

import java.util.Vector;

import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VdkbSqlExec
{
  private static final int STRING = 0;
  private static final int INT = 1;

  private static VdbSession s_repository;
  private static VdbSession s_target;

  private final boolean m_repository;
  private String m_sql;
  private final Vector<Object> m_inputs = new Vector<Object>();
  private final Vector<Integer> m_outputs = new Vector<Integer>();
  private Object[] m_row;
  private VdbStatement m_stream;
  private VdbResultSet m_rows;

  /** @param repository whether the runner works on the repository (else on the target) */
  public VdkbSqlExec(boolean repository)
  {
    m_repository = repository;
  }

  // ---- connections

  /** The credentials of "user/password@service" (an " AS SYSDBA" or usage 2/4 gives the role). */
  private static VxxTargetCredentials credentials(String connect, int usage) throws VdkbXPException
  {
    if (connect == null)
      throw new VdkbXPException("No connect string");
    String s = connect.trim();
    String role = usage == 2 ? "SYSDBA" : usage == 4 ? "SYSOPER" : "";
    int as = s.toUpperCase().lastIndexOf(" AS ");
    if (as > 0)
    {
      role = s.substring(as + 4).trim().toUpperCase();
      s = s.substring(0, as).trim();
    }
    int at = s.indexOf('@');
    String service = at < 0 ? "" : s.substring(at + 1).trim();
    String userPwd = at < 0 ? s : s.substring(0, at);
    int slash = userPwd.indexOf('/');
    String user = slash < 0 ? userPwd : userPwd.substring(0, slash);
    String password = slash < 0 ? "" : userPwd.substring(slash + 1);
    return new VxxTargetCredentials(user, password, service, role, null);
  }

  private static VdbSession open(String connect, int usage) throws VdkbXPException
  {
    try
    {
      return (VdbSession) new VdbSessionFactory().getSession(credentials(connect, usage));
    }
    catch (VdkbXPException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw error(e);
    }
  }

  private static void close(VdbSession session) throws VdkbXPException
  {
    if (session == null)
      return;
    try
    {
      session.close();
    }
    catch (Exception e)
    {
      throw error(e);
    }
  }

  public static synchronized void connectRepository(String connect, int usage)
    throws VdkbXPException
  {
    VdbSession old = s_repository;
    s_repository = open(connect, usage);
    close(old);
  }

  public static synchronized void disconnectRepository() throws VdkbXPException
  {
    VdbSession old = s_repository;
    s_repository = null;
    close(old);
  }

  public static synchronized void connectTarget(String connect, int usage) throws VdkbXPException
  {
    VdbSession old = s_target;
    s_target = open(connect, usage);
    close(old);
  }

  public static synchronized void disconnectTarget() throws VdkbXPException
  {
    VdbSession old = s_target;
    s_target = null;
    close(old);
  }

  private VdbSession session() throws VdkbXPException
  {
    VdbSession s = m_repository ? s_repository : s_target;
    if (s == null)
      throw new VdkbXPException(m_repository ? "Not connected to the repository"
                                             : "Not connected to the target database");
    return s;
  }

  static VdkbXPException error(Exception e)
  {
    String reason = null;
    try
    {
      reason = (String) e.getClass().getField("reason").get(e);
    }
    catch (ReflectiveOperationException | ClassCastException ignored)
    {
      reason = e.getMessage();
    }
    return new VdkbXPException(reason != null ? reason : e.toString());
  }

  // ---- statement and arguments

  public void statement(String sql)
  {
    m_sql = sql;
  }

  public void addInputArg(String value)
  {
    m_inputs.addElement(value);
  }

  public void addInputArg(int value)
  {
    m_inputs.addElement(Integer.valueOf(value));
  }

  public void addInputArg(Integer value)
  {
    m_inputs.addElement(value);
  }

  public void addOutputArgString()
  {
    m_outputs.addElement(Integer.valueOf(STRING));
  }

  public void addOutputArgInt()
  {
    m_outputs.addElement(Integer.valueOf(INT));
  }

  /** Forgets the inputs, the outputs and the last row (the statement stays). */
  public void clearArguments()
  {
    m_inputs.removeAllElements();
    m_outputs.removeAllElements();
    m_row = null;
  }

  private VdbStatement prepare() throws Exception
  {
    if (m_sql == null)
      throw new VdkbXPException("No statement");
    VdbStatement st = session().createStatement(m_sql);
    for (Object in : m_inputs)
    {
      if (in instanceof Integer)
        st.bindParameter(((Integer) in).intValue());
      else
        st.bindParameter((String) in);
    }
    return st;
  }

  private Object[] read(VdbResultSet rs) throws Exception
  {
    Object[] row = new Object[m_outputs.size()];
    for (int i = 0; i < row.length; i++)
      row[i] = m_outputs.elementAt(i).intValue() == INT ? (Object) Integer.valueOf(rs.getInt(i + 1))
                                                        : rs.getString(i + 1);
    return row;
  }

  /** Runs the statement; a query (one with outputs) keeps its first row for getOutput. */
  public void execute() throws VdkbXPException
  {
    VdbStatement st = null;
    try
    {
      st = prepare();
      if (m_outputs.isEmpty())
      {
        session().executeDML(st);
        m_row = null;
      }
      else
      {
        VdbResultSet rs = session().executeQuery(st);
        try
        {
          if (!rs.next())
            throw new VdkbXPException("No rows returned");
          m_row = read(rs);
        }
        finally
        {
          rs.close();
        }
      }
    }
    catch (VdkbXPException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw error(e);
    }
    finally
    {
      closeQuietly(st);
    }
  }

  private static void closeQuietly(VdbStatement st)
  {
    if (st != null)
    {
      try
      {
        st.close();
      }
      catch (Exception ignored)
      {
        // closed already
      }
    }
  }

  // ---- streams

  /** Runs the query; fetchStream then walks its rows. */
  public void openStream() throws VdkbXPException
  {
    closeStream();
    try
    {
      m_stream = prepare();
      m_rows = session().executeQuery(m_stream);
    }
    catch (VdkbXPException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      closeQuietly(m_stream);
      m_stream = null;
      throw error(e);
    }
  }

  /** Moves to the next row; false when there are no more. */
  public boolean fetchStream() throws VdkbXPException
  {
    if (m_rows == null)
      throw new VdkbXPException("No stream is open");
    try
    {
      if (!m_rows.next())
      {
        m_row = null;
        return false;
      }
      m_row = read(m_rows);
      return true;
    }
    catch (Exception e)
    {
      throw error(e);
    }
  }

  public void closeStream() throws VdkbXPException
  {
    if (m_rows != null)
      m_rows.close();
    m_rows = null;
    VdbStatement st = m_stream;
    m_stream = null;
    if (st != null)
    {
      try
      {
        st.close();
      }
      catch (Exception e)
      {
        throw error(e);
      }
    }
  }

  // ---- outputs of the current row

  public String getOutputString(int index)
  {
    Object v = m_row == null ? null : m_row[index];
    return v == null ? null : v.toString();
  }

  public int getOutputInt(int index)
  {
    Object v = m_row == null ? null : m_row[index];
    if (v instanceof Integer)
      return ((Integer) v).intValue();
    return v == null ? 0 : Integer.parseInt(v.toString().trim());
  }
}
