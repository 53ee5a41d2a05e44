/*
 * Runs ViwCMApp in its TEST mode against an H2 database in Oracle mode, loaded from a sample
 * script, and checks the reports it writes against counts queried from the same database.
 * appsDatabase builds that database and writes the services file that the system property
 * vdb.properties points to. The tests that log on call it before init and clear the property in a
 * finally block. The first test writes a test file naming three reports, calls init and compares
 * the HTML and CSV output. The others open one report frame after a logon-only init, or check the
 * tracing flags read from system properties.
 */
package oracle.sysman.viw.viwCM;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.RunScript;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The assistant's test mode without a window: a direct logon to the stand-in database, reports
 * run for it and saved, as ViwCMApp.run does for each report its test file names. The
 * application is an applet, which needs a display (.ci/run gives the tests a virtual one).
 */
class ViwCMAppTest
{
  @TempDir
  Path dir;

  @Test
  void testModeSavesUsageByProgramAndTheAdvisorComputedFromTheRequests() throws Exception
  {
    // Skipped rather than failed when no display is available.
    assumeFalse(GraphicsEnvironment.isHeadless(), "the application needs a display");
    String url = appsDatabase();

    // A test file naming three reports, and the start the console's launcher makes.
    String p = "/com/oracle/sysman/viwcm/test/1/";
    String managers = p + "Concurrent_Managers_by_Hour_(24_x_7)/output/";
    String usage = p + "Concurrent_Manager_Usage_by_Program/output/";
    String advisor = p + "Tuning_Advisor/output/";
    Properties test = new Properties();
    test.setProperty(p + "username", "APPS");
    test.setProperty(p + "password", "APPS");
    test.setProperty(p + "service", "APPS");
    test.setProperty(managers + "dir", dir.toString());
    test.setProperty(managers + "name", "managers.html");
    test.setProperty(managers + "type", "html");
    test.setProperty(usage + "dir", dir.toString());
    test.setProperty(usage + "name", "usage.csv");
    test.setProperty(usage + "type", "csv");
    test.setProperty(advisor + "dir", dir.toString());
    test.setProperty(advisor + "name", "advisor.html");
    test.setProperty(advisor + "type", "html");
    File testFile = dir.resolve("test.properties").toFile();
    try (FileOutputStream out = new FileOutputStream(testFile))
    {
      // store writes the format Properties.load reads; null leaves out the comment line.
      test.store(out, null);
    }
    ViwCMApp app = new ViwCMApp();
    app.setCommandLineArgs(new String[] {"TEST", testFile.getPath()});
    try
    {
      // init runs the named reports; the files are read right after it returns.
      app.init();
    }
    finally
    {
      System.clearProperty("vdb.properties");
    }

    String html = new String(Files.readAllBytes(dir.resolve("managers.html")), StandardCharsets.UTF_8);
    assertTrue(html.contains("<th nowrap>09:00-10:00</th>"), html);
    List<String> lines = Files.readAllLines(dir.resolve("usage.csv"));
    assertEquals("Concurrent Manager,Program,Total Duration (min),Avg Duration (min),"
                 + "Min Duration (min),Max Duration (min),Times Run", lines.get(0));
    Map<String, String> timesRun = new HashMap<String, String>();
    // Counts requests per program name by joining each request to its program's translated name.
    try (Connection c = DriverManager.getConnection(url, "APPS", "APPS");
         ResultSet rs = c.createStatement().executeQuery(
           "SELECT T.USER_CONCURRENT_PROGRAM_NAME, COUNT(*) FROM APPS.FND_CONCURRENT_REQUESTS R, "
           + "APPS.FND_CONCURRENT_PROGRAMS_TL T WHERE T.CONCURRENT_PROGRAM_ID = R.CONCURRENT_PROGRAM_ID "
           + "GROUP BY T.USER_CONCURRENT_PROGRAM_NAME"))
    {
      while (rs.next())
        timesRun.put(rs.getString(1), rs.getString(2));
    }
    // One CSV row per program plus the header, so a missing or repeated program fails here.
    assertEquals(timesRun.size() + 1, lines.size());
    for (String line : lines.subList(1, lines.size()))
    {
      // Split on every comma: field 1 is the program and field 6 is Times Run, as long as no name
      // contains a comma.
      String[] fields = line.split(",");
      assertEquals(timesRun.get(fields[1]), fields[6], line);
    }

    // The advisor works out waits as the request dates' differences in days: the standard
    // manager is busy at 10:00 every day, and each cell counts the requests that waited then
    // (at least the default minute). Its processes run up to now, so a busy hour still to come
    // today has no capacity yet: it is a high utilization cell once it has begun.
    String advice = new String(Files.readAllBytes(dir.resolve("advisor.html")), StandardCharsets.UTF_8);
    // Captures the first number in the bold cell that follows the Standard Manager link.
    Matcher busy = Pattern.compile("Standard Manager</a></td>\\s*<td[^>]*><b>\\s*(\\d+)<").matcher(advice);
    assertTrue(busy.find(), advice);
    // Counts the days on which queue 1 has requests and that day's 10:00 is already past; with
    // requests on three days and today's 10:00 still to come, the expected number is 2.
    try (Connection c = DriverManager.getConnection(url, "APPS", "APPS");
         ResultSet rs = c.createStatement().executeQuery(
           "SELECT COUNT(DISTINCT TRUNC(REQUESTED_START_DATE)) FROM APPS.FND_CONCURRENT_REQUESTS"
           + " WHERE CONCURRENT_QUEUE_ID = 1 AND TRUNC(REQUESTED_START_DATE) + 10 / 24.0 < SYSDATE"))
    {
      rs.next();
      assertEquals(rs.getString(1), busy.group(1));
    }
    // From the 10:00-11:00 row header onward; the next line cuts this at the end of that row.
    String hour = advice.substring(advice.indexOf("<th nowrap>10:00-11:00</th>"));
    int waited = 0;
    // Each cell reads like "40% 3"; the number after the percentage is summed.
    for (Matcher cell = Pattern.compile("<td nowrap>\\d+%\\s+(\\d+)</td>").matcher(
           hour.substring(0, hour.indexOf("</tr>"))); cell.find(); )
      waited += Integer.parseInt(cell.group(1));
    // Requests on queue 1 that waited at least 60 seconds and whose wait overlaps 10:00-11:00 on
    // the requested day: requested at 09:50 and started at 10:05 counts; requested at 10:59 and
    // started 30 seconds later does not.
    try (Connection c = DriverManager.getConnection(url, "APPS", "APPS");
         ResultSet rs = c.createStatement().executeQuery(
           "SELECT COUNT(*) FROM APPS.FND_CONCURRENT_REQUESTS WHERE CONCURRENT_QUEUE_ID = 1"
           + " AND DATEDIFF('SECOND', REQUESTED_START_DATE, ACTUAL_START_DATE) >= 60"
           + " AND REQUESTED_START_DATE < TRUNC(REQUESTED_START_DATE) + 11 / 24.0"
           + " AND ACTUAL_START_DATE > TRUNC(REQUESTED_START_DATE) + 10 / 24.0"))
    {
      rs.next();
      assertEquals(rs.getInt(1), waited);
    }
  }

  @Test
  void theWaitingRequestsReportOfTheAdvisorLoadsItsOwnDataWhenOpenedWithoutTheAdvisor() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "the application needs a display");
    // This test file names no reports, so init only logs on; the frame below then loads the data
    // itself.
    appsDatabase();
    String p = "/com/oracle/sysman/viwcm/test/1/";
    Properties test = new Properties();
    test.setProperty(p + "username", "APPS");
    test.setProperty(p + "password", "APPS");
    test.setProperty(p + "service", "APPS");
    File testFile = dir.resolve("test.properties").toFile();
    try (FileOutputStream out = new FileOutputStream(testFile))
    {
      test.store(out, null);
    }
    ViwCMReportFrame frame = null;
    try
    {
      ViwCMApp app = new ViwCMApp();
      app.setCommandLineArgs(new String[] {"TEST", testFile.getPath()});
      app.init();
      frame = new ViwCMReportFrame("APPS", new ViwCMTuningBackupReport(), app);
      ViwReportView view = frame.getReportView();
      // Waits up to 300 times 100 ms, 30 seconds, while the view is still retrieving.
      for (int i = 0; i < 300 && view.retrievingData(); i++)
        Thread.sleep(100);
      // A maximum above zero shows the backup report loaded rows although the advisor never ran.
      assertTrue(((ViwCMBackupByTimeDataSource)view.getDataSource()).getMax() > 0);
    }
    finally
    {
      // Cleared and disposed even when an assertion fails, so later tests start without the
      // services file or an open frame.
      System.clearProperty("vdb.properties");
      if (frame != null)
        frame.dispose();
    }
  }

  @Test
  void tracingWithoutALevelTracesVerbosely()
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "the application needs a display");
    System.setProperty("TRACING.ENABLED", "true");
    // Tracing is enabled with no level given; the expected result is verbose tracing without plain
    // debug.
    System.clearProperty("TRACING.LEVEL");
    try
    {
      ViwCMApp app = new ViwCMApp();
      assertFalse(app.isDebug());
      assertTrue(app.isVerboseDebug());
    }
    finally
    {
      System.clearProperty("TRACING.ENABLED");
    }
  }

  /** The sample APPS database in this test's folder, and the services file that names it. */
  private String appsDatabase() throws Exception
  {
    // A file database in the temp folder with Oracle compatibility; NON_KEYWORDS=VALUE lets VALUE
    // be used as an identifier.
    String url = "jdbc:h2:" + dir.resolve("apps") + ";MODE=Oracle;NON_KEYWORDS=VALUE;SCHEMA_SEARCH_PATH=SYS";
    // The last argument, false, makes any error in the sample script throw instead of being
    // skipped.
    RunScript.execute(url, "APPS", "APPS", "stubs/db/viw_sample.sql", StandardCharsets.UTF_8, false);
    File services = dir.resolve("vdb.properties").toFile();
    try (FileWriter w = new FileWriter(services))
    {
      // Maps the service name APPS, which the test files give as service, to the database's URL.
      w.write("APPS=" + url + "\n");
    }
    // Set for the whole JVM; callers clear it in their finally blocks.
    System.setProperty("vdb.properties", services.getPath());
    return url;
  }
}
