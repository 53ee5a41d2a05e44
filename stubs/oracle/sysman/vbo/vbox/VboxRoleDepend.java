// Stand-in for the business-object framework's dependency query of a role (the users and roles it is granted to).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxRoleDepend extends VboxDependQuery
{
    public VboxRoleDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT NULL, P.GRANTEE, CASE WHEN R.ROLE IS NULL THEN 'USER' ELSE 'ROLE' END, NULL "
                + "FROM SYS.DBA_ROLE_PRIVS P LEFT JOIN SYS.DBA_ROLES R ON R.ROLE = P.GRANTEE "
                + "WHERE P.GRANTED_ROLE = ?", false, "GRANT", name);
    }
}
