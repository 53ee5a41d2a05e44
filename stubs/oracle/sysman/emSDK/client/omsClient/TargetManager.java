// Stand-in for the console client's target service: the targets the management server manages
// (from the console settings: target.N.name, .type, .node, .address), the node each runs on, its
// TNS address and the node's state and properties. Unknown targets are reported the way the
// server reports them, as an InternalException with code VD-4505.
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;

public class TargetManager
{
  /** The node type of the hosts targets run on. */
  public static final String NODE_TYPE = "oracle_sysman_node";

  private final Client m_client;

  protected TargetManager(Client client)
  {
    m_client = client;
  }

  /** The target service of the client the runtime holds (resource EMSDK_CLIENT_RSC). */
  public static TargetManager getInstance(ClientRuntime runtime)
  {
    Object client = runtime.getResource("EMSDK_CLIENT_RSC");
    if (client instanceof Client)
      return ((Client) client).targetManager();
    return new TargetManager(null);
  }

  protected void checkSession() throws InternalException
  {
    if (m_client == null || !m_client.isSessionActive())
      throw new InternalException("Not logged on to the management server.");
  }

  public Target[] getTargets(String type) throws InternalException
  {
    return getTargets(new String[] { type });
  }

  public Target[] getTargets(String[] types) throws InternalException
  {
    checkSession();
    Target[] all = ManagementServer.targets();
    Vector v = new Vector();
    for (int i = 0; i < all.length; i++)
      for (int j = 0; j < types.length; j++)
        if (types[j] != null && types[j].equals(all[i].type))
          v.addElement(all[i]);
    Target[] t = new Target[v.size()];
    v.copyInto(t);
    return t;
  }

  /** The node the target runs on. */
  public Target getNode(Target target) throws InternalException
  {
    checkSession();
    if (NODE_TYPE.equals(target.type))
      return target;
    String node = ManagementServer.targetProperty(target, "node");
    if (ManagementServer.indexOf(target) < 0)
      throw new InternalException("VD-4505: Target " + target.name + " of type " + target.type
                                  + " is not known to the management server.");
    return new Target(node == null ? ManagementServer.host() : node, NODE_TYPE);
  }

  /** The connect descriptor of a database target (its service name when none is set). */
  public String getTNSAddress(Target target) throws InternalException
  {
    checkSession();
    if (ManagementServer.indexOf(target) < 0)
      throw new InternalException("VD-4505: Target " + target.name + " of type " + target.type
                                  + " is not known to the management server.");
    String address = ManagementServer.targetProperty(target, "address");
    return address == null ? target.name : address;
  }

  /** The state of a node: up (1) when it runs a known target, else down (5). */
  public NodeStatusDetails getNodeState(Target node) throws AuthorizationException, InternalException
  {
    if (m_client == null || !m_client.isSessionActive())
      throw new AuthorizationException("Not logged on to the management server.");
    Target[] all = ManagementServer.targets();
    for (int i = 0; i < all.length; i++)
      if (node != null && node.name.equalsIgnoreCase(ManagementServer.targetProperty(all[i], "node")))
        return new NodeStatusDetails(1);
    return new NodeStatusDetails(5);
  }

  /** What the node's agent reports (node.NAME.agentVersion, .osName, .osVersion). */
  public TargetInfo getTargetInfo(Target node)
  {
    return new TargetInfo(node);
  }
}
