// Stand-in for the business-object framework's dependency query of a synonym (program units that use it).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxSynonymDepend extends VboxDependQuery
{
    public VboxSynonymDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

}
