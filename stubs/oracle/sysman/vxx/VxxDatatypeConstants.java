// Stand-in for the table of column datatype ids, as the project's column checks use them:
// 0 CHAR, 1 VARCHAR2, 2 NUMBER, 3 LONG, 4 DATE, 5 RAW, 6 LONG RAW, 7 ROWID, 8 MLSLABEL (the types
// of the oldest supported release, 0 to 8), 9 BLOB, 10 CLOB, 11 NCLOB, 12 BFILE, 13 a user-defined
// (object) type, 14 FLOAT, 15 NCHAR, 16 NVARCHAR2.
package oracle.sysman.vxx;

public class VxxDatatypeConstants {
  private static final String[] NAMES = {
    "CHAR", "VARCHAR2", "NUMBER", "LONG", "DATE", "RAW", "LONG RAW", "ROWID", "MLSLABEL",
    "BLOB", "CLOB", "NCLOB", "BFILE", "OBJECT", "FLOAT", "NCHAR", "NVARCHAR2"};

  public static String typeIndexToName(int id) {
    return id >= 0 && id < NAMES.length ? NAMES[id] : null;
  }

  /** The id of a datatype name (case ignored), or -1. */
  public static int typeNameToIndex(String name) {
    if (name != null)
      for (int i = 0; i < NAMES.length; i++)
        if (NAMES[i].equalsIgnoreCase(name.trim()))
          return i;
    return -1;
  }

  /** A datatype the oldest supported release already had. */
  public static boolean isO7Type(int id) {
    return id >= 0 && id <= 8;
  }
}
