/*
 * Exports a plan to a file through the export frame, then imports it into the same repository and
 * checks the copy's rows. A watcher answers dialogs as a user would. File dialogs get the path,
 * the name-change dialog a new name, and the others OK. The export runs on the event thread, and
 * the import on its own thread while its window shows. Queries then expect a new id, the same
 * source, exemplar and destination, and the original plan still present.
 */
package oracle.sysman.vtz;

import static oracle.sysman.vtz.WizardUser.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Method;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * Repository export and import as the export frame and the import file dialog run them: a plan
 * (an exemplar of ORDERS, a destination) is exported to the file the user picks, then imported
 * into the same repository, where its name is in use: the user names the copy in the dialog.
 */
class VtzReposExportTest
{
  @Test
  void anExportedPlanComesBackUnderTheNewNameWithItsRows() throws Exception
  {
    // The frame, the dialogs and the watcher need a screen; without one the test is skipped, not
    // failed.
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    BackendDatabases dbs = new BackendDatabases("vtzx");
    VxxTargetCredentials repository = dbs.repository();
    VboDBServerFat server = new VboDBServerFat(repository);
    VbozPlan plan = WizardUser.plan(dbs, "P1", "REPOS", "TARGET1");

    File file = dbs.dir().resolve("p1.cm92dmp").toFile();
    // The watcher is started before the export so that dialogs opened while it runs are answered.
    answerDialogs(file, "P1_COPY");
    BufferedFrame frame = new BufferedFrame();
    int id = plan.getPlanId();
    // invokeAndWait blocks until the constructor returns on the event thread; a checked exception
    // is rethrown unchecked because the lambda cannot throw it.
    EventQueue.invokeAndWait(() -> {
      try
      {
        new VtzReposExport(repository, new int[] {VtzReposExport.TYPE_PLAN}, new String[] {"REPOS"},
                           new String[] {"P1"}, new int[] {id}, frame, frame, null);
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    });
    assertTrue(file.length() > 0, "the export file is written");

    VtzReposImport importer = new VtzReposImport(repository, file, new boolean[] {true}, frame, null);
    // The import runs on its own thread while show() opens its window here; join waits at most 60
    // seconds, then the asserts run.
    Thread importing = new Thread(importer);
    importing.start();
    importer.show();
    importing.join(60000);

    VdbSession s = (VdbSession) server.getAutoCommitSession(repository);
    String[][] copy = s.executeQuery("SELECT cp_id, cp_source_db FROM vbz$change_plans WHERE cp_name = 'P1_COPY'");
    assertEquals(1, copy.length);
    // The copy gets a fresh id, not the exported one.
    assertNotEquals(String.valueOf(id), copy[0][0]);
    assertEquals("TARGET2", copy[0][1]);
    String[][] objects = s.executeQueryWithBinds("SELECT n.db_obj_schema, n.db_obj_name FROM vbz$exemplars e, "
        + "vbz$db_obj_names n WHERE e.db_obj_id = n.db_obj_id AND e.cp_id = ?", new String[] {copy[0][0]});
    assertEquals(1, objects.length);
    assertEquals("SALES", objects[0][0]);
    assertEquals("ORDERS", objects[0][1]);
    // The destination row and the untouched P1 show that the import added a copy rather than
    // replacing the plan.
    assertEquals(1, s.executeQueryWithBinds("SELECT db_name FROM vbz$destinations WHERE cp_id = ? AND db_name = 'TARGET1'",
                                            new String[] {copy[0][0]}).length);
    assertEquals(1, s.executeQuery("SELECT cp_id FROM vbz$change_plans WHERE cp_name = 'P1'").length);
  }

  /**
   * Answers as the user does: the file dialogs pick the file, the name dialog gets the new name
   * (Change Name), alerts are acknowledged (OK).
   */
  private static void answerDialogs(File file, String newName)
  {
    WizardUser.answer(w -> w instanceof Dialog, w -> {
      if (w instanceof FileDialog)
      {
        ((FileDialog) w).setDirectory(file.getParent());
        ((FileDialog) w).setFile(file.getName());
        // Hiding the file dialog ends its modal show, so its caller can read the chosen directory
        // and file.
        w.setVisible(false);
      }
      else if (w instanceof VtzPlanNameChangeDialog)
      {
        find(w, LWTextField.class, null).setText(newName);
        push(w, "Change Name");
      }
      else
        push(w, "OK");
    });
  }

  private static void push(Container c, String label)
  {
    // With no button of that label, the dialog is left as it is.
    AbstractButton b = find(c, AbstractButton.class, label);
    if (b == null)
      return;
    try
    {
      // getDeclaredMethod with setAccessible reaches push whatever its access, and invoking it
      // acts as the user's push.
      Method push = AbstractButton.class.getDeclaredMethod("push");
      push.setAccessible(true);
      push.invoke(b);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
