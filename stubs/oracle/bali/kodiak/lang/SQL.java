// Stand-in for the UI toolkit's SQL language definition of the code editor: SQL and PL/SQL
// keywords, "--" comments and quoted strings.
package oracle.bali.kodiak.lang;

import oracle.bali.kodiak.Language;

public class SQL
{
  public static Language getLanguage()
  {
    return _LANGUAGE;
  }

  private static final Language _LANGUAGE = new Language(new String[] {
    "ADD", "ALL", "ALTER", "AND", "ANY", "AS", "ASC", "BEGIN", "BETWEEN", "BY", "CASCADE",
    "CHAR", "CHECK", "COLUMN", "COMMENT", "COMMIT", "CONSTRAINT", "CREATE", "DATE", "DECLARE",
    "DEFAULT", "DELETE", "DESC", "DISTINCT", "DROP", "ELSE", "END", "EXCEPTION", "EXISTS",
    "FOREIGN", "FROM", "FUNCTION", "GRANT", "GROUP", "HAVING", "IF", "IN", "INDEX", "INSERT",
    "INTEGER", "INTO", "IS", "KEY", "LIKE", "LOOP", "MODIFY", "NOT", "NULL", "NUMBER", "OF", "ON",
    "OR", "ORDER", "PACKAGE", "PRIMARY", "PROCEDURE", "PUBLIC", "REFERENCES", "RENAME",
    "REPLACE", "RETURN", "REVOKE", "ROLE", "ROLLBACK", "SELECT", "SEQUENCE", "SET", "STORAGE",
    "SYNONYM", "TABLE", "TABLESPACE", "THEN", "TO", "TRIGGER", "TYPE", "UNIQUE", "UPDATE", "USER",
    "VALUES", "VARCHAR2", "VIEW", "WHEN", "WHERE", "WITH"}, "--", "'\"");
}
