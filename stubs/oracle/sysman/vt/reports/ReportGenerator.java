// Stands in for the console's report generator as the tools use it: the folder where reports are
// saved, from the console settings (reports.directory), else the working directory.
package oracle.sysman.vt.reports;

import java.io.File;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;

public class ReportGenerator
{
  public static String getFullReportDirectory()
  {
    String dir = ManagementServer.get("reports.directory");
    if (dir == null || dir.length() == 0)
      dir = System.getProperty("user.dir");
    return new File(dir).getAbsolutePath();
  }
}
