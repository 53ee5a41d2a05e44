/*
 * Runs the index tuning back end from start to implementation in a child JVM and checks the files
 * and databases it leaves behind. The first test builds a repository and a target H2 database from
 * scripts and writes a services file that maps the names REPOS and TARGET1 to their URLs. It
 * compiles one native library and copies it under three more names, then launches Wizard.main with
 * the settings as system properties and the chosen-script path as its only argument. Wizard makes
 * the back end's calls in the wizard's order and blocks on its own monitor until the
 * recommendation thread reports completion or an error. Its exit status becomes the child's, which
 * run asserts is zero. The second test stays in this JVM and puts back every system property it
 * changes.
 */
package oracle.sysman.vdkb.itw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.h2.tools.DeleteDbFiles;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.Test;

/**
 * The index tuning back end run as its wizard runs it, from the start to the implementation, on
 * the tuning engine stand-in (stubs/oracle/sysman/vdkb/xp: the library is built here with the
 * machine's C compiler). The back end changes system properties (user.dir, temp.dir) and loads
 * the library from java.library.path, so it runs in a JVM of its own (Wizard.main).
 */
class VdkbItwObjectImplTest
{
  /**
   * AUTO_SERVER=TRUE lets this JVM and the child JVM open the same database files at once, since
   * the test reads them after the child wrote them. The other options set H2's compatibility mode,
   * let VALUE be used as a column name, and resolve unqualified names in SYS.
   */
  static final String H2 = ";MODE=Oracle;AUTO_SERVER=TRUE;NON_KEYWORDS=VALUE;SCHEMA_SEARCH_PATH=SYS";

  @Test
  void wizardRunRecommendsIndexesWritesReportAndScriptAndImplementsTheChosenOnes() throws Exception
  {
    // The path is made absolute because it is handed to a child whose back end changes user.dir. A
    // relative path would then point somewhere else.
    Path dir = Paths.get("target", "vdkb-itw").toAbsolutePath();
    Path home = dir.resolve("home");
    Files.createDirectories(home.resolve("bin"));
    String repos = "jdbc:h2:" + dir.resolve("repos") + H2;
    String target = "jdbc:h2:" + dir.resolve("target1") + H2;
    // Removes database files left by an earlier run, so both scripts start from empty databases
    // and the counts asserted below are exact.
    DeleteDbFiles.execute(dir.toString(), "repos", true);
    DeleteDbFiles.execute(dir.toString(), "target1", true);
    // The last argument false makes RunScript stop at the first failing statement instead of going
    // on with a half-built schema.
    RunScript.execute(repos, "REPOS", "REPOS", "stubs/db/create_repository.sql", StandardCharsets.UTF_8, false);
    RunScript.execute(target, "ADMIN", "ADMIN", "stubs/db/sample_target.sql", StandardCharsets.UTF_8, false);
    File services = dir.resolve("vdb.properties").toFile();
    try (FileWriter w = new FileWriter(services))
    {
      // The child reads this file through -Dvdb.properties to turn the service names it is given
      // into these JDBC URLs.
      w.write("REPOS=" + repos + "\nTARGET1=" + target + "\n");
    }

    // The engine stand-in under the four library names the back end looks for.
    Path lib = home.resolve("bin").resolve(System.mapLibraryName("xpcrto"));
    String jdk = System.getProperty("java.home");
    // The include paths are the JNI headers of the running JDK. The include/linux directory ties
    // the build to Linux, where mapLibraryName("xpcrto") gives libxpcrto.so.
    run("gcc", "-shared", "-fPIC", "-I" + jdk + "/include", "-I" + jdk + "/include/linux",
        "-o", lib.toString(), "stubs/oracle/sysman/vdkb/xp/xpcrto.c");
    // REPLACE_EXISTING keeps a second run from failing on copies the first run made.
    for (String name : new String[] {"xplb", "xpfc", "xpgui"})
      Files.copy(lib, home.resolve("bin").resolve(System.mapLibraryName(name)),
                 java.nio.file.StandardCopyOption.REPLACE_EXISTING);

    // The wizard's settings, as its start passes them.
    Path chosen = dir.resolve("chosen.sql");
    // Deleted first so that the lines read from it below can only come from this run.
    Files.deleteIfExists(chosen);
    // where adds the jar or directory each class was actually loaded from, so the child finds the
    // wizard, the back end, the H2 driver and the CORBA classes even when they are not on
    // java.class.path.
    String cp = String.join(File.pathSeparator, System.getProperty("java.class.path"),
                            where(Wizard.class), where(VdkbItwObjectImpl.class),
                            where(org.h2.Driver.class), where(org.omg.CORBA.UserException.class));
    // run blocks until the child exits and fails with the child's merged output unless the exit
    // status is 0. That status is 1 when any back-end thread reported an exception.
    run(Paths.get(jdk, "bin", "java").toString(), "-cp", cp,
        "-Dvdb.properties=" + services, "-Djava.library.path=" + home.resolve("bin"),
        "-DORACLE_HOME=" + home, "-DRPT_USERNAME=REPOS", "-DRPT_PASSWORD=REPOS",
        "-DRPT_SERVICE=REPOS", "-DTG_USERNAME=ADMIN", "-DTG_PASSWORD=ADMIN",
        "-DTG_SERVICE=TARGET1", "-DTG_CONNECTAS=NORMAL", Wizard.class.getName(),
        chosen.toString());

    // The report and script of the recommendations, in ORACLE_HOME/sysman/report.
    Path report = home.resolve("sysman").resolve("report");
    String html = new String(Files.readAllBytes(report.resolve("rpt.html")));
    // The whole HTML is the failure message, so a missing recommendation shows what the report did
    // contain.
    assertTrue(html.contains("ORDERS_CUSTOMER_FK_IX (CUSTOMER_ID)"), html);
    assertTrue(html.contains("EMPLOYEES_MANAGER_FK_IX (MANAGER_ID)"), html);
    // The generated script holds every recommendation, four CREATE INDEX lines, because it was
    // written before Wizard unchecked one.
    assertEquals(4, creates(report.resolve("scpt.txt")).size());
    // The implementation: the script and the database have what was still chosen.
    List<String> implemented = creates(chosen);
    // Three, not four: 4 recommendations minus the last one, which Wizard set not to be
    // implemented before implementRecs.
    assertEquals(3, implemented.size());
    assertTrue(implemented.get(0).startsWith("CREATE INDEX \"SALES\".\"ORDERS_CUSTOMER_FK_IX\""));
    // The target itself now has the three indexes, counted by their FK_IX name ending.
    assertEquals(3, count(target, "SELECT COUNT(*) FROM DBA_INDEXES WHERE INDEX_NAME LIKE '%FK_IX'", "ADMIN"));
    // The name Wizard gave to setExpertTSName has been stored once as a type-10 row in the
    // repository.
    assertEquals(1, count(repos, "SELECT COUNT(*) FROM REPOS.VDK_OBJECT WHERE VDK_TYPE = 10"
                                 + " AND VDK_NAME = 'Kept session'", "REPOS"));
  }

  @Test
  void startStopsAtTheFirstMissingEngineLibraryNamedForThePlatform() throws Exception
  {
    Path bin = Paths.get("target", "vdkb-itw-nolib", "bin").toAbsolutePath();
    Files.createDirectories(bin);
    // Makes sure xplb is absent even when an earlier run left a file under that name.
    Files.deleteIfExists(bin.resolve(System.mapLibraryName("xplb")));
    // An empty file is enough for xpcrto to pass the check. The first name not found is therefore
    // xplb, and the message must end with its full path.
    Files.write(bin.resolve(System.mapLibraryName("xpcrto")), new byte[0]);
    String userDir = System.getProperty("user.dir");
    String tempDir = System.getProperty("temp.dir");
    // Points ORACLE_HOME at bin's parent, since the libraries are looked for in its bin directory.
    System.setProperty("ORACLE_HOME", bin.getParent().toString());
    try
    {
      VdkbItwExpertException e =
        assertThrows(VdkbItwExpertException.class, () -> new VdkbItwObjectImpl());
      assertTrue(e.getMessage().endsWith(bin.resolve(System.mapLibraryName("xplb")).toString()),
                 e.getMessage());
    }
    finally
    {
      System.clearProperty("ORACLE_HOME");
      System.setProperty("user.dir", userDir);
      // setProperty rejects a null value, so a temp.dir that was unset before the test is cleared
      // instead of set.
      if (tempDir == null)
        System.clearProperty("temp.dir");
      else
        System.setProperty("temp.dir", tempDir);
    }
  }

  /** What the wizard's pages call, with the last recommendation unchecked in the tree. */
  public static class Wizard implements VdkbItwThreadListener
  {
    /**
     * m_done is set by procThreadComplete and m_error by procThreadException. Both are read and
     * written only under this object's monitor.
     */
    private boolean m_done;
    private String m_error;

    /**
     * args[0] is the path of the implementation script. The calls follow the wizard's order: set
     * up the back end, check the repository and target connections, set the schemas, generate,
     * report, then implement. A listener is registered for each thread kind before that thread is
     * started.
     */
    public static void main(String[] args) throws Exception
    {
      Wizard w = new Wizard();
      VdkbItwObjectImpl b = new VdkbItwObjectImpl();
      b.initBackend();
      b.initExpertRuleEng();
      b.connectXpReposDB();
      b.disconnectXpReposDB();
      b.connectTargetDB();
      b.disconnectTargetDB();
      b.setApplType("oltp");
      b.setSelectedSchema(new String[] {"SALES", "STAFF"});
      b.addThreadListener(w, VdkbItwObjectImpl.REC_THREAD);
      // genRecommendations only starts a thread. waitDone holds the main thread until that thread
      // reports back, and rethrows the reported message as an exception.
      b.genRecommendations();
      w.waitDone();
      // Each element is a VdkbItwRecTable whose child recommendations the next lines reach.
      Vector tables = b.readRecommendations();
      b.addThreadListener(w, VdkbItwObjectImpl.REPORT_THREAD);
      b.generateReports(true, true);

      VdkbItwRecTable last = (VdkbItwRecTable) tables.lastElement();
      VdkbItwRecommendation rec = (VdkbItwRecommendation) last.getChildRecs().lastElement();
      // Both the recommendation and its table are marked changed. The repository test shows that
      // only changed entries of changed tables are written back, so unchecking alone would be
      // lost.
      rec.setImplementRec(false);
      rec.setInitStateChanged(true);
      last.setInitStateChanged(true);
      b.implementRecs(true, true);
      b.setExpertScriptName(args[0]);
      b.setExpertTSName("Kept session");
      b.setImplementRecs(tables);
      b.addThreadListener(w, VdkbItwObjectImpl.IMPL_THREAD);
      // join keeps the main thread here until the implementation has ended, so cleanup and exit do
      // not cut it short.
      b.startImplRecThread().join();
      b.cleanupBackend();
      // System.exit ends the JVM even if back-end threads are still running, and passes the
      // outcome to the parent as 0 or 1.
      System.exit(w.m_error == null ? 0 : 1);
    }

    synchronized void waitDone() throws InterruptedException
    {
      // Waiting in a loop rechecks both flags after every wake-up, including spurious ones. An
      // error ends the wait as well as completion does.
      while (!m_done && m_error == null)
        wait();
      if (m_error != null)
        throw new IllegalStateException(m_error);
    }

    public synchronized void procThreadComplete()
    {
      m_done = true;
      notifyAll();
    }

    public void procThreadCancelled()
    {
    }

    /**
     * Prints to stderr, which run merges into the output it shows on failure, and wakes waitDone
     * so that it throws.
     */
    public synchronized void procThreadException(String message)
    {
      System.err.println(message);
      m_error = message;
      notifyAll();
    }

    public void procThreadStep()
    {
    }

    public void procThreadMessage(String message)
    {
      // Written to stdout, which the parent collects.
      System.out.println(message);
    }
  }

  static void run(String... command) throws Exception
  {
    // stderr is merged into stdout and read to the end before waitFor. The child cannot then stall
    // on a full pipe, and its whole output becomes the assertion message.
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(0, p.waitFor(), out);
  }

  static String where(Class<?> c) throws Exception
  {
    // Going through toURI decodes escaped characters such as spaces in the location before it
    // becomes a file path.
    return Paths.get(c.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
  }

  /**
   * Returns, in file order, the lines that begin with CREATE INDEX. A statement counts once, by
   * its first line.
   */
  static List<String> creates(Path script) throws Exception
  {
    List<String> lines = new ArrayList<String>();
    for (String line : Files.readAllLines(script))
      if (line.startsWith("CREATE INDEX"))
        lines.add(line);
    return lines;
  }

  static int count(String url, String sql, String user) throws Exception
  {
    // The user name is passed as the password too, as every database here is created with matching
    // pairs.
    try (Connection c = DriverManager.getConnection(url, user, user);
         ResultSet rs = c.createStatement().executeQuery(sql))
    {
      // The queries used here are counts, which always return one row, so next is not checked.
      rs.next();
      return rs.getInt(1);
    }
  }
}
