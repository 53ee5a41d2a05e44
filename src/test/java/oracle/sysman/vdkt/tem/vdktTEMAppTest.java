/*
 * Builds an H2 database in Oracle mode from a sample script and rewrites its dictionary tables so
 * that a tablespace holds chosen segments, extents and free space. It then starts the tablespace
 * map on that database, as the console would. openMap prepares the database and writes a
 * properties file naming its URL. It sets a system property to that file, logs on and fills the
 * launch context. Each test finds components with the recursive find and compares what the map
 * shows with the seeded rows. The property is cleared after every test, and tests are skipped
 * without a display.
 */
package oracle.sysman.vdkt.tem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vtz.WizardUser.dialog;
import static oracle.sysman.vtz.WizardUser.onEdt;
import static oracle.sysman.vtz.WizardUser.push;
import static oracle.sysman.vtz.WizardUser.type;
import static oracle.sysman.vtz.WizardUser.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.DeleteDbFiles;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The tablespace map as the console starts it (SYSMAN logged on, TARGET1 with a session of the
 * user's preferred credentials, the tablespace selected) on a tablespace TOOLS that holds two
 * tables and an index (USERS keeps SALES's tables). The application's window needs a display.
 */
class vdktTEMAppTest
{
  /**
   * Appended to every JDBC URL: H2 takes Oracle syntax, does not treat VALUE as a keyword, and
   * looks up unqualified table names in SYS.
   */
  static final String H2 = ";MODE=Oracle;NON_KEYWORDS=VALUE;SCHEMA_SEARCH_PATH=SYS";

  @AfterEach
  void forgetServices()
  {
    // openMap sets this property for the whole JVM, so clearing it keeps a later test from
    // reaching the previous test's database directory.
    System.clearProperty("vdb.properties");
  }

  @Test
  void mapListsTheSegmentsAndTheExtentsAndFreeSpaceOfTheFile() throws Exception
  {
    vdktTEMApp app = openMap("vdkt-tem", "TOOLS");
    try
    {
      // find searches depth first and returns the first match, so this is the map component
      // nearest the top of the frame's tree.
      vdktTEMAppComponent map = (vdktTEMAppComponent) find(app, vdktTEMAppComponent.class);
      vdktTEMSortedSegList segments = ((vdktTEMSegList) find(map, vdktTEMSegList.class)).getSegList();
      List<String> names = new ArrayList<String>();
      for (int i = 0; i < segments.size(); i++)
        names.add(((vdktTEMSegItem) segments.elementAt(i)).m_name);
      // These are exactly the three segments that openMap moves into TOOLS.
      assertEquals("[STAFF.DEPARTMENTS, STAFF.EMPLOYEES, STAFF.EMPLOYEES_NAME_IX]", names.toString());

      // The map as a list: status, segment, first block, extent and size of each chunk of the file.
      map.getMapPage().initMapList();
      // Columns 0 to 4 are status, segment, first block, extent and size; the last three are
      // trimmed before the row is joined with spaces.
      vdktTEMMapListDataSource chunks =
        (vdktTEMMapListDataSource) map.getMapPage().getMapList().getDataSource();
      List<String> rows = new ArrayList<String>();
      for (int r = 0; r < chunks.getRowCount(); r++)
        rows.add(chunks.getData(0, r) + " " + chunks.getData(1, r) + " "
                 + String.valueOf(chunks.getData(2, r)).trim() + " "
                 + String.valueOf(chunks.getData(3, r)).trim() + " "
                 + String.valueOf(chunks.getData(4, r)).trim());
      // Traced from openMap's rows: the header takes block 1, then chunks of 8 start at 2, 10, 18,
      // 26 (free), 34 (EMPLOYEES extent 1), and the 278 free blocks from 42 end the file, since 42
      // + 278 = 320.
      assertEquals("[Header  1  1, Used STAFF.DEPARTMENTS 2 0 8, Used STAFF.EMPLOYEES 10 0 8, "
                   + "Used STAFF.EMPLOYEES_NAME_IX 18 0 8, Free  26  8, Used STAFF.EMPLOYEES 34 1 8, "
                   + "Free  42  278]", rows.toString());
    }
    finally
    {
      // Disposing in finally closes the window even when an assertion fails, so it cannot linger
      // into the next test.
      app.getFrame().dispose();
    }
  }

  @Test
  void analysisOptionsKeepAChangedThreshold() throws Exception
  {
    vdktTEMApp app = openMap("vdkt-tem-options", "USERS");
    try
    {
      // start runs on the event thread; the lambda returns null only because onEdt expects a
      // value.
      onEdt(() -> {
        app.start();
        return null;
      });
      vdktTEMAppComponent map = (vdktTEMAppComponent) find(app, vdktTEMAppComponent.class);
      vdktTEMAnalysisDialog options = options(map);
      // The threshold becomes 2, so a segment counts as having too many extents above 2.
      type(find(options, NumberTextField.class), "2");  // segments of more than 2 extents
      push(options, "OK");
      // waitFor polls the condition until it holds; the dialog must be gone before the analysis
      // command is sent.
      assertEquals(Boolean.TRUE, waitFor(() -> !options.isShowing()));

      // Tools > Tablespace Analysis rates each segment (2 alert, 1 warning: extents grow by 50%)
      // and selects those with a problem for the Reorg Wizard.
      EventQueue.invokeLater(() -> map.commandIssued(new CommandEvent(map, "ANALYSIS")));
      // The analysis shows a result dialog that must be closed before the segment list is read.
      push(waitFor(() -> dialog()), "Close");
      // Reading the list while the dialog is still up could catch the ratings half applied.
      assertEquals(Boolean.TRUE, waitFor(() -> dialog() == null));
      vdktTEMSortedSegList segments = ((vdktTEMSegList) find(map, vdktTEMSegList.class)).getSegList();
      List<String> rated = new ArrayList<String>();
      for (int i = 0; i < segments.size(); i++)
      {
        vdktTEMSegItem item = (vdktTEMSegItem) segments.elementAt(i);
        rated.add(item.m_name + " " + item.m_analysis + " " + item.m_in_reorg);
      }
      // ORDERS is rated 2 and the other three are rated 1, and every segment with a problem is
      // marked for reorganisation.
      assertEquals("[SALES.ORDERS 2 true, SALES.CUSTOMERS 1 true, SALES.ORDER_ITEMS 1 true, "
                   + "SALES.PRODUCTS 1 true]", rated.toString());
      // Opening the options again shows 2, so the changed threshold was kept after OK.
      assertEquals("2", ((NumberTextField) find(options(map), NumberTextField.class)).getText());
    }
    finally
    {
      app.getFrame().dispose();
    }
  }

  /** Tools > Tablespace Analysis Options. */
  static vdktTEMAnalysisDialog options(vdktTEMAppComponent map) throws Exception
  {
    // The command and the window scan both run on the event thread; null comes back if no options
    // dialog is showing.
    return onEdt(() -> {
      map.commandIssued(new CommandEvent(map, "TOOLS_OPTIONS"));
      for (java.awt.Window w : java.awt.Window.getWindows())
        if (w instanceof vdktTEMAnalysisDialog && w.isShowing())
          return (vdktTEMAnalysisDialog) w;
      return null;
    });
  }

  /** The map of a tablespace (a database of its own in target/DIR), as the console starts it. */
  static vdktTEMApp openMap(String dirName, String tablespace) throws Exception
  {
    // Without a display the test is skipped rather than failed.
    assumeFalse(GraphicsEnvironment.isHeadless(), "the map needs a display");
    Path dir = Paths.get("target", dirName).toAbsolutePath();
    // Old database files from an earlier run are deleted, so the script always starts from an
    // empty database.
    DeleteDbFiles.execute(dir.toString(), "target1", true);
    // The database file is target/<dirName>/target1, followed by the H2 options.
    String url = "jdbc:h2:" + dir.resolve("target1") + H2;
    // The sample script creates the SYS dictionary tables and the sample schemas that the
    // statements below edit.
    RunScript.execute(url, "ADMIN", "ADMIN", "stubs/db/sample_target.sql", StandardCharsets.UTF_8, false);
    try (Connection c = DriverManager.getConnection(url, "ADMIN", "ADMIN");
         Statement s = c.createStatement())
    {
      // STAFF's two tables and its name index move to a tablespace TOOLS of one 320-block file.
      s.execute("INSERT INTO SYS.TS$ (TS#, NAME, EXTENT_MANAGEMENT, ALLOCATION_TYPE, PCT_INCREASE) VALUES (4, 'TOOLS', 'DICTIONARY', 'USER', 0)");
      // File 5 of TOOLS has 320 blocks, the total that the expected map rows add up to.
      s.execute("INSERT INTO SYS.FILE$ (FILE#, TS#, NAME, BLOCKS) VALUES (5, 4, 'tools01.dbf', 320)");
      // Removes the extents recorded in files 2 and 3 for the segments whose headers sit at those
      // blocks, so the moved segments leave nothing behind there.
      s.execute("DELETE FROM SYS.UET$ WHERE (SEGFILE# = 2 AND SEGBLOCK# IN (66, 74)) OR (SEGFILE# = 3 AND SEGBLOCK# = 88)");
      // The segment headers move to blocks 2, 10 and 18 of file 5, the same blocks as their first
      // extents below.
      s.execute("UPDATE SYS.SEG$ SET TS# = 4, FILE# = 5, BLOCK# = 2 WHERE SEGMENT_NAME = 'DEPARTMENTS'");
      s.execute("UPDATE SYS.SEG$ SET TS# = 4, FILE# = 5, BLOCK# = 10 WHERE SEGMENT_NAME = 'EMPLOYEES'");
      s.execute("UPDATE SYS.SEG$ SET TS# = 4, FILE# = 5, BLOCK# = 18 WHERE SEGMENT_NAME = 'EMPLOYEES_NAME_IX'");
      // EMPLOYEES gets two extents (0 at block 10 and 1 at block 34), while each other segment
      // gets one; every extent is 8 blocks long.
      s.execute("INSERT INTO SYS.UET$ (SEGFILE#, SEGBLOCK#, EXT#, TS#, FILE#, BLOCK#, LENGTH) VALUES"
                + " (5, 2, 0, 4, 5, 2, 8), (5, 10, 0, 4, 5, 10, 8), (5, 10, 1, 4, 5, 34, 8), (5, 18, 0, 4, 5, 18, 8)");
      // Two free chunks fill the rest of the file: 8 blocks at 26 and 278 blocks at 42.
      s.execute("INSERT INTO SYS.FET$ (TS#, FILE#, BLOCK#, LENGTH) VALUES (4, 5, 26, 8), (4, 5, 42, 278)");
    }
    // The file ties the target name TARGET1 to this test's database URL.
    try (FileWriter w = new FileWriter(dir.resolve("vdb.properties").toFile()))
    {
      w.write("TARGET1=" + url + "\n");
    }
    System.setProperty("vdb.properties", dir.resolve("vdb.properties").toString());

    EMClient client = new EMClient(new EMApplicationName("vdktTEMAppTest"));
    client.silentLogin("SYSMAN", "SYSMAN", null);
    // Other code looks up the logged-on client under this resource name.
    ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);
    LaunchContext context = new LaunchContext();
    context.client = client;
    context.frame = new BufferedFrame("Console");
    context.targetType = "oracle_sysman_database";
    context.targetIdentifier = "TARGET1";
    context.selectionType = "oracle_sysman_tablespace";
    context.selectionIdentifier = tablespace;
    // The ADMIN session on TARGET1 is handed to the application as the launch data.
    context.data = new VdbIDLSession(new VdbSessionFactory().getSession(
      new VxxTargetCredentials("ADMIN", "ADMIN", "TARGET1", "", "en_US")));
    vdktTEMApp app = new vdktTEMApp();
    app.setLaunchContext(context);
    // init needs the launch context set first; the options test also calls start afterwards.
    app.init();
    return app;
  }

  /**
   * Returns c itself when it matches, otherwise the first match found depth first among its
   * children, or null if there is none.
   */
  static Component find(Component c, Class kind)
  {
    if (kind.isInstance(c))
      return c;
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
      {
        Component found = find(child, kind);
        if (found != null)
          return found;
      }
    return null;
  }
}
