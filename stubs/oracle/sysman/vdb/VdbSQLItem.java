// Stand-in for one named SQL statement. Its text may hold %s markers, replaced in order by
// doSubs, and ? markers, which sessions bind; bindParams writes the values in place of the ?
// markers as quoted literals instead.
package oracle.sysman.vdb;

public class VdbSQLItem {
  private final String m_sql;

  /** The key names the statement in its list; only the text is kept. */
  public VdbSQLItem(String key, String sql) {
    m_sql = sql;
  }

  public String getStatement() {
    return m_sql;
  }

  /** The statement with each %s replaced by the next value of the list, as the list holds it. */
  public String doSubs(VdbParamList params) {
    return replace("%s", params, false);
  }

  /** The statement with each ? replaced by the next value as a quoted SQL literal. */
  public String bindParams(VdbParamList params) {
    return replace("?", params, true);
  }

  private String replace(String marker, VdbParamList params, boolean quote) {
    StringBuffer out = new StringBuffer();
    int from = 0;
    int next = 0;
    int at;
    while ((at = m_sql.indexOf(marker, from)) >= 0 && next < params.size()) {
      String value = params.get(next++);
      out.append(m_sql, from, at);
      if (quote)
        out.append('\'').append(fixQuotes(value)).append('\'');
      else
        out.append(value);
      from = at + marker.length();
    }
    return out.append(m_sql.substring(from)).toString();
  }

  /** The text with each single quote doubled, so it can stand inside a quoted SQL literal. */
  public static String fixQuotes(String text) {
    if (text == null)
      return null;
    StringBuffer out = new StringBuffer(text.length() + 8);
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      out.append(c);
      if (c == '\'')
        out.append('\'');
    }
    return out.toString();
  }
}
