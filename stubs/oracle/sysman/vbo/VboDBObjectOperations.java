// Stand-in for the operations of the business-object framework's remote object that lives in a
// database: its DDL, the database it is in, and queries and checks against that database.
package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public interface VboDBObjectOperations extends VboObjectOperations
{
    String getSQLText() throws VboInsufficientInitException;
    String getDefinitionText() throws VboInsufficientInitException;
    String getDBName();
    String getDBUsername();
    String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
    int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;
    boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;
    void setObjectList(String[] objects);
    boolean isBatchUpdateMode();
    String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;
    String[][] executeQueryWithBinds(String sql, String[] binds)
        throws VdbSQLException, VdbLostConnectionException;
    void doValidate() throws VboValidateException;
    boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
    int userHasSYSDBAPrivilege();
    boolean hasAdditionalDbappsPrivs();
    String generateReport(int type, int flags, String param, IntHolder result)
        throws VboInitFailureException;
    void setSession(VboServer server, VdbCORBASession session);
    VdbCORBASession getCORBASession() throws SessionNotFoundException;
}
