// Stand-in for the error raised when a database transaction is used out of order (commit or roll back with none open).
package oracle.sysman.vdb;

public final class VdbTransactionException extends org.omg.CORBA.UserException {
  public String reason;

  public VdbTransactionException() {
  }

  public VdbTransactionException(String reason) {
    super(reason);
    this.reason = reason;
  }
}
