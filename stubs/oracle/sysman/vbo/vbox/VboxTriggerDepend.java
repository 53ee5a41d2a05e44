// Stand-in for the business-object framework's dependency query of a trigger: the object it is on and what its body uses.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxTriggerDepend extends VboxDependQuery
{
    public VboxTriggerDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependencies(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT TABLE_OWNER, TABLE_NAME, BASE_OBJECT_TYPE, NULL FROM SYS.DBA_TRIGGERS "
                + "WHERE TRIGGER_NAME = ? AND OWNER = ? AND TABLE_NAME IS NOT NULL", true, "ON_OBJECT", name, schema);
        super.getDependencies(name, schema);
    }
}
