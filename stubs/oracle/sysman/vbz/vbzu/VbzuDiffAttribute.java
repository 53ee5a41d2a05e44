// Stand-in for the diff engine's attribute kinds: one shared instance per kind, with the numeric
// code the translator switches on.
package oracle.sysman.vbz.vbzu;

import java.util.HashMap;
import java.util.Map;

public final class VbzuDiffAttribute extends VbzuComparableObject
{
    private static final Map<Integer, VbzuDiffAttribute> BY_CODE = new HashMap<Integer, VbzuDiffAttribute>();

    public static final VbzuDiffAttribute ANY = new VbzuDiffAttribute(0, "ANY");
    public static final VbzuDiffAttribute EXISTENCE = new VbzuDiffAttribute(1, "EXISTENCE");
    public static final VbzuDiffAttribute ACCOUNT_LOCKED = new VbzuDiffAttribute(2, "ACCOUNT_LOCKED");
    public static final VbzuDiffAttribute ALIASES = new VbzuDiffAttribute(3, "ALIASES");
    public static final VbzuDiffAttribute AUTOEXTEND = new VbzuDiffAttribute(4, "AUTOEXTEND");
    public static final VbzuDiffAttribute POSITION = new VbzuDiffAttribute(5, "POSITION");
    public static final VbzuDiffAttribute BODY = new VbzuDiffAttribute(6, "BODY");
    public static final VbzuDiffAttribute BITMAP = new VbzuDiffAttribute(7, "BITMAP");
    public static final VbzuDiffAttribute PRIMARY = new VbzuDiffAttribute(8, "PRIMARY");
    public static final VbzuDiffAttribute BUFFERPOOL = new VbzuDiffAttribute(9, "BUFFERPOOL");
    public static final VbzuDiffAttribute CACHE = new VbzuDiffAttribute(10, "CACHE");
    public static final VbzuDiffAttribute CHUNK = new VbzuDiffAttribute(11, "CHUNK");
    public static final VbzuDiffAttribute COLUMNPRIV_GRANTABLE = new VbzuDiffAttribute(12, "COLUMNPRIV_GRANTABLE");
    public static final VbzuDiffAttribute TABLESPACE = new VbzuDiffAttribute(13, "TABLESPACE");
    public static final VbzuDiffAttribute INIEXTENT = new VbzuDiffAttribute(14, "INIEXTENT");
    public static final VbzuDiffAttribute COLUMN_NAME = new VbzuDiffAttribute(15, "COLUMN_NAME");
    public static final VbzuDiffAttribute NEXTEXTENT = new VbzuDiffAttribute(16, "NEXTEXTENT");
    public static final VbzuDiffAttribute COMMENT = new VbzuDiffAttribute(17, "COMMENT");
    public static final VbzuDiffAttribute MINEXTENT = new VbzuDiffAttribute(18, "MINEXTENT");
    public static final VbzuDiffAttribute MAXEXTENT = new VbzuDiffAttribute(19, "MAXEXTENT");
    public static final VbzuDiffAttribute COMPOSITE_LIMIT = new VbzuDiffAttribute(20, "COMPOSITE_LIMIT");
    public static final VbzuDiffAttribute PCTINCREASE = new VbzuDiffAttribute(21, "PCTINCREASE");
    public static final VbzuDiffAttribute CONNECT_STRING = new VbzuDiffAttribute(22, "CONNECT_STRING");
    public static final VbzuDiffAttribute CONNECT_TIME = new VbzuDiffAttribute(23, "CONNECT_TIME");
    public static final VbzuDiffAttribute CPU_PER_CALL = new VbzuDiffAttribute(24, "CPU_PER_CALL");
    public static final VbzuDiffAttribute CPU_PER_SESS = new VbzuDiffAttribute(25, "CPU_PER_SESS");
    public static final VbzuDiffAttribute CYCLE = new VbzuDiffAttribute(26, "CYCLE");
    public static final VbzuDiffAttribute DEFAULT_VALUE = new VbzuDiffAttribute(27, "DEFAULT_VALUE");
    public static final VbzuDiffAttribute DEFERRABLE = new VbzuDiffAttribute(28, "DEFERRABLE");
    public static final VbzuDiffAttribute CLUSTER = new VbzuDiffAttribute(29, "CLUSTER");
    public static final VbzuDiffAttribute NAME = new VbzuDiffAttribute(30, "NAME");
    public static final VbzuDiffAttribute SCHEMA_NAME = new VbzuDiffAttribute(31, "SCHEMA_NAME");
    public static final VbzuDiffAttribute DEFERRED = new VbzuDiffAttribute(32, "DEFERRED");
    public static final VbzuDiffAttribute DEF_HASH_FUNC = new VbzuDiffAttribute(33, "DEF_HASH_FUNC");
    public static final VbzuDiffAttribute SIZE = new VbzuDiffAttribute(34, "SIZE");
    public static final VbzuDiffAttribute DEGREE = new VbzuDiffAttribute(35, "DEGREE");
    public static final VbzuDiffAttribute DELETE = new VbzuDiffAttribute(36, "DELETE");
    public static final VbzuDiffAttribute ENABLED = new VbzuDiffAttribute(37, "ENABLED");
    public static final VbzuDiffAttribute ENABLE_IN_ROW = new VbzuDiffAttribute(38, "ENABLE_IN_ROW");
    public static final VbzuDiffAttribute IDENTIFIED_BY = new VbzuDiffAttribute(39, "IDENTIFIED_BY");
    public static final VbzuDiffAttribute DEF_TABLESPACE = new VbzuDiffAttribute(40, "DEF_TABLESPACE");
    public static final VbzuDiffAttribute TEMP_TABLESPACE = new VbzuDiffAttribute(41, "TEMP_TABLESPACE");
    public static final VbzuDiffAttribute ENABLE_QUERY_REWRITE = new VbzuDiffAttribute(42, "ENABLE_QUERY_REWRITE");
    public static final VbzuDiffAttribute PROFILE = new VbzuDiffAttribute(43, "PROFILE");
    public static final VbzuDiffAttribute ENFORCE_CONSTRAINT = new VbzuDiffAttribute(44, "ENFORCE_CONSTRAINT");
    public static final VbzuDiffAttribute FORCE = new VbzuDiffAttribute(45, "FORCE");
    public static final VbzuDiffAttribute FORCE_REBUILD = new VbzuDiffAttribute(46, "FORCE_REBUILD");
    public static final VbzuDiffAttribute FOR_EACH_ROW = new VbzuDiffAttribute(47, "FOR_EACH_ROW");
    public static final VbzuDiffAttribute FREELISTS = new VbzuDiffAttribute(48, "FREELISTS");
    public static final VbzuDiffAttribute FREELIST_GROUPS = new VbzuDiffAttribute(49, "FREELIST_GROUPS");
    public static final VbzuDiffAttribute HASH_COLUMN = new VbzuDiffAttribute(50, "HASH_COLUMN");
    public static final VbzuDiffAttribute HASH_KEYS = new VbzuDiffAttribute(51, "HASH_KEYS");
    public static final VbzuDiffAttribute IDLE_TIME = new VbzuDiffAttribute(52, "IDLE_TIME");
    public static final VbzuDiffAttribute IMPLICIT_DESTROY = new VbzuDiffAttribute(53, "IMPLICIT_DESTROY");
    public static final VbzuDiffAttribute INCLUDE_COLUMN = new VbzuDiffAttribute(54, "INCLUDE_COLUMN");
    public static final VbzuDiffAttribute INCREMENT = new VbzuDiffAttribute(55, "INCREMENT");
    public static final VbzuDiffAttribute INITRANS = new VbzuDiffAttribute(56, "INITRANS");
    public static final VbzuDiffAttribute INDEX = new VbzuDiffAttribute(57, "INDEX");
    public static final VbzuDiffAttribute INSERT = new VbzuDiffAttribute(58, "INSERT");
    public static final VbzuDiffAttribute INSTANCES = new VbzuDiffAttribute(59, "INSTANCES");
    public static final VbzuDiffAttribute INTERVAL = new VbzuDiffAttribute(60, "INTERVAL");
    public static final VbzuDiffAttribute IOT = new VbzuDiffAttribute(61, "IOT");
    public static final VbzuDiffAttribute ON_SCHEMA = new VbzuDiffAttribute(62, "ON_SCHEMA");
    public static final VbzuDiffAttribute ON_OBJECT = new VbzuDiffAttribute(63, "ON_OBJECT");
    public static final VbzuDiffAttribute IS_MONITORING = new VbzuDiffAttribute(64, "IS_MONITORING");
    public static final VbzuDiffAttribute IS_TABLE_CLUSTERED = new VbzuDiffAttribute(65, "IS_TABLE_CLUSTERED");
    public static final VbzuDiffAttribute KEY_COMPRESSION = new VbzuDiffAttribute(66, "KEY_COMPRESSION");
    public static final VbzuDiffAttribute KEY_COMPRESSION_PREFIX = new VbzuDiffAttribute(67, "KEY_COMPRESSION_PREFIX");
    public static final VbzuDiffAttribute LAST_VALUE = new VbzuDiffAttribute(68, "LAST_VALUE");
    public static final VbzuDiffAttribute LINK_TYPE = new VbzuDiffAttribute(69, "LINK_TYPE");
    public static final VbzuDiffAttribute LOCAL = new VbzuDiffAttribute(70, "LOCAL");
    public static final VbzuDiffAttribute LOCAL_PARTITION = new VbzuDiffAttribute(71, "LOCAL_PARTITION");
    public static final VbzuDiffAttribute LOGGING = new VbzuDiffAttribute(72, "LOGGING");
    public static final VbzuDiffAttribute LOG_READ_P_CALL = new VbzuDiffAttribute(73, "LOG_READ_P_CALL");
    public static final VbzuDiffAttribute LOG_READ_P_SESS = new VbzuDiffAttribute(74, "LOG_READ_P_SESS");
    public static final VbzuDiffAttribute MAXSIZE = new VbzuDiffAttribute(75, "MAXSIZE");
    public static final VbzuDiffAttribute MAXTRANS = new VbzuDiffAttribute(76, "MAXTRANS");
    public static final VbzuDiffAttribute MAX_VAL = new VbzuDiffAttribute(77, "MAX_VAL");
    public static final VbzuDiffAttribute MIN_VAL = new VbzuDiffAttribute(78, "MIN_VAL");
    public static final VbzuDiffAttribute NEW_REF = new VbzuDiffAttribute(79, "NEW_REF");
    public static final VbzuDiffAttribute DBLINK = new VbzuDiffAttribute(80, "DBLINK");
    public static final VbzuDiffAttribute NEXT_DATE = new VbzuDiffAttribute(81, "NEXT_DATE");
    public static final VbzuDiffAttribute NLS_GLOBAL_ID = new VbzuDiffAttribute(82, "NLS_GLOBAL_ID");
    public static final VbzuDiffAttribute NOVALIDATE = new VbzuDiffAttribute(83, "NOVALIDATE");
    public static final VbzuDiffAttribute NULL_CONSTRAINT = new VbzuDiffAttribute(84, "NULL_CONSTRAINT");
    public static final VbzuDiffAttribute OBJECT_NAME = new VbzuDiffAttribute(85, "OBJECT_NAME");
    public static final VbzuDiffAttribute OBJPRIV_GRANTABLE = new VbzuDiffAttribute(86, "OBJPRIV_GRANTABLE");
    public static final VbzuDiffAttribute OFFLINE_HOW = new VbzuDiffAttribute(87, "OFFLINE_HOW");
    public static final VbzuDiffAttribute OLD_REF = new VbzuDiffAttribute(88, "OLD_REF");
    public static final VbzuDiffAttribute ONLINE = new VbzuDiffAttribute(89, "ONLINE");
    public static final VbzuDiffAttribute ON_TABLE = new VbzuDiffAttribute(90, "ON_TABLE");
    public static final VbzuDiffAttribute QUERY_TEXT = new VbzuDiffAttribute(91, "QUERY_TEXT");
    public static final VbzuDiffAttribute OPTIMAL = new VbzuDiffAttribute(92, "OPTIMAL");
    public static final VbzuDiffAttribute CHECK_OPTION = new VbzuDiffAttribute(93, "CHECK_OPTION");
    public static final VbzuDiffAttribute CONSTRAINT_NAME = new VbzuDiffAttribute(94, "CONSTRAINT_NAME");
    public static final VbzuDiffAttribute ORDER = new VbzuDiffAttribute(95, "ORDER");
    public static final VbzuDiffAttribute OVERFLOW = new VbzuDiffAttribute(96, "OVERFLOW");
    public static final VbzuDiffAttribute PARALLEL = new VbzuDiffAttribute(97, "PARALLEL");
    public static final VbzuDiffAttribute OBJECT_TYPE = new VbzuDiffAttribute(98, "OBJECT_TYPE");
    public static final VbzuDiffAttribute PARTITION_HIGHVALUES = new VbzuDiffAttribute(99, "PARTITION_HIGHVALUES");
    public static final VbzuDiffAttribute PASSWORD = new VbzuDiffAttribute(100, "PASSWORD");
    public static final VbzuDiffAttribute PASSWORD_EXPIRED = new VbzuDiffAttribute(101, "PASSWORD_EXPIRED");
    public static final VbzuDiffAttribute PCTFREE = new VbzuDiffAttribute(102, "PCTFREE");
    public static final VbzuDiffAttribute COLUMN_DATATYPE = new VbzuDiffAttribute(103, "COLUMN_DATATYPE");
    public static final VbzuDiffAttribute PCTUSED = new VbzuDiffAttribute(104, "PCTUSED");
    public static final VbzuDiffAttribute PCTVERSION = new VbzuDiffAttribute(105, "PCTVERSION");
    public static final VbzuDiffAttribute PCT_THRESHOLD = new VbzuDiffAttribute(106, "PCT_THRESHOLD");
    public static final VbzuDiffAttribute PK_SNAPSHOT = new VbzuDiffAttribute(107, "PK_SNAPSHOT");
    public static final VbzuDiffAttribute PRIVATE_SGA = new VbzuDiffAttribute(108, "PRIVATE_SGA");
    public static final VbzuDiffAttribute PUBLIC = new VbzuDiffAttribute(109, "PUBLIC");
    public static final VbzuDiffAttribute PUSH_DEFERRED = new VbzuDiffAttribute(110, "PUSH_DEFERRED");
    public static final VbzuDiffAttribute READONLY = new VbzuDiffAttribute(111, "READONLY");
    public static final VbzuDiffAttribute READ_ONLY = new VbzuDiffAttribute(112, "READ_ONLY");
    public static final VbzuDiffAttribute RECOVERABLE = new VbzuDiffAttribute(113, "RECOVERABLE");
    public static final VbzuDiffAttribute REFRESH_AFTER_ERRS = new VbzuDiffAttribute(114, "REFRESH_AFTER_ERRS");
    public static final VbzuDiffAttribute REFRESH_MODE = new VbzuDiffAttribute(115, "REFRESH_MODE");
    public static final VbzuDiffAttribute REFRESH_TYPE = new VbzuDiffAttribute(116, "REFRESH_TYPE");
    public static final VbzuDiffAttribute REF_MTHD_ROW_ID = new VbzuDiffAttribute(117, "REF_MTHD_ROW_ID");
    public static final VbzuDiffAttribute REPAIR_MIGRATEDROW = new VbzuDiffAttribute(118, "REPAIR_MIGRATEDROW");
    public static final VbzuDiffAttribute REVERSE = new VbzuDiffAttribute(119, "REVERSE");
    public static final VbzuDiffAttribute ROLE_ADMIN = new VbzuDiffAttribute(120, "ROLE_ADMIN");
    public static final VbzuDiffAttribute ROLE_DEFAULT = new VbzuDiffAttribute(121, "ROLE_DEFAULT");
    public static final VbzuDiffAttribute ROLE_PASSWORD = new VbzuDiffAttribute(122, "ROLE_PASSWORD");
    public static final VbzuDiffAttribute PWD_FAIL = new VbzuDiffAttribute(123, "PWD_FAIL");
    public static final VbzuDiffAttribute PWD_EXPIRE = new VbzuDiffAttribute(124, "PWD_EXPIRE");
    public static final VbzuDiffAttribute PWD_RMBR_FOR = new VbzuDiffAttribute(125, "PWD_RMBR_FOR");
    public static final VbzuDiffAttribute PWD_RMBR_NUM = new VbzuDiffAttribute(126, "PWD_RMBR_NUM");
    public static final VbzuDiffAttribute PWD_COMPLEX = new VbzuDiffAttribute(127, "PWD_COMPLEX");
    public static final VbzuDiffAttribute LOCK_TIME = new VbzuDiffAttribute(128, "LOCK_TIME");
    public static final VbzuDiffAttribute GRACE_TIME = new VbzuDiffAttribute(129, "GRACE_TIME");
    public static final VbzuDiffAttribute ROWID_SNAPSHOT = new VbzuDiffAttribute(130, "ROWID_SNAPSHOT");
    public static final VbzuDiffAttribute SESS_PER_USER = new VbzuDiffAttribute(131, "SESS_PER_USER");
    public static final VbzuDiffAttribute SNAPINDEX_INIEXTENT = new VbzuDiffAttribute(132, "SNAPINDEX_INIEXTENT");
    public static final VbzuDiffAttribute SNAPINDEX_INITRANS = new VbzuDiffAttribute(133, "SNAPINDEX_INITRANS");
    public static final VbzuDiffAttribute SNAPINDEX_MAXEXTENT = new VbzuDiffAttribute(134, "SNAPINDEX_MAXEXTENT");
    public static final VbzuDiffAttribute SNAPINDEX_MAXTRANS = new VbzuDiffAttribute(135, "SNAPINDEX_MAXTRANS");
    public static final VbzuDiffAttribute SNAPINDEX_MINEXTENT = new VbzuDiffAttribute(136, "SNAPINDEX_MINEXTENT");
    public static final VbzuDiffAttribute SNAPINDEX_NEXTEXTENT = new VbzuDiffAttribute(137, "SNAPINDEX_NEXTEXTENT");
    public static final VbzuDiffAttribute SNAPINDEX_PCTFREE = new VbzuDiffAttribute(138, "SNAPINDEX_PCTFREE");
    public static final VbzuDiffAttribute SNAPINDEX_PCTINCREASE = new VbzuDiffAttribute(139, "SNAPINDEX_PCTINCREASE");
    public static final VbzuDiffAttribute SNAPSHOT_INDEX_TS = new VbzuDiffAttribute(140, "SNAPSHOT_INDEX_TS");
    public static final VbzuDiffAttribute SNAPSHOT_LOCAL_RBS = new VbzuDiffAttribute(141, "SNAPSHOT_LOCAL_RBS");
    public static final VbzuDiffAttribute SNAPSHOT_MASTER_RBS = new VbzuDiffAttribute(142, "SNAPSHOT_MASTER_RBS");
    public static final VbzuDiffAttribute SORT = new VbzuDiffAttribute(143, "SORT");
    public static final VbzuDiffAttribute START_DATE = new VbzuDiffAttribute(144, "START_DATE");
    public static final VbzuDiffAttribute START_WITH = new VbzuDiffAttribute(145, "START_WITH");
    public static final VbzuDiffAttribute STATUS = new VbzuDiffAttribute(146, "STATUS");
    public static final VbzuDiffAttribute SYSPRIV_ADMIN = new VbzuDiffAttribute(147, "SYSPRIV_ADMIN");
    public static final VbzuDiffAttribute TIME = new VbzuDiffAttribute(148, "TIME");
    public static final VbzuDiffAttribute TRIGGER_EVENT = new VbzuDiffAttribute(149, "TRIGGER_EVENT");
    public static final VbzuDiffAttribute UNDO_TABLESPACE = new VbzuDiffAttribute(150, "UNDO_TABLESPACE");
    public static final VbzuDiffAttribute UNIQUE = new VbzuDiffAttribute(151, "UNIQUE");
    public static final VbzuDiffAttribute UPDATE = new VbzuDiffAttribute(152, "UPDATE");
    public static final VbzuDiffAttribute MINIMUM_EXT = new VbzuDiffAttribute(153, "MINIMUM_EXT");
    public static final VbzuDiffAttribute UPDATEABLE = new VbzuDiffAttribute(154, "UPDATEABLE");
    public static final VbzuDiffAttribute UPD_COL_LIST = new VbzuDiffAttribute(155, "UPD_COL_LIST");
    public static final VbzuDiffAttribute USER = new VbzuDiffAttribute(156, "USER");
    public static final VbzuDiffAttribute USERQUOTA_SIZE = new VbzuDiffAttribute(157, "USERQUOTA_SIZE");
    public static final VbzuDiffAttribute USER_PASSWORD = new VbzuDiffAttribute(158, "USER_PASSWORD");
    public static final VbzuDiffAttribute WHEN_CONDITION = new VbzuDiffAttribute(159, "WHEN_CONDITION");
    public static final VbzuDiffAttribute REFGROUP_RBS = new VbzuDiffAttribute(179, "REFGROUP_RBS");
    public static final VbzuDiffAttribute LOCALLY_MANAGED = new VbzuDiffAttribute(192, "LOCALLY_MANAGED");
    public static final VbzuDiffAttribute ALLOCATION_TYPE = new VbzuDiffAttribute(193, "ALLOCATION_TYPE");
    public static final VbzuDiffAttribute ALLOCATION = new VbzuDiffAttribute(194, "ALLOCATION");
    public static final VbzuDiffAttribute PROXY_USER = new VbzuDiffAttribute(246, "PROXY_USER");
    public static final VbzuDiffAttribute USER_PROXIED_FOR = new VbzuDiffAttribute(247, "USER_PROXIED_FOR");
    /** The value of an instance parameter (a code of this stand-in's own). */
    public static final VbzuDiffAttribute PARAMETER_VALUE = new VbzuDiffAttribute(300, "PARAMETER_VALUE");

    private final int m_code;
    private final String m_name;

    private VbzuDiffAttribute(int code, String name)
    {
        m_code = code;
        m_name = name;
        BY_CODE.put(code, this);
    }

    public int getAttributeType()
    {
        return m_code;
    }

    public int compareTo(VbzuComparableObject other)
    {
        return Integer.compare(m_code, ((VbzuDiffAttribute) other).m_code);
    }

    public int hashCode()
    {
        return m_code;
    }

    public String toString()
    {
        return m_name;
    }

    /** Keeps one instance per kind after deserialization, so identity comparisons hold. */
    private Object readResolve()
    {
        return BY_CODE.get(m_code);
    }
}
