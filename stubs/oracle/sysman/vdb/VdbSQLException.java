// Stand-in for the database layer's SQL error: the reason text, the database error number
// (oracleError, the vendor code of the JDBC SQLException), errorCode and the failing statement.
package oracle.sysman.vdb;

public final class VdbSQLException extends org.omg.CORBA.UserException {
  public String reason;
  public int oracleError;
  public int errorCode;
  public String sqlStmt;

  public VdbSQLException() {
  }

  public VdbSQLException(String reason, int oracleError, int errorCode, String sqlStmt) {
    super(reason);
    this.reason = reason;
    this.oracleError = oracleError;
    this.errorCode = errorCode;
    this.sqlStmt = sqlStmt;
  }
}
