/*
 * Builds the first page of the propagate wizard, where the user chooses between a quick copy mode
 * and a custom copy mode through two checkboxes in one group. The constructor lays out the page
 * once and registers the page as its own validate listener. When the user leaves the page,
 * wizardValidatePage passes the chosen mode to the wizard and hides or shows wizard page 1 to
 * match. If the choice differs from the one seen last time, it reports a mode change and discards
 * the wizard's current plan. oldSelection carries that last choice between the build step, which
 * may preset it, and each validation.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

public class VtzgIntroPage extends VtzBaseWizardPage 
    implements WizardValidateListener, ItemListener
{
  
  //~ Instance fields --------------------------------------------------------

    Vector serviceList = null;
  LWChoice choice = null;
  LWCheckbox m_quickCopyCBox;
  LWCheckbox m_customCopyCBox;
  /**
   * Holds the quick-copy state at the last validation, or the preset state before the first one;
   * wizardValidatePage compares the current state with it to detect a mode change.
   */
  boolean oldSelection = true; //must keep the same as the initial m_quickCopyCBox state

  //~ Constructors -----------------------------------------------------------

  /**
   * Creates a new VtzgIntroPage object.
   */
  public VtzgIntroPage(
    EwtContainer  aContainer,
    String        aString,
    VtzgPropagateWizard aWizard
  )
  {
    super(aContainer, aString, aWizard);
    // The page is laid out only here, so every later visit reuses the same components and their
    // selection.
    buildMainPanel();
  }

  //~ Methods ----------------------------------------------------------------

  private void buildMainPanel() 
  {
    // add the validator to the page.
    addWizardValidateListener(this);

    /*  Create the intro text labels */

    MultiLineLabel introPanel1 =
     new MultiLineLabel(WordWrapper.getTextWrapper(),
       VtzBaseWizard.getMessageBundle().getMessage("4004", false));
    introPanel1.setAlignment(1);
    // Doubles the label's default preferred aspect ratio; every text label on this page gets the
    // same adjustment so they wrap alike.
    introPanel1.setPreferredAspectRatio(introPanel1.getPreferredAspectRatio() * 2.f);

    MultiLineLabel introPanel2 =
    new MultiLineLabel(WordWrapper.getTextWrapper(),
      VtzBaseWizard.getMessageBundle().getMessage("4067", false));
    introPanel2.setAlignment(1);
    introPanel2.setPreferredAspectRatio(introPanel2.getPreferredAspectRatio() * 2.f);

    MultiLineLabel quickCopyDescPanel =
      new MultiLineLabel(WordWrapper.getTextWrapper(),
        VtzBaseWizard.getMessageBundle().getMessage("4068", false));
    quickCopyDescPanel.setAlignment(1);
    quickCopyDescPanel.setPreferredAspectRatio(quickCopyDescPanel.getPreferredAspectRatio() * 2.f);

    MultiLineLabel customCopyDescPanel =
      new MultiLineLabel(WordWrapper.getTextWrapper(),
        VtzBaseWizard.getMessageBundle().getMessage("4069", false));
    customCopyDescPanel.setAlignment(1);
    customCopyDescPanel.setPreferredAspectRatio(customCopyDescPanel.getPreferredAspectRatio() * 2.f);

    /*-- create the header panel ----*/
    MultiLineLabel o_headerText_Panel =
         new MultiLineLabel(WordWrapper.getTextWrapper(),
           VtzBaseWizard.getMessageBundle().getMessage("4003", false));
    o_headerText_Panel.setFont(wiz.theFont);
    o_headerText_Panel.setAlignment(1);
    o_headerText_Panel.setPreferredAspectRatio(o_headerText_Panel.getPreferredAspectRatio() * 2f);

    
    /*-- get the image for header ----*/
    Image bannerImage = wiz.getImageBundle().getImage("1200");
    // Registers the banner with the wizard's shared tracker under id 0; the options page registers
    // its image under id 1.
    wiz.globalTracker.addImage(bannerImage,0);
    ImageCanvas o_headerImage_Panel = new ImageCanvas( bannerImage );
    
    /*-- Create the Main Panel -----------*/
    EwtContainer alertPanel = new EwtContainer();
    
    alertPanel.setLayout (new BorderLayout());
    // Gives the main panel a fixed starting size of 506 by 570.
    alertPanel.setSize(506, 570);
    // Both boxes share one group, so selecting one deselects the other; quick copy starts
    // selected, which is why oldSelection starts as true.
    LWCheckboxGroup checkBoxGroup = new LWCheckboxGroup();
    m_quickCopyCBox = 
      new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("4036", false), checkBoxGroup, true);
    m_quickCopyCBox.addItemListener(this);
    m_customCopyCBox = 
      new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("4037", false), checkBoxGroup, false);
    m_customCopyCBox.addItemListener(this);
    // One layout and one constraints object serve both copyModePane and textPanel, and every cell
    // sets all its constraint fields again, so no value carries over from the previous cell.
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    EwtContainer copyModePane = new EwtContainer();
    copyModePane.setLayout(gridbag);
    // copyModePane stacks four rows in column 0: the quick box, its description indented further
    // (40 against 25), the custom box, then its description.
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weighty = 0;
    gbc.weightx = 0;
    gbc.insets = new Insets(0, 25, 0, 20);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_quickCopyCBox, gbc);
    copyModePane.add(m_quickCopyCBox);
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weighty = 0;
    gbc.weightx = 0;
    gbc.insets = new Insets(8, 40, 0, 20);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(quickCopyDescPanel, gbc);
    copyModePane.add(quickCopyDescPanel);
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weighty = 0;
    gbc.weightx = 0;
    gbc.insets = new Insets(0, 25, 0, 20);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_customCopyCBox, gbc);
    copyModePane.add(m_customCopyCBox);
    gbc.gridx = 0;
    gbc.gridy = 3;
    // Only the last row takes extra space, so spare height falls below the custom description and
    // the earlier rows stay packed at the top.
    gbc.weighty = 1;
    gbc.weightx = 1;
    gbc.insets = new Insets(8, 40, 0, 20);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(customCopyDescPanel, gbc);
    copyModePane.add(customCopyDescPanel);

    EwtContainer textPanel = new EwtContainer();
    textPanel.setLayout(gridbag);
    // textPanel stacks the two intro labels above the copy mode pane, and only the pane row grows.
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weighty = 0;
    gbc.weightx = 0;
    gbc.insets = new Insets(10, 0, 8, 20);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(introPanel1, gbc);
    textPanel.add(introPanel1);
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weighty = 0;
    gbc.weightx = 0;
    gbc.insets = new Insets(0, 0, 8, 20);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(introPanel2, gbc);
    textPanel.add(introPanel2);
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weighty = 1;
    gbc.weightx = 1;
    gbc.insets = new Insets(0, 10, 0, 20);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(copyModePane, gbc);
    textPanel.add(copyModePane);

    alertPanel.add(textPanel, BorderLayout.CENTER);

    /*---- Now form a panel for the header
     * to have image and message at different level ------*/
    EwtContainer o_bannerPanel = new EwtContainer();
    
    o_bannerPanel.setLayout (new BorderLayout ());
    o_bannerPanel.add (o_headerText_Panel, BorderLayout.NORTH);
    o_bannerPanel.add (o_headerImage_Panel, BorderLayout.CENTER);
    // Hands the banner and the main panel to the base class layout helper.
    wizardLayout(o_bannerPanel, alertPanel);
    
    /**** For a repeated invocation of the Intro page, set the selection */
    if (((VtzgPropagateWizard)wiz).getDefaultContext() != null)
    {
      // Selecting custom deselects quick through the group, and oldSelection is set to false to
      // match, so leaving the page with custom still chosen is not counted as a mode change.
      m_customCopyCBox.setState(true);
      oldSelection = false;
    }
  }
  
  /**
   * Both boxes report here, but the mode is read only in wizardValidatePage, so selection changes
   * have no effect until the user leaves the page.
   */
  public void itemStateChanged(ItemEvent event)
  {
    // no action on selection changes
  }

  /**
   ** Enable navigation buttons and set the wizard title.
   */
  public void onSelection() throws VtzException
  {
    super.onSelection();

    if (wiz != null)
    {
      // Builds the title from message pieces around the numbers 1 and 11, marking this page as
      // step 1 of 11.
      wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("4001", false) + 
          VtzBaseWizard.getMessageBundle().getMessage("0007", false) + 
          VtzBaseWizard.getMessageBundle().getMessage("4002", false) +
          VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 
          1 + 
          VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 
          11);
    }
    // Stores 0 as the wizard's previousPage; the options page stores 4 the same way.
    wiz.previousPage = 0;
  }

  /**
   ** Display the help pertinent to this page each time this page is shown.
   **/
  public void onShow()
  {
    ((LWComponent) this.getParent()).setHelpBook("master");
    ((LWComponent) this.getParent()).setHelpTopic("vtzIntroduction_page_Propagate");
  }

  /**
   ** This method is defined by the WizardValidateListener interface.
   ** See the doc there.
   */
  public void wizardValidatePage(WizardEvent o_e) 
  {
    // Quick copy sets quick mode and hides wizard page 1; custom copy clears it and shows page 1
    // again.
    if (m_quickCopyCBox.getState())
    {
      ((VtzgPropagateWizard)wiz).setQuickCopyMode(true);
      ((WizardPage)wiz.getPage(1)).setVisible(false);
    }
    else
    {
      ((VtzgPropagateWizard)wiz).setQuickCopyMode(false);
      ((WizardPage)wiz.getPage(1)).setVisible(true);
    }
    /**** on a mode change, discard the current plan */
    if (m_quickCopyCBox.getState() != oldSelection)
    {
      ((VtzgPropagateWizard)wiz).modeChanged(true); 
      // Example: oldSelection is true and the user picks custom, so false differs from true; the
      // wizard gets modeChanged(true), any existing plan is removed and m_plan becomes null.
      // Validating again with custom still chosen gives modeChanged(false).
      if (((VtzgPropagateWizard)wiz).m_plan != null)
      {
        ((VtzgPropagateWizard)wiz).removePlan();
      }
      ((VtzgPropagateWizard)wiz).m_plan = null;
    }
    else
      ((VtzgPropagateWizard)wiz).modeChanged(false);
    
    // Saved only after the comparison, so the next validation compares against this one.
    oldSelection = m_quickCopyCBox.getState();
  }
    

}
