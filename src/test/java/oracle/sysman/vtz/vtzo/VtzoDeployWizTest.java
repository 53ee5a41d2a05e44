/*
 * Walks plan P1 from the explorer's tree into the plan viewer, and from there into the deploy
 * wizard. It checks the wizard's guard on its first page, the script the wizard generates, and the
 * impact report on the script sheet's second tab. Every selection and every read of Swing state
 * goes through onEdt. The small helpers read the destination page's grid, the wizard's current
 * page, and a document's text with its whitespace collapsed.
 */
package oracle.sysman.vtz.vtzo;

import static oracle.sysman.vtz.WizardUser.choose;
import static oracle.sysman.vtz.WizardUser.find;
import static oracle.sysman.vtz.WizardUser.node;
import static oracle.sysman.vtz.WizardUser.onEdt;
import static oracle.sysman.vtz.WizardUser.push;
import static oracle.sysman.vtz.WizardUser.scripts;
import static oracle.sysman.vtz.WizardUser.waitFor;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.ewt.grid.Grid;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ConsoleLauncher;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vto.vtoz.VtozScriptPropertySheet;
import oracle.sysman.vtt.vttz.VttzCommand;
import oracle.sysman.vtz.WizardUser;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vtz.vtzp.VtzpPlanMan;

import org.junit.jupiter.api.Test;

/**
 * The deploy wizard as the plan viewer starts it (Tools > DB Deploy), the viewer opened from the
 * explorer on a plan that takes ORDERS from TARGET2, which has the column NOTE more: Next is
 * refused while no destination is chosen; with TARGET1 chosen the wizard generates the script
 * that adds the column and the destination's impact report.
 */
class VtzoDeployWizTest
{
  @Test
  void deploysThePlanToTheChosenDestination() throws Exception
  {
    BackendDatabases dbs = new BackendDatabases("vtzo");
    WizardUser.logOn(dbs);
    WizardUser.plan(dbs, "P1", "REPOS");
    ConsoleLauncher.main(new String[] {VtziExplorerApp.class.getName()});
    VtziExplorerApp explorer = waitFor(() -> find(VtziExplorerApp.class));
    choose(node(find(explorer, DbappComponent.class, null).getTree().getRoot(),
                "Change Manager Users", "REPOS", "Plans", "P1"));
    command(explorer, 11540); // Object > Edit Change Plan
    VtzpPlanMan viewer = waitFor(() -> find(VtzpPlanMan.class));
    // P1 is chosen again in the viewer's own tree before the deploy command is issued to the
    // viewer.
    choose(node(find(viewer, DbappComponent.class, null).getTree().getRoot(), "P1"));
    command(viewer, VttzCommand.VTZP_CMD_DEPLOY);
    VtzoDeployWiz wizard = waitFor(() -> find(VtzoDeployWiz.class));
    assertNotNull(wizard, "the deploy wizard opens");

    VtzoDestinationDbWizardPage destinations = (VtzoDestinationDbWizardPage) wizard.getPage(0);
    // row answers null until the destination grid exists and lists TARGET1, so this waits for the
    // list to load and yields TARGET1's row index.
    Integer target1 = waitFor(() -> row(destinations, "TARGET1"));
    assertNotNull(target1, "the destinations list TARGET1");
    JButton next = find(wizard, JButton.class, "Next >");
    // isEnabled is read on the event thread through onEdt, which hands back the lambda's result.
    assertFalse(onEdt(() -> next.isEnabled()), "Next is refused while no destination is chosen");

    onEdt(() -> {
      // Selects TARGET1's row through the grid's selection model, as a click would; only after
      // this is Next pushed.
      grid(destinations).getGridSelection().setRowSelected(target1, true);
      return null;
    });
    push(wizard, "Next >");
    // Pages are told apart by the class of the selected page: first the schema map page, then the
    // impact script page.
    assertNotNull(waitFor(() -> selected(wizard) instanceof VtzoSchemaMapQWizardPage));
    push(wizard, "Next >");
    assertNotNull(waitFor(() -> selected(wizard) instanceof VtzoImpactScriptWizardPage));
    push(wizard, "Generate");

    // Returns the whole summary once it mentions NOTE, the column the plan adds; until then the
    // lambda gives null and the wait goes on.
    String script = waitFor(() -> scripts(wizard).contains("NOTE") ? scripts(wizard) : null);
    assertNotNull(script, "the script summary shows the change: " + scripts(wizard));
    assertTrue(script.contains("ALTER TABLE \"SALES\".\"ORDERS\" ADD (\"NOTE\" VARCHAR2(200))"), script);
    VtozScriptPropertySheet sheet = find(wizard, VtozScriptPropertySheet.class, null);
    onEdt(() -> {
      sheet.getTabPanel().getPage(1).setSelected(true); // Impact Report
      return null;
    });
    // The report's editor pane is looked for inside the sheet, and only after the tab has been
    // switched.
    JEditorPane report = waitFor(() -> find(sheet, JEditorPane.class, null));
    // The report is matched in its flattened form, rechecked until the destination line appears.
    String impact = waitFor(() -> {
      String text = text(report.getDocument());
      return text.contains("Destination: TARGET1") ? text : null;
    });
    assertNotNull(impact, "the impact report names the destination: " + text(report.getDocument()));
    assertTrue(impact.contains("Plan Name: P1"), impact);
  }

  private static void command(VTADbApp app, int id) throws Exception
  {
    // Runs the command on the event thread through onEdt, which returns the lambda's result and so
    // waits for commandIssued to finish, unlike a command posted with invokeLater.
    onEdt(() -> {
      app.getCommandAdapter().commandIssued(new CommandEvent(app, id));
      return null;
    });
  }

  private static Grid grid(VtzoDestinationDbWizardPage page)
  {
    return page.mcw.getTable().getGrid();
  }

  /** The row of the destination list that names the database, once the list shows it. */
  private static Integer row(VtzoDestinationDbWizardPage page, String database)
  {
    // The mcw null check keeps this from touching the grid before the page has built it; column 0
    // holds the database name, so TARGET1 in the third row gives 2.
    for (int i = 0; page.mcw != null && i < grid(page).getDataSource().getRowCount(); i++)
      if (database.equals(grid(page).getDataSource().getData(0, i)))
        return i;
    return null;
  }

  private static WizardPage selected(VtzoDeployWiz wizard)
  {
    // wizard.wizard is the deploy wizard's inner wizard component, which holds the selected page.
    return wizard.wizard.getSelectedPage();
  }

  private static String text(Document d)
  {
    try
    {
      // Collapses every run of whitespace to one space, so "Destination:\n  TARGET1" reads as
      // "Destination: TARGET1" and matches across line breaks.
      return d.getText(0, d.getLength()).replaceAll("\\s+", " ");
    }
    catch (BadLocationException e)
    {
      // The range covers the whole document; the checked exception is rethrown unchecked so
      // callers need not declare it.
      throw new IllegalStateException(e);
    }
  }
}
