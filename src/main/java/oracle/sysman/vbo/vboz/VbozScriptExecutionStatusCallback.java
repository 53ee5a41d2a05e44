package oracle.sysman.vbo.vboz;

/**
 * Interface definition: VbozScriptExecutionStatusCallback.
 * 
 * 
 * 
 */
public interface VbozScriptExecutionStatusCallback extends com.inprise.vbroker.CORBA.Object
{
	/**
	 * Operation clearTextArea
	 */
	void clearTextArea(int iTextarea);

	/**
	 * Operation executionError
	 */
	void executionError(
		int iTargetID);

	/**
	 * Operation reportError
	 */
	void reportError(
		int iTargetID,
		String strErrMessage);

	/**
	 * Operation stopScriptExecution
	 */
	void stopScriptExecution(
		int iTargetID, 
		boolean bIsStop);

	/**
	 * Operation updateScriptExecutionStatusText
	 */
	void updateScriptExecutionStatusText(
		int iTargetID,
		String strScriptOutput);

}
