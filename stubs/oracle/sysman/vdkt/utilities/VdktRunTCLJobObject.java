// Stands in for the tuning screens' job submitter: it hands a job object's Tcl script job (name,
// description, targets, parameters, schedule) to the management server's job system. That job
// system is not here: the stand-in files each job as a text file in the job directory (system
// property "vdkt.jobs.dir", default data/jobs) and tells the user where it went.
package oracle.sysman.vdkt.utilities;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;

public class VdktRunTCLJobObject
{
  private static final MessageBundle s_msg = MessageBundle.getMessageBundle("VdktUtilities");

  private final VboDBJobObject m_job;
  private final VdktScheduleObjectInterface m_owner;
  private final EMClient m_client;

  public VdktRunTCLJobObject(VboDBJobObject job, VdktScheduleObjectInterface owner, EMClient client)
  {
    m_job = job;
    m_owner = owner;
    m_client = client;
  }

  /**
   * Submits the job; with confirm the user is told it was submitted (or why not).
   * @return true when the job could not be submitted
   */
  public boolean CreateAndSubmitJob(BufferedFrame frame, boolean confirm)
  {
    File file;
    try
    {
      String name = m_job.getJobName();
      if (name == null || name.trim().length() == 0)
        name = "JOB_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
      File dir = new File(System.getProperty("vdkt.jobs.dir", "data" + File.separator + "jobs"));
      if (!dir.isDirectory() && !dir.mkdirs())
        throw new IOException("Can't make " + dir.getAbsolutePath());
      file = new File(dir, name.trim().replaceAll("[^A-Za-z0-9_.-]", "_") + ".job");
      try (PrintWriter out = new PrintWriter(new FileWriter(file)))
      {
        out.println("name=" + name);
        out.println("description=" + nz(m_job.getJobDescription()));
        out.println("owner=" + (m_client == null ? "" : nz(((Client) m_client).getSessionUsername())));
        out.println("targets=" + join(m_job.getTargets()));
        out.println("targetTypes=" + join(m_job.getTargetTypes()));
        out.println("schedule=" + nz(m_job.getScheduleToken()));
        out.println("parameters=" + nz(m_job.getParameters()));
        out.println("submitted=" + new Date());
        out.println("script:");
        out.print(nz(m_job.getScript()));
      }
    }
    catch (Exception e)
    {
      String reason = e.getMessage() != null ? e.getMessage() : e.toString();
      if (confirm)
        new AppAlert(frame, s_msg.getMessage("1010", false, new Object[] { reason }), 0, 1)
          .runAlert();
      return true;
    }
    if (confirm)
      new AppAlert(frame, s_msg.getMessage("1009", false, new Object[] { file.getAbsolutePath() }),
                   2, 1).runAlert();
    return false;
  }

  private static String nz(String s)
  {
    return s == null ? "" : s;
  }

  private static String join(String[] values)
  {
    if (values == null)
      return "";
    StringBuilder b = new StringBuilder();
    for (String v : values)
    {
      if (b.length() > 0)
        b.append(',');
      b.append(v);
    }
    return b.toString();
  }
}
