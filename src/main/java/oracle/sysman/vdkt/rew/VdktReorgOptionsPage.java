package oracle.sysman.vdkt.rew;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class that handles the Options Page of the Reorg Wizard.
 * It provides three options from which the user chooses exactly one:
 * <ul>
 *   <li>objects (schema)</li>
 *   <li>tablespace</li>
 *   <li>migrated rows</li>
 * </ul>
 * <br>
 * The class coordinates with the VdktReorgWizardObject class
 * to alter the wizard's page route based on the user's selection
 * of one of the above options.
 * @see VdktReorgWizardObject
 * @see VtoWizardPage
*/
public class VdktReorgOptionsPage
extends VtoWizardPage
{
/*
 * ************************************************
 *                                                *
 * CONSTANTS, ENUMERATORS, STATIC, NESTED CLASSES *
 *                                                *
 * ************************************************
 */
  private static MessageBundle m_msgBundle =
	new MessageBundle("VdktRew");

/*
 * ***************************************
 *                                       *
 * CLASS ATTRIBUTES (static and instance) *
 *                                       *
 * ***************************************
 */
    private VdkbReorgObject m_obj;
    private VdktReorgWizardObject m_wizObj;

// Member variables for page contents
    private ImageBundle m_imgBundle = null;
    /**
     * Option stored in the reorg object when the page was last shown; compared on Next to decide
     * whether the report must be regenerated.
     */
    private ReorgOptionType     m_currentOption = null;

    /**
     * The three boxes below share this group, so at most one is selected at a time.
     */
    private LWCheckboxGroup     m_method = null;
    private LWCheckbox          m_objects = null;
    private LWCheckbox          m_tablespaces = null;
    private LWCheckbox          m_migratedRows = null;

    private VtxConstrainedMLLabel[] m_labelContainer;

  /*
   * ******************************
   *                              *
   *         CONSTRUCTORS         *
   *                              *
   * ******************************
   */
/**
 * constructor
 * @param in_obj the VdkbReorgObject behind this REW
 */
  public
    VdktReorgOptionsPage(VdkbReorgObject in_obj)
    {
      // Title key 3020 is the same one getTitle uses, keeping the two in step.
      super(m_msgBundle.getMessage("3020",false),
	    in_obj); 
      	m_obj = in_obj;
    }
/**
 * constructor
 * @param in_obj the VdkbReorgObject behind this REW
 * @param in_wizObj handle to borrow from the Wizard Object
 */
  public
    VdktReorgOptionsPage(VdkbReorgObject in_obj,
			 VdktReorgWizardObject in_wizObj)
    {
      // Chains to the one-argument constructor so m_obj is set first; without this constructor
      // m_wizObj stays null and validating the page would fail.
      this(in_obj);
      m_wizObj = in_wizObj;
    }

/*
 * ********************************
 *                                *
 * CLASS FUNCTIONS (static and instance) *
 *                                *
 * ********************************
 */

/**
 * Overridden to return the image for this page.
 * It is called by the Wizard class when building the Wizard UI.
 */
  public Image
    getImage()
    {
      Image img = null;

      ImageBundle imgBundle = getImgBundle();
      if (imgBundle != null)
        img = imgBundle.getImage("1001");
      return img;
    }

/**
 * Gets the image bundle for this page.
 */
  private ImageBundle
    getImgBundle()
    {
      // Built lazily because the image loader is fetched from the page on first use rather than at
      // construction.
      if (m_imgBundle == null)
        {
          m_imgBundle = new ImageBundle(getImageLoader(), "VdktRew");
        }
      return m_imgBundle;
    }

/**
 * Overridden to return the title for this page.
 * It is called by the Wizard class when building the Wizard UI.
 */
  public String
    getTitle()
    {
      String str = "";
      if (m_msgBundle != null)
        str = m_msgBundle.getMessage("3020",false);
      return str;
    }

/**
 * Overridden to initialize the page
 * It is called by the Wizard class when building the Wizard UI.
 */
  protected void
    initializePage()
    {
    }

    public void itemStateChanged (ItemEvent event)
    {
    }

/**
 * Overridden to create the page
 * It is called by the Wizard class when building the Wizard UI.
 */
  protected void onCreatePage()
    {
      Container   parent = createTitledPanel();
         
      createPagePanel(getImage(), parent);

      EwtContainer container = new EwtContainer();
      container.setLayout(new BorderLayout(0,15));
      parent.add(container, "Center");

      // ** Object Calling for Reorg Method

      String optionTitle = m_msgBundle.getMessage("3021",false);

      // step 1: create the LWCheckboxes and panel holding them
      LWCheckbox[]      objs = new LWCheckbox[3];
      // One-element array so createOptionsPanel can hand back the group it creates.
      LWCheckboxGroup[] group = new LWCheckboxGroup[1];

      String[] strarr = new String[3];
      strarr[0] = m_msgBundle.getMessage("3022",false);
      strarr[1] = m_msgBundle.getMessage("3024",false);
      strarr[2] = m_msgBundle.getMessage("3026",false);
 
      // the below text describes all the radio button options
      String[] cBoxText = new String[3];
      cBoxText[0] = m_msgBundle.getMessage("3023",false);
      cBoxText[1] = m_msgBundle.getMessage("3025",false);
      cBoxText[2] = m_msgBundle.getMessage("3027",false);
 
      // The order of the title and text arrays fixes which box is which: index 0 objects, 1
      // tablespaces, 2 migrated rows, matching the fields assigned below.
      EwtContainer panel = createOptionsPanel(true, 
                                 optionTitle, 3, 
                                 objs, strarr, 
                                 cBoxText, 
                                 group);

      // take out references to created components
      m_method       = group[0];
      m_objects      = objs[0];
      m_tablespaces  = objs[1];
      m_migratedRows = objs[2];

      // step 2: add the panel holding all the LWCheckboxes
      container.add(createFixedBorderPanel(panel), "North");

      // by default we pick the options for objects (this panel)
      m_objects.setState(true);
      // just to be sure...
      m_tablespaces.setState(false);
      // Exactly one box starts selected, so validation always finds a choice.
      m_migratedRows.setState(false);
    }

/*
 * *******************************************************************
 * Overridden to get the current reorg option,
 * if any. It is called by the Wizard class when the page is shown.
 * *******************************************************************
 */
  protected void onShow ()
  {
    super.onShow();
    try
    {
      // If the reorg object is not initialised, m_currentOption keeps its earlier value, null on
      // first show, which makes the first Next count as a change.
      m_currentOption = m_obj.getReorgOption();
    }
    catch (VboInsufficientInitException x) {}
  }

/*
 * *******************************************************************
 * Route the appropriate pages, based on which LWCheckbox was selected.
 * Body assumes that only one is selected and that the parameter can be
 * only one of the three.
 * *******************************************************************
 */
  private void routePages (ReorgOptionType in_opt)
  {
    // Route numbers map options to page routes: schema or any other value gives 1, tablespace 2,
    // migrated rows 3.
    int route = 1; // first route by default

    if (in_opt == ReorgOptionType.REORG_OPTION_TBSP)
    {
      route = 2;
    }
    else if (in_opt == ReorgOptionType.REORG_OPTION_MIGRATED)
    {
      route = 3;
    }

    try
    {
      // The route is set before the option is stored; if storing the option throws, the route is
      // already changed and only a trace is left.
      m_wizObj.setRoute(route);
      m_obj.setReorgOption(in_opt);
    }
    catch (VboInsufficientInitException x)
    {
      VxxtTRACE.out("VboInsufficientInitException: " +
                    "VdktReorgOptionsPage.routePages: " +
                    x.necessaryInit);
      x.printStackTrace();
    }

  }

/*
 * *******************************************************************
 * Overridden to set up a Custom Help Page
 * *******************************************************************
 */
    protected void setHelp () 
    { 
        setHelpBook ("vdktrew");  /* My Custom help book file */
        setHelpTopic ("vdktrewReorganization_Option"); /* My Custom help topic */  
    }

/*
 * **************************************************************
 * Overridden method to set object under consideration.
 * **************************************************************
 */
  public void setObject (VboObject in_obj)
  {
  }

/*
 * **************************************************************
 * Overridden method to apply the selected option when 'Next'
 * button is pressed. 
 * **************************************************************
 */
  public void wizardValidatePage (WizardEvent in_e)
  {
    // 3 is the wait cursor
    VtxWindowsUtil.setCursor(3, m_wizObj.getWizard().getWizFrame());

    // copy selection
    ReorgOptionType selected = ReorgOptionType.REORG_OPTION_UNKNOWN;
    // Checked in panel order; with none selected the option stays REORG_OPTION_UNKNOWN and falls
    // back to route 1.
    if (m_objects.getState())
      selected = ReorgOptionType.REORG_OPTION_SCHEMA;
    else if (m_tablespaces.getState())
      selected = ReorgOptionType.REORG_OPTION_TBSP;
    else if (m_migratedRows.getState())
      selected = ReorgOptionType.REORG_OPTION_MIGRATED;

    // for comparison: the option state changed since earlier
    if (m_currentOption != selected)
      m_wizObj.setGenerateReport(true);

    // route the pages according to the selection
    routePages(selected);
  }


}
