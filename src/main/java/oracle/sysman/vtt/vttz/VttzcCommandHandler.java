/*
 * Holds the frame, image loader, selection manager, session manager, VtoApp, server handle and
 * compare app passed in at construction. The getters return the application objects. setAdapter
 * has an empty body.
 */
package oracle.sysman.vtt.vttz;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzc.VtzcCompareApp;

public class VttzcCommandHandler
  {
  // all command arguments should be set up here
  private VtoApp m_vtoApp;
  /**
   * getVtzApp dereferences this, so the handler must be built with a non-null application.
   */
  private VtzApplication m_theApp;
  // Frame Specific 
  private BufferedFrame   m_frame;
  
  // Common to All Commands
  private ImageLoader     m_imgContainer;
  private EMSelectionManager m_selectionManager;
  
  private VtaDbSessionManager m_sessionManager;
  private VboDBServer     m_vboDbServer;
  // Command Arguments Common to Some Commands
  private VtzcCompareApp           m_compareApp = null;
  
  /**
   * These bundles are static, so they are created once when the class loads and shared by every
   * handler.
   */
  static private MessageBundle vtoMsgBundle = new MessageBundle("Vto");
  static private MessageBundle vtzMsgBundle = new MessageBundle("Vtz");
  static private MessageBundle m_vttzMsgBundle = new MessageBundle("Vttz");
  
  /**
   *Constructor
   */
  public VttzcCommandHandler(BufferedFrame vtzcFrame, 
                            ImageLoader imgContainer, 
                            EMSelectionManager selMgr,
                            VtaDbSessionManager sessionManager, 
                            VtoApp vtoApp, 
                            VboDBServer VboDbServer, 
                            VtzApplication theApp,
                            VtzcCompareApp compareApp)
  {
    // Every argument is stored as given, with no null checks.
    m_theApp = theApp;
    m_frame = vtzcFrame;
    m_vtoApp = vtoApp;
    m_imgContainer = imgContainer;
    m_selectionManager = selMgr;
    m_vboDbServer = VboDbServer;
    m_sessionManager = sessionManager;
    m_compareApp = compareApp;
    
  }
  
  public VtzApplication getApp()
    {
     return this.m_theApp;
    }
  
  public VtoApp getVtoApp() 
  { 
    return m_vtoApp; 
  } 
  
  public VtzApp getVtzApp()
    {
     return this.m_theApp.getVtzApp();
    }
  
  /**
   * The adapter passed in is ignored.
   */
  public void setAdapter(ApplicationAdapter adapter)
  {
  }
  
  
  
  }
