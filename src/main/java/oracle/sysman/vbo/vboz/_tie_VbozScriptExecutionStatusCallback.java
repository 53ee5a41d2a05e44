/*
 * Forwards script-execution status events to the VbozScriptExecutionStatusCallbackOperations
 * delegate held in one field; every event except reportError is tagged with an integer session ID.
 * No call is filtered, reordered or buffered, so the delegate sees events in the order they arrive
 * here.
 */
package oracle.sysman.vbo.vboz;

public class _tie_VbozScriptExecutionStatusCallback extends oracle.sysman.vbo.vboz._VbozScriptExecutionStatusCallbackImplBase
{

  public _tie_VbozScriptExecutionStatusCallback(VbozScriptExecutionStatusCallbackOperations delegate) {
    this.delegate = delegate;
  }
  /**
   * Unlike the one-argument constructor, this one passes objectName to the base-class constructor;
   * both store the delegate without checking it.
   */
  public _tie_VbozScriptExecutionStatusCallback(VbozScriptExecutionStatusCallbackOperations delegate, String objectName) {
      super(objectName);
    this.delegate = delegate;
  }
  public VbozScriptExecutionStatusCallbackOperations _delegate() {
    return delegate;
  }
  public void clearTextArea(int nSessionID )
  {
    delegate.clearTextArea(nSessionID);
  } // clearTextArea

  public void executionError(int nSessionID )
  {
    delegate.executionError(nSessionID);
  } // executionError

  public void reportError(int errToReport , String errorText )
  {
    delegate.reportError(errToReport,errorText);
  } // reportError

  public void stopScriptExecution(int nSessionID , boolean bProgress )
  {
    delegate.stopScriptExecution(nSessionID,bProgress);
  } // stopScriptExecution

  public void updateScriptExecutionStatusText(int nSessionID , String text )
  {
    delegate.updateScriptExecutionStatusText(nSessionID,text);
  } // updateScriptExecutionStatusText

  private VbozScriptExecutionStatusCallbackOperations delegate;

} // _tie_VbozScriptExecutionStatusCallback
