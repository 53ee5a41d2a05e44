// Stand-in for the business-object framework's dependency query of a package body.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxPackageBodyDepend extends VboxDependQuery
{
    public VboxPackageBodyDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

}
