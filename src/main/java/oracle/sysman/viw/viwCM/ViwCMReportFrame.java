/*
 * Report window for CM reports; it reuses the base frame, shows the web application's help
 * contents on request, and takes its window image from ViwCMUtil.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class ViwCMReportFrame extends ViwReportFrame
{
  public ViwCMReportFrame(String serviceName, ViwCMTreeObjReport report,
                             ViwApp parent)
  {
    super(serviceName, report, parent);
  }

  protected void doShowHelp()
  {
    ((WebApplication)getApp()).showHelpContents();
  }

  protected void finalize() throws Throwable
  {
    super.finalize();
  }

  protected Image getApplicationImage()
  {
    return ViwCMUtil.getImage("0001");
  }
}
