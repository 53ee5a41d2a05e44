// Stand-in for the business-object framework's dependency query of a sequence (synonyms and program units that use it).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxSequenceDepend extends VboxDependQuery
{
    public VboxSequenceDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, SYNONYM_NAME, 'SYNONYM', NULL FROM SYS.DBA_SYNONYMS WHERE TABLE_OWNER = ? "
                + "AND TABLE_NAME = ?", false, "ON_OBJECT", schema, name);
        super.getDependents(name, schema);
    }
}
