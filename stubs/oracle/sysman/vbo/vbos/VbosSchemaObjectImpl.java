// Stand-in for the business-object framework's base of schema objects: an object named
// "SCHEMA.NAME" in the database it is initialised on, read from the dictionary views by the
// kind of object (load), its schema and name kept as attributes SCHEMA_NAME and OBJECT_NAME.
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract class VbosSchemaObjectImpl extends VboDBObjectImpl
{
    /** Reads the object's attributes (schema and name are set) into the current set. */
    protected abstract void load() throws VdbSQLException, VdbLostConnectionException,
        VboInitFailureException;

    protected void initFromDataSource(int flags) throws VboInitFailureException
    {
        try
        {
            VboDBAttributes a = cur();
            String schema = a.self.getString(VbzuDiffAttribute.SCHEMA_NAME);
            String name = a.self.getString(VbzuDiffAttribute.OBJECT_NAME);
            a.self.values.clear();
            a.subs.clear();
            a.self.set(VbzuDiffAttribute.SCHEMA_NAME, schema);
            a.self.set(VbzuDiffAttribute.OBJECT_NAME, name);
            load();
            setInit(-1);
        }
        catch (VdbSQLException e)
        {
            throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
        }
    }

    /** The reference handed out for this object. */
    public oracle.sysman.vbo.VboObject getTieObject()
    {
        return new _tie_VbosSchemaObject(this);
    }

    /** The name is "SCHEMA.NAME" (or a bare name in the session user's schema). */
    public void setName(String name)
    {
        super.setName(name);
        if (name == null)
            return;
        int dot = name.indexOf('.');
        String schema = dot < 0 ? getDBUsername() : name.substring(0, dot);
        cur().self.set(VbzuDiffAttribute.SCHEMA_NAME, schema == null ? null : unquote(schema));
        cur().self.set(VbzuDiffAttribute.OBJECT_NAME, unquote(dot < 0 ? name : name.substring(dot + 1)));
    }

    static String unquote(String s)
    {
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1)
                                                                         : s;
    }

    /** A name as the DDL writes it: in double quotes. */
    protected static String q(String name)
    {
        return "\"" + name + "\"";
    }

    /** The object as the DDL names it: "SCHEMA"."NAME". */
    protected String qname()
    {
        return q(getSchemaName()) + "." + q(getObjectName());
    }

    public String getSchemaName()
    {
        return str(VbzuDiffAttribute.SCHEMA_NAME);
    }

    public String getObjectName()
    {
        return str(VbzuDiffAttribute.OBJECT_NAME);
    }

    public void setObjectName(String name)
    {
        cur().self.set(VbzuDiffAttribute.OBJECT_NAME, name);
        super.setName(getSchemaName() + "." + name);
    }

    public void setSchemaName(String schema)
    {
        cur().self.set(VbzuDiffAttribute.SCHEMA_NAME, schema);
        super.setName(schema + "." + getObjectName());
    }

    protected String getDropSQL()
    {
        return "DROP " + kind() + " " + qname();
    }

    /** The DDL word for this kind of object (TABLE, INDEX, ...). */
    protected abstract String kind();

    // ---- reading dictionary values

    /** The first row of a query, or a failure saying the object does not exist. */
    protected String[] row(String sql, String... binds)
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[][] r = query(sql, binds);
        if (r.length == 0)
            throw new VboInitFailureException(0, kind() + " " + getSchemaName() + "." + getObjectName()
                                              + " does not exist", new String[0]);
        return r[0];
    }

    /** The first row of a query, or null when there is none or the dictionary lacks the columns. */
    protected String[] optionalRow(String sql, String... binds) throws VdbLostConnectionException
    {
        try
        {
            String[][] r = query(sql, binds);
            return r.length == 0 ? null : r[0];
        }
        catch (VdbSQLException e)
        {
            return null;
        }
    }

    static String trim(String v)
    {
        return v == null ? null : v.trim();
    }

    static VbzuDiffValue text(String v)
    {
        return v == null ? null : new VbzuStringDiffValue(v);
    }

    static VbzuDiffValue number(String v)
    {
        if (v == null)
            return null;
        try
        {
            return new VbzuIntegerDiffValue((int) Math.min(Integer.MAX_VALUE, Math.round(Double.parseDouble(v))));
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /** A size in bytes as a number of kilobytes. */
    static VbzuDiffValue kilobytes(String v)
    {
        return v == null ? null : new VbzuIntegerDiffValue((int) (Long.parseLong(v.trim()) / 1024));
    }

    /** A maximum count, where a count of 2147483645 or more is unlimited. */
    static VbzuDiffValue unlimited(String v)
    {
        if (v == null)
            return null;
        long n = Long.parseLong(v.trim());
        return new VbzuIntUnlimDiffValue((int) Math.min(n, Integer.MAX_VALUE), n >= 2147483645L);
    }

    static boolean yes(String v)
    {
        return v != null && (v.equalsIgnoreCase("YES") || v.equalsIgnoreCase("Y")
                             || v.equalsIgnoreCase("ENABLED") || v.trim().equals("1"));
    }

    static int toInt(String v, int dflt)
    {
        try
        {
            return v == null ? dflt : (int) Math.round(Double.parseDouble(v.trim()));
        }
        catch (NumberFormatException e)
        {
            return dflt;
        }
    }
}
