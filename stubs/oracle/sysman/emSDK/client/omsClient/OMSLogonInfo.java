// Stand-in for the logon information of a management server logon: user, password and the
// management server's host.
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

public class OMSLogonInfo extends LogonInfo
{
  public String username;
  public String password;
  public String host;

  public OMSLogonInfo(String username, String password, String host)
  {
    this.username = username;
    this.password = password;
    this.host = host;
  }
}
