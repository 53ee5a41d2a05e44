// Stand-in for the management server's session service. Its product check (validateProduct)
// stands for a licence server that cannot be had here: it always refuses. There is no key, setting
// or call that passes it. Written by the console part (EMClient.getBackendSessionService()).
package oracle.sysman.vds;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

public class VdsSessionService
{
  public void validateProduct(VxxOEMKey key, String product, int version)
    throws VxxInvalidOEMKeyException, VdsValidationFailedException
  {
    ManagementServer.userOf(key);
    throw new VdsValidationFailedException("The product " + product + " (release " + version
      + ") is not licensed on this management server: no licence server is reachable.");
  }
}
