/*
 * Forwards each capture-callback notification (completion status, exception message, progress
 * percentage and caption) to a delegate set once by a constructor, and returns the delegate's
 * results unchanged.
 */
package oracle.sysman.vbo.vboz;

public class _tie_VbozCaptureCallback extends oracle.sysman.vbo.vboz._VbozCaptureCallbackImplBase
{
	private oracle.sysman.vbo.vboz.VbozCaptureCallbackOperations _delegate;
	
  public _tie_VbozCaptureCallback(oracle.sysman.vbo.vboz.VbozCaptureCallbackOperations delegate)
  {
    this._delegate = delegate;
  }
  
  public _tie_VbozCaptureCallback(oracle.sysman.vbo.vboz.VbozCaptureCallbackOperations delegate, java.lang.String name)
  {
    super(name);
    this._delegate = delegate;
  }
  
  public oracle.sysman.vbo.vboz.VbozCaptureCallbackOperations _delegate() 
  {
    return _delegate;
  }
  
  public void captureDone(int pStatus)
  {
    _delegate.captureDone(pStatus);
  }

  public void reportException(java.lang.String excpMsg)
  {
    _delegate.reportException(excpMsg);
  }

  public boolean setProgress(int percentage)
  {
    // The boolean comes straight from the delegate, with no meaning added here;
    // setProgressPageText passes its result back the same way.
    return _delegate.setProgress(percentage);
  }

  public boolean setProgressPageText(java.lang.String caption)
  {
    return _delegate.setProgressPageText(caption);
  }

}
