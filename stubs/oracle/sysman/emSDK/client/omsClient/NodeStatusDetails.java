// Stand-in for the state of a node as the management server reports it (5 = down, 1 = up).
package oracle.sysman.emSDK.client.omsClient;

public class NodeStatusDetails
{
  private final int m_status;

  public NodeStatusDetails(int status)
  {
    m_status = status;
  }

  public int getNodeStatus()
  {
    return m_status;
  }
}
