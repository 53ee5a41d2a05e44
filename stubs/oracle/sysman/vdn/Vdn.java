// Stand-in for the management server's target service: the TNS address of a target from the
// console settings (target.N.address, else the target's name).
// Written by the console part (EMClient.getBackendTargetService()).
package oracle.sysman.vdn;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.emSDK.common.target.Target;

public class Vdn
{
  public String getTNSAddress(VdnTarget target) throws VdnException
  {
    Target t = new Target(target.name, target.type);
    if (ManagementServer.indexOf(t) < 0)
      throw new VdnException("VD-4505: Target " + target.name + " of type " + target.type
                             + " is not known to the management server.");
    String address = ManagementServer.targetProperty(t, "address");
    return address == null ? target.name : address;
  }
}
