// Stand-in for the business-object framework's dependency query of a user (the objects it owns).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxUserDepend extends VboxDependQuery
{
    public VboxUserDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, OBJECT_NAME, OBJECT_TYPE, NULL FROM SYS.DBA_OBJECTS WHERE OWNER = ?",
                true, "OWNER", name);
    }
}
