// Stand-in for the business-object framework's dependency query of a table: its indexes, triggers, the foreign keys that reference it, its snapshot log and what uses it.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxTableDepend extends VboxDependQuery
{
    public VboxTableDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, INDEX_NAME, 'INDEX', NULL FROM SYS.DBA_INDEXES WHERE TABLE_NAME = ? "
                + "AND TABLE_OWNER = ?", true, "ON_OBJECT", name, schema);
        collect("SELECT OWNER, TRIGGER_NAME, 'TRIGGER', NULL FROM SYS.DBA_TRIGGERS WHERE TABLE_NAME = ? "
                + "AND TABLE_OWNER = ?", true, "ON_OBJECT", name, schema);
        collect("SELECT F.OWNER, F.TABLE_NAME, 'TABLE', F.CONSTRAINT_NAME FROM SYS.DBA_CONSTRAINTS F, "
                + "SYS.DBA_CONSTRAINTS K WHERE K.TABLE_NAME = ? AND K.OWNER = ? AND F.R_OWNER = K.OWNER "
                + "AND F.R_CONSTRAINT_NAME = K.CONSTRAINT_NAME AND F.CONSTRAINT_TYPE = 'R'", true, "FK_REF_OBJECT", name, schema);
        collect("SELECT LOG_OWNER, MASTER, 'SNAPSHOT LOG', NULL FROM SYS.DBA_SNAPSHOT_LOGS WHERE MASTER = ? "
                + "AND LOG_OWNER = ?", true, "ON_OBJECT", name, schema);
        collect("SELECT OWNER, SYNONYM_NAME, 'SYNONYM', NULL FROM SYS.DBA_SYNONYMS WHERE TABLE_NAME = ? "
                + "AND TABLE_OWNER = ?", false, "ON_OBJECT", name, schema);
        super.getDependents(name, schema);
    }

    /** The dependents to check (not rebuild) when the table changes: views and program units. */
    public void getCheckDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(name, schema);
    }
}
