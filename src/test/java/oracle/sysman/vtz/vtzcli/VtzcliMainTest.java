package oracle.sysman.vtz.vtzcli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.OMSLogonInfo;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vtz.WizardUser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The command line after a logon to the management server (kept in the client registry as the
 * logon dialog keeps it): a baseline captured by name, an unknown name, a plan's script generated
 * for a database, and the rules of the kept logon.
 */
class VtzcliMainTest
{
  private static BackendDatabases s_dbs;

  @BeforeAll
  static void databasesAndSettings() throws Exception
  {
    s_dbs = new BackendDatabases("vtzcli");
    Path settings = s_dbs.dir().resolve("console.properties");
    try (FileWriter w = new FileWriter(settings.toFile()))
    {
      // The console reads these settings: SYSMAN's password, the repository, two database targets
      // with ADMIN preferred credentials, and a client registry file kept in this run's directory.
      w.write("user.SYSMAN.password=SYSMAN\n"
              + "repository.username=REPOS\nrepository.password=REPOS\n"
              + "repository.service=" + s_dbs.repositoryService() + "\n"
              + "target.1.name=TARGET1\ntarget.1.type=oracle_sysman_database\n"
              + "target.1.node=localhost\ntarget.1.address=TARGET1\n"
              + "target.2.name=TARGET2\ntarget.2.type=oracle_sysman_database\n"
              + "target.2.node=localhost\ntarget.2.address=TARGET2\n"
              + "prefcred.SYSMAN.TARGET1.username=ADMIN\nprefcred.SYSMAN.TARGET1.password=ADMIN\n"
              + "prefcred.SYSMAN.TARGET2.username=ADMIN\nprefcred.SYSMAN.TARGET2.password=ADMIN\n"
              + "client.registry=" + s_dbs.dir().resolve("registry.properties") + "\n");
    }
    // Set in @BeforeAll so it is in place before any test logs on.
    System.setProperty("console.properties", settings.toString());
  }

  /** What the logon dialog and the command line keep after a management server logon. */
  private static void logOn(String user, String password) throws Exception
  {
    VtzcliLogonUtility.saveLoginModeToRegistry(new OMSLogonInfo(user, password, "localhost"), null);
    VtzcliMain main = new VtzcliMain();
    set(main, "m_username", user);
    set(main, "m_password", password);
    set(main, "m_service", "");
    // saveCredentials takes no arguments, so the user, password and empty service go in through
    // the fields first.
    Method save = VtzcliMain.class.getDeclaredMethod("saveCredentials");
    save.setAccessible(true);
    save.invoke(main);
  }

  private static int run(String... args) throws Exception
  {
    // doit is private, hence reflection; the (Object) cast passes the String[] as one argument
    // instead of letting invoke spread it as its varargs.
    Method doit = VtzcliMain.class.getDeclaredMethod("doit", String[].class);
    doit.setAccessible(true);
    return (Integer) doit.invoke(new VtzcliMain(), (Object) args);
  }

  private static void set(Object o, String field, Object value) throws Exception
  {
    // getDeclaredField looks only at the object's own class, not its superclasses.
    Field f = o.getClass().getDeclaredField(field);
    f.setAccessible(true);
    f.set(o, value);
  }

  @Test
  void capturesABaselineByName() throws Exception
  {
    // the baseline BL1 of a user the registry keeps as "Sysman": tables of SALES on TARGET1
    VboDBServer server = EMClient.getBackendVboDBServer();
    VbozBaseline baseline = VbozBaselineHelper.narrow(server.getSessObjectForCreate(
      "oracle.sysman.vbo.vboz.VbozBaseline",
      ((VdbIDLSessionFactory) server).getSession(s_dbs.repository())));
    baseline.setObjectName("BL1");
    baseline.setSourceDb("TARGET1");
    // The owner is "Sysman" in mixed case while the settings keep the user as SYSMAN.
    baseline.setCurrentActiveCMUserName("Sysman");
    boolean[] types = new boolean[167];
    types[13] = true;
    Vector schemas = new Vector();
    schemas.add(VbzuScopeSpec.createEncodedName("SALES", false));
    baseline.setScopeSpec(new VbzuScopeSpec(null, types, schemas, false, null).toByteArray());
    baseline.addToDataSource();

    // the kept password is read back under the key it was stored with, whatever the name's case
    logOn("Sysman", "SYSMAN");
    assertEquals(VtzcliMain.SUCCESS, run("capture", "BL1"));
    assertEquals(4, count("SELECT COUNT(*) FROM REPOS.VBZ$EXEMPLARS e, REPOS.VBZ$DB_OBJ_NAMES n"
                          + " WHERE e.DB_OBJ_ID = n.DB_OBJ_ID AND n.CP_ID = " + baseline.getPlanId()));

    assertEquals(VtzcliMain.NO_BASELINE_ERROR, run("capture", "NOSUCH"));
    assertEquals(VtzcliMain.NO_COMPARISON_ERROR, run("compare", "NOSUCH"));
    // generate with only a plan name gives SYNTAX_ERROR, not a missing-plan code; the runs below
    // also name a database.
    assertEquals(VtzcliMain.SYNTAX_ERROR, run("generate", "NOSUCH"));
  }

  /** The script of a plan generated for a database named in another case than its destination. */
  @Test
  void generatesAPlansScriptForTheNamedDatabase() throws Exception
  {
    // the plan P1 of "Sysman": ORDERS of TARGET2 (the column NOTE more), destination TARGET1
    VbozPlan plan = WizardUser.plan(s_dbs, "P1", "Sysman", "TARGET1");

    logOn("Sysman", "SYSMAN");
    // "target1" is lower case while the plan's destination is TARGET1.
    assertEquals(VtzcliMain.SUCCESS, run("generate", "P1", "target1"));
    // Exactly one script line of the plan's deployment adds NOTE.
    assertEquals(1, count("SELECT COUNT(*) FROM REPOS.VBZ$SCRIPTS s, REPOS.VBZ$DESTINATIONS d"
                          + " WHERE s.DEPLOYMENT_ID = d.DEPLOYMENT_ID AND d.CP_ID = " + plan.getPlanId()
                          + " AND s.SCRIPT_LINE = 'ALTER TABLE \"SALES\".\"ORDERS\" ADD (\"NOTE\" VARCHAR2(200))'"));
  }

  /**
   * A plan whose second step fails on the database (its column was added there by hand): undo
   * reverts the first step only, and once the column is gone execute goes on from the step the
   * script's job table holds.
   */
  @Test
  void executesFromTheStepReached() throws Exception
  {
    // the plan P2 of "Sysman": ORDERS of TARGET2 with NOTE and NOTE2 more (a step each), on TARGET1
    s_dbs.sql("TARGET2", "ALTER TABLE SALES.ORDERS ADD NOTE2 VARCHAR2(20)");
    // The plan is made after NOTE2 is added on TARGET2, so it gets a step for each column.
    WizardUser.plan(s_dbs, "P2", "Sysman", "TARGET1");
    s_dbs.scriptShell();

    logOn("Sysman", "SYSMAN");
    assertEquals(VtzcliMain.SUCCESS, run("generate", "P2", "TARGET1"));
    // Added by hand after the script was generated, so the step that adds NOTE2 fails on TARGET1.
    s_dbs.sql("TARGET1", "ALTER TABLE SALES.ORDERS ADD NOTE2 VARCHAR2(20)");
    run("execute", "P2", "TARGET1", "-dforward", "-eundo");
    // Only NOTE2 is left: the undo removed NOTE and did not touch the hand-added column.
    assertEquals("NOTE2", value("target1", NOTES));
    assertEquals(VtzcliMain.EXECUTION_ERROR, run("execute", "P2", "TARGET1", "-dforward"));
    // The script's checkpoint table holds the step that was reached.
    assertEquals("1", value("target1", "SELECT LAST_STEP FROM PUBLIC.VBZ$CHECKPOINT_SID_9I"));
    s_dbs.sql("TARGET1", "ALTER TABLE SALES.ORDERS DROP COLUMN NOTE2");
    assertEquals(VtzcliMain.SUCCESS, run("execute", "P2", "TARGET1", "-dforward"));
    // Execution resumed at the step that was reached and added NOTE2 again after the drop.
    assertEquals("NOTE,NOTE2", value("target1", NOTES));
  }

  /**
   * LISTAGG ordered by name makes the result fixed, for example "NOTE,NOTE2".
   */
  private static final String NOTES = "SELECT LISTAGG(COLUMN_NAME, ',') WITHIN GROUP (ORDER BY COLUMN_NAME)"
    + " FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = 'SALES' AND TABLE_NAME = 'ORDERS'"
    + " AND COLUMN_NAME LIKE 'NOTE%'";

  /** The logon mode and host go to the key they are read from; a plain logon keeps the host. */
  @Test
  void keepsTheLogonModeWhereItIsRead()
  {
    VtzcliLogonUtility.saveLoginModeToRegistry(new OMSLogonInfo("SYSMAN", "SYSMAN", "omshost"), null);
    // A management server logon reads back as mode 1 and keeps its host and password.
    assertEquals(1, VtzcliLogonUtility.getLastLoginModeFromRegistry());
    assertEquals("omshost", VtzcliLogonUtility.getLastLoginHostFromRegistry());
    assertEquals("SYSMAN", VtzcliLogonUtility.getPassword());

    VtzcliLogonUtility.saveLoginModeToRegistry(new LogonInfo(), null);
    assertEquals(0, VtzcliLogonUtility.getLastLoginModeFromRegistry());
    // A plain LogonInfo sets the mode to 0 and leaves the host stored before.
    assertEquals("omshost", VtzcliLogonUtility.getLastLoginHostFromRegistry());
  }

  /** The script execution callback handed to the destination is the one it reports to later. */
  @Test
  void handsOutOneExecutionCallback()
  {
    VtzcliMain main = new VtzcliMain();
    // Two calls give the same instance.
    assertSame(main.getTieObject(), main.getTieObject());
    assertTrue(main.getTieObject() != null);
  }

  private static int count(String sql) throws Exception
  {
    return Integer.parseInt(value("repos", sql));
  }

  private static String value(String db, String sql) throws Exception
  {
    // Each database's password equals its user: REPOS for the repository, ADMIN for the targets.
    String user = db.equals("repos") ? "REPOS" : "ADMIN";
    // H2 files in the run's directory, opened in Oracle mode; the result set and connection close
    // when the block ends.
    try (Connection c = DriverManager.getConnection(
           "jdbc:h2:" + s_dbs.dir().resolve(db) + ";MODE=Oracle", user, user);
         ResultSet rs = c.createStatement().executeQuery(sql))
    {
      // Every query here yields one row; an empty result makes getString throw.
      rs.next();
      return rs.getString(1);
    }
  }
}
