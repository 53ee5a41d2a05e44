package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;

/**
 * Base for the change-management tree proxies, which keep the owning application so subclasses can
 * reach its VtzApp.
 */
public abstract class VttzAdminObjectProxy extends VttAdminObjectProxy
implements VtzAppComponent
{
  private VtzApplication m_theApp;
  //==================================================================
  public VttzAdminObjectProxy(DataDrivenTree tree, VtzApplication vtzapp)
  {
    super(tree);
    m_theApp = vtzapp; 
  }
  
  public VtzApplication getApp()
  {
    return m_theApp;
  }
  
  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }
  
  //==================================================================
  /**
   * return a boolean to indicate if the current vto object is an ASM Object
   * @return a boolean to indicate if the current vto object is an ASM Object
   */
  protected boolean isASMMode()
  {
    // Always true here, so every subclass reports ASM mode unless it overrides this.
    return true;
  }
} // End of class
