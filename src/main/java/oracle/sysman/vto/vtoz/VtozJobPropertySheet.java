/*
 * Drives a job's run through a numeric state that is kept in m_currState and mirrored to the
 * backend destination with setState. Button clicks in actionPerformed and completion callbacks in
 * execScriptCompleted compute the next state, save it, then call resetButtons to relabel and
 * enable the submit, do-it and undo buttons. m_oldState keeps the value from before the last click
 * transition so revertState can return to it. enableButtons reloads the state from the backend's
 * current history record, and when the job page has no execution thread it rewrites state 7 or 8
 * to 10. addButtons must run before any resetButtons call, and addPages before code that uses
 * m_jobPage.
 */
package oracle.sysman.vto.vtoz;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtozJobPropertySheet extends VtozPropertySheet
  implements ItemListener
{
  /**
   * Stays null when an alternate login was performed, so every use below checks for null first.
   */
  private PushButton      m_submitButton = null;  
  private PushButton      m_doItButton;
  private PushButton      m_unDoItButton;
  /**
   * -1 means no history record or an unmatched transition, and resetButtons then disables both
   * action buttons.
   */
  private short           m_currState     = -1;
  /**
   * Holds the state from before the last actionPerformed transition; revertState restores it.
   */
  private short           m_oldState      = -1;
  private int             m_currJobId     = 0;
  /**
   * History id whose output log gets the submit message; enableButtons replaces it with the
   * backend's current history id, or -1 when there is none.
   */
  private int             m_historyId     = -1;

  private static MessageBundle m_vdktMsgBundle =
                          MessageBundle.getMessageBundle("VdktRew");

  /**
   * Set by addPages only when the sheet's object is a VtozJob; the methods here use it without a
   * null check.
   */
  protected VtozJobJobPage m_jobPage     = null;
  private VtzApplication  m_callingApp    = null;
  
  public VtozJobPropertySheet(ImageLoader varImageLoader)
  {
    super(varImageLoader);
  }

  public VtozJobPropertySheet (VtozDestination varParentObject, 
                               int varHistoryId, 
                               ImageLoader varImageLoader)
  {
    super(varParentObject, varImageLoader);

    m_historyId = varHistoryId;
  }

  public VtozJobPropertySheet (VtozDestination varParentObject, 
                               ImageLoader varImageLoader)
  {
    super(varParentObject, varImageLoader);
  }
  
  /**
   * Handles submit, do-it and undo clicks and passes any other source to the superclass without
   * touching state. A computed newState is stored, written to the backend and shown on the
   * buttons. If no case matches, newState stays -1: for example, do-it in state 6 saves -1 and
   * disables both action buttons. The wait cursor set first is restored in finally, including on
   * the early returns.
   */
  public void actionPerformed (ActionEvent e)
  {
    VbozDestination thisDest;
  	
    short newState = -1;
                
    try        
    {
      getVtzApp().setWaitCursor();

      thisDest = VbozDestinationHelper.narrow (getObject().getBackendObj());		
                        
      if (e.getSource() == m_submitButton)
      {
      	// first do some checking...
      	if (checkSuspectScript())
        {
          // Submit goes ahead only when checkSuspectScript allows it; otherwise the current state
          // is written back unchanged.
          AppAlert ewtAlert = getVtzApp().getEwtAlert
            (VtozPropertySheet.m_vtozMsgBundle.getMessage("9114", false),
             1, 
             3);
          
          int returnCode = ewtAlert.runAlert();
          
          // A return code of 2 from this confirmation cancels before any state change.
          if (returnCode == 2)
            return;
        
          // stop if the job could not be scheduled
          if (onSubmitButton())
            return;

          // State 6 makes resetButtons disable all three buttons. The submit message is then
          // logged under m_historyId and the job page version is bumped.
          newState = 6;

          // write message to repository log
          writeMessageToRepos(thisDest);
          m_jobPage.bumpVersion(4);
        }
        else
          newState = m_currState;
      }
      else if ((e.getSource() == m_doItButton) || (e.getSource() == m_unDoItButton))
      {
        // Do-it transitions: states 1 to 3 go to 7 after the suspect check and start the thread
        // with 2; states 7 and 8 stop the thread and go to 10; state 9 goes to 11 with 4; state 10
        // resumes at 7 with 2.
        if (e.getSource() == m_doItButton)
        {
          // the do it button has a different function depending on the current state
          switch (m_currState)
          {
            case 1:
            case 2:
            case 3:
                 // check to make sure script is not suspect before allowing execution
                 if (checkSuspectScript())
                 {
                   // With a nonzero execution mode, newState stays at -1 here; this class's
                   // getExecutionMode always returns 0.
                   if (getExecutionMode() == 0)
                   {
                     newState = 7;
                
                     // run the processing on another thread
                     m_jobPage.startExecuteThread(2);
                   }
                 } // end of if we didn't suspect the script
                 else
                   newState = m_currState;
                 break;

            case 7:
            case 8:
                 if (getExecutionMode() == 0)
                   m_jobPage.stopExecuteThread();
                 // State 10 is set whether or not a thread was stopped.
                 newState = 10;
                 break;
             
            case 9:
                 newState = 11;
                 if (getExecutionMode() == 0)
                   m_jobPage.startExecuteThread(4);
                 break;
                 
            case 10:
                 newState = 7;
                 if (getExecutionMode() == 0)
                   m_jobPage.startExecuteThread(2);
                 break;
          } // end of switch for DoIt button
        }
        else
        {
          // undo it function    
          switch (m_currState)
          {
             // Undo is accepted only from 9 or 10 and moves to 8 with thread argument 3; from any
             // other state newState stays -1.
             case 9:
             case 10:               
                  newState = 8;
                  if (getExecutionMode() == 0)
                    m_jobPage.startExecuteThread(3);
                  break;
          }
        }
      } // end of if doIt button or undoIt button
      else
      {
        super.actionPerformed(e);
        return;
      }
      
      // update the state
      m_oldState = m_currState;
      // Runs only after all early returns, so cancelled submits leave m_oldState untouched.
      m_currState = newState;

      // save it back to the back-end object
      thisDest.setState(m_currState);

      // enable the buttons based on the new state
      resetButtons(m_currState, getExecutionMode());
        
    } // end of try
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("Error attempting to perform this operation.");
      VxxtTRACE.stackTrace (ex);

      // Both catches report message 9060; a destination error also appends its reason text.
      reportError( VtozPropertySheet.m_vtozMsgBundle.getMessage("9060", false), null, null);
    } // end of init exception catch
    catch (VbozDestinationException ex)
    {
      VxxtTRACE.out("Error attempting to perform this operation: " + ex.reason);
      VxxtTRACE.stackTrace (ex);

      reportError( VtozPropertySheet.m_vtozMsgBundle.getMessage("9060", false) + ex.reason, null, null);
    }
    finally
    {
      getVtzApp().setDefaultCursor();
    }
  }
    

  /**
   * Submit is created only without an alternate login. Do-it starts with an empty label, which
   * resetButtons fills in later, and undo gets a tooltip. In read-only mode all three are hidden.
   * Dialog mode 2 takes the superclass buttons instead of an explicit cancel, and undo starts
   * disabled until resetButtons enables it for state 9 or 10.
   */
  protected void addButtons()
  {
    // only add the submit button if no alternate login was performed
    if (!VtzApp.wasAlternateLogin())
    {
      m_submitButton = new PushButton(VtozPropertySheet.m_vtozMsgBundle.getMessage("5008", false));
      m_submitButton.addActionListener(this);
      getButtonPanel().add(m_submitButton);
    } // end if alternate login's been performed

    m_doItButton = addOneButton("");
      
    m_unDoItButton = addOneButton(VtozPropertySheet.m_vtozMsgBundle.getMessage("5004", false));
      
    ((LWComponent)m_unDoItButton).setToolTipValue(VtozPropertySheet.m_vtozMsgBundle.getMessage("5005", false));
    
    if (getObject().isReadOnlyMode())
    {
      if( m_submitButton != null )
        m_submitButton.setVisible(false);

      m_doItButton.setVisible(false);
      m_unDoItButton.setVisible(false);
    }

    // now add cancel
    if (getDialogMode() != 2)
      addCancelButton(VtozPropertySheet.m_vtozMsgBundle.getMessage("9089", false));
    else
      super.addButtons();

    // disable certain buttons until other actions occur
    ((LWComponent)m_unDoItButton).setEnabled(false);
  }

  protected void addPages()
  {
    super.addPages();

    // keep a reference to the job page
    if (getObject() instanceof VtozJob)
    {
      // For any other object m_jobPage stays null.
      m_jobPage = ((VtozJob)getObject()).getJobPage();
    }
  }
 
  /**
   * Shows a warning alert chosen by the backend's last stored status and script flags, and returns
   * whether the caller may proceed. The result is true when no alert is needed or when the user
   * answers with code 1. Example: status 2, script current and not edited, login user with DBA
   * privilege, gives alert 5025, and answer 1 gives true. Status 3 with an unedited script always
   * gives false. An unknown status is only traced and gives true.
   */
  private boolean checkSuspectScript() 
          throws VboInsufficientInitException, VbozDestinationException
  {
    AppAlert        ewtAlert;
    boolean         allowProceed = true;
    VbozDestination dest         = null;
    
    dest = VbozDestinationHelper.narrow (getObject().getBackendObj());
          
    // first retrieve the proper attributes from the mb
    short state = dest.getLastStoredStatus();
    // needPrecheck holds the result of isScriptCurrent and needSave holds scriptEdited; the cases
    // below act on their negations.
    boolean needPrecheck = dest.isScriptCurrent();
    boolean needSave = dest.scriptEdited();

    ewtAlert = null;

    switch (state)
    {
      case 1:
      {
        if (!needPrecheck)
          ewtAlert = getVtzApp().getEwtAlert(VtozPropertySheet.m_vtozMsgBundle.getMessage("5023", false),
                           1, 
                           3);
        break;
      }
                    
      case 2:
      {
        if (!needPrecheck)
        {
          if (!needSave)
            ewtAlert = getVtzApp().getEwtAlert(VtozPropertySheet.m_vtozMsgBundle.getMessage("5024", false),
                             1, 
                             3);
          else
            ewtAlert = getVtzApp().getEwtAlert(VtozPropertySheet.m_vtozMsgBundle.getMessage("5023", false),
                             1, 
                             3);
        }
        else if (!needSave)
        {
          try
          {
            // The login user name is upper-cased before the privilege check against the
            // destination's CORBA session.
            VtozDestination thisDest = 
                    (VtozDestination)  getParentObject();
  
            // the message depends on whether the login user has DBA privileges
            if (dest.getDestDBAPriv(thisDest.getDestinationLoginUser().toUpperCase(),
                                    thisDest.getDestinationSession ().getCORBASession()))
            {   
              ewtAlert = getVtzApp().getEwtAlert(VtozPropertySheet.m_vtozMsgBundle.getMessage("5025", false),
                               1, 
                               3);
            }
            else
            {
              ewtAlert = getVtzApp().getEwtAlert(VtozPropertySheet.m_vtozMsgBundle.getMessage("5028", false),
                               1, 
                               3);
            }     
          }
          catch (VboDataSourceUpdateException error)
          {
            // A data-source update failure is only traced, so no alert is set and the method
            // returns true.
            VxxtTRACE.stackTrace(error);
          }
        }
        break;
      }
    
      case 3:
      {
        if (!needSave)
        {
          // cannot proceed
          ewtAlert = getVtzApp().getEwtAlert(VtozPropertySheet.m_vtozMsgBundle.getMessage("5026", false),
                           0, 
                           1);
          // Forced to false so that even an OK answer to this alert cannot let the run proceed.
          allowProceed = false;
        }
        else
        {
          if (!needPrecheck)
            ewtAlert = getVtzApp().getEwtAlert(VtozPropertySheet.m_vtozMsgBundle.getMessage("5023", false),
                             1, 
                             3);
        }
        break;
      }
      
      default:
        VxxtTRACE.out("Unexpected status in checkSuspectScript(): " + state);
    } // end of switch
  
    // evaluate the pop-up, if necessary
    if (ewtAlert != null)
    {
      ((BufferedDialog)ewtAlert).setTitle(VtozPropertySheet.m_vtozMsgBundle.getMessage("5027", false));
        
      // Only return code 1 counts as approval; any other answer blocks.
      int returnCode = ewtAlert.runAlert();

      // proceed only if the return code was OK and allowProceed was initially true
      allowProceed = ((returnCode == 1) && (allowProceed));
    }
          
    return allowProceed;
  }
  
  /**
   * Reloads m_historyId and m_currState from the backend, then redraws the buttons. Lookup errors
   * are reported, and the method continues with whatever state was set by then: -1 if the failure
   * came after the reset. When the job page reports no execution thread, resetStates rewrites
   * state 7 or 8 to 10 through updateState. updateState already resets the buttons, so the final
   * resetButtons call is skipped in that case.
   */
  protected void enableButtons()
  {
    VbozDestination thisDest = null;
    
    thisDest = VbozDestinationHelper.narrow (getObject().getBackendObj());
  
    try
    {
      // look up the current history record and its state
      int tempJobId = thisDest.getCurrentHistoryId();
      
      m_currState = -1;
      m_historyId = tempJobId;
        
      // now retrieve the state value associated with this historyId
      if (m_historyId != -1)
      {
        m_currState = thisDest.executing(m_historyId);
        if (m_currState == 6)
        {
          m_currJobId = -1;
        }
      } // end of if the historyId returned is != -1
    } // end of try
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("Error attempting to get destination status information.");
      VxxtTRACE.stackTrace (ex);

      reportError(VtozPropertySheet.m_vtozMsgBundle.getMessage("9059", false  ), null, null);
    }
    catch (VbozDestinationException ex)
    {
      VxxtTRACE.out("Error attempting to get destination status information: " + ex.reason);
      VxxtTRACE.stackTrace (ex);

       reportError(VtozPropertySheet.m_vtozMsgBundle.getMessage("9059", false  ) + ex.reason, null, null);           
    }
    
    // some of these states may need to be updated    
    boolean jobFailed = false;
    if (!m_jobPage.getExecutionThread())
      jobFailed = resetStates(m_currState);
    
    if (!jobFailed)
      // now reset the button states
      resetButtons(m_currState, getExecutionMode());
  }
  
  // called when the execution of the script has ended
  public void execScriptCompleted(boolean finished, VbozDestination destination)
  {
    // An unfinished run goes to 10 unless the state is 11. A finished run maps 7 to 9, 8 to the
    // backend's last stored status, and 11 to itself; any other state gives -1. Example: a
    // finished run in state 7 becomes 9, is saved, and resetButtons enables undo.
    short newState = -1;
  
    if ((!finished) && 
        (m_currState != 11))
      newState = 10;
    else
    {
      switch (m_currState)
      {
        case 7:
             newState = 9;
             break;
          
        // check to see what status it got saved as
        case 8:
             try
             {
               newState = destination.getLastStoredStatus();
             } // end of try
             catch (VboInsufficientInitException e)
             {
               VxxtTRACE.out("Caught InsufficientInitException, can't re-throw.");
               VxxtTRACE.stackTrace(e);
               
               // -1 differs from 8, so it is saved and both action buttons end up disabled.
               newState = -1;
             }
             break;
  
        case 11:
             newState = 11;
             break;
           
        default:
             VxxtTRACE.out("Illegal current state in VtozJobPropertySheet.execScriptCompleted: " + m_currState);
             break;
      }
    }
  
    // only reset the state if that's what's necessary
    if (m_currState != newState)
    {
      // The backend is written only when the state changes; if the save fails the error is
      // reported, but the in-memory state keeps the new value.
      m_currState = newState;

      try
      {
        destination.setState(m_currState);
      } // end of try
      catch (VboInsufficientInitException ex)
      {
        VxxtTRACE.out("Error attempting to save the status.");
        VxxtTRACE.stackTrace(ex);
                            
        reportError(VtozPropertySheet.m_vtozMsgBundle.getMessage("9061", false), null, null);
      }
      catch (VbozDestinationException ex)
      {
        VxxtTRACE.out("Error attempting to save the status: " + ex.reason);
        VxxtTRACE.stackTrace(ex);
                            
        reportError(VtozPropertySheet.m_vtozMsgBundle.getMessage("9061", false) + ex.reason, null, null);
      }  
    } // end of if neededStateUpdate

    resetButtons(m_currState, getExecutionMode());
    
  } // end of execscriptCompleted

  /**
   * The cast requires the parent object to be a VtozDestination.
   */
  public VxxTargetCredentials getDestinationCredentials ()
  {
    // get the credentials from the parent propertysheet, which is the destination
    return (((VtozDestination)getParentObject ()).getDestinationCredentials ());
  }
  
  /**
   * Returning 0 enables the thread calls in actionPerformed and the submit/do-it setup for states
   * 1 to 3 in resetButtons.
   */
  public short getExecutionMode()
  {
    return 0;
  }

  public short getOldState()
  {
    return m_oldState;
  }
  
  /**
   * Uses the app of a VtozJob or VtozImedExecJob object, and falls back to the main app otherwise,
   * including when there is no object.
   */
  public VtzApp getVtzApp()
  {
    if ((getObject () != null) &&
        (getObject() instanceof VtozJob))
      return (((VtozJob)getObject ()).getVtzApp ()); 
    else if ((getObject() != null) &&
             (getObject() instanceof VtozImedExecJob))
      return ((VtozImedExecJob)getObject()).getVtzApp();
    else
      return VtzApp.getMainApp ();
  }

  /**
   * Any item change reapplies the button layout for the current state.
   */
  public void itemStateChanged(ItemEvent e)
  {
    resetButtons(m_currState, getExecutionMode());
  }
        
  /**
   * Returns true to abort the submit, either when preferred-credential validation returns null or
   * when the schedule dialog reports the job failed after show returns.
   */
  private boolean onSubmitButton()
  { 
    boolean abort = false;

    BufferedFrame parentClient;
    parentClient = VtxWindowsUtil.getFrame(this);

    //+ Check the preferred credentials
    if (VtoDBObjectCommandHandler.validatePreferredCredential(VtzApp.getEMClient(),
                                                              parentClient,
                                                              ((VtozDestination)getParentObject()).getTargetString(),
                                                              true,
                                                              true) == null)
    {	
      //+ Preferred credentials invalid
      return true;
    }
    VtozScheduleDialog schDialog = new VtozScheduleDialog (parentClient,
                                                           m_vdktMsgBundle.getMessage("3100", false  ),
                                                           (VtozDestination)getParentObject(),
                                                           ((VtozDestination)getParentObject()).getBackendJobObject());
    schDialog.show();
    abort = schDialog.isJobFailed();

    if (abort)
      return true;
    else
      return false;
  }
  
  public void releaseDestinationSession()
    throws VdbSQLException, VdbLostConnectionException
  {
    // close this job's reference to the session
    ((VtozDestination)getParentObject()).closeDestinationSession();
  }
  
  /**
   * Starts from a baseline of submit disabled, do-it enabled and undo disabled, then adjusts by
   * state. -1 clears the do-it label and disables both. 1 to 3 enable submit and label do-it only
   * when contextType is 0. 6 disables all three. 7 and 8, and 9 and 10, relabel do-it, and 9 and
   * 10 also enable undo. Any other state, such as 11, disables do-it and submit.
   */
  public void resetButtons(short newState, short contextType)
  {
    if( m_submitButton != null )
        m_submitButton.setEnabled(false);
    ((LWComponent)m_doItButton).setEnabled(true);
    ((LWComponent)m_unDoItButton).setEnabled(false);
  
    switch (newState)
    {
      case -1:
           m_doItButton.setLabel("");
           m_unDoItButton.setLabel(VtozPropertySheet.m_vtozMsgBundle.getMessage("5004", false));
           ((LWComponent)m_doItButton).setEnabled(false);
           ((LWComponent)m_unDoItButton).setEnabled(false);
           break;

      case 1:
      case 2:
      case 3:
           if (contextType == 0)
           {
             if( m_submitButton != null )
                 m_submitButton.setEnabled(true);
             m_doItButton.setLabel(VtozPropertySheet.m_vtozMsgBundle.getMessage("5006", false  ));
             ((LWComponent)m_doItButton).setToolTipValue(VtozPropertySheet.m_vtozMsgBundle.getMessage("5007", false));
           }
           break;

      case 6:
           setButtonState(false);
           break;
    
      case 7:
      case 8:
           m_doItButton.setLabel(VtozPropertySheet.m_vtozMsgBundle.getMessage("5010", false));
           ((LWComponent)m_doItButton).setToolTipValue(VtozPropertySheet.m_vtozMsgBundle.getMessage("5011", false));
           break;
     
      case 9:
           m_doItButton.setLabel(VtozPropertySheet.m_vtozMsgBundle.getMessage("5012", false));
           ((LWComponent)m_doItButton).setToolTipValue(VtozPropertySheet.m_vtozMsgBundle.getMessage("5013", false));
           ((LWComponent)m_unDoItButton).setEnabled(true);
           break;
           
      case 10:
           m_doItButton.setLabel(VtozPropertySheet.m_vtozMsgBundle.getMessage("5014", false));
           ((LWComponent)m_doItButton).setToolTipValue(VtozPropertySheet.m_vtozMsgBundle.getMessage("5015", false));
           ((LWComponent)m_unDoItButton).setEnabled(true);
           break;
        
      default:  
           ((LWComponent)m_doItButton).setEnabled(false);
           if( m_submitButton != null )
               m_submitButton.setEnabled(false);
           break;
    } // end of switch (for buttons)

    // revalidate the panel
    validate();
  }

  /**
   * Changes only state 7 or 8: it becomes 10 through updateState, which also saves it and resets
   * the buttons. True is returned so the caller skips its own button reset; any other state
   * returns false unchanged.
   */
  public boolean resetStates(short incomingState)
  {
    boolean jobFailed = false;
  
    switch (incomingState)
    {
      case 7:
           // fall through to next case
      case 8:
           if (1 == 1)
           {
             updateState((short) 10);
             jobFailed = true;
           }
           break;
    
   } // end of switch
   return jobFailed;
  }
    
  /**
   * Saves the restored value to the backend and redraws the buttons through updateState.
   */
  public void revertState()
  {
    updateState(m_oldState);
  }
  
  /**
   * Called with false for state 6 to disable all three buttons at once.
   */
  private void setButtonState(boolean state)
  {
    if( m_submitButton != null )
        m_submitButton.setEnabled(state);
    m_doItButton.setEnabled(state);
    m_unDoItButton.setEnabled(state);
  }

  public void setCallingApp (VtzApplication varApp)
  {
    m_callingApp = varApp;
  }
  
  /**
   * The in-memory state changes first, so it keeps the new value even if the backend save fails,
   * and the buttons are reset either way.
   */
  public void updateState(short newState)
  {
    m_currState = newState;

    // now change the back end to correspond
    try
    {
      VbozDestinationHelper.narrow(getObject().getBackendObj()).setState(m_currState);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("Error attempting to save the status.");
      VxxtTRACE.stackTrace(ex);

      reportError(VtozPropertySheet.m_vtozMsgBundle.getMessage("9061", false), null, null);
    }
    catch (VbozDestinationException ex)
    {
      VxxtTRACE.out("Error attempting to save the status: " + ex.reason);
      VxxtTRACE.stackTrace(ex);

      reportError(VtozPropertySheet.m_vtozMsgBundle.getMessage("9061", false) + ex.reason, null, null);
    }

    // now flip the buttons appropriately
    resetButtons(m_currState, getExecutionMode());
  }
  
  /**
   * Formats message 9113 with the parent destination's job name and appends it to the output log
   * of m_historyId; either backend failure is reported only as message 9055.
   */
  private void writeMessageToRepos (VbozDestination thisDest)
  {
    String theLine;
    
    try
    {
      Object[] valueArray = {((VtozDestination)getParentObject()).getJobName()};
      
      theLine = VtozPropertySheet.m_vtozMsgBundle.getMessage("9113", false, valueArray);
      thisDest.saveOutputLogLine(m_historyId, 1, theLine);
    } // end of try
    catch (VboInsufficientInitException e)
    {
      reportError (VtozPropertySheet.m_vtozMsgBundle.getMessage("9055", false), null, null);
    }
    catch (VbozDestinationException e)
    {
      reportError (VtozPropertySheet.m_vtozMsgBundle.getMessage("9055", false), null, null);
    }
  }
}
