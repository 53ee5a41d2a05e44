package oracle.sysman.vdkt.vmq.vdktvmq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;

import javax.swing.JTextArea;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtm.VtmWinMan;

import org.junit.jupiter.api.Test;

/**
 * The statement-analysis drill-down tool run from the Top SQL chart of TARGET1 (console.properties)
 * hands the statement's full text and statistics to the statement-analysis program, through the
 * bridge library's stand-in (built here with the machine's C compiler). The library is loaded
 * from java.library.path and the windows need a display, so it runs in a JVM of its own.
 */
class VdktVmqSQLAnalyzeTest
{
  @Test
  void analyzingAChartRowSendsTheFullStatementAndItsStatisticsToTheProgram() throws Exception
  {
    String out = runWithBridge(Chart.class);
    assertTrue(out.contains("TARGET1: SELECT O.ORDER_ID, C.NAME FROM SALES.ORDERS O JOIN SALES.CUSTOMERS C"), out);
    assertTrue(out.contains("Buffer Gets = 182000"), out);
    assertTrue(out.contains("Target database: ADMIN@TARGET1"), out);
  }

  /**
   * Builds the bridge library and runs the main class in a JVM of its own that loads it; answers
   * what it printed (it must end with status 0). Skips without a display.
   */
  static String runWithBridge(Class<?> main) throws Exception
  {
    // Both the chart and the program open windows, so the test is skipped without a display.
    assumeFalse(GraphicsEnvironment.isHeadless(), "the chart and the program need a display");
    Path lib = Paths.get("target", "vdkt-vmq").toAbsolutePath();
    Files.createDirectories(lib);
    String jdk = System.getProperty("java.home");
    // Builds the library with the JNI headers of the running JDK; the Linux include directory
    // means this build works only on Linux.
    run("gcc", "-shared", "-fPIC", "-I" + jdk + "/include", "-I" + jdk + "/include/linux", "-o",
        lib.resolve(System.mapLibraryName("vmqbridge")).toString(),
        "stubs/oracle/sysman/vdkt/vmq/vmqbridge.c");

    // The child JVM also needs the directories holding the test classes and VdktVmqSQLAnalyze.
    String cp = String.join(File.pathSeparator, System.getProperty("java.class.path"),
                            where(Chart.class), where(VdktVmqSQLAnalyze.class));
    // The library path lets the child JVM load the library built above.
    return run(Paths.get(jdk, "bin", "java").toString(), "-cp", cp,
               "-Djava.library.path=" + lib, main.getName());
  }

  /** The performance chart as the console shows it, with the first row analysed. */
  public static class Chart
  {
    public static void main(String[] args) throws Exception
    {
      Frame program = analyzeFirstRow();
      if (program == null)
        System.exit(1);
      System.out.println(text(program));
      System.exit(0);
    }

    /** Shows the chart, analyses its first row and answers the program's window (null if none). */
    static Frame analyzeFirstRow() throws Exception
    {
      EMClient client = new EMClient(new EMApplicationName("VdktVmqTest"));
      client.silentLogin("SYSMAN", "SYSMAN", null);
      ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);
      VtdService service = new VtdService(new VtdSession(), "TARGET1",
                                          VtdServiceType.getServiceType("oracle_sysman_database"));
      // The three credentials are set in this order; the program later reports the target as
      // ADMIN@TARGET1.
      for (String credential : new String[] {"ADMIN", "ADMIN", "TARGET1"})
        service.getConnectInfo().setCredential(credential);
      service.connectToService();
      VtdChart chart = new VtdChart();
      // ODB class 9 chart 45 is the Top SQL chart; validTopSQLChart accepts ODB chart 45.
      chart.setExtCartridge("ODB");
      chart.setExtClass(9);
      chart.setId(45);
      chart.getExtChartHeader(service);
      Vector panels = VtmWinMan.getChartPanels(null, chart);
      Frame f = new Frame();
      f.add((Component) panels.elementAt(0));
      f.pack();
      f.setVisible(true);

      LWList rows = (LWList) find(f, LWList.class, null);
      // Waits up to 10 seconds for the chart to fill before the first row is selected.
      for (int i = 0; i < 100 && rows.getItemCount() == 0; i++)
        Thread.sleep(100);
      rows.select(0);
      ((LWButton) find(f, LWButton.class, "Analyze Statement")).simulatePush();
      // Polls every 100 ms for about 15 seconds for the program's window.
      for (int i = 0; i < 150; i++)
      {
        Thread.sleep(100);
        for (Frame program : Frame.getFrames())
          if (program != f && text(program).contains("Buffer Gets"))
            return program;
      }
      return null;
    }

    /** The text of the window's text area, read on the event thread that sets it ("" if none). */
    static String text(Frame window) throws Exception
    {
      String[] text = {""};
      // The text is read on the event thread, the thread that sets it, and the call blocks until
      // the read is done.
      EventQueue.invokeAndWait(() -> {
        JTextArea area = (JTextArea) find(window, JTextArea.class, null);
        if (area != null)
          text[0] = area.getText();
      });
      return text[0];
    }

    static Component find(Component c, Class kind, String label)
    {
      // A label is compared only when given, and the cast means a label may be passed only with
      // kind LWButton.
      if (kind.isInstance(c) && (label == null || label.equals(((LWButton) c).getLabel())))
        return c;
      if (c instanceof Container)
        for (Component child : ((Container) c).getComponents())
        {
          Component found = find(child, kind, label);
          if (found != null)
            return found;
        }
      return null;
    }
  }

  static String run(String... command) throws Exception
  {
    // Stderr is merged into stdout so that the assertion message holds both.
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    // All output is read before waitFor so that a child writing a lot cannot block on a full pipe.
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(0, p.waitFor(), out);
    return out;
  }

  static String where(Class<?> c) throws Exception
  {
    // The directory or jar that the class was loaded from.
    return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
  }
}
