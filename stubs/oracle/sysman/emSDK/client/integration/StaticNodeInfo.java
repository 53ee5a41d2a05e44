// Stand-in for an integration's static navigator node: a folder of a type, with its label (id),
// display policy, display driver, proxy and data source classes.
package oracle.sysman.emSDK.client.integration;

public class StaticNodeInfo
{
  public String id;
  public String type;
  public int displayPolicy;
  public String displayDriverClassName;
  public String proxyClassName;
  public String datasourceClassName;
}
