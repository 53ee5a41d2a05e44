// Stand-in for the database driver's binary large object: the JDBC Blob a result set returns.
package oracle.sql;

import java.sql.Blob;
import java.sql.SQLException;

/**
 * This stub wraps a java.sql.Blob without implementing it, unlike the JDBC driver's BLOB, which is
 * a Blob.
 */
public class BLOB {
  private final Blob m_blob;

  public BLOB(Blob blob) {
    m_blob = blob;
  }

  public long length() throws SQLException {
    return m_blob.length();
  }

  /** length bytes from position pos (the first byte is 1). */
  public byte[] getBytes(long pos, int length) throws SQLException {
    return m_blob.getBytes(pos, length);
  }
}
