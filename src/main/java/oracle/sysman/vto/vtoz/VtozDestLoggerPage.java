/*
 * Abstract property page that shows the log recorded for a VbozDestination in an embedded ICE
 * browser viewport, with save and print buttons. initializePage reads the destination's current
 * history id and last stored status, then calls run. run clears the viewport and either renders
 * the full log or a fixed message, but skips the reload when neither the status nor the history id
 * has changed since the last display. Browser property-change events drive the progress label and
 * bar of an owning VtozScriptPropertySheet when there is one. Subclasses supply the log type and
 * area label and may hook loggingDone, while translationStatus pushes new statuses in.
 */
package oracle.sysman.vto.vtoz;

import ice.storm.ContentLoader;
import ice.storm.StormBase;
import ice.storm.Viewport;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class provides the content for the data logged for a destination,
 * displayed in a property page.
 */
//-----------------------------------------------------------------------
public abstract class VtozDestLoggerPage extends VtozPropertyPage implements ActionListener, PropertyChangeListener, Runnable
{

  //-----------------------------------------------------------------------
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

  private PushButton m_saveButton = null;
  private PushButton m_printButton = null;
  /**
   * Thread wrapping this page's run method; a new one is made on every initializePage.
   */
  private Thread m_displayThread = null;


  /**
   * History id of the destination as last read; -1 means there is no current history, and
   * m_transStatus is then forced to -1.
   */
  protected int m_historyId = -1;
  private int m_prevHistoryId = -1;


  protected short m_transStatus = -1;
  /**
   * Starts at -2 while m_transStatus starts at -1, so the first run sees a change and draws even
   * though both history ids are still -1.
   */
  private short m_prevStatus = -2;

  /**
   * Stays null when the parent sheet is not a VtozScriptPropertySheet; every progress update
   * checks for that.
   */
  protected VtozScriptPropertySheet m_ps = null; //This page may not be created with a parent seeded wizard


  //-----------------------------------------------------------------------
  private VbozDestination     obj;

  /**
   * Length of the last fetched log text; progress updates are scaled against it and ignored while
   * it is 0.
   */
  int m_originalSize = 0;
  int m_currentSize = 0;
  BoundedRangeModelImpl m_range = null;
  /**
   * Used both to configure the browser viewport and to filter property-change events down to this
   * page's viewport.
   */
  private String m_viewPortName = "cmdestloggerpage";

  private StringBuffer m_str = new StringBuffer();

  private IceBrowserComponent m_iceBrowser = null;

  private static String html_start = "<HTML>";
  private static String html_end = "</HTML>";

  //-----------------------------------------------------------------------
  /**
   * Constructor for the VtozDestLoggerPage class
   */
  public VtozDestLoggerPage(String title,
                            VboDBObject obj,
                            VtzApplication app)
  {
    super(title,app);

    setObject(obj);
  }



  //-----------------------------------------------------------------------

public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_saveButton)
    {
      saveScript();
    }
    else if (event.getSource() == m_printButton)
    {
      printScript();
    }
    else if (m_ps != null && event.getSource() == m_ps.m_generateButton) //Interrupt the HTML loading when the generate button is pressed
    {
      interruptHTMLLoading();
    }
  }


  /**
   * Indicates that this TabControl item is going away. Remove all
   * references to associated objects to ensure their deletion.
   */
  protected void cleanup()
  {
    super.cleanup();
    // Stops any load still in progress before the browser is disposed.
    interruptHTMLLoading();

    if(m_iceBrowser!=null)
      m_iceBrowser.disposeICEBrowser();
  }

  /**
   * Displays the logged data, this method can be overriden by implementations
   * of this class to append the logged data to the current data
   */
  public void displayLines()
  {
    //Get the logged lines
    String strOldText = getLines();

    // Recorded before appending so progress events can compare loaded characters against the full
    // length.
    m_originalSize = strOldText.length();
    htmlAppend(strOldText);
  }

  protected abstract String getAreaLabel();


  //-----------------------------------------------------------------------

  /**
   * Gets the lines of the log
   *
   * @return the string of the log lines
   */
  private String getLines()
  {
    String text = "";

    VbozDestination ds    = (VbozDestination)getObject();
    StringBuffer buffer   = new StringBuffer();
    VbozLogLine   data[]  = null;
    boolean bText = false;

    try
    {
      //Indicate that we want the entire output.
      data = ds.getLogLinesSince(getLogType(), 0);

      // Offset 0 requests every stored line. A log whose first line begins with <HTML> is passed
      // through unchanged; otherwise the lines are wrapped in PLAINTEXT and PRE tags with a
      // newline after each, so lines "a" and "b" give <PLAINTEXT><PRE>a\nb\n</PRE></PLAINTEXT>. An
      // empty log yields an empty string.
      if(data.length>0)
      {
        bText = !data[0].line.startsWith("<HTML>");

        //If the log doesn't start with <HTML>, show it as plain text

        if(bText)
          buffer.append("<PLAINTEXT><PRE>");

        if(data!=null)
        {
          for (int i=0; i < data.length; i++)
          {
            buffer.append(data[i].line);

            if(bText)
              buffer.append('\n');
          }
        }

        if(bText)
          buffer.append("</PRE></PLAINTEXT>");
      }

      // loggingDone runs only after a successful fetch; if the fetch throws, the error is reported
      // and an empty string is returned.
      loggingDone(m_transStatus);
    }
    catch (VboInsufficientInitException ex)
    {
      reportError(m_vtozMsgBundle.getMessage("9038",false), null, null);
      VxxtTRACE.out("Error attempting to display script information.");
      VxxtTRACE.stackTrace(ex);
    }
    catch (VbozDestinationException ex)
    {
      reportError(m_vtozMsgBundle.getMessage("9038",false), null, null);
      VxxtTRACE.out("Error attempting to display script information: " +
                    ex.reason);
      VxxtTRACE.stackTrace(ex);
    }

    text = new String(buffer);
    return text;
  }

  protected abstract short getLogType();


  //-----------------------------------------------------------------------
  /**
   * Gets the property sheet object associated with this page.
   */
  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Assumes onCreatePage has already created the browser.
   */
  private void htmlAppend(String str)
  {
    m_iceBrowser.htmlAppend(str);
  }



  //----------------------------------------------------

  protected void initializePage() throws VtoException
  {
    // Only a VtozScriptPropertySheet parent is kept and wired to its generate button; any other
    // parent leaves m_ps as it was.
    if(getPS() instanceof VtozScriptPropertySheet)
    {
      m_ps = (VtozScriptPropertySheet)getPS();
      m_ps.getGenerateButton().addActionListener(this);
    }

    // Dropping the progress model makes the next load build one sized to its own text length.
    m_range = null;

    VbozDestination ds = (VbozDestination)getObject();

    // Reset first so that a failed read leaves -1; the status is read only when a history exists.
    m_historyId = -1;

    try
    {
      m_historyId = ds.getCurrentHistoryId();

      if (m_historyId != -1)
        m_transStatus = ds.getLastStoredStatus();

      else m_transStatus = -1;
    }
    catch (VboInsufficientInitException ex)
    {
      // Both failures clear the page and report the error, with the destination's reason appended
      // in the second case; execution then carries on to the display step.
      removeAll();
      reportError(m_vtozMsgBundle.getMessage("9037",false), null, null);
      VxxtTRACE.out("Error attempting to display script information.");
      VxxtTRACE.stackTrace(ex);
    }
    catch (VbozDestinationException ex)
    {
      removeAll();
      reportError(m_vtozMsgBundle.getMessage("9037",false) + ex.reason, null, null);
      VxxtTRACE.out("Error attempting to display script information: " +
                    ex.reason);
      VxxtTRACE.stackTrace(ex);
    }

    // A display thread still alive from an earlier call is stopped and discarded before a new one
    // is made.
    if(m_displayThread!=null && m_displayThread.isAlive())
    {
      m_displayThread.stop();
      m_displayThread = null;
    }

    m_displayThread = new Thread(this);

    m_displayThread.run();
  }


  //--interruptHTMLLoading------------------------------------------------------------------------

  private void interruptHTMLLoading()
  {
    // Has no effect before onCreatePage has built the browser, so cleanup and the generate button
    // do nothing then.
    if(m_iceBrowser!=null)
    {
      m_iceBrowser.interruptHTMLLoading();
      resetScriptPropertySheet();
    }
  }


  /**
   * A notification that the log lines have been retrieved.
   */
  protected void loggingDone(short status)
  {

  }

  /**
   * A notification that this page is about to open. Subclasses should override
   * this method to initialize the page controls.
   */
  protected void onCreatePage()
  {
    // The browser panel fills row 1 and takes all spare space; the button panel sits in row 3 at
    // its natural size, anchored to the right.
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    setLayout(layout);
    constraints.gridy = 1;
    constraints.weightx = 100.0;
    constraints.weighty = 100.0;
    constraints.fill    = GridBagConstraints.BOTH;

    // Registering under the viewport name lets propertyChange receive this viewport's loading
    // events.
    m_iceBrowser = new IceBrowserComponent(m_viewPortName);
    ((StormBase)m_iceBrowser).addPropertyChangeListener(this, m_viewPortName);

    layout.setConstraints(m_iceBrowser.getICEBrowserPanel(), constraints);
    add(m_iceBrowser.getICEBrowserPanel());

    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    m_saveButton = new PushButton(m_vtozMsgBundle.getMessage("9006",false));
    buttonPanel.add(m_saveButton);
    m_saveButton.addActionListener(this);

    m_printButton = new PushButton(m_vtozMsgBundle.getMessage("9022",false));
    buttonPanel.add(m_printButton);
    m_printButton.addActionListener(this);

    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.gridwidth = 1;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.EAST;
    layout.setConstraints(buttonPanel, constraints);
    add(buttonPanel);
  }


  //-----------------------------------------------------------------------
  /**
   * Prints the displayed log
   */
  private void printScript()
  {
    // Prints through the browser, using the application's main window as the owning frame.
    m_iceBrowser.printScript((Frame)((VtozPropertyPage)this).getVtzApp().getMainWindow(),
                            "OCM Impact Report");
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    // Events from other viewports are ignored by comparing the source's name.
    Viewport ice = (Viewport)evt.getSource();
    String name = ice.getName();

    if (name.equals(m_viewPortName))
    {
      String propName = evt.getPropertyName();
      String value    = (String)evt.getNewValue();
      String str      = "";

      if (evt.getNewValue() instanceof String)
        str = (String)evt.getNewValue();

      // outstandingImages carries the number of images still to load as a string, and "0" marks
      // the end.
      if (propName.equals("outstandingImages") == true)
      {
        if (m_ps != null)
        {
          if (value.equals("0") == true)
            m_ps.m_progressLabel.setText("Loading images: done");
          else
            m_ps.m_progressLabel.setText("Loading images: " + value + " left");
        }
      }
      else if (propName.equals("contentLoading") == true)
      {
        // A load error is shown only when the event carries no previous content loader.
        if (value.equals("error"))
        {
          ContentLoader old = (ContentLoader)evt.getOldValue();
          if (old == null && m_ps != null)
          {
            m_ps.m_progressLabel.setText(ice.getName() + ": Loading Error");
          }
        }
      }
      else if (propName.equals("contentLoadingProgress"))
      {
        try
        {
          // The progress string is split at its first two spaces, and the word between them is
          // taken as the loaded count. For example, with m_originalSize 200 and a count of 50, the
          // bar is set to 50 within 0..200. A count of zero or one beyond m_originalSize is
          // ignored, and parse failures are only printed.
          int index = str.indexOf(' ');
          int index2 = str.indexOf(' ', index + 1);
          int partial = Integer.parseInt(str.substring(index + 1, index2));
          int total = Integer.parseInt(str.substring(index2 + 1));
          if (m_ps != null && partial > 0 && m_originalSize > 0 && partial <= m_originalSize)
          {
            m_ps.m_progressLabel.setText(m_vtozMsgBundle.getMessage("9105",false));

            if(m_range==null)
            {
              m_range = new BoundedRangeModelImpl(0, m_originalSize, 0);
              m_ps.m_progressBar.setModel(m_range);
            }

            m_range.setValue(partial);
            m_ps.m_progressBar.setVisible(true);

            m_ps.m_progressBar.validate();

            String value2 = Integer.toString(Math.round(((float)partial) * 100 / m_originalSize));
            m_ps.showStatusText(m_vtozMsgBundle.getMessage("9105",false));

            // Once the loaded count reaches the full text length, for example 200 of 200, the
            // status is reset and the bar hidden.
            if (partial == m_originalSize)
            {
              resetScriptPropertySheet();
              m_ps.m_progressBar.setVisible(false);
            }
          }
        }
        catch(Exception err)
        {
          err.printStackTrace();
        }
      }
      else if (propName.equals("contentRendering"))
      {
        // The end of rendering also resets the progress label and the status text.
        if (value.equals("end"))
        {
          resetScriptPropertySheet();
        }
      }
    }
  }

  //--resetScriptPropertySheet------------------------------------------------------------------------

  private void resetScriptPropertySheet()
  {
    // Clears the progress label to a single space and shows a fixed status message on the sheet;
    // without a script sheet nothing happens.
    if(m_ps!=null)
    {
      m_ps.m_progressLabel.setText(" ");
      m_ps.showStatusText(m_vtozMsgBundle.getMessage("9106",false));
    }
  }


  public void run()
  {
    //If the last status of the script is the same as before, don't reload it

    if(m_prevStatus!=m_transStatus || m_prevHistoryId!=m_historyId)
    {
      // Zeroing the size makes progress events ignored until displayLines measures the new text.
      m_originalSize = 0;

      resetScriptPropertySheet();
      // The viewport is closed and reconfigured under the same name so that appended content
      // replaces the old content instead of extending it.
      m_iceBrowser.closeViewport();

      m_iceBrowser.configureViewPort(m_viewPortName);

      //Based on the status, display the different information
      switch (m_transStatus)
      {
        // Statuses 1 to 4 and 7 to 12 show the fetched log, while -1 (no history) and 0 show fixed
        // messages. Any other status, such as 5 or 6, leaves the freshly cleared viewport empty.
        case 1:
        case 2:
        case 3:
        case 4:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
          displayLines();
          break;

        case -1:
          htmlAppend(html_start +m_vtozMsgBundle.getMessage("6021",false) + html_end);
          break;

        case 0:
          htmlAppend(html_start +m_vtozMsgBundle.getMessage("6022",false) +html_end);
          break;
      }

      // Stored only when a redraw happened, so an unchanged status and history id skip the next
      // redraw.
      m_prevStatus    = m_transStatus;
      m_prevHistoryId = m_historyId;
    }
  }



  //--saveScript------------------------------------------------------------------------

  private void saveScript()
  {
    try
    {
      ((VtozPropertyPage)this).getVtzApp().setWaitCursor();
      PrintWriter output = null;
      FileOutputStream outfile = null;

      String linesToFile = "";
      String title = m_vtozMsgBundle.getMessage("9012",false);
      String saveName = m_vtozMsgBundle.getMessage("9011",false);
      String filename = ((VtozPropertyPage)this).getVtzApp().showFileSave(title, saveName);

      if (filename != null)
      {

        try
        {
          File target = new File(filename);
          outfile = new FileOutputStream(target);
          output = new PrintWriter(outfile);
        }
        catch (IOException ioe)
        {
          // If the file cannot be opened, an alert with the reason is shown and disposed and
          // nothing is written; the finally block still restores the cursor.
          AppAlert err = ((VtozPropertyPage)this).getVtzApp().getEwtAlert(
              m_vtozMsgBundle.getMessage("9010",true) + " " + ioe.getMessage(),
              1,
              1);
          err.runAlert();
          ((BufferedDialog)err).dispose();
          VxxtTRACE.stackTrace();
          return;
        }

        // The log is fetched again from the destination instead of being read from the viewport,
        // then passed through VxxString.formatText, falling back to the raw text when that returns
        // null.
        String lines = getLines();
        linesToFile = VxxString.formatText(lines);
        if(linesToFile==null)
          linesToFile = lines;


        output.print(linesToFile);
        output.close();
      }
    }
    catch (Exception e)
    {
      //Errors while saving are ignored
    }
    finally
    {
      ((VtozPropertyPage)this).getVtzApp().setDefaultCursor();
    }
  }

  //-----------------------------------------------------------------------
  /**
   * Sets the property sheet object associated with this page.
   */
  public void setObject(VboObject obj)
  {
    // narrow turns the generic object into the VbozDestination that getObject later hands to
    // getLines and initializePage.
    this.obj = VbozDestinationHelper.narrow(obj);
  }


  /**
   * A notification that the status of transfer has changed.
   */
  protected void translationStatus(short status)
  {
    // The old status goes into m_prevStatus so that run redraws whenever the new status differs
    // from it, even if the history id is unchanged.
    m_prevStatus = this.m_transStatus;
    m_transStatus = status;

    // A hidden page only flags itself for initialisation instead of fetching now.
    if (isVisible())
    {
      try
      {
        initializePage();
      }
      catch (VtoException ex)
      {
        reportError(ex.getMessage(), null, null);
      }
    }
    else
    {
      setInitNeeded(true);
    }
  }
}
