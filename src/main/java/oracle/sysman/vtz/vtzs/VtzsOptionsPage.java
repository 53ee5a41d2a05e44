/*
 * Shows the synchronization step of the sync wizard: a heading with a stripe image, a description
 * and a progress bar, all laid out through the base page's wizardLayout. Selecting the page builds
 * a VtzsSyncThread from the choices held by the wizard's page at index 2. The thread is also given
 * the progress bar and the page at index 3, and is then stored on the wizard. The constructor runs
 * buildMainPanel before any onSelection call, so the meter field is in place when the thread is
 * created.
 */
package oracle.sysman.vtz.vtzs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

public class VtzsOptionsPage extends VtzBaseWizardPage
                            implements WizardValidateListener,
                                       ItemListener	
{
	public LWCheckbox abandon  = null;
	public LWCheckbox quit     = null;
	public LWCheckbox execute  = null;
	LWCheckbox checkG  = null;
	LWCheckbox checkD  = null;
	ProgressBar  meter   = null;

	/**
	 * Replaced on each onSelection, and the same object is stored in the wizard's m_thread field.
	 * This page creates the thread but does not start it.
	 */
	VtzsSyncThread thread   = null;

	/**
	 * construction function
	 *
	 * @param panel				parent container
	 * @param lb				Title in left bar
	 * @param wiz				main wizard
	 *
	 */

	public VtzsOptionsPage (EwtContainer panel, String lb, VtzsSyncWizard wiz)
	{
		super(panel, lb, wiz);
		buildMainPanel();



	}

	/**
	 * build main panel
	 *
	 */

	private void buildMainPanel()
	{

		// The page registers itself, so the wizard calls wizardValidatePage when it validates this
		// page.
		this.addWizardValidateListener(this);


		// The meter is built here and handed to the sync thread in onSelection, so the same
		// ProgressBar instance is shared with the thread.
		BoundedRangeModelImpl meterModel = new BoundedRangeModelImpl(0, 1, 0);
		meter = new ProgressBar();
		meter.setModel(meterModel);
		meter.setBackground(Color.white);


		// stripe
		Image stripeImage = this.wiz.getImageBundle().getImage("1304");
		// The image is registered with the wizard's shared tracker under id 1, as VtzsPOptionsPage
		// does with its own image.
		this.wiz.globalTracker.addImage(stripeImage,1);

		// picture:
		ImageCanvas imgC  = new ImageCanvas(stripeImage);

		// construct upper title
		MultiLineLabel msl = new MultiLineLabel(WordWrapper.getTextWrapper(),
				 		    VtzBaseWizard.getMessageBundle().getMessage("5021",false));
		msl.setFont(wiz.theFont);
	

		msl.setAlignment(1);

		// page head
		EwtContainer upgradeHead = new EwtContainer();	
		upgradeHead.setLayout(new BorderLayout(5, 0));
		upgradeHead.add(msl, BorderLayout.NORTH);
		upgradeHead.add(imgC, BorderLayout.CENTER);


		// description
		MultiLineLabel cando = new MultiLineLabel(WordWrapper.getTextWrapper(),
								    VtzBaseWizard.getMessageBundle().getMessage("5025",false));

		cando.setAlignment(1);

		// None of the LWCheckbox fields is created in this class, so this two-row grid stays
		// empty.
		Container butpanel = new EwtContainer();
		
		butpanel.setLayout(new GridLayout(2, 1));

		// The description sits on top, the meter in the middle and the button grid below. The
		// content panel then pins this block to the north, so extra height goes below it instead
		// of stretching the meter.
		Container contpanel = new EwtContainer();
		contpanel.setLayout(new BorderLayout(5, 5));
		contpanel.add(cando, BorderLayout.NORTH);
		contpanel.add(meter, BorderLayout.CENTER);
		contpanel.add(butpanel, BorderLayout.SOUTH);
		
		EwtContainer content = new EwtContainer();  // main panel
		content.setLayout(new BorderLayout());  
		content.add(contpanel, BorderLayout.NORTH);

		wizardLayout(upgradeHead, content);
		
	
	
	}

	/**
	 * Called when a checkbox state changes
	 *
	 * @param e		item event
	 *
	 */
	
	public void itemStateChanged(ItemEvent e)
	{
		setNextPage();	
	
	}

	public void setNextPage()
	{

	}

	/**
	 * Sets the title of the page and creates
	 * the synchronization thread
	 *
	 * @exception VtzException can generates VTZ exception
	 */

	public void onSelection() throws VtzException
	{
		super.onSelection();


		// The title joins messages 5001, 0007, 5020, 0006 and 0008, with the literal 4 after 0006
		// and 7 after 0008. The thread then reads source service and session, destination
		// credentials, ids, directory ids, baseline, left flag, destination service and baseline
		// owner from page 2, which must be a VtzsSelectPage or the cast throws ClassCastException.
		// The session, server and baseline version number come from the wizard.
		if(wiz != null)
	    wiz.setTitle(
          VtzBaseWizard.getMessageBundle().getMessage("5001",false) +
          VtzBaseWizard.getMessageBundle().getMessage("0007",false) +
          VtzBaseWizard.getMessageBundle().getMessage("5020",false) +
          VtzBaseWizard.getMessageBundle().getMessage("0006",false) + 4 +
          VtzBaseWizard.getMessageBundle().getMessage("0008",false) + 7);

		// create thread

		thread = new VtzsSyncThread(((VtzsSyncWizard)wiz).m_repSession,
				((VtzsSelectPage) wiz.pages.elementAt(2)).getSourceSvc(),
				((VtzsSelectPage) wiz.pages.elementAt(2)).getSourceSession(), 
				((VtzsSelectPage) wiz.pages.elementAt(2)).getDestCreds(),
				((VtzsSyncWizard)wiz).m_vboServer,
				((VtzsSelectPage) wiz.pages.elementAt(2)).getIds(),
				((VtzsSelectPage) wiz.pages.elementAt(2)).getDirIds(),
				(VtzsSyncWizard)wiz, meter, ((WizardPage)wiz.pages.elementAt(3)),
				((VtzsSelectPage) wiz.pages.elementAt(2)).getBaseline(),
				((VtzsSelectPage) wiz.pages.elementAt(2)).getLeftFlag(),
				((VtzsSyncWizard)wiz).m_baselineVersionNo,
				((VtzsSelectPage) wiz.pages.elementAt(2)).getDestService(),
				((VtzsSelectPage) wiz.pages.elementAt(2)).getBaselineOwner() );


		((VtzsSyncWizard)wiz).m_thread = thread;


		// Leaves 3 in the wizard's previousPage field; VtzsPOptionsPage.onSelection writes 4 there
		// in the same way.
		wiz.previousPage = 3;
	}


	/**
	 * Each time the page is shown, the parent component's help is pointed at the synchronization
	 * topic of the master book.
	 */
	public void onShow()
	{
		((LWComponent)this.getParent()).setHelpBook("master");
		((LWComponent)this.getParent()).setHelpTopic("vtzPlan_Creation_page_Synchronization");
			
	}

	/**
	 * Validate page
	 *
	 * @param event wizard event
	 *
	 */
	
	public void wizardValidatePage(WizardEvent event)
	{
		
		
	}

	/**
	 * set Previous Button 
	 **/	
	
	public void setPrevButton(boolean state)
	{
			// Only forwards this page and the flag; what the flag changes is decided by the
			// wizard's showHidePages.
			wiz.showHidePages(this,state);	
	}







}
