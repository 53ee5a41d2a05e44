// Stand-in for the business-object framework's dependency query of a refresh group (its snapshots).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxRefreshGroupDepend extends VboxDependQuery
{
    public VboxRefreshGroupDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT S.OWNER, S.NAME, 'SNAPSHOT', NULL FROM SYS.DBA_SNAPSHOTS S, SYS.DBA_REFRESH R "
                + "WHERE S.REFRESH_GROUP = R.REFGROUP AND R.RNAME = ? AND R.ROWNER = ?", true, "REFRESH_GROUP", name, schema);
    }
}
