// Stand-in for the business-object framework's dependency query of a view (what its query uses, what uses it).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxViewDepend extends VboxDependQuery
{
    public VboxViewDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

}
