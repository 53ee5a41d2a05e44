package oracle.sysman.viw.viwCM;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

/**
 * The values of a direct database logon: user, password and service, as the logon panel edits
 * them and the client component connects with them.
 */
public class ViwLogonInfo extends LogonInfo
{
  public String username;
  public String password;
  public String service;

  /**
   * Values are stored as given, with no check; any of them may be null.
   */
  public ViwLogonInfo(String username, String password, String service)
  {
    this.username = username;
    this.password = password;
    this.service = service;
  }
}
