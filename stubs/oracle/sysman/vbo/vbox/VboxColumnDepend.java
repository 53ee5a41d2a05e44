// Stand-in for the business-object framework's dependency query of one table column: the
// indexes and constraints on it.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxColumnDepend extends VboxDependQuery
{
    public VboxColumnDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String table, String schema, String column)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT INDEX_OWNER, INDEX_NAME, 'INDEX', NULL FROM SYS.DBA_IND_COLUMNS WHERE TABLE_NAME = ? "
                + "AND TABLE_OWNER = ? AND COLUMN_NAME = ?", true, "COLUMN", table, schema, column);
        collect("SELECT C.OWNER, C.TABLE_NAME, 'TABLE', C.CONSTRAINT_NAME FROM SYS.DBA_CONS_COLUMNS C "
                + "WHERE C.TABLE_NAME = ? AND C.OWNER = ? AND C.COLUMN_NAME = ?", true, "CONSTRAINT",
                table, schema, column);
    }
}
