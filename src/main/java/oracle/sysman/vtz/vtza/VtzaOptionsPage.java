/*
 * Plan-properties page of the alter wizard: it embeds a property sheet for the wizard's current
 * plan and, on Next, writes the edits back to the data source. onSelection rebuilds the sheet only
 * when the wizard's plan id differs from the one last shown, so moving back and forth with the
 * same plan keeps the existing sheet. Validation sets the backend's manual-creating flag around
 * the update. It then ends the application, cancels the move with an alert, or lets the wizard
 * advance.
 */
package oracle.sysman.vtz.vtza;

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

/** This is the page in the wizard that lets the user edit the plan property data. */
public class VtzaOptionsPage extends VtzBaseWizardPage implements WizardValidateListener
{
  /**
   * Holds the embedded property sheet; it is emptied and refilled when the plan changes.
   */
  EwtContainer            options = new EwtContainer();
  VtozASMPropertySheet    propertySheet = null;
  /**
   * Plan id whose sheet is on screen; it starts at -1, so the first selection builds a sheet for
   * any other id.
   */
  int      m_curPlanId = -1 ;

  public VtzaOptionsPage(EwtContainer aParent, String aPage, VtzBaseWizard aWiz)
  {
    super(aParent, aPage, aWiz);
    buildMainPanel();

    ((LWComponent)aParent).setHelpBook("master");
    ((LWComponent)aParent).setHelpTopic("vtzPlan_Information_page");

  }


  private void buildMainPanel()
  {
    Image image = wiz.getImageBundle().getImage("1102");

	// Load and attach the image to the component
    wiz.globalTracker.addImage(image, 1);
    Component flash = new ImageCanvas(image);
    flash.setSize(190,380);

    MultiLineLabel txt1 = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                VtzBaseWizard.getMessageBundle().getMessage("3011", false));
    txt1.setAlignment(1);
    txt1.setFont(wiz.theFont);

    EwtContainer right = new EwtContainer();
    right.setLayout(new BorderLayout());
    right.add(txt1, BorderLayout.NORTH);
    right.add(flash, BorderLayout.CENTER);

    EwtContainer left = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints lc = new GridBagConstraints();

    addWizardValidateListener(this);

    left.setLayout(new BorderLayout());
    ((VtzaAlterWizard)wiz).deploy = new LWCheckbox("Execute the changes?", true);
    left.add(options, BorderLayout.CENTER);

    wizardLayout(right, left);
  }


  public void onSelection() throws VtzException
  {
    super.onSelection();

      wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("3001", false)
             + VtzBaseWizard.getMessageBundle().getMessage("0007", false)
             + VtzBaseWizard.getMessageBundle().getMessage("3011", false)
             + VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 5
             + VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 10);

  //Reset props.
    if (((VtzaAlterWizard)wiz).getPlanId() != m_curPlanId) {
      options.removeAll();
      ((VtoObject)((VtzaAlterWizard)wiz).m_plan).setAdvMode(false);
      ((VtzaAlterWizard)wiz).m_plan.setNameEditable(true);
      // The plan is switched to basic mode with an editable name before the sheet is built from
      // it, and the sheet is then kept in basic mode as well.
      propertySheet = new VtozASMPropertySheet(wiz);
      propertySheet.createEmbedded(((VtzaAlterWizard)wiz).m_plan, options);
      propertySheet.setAdvMode(false);

      // Lays out the children that were added to the holder after removeAll.
      options.validate();
      m_curPlanId = ((VtzaAlterWizard)wiz).getPlanId();
    }
     wiz.previousPage=4;
  }


  public void wizardValidatePage(WizardEvent w)
  {
    ((VtzaAlterWizard)wiz).m_planBackEnd.setManuelCreating(true);
    // The manual-creating flag set above is cleared after the update for each of the three caught
    // exceptions.
    boolean insufficientInitFailure =false;
    boolean validateFailure = false;
    String exceptionReason = "";

    try
    {
         ((VtoObject)((VtzaAlterWizard)wiz).m_plan).updateDataSource(true);
    }
    catch(VboInsufficientInitException e)
    {
         insufficientInitFailure=true;
         // This exception has no reason field, so its class name becomes the text appended to
         // message 0026.
         exceptionReason = "VboInsufficientInitException";
    }
    catch(VboValidateException e)
    {
         validateFailure=true;
         exceptionReason = e.reason;
    }
    catch(VboDataSourceUpdateException e)
    {
         validateFailure=true;
         exceptionReason = e.reason;
    }

    ((VtzaAlterWizard)wiz).m_planBackEnd.setManuelCreating(false);
    // A missing initialization ends the application with code 2. A validation or update failure
    // cancels the page change and shows the reason in an alert, which keeps the user on this page.
    if(insufficientInitFailure)
            wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false)+exceptionReason);
    else if(validateFailure)
    {
      ((Cancelable)w).cancel();
      wiz.getVtzApp().getEwtAlert(exceptionReason, 0, 1).runAlert();
    }
  }

  }
