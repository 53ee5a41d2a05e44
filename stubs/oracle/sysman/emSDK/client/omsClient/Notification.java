// Stand-in for an event the management server sends its clients: when, on which node and for
// which target. Nothing sends one here: there is no job or event system.
package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;

import oracle.sysman.emSDK.common.target.Target;

public class Notification
{
  private final Date m_timeStamp;
  private final String m_node;
  private final Target m_target;

  public Notification(Date timeStamp, String node, Target target)
  {
    m_timeStamp = timeStamp;
    m_node = node;
    m_target = target;
  }

  public Date getTimeStamp()
  {
    return m_timeStamp;
  }

  public String getNode()
  {
    return m_node;
  }

  public Target getTarget()
  {
    return m_target;
  }
}
