// Stand-in for the business-object framework's base of replication objects (snapshots, snapshot
// logs, refresh groups): database objects read by name from the dictionary, held as a
// VboDBAttributes set.
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo._tie_VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract class VbolRMBaseObjectImpl extends VboDBObjectImpl
{
    /** Reads the object's attributes into the current set. */
    protected abstract void load() throws VdbSQLException, VdbLostConnectionException,
        VboInitFailureException;

    public VboObject getTieObject()
    {
        return new _tie_VboDBObject(this);
    }

    protected void initFromDataSource(int flags) throws VboInitFailureException
    {
        try
        {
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

    /** The first row of a query, or a failure saying the object does not exist. */
    protected String[] row(String sql, String... binds)
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[][] r = query(sql, binds);
        if (r.length == 0)
            throw new VboInitFailureException(0, getName() + " does not exist", new String[0]);
        return r[0];
    }

    protected static String q(String name)
    {
        return "\"" + name + "\"";
    }

    /** A text as a quoted SQL literal. */
    protected static String lit(String text)
    {
        return text == null ? "NULL" : "'" + text.replace("'", "''") + "'";
    }
}
