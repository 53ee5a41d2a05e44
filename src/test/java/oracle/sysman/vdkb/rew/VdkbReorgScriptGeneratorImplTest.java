/*
 * Drives the reorganization script generator through the object server, the way the wizard does.
 * databases runs once per class: it creates a fresh repository and sample target, writes the
 * services file and sets vdb.properties. Before each test a new generator is created by name on an
 * auto-commit session of TARGET1 and initialised with doInit. Tests add tables, a tablespace or
 * dependents. generate then polls progress messages until an end state arrives, and the tests read
 * the impact report, the script log or the Tcl script. Others query the directives that the latest
 * change plan holds in the repository.
 */
package oracle.sysman.vdkb.rew;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.DeleteDbFiles;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The reorganization script generator as the reorganization wizard creates and drives it: the
 * object server makes it by name on a session of the target database, and it keeps its plan,
 * destination and directives in the repository.
 */
class VdkbReorgScriptGeneratorImplTest
{
  /**
   * No AUTO_SERVER, since only this JVM opens the files.
   */
  static final String H2 = ";MODE=Oracle;NON_KEYWORDS=VALUE;SCHEMA_SEARCH_PATH=SYS";
  /**
   * Static so that the once-per-class setup can hand the repository URL to directives.
   */
  static String s_repos;
  /**
   * An instance field: JUnit 5 creates a new test instance for each test by default, so each test
   * gets its own generator and an empty m_messages.
   */
  VdkbReorgScriptGenerator m_gen;
  /** The progress messages of the latest generation. */
  StringBuilder m_messages = new StringBuilder();

  /** One repository and target for the class, as a program has (the object layer keeps them). */
  @BeforeAll
  static void databases() throws Exception
  {
    Path dir = Paths.get("target", "vdkb-rew").toAbsolutePath();
    DeleteDbFiles.execute(dir.toString(), "repos", true);
    DeleteDbFiles.execute(dir.toString(), "target1", true);
    s_repos = "jdbc:h2:" + dir.resolve("repos") + H2;
    String target = "jdbc:h2:" + dir.resolve("target1") + H2;
    RunScript.execute(s_repos, "REPOS", "REPOS", "stubs/db/create_repository.sql", StandardCharsets.UTF_8, false);
    RunScript.execute(target, "ADMIN", "ADMIN", "stubs/db/sample_target.sql", StandardCharsets.UTF_8, false);
    File services = dir.resolve("vdb.properties").toFile();
    try (FileWriter w = new FileWriter(services))
    {
      w.write("REPOS=" + s_repos + "\nTARGET1=" + target + "\n");
    }
    System.setProperty("vdb.properties", services.getPath());
  }

  @BeforeEach
  void generatorOnTheSampleTarget() throws Exception
  {
    // The server's own credentials name the repository, while the session below is opened on the
    // target.
    VboDBServerFat server = new VboDBServerFat(new VxxTargetCredentials("REPOS", "REPOS", "REPOS", "", null));
    VxxTargetCredentials creds = new VxxTargetCredentials("ADMIN", "ADMIN", "TARGET1", "", null);
    VdbIDLSession session = new VdbIDLSession(server.getAutoCommitSession(creds));
    // The server creates the object from the interface name on the target's CORBA session. narrow
    // turns the returned CORBA reference into the generator interface.
    m_gen = VdkbReorgScriptGeneratorHelper.narrow(server.getSessObjectForCreate(
      "oracle.sysman.vdkb.rew.VdkbReorgScriptGenerator", session.getCORBASession()));
    m_gen.doInit(creds, "SYSMAN");
  }

  @Test
  void twoTablesThroughAScratchTablespaceGiveTheImpactReportAndTheScript() throws Exception
  {
    m_gen.bUsingScratchTS(true);
    m_gen.useScratchTS("INDX");
    // 13 is the value passed for whole tables throughout this class.
    m_gen.addObjectToScript("SALES", "ORDERS", 13);
    m_gen.addObjectToScript("SALES", "CUSTOMERS", 13);
    short state = generate();
    // 1 is the state carried by the end message. generate returns 0 instead when no end message
    // arrives within its time limit.
    assertEquals(1, state);
    String report = m_gen.getImpactReport();
    assertTrue(report.contains("<TD>SALES.ORDERS</TD>") && report.contains("<TD>SALES.CUSTOMERS</TD>"), report);
    String script = m_gen.getScriptLog();
    // Every script statement appears on its own line after "> ", so each match needs both the
    // prefix and the newline.
    assertTrue(script.contains("> ALTER TABLE \"SALES\".\"ORDERS\" MOVE TABLESPACE \"INDX\"\n"), script);
    assertTrue(script.contains("> ALTER TABLE \"SALES\".\"CUSTOMERS\" MOVE TABLESPACE \"USERS\"\n"), script);
    m_gen.cleanupReorgScriptGenerator();
  }

  @Test
  void aTablespaceThroughAScratchTablespaceMovesItsTablesAndIndexes() throws Exception
  {
    m_gen.bUsingScratchTS(true);
    m_gen.useScratchTS("INDX");
    m_gen.addTSToScript("USERS", 14);
    short state = generate();
    String report = m_gen.getImpactReport();
    assertEquals(1, state, report);
    assertTrue(report.contains("<TD>NO ERRORS</TD>"), report);
    String script = m_gen.getScriptLog();
    // Each table of USERS is moved into the scratch tablespace INDX and back into USERS. Both
    // moves must be present for both tables.
    for (String table : new String[] {"\"SALES\".\"ORDERS\"", "\"STAFF\".\"EMPLOYEES\""})
      assertTrue(script.contains("> ALTER TABLE " + table + " MOVE TABLESPACE \"INDX\"\n")
                 && script.contains("> ALTER TABLE " + table + " MOVE TABLESPACE \"USERS\"\n"), script);
    assertTrue(script.contains("> ALTER INDEX \"SALES\".\"ORDERS_DATE_IX\" REBUILD TABLESPACE \"INDX\"\n"), script);
    // the undo moves a table back with its storage, naming its tablespace once
    String tcl = m_gen.getTclScript();
    // Inside the Tcl script, quotes are backslash-escaped. The Java literal \\\" therefore matches
    // \" in the text, and PCTFREE 10 must follow the tablespace name directly.
    assertTrue(tcl.contains("\"ALTER TABLE \\\"SALES\\\".\\\"ORDERS\\\" MOVE TABLESPACE \\\"USERS\\\" PCTFREE 10 "), tcl);
    m_gen.cleanupReorgScriptGenerator();
  }

  @Test
  void dependentsFollowTheirTableInAndOutOfThePlanUnlessChosenThemselves() throws Exception
  {
    m_gen.addObjectToScript("SALES", "ORDERS", 13);
    StringBuilder names = new StringBuilder();
    for (VdkbDependentInfo d : m_gen.getDependents("SALES", "ORDERS", 13))
      names.append(d.objName).append(':').append(d.vxxObjectId).append(' ');
    // getDependents reports both indexes of ORDERS with object id 4, the same value used below to
    // add and remove ORDERS_PK.
    assertEquals("ORDERS_DATE_IX:4 ORDERS_PK:4 ", names.toString());
    // Adding the table alone already gave directives for its two dependents, listed with the table
    // in name order.
    assertEquals("ORDERS ORDERS_DATE_IX ORDERS_PK ", directives());

    // A dependent alone cannot leave while its table is in.
    assertThrows(VdkbReorgScriptGeneratorException.class,
                 () -> m_gen.removeObjectFromScript("SALES", "ORDERS_PK", 4));
    // Chosen itself, it stays when the table leaves; the other dependent goes with it.
    m_gen.addObjectToScript("SALES", "ORDERS_PK", 4);
    m_gen.removeObjectFromScript("SALES", "ORDERS", 13);
    assertEquals("ORDERS_PK ", directives());
  }

  @Test
  void aViewOfTheTableJoinsItsDependencyTree() throws Exception
  {
    m_gen.addObjectToScript("SALES", "ORDERS", 13);
    assertEquals(1, generate());
    // The progress messages collected by generate show that the view was attached to the table's
    // tree.
    assertTrue(m_messages.toString().contains("Adding SALES.OPEN_ORDERS to SALES.ORDERS"), m_messages.toString());
    m_gen.cleanupReorgScriptGenerator();
  }

  /** Generates the script as the wizard does and waits for the generator's end state. */
  short generate() throws Exception
  {
    // generateScript only starts the generation. The loop below waits for it to end.
    m_gen.generateScript(true);
    short state = 0;
    // At most 600 polls of 100 ms, about 60 s, before giving up with state 0.
    for (int i = 0; i < 600 && state == 0; i++)
    {
      Thread.sleep(100);
      for (ReorgWIPMessage m : m_gen.getWIPMessages())
      {
        m_messages.append(m.message).append('\n');
        // Only type-1 messages carry an end state. If one batch held several, the last one's state
        // would be kept.
        if (m.message_type == 1)
          state = m.state;
      }
    }
    return state;
  }

  /** The names of the objects the latest plan has directives for. */
  String directives() throws Exception
  {
    StringBuilder names = new StringBuilder();
    try (Connection c = DriverManager.getConnection(s_repos, "REPOS", "REPOS");
         ResultSet rs = c.createStatement().executeQuery(
           "SELECT DB_OBJ_NAME FROM REPOS.VBZ$DB_OBJ_NAMES WHERE CP_ID ="
           + " (SELECT MAX(CP_ID) FROM REPOS.VBZ$CHANGE_PLANS) ORDER BY DB_OBJ_NAME"))
    {
      while (rs.next())
        names.append(rs.getString(1)).append(' ');
    }
    return names.toString();
  }
}
