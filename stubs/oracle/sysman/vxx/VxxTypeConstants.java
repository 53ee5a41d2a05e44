// Stand-in for the table of object type ids (0 to 168) that the tools and servers switch on: for
// each id the database's type name, the console's type string, a display name, the class of the
// tool object that shows it, and its category. The ids are those the project's code uses beside
// each type (its work items, switch cases and literal lists); an id the code never names has the
// name "TYPE <id>" (so have 167 and 168, the comparison tree's root and schema folders).
package oracle.sysman.vxx;

public class VxxTypeConstants {

  private static final int NUM_TYPES = 169;

  private static final int SCHEMA = 1, SECURITY = 2, STORAGE = 4, OCM = 8;

  private static final String[] NAME = new String[NUM_TYPES];
  private static final String[] VXX = new String[NUM_TYPES];
  private static final String[] DISPLAY = new String[NUM_TYPES];
  private static final String[] VTO = new String[NUM_TYPES];
  private static final int[] FLAGS = new int[NUM_TYPES];

  private static void row(int id, String name, String vxx, String display, String vto, int flags) {
    NAME[id] = name;
    VXX[id] = vxx;
    DISPLAY[id] = display;
    VTO[id] = vto;
    FLAGS[id] = flags;
  }

  static {
    for (int i = 0; i < NUM_TYPES; i++)
      NAME[i] = DISPLAY[i] = "TYPE " + i;
    String s = "oracle.sysman.vto.vtos.", y = "oracle.sysman.vto.vtoy.",
        g = "oracle.sysman.vto.vtog.", l = "oracle.sysman.vto.vtol.";
    row(0, "CLUSTER", "oracle_sysman_cluster", "Cluster", s + "VtosCluster", SCHEMA | OCM);
    row(1, "DATABASE LINK", "oracle_sysman_dblink", "Database Link", s + "VtosDBLink", SCHEMA | OCM);
    row(2, "DATAFILE", "oracle_sysman_datafile", "Datafile", g + "VtogDatafile", STORAGE);
    row(3, "FUNCTION", "oracle_sysman_function", "Function", s + "VtosFunction", SCHEMA | OCM);
    row(4, "INDEX", "oracle_sysman_index", "Index", s + "VtosIndex", SCHEMA | OCM);
    row(5, "PACKAGE", "oracle_sysman_package", "Package", s + "VtosPackage", SCHEMA | OCM);
    row(6, "PACKAGE BODY", "oracle_sysman_packageBody", "Package Body", s + "VtosPackageBody",
        SCHEMA | OCM);
    row(7, "PROCEDURE", "oracle_sysman_procedure", "Procedure", s + "VtosProcedure", SCHEMA | OCM);
    row(8, "PROFILE", "oracle_sysman_profile", "Profile", y + "VtoyProfile", SECURITY | OCM);
    row(9, "ROLE", "oracle_sysman_role", "Role", y + "VtoyRole", SECURITY | OCM);
    row(10, "ROLLBACK SEGMENT", "oracle_sysman_rollbackSegment", "Rollback Segment",
        g + "VtogRollbackSegment", STORAGE | OCM);
    row(11, "SEQUENCE", "oracle_sysman_sequence", "Sequence", s + "VtosSequence", SCHEMA | OCM);
    row(12, "SYNONYM", "oracle_sysman_synonym", "Synonym", s + "VtosSynonym", SCHEMA | OCM);
    row(13, "TABLE", "oracle_sysman_table", "Table", s + "VtosTable", SCHEMA | OCM);
    row(14, "TABLESPACE", "oracle_sysman_tablespace", "Tablespace", g + "VtogTablespace",
        STORAGE | OCM);
    row(15, "TRIGGER", "oracle_sysman_trigger", "Trigger", s + "VtosTrigger", SCHEMA | OCM);
    row(16, "USER", "oracle_sysman_user", "User", y + "VtoyUser", SECURITY | OCM);
    row(17, "VIEW", "oracle_sysman_view", "View", s + "VtosView", SCHEMA | OCM);
    FLAGS[18] = SCHEMA;
    row(19, "SCHEMA", "oracle_sysman_schema", "Schema", null, SCHEMA);
    row(25, "INITIALIZATION PARAMETER", "oracle_sysman_initParam", "Initialization Parameter",
        "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig", OCM);
    row(26, "QUEUE TABLE", "oracle_sysman_queueTable", "Queue Table", s + "VtosQueueTable",
        SCHEMA | OCM);
    row(27, "QUEUE", "oracle_sysman_queue", "Queue", s + "VtosQueue", SCHEMA | OCM);
    row(28, "ARRAY TYPE", "oracle_sysman_arrayType", "Array Type", s + "VtosArrayType",
        SCHEMA | OCM);
    row(29, "TABLE TYPE", "oracle_sysman_tableType", "Table Type", s + "VtosTableType",
        SCHEMA | OCM);
    row(30, "OBJECT TYPE", "oracle_sysman_objectType", "Object Type", s + "VtosObjectType",
        SCHEMA | OCM);
    row(31, "REFRESH GROUP", "oracle_sysman_refreshGroup", "Refresh Group",
        l + "VtolRefreshGroup", SCHEMA | OCM);
    row(32, "SNAPSHOT", "oracle_sysman_snapshot", "Snapshot", l + "VtolOneSnapshotItem",
        SCHEMA | OCM);
    row(33, "SNAPSHOT LOG", "oracle_sysman_snapshotLog", "Snapshot Log", l + "VtolSnapshotLog",
        SCHEMA | OCM);
    row(36, "INDEX PARTITION", "oracle_sysman_indexPartition", "Index Partition",
        s + "VtosOneIndexPartition", SCHEMA);
    row(37, "TABLE PARTITION", "oracle_sysman_tablePartition", "Table Partition",
        s + "VtosOneTablePartition", SCHEMA);
    // the change-management tools' objects in their lists: a plan's destination, plans,
    // baselines and comparisons (the user's own, and other users' read only)
    String z = "oracle.sysman.vto.vtoz.";
    VTO[45] = z + "VtozDestination";
    VTO[60] = VTO[92] = z + "VtozPlan";
    VTO[62] = VTO[93] = z + "VtozBaseline";
    VTO[74] = VTO[94] = z + "VtozComparison";
    FLAGS[38] = FLAGS[39] = SECURITY;
    FLAGS[40] = FLAGS[70] = FLAGS[124] = STORAGE;
  }

  private static boolean valid(int id) {
    return id >= 0 && id < NUM_TYPES;
  }

  private static boolean has(int id, int flag) {
    return valid(id) && (FLAGS[id] & flag) != 0;
  }

  /** The database's name of the type (TABLE, PACKAGE BODY, ...), or null for an unknown id. */
  public static String typeIndextoName(int id) {
    return valid(id) ? NAME[id] : null;
  }

  /** The id of a type name (case ignored), or -1. */
  public static int typeNameToIndex(String name) {
    if (name != null)
      for (int i = 0; i < NUM_TYPES; i++)
        if (NAME[i].equalsIgnoreCase(name.trim()))
          return i;
    return -1;
  }

  /** The id of a console type string such as oracle_sysman_table, or -1. */
  public static int emTypeStringToTypeIndex(String type) {
    if (type != null)
      for (int i = 0; i < NUM_TYPES; i++)
        if (type.equals(VXX[i]))
          return i;
    return -1;
  }

  /** The console type string of an id, or null when the console has none. */
  public static String typeIndextoVxxName(int id) {
    return valid(id) ? VXX[id] : null;
  }

  /** The class of the tool object that shows objects of the type, or null. */
  public static String typeIndextoVtoClassName(int id) {
    return valid(id) ? VTO[id] : null;
  }

  public static String typeIndextoDisplayName(int id) {
    return valid(id) ? DISPLAY[id] : null;
  }

  public static String typeIndextoDisplayName(Integer id) {
    return id == null ? null : typeIndextoDisplayName(id.intValue());
  }

  public static String typeIndextoDisplayPluralName(int id) {
    String d = typeIndextoDisplayName(id);
    if (d == null || d.startsWith("TYPE "))
      return d;
    return d.endsWith("x") ? d + "es" : d + "s";
  }

  public static boolean isSchemaType(int id) {
    return has(id, SCHEMA);
  }

  public static boolean isSchemaType(Integer id) {
    return id != null && isSchemaType(id.intValue());
  }

  public static boolean isSecurityType(int id) {
    return has(id, SECURITY);
  }

  public static boolean isStorageType(int id) {
    return has(id, STORAGE);
  }

  /** A database object type the change-management tools capture, compare and change. */
  public static boolean isOCMSupportedDBType(int id) {
    return has(id, OCM);
  }

  /**
   * A type of the change-management tools' own nodes (plans, baselines, comparisons, their
   * folders, change requests, destinations, scripts): the ids 42 to 97 and 123 their trees and
   * menu factories give them. Their menus offer new change requests and destinations for them.
   */
  public static boolean isOCMType(int id) {
    return (id >= 42 && id <= 97) || id == 123;
  }

  /**
   * A change-management node the user may remove: not those the trees give objects of other
   * users that the user may only read (85 to 97, 123: the counterparts of the full-access ids),
   * nor the plan viewer's folders of change requests and destinations (50 to 53), which stand
   * for no object of their own.
   */
  public static boolean isOCMTypeToRemove(int id) {
    return id >= 42 && id < 85 && (id < 50 || id > 53);
  }
}
