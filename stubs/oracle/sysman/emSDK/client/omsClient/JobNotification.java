// Stand-in for the management server's notice about a job: its name, owner, run number and status.
package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;

import oracle.sysman.emSDK.common.target.Target;

public class JobNotification extends Notification
{
  private final String m_name;
  private final String m_owner;
  private final int m_executionNumber;
  private final int m_status;

  public JobNotification(Date timeStamp, String node, Target target, String name, String owner,
                         int executionNumber, int status)
  {
    super(timeStamp, node, target);
    m_name = name;
    m_owner = owner;
    m_executionNumber = executionNumber;
    m_status = status;
  }

  public String getName() throws InternalException
  {
    return m_name;
  }

  public String getOwner() throws InternalException
  {
    return m_owner;
  }

  public int getExecutionNumber() throws InternalException
  {
    return m_executionNumber;
  }

  public int getStatus()
  {
    return m_status;
  }
}
