package oracle.sysman.vtz.vtzs;

import static oracle.sysman.vtz.WizardUser.choose;
import static oracle.sysman.vtz.WizardUser.find;
import static oracle.sysman.vtz.WizardUser.node;
import static oracle.sysman.vtz.WizardUser.onEdt;
import static oracle.sysman.vtz.WizardUser.push;
import static oracle.sysman.vtz.WizardUser.scripts;
import static oracle.sysman.vtz.WizardUser.type;
import static oracle.sysman.vtz.WizardUser.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ConsoleLauncher;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtz.WizardUser;
import oracle.sysman.vtz.vtzc.VtzcCompareApp;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

import org.junit.jupiter.api.Test;

/**
 * The synchronize wizard's select page visited again, as VtzsSyncWizardTest starts the wizard (the
 * comparison of SALES on TARGET2 and TARGET1, here with a table RETURNS that only TARGET1 has). A
 * class of its own: the explorer keeps its repository logon for the process.
 */
class VtzsSelectPageTest
{
  /**
   * Back on the select page after the plan was built for ORDERS, the user also chooses the table
   * that only TARGET1 has: the plan is built again, and its script removes that table too
   * (renamed for recovery).
   */
  @Test
  void objectsOnlyOneSideHasChosenOnASecondVisitGoIntoThePlan() throws Exception
  {
    BackendDatabases dbs = new BackendDatabases("vtzsvisit");
    dbs.sql("TARGET1", "CREATE TABLE SALES.RETURNS (ID NUMBER)");
    WizardUser.logOn(dbs);
    VtzsSyncWizardTest.comparison(dbs);
    ConsoleLauncher.main(new String[] {VtziExplorerApp.class.getName()});
    VtziExplorerApp explorer = waitFor(() -> find(VtziExplorerApp.class));
    choose(node(find(explorer, DbappComponent.class, null).getTree().getRoot(),
                "Change Manager Users", "REPOS", "Comparisons", "C1"));
    VtzsSyncWizardTest.command(explorer, 11542); // Object > View Comparison
    VtzcCompareApp viewer = waitFor(() -> find(VtzcCompareApp.class));
    VtzsSyncWizardTest.command(viewer, 6); // Tools > Synchronization Wizard
    push(waitFor(() -> VtzsSyncWizardTest.alert("Yes")), "Yes");
    VtzsSyncWizard wizard = waitFor(() -> find(VtzsSyncWizard.class));

    VtzsSyncWizardTest.next(wizard, VtzsSyncWizard.DirectionPage);
    VtzsSyncWizardTest.next(wizard, VtzsSyncWizard.SelectPage);
    EMMultiColumnWidget objects = waitFor(
        () -> find(wizard.getPage(VtzsSyncWizard.SelectPage).getContent(), EMMultiColumnWidget.class, null));
    int orders = row(objects, "ORDERS");
    int returns = row(objects, "RETURNS");
    select(objects, orders);
    VtzsSyncWizardTest.next(wizard, VtzsSyncWizard.OptionsPage);
    VtzsOptionsPage building = (VtzsOptionsPage) wizard.getPage(VtzsSyncWizard.OptionsPage);
    assertNotNull(waitFor(() -> building.thread != null && !building.thread.isAlive()), "the plan is built");
    push(wizard, "< Back");
    assertNotNull(waitFor(() -> wizard.wizard.getSelectedPage() == wizard.getPage(VtzsSyncWizard.SelectPage)));
    select(objects, returns);
    push(wizard, "Next >");
    assertNotNull(waitFor(() -> wizard.wizard.getSelectedPage() != wizard.getPage(VtzsSyncWizard.SelectPage)));
    assertEquals(wizard.getPage(VtzsSyncWizard.OptionsPage), wizard.wizard.getSelectedPage(),
                 "the plan is built again");
    VtzsOptionsPage rebuilding = (VtzsOptionsPage) wizard.getPage(VtzsSyncWizard.OptionsPage);
    assertNotNull(waitFor(() -> rebuilding.thread != null && !rebuilding.thread.isAlive()), "the plan is built");
    VtzsSyncWizardTest.next(wizard, VtzsSyncWizard.POptionsPage);
    type(waitFor(() -> find(wizard.getPage(VtzsSyncWizard.POptionsPage).getContent(), LWTextField.class, null)),
         "SYNC2");
    VtzsSyncWizardTest.next(wizard, VtzsSyncWizard.ImpactScriptPage);
    push(wizard, "Generate");

    String script = waitFor(() -> scripts(wizard).contains("NOTE") ? scripts(wizard) : null);
    assertNotNull(script, "the script summary shows the change: " + scripts(wizard));
    assertTrue(script.contains("RENAME \"RETURNS\" TO \"RETURNS$$OCMrecovery\""), script);
  }

  /** The row of the object of that name. */
  private static int row(EMMultiColumnWidget objects, String name) throws Exception
  {
    return onEdt(() -> {
      for (int i = 0; i < objects.getTable().getGrid().getDataSource().getRowCount(); i++)
        if (name.equals(objects.getTable().getGrid().getDataSource().getData(3, i)))
          return i;
      return -1;
    });
  }

  private static void select(EMMultiColumnWidget objects, int row) throws Exception
  {
    onEdt(() -> {
      objects.getTable().getGrid().getGridSelection().setRowSelected(row, true);
      return null;
    });
  }

}
