package oracle.sysman.vdkt.itw;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.itw.VdkbItwObjectImpl;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * This page is the first one displayed in the iRecovery wizard, for implementation purposes.
 */
public class VdktItwPgWelcome extends VtoWizardPage
{
  LWCheckbox m_displayWelcome;
  VdkbItwObjectImpl m_obj;
  private static MessageBundle m_msgBundle;
  private VxxnImage m_imgBundle;

  /**
   * Static block to initialize messsage bundle
   */
  static
  {

    m_msgBundle = new MessageBundle("VdktItw");

  }
  
  /**
   * Constructs the iRecovery Welcome page
   * 
   * @param objImplPair iRecovery object implementation
   */
  public VdktItwPgWelcome(VdkbItwObjectImpl objImplPair)
  {
    // The page title comes from the static bundle, which is loaded when the class loads, before
    // this runs.
    super(m_msgBundle.getMessage("3006", false), null);
    m_obj = objImplPair;
  }

  /**
   * Creates information panel that shows instructions for wizard features
   *
   * @return instructions information panel
   */
  private EwtContainer createInfoPanel()
  {
    EwtContainer infoPanel = new EwtContainer();
    // Intro points go at the top and the general description fills the remaining space below them.
    infoPanel.setLayout(new BorderLayout(0, 0));

    // Create the information pane
    infoPanel.add(createIntroPointsPanel(), BorderLayout.NORTH);
    String desc = m_msgBundle.getMessage("3011", false);
    VtxConstrainedMLLabel c = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), desc);
    c.setMinimumPreferred(true);
    infoPanel.add(c, BorderLayout.CENTER);
    return infoPanel;
  }

  /**
   * Creates the instruction information for the iRecovery wizard features
   *
   * @return information panel
   */
  private EwtContainer createIntroPointsPanel()
  {
    EwtContainer ptsPanel = new EwtContainer();

    // Create the information to go into the info panel
    ptsPanel.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    // One constraints object is reused for all three labels; each later label inherits any field
    // not set again.
    constraints.anchor = GridBagConstraints.NORTHWEST;
    String desc = m_msgBundle.getMessage("3008", false);
    VtxConstrainedMLLabel label1 = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), desc);
    label1.setMinimumPreferred(true);
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.BOTH;
    // A 25-pixel left inset indents each point under the description; later labels add 15 pixels
    // above, and the last also 15 below.
    constraints.insets = new Insets(0, 25, 0, 0);

    ptsPanel.add(label1, constraints);

    desc = m_msgBundle.getMessage("3009", false);
    VtxConstrainedMLLabel label2 = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), desc);
    label2.setMinimumPreferred(true);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    // The second and third labels take 2.2 times the spare height of the first label.
    constraints.weighty = 2.2;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(15, 25, 0, 0);

    ptsPanel.add(label2, constraints);

    desc = m_msgBundle.getMessage("3010", false);
    VtxConstrainedMLLabel label4 = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), desc);
    label4.setMinimumPreferred(true);
    constraints.weighty = 2.2;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(15, 25, 15, 0);

    ptsPanel.add(label4, constraints);

    return ptsPanel;
  }

  /**
   * Gets the state of the Display Welcome Page button
   * 
   * @return true if the Display Welcome Page button is selected, false otherwise
   */
  public boolean getDisplayWelcome()
  {
    // Valid only after onCreatePage has created the checkbox; before that this throws a
    // NullPointerException.
    return m_displayWelcome.getState();
  }

  /**
   * Gets the image loader to be used for this page
   * 
   * @return image loader to be used for this page
   */
  private VxxnImage getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new VxxnImage(getImageLoader(), "VdktItw");
    }
    return m_imgBundle;
  }

  /**
   * This method is not used
   */
  protected void initializePage()
  {
  }

  /**
   * Creates the controls that make up this page.
   */
  protected void onCreatePage()
  {
//  create drop panel
    Container dropPanel = createTitledPanel();
    Image image = null;
    image = getImgBundle().getImage("1002");
    createPagePanel(image, dropPanel);

    EwtContainer contentsContainer = new EwtContainer();
    // 15 pixels of vertical gap separate the description from the info panel.
    contentsContainer.setLayout(new BorderLayout(0, 15));
    dropPanel.add(contentsContainer, BorderLayout.CENTER);

    // Add a description label
    String desc = m_msgBundle.getMessage("3007", false);
    VtxConstrainedMLLabel c = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), desc);
    contentsContainer.add(c, BorderLayout.NORTH);

    // Add the info panel
    contentsContainer.add(createInfoPanel(), BorderLayout.CENTER);

    // Create the Display Welcome Page button
    desc = m_msgBundle.getMessage("3012", false);
    // The checkbox is created, set from the object and shown below the info panel.
    m_displayWelcome = new LWCheckbox(desc);
    setDisplayWelcome();
    contentsContainer.add(m_displayWelcome, BorderLayout.SOUTH);
  }

  /**
   * Sets the state of the Display Welcome Page button
   */
  public void setDisplayWelcome()
  {
    boolean welcomeNeeded = false;
    // The checkbox starts from the object's stored flag, so the user sees the current setting.
    welcomeNeeded = m_obj.getWelcomePgNeeded();
    m_displayWelcome.setState(welcomeNeeded);
  }

  /**
   * Sets the help book and topic that will display when online help is requested while this page
   * is displayed
   */
  protected void setHelp()
  {
	setHelpBook(m_msgBundle.getMessage("6002", false));
	setHelpTopic("vdktitwWelcome");
  }

  /**
   * This method is not used
   * @param object SDK object
   */
  public void setObject(VboObject object)
  {
  }

  /**
   * Handles the WIZARD_VALIDATE event. This method sets the WelcomePageNeeded property to
   * indicate whether or not the Welcome page needs to be displayed the next time the iRecovery
   * wizard is invoked.
   * 
   * @param event the wizard event 
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // On validation the checkbox state is written back to the object, so it decides whether this
    // page appears next time.
    m_obj.setWelcomePgNeeded(getDisplayWelcome());
  }
}
