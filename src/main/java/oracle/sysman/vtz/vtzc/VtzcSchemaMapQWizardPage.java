/*
 * Asks whether the schemas of the two sides should be mapped, and adds or removes the schema
 * mapping definition page to match. Radio selections update the wizard's schema-match flag and
 * page list at once. loadDefaultInitialFields reapplies the current answer each time the page
 * loads. On Next the wizard reloads its left and right vectors when no mapping was chosen. diffwiz
 * must be set through saveWizard before any of these run.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzSchemaMapQWizardPage;

/**
 *
 * Question asking the user whether the schemas of both sides should be mapped.
 */
public class VtzcSchemaMapQWizardPage extends VtzSchemaMapQWizardPage  implements ItemListener, WizardValidateListener  
{

  public VtzDiffWizardObject pageDiffObject;
  public VtzcDiffWiz diffwiz;
  private String leftSchemaName;    
  private String rightSchemaName;

  /**
   * Constructs a schema name question page    
   * 
   * @param parent EwtContainer
   * @param firstName String
   * @param secondName String
   * @param diff VtzBaseWizard
   * @throws MalformedURLException
   */
  public VtzcSchemaMapQWizardPage(EwtContainer parent, String firstName, String secondName, VtzBaseWizard diff) throws MalformedURLException
  {
      // The third argument is an empty string; secondName is not passed on.
      super(parent, firstName, "", diff);  
  }
  
  public  void addControls()
  {
    // Like the other pages of this wizard, the page hears its own validation (Next).
    addWizardValidateListener(this);
    // The listener is registered before the superclass builds the controls.
    super.addControls();    
  }

  public LWCheckbox getNoSchemaMatchRadioButton()
  {
    return noSchemaMatchRadioButton;  
  }

  public void itemStateChanged(ItemEvent evt) 
  { 
    // A switch delivers a deselect event for one button and a select event for the other; only the
    // select event acts, so the page list changes once per switch.
    if (evt.getStateChange() != ItemEvent.SELECTED)
      return;
    if (evt.getSource() == noSchemaMatchRadioButton )
    {
      diffwiz.setSchemaMatchFlag(false);
      diffwiz.removeSchemaMapDefWizardPage();
    }
    else if (evt.getSource() == yesSchemaMatchRadioButton)
    {
      diffwiz.setSchemaMatchFlag(true);                                  
      diffwiz.createSchemaMapDefWizardPage();
    }  
  }
  
  /**
   * Called by the wizard framework to load the beginning state of the page
   */
  public void loadDefaultInitialFields()
  {   
    // The numbers appended after the message texts here are 4 and 11.
    diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009",false) 
                     +
                     VtzBaseWizard.getMessageBundle().getMessage("0007",false)
                     +
                     VtzBaseWizard.getMessageBundle().getMessage("6003",false) +  
                     VtzBaseWizard.getMessageBundle().getMessage("0006",false) + 
                     4 + VtzBaseWizard.getMessageBundle().getMessage("0008",false) + 11);

    // When yes is selected, only the mapping page is created; the schema-match flag keeps whatever
    // value it already had.
    if (noSchemaMatchRadioButton.getState() == true )
    {
      diffwiz.setSchemaMatchFlag(false);
      diffwiz.removeSchemaMapDefWizardPage();
    }  
    else
    {                        
      diffwiz.createSchemaMapDefWizardPage();
    }    
  }
  
  public void onShow()
  {   

    ((LWComponent) getParent()).setHelpBook("master");
    ((LWComponent) getParent()).setHelpTopic("vtzMap_SchemaQ_page_Compare_Database_Objects");
  }

  public void saveDiffObject(VtzDiffWizardObject pageDiffObject) 
  {
    this.pageDiffObject = pageDiffObject;
  }

  public void saveWizard(VtzcDiffWiz diffwiz) 
  {
    this.diffwiz = diffwiz;
  }

  public void wizardValidatePage(WizardEvent e) 
  {
    // The vectors are rebuilt only when mapping was declined; with mapping on, the mapping page
    // supplies the schema names instead.
    if ( diffwiz.getSchemaMatchFlag() == false )
      diffwiz.reloadLeftAndRightVectors(); 
  }      
}
