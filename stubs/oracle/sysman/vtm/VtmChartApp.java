// Stands in for the performance manager as the console starts it on a target: arguments CARTRIDGE
// CLASS CHART name one chart of the target's agent; the chart is shown in the application's
// window (see VtmWinMan: the collected values, and the drill-down tools installed). For a
// database target the agent gets the session the console opened with the user's preferred
// credentials (user name, password, target).
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

public class VtmChartApp extends WebApplication
{
  public void init()
  {
    super.init();
    String[] args = getCommandLineArgs();
    try
    {
      LaunchContext context = (LaunchContext) getLaunchContext();
      if (context == null || context.targetIdentifier == null || args == null || args.length < 3)
        throw new VtdException("usage: -target TYPE:NAME " + getClass().getName()
                               + " CARTRIDGE CLASS CHART");
      VtdService service = new VtdService(new VtdSession(), context.targetIdentifier,
                                          VtdServiceType.getServiceType(context.targetType));
      if (context.data instanceof VdbIDLSession)
      {
        VdbIDLSession session = (VdbIDLSession) context.data;
        service.getConnectInfo().setCredential(session.getUsername());
        service.getConnectInfo().setCredential(session.getPassword());
        service.getConnectInfo().setCredential(context.targetIdentifier);
      }
      if (!service.connectToService())
        throw new VtdException("The agent of " + context.targetIdentifier + " does not answer.");
      VtdChart chart = new VtdChart();
      chart.setExtCartridge(args[0]);
      chart.setExtClass(Integer.parseInt(args[1]));
      chart.setId(Integer.parseInt(args[2]));
      chart.getExtChartHeader(service);
      setApplicationName(chart.getLabel());
      Vector panels = VtmWinMan.getChartPanels(getFrame(), chart);
      setLayout(new BorderLayout());
      add((Component) panels.elementAt(0), BorderLayout.CENTER);
      setFrameSize(700, 400);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e.getMessage());
    }
  }
}
