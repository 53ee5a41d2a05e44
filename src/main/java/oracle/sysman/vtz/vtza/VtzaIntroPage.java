/*
 * First page of the alter wizard: it shows an introduction label, a description and a picture, and
 * never blocks moving on. The constructor builds the layout once and sets the help topic on the
 * parent. onSelection then titles the page as step 1 of 10 and resets the wizard's previousPage.
 */
package oracle.sysman.vtz.vtza;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

/**
 * This page handles an introduction to the program.
 *
 */
public class VtzaIntroPage extends VtzBaseWizardPage implements WizardValidateListener
{

  Vector         serviceList = null;
  LWChoice          awtc = null;

  public VtzaIntroPage(EwtContainer aParent, String aPage, VtzaAlterWizard aWiz)
  {
    super(aParent, aPage, aWiz);
    buildMainPanel();

    ((LWComponent)aParent).setHelpBook("master");
    ((LWComponent)aParent).setHelpTopic("vtzIntroduction_page_DB_Alter");
  }


  /**
   * This method builds the layout that should be present on the form.
   */
  private void buildMainPanel()
  {
    // The page registers as its own validate listener, but wizardValidatePage below does nothing,
    // so leaving this page is never cancelled.
    addWizardValidateListener(this);


    LWComponent txt1 = new MultiLineLabel(WordWrapper.getTextWrapper(),
                        VtzBaseWizard.getMessageBundle().getMessage("3004", false));
    txt1.setAlignment(1);

    // Introduction text
    MultiLineLabel txt2 = new MultiLineLabel(WordWrapper.getTextWrapper(),
                        VtzBaseWizard.getMessageBundle().getMessage("3003", false));
    txt2.setFont(wiz.theFont);
    txt2.setAlignment(1);

    // Creation graphic
    Image flash = wiz.getImageBundle().getImage("1100");
    // The image is registered with the wizard's shared tracker under id 0, while the select and
    // options pages use id 1.
    wiz.globalTracker.addImage(flash, 0);
	ImageCanvas newFlash = new ImageCanvas(flash);

    // Bundle the info into one panel
    EwtContainer top = new EwtContainer();
	// A 1x1 grid stretches the single label over the whole top container.
	top.setLayout(new GridLayout(1,1));
    top.setSize(506, 570);
	// The border painter gives the label a fixed 5-pixel inset on one edge only.
	top.setBorderPainter(new FixedBorderPainter(0,5,0,0));
    top.add(txt1);

    EwtContainer bottom = new EwtContainer();
    bottom.setLayout(new BorderLayout(5,5));

    bottom.add(txt2, BorderLayout.NORTH);
    bottom.add(newFlash, BorderLayout.CENTER);

    // The picture panel goes in the first argument and the text panel in the second, the same
    // order the other pages of this wizard use.
    wizardLayout(bottom, top);
  }


  public void onSelection() throws VtzException
  {
    super.onSelection();
    if (wiz != null)
    {
       wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("3001", false)
              + VtzBaseWizard.getMessageBundle().getMessage("0007", false)
              + VtzBaseWizard.getMessageBundle().getMessage("3002", false)
              + VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 1
              + VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 10);
    }
    // previousPage holds the step number minus one: 0 here for step 1, 1 on the select page (step
    // 2), 3 on edit (step 4) and 4 on options (step 5).
    wiz.previousPage=0;
  }

  public void wizardValidatePage(WizardEvent w) {}
}
