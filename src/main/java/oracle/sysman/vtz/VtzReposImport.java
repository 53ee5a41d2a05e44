package oracle.sysman.vtz;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtz.vtzx.VtzxChangePlan;
import oracle.sysman.vtz.vtzx.VtzxComparisons;
import oracle.sysman.vtz.vtzx.VtzxEndOfParentObject;
import oracle.sysman.vtz.vtzx.VtzxImportExportSQLList;
import oracle.sysman.vtz.vtzx.VtzxImportFrame;
import oracle.sysman.vtz.vtzx.VtzxReposObject;
import oracle.sysman.vtz.vtzx.VtzxUserSkippedPlanGenerationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Imports the chosen plans, baselines and comparisons of an export file into the repository, on
 * a thread of its own, with a progress dialog that lets the user stop the import. Every id read
 * from the file gets a new value from the repository's sequences; a plan, baseline or comparison
 * whose name its owner already uses is renamed or skipped as the user decides. Listeners reload
 * their trees once the import ends.
 */
public class VtzReposImport implements Runnable
{
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

  private File m_file;
  private boolean[] m_imports;
  private BufferedFrame m_frame;
  private VdbAutoCommitSession m_session;
  private VtzReposExport.ProgressDialog m_progress;
  private Vector m_listeners = new Vector();
  private Exception m_failure = null;
  /**
   * Guarded by this; lets show() skip the dialog once the import has already ended.
   */
  private boolean m_finished = false;

  /**
   * imports tells, for each object in the file's table, whether it is imported.
   */
  public VtzReposImport(VxxTargetCredentials repCreds, File file, boolean[] imports,
                        BufferedFrame frame, VtzxImportFrame importFrame)
    throws VdbSQLException, VdbLostConnectionException
  {
    m_file = file;
    m_imports = imports;
    m_frame = frame;
    m_session = new VdbSessionFactory(false, false).getAutoCommitSession(repCreds);
    m_progress = new VtzReposExport.ProgressDialog(frame, m_vtzMsgBundle.getMessage("9222", false),
                                                   m_vtzMsgBundle.getMessage("9231", false),
                                                   m_vtzMsgBundle.getMessage("9605", false),
                                                   m_vtzMsgBundle.getMessage("9606", false),
                                                   imports.length);
  }

  public void addImportListener(VtzImportListener listener)
  {
    m_listeners.addElement(listener);
  }

  /**
   * True when the owner already has a plan or baseline (or a comparison) of that name.
   */
  private boolean nameInUse(String name, String owner, int planType, boolean comparison)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbSQLList sqlList = (VdbSQLList)VtzxImportExportSQLList.sqlList;
    // The binds are name, owner and, for plans only, the plan type, matching the two statements.
    VdbStatement stmt = ((VdbSession)m_session).createStatement(
      sqlList.getSQLItem(comparison ? "FindComparisonNames" : "FindPlanNames").getStatement());
    stmt.bindParameter(name);
    stmt.bindParameter(owner);
    if (!comparison)
      stmt.bindParameter(planType);
    String[][] rows = m_session.executeQuery(stmt).getIDLRepresentation();
    stmt.close();
    // Only a row whose first column equals the name exactly counts as in use.
    for (int i = 0; i < rows.length; i++)
      if (rows[i][0].equals(name))
        return true;
    return false;
  }

  /**
   * Gives the object a name its owner does not use yet, asking the user; throws when the user
   * skips it.
   */
  private void resolveName(VtzxReposObject obj, VtzImportingVars vars)
    throws VtzxUserSkippedPlanGenerationException, VdbSQLException, VdbLostConnectionException
  {
    if (obj instanceof VtzxChangePlan)
    {
      VtzxChangePlan plan = (VtzxChangePlan)obj;
      String original = plan.m_cp_name;
      // Asks until the owner has no object of the current name, always showing the name from the
      // file; a skip leaves through the exception.
      while (nameInUse(plan.m_cp_name, plan.m_cp_user_name, plan.m_cp_type, false))
        plan.m_cp_name = vars.runNameChangeAlert(original, plan.m_cp_name, plan.m_cp_type);
    }
    else if (obj instanceof VtzxComparisons)
    {
      VtzxComparisons comparison = (VtzxComparisons)obj;
      String original = comparison.m_name;
      while (nameInUse(comparison.m_name, comparison.m_user_name, 2, true))
        comparison.m_name = vars.runNameChangeAlert(original, comparison.m_name, 2);
    }
  }

  /**
   * Reads the file and writes the chosen objects' rows to the repository.
   */
  public void run()
  {
    ObjectInputStream in = null;
    VtzImportingVars vars = new VtzImportingVars();
    try
    {
      // The import state is static, so it is reset and filled before each run; setImporting is
      // turned off again in the finally block.
      VtzImportingVars.resetAllHashtables();
      VtzImportingVars.setRepSession(m_session);
      VtzImportingVars.setFrame(m_frame);
      VtzImportingVars.setImporting(true);

      in = new ObjectInputStream(new FileInputStream(m_file));
      // accept only the types an export file holds
      in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.**;oracle.sysman.**;!*"));
      // The filter checks an array by its element type, so the String[][] table passes under
      // java.**. The header is read in the order the export writes it.
      VtzImportingVars.setImportFileRepositoryVersion(in.readUTF());
      in.readObject();    // date of the export
      in.readUTF();       // exporting user
      String[][] objects = (String[][])in.readObject();

      // The header table drives the loop; the body objects follow in the same order, each ending
      // in its marker.
      for (int i = 0; i < objects.length; i++)
      {
        // A stop is seen only between objects.
        if (m_progress.isCancelled())
          throw new VtzUserAbortedImportException();
        Object[] args = { objects[i][0], objects[i][1], objects[i][2] };
        m_progress.setStep(m_vtzMsgBundle.getMessage("9230", false, args), i);

        // the rows of one object, up to its end marker
        Vector rows = new Vector();
        Object row;
        // Every object's rows are read, even those not imported, to reach the next object; a file
        // that ends before a marker throws and fails the import.
        while (!((row = in.readObject()) instanceof VtzxEndOfParentObject))
          rows.addElement(row);

        // Objects past the end of imports, objects not chosen, and objects with no rows are
        // skipped.
        if (i >= m_imports.length || !m_imports[i] || rows.isEmpty())
          continue;
        try
        {
          // The first row is the plan or comparison row, which the export writes first; it is
          // renamed before any row is written.
          resolveName((VtzxReposObject)rows.elementAt(0), vars);
        }
        catch (VtzxUserSkippedPlanGenerationException e)
        {
          // On a skip, none of the object's rows are written.
          continue;
        }
        // Rows are written in file order, parent row first.
        for (int j = 0; j < rows.size(); j++)
          ((VtzxReposObject)rows.elementAt(j)).writeObjectWithSession(m_session);
      }
      m_progress.setStep("", objects.length);
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
      m_failure = e;
    }
    finally
    {
      // Reset even after a failure or stop.
      VtzImportingVars.setImporting(false);
      try
      {
        if (in != null)
          in.close();
        m_session.close();
      }
      catch (Exception e)
      {
        VxxtTRACE.stackTrace(e);
      }
      // Set under the lock that show() checks, so show() does not open the dialog for an import
      // that has already ended.
      synchronized (this)
      {
        m_finished = true;
      }
      // The progress window closes before the outcome alert and the tree reload, all on the event
      // thread.
      EventQueue.invokeLater(new Runnable() {
        public void run()
        {
          m_progress.dispose();
          finish();
        }
      });
    }
  }

  /**
   * Tells the user how the import ended and has the listeners reload their trees.
   */
  private void finish()
  {
    String message;
    if (m_failure instanceof VtzUserAbortedImportException)
      message = m_failure.getMessage();
    else if (m_failure != null)
      message = m_vtzMsgBundle.getMessage("9250", false) + " " + m_failure;
    else
      message = m_vtzMsgBundle.getMessage("9232", false);
    AppAlert alert = new AppAlert(m_frame, message, (m_failure == null) ? 2 : 0, 1);
    alert.runAlert();
    alert.dispose();
    // Listeners reload after every outcome, including a failure or stop.
    for (int i = 0; i < m_listeners.size(); i++)
      ((VtzImportListener)m_listeners.elementAt(i)).refreshTree();
  }

  /**
   * Shows the progress dialog until the import ends.
   */
  public void show()
  {
    synchronized (this)
    {
      if (m_finished)
        return;
    }
    // Modal: blocks until the import thread's finally block disposes the dialog.
    m_progress.setVisible(true);
  }
}
