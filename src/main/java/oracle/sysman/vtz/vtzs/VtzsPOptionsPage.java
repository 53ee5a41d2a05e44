/*
 * Hosts an embedded property sheet for the sync plan and checks the edited plan when the wizard
 * validates the page. onSelection rebuilds the sheet only when the wizard reports a plan id
 * different from the one last built. Before building, it pushes the wizard's tablespace, storage
 * and constraint-matching flags into the plan. wizardValidatePage writes the sheet's values back
 * through updateDataSource and then, depending on which exception comes back, cancels the page
 * change with an alert or exits the application.
 */
package oracle.sysman.vtz.vtzs;

import java.awt.BorderLayout;
import java.awt.Component;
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
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozASMPropertySheet;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzsPOptionsPage extends VtzBaseWizardPage
                              implements WizardValidateListener
{
	/**
	 * Holds the property sheet; it is emptied and refilled on each rebuild in onSelection.
	 */
	EwtContainer options = new EwtContainer();
	VtozASMPropertySheet propertySheet = null;
	/**
	 * The plan id the current sheet was built for. The value -1 makes the first selection rebuild,
	 * unless the wizard itself reports -1.
	 */
	int m_curPlanId = -1;

  public VtzsPOptionsPage(EwtContainer panel, String label, VtzBaseWizard wz)
  {
  	super(panel, label, wz);
    buildMainPanel();
		
  }

  private void buildMainPanel()
  {
    Image advancedImg = wiz.getImageBundle().getImage("1102");
    wiz.globalTracker.addImage(advancedImg,1);
    Component imageCmp = new ImageCanvas(advancedImg);
    imageCmp.setSize(190, 380);

    MultiLineLabel descrLabel=new MultiLineLabel(WordWrapper.getTextWrapper()
        , VtzBaseWizard.getMessageBundle().getMessage(
                       "3011",false));
    descrLabel.setAlignment(1);
    descrLabel.setFont(wiz.theFont);
    
    EwtContainer head = new EwtContainer();
    head.setLayout(new BorderLayout());
		
    head.add(descrLabel, BorderLayout.NORTH);
    head.add(imageCmp, BorderLayout.CENTER);
	
	EwtContainer content = new EwtContainer();
	GridBagLayout gbl = new GridBagLayout();	
	GridBagConstraints c = new GridBagConstraints();
	
	addWizardValidateListener(this);
	
	content.setLayout(new BorderLayout());
	content.add(options,BorderLayout.CENTER);	
	
	wizardLayout(head, content);
  }
  
    public void onSelection() throws VtzException
    {
      // Hides the page at index 3 of the wizard's list. The title that follows ends with the
      // literal 5 after message 0006 and 7 after message 0008.
      super.onSelection();
      (( VtzBaseWizardPage)wiz.pages.elementAt(3)).setVisible(false);

      wiz.setTitle(
		  VtzBaseWizard.getMessageBundle().getMessage("5001",false) +
		  VtzBaseWizard.getMessageBundle().getMessage("0007",false) +
		  VtzBaseWizard.getMessageBundle().getMessage("3011",false) +
		  VtzBaseWizard.getMessageBundle().getMessage("0006",false) + 5 +
		  VtzBaseWizard.getMessageBundle().getMessage("0008",false) + 7);
	  	  
	  try 
	  {
		// rebuild the property sheet only when the plan has changed
		if (((VtzsSyncWizard)wiz).getPlanId() != m_curPlanId)
		{
		    options.removeAll();
			((VtoObject)((VtzsSyncWizard)wiz).getVtozPlan()).setAdvMode(true);
			((VtzsSyncWizard)wiz).getVtozPlan().setNameEditable(true);
			((VtzsSyncWizard)wiz).getVtozPlan().setCopyPerTable(false);
			((VtzsSyncWizard)wiz).getVbozPlan().setIgnoreTablespace(((VtzsSyncWizard)wiz).getIgnoreTableSpaceFlag());
			((VtzsSyncWizard)wiz).getVbozPlan().setIgnorePhysical(((VtzsSyncWizard)wiz).getIgnoreStorageAttrsFlag());
			// Matching by name turns definition matching off: a name flag of true gives
			// setMatchConstsByDef(false, false). Otherwise definition matching is on, and the
			// second argument carries the ignore-constraint-name-differences flag.
			if(((VtzsSyncWizard)wiz).getMatchConstraintsByNameFlag()==true){
				((VtzsSyncWizard)wiz).getVbozPlan().setMatchConstsByDef(false,false);
			}
			else{
     			((VtzsSyncWizard)wiz).getVbozPlan().setMatchConstsByDef(true, ((VtzsSyncWizard)wiz).getIgnoreConstraintNameDiffsFlag());
			}
			// A plan name beginning with VtzApp.PLAN_PREFIX is blanked on both the plan and its
			// ServerObject view before the sheet is built from it.
			if (((VtzsSyncWizard)wiz).getVbozPlan().getObjectName().startsWith(VtzApp.PLAN_PREFIX))
			{
				((VtzsSyncWizard)wiz).getVbozPlan().setObjectName("");
				((ServerObject) ((VtzsSyncWizard)wiz).getVbozPlan()).setName("");
			}
			propertySheet = new VtozASMPropertySheet(wiz,false);
			propertySheet.createEmbedded(((VtzsSyncWizard)wiz).getVtozPlan(),options);
			propertySheet.setAdvMode(true);
			// Lays out the newly added sheet inside the options container.
			options.validate();
			// Recorded only after the whole block succeeds. If anything above throws, the old id
			// remains and the next selection tries the rebuild again.
			m_curPlanId = ((VtzsSyncWizard)wiz).getPlanId();
		}
	  } catch (VboInsufficientInitException exc)
		{
		VxxtTRACE.stackTrace(exc);
		// The stack is traced, then the failure reaches the wizard as a VtzException whose text is
		// just the exception's class name.
		throw new VtzException("VboInsufficientInitException");
	  }
    // Reached only when no exception escaped the rebuild block.
    wiz.previousPage = 4;
    }
	
	public void onShow() 
	{
		((LWComponent)this.getParent()).setHelpBook("master");
		((LWComponent)this.getParent()).setHelpTopic("vtzPlan_Information_page");
	}

	  /**
	   * The manual-creating flag brackets the updateDataSource call. It is reset after the try
	   * whichever of the three caught exceptions occurred.
	   */
	  public void wizardValidatePage(WizardEvent event)
	  {
		((VtzsSyncWizard)wiz).getVbozPlan().setManuelCreating(true);
		String m_title = "";
		// Init failures and validation or update failures take separate paths below; m_title
		// carries the text for either path.
		boolean m_init_err = false, m_mismatch_err = false;
		try {
			((VtoObject)((VtzsSyncWizard)wiz).getVtozPlan()).updateDataSource(true);
		} catch (VboInsufficientInitException exc)
		  {
			m_init_err = true;
			m_title = "VboInsufficientInitException";
		} catch (VboValidateException ve)
	   	{
			m_mismatch_err = true;
			m_title = ve.reason;
		} catch (VboDataSourceUpdateException dsue)
	   	{
			m_mismatch_err = true;
			m_title = dsue.reason;
		}
		((VtzsSyncWizard)wiz).getVbozPlan().setManuelCreating(false);
			
		if (m_init_err)
		{
			// Insufficient initialization ends the application with code 2 and shows message 0026
			// followed by the exception name.
			wiz.getVtzApp().exitApp(2, true, 
			  VtzBaseWizard.getMessageBundle().getMessage("0026",false) + m_title);		
		
		} else if (m_mismatch_err)
		{
		  ((Cancelable)event).cancel();
		  // Validation and update failures cancel the wizard event, then show the failure's reason
		  // text in an alert.
		  wiz.getVtzApp().getEwtAlert(m_title, 0, 1).runAlert();
	  	}
		 
	  }

}
