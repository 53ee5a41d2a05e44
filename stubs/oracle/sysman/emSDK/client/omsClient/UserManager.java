// Stand-in for the console client's user service: the user of the current session.
package oracle.sysman.emSDK.client.omsClient;

public class UserManager
{
  private final Client m_client;

  UserManager(Client client)
  {
    m_client = client;
  }

  public User getCurrentUser() throws InitException
  {
    if (!m_client.isSessionActive())
      throw new InitException("Not logged on to the management server.");
    return new User(m_client.getSessionUsername(), m_client.wasAlternateLogin());
  }
}
