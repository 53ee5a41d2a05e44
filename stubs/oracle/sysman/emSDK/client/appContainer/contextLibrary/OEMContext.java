// Stand-in for the console's launch context of a program started from the console: the console's
// logon credential, which the program reuses to log on.
package oracle.sysman.emSDK.client.appContainer.contextLibrary;

import oracle.sysman.emSDK.client.omsClient.Credential;

public class OEMContext
{
  private final Credential m_credential;

  public OEMContext(Credential credential)
  {
    m_credential = credential;
  }

  public Credential getOEMCredential()
  {
    return m_credential;
  }
}
