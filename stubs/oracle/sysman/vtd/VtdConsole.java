// Stands in for the performance-data service's handles on the console: the management server
// session of the console this program runs in (the client the console's runtime holds), its user
// and domain, the repository it works in, and the TNS addresses of targets.
package oracle.sysman.vtd;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtdConsole
{
  /** The console's logged-on client, or null when there is none. */
  private static EMClient client()
  {
    ClientRuntime runtime = ClientRuntime.getDefault();
    Object c = (runtime == null) ? null : runtime.getResource("EMSDK_CLIENT_RSC");
    return (c instanceof EMClient && ((Client) c).isSessionActive()) ? (EMClient) c : null;
  }

  /** The management server domain the console is logged on to, or null. */
  public static String getOMSDomain()
  {
    EMClient c = client();
    return (c == null) ? null : c.getDomainName();
  }

  public static String getOMSUsername()
  {
    EMClient c = client();
    return (c == null) ? null : c.getSessionUsername();
  }

  /** The repository credentials of the console's session. */
  public static VxxTargetCredentials getRepositoryCredentials() throws VtdException
  {
    EMClient c = client();
    if (c == null)
      throw new VtdException("VTD-1010: The console is not logged on to a management server.");
    try
    {
      return ManagementServer.repositoryCredentials(c.getOEMKey());
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new VtdException(e.reason);
    }
  }

  /** The TNS address of a target, by its name and type. */
  public static String getTNSAddress(String label, String typeId) throws VtdException
  {
    try
    {
      return new Vdn().getTNSAddress(new VdnTarget(label, typeId));
    }
    catch (VdnException e)
    {
      throw new VtdException(e.reason);
    }
  }
}
