/*
 * Declares the same three transId-keyed operations as VbztASMTranslator, with every parameter type
 * written out in full, but without extending any CORBA object type.
 */
package oracle.sysman.vbz.vbzt;

public interface VbztASMTranslatorOperations
{
  void  deleteTranslation(int transId);
   void translate(int transId, int source, int targetType, String targetTimeStamp, oracle.sysman.vxx.VxxTargetCredentials srcCreds, oracle.sysman.vxx.VxxTargetCredentials tgtCreds, oracle.sysman.vxx.VxxTargetCredentials asmCreds, oracle.sysman.vbz.vbzt.VbztTranslatorCallback translatorCB, String outputFilePath, int options) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
   void  killTranslation(int transId);
}
