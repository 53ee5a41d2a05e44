// Stand-in for the business-object framework's dependency query of an index (the constraints it enforces).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxIndexDepend extends VboxDependQuery
{
    public VboxIndexDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, TABLE_NAME, 'TABLE', CONSTRAINT_NAME FROM SYS.DBA_CONSTRAINTS "
                + "WHERE INDEX_NAME = ? AND INDEX_OWNER = ?", true, "CONSTRAINT_INDEX", name, schema);
    }
}
