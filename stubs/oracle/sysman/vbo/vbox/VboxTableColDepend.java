// Stand-in for the business-object framework's dependency query of a table's columns: the snapshot logs and views that depend on them.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxTableColDepend extends VboxDependQuery
{
    public VboxTableColDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT LOG_OWNER, MASTER, 'SNAPSHOT LOG', NULL FROM SYS.DBA_SNAPSHOT_LOGS WHERE MASTER = ? "
                + "AND LOG_OWNER = ?", true, "COLUMNS", name, schema);
        super.getDependents(name, schema);
    }
}
