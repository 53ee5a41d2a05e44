/*
 * Checks saving a new plan through its property sheet against test databases. Each sheet is built
 * on a fresh plan whose backend gets a user, name and source database before the sheet is embedded
 * in a panel. updateDataSource(true) then tells whether the save went through, and a count query
 * on the change-plans table confirms it. A watcher, started once for the class, records each
 * alert's text and answers it.
 */
package oracle.sysman.vto.vtoz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Panel;
import java.util.List;
import java.util.Vector;

import oracle.ewt.alert.BaseAlert;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.WizardUser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Saving a new plan from its sheet (the manual creation's sheet): a named plan goes to the
 * repository; an empty name is refused with the message the user sees in an alert (answered
 * here), and nothing is saved. The alerts need a display.
 */
class VtozPropertySheetTest
{
  private static BackendDatabases s_dbs;
  private static VboDBServerFat s_server;
  /**
   * A synchronized list, because alerts are added on the event thread and read on the test thread.
   */
  private static final List<String> s_alerts = new Vector<String>();

  @BeforeAll
  static void databases() throws Exception
  {
    s_dbs = new BackendDatabases("vtoz");
    s_server = new VboDBServerFat(s_dbs.repository());
    // Only alerts are picked; each is recorded, then dismissed with OK.
    WizardUser.answer(w -> w instanceof BaseAlert, w -> {
      s_alerts.add(((BaseAlert) w).getMessage());
      WizardUser.push(w, "OK");
    });
  }

  private static VtozPropertySheet sheetOfNewPlan(String name) throws Exception
  {
    VtozPlan plan = new VtozPlan(new VdbIDLSession(s_server.getSession(s_dbs.repository())), s_server);
    VbozPlan backend = VbozPlanHelper.narrow(plan.getBackendObj());
    backend.setCurrentActiveCMUserName("REPOS");
    backend.setObjectName(name);
    backend.setSourceDb("TARGET1");
    VtozPropertySheet sheet = (VtozPropertySheet) plan.getPropertySheet(null);
    sheet.createEmbedded(plan, new Panel());
    return sheet;
  }

  private static int plansNamed(String name) throws Exception
  {
    VdbAutoCommitSession session = s_server.getAutoCommitSession(s_dbs.repository());
    try
    {
      // An empty name is searched as '-', the value NVL also gives a null CP_NAME, so a plan saved
      // with no name would be counted.
      return session.executeQuery("SELECT CP_NAME FROM VBZ$CHANGE_PLANS WHERE NVL(CP_NAME, '-') = '"
                                  + (name.isEmpty() ? "-" : name) + "'").length;
    }
    finally
    {
      session.close();
    }
  }

  @Test
  void aNamedPlanIsSavedAndOneWithoutANameIsRefusedWithItsMessage() throws Exception
  {
    assertTrue(sheetOfNewPlan("P1").updateDataSource(true));
    assertEquals(1, plansNamed("P1"));
    assertTrue(s_alerts.isEmpty(), s_alerts.toString());

    // No alert came from the first save, so the refusal's alert is the only entry, at index 0.
    assertFalse(sheetOfNewPlan("").updateDataSource(true));
    assertEquals(0, plansNamed(""));
    assertEquals(1, s_alerts.size());
    assertTrue(s_alerts.get(0).contains("Please specify a valid plan name."), s_alerts.get(0));
  }
}
