// Stand-in for a user's preferred credential for a target as the management server hands it out:
// the target's service name and the credential, encrypted with the session's crypto context.
// Written by the console part (EMClient.getBackendUserManager()).
package oracle.sysman.vdv;

public class VdvPreferredCredential
{
  public String serviceName;
  public byte[] credential;

  public VdvPreferredCredential(String serviceName, byte[] credential)
  {
    this.serviceName = serviceName;
    this.credential = credential;
  }
}
