package oracle.sysman.vdkt.rew;

import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 This class implements the methods necesary to receive job notifications.
 It prints out the relevent information about the job, including:
 
    1. name of job that generated notification
    2. owner of job
    3. notification status
    4. node that job is running on/was run on
    5. target on which job is run
    6. type of target on which job is run
    7. execution number
    8. time stamp

 This information is then written out with VxxtTRACE.out
*/
public class VdktReorgJobNotificationListener  extends JobNotificationListener
{
  
  private String getStatusString(int statusCode)
  {
    // Maps the numeric job status codes to display names. Any unlisted code reads as "Unknown".
    String tmp = new String();
    
    switch (statusCode)
    {
      case 1:
        tmp =  "Submitted";
        break;
      case 2:
        tmp =  "Scheduled";
        break;
      case 0:
        tmp =  "None";
        break;
      case 9:
        tmp =  "Completed";
        break;
      case 8:
        tmp =  "Suspended";
        break;
      case 4:
        tmp =  "Started";
        break;
      case 6:
        tmp =  "Intermediate";
        break;
      case 15:
        tmp =  "Expired";
        break;
      case 14:
        tmp =  "Deleted";
        break;
      case 11:
        tmp =  "Failed";
        break;
      default:
        tmp =  "Unknown";
    }
    return tmp;
  }
  
  protected void notify(JobNotification notif)
  {
    // Builds a multi-line trace message for one notification. It is only written to VxxtTRACE and
    // does not change job state.
    String msg = new String(">>> Reorganization Wizard Job Notification received >>>\n");
    
    // spaces to indent output to notifications
    final String TAB = new String("    ");
    
    // timestamp formatted according to patterns
    
    SimpleDateFormat formatter = new SimpleDateFormat ("MM.dd.yyyy hh:mm:ss a zzz");
    // Example output: "03.07.2024 02:05:09 PM PST", using a 12-hour clock with an AM/PM marker and
    // zone.
    String currentDate = formatter.format(((Notification)notif).getTimeStamp());
    
    String idStr      = null;
    String execNbrStr = null;
    String targetName = null;
    
    try
    {
      // status 9 = completed, 11 = failed
      if (notif.getStatus() == 9 || notif.getStatus() == 11)
        execNbrStr = String.valueOf(notif.getExecutionNumber());
    }
    catch (InternalException e)
    {
      // On failure the error text replaces the number so the trace still records the attempt.
      execNbrStr = new String("ERROR: Internal Error retrieving job execution number.");
    }
    
    try
    {
      idStr = new StringBuffer("ID: name = ").append(notif.getName()).
      append(" owner = ").append(notif.getOwner()).append("\n").
      toString();
    }
    catch (InternalException e)
    {
      // If either the name or the owner fails, the whole ID line is replaced by this error text.
      idStr = new String("ERROR: Internal Error retrieving job id.");
    }
    
    
    msg += TAB+ idStr;
    // These getters are called outside the try blocks. getStatus is evaluated again here after the
    // earlier check.
    msg += TAB+ "Status = " + getStatusString(notif.getStatus()) + "\n";
    msg += TAB+ "Node = " + ((Notification)notif).getNode() + "\n";
    msg += TAB+ "Target Name = " + ((Notification)notif).getTarget().name  + "\n";
    msg += TAB+ "Target Type = " + ((Notification)notif).getTarget().type  + "\n";
    msg += TAB+ "Time Stamp = " + currentDate + "\n";
    if (execNbrStr != null)
    {
      // The number appears on the line after its label, followed by a blank line.
      msg +=  TAB+ "Execution number = \n" + execNbrStr  + "\n\n";
    }
    
    VxxtTRACE.out("===============> notify=" + msg);
  }
  
  protected void notify(JobNotification[] notifs)
  {
    // Handled one at a time in array order. A null array throws a NullPointerException.
    for (int i=0; i < notifs.length; i++)
    {
      notify(notifs[i]);
    }
  }
}
