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
    // user.NAME.jobAccess=true in the settings: the user may submit jobs to the job system
    return new VdsPrincipalDetails(user, user != null && "true".equalsIgnoreCase(
      ManagementServer.get("user." + user.toUpperCase() + ".jobAccess")));
  }
}
