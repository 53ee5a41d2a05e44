// Stand-in for the business-object framework's dependency query of a primary or unique key: the foreign keys that reference it.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxUniqueDepend extends VboxDependQuery
{
    public VboxUniqueDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, TABLE_NAME, 'TABLE', CONSTRAINT_NAME FROM SYS.DBA_CONSTRAINTS "
                + "WHERE R_CONSTRAINT_NAME = ? AND R_OWNER = ? AND CONSTRAINT_TYPE = 'R'", true, "FK_REF_OBJECT", name, schema);
    }

    /** The index that enforces the key. */
    public void getDependencies(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT INDEX_OWNER, INDEX_NAME, 'INDEX', CONSTRAINT_NAME FROM SYS.DBA_CONSTRAINTS "
                + "WHERE CONSTRAINT_NAME = ? AND OWNER = ? AND INDEX_NAME IS NOT NULL", true, "UNIQUE", name, schema);
    }
}
