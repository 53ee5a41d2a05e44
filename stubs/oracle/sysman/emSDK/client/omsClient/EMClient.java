// Stand-in for the console's client of the management server as a program uses it: a logon
// session (see Client) and the server-side services a logged-on program reaches: the object
// server (in-process here), the session service (whose product check always refuses), the
// security, target and user services (answered from the console settings), the session's crypto
// context. There is no ORB: ORB() answers null.
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vds.VdsSecurityService;
import oracle.sysman.vds.VdsSessionService;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;

public class EMClient extends Client
{
  private static VboDBServer s_vboServer;

  private final ApplicationName m_applicationName;
  private final boolean m_isApplet;
  private String m_loginService;
  private String m_loginRole;

  public EMClient(ApplicationName name)
  {
    this(name, false);
  }

  public EMClient(ApplicationName name, boolean isApplet)
  {
    m_applicationName = name;
    m_isApplet = isApplet;
  }

  public ApplicationName getApplicationName()
  {
    return m_applicationName;
  }

  public boolean isApplet()
  {
    return m_isApplet;
  }

  /** The key of the session, handed to server calls. */
  public VxxOEMKey getOEMKey()
  {
    return getSessionKey();
  }

  /** Records the service and role the program logged on to (for a standalone repository logon). */
  public void setLoginInfo(String service, String role)
  {
    m_loginService = service;
    m_loginRole = role;
  }

  public String getLoginService()
  {
    return m_loginService;
  }

  public String getLoginRole()
  {
    return m_loginRole;
  }

  /**
   * Logs on; the object server then works in the repository the management server gives the
   * session (the objects a tool asks it for open their repository sessions there).
   */
  protected synchronized void logon(String user, String password, String host)
    throws InvalidLoginCredentialsException, NoDomainException
  {
    super.logon(user, password, host);
    VboDBServer server = getBackendVboDBServer();
    if (server instanceof VboDBServerFat)
    {
      try
      {
        ((VboDBServerFat) server).setRepositoryCredentials(
          ManagementServer.repositoryCredentials(getSessionKey()));
      }
      catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e)
      {
        // no repository in the settings: the server keeps working without one
      }
    }
  }

  /** There is no ORB: servers run in this process. */
  public static org.omg.CORBA.ORB ORB()
  {
    return null;
  }

  public static synchronized VboDBServer getBackendVboDBServer()
  {
    if (s_vboServer == null)
      s_vboServer = new VboDBServerFat();
    return s_vboServer;
  }

  public static VdsSessionService getBackendSessionService()
  {
    return new VdsSessionService();
  }

  public static VdsSecurityService getBackendSecurityService()
  {
    return new VdsSecurityService();
  }

  public static Vdn getBackendTargetService()
  {
    return new Vdn();
  }

  public static VdvUserManager getBackendUserManager()
  {
    return new VdvUserManager();
  }

  public static VxxdClientCryptoContext getClientCryptoContext(VxxOEMKey key)
    throws VxxdCryptoSessionException
  {
    try
    {
      ManagementServer.userOf(key);
    }
    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e)
    {
      throw new VxxdCryptoSessionException(e.reason);
    }
    return new VxxdClientCryptoContext(key);
  }
}
