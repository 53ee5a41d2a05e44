// Stand-in for the business-object framework's dependency query of a snapshot (its table, and what uses it).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxSnapshotDepend extends VboxDependQuery
{
    public VboxSnapshotDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, TABLE_NAME, 'TABLE', NULL FROM SYS.DBA_SNAPSHOTS WHERE NAME = ? AND OWNER = ?",
                true, "SNAPSHOT", name, schema);
        super.getDependents(name, schema);
    }
}
