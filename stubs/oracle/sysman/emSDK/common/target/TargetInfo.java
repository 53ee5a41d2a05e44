// Stand-in for what a node's agent reports about the node: named properties (agentVersion,
// osName, osVersion, ...) from the console settings (node.NAME.property).
package oracle.sysman.emSDK.common.target;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;

public class TargetInfo
{
  private final Target m_node;

  public TargetInfo(Target node)
  {
    m_node = node;
  }

  public String getNodeProperty(String name)
  {
    return m_node == null ? null : ManagementServer.get("node." + m_node.name + "." + name);
  }

  /** True when the node's agent is older than release 8.2 (or reports no release). */
  public boolean isPre82()
  {
    String v = getNodeProperty("agentVersion");
    if (v == null)
      return true;
    String[] p = v.split("\\.");
    try
    {
      int major = Integer.parseInt(p[0]);
      int minor = p.length > 1 ? Integer.parseInt(p[1]) : 0;
      return major < 8 || (major == 8 && minor < 2);
    }
    catch (NumberFormatException e)
    {
      return true;
    }
  }
}
