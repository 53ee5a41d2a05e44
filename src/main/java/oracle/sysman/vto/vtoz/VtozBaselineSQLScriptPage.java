/*
 * Shows the SQL script generated for a baseline in a read-only SQL editor, and lets the user save
 * it to a file or print it. onCreatePage builds the editor and button panel once. initializePage,
 * and translationStatus after a translation, fill the editor only when isSQLTextGenerated reports
 * a usable destination version. The destination comes from the owning
 * VtozBaselineScriptPropertySheet and the baseline is cast to VbozPlan, so the sheet and the
 * object must be of those types. Failures while loading the script end the application through
 * exitApp rather than leaving a partly filled page.
 */
package oracle.sysman.vto.vtoz;

import java.awt.CardLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own Save and Print buttons; the card layout holds the single "unedited-view" card
 * built in onCreatePage.
 */
public class VtozBaselineSQLScriptPage extends VtozPropertyPage
    implements ActionListener
{

  // Message bundles
  private static MessageBundle m_vtozMsgBundle                   = VtozPropertySheet.m_vtozMsgBundle;

  /**
   * Second bundle, used for the script header lines and for the exit messages built when loading
   * fails.
   */
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

  /**
   * Set only through setObject; every read casts it to VbozPlan to get the plan id or name.
   */
  private VbozBaseline         m_baselineObj                     = null;
  private CodeEditor           m_script                          = null;

  private PushButton           m_saveButton                      = null;
  private PushButton           m_printButton                     = null;

  /**
   * Rebuilt from scratch by each call to outputScriptLines, so text from an earlier load never
   * carries over.
   */
  private StringBuffer         m_sb                              = null;

  private CardLayout           m_layout                          = null;
  /**
   * Stays -1 until initSQLTextArea reads the destination's current history id; outputScriptLines
   * only writes it to the trace.
   */
  private int                  m_nHistoryId                      = -1;
  EwtContainer                 m_scriptDispCont                  = null;
  
  /**
   * Holds the last status handed to translationStatus.
   */
  private short                m_transStatus                     = -1;

  //--------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------
  public VtozBaselineSQLScriptPage(VbozBaseline   baseline,
                                   VtzApplication vtzApp)
  {
    // The page title is read from the bundle copied from VtozPropertySheet when this class was
    // loaded.
    super(m_vtozMsgBundle.getMessage("9103",false), vtzApp);

    // The object is narrowed before the layout exists; onCreatePage later adds its one card to
    // this layout.
    setObject(baseline);
    m_layout = new CardLayout();

    setLayout(m_layout);

  } // VtozBaselineSQLScriptPage

  public void actionPerformed(ActionEvent e)
  {
    // Routes by event source, since this page listens to both buttons; events from any other
    // source are ignored.
    if(e.getSource() == m_saveButton)
    {
      saveScript();
    }
    else if(e.getSource() == m_printButton)
    {
      printScript();
    }

  } // end actionPerformed()

  //--------------------------------------------------------------------
  //getObject returns the contained object.
  //--------------------------------------------------------------------
  protected VboObject getObject()
  {
    return m_baselineObj;

  } // getObject



  /**
   * Builds an empty SQL editor with the default style map, so the script is shown with SQL
   * highlighting.
   */
  private CodeEditor getTextArea()
  {
    CodeEditor ta = new CodeEditor("", SQL.getLanguage(), 10, 40);
    ta.setTextStyleMap(TextStyleMap.getDefault());
    ta.setLanguage(SQL.getLanguage());

    return ta;

  } // end getTextArea()


  /**
   * Gets the plan's destination from the property sheet, records its history id and hands it to
   * outputScriptLines. Each checked failure in that lookup is traced and rethrown as
   * VboInsufficientInitException, so one outer handler deals with all of them. That handler shuts
   * the application down with status 1 and a message joined from two bundle entries, and
   * outputScriptLines is never reached.
   */
  private void initSQLTextArea()
  {
    try
    {
      int planId = -1;
      VbozDestination vbozDestObj = null;

      try
      {

        planId = ((VbozPlan)m_baselineObj).getPlanId();
        VxxtTRACE.out("Initializing Destination for Plan " + planId);
        vbozDestObj =
                      ((VtozBaselineScriptPropertySheet)getPS()).
                       getVbozDestination();

        m_nHistoryId = vbozDestObj.getCurrentHistoryId();
      }
      catch(VboInsufficientInitException e1)
      {
        VxxtTRACE.out("VboInsufficientInitException");
        VxxtTRACE.stackTrace(e1);
        throw new VboInsufficientInitException(0);
      }
      catch(VtoCreationFailureException e1)
      {
        VxxtTRACE.out(e1.getMessage());
        VxxtTRACE.stackTrace(e1);
        throw new VboInsufficientInitException(0);
      }
      catch(VboInitFailureException e1)
      {
        VxxtTRACE.out(e1.reason);
        VxxtTRACE.stackTrace(e1);
        throw new VboInsufficientInitException(0);
      }
      catch(VdbSQLException e1)
      {
        VxxtTRACE.out(e1.reason);
        VxxtTRACE.stackTrace(e1);
        throw new VboInsufficientInitException(0);
      }
      catch(VbozDestinationException e1)
      {
        VxxtTRACE.out(e1.reason);
        VxxtTRACE.stackTrace(e1);
        throw new VboInsufficientInitException(0);
      }

      // Runs only when the lookup above succeeded, so the destination is not null here.
      outputScriptLines(vbozDestObj);
    }
    catch(VboInsufficientInitException e)
    {
      String str = m_vtzMsgBundle.getMessage("9081",false);

      getVtzApp().exitApp(1, true,
                          m_vtzMsgBundle.getMessage("9001",false) + " "
                          + str);
      VxxtTRACE.stackTrace(e);

      return;
    }
  } // end initSQLTextArea


  //--------------------------------------------------------------------
  // initializePage
  //--------------------------------------------------------------------
  protected void initializePage()
    throws VtoException
  {
    // When no usable script exists, the editor keeps its current text, which is empty right after
    // onCreatePage.
    if(isSQLTextGenerated())
    {
      initSQLTextArea();
    }
  } // end initializePage()

  /**
   * Returns true only when the destination can be obtained, a destination version exists, and the
   * last stored status is neither 0 nor 4. For example, an existing version at history id 7 with
   * status 2 gives true. If doesDestVersionReallyExist is false, the history id stays -1 and the
   * result is false. Unlike initSQLTextArea, lookup failures here yield false instead of ending
   * the application.
   */
  public boolean isSQLTextGenerated()
  {
    // Set destination to values to
    // guarantee getting meaningful information
    int nHistoryId = -1;
    // Declared outside the try so the failure trace can report the plan id, which is still -1 if
    // the cast or getPlanId failed.
    int planId = -1;
    VbozDestination vbozDestObj = null;

    try
    {
      try
      {
        planId = ((VbozPlan)m_baselineObj).getPlanId();
        vbozDestObj =
                      ((VtozBaselineScriptPropertySheet)getPS()).
                       getVbozDestination();

        if(vbozDestObj.doesDestVersionReallyExist())
        {
          nHistoryId = vbozDestObj.getCurrentHistoryId();
        }

      }
      catch(VboInsufficientInitException e1)
      {
        VxxtTRACE.out("VboInsufficientInitException");
        VxxtTRACE.stackTrace(e1);
        throw new VboInsufficientInitException(0);
      }
      catch(VboInitFailureException e1)
      {
        VxxtTRACE.out("VboInsufficientInitException");
        VxxtTRACE.stackTrace(e1);
        throw new VboInsufficientInitException(0);
      }
      catch(VdbSQLException e1)
      {
        VxxtTRACE.out("VboInsufficientInitException");
        VxxtTRACE.stackTrace(e1);
        throw new VboInsufficientInitException(0);
      }
      catch(VtoCreationFailureException e1)
      {
        VxxtTRACE.out(e1.getMessage());
        VxxtTRACE.stackTrace(e1);
        throw new VboInsufficientInitException(0);
      }
      catch(VbozDestinationException e1)
      {
        VxxtTRACE.out(e1.reason);
        VxxtTRACE.stackTrace(e1);
        throw new VboInsufficientInitException(0);
      }
    }
    catch(VboInsufficientInitException e2)
    {
      VxxtTRACE.out("Initialization of Destination for Plan "
                    + planId + " failed.");
      return false;
    }

    try
    {
      // Status 0 or 4 rules the script out even when a version exists. A failure while reading the
      // status also yields false.
      if (vbozDestObj.getLastStoredStatus() == 0)
        return false;
 
      // No existing destination version
      if (nHistoryId == -1)
        return false;
 
      if (vbozDestObj.getLastStoredStatus() == 4)
        return false;

      // Else assume okay
      return true;
    }
    catch(VboInsufficientInitException e2)
    {
      return false;
    }

  } // end isSQLTextGenerated()


  /**
   * The editor sits in row 1 and takes all spare space; the button panel sits in row 2, keeps its
   * own size and is anchored to the right edge. One constraints object is reused, so every field
   * changed for the editor must be reset before the panel is added.
   */
  protected void onCreatePage()
  {
    GridBagConstraints gbc;
    GridBagLayout gbl;

    gbl = new GridBagLayout();
    gbc = new GridBagConstraints();
    
    m_scriptDispCont = new EwtContainer();
    m_scriptDispCont.setLayout(gbl);

    gbc.gridy = 1;

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 100.0;
    gbc.weighty = 100.0;
    gbc.fill = GridBagConstraints.BOTH;

    m_script = getTextArea();
    // Read-only, so the text stays exactly as outputScriptLines wrote it, which is what Save and
    // Print use.
    m_script.setEditable(false);

    ScrollBox spScript = new ScrollBox(m_script, 0, 0);
    gbl.setConstraints(spScript, gbc);
    m_scriptDispCont.add(spScript);

    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    m_saveButton = new PushButton(m_vtozMsgBundle.getMessage("9006", false));
    buttonPanel.add(m_saveButton);
    m_saveButton.addActionListener(this);

    m_printButton = new PushButton(m_vtozMsgBundle.getMessage("9022",false));
    buttonPanel.add(m_printButton);
    m_printButton.addActionListener(this);

    //Render the Button Panel
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.gridwidth = 1;
    gbc.weightx = 0.;
    gbc.weighty = 0.;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.EAST;
    gbl.setConstraints(buttonPanel, gbc);
    m_scriptDispCont.add(buttonPanel);

    // The card name added here must match the one shown next, or the card layout shows nothing.
    add(m_scriptDispCont, "unedited-view");

    m_layout.show(this, "unedited-view");

    m_script.setText("");
  }


  //--------------------------------------------------------------------
  //onSetActive
  //--------------------------------------------------------------------
  public void onSetActive()
  {
    this.getPS().setHelpBook("master");
    this.getPS().setHelpTopic("vtzGenerated_SQL_Page");
    VtozBaselineScriptPropertySheet ps =(VtozBaselineScriptPropertySheet)getPS();

    // Hide the Generate button when the plan has no access
    if ((((VtozScriptPropertySheet)ps).isPlanUpdatable() & VtziExplorerApp.NO_ACCESS) != 0)
    {
      // Generate is hidden when the isPlanUpdatable flags include the NO_ACCESS bit. Otherwise it
      // is shown only while no usable script exists, so a generated script hides it.
      ps.getGenerateButton().setVisible(false);
    }
    else
    {
      if(isSQLTextGenerated())
      {
        ps.getGenerateButton().setVisible(false);
      }
      else
      {
        ps.getGenerateButton().setVisible(true);
      }
    }
    // Base activation runs after the button visibility is settled.
    super.onSetActive();

  } // end onSetActive

  /**
   * Writes a header made of "--", the plan name line, two bundle lines and "--". It then writes
   * each script line followed by ";" and a newline, ends with two blank lines, and puts the result
   * in the editor. If fetching the lines fails, the application exits with status 1 as in
   * initSQLTextArea; an OutOfMemoryError while building the text does the same.
   */
  public void outputScriptLines(VbozDestination vbozDestObj)
  {
    try
    {
      m_sb = new StringBuffer();

      VbozLogLine[] scriptLines = null;
      int i = 0;
      String NL = "\n";
      int longestLineBefore = 1;
      int totalOffset = 0;
      int thisLineLength = 0;
      String planNameStr = null;

      String str = m_vtzMsgBundle.getMessage("9081", false);


      try
      {
        scriptLines = vbozDestObj.getScriptLines(false);
        VxxtTRACE.out("Translation ID: " + m_nHistoryId);
        VxxtTRACE.out("Script Lines: " + scriptLines.length);

      }
      catch(VbozDestinationException e1)
      {
        getVtzApp().exitApp(1, true,
                            m_vtzMsgBundle.getMessage("9001", false) + " "
                            + str);
        VxxtTRACE.stackTrace(e1);

        return;
      }
      catch(VboInsufficientInitException e1)
      {
        getVtzApp().exitApp(1, true,
                            m_vtzMsgBundle.getMessage("9001", false) + " "
                            + str);
        VxxtTRACE.stackTrace(e1);

        return;
      }


      // Repaints are frozen only after the early returns above, so those paths never leave the
      // container frozen; they are unfrozen once the new text is laid out.
      m_scriptDispCont.freezeRepaints();
      if(m_script.getText().length() > 0)
      {
        //clear out everything
        m_script.setText("");
      }
      m_sb.append("--");
      m_sb.append(NL);

      // A missing plan name is skipped silently and the rest of the header is still written.
      try
      {
        planNameStr =
                      m_vtzMsgBundle.getMessage("9082", false)
                      + " "
                      + ((VbozPlan)m_baselineObj).getObjectName();
        m_sb.append(planNameStr + NL);
      }
      catch(VboInsufficientInitException e1)
      {
      }

      m_sb.append(m_vtzMsgBundle.getMessage("9138", false) + NL);
      m_sb.append(m_vtzMsgBundle.getMessage("9139", false) + NL);
      m_sb.append("--");
      m_sb.append(NL);

      int port = 0;
      Runtime rt = Runtime.getRuntime();

      if(scriptLines != null)
      {
        for(i = 0; i < scriptLines.length; ++i)
        {
          // Every line gets a trailing semicolon; for example, a fetched line SELECT 1 is written
          // as SELECT 1; and then a newline.
          m_sb.append(scriptLines[i].line);
          m_sb.append(";");
          m_sb.append(NL);

          thisLineLength = scriptLines[i].line.length();
          // After its text is copied into the buffer, the array entry drops its reference to the
          // string.
          scriptLines[i].line = null;
          // Accounts for the newline characters
          if(i > 0)
          {
            ++thisLineLength;
          }

          if(thisLineLength > longestLineBefore)
          {
            longestLineBefore = thisLineLength;
            totalOffset += thisLineLength;
            port = totalOffset;
          }
          else
          {
            totalOffset += thisLineLength;
          }
        }
      }

      m_sb.append(NL);
      m_sb.append(NL);

      // The whole script is set in one call through the LWTextComponent view of the editor, not
      // line by line.
      String aString = new String(m_sb);
      ((LWTextComponent)m_script).setText(aString);

      // Update Display
      m_script.doLayout();
      // Refresh the display
      m_scriptDispCont.unfreezeRepaints();
    }
    catch(OutOfMemoryError e)
    {
      VxxtTRACE.stackTrace();

      getVtzApp().exitApp(1, true, " " + e);

    }

  } // end outputScriptLines

  /**
   * Asks the toolkit for a print job owned by the main window. AWT returns null when the user
   * cancels the dialog, and then nothing is printed.
   */
  private void printScript()
  {
    PrintJob printJob =
                        getToolkit().getPrintJob((Frame)getVtzApp().getMainWindow(), "OCM Script", null);

    if(printJob != null)
    {
      PrinterUtils.print(m_script, null, true, printJob, null, null, null, 0,
                         0, 0, 0);
      // Ending the job sends it to the printer and releases its resources.
      printJob.end();
    }

  } // end printScript()


  /**
   * Shows a wait cursor, asks for a file name and writes the editor text to that file. The text is
   * formatted by VxxString.formatText, or written raw when that returns null. A null file name
   * means the dialog was dismissed and nothing is written. If the file cannot be opened an alert
   * is shown; any other exception, or running out of memory, ends the application with status 1.
   * The finally block restores the normal cursor on every path, including the early return.
   */
  private void saveScript()
  {
    //Put up the file save dialog
    try
    {
      getVtzApp().setWaitCursor();

      String sFile = null;
      File f = null;
      FileOutputStream fos = null;
      PrintWriter pOut = null;

      // Prompt the user for a FileName
      String s1 = m_vtozMsgBundle.getMessage("9008", false);
      String s2 = m_vtozMsgBundle.getMessage("9007", false);
      sFile = getVtzApp().showFileSave(s1, s2);

      if (sFile != null)
      {
        try
        {
          f = new File(sFile);
          // Opening the stream creates or truncates the file. A FileNotFoundException here is an
          // IOException and leads to the alert below.
          fos = new FileOutputStream(f);
          pOut = new PrintWriter(fos);
         }
        catch(IOException e1)
        {
          //Unable to Create File
          AppAlert alert = ((VtozPropertyPage)this).getVtzApp().getEwtAlert(
                                                                            m_vtozMsgBundle.getMessage("9010",true) + " " + e1.getMessage(),
                                                                            1,
                                                                            1);
          alert.runAlert();
          alert.dispose();
          VxxtTRACE.stackTrace();
          return;
        }

        String temp = m_script.getText();
        String origText = VxxString.formatText(temp);

        if(origText == null)
        {
          // Write string permanently
          pOut.print(temp);
        }else
        {
          // Write string permanently
          pOut.print(origText);
        }

        // Closing flushes the PrintWriter's buffer into the file. PrintWriter reports write errors
        // only through checkError, never by throwing.
        pOut.close();
      }

    }
    catch(OutOfMemoryError e2)
    {
      VxxtTRACE.stackTrace();

      getVtzApp().exitApp(1, true, " " + e2);
    }
    catch(Exception e3)
    {
      VxxtTRACE.stackTrace();

      getVtzApp().exitApp(1, true, " " + e3);
    }
    finally
    {

      getVtzApp().setDefaultCursor();
    }

  } // end saveScript()

  /**
   * The helper narrows the generic object to a baseline reference before it is stored.
   */
  public void setObject(VboObject object)
  {
    m_baselineObj = VbozBaselineHelper.narrow(object);

  } // end setObject

  /**
   * Called with a translation result. A visible page reloads its script at once, while a hidden
   * page is only marked as needing initialization.
   */
  protected void translationStatus(int transType, short status)
  {
    m_transStatus = status;

    if(this.isVisible())
    {
      try
      {
        initializePage();
      }
      catch(VtoException e)
      {
        // A failed reload is reported on the page instead of ending the application.
        reportError(e.getMessage(), null, null);
      }
    } else
    {
      setInitNeeded(true);
    }
  }
}
