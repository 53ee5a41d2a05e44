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
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property sheet page for displaying the translation script for a VBOZ
 * destination object
 *
 */
public class VtozScriptScriptPage extends VtozPropertyPage
  implements ActionListener
{
  /**
   * Default constructor
   * @param b   VBOZ destination object
   * @param app The application
   */
  public VtozScriptScriptPage(VbozDestination b, VtzApplication app)
  {
    // call the parent class' constructor
    super(m_vtozMsgBundle.getMessage("6016", false), app);
    
    // Narrow the object here, since getObject reads destinationObj and every later call on this
    // page casts it to VbozDestination.
    setObject(b);
    // The page swaps between the "unedited-view" and "edited-view" cards, so a CardLayout is set
    // up here and both cards are added to it later.
    m_layout = new CardLayout();
    setLayout(m_layout);
  }
  
  /**
   * Action listener for script panel
   * @param event The action event
   */
  public void actionPerformed(ActionEvent event)
  {
    // Both edit buttons open the same editor; only one of the two cards is shown at a time, so
    // only one of them can be clicked.
    if ((event.getSource() == m_editButton) ||
	(event.getSource() == m_moreEditsButton))
    {
      editScript();
    }
    else if (event.getSource() == m_discardButton)
    {
      discardScript();
    }
    else if (event.getSource() == m_saveButton)
    {
      saveScript();
    }
    else if (event.getSource() == m_printButton)
    {
      printScript();
    }
  }

  /**
   * Discard the script and return to recommended/unedited state
   */
  private void discardScript()
  {
    // confirm the discard action
    boolean doit = false;
    BufferedFrame parentFrame =
      VtxWindowsUtil.getFrame(getPS().getParentPanel());
    AppAlert confirm =
      new AppAlert(parentFrame, m_vtozMsgBundle.getMessage("6014", false),
		   1, 5);
    confirm.setTitle(m_vtozMsgBundle.getMessage("6013", false));
    confirm.setDefaultButton(4);
    // Only a result of 1 from the alert counts as confirmation; any other result, including
    // closing the dialog, leaves the script untouched.
    if (confirm.runAlert() == 1)
    {
      doit = true;
    }
    if (doit)
    {
      // get the backend object
      VbozDestination vb =
	(VbozDestination)getObject();
      try
      {
	// remove the edited script
	vb.removeOraTclScript();
      }
      catch (VboInsufficientInitException E)
      {
	// report the error
	reportError(m_vtozMsgBundle.getMessage("9076", false),
		    null, null);
	VxxtTRACE.out("Error attempting to discard the edited script.");
	VxxtTRACE.stackTrace(E);
      }
      catch (VbozDestinationException E)
      {
	// report the error
	reportError
	  (m_vtozMsgBundle.getMessage("9076", false) + E.reason,
	   null, null);
	VxxtTRACE.out("Error attempting to discard the edited script: " +
		      E.reason);
	VxxtTRACE.stackTrace(E);
      }
      
      // The page is rebuilt even when removing the script failed, so what is shown matches
      // whatever state the backend ended up in.
      try
      {
	// re-initialize the page
	initializePage();
      }
      catch (VtoException E)
      {
	reportError(E.getMessage(), null, null);
      }
    }
  }

  /**
   * Display translation output in the script text area
   */
  public void displayLines()
  {
    StringBuffer buffer = new StringBuffer();
    // Clear any old text first; if fetching the lines fails below, only the text built so far is
    // shown.
    if (m_script.getText().length() > 0)
    {
      m_script.setText("");
    }
    
    VbozDestination destObj =
      (VbozDestination) getObject();
    try
    {
      VbozLogLine [] lines =
	destObj.getScriptLines(true);
      // A null or empty result shows a fixed message instead of a blank text area.
      if (lines != null && lines.length > 0)
      {
	for (int i = 0; i < lines.length; i++)
        {
          buffer.append(lines[i].line);
	  // Each line is dropped from the array once it is copied, so the whole script is not held
	  // twice in memory while the buffer grows.
	  lines[i].line = null;  // garbage collect as we go
	  buffer.append("\n");
        }
      }
      else
      {
	buffer.append(m_vtozMsgBundle.getMessage("6030", false));
      }
    }
    catch (VboInsufficientInitException e)
    {
      reportError
	(m_vtozMsgBundle.getMessage("9074", false),
	 null, null);
      VxxtTRACE.out("Error attempting to get translation output.");
      VxxtTRACE.stackTrace(e);
    }
    catch (VbozDestinationException e)
    {
      reportError
	((m_vtozMsgBundle.getMessage("9074", false) +
	  e.reason), null, null);
      VxxtTRACE.out("Error attempting to get translation output: " +
		    e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (OutOfMemoryError e)
    {
      // dump stack trace for debugging information
      VxxtTRACE.stackTrace();
      // kill the app
      getVtzApp().exitApp(1, true, " " + e);
    }
    
    // The text is set even after an error, so a failure leaves an empty area rather than stale
    // content. The caret then goes back to the top.
    m_script.setText(new String(buffer));
    m_script.setCaretPosition
      (m_script.getPosition(0, 0));
  }

  /**
   * Edit the translation script
   */
  private void editScript()
  {
    VbozDestination destObj =
      (VbozDestination) getObject();
    BufferedFrame editWind = VtxWindowsUtil.getFrame(getPS().getParentPanel());
    boolean allowSave = false;
    try
    {
      VtozScriptEditor editor =
	new VtozScriptEditor(editWind, destObj, m_historyId,
			     isScriptEditable(), getApp());
      allowSave = editor.doEditing();
    }
    catch (VboInsufficientInitException E)
    {
      // report the error
      reportError(m_vtozMsgBundle.getMessage("9075", false),
		  null, null);
      VxxtTRACE.out("Error attempting to edit the script.");
      VxxtTRACE.stackTrace(E);
      
    }
    catch (VbozDestinationException E)
    {
      // report the error
      reportError(m_vtozMsgBundle.getMessage("9075", false),
		  null, null);
      VxxtTRACE.out("Error attempting to edit the script: " +
		    E.reason);
      VxxtTRACE.stackTrace(E);
    }
    catch (IOException E)
    {
      // report the error
      reportError(m_vtozMsgBundle.getMessage("9075", false),
		  null, null);
      VxxtTRACE.out("Error attempting to edit the script: " +
		    E.getMessage());
      VxxtTRACE.stackTrace(E);
    }

    // Rebuild only when the page was showing the unedited view and the editor reported something
    // worth saving. A page already in the edited view keeps its card.
    if (!m_scriptEdited && allowSave)
    {
      try
      {
	// re-initialize the page
	initializePage();
      }
      catch (VtoException E)
      {
	reportError(E.getMessage(), null, null);
      }
    }
  }

  /**
   * Get the VBO object for this property page
   * @return The destination object
   */
  protected VboObject getObject()
  {
    return destinationObj;
  }

  /**
   * Create and return the text area component to display the script. This
   * is needed for both the edited and unedited views.
   * @return A text area component to display the script
   */
  private CodeEditor getTextArea()
  {
    // A new editor with SQL highlighting is built on each call, so every view gets its own
    // component.
    CodeEditor ta = new CodeEditor("", SQL.getLanguage(), 10, 40);
    ta.setTextStyleMap(TextStyleMap.getDefault());
    ta.setLanguage(SQL.getLanguage());    
    return ta;
  }

  /**
   * Initialize the page
   */
  protected void initializePage() throws VtoException
  {
    // get the backend object
    VbozDestination vb = (VbozDestination)getObject();
    // The id is reset before the backend call, so a failure leaves it at -1 rather than at a stale
    // value.
    m_historyId = -1;
    try {
      // get the current history id for this destination
      m_historyId = vb.getCurrentHistoryId();
      // The unedited view is used when there is no history (-1) or when the backend reports no
      // edited script.
      if ((m_historyId == -1) ||
	  !vb.scriptEdited())
      {
	m_scriptEdited = false;
	// The container is cleared on purpose, so the null check below always succeeds. As a result,
	// this view and its buttons are rebuilt on each pass and added again under the same card name.
	// the previous unedited view is taken off the page before it is rebuilt
	if (m_scriptDispCont != null)
	{
	  remove(m_scriptDispCont);
	}
	m_scriptDispCont = null;
      
	// create the container
	if (m_scriptDispCont == null)
	{
	  m_scriptDispCont = new EwtContainer();
	  
	  GridBagLayout gridbag = new GridBagLayout();
	  GridBagConstraints c = new GridBagConstraints();
	  m_scriptDispCont.setLayout(gridbag);
	  
	  c.gridy = 1;
	  c.gridwidth = GridBagConstraints.REMAINDER; //fill row
	  c.weightx = 100;
	  c.weighty = 100;
	  c.fill = GridBagConstraints.BOTH;
	  
	  m_script = getTextArea();
	  m_script.setEditable(false);
	  
	  ScrollBox scrollBox = new ScrollBox(m_script, 0, 0);
	  gridbag.setConstraints(scrollBox, c);
	  m_scriptDispCont.add(scrollBox);
	  
	  VtxButtonPanel bp = new VtxButtonPanel();
	  m_editButton = new PushButton(m_vtozMsgBundle.getMessage("6029", false));
	  m_saveButton = new PushButton(m_vtozMsgBundle.getMessage("9006", false));
	  m_printButton = new PushButton(m_vtozMsgBundle.getMessage("9022", false));
	  
	  bp.add(m_editButton);
	  bp.add(m_saveButton);
	  bp.add(m_printButton);
	  m_editButton.addActionListener(this);
	  m_saveButton.addActionListener(this);
	  m_printButton.addActionListener(this);
	  
	  // put in the button panel
	  c.gridx = 0;
	  c.gridy = 2;
	  // don't allow the button panel to fill row
	  c.gridwidth = 1;
	  // minimize the weights
	  c.weightx = 0;
	  c.weighty = 0;
	  // reset these constraints for the button panel
	  c.fill = GridBagConstraints.NONE;
	  // anchor panel to the right
	  c.anchor = GridBagConstraints.EAST;
	  gridbag.setConstraints(bp, c);
	  m_scriptDispCont.add(bp);
	  
	  // Adding again under the same name makes CardLayout point "unedited-view" at this newest
	  // container.
	  add(m_scriptDispCont, "unedited-view");
	}
	
	m_layout.show(this, "unedited-view");
	
	// Repaints are frozen while the text is replaced several times, and they are released after
	// the switch.
	m_script.freezeRepaints();
	
	m_script.setText("");
	
	// get the status of the translation
	if (m_historyId != -1)
	{
	  m_transStatus = vb.getLastStoredStatus();
	}
	else
	{
	  m_transStatus = -1;
	}
	
	// -1 means there is no history and 0 has its own message. All other listed statuses show the
	// script lines. A status not listed leaves the area empty.
	switch (m_transStatus)
	{
	case -1:
	  m_script.setText
	    (m_vtozMsgBundle.getMessage("6021", false));
	  break;
	case 0:
	  m_script.setText
	    (m_vtozMsgBundle.getMessage("6022", false));
	  break;
	case 1:
	case 2:
	case 3:
	case 9:
	  // display the script lines
	  displayLines();
	  break;
	case 4:
	case 10:
	case 12:
	  // display the script lines
	  displayLines();
	  break;
	case 7:
	case 8:
	case 11:
	  // display the script lines
	  displayLines();					
	  break;
	}
	m_script.unfreezeRepaints();
	
	// When the script can't be edited, the button is relabelled as well as disabled, and the label
	// is not put back if the script later becomes editable.
	if (isScriptEditable())
	{
	  m_editButton.setEnabled(true);
	}
	else
	{
	  m_editButton.setLabel
	    (m_vtozMsgBundle.getMessage("6019", false));
	  m_editButton.setEnabled(false);
	}
      }
      else
      {
	// The edited-view container is built only once and then reused, unlike the unedited one.
	m_scriptEdited = true;
	
	// create the container
	if (m_scriptEditCont == null)
	{
	  m_scriptEditCont = new EwtContainer();
	  
	  GridBagLayout gridbag = new GridBagLayout();
	  GridBagConstraints c = new GridBagConstraints();
	  m_scriptEditCont.setLayout(gridbag);
	  
	  c.gridy = 1;
	  c.gridwidth = GridBagConstraints.REMAINDER; //fill row
	  c.weightx = 100;
	  c.weighty = 100;
	  c.fill = GridBagConstraints.BOTH;
	  
	  LWTextComponent tc = getTextArea();
	  tc.setEditable(false);
	  tc.setText(m_vtozMsgBundle.getMessage("6027", false));
	  
	  ScrollBox scrollBox = new ScrollBox(tc, 0, 0);
	  gridbag.setConstraints(scrollBox, c);
	  m_scriptEditCont.add(scrollBox);
	  
	  VtxButtonPanel bp = new VtxButtonPanel();
	  m_moreEditsButton =
	    new PushButton(m_vtozMsgBundle.getMessage("6017", false));
	  m_discardButton =
	    new PushButton(m_vtozMsgBundle.getMessage("6018", false));
	  
	  bp.add(m_moreEditsButton);
	  bp.add(m_discardButton);
	  m_moreEditsButton.addActionListener(this);
	  m_discardButton.addActionListener(this);
	  
	  // put in the button panel
	  c.gridx = 0;
	  c.gridy = 2;
	  // don't allow the button panel to fill row
	  c.gridwidth = 1;
	  // minimize the weights
	  c.weightx = 0;
	  c.weighty = 0;
	  // reset these constraints for the button panel
	  c.fill = GridBagConstraints.NONE;
	  // anchor panel to the right
	  c.anchor = GridBagConstraints.EAST;
	  gridbag.setConstraints(bp, c);
	  m_scriptEditCont.add(bp);
	  
	  add(m_scriptEditCont, "edited-view");
	}
	
	// get the state that the translation is in
	m_transStatus = vb.getLastStoredStatus();
	// disable/enable the edit button
	if (isScriptEditable())
	{
	  m_moreEditsButton.setEnabled(true);
	}
	else
	{
	  m_moreEditsButton.setLabel
	    (m_vtozMsgBundle.getMessage("6019", false));
	  m_moreEditsButton.setEnabled(false);
	}
	
	m_layout.show(this, "edited-view");
      }
    }
    catch (VboInsufficientInitException E)
    {
      // clear the page
      removeAll();
      // report the error
      reportError(m_vtozMsgBundle.getMessage("9073", false),
		  null, null);
      VxxtTRACE.out("Unable to display script information.");
      VxxtTRACE.stackTrace(E);
      throw new VtoException("Unable to display script information.");
    }
    catch (VbozDestinationException E)
    {
      // clear the page
      removeAll();
      // report the error
      reportError
	((m_vtozMsgBundle.getMessage("9073", false) +
	  E.reason),
	 null, null);
      VxxtTRACE.out("Unable to display script information: " +
		    E.reason);
      VxxtTRACE.stackTrace(E);
      throw new VtoException("Unable to display script information.");
    }
    catch (Exception E)
    {
      // clear the page
      removeAll();
      // report the error
      reportError
	((m_vtozMsgBundle.getMessage("9073", false) +
	  E.getMessage()),
	 null, null);
      VxxtTRACE.out("Unable to display script information: " +
		    E.getMessage());
      VxxtTRACE.stackTrace(E);
      throw new VtoException("Unable to display script information.");
    }
  }

  /**
   * Indicate whether the translation script is editable or not
   * @return True if the script is editable; false otherwise
   */
  public boolean isScriptEditable()
  { 
    // Editing requires both the external flag and one of the listed statuses. Statuses 4, 7, 8 and
    // 11 show the script but cannot be edited.
    return (m_scriptEditable &&
	    ((m_transStatus == 1) ||
	     (m_transStatus == 2) ||
	     (m_transStatus == 3) ||
	     (m_transStatus == 9) ||
	     (m_transStatus == 10) ||
	     (m_transStatus == 12)));
  }

  /**
   * Called when this page is created
   */
  protected void onCreatePage()
  {
    // nothing to do
  }

  /**
   * Handle the page being activated
   */
  public void onSetActive()
  {
    getPS().setHelpBook("master");
    getPS().setHelpTopic("vtzScript_page_Script_object");
    super.onSetActive();
  }

  /**
   * Handle the print button being pressed
   */
  private void printScript()
  {
    // get the Editor's print job
    PrintJob local_pjob =
      getToolkit().getPrintJob((Frame)getVtzApp().getMainWindow(),
			       "OCM Script", null);
    if (local_pjob != null)
    {
      // save the current text
      String text = m_script.getText();
      // pad the text with blank lines before printing
      StringBuffer addLines = new StringBuffer();
      // This appends 8 x 10 = 80 blank lines as padding before printing, and the original text is
      // restored once the job ends.
      for (int i = 0; i < 8; i++)
      {
	addLines.append("\n\n\n\n\n\n\n\n\n\n");
      }
      m_script.setText(text + addLines);

      // begin printing the source
      PrinterUtils.print(m_script, null, true, local_pjob, null, null,
			 null, 0, 0, 0, 0);
		
      // end the printing job
      local_pjob.end();

      // restore the text
      m_script.setText(text);
    }
  }
  
  /**
   * Save the source to an external file
   */
  private void saveScript()
  {
    PrintWriter p = null;
    FileOutputStream f = null;
    File file = null;
    
    try
    {
      getVtzApp().setWaitCursor();
      String title = m_vtozMsgBundle.getMessage("9008", false);
      String msg = m_vtozMsgBundle.getMessage("9007", false);
      
      // get the filename from the file chooser
      String fName =
	getVtzApp().showFileSave(title, msg);
      
      if (fName != null)
      {
	try
	{
	  // attempt to open the output file
	  file = new File(fName);
	  // An open failure shows an alert and returns early. Other exceptions later in this method
	  // shut down the application.
	  f = new FileOutputStream(file);
	  p = new PrintWriter(f);
	  
	}
	catch (IOException B)
	{
	  // report the error the user
	  AppAlert a = getVtzApp().getEwtAlert
	    (m_vtozMsgBundle.getMessage("9010", true) + " " +
	     B.getMessage(), 1, 1);
	  a.runAlert();
	  a.dispose();
	  // dump stack trace
	  VxxtTRACE.stackTrace();
	  return;
	}
	
	// get the script text
	String sourceText = m_script.getText();
	
	// format the source text before writing
	String formattedText = VxxString.formatText(sourceText);
	// When formatting returns null, the raw text is written instead.
	if (formattedText == null)
	{
	  formattedText = sourceText;
	}
	
	p.print(formattedText);
	p.close();
	p = null;
      }
    }
    catch (OutOfMemoryError e)
    {
      // dump stack trace for debugging information
      VxxtTRACE.stackTrace();
      // kill the app
      getVtzApp().exitApp(1, true, " " + e);
    }
    catch (Exception e)
    {
      // dump the stack trace for debugging information
      VxxtTRACE.stackTrace();
      // kill the app
      getVtzApp().exitApp(1, true, " " + e);
    }
    finally
    {
      getVtzApp().setDefaultCursor();
    }
  }

  /**
   * Set the VBO object for this property page
   * @param obj The VBO object to set
   */
  public void setObject(VboObject obj)
  {
    // the setObject method must set the instance variable of the VBO session
    // type to the appropriate value.
    destinationObj = VbozDestinationHelper.narrow(obj);
  }

  
  /**
   * This only reacts to a real change, and it updates whichever of the two edit buttons exists so
   * far.
   */
  public void setScriptEditable(boolean flag)
  { 
    if (m_scriptEditable != flag)
    {
      m_scriptEditable = flag;
      
      if (m_editButton != null)
      {
	if (isScriptEditable())
	{
	  m_editButton.setEnabled(true);
	}
	else
	{
	  m_editButton.setLabel
	    (m_vtozMsgBundle.getMessage("6019", false));
	  m_editButton.setEnabled(false);
	}
      }
      if (m_moreEditsButton != null)
      {
	if (isScriptEditable())
	{
	  m_moreEditsButton.setEnabled(true);
	}
	else
	{
	  m_moreEditsButton.setLabel
	    (m_vtozMsgBundle.getMessage("6019", false));
	  m_moreEditsButton.setEnabled(false);
	}
      }
    }
  }
  
  /**
   * Handle a state change for the translation. Called from the main container.
   * @param newState The new state of the translation
   */
  protected void translationStatus(short newState)
  {
    // save the new state
    m_transStatus = newState;
    
    // A hidden page is marked for re-initialization instead of rebuilding its views right away.
    if (isVisible())
    {
      try
      {
	// re-initialize the page
	initializePage();
      }
      catch (VtoException E)
      {
	reportError(E.getMessage(), null, null);
      }
    }
    else
    {
      setInitNeeded(true);
    }
  }
  
  // add static for message bundles
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  
  private VbozDestination destinationObj = null;

  // panel displaying recommended script
  private CodeEditor m_script = null;
  
  // edit button for the the translation script
  private PushButton m_editButton = null;

  // edit button for the the translation script
  private PushButton m_moreEditsButton = null;

  // save button for the the translation script
  private PushButton m_saveButton = null;

  // discard script changes
  private PushButton m_discardButton = null;
  
  // card layout for script page
  private CardLayout m_layout = null;

  // container for widgets on edite script page
  private EwtContainer m_scriptEditCont = null;

  // container for widgets on recommended script page
  private EwtContainer m_scriptDispCont = null;

  // current history id
  private int m_historyId = -1;

  // translation status
  private short m_transStatus = -1;

  // flag indicating whether the translation script is editable
  private boolean m_scriptEditable = false;

  // flag indication that script has been edited
  private boolean m_scriptEdited = false;

  // print button
  private PushButton m_printButton = null;
}
