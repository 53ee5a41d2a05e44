/*
 * Builds a wizard page that lets the user run the comparison now or later, and keeps the wizard's
 * page sequence in step with that choice. The constructor builds the controls and registers the
 * page as its own validation listener. The wizard must then supply the shared diff object and
 * itself through saveDiffObject and saveWizard, because loadDefaultInitialFields and every
 * radio-button event read those fields. Each selection change and each load calls
 * setNextPageState, which adds or removes the compare details page and records the run-now flag on
 * the wizard.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzGridPanel;

public class VtzcRunWhenWizardPage extends VtzBaseWizardPage implements ItemListener, WizardValidateListener 
{
   public VtzDiffWizardObject pageDiffObject;
   private MultiLineLabel ml = null;
   /**
    * Owning wizard set by saveWizard; it receives the title, the details-page changes and the
    * run-now flag.
    */
   public VtzcDiffWiz diffwiz;  
   protected LWCheckboxGroup nowLaterGroup;
   protected LWCheckbox nowRadioButton;
   protected  LWCheckbox laterRadioButton;
   protected  MultiLineLabel laterDescLabel;
  
   protected VtzGridPanel ewtp;   
   protected EwtContainer info;

   public VtzcRunWhenWizardPage(EwtContainer parent, String title, VtzBaseWizard wiz) 
   {
      super(parent, title, wiz);
      // Runs after the superclass constructor, so wiz is already available to addDataControls for
      // the font and image bundle.
      Create();            
   }

   protected void Create()
   {
      addWizardValidateListener(this);
      addDataControls();
   }

   public void addDataControls()
   {
	  	  
      ewtp = new VtzGridPanel();
            
      ml = new MultiLineLabel(WordWrapper.getTextWrapper(),VtzBaseWizard.getMessageBundle().getMessage("10069",false));
      ml.setAlignment(Label.CENTER);
      ewtp.setBorderPainter(new FixedBorderPainter(0,0,0,0));  
      ewtp.add(ml,0,0,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,0.0,0.0,0,0,0,0);

      nowLaterGroup = new LWCheckboxGroup();

      // Both checkboxes share one group so they act as radio buttons; now starts selected, so an
      // untouched page means run now.
      nowRadioButton = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("10025",false),nowLaterGroup,true);
      nowRadioButton.addItemListener(this);
   
      laterRadioButton = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("10026",false),nowLaterGroup,false);
      laterRadioButton.addItemListener(this);

      String laterDescLabelString = VtzBaseWizard.getMessageBundle().getMessage("10045",false);
      laterDescLabel =  new MultiLineLabel(WordWrapper.getTextWrapper( ),laterDescLabelString);
      laterDescLabel.setAlignment(Label.CENTER);
   
      // Rows 0, 2, 4 and 6 stack the heading, the two choices and the later description; only the
      // description gets nonzero weights, so it takes the spare space.
      ewtp.add(nowRadioButton,         0, 2, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,10,0,0,0);
      ewtp.add(laterRadioButton,       0, 4, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0,20,0,0,0);
      ewtp.add(laterDescLabel,         0, 6, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 4.0, 10.0,10,10,0,0);
      
      MultiLineLabel instructions = new MultiLineLabel(WordWrapper.getTextWrapper(),VtzBaseWizard.getMessageBundle().getMessage("10023",false));
      instructions.setFont(wiz.theFont); 
      instructions.setAlignment(Label.CENTER);

      //load image into global tracker
      Image logo = wiz.getImageBundle().getImage("2007");
      // Registers the logo with the wizard's shared tracker under id 0, alongside the wizard's
      // other tracked images.
      wiz.globalTracker.addImage(logo, 0);
      ImageCanvas icanvas= new ImageCanvas(logo);
     
      EwtContainer infoPanel = new EwtContainer();      
      infoPanel.setLayout(new BorderLayout());
      infoPanel.add(instructions,BorderLayout.NORTH);
      infoPanel.add(icanvas,BorderLayout.CENTER);   

      // The info panel (instructions above the logo) and the control grid go to the base class for
      // placement.
      wizardLayout(infoPanel,ewtp);   
   }

   public void itemStateChanged(ItemEvent evt)
   {
      // A switch fires for both the deselected and the newly selected button, but the outcome
      // depends only on the current states, so the second call repeats the first.
      setNextPageState();
   }
 
   public void loadDefaultInitialFields()
   {              
      // The two branches differ only in the two numbers appended after the message texts: 7 and 8
      // when getDbOrBlGroupSelected is true, 10 and 11 otherwise.
      if (pageDiffObject.getDbOrBlGroupSelected())
      {
         // new WizardTitle
         diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009",false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0007",false) +
                        VtzBaseWizard.getMessageBundle().getMessage("10023",false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0006",false) + 
                        7 + VtzBaseWizard.getMessageBundle().getMessage("0008",false) + 8);                   
      }
      else
      {
         // new WizardTitle
         diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009",false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0007",false) +
                        VtzBaseWizard.getMessageBundle().getMessage("10023",false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0006",false) + 
                        10 + VtzBaseWizard.getMessageBundle().getMessage("0008",false) + 11);                   
      }
     
      // The default selection never raises an item event, because the listeners were added after
      // the buttons were created, so the wizard is synced here on every load.
      setNextPageState();
   }

   public void onSelection() 
   throws VtzException
   {
      super.onSelection();
   }

   /**
    * Points context help at this page's topic; the parent must be an LWComponent or the cast
    * throws.
    */
   public void onShow()
   {   
      ((LWComponent) getParent()).setHelpBook("master");
      ((LWComponent) getParent()).setHelpTopic("vtzRun_When_page_Compare_Database_Objects");
   }

   public void saveDiffObject(VtzDiffWizardObject pageDiffObject) 
   {
     this.pageDiffObject = pageDiffObject;
   }

   public void saveWizard(VtzcDiffWiz diffwiz) 
   {
     this.diffwiz = diffwiz;
   }

   private void setNextPageState()
   {
      // the compare details page is only needed
      // when the comparison is run later
      if (laterRadioButton.getState())
         diffwiz.createCompareDetailsPage();
      else
         diffwiz.removeCompareDetailsPage();
               
      // The group keeps exactly one button selected, so this flag is always the inverse of the
      // later branch taken above.
      diffwiz.setCompareNow(nowRadioButton.getState());
   }

   /**
    * Nothing is checked on Next; the choice has already been pushed to the wizard as it changed.
    */
   public void wizardValidatePage(WizardEvent e)
   {
   }
}
