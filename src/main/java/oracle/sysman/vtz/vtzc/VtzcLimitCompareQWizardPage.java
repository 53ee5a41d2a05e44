/*
 * Builds a wizard page with a yes/no radio pair that decides whether the object comparison is
 * limited. Changing the selection switches the schema-filter page in the owning VtzcDiffWiz on or
 * off, and sets the any-schema flag on the shared VtzDiffWizardObject. When the wizard validates
 * the page, it reloads the wizard's left/right vectors and records the limit-compare choice.
 * saveDiffObject and saveWizard must run before the listener, default-loading and validation
 * methods, because those use pageDiffObject and diffwiz without a null check. addControls must run
 * before loadDefaultInitialFields, because it creates the radio buttons.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzDiffWizardObject;

public class VtzcLimitCompareQWizardPage extends VtzBaseWizardPage implements ItemListener, WizardValidateListener
{
  /**
  * @param container the container to add the components
  * @param title the title of the page
  * @param name the name of this page
  * @param wizard the wizard contains this page
  */
  public VtzcLimitCompareQWizardPage(EwtContainer container, String title, String name, VtzBaseWizard wizard) throws MalformedURLException
  {
    super(container, title, wizard);
    // Kept so addControls can show it in the bold title label above the page image.
    this.title=title;
  }

  /**
  * Create and add the controls to the panel
  */
  public void addControls()
  {
    // Registers this page so the wizard calls wizardValidatePage when it validates the page.
    addWizardValidateListener(this);
    Image image = null;
    ImageCanvas icp = null;

    EwtContainer image_and_info = null; //containering the image and text of the page
    // Without a wizard there is no image bundle or tracker, so image_and_info stays null and is
    // passed to wizardLayout as it is.
    if(wiz != null)
    {
      image = (wiz.getImageBundle()).getImage("1702");
      (wiz.globalTracker).addImage(image, 1);
      icp = new ImageCanvas(image);
      image_and_info = new EwtContainer();
      image_and_info.setLayout(new BorderLayout());
      MultiLineLabel titleLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),this.title);
      titleLabel.setAlignment(3);
      titleLabel.setFont(new Font("Times", Font.BOLD, 16));
      image_and_info.add(titleLabel, BorderLayout.NORTH);
      image_and_info.add(icp);
    }
    // ewtp has to exist before addDataControls runs, since that method sets its border, size and
    // layout and adds to it.
    ewtp=new EwtContainer();
    info = addDataControls();
    wizardLayout(image_and_info, info);
  }

    public EwtContainer addDataControls()
    {
      ml = new MultiLineLabel(VtzBaseWizard.getMessageBundle().getMessage("7011", false));
      ml.setAlignment(1);
      ewtp.setBorderPainter(new FixedBorderPainter(0,5,0,0));
      // The fixed 570 by 570 size is applied only when the page belongs to a wizard.
      if(wiz != null)
        ewtp.setSize(570, 570);
      ewtp.setLayout(new BorderLayout());
      ewtp.add(ml,BorderLayout.NORTH);
      Container middlePanel = new EwtContainer();
      // The grid has three rows, though only the two radio buttons are added to it.
      middlePanel.setLayout(new GridLayout(3,1));
      yesNoLimitCompareGroup= new LWCheckboxGroup();
      // The true argument makes "yes" the initial selection, so a limited comparison is the
      // default; the shared group keeps the two buttons mutually exclusive.
      yesLimitCompareRadioButton = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7012",false),  yesNoLimitCompareGroup,  true);
      yesLimitCompareRadioButton.addItemListener(this);
      middlePanel.add(yesLimitCompareRadioButton);

      // Links the button to the question label for accessibility tools.
      AccessibleUtils.setLabeledBy(yesLimitCompareRadioButton, ml);
      noLimitCompareRadioButton  = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7013",false),  yesNoLimitCompareGroup,  false);
      noLimitCompareRadioButton.addItemListener(this);
      middlePanel.add(noLimitCompareRadioButton);
      EwtContainer filler = new EwtContainer();
      filler.setLayout(new BorderLayout());
      // In the NORTH slot of a BorderLayout, the button grid keeps its preferred height instead of
      // stretching to fill the page.
      filler.add(middlePanel,BorderLayout.NORTH);
      ewtp.add(filler,BorderLayout.CENTER);
      return ewtp;
    }
   /**
   * Select yes button only
   */
    public void enableYesButton()
    {
      pageDiffObject.setAnySchema(false);
      yesLimitCompareRadioButton.setState(true);
    }

    /**
     * Both radio buttons send their events here; if neither button is selected, nothing changes.
     */
    public void itemStateChanged(ItemEvent e)
    {
      if (noLimitCompareRadioButton.getState())
       {
          diffwiz.disableFilterSchemaDefWizardPage();
          pageDiffObject.setAnySchema(true);
       }
      else if (yesLimitCompareRadioButton.getState())
      {
        diffwiz.enableFilterSchemaDefWizardPage();
        pageDiffObject.setAnySchema(false);
      }
    }
    public void loadDefaultInitialFields()
    {
        // The title joins five bundle messages, with the numbers 6 and 11 appended as text between
        // them.
        diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009",false)+
            VtzBaseWizard.getMessageBundle().getMessage("0007",false) +
				        VtzBaseWizard.getMessageBundle().getMessage("7014",false) +
				        VtzBaseWizard.getMessageBundle().getMessage("0006",false) +
				        (6) +
				        VtzBaseWizard.getMessageBundle().getMessage("0008",false) +
                        (11));
      // Disables the filter page again if "no" is already chosen, since itemStateChanged only
      // fires when the selection changes.
      if (noLimitCompareRadioButton.getState())
       {
          diffwiz.disableFilterSchemaDefWizardPage();
       }

    }
  /**
  * Display the corresponding help book for the page
  */
  public void onShow()
  {
      ((LWComponent)getParent()).setHelpBook("master");

      ((LWComponent)getParent()).setHelpTopic("vtzLimit_Comparison_page_Compare_Database_Objects");
  }

    public void saveDiffObject(VtzDiffWizardObject diffObject)
    {
      pageDiffObject = diffObject;
    }
    public void saveWizard(VtzcDiffWiz diffwiz)
    {
      this.diffwiz=diffwiz;
    }
    public void submitDataToDiffObject()
    {
        pageDiffObject.submitDataToDiffObject();
    }

    public void wizardValidatePage(WizardEvent e)
    {
      // Both branches reload the old left/right vectors first; the "no" branch also refreshes the
      // filter-schema grid if that page exists and turns on user selection.
      if (noLimitCompareRadioButton.getState())
      {
         diffwiz.reloadOldLeftRightVectors();
         pageDiffObject.setLimitCompare(false);
         VtzcFilterSchemaWizardPage filterSchemaPage =   diffwiz.getFilterSchemaWizardPage();
         if(filterSchemaPage != null)
              filterSchemaPage.loadDataIntoGrid();
         pageDiffObject.setSelectUsers(true);
      }
      else if (yesLimitCompareRadioButton.getState())
      {
         diffwiz.reloadOldLeftRightVectors();
         pageDiffObject.setLimitCompare(true);
       }
    }

    /**
     * Set through saveDiffObject and saveWizard; both are required before any handler runs.
     */
    private VtzDiffWizardObject pageDiffObject;
    private VtzcDiffWiz  diffwiz;
    private MultiLineLabel ml = null;
    private String title ="";
    LWLabel selectInfoLabel;
    LWCheckboxGroup yesNoLimitCompareGroup;
    LWCheckbox  noLimitCompareRadioButton;
    LWCheckbox  yesLimitCompareRadioButton;
    protected EwtContainer ewtp;
    protected EwtContainer info = null;
}
