/*
 * Builds the introductory page of the reorganization wizard: a title, an image, intro text and a
 * checkbox that decides whether the page is shown again. The checkbox's flag is read from and
 * written to the job object, keyed by the wizard's display name and the session username.
 * onCreatePage builds the UI once, initializePage sets the checkbox from the stored flag, and
 * itemStateChanged hands each toggle to onDisplayAgainChkboxStateChanged, which saves it. On its
 * first onShow, the page advances straight to the next page when the stored flag is false.
 * m_wizObj, which only the three-argument constructor sets, is dereferenced on these paths.
 */
package oracle.sysman.vdkt.rew;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktReorgIntroPage extends VtoWizardPage implements ItemListener
{
  //main object associated with page
  private VdkbReorgObject m_obj = null;
  /**
   * Supplies the display name and client component whose session username together key the stored
   * show-intro flag.
   */
  private VdktReorgWizardObject m_wizObj = null;

  //image bundle
  private ImageBundle m_imgBundle = null;

  //this variable indicates whether this is the first time the page is being displayed
  //it is used to determine whether the page should be skipped or not
  private boolean m_firstShow = true;

  private LWCheckbox m_displayAgainChkbox = null;
  /**
   * When true, getIntroText chooses its text from the reorganization option of m_obj.
   */
  private boolean m_inContext = false;

  //message bundle
  static private MessageBundle m_msgBundle = new MessageBundle("VdktRew");


  public VdktReorgIntroPage(VdkbReorgObject o)
  {
    // Uses the same message key as getTitle, so the superclass title matches the label drawn in
    // onCreatePage.
    super(m_msgBundle.getMessage("3006", false), o);
    m_obj = o;
  }
  
  public VdktReorgIntroPage(VdkbReorgObject jobObj, VdktReorgWizardObject wizObj, boolean inContext)
  {
    // Chained first so that m_obj and the superclass title are set before the wizard fields.
    this(jobObj);
    m_wizObj = wizObj;
    m_inContext = inContext;
  }  


  /**
    Gets the current state of the "Display this page until ... " checkbox
  */
  public boolean getDisplayAgainChkboxState()
  {
    // Defaults to true, so the checkbox reads as checked when the lookup throws
    // VboInsufficientInitException.
    boolean state = true;
    try
    {
      // Uses the same key pair as onShow and onDisplayAgainChkboxStateChanged, so all three read
      // or write one flag.
      state = ((VboDBJobObject)m_obj).isShowIntroPage(
	m_wizObj.getDisplayName(), 
	((Client)(m_wizObj.getClientComponent())).getSessionUsername() );         
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + 
        "VdktReorgIntroPage.getDisplayAgainChkboxState: " +
        e.necessaryInit);
      VxxtTRACE.stackTrace(e);
    }
    
    return state;
  }

  public Image getImage()
  {
    Image img = null;
    // The bundle is built lazily and cached, so repeated calls load it only once.
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
      img = imgBundle.getImage("1000");
    return img;
  }

  /**
    Gets image bundle
  */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = 
	new ImageBundle(getImageLoader(), "VdktRew");
    }
    return m_imgBundle;
  }

  /**
    Gets text used on page
  */
  private Vector getIntroText()
  {
    Vector v = new Vector();
    // Stays true unless a tablespace or schema option matches below, in which case the generic
    // text is used instead.
    boolean noContext = true;

    if (m_msgBundle == null)
      getImgBundle();

    if (m_inContext == true)
    {
      // Starts as UNKNOWN so that a failed lookup falls through to the generic text.
      ReorgOptionType reorgOption = ReorgOptionType.REORG_OPTION_UNKNOWN;
      
      try 
      {
        reorgOption = m_obj.getReorgOption();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VboInsufficientInitException: " + 
          "VdktReorgWizardObject.setRoute: " + e.necessaryInit);
      }

      // Each branch adds three strings: a heading framed by newlines, a body and a closing line.
      // onCreatePage turns each string into its own label.
      if (reorgOption == ReorgOptionType.REORG_OPTION_TBSP)
      {
        noContext = false;
        v.addElement("\n" + m_msgBundle.getMessage("3011", false) + "\n\n");
        v.addElement(m_msgBundle.getMessage("3012", false));
        v.addElement("\n" + m_msgBundle.getMessage("3013", false));
      }
      else if (reorgOption == ReorgOptionType.REORG_OPTION_SCHEMA)
      {
        noContext = false;
        v.addElement("\n" + m_msgBundle.getMessage("3014", false) + "\n\n");
        v.addElement(m_msgBundle.getMessage("3015", false));
        v.addElement("\n" + m_msgBundle.getMessage("3016", false));
      }
    }
    if (noContext)
    {
      v.addElement("\n" + m_msgBundle.getMessage("3008", false) + "\n\n");
      v.addElement(m_msgBundle.getMessage("3009", false));
      v.addElement("\n" + m_msgBundle.getMessage("3010", false));
    }
    return v;
  }

  public String getTitle()
  {
    // Returns an empty title rather than null when no message bundle is available.
    String title = "";
    if (m_msgBundle != null)
      title = m_msgBundle.getMessage("3006", false);
    return title;
  }
 
  /**
    Initializes page
  */
  protected void initializePage()
  {
    // The checkbox is null until onCreatePage runs, so a call before creation changes nothing.
    if (m_displayAgainChkbox != null)
      m_displayAgainChkbox.setState(getDisplayAgainChkboxState());
  }

  /**
   * Synchronized together with setFirstShow, so reads and writes of m_firstShow are serialized on
   * this page.
   */
  private synchronized boolean isFirstShow()
  {
    return m_firstShow;
  }

  protected boolean isStep()
  {
    return false;
  }

  public void itemStateChanged(ItemEvent evt)
  {
    // Reacts only to events whose source is this page's own checkbox.
    if (m_displayAgainChkbox != null && evt.getSource() == m_displayAgainChkbox)
    {
      onDisplayAgainChkboxStateChanged(m_displayAgainChkbox.getState());
    }
  }
  
  /**
   Invoked once when the page is created. contains code to create the page UI
  */
  protected void onCreatePage()
  {
    // The image panel comes from createPagePanel. The text panel sits NORTH and the checkbox SOUTH
    // of pagePnl.
    Container pagePnl = new EwtContainer();
    pagePnl.setLayout(new BorderLayout());
    createPagePanel(getImage(), pagePnl);

    GridBagLayout gbl = new GridBagLayout();
    Container textPnl = new EwtContainer();
    textPnl.setLayout(gbl);
    pagePnl.add(textPnl, BorderLayout.NORTH);
    
    //page title
    LWComponent pageTitle = new LWLabel(getTitle());
    pageTitle.setAlignment(3);
    pageTitle.setFont(new Font("serif", Font.BOLD, 22));

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the title and each text label take
    // a full row of their own.
    gbc.gridwidth = 0;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.insets = new Insets(0,0,20,0);
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 0;
    
    //add title
    gbc.insets = new Insets(0,0,0,0);
    gbl.setConstraints(pageTitle, gbc);
    textPnl.add(pageTitle);
        
    //add intro text
    Vector introText = getIntroText();
    int count = introText.size();
    // Adds one wrapped label per string from getIntroText, in the order the strings were added.
    for (int ctr = 0; ctr < count; ctr++)
    {
      String text = (String)introText.elementAt(ctr);
      VtxConstrainedMLLabel desc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), text);
      desc.setMinimumPreferred(true);
      ((MultiLineLabel)desc).setFullJustification(false);
      ((LWComponent)desc).setAlignment(1);
      gbl.setConstraints(desc, gbc);
      textPnl.add(desc);
    }

    //"Display this page until..." checkbox
    String chkboxStr = m_msgBundle.getMessage("3007", false);
    // Created checked; initializePage later replaces this state with the stored flag.
    m_displayAgainChkbox = 
      new LWCheckbox(chkboxStr, null, true);
    // The page is registered as the listener, so toggles reach itemStateChanged.
    m_displayAgainChkbox.addItemListener(this);
    pagePnl.add(m_displayAgainChkbox, BorderLayout.SOUTH);
  }
  
  /**
    Performs processing required when show checkbox state is changed.
  */
  private void onDisplayAgainChkboxStateChanged(boolean display)
  {
    //save setting in repository
    VtoWizard wizard = getWizard();
    try
    {
      ((VboDBJobObject)m_obj).setShowIntroPage(
	m_wizObj.getDisplayName(), 
	((Client)(m_wizObj.getClientComponent())).getSessionUsername(),
	display);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + 
        "VdktReorgIntroPage.onDisplayAgainChkboxStateChanged: " +
        e.necessaryInit);
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
    Performs processing when page is made visible
  */
  protected void onShow()
  {
    // The title is refreshed before the console check, so it is updated even when the skip logic
    // below is bypassed.
    if (isAutoTitle() == true)
    {
       setStandardTitle();
    }
    // A console launch returns before the first-show handling, so m_firstShow stays true and the
    // page is never auto-skipped.
    if (m_wizObj.isLaunchedFromConsole())
    {
       return;
    }

    VtoWizard wizard = getWizard();

    //on the first display the page is skipped unless it is flagged to be shown
    if (isFirstShow())
    {
      // Cleared before the lookup, so the auto-skip is attempted at most once, even if the lookup
      // throws.
      setFirstShow(false);
      try
      {
        // When the stored flag is false, the wizard moves past this page immediately on its first
        // display.
        if (((VboDBJobObject)m_obj).isShowIntroPage(
	  m_wizObj.getDisplayName(),
	  ((Client)(m_wizObj.getClientComponent())).getSessionUsername()) == false)
	wizard.gotoNextPage(this, false);
      }
      catch (VboInsufficientInitException e)
      {
	VxxtTRACE.out("VboInsufficientInitException: " + 
	  "VdktReorgIntroPage.onShow: " +
	  e.necessaryInit);
	VxxtTRACE.stackTrace(e);
      }
    }
  }

  /**
    Sets the first show switch
  */
  private synchronized void setFirstShow(boolean firstShow)
  {
    m_firstShow = firstShow;
  }
  
  protected void setHelp()
  {
    // Points context help at the wizard's welcome topic.
    setHelpBook("vdktrew");
    setHelpTopic("vdktrewWelcome");
  }

  /**
   * Empty, so m_obj keeps the object given to the constructor.
   */
  public void setObject(VboObject obj) {
  }
}
