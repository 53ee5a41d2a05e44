/*
 * Writes the chosen plans, baselines and comparisons from the repository into a serialized file
 * picked in a save dialog, while a modal ProgressDialog shows how far it has got. The constructor
 * opens the session and the output stream, writes the header, then starts run on a worker thread
 * and blocks on the modal dialog. run writes each object's rows followed by a
 * VtzxEndOfParentObject marker, and disposes the dialog on the event thread when it ends. A stop
 * is a volatile flag the worker checks before each object, and any exception is kept in m_failure,
 * which the constructor reads afterwards to choose its closing message. History rows shared
 * between objects are written only once per export.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;
import java.util.function.Supplier;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtz.vtzx.VtzxChangePlan;
import oracle.sysman.vtz.vtzx.VtzxComparisonResults;
import oracle.sysman.vtz.vtzx.VtzxComparisons;
import oracle.sysman.vtz.vtzx.VtzxDbObjNames;
import oracle.sysman.vtz.vtzx.VtzxDestinations;
import oracle.sysman.vtz.vtzx.VtzxDirectives;
import oracle.sysman.vtz.vtzx.VtzxEditedScripts;
import oracle.sysman.vtz.vtzx.VtzxEndOfParentObject;
import oracle.sysman.vtz.vtzx.VtzxExUpdates;
import oracle.sysman.vtz.vtzx.VtzxExemplars;
import oracle.sysman.vtz.vtzx.VtzxExportFrame;
import oracle.sysman.vtz.vtzx.VtzxHistory;
import oracle.sysman.vtz.vtzx.VtzxImpactLog;
import oracle.sysman.vtz.vtzx.VtzxObjectGrants;
import oracle.sysman.vtz.vtzx.VtzxOutputLog;
import oracle.sysman.vtz.vtzx.VtzxReposObject;
import oracle.sysman.vtz.vtzx.VtzxReposResultSet;
import oracle.sysman.vtz.vtzx.VtzxRoleGrants;
import oracle.sysman.vtz.vtzx.VtzxSchemaMaps;
import oracle.sysman.vtz.vtzx.VtzxScripts;
import oracle.sysman.vtz.vtzx.VtzxSysPrivGrants;
import oracle.sysman.vtz.vtzx.VtzxVersion;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Exports plans, baselines and comparisons from the repository to a file the user picks, with a
 * progress dialog that lets the user stop the export. The file holds a header (repository
 * version, date, exporting user, the table of exported objects) followed, for each object, by the
 * repository rows that make it up and an end-of-object marker.
 */
public class VtzReposExport implements Runnable
{
  /** Object types as the export select page numbers them. */
  public static final int TYPE_PLAN = 1;
  public static final int TYPE_BASELINE = 2;
  public static final int TYPE_COMPARISON = 3;

  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

  /**
   * Index i also fixes the object's position in the header table and in the body of the file, and
   * the import matches the two by that position.
   */
  private int[] m_types;
  private String[] m_owners;
  private String[] m_names;
  private int[] m_ids;
  private File m_file;
  private VdbAutoCommitSession m_session;
  private ObjectOutputStream m_out;
  private ProgressDialog m_progress;
  // the history rows already written, so each goes to the file once
  private Hashtable m_historyIds = new Hashtable();
  /**
   * Set only by the worker thread in run; the constructor reads it after the modal progress dialog
   * has closed.
   */
  private Exception m_failure = null;

  /**
   * Asks for the file, exports the objects to it and, once done, closes the export frame. The
   * owners and names run parallel to the types and ids.
   */
  public VtzReposExport(VxxTargetCredentials repCreds, int[] types, String[] owners,
                        String[] names, int[] ids, BufferedFrame dialogFrame,
                        BufferedFrame appFrame, VtzxExportFrame exportFrame)
    throws VdbSQLException, VdbLostConnectionException, IOException
  {
    m_types = types;
    m_owners = owners;
    m_names = names;
    m_ids = ids;

    FileDialog fileDialog = new FileDialog(dialogFrame, m_vtzMsgBundle.getMessage("9221", false),
                                           FileDialog.SAVE);
    fileDialog.setFile(m_vtzMsgBundle.getMessage("9604", false));
    String tempDir = VtzApp.getTempDir();
    if (tempDir != null && tempDir.length() > 0)
      fileDialog.setDirectory(tempDir);
    fileDialog.setVisible(true);
    String fileName = fileDialog.getFile();
    String dirName = fileDialog.getDirectory();
    fileDialog.dispose();
    // no file chosen: the select frame stays open
    if (fileName == null)
      return;

    m_file = new File(dirName, fileName);
    m_session = new VdbSessionFactory(false, false).getAutoCommitSession(repCreds);
    m_out = new ObjectOutputStream(new FileOutputStream(m_file));
    writeHeader(repCreds.username);

    m_progress = new ProgressDialog(dialogFrame, m_vtzMsgBundle.getMessage("9202", false),
                                    m_vtzMsgBundle.getMessage("9219", false),
                                    m_vtzMsgBundle.getMessage("9607", false),
                                    m_vtzMsgBundle.getMessage("9608", false), ids.length);
    // The worker starts before the modal dialog is shown; its setStep calls are posted to the
    // event queue, and setVisible blocks here until run disposes the dialog.
    new Thread(this, "Repository exporting thread").start();
    m_progress.setVisible(true);

    String message;
    // An abort carries its own message; any other failure is shown as a generic text followed by
    // the exception's string form.
    if (m_failure instanceof VtzUserAbortedExportException)
      message = m_failure.getMessage();
    else if (m_failure != null)
      message = m_vtzMsgBundle.getMessage("9249", false) + " " + m_failure;
    else
      message = m_vtzMsgBundle.getMessage("9220", false);
    AppAlert alert = new AppAlert(dialogFrame, message, (m_failure == null) ? 2 : 0, 1);
    alert.runAlert();
    alert.dispose();
    // The export frame is closed only on success, so after a stop or a failure it stays open.
    if (m_failure == null && exportFrame != null)
      exportFrame.onDismiss();
  }

  /**
   * Writes each object in turn; a stop asked for by the user, or a failure, removes the
   * unfinished file.
   */
  public void run()
  {
    try
    {
      for (int i = 0; i < m_ids.length; i++)
      {
        // Checked only before each object, so a stop asked for partway through an object takes
        // effect once that object and its end marker are written.
        if (m_progress.isCancelled())
          throw new VtzUserAbortedExportException();
        Object[] args = { typeName(m_types[i]), m_owners[i], m_names[i] };
        m_progress.setStep(m_vtzMsgBundle.getMessage("9217", false, args), i);
        if (m_types[i] == TYPE_COMPARISON)
          exportComparison(m_ids[i]);
        else
          exportPlan(m_ids[i]);
        // The import reads rows until this marker, so it must follow every object, even one whose
        // queries returned no rows.
        m_out.writeObject(new VtzxEndOfParentObject(m_ids[i]));
        m_out.flush();
      }
      m_progress.setStep("", m_ids.length);
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
      m_failure = e;
    }
    finally
    {
      try
      {
        m_out.close();
      }
      catch (IOException e)
      {
        VxxtTRACE.stackTrace(e);
      }
      try
      {
        m_session.close();
      }
      catch (Exception e)
      {
        VxxtTRACE.stackTrace(e);
      }
      // A stop by the user also lands in m_failure, so a cancelled export leaves no partial file.
      if (m_failure != null)
        m_file.delete();
      // Disposing through the event queue keeps UI work off this worker thread, and it releases
      // the constructor, which is blocked in setVisible.
      EventQueue.invokeLater(new Runnable() {
        public void run()
        {
          m_progress.dispose();
        }
      });
    }
  }

  /**
   * The rows of a comparison: the comparison and its results with their history
   */
  private void exportComparison(int id)
    throws VdbSQLException, VdbLostConnectionException, IOException
  {
    writeUnique(new VtzxComparisons(id));
    Vector results = writeRows(() -> new VtzxComparisonResults(id));
    for (int i = 0; i < results.size(); i++)
      writeHistory(((VtzxComparisonResults)results.elementAt(i)).m_history_id);
  }

  /**
   * The rows of a plan or baseline: the plan, its versions, its objects, exemplars, directives
   * and grants, and its destinations with their scripts, logs, schema maps and history
   */
  private void exportPlan(int id)
    throws VdbSQLException, VdbLostConnectionException, IOException
  {
    // The plan row is written first because the import takes an object's first row to check and
    // resolve its name; the comparison row at the top of exportComparison plays the same role.
    writeUnique(new VtzxChangePlan(id));
    writeRows(() -> new VtzxVersion(id));
    writeRows(() -> new VtzxDbObjNames(id));
    writeRows(() -> new VtzxExemplars(id));
    writeRows(() -> new VtzxDirectives(id));
    writeRows(() -> new VtzxExUpdates(id));
    writeRows(() -> new VtzxObjectGrants(id));
    writeRows(() -> new VtzxRoleGrants(id));
    writeRows(() -> new VtzxSysPrivGrants(id));
    Vector destinations = writeRows(() -> new VtzxDestinations(id));
    for (int i = 0; i < destinations.size(); i++)
    {
      VtzxDestinations dest = (VtzxDestinations)destinations.elementAt(i);
      int deploymentId = dest.m_deployment_id;
      writeRows(() -> new VtzxScripts(deploymentId));
      writeRows(() -> new VtzxImpactLog(deploymentId));
      writeRows(() -> new VtzxEditedScripts(deploymentId));
      writeRows(() -> new VtzxSchemaMaps(deploymentId));
      Vector outputLog = writeRows(() -> new VtzxOutputLog(deploymentId));
      // The destination's m_trans_history_id and m_exec_history_id, and each output-log row's
      // history id, go through writeHistory, which drops zeros and any id already written earlier
      // in this export, even by another object.
      writeHistory(dest.m_trans_history_id);
      writeHistory(dest.m_exec_history_id);
      for (int j = 0; j < outputLog.size(); j++)
        writeHistory(((VtzxOutputLog)outputLog.elementAt(j)).m_history_id);
    }
  }

  /**
   * Used for the header table and the progress text; 1 and 2 have their own labels, and every
   * other value, including TYPE_COMPARISON, gets the third.
   */
  static String typeName(int type)
  {
    switch (type)
    {
      case TYPE_PLAN:
        return m_vtzMsgBundle.getMessage("9612", false);
      case TYPE_BASELINE:
        return m_vtzMsgBundle.getMessage("9613", false);
      default:
        return m_vtzMsgBundle.getMessage("9614", false);
    }
  }

  private void writeHeader(String user) throws IOException
  {
    String[][] objects = new String[m_ids.length][4];
    for (int i = 0; i < m_ids.length; i++)
    {
      objects[i][0] = typeName(m_types[i]);
      objects[i][1] = m_owners[i];
      objects[i][2] = m_names[i];
      objects[i][3] = Integer.toString(m_ids[i]);
    }
    // The order version, date, user, table must match the import, which reads them with readUTF,
    // readObject, readUTF and readObject in turn and keeps only the version and the table.
    m_out.writeUTF(VtzImportingVars.STRING_VERSION_9_2);
    m_out.writeObject(new Date());
    m_out.writeUTF(user);
    m_out.writeObject(objects);
  }

  /**
   * Writes a history row once; 0 means no history.
   */
  private void writeHistory(int historyId)
    throws VdbSQLException, VdbLostConnectionException, IOException
  {
    Integer key = Integer.valueOf(historyId);
    // Example: if two destinations both refer to history 7, the first call records 7 and writes
    // the row, and the second finds the key and returns.
    if (historyId == 0 || m_historyIds.containsKey(key))
      return;
    m_historyIds.put(key, key);
    writeUnique(new VtzxHistory(historyId));
  }

  /**
   * Writes every row the object's query selects, each as an object of its own; returns them.
   */
  private Vector writeRows(Supplier<VtzxReposObject> newRow)
    throws VdbSQLException, VdbLostConnectionException, IOException
  {
    Vector rows = new Vector();
    // A new object is made for every row because ObjectOutputStream writes an instance it has
    // already written only as a back-reference, so reusing one object would repeat the first row's
    // values in the file; the returned Vector also needs distinct rows.
    VtzxReposObject row = newRow.get();
    VtzxReposResultSet rs = new VtzxReposResultSet(m_session, row);
    // The loop ends when no row is left; the fresh object made after the last row is dropped, so
    // three rows take four calls to newRow.
    while (rs.initObjectFromNextResult(row))
    {
      m_out.writeObject(row);
      rows.addElement(row);
      row = newRow.get();
    }
    return rows;
  }

  private void writeUnique(VtzxReposObject obj)
    throws VdbSQLException, VdbLostConnectionException, IOException
  {
    if (obj.initUniqueObjectFromSession(m_session))
      m_out.writeObject(obj);
  }

  /**
   * Modal progress window of an export or import: what is being done, a bar over the objects, and
   * a button that asks to stop after the current object.
   */
  static class ProgressDialog extends BufferedDialog implements ActionListener
  {
    private LWLabel m_stepLabel = new LWLabel(" ");
    private BoundedRangeModelImpl m_model;
    private PushButton m_cancelButton;
    private String m_terminateQuestion;
    private String m_terminating;
    /**
     * Volatile because askCancel sets it on the event thread while the export or import worker
     * polls it through isCancelled.
     */
    private volatile boolean m_cancelled = false;

    ProgressDialog(BufferedFrame frame, String title, String totalLabel,
                   String terminateQuestion, String terminating, int count)
    {
      super(frame, title, true);
      m_terminateQuestion = terminateQuestion;
      m_terminating = terminating;
      // A count of 0 or less is raised to 1 before it reaches the model, which covers an empty
      // table of objects.
      m_model = new BoundedRangeModelImpl(0, Math.max(count, 1), 0);

      EwtContainer panel = new EwtContainer(new GridLayout(3, 1, 5, 5));
      panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
      panel.add(m_stepLabel);
      panel.add(new LWLabel(totalLabel));
      panel.add(new ProgressBar(m_model));
      add(panel, BorderLayout.CENTER);

      VtxButtonPanel buttons = new VtxButtonPanel();
      m_cancelButton = new PushButton(m_vtzMsgBundle.getMessage("9601", false));
      m_cancelButton.addActionListener(this);
      buttons.add(m_cancelButton);
      add(buttons, BorderLayout.SOUTH);
      addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e)
        {
          askCancel();
        }
      });
      setSize(450, 170);
      setLocationRelativeTo(frame);
    }

    public void actionPerformed(ActionEvent e)
    {
      if (e.getSource() == m_cancelButton)
        askCancel();
    }

    private void askCancel()
    {
      // Only an answer of 1 sets the flag; any other answer leaves the work running and the button
      // enabled. The window-close path still asks, even when a stop is already pending.
      AppAlert alert = new AppAlert((BufferedFrame)getOwner(), m_terminateQuestion, 1, 3);
      int answer = alert.runAlert();
      alert.dispose();
      if (answer == 1)
      {
        m_cancelled = true;
        // Disabling the button prevents a second request, and the label shows the terminating text
        // until the worker reaches its next check.
        m_cancelButton.setEnabled(false);
        m_stepLabel.setText(m_terminating);
      }
    }

    boolean isCancelled()
    {
      return m_cancelled;
    }

    /**
     * Shows what is being done and how many objects are done.
     */
    void setStep(final String text, final int done)
    {
      // Posted to the event queue because the worker thread calls this; text and done are final so
      // the anonymous Runnable can use them. Once a stop is pending, the label keeps the
      // terminating text while the bar still advances.
      EventQueue.invokeLater(new Runnable() {
        public void run()
        {
          if (!m_cancelled)
            m_stepLabel.setText(text);
          m_model.setValue(done);
        }
      });
    }
  }
}
