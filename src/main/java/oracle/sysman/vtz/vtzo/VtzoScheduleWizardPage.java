/*
 * Schedule wizard page built on the shared schedule page, which gets the job object and schedule
 * interface from the constructor; the container, label and tooltip arguments are not used. Control
 * creation and page validation are left to the super class. Selection loads nothing, because
 * loadDefaultInitialFields is empty. saveWizard keeps the deployment wizard interface in depwiz.
 */
package oracle.sysman.vtz.vtzo;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vdkt.utilities.VdktScheduleObjectInterface;
import oracle.sysman.vdkt.utilities.VdktSchedulePage;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzSelectable;

public class VtzoScheduleWizardPage extends VdktSchedulePage implements
    VtzSelectable
{
  public VtzDeployWizInterface          depwiz;

  /**
   * Constructor for the base template wizard page.
   */
  public VtzoScheduleWizardPage(EwtContainer appPanel, String label,
      String tooltip, VdktScheduleObjectInterface vsoiwiz, VboDBJobObject jobObject)
  {
    super(jobObject, vsoiwiz);
  }
  


  public void  addControlsToDataArea()
  {
    super.onCreatePage();
  }


  public void loadDefaultInitialFields()
  {    
  }

 
  public void onDeselection()
  {
  }
  
  public void onSelection() throws VtzException
  {
    this.loadDefaultInitialFields();
  }

  public void onShow()
  {
    ((LWComponent)getParent()).setHelpBook("master");
    ((LWComponent)getParent()).setHelpTopic("vtzexecute_script_page");
   }


  public void saveWizard(VtzDeployWizInterface depwiz)
  {
    this.depwiz = depwiz;
  }
  
  public void wizardValidatePage(WizardEvent e)
  {
     super.wizardValidatePage(e);
  }

}
