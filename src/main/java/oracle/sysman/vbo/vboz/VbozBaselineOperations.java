/*
 * Lists the same eight baseline operations that VbozBaseline declares, without its status
 * constants, on top of the plan operations inherited from VbozPlanOperations.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VbozBaselineOperations extends VbozPlanOperations
{

  public String getBaselineSpecInHTML();

  public String[] getCapturedBaselineSchemas(String destVersion)
    throws VboDataSourceUpdateException;

  public byte[] getScopeSpec() 
    throws VboDataSourceUpdateException;

  public String getScopeSpecText();

  public void setScopeSpec(byte[] in_scopeSpecSerialized) 
    throws VboDataSourceUpdateException;

  public void setSpeed(boolean in_flag);

  /**
   * A capture is started with a callback, the capturing user's name and target credentials, and is
   * ended separately through stopCapture.
   */
  public void startCapture(
    VbozCaptureCallback callback, 
    String capturedBy, 
    VxxTargetCredentials vxxTargetCredentials);

  public void stopCapture();

}
