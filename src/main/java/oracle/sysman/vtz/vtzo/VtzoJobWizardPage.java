package oracle.sysman.vtz.vtzo;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vto.vtoz.VtozImedExecJob;
import oracle.sysman.vto.vtoz.VtozJobJobPage;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzExecutionInterfaceObject;
import oracle.sysman.vtz.VtzJobWizardPage;

/**
 *
 * This page class implements the Execution Wizard Window
 *
 */
public class VtzoJobWizardPage extends VtzJobWizardPage implements VtzExecutionInterfaceObject
{
  public VtzDeployWizInterface depwiz;

  /**

   * Constructor for class VtzoJobWizardPage.
   *
   */
  public VtzoJobWizardPage(EwtContainer container, String label, String tooltip, VtzBaseWizard deploywiz)
  {
     super(container, label, deploywiz);
 }

  /**

   * Constructor for class VtzoJobWizardPage.
   *
   */
  public VtzoJobWizardPage(EwtContainer container, String helpText, VtzoDeployWiz _deploywiz)
  {
     super(container, helpText, _deploywiz);
     // Only this constructor builds the main panel at once; the other relies on
     // addControlsToDataArea.
     buildMainPanel();
   }

  public void addControlsToDataArea()
  {
    super.buildMainPanel();
  }



  public void executionSignal()
  {
    VtozImedExecJob immExecObj = null;
    VtozJobJobPage execThread = null;

      // Retrieve Immediate Job Exec UI Object from Execution Task Page
      // to see if the Execution is still running.
      /////////////////////////////////////////////////////
    if(execWin != null)
     immExecObj = execWin.getImmedJob();

    if(immExecObj != null)
     execThread = immExecObj.getJobPage();

      // Retrieve Execution Thread
      // if there is an Execution Thread Yet.
    if( execThread != null && execThread.getExecutionThread() )
    {
        // Execution still running.
      wiz.showHidePages(this, false);
      return;
    }
    else
    {
        // Re-Enable Page buttons after execution is Done.
      this.setExecPageButtonStates();
    }
  }


  /** Load default initial values for the fields displayed.
   */
  public void loadDefaultInitialFields()
  {
    VtozImedExecJob immExecObj = null;
    VtozJobJobPage execThread = null;

    depwiz.displayTitle(this);

    // Add JOB info to the main panel
      ///////////////////////////////////
    this.addJobWindow(depwiz.getVtozDest(), depwiz.getVtozPlan(),
                      depwiz.getVbozPlan(), depwiz.getWizVboServer(),
                      false, depwiz.getExecMode(),  false, depwiz.isPlanMan());

      // Retrieve Immediate Job Exec UI Object from Execution Task Page
      /////////////////////////////////////////////////////
    if(execWin != null)
     immExecObj = execWin.getImmedJob();

    if(immExecObj != null)
     execThread = immExecObj.getJobPage();

    // Registering this page lets the running job call back into it through executionSignal.
    if(execThread != null)
    {
     execThread.setWizardInterfaceObject(this);
    }

    setExecPageButtonStates();
  }


  public void onSelection() throws VtzException
  {
    super.onSelection();

    this.loadDefaultInitialFields();
  }

  public void onShow()
  {
    ((LWComponent)getParent()).setHelpBook("master");
    ((LWComponent)getParent()).setHelpTopic("vtzexecute_script_page");
   }


  /**
   * Method called to save the deployment wizard
   *
   * @param deploywiz
   */
    public void saveWizard(VtzDeployWizInterface deploywiz)
   {
      this.depwiz = deploywiz;
    }

    public void setExecPageButtonStates()
   {
      // Set page visibility and advancing from the destination's execution status.
     wiz.showHidePages( this, true);

     // Statuses are tested in order and the first match wins; 11 allows advancing, 9 hides the
     // pages and blocks advancing.
     if(wiz.checkExecutionStatus( depwiz.getVbozDest(), (short) 11 ))
     {
       this.setCanAdvance(true);
     }
     else if(wiz.checkExecutionStatus( depwiz.getVbozDest(), (short) 9 ))
     {
       wiz.showHidePages( this, false);
       this.setCanAdvance(false);
     }
     else if( wiz.checkExecutionStatus( depwiz.getVbozDest(), (short) 10) ||
              wiz.checkExecutionStatus( depwiz.getVbozDest(), (short) 3) ||
              wiz.checkExecutionStatus( depwiz.getVbozDest(), (short) 1) ||
              wiz.checkExecutionStatus( depwiz.getVbozDest(), (short) 2) ||
              wiz.checkExecutionStatus( depwiz.getVbozDest(), (short) -1))
     {
        // Enable Advancing/Deploying Now.
       wiz.showHidePages( this, true);
       this.setCanAdvance(true);
     }
     else if( wiz.checkExecutionStatus( depwiz.getVbozDest(), (short) 7) ||
              wiz.checkExecutionStatus( depwiz.getVbozDest(), (short) 6) ||
              wiz.checkExecutionStatus( depwiz.getVbozDest(), (short) 4))
     {
       wiz.showHidePages( this, true);
       this.setCanAdvance(false);
     }
     else
     {
       wiz.showHidePages( this, false);
       this.setCanAdvance(false);
     }

   }

    public void wizardValidatePage(WizardEvent e)
   {

   }
}
