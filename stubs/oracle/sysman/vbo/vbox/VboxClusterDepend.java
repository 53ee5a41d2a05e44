// Stand-in for the business-object framework's dependency query of a cluster: its tables and its index.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxClusterDepend extends VboxDependQuery
{
    public VboxClusterDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, TABLE_NAME, 'TABLE', NULL FROM SYS.DBA_TABLES WHERE CLUSTER_NAME = ? "
                + "AND OWNER = ?", true, "CLUSTER", name, schema);
        collect("SELECT OWNER, INDEX_NAME, 'INDEX', NULL FROM SYS.DBA_INDEXES WHERE TABLE_NAME = ? "
                + "AND TABLE_OWNER = ? AND TABLE_TYPE = 'CLUSTER'", true, "CLUSTER", name, schema);
    }
}
