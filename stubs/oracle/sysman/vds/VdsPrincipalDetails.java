// Stand-in for what the management server's security service says about a user: whether the
// user may use the job system (always false here: there is no job system).
// Written by the console part (EMClient.getBackendSecurityService()).
package oracle.sysman.vds;

public class VdsPrincipalDetails
{
  public String name;
  public boolean hasAccessToJob;

  public VdsPrincipalDetails(String name, boolean hasAccessToJob)
  {
    this.name = name;
    this.hasAccessToJob = hasAccessToJob;
  }
}
