/*
 * Shows the plan's options as a property sheet inside the Quick Change wizard, titled as step 4 of
 * 6. The constructor lays out a message and image above an empty options container and registers
 * the page as its own validate listener. Each time the page is shown, onSelection rebuilds the
 * sheet only when the wizard's plan id differs from the one it last built, so edits survive going
 * back and forth. On leaving, wizardValidatePage writes the plan to its data source; the wizard
 * then moves on, stays on this page with an alert, or exits the application.
 */
package oracle.sysman.vtz.vtzq;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.vtoz.VtozASMPropertySheet;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzqOptionsPage extends VtzBaseWizardPage
  implements WizardValidateListener
{

  /** container for the main panel's options panel */
  EwtContainer options = new EwtContainer();

  /** property sheet object for the plan options  */
  VtozASMPropertySheet  propertySheet = null;

/**
 *       constructor, sets help text for the page and
 *       builds the main panel for the wizard
 */
  public VtzqOptionsPage(EwtContainer page_holder,String label,
                      VtzBaseWizard wizObj)
  {
    super(page_holder,label,wizObj);
    buildMainPanel();
    ((LWComponent)page_holder).setHelpBook("master");
    ((LWComponent)page_holder).setHelpTopic("vtzPlan_Information_page");
  }

  /** builds up the GUI of the page */
  private void buildMainPanel()
  {
    Image img = wiz.getImageBundle().getImage("1102");
    // Registered under tracker ID 1. The wizard's run() waits for ID 1 only after it has released
    // createWizard on ID 0, so this image never delays the first display of the wizard.
    wiz.globalTracker.addImage(img, 1);

    ImageCanvas lab_pix = new ImageCanvas(img);

    MultiLineLabel message_text = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                            wiz.getMessageBundle().getMessage("3011",false));
    message_text.setAlignment(1);
    message_text.setFont(wiz.theFont);

    GridBagLayout gbl = null;
    GridBagConstraints gblConstraints = null;


// topPan
    EwtContainer topPan=new EwtContainer();
    // The message sits at the top and the image fills the rest of the top panel.
    topPan.setLayout(new BorderLayout());
    topPan.add(message_text,"North");
    topPan.add(lab_pix,"Center");
//-end of topPan

//------ mainPan

    EwtContainer mainPan=new EwtContainer();
    gbl = new GridBagLayout();
    gblConstraints = new GridBagConstraints();
      // The page listens to its own validation, so wizardValidatePage runs when the user tries to
      // leave it.
      addWizardValidateListener(this);
      mainPan.setLayout(new BorderLayout());
      // options starts empty; onSelection fills it with the property sheet.
      mainPan.add(options,BorderLayout.CENTER);


    wizardLayout(topPan,mainPan);
  }

  /**
   * Id of the plan the current sheet was built for. Its start value of -1 equals getPlanId's
   * no-plan result, so while there is no backend plan no sheet is built.
   */
  int m_curPlanId = -1;
  /** Called each time the page is made visible */
  public void onSelection() throws VtzException
  {
    super.onSelection();
    try
    {

      wiz.setTitle(wiz.getMessageBundle().getMessage("2001",false)+
                   wiz.getMessageBundle().getMessage("0007",false)+
                   wiz.getMessageBundle().getMessage("3011",false)+
                   wiz.getMessageBundle().getMessage("0006",false)+4+
                   wiz.getMessageBundle().getMessage("0008",false)+6);


      // Example: on the first visit with plan 7, -1 != 7 and the sheet is built. A revisit with
      // plan 7 keeps the existing sheet and its edits. If the plan becomes 8, the sheet is
      // rebuilt.
      if((((VtzqQuickChangeWizard)wiz).getPlanId()) != m_curPlanId){
        options.removeAll();
        ((VtzqQuickChangeWizard)wiz).getVtozPlan().setAdvMode(false);
        ((VtzqQuickChangeWizard)wiz).getVtozPlan().setNameEditable(true);
        // A name carrying the plan prefix is cleared both on the plan object and on its
        // server-object view, so the sheet opens with a blank, editable name.
        if((((VtzqQuickChangeWizard)wiz).getVbozPlan()).getObjectName().
                          startsWith(VtzApp.PLAN_PREFIX)){
            ((VtzqQuickChangeWizard)wiz).getVbozPlan().setObjectName("");
            ((ServerObject)(((VtzqQuickChangeWizard)wiz).getVbozPlan())).setName("");
        }
        propertySheet  = new VtozASMPropertySheet(wiz, false);
        propertySheet.createEmbedded( ((VtzqQuickChangeWizard)
                                               wiz).getVtozPlan(),options);
        propertySheet.setAdvMode(false);
        // validate lays out the sheet just added to options.
        options.validate();
        m_curPlanId = (((VtzqQuickChangeWizard)wiz).getPlanId());
      }
      // 3 is the OptionsPage index.
      wiz.previousPage = 3;
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.stackTrace(e);
      // The trace keeps the stack; callers see only the message, wrapped as a VtzException.
      throw new VtzException(e.getMessage());
    }
  }

  public void wizardValidatePage(WizardEvent evt)
  {
    ((VtzqQuickChangeWizard)wiz).getVbozPlan().setManuelCreating(true);
    boolean isInsufficientInit = false;
    boolean exceptionCaught = false;
    String errorMessage = "";
    try
    {
      (((VtzqQuickChangeWizard)wiz).getVtozPlan()).updateDataSource(true);
    }
   catch (VboInsufficientInitException e)
   {
          isInsufficientInit = true;
          errorMessage = "VboInsufficientInitException";
   }
    catch (VboValidateException e)
    {
      exceptionCaught = true;
      errorMessage = e.reason;
    }
    catch (VboDataSourceUpdateException e)
    {
      exceptionCaught = true;
      errorMessage = e.reason;
    }
    ((VtzqQuickChangeWizard)wiz).getVbozPlan().setManuelCreating(false);
    // By this point the manual-creating flag set above has been cleared, both on success and after
    // any of the three caught exceptions.
    if (isInsufficientInit)
    {
      // Exit code 2, with the bundle message followed by the exception's class name.
      wiz.getVtzApp().exitApp(2,
                           true,
                           wiz.getMessageBundle().
	getMessage("0026",false) + errorMessage);
    }
    else
    {
      if (exceptionCaught)
      {
        ((Cancelable)evt).cancel();
        // Cancelling the event keeps the wizard on this page while the reason is shown.
        wiz.getVtzApp().getEwtAlert(errorMessage,0,1).runAlert();
      }
    }
  }

}
