// Stands in for what the intelligent agents answer the performance-data service: which agents
// are up, the cartridges each target serves, the classes and instances of a cartridge, the labels
// of charts and resources, and the collected values. The agents cannot be had here: the answers
// come from the console settings file (see oracle.sysman.emSDK.client.omsClient.ManagementServer):
//   agent.NODE=up                          the agent on node NODE answers (else it is down)
//   target.N.cartridges=ODB,VIS            cartridges of target N (name, type and node as the
//                                          console reads them: target.N.name/type/node)
//   target.N.system=down                   the system the agent logs on to for N is down
//   target.N.system.username/password      what that system accepts (the console user's
//                                          preferred credentials for N must match)
//   target.N.cartridge.C.class.K.instances=i1,i2      instances of class K (the class exists)
//   target.N.cartridge.C.class.K.chart.H.label=...    a chart of class K
//   target.N.cartridge.C.class.K.resource.R.label=... a resource (measure) of class K
//   target.N.cartridge.C.class.K.data.I.R=value       the value of resource R for instance I
package oracle.sysman.vtd;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.emSDK.common.target.Target;

final class VtdAgents
{
  static final String NODE_TYPE = "oracle_sysman_node";

  private VtdAgents()
  {
  }

  /** The settings index of the target of a service, or -1. */
  static int target(String label, String type)
  {
    return ManagementServer.indexOf(new Target(label, type));
  }

  /** Whether a service of this type is known: a node, or the type of a target in the settings. */
  static boolean knownType(String type)
  {
    if (NODE_TYPE.equals(type))
      return true;
    Target[] targets = ManagementServer.targets();
    for (int i = 0; i < targets.length; i++)
      if (type != null && type.equals(targets[i].type))
        return true;
    return false;
  }

  /** Whether the agent on a node answers. */
  static boolean agentUp(String node)
  {
    return node != null && "up".equalsIgnoreCase(ManagementServer.get("agent." + node));
  }

  /** The node whose agent serves a service: the node itself, or the target's node. */
  static String node(String label, String type) throws VtdException
  {
    if (NODE_TYPE.equals(type))
      return label;
    int i = target(label, type);
    if (i < 0)
      throw new VtdException("VTD-1001: The service " + label + " (" + type
                             + ") is not a target of the management server.");
    return ManagementServer.get("target." + i + ".node");
  }

  static String get(String label, String type, String key)
  {
    int i = target(label, type);
    return i < 0 ? null : ManagementServer.get("target." + i + "." + key);
  }

  static Vector list(String value)
  {
    Vector v = new Vector();
    if (value != null)
      for (StringTokenizer t = new StringTokenizer(value, ","); t.hasMoreTokens(); )
      {
        String s = t.nextToken().trim();
        if (s.length() > 0)
          v.addElement(s);
      }
    return v;
  }
}
