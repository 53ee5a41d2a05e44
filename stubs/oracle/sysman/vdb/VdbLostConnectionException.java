// Stand-in for the database layer's error for a connection that could not be made or was lost:
// the reason text and the database error number.
package oracle.sysman.vdb;

public final class VdbLostConnectionException extends org.omg.CORBA.UserException {
  public String reason;
  public int oracleError;

  public VdbLostConnectionException() {
  }

  public VdbLostConnectionException(String reason, int oracleError) {
    super(reason);
    this.reason = reason;
    this.oracleError = oracleError;
  }
}
