/*
 * Tests VdkbItwRepository directly against an H2 repository built from the repository script, with
 * no tuning engine involved. The tests cover reading recommendations grouped under their tables,
 * writing implementation flags back, reading the tuning session name, and building connect
 * strings. repositoryOn writes a services file, points vdb.properties at it and sets tuning id 7.
 * That id is why the scratch table is named with the suffix 7 and why the session row has id 7.
 * Every test that connects disconnects in a finally block.
 */
package oracle.sysman.vdkb.itw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import org.h2.tools.DeleteDbFiles;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.Test;

/** The back end's side of the tuning session in the repository, and how it names its databases. */
class VdkbItwRepositoryTest
{
  @Test
  void recommendationsComeByTableAndOnlyChangedEntriesOfChangedTablesAreWritten() throws Exception
  {
    Path dir = Paths.get("target", "vdkb-itw-repos").toAbsolutePath();
    DeleteDbFiles.execute(dir.toString(), "repos", true);
    // No AUTO_SERVER here, since everything runs in this one JVM.
    String url = "jdbc:h2:" + dir.resolve("repos") + ";MODE=Oracle;NON_KEYWORDS=VALUE;SCHEMA_SEARCH_PATH=SYS";
    RunScript.execute(url, "REPOS", "REPOS", "stubs/db/create_repository.sql", StandardCharsets.UTF_8, false);
    try (Connection c = DriverManager.getConnection(url, "REPOS", "REPOS");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE REPOS.VDK_TMP_RECOMMENDATION_7 (VDK_OBJECT_ID NUMBER, VDK_RECOM_TYPE NUMBER,"
                + " VDK_PARENT_CONTAINER NUMBER, VDK_TMP_RECOMMENDATION VARCHAR2(256), VDK_RATIONALE VARCHAR2(400))");
      // Rows with type 4 and parent -1 become tables, and rows with type 6 become recommendations
      // under the row whose id is their parent container. B (id 1) has two indexes and A (id 4)
      // has one.
      s.execute("INSERT INTO REPOS.VDK_TMP_RECOMMENDATION_7 VALUES (1, 4, -1, 'S.B', NULL),"
                + " (2, 6, 1, 'B_IX1', 'why 2'), (3, 6, 1, 'B_IX2', 'why 3'), (4, 4, -1, 'S.A', NULL),"
                + " (5, 6, 4, 'A_IX', 'why 5')");
      s.execute("INSERT INTO REPOS.VDK_OBJECT VALUES (2, 6, 'S.B_IX1', 'NEW'), (3, 6, 'S.B_IX2', 'NEW'),"
                + " (5, 6, 'S.A_IX', 'NEW')");
      // Initial flags: 2 is implemented ('1'), 3 is not ('0'), 5 is implemented ('1').
      s.execute("INSERT INTO REPOS.VDK_INDEX VALUES (2, '1', NULL), (3, '0', NULL), (5, '1', NULL)");
    }
    VdkbItwRepository repository = repositoryOn(dir, url);
    try
    {
      Vector tables = repository.readRecommendations();
      assertEquals(2, tables.size());
      // The assertions expect S.A first, although its row was inserted after S.B's.
      VdkbItwRecTable a = (VdkbItwRecTable) tables.elementAt(0);
      VdkbItwRecTable b = (VdkbItwRecTable) tables.elementAt(1);
      assertEquals("S.A", a.getDisplayText());
      assertEquals(Integer.valueOf(4), a.getID());
      assertEquals(1, a.getChildRecs().size());
      assertEquals(2, b.getChildRecs().size());
      VdkbItwRecommendation b2 = (VdkbItwRecommendation) b.getChildRecs().elementAt(1);
      assertEquals("why 3", b2.getDetails());
      // The flag '0' of row 3 is read as false.
      assertFalse(b2.getImplementRec());

      // B changed with its second index; A's index changed, A itself not: A is not looked at.
      b.setInitStateChanged(true);
      b2.setImplementRec(true);
      b2.setInitStateChanged(true);
      VdkbItwRecommendation a1 = (VdkbItwRecommendation) a.getChildRecs().elementAt(0);
      // Only the recommendation is marked changed, not its table A. Without the table's mark this
      // entry is never looked at.
      a1.setImplementRec(false);
      a1.setInitStateChanged(true);
      repository.writeImplementationFlag(tables);
    }
    finally
    {
      repository.disconnectXpReposDB();
    }
    try (Connection c = DriverManager.getConnection(url, "REPOS", "REPOS");
         ResultSet rs = c.createStatement().executeQuery(
           "SELECT VDK_ID, VDK_IMPLEMENT FROM REPOS.VDK_INDEX ORDER BY VDK_ID"))
    {
      StringBuilder flags = new StringBuilder();
      while (rs.next())
        flags.append(rs.getInt(1)).append('=').append(rs.getString(2)).append(' ');
      // Row 3 went from 0 to 1 through changed table B. Row 5 keeps 1 even though a1 was set to
      // false, because table A was not marked changed.
      assertEquals("2=1 3=1 5=1 ", flags.toString());
    }
  }

  @Test
  void theTuningSessionNameIsReadOnAConnectionOfItsOwn() throws Exception
  {
    Path dir = Paths.get("target", "vdkb-itw-session").toAbsolutePath();
    DeleteDbFiles.execute(dir.toString(), "repos", true);
    String url = "jdbc:h2:" + dir.resolve("repos") + ";MODE=Oracle;NON_KEYWORDS=VALUE;SCHEMA_SEARCH_PATH=SYS";
    RunScript.execute(url, "REPOS", "REPOS", "stubs/db/create_repository.sql", StandardCharsets.UTF_8, false);
    try (Connection c = DriverManager.getConnection(url, "REPOS", "REPOS");
         Statement s = c.createStatement())
    {
      // The session name is the VDK_OBJECT row whose id is the tuning id (7) and whose type is 10.
      s.execute("INSERT INTO REPOS.VDK_OBJECT VALUES (7, 10, 'ITW_SESSION_7', NULL)");
    }
    VdkbItwRepository repository = repositoryOn(dir, url);
    try
    {
      assertEquals("ITW_SESSION_7", repository.getTuneSessionName());
      // again once the connection was let go, as the wizard does after checking it at its start
      repository.disconnectXpReposDB();
      // Still read after disconnectXpReposDB, so getTuneSessionName does not depend on the
      // repository's shared connection being open.
      assertEquals("ITW_SESSION_7", repository.getTuneSessionName());
    }
    finally
    {
      repository.disconnectXpReposDB();
    }
  }

  @Test
  void connectStringsTakeTheDescriptorThenHostPortSidThenTheNameGiven()
  {
    VdkbItwAttributesObject attrs = new VdkbItwAttributesObject();
    VdkbItwRepository repository = new VdkbItwRepository(attrs);
    attrs.setDomainUsed(false);
    String desc = "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=db1)(PORT=1521))(CONNECT_DATA=(SID=orcl)))";
    // A full descriptor becomes HOST:PORT:SID in upper case, here DB1:1521:ORCL. With true, the
    // descriptor is also kept in attrs as the target's connect descriptor, which the next line
    // checks.
    assertEquals("DB1:1521:ORCL", repository.convertToHPS(desc, true));
    assertEquals(desc, attrs.getTargDbSvcConnDesc());
    // A value already in h:p:s form comes back unchanged, and with false it is not stored.
    assertEquals("h:1:s", repository.convertToHPS("h:1:s", false));
    // A bare alias has no host, port or SID to take, so the result is null.
    assertNull(repository.convertToHPS("TARGET1", true));

    attrs.setTargDbUser("ADMIN");
    attrs.setTargDbPwd("ADMIN");
    attrs.setTargDbSvcAlias("TARGET1");
    // A stored descriptor takes precedence over the alias in the connect string. Clearing it makes
    // the alias appear instead.
    assertEquals("ADMIN/ADMIN@" + desc, attrs.getTargDbConnStr());
    attrs.setTargDbSvcConnDesc(null);
    assertEquals("ADMIN/ADMIN@TARGET1", attrs.getTargDbConnStr());
    attrs.setRepUser("REPOS/SECRET@REPOS");
    attrs.setRepPwd("OTHER");
    attrs.setRepSvcHPS("h:1:s");
    // A repository user that already holds user/password@service is returned as it is, and the
    // separate password and host:port:SID are ignored.
    assertEquals("REPOS/SECRET@REPOS", attrs.getRepConnStr());
  }

  /** The repository of tuning session 7, reached through a services file naming the database. */
  private static VdkbItwRepository repositoryOn(Path dir, String url) throws Exception
  {
    File services = dir.resolve("vdb.properties").toFile();
    try (FileWriter w = new FileWriter(services))
    {
      w.write("REPOS=" + url + "\n");
    }
    // The property is JVM-wide, so each call replaces the file named by the previous test.
    System.setProperty("vdb.properties", services.getPath());

    VdkbItwAttributesObject attrs = new VdkbItwAttributesObject();
    attrs.setRepUser("REPOS");
    attrs.setRepPwd("REPOS");
    attrs.setRepSvcDisplay("REPOS");
    attrs.setXPTuneId(7);
    return new VdkbItwRepository(attrs);
  }
}
