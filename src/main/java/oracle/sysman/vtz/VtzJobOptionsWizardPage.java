/*
 * A wizard page that pairs a bold title over an image with the job options panel built by
 * VtozJobOptionsPage. The constructor only stores the title and wizard; addControls builds the
 * layout and fills the checkbox and schedule panel fields, so those stay null until it runs. The
 * page registers itself as validate listener and as item listener on both execution checkboxes,
 * while its own listener, validation and default-field methods have empty bodies.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vto.vtoz.VtozJobOptionsPage;

public class VtzJobOptionsWizardPage
  extends VtzBaseWizardPage
  implements WizardValidateListener, ItemListener
{

  private VtzBaseWizard wiz;
  protected LWCheckbox execImmedChkBox = null;
  protected LWCheckbox execBatchChkBox = null;
  protected EwtContainer schedPanel = null;
  protected EwtContainer imageHolder = null;
  String title = "";

  protected LWButton generateButton;
  protected EwtContainer generatePanel;
  protected EwtContainer info;
  protected LWCheckbox save;
  protected LWCheckbox execute;
  protected LWTextField planName;
  protected EwtContainer ewtp;
  
  /**
   * The description argument is not stored; the title is kept for the heading label made in
   * addControls.
   */
  public VtzJobOptionsWizardPage(EwtContainer fatherContainer,
                                 String title,
                                 String description, 
                                 VtzBaseWizard wiz)
    throws MalformedURLException {
    super(fatherContainer,title,wiz);

    this.title = title;
    this.wiz = wiz;

  }

  public void addControls() {
    addWizardValidateListener(this);
    Image image = wiz.getImageBundle().getImage("1402");
    // Image 1402 is registered with the wizard's shared tracker under id 1 before the canvas shows
    // it.
    wiz.globalTracker.addImage(image,1);
    ImageCanvas globeCanv = new ImageCanvas(image);
    imageHolder = new EwtContainer();
    imageHolder.setLayout(new BorderLayout());
    MultiLineLabel objectToBeRenamedLabel = new MultiLineLabel(
      WordWrapper.getTextWrapper(), title);
    objectToBeRenamedLabel.setAlignment(3);
    objectToBeRenamedLabel.setFont(new Font("Times", Font.BOLD, 16));
    imageHolder.add(objectToBeRenamedLabel,BorderLayout.NORTH);
    imageHolder.add(globeCanv);
    
    EwtContainer pagePanel = null;
    
    // The page is built without a destination; the real panel is what displayControls returns.
    VtozJobOptionsPage optPage = new VtozJobOptionsPage((VbozDestination)null);
    pagePanel = optPage.displayControls();
    execImmedChkBox = optPage.getExecImmedChkBox();
    execBatchChkBox = optPage.getExecBatchChkbx();
    schedPanel = optPage.getSchedPanel();
    // The schedule panel starts enabled only when the batch checkbox is checked at build time.
    schedPanel.setEnabled(execBatchChkBox.getState());

    execImmedChkBox.addItemListener(this);
    execBatchChkBox.addItemListener(this);
    wizardLayout(imageHolder,pagePanel);
  }

  
  public void enableOrDisableFinishButton() {
  }

  public void itemStateChanged(ItemEvent e) {
   
  }

  public void loadDefaultInitialFields() {
  }
  
    
  public void wizardValidatePage(WizardEvent wizEvent) {

  }

}
