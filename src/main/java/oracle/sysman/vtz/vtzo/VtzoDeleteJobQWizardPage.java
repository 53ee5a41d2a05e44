/*
 * Extends the inherited delete-job question page so its yes and no controls drive the owning
 * deploy wizard's finish state. The owner hands over itself through saveWizard and the shared
 * deploy object through saveDeployObject. Both must be set before the page is selected or a
 * control changes, because those paths call through the wizard reference. Each selection shows the
 * wizard title and starts with finish turned off.
 */
package oracle.sysman.vtz.vtzo;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDeleteJobQWizardPage;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzDeployWizardObject;
import oracle.sysman.vtz.VtzException;

public class VtzoDeleteJobQWizardPage
    extends VtzDeleteJobQWizardPage implements WizardValidateListener, ItemListener
{
  public VtzDeployWizInterface wiz;
  public VtzDeployWizardObject pageDeployObject;

  public void enableOrDisableFinishButton() 
  {
    // The empty literal is the receiver, so a null destination name also counts as not empty and
    // turns finish on.
    if (!"".equals(pageDeployObject.getDestinationDatabaseName()))
    {
      wiz.enableFinish();
    }
    else
    {
      wiz.disableFinish();
    }
  }

  public VtzoDeleteJobQWizardPage(EwtContainer container,
           String title, String description,
            VtzBaseWizard wizardObject) throws MalformedURLException
  {
    super(container, title, wizardObject);
  }

  public void addControlsToDataArea()
  {
    super.addControls();
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    // Only the two inherited controls are handled; events from any other source leave the finish
    // state unchanged.
    if(itemEvent.getSource() == yesCancel)
    {
      wiz.enableFinish();
    }
    else if(itemEvent.getSource() == noCancel)
    {
      wiz.disableFinish();
    }
  }

  public void loadDefaultInitialFields()
  {
    wiz.displayTitle(this);
    wiz.disableFinish();
  }

  public void onSelection() throws VtzException
  {
    super.onSelection();
    loadDefaultInitialFields();
  }

  public void saveDeployObject(VtzDeployWizardObject deployObject ) 
  {
    pageDeployObject = deployObject;
  }

  public void saveWizard(VtzDeployWizInterface wizardObject ) 
  {
    wiz = wizardObject;
  }

  public void wizardValidatePage(WizardEvent wizardEvent)
  {
    yesCancel.getState();
  }
}
