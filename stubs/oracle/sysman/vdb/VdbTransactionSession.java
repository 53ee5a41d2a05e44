// Stand-in for a database session whose statements run in explicit transactions.
package oracle.sysman.vdb;

public interface VdbTransactionSession extends VdbCORBASession {
  VdbStatement createStatement(String sql) throws VdbSQLException, VdbLostConnectionException;
  VdbReadOnlyTransaction startReadOnlyTransaction();
  VdbReadWriteTransaction startReadWriteTransaction() throws VdbTransactionException;
}
