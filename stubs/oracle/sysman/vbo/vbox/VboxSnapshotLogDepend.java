// Stand-in for the business-object framework's dependency query of a snapshot log (the snapshots refreshed from its master).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxSnapshotLogDepend extends VboxDependQuery
{
    public VboxSnapshotLogDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, NAME, 'SNAPSHOT', NULL FROM SYS.DBA_SNAPSHOTS WHERE MASTER = ? AND MASTER_OWNER = ?",
                false, "SNAPSHOT_LOG", name, schema);
    }
}
