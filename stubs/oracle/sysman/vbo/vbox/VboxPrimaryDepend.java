// Stand-in for the business-object framework's dependency query of a primary key: the foreign keys that reference it and the snapshot logs that log by it.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxPrimaryDepend extends VboxDependQuery
{
    public VboxPrimaryDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, TABLE_NAME, 'TABLE', CONSTRAINT_NAME FROM SYS.DBA_CONSTRAINTS "
                + "WHERE R_CONSTRAINT_NAME = ? AND R_OWNER = ? AND CONSTRAINT_TYPE = 'R'", true, "FK_REF_OBJECT", name, schema);
        collect("SELECT L.LOG_OWNER, L.MASTER, 'SNAPSHOT LOG', NULL FROM SYS.DBA_SNAPSHOT_LOGS L, SYS.DBA_CONSTRAINTS C "
                + "WHERE C.CONSTRAINT_NAME = ? AND C.OWNER = ? AND L.LOG_OWNER = C.OWNER AND L.MASTER = C.TABLE_NAME "
                + "AND L.PRIMARY_KEY = 'YES'", true, "SNAPSHOT_LOG", name, schema);
    }
}
