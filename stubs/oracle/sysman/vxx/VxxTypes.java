// Stand-in for the console's object type strings (oracle_sysman_table, ...): the type of the
// folder that holds objects of a type (<type>_container), the type back from a folder type, the
// type of the console view that lists them (<type>_view), and the name a user sees for a type.
package oracle.sysman.vxx;

public class VxxTypes {
  private static final String CONTAINER = "_container";
  private static final String VIEW = "_view";
  private static final String PREFIX = "oracle_sysman_";

  public static String getContainerType(String type) {
    return type + CONTAINER;
  }

  public static String getInstanceType(String containerType) {
    return containerType.endsWith(CONTAINER)
        ? containerType.substring(0, containerType.length() - CONTAINER.length()) : containerType;
  }

  public static String getViewByObjectType(String type) {
    return type + VIEW;
  }

  /** The display name of a database object type, else the type's words: folder gives Folder. */
  public static String getUserVisibleTypeName(String type) {
    String t = getInstanceType(type);
    int id = VxxTypeConstants.emTypeStringToTypeIndex(t);
    if (id >= 0)
      return VxxTypeConstants.typeIndextoDisplayName(id);
    if (t.startsWith(PREFIX))
      t = t.substring(PREFIX.length());
    StringBuffer out = new StringBuffer();
    boolean start = true;
    for (int i = 0; i < t.length(); i++) {
      char c = t.charAt(i);
      if (c == '_') {
        start = true;
        continue;
      }
      if (Character.isUpperCase(c) && out.length() > 0)
        start = true;
      if (start && out.length() > 0)
        out.append(' ');
      out.append(start ? Character.toUpperCase(c) : c);
      start = false;
    }
    return out.toString();
  }
}
