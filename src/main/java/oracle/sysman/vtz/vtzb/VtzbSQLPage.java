/*
 * Wizard page that turns the selected baseline plan into SQL text and lets the user save the text
 * area's contents to a file. When the progress page calls Execute, the page builds a destination
 * for the plan's id and starts a remote translation, passing a tie object that routes the
 * translator's status callbacks back to this page. Those callbacks compare the history id they
 * carry with m_nHistoryId, so only the run this page started is reported; at 100 percent the run
 * is finished and the id goes back to -1. CreateEx disables the other wizard pages, and the SQL
 * Details button enables them again. CancelCleanup stops a running translation and drops the
 * destination.
 */
package oracle.sysman.vtz.vtzb;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozTranslatorStatusCallback;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.VtzBaseWizardPage2;
import oracle.sysman.vtz.vtzi.VtziGridPanel;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 *  Creates the SQL Page of the Vtz Baseline Wizard.
 */

public class VtzbSQLPage extends VtzBaseWizardPage2
   implements         VtzbProgressPageClient,
                      ActionListener,
                      VbozTranslatorStatusCallbackOperations
{
   private String           m_strBanner;
   private String           m_strTitle;

   private VtziGridPanel        m_panelRight = null;
   private LWTextArea       m_textArea = null;
   private VtzbProgressPage m_progressExecute = null;

   /**
    * Holds the id returned by startTranslation, and -1 when no run is tracked; every status
    * callback ignores other ids.
    */
   private int              m_nHistoryId = -1;
   private VbozDestination	m_vbozDestination = null;
   private ScrollBox		m_scrollBox = null;

   private PushButton		m_buttonSave = null;
   /**
    * Pages that CreateEx disabled, kept so the SQL Details button can enable exactly those pages
    * again.
    */
   private Vector 			m_vecPagesDisabled = null;


   public VtzbSQLPage(EwtContainer parent, String name, VtzBaseWizard2 wizard)
   throws          MalformedURLException
   {
      super(parent, name, wizard, 1);

      Create();
   }

   /**
    * Asks the user to confirm before cancelling; an answer of 4 keeps the translation running and
    * returns false, and any other answer logs the cancel message, runs CancelCleanup and returns
    * true.
    */
   public boolean Cancel( VtzbProgressPage page )
   {
      AppAlert okAlert = m_Wiz.getVtzApp().getEwtAlert(this.getMessageBundle().getMessage(
       "9086",false),1,5);
      int nAnswer = okAlert.runAlert();
      if ( nAnswer==4 )
      {
         return false;
      }
      page.addText(this.getMessageBundle().getMessage("9087",false));
      CancelCleanup (page);
      return true;
   }

   /**
    * Returns true without any prompt or cleanup, whatever cancelAllClients says.
    */
   public boolean Cancel( VtzbProgressPage page , boolean cancelAllClients )
   {
      return true;
   }

   /**
    * Enables the intro page that Execute disabled, then stops the translation on the backend if a
    * destination exists; failures are only traced, and the destination is released either way.
    */
   public void CancelCleanup (VtzbProgressPage page) {
   	  VtzbDBCaptureWizard wizard = ((VtzbDBCaptureWizard)this.getWizard());
     // enable planDetailsPage
   	  ((WizardPage)(wizard.getIntroPage())).setEnabled(true);
   	  
   	  if ( m_vbozDestination != null ) {
   	   // stop translation
         try {
      	    m_vbozDestination.stopTranslation();
      	    VxxtTRACE.out("Translation Cancelled");
      	  } catch ( VboInsufficientInitException e) {
      	 	  VxxtTRACE.out("VboInsufficientInitException: " + "VboInsufficientInitException");
      	  } catch ( VbozDestinationException e) {
      	    VxxtTRACE.out("VbozDestinationException: " + e.reason);
      	  }
	  	    
   	    // release the Destination
	   	  m_vbozDestination = null;
   	  }
   }

   /**
    * Builds the page layout once, during construction: a read-only text area inside a scroll box
    * on a right-hand grid panel, passed to the base class with no left component.
    */
   private void Create() {
      // Banner label
      m_strBanner = this.getMessageBundle().getMessage("9075",false);

      // Page label
      m_strTitle = this.getMessageBundle().getMessage("9076",false);

      // Create right panel
      m_panelRight = new VtziGridPanel();
      // Takes two thirds of the wizard's width and its full height; a wizard 600 wide gives a
      // panel 400 wide.
      m_panelRight.setSize((2*this.getWizard().getWidth()/3), this.getWizard().getHeight());
      m_panelRight.setBorderPainter(new FixedBorderPainter 
      (0, 5, 0, 0));
	  	
      // Add the TextArea to the right panelRight.
      m_textArea = new LWTextArea();
      m_textArea.setEditable(false);
      
      m_scrollBox = new ScrollBox(m_textArea, 0, 0);
      m_panelRight.add 
        (m_scrollBox, 0, 0, 
         1,1,
         1,
         18,
         1.0, 1.0,
         0, 5, 0, 0);

      super.Create(m_strBanner,m_strTitle, (Component) null, m_panelRight);

      VxxtTRACE.out ("Created VtzbSQLPage");
   }

   /**
    * Sets up the page each time it is entered. It refills the text area only when the baseline
    * page was modified, shows and labels the shared SQL Details button, adds a new Save button,
    * and disables the other pages until SQL Details is pressed.
    */
   protected void CreateEx() {

     if (this.getBaselinePageModified())
     {
        initSQLTextArea ();
     }
     setTitleEx();
     
     // Access, set and add listeners to buttons for scripts and details
     VtzbDBCaptureWizard wizard = (VtzbDBCaptureWizard)this.getWizard();
     wizard.setMustFinish(false);
     this.setCanAdvance(true);
     
     // SQL details button
     PushButton buttonSQLDetails = wizard.getSQLDetailsButton();
     buttonSQLDetails.setVisible(true);
     buttonSQLDetails.setLabel(this.getMessageBundle().getMessage("9077",false));
     buttonSQLDetails.setEnabled(true);
   
     // Save button
     m_buttonSave = new PushButton();
     m_buttonSave.setVisible(true);
     m_buttonSave.setLabel(this.getMessageBundle().getMessage("9078",false));
     
     ((BaseWizard)wizard).addCustomButton(m_buttonSave);
     
     // Add the action listeners to the buttons
     m_buttonSave.addActionListener(this);
     buttonSQLDetails.addActionListener(this);
     
     // disable plan details page and source/target page
     // save pages selection to re-enable later
     m_vecPagesDisabled = wizard.disablePages(this);

     VxxtTRACE.out ("Initialized VtzbSQLPage");
   }

   /**
    * Starts the translation and returns false once it is running. If creating the destination,
    * initializing it or starting the run throws one of the three caught exceptions, the error is
    * traced and the method returns true.
    */
   public boolean Execute( VtzbProgressPage progressExecute ) throws Exception
   {
     // create the backend object
     VtzbDBCaptureWizard wizard = (VtzbDBCaptureWizard)this.getWizard();
     Date jDate = new Date ();
     VxxtTRACE.out("Creating SQL Text: " + jDate);
     
     m_progressExecute = progressExecute;
     // Clearing the field here means the null check below always passes, so every call builds a
     // new destination.
     m_vbozDestination = null;

     // disable planDetails page
     WizardPage page = (WizardPage)((VtzbDBCaptureWizard)this.getWizard()).getIntroPage();
     page.setEnabled(false);

   	 m_progressExecute.addText(this.getMessageBundle().getMessage("9083",false));
   	 
     VbozBaseline vbozBaseline = ((VtzbDBCaptureWizard)this.getWizard()).getVbozBaseline();

     VxxtTRACE.out("Processing VbozBaseline: " + vbozBaseline);
        try
        {
	  			// generate VtoDestination
          if ( m_vbozDestination == null ) 
		      {
            // The destination name joins the plan id, -1 and NULL, so plan 12 gives "12.-1.NULL".
            VtozDestination vtozDestinationTmp = 
              new VtozDestination (((VbozPlan) wizard.getVbozBaseline()).getPlanId() + "." + String.valueOf(-1) +
                                     ".NULL", 
            				                  this.m_Wiz.getVtzApp().getVboRepositorySession(),
                                  0,
                                  wizard.getVboDBServer(),
                                  wizard);
            vtozDestinationTmp.setPlanId(((VbozPlan) wizard.getVbozBaseline()).getPlanId());
            // The backend object is narrowed to VbozDestination and initialized with -1 before the
            // translation can start.
            m_vbozDestination = VbozDestinationHelper.narrow(vtozDestinationTmp.getBackendObj());
            ((VboObject)m_vbozDestination).init(-1);
		      } 

		      //Start translation.....
          m_nHistoryId = m_vbozDestination.startTranslation(getTieObject(), VtzApp.getDomainUser());
          return false;
    
        }
        catch (VtoCreationFailureException ee)
        {
          VxxtTRACE.out(ee.getMessage());
          VxxtTRACE.stackTrace (ee);
        }
        catch ( VboInsufficientInitException e) 
        {
      	  VxxtTRACE.out("VboInsufficientInitException");
      	  VxxtTRACE.stackTrace (e);
        } 
        catch ( VbozDestinationException e2) 
        {
      	  VxxtTRACE.out(e2.reason);
      	  VxxtTRACE.stackTrace (e2);
        }
        return true;
   }

   /**
    * Handles both custom buttons. SQL Details enables the saved pages, disables the SQL progress
    * page, removes this listener from both buttons, hides them and disables this page. Save writes
    * the text area to a file the user chooses.
    */
   public void actionPerformed(ActionEvent ae) 
   {
      // Get out the button objects
      VtzbDBCaptureWizard wizard = (VtzbDBCaptureWizard)this.getWizard();
      PushButton buttonSQLDetails = wizard.getSQLDetailsButton();

      PushButton button = (PushButton)ae.getSource();
      
      if (button == buttonSQLDetails)
      {
         VxxtTRACE.out("Selecting Details Page");
         int count = 0;
          // enable page selection
          for (count=0;count<m_vecPagesDisabled.size();count++)
          {
              WizardPage temp = 
               (WizardPage)m_vecPagesDisabled.elementAt(count);
              temp.setEnabled(true);
          }
          
          wizard.getSQLProgressPage().setEnabled(false);

         buttonSQLDetails.removeActionListener(this);
         buttonSQLDetails.setVisible(false);
         
         m_buttonSave.removeActionListener(this);
         m_buttonSave.setVisible(false);
         this.setEnabled(false);
      }
      else if (button == m_buttonSave)
      {
         try
         {

            java.io.File myFile = null;
            java.io.FileOutputStream myFileStream = null;
            java.io.PrintWriter myPrintWriter = null;

   	      m_Wiz.getVtzApp().setWaitCursor();
   	      
   	      String strTitle = this.getMessageBundle().getMessage("9090",false);
   	      String strFilter = this.getMessageBundle().getMessage("9091",false);

   	      String strBase = ((ServerObject) wizard.getVbozBaseline()).getName();
   	      // The suggested file name is the baseline's name followed by the filter message text; a
   	      // null result means the dialog was cancelled.
   	      String strName = m_Wiz.getVtzApp().showFileSave
                                      (strTitle , strBase + strFilter);
   	      if (strName==null)
   	      {
   	       // The finally block still runs after this return, so the wait cursor is reset even when
   	       // the user cancels.
   	       return;
   	      }

   	      try
   	      {
      	       myFile = new java.io.File(strName);
               myFileStream = new java.io.FileOutputStream(myFile);
               myPrintWriter = new java.io.PrintWriter(myFileStream);
   	      }
   	      catch (IOException exp)
   	      {
      	       // A file that cannot be opened shows an alert with the I/O message and stops the
      	       // save, and nothing is written.
      	       AppAlert okAlert = m_Wiz.getVtzApp().getEwtAlert(this.getMessageBundle().getMessage(
                "9092",false) + " " +exp.getMessage(),1,1);
               okAlert.runAlert();
               okAlert.dispose();
   	       VxxtTRACE.stackTrace();
   	       return;
   	      }

   	      // Write the string in a series of smaller units
   	      // similar to reading in a chunks
   	      int len = 32*1024;
   	      int start = 0;
   	      int end = 0;
   	      
   	      // get the text length
   	      int nLen  = m_textArea.getTextLength();
   	      // Garbage collection is requested before the text is copied chunk by chunk through the
   	      // selection.
   	      Runtime rt = Runtime.getRuntime();
   	      rt.gc();
   	      
			  // Each pass copies the selection from start to end; with 32*1024 per step and nLen
			  // of 70000, the passes start at 0, 32768 and 65536, and the last end is clamped to
			  // 70000 so the selection never runs past the text.
			  while (start < nLen)
   	      {
      	     // end is start+len and exclusive, so each chunk holds at most len characters; the
      	     // clamp below keeps the last chunk inside the text.
      	     end = start+len;
      	     if (end > nLen)
       	      end = nLen;
      	     m_textArea.select(start, end);
      	     String strTxt = m_textArea.getSelectedText();
      	     // Each chunk is passed through formatText, and the raw chunk is written when
      	     // formatting yields null.
      	     String strFormatted = VxxString.formatText(strTxt);
      	     if (strFormatted == null)
      	        strFormatted = strTxt;
      	     myPrintWriter.print (strFormatted);
      	     start = start + len;
   	      }
   	      myPrintWriter.close();

			} catch (Exception e) {
	    	    VxxtTRACE.stackTrace();
         // Any other exception, or running out of memory below, ends the application with exit
         // code 1 and the error text.
         m_Wiz.getVtzApp().exitApp(1, true, " " + e);
	    	    return;
			} catch (OutOfMemoryError ome) {
	       VxxtTRACE.stackTrace ();
          m_Wiz.getVtzApp().exitApp(1, true, " " + ome);
	    			return;
			} finally {
   	       m_Wiz.getVtzApp().setDefaultCursor();
         }
      }
   }


   /**
    * Disposes the whole wizard rather than only this page.
    */
   public void cleanUp( VtzbProgressPage progressExecute )
   {
      VtzbDBCaptureWizard wizard = (VtzbDBCaptureWizard)this.getWizard();
      wizard.disposeWizard();
   }


   /**
    * Returns an empty array because this client produces no new baseline names.
    */
   public String [][] getNewFullBaselineName(VtzbProgressPage progressExecute)
   {
      return new String [0][0];

   }

   /**
    * Builds a new tie each time it is called; it passes this page's callback methods to the remote
    * translator.
    */
   public VbozTranslatorStatusCallback getTieObject () 
   {
	   	return new _tie_VbozTranslatorStatusCallback((VbozTranslatorStatusCallbackOperations)this);
   }

   /**
    * Opens a destination for the plan and reads its current history id into m_nHistoryId, so
    * callbacks for that run would be accepted. All three failures are turned into one
    * VboInsufficientInitException so the outer handler can exit the application with the combined
    * 9001 and 9081 messages.
    */
   private void initSQLTextArea ()
   {
      VtzbDBCaptureWizard wizard = (VtzbDBCaptureWizard)this.getWizard();

      m_Wiz.getVtzApp().setWaitCursor();

      try
      {
         try
         {
		   int nPlanId = ((VbozPlan) wizard.getVbozBaseline()).getPlanId();
		   VxxtTRACE.out ("Initializing Destination for Plan " + nPlanId);

            // generate VtoDestination
            VtozDestination vtozDestinationTmp = 
              new VtozDestination("NULL", 
	                              m_Wiz.getVtzApp().getRepositoryCredentials(), 
                                  -1,
                                  wizard.getVboDBServer(),
                                  wizard);
            vtozDestinationTmp.setPlanId(nPlanId);
		    // Here the backend object is cast straight to VbozDestination, where Execute narrows
		    // it instead.
		    m_vbozDestination = (VbozDestination)vtozDestinationTmp.getBackendObj();
		   //Get the current history id.
		    m_nHistoryId = m_vbozDestination.getCurrentHistoryId();

         }
         catch ( VboInsufficientInitException e) 
         {
      	  VxxtTRACE.out("VboInsufficientInitException");
      	  throw new VboInsufficientInitException (0);
         }
         catch (VtoCreationFailureException ee)
         {
          VxxtTRACE.out(ee.getMessage());
          throw new VboInsufficientInitException (0);
         }
         catch ( VbozDestinationException e2) 
         {
      	  VxxtTRACE.out(e2.reason);
      	  throw new VboInsufficientInitException (0);
         }

   		// check for offline
   		if ( wizard.getWizardMode() != 1 ) {
		    outputScriptLines(m_vbozDestination, m_nHistoryId);
   		}
       }
       catch ( VboInsufficientInitException e) 
       {
       	  String message = this.getMessageBundle().getMessage("9081",false);
          m_Wiz.getVtzApp().exitApp(1, true, 
                                    this.getMessageBundle().getMessage("9001",false) +
                                    " " + message);
	      	  VxxtTRACE.stackTrace (e);
	      	  // On this exit path the wait cursor is not reset, because the return comes before
	      	  // setDefaultCursor.
	      	  return;
       }
      
      m_Wiz.getVtzApp().setDefaultCursor();
   }
      
   public void onPreviousPage()
   {

   }

  	 /**
  	  * Points the parent's help at the master book and this page's topic whenever the page is
  	  * shown.
  	  */
  	 public void onShow() {
	
	 	((LWComponent)((WizardPage)this).getParent()).setHelpBook("master");
      	((LWComponent)((WizardPage)this).getParent()).setHelpTopic("vtzCreate_Baseline_Baseline_SQL");
    }

   private void outputScriptLines( VbozDestination vbozDestination,
   								   int nHistoryId ) {
   }

	/**
	 * Replaces the title that Create loaded with message 9140 and applies it to the whole wizard.
	 */
	private void setTitleEx() {
  	    VtzbDBCaptureWizard wizard = (VtzbDBCaptureWizard)this.getWizard();

  		m_strTitle	= this.getMessageBundle().getMessage("9140",false);
		wizard.setTitle(m_strTitle);	
	}

    /**
     * Only traces the status of the tracked run and changes no state.
     */
    public void updateCurrentStatus(int historyId, short status) 
	{
			if (historyId != m_nHistoryId )
				return;
			else
				VxxtTRACE.out("updateCurrentStatus: " + status);
	   	}

    /**
     * Moves the progress bar for the tracked run. With more than one client the value is 100/n
     * plus percent/n in integer arithmetic, so two clients at 50 percent give 50 + 25 = 75. At 100
     * percent or more it marks processing complete, deletes the translation and resets the id to
     * -1 so later callbacks for that run are ignored.
     */
    public void updateProgress(int historyId, short percent) 
	{
			
	   	if ( historyId != m_nHistoryId )
	   		return;
	   	
	   	VxxtTRACE.out("Translator Progress: " + percent);
	   	
	   	if ( m_progressExecute.getNumClients() > 1 ) {
	   		m_progressExecute.setValue(((100/m_progressExecute.getNumClients())
	   									+ ( percent/m_progressExecute.getNumClients() )));
	   	} else {
	   		m_progressExecute.setValue(percent);
	   	}
	   	
	   	try {
			if ( percent >= 100 ) {
				m_progressExecute.addText(this.getMessageBundle().getMessage("9085",false));
  	    		m_progressExecute.setProcessingComplete (true);
  	    		m_progressExecute.setFinished();
  	    		// If deleteTranslation throws, the catch skips the reset below, and the history id
  	    		// stays set.
  	    		m_vbozDestination.deleteTranslation();
				outputScriptLines(m_vbozDestination, m_nHistoryId);
				m_nHistoryId = -1;
			}
    	} catch ( VbozDestinationException e) 
           	{
		   		VxxtTRACE.stackTrace(e);
		   	} catch ( VboInsufficientInitException e2) 
            {
		   		VxxtTRACE.stackTrace(e2);
		   	}

	   	}


    /**
     * Status text is dropped once the progress page reports cancellation, and also for any run
     * other than the tracked one.
     */
    public void updateStatusText(int historyId, String statusText) 
	{
	   	if ( m_progressExecute.isProcessingCancelled() )
		   	return;
	   	if ( historyId != m_nHistoryId )
	   		return;
		m_progressExecute.addText(statusText);
	}

    /**
     * Destroys the application and then ends the JVM with status 0.
     */
    public void wizardFinished(WizardEvent we)
    {
        m_Wiz.getVtzApp().destroy();
        System.exit(0);
    }

    public void wizardSelectionChanged(WizardEvent we)
    {
    	super.wizardSelectionChanged(we);
    }

    public void wizardValidatePage(WizardEvent we)
    {
    }

}
