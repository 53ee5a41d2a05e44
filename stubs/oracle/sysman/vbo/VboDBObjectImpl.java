// Stand-in for the business-object framework's servant base of objects that live in a database:
// it works through the database session it is initialised on (vdb), holds a schema object's
// attributes as a VboDBAttributes set by default, compares two objects attribute by attribute,
// applies differences, and produces and runs the object's DDL (create, alter, drop) through the
// hooks its subclasses fill in.
package oracle.sysman.vbo;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;

import org.omg.CORBA.IntHolder;

public abstract class VboDBObjectImpl extends VboObjectImpl implements VboDBObjectOperations
{
    /** doSQLText modes: the statements that make the changes (or create a new object)... */
    public static final short SHOW_SQL = 1;
    /** ...and the statements that create the object as it is now. */
    public static final short DEFINITION = 2;

    /** Storage attributes left out of a comparison that ignores storage. */
    private static final VbzuDiffAttribute[] STORAGE = {
        VbzuDiffAttribute.INIEXTENT, VbzuDiffAttribute.NEXTEXTENT, VbzuDiffAttribute.MINEXTENT,
        VbzuDiffAttribute.MAXEXTENT, VbzuDiffAttribute.PCTINCREASE, VbzuDiffAttribute.PCTFREE,
        VbzuDiffAttribute.PCTUSED, VbzuDiffAttribute.INITRANS, VbzuDiffAttribute.MAXTRANS,
        VbzuDiffAttribute.FREELISTS, VbzuDiffAttribute.FREELIST_GROUPS,
        VbzuDiffAttribute.BUFFERPOOL, VbzuDiffAttribute.OPTIMAL };

    /** Attributes that hold a schema name, mapped by mapSchemaNames. */
    private static final VbzuDiffAttribute[] SCHEMA_VALUED = {
        VbzuDiffAttribute.SCHEMA_NAME, VbzuDiffAttribute.ON_SCHEMA };

    /** The key under which a schema object's attributes keep its database's version. */
    private static final String DB_VERSION = "DB_VERSION";

    private VdbAutoCommitSession m_session;
    private VboServer m_server;
    private String[] m_objectList;
    private boolean m_ignoreStorage;
    private boolean m_ignoreTablespace;
    private boolean m_logicalSQLCompare;
    private boolean m_compareStatistics;

    private VboDBAttributes m_current = new VboDBAttributes();
    private VboDBAttributes m_original = new VboDBAttributes();

    protected VboAttributesObject getCurrent()
    {
        return m_current;
    }

    protected VboAttributesObject getOriginal()
    {
        return m_original;
    }

    protected void setCurrent(VboAttributesObject attributes)
    {
        m_current = (VboDBAttributes) attributes;
    }

    protected void setOriginal(VboAttributesObject attributes)
    {
        m_original = (VboDBAttributes) attributes;
    }

    /** The current attributes of a schema object. */
    protected VboDBAttributes cur()
    {
        return (VboDBAttributes) getCurrent();
    }

    /** The original attributes of a schema object. */
    protected VboDBAttributes orig()
    {
        return (VboDBAttributes) getOriginal();
    }

    // ---- initialisation

    /** Makes a new object, to be created in the database the session reaches (null: none). */
    public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException
    {
        setLocale(locale);
        m_session = session;
        setCreating(true);
    }

    /** Reads an existing object by name and loads the groups the bits name. */
    public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int flags)
        throws VboInitFailureException
    {
        setLocale(locale);
        m_session = session;
        setCreating(false);
        setName(name);
        getOriginal().name = name;
        init(flags);
        // the database's version goes with the definition: read back from it, the object has
        // no session to ask
        if (getCurrent() instanceof VboDBAttributes && session != null)
            try
            {
                cur().other.put(DB_VERSION, getDBVersion());
                orig().other.put(DB_VERSION, cur().other.get(DB_VERSION));
            }
            catch (VdbSQLException | VdbLostConnectionException e)
            {
                // a database that does not tell its version: the definition keeps none
            }
    }

    /** As initExisting, for an object that is only read (the same load here). */
    public void initExistingCurrentOnly(Locale locale, VdbAutoCommitSession session, String name,
                                        int flags) throws VboInitFailureException
    {
        initExisting(locale, session, name, flags);
    }

    /** Copies all loaded values: the groups of a schema object are loaded together. */
    protected void saveSelectiveState(int flags)
    {
        if (getCurrent() instanceof VboDBAttributes)
            saveState();
        else
            super.saveSelectiveState(flags);
    }

    // ---- session and server

    public VdbAutoCommitSession getSession()
    {
        return m_session;
    }

    public void setSession(VboServer server, VdbCORBASession session)
    {
        m_server = server;
        m_session = (VdbAutoCommitSession) session;
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        if (m_session == null)
            throw new SessionNotFoundException("No database session");
        return m_session;
    }

    public VboDBServer getDBServer()
    {
        return m_server instanceof VboDBServer ? (VboDBServer) m_server : null;
    }

    /** The session, or a failure naming the object when it has none. */
    protected VdbAutoCommitSession session() throws VdbLostConnectionException
    {
        if (m_session == null)
            throw new VdbLostConnectionException("No database session for " + getName(), 0);
        return m_session;
    }

    public VdbStatement createStatement(String sql) throws VdbSQLException, VdbLostConnectionException
    {
        return session().createStatement(sql);
    }

    public VdbStatement createStatement(VdbSQLItem item) throws VdbSQLException, VdbLostConnectionException
    {
        return session().createStatement(item.getStatement());
    }

    public VdbStatement createStatement(VdbSQLItem item, VdbParamList params)
        throws VdbSQLException, VdbLostConnectionException
    {
        return session().createStatement(item.doSubs(params));
    }

    public int executeDML(VdbSQLItem item, VdbParamList params)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbStatement stmt = createStatement(item, params);
        try
        {
            return executeDML(stmt);
        }
        finally
        {
            stmt.close();
        }
    }

    public int executeDML(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
    {
        return session().executeDML(stmt);
    }

    public VdbResultSet executeQuery(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
    {
        return session().executeQuery(stmt);
    }

    public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException
    {
        return session().executeQuery(sql);
    }

    public String[][] executeQueryWithBinds(String sql, String[] binds)
        throws VdbSQLException, VdbLostConnectionException
    {
        return session().executeQueryWithBinds(sql, binds);
    }

    /** The rows of a query with its ? markers bound to the values, in order. */
    protected String[][] query(String sql, String... binds)
        throws VdbSQLException, VdbLostConnectionException
    {
        return session().executeQueryWithBinds(sql, binds);
    }

    // ---- the database

    public String getDBName()
    {
        try
        {
            String[][] r = session().executeQuery("SELECT NAME FROM SYS.V$DATABASE");
            if (r.length > 0)
                return r[0][0];
        }
        catch (VdbSQLException | VdbLostConnectionException e)
        {
            // no dictionary to ask: the service names the database
        }
        return m_session == null ? null : m_session.getService();
    }

    public String getDBUsername()
    {
        return m_session == null ? null : m_session.getUsername();
    }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        String[][] r = session().executeQuery("SELECT VERSION FROM SYS.V$INSTANCE");
        return r.length == 0 ? null : r[0][0];
    }

    /** Without a session, the version of the database the object was read from. */
    public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
    {
        String stored = getCurrent() instanceof VboDBAttributes ? cur().other.get(DB_VERSION) : null;
        if (m_session != null || stored == null)
            return session().compareDatabaseProductVersionTo(version);
        // dotted versions part by part as numbers, as the session compares them
        String[] x = stored.trim().split("[^0-9]+");
        String[] y = version.trim().split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++)
        {
            int p = i < x.length && x[i].length() > 0 ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].length() > 0 ? Integer.parseInt(y[i]) : 0;
            if (p != q)
                return p < q ? -1 : 1;
        }
        return 0;
    }

    public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
    {
        String[][] r = query("SELECT VALUE FROM SYS.V$OPTION WHERE PARAMETER = ?", option);
        return r.length > 0 && "TRUE".equalsIgnoreCase(r[0][0]);
    }

    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
    {
        return session().isOptionSupported(option);
    }

    public int userHasSYSDBAPrivilege()
    {
        try
        {
            return session().checkSysPrivs() ? 1 : 0;
        }
        catch (VdbSQLException | VdbLostConnectionException e)
        {
            return 0;
        }
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        try
        {
            return session().hasCMPrivs();
        }
        catch (VdbSQLException | VdbLostConnectionException e)
        {
            return false;
        }
    }

    public void setObjectList(String[] objects)
    {
        m_objectList = objects;
    }

    public boolean isBatchUpdateMode()
    {
        return m_objectList != null && m_objectList.length > 0;
    }

    /** A report on the object: its definition; result gets the number of statements. */
    public String generateReport(int type, int flags, String param, IntHolder result)
        throws VboInitFailureException
    {
        Vector sql;
        try
        {
            sql = sqlArray(DEFINITION, flags);
        }
        catch (VboInsufficientInitException e)
        {
            throw new IllegalStateException(e);
        }
        if (result != null)
            result.value = sql.size();
        return join(sql);
    }

    public void doValidate() throws VboValidateException
    {
        validate();
    }

    // ---- comparison options

    public void setIgnoreStorageAttrs(boolean ignore) { m_ignoreStorage = ignore; }
    public void setIgnoreTablespaceInCompareAndCreateSQL(boolean ignore) { m_ignoreTablespace = ignore; }
    public void setDoLogicalSQLCompare(boolean logical) { m_logicalSQLCompare = logical; }
    public void setDoCompareStatistics(boolean compare) { m_compareStatistics = compare; }

    protected boolean ignoresTablespace()
    {
        return m_ignoreTablespace;
    }

    /** Whether a comparison leaves an attribute out. */
    protected boolean ignoredInCompare(VbzuDiffAttribute a)
    {
        if (m_ignoreTablespace && a == VbzuDiffAttribute.TABLESPACE)
            return true;
        if (m_ignoreStorage)
            for (int i = 0; i < STORAGE.length; i++)
                if (STORAGE[i] == a)
                    return true;
        return false;
    }

    /** Whether two values differ; text compares without case and blanks when asked to. */
    protected boolean differ(VbzuDiffValue a, VbzuDiffValue b)
    {
        if (a == null || b == null)
            return a != b;
        if (m_logicalSQLCompare && a instanceof VbzuStringDiffValue && b instanceof VbzuStringDiffValue)
            return !String.valueOf(a).replaceAll("\\s+", " ").trim()
                .equalsIgnoreCase(String.valueOf(b).replaceAll("\\s+", " ").trim());
        return a.getClass() != b.getClass() || a.compareTo(b) != 0;
    }

    // ---- differences

    public VbzuDiffCollection compare(VboDBObjectImpl other)
    {
        return compareAttributes(getCurrent(), other.getCurrent());
    }

    private static void add(VbzuDiffCollection c, VbzuDiffEntry e)
    {
        try
        {
            c.insert(e);
        }
        catch (VbzuUniquenessException dup)
        {
            // one entry per attribute and sub-object
        }
    }

    /** Entries for every attribute of a pair of value sets that differs (null: not there). */
    private void compareValues(VbzuDiffCollection c, VboDBAttributes.Sub from, VboDBAttributes.Sub to,
                               VboDBAttributes.Sub which)
    {
        Set<VbzuDiffAttribute> attrs = new HashSet<VbzuDiffAttribute>();
        if (from != null)
            attrs.addAll(from.values.keySet());
        if (to != null)
            attrs.addAll(to.values.keySet());
        for (VbzuDiffAttribute a : attrs)
        {
            if (ignoredInCompare(a))
                continue;
            VbzuDiffValue o = from == null ? null : from.values.get(a);
            VbzuDiffValue n = to == null ? null : to.values.get(a);
            if (differ(o, n))
                add(c, new VbzuDiffEntry(a, which.type, which.id, o, n));
        }
    }

    protected VbzuDiffCollection compareAttributes(VboAttributesObject fromSet, VboAttributesObject toSet)
    {
        VbzuDiffCollection c = new VbzuDiffCollection();
        if (!(fromSet instanceof VboDBAttributes) || !(toSet instanceof VboDBAttributes))
            return c;
        VboDBAttributes from = (VboDBAttributes) fromSet, to = (VboDBAttributes) toSet;
        compareValues(c, from.self, to.self, to.self);
        for (VboDBAttributes.Sub s : from.subs.values())
        {
            VboDBAttributes.Sub t = to.getSub(s.type, s.getName());
            if (t == null)
                add(c, new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, s.type, s.id,
                                         VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE));
            else
                compareValues(c, s, t, t);
        }
        for (VboDBAttributes.Sub t : to.subs.values())
            if (from.getSub(t.type, t.getName()) == null)
            {
                add(c, new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, t.type, t.id,
                                         VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE));
                compareValues(c, null, t, t);
            }
        return c;
    }

    public void applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        if (!(getCurrent() instanceof VboDBAttributes))
            throw new VboDiffNotAppliedException(String.valueOf(entry));
        VboDBAttributes a = cur();
        VbzuDiffAttribute attr = entry.getAttributeType();
        VbzuDiffValue value = entry.getNewValue();
        if (entry.getSubObjectType() == VbzuDiffSubobject.NONE)
        {
            if (attr == VbzuDiffAttribute.EXISTENCE)
                throw new VboDiffNotAppliedException(String.valueOf(entry));
            a.self.set(attr, value);
            if (attr == VbzuDiffAttribute.NAME && value != null)
                setName(value.toString());
            return;
        }
        String name = entry.getSubObjectIdName();
        if (attr == VbzuDiffAttribute.EXISTENCE)
        {
            if (value instanceof VbzuBoolDiffValue && ((VbzuBoolDiffValue) value).booleanValue())
                a.addSub(entry.getSubObjectType(), entry.getSubObjectId());
            else
                a.removeSub(entry.getSubObjectType(), name);
            return;
        }
        VboDBAttributes.Sub s = a.getSub(entry.getSubObjectType(), name);
        if (s == null)
            throw new VboDiffNotAppliedException(String.valueOf(entry));
        if (attr == VbzuDiffAttribute.NAME && value != null)
            a.renameSub(entry.getSubObjectType(), name, value.toString());
        else
            s.set(attr, value);
    }

    /** Renames the schemas the object and its values name, as the map says. */
    public void mapSchemaNames(VbzuSchemaMap map)
    {
        if (!(getCurrent() instanceof VboDBAttributes))
            return;
        for (int i = 0; i < SCHEMA_VALUED.length; i++)
        {
            VbzuDiffValue v = cur().self.values.get(SCHEMA_VALUED[i]);
            if (v instanceof VbzuStringDiffValue)
                cur().self.set(SCHEMA_VALUED[i], map.applyMap(v.toString()));
        }
        String name = getName();
        if (name != null && name.indexOf('.') > 0)
        {
            int dot = name.indexOf('.');
            setName(map.applyMap(name.substring(0, dot)) + name.substring(dot));
        }
    }

    // ---- DDL

    /** The statements that create the object as the current attributes describe it. */
    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        return new Vector();
    }

    /** The statements that make the given changes (original to current) to the object. */
    protected Vector getAlterSQL(VbzuDiffCollection changes, int options)
        throws VboInsufficientInitException
    {
        return new Vector();
    }

    /** The statement that drops the object, or null when it cannot be dropped. */
    protected String getDropSQL()
    {
        return null;
    }

    /**
     * The statements. The throws clauses are the widest the callers handle (a kind may narrow
     * them); the statements are built from the loaded values, so the database is not asked.
     */
    public Vector doSQLTextArray(short mode, int options)
        throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        if (mode == DEFINITION || isCreating())
            return getCreateSQL(options);
        return getAlterSQL(getModifications(), options);
    }

    public Vector doSQLTextArray(short mode)
        throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        return doSQLTextArray(mode, 0);
    }

    public String doSQLText(short mode, int options)
        throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        return join(doSQLTextArray(mode, options));
    }

    public String doSQLText(short mode)
        throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        return doSQLText(mode, 0);
    }

    /** doSQLTextArray for callers that report no database errors (none arise, see above). */
    protected Vector sqlArray(short mode, int options) throws VboInsufficientInitException
    {
        try
        {
            return doSQLTextArray(mode, options);
        }
        catch (VdbSQLException | VdbLostConnectionException e)
        {
            throw new IllegalStateException(e);
        }
    }

    static String join(Vector sql)
    {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < sql.size(); i++)
            b.append(sql.elementAt(i)).append(";\n");
        return b.toString();
    }

    public String getSQLText() throws VboInsufficientInitException
    {
        return join(sqlArray(SHOW_SQL, 0));
    }

    public String getDefinitionText() throws VboInsufficientInitException
    {
        return join(sqlArray(DEFINITION, 0));
    }

    /** Runs statements on the session, as one data source update. */
    protected void runSQL(Vector sql) throws VboDataSourceUpdateException
    {
        String stmt = null;
        try
        {
            for (int i = 0; i < sql.size(); i++)
            {
                stmt = (String) sql.elementAt(i);
                session().executeDDL(session().createStatement(stmt));
            }
        }
        catch (VdbSQLException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { stmt });
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { stmt });
        }
    }

    public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
    {
        runSQL(getCreateSQL(0));
    }

    protected void doUpdate() throws VboDataSourceUpdateException, VboInsufficientInitException
    {
        runSQL(getAlterSQL(getModifications(), 0));
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        String drop = getDropSQL();
        if (drop == null)
            throw new VboDataSourceUpdateException(0, "Cannot drop " + getName(), new String[0]);
        Vector v = new Vector();
        v.addElement(drop);
        runSQL(v);
    }

    // ---- values of the current attributes, for the getters of the kinds of objects

    protected String str(VbzuDiffAttribute a)
    {
        return cur().self.getString(a);
    }

    protected int num(VbzuDiffAttribute a, int dflt)
    {
        return cur().self.getInt(a, dflt);
    }

    protected boolean flag(VbzuDiffAttribute a)
    {
        return cur().self.getBool(a);
    }

    /** The values of a map, for reading loops over a sub-object's values. */
    protected static Set<Map.Entry<VbzuDiffAttribute, VbzuDiffValue>> values(VboDBAttributes.Sub s)
    {
        return s.values.entrySet();
    }

    /** All entries of a collection, for DDL built from the changes. */
    protected static Vector<VbzuDiffEntry> entries(VbzuDiffCollection c)
    {
        Vector<VbzuDiffEntry> v = new Vector<VbzuDiffEntry>();
        VbzuDiffEntryEnum e = c.elements();
        VbzuDiffEntry d;
        while ((d = e.nextEntry()) != null)
            v.addElement(d);
        return v;
    }
}
