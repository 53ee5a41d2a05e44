// Stand-in for the business-object framework's dependency query of a rollback segment (the refresh groups that use it).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxRollbackSgmtDepend extends VboxDependQuery
{
    public VboxRollbackSgmtDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT ROWNER, RNAME, 'REFRESH GROUP', NULL FROM SYS.DBA_REFRESH WHERE ROLLBACK_SEG = ?",
                false, "ROLLBACK_SEGMENT", name);
    }
}
