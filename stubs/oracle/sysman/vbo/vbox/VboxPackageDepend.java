// Stand-in for the business-object framework's dependency query of a package: its body, and what uses it.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxPackageDepend extends VboxDependQuery
{
    public VboxPackageDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, OBJECT_NAME, OBJECT_TYPE, NULL FROM SYS.DBA_OBJECTS WHERE OWNER = ? "
                + "AND OBJECT_NAME = ? AND OBJECT_TYPE = 'PACKAGE BODY'", true, "PACKAGE", schema, name);
        super.getDependents(name, schema);
    }
}
