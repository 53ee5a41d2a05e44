/*
 * Declares the remote baseline interface, a kind of VbozPlan, with capture status codes, a scope
 * spec read and written as serialized bytes or read as text or HTML, and calls to start a capture
 * with a VbozCaptureCallback and to stop it.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * VbozBaseline, a subinterface of VbozPlan
 */
public interface VbozBaseline extends VbozPlan {

  /**
   * Status codes span 0 through 4 but are declared out of numeric order; INTERRUPTED is 2, between
   * CAPTURING and CAPTURED.
   */
  public static final short STATUS_CAPTURING = 1;

  public static final short STATUS_CAPTURED = 3;

  public static final short STATUS_ERROR = 4;

  public static final short STATUS_INTERRUPTED = 2;

  public static final short STATUS_NO_STATE = 0;

  public String getBaselineSpecInHTML();

  public String[] getCapturedBaselineSchemas(String destVersion)
    throws VboDataSourceUpdateException;

  public byte[] getScopeSpec() 
    throws VboDataSourceUpdateException;

  public String getScopeSpecText();

  public void setScopeSpec(byte[] in_scopeSpecSerialized) 
    throws VboDataSourceUpdateException;

  public void setSpeed(boolean in_flag);

  public void startCapture(
    VbozCaptureCallback callback, 
    String capturedBy, 
    VxxTargetCredentials vxxTargetCredentials);

  public void stopCapture();
}
