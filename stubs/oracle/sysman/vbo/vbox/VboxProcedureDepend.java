// Stand-in for the business-object framework's dependency query of a procedure.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxProcedureDepend extends VboxDependQuery
{
    public VboxProcedureDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

}
