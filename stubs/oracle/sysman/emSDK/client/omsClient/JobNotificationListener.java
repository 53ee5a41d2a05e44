// Stand-in for the console's listener of job notices: a client hands it the notices it receives,
// one by one or in batches.
package oracle.sysman.emSDK.client.omsClient;

public abstract class JobNotificationListener
{
  protected abstract void notify(JobNotification notification);

  protected void notify(JobNotification[] notifications)
  {
    for (int i = 0; i < notifications.length; i++)
      notify(notifications[i]);
  }
}
