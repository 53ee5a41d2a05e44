/*
 * Builds the options page of the propagate wizard, which embeds a property sheet for the wizard's
 * current plan beside an image and a caption. onSelection rebuilds the sheet only when the
 * wizard's plan id differs from m_curPlanId, so returning to the page with the same plan keeps the
 * sheet in place. setCurPlanId lets other code change that stored id. Leaving the page writes the
 * plan to its data source. An init failure exits the application, a validation or update failure
 * cancels navigation and shows an alert, and success refreshes the detail on wizard page 5.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozASMPropertySheet;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

public class VtzgOptionsPage extends VtzBaseWizardPage 
  implements WizardValidateListener
{
  
  //~ Instance fields --------------------------------------------------------

    EwtContainer options =  new EwtContainer();
    /**
     * Replaced by a new sheet on each rebuild in onSelection.
     */
    VtozASMPropertySheet propertySheet = null;
  /**
   * Starts at -1, so the first onSelection rebuilds unless the wizard reports -1 as its plan id.
   */
  int m_curPlanId = -1;
  
  //~ Constructors -----------------------------------------------------------

  /**
   * Creates a new VtzgOptionsPage object.
   */
  public VtzgOptionsPage(
    EwtContainer  aContainer,
    String        aString,
    VtzBaseWizard aWizard
  )
  {
    super(aContainer, aString, aWizard);
    buildMainPanel();
    ((LWComponent)aContainer).setHelpBook("master");
    ((LWComponent)aContainer).setHelpTopic("vtzPlan_Options_page_DB_Propagate");
  }

  private void buildMainPanel()
  {
    // add the validator to the page.
    addWizardValidateListener(this);

    Image imageRaw = wiz.getImageBundle().getImage("1204");
    // Registers the image with the wizard's shared tracker under id 1.
    wiz.globalTracker.addImage(imageRaw,1);
    Component imageVtz = new ImageCanvas(imageRaw);
    imageVtz.setSize(190, 380);

    MultiLineLabel Info =
      new MultiLineLabel(WordWrapper.getTextWrapper(),
        VtzBaseWizard.getMessageBundle().getMessage("4024", false));
    Info.setAlignment(1);
    Info.setFont(wiz.theFont);

    /**** Left side Panel */
    EwtContainer leftPanel = new EwtContainer();
    leftPanel.setLayout(new BorderLayout());
    leftPanel.add(Info, BorderLayout.NORTH);
    leftPanel.add(imageVtz, BorderLayout.CENTER);

    /**** Right side Panel */
    EwtContainer rightPanel = new EwtContainer();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    rightPanel.setLayout(new BorderLayout());
    
    
      ((VtzgPropagateWizard)wiz).m_deploy = new LWCheckbox("Execute the changes?",true);
      // The options container is added empty here and filled by onSelection.
      rightPanel.add(options, BorderLayout.CENTER);

    wizardLayout(leftPanel, rightPanel);
  }
  
  /** 
   * Sets the title and rebuilds the option sheet when the plan has changed.
   */
  public void onSelection() throws VtzException
  {
    super.onSelection();

    // Builds the title as step 5 of 11, using the same 4024 message as the page caption.
    wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("4001", false) + 
                 VtzBaseWizard.getMessageBundle().getMessage("0007", false) + 
                 VtzBaseWizard.getMessageBundle().getMessage("4024", false) +
                 VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 
                 5 + 
                 VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 
                 11);
    if (((VtzgPropagateWizard)wiz).getPlanId() != m_curPlanId)
    {
      // Clears the previous sheet's components before embedding the sheet for the new plan.
      options.removeAll();

      ((VtoObject)((VtzgPropagateWizard)wiz).m_plan).setAdvMode(true);
      ((VtzgPropagateWizard)wiz).m_plan.setNameEditable(true);
      propertySheet = new VtozASMPropertySheet(wiz, false);
      
      // Embeds the sheet's pages for m_plan inside the options container.
      propertySheet.createEmbedded(((VtzgPropagateWizard)wiz).m_plan, options);
      propertySheet.setAdvMode(true);
      
      // remove the first page of the embedded sheet
      propertySheet.removePage(0);
      
      // Lays out again, since components were added to a container that is already part of the
      // page.
      options.validate();
      
      // Records the id only after a successful build, so a later visit with the same plan skips
      // the rebuild.
      m_curPlanId = ((VtzgPropagateWizard)wiz).getPlanId();
    }
    wiz.previousPage = 4;

  }
  
  
  public void setCurPlanId(int curPlanId)
  {
    m_curPlanId = curPlanId;
  }

  /** 
   * Writes the plan to its data source before leaving the page.
   */
  public void wizardValidatePage(WizardEvent wp)
  {
    // mark the plan for saving if the work is to be saved as a plan
    if (((VtzgPropagateWizard)wiz).isSaveWorkAsPlan())
      ((VtzgPropagateWizard)wiz).m_planBackEnd.setManuelCreating(true);
    else
      ((VtzgPropagateWizard)wiz).m_planBackEnd.setManuelCreating(false);

    // Two flags separate an init failure, which ends the application, from a validation or update
    // failure, which only keeps the user on the page.
    boolean isBackEndFailedOnInit = false, isBackEndFailedOnVal = false;
    String  backEndErrMsg = "";

    try
    {
      ((VtoObject)((VtzgPropagateWizard)wiz).m_plan).updateDataSource(true);
    }
    catch(VboInsufficientInitException insufficientInitEx)
    {
      isBackEndFailedOnInit = true;
      // This exception's reason is not read; the exception's name is used as the error text
      // instead.
      backEndErrMsg = "VboInsufficientInitException";
    }
    catch (VboValidateException validateEx)
    {
      isBackEndFailedOnVal = true;
      backEndErrMsg = validateEx.reason;
    }
    catch (VboDataSourceUpdateException updateEx)
    {
      isBackEndFailedOnVal = true;
      backEndErrMsg = updateEx.reason;
    }

    // reset the manual-creation flag
    ((VtzgPropagateWizard)wiz).m_planBackEnd.setManuelCreating(false);

    // Example: an init failure exits with code 2 and a message made of text 0026 followed by the
    // exception name; the event is not cancelled.
    if (isBackEndFailedOnInit)
    {
      // the app exits, so the event is not cancelled
      wiz.getVtzApp().exitApp(2, true,
           VtzBaseWizard.getMessageBundle().getMessage("0026", false) +
           backEndErrMsg);
    }
    else if (isBackEndFailedOnVal)
    {
      ((Cancelable)wp).cancel();

      // Shows the reason from the failed validation or update.
      wiz.getVtzApp().getEwtAlert(
          backEndErrMsg,
          0, 1).runAlert();
    }
    
    // update the plan detail on the edit page
    if (!isBackEndFailedOnInit && !isBackEndFailedOnVal)
    {
      ((VtzgEditPage)wiz.getPage(5)).refreshDetail();
    }
    
  }
}
