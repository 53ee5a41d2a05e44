// Stand-in for a prepared database statement. Each bindParameter call binds the next '?' in order;
// clearParameters (and each execution) starts again at the first. A session executes it.
package oracle.sysman.vdb;

import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;

public class VdbStatement {
  final PreparedStatement m_ps;
  private final String m_sql;
  /** Position of the next parameter to bind, from 1. */
  int m_next = 1;

  VdbStatement(PreparedStatement ps, String sql) {
    m_ps = ps;
    m_sql = sql;
  }

  String getSQL() {
    return m_sql;
  }

  public void bindParameter(String value) throws VdbSQLException {
    try {
      if (value == null)
        m_ps.setNull(m_next, Types.VARCHAR);
      else
        m_ps.setString(m_next, value);
      m_next++;
    } catch (SQLException e) {
      throw VdbSession.error(e, m_sql);
    }
  }

  public void bindParameter(int value) throws VdbSQLException {
    try {
      m_ps.setInt(m_next, value);
      m_next++;
    } catch (SQLException e) {
      throw VdbSession.error(e, m_sql);
    }
  }

  public void bindParameter(long value) throws VdbSQLException {
    try {
      m_ps.setLong(m_next, value);
      m_next++;
    } catch (SQLException e) {
      throw VdbSession.error(e, m_sql);
    }
  }

  public void bindParameter(short value) throws VdbSQLException {
    bindParameter((int) value);
  }

  public void bindParameter(byte[] value) throws VdbSQLException {
    try {
      if (value == null)
        m_ps.setNull(m_next, Types.VARBINARY);
      else
        m_ps.setBytes(m_next, value);
      m_next++;
    } catch (SQLException e) {
      throw VdbSession.error(e, m_sql);
    }
  }

  /** Binds the next parameter to the text of the stream, length characters long. */
  public void bindUnicodeStream(UnicodeByteInputStream stream, int length) throws VdbSQLException {
    try {
      m_ps.setCharacterStream(m_next, new StringReader(stream.getString()), length);
      m_next++;
    } catch (SQLException e) {
      throw VdbSession.error(e, m_sql);
    }
  }

  public void clearParameters() throws VdbSQLException {
    try {
      m_ps.clearParameters();
      m_next = 1;
    } catch (SQLException e) {
      throw VdbSession.error(e, m_sql);
    }
  }

  /** After an execution the next bind is the first parameter again. */
  void executed() {
    m_next = 1;
  }

  public void close() throws VdbSQLException, VdbLostConnectionException {
    try {
      m_ps.close();
    } catch (SQLException e) {
      throw VdbSession.error(e, m_sql);
    }
  }
}
