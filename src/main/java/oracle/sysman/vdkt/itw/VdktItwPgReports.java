package oracle.sysman.vdkt.itw;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Image;
import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.itw.VdkbItwObjectImpl;
import oracle.sysman.vdkt.utilities.reports.VdktReportTab;
import oracle.sysman.vdkt.utilities.reports.VdktTextTab;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * This class represents the page that displays the reports and the scripts generated during 
 * the implementation of an iRecovery object.
 * 
 * The content of this page is displayed in a tab panel, using two separate tabs, one for reports and the other for scripts.
 */
public class VdktItwPgReports extends VtoWizardPage
{

  private VdkbItwObjectImpl m_obj = null;                           // the iRecovery object
  private VdktReportTab     m_reportPage = null;                    // the report tab
  private VdktTextTab       m_scriptPage = null;                    // the script tab
  private static MessageBundle m_msgBundle;
  private VxxnImage           	m_imgBundle;

  /**
   * Static block to initialize messsage bundle
   */
  static
  {

    m_msgBundle = new MessageBundle("VdktItw");

  }
  
  /**
   * Constructor for VdktItwPgReports class
   * @param obj iRecovery implementation object
   */
  public VdktItwPgReports(VdkbItwObjectImpl obj)
  {
    // The page title comes from the shared static bundle, which is initialized before any
    // constructor runs, so it can be passed to super.
    super(m_msgBundle.getMessage("3090", false), null);
    m_obj = obj;
  }

  /**
   * Appends a message to a report page
   * 
   * @param title report title
   * @param msg report message
   * @param report report page
   */
  private void appendMsg(String title, String msg, VdktReportTab report)
  {
    // Title and message are each optional; with both null, an empty string is still appended after
    // any earlier content.
    StringBuffer sbuf = new StringBuffer();

    if (title != null)
      sbuf.append(title).append("\n\n");
    if (msg != null)
      sbuf.append(msg);

    report.htmlAppend(sbuf.toString());
  }

  /**
   * Appends a message to a report page that contains a text script
   * 
   * @param title report title
   * @param msg report message
   * @param report report page
   */
  private void appendMsg(String title, String msg, VdktTextTab report)
  {
    // Same layout as the HTML variant: title, a blank line, then the message, written as plain
    // text to the script tab.
    StringBuffer sbuf = new StringBuffer();

    if (title != null)
      sbuf.append(title).append("\n\n");
    if (msg != null)
      sbuf.append(msg);

    report.textAppend(sbuf.toString());
  }
  
  /**
   * Cleans up the report tab
   */
  public void doCleanup()
  {
	  // The report tab exists only after onCreatePage has run, so cleanup before page creation
	  // does nothing.
	  if(m_reportPage != null)
		  m_reportPage.doCleanup();
  }

  /**
   * Gets the image loader to be used for this page
   * 
   * @return image loader to be used for this page
   */
  private VxxnImage getImgBundle()
  {
    // Created lazily on first use because getImageLoader is not relied on during construction.
    if (m_imgBundle == null)
    {
      m_imgBundle = new VxxnImage(getImageLoader(), "VdktItw");
    }
    return m_imgBundle;
  }

  /**
   * Gets the page's report tab
   * @return the page's report tab
   */
  public VdktReportTab getReportPage()
  {
    return m_reportPage;
  }

  /**
   * Gets the page's script tab
   * @return the page's script tab
   */
  public VdktTextTab getScriptPage()
  {
    return m_scriptPage;
  }

  /**
   * This method is not used
   */
  protected void initializePage()
  {
  }

  /**
   * Loads the report page with an HTML report
   * 
   * @param reportFileURL report URL
   * @param failStatus report title
   * @param failMsg report message
   * @param reportPage report page
   */
  public void loadReport(String reportFileURL, String failStatus, String failMsg,
	                     VdktReportTab reportPage)
  {
    // A null tab is ignored, so this can be called before onCreatePage has built the tabs.
    if (reportPage != null)
    {
      // Cleared first so a new report replaces, rather than follows, whatever the tab showed
      // before.
      reportPage.htmlClear();

      // If the URL is valid, load it into the tab's html component.
      // Otherwise, load the report title and message directly into
      // the component.

      if (reportFileURL != null)
      {
        reportPage.setCurrentLocation(reportFileURL);
      }
      else
      {
        appendMsg(failStatus, failMsg, reportPage);
      }
    }
  }

  /**
   * Loads the report page with scripts
   * 
   * @param scriptFile
   *          script file specification
   * @param failStatus
   *          report title
   * @param failMsg
   *          report message
   * @param t
   *          script page
   */
  public void loadReport(String scriptFile, String failStatus, String failMsg, VdktTextTab t)
  {
    // A null tab is ignored, as in the HTML variant.
    if (t != null)
    {
      t.textClear();

		try
		{
		  // With a script file the tab shows the file contents; without one it shows the fallback
		  // title and message instead.
		  if (scriptFile!=null)
		  {
			t.fileAppend(scriptFile);
		  }
		  else
		  {
			appendMsg(failStatus, failMsg, t);
		  }
		}
		catch (FileNotFoundException ffe)
		{
		  // A missing script file is treated like no file at all, so the same fallback text is
		  // shown.
		  appendMsg(failStatus, failMsg, t);
		}
		catch (IOException ioe)
		{
		  // Any other read error keeps the fallback title but replaces the message with one naming
		  // the file.
		  Object[] args = new Object[1];
		  args[0] = scriptFile;
		  appendMsg(failStatus, m_msgBundle.getMessage("3098", false, args), t);
		}
    }
  }

  /**
   * Creates the controls that make up this page.
   */
  protected void onCreatePage()
  {
  	Cursor prevCursor = null;
  	// Wait cursor is shown on the wizard frame while the tabs are built, then the previous cursor
  	// is put back at the end.
  	VtoWizardFrame wizardFrame = getWizard().getWizFrame();
    Image image = null;

    // Change the cursor
    Cursor tempCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    prevCursor = VtxWindowsUtil.setCursor(tempCursor,wizardFrame);

    // Content Panel
    Container contentPg = new EwtContainer();
    // A 1x1 grid lets the single tab panel fill the whole content area.
    contentPg.setLayout(new GridLayout(1,1));
    TabPanel tabPanel = new TabPanel();

    // Report Tab
    m_reportPage = new VdktReportTab(wizardFrame,m_msgBundle.getMessage("3091", false));
    m_reportPage.setPrintVisible(false);
    // Both tabs save into the directory given by the temp.dir system property; if it is unset,
    // null is passed.
    m_reportPage.setDirectory(System.getProperty("temp.dir"));
    m_reportPage.setFileName(m_msgBundle.getMessage("3092", false));

    // Scripts tab
    m_scriptPage = new VdktTextTab(wizardFrame,m_msgBundle.getMessage("3093", false));
    m_scriptPage.setDirectory(System.getProperty("temp.dir"));
    // The script tab uses the same message for its tab label and its file name.
    m_scriptPage.setFileName(m_msgBundle.getMessage("3093", false));

    // Add tabs
    tabPanel.addPage(m_reportPage);
    tabPanel.addPage(m_scriptPage);

    contentPg.add(tabPanel);

//  create panel
    image = getImgBundle().getImage("1002");
    createPagePanel(image,contentPg);
	
	// Not in a finally block, so an exception during page creation leaves the wait cursor showing.
	VtxWindowsUtil.setCursor(prevCursor,wizardFrame);
  }

  /**
   * Sets the help contextual information for this page
   */
  protected void setHelp()
  {
	setHelpBook(m_msgBundle.getMessage("6002", false));
	setHelpTopic("vdktitwAnalysis_Report_and_Script");
  }

  /**
   * This method is not used
   * @param object SDK object
   */
  public void setObject(VboObject object)
  {
  }

  /**
   * Handles the WIZARD_VALIDATE event. When button 5 was pressed from this page, a confirmation
   * alert is displayed; if it is not confirmed, the event is cancelled.
   * 
   * @param event the wizard event
   */
  public void wizardValidatePage(WizardEvent event)
  {
  	String title = null;
	  VdktItwWizard wizard = (VdktItwWizard) getWizard();
    // Only a press of button 5 asks for confirmation; any other button validates without a prompt.
    if (wizard.getButtonPressed() == 5)
	{
	  // confirmation alert
	  title = m_msgBundle.getMessage("5016",false);
	  // Declining the alert cancels the validate event, which keeps the wizard on this page.
	  if (!((VdktItwWizard) getWizard()).launchAlert(1, title, null))
	  {
		// the user did not confirm, so cancel the event
		((Cancelable) event).cancel();
	  }
	}
  }
}
