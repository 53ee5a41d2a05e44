/*
 * Forwards translator progress and status updates, each keyed by an integer session ID, to a
 * VbozTranslatorStatusCallbackOperations delegate fixed at construction, and holds no state beyond
 * that reference.
 */
package oracle.sysman.vbo.vboz;

public class _tie_VbozTranslatorStatusCallback extends oracle.sysman.vbo.vboz._VbozTranslatorStatusCallbackImplBase
{

  public _tie_VbozTranslatorStatusCallback(VbozTranslatorStatusCallbackOperations delegate) {
    this.delegate = delegate;
  }
  public _tie_VbozTranslatorStatusCallback(VbozTranslatorStatusCallbackOperations delegate, String objectName) {
      super(objectName);
    this.delegate = delegate;
  }
  public VbozTranslatorStatusCallbackOperations _delegate() {
    return delegate;
  }
  public void updateCurrentStatus(int nSessionID , short nStatus )
  {
    delegate.updateCurrentStatus(nSessionID,nStatus);
  } // updateCurrentStatus

  /**
   * The short status value goes to updateProgress unchanged; this class neither scales it nor
   * checks its range.
   */
  public void updateProgress(int nSessionID , short nStatus )
  {
    delegate.updateProgress(nSessionID,nStatus);
  } // updateProgress

  public void updateStatusText(int nSessionID , String text )
  {
    delegate.updateStatusText(nSessionID,text);
  } // updateStatusText

  private VbozTranslatorStatusCallbackOperations delegate;

} // _tie_VbozTranslatorStatusCallback
