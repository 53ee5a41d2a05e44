package oracle.sysman.vtz.vtzb;

import static oracle.sysman.vtz.WizardUser.find;
import static oracle.sysman.vtz.WizardUser.onEdt;
import static oracle.sysman.vtz.WizardUser.push;
import static oracle.sysman.vtz.WizardUser.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozObject;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzSessionManager;
import oracle.sysman.vtz.WizardUser;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The capture of a baseline as the capture wizard's Now, the explorer's Recapture and the
 * baseline viewer's Recapture run it: the baseline's criteria are read from the repository, its
 * source database's objects become a new version, and the progress window shows the capture
 * while it runs (the window needs a display).
 */
class VtzbReCaptureTest
{
  private static BackendDatabases s_dbs;
  private static VboDBServerFat s_server;

  @BeforeAll
  @SuppressWarnings("unchecked")
  static void databases() throws Exception
  {
    s_dbs = new BackendDatabases("vtzb");
    s_server = new VboDBServerFat(s_dbs.repository());
    // the source database's credentials as the logon dialog keeps them for the session
    Field cache = VtzSessionManager.class.getDeclaredField("m_credentials");
    cache.setAccessible(true);
    ((Hashtable<String, VxxTargetCredentials>) cache.get(null))
      .put("TARGET1", BackendDatabases.credentials("ADMIN", "TARGET1"));
  }

  /** A baseline specification of the tables of one schema, as the wizard's Finish saves it. */
  private static int specification(VdbIDLSession repository, String name, String schema)
    throws Exception
  {
    VbozBaseline baseline = VbozBaselineHelper.narrow(
      new VtozBaseline(repository, s_server, null).getBackendObj());
    VbozPlan plan = (VbozPlan) baseline;
    plan.setCurrentActiveCMUserName("REPOS");
    plan.setObjectName(name);
    plan.setSourceDb("TARGET1");
    boolean[] types = new boolean[167];
    types[13] = true;
    Vector schemas = new Vector();
    schemas.add(VbzuScopeSpec.createEncodedName(schema, true));
    baseline.setScopeSpec(new VbzuScopeSpec(null, types, schemas, false, null).toByteArray());
    ((VbozObject) baseline).addToDataSource();
    return plan.getPlanId();
  }

  private static String[][] query(String sql) throws Exception
  {
    VdbAutoCommitSession session = s_server.getAutoCommitSession(s_dbs.repository());
    try
    {
      return session.executeQuery(sql);
    }
    finally
    {
      session.close();
    }
  }

  private static VtzbProgressPage waitForEnd(String key) throws InterruptedException
  {
    VtzbProgressPage page = null;
    for (int i = 0; i < 600 && (page == null || !page.getProcessingComplete()); i++)
    {
      Thread.sleep(100);
      page = VtziExplorerApp.findRunningCapture(key);
    }
    return page;
  }

  @Test
  void capturesTheTablesOfABaselinesSchemaAsItsNextVersion() throws Exception
  {
    VdbIDLSession repository = new VdbIDLSession(s_server.getSession(s_dbs.repository()));
    int id = specification(repository, "BL_STAFF", "STAFF");
    String key = "1.REPOS." + id + ".BL_STAFF";

    new VtzbReCapture("1", "REPOS", String.valueOf(id), "BL_STAFF", null, repository, null,
                      s_server, null).reCapture();
    VtzbProgressPage page = waitForEnd(key);
    assertTrue(page != null && page.getProcessingComplete(), "the capture ended");
    assertEquals(100, page.getValue());

    String[][] captured = query("SELECT E.VERSION_NO, N.DB_OBJ_NAME FROM VBZ$EXEMPLARS E"
                                + " JOIN VBZ$DB_OBJ_NAMES N ON N.DB_OBJ_ID = E.DB_OBJ_ID"
                                + " WHERE E.CP_ID = " + id + " AND N.DB_OBJ_TYPE = 13 ORDER BY 2");
    assertEquals(2, captured.length);
    assertEquals("DEPARTMENTS", captured[0][1]);
    assertEquals("EMPLOYEES", captured[1][1]);
    assertEquals("1", captured[0][0]);

    // closing the window ends the running capture: the viewer no longer waits for it
    page.dispose();
    for (int i = 0; i < 50 && VtziExplorerApp.findRunningCapture(key) != null; i++)
      Thread.sleep(100);
    assertNull(VtziExplorerApp.findRunningCapture(key));

    // a recapture makes the next version
    new VtzbReCapture("1", "REPOS", String.valueOf(id), "BL_STAFF", null, repository, null,
                      s_server, null).reCapture();
    waitForEnd(key).dispose();
    assertEquals("2", query("SELECT MAX(VERSION_NO) FROM VBZ$EXEMPLARS WHERE CP_ID = " + id)[0][0]);
  }

  /** Back from the database page to the baseline page of a capture like an existing baseline,
   *  then on again: the database page that follows is the one that holds the baseline's database. */
  @Test
  void aCaptureLikeABaselineGoneBackToItsBaselineKeepsOneDatabasePage() throws Exception
  {
    WizardUser.logOn(s_dbs);
    WizardUser.baseline(s_dbs, "BL_SALES", "REPOS");
    EventQueue.invokeLater(() -> VtzbDBCaptureWizardApp.main(new String[0]));
    VtzbDBCaptureWizard wizard = waitFor(() -> find(VtzbDBCaptureWizard.class));
    assertNotNull(wizard, "the capture wizard opens");

    push(wizard, "Like an Existing Baseline");
    push(wizard, "Next >");
    EMMultiColumnWidget baselines = waitFor(
        () -> find(wizard.getBaselinePage().getContent(), EMMultiColumnWidget.class, null));
    assertNotNull(waitFor(() -> baselines.getTable().getGrid().getDataSource().getRowCount() > 0));
    onEdt(() -> {
      baselines.getTable().getGrid().getGridSelection().setRowSelected(0, true);
      return null;
    });
    push(wizard, "Next >");
    assertNotNull(waitFor(() -> wizard.getSelectedPage() instanceof VtzbDatabasePage), "the database page");
    push(wizard, "< Back");
    assertNotNull(waitFor(() -> wizard.getSelectedPage() == wizard.getBaselinePage()), "the baseline page");
    push(wizard, "Next >");
    assertNotNull(waitFor(() -> wizard.getSelectedPage() instanceof VtzbDatabasePage), "the database page");

    assertEquals("TARGET1", ((VtzbDatabasePage) wizard.getSelectedPage()).getSelectedDB());
  }
}
