// Stand-in for a prepared database statement. Each bindParameter call binds the next value in order
// (the markers that take it, see VdbSession.positional); clearParameters (and each execution)
// starts again at the first. A session executes it, and then the statements that do the rest of a
// database statement that H2 does in more than one (see VdbSession.createStatement).
package oracle.sysman.vdb;

import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;

public class VdbStatement {
  final PreparedStatement m_ps;
  private final String m_sql;
  /** Number of the next value to bind, from 1. */
  int m_next = 1;
  /** For each JDBC parameter position, the number of the bound value it takes. */
  private final java.util.List<Integer> m_refs;
  /** Run, with their own values, after this statement. */
  final java.util.List<PreparedStatement> m_then = new java.util.ArrayList<PreparedStatement>();
  /** Done after this statement and those: what the database does besides (see VdbSession.h2Form). */
  final java.util.List<After> m_after = new java.util.ArrayList<After>();

  interface After {
    void run() throws SQLException;
  }

  VdbStatement(PreparedStatement ps, String sql, java.util.List<Integer> refs) {
    m_ps = ps;
    m_sql = sql;
    m_refs = refs;
  }

  private interface Setter {
    void set(int position) throws SQLException;
  }

  /** Sets the next value at each position that takes it (at its own position if none does). */
  private void bind(Setter setter) throws VdbSQLException {
    try {
      boolean set = false;
      for (int p = 1; p <= m_refs.size(); p++)
        if (m_refs.get(p - 1) == m_next) {
          setter.set(p);
          set = true;
        }
      if (!set)
        setter.set(m_next);
      m_next++;
    } catch (SQLException e) {
      throw VdbSession.error(e, m_sql);
    }
  }

  String getSQL() {
    return m_sql;
  }

  public void bindParameter(String value) throws VdbSQLException {
    bind(p -> {
      if (value == null)
        m_ps.setNull(p, Types.VARCHAR);
      else
        m_ps.setString(p, value);
    });
  }

  public void bindParameter(int value) throws VdbSQLException {
    bind(p -> m_ps.setInt(p, value));
  }

  public void bindParameter(long value) throws VdbSQLException {
    bind(p -> m_ps.setLong(p, value));
  }

  public void bindParameter(short value) throws VdbSQLException {
    bindParameter((int) value);
  }

  public void bindParameter(byte[] value) throws VdbSQLException {
    bind(p -> {
      if (value == null)
        m_ps.setNull(p, Types.VARBINARY);
      else
        m_ps.setBytes(p, value);
    });
  }

  /** Binds the next parameter to the text of the stream, length characters long. */
  public void bindUnicodeStream(UnicodeByteInputStream stream, int length) throws VdbSQLException {
    bind(p -> m_ps.setCharacterStream(p, new StringReader(stream.getString()), length));
  }

  public void clearParameters() throws VdbSQLException {
    try {
      m_ps.clearParameters();
      m_next = 1;
    } catch (SQLException e) {
      throw VdbSession.error(e, m_sql);
    }
  }

  /** After an execution the following statements run, and the next bind is the first parameter again. */
  void executed() throws SQLException {
    for (PreparedStatement then : m_then)
      then.execute();
    for (After after : m_after)
      after.run();
    m_next = 1;
  }

  public void close() throws VdbSQLException, VdbLostConnectionException {
    try {
      for (PreparedStatement then : m_then)
        then.close();
      m_ps.close();
    } catch (SQLException e) {
      throw VdbSession.error(e, m_sql);
    }
  }
}
