/*
 * Drives the change manager explorer through its real windows against a repository built by
 * BackendDatabases. One explorer, plan P1 and baseline BL1 are shared by every test. The
 * before-all hook logs on, creates the plan and the baseline, launches the explorer through
 * ConsoleLauncher and waits for its window. Each test picks tree nodes with WizardUser helpers,
 * issues explorer commands by number on the event thread, and waits for the window, sheet or grid
 * that follows before asserting. Two tests choose the viewer whose tree root carries the expected
 * label, since earlier tests may have left other viewers open.
 */
package oracle.sysman.vtz.vtzi;

import static oracle.sysman.vtz.WizardUser.choose;
import static oracle.sysman.vtz.WizardUser.find;
import static oracle.sysman.vtz.WizardUser.node;
import static oracle.sysman.vtz.WizardUser.push;
import static oracle.sysman.vtz.WizardUser.scripts;
import static oracle.sysman.vtz.WizardUser.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.sysman.emSDK.client.appContainer.ConsoleLauncher;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoz.VtozBaselineScriptPropertySheet;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vto.vtoz.VtozHistoryTaskPage;
import oracle.sysman.vto.vtoz.VtozPendingTaskPage;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vto.vtoz.VtozScript;
import oracle.sysman.vto.vtoz.VtozScriptPropertySheet;
import oracle.sysman.vto.vtoz.VtozTaskPropertySheet;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.WizardUser;
import oracle.sysman.vtz.vtzp.VtzpPlanMan;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The change manager's explorer as the console's tool palette starts it, logged on to the
 * standalone repository (its logon dialogs are answered as a user answers them): the tree of the
 * repository's users with their plans, a folder's list and a plan's sheet; the plan viewer it
 * opens, where a destination's script is generated; the task monitor listing that generation and
 * a run waiting for Keep or Undo; the baseline viewer's Generated SQL. The plan (made as the
 * program makes one) takes ORDERS from TARGET2, which has the column NOTE more, for the
 * destinations TARGET1 and TARGET2; the baseline holds the tables and indexes of SALES.
 */
class VtziExplorerAppTest
{
  private static BackendDatabases s_dbs;
  private static VtziExplorerApp s_explorer;
  /**
   * P1's backend object; its plan id builds the destination keys used by the script and run tests.
   */
  private static VbozPlan s_plan;

  @BeforeAll
  static void startTheExplorer() throws Exception
  {
    s_dbs = new BackendDatabases("vtzi");
    WizardUser.logOn(s_dbs, true);
    s_plan = WizardUser.plan(s_dbs, "P1", "REPOS", "TARGET1", "TARGET2");
    WizardUser.baseline(s_dbs, "BL1", "REPOS");
    // Starts the explorer by class name, as the console's tool palette does.
    ConsoleLauncher.main(new String[] {VtziExplorerApp.class.getName()});
    // waitFor polls until find returns a non-null explorer.
    s_explorer = waitFor(() -> find(VtziExplorerApp.class));
  }

  private static DbappComponent component(Container app)
  {
    // The first DbappComponent in the container; it holds the tree and the detail panel.
    return find(app, DbappComponent.class, null);
  }

  private static void command(int id) throws Exception
  {
    // invokeAndWait returns only after the command has been handled on the event thread; the
    // window it opens is then waited for separately.
    EventQueue.invokeAndWait(() -> s_explorer.getCommandAdapter().commandIssued(new CommandEvent(s_explorer, id)));
  }

  @Test
  void showsTheUsersPlansAsAListAndAPlansSheet() throws Exception
  {
    DbappComponent c = component(s_explorer);
    choose(node(c.getTree().getRoot(), "Change Manager Users", "REPOS", "Plans"));
    EMMultiColumnWidget list = waitFor(() -> c.getDetailPanel().getMCW());
    TwoDDataSource rows = list.getGrid().getDataSource();
    // getData takes column then row: column 0 is the plan id (compared below), column 1 the name,
    // column 2 the source database.
    assertEquals(1, rows.getRowCount());
    assertEquals("P1", rows.getData(1, 0));
    assertEquals("TARGET2", rows.getData(2, 0));

    choose(node(c.getTree().getRoot(), "Change Manager Users", "REPOS", "Plans", "P1"));
    VtoPropertySheet sheet = waitFor(() -> c.getDetailPanel().getPS());
    assertTrue(sheet.getObject() instanceof VtozPlan);
    assertEquals(rows.getData(0, 0),
                 String.valueOf(VbozPlanHelper.narrow(sheet.getObject().getBackendObj()).getPlanId()));
  }

  @Test
  void aPlanClickedInThePlansListIsWhatEditChangePlanOpens() throws Exception
  {
    DbappComponent c = component(s_explorer);
    choose(node(c.getTree().getRoot(), "Change Manager Users", "REPOS", "Plans"));
    Grid grid = waitFor(() -> c.getDetailPanel().getMCW()).getGrid();
    EventQueue.invokeAndWait(() -> {
      // Presses 2 pixels inside the name cell of the first row, as a click does.
      Rectangle r = grid.getCellBounds(1, 0);
      grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 2, r.y + 2, 1,
                                        false, MouseEvent.BUTTON1));
    });
    EMSelection[] selected = c.getSelectionManager().getAllSelections();
    // The press alone must make the row's plan id the current selection.
    assertEquals(grid.getDataSource().getData(0, 0), selected[0].getID());
    // After command 11540 the test expects a plan viewer; looking up P1 under its root is the
    // check that it opened the clicked plan.
    command(11540);
    VtzpPlanMan viewer = waitFor(() -> find(VtzpPlanMan.class));
    node(component(viewer).getTree().getRoot(), "P1");
  }

  @Test
  void thePlanViewerGeneratesTheDestinationsScriptAndTheTaskMonitorListsIt() throws Exception
  {
    DbappComponent c = component(s_explorer);
    choose(node(c.getTree().getRoot(), "Change Manager Users", "REPOS", "Plans", "P1"));
    command(11540);
    VtzpPlanMan viewer = waitFor(() -> find(VtzpPlanMan.class));
    DbappComponent v = component(viewer);
    node(v.getTree().getRoot(), "P1", "Change Requests", "Tables", "SALES", "ORDERS");
    choose(node(v.getTree().getRoot(), "P1", "Destinations", "TARGET1", "Script"));
    VtozScriptPropertySheet sheet =
      (VtozScriptPropertySheet) waitFor(() -> v.getDetailPanel().getPS());
    // Generate is pressed only once the button exists, is enabled and is on screen.
    waitFor(() -> sheet.getGenerateButton() != null && sheet.getGenerateButton().isEnabled()
                  && sheet.getGenerateButton().isShowing());
    push(sheet, "Generate");
    // Polls the script text until it mentions NOTE, the column that only TARGET2 has.
    String script = waitFor(() -> {
      String text = scripts(sheet);
      return text.contains("NOTE") ? text : null;
    });
    assertNotNull(script, "the script summary shows the change: " + scripts(sheet));
    assertTrue(script.contains("ALTER TABLE \"SALES\".\"ORDERS\" ADD (\"NOTE\" VARCHAR2(200))"), script);

    command(11543);
    VtozTaskPropertySheet monitor = waitFor(() -> find(VtozTaskPropertySheet.class));
    // Page 1 is the history page, as the cast below expects.
    EventQueue.invokeAndWait(() -> monitor.getTabPanel().getPage(1).setSelected(true));
    VtozHistoryTaskPage history = (VtozHistoryTaskPage) monitor.getSelectedPage();
    // Waits until the history's first row belongs to P1; column 4 holds the destination.
    TwoDDataSource tasks = waitFor(() -> {
      TwoDDataSource d = history.getMCW() == null ? null : history.getMCW().getGrid().getDataSource();
      return d != null && d.getRowCount() > 0 && "P1".equals(d.getData(0, 0)) ? d : null;
    });
    assertNotNull(tasks, "the history lists the generation");
    assertEquals("TARGET1", tasks.getData(4, 0));
  }

  @Test
  @Timeout(120)
  void anExemplarClickedInThePlanViewerShowsItsSheetAndTheProgramGoesOn() throws Exception
  {
    DbappComponent c = component(s_explorer);
    choose(node(c.getTree().getRoot(), "Change Manager Users", "REPOS", "Plans", "P1"));
    command(11540);
    DbappComponent v = component(waitFor(() -> find(VtzpPlanMan.class)));
    choose(node(v.getTree().getRoot(), "P1", "Change Requests", "Tables", "SALES", "ORDERS"));
    VtoPropertySheet sheet = waitFor(() -> v.getDetailPanel().getPS());
    assertTrue(sheet.getObject() instanceof VtozExemplar);
    // Read on the event thread, where the sheet's components are updated.
    assertTrue(WizardUser.onEdt(() -> sheet.getSelectedPage().isDisplayed()));
  }

  @Test
  void aPlanRenamedWhileItsViewerShowsAListGivesTheViewerTheNewName() throws Exception
  {
    DbappComponent c = component(s_explorer);
    choose(node(c.getTree().getRoot(), "Change Manager Users", "REPOS", "Plans", "P1"));
    // The plan object of P1's sheet is reused as the source of the rename events below.
    VtozPlan plan = (VtozPlan) waitFor(() -> c.getDetailPanel().getPS()).getObject();
    command(11540);
    // Takes the showing viewer whose first root item is P1, not whichever viewer find reaches
    // first.
    VtzpPlanMan viewer = waitFor(() -> {
      for (Window w : Window.getWindows())
      {
        VtzpPlanMan found = w.isShowing() ? find(w, VtzpPlanMan.class, null) : null;
        DTreeItem root = found == null ? null : component(found).getTree().getRoot();
        if (root != null && root.getItemCount() > 0 && "P1".equals(root.getItem(0).getLabel()))
          return found;
      }
      return null;
    });
    DbappComponent v = component(viewer);
    // Shows a list in the viewer, the state in which the rename must still arrive.
    choose(node(v.getTree().getRoot(), "P1", "Change Requests", "Tables"));
    waitFor(() -> v.getDetailPanel().getMCW());
    EventQueue.invokeAndWait(() -> viewer.refreshTree(new VtoAdminObjectEvent(
        plan, VtoAdminObjectEvent.OBJECT_MODIFIED, plan.getType(), "P1X", plan)));
    // Title read after the first rename; the second event puts the name back to P1 for the tests
    // that follow.
    String title = viewer.getFrame().getTitle();
    EventQueue.invokeAndWait(() -> viewer.refreshTree(new VtoAdminObjectEvent(
        plan, VtoAdminObjectEvent.OBJECT_MODIFIED, plan.getType(), "P1", plan)));
    assertTrue(title.contains("REPOS.P1X"), title);
    // After renaming back, the root item is labelled P1 again.
    assertEquals("P1", v.getTree().getRoot().getItem(0).getLabel());
  }

  @Test
  void theTaskMonitorListsARunWaitingForKeepOrUndo() throws Exception
  {
    // a run of the script on TARGET2 as the plan viewer's Run page starts it and records its end
    VboDBServerFat server = new VboDBServerFat(s_dbs.repository());
    // Opens P1's TARGET2 destination through its key, the plan id followed by .-1.TARGET2.
    VbozDestination destination = VbozDestinationHelper.narrow(server.getExistingSessObject(
        "oracle.sysman.vbo.vboz.VbozDestination", server.getAutoCommitSession(s_dbs.repository()),
        s_plan.getPlanId() + ".-1.TARGET2", -1));
    // Records a started execution and sets the destination's state directly; the pending page must
    // then list it.
    destination.startingExecution(2, VtzApp.getDomainUser());
    destination.setState((short) 9);

    command(11543);
    VtozTaskPropertySheet monitor = waitFor(() -> find(VtozTaskPropertySheet.class));
    // Page 0 is the pending page, as the cast below expects.
    EventQueue.invokeAndWait(() -> monitor.getTabPanel().getPage(0).setSelected(true));
    VtozPendingTaskPage pending = (VtozPendingTaskPage) monitor.getSelectedPage();
    TwoDDataSource tasks = waitFor(() -> {
      TwoDDataSource d = pending.getMCW() == null ? null : pending.getMCW().getGrid().getDataSource();
      return d != null && d.getRowCount() > 0 && "P1".equals(d.getData(0, 0)) ? d : null;
    });
    assertNotNull(tasks, "the pending tasks list the run");
    // Column 1 of the pending list holds the destination.
    assertEquals("TARGET2", tasks.getData(1, 0));
  }

  @Test
  void aBaselinesGeneratedSqlHoldsItsIndexesAndConstraints() throws Exception
  {
    DbappComponent c = component(s_explorer);
    choose(node(c.getTree().getRoot(), "Change Manager Users", "REPOS", "Baselines", "BL1"));
    command(11541);
    // Command 11541 opens a viewer; the one whose first root item is BL1 is used.
    DbappComponent v = waitFor(() -> {
      for (Window w : Window.getWindows())
      {
        VtzpPlanMan viewer = w.isShowing() ? find(w, VtzpPlanMan.class, null) : null;
        DTreeItem root = viewer == null ? null : component(viewer).getTree().getRoot();
        if (root != null && root.getItemCount() > 0 && "BL1".equals(root.getItem(0).getLabel()))
          return component(viewer);
      }
      return null;
    });
    choose(node(v.getTree().getRoot(), "BL1", "Generated SQL"));
    VtozBaselineScriptPropertySheet sheet =
      (VtozBaselineScriptPropertySheet) waitFor(() -> v.getDetailPanel().getPS());
    push(sheet, "Generate");
    // Polls until the generated text creates an index, then checks the index and the primary key.
    String sql = waitFor(() -> {
      String text = scripts(sheet);
      return text.contains("CREATE INDEX") ? text : null;
    });
    assertNotNull(sql, "the generated SQL creates the indexes: " + scripts(sheet));
    assertTrue(sql.contains("CREATE INDEX \"SALES\".\"ORDERS_DATE_IX\""), sql);
    assertTrue(sql.contains("ALTER TABLE \"SALES\".\"ORDERS\" ADD CONSTRAINT \"ORDERS_PK\""), sql);
  }

  @Test
  void aReadOnlyScriptKeepsItsGenerateButtonHiddenWhenItsSheetIsShown() throws Exception
  {
    // the destination's script as the plan viewer's Script node opens it for a user who may only
    // execute the plan (VttzScriptProxy)
    VboDBServerFat server = new VboDBServerFat(s_dbs.repository());
    // Builds the destination's script by hand for a user with execute access only, in read-only
    // mode.
    VtozDestination destination = new VtozDestination(s_plan.getPlanId() + ".-1.TARGET1",
        new VdbIDLSession(server.getSession(s_dbs.repository())), -1, server, null);
    VtozScript script = new VtozScript(server, null);
    script.setBackendObj(destination.getBackendObj());
    script.setParentObject(destination);
    script.setASMMode(true);
    script.setIsUserAllowedToUpdatePlan(VtziExplorerApp.EXECUTE_ACCESS);
    script.setReadOnlyMode(true);
    VtozScriptPropertySheet sheet = (VtozScriptPropertySheet) script.getPropertySheet(null);
    Frame frame = new Frame();
    try
    {
      // The sheet is built and shown on the event thread.
      EventQueue.invokeAndWait(() -> {
        Panel detail = new Panel(new BorderLayout());
        frame.add(detail);
        sheet.createEmbedded(script, detail);
        frame.pack();
        frame.setVisible(true);
      });
      assertFalse(sheet.getGenerateButton().isVisible());

      // Delivers the shown event directly; the Generate button must stay hidden after it too.
      EventQueue.invokeAndWait(() -> sheet.componentShown(new ComponentEvent(sheet, ComponentEvent.COMPONENT_SHOWN)));
      assertFalse(sheet.getGenerateButton().isVisible());
    }
    finally
    {
      // Disposed even when an assertion fails, so the frame does not stay open.
      frame.dispose();
    }
  }
}
