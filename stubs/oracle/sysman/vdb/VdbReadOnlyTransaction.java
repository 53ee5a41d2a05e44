// Stand-in for an open transaction that only reads.
package oracle.sysman.vdb;

public interface VdbReadOnlyTransaction {
  VdbResultSet executeQuery(VdbStatement stmt)
      throws VdbTransactionException, VdbSQLException, VdbLostConnectionException;
  void executeCommit() throws VdbTransactionException, VdbSQLException, VdbLostConnectionException;
  void executeRollback()
      throws VdbTransactionException, VdbSQLException, VdbLostConnectionException;
}
