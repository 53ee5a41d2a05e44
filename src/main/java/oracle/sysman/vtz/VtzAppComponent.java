package oracle.sysman.vtz;

/*
 * Common interface for:
 * 
 *   - Applet
 *   - Applications
 */
public interface VtzAppComponent 
{
 
  /*
   * Returns the VtzApp object which is the Dialog within the 
   * applet or application.
   */  
  public VtzApp getVtzApp();

    /**
      * Get VTZ Application Instance
      *
      * @return application instance
      */
    public VtzApplication getApp();
}
