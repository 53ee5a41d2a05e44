// Stand-in for an integration's service (target type) navigator node: each target of the type is
// a node with the given display driver and proxy; the credential classes name how the target's
// credentials are kept and edited.
package oracle.sysman.emSDK.client.integration;

public class ServiceNodeInfo
{
  public String type;
  public int displayPolicy;
  public String displayDriverClassName;
  public String proxyClassName;
  public String credClassName;
  public String credDisplayClassName;
}
