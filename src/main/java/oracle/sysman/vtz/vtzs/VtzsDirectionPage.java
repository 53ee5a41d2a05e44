/*
 * A synchronization wizard page where the user picks a direction between the wizard's left and
 * right names, using two checkboxes in one group. A matching direction image is swapped in as the
 * choice changes. The left option starts selected, and isLeftImage tracks which image is currently
 * shown. On validation the choice is copied into the page at wizard index 2, the wizard copies its
 * maps, and the current schema map is reversed when the right option is chosen. Showing the page
 * sets the title, stops the wizard's m_thread if one is set, and records page 1 as the previous
 * page.
 */
package oracle.sysman.vtz.vtzs;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

public class VtzsDirectionPage 
	extends VtzBaseWizardPage
	implements WizardValidateListener,
				ItemListener
{
	private LWCheckbox 	left  		= null;
	private LWCheckbox	right 		= null;

	private ImageCanvas leftImageCanvas 	= null;
	private ImageCanvas rightImageCanvas 	= null;
	/**
	 * True while imageHolder shows rightImageCanvas, which goes with the left option; false while
	 * it shows leftImageCanvas.
	 */
	private boolean		isLeftImage		= false;
	private	EwtContainer	 	imageHolder		= new EwtContainer(); 

	public VtzsDirectionPage
						(EwtContainer parent, 
						String desc, 
						VtzsSyncWizard wiz)
	{
		super(parent, desc, wiz);
		buildMainPanel();
	}

	private void buildMainPanel()
	{
		addWizardValidateListener(this); 
		
		//---- load images ----
		Image  leftImage = wiz.getImageBundle().getImage("1301");
		Image  rightImage = wiz.getImageBundle().getImage("1302");
		wiz.globalTracker.addImage(leftImage,1);
		wiz.globalTracker.addImage(rightImage,1);
		leftImageCanvas = new ImageCanvas(leftImage);
		rightImageCanvas = new ImageCanvas(rightImage);

		//---- init image holder w/ rightImageCanvas ----
		imageHolder.removeAll();
		imageHolder.setLayout(new GridLayout(1,1));
		imageHolder.add(rightImageCanvas);
		isLeftImage = true;	

		//---- top label ----
		MultiLineLabel mess = new MultiLineLabel(WordWrapper.getTextWrapper(),
										VtzBaseWizard.getMessageBundle().getMessage("5005", false));

  		mess.setFont(wiz.theFont);
		mess.setAlignment(1);

		//---- middle panel holding title label and direction image ---
		EwtContainer middle = new EwtContainer();
		middle.setLayout(new BorderLayout(5,0));
		middle.add(mess, "North");
    	middle.add(imageHolder, "Center");
	
		//---- description of direction selection ----
    	MultiLineLabel mess2 = new MultiLineLabel(WordWrapper.getTextWrapper(),
										VtzBaseWizard.getMessageBundle().getMessage("5006", false));
    	mess2.setAlignment(1);
	
		//---- init radio button ----
    	Container messPane 	= new EwtContainer();
		Container rightPane = new EwtContainer();

		EwtContainer	t = new EwtContainer();
		t.setLayout(new BorderLayout(5, 0));
		t.add(mess2, "North");
		t.add(rightPane, "Center");
	
    	// Sharing one group makes the two checkboxes mutually exclusive.
    	LWCheckboxGroup	directionChoices = new LWCheckboxGroup();	
		// The left option reads message 5007, left name, message 5008, right name. The right
		// option swaps the two messages and keeps the names in the same order.
		left = new LWCheckbox 
			(VtzBaseWizard.getMessageBundle().getMessage("5007",false) + " " +
		 	((VtzsSyncWizard)wiz).getLeftName() + "  " + VtzBaseWizard.getMessageBundle().getMessage("5008",false) + " " + 
			((VtzsSyncWizard)wiz).getRightName(), true, directionChoices);

		left.addItemListener(this);	

		right = new LWCheckbox 
			(VtzBaseWizard.getMessageBundle().getMessage("5008",false) + " " + ((VtzsSyncWizard)wiz).getLeftName() +
		 	"  " + VtzBaseWizard.getMessageBundle().getMessage("5007",false) + " " + 
			  ((VtzsSyncWizard)wiz).getRightName() ,false, directionChoices);

		right.addItemListener(this);	

		messPane.setLayout(new GridLayout(2,1));
		messPane.add(left);
		messPane.add(right);

		rightPane.setLayout(new BorderLayout());
		rightPane.add(messPane, "North");

		wizardLayout(middle, t);
	}


	/**
	 * Returns true exactly when the left option is chosen.
	 */
	public boolean getSelectedDirection()
	{
		if(left.getState() == true)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Called for both checkboxes; the flag checks stop the same canvas from being added again. For
	 * example, clicking right while isLeftImage is true puts leftImageCanvas in the holder and
	 * sets the flag to false, and a second click on right changes nothing.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		//---- replace image when user select other direction option ---
		if(left.getState() == true && !isLeftImage)
		{
			imageHolder.removeAll();
			imageHolder.setLayout(new GridLayout(1,1));
			imageHolder.add(rightImageCanvas);
			isLeftImage = true;
		}
		else if(right.getState() == true && isLeftImage)
		{
			imageHolder.removeAll();
			imageHolder.setLayout(new GridLayout(1,1));
			imageHolder.add(leftImageCanvas);
			isLeftImage = false;
		}
	
		// Re-lays out the holder so the swapped image is displayed.
		imageHolder.validate();
	}

	public void onSelection() throws VtzException
	{
		super.onSelection();

		if(wiz != null)
		{
			// The integers 2 and 7 are added as text because the left operand is already a String.
			wiz.setTitle(
				VtzBaseWizard.getMessageBundle().getMessage("5001", false) +
				VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
				VtzBaseWizard.getMessageBundle().getMessage("5004", false) +
				VtzBaseWizard.getMessageBundle().getMessage("0006", false) +
				2 + 
				VtzBaseWizard.getMessageBundle().getMessage("0008", false) +
				7);
		}

		if(((VtzsSyncWizard)wiz).m_thread != null)
		{
			((VtzsSyncWizard)wiz).m_thread.stop();
		}

		wiz.previousPage = 1;
	}

	public void onShow()
	{
		((LWComponent)getParent()).setHelpBook("master");
		((LWComponent)getParent()).setHelpTopic("vtzWhich_Direction_page_Synchronization");
	}

	/**
	 * The cast assumes the page at index 2 is a VtzsSelectPage. The schema map is reversed only
	 * for the right option, after copyMaps has run.
	 */
	public void wizardValidatePage(WizardEvent e)
	{
		((VtzsSelectPage)(wiz.pages.elementAt(2))).left = left.getState();
			
		((VtzsSyncWizard)wiz).copyMaps();
		if(left.getState() == false)
		{
			((VtzsSyncWizard)wiz).m_curSchemaMap.reverseMap();
		}
	}
}
