/*
 * Builds the repository and both target databases once for the whole class. Each test stores a
 * plan the way the program does, writes a report header file and runs the translation driver or
 * the regression harness on it. The test then reads the _Current.html report to check the impact
 * lines and the proceed and revert SQL of the script. Every test uses its own plan and test names
 * because they share the databases. One test changes TARGET1's compatible parameter and sets it
 * back in a finally block. The last two tests cover an unknown plan name and the callback's status
 * handling, with no translation.
 */
package oracle.sysman.vbz.vbzt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozDirectiveHelper;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Translating a change plan: its exemplars (definitions read from TARGET2) and its directive
 * (CITY of SALES.CUSTOMERS becomes NOT NULL) become a script for TARGET1, through the test driver
 * and the regression harness, rerun from their report's header as their users do.
 */
class VbztTranslatorTest
{
  private static BackendDatabases s_dbs;
  private static VboDBServerFat s_server;

  @BeforeAll
  static void databases() throws Exception
  {
    // The name "vbzt-translator" makes the repository service REPOS_VBZT_TRANSLATOR, because
    // BackendDatabases upper-cases the name and replaces each character that is not a letter or
    // digit with "_".
    s_dbs = new BackendDatabases("vbzt-translator");
    s_server = new VboDBServerFat(s_dbs.repository());
  }

  /** A plan made the way the program makes one, with or without its destination on TARGET1. */
  private static void plan(String name, boolean destination) throws Exception
  {
    VxxTargetCredentials repository = s_dbs.repository();
    // Each repository object is made by class name through getObjectForCreate and narrowed to its
    // interface before its fields are set.
    VbozPlan plan = VbozPlanHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", repository));
    plan.setObjectName(name);
    plan.setSourceDb("TARGET2");
    plan.setCurrentActiveCMUserName("REPOS");
    // The plan is stored first, so that getPlanId returns the id the exemplars, the directive and
    // the destination are attached to.
    plan.updateDataSource(true);
    int planId = plan.getPlanId();
    // Both tables are exemplars of type 13. ORDERS differs on TARGET2 by its extra NOTE column and
    // PRODUCTS does not, which is why the report expects Alter for one and NONE for the other.
    for (String table : new String[] {"ORDERS", "PRODUCTS"})
    {
      VbozExemplar exemplar = VbozExemplarHelper.narrow(
          s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozExemplar", repository));
      exemplar.setPlanId(planId);
      exemplar.setDbObjTypeId(13);
      exemplar.setDbObjSchema("SALES");
      exemplar.setDbObjName(table);
      // Each exemplar reads its definition from TARGET2 through an autocommit session of its own,
      // set before initVboObject.
      exemplar.setSourceSession((VdbCORBASession) s_server.getAutoCommitSession(
          BackendDatabases.credentials("ADMIN", "TARGET2")));
      exemplar.initVboObject();
      exemplar.updateDataSource(true);
    }
    VbozDirective directive = VbozDirectiveHelper.narrow(
        s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozDirective", repository));
    directive.setPlanId(planId);
    directive.setDbObjTypeId(13);
    directive.setDbObjSchema("SALES");
    directive.setDbObjName("CUSTOMERS");
    // A single diff entry turns CITY's null constraint from false to true; this becomes the NOT
    // NULL modify that the tests look for.
    VbzuDiffCollection diffs = new VbzuDiffCollection();
    diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.NULL_CONSTRAINT, VbzuDiffSubobject.COLUMN,
        new VbzuDiffSubobjectId("CITY"), new VbzuBoolDiffValue(false), new VbzuBoolDiffValue(true)));
    directive.setDiffCollection(diffs.toByteArray());
    directive.updateDataSource(true);
    // The destination name is the plan id followed by ".-1.TARGET1", for example plan 42 gives
    // "42.-1.TARGET1"; P2 is made without one.
    if (destination)
    {
      VbozDestination dest = VbozDestinationHelper.narrow(
          s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozDestination", repository));
      dest.setPlanId(planId);
      dest.setDestinationCredentials(BackendDatabases.credentials("ADMIN", "TARGET1"));
      dest.setDestinationName(planId + ".-1.TARGET1");
      dest.updateDataSource(true);
    }
  }

  /** The header of a test's report, which the drivers read back to run the test again. */
  private static String baseline(String test, String plan) throws Exception
  {
    // The driver reads back the test name, the plan name and the three credentials from these
    // lines; because the test name is a path under the test directory, the _Current.html report is
    // written there.
    File file = s_dbs.dir().resolve(test + "_Baseline.html").toFile();
    Files.write(file.toPath(), ("<HTML><PRE>\n"
        + "Test Name               : " + s_dbs.dir().resolve(test) + "\n"
        + "Plan Name               : " + plan + "\n"
        + "Repository Credentials  : REPOS/REPOS@" + s_dbs.repositoryService() + "\n"
        + "Destination Credentials : ADMIN/ADMIN@TARGET1\n"
        + "Source Credentials      : ADMIN/ADMIN@TARGET2\n").getBytes(StandardCharsets.UTF_8));
    return file.getPath();
  }

  private static String report(String test) throws Exception
  {
    // Reads the report that the driver or the harness wrote for this test name.
    return new String(Files.readAllBytes(s_dbs.dir().resolve(test + "_Current.html")), StandardCharsets.UTF_8);
  }

  @Test
  void theDriverWritesThePlansImpactReportAndScriptForTheDestination() throws Exception
  {
    // P1 has a destination on TARGET1, so the driver finds one already in the repository.
    plan("P1", true);
    VbztTranslatorImpl.main(new String[] {baseline("T1", "P1")});
    String report = report("T1");
    // the directive and the exemplar that differs are altered, the equal exemplar is left alone
    assertTrue(report.contains("TABLE SALES.CUSTOMERS\n  In plan as DIRECTIVE\n  Script action: Alter"), report);
    assertTrue(report.contains("TABLE SALES.ORDERS\n  In plan as EXEMPLAR\n  Script action: Alter"), report);
    assertTrue(report.contains("TABLE SALES.PRODUCTS\n  In plan as EXEMPLAR\n  Script action: NONE"), report);
    assertTrue(report.contains("proc step_1 cur {"), report);
    // In the driver's report the script's quotes are escaped with backslashes, while the harness
    // output checked below has plain quotes.
    assertTrue(report.contains("ALTER TABLE \\\"SALES\\\".\\\"CUSTOMERS\\\" MODIFY (\\\"CITY\\\" VARCHAR2(30) NOT NULL)"), report);
    assertTrue(report.contains("ALTER TABLE \\\"SALES\\\".\\\"ORDERS\\\" ADD (\\\"NOTE\\\" VARCHAR2(200))"), report);
    // the revert steps undo them
    assertTrue(report.contains("ALTER TABLE \\\"SALES\\\".\\\"ORDERS\\\" DROP COLUMN \\\"NOTE\\\""), report);
    assertTrue(report.contains("MODIFY (\\\"CITY\\\" VARCHAR2(30) NULL)"), report);
    // PRODUCTS appears in no quoted statement, neither in a proceed step nor in a revert step.
    assertFalse(report.contains("PRODUCTS\\\" "), report);
  }

  @Test
  void theHarnessMakesTheMissingDestinationAndListsTheScriptsSteps() throws Exception
  {
    // P2 is stored without a destination, so the harness has to make one before it lists the
    // steps.
    plan("P2", false);
    VbztRegressionTestHarness.main(new String[] {baseline("T2", "P2")});
    String report = report("T2");
    // The CUSTOMERS directive is step 1 and the ORDERS exemplar step 2; only step 2's revert,
    // which drops NOTE, is checked.
    assertTrue(report.contains("Step 1:PROCEED:SQL: ALTER TABLE \"SALES\".\"CUSTOMERS\" MODIFY (\"CITY\" VARCHAR2(30) NOT NULL)"), report);
    assertTrue(report.contains("Step 2:PROCEED:SQL: ALTER TABLE \"SALES\".\"ORDERS\" ADD (\"NOTE\" VARCHAR2(200))"), report);
    assertTrue(report.contains("Step 2:REVERT:SQL: ALTER TABLE \"SALES\".\"ORDERS\" DROP COLUMN \"NOTE\""), report);
  }

  /** A destination of COMPATIBLE 10.2.0 (not below 7.2) takes a data file's AUTOEXTEND ON. */
  @Test
  void aDestinationOfCompatibleTenTakesAutoextend() throws Exception
  {
    // Raises TARGET1's compatible parameter to 10.2.0 by updating the view table directly, for
    // this test only.
    s_dbs.sql("TARGET1", "UPDATE SYS.V$PARAMETER SET VALUE = '10.2.0' WHERE NAME = 'compatible'");
    VxxTargetCredentials repository = s_dbs.repository();
    VbozPlan plan = VbozPlanHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", repository));
    plan.setObjectName("P5");
    plan.setSourceDb("TARGET2");
    plan.setCurrentActiveCMUserName("REPOS");
    plan.updateDataSource(true);
    VbozDirective directive = VbozDirectiveHelper.narrow(
        s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozDirective", repository));
    directive.setPlanId(plan.getPlanId());
    // A directive with no schema, whose single diff turns AUTOEXTEND of the data file indx01.dbf
    // from false to true.
    directive.setDbObjTypeId(14);
    directive.setDbObjName("INDX");
    VbzuDiffCollection diffs = new VbzuDiffCollection();
    diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.AUTOEXTEND, VbzuDiffSubobject.TABLESPACE_DF,
        new VbzuDiffSubobjectId("indx01.dbf"), new VbzuBoolDiffValue(false), new VbzuBoolDiffValue(true)));
    directive.setDiffCollection(diffs.toByteArray());
    directive.updateDataSource(true);
    VbozDestination dest = VbozDestinationHelper.narrow(
        s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozDestination", repository));
    dest.setPlanId(plan.getPlanId());
    dest.setDestinationCredentials(BackendDatabases.credentials("ADMIN", "TARGET1"));
    dest.setDestinationName(plan.getPlanId() + ".-1.TARGET1");
    dest.updateDataSource(true);
    // The finally block sets compatible back to 9.2.0 even when the driver throws, so later tests
    // see that value.
    try
    {
      VbztTranslatorImpl.main(new String[] {baseline("T5", "P5")});
    }
    finally
    {
      s_dbs.sql("TARGET1", "UPDATE SYS.V$PARAMETER SET VALUE = '9.2.0' WHERE NAME = 'compatible'");
    }
    String report = report("T5");
    // Neither the 7.2 warning appears nor does the AUTOEXTEND ON statement go missing.
    assertFalse(report.contains("must be set to at least 7.2"), report);
    assertTrue(report.contains("ALTER DATABASE DATAFILE 'indx01.dbf' AUTOEXTEND ON"), report);
  }

  @Test
  void anUnknownPlanNameStopsTheDriverBeforeItTranslates()
  {
    // The header file is written inside the lambda, so the plan lookup is the step that has to
    // throw VdbSQLException.
    assertThrows(VdbSQLException.class, () -> VbztTranslatorImpl.main(new String[] {baseline("T3", "NO SUCH PLAN")}));
  }

  @Test
  void theDriverWaitsUntilAnEndingStatusAndResourceWarningsEndItToo()
  {
    // Exercises the callback alone: statuses 7 and 0 leave it still working, and status 8 with the
    // resource-warnings text ends it.
    VbztTranslatorCb cb = new VbztTranslatorCb();
    cb.setStillWorking(true);
    cb.updateCurrentStatus(7, "");
    cb.updateCurrentStatus(0, "started");
    assertTrue(cb.isStillWorking());
    cb.updateCurrentStatus(8, "completed with resource warnings");
    assertFalse(cb.isStillWorking());
  }
}
