// Stand-in for the management server's user service: a console user by name.
// Written by the console part (EMClient.getBackendUserManager()).
package oracle.sysman.vdv;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

public class VdvUserManager
{
  public VdvUser getUser(VxxOEMKey key, String user)
    throws VxxInvalidOEMKeyException, VdvNoSuchUserException
  {
    ManagementServer.userOf(key);
    if (user == null || ManagementServer.get("user." + user.toUpperCase() + ".password") == null)
      throw new VdvNoSuchUserException("No console user " + user + ".");
    return new VdvUser(user);
  }
}
