package oracle.sysman.vdkt.itw;

import java.awt.Cursor;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktItwWizard extends VtoWizard 
{
	/*
	 * The various wizard button pressed
	 */
	public static final int NONE=0;
	public static final int CANCEL=1;
	public static final int HELP=2;
	public static final int BACK=3;
	public static final int NEXT=4;
	public static final int FINISH=5;

  /**
   * These alert types are passed to VdktAlert as they are and also decide the button configuration
   * in launchAlert.
   */
  public static final int TYPE_STOP=0;
  public static final int TYPE_CAUTION=1;

	/*
	 * Whether the back button leads to the previous page
	 */
	private boolean m_enableBackButton;

	/*
	 * The last button pressed
	 */
	private int m_lastButtonPressed = NONE;

	/*
	 * Used for error/alert messages
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("VdktItw");

	/**
	 * Constructor
	 */
	public VdktItwWizard(ImageLoader loader) {
		super(loader);
		m_enableBackButton=true;
	}


	/**
	 * Constructor
	 */
	public VdktItwWizard(ImageLoader loader, boolean bEnableBackButton) {
		super(loader, bEnableBackButton);
		m_enableBackButton=bEnableBackButton;
	}

	/**
	 * This method adds a help book to the Wizard's Frame.
	 * If the help book class is in the classpath, it is
	 * attached to the wizard frame.
	 *
	 */
	public void attachHelpBook()
	{

		VtoWizardFrame vtoWizardFrame = getWizFrame();

		if ( vtoWizardFrame != null )
		{
			try
			{

				// Check that the help book class can be loaded
				Class helpBook = Class.forName("oracle.sysman.help.vdktitw.VdktItwHelpBook");

				// If we got this far, then the help book class is in the
				// classpath and it should be able to be added to the frame
				MessageBundle msgbundle = new MessageBundle("VdktItw");
				vtoWizardFrame.addHelpBook(helpBook, "itw{0}",
						msgbundle.getMessage("6002", false),
						msgbundle.getMessage("6000", false));

			}
			catch (ClassNotFoundException e)
			{
				VxxtTRACE.out("VdktItwWizard.attachHelpBook: ClassNotFoundException" + e.getMessage());

				// Make no reference to the help book since it does not
				// exist in the classpath

			}
		}
	}


	/**
	 * Cleans up after the wizard is done
	 *
	 * @see VtoWizard#cleanup
	 */
	protected void cleanup()
	{
		VtoWizardFrame wizFrame = getWizFrame();

		Cursor oldCursor = null;

		try
		{
			// Make the cursor into a wait icon
			oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);

			// Tell the backend to clean up
			VdktItwObjectImpl wizObjectImpl = (VdktItwObjectImpl)getWizObject();
			// Assumes the wizard object is a VdktItwObjectImpl. Any other type fails the cast
			// inside the try.
			wizObjectImpl.cleanupBackend();

			// Make sure that the welcome window is displayed
			wizObjectImpl.setWelcomePgNeeded();
		}
		finally
		{
			// Revert back to the original cursor
			VtxWindowsUtil.setCursor(oldCursor, wizFrame);
		}

		super.cleanup();
	}

	/**
	 * Does cancel operation.
	 */
	protected void doCancel()
	{
		// Each button handler records the button before delegating, so getButtonPressed already
		// returns it while the base class handles the action.
		m_lastButtonPressed = CANCEL;
		super.doCancel();
	}

	/**
	 * Finish Action.
	 */
	protected void doFinish()
	{
		m_lastButtonPressed = FINISH;
		super.doFinish();
	}


	/**
	 * Brings up the help book according to the current Page's help book tag.
	 */
	protected void doHelp()
	{
		m_lastButtonPressed = HELP;
		super.doHelp();
	}


	/**
	 * This method is called when the 'Next' button is pressed
	 */
	protected void doNext()
	{
		m_lastButtonPressed = NEXT;
		super.doNext();
	}


	/**
	 * Does previous page operation.
	 */
	protected void doPrevious()
	{
		m_lastButtonPressed = BACK;
		super.doPrevious();
	}

	/**
	 * This method is called to retrieve the last button pressed.
	 */
	public int getButtonPressed()
	{
		return m_lastButtonPressed;
	}

	/*
	 * Returns the dialog title used by the Wizard
	 */
	public String getDialogTitle()
	{
		// The title is the bundle text, a space and the product version, for example "Title 1.0"
		// when the text is "Title" and the version is "1.0".
		String title = m_msgBundle.getMessage("3001",false);

		return title + " " + VxxVersion.getProductVersion();
	}

	/**
	 * This method is used to get the flag m_enableBackButton.
	 */
	public boolean getEnableBackButton()
	{
		return m_enableBackButton;
	}

	/**
	 * This method is used to get the previous page.
	 */
	public WizardPage getPreviousPage(WizardPage page)
	{
		// When false, no previous page is reported, which blocks backward navigation whatever the
		// base class would return.
		if ( m_enableBackButton )
		{
			return super.getPreviousPage(page);
		}
		else
		{
			return null;
		}
	}

  /*
   * Launches an alert message
   */
  public boolean launchAlert(int type, String msg, String additionalInfo)
  {
    final VtoWizardFrame wizFrame = getWizFrame();
    boolean retVal = false;
    // button configuration passed to VdktAlert
    int nButtonConfig;
    String title;

    // Stop messages and any unknown type get button configuration 1. Only caution messages get
    // configuration 3.
    if(type == TYPE_STOP) // Error Message
    {
      nButtonConfig = 1;
    }
    else if(type == TYPE_CAUTION) 
    {
      nButtonConfig = 3;
    }
    else 
    {
      nButtonConfig = 1;
    }

    title = m_msgBundle.getMessage("3002",false);

    // A null or whitespace-only message is replaced by a default bundle message, so the alert
    // never shows empty text.
    if (msg == null || msg.trim().length() == 0)
    {
      msg = m_msgBundle.getMessage("5011",false);
    }

    // Launch the alert
    VdktAlert alertDlg = new VdktAlert(wizFrame,msg,additionalInfo,type,nButtonConfig);
    alertDlg.setTitle(title);
    int buttonSelected = alertDlg.runAlert();

    // button 1 = yes
    if (buttonSelected == 1)
    {
      retVal = true;
    }

    return retVal;
  }				

	/**
	 * This method is called when the 'Finish' button is pressed.
	 */
	public boolean onFinished()
	{
		// Always reports success, so finishing is never vetoed here.
		return true;
	}				

	/**
	 * This method is used to set the flag of m_enableBackButton.
	 */
	public void setEnableBackButton(boolean b)
	{
		m_enableBackButton=b;
	}


}
