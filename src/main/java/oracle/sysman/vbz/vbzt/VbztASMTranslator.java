/*
 * Declares a CORBA object interface with three operations, all keyed by an int transId, and a set
 * of short status codes numbered 0 and 2 through 8.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VbztASMTranslator
   extends com.inprise.vbroker.CORBA.Object
{
   final short TRANSLATION_STARTED      = 0;
   final short TRANSLATION_COMPLETE_NOERR  =  2;
   final short TRANSLATION_COMPLETE_WARN   =  3;
   final short TRANSLATION_COMPLETE_ERR    =  4;
   final short TRANSLATION_ERROR           =  5;
   final short TRANSLATION_LOG             =  6;
   final short TRANSLATION_IMPACT          =  7;
   final short TRANSLATION_COMPLETE_RESOURCE_WARN = 8;

   void  deleteTranslation(int transId);
   /**
    * Takes source, target and a third set of credentials plus a callback object and an output file
    * path; it may throw the SQL and lost-connection exceptions.
    */
   void translate(int transId, int source, int targetType, String targetTimeStamp, VxxTargetCredentials srcCreds, VxxTargetCredentials tgtCreds, VxxTargetCredentials asmCreds, VbztTranslatorCallback translatorCB, String outputFilePath, int options) throws VdbSQLException, VdbLostConnectionException;
   void  killTranslation(int transId);
}
