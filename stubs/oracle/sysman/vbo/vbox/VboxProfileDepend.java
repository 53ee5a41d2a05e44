// Stand-in for the business-object framework's dependency query of a profile (the users that have it).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxProfileDepend extends VboxDependQuery
{
    public VboxProfileDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT NULL, USERNAME, 'USER', NULL FROM SYS.DBA_USERS WHERE PROFILE = ?", true, "PROFILE", name);
    }
}
