// Stand-in for string helpers on SQL text and names.
package oracle.sysman.vxx;

public class VxxString {

  /** The text with its line ends turned into this platform's line separator. */
  public static String formatText(String text) {
    if (text == null)
      return null;
    return text.replaceAll("\r\n|\r|\n", System.lineSeparator().replace("\\", "\\\\"));
  }

  /**
   * The SQL text with each run of blanks outside quotes made one space, and trimmed; a line end
   * that closes the text stays (log lines keep their ends).
   */
  public static String SQLStringTokenizer(String sql) {
    if (sql == null)
      return null;
    StringBuffer out = new StringBuffer(sql.length());
    char quote = 0;
    boolean blank = false;
    for (int i = 0; i < sql.length(); i++) {
      char c = sql.charAt(i);
      if (quote == 0 && Character.isWhitespace(c)) {
        blank = true;
        continue;
      }
      if (blank && out.length() > 0)
        out.append(' ');
      blank = false;
      if (quote == 0 && (c == '\'' || c == '"'))
        quote = c;
      else if (c == quote)
        quote = 0;
      out.append(c);
    }
    if (quote == 0 && sql.trim().length() > 0 && sql.endsWith("\n"))
      out.append('\n');
    return out.toString();
  }

  /** Whether two SQL texts differ only in blanks and in the case of unquoted words. */
  public static boolean logicalSQLStringsEqual(String a, String b) {
    if (a == null || b == null)
      return a == b;
    return normal(SQLStringTokenizer(a).trim()).equals(normal(SQLStringTokenizer(b).trim()));
  }

  private static String normal(String sql) {
    StringBuffer out = new StringBuffer(sql.length());
    char quote = 0;
    for (int i = 0; i < sql.length(); i++) {
      char c = sql.charAt(i);
      if (quote == 0 && (c == '\'' || c == '"'))
        quote = c;
      else if (c == quote)
        quote = 0;
      out.append(quote == 0 ? Character.toUpperCase(c) : c);
    }
    return out.toString();
  }

  /** The text without any blanks. */
  public static String removeSpaces(String text) {
    if (text == null)
      return null;
    return text.replaceAll("\\s+", "");
  }

  /** A name as the database keeps it: upper-cased, unless it is in double quotes. */
  public static String upCaseIfNotQuoted(String name) {
    if (name == null || name.startsWith("\""))
      return name;
    return name.toUpperCase();
  }
}
