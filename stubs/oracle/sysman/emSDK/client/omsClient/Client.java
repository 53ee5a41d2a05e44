// Stand-in for the console's client session with the management server: logon (user, password
// and the server's host checked against the console settings, see ManagementServer), the session
// key and user, the target and user services, the client registry and the standalone credential
// store, job notification listeners, and the "alternate" (standalone repository) logon, in which
// there is no management server and targets are the database services of this machine.
package oracle.sysman.emSDK.client.omsClient;

import java.awt.Frame;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.PropertiesFileRegistry;
import oracle.sysman.vxx.VxxOEMKey;

public abstract class Client
{
  private VxxOEMKey m_sessionKey;
  private String m_sessionUser;
  private String m_sessionPassword;
  private String m_domain;
  private boolean m_alternateLogin;
  private QuickTourProvider m_quickTourProvider;
  private final Vector m_notificationListeners = new Vector();
  private TargetManager m_targetManager;

  /**
   * Logs on to the management server; false when no management server runs on the host,
   * InvalidLoginCredentialsException when the user name or password is refused.
   */
  public boolean silentLogin(String user, String password, String host)
    throws InvalidLoginCredentialsException
  {
    try
    {
      logon(user, password, host);
      return true;
    }
    catch (NoDomainException e)
    {
      return false;
    }
  }

  public void silentLogon(OMSLogonInfo info) throws ClientException
  {
    logon(info.username, info.password, info.host);
  }

  protected synchronized void logon(String user, String password, String host)
    throws InvalidLoginCredentialsException, NoDomainException
  {
    if (host != null && host.length() > 0 && !host.equalsIgnoreCase(ManagementServer.host()))
      throw new NoDomainException("No management server runs on " + host + ".");
    if (!ManagementServer.checkUser(user, password))
      throw new InvalidLoginCredentialsException("Invalid user name or password for " + user + ".");
    if (m_sessionKey != null)
      ManagementServer.logout(m_sessionKey);
    m_sessionKey = ManagementServer.logon(user);
    m_sessionUser = user.toUpperCase();
    m_sessionPassword = password;
    m_domain = ManagementServer.host();
    m_alternateLogin = false;
    m_targetManager = null;
  }

  public synchronized void logout()
  {
    if (m_sessionKey != null)
      ManagementServer.logout(m_sessionKey);
    m_sessionKey = null;
    m_sessionUser = null;
    m_sessionPassword = null;
    m_targetManager = null;
  }

  public boolean isSessionActive()
  {
    return m_sessionKey != null || m_alternateLogin;
  }

  public VxxOEMKey getSessionKey()
  {
    return m_sessionKey;
  }

  public String getSessionUsername()
  {
    return m_sessionUser;
  }

  /** The management server (domain) the session runs on. */
  public String getDomainName()
  {
    return m_domain;
  }

  /** True after a logon to a standalone repository instead of a management server. */
  public boolean wasAlternateLogin()
  {
    return m_alternateLogin;
  }

  public void setAlternateLogin(boolean alternate)
  {
    m_alternateLogin = alternate;
    m_targetManager = null;
  }

  /** The credential the session logged on with. */
  public Credential getCredential() throws InitException
  {
    if (m_sessionKey == null)
      throw new InitException("Not logged on to the management server.");
    return new Credential(m_sessionUser, m_sessionPassword, m_domain);
  }

  public TargetManager getTargetManager() throws InitException
  {
    if (!isSessionActive())
      throw new InitException("Not logged on to the management server.");
    return targetManager();
  }

  synchronized TargetManager targetManager()
  {
    if (m_targetManager == null)
      m_targetManager = m_alternateLogin ? new StandaloneTargetManager(this) : new TargetManager(this);
    return m_targetManager;
  }

  /** After a standalone repository logon the user's preferred credentials are the saved ones. */
  public UserManager getUserManager() throws InitException
  {
    if (m_sessionKey == null && !m_alternateLogin)
      throw new InitException("Not logged on to the management server.");
    return new UserManager(this);
  }

  public PropertiesFileRegistry getClientRegistry()
  {
    return ClientConfigPropertiesRegistry.getInstance();
  }

  /** The credentials saved on this machine for databases reached without a management server. */
  public CredentialRegistry getStandaloneStore()
  {
    return CredentialRegistry.getInstance();
  }

  public void setQuickTourProvider(QuickTourProvider provider)
  {
    m_quickTourProvider = provider;
  }

  public QuickTourProvider getQuickTourProvider()
  {
    return m_quickTourProvider;
  }

  /**
   * Would ask the user to change a password the management server still has at its default. The
   * server's password service is not here, so there is nothing to ask it; the user is not told.
   */
  public void checkForDefaultPassword(Frame frame)
  {
  }

  public void addNotificationListener(JobNotificationListener listener)
  {
    if (!m_notificationListeners.contains(listener))
      m_notificationListeners.addElement(listener);
  }

  public void removeNotificationListener(JobNotificationListener listener)
  {
    m_notificationListeners.removeElement(listener);
  }
}
