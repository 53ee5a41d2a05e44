// Stands in for the console libraries' database application component: adds to the base the
// database side: the object server, the session manager that opens target sessions (with the
// logged-on console user's preferred credentials), the worker threads shared by the database
// applications, and the Vta message bundle.
package oracle.sysman.vtaDbApp;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTADbComponent extends VTADbCompBase implements ImageLoader
{
  /** Worker threads the database applications share. */
  private static final ThreadPoolManager s_pool = new ThreadPoolManager(8);
  private static final MessageBundle s_vtaMsg = MessageBundle.getMessageBundle("Vta");

  /** The console client the component works for (null: none logged on). */
  protected VTADbClientComponent m_client;
  private VtaDbSessionManager m_sessionManager;

  public VTADbComponent(WebApplication container)
  {
    super(container);
  }

  public static MessageBundle getVtaMsg()
  {
    return s_vtaMsg;
  }

  /** An idle worker thread of the shared pool. */
  public static Worker getWorker() throws NoAvailabilityException
  {
    return s_pool.getWorker();
  }

  /** The share (in percent) of the worker pool kept free. */
  public static void setResourceConservationPolicy(int percent)
  {
    s_pool.setResourceConservationPolicy(percent);
  }

  /** The object server the component's tool objects live in. */
  public VboDBServer getObjectServer()
  {
    return EMClient.getBackendVboDBServer();
  }

  /** The manager of the component's target sessions (made the first time it is asked for). */
  public synchronized VtaDbSessionManager getDbSessionManager()
  {
    if (m_sessionManager == null)
    {
      VdvUser user = null;
      VxxOEMKeySource keys = null;
      if (m_client != null && m_client.isSessionActive())
      {
        keys = m_client;
        try
        {
          user = EMClient.getBackendUserManager().getUser(m_client.getOEMKey(),
                                                          m_client.getSessionUsername());
        }
        catch (Exception e)
        {
          VxxtTRACE.out(e);
        }
      }
      BufferedFrame frame = getContainer() == null ? null : getContainer().getFrame();
      m_sessionManager = new VtaDbSessionManager(getObjectServer(), user, keys, frame, this);
    }
    return m_sessionManager;
  }

  public Image getImage(URL url)
  {
    if (getContainer() != null)
      return getContainer().getImage(url);
    return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
  }
}
