// Stand-in for the business-object framework's dependency query of a function.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxFunctionDepend extends VboxDependQuery
{
    public VboxFunctionDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

}
