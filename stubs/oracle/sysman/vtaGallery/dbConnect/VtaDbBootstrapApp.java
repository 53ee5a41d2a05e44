// Stands in for the console libraries' bootstrap database application: a program that starts on
// its own by connecting to a database; it keeps the service and user of the last session it was
// given as the defaults for its next connect.
package oracle.sysman.vtaGallery.dbConnect;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vdb.VdbIDLSession;

public class VtaDbBootstrapApp extends WebApplication
{
  private String m_defaultService;
  private String m_defaultUser;

  /** Keeps the session's service and user as the defaults. */
  public void saveSessionDefaultConfig(VdbIDLSession session)
  {
    m_defaultService = session.getService();
    m_defaultUser = session.getUsername();
  }

  public String getDefaultService()
  {
    return m_defaultService;
  }

  public String getDefaultUser()
  {
    return m_defaultUser;
  }
}
