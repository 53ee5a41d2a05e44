// Stands in for the performance-data service's connection to a target's agent: connects when the
// agent on the target's node is up (see VtdAgents), logs on to the target's system where it has
// one, and lists the cartridges the target serves.
package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.emSDK.common.target.Target;

public class VtdService
{
  private final VtdSession m_session;
  private final String m_label;
  private final VtdServiceType m_type;
  private final VtdConnectInfo m_connectInfo = new VtdConnectInfo();
  private boolean m_connected;

  public VtdService(VtdSession session, String label, VtdServiceType type)
  {
    m_session = session;
    m_label = label;
    m_type = type;
  }

  public VtdSession getSession()
  {
    return m_session;
  }

  public String getLabel()
  {
    return m_label;
  }

  public VtdServiceType getServiceType()
  {
    return m_type;
  }

  public VtdConnectInfo getConnectInfo()
  {
    return m_connectInfo;
  }

  public boolean isConnected()
  {
    return m_connected;
  }

  /** Connects to the target's agent; returns whether it answered. An unknown target is an error. */
  public boolean connectToService() throws VtdException
  {
    return connectToService(true);
  }

  /** The flag asks for a logon prompt when the agent wants credentials; these agents want none. */
  public boolean connectToService(boolean prompt) throws VtdException
  {
    if (m_type == null)
      throw new VtdException("VTD-1002: The service " + m_label + " has no service type.");
    m_connected = VtdAgents.agentUp(VtdAgents.node(m_label, m_type.getTypeId()));
    Vtd.TRACE("connect " + m_label + " (" + m_type + "): " + m_connected);
    if (m_connected)
      logOnToSystem();
    return m_connected;
  }

  /**
   * For a target whose system the agent logs on to (settings target.N.system=down, or
   * target.N.system.username/password: what the system accepts), the agent logs on with the
   * logged-on console user's preferred credentials for the target; errors are numbered by the
   * target's first cartridge: 09004 the system is down, 09002 it refused the logon.
   */
  private void logOnToSystem() throws VtdException
  {
    String system = setting("system");
    String username = setting("system.username");
    if (system == null && username == null)
      return;
    Vector cartridges = VtdAgents.list(setting("cartridges"));
    String prefix = cartridges.isEmpty() ? "VTD" : (String) cartridges.elementAt(0);
    if ("down".equalsIgnoreCase(system))
    {
      m_connected = false;
      throw new VtdException(prefix + "-09004: The system " + m_label + " is down.");
    }
    if (username == null)
      return;
    String user = VtdConsole.getOMSUsername();
    String[] cred = (user == null) ? new String[3]
      : ManagementServer.preferredCredential(user, new Target(m_label, m_type.getTypeId()));
    String password = setting("system.password");
    if (cred[0] == null || !cred[0].equalsIgnoreCase(username)
        || !(password == null ? "" : password).equals(cred[1] == null ? "" : cred[1]))
    {
      m_connected = false;
      throw new VtdException(prefix + "-09002: The system " + m_label + " refused the logon"
                             + (cred[0] == null ? " (no preferred credentials)." : " of " + cred[0] + "."));
    }
  }

  public void disconnect() throws VtdException
  {
    m_connected = false;
  }

  /** The cartridges the target serves, in the order the agent lists them. */
  public Vector getCartridges() throws VtdException
  {
    checkConnected();
    Vector ids = VtdAgents.list(VtdAgents.get(m_label, m_type.getTypeId(), "cartridges"));
    Vector v = new Vector();
    for (int i = 0; i < ids.size(); i++)
      v.addElement(new VtdCartridge(this, (String) ids.elementAt(i)));
    return v;
  }

  /** The cartridge of that id, if the target serves it. */
  VtdCartridge getCartridge(String id) throws VtdException
  {
    Vector v = getCartridges();
    for (int i = 0; i < v.size(); i++)
      if (((VtdCartridge) v.elementAt(i)).getId().equals(id))
        return (VtdCartridge) v.elementAt(i);
    throw new VtdException("VTD-1004: The service " + m_label + " has no cartridge " + id + ".");
  }

  /** A setting of this service's target (null if none). */
  String setting(String key)
  {
    return VtdAgents.get(m_label, m_type.getTypeId(), key);
  }

  /** The settings index of this service's target (-1 if it is not one). */
  int targetIndex()
  {
    return VtdAgents.target(m_label, m_type.getTypeId());
  }

  void checkConnected() throws VtdException
  {
    if (!m_connected || !VtdAgents.agentUp(VtdAgents.node(m_label, m_type.getTypeId())))
      throw new VtdException("VTD-1003: The agent of " + m_label + " does not answer.");
  }

  public String toString()
  {
    return m_label + " (" + m_type + ")";
  }
}
