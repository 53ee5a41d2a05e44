/*
 * Checks failure-prediction fits on the sample target. database runs once: it adds five SALES
 * tables, each with a segment row in SYS.SEG$ and one extent in SYS.UET$, so that they have real
 * sizes. It then writes the services file and opens one auto-commit session that all tests share.
 * Before each test there is a new VdkbuFpObject with all four tests on and a new space usage of
 * USERS. Space taken by one fit therefore carries over to later fits in the same test and not
 * beyond it. fit calls fitObjectInTS with that shared usage.
 */
package oracle.sysman.vdkb.utilities.fp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.DeleteDbFiles;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Failure prediction: whether objects fit a tablespace of the sample database (USERS: 20 MB,
 * growing to 100 MB; SALES may use it all, STAFF 5 MB of it), with the size each object has in
 * the database (its segment's extents).
 */
class VdkbuFpObjectTest
{
  /**
   * Opened once and shared by every test and helper.
   */
  private static VdbAutoCommitSession s_session;

  private VdkbuFpObject m_fp;
  private VdkbuFpSpaceUsage m_users;

  @BeforeAll
  static void database() throws Exception
  {
    Path dir = Paths.get("target", "vdkb-fp").toAbsolutePath();
    DeleteDbFiles.execute(dir.toString(), "target1", true);
    String url = "jdbc:h2:" + dir.resolve("target1") + ";MODE=Oracle;NON_KEYWORDS=VALUE;SCHEMA_SEARCH_PATH=SYS";
    RunScript.execute(url, "ADMIN", "ADMIN", "stubs/db/sample_target.sql", StandardCharsets.UTF_8, false);
    try (Connection c = DriverManager.getConnection(url, "ADMIN", "ADMIN");
         Statement s = c.createStatement())
    {
      // tables of 64 KB, 60 MB (two), 8 MB and 500 MB in USERS (8 KB blocks)
      String[][] tables = {{"T64K", "8"}, {"T60M_A", "7680"}, {"T60M_B", "7680"}, {"T8M", "1024"}, {"T500M", "64000"}};
      for (int i = 0; i < tables.length; i++)
      {
        // Segment header blocks 1000, 1100, 1200 and so on keep the segments apart. Each extent
        // row points at its segment through SEGFILE#/SEGBLOCK#, which equal the segment's
        // FILE#/BLOCK#. Its LENGTH times 8 KB gives the size, for example 7680 × 8 KB = 60 MB.
        int block = 1000 + i * 100;
        s.execute("CREATE TABLE SALES." + tables[i][0] + " (ID NUMBER(8))");
        s.execute("INSERT INTO SYS.SEG$ (TS#, FILE#, BLOCK#, OWNER, SEGMENT_NAME, SEGMENT_TYPE, INITIAL_EXTENT,"
                  + " NEXT_EXTENT) VALUES (1, 2, " + block + ", 'SALES', '" + tables[i][0] + "', 'TABLE', 65536, 65536)");
        s.execute("INSERT INTO SYS.UET$ (SEGFILE#, SEGBLOCK#, EXT#, TS#, FILE#, BLOCK#, LENGTH) VALUES (2, "
                  + block + ", 0, 1, 2, " + block + ", " + tables[i][1] + ")");
      }
    }
    try (FileWriter w = new FileWriter(dir.resolve("vdb.properties").toFile()))
    {
      w.write("TARGET1=" + url + "\n");
    }
    System.setProperty("vdb.properties", dir.resolve("vdb.properties").toString());
    s_session = new VdbSessionFactory().getAutoCommitSession(
        new VxxTargetCredentials("ADMIN", "ADMIN", "TARGET1", "NORMAL", Locale.getDefault().toString()));
  }

  @BeforeEach
  void prediction() throws Exception
  {
    m_fp = new VdkbuFpObject();
    // All four checks are on. The quota test turns its own check off later with setQuotaTestOff.
    m_fp.setTestsToPerform(true, true, true, true);
    VbogTablespaceImpl users = new VbogTablespaceImpl();
    users.initExisting(Locale.getDefault(), s_session, "USERS", -1);
    m_users = new VdkbuFpSpaceUsage(users);
  }

  private static VdkbuFpQuotaUsage quota(String user) throws Exception
  {
    VboyUserImpl impl = new VboyUserImpl();
    impl.initExisting(Locale.getDefault(), s_session, user, -1);
    // A new quota usage is built on every call, so only the tablespace usage accumulates within a
    // test.
    return new VdkbuFpQuotaUsage(impl);
  }

  private static VbosTableImpl table(String name) throws Exception
  {
    VbosTableImpl impl = new VbosTableImpl();
    impl.initExisting(Locale.getDefault(), s_session, "SALES." + name, -1);
    return impl;
  }

  private VdkbuFpFit fit(String table, VdkbuFpQuotaUsage quota) throws Exception
  {
    VdkbuFpFit fit = new VdkbuFpFit();
    // The same m_users is passed each time, and it keeps the space taken by earlier fits in this
    // test.
    m_fp.fitObjectInTS(m_users, quota, fit, table(table), s_session);
    return fit;
  }

  @Test
  void anObjectThatFitsTheTablespaceFitsAndOneLargerThanItCanGrowDoesNot() throws Exception
  {
    VdkbuFpQuotaUsage sales = quota("SALES");
    assertTrue(fit("T64K", sales).itFits());
    VdkbuFpFit big = fit("T500M", sales);
    // 500 MB is larger than the 100 MB that USERS can grow to, and the reason given names the
    // tablespace.
    assertFalse(big.itFits());
    assertTrue(big.whyNot().contains("USERS"), big.whyNot());
  }

  @Test
  void eachObjectPutInTheTablespaceUsesUpItsSpaceForTheNext() throws Exception
  {
    VdkbuFpQuotaUsage sales = quota("SALES");
    assertTrue(fit("T60M_A", sales).itFits());
    VdkbuFpFit second = fit("T60M_B", sales);
    // The first 60 MB fits within 100 MB. A second one would bring the total to 120 MB, so it
    // fails on tablespace space even though each table fits on its own.
    assertFalse(second.itFits());
    assertTrue(second.whyNot().contains("USERS"), second.whyNot());
  }

  @Test
  void anObjectOverItsOwnersQuotaDoesNotFitWhereItFitsWithoutTheQuota() throws Exception
  {
    assertTrue(fit("T8M", quota("SALES")).itFits());
    // The same 8 MB table under STAFF's 5 MB quota fails because of the quota, while USERS itself
    // still has room: 8 + 8 = 16 MB of 100.
    VdkbuFpFit overQuota = fit("T8M", quota("STAFF"));
    assertFalse(overQuota.itFits());
    assertTrue(overQuota.whyNot().toLowerCase().contains("quota"), overQuota.whyNot());
    m_fp.setQuotaTestOff();
    // With the quota check off, only tablespace space counts, and 24 MB in total still fits.
    assertTrue(fit("T8M", quota("STAFF")).itFits());
  }
}
