// Stand-in for a target as the management server's target service names it (name and type).
// Written by the console part (EMClient.getBackendTargetService()).
package oracle.sysman.vdn;

public class VdnTarget
{
  public String name;
  public String type;

  public VdnTarget(String name, String type)
  {
    this.name = name;
    this.type = type;
  }
}
