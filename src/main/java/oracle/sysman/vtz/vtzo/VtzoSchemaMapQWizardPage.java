package oracle.sysman.vtz.vtzo;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzDeployWizardObject;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzSchemaMapQWizardPage;

public class VtzoSchemaMapQWizardPage extends VtzSchemaMapQWizardPage
    implements ItemListener, WizardValidateListener
{
  public VtzDeployWizInterface          wiz;
  public VtzDeployWizardObject          pageDeployObject;
  private String                 leftSchemaName;
  private String                 rightSchemaName;

  /*###
  *
  * Constructor for class VtzoSchemaMapQWizardPage
  *
  */
  public VtzoSchemaMapQWizardPage(EwtContainer appPanel, String label,
      String tooltip, VtzBaseWizard clonedWizard)
  {
    // The tooltip argument is ignored and an empty string is passed.
    super(appPanel, label, "", clonedWizard);

  }

  public void addControlsToDataArea()
  {
    super.addControls();
  }

  /**
   * displaySchemaMapWizardPage: To either add or remove the map wizard page
   * depending on whether the "no schema match" radio button is selected.
   */
  public void displaySchemaMapWizardPage()
  {
    // Choosing no schema match drops the map page; any other choice makes sure it exists.
    if (noSchemaMatchRadioButton.getState())
    {
      wiz.removeSchemaMapWizardPage();
    } else
    {
      wiz.createSchemaMapWizardPage();
    }
  }

  /*###
  *
  * This method handles any item events. It refreshes the title and adds or
  * removes the schema map wizard page.
  *
  */
  public void itemStateChanged(ItemEvent e)
  {
    // The title is refreshed first, then the page set is adjusted for the radio choice.
    this.wiz.displayTitle(this);
    this.displaySchemaMapWizardPage();
  }

  /*###
  *
  * loadDefaultInitialFields is called when the wizard is displayed to fill in
  * the title. It then adds or removes the schema map wizard page.
  */
  public void loadDefaultInitialFields()
  {
    // Runs on every selection, so the map page is added or removed to match the current radio
    // state.
    this.wiz.displayTitle(this);
    displaySchemaMapWizardPage();
  }

  /*###
  *
  * loadSchemaNames: This method loads the schema names of the right and left
  * repositories Not implemented for SchemaMapping Q.
  */
  public void loadSchemaNames()
  {
  }

  /*###
  *
  * onSelection is being overridden to call the function
  * loadDefaultInitialFields after the super class selection handling.
  */
  public void onSelection() throws VtzException
  {
    // The super class selection handling runs before the fields are loaded from the wizard.
    super.onSelection();

    this.loadDefaultInitialFields();
  }

  public void onShow()
  {
    ((LWComponent) (getParent())).setHelpBook("master");
    ((LWComponent) (getParent())).setHelpTopic("vtzMap_SchemaQ_page");
  }

  public void saveDeployObject(VtzDeployWizardObject deployWizObject)
  {
    this.pageDeployObject = deployWizObject;
  }

  public void saveWizard(VtzDeployWizInterface wiz)
  {
    this.wiz = wiz;
  }

  public void wizardValidatePage(WizardEvent e)
  {
  }

}
