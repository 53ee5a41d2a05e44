package oracle.sysman.vtz;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozCaptureCallbackOperations;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbo.vboz.VbozObject;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vbo.vboz._tie_VbozCaptureCallback;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * What the wizards' tests do as a user: the settings of a standalone repository logon on the
 * test's databases (targets' logons saved as preferred credentials), the logon dialogs answered,
 * buttons pushed, tree items chosen and texts read on the event thread.
 */
public final class WizardUser
{
  /**
   * Only static helpers; no instances.
   */
  private WizardUser()
  {
  }

  /** Settings for the test's databases; logon dialogs are answered from now on. */
  public static void logOn(BackendDatabases dbs) throws IOException
  {
    logOn(dbs, false);
  }

  /** Settings for the test's databases; logon dialogs, and with alerts every other dialog that
   *  has an OK button (not a modeless sheet such as the task monitor's), are answered (OK) from
   *  now on. */
  public static void logOn(BackendDatabases dbs, boolean alerts) throws IOException
  {
    // The repository logon is REPOS/REPOS, and the registry and credentials files sit in the
    // test's directory.
    try (FileWriter w = new FileWriter(dbs.dir().resolve("console.properties").toFile()))
    {
      w.write("standalone.repository.username=REPOS\nstandalone.repository.password=REPOS\n"
              + "standalone.repository.service=" + dbs.repositoryService() + "\n"
              + "client.registry=" + dbs.dir().resolve("registry.properties") + "\n"
              + "standalone.credentials=" + dbs.dir().resolve("credentials.properties") + "\n");
    }
    try (FileWriter w = new FileWriter(dbs.dir().resolve("credentials.properties").toFile()))
    {
      // Both targets get ADMIN/ADMIN and an empty role.
      for (String target : new String[] {"TARGET1", "TARGET2"})
        w.write(target + ".username=ADMIN\n" + target + ".password=ADMIN\n" + target + ".role=\n");
    }
    // These are process-wide system properties, so the last logOn's directory wins.
    System.setProperty("console.properties", dbs.dir().resolve("console.properties").toString());
    System.setProperty("OCM_TEMPDIR", dbs.dir().toString());
    // && binds tighter than ||, so alerts widens only the last alternative: dialogs with an OK
    // component. Logon dialogs are answered whatever its value.
    answer(w -> w instanceof LogonDialog || isRepositoryLogon(w) || alerts && w instanceof Dialog
                && find(w, Component.class, "OK") != null, w -> {
      if (w instanceof LogonDialog)
        ((LogonDialog) w).setDefaultLogon(0);
      push(w, "OK");
    });
  }

  /** From now on each showing window that the test picks is answered once, on the event thread. */
  public static void answer(Predicate<Window> which, Consumer<Window> how)
  {
    // An identity set, so each window object is answered once, even when a dialog is reopened as
    // the same object.
    Set<Window> answered = Collections.newSetFromMap(new IdentityHashMap<Window, Boolean>());
    // Each call starts another poller that checks every 200 ms and stops only when interrupted.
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
        // The answer runs on the event thread, later, so the poller is never held by a modal
        // dialog the answer opens or waits for.
        for (Window w : Window.getWindows())
          if (which.test(w) && w.isShowing() && answered.add(w))
            EventQueue.invokeLater(() -> how.accept(w));
      }
    });
    // Daemon, so pollers left running never keep the JVM alive.
    t.setDaemon(true);
    t.start();
  }

  private static boolean isRepositoryLogon(Window w)
  {
    return w instanceof Dialog && "Standalone Repository Logon".equals(((Dialog) w).getTitle());
  }

  /** A plan of the user, as the explorer's Create Change Plan makes one: ORDERS of SALES taken
   *  from TARGET2 (which has the column NOTE more), with the destinations. */
  public static VbozPlan plan(BackendDatabases dbs, String name, String user, String... destinations)
    throws Exception
  {
    return plan(dbs, name, user, List.of("13 SALES.ORDERS"), destinations);
  }

  /** As above, with the exemplars of TARGET2 given ("TYPE SCHEMA.NAME": type 13 a table, 4 an
   *  index). */
  public static VbozPlan plan(BackendDatabases dbs, String name, String user, List<String> exemplars,
                              String... destinations)
    throws Exception
  {
    VxxTargetCredentials repository = dbs.repository();
    VboDBServerFat server = new VboDBServerFat(repository);
    VbozPlan plan = VbozPlanHelper.narrow(server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", repository));
    plan.setObjectName(name);
    plan.setSourceDb("TARGET2");
    plan.setCurrentActiveCMUserName(user);
    // The plan is saved first; the exemplars and destinations below take its id.
    plan.updateDataSource(true);
    for (String object : exemplars)
    {
      // The text is split at the space and the dot: "13 SALES.ORDERS" gives 13, SALES and ORDERS.
      // A name holding a dot or a space would split wrongly.
      String[] o = object.split("[ .]");
      VbozExemplar exemplar = VbozExemplarHelper.narrow(
          server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozExemplar", repository));
      exemplar.setPlanId(plan.getPlanId());
      exemplar.setDbObjTypeId(Integer.parseInt(o[0]));
      exemplar.setDbObjSchema(o[1]);
      exemplar.setDbObjName(o[2]);
      exemplar.setSourceSession((VdbCORBASession) server.getAutoCommitSession(
          BackendDatabases.credentials("ADMIN", "TARGET2")));
      exemplar.initVboObject();
      exemplar.updateDataSource(true);
    }
    for (String destination : destinations)
    {
      VbozDestination dest = VbozDestinationHelper.narrow(
          server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozDestination", repository));
      dest.setPlanId(plan.getPlanId());
      dest.setDestinationCredentials(BackendDatabases.credentials("ADMIN", destination));
      // The plan id, then -1, then the database: plan 42 to TARGET1 gives "42.-1.TARGET1".
      dest.setDestinationName(plan.getPlanId() + ".-1." + destination);
      dest.updateDataSource(true);
    }
    return plan;
  }

  /** A baseline of the user, captured as the capture wizard captures one: the tables and indexes
   *  of SALES on TARGET1. */
  public static void baseline(BackendDatabases dbs, String name, String user) throws Exception
  {
    VxxTargetCredentials repository = dbs.repository();
    VboDBServerFat server = new VboDBServerFat(repository);
    VbozBaseline baseline = VbozBaselineHelper.narrow(
        server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozBaseline", repository));
    ((VbozPlan) baseline).setObjectName(name);
    ((VbozPlan) baseline).setSourceDb("TARGET1");
    ((VbozPlan) baseline).setCurrentActiveCMUserName(user);
    // A flag for each type id up to 166. Only 4 (index) and 13 (table) are captured.
    boolean[] types = new boolean[167];
    types[4] = true;
    types[13] = true;
    Vector<String> schemas = new Vector<String>();
    schemas.add(VbzuScopeSpec.createEncodedName("SALES", false));
    VbzuScopeSpec spec = new VbzuScopeSpec();
    spec.setTypes(types);
    spec.setSchemas(schemas);
    baseline.setScopeSpec(spec.toByteArray());
    ((VbozObject) baseline).addToDataSource();
    // Only captureDone releases the wait; exceptions reported during capture are dropped.
    CountDownLatch done = new CountDownLatch(1);
    baseline.startCapture(new _tie_VbozCaptureCallback(new VbozCaptureCallbackOperations()
    {
      public void captureDone(int result)
      {
        done.countDown();
      }

      public void reportException(String message)
      {
      }

      public boolean setProgress(int percentage)
      {
        return false;
      }

      public boolean setProgressPageText(String caption)
      {
        return false;
      }
    }), user, BackendDatabases.credentials("ADMIN", "TARGET1"));
    // The result of await is ignored. After 60 seconds the method returns even if the capture has
    // not finished.
    done.await(60, TimeUnit.SECONDS);
  }

  /** Runs on the event thread and gives the result. */
  public static <T> T onEdt(Callable<T> what) throws Exception
  {
    // Arrays carry the result and the failure out of the lambda, which cannot assign locals.
    Object[] result = new Object[1];
    Exception[] failure = new Exception[1];
    // invokeAndWait throws when called on the event thread, so this must be called from another
    // thread.
    EventQueue.invokeAndWait(() -> {
      try
      {
        result[0] = what.call();
      }
      catch (Exception e)
      {
        failure[0] = e;
      }
    });
    if (failure[0] != null)
      throw failure[0];
    @SuppressWarnings("unchecked")
    T value = (T) result[0];
    return value;
  }

  /** The value once it is there (not null nor false), else null after 30 seconds. */
  public static <T> T waitFor(Supplier<T> what) throws InterruptedException
  {
    // Up to 300 tries 100 ms apart, about 30 seconds. FALSE counts as not there yet, so a boolean
    // condition can be polled.
    for (int i = 0; i < 300; i++)
    {
      T value = what.get();
      if (value != null && !Boolean.FALSE.equals(value))
        return value;
      Thread.sleep(100);
    }
    return null;
  }

  /** The first component of the type (with that label, for buttons) in the container. */
  public static <T> T find(Component c, Class<T> type, String label)
  {
    // isVisible, not isShowing, so a component on a hidden page is found too. Only the two button
    // types have a label, so with a label given nothing else matches.
    if (type.isInstance(c) && c.isVisible() && (label == null || label.equals(labelOf(c))))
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

  /** The first component of the type in a showing window. */
  public static <T> T find(Class<T> type)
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

  /** The first showing component of the type in the container (not one on a hidden page). */
  public static <T> T showing(Component c, Class<T> type)
  {
    if (type.isInstance(c) && c.isShowing())
      return type.cast(c);
    if (c instanceof Container && c.isShowing())
      for (Component child : ((Container) c).getComponents())
      {
        T found = showing(child, type);
        if (found != null)
          return found;
      }
    return null;
  }

  private static String labelOf(Component c)
  {
    if (c instanceof oracle.ewt.lwAWT.AbstractButton)
      return ((oracle.ewt.lwAWT.AbstractButton) c).getLabel();
    if (c instanceof AbstractButton)
      return ((AbstractButton) c).getText();
    return null;
  }

  /** Pushes the enabled button of that label in the container, once there is one (on the event
   *  thread, without waiting for what it does). */
  public static void push(Container c, String label)
  {
    Component b = null;
    // Waits up to 30 seconds for the button to appear and be enabled. On interrupt it returns
    // without pushing.
    for (int i = 0; i < 300 && b == null; i++)
    {
      b = find(c, Component.class, label);
      if (b == null || !b.isEnabled())
      {
        b = null;
        try
        {
          Thread.sleep(100);
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
    }
    if (b == null)
      throw new IllegalStateException("no enabled button " + label);
    Component button = b;
    Runnable push = () -> {
      // The button found is one of the two types labelOf knows: a Swing button is clicked, and the
      // lightweight one is pushed through its non-public push.
      if (button instanceof AbstractButton)
        ((AbstractButton) button).doClick();
      else
        try
        {
          Method m = oracle.ewt.lwAWT.AbstractButton.class.getDeclaredMethod("push");
          m.setAccessible(true);
          m.invoke(button);
        }
        catch (ReflectiveOperationException e)
        {
          throw new IllegalStateException(e);
        }
    };
    // later: a push may open a modal dialog, which does not return until it is answered
    EventQueue.invokeLater(push);
  }

  /** The item reached through the labels below the item, expanding each on the way. */
  public static DTreeItem node(DTreeItem item, String... labels) throws Exception
  {
    for (String label : labels)
    {
      DTreeItem parent = item;
      // The item is expanded on the event thread, then each child is polled for up to 30 seconds,
      // since children may be added after expanding.
      onEdt(() -> {
        parent.setExpanded(true);
        return null;
      });
      item = waitFor(() -> {
        for (int i = 0; i < parent.getItemCount(); i++)
          if (label.equals(parent.getItem(i).getLabel()))
            return parent.getItem(i);
        return null;
      });
      if (item == null)
        throw new IllegalStateException(label + " not under " + parent.getLabel());
    }
    return item;
  }

  /** Chooses the item in its tree, as a click on it does. */
  public static void choose(DTreeItem item) throws Exception
  {
    onEdt(() -> {
      item.getTree().getSelection().selectItem(item);
      return null;
    });
  }

  /** Types the text into the field (over what it holds, an edit as the user's keys make it) and
   *  leaves it, telling its focus listeners directly: a focus event dispatched to a field that is
   *  not the focus owner is taken by the focus manager. */
  public static void type(Component field, String text) throws Exception
  {
    // The text is replaced through selection, as typing over it would.
    javax.swing.text.JTextComponent keys = find(field, javax.swing.text.JTextComponent.class, null);
    onEdt(() -> {
      keys.selectAll();
      keys.replaceSelection(text);
      // focusLost is called on each listener directly, as the method comment explains.
      for (java.awt.event.FocusListener l : field.getFocusListeners())
        l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
      return null;
    });
  }

  /** Picks the item from the choice's list, as the user does. */
  public static void pick(oracle.ewt.lwAWT.LWChoice choice, String item) throws Exception
  {
    javax.swing.JComboBox<?> list = find(choice, javax.swing.JComboBox.class, null);
    onEdt(() -> {
      list.setSelectedItem(item);
      return null;
    });
  }

  /** Pushes Generate and gives the script summaries once the generation has finished (null
   *  after 30 seconds). */
  public static String generate(Container wizard) throws InterruptedException
  {
    push(wizard, "Generate");
    return waitFor(() -> {
      String text = scripts(wizard);
      // The summaries are polled until they say "Generation finished"; before that the value is
      // null, so the wait goes on.
      return text.contains("Generation finished") ? text : null;
    });
  }

  /** The texts of the code editors in the container (script summaries). */
  public static String scripts(Component c)
  {
    // Each editor's text is followed by a newline, depth first.
    StringBuffer all = new StringBuffer();
    collect(c, all);
    return all.toString();
  }

  private static void collect(Component c, StringBuffer all)
  {
    if (c instanceof CodeEditor)
      all.append(((CodeEditor) c).getText()).append('\n');
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        collect(child, all);
  }

  /** The showing modal dialog other than a logon, if any. */
  public static Dialog dialog()
  {
    // The first match in Window.getWindows order, when several are showing.
    for (Window w : Window.getWindows())
      if (w instanceof Dialog && w.isShowing() && !(w instanceof LogonDialog) && !isRepositoryLogon(w))
        return (Dialog) w;
    return null;
  }
}
