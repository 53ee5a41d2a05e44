// Stand-in for the business-object framework's dependency query of a database link (the synonyms through it).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxDBLinkDepend extends VboxDependQuery
{
    public VboxDBLinkDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, SYNONYM_NAME, 'SYNONYM', NULL FROM SYS.DBA_SYNONYMS WHERE DB_LINK = ? "
                + "AND (OWNER = ? OR OWNER = 'PUBLIC')", true, "DBLINK", name, schema);
    }
}
