package oracle.sysman.vbz.vbzt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vtz.WizardUser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Plans whose exemplars are read from TARGET2, run on TARGET1 by the test driver (-e) through the
 * script shell's stand-in and reverted: one propagates STAFF's tables to a TARGET1 without them
 * (CREATE TABLEs with their physical clauses, grants and foreign keys), two recreate a table (one
 * that a view selects from), and one generated with errors stops at its errorExit.
 */
class VbztScriptRunTest
{
  private static BackendDatabases s_dbs;
  private static VboDBServerFat s_server;

  @BeforeAll
  static void databasesAndShell() throws Exception
  {
    s_dbs = new BackendDatabases("vbzt-run");
    s_server = new VboDBServerFat(s_dbs.repository());
    s_dbs.scriptShell();
  }

  /**
   * Makes a plan of exemplars of TARGET2 ("TYPE SCHEMA.NAME", type 13 a table, 4 an index) with
   * its destination TARGET1, and has the driver translate, run and revert it; gives its log.
   */
  private static String runAndRevert(String test, String planName, String... exemplars) throws Exception
  {
    WizardUser.plan(s_dbs, planName, "REPOS", Arrays.asList(exemplars), "TARGET1");
    File baseline = s_dbs.dir().resolve(test + "_Baseline.html").toFile();
    Files.write(baseline.toPath(), ("<HTML><PRE>\n"
        + "Test Name               : " + s_dbs.dir().resolve(test) + "\n"
        + "Plan Name               : " + planName + "\n"
        + "Repository Credentials  : REPOS/REPOS@" + s_dbs.repositoryService() + "\n"
        + "Destination Credentials : ADMIN/ADMIN@TARGET1\n"
        + "Source Credentials      : ADMIN/ADMIN@TARGET2\n").getBytes(StandardCharsets.UTF_8));
    VbztTranslatorImpl.main(new String[] {"-e", baseline.getPath()});
    return new String(Files.readAllBytes(s_dbs.dir().resolve(test + "_exec.log")), StandardCharsets.UTF_8);
  }

  /** Queries TARGET1 on a session of its own, closed after, so that the script shell can open it again. */
  private static String target1(String query) throws Exception
  {
    VdbAutoCommitSession session = s_server.getAutoCommitSession(BackendDatabases.credentials("ADMIN", "TARGET1"));
    try
    {
      return Arrays.deepToString(session.executeQuery(query));
    }
    finally
    {
      session.close();
    }
  }

  @Test
  void theDriverRunsAndRevertsAScriptThatCreatesTables() throws Exception
  {
    s_dbs.sql("TARGET1", "DROP TABLE STAFF.EMPLOYEES", "DROP TABLE STAFF.DEPARTMENTS");
    String log = runAndRevert("T1", "P1", "13 STAFF.DEPARTMENTS", "13 STAFF.EMPLOYEES");
    assertTrue(log.contains("CREATE TABLE \"STAFF\".\"EMPLOYEES\" ("), log);
    assertTrue(log.contains(") PCTFREE 10 PCTUSED 40 INITRANS 1 MAXTRANS 255 STORAGE ("), log);
    assertTrue(log.contains("ADD CONSTRAINT \"EMPLOYEES_DEPT_FK\" FOREIGN KEY"), log);
    // the run and its revert
    assertEquals(2, log.split("Execution Succeeded", -1).length - 1, log);
  }

  /**
   * PRODUCTS, whose PRICE is narrower on TARGET2, is recreated on TARGET1 with its indexes, its
   * keys and the foreign key of ORDER_ITEMS that references it; CUSTOMERS_NAME_IX takes TARGET2's
   * column order. The revert gives back the table as it was, with its rows.
   */
  @Test
  void theDriverRunsAndRevertsAScriptThatRecreatesATable() throws Exception
  {
    s_dbs.sql("TARGET2", "ALTER TABLE SALES.PRODUCTS MODIFY (PRICE NUMBER(6,2))",
              "DROP INDEX SALES.CUSTOMERS_NAME_IX", "CREATE INDEX SALES.CUSTOMERS_NAME_IX ON SALES.CUSTOMERS (CITY, NAME)");
    String log = runAndRevert("T2", "P2", "13 SALES.PRODUCTS", "4 SALES.CUSTOMERS_NAME_IX");
    assertFalse(log.contains("There are errors in the script"), log);
    assertTrue(log.contains("RENAME \"PRODUCTS\" TO \"PRODUCTS$$OCMrecovery\""), log);
    assertTrue(log.contains("ADD CONSTRAINT \"PRODUCTS_PK\" PRIMARY KEY (\"PRODUCT_ID\")"), log);
    assertTrue(log.contains("ADD CONSTRAINT \"ORDER_ITEMS_PRODUCT_FK\" FOREIGN KEY (\"PRODUCT_ID\") REFERENCES \"SALES\".\"PRODUCTS\""), log);
    assertTrue(log.contains("CREATE INDEX \"SALES\".\"CUSTOMERS_NAME_IX\" ON \"SALES\".\"CUSTOMERS\" (\"CITY\", \"NAME\")"), log);
    assertEquals(2, log.split("Execution Succeeded", -1).length - 1, log);
    assertEquals("[[10, 0.25], [11, 0.10], [12, 59.90]]", target1("SELECT PRODUCT_ID, PRICE FROM SALES.PRODUCTS ORDER BY 1"));
    assertEquals("[[8]]", target1("SELECT DATA_PRECISION FROM DBA_TAB_COLUMNS WHERE OWNER = 'SALES' "
                                  + "AND TABLE_NAME = 'PRODUCTS' AND COLUMN_NAME = 'PRICE'"));
    assertEquals("[[NAME], [CITY]]", target1("SELECT COLUMN_NAME FROM DBA_IND_COLUMNS "
                                             + "WHERE INDEX_NAME = 'CUSTOMERS_NAME_IX' ORDER BY COLUMN_POSITION"));
    assertEquals("[[ORDER_ITEMS_PRODUCT_FK, PRODUCTS_PK], [PRODUCTS_CODE_UK, null], [PRODUCTS_PK, null]]",
        target1("SELECT CONSTRAINT_NAME, R_CONSTRAINT_NAME FROM DBA_CONSTRAINTS WHERE OWNER = 'SALES' "
                + "AND (TABLE_NAME = 'PRODUCTS' OR R_CONSTRAINT_NAME = 'PRODUCTS_PK') ORDER BY 1"));
  }

  /**
   * ORDERS, whose CUSTOMER_ID is narrower on TARGET2, is recreated on TARGET1 and the revert drops
   * it though the view OPEN_ORDERS selects from it; the revert gives back the table with its rows,
   * and the view answers.
   */
  @Test
  void theDriverRevertsARecreatedTableThatAViewSelectsFrom() throws Exception
  {
    s_dbs.sql("TARGET2", "ALTER TABLE SALES.ORDERS MODIFY (CUSTOMER_ID NUMBER(5))");
    String log = runAndRevert("T4", "P4", "13 SALES.ORDERS");
    assertTrue(log.contains("RENAME \"ORDERS\" TO \"ORDERS$$OCMrecovery\""), log);
    assertEquals(2, log.split("Execution Succeeded", -1).length - 1, log);
    assertEquals("[[100, 1], [101, 2]]", target1("SELECT ORDER_ID, CUSTOMER_ID FROM SALES.ORDERS ORDER BY 1"));
    assertEquals("[[100, Harbor Supplies]]", target1("SELECT ORDER_ID, NAME FROM SALES.OPEN_ORDERS"));
  }

  /** HR.JOBS, whose owner TARGET1 lacks, is an error of the generation: the script changes nothing. */
  @Test
  void theDriverStopsAScriptGeneratedWithErrors() throws Exception
  {
    s_dbs.sql("TARGET2", "CREATE USER HR PASSWORD 'HR'", "CREATE SCHEMA HR AUTHORIZATION HR",
              "CREATE TABLE HR.JOBS (JOB_ID NUMBER(4) PRIMARY KEY)");
    String log = runAndRevert("T3", "P3", "13 SALES.ORDERS", "13 HR.JOBS");
    assertTrue(log.contains("ERROR:  An error occurred during script generation.  Exiting..."), log);
    assertFalse(log.contains("ALTER TABLE \"SALES\".\"ORDERS\""), log);
    assertEquals(2, log.split("Execution Failed", -1).length - 1, log);
  }

  /** A script whose lines cannot be read, its repository session lost, is not made as one without steps. */
  @Test
  void aScriptWhoseLinesCannotBeReadIsNoScript() throws Exception
  {
    VdbAutoCommitSession repository = s_server.getAutoCommitSession(s_dbs.repository());
    repository.close();
    assertThrows(VdbLostConnectionException.class,
                 () -> new VbztOraTclScript(Locale.getDefault()).getOraTcl(1, repository));
  }
}
