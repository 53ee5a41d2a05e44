// Stand-in for the business-object framework's dependency query of a data file (its tablespace).
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxDatafileDepend extends VboxDependQuery
{
    public VboxDatafileDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT NULL, TABLESPACE_NAME, 'TABLESPACE', NULL FROM SYS.DBA_DATA_FILES WHERE FILE_NAME = ?",
                true, "DATAFILE", name);
    }
}
