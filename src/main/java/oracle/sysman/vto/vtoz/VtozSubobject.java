/*
 * Abstract base for sub-objects owned by a database server: it keeps the application passed at
 * construction, reports its pages as resizable, and gives fixed page-size hints.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;

public abstract class VtozSubobject extends  VtoObject
  implements VtzAppComponent
{
  public VtozSubobject(VboDBServer owner_p, VtzApplication theApp)
    throws VtoCreationFailureException
  {
    super(owner_p);
    m_theApp = theApp;
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public VtzApplication getApp()
  {
    return m_theApp;
  }                          
  
  public Dimension getMinimumPageSize()
  {
     // Keep this no larger than the 380 by 450 preferred size below.
     return new Dimension(300,300);
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  /**
   * Delegates through the stored application, so a null application passed to the constructor
   * fails here with a NullPointerException.
   */
  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }
    
  public void setBackendObj(VboObject vbo)
  {
    super.setBackendObj(vbo);
  }

  private VtzApplication m_theApp;
}
