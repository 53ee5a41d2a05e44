package oracle.sysman.vtz.vtzi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.function.Supplier;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.sysman.emSDK.client.appContainer.ConsoleLauncher;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozHistoryTaskPage;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vto.vtoz.VtozScriptPropertySheet;
import oracle.sysman.vto.vtoz.VtozTaskPropertySheet;
import oracle.sysman.vtz.vtzp.VtzpPlanMan;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The change manager's explorer as the console's tool palette starts it, logged on to the
 * standalone repository (its logon dialogs are answered as a user answers them): the tree of the
 * repository's users with their plans, a folder's list and a plan's sheet; the plan viewer it
 * opens, where a destination's script is generated; the task monitor listing that generation.
 * The plan (made as the program makes one) takes ORDERS from TARGET2, which has the column NOTE
 * more, for the destination TARGET1.
 */
class VtziExplorerAppTest
{
  private static BackendDatabases s_dbs;
  private static VtziExplorerApp s_explorer;

  @BeforeAll
  static void startTheExplorer() throws Exception
  {
    s_dbs = new BackendDatabases("vtzi");
    Path settings = s_dbs.dir().resolve("console.properties");
    try (FileWriter w = new FileWriter(settings.toFile()))
    {
      w.write("standalone.repository.username=REPOS\nstandalone.repository.password=REPOS\n"
              + "standalone.repository.service=" + s_dbs.repositoryService() + "\n"
              + "client.registry=" + s_dbs.dir().resolve("registry.properties") + "\n"
              + "standalone.credentials=" + s_dbs.dir().resolve("credentials.properties") + "\n");
    }
    // the targets' logons as the logon dialog saves them for preferred credentials
    try (FileWriter w = new FileWriter(s_dbs.dir().resolve("credentials.properties").toFile()))
    {
      for (String target : new String[] {"TARGET1", "TARGET2"})
        w.write(target + ".username=ADMIN\n" + target + ".password=ADMIN\n" + target + ".role=\n");
    }
    System.setProperty("console.properties", settings.toString());
    System.setProperty("OCM_TEMPDIR", s_dbs.dir().toString());
    plan("P1");
    answerDialogs();
    ConsoleLauncher.main(new String[] {VtziExplorerApp.class.getName()});
    s_explorer = (VtziExplorerApp) waitFor(() -> find(VtziExplorerApp.class));
  }

  private static void plan(String name) throws Exception
  {
    VboDBServerFat server = new VboDBServerFat(s_dbs.repository());
    VxxTargetCredentials repository = s_dbs.repository();
    VbozPlan plan = VbozPlanHelper.narrow(server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", repository));
    plan.setObjectName(name);
    plan.setSourceDb("TARGET2");
    plan.setCurrentActiveCMUserName("REPOS");
    plan.updateDataSource(true);
    VbozExemplar exemplar = VbozExemplarHelper.narrow(
        server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozExemplar", repository));
    exemplar.setPlanId(plan.getPlanId());
    exemplar.setDbObjTypeId(13);
    exemplar.setDbObjSchema("SALES");
    exemplar.setDbObjName("ORDERS");
    exemplar.setSourceSession((VdbCORBASession) server.getAutoCommitSession(
        BackendDatabases.credentials("ADMIN", "TARGET2")));
    exemplar.initVboObject();
    exemplar.updateDataSource(true);
    VbozDestination dest = VbozDestinationHelper.narrow(
        server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozDestination", repository));
    dest.setPlanId(plan.getPlanId());
    dest.setDestinationCredentials(BackendDatabases.credentials("ADMIN", "TARGET1"));
    dest.setDestinationName(plan.getPlanId() + ".-1.TARGET1");
    dest.updateDataSource(true);
  }

  /** Answers the logon dialogs (standalone repository, the settings' values) and alerts (OK). */
  private static void answerDialogs()
  {
    Set<Window> answered = Collections.newSetFromMap(new IdentityHashMap<Window, Boolean>());
    Thread t = new Thread(() -> {
      while (true)
      {
        try
        {
          Thread.sleep(200);
        }
        catch (InterruptedException e)
        {
          return;
        }
        for (Window w : Window.getWindows())
          if (w instanceof Dialog && w.isShowing() && answered.add(w))
            EventQueue.invokeLater(() -> {
              if (w instanceof LogonDialog)
                ((LogonDialog) w).setDefaultLogon(0);
              push(w, "OK");
            });
      }
    });
    t.setDaemon(true);
    t.start();
  }

  private static void push(Container c, String label)
  {
    AbstractButton b = find(c, AbstractButton.class, label);
    if (b != null)
      push(b);
  }

  private static void push(AbstractButton b)
  {
    try
    {
      Method push = AbstractButton.class.getDeclaredMethod("push");
      push.setAccessible(true);
      push.invoke(b);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static <T> T find(Component c, Class<T> type, String label)
  {
    if (type.isInstance(c) && (label == null || label.equals(((AbstractButton) c).getLabel())))
      return type.cast(c);
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
      {
        T found = find(child, type, label);
        if (found != null)
          return found;
      }
    return null;
  }

  /** The texts of the code editors in the container. */
  private static StringBuffer texts(Component c, StringBuffer all)
  {
    if (c instanceof CodeEditor)
      all.append(((CodeEditor) c).getText()).append('\n');
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        texts(child, all);
    return all;
  }

  /** The first component of the type in a showing window. */
  private static <T> T find(Class<T> type)
  {
    for (Window w : Window.getWindows())
      if (w.isShowing())
      {
        T found = find(w, type, null);
        if (found != null)
          return found;
      }
    return null;
  }

  private static <T> T waitFor(Supplier<T> what) throws InterruptedException
  {
    for (int i = 0; i < 300; i++)
    {
      T value = what.get();
      if (value != null && !Boolean.FALSE.equals(value))
        return value;
      Thread.sleep(100);
    }
    return null;
  }

  private static DbappComponent component(Container app)
  {
    return find(app, DbappComponent.class, null);
  }

  /** The node reached through the labels, from the tree's top nodes. */
  private static DTreeItem node(DbappComponent c, String... labels)
  {
    DTreeItem item = c.getTree().getRoot();
    for (String label : labels)
    {
      DTreeItem next = null;
      for (int i = 0; next == null && i < item.getItemCount(); i++)
        if (label.equals(((TreeItem) item.getItem(i)).getLabel()))
          next = item.getItem(i);
      assertNotNull(next, label + " under " + ((TreeItem) item).getLabel());
      item = next;
    }
    return item;
  }

  private static void select(DbappComponent c, DTreeItem item) throws Exception
  {
    EventQueue.invokeAndWait(() -> c.getTree().getSelection().selectItem(item));
  }

  private static void command(int id) throws Exception
  {
    EventQueue.invokeAndWait(() -> s_explorer.getCommandAdapter().commandIssued(new CommandEvent(s_explorer, id)));
  }

  @Test
  void showsTheUsersPlansAsAListAndAPlansSheet() throws Exception
  {
    DbappComponent c = component(s_explorer);
    select(c, node(c, "Change Manager Users", "REPOS", "Plans"));
    EMMultiColumnWidget list = waitFor(() -> c.getDetailPanel().getMCW());
    TwoDDataSource rows = list.getGrid().getDataSource();
    assertEquals(1, rows.getRowCount());
    assertEquals("P1", rows.getData(1, 0));
    assertEquals("TARGET2", rows.getData(2, 0));

    select(c, node(c, "Change Manager Users", "REPOS", "Plans", "P1"));
    VtoPropertySheet sheet = waitFor(() -> c.getDetailPanel().getPS());
    assertTrue(sheet.getObject() instanceof VtozPlan);
    assertEquals(rows.getData(0, 0),
                 String.valueOf(VbozPlanHelper.narrow(sheet.getObject().getBackendObj()).getPlanId()));
  }

  @Test
  void thePlanViewerGeneratesTheDestinationsScriptAndTheTaskMonitorListsIt() throws Exception
  {
    DbappComponent c = component(s_explorer);
    select(c, node(c, "Change Manager Users", "REPOS", "Plans", "P1"));
    command(11540);
    VtzpPlanMan viewer = waitFor(() -> find(VtzpPlanMan.class));
    DbappComponent v = component(viewer);
    node(v, "P1", "Change Requests", "Tables", "SALES", "ORDERS");
    select(v, node(v, "P1", "Destinations", "TARGET1", "Script"));
    VtozScriptPropertySheet sheet =
      (VtozScriptPropertySheet) waitFor(() -> v.getDetailPanel().getPS());
    waitFor(() -> sheet.getGenerateButton() != null && sheet.getGenerateButton().isEnabled()
                  && sheet.getGenerateButton().isShowing());
    EventQueue.invokeAndWait(() -> push(sheet.getGenerateButton()));
    String script = waitFor(() -> {
      String text = texts(sheet, new StringBuffer()).toString();
      return text.contains("NOTE") ? text : null;
    });
    assertNotNull(script, "the script summary shows the change: " + texts(sheet, new StringBuffer()));
    assertTrue(script.contains("ALTER TABLE \"SALES\".\"ORDERS\" ADD (\"NOTE\" VARCHAR2(200))"), script);

    command(11543);
    VtozTaskPropertySheet monitor = waitFor(() -> find(VtozTaskPropertySheet.class));
    EventQueue.invokeAndWait(() -> monitor.getTabPanel().getPage(1).setSelected(true));
    VtozHistoryTaskPage history = (VtozHistoryTaskPage) monitor.getSelectedPage();
    TwoDDataSource tasks = waitFor(() -> {
      TwoDDataSource d = history.getMCW() == null ? null : history.getMCW().getGrid().getDataSource();
      return d != null && d.getRowCount() > 0 && "P1".equals(d.getData(0, 0)) ? d : null;
    });
    assertNotNull(tasks, "the history lists the generation");
    assertEquals("TARGET1", tasks.getData(4, 0));
  }
}
