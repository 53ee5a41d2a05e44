/*
 * Drives the back end's repository objects against databases that BackendDatabases builds once for
 * the class. Each test gets objects from the shared VboDBServerFat by interface name and sets
 * their fields. It writes them with updateDataSource or addToDataSource, then checks the outcome
 * with SQL on the repository or through the objects' own getters. Capture and comparison report
 * their end through a callback, so the tests wait on a list that the callback fills. All tests
 * share one repository and the TARGET1 schema, so each uses plan and comparison names of its own,
 * and the comparison test undoes its schema change in a finally block.
 */
package oracle.sysman.vbo.vboz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The objects a plan holds and the repository jobs of the back end, made and run the way the
 * program does (the object server makes them by interface name): baseline capture, comparison of
 * a baseline with the live schema, plans and their versions; and how the comparison tree pairs
 * the objects of the two sides.
 */
class VbozBackendTest
{
  /**
   * Static and set once before any test, so rows one test writes stay in the repository for the
   * others.
   */
  private static BackendDatabases s_dbs;
  private static VboDBServerFat s_server;
  /**
   * Credentials of the repository, used both to make objects and to open the sessions of query and
   * update.
   */
  private static VxxTargetCredentials s_repository;

  @BeforeAll
  static void databases() throws Exception
  {
    s_dbs = new BackendDatabases("vboz-backend");
    s_repository = s_dbs.repository();
    // Every object and session the tests use later comes from this server.
    s_server = new VboDBServerFat(s_repository);
  }

  /** Tables and indexes of schema SALES. */
  private static VbzuScopeSpec salesTablesAndIndexes()
  {
    // Flags indexed by object type: 13 for tables and 4 for indexes are set, all other entries
    // stay false.
    boolean[] types = new boolean[167];
    types[13] = true;
    types[4] = true;
    Vector schemas = new Vector();
    schemas.add(VbzuScopeSpec.createEncodedName("SALES", false));
    VbzuScopeSpec spec = new VbzuScopeSpec();
    spec.setTypes(types);
    spec.setSchemas(schemas);
    return spec;
  }

  /**
   * Opens a new session for each query and closes it in finally even when the query throws; rows
   * come back as strings, so COUNT(*) results are compared with "0" or "1".
   */
  private static String[][] query(String sql) throws Exception
  {
    VdbAutoCommitSession session = s_server.getAutoCommitSession(s_repository);
    try
    {
      return session.executeQuery(sql);
    }
    finally
    {
      session.close();
    }
  }

  /**
   * Runs the statements in the order given on one session; an exception stops the remaining ones
   * and the session is still closed.
   */
  private static void update(String... statements) throws Exception
  {
    VdbAutoCommitSession session = s_server.getAutoCommitSession(s_repository);
    try
    {
      for (String sql : statements)
        session.executeDML(sql);
    }
    finally
    {
      session.close();
    }
  }

  /** Captures a baseline of SALES on TARGET1 and waits for the end; returns its plan id. */
  private static int capture(String name) throws Exception
  {
    // The plan id is read through the VbozPlan view of the same object, after the capture has
    // ended.
    VbozBaseline baseline = newBaseline(name, salesTablesAndIndexes());
    startCaptureAndWait(baseline, false);
    return ((VbozPlan) baseline).getPlanId();
  }

  private static VbozBaseline newBaseline(String name, VbzuScopeSpec scope) throws Exception
  {
    // The server makes the object by interface name and narrow gives its VbozBaseline view; the
    // casts below to VbozPlan and VbozObject work on that same object.
    VbozBaseline baseline = VbozBaselineHelper.narrow(
        s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozBaseline", s_repository));
    VbozPlan plan = (VbozPlan) baseline;
    plan.setObjectName(name);
    plan.setSourceDb("TARGET1");
    plan.setCurrentActiveCMUserName("REPOS");
    baseline.setScopeSpec(scope.toByteArray());
    ((VbozObject) baseline).addToDataSource();
    return baseline;
  }

  /** Captures and waits for the end (cancel: the user cancels at the first progress); returns the count captured. */
  private static int startCaptureAndWait(VbozBaseline baseline, boolean cancel) throws Exception
  {
    // Receives the result from captureDone and is also the monitor the waiting thread sleeps on,
    // so add and notifyAll run under its lock.
    List<Integer> done = new ArrayList<Integer>();
    baseline.startCapture(new _tie_VbozCaptureCallback(new VbozCaptureCallbackOperations()
    {
      public void captureDone(int result)
      {
        synchronized (done)
        {
          done.add(result);
          done.notifyAll();
        }
      }

      public void reportException(String message)
      {
      }

      // The capture is cancelled by returning true from a progress report: with cancel true it
      // stops at the first report, which the cancel test expects to end with 1 object captured.
      public boolean setProgress(int percentage)
      {
        return cancel;
      }

      public boolean setProgressPageText(String caption)
      {
        return false;
      }
    }), "REPOS", BackendDatabases.credentials("ADMIN", "TARGET1"));
    // Waits at most 60 seconds, waking every second to recheck both the result and the deadline;
    // if no result came, the assertion fails instead of the test hanging.
    long end = System.currentTimeMillis() + 60000;
    synchronized (done)
    {
      while (done.isEmpty() && System.currentTimeMillis() < end)
        done.wait(1000);
    }
    assertFalse(done.isEmpty(), "the capture did not end");
    // Only the first result reported is returned; the tests read it as the count of objects
    // captured.
    return done.get(0);
  }

  @Test
  void aBaselineHoldsAnExemplarOfEachObjectInItsScope() throws Exception
  {
    int id = capture("BL1");
    String[][] rows = query("SELECT N.DB_OBJ_NAME FROM VBZ$EXEMPLARS E JOIN VBZ$DB_OBJ_NAMES N"
                            + " ON N.DB_OBJ_ID = E.DB_OBJ_ID WHERE E.CP_ID = " + id + " ORDER BY 1");
    List<String> names = new ArrayList<String>();
    for (String[] row : rows)
      names.add(row[0]);
    // Eleven names in the query's sorted order: the four tables and seven other names the
    // table-and-index scope brings in.
    assertEquals(List.of("CUSTOMERS", "CUSTOMERS_NAME_IX", "CUSTOMERS_PK", "ORDERS", "ORDERS_DATE_IX",
                         "ORDERS_PK", "ORDER_ITEMS", "ORDER_ITEMS_PK", "PRODUCTS", "PRODUCTS_CODE_UK",
                         "PRODUCTS_PK"), names);
  }

  @Test
  void aRecaptureAfterACancelledCaptureCapturesEveryObject() throws Exception
  {
    VbzuScopeSpec tables = salesTablesAndIndexes();
    // A new types array with only tables set replaces the scope's, so SALES stays in scope but its
    // indexes drop out.
    boolean[] types = new boolean[167];
    types[13] = true;
    tables.setTypes(types);
    VbozBaseline baseline = newBaseline("BL3", tables);
    // After the cancelled capture reports 1, a second capture of the same baseline must still
    // report all four tables.
    assertEquals(1, startCaptureAndWait(baseline, true));
    assertEquals(4, startCaptureAndWait(baseline, false));   // CUSTOMERS, ORDERS, ORDER_ITEMS, PRODUCTS
  }

  @Test
  void aComparisonOfABaselineWithTheLiveSchemaShowsWhatChangedSince() throws Exception
  {
    capture("BL2");
    // The change is made after BL2 was captured; the finally block drops the column so the schema
    // is as before for other tests.
    s_dbs.sql("TARGET1", "ALTER TABLE SALES.PRODUCTS ADD WEIGHT NUMBER(6)");
    try
    {
      VbozComparison comparison = VbozComparisonHelper.narrow(
          s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozComparison", s_repository));
      // Compares baseline BL2 with live TARGET1 over the same scope the baseline was captured
      // with.
      comparison.setComparisonInfo("REPOS", "C1", "BL2", "REPOS", "TARGET1", "", 0,
                                   salesTablesAndIndexes().toByteArray(), false, s_repository,
                                   BackendDatabases.credentials("ADMIN", "TARGET1"), -1, 0);
      // The id is asked for before the first save, in the same order the duplicate-name test uses.
      comparison.getComparisonId();
      comparison.updateDataSource(true);
      List<Object> done = new ArrayList<Object>();
      // The callback is a dynamic proxy: every boolean method returns false, so no report cancels,
      // and the other methods return null; only a call to comparisonDone is recorded and wakes the
      // waiter.
      comparison.startComparison(new _tie_VbozComparisonStatusCallback(
          (VbozComparisonStatusCallbackOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
              new Class[] {VbozComparisonStatusCallbackOperations.class}, (proxy, method, args) -> {
                if (method.getName().equals("comparisonDone"))
                  synchronized (done)
                  {
                    done.add(method);
                    done.notifyAll();
                  }
                return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
              })), "REPOS");
      // This loop has no deadline; it waits in 60-second steps until comparisonDone has been seen.
      synchronized (done)
      {
        while (done.isEmpty())
          done.wait(60000);
      }
      // Diffs are fetched per object by type, schema and name; the added column shows as an
      // EXISTENCE entry whose sub-object id is WEIGHT.
      VbzuDiffCollection products = VbzuDiffCollection.fromByteArray(
          comparison.getDiffCollection(13, "SALES", "PRODUCTS"));
      List<String> changes = new ArrayList<String>();
      VbzuDiffEntryEnum e = products.elements();
      for (VbzuDiffEntry entry = e.nextEntry(); entry != null; entry = e.nextEntry())
        changes.add(entry.getAttributeType() + " " + entry.getSubObjectId());
      assertTrue(changes.contains(VbzuDiffAttribute.EXISTENCE + " WEIGHT"), changes.toString());
      VbzuDiffCollection orders = VbzuDiffCollection.fromByteArray(
          comparison.getDiffCollection(13, "SALES", "ORDERS"));
      // ORDERS was not changed, so its collection exists but its enumeration gives null at once.
      assertNotNull(orders);
      assertEquals(null, orders.elements().nextEntry());

      comparison.saveComparisonResult();
      // Saving the result gives the comparison exactly one version.
      assertEquals(1, comparison.getVersions().length);
    }
    finally
    {
      s_dbs.sql("TARGET1", "ALTER TABLE SALES.PRODUCTS DROP COLUMN WEIGHT");
    }
  }

  @Test
  void aPlanIsSavedLoadedByItsIdChangedAndRemoved() throws Exception
  {
    VbozPlan plan = VbozPlanHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", s_repository));
    plan.setObjectName("PL1");
    plan.setSourceDb("TARGET2");
    plan.setCurrentActiveCMUserName("REPOS");
    plan.setDescription("first");
    plan.updateDataSource(true);
    // The id is read only after the first save.
    int id = plan.getPlanId();

    VdbAutoCommitSession session = s_server.getAutoCommitSession(s_repository);
    // The plan is loaded back by its id, passed as a string, through a lookup on a session.
    VbozPlan loaded = VbozPlanHelper.narrow(s_server.getExistingSessObject(
        "oracle.sysman.vbo.vboz.VbozPlan", session, String.valueOf(id), -1));
    assertEquals("PL1", loaded.getObjectName());
    assertEquals("TARGET2", loaded.getSourceDb());
    loaded.setDescription("second");
    loaded.updateDataSource(true);
    VbozPlan again = VbozPlanHelper.narrow(s_server.getExistingSessObject(
        "oracle.sysman.vbo.vboz.VbozPlan", session, String.valueOf(id), -1));
    assertEquals("second", again.getDescription());
    // Only a lower bound is checked after the two saves.
    assertTrue(again.getVersions().length >= 1);

    again.removeFromDataSource();
    // With the plan removed, its row count in VBZ$CHANGE_PLANS is "0".
    assertEquals("0", query("SELECT COUNT(*) FROM VBZ$CHANGE_PLANS WHERE CP_ID = " + id)[0][0]);
  }

  @Test
  void removingAPlanVersionKeepsTheDestinationRowItCarriesForward() throws Exception
  {
    int[] ids = new int[2];
    for (int i = 0; i < 2; i++)
    {
      VbozPlan plan = VbozPlanHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", s_repository));
      plan.setObjectName("PL3" + i);
      plan.setSourceDb("TARGET1");
      plan.setCurrentActiveCMUserName("REPOS");
      plan.updateDataSource(true);
      ids[i] = plan.getPlanId();
    }
    // the first plan's destination TARGET2 is unchanged since its version 1; the other plan has TARGET2 in version 2
    update("UPDATE VBZ$CHANGE_PLANS SET CP_LATEST_VERSION_NO = 2 WHERE CP_ID = " + ids[0],
           "INSERT INTO VBZ$VERSION (OCM_REP_OBJ_ID, VERSION_NO, FLAGS, LAST_MOD_DATE) VALUES (" + ids[0] + ", 2, 1, SYSDATE)",
           "INSERT INTO VBZ$DESTINATIONS (CP_ID, DB_NAME, VERSION_NO) VALUES (" + ids[0] + ", 'TARGET2', 1)",
           "INSERT INTO VBZ$DESTINATIONS (CP_ID, DB_NAME, VERSION_NO) VALUES (" + ids[1] + ", 'TARGET2', 2)");
    VdbAutoCommitSession session = s_server.getAutoCommitSession(s_repository);
    VbozPlan plan = VbozPlanHelper.narrow(s_server.getExistingSessObject(
        "oracle.sysman.vbo.vboz.VbozPlan", session, String.valueOf(ids[0]), -1));
    // Removing version 1 must keep the first plan's TARGET2 row, which version 2 carries forward;
    // the count below is for that plan only.
    plan.removeVersion("1");
    assertEquals("1", query("SELECT COUNT(*) FROM VBZ$DESTINATIONS WHERE CP_ID = " + ids[0])[0][0]);
  }

  @Test
  void aSecondPlanOrComparisonOfAUsedNameIsRefusedWithItsMessage() throws Exception
  {
    VbozPlan[] plans = new VbozPlan[2];
    VbozComparison[] comparisons = new VbozComparison[2];
    // Both plans and both comparisons are built before any is saved, so the duplicate name is
    // caught when the second one is saved.
    for (int i = 0; i < 2; i++)
    {
      plans[i] = VbozPlanHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", s_repository));
      plans[i].setObjectName("PL2");
      ((ServerObject) plans[i]).setName("PL2");   // as the plan's sheet names it
      plans[i].setSourceDb("TARGET1");
      plans[i].setCurrentActiveCMUserName("REPOS");
      comparisons[i] = VbozComparisonHelper.narrow(
          s_server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozComparison", s_repository));
      comparisons[i].setComparisonInfo("REPOS", "C2", "TARGET1", "", "TARGET2", "", 0,
                                       salesTablesAndIndexes().toByteArray(), false, s_repository,
                                       s_repository, -1, -1);
      comparisons[i].getComparisonId();
    }
    plans[0].updateDataSource(true);
    comparisons[0].updateDataSource(true);
    // The message is read from the exception's reason field; the first save of each name succeeded
    // just above.
    String plan = assertThrows(VboDataSourceUpdateException.class, () -> plans[1].updateDataSource(true)).reason;
    assertTrue(plan.startsWith("There is already a plan named \"PL2\"."), plan);
    String comparison = assertThrows(VboDataSourceUpdateException.class,
                                     () -> comparisons[1].updateDataSource(true)).reason;
    assertTrue(comparison.startsWith("There is already a comparison named \"C2\"."), comparison);
  }

  /**
   * One object's transaction holds the shared session; another, with no transaction, rolls back
   * quietly, and a third then starts and rolls back a transaction: the first one's row stays.
   */
  @Test
  void aQuietRollbackWithoutATransactionLeavesAnotherObjectsTransactionAlone() throws Exception
  {
    // Created through a separate session, so the table exists whatever the objects later roll
    // back.
    update("CREATE TABLE TXN_ROWS (N NUMBER)");
    VbozImpl[] objects = new VbozImpl[3];
    for (int i = 0; i < 3; i++)
    {
      objects[i] = new VbozPlanImpl();
      objects[i].initCreating(Locale.getDefault(), s_server.getAutoCommitSession(s_repository));
    }
    // Order matters: object 1 rolls back with no transaction, then object 2 starts and rolls back
    // its own, both while object 0's insert is pending; only then does object 0 commit.
    objects[0].startReadWriteTransaction();
    objects[0].executeDML(objects[0].createStatement(new VdbSQLItem("Insert", "INSERT INTO TXN_ROWS VALUES (1)")));
    objects[1].rollbackQuietly();
    objects[2].startReadWriteTransaction();
    objects[2].rollback();
    objects[0].commit();
    // A count of 1 means neither rollback undid object 0's insert.
    assertEquals("1", query("SELECT COUNT(*) FROM TXN_ROWS")[0][0]);
  }

  @Test
  void theComparisonTreePairsTheObjectsOfBothSidesBySchemaAndName()
  {
    VbozCompTree tree = new VbozCompTree();
    // The second argument gives the side, 1 for left and 2 for right, as the state checks show.
    VbozCompTreeLeaf left = tree.addOrUpdateLeaf(new VbzuDBObjectId(13, "SALES", "ORDERS"), 1, 0, "SALES");
    assertEquals(1, left.getState());                       // on the left only so far
    VbozCompTreeLeaf right = tree.addOrUpdateLeaf(new VbzuDBObjectId(13, "SALES", "ORDERS"), 2, 0, "SALES");
    assertSame(left, right);
    assertEquals(0, right.getState());                      // on both sides: to compare
    // Leaves are keyed by schema as well as name, so this is a new leaf and not the ORDERS of
    // SALES.
    VbozCompTreeLeaf other = tree.addOrUpdateLeaf(new VbzuDBObjectId(13, "STAFF", "ORDERS"), 2, 0, "STAFF");
    assertEquals(2, other.getState());                      // same name, other schema: right only
    // An exact match returns the leaf that was added first.
    assertSame(left, tree.findNode(13, "SALES", "ORDERS"));
    // a name not in the tree finds its schema's node, a schema not in it the type's node
    assertTrue(tree.findNode(13, "SALES", "NONE") instanceof VbozCompTreeNode);
    assertTrue(tree.findNode(13, "NOBODY", "ORDERS") instanceof VbozCompTreeType);
  }
}
