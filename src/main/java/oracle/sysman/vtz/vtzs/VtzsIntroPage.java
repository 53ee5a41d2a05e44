/*
 * The first page of the synchronization wizard: message 5002 and an icon on the left side, and
 * message 5003 on the right side. The help book and topic are set when the page is constructed.
 * Showing the page sets the wizard title and records page 0 as the previous page. Validation does
 * nothing, so this page never holds the user back.
 */
package oracle.sysman.vtz.vtzs;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

public class VtzsIntroPage 
	extends VtzBaseWizardPage 
	implements WizardValidateListener
{

	public VtzsIntroPage(EwtContainer parent, 
						 String desc, 
						 VtzsSyncWizard wiz)
	{
		super(parent, desc, wiz);
		buildMainPanel();
		parent.setHelpBook("master");
		parent.setHelpTopic("vtzIntroduction_page_Synchronization");
	}

	private void buildMainPanel()
	{
		addWizardValidateListener(this); 

		//---- this first label is actually the text on the right hand size of GUI ----
		MultiLineLabel mess = new MultiLineLabel(WordWrapper.getTextWrapper(),
										VtzBaseWizard.getMessageBundle().getMessage("5003", false));
		mess.setAlignment(1);

		EwtContainer temp = new EwtContainer();
		temp.setLayout(new GridLayout(1, 1));
	
		// Gives the right-hand text area a fixed size of 506 by 570.
		temp.setSize(506,570);

		temp.add(mess);

		//---- this second text field is the text on the left hand side ---
		MultiLineLabel mess2 = new MultiLineLabel(WordWrapper.getTextWrapper(),
										VtzBaseWizard.getMessageBundle().getMessage("5002", false));

    	mess2.setFont(wiz.theFont);
   		mess2.setAlignment(1);

	
		//---- icon on the left-hand side ---
		EwtContainer iconUp = new EwtContainer();
		Image  im2 = wiz.getImageBundle().getImage("1300");
		wiz.globalTracker.addImage(im2,0);
		ImageCanvas icon = new ImageCanvas(im2);

		iconUp.setLayout(new GridLayout(1, 1));
		EwtContainer t = new EwtContainer();
		t.setLayout(new BorderLayout(5, 0));
		t.add(mess2, "North");
		t.add(icon, "Center");
	
		wizardLayout(t, temp);
	}


	public void onSelection() throws VtzException
	{
		super.onSelection();       

		if(wiz != null)
		{
			// Message 5002 is used both here and as the left-hand text; the integers 1 and 7 are
			// added as text.
			wiz.setTitle(
				VtzBaseWizard.getMessageBundle().getMessage("5001", false) +
				VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
				VtzBaseWizard.getMessageBundle().getMessage("5002", false) +
				VtzBaseWizard.getMessageBundle().getMessage("0006", false) +
				1 + 
				VtzBaseWizard.getMessageBundle().getMessage("0008", false) +
				7);
		}

		wiz.previousPage = 0;
	}

   	/**
   	 * Left empty, so validating this page has no effect on the wizard.
   	 */
   	public void wizardValidatePage(WizardEvent e)
   	{
   	}
}
