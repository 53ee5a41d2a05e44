// Stand-in for the business-object framework's dependency query: the objects another object
// depends on (getDependencies, from DBA_DEPENDENCIES) or that depend on it (getDependents, one
// set of dictionary queries per kind of object), walked row by row. Each row names the object
// (schema, name, type as the type table names it), whether the dependency is hard, why (the
// reason) and, for a foreign key, its constraint name. The query is itself the Vector of the
// VboxDependRow rows it found.
package oracle.sysman.vbo.vbox;

import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxDependQuery extends Vector<VboxDependRow>
{
    private final transient VdbAutoCommitSession m_session;
    private int m_current = -1;

    public VboxDependQuery(VdbAutoCommitSession session)
    {
        m_session = session;
    }

    /**
     * Adds the rows of a query that returns schema, name, type and foreign key name, with a
     * reason; a dictionary view the database lacks adds none.
     */
    void collect(String sql, boolean hard, String reason, String... binds)
        throws VdbSQLException, VdbLostConnectionException
    {
        String[][] r;
        try
        {
            r = m_session.executeQueryWithBinds(sql, binds);
        }
        catch (VdbSQLException e)
        {
            if (e.reason != null && e.reason.toUpperCase().contains("NOT FOUND"))
                return;
            throw e;
        }
        for (int i = 0; i < r.length; i++)
            addElement(new VboxDependRow(r[i][2], r[i][0], r[i][1], hard,
                                         r[i].length > 3 ? r[i][3] : null, reason));
    }

    /** The objects named in DBA_DEPENDENCIES as referenced by this one. */
    public void getDependencies(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT REFERENCED_OWNER, REFERENCED_NAME, REFERENCED_TYPE, NULL FROM SYS.DBA_DEPENDENCIES "
                + "WHERE NAME = ? AND OWNER = ?", true, "REFERENCED", name, schema);
    }

    /** The objects named in DBA_DEPENDENCIES as referencing this one. */
    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, NAME, TYPE, NULL FROM SYS.DBA_DEPENDENCIES "
                + "WHERE REFERENCED_NAME = ? AND REFERENCED_OWNER = ?", false, "REFERENCED", name, schema);
    }

    /** Moves to the next row; false when there are no more. */
    public boolean nextDependency()
    {
        if (m_current < size())
            m_current++;
        return m_current < size();
    }

    public String getDepSchema() { return elementAt(m_current).getSchema(); }
    public String getDepName() { return elementAt(m_current).getName(); }
    public String getDepType() { return elementAt(m_current).getType(); }
}
