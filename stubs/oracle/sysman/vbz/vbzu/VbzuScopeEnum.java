// Stand-in for the diff engine's walk over the objects a scope covers: read from a database's
// dictionary views, or from a baseline (a captured copy) in the repository, in type, schema and
// name order.
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

public class VbzuScopeEnum
{
    /** The schemas left out when a scope ignores system schemas. */
    private static final String[] SYSTEM_SCHEMAS = { "SYS", "SYSTEM" };

    /**
     * One query per object type code: schema (or null), name, created, last changed. Types
     * without a query are not enumerated.
     */
    private static final String[][] TYPE_QUERIES = {
        { "0", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'CLUSTER'" },
        { "1", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'DATABASE LINK'" },
        { "2", "SELECT NULL, FILE_NAME, NULL, NULL FROM SYS.DBA_DATA_FILES" },
        { "3", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'FUNCTION'" },
        { "4", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'INDEX'" },
        { "5", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'PACKAGE'" },
        { "6", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'PACKAGE BODY'" },
        { "7", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'PROCEDURE'" },
        { "8", "SELECT DISTINCT NULL, PROFILE, NULL, NULL FROM SYS.DBA_PROFILES" },
        { "9", "SELECT NULL, ROLE, NULL, NULL FROM SYS.DBA_ROLES" },
        { "10", "SELECT NULL, SEGMENT_NAME, NULL, NULL FROM SYS.DBA_ROLLBACK_SEGS" },
        { "11", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'SEQUENCE'" },
        { "12", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'SYNONYM'" },
        { "13", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'TABLE'" },
        { "14", "SELECT NULL, TABLESPACE_NAME, NULL, NULL FROM SYS.DBA_TABLESPACES" },
        { "15", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'TRIGGER'" },
        { "16", "SELECT NULL, USERNAME, CREATED, NULL FROM SYS.DBA_USERS" },
        { "17", "SELECT OWNER, OBJECT_NAME, CREATED, LAST_DDL_TIME FROM SYS.DBA_OBJECTS WHERE OBJECT_TYPE = 'VIEW'" },
        { "31", "SELECT ROWNER, RNAME, NULL, NULL FROM SYS.DBA_REFRESH" },
        { "32", "SELECT OWNER, NAME, NULL, LAST_REFRESH FROM SYS.DBA_SNAPSHOTS" },
        { "33", "SELECT LOG_OWNER, MASTER, NULL, NULL FROM SYS.DBA_SNAPSHOT_LOGS" },
    };

    /** The objects of a baseline: the latest captured version up to the one asked for. */
    private static final String BASELINE_QUERY =
        "SELECT n.db_obj_type, n.db_obj_schema, n.db_obj_name FROM vbz$change_plans cp, "
        + "vbz$db_obj_names n, vbz$exemplars e WHERE cp.cp_name = ? AND cp.cp_type = 1 "
        + "AND n.cp_id = cp.cp_id AND e.db_obj_id = n.db_obj_id AND e.flags = 0 "
        + "AND e.version_no = (SELECT MAX(x.version_no) FROM vbz$exemplars x "
        + "WHERE x.db_obj_id = n.db_obj_id AND x.version_no <= ?) "
        + "ORDER BY n.db_obj_type, n.db_obj_schema, n.db_obj_name";

    private final Vector<VbzuDBObjectIdWithDates> m_ids = new Vector<VbzuDBObjectIdWithDates>();
    private int m_current = -1;

    /**
     * baseline names a baseline to read from the repository session, else the session's own
     * database is read; rightSide maps the scope's schemas (and user names) through its schema
     * map first; version is the highest baseline version read (0 for the latest). The callers
     * of these two also handle a failed read transaction of the session (VdbTransactionException).
     */
    public VbzuScopeEnum(VbzuScopeSpec spec, VdbCORBASession session, String baseline,
                         boolean rightSide, boolean failQuietly, int version)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        this(spec, session, baseline, rightSide, failQuietly, false, version, false);
    }

    public VbzuScopeEnum(VbzuScopeSpec spec, VdbCORBASession session, String baseline,
                         boolean rightSide, boolean failQuietly, boolean withDates, int version)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        this(spec, session, baseline, rightSide, failQuietly, withDates, version, false);
    }

    public VbzuScopeEnum(VbzuScopeSpec spec, VdbCORBASession session, String baseline,
                         boolean rightSide, boolean failQuietly, boolean withDates, int version,
                         boolean countOnly)
        throws VdbSQLException, VdbLostConnectionException
    {
        if (baseline != null && baseline.length() > 0)
            readBaseline(spec, session, baseline, rightSide, version);
        else
            readDatabase(spec, session, rightSide, failQuietly);
    }

    public VbzuScopeEnum(VbzuScopeSpec spec, VdbIDLSession session, String baseline,
                         boolean rightSide, boolean failQuietly, int version)
        throws VdbSQLException, VdbLostConnectionException
    {
        this(spec, session.getCORBASession(), baseline, rightSide, failQuietly, false, version, false);
    }

    public VbzuScopeEnum(VbzuScopeSpec spec, VdbIDLSession session, String baseline,
                         boolean rightSide, boolean failQuietly, boolean withDates, int version)
        throws VdbSQLException, VdbLostConnectionException
    {
        this(spec, session.getCORBASession(), baseline, rightSide, failQuietly, withDates, version,
             false);
    }

    private void readDatabase(VbzuScopeSpec spec, VdbCORBASession session, boolean rightSide,
                              boolean failQuietly)
        throws VdbSQLException, VdbLostConnectionException
    {
        for (int t = 0; t < TYPE_QUERIES.length; t++)
        {
            int type = Integer.parseInt(TYPE_QUERIES[t][0]);
            if (!spec.hasType(type))
                continue;
            String[][] rows;
            try
            {
                rows = session.executeQuery(TYPE_QUERIES[t][1]);
            }
            catch (VdbSQLException e)
            {
                // a dictionary view this database lacks: its type has no objects here
                if (!failQuietly)
                    throw e;
                continue;
            }
            for (int r = 0; r < rows.length; r++)
                add(spec, rightSide, type, rows[r][0], rows[r][1], rows[r][2], rows[r][3]);
        }
        java.util.Collections.sort(m_ids, (a, b) -> a.compareTo(b));
    }

    private void readBaseline(VbzuScopeSpec spec, VdbCORBASession repository, String baseline,
                              boolean rightSide, int version)
        throws VdbSQLException, VdbLostConnectionException
    {
        String[][] rows = repository.executeQueryWithBinds(BASELINE_QUERY, new String[] {
            baseline, String.valueOf(version <= 0 ? Integer.MAX_VALUE : version) });
        for (int r = 0; r < rows.length; r++)
        {
            int type = Integer.parseInt(rows[r][0]);
            if (spec.hasType(type))
                add(spec, rightSide, type, rows[r][1], rows[r][2], null, null);
        }
    }

    /** Adds an object when its schema and name are in scope. */
    private void add(VbzuScopeSpec spec, boolean rightSide, int type, String schema, String name,
                     String created, String changed)
    {
        boolean user = type == 16;
        String owner = user ? name : schema;
        if (owner != null)
        {
            if (spec.getIgnoreSystemSchemasFlag())
                for (int i = 0; i < SYSTEM_SCHEMAS.length; i++)
                    if (SYSTEM_SCHEMAS[i].equals(owner))
                        return;
            if (!spec.getAnySchema() && !inList(spec.schemaArray(), owner, spec, rightSide))
                return;
        }
        if (!spec.getAnyName() && !inList(spec.nameArray(), name, null, false))
            return;
        m_ids.addElement(new VbzuDBObjectIdWithDates(type, schema, name, created, changed));
    }

    private static boolean inList(String[] patterns, String value, VbzuScopeSpec spec,
                                  boolean mapped)
    {
        for (int i = 0; i < patterns.length; i++)
        {
            String p = patterns[i];
            if (mapped)
            {
                String plain = VbzuScopeSpec.getEncodedName(p);
                p = VbzuScopeSpec.createEncodedName(spec.getSchemaMap().applyMap(plain),
                                                    VbzuScopeSpec.isEncodedNameCaseSensitive(p));
            }
            if (VbzuScopeSpec.matches(p, value))
                return true;
        }
        return false;
    }

    /** The callers on a repository session also handle its read transaction's failure. */
    public int getCount() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        return m_ids.size();
    }

    /** The callers handle the database errors of a fetch (the rows here are read up front). */
    public boolean next() throws VdbSQLException, VdbLostConnectionException
    {
        if (m_current < m_ids.size())
            m_current++;
        return m_current < m_ids.size();
    }

    public VbzuDBObjectId objId()
    {
        return new VbzuDBObjectId(objIdWithDates());
    }

    public VbzuDBObjectIdWithDates objIdWithDates()
    {
        return m_current >= 0 && m_current < m_ids.size() ? m_ids.elementAt(m_current) : null;
    }

    // ---- predicates for queries over the repository's object names

    private static String literal(String text)
    {
        return "'" + text.replace("'", "''") + "'";
    }

    private static String likeAny(String[] patterns, String column)
    {
        StringBuffer b = new StringBuffer("(");
        for (int i = 0; i < patterns.length; i++)
        {
            String p = VbzuScopeSpec.getEncodedName(patterns[i]).replace('*', '%').replace('?', '_');
            if (i > 0)
                b.append(" OR ");
            if (VbzuScopeSpec.isEncodedNameCaseSensitive(patterns[i]))
                b.append(column).append(" LIKE ").append(literal(p));
            else
                b.append("UPPER(").append(column).append(") LIKE ").append(literal(p.toUpperCase()));
        }
        return b.append(")").toString();
    }

    /** " conj (name LIKE ...)" for the scope's names, or "" when any name is in scope. */
    public static String getNamesPredicateWhere(VbzuScopeSpec spec, String nameColumn, String conj)
    {
        if (spec == null || spec.getAnyName())
            return "";
        return " " + conj + " " + likeAny(spec.nameArray(), nameColumn);
    }

    /**
     * The names predicate, and the scope's schemas (leaving out system schemas when the scope
     * says so, and PUBLIC when asked).
     */
    public static String getNamesAndSchemasPredicateWhere(VbzuScopeSpec spec, boolean excludePublic,
                                                          String nameColumn, String schemaColumn,
                                                          String conj, boolean rightSide)
    {
        String where = getNamesPredicateWhere(spec, nameColumn, conj);
        if (spec == null)
            return where;
        if (!spec.getAnySchema())
        {
            String[] schemas = spec.schemaArray();
            if (rightSide)
                for (int i = 0; i < schemas.length; i++)
                    schemas[i] = VbzuScopeSpec.createEncodedName(
                        spec.getSchemaMap().applyMap(VbzuScopeSpec.getEncodedName(schemas[i])),
                        VbzuScopeSpec.isEncodedNameCaseSensitive(schemas[i]));
            where += " " + conj + " " + likeAny(schemas, schemaColumn);
        }
        if (spec.getIgnoreSystemSchemasFlag())
            where += " " + conj + " " + schemaColumn + " NOT IN ('SYS', 'SYSTEM')";
        if (excludePublic)
            where += " " + conj + " " + schemaColumn + " <> 'PUBLIC'";
        return where;
    }
}
