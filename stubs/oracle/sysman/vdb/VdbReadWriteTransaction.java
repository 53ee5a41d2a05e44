// Stand-in for an open transaction that reads and writes; nothing is seen by other sessions
// until executeCommit.
package oracle.sysman.vdb;

public interface VdbReadWriteTransaction extends VdbReadOnlyTransaction {
  int executeDML(VdbStatement stmt)
      throws VdbTransactionException, VdbSQLException, VdbLostConnectionException;
  int executeDML(String sql)
      throws VdbTransactionException, VdbSQLException, VdbLostConnectionException;
}
