// Stand-in for the management server's security service: the details of a logged-on user.
// Written by the console part (EMClient.getBackendSecurityService()).
package oracle.sysman.vds;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

public class VdsSecurityService
{
  public VdsPrincipalDetails getPrincipalDetails(VxxOEMKey key, String user)
    throws VxxInvalidOEMKeyException
  {
    ManagementServer.userOf(key);
    return new VdsPrincipalDetails(user, false);
  }
}
