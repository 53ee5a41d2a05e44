// Stand-in for a named list of SQL statements: a subclass adds each statement under a key in its
// constructor, callers fetch them by key.
package oracle.sysman.vdb;

import java.util.Hashtable;

public abstract class VdbSQLList {
  private final Hashtable<String, VdbSQLItem> m_items = new Hashtable<String, VdbSQLItem>();

  protected void addSQLItem(String key, String sql) {
    m_items.put(key, new VdbSQLItem(key, sql));
  }

  /** The statement stored under key, or null when the list has none. */
  public VdbSQLItem getSQLItem(String key) {
    return m_items.get(key);
  }
}
