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

import java.awt.Component;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ConsoleLauncher;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozComparisonHelper;
import oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozComparisonStatusCallback;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.WizardUser;
import oracle.sysman.vtz.vtzc.VtzcCompareApp;
import oracle.sysman.vtz.vtzc.VtzcDiffWiz;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

import org.junit.jupiter.api.Test;

/**
 * The synchronize wizard as the comparison viewer starts it (Tools > Synchronization Wizard), the
 * viewer showing a saved comparison of schema SALES on TARGET2 and TARGET1, opened from the
 * explorer: TARGET2's ORDERS has the column NOTE more, so synchronizing TARGET2 to TARGET1 builds
 * a plan whose script adds the column to TARGET1's ORDERS.
 */
class VtzsSyncWizardTest
{
  @Test
  void synchronizesTheDifferingTableOfAComparison() throws Exception
  {
    BackendDatabases dbs = new BackendDatabases("vtzs");
    WizardUser.logOn(dbs);
    comparison(dbs);
    ConsoleLauncher.main(new String[] {VtziExplorerApp.class.getName()});
    VtziExplorerApp explorer = waitFor(() -> find(VtziExplorerApp.class));
    choose(node(find(explorer, DbappComponent.class, null).getTree().getRoot(),
                "Change Manager Users", "REPOS", "Comparisons", "C1"));
    command(explorer, 11542); // Object > View Comparison
    VtzcCompareApp viewer = waitFor(() -> find(VtzcCompareApp.class));
    assertNotNull(viewer, "the comparison viewer opens");
    command(viewer, 6); // Tools > Synchronization Wizard
    // a saved comparison may be out of date: the viewer asks before it goes on
    push(waitFor(() -> alert("Yes")), "Yes");
    VtzsSyncWizard wizard = waitFor(() -> find(VtzsSyncWizard.class));
    assertNotNull(wizard, "the synchronization wizard opens");

    next(wizard, VtzsSyncWizard.DirectionPage);
    next(wizard, VtzsSyncWizard.SelectPage); // from TARGET2 to TARGET1, the first choice
    EMMultiColumnWidget differing = waitFor(
        () -> find(wizard.getPage(VtzsSyncWizard.SelectPage).getContent(), EMMultiColumnWidget.class, null));
    assertEquals("ORDERS", onEdt(() -> {
      differing.getTable().getGrid().getGridSelection().setRowSelected(0, true);
      return differing.getTable().getGrid().getDataSource().getData(3, 0);
    }));
    next(wizard, VtzsSyncWizard.OptionsPage);
    VtzsOptionsPage building = (VtzsOptionsPage) wizard.getPage(VtzsSyncWizard.OptionsPage);
    assertNotNull(waitFor(() -> building.thread != null && !building.thread.isAlive()), "the plan is built");
    next(wizard, VtzsSyncWizard.POptionsPage);
    type(waitFor(() -> find(wizard.getPage(VtzsSyncWizard.POptionsPage).getContent(), LWTextField.class, null)),
         "SYNC1"); // the plan's name
    next(wizard, VtzsSyncWizard.ImpactScriptPage);
    push(wizard, "Generate");

    String script = waitFor(() -> scripts(wizard).contains("NOTE") ? scripts(wizard) : null);
    assertNotNull(script, "the script summary shows the change: " + scripts(wizard));
    assertTrue(script.contains("Script Generation for SYNC1"), script);
    assertTrue(script.matches("(?s).*Target destination db :\\s+TARGET1\n.*"), script);
    assertTrue(script.contains("ALTER TABLE \"SALES\".\"ORDERS\" ADD (\"NOTE\" VARCHAR2(200))"), script);
  }

  /** A comparison of schema SALES, TARGET2 on the left, run and saved as the viewer saves one. */
  static void comparison(BackendDatabases dbs) throws Exception
  {
    VtzDiffWizardObject spec = new VtzDiffWizardObject(null);
    spec.setAnyType(false);
    spec.setSchemaTypes(true);
    spec.setAnyName(true);
    spec.setAnySchema(false);
    spec.addSchemaToSchemaVector("SALES");
    spec.addSchemaPairToSchemaMap("SALES", "SALES");
    VbozComparison comparison = VbozComparisonHelper.narrow(new VboDBServerFat(dbs.repository())
        .getObjectForCreate("oracle.sysman.vbo.vboz.VbozComparison", dbs.repository()));
    comparison.setComparisonInfo("REPOS", "C1", "TARGET2", "", "TARGET1", "", 0,
        spec.getScopeSpec(VtzcDiffWiz.VTZC_TYPE_MULTI_DATABASE).toByteArray(), false,
        BackendDatabases.credentials("ADMIN", "TARGET2"),
        BackendDatabases.credentials("ADMIN", "TARGET1"), -1, -1);
    comparison.getComparisonId();
    comparison.updateDataSource(true);
    AtomicBoolean done = new AtomicBoolean();
    comparison.startComparison(new _tie_VbozComparisonStatusCallback(
        (VbozComparisonStatusCallbackOperations) Proxy.newProxyInstance(
            VtzsSyncWizardTest.class.getClassLoader(),
            new Class[] {VbozComparisonStatusCallbackOperations.class}, (proxy, method, args) -> {
              if (method.getName().equals("comparisonDone"))
                done.set(true);
              return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            })), "REPOS");
    assertNotNull(waitFor(done::get), "the comparison ends");
    comparison.saveComparisonResult();
  }

  /** Issues the command as its menu item does (later: it may open a modal dialog). */
  static void command(VTADbApp app, int id)
  {
    EventQueue.invokeLater(() -> app.getCommandAdapter().commandIssued(new CommandEvent(app, id)));
  }

  /** The showing dialog with a button of that label. */
  static Dialog alert(String button)
  {
    for (Window w : Window.getWindows())
      if (w instanceof Dialog && w.isShowing() && find(w, Component.class, button) != null)
        return (Dialog) w;
    return null;
  }

  /** Next, once it may be pushed; then waits for the page. */
  static void next(VtzsSyncWizard wizard, int page) throws Exception
  {
    push(wizard, "Next >");
    assertNotNull(waitFor(() -> wizard.wizard.getSelectedPage() == wizard.getPage(page)), "page " + page);
  }
}
