package oracle.sysman.vbo.vboz;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.DeleteDbFiles;
import org.h2.tools.RunScript;

/**
 * The databases of a back-end test, made under target/NAME from the project's SQL files as the
 * README makes them: the repository and the targets TARGET1 and TARGET2 (TARGET2's SALES.ORDERS
 * has the column NOTE more); vdb finds them through target/NAME/vdb.properties. The repository's
 * service is named after the test: the back end keeps one repository transaction session per
 * process while the credentials stay the same, so tests in one process need other credentials.
 */
public final class BackendDatabases
{
  /**
   * Runs H2 in Oracle mode. VALUE may be used as a name, and unqualified names are also looked up
   * in SYS.
   */
  private static final String MODE = ";MODE=Oracle;NON_KEYWORDS=VALUE;SCHEMA_SEARCH_PATH=SYS";

  private final Path m_dir;
  private final String m_repository;

  public BackendDatabases(String name) throws SQLException, IOException
  {
    m_dir = Paths.get("target", name).toAbsolutePath();
    // Any character but A-Z and 0-9 becomes "_", so "vboz-backend" gives REPOS_VBOZ_BACKEND.
    m_repository = "REPOS_" + name.toUpperCase().replaceAll("[^A-Z0-9]", "_");
    // Old files are deleted first, so every run starts from the scripts alone.
    for (String db : new String[] {"repos", "target1", "target2"})
      DeleteDbFiles.execute(m_dir.toString(), db, true);
    RunScript.execute(url("repos"), "REPOS", "REPOS", "stubs/db/create_repository.sql",
                      StandardCharsets.UTF_8, false);
    // The back end also keeps, per process, the ids of the objects named in plans by plan id:
    // each test's repository numbers its plans and objects from a start of its own.
    try (Connection c = DriverManager.getConnection(url("repos"), "REPOS", "REPOS");
         Statement s = c.createStatement())
    {
      // Starts are whole thousands from 1000 to 999000. floorMod keeps a negative hash code from
      // giving a start below 1000. Two names whose hash codes agree mod 1000 share a start.
      s.execute("ALTER SEQUENCE REPOS.VBZ$REP_OBJ_ID_SEQ RESTART WITH "
                + (1000 + Math.floorMod(name.hashCode(), 1000) * 1000));
    }
    RunScript.execute(url("target1"), "ADMIN", "ADMIN", "stubs/db/sample_target.sql",
                      StandardCharsets.UTF_8, false);
    RunScript.execute(url("target2"), "ADMIN", "ADMIN", "stubs/db/sample_target.sql",
                      StandardCharsets.UTF_8, false);
    // Runs after the script, so TARGET2 differs from TARGET1 by this column only.
    sql("TARGET2", "ALTER TABLE SALES.ORDERS ADD NOTE VARCHAR2(200)");
    try (FileWriter w = new FileWriter(m_dir.resolve("vdb.properties").toFile()))
    {
      // Each line maps a service name to the H2 URL that vdb opens for it.
      w.write(m_repository + "=" + url("repos") + "\nTARGET1=" + url("target1") + "\nTARGET2=" + url("target2") + "\n");
    }
    // This is set for vdb in this process only; scriptShell passes the same file to its own
    // process with -D.
    System.setProperty("vdb.properties", m_dir.resolve("vdb.properties").toString());
  }

  private String url(String db)
  {
    return "jdbc:h2:" + m_dir.resolve(db) + MODE;
  }

  public Path dir()
  {
    return m_dir;
  }

  /** Runs statements on a target database as its administrator. */
  public void sql(String service, String... statements) throws SQLException
  {
    // The lowercased service name picks the file: "TARGET2" opens target2.
    try (Connection c = DriverManager.getConnection(url(service.toLowerCase()), "ADMIN", "ADMIN");
         Statement s = c.createStatement())
    {
      for (String statement : statements)
        s.execute(statement);
    }
  }

  /**
   * Has programs start the script shell's stand-in, as its launcher does, in a process of its own
   * on these databases (OCM_ORATCLSH_HOME names the folder of the launcher written here).
   */
  public void scriptShell() throws IOException
  {
    Path shell = m_dir.resolve("oratclsh");
    try (FileWriter w = new FileWriter(shell.toFile()))
    {
      // The launcher uses the same Java and class path as the test, and "$@" passes its arguments
      // on unchanged.
      w.write("#!/bin/sh\nexec '" + System.getProperty("java.home") + "/bin/java' -cp '"
              + System.getProperty("java.class.path") + "' -Dvdb.properties='"
              + m_dir.resolve("vdb.properties") + "' oratclsh.OraTclSh \"$@\"\n");
    }
    shell.toFile().setExecutable(true);
    System.setProperty("OCM_ORATCLSH_HOME", m_dir.toString());
  }

  /** The repository's service. */
  public String repositoryService()
  {
    return m_repository;
  }

  public VxxTargetCredentials repository()
  {
    return credentials("REPOS", m_repository);
  }

  public static VxxTargetCredentials credentials(String user, String service)
  {
    // The password is the user name, and the locale is the default locale's string, for example
    // en_US.
    return new VxxTargetCredentials(user, user, service, "NORMAL", Locale.getDefault().toString());
  }
}
