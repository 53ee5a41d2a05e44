// Stand-in for the business-object framework's dependency query of a tablespace: the segments in it, the users whose default or temporary tablespace it is, its data files.
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxTablespaceDepend extends VboxDependQuery
{
    public VboxTablespaceDepend(VdbAutoCommitSession session)
    {
        super(session);
    }

    public void getDependents(String name, String schema)
        throws VdbSQLException, VdbLostConnectionException
    {
        collect("SELECT OWNER, SEGMENT_NAME, SEGMENT_TYPE, NULL FROM SYS.DBA_SEGMENTS WHERE TABLESPACE_NAME = ? "
                + "AND SEGMENT_TYPE IN ('TABLE', 'INDEX', 'CLUSTER')", true, "STORAGE", name);
        collect("SELECT NULL, SEGMENT_NAME, 'ROLLBACK SEGMENT', NULL FROM SYS.DBA_ROLLBACK_SEGS "
                + "WHERE TABLESPACE_NAME = ?", true, "STORAGE", name);
        collect("SELECT NULL, USERNAME, 'USER', NULL FROM SYS.DBA_USERS WHERE DEFAULT_TABLESPACE = ?",
                false, "DEF_TABLESPACE", name);
        collect("SELECT NULL, USERNAME, 'USER', NULL FROM SYS.DBA_USERS WHERE TEMPORARY_TABLESPACE = ?",
                false, "TEMP_TABLESPACE", name);
        collect("SELECT NULL, FILE_NAME, 'DATAFILE', NULL FROM SYS.DBA_DATA_FILES WHERE TABLESPACE_NAME = ?",
                true, "DATAFILE", name);
    }
}
