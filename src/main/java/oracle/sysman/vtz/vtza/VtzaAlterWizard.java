/*
 * Builds and runs a ten-page alter wizard. The constructor calls createWizard, which starts an
 * image-loading thread whose body is run(). It then adds the pages in the order of the page-index
 * constants, starts a ControlsThread that calls finishPages, and polls until run() sets
 * m_topPriorityDone before showing the wizard. Every page is constructed with this wizard, and the
 * deployment pages also share one VtzDeployWizardObject. Plan, destination, credentials and
 * session are held in fields written through setters and read through getters. Close, cancel and
 * finish are refused with a beep while impact-script generation or job execution is running, and
 * releaseSessions closes the source and destination sessions and unregisters the version listener.
 */
package oracle.sysman.vtz.vtza;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozImedExecJob;
import oracle.sysman.vto.vtoz.VtozJobJobPage;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzDeployWizardObject;
import oracle.sysman.vtz.VtzNewPlaner;
import oracle.sysman.vtz.VtzSchemaMapDiffList;
import oracle.sysman.vtz.VtzShuttleWizardPageInterface;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtze.VtzeIFrame;
import oracle.sysman.vtz.vtzo.VtzoDestinationDbWizardPage;
import oracle.sysman.vtz.vtzo.VtzoImpactScriptWizardPage;
import oracle.sysman.vtz.vtzo.VtzoJobWizardPage;
import oracle.sysman.vtz.vtzo.VtzoSchemaMapQWizardPage;
import oracle.sysman.vtz.vtzo.VtzoSchemaMapWizardPage;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The wizard class that manages the alter wizard flow.
 */
public class VtzaAlterWizard extends VtzBaseWizard implements VTAApp, Runnable, VtzNewPlaner, VtzDeployWizInterface, VtzShuttleWizardPageInterface, VtzVersionUpdateListener
{

	/**
	 * Page indexes must equal the order in which createWizard adds the pages, because
	 * getPage(index) is cast to a concrete page class, and a mismatch would throw
	 * ClassCastException.
	 */
	static final int IntroPage = 0;
	static final int SelectPage = 1;
	static final int ShuttlePage = 2;
	static final int EditPage = 3;
	static final int OptionsPage = 4;

	/**
	 * Indexes 5 through 9 are the shared deployment pages from the vtzo package.
	 */
	static final int DestinationPage = 5;
	static final int SchemaMapQPage = 6;
	static final int SchemaMapPage = 7;
	static final int ImpactScriptPage = 8;
	static final int JobPage = 9;

	/**
	 * Ten pages; appended as the last value of every title built in createWizard and displayTitle.
	 */
	static final int TotalPages = JobPage + 1;//Pages in wizard

	Target m_currService = null;
	/**
	 * Taken from VtzApp in createWizard and returned by getWizVboServer and getSVboServer.
	 */
	VboDBServer m_vboServer = null;

	//backend objects
	VtozDestination m_vtDest = null;
	/**
	 * Set through setVbozDest; windowClosing and wizardCanceled check its execution status before
	 * allowing close or cancel.
	 */
	VbozDestination m_vbDest = null;

	VxxTargetCredentials m_sourceCred;
	/**
	 * Set through setSourceSession and closed in releaseSessions.
	 */
	VdbIDLSession m_sourceSession = null;

	VtozPlan m_plan;
	/**
	 * Source of getPlanId; while it is null, getPlanId returns -1.
	 */
	VbozPlan m_planBackEnd = null;
	VtzpNewPropTypeNode m_typeNode = null;

	VtzeIFrame temp = null;

	/**
	 * While null, saveWhenFinished and deployNow both treat the answer as true.
	 */
	LWCheckbox save = null;
	LWCheckbox deploy = null;

	private int m_historyId = -1;

	/**
	 * Only set, by logonCallback.
	 */
	private boolean m_logonDone = false;

	/**
	 * The thread that executes run(); run() stops it at its own end.
	 */
	private Thread m_imageThread = null;

	private boolean m_planMan = false;

	/**
	 * Written by the image thread in run(); createWizard polls m_topPriorityDone before showing
	 * the wizard.
	 */
	boolean m_topPriorityDone = false;
	boolean m_lastPriorityDone = false;

	/**
	 * Created in createWizard before any page, because the schema map page's constructor needs
	 * getMapList(), which reads this object.
	 */
	private VtzDeployWizardObject m_deployObject = null;

	/**
	 * Bit mask stored as given by setExecMode and returned unchanged by getExecMode.
	 */
	private int m_execMode = 0;

	/**
	 * Constructor for VtzaAlterWizard
	 */
	public VtzaAlterWizard() {
		super();
		// Builds and shows the wizard at once; construction returns only after the default graphic
		// has been handled by run().
		createWizard(true);
	}

	/**
	 * Returns true while the impact script is being generated or a job is executing.
	 * @return boolean
	 */
	public boolean checkForRunningThreads() {
		VtozImedExecJob e = null;
		VtozJobJobPage j = null;
		VtzeIFrame Frame = null;

		// Follows the chain job page, execution window, immediate job, job page, stopping at the
		// first null, so a job page that never opened an execution window counts as not running.
		Frame = ((VtzoJobWizardPage) getPage(JobPage)).getExecWin();

		if (Frame != null) {
			e = Frame.getImmedJob();
		}
		if (e != null) {
			j = e.getJobPage();
		}

		// Impact-script generation is checked first, whatever the job state.
		if (((VtzoImpactScriptWizardPage) getPage(ImpactScriptPage)).isGenerating())
			return true;
		if (j != null && j.getExecutionThread())
			return true;
		return false;

	}

	/**
	 * Makes the schema map page visible.
	 */
	public void createSchemaMapWizardPage()
	{
		((VtzoSchemaMapWizardPage) getPage(SchemaMapPage)).setVisible(true);
	}

	/**
	 * Creates the wizard and its pages.
	 * 
	 * @param showIntro - flag passed on to the base wizard.
	 */
	public void createWizard(boolean showIntro)
	{

		// Started before the base wizard and the pages are built, so image loading can proceed
		// while construction continues.
		m_imageThread = new Thread(this, getMessageBundle().getMessage("0009", false));
		m_imageThread.start();

		// The base wizard creates super.wizard, which every addPage call below depends on.
		super.createWizard(showIntro);

		// Create and keep pages
		m_deployObject = new VtzDeployWizardObject(this);

		// Each page is added and kept in index order, and its title message is the same one
		// displayTitle later uses for that page.
		keepPage((VtzBaseWizardPage) super.wizard.addPage(new VtzaIntroPage(new EwtContainer(),
				getMessageBundle().getMessage("3002", false), this)));
		keepPage((VtzBaseWizardPage) super.wizard.addPage(new VtzaSelectPage(new EwtContainer(),
				getMessageBundle().getMessage("3005", false), this)));
		keepPage((VtzBaseWizardPage) super.wizard.addPage(new VtzaShuttlePage(new EwtContainer(),
				getMessageBundle().getMessage("9245", false), this)));
		((VtzaShuttlePage) getPage(ShuttlePage)).saveWizard(this);

		keepPage((VtzBaseWizardPage) super.wizard.addPage(new VtzaEditPage(new EwtContainer(),
				getMessageBundle().getMessage("3009", false), this)));
		keepPage((VtzBaseWizardPage) super.wizard.addPage(new VtzaOptionsPage(new EwtContainer(),
				getMessageBundle().getMessage("3011", false), this)));
		keepPage((VtzBaseWizardPage) super.wizard.addPage(new VtzoDestinationDbWizardPage(new EwtContainer(),
				getMessageBundle().getMessage("6001", false), "", this)));
		((VtzoDestinationDbWizardPage) getPage(DestinationPage)).saveDeployObject(m_deployObject);
		((VtzoDestinationDbWizardPage) getPage(DestinationPage)).saveWizard(this);

		keepPage((VtzBaseWizardPage) super.wizard.addPage(new VtzoSchemaMapQWizardPage(new EwtContainer(),
				getMessageBundle().getMessage("6003", false), "", this)));
		((VtzoSchemaMapQWizardPage) getPage(SchemaMapQPage)).saveDeployObject(m_deployObject);
		((VtzoSchemaMapQWizardPage) getPage(SchemaMapQPage)).saveWizard(this);
		// getMapList() reads m_deployObject, so the deploy object must already exist; the page is
		// hidden here until createSchemaMapWizardPage shows it.
		keepPage((VtzBaseWizardPage) super.wizard.addPage(new VtzoSchemaMapWizardPage(new EwtContainer(),
				getMessageBundle().getMessage("6004", false), "", this, getMapList())));
		((VtzoSchemaMapWizardPage) getPage(SchemaMapPage)).saveDeployObject(m_deployObject);
		((VtzoSchemaMapWizardPage) getPage(SchemaMapPage)).saveWizard(this);
		((VtzoSchemaMapWizardPage) getPage(SchemaMapPage)).setVisible(false);

		keepPage((VtzBaseWizardPage) super.wizard.addPage(new VtzoImpactScriptWizardPage(new EwtContainer(),
				getMessageBundle().getMessage("6006", false), "", this)));
		((VtzoImpactScriptWizardPage) getPage(ImpactScriptPage)).saveWizard(this);

		keepPage((VtzBaseWizardPage) super.wizard.addPage(new VtzoJobWizardPage(new EwtContainer(), getMessageBundle()
				.getMessage("3013", false), "", this)));
		((VtzoJobWizardPage) getPage(JobPage)).saveWizard(this);

		// Navigation starts on the intro page, and the title reports page 1 of TotalPages.
		previousPage = IntroPage;
		setTitle(getMessageBundle().getMessage("3001", false) + getMessageBundle().getMessage("0007", false)
				+ getMessageBundle().getMessage("3002", false) + getMessageBundle().getMessage("0006", false) + 1
				+ getMessageBundle().getMessage("0008", false) + TotalPages);

		// Set the icon for the VT application.
		Image img = getImageBundle().getImage("1600");

		// A missing icon is only traced; the wizard continues without it.
		if (img != null) {
			getApplicationFrame().setIconImage(img);
		} else {
			VxxtTRACE.out("Icon Image for Application Not Found." + " ID: " + "1600");
		}

		m_vboServer = VtzApp.getVboDBServer();
		
		super.defaultServer = VtzApp.getDomain();
	    // An empty domain is replaced by a bundle message; a null domain is left as null.
	    if (super.defaultServer != null && super.defaultServer.equals(""))
	    	super.defaultServer = getMessageBundle().getMessage("0052", false);  

		// Page controls are added on a separate thread through finishPages while this thread waits
		// below.
		new ControlsThread(this, this).start();
		try
		{
			// Blocks construction until run() has set m_topPriorityDone, which it does after
			// waiting on tracker ID 0, being interrupted or failing to load the default graphic.
			while (!m_topPriorityDone)
			{
				// Polls every 100 ms; if the sleep is interrupted the loop ends and the wizard is
				// shown anyway.
				Thread.sleep(100);
			}
		}
		catch (InterruptedException ie) //Swallow
		{
		}

		// The listener is added only after the wizard is shown; releaseSessions removes it again.
		showWizard();

		//set up the vt application object
		VtzApp wizApp = getVtzApp();

		//add the wizard to the list of registered for notification of new versions
		wizApp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
	}

	private boolean deployNow()
	{
		if (deploy == null)
		{
			return true;
		}

		return deploy.getState();
	}

	public void disableFinish()
	{
		((Wizard) super.wizard).setMustFinish(true);
	}

	/**
	 * Uses the same title layout as createWizard with the page's index plus one, so the job page
	 * reads 10 of 10. Pages not listed here, such as intro, select, edit and options, leave the
	 * title unchanged.
	 */
	public void displayTitle(VtzBaseWizardPage paginteresada)
	{

		if (paginteresada instanceof VtzoImpactScriptWizardPage)
		{
			setTitle(getMessageBundle().getMessage("3001", false) + getMessageBundle().getMessage("0007", false)
					+ getMessageBundle().getMessage("6006", false) + getMessageBundle().getMessage("0006", false) + (ImpactScriptPage + 1)
					+ getMessageBundle().getMessage("0008", false) + TotalPages);
		}

		else if (paginteresada instanceof VtzoDestinationDbWizardPage)
		{
			setTitle(getMessageBundle().getMessage("3001", false) + getMessageBundle().getMessage("0007", false)
					+ getMessageBundle().getMessage("6001", false) + getMessageBundle().getMessage("0006", false) + (DestinationPage + 1)
					+ getMessageBundle().getMessage("0008", false) + TotalPages);
		}

		else if (paginteresada instanceof VtzoSchemaMapQWizardPage)
		{
			setTitle(getMessageBundle().getMessage("3001", false) + getMessageBundle().getMessage("0007", false)
					+ getMessageBundle().getMessage("6003", false) + getMessageBundle().getMessage("0006", false) + (SchemaMapQPage + 1)
					+ getMessageBundle().getMessage("0008", false) + TotalPages);
		}

		else if (paginteresada instanceof VtzoSchemaMapWizardPage)
		{
			setTitle(getMessageBundle().getMessage("3001", false) + getMessageBundle().getMessage("0007", false)
					+ getMessageBundle().getMessage("6004", false) + getMessageBundle().getMessage("0006", false) + (SchemaMapPage + 1)
					+ getMessageBundle().getMessage("0008", false) + TotalPages);
		}

		else if (paginteresada instanceof VtzoJobWizardPage)
		{
			setTitle(getMessageBundle().getMessage("3001", false) + getMessageBundle().getMessage("0007", false)
					+ getMessageBundle().getMessage("3013", false) + getMessageBundle().getMessage("0006", false) + (JobPage + 1)
					+ getMessageBundle().getMessage("0008", false) + TotalPages);
		}

		else if (paginteresada instanceof VtzaShuttlePage)
		{
			setTitle(getMessageBundle().getMessage("3001", false) + getMessageBundle().getMessage("0007", false)
					+ getMessageBundle().getMessage("9245", false) + getMessageBundle().getMessage("0006", false) + (ShuttlePage + 1)
					+ getMessageBundle().getMessage("0008", false) + TotalPages);
		}
	}

	/**
	 * Counterpart of disableFinish: clears the must-finish flag on the underlying Wizard.
	 */
	public void enableFinish()
	{
		((Wizard) super.wizard).setMustFinish(false);
	}

	/**
	 * Runs on ControlsThread; only the shuttle page and the five vtzo pages get their controls
	 * here, and the other pages are not touched.
	 */
	void finishPages()
	{
		((VtzaShuttlePage) getPage(ShuttlePage)).addControls();
		((VtzoDestinationDbWizardPage) getPage(DestinationPage)).addControlsToDataArea();
		((VtzoSchemaMapQWizardPage) getPage(SchemaMapQPage)).addControlsToDataArea();
		((VtzoSchemaMapWizardPage) getPage(SchemaMapPage)).addControlsToDataArea();
		((VtzoImpactScriptWizardPage) getPage(ImpactScriptPage)).addControlsToDataArea();
		((VtzoJobWizardPage) getPage(JobPage)).addControlsToDataArea();
	}

	public String getApplicationBaseName()
	{
		return getMessageBundle().getMessage("1062", false);
	}

	public int getApplicationID()
	{
		return 2;
	}

	public String getApplicationIconImageName()
	{
		return "1600";
	}

	public String getApplicationLargeIconImageName()
	{
		return "1813";
	}

	public String getApplicationName()
	{
		return getMessageBundle().getMessage("3001", false);
	}

	private VbozDestination getBackendDestinationObj(int destObjId)
	{
		return null;
	}

	public int getExecMode()
	{
		return m_execMode;
	}

	public MediaTracker getGlobalMediaTracker()
	{
		return super.globalTracker;
	}

	public VtzSchemaMapDiffList getMapList()
	{
		return m_deployObject.getSchemaMapDiffList();
	}

	public int getPanelHeight()
	{
		return 570;
	}

	public int getPanelWidth()
	{
		return 760;
	}

	/**
	 * Returns -1 both when no backend plan is set and when its getPlanId throws; the exception is
	 * only traced.
	 */
	public int getPlanId()
	{
		if (m_planBackEnd != null)
		{
			try
			{
				return m_planBackEnd.getPlanId();
			}
			catch (Exception oe)
			{
				VxxtTRACE.stackTrace(oe);
			}
		}

		return -1;
	}

	public String getPlanName()
	{
		VdbIDLSession reposSess = getRepositorySession();
		// A -1 id from getPlanId is passed on unchanged.
		return VtozPlan.getPlanName(reposSess, getPlanId());
	}

	public int getSPlanId()
	{
		return getPlanId();
	}

	public VdbIDLSession getSReposSession()
	{
		return getRepositorySession();
	}

	public VdbIDLSession getSSourceSession()
	{
		return m_sourceSession;
	}

	public VboDBServer getSVboServer()
	{
		return getWizVboServer();
	}

	public VxxTargetCredentials getSourceCred()
	{
		return m_sourceCred;
	}

	public VbozDestination getVbozDest()
	{
		return m_vbDest;
	}

	public VbozPlan getVbozPlan()
	{
		return this.m_planBackEnd;
	}

	public VtozDestination getVtozDest()
	{
		return m_vtDest;
	}

	public VtozPlan getVtozPlan()
	{
		return this.m_plan;
	}

	public BufferedFrame getWizFrame()
	{
		return this;
	}

	/*
	 * METHOD 		:  getWizPlanName
	 * PARAMETERS 	:  None
	 * RETURNS 	    :  String
	 * DESCRIPTION 	:  Returns the plan name, prefixed with "Alter_" if it is a generic name
	 */
	public String getWizPlanName()
	{
		String prefix = VtzApp.PLAN_PREFIX;
		VdbIDLSession session = getRepositorySession();
		String planName = null;

		// Only names that start with VtzApp.PLAN_PREFIX are changed; for example, a name equal to
		// the prefix followed by 12 becomes "Alter_" plus that name.
		planName = VtozPlan.getPlanName(session, getPlanId());
		if (planName.startsWith(prefix))
		{
			planName = "Alter_" + planName;
		}
		return planName;
	}

	public VboDBServer getWizVboServer()
	{
		return m_vboServer;
	}

	public WizardDialog getWizardDialog()
	{
		return null;
	}

	public boolean handleSpecialCases(VtzBaseWizardPage paginteresada, boolean forward)
	{
		// Returning true stops forward movement from the schema map page. Forward from the
		// question page asks it to display the schema map page and still returns false, so the
		// move proceeds. Every other case returns false.
		if ((paginteresada instanceof VtzoSchemaMapWizardPage) && forward)
		{
			return true; //block user from moving forward on schemamappage
		}
		else if ((paginteresada instanceof VtzoSchemaMapQWizardPage) && forward)
		{
			((VtzoSchemaMapQWizardPage) paginteresada).displaySchemaMapWizardPage();
		}
		return false;
	}

	public boolean isPlanMan()
	{
		return m_planMan;
	}

	public boolean logonCallback()
	{
		// Records that logon happened; the callback always reports success.
		m_logonDone = true;

		return true;
	}

	/**
	 * @param args 
	 */
	public static void main(String args[])
	{

		// Started alone: the console's application frame, whose help the wizard takes, is a plain frame.
		ClientRuntime.getDefault().setResource("EMSDK_APP_FRM_RSC", new BufferedFrame());
		// All work happens in the constructor; no reference is kept.
		new VtzaAlterWizard();

	}

	protected void releaseSessions()
	{
		// The base class releases its sessions first, then the source session and the deploy
		// object's destination session are closed.
		super.releaseSessions();
		getVtzApp().closeSession(m_sourceSession);
		m_deployObject.closeDestinationSession();

		//remove the wizard from the list of registered for notification of new versions
		getVtzApp().getVersionUpdateAdapter().removeVtzVersionUpdateListener(this);
	}

	public void removeSchemaMapWizardPage()
	{
		((VtzoSchemaMapWizardPage) getPage(SchemaMapPage)).setVisible(false);
	}

	/**
	 * Image loading thread.
	 */
	public void run()
	{

		try
		{
			// If this throws MalformedURLException, the outer catch still sets m_topPriorityDone,
			// so createWizard's wait ends.
			loadDefaultGraphic();

			try
			{
				// Is the default image loaded?
				super.globalTracker.waitForID(0);
			}

			//waiting was interrupted
			catch (InterruptedException e)
			{
			}

			// Set once tracker group 0 is loaded or the wait is interrupted; this is what lets
			// createWizard continue.
			m_topPriorityDone = true;

			try
			{
				// Are the remaining images loaded?
				super.globalTracker.waitForID(1);

			}
			catch (InterruptedException e)
			{
			}

			// Set only after tracker group 1 has finished loading or its wait was interrupted.
			m_lastPriorityDone = true;
		}
		catch (MalformedURLException murle)
		{
			m_topPriorityDone = true;
		}

		if (m_imageThread != null)
		{
			// run() executes on m_imageThread, so this stops the image thread itself.
			m_imageThread.stop();
		}

	}

	private boolean saveWhenFinished()
	{
		if (save == null)
		{
			return true;
		}

		return save.getState();
	}

	public void setExecMode(int modebitmask)
	{
		m_execMode = modebitmask;
	}

	public void setHistoryId(int id)
	{
		m_historyId = id;
	}

	public void setSourceCred(VxxTargetCredentials logcred)
	{
		m_sourceCred = logcred;
	}

	public void setSourceSession(VdbIDLSession session)
	{
		this.m_sourceSession = session;
	}

	public void setVbozDest(VbozDestination dest)
	{
		m_vbDest = dest;
	}

	public void setVbozPlan(VbozPlan plan)
	{
		this.m_planBackEnd = plan;
	}

	public void setVtozDest(VtozDestination dest)
	{
		this.m_vtDest = dest;
	}

	public void setVtozPlan(VtozPlan plan)
	{
		this.m_plan = plan;
	}

	/*
	 * METHOD 		:  updatePlan
	 * PARAMETERS 	:  None
	 * RETURNS 	    :  Nothing
	 * DESCRIPTION 	:  Attempts to change the plan name if it is a generic name.  
	 */
	public void updatePlan()
	{
		// Runs only for generic plan names. The backend plan is renamed through getWizPlanName,
		// and the front-end plan then writes the change through updateDataSource(true).
		String prefix = VtzApp.PLAN_PREFIX;
		boolean isInsufficientInit = false;
		boolean isValidateErr = false;
		VdbIDLSession session = getRepositorySession();
		String planName = VtozPlan.getPlanName(session, getPlanId());
		String errMsg = "";
		// Default text, reported when the failure is VboInsufficientInitException; the other two
		// catches replace it with the exception's reason.
		String exceptionClass = "VboInsufficientInitException";

		if (planName.startsWith(prefix))
		{
			try
			{
				m_planBackEnd.setObjectName(getWizPlanName());
				((VtoObject) getVtozPlan()).updateDataSource(true);
			}
			catch (VboInsufficientInitException iie)
			{
				isInsufficientInit = true;
			}
			catch (VboValidateException ve)
			{
				isValidateErr = true;
				exceptionClass = ve.reason;
			}
			catch (VboDataSourceUpdateException dae)
			{
				isValidateErr = true;
				exceptionClass = dae.reason;
			}
			if (isInsufficientInit)
			{
				errMsg = getMessageBundle().getMessage("0026", false);
				// Insufficient initialisation exits the application with code 2 and a bundle
				// message followed by the exception text.
				getVtzApp().exitApp(2, true, errMsg + exceptionClass);
			}
			else if (isValidateErr)
			{
				// Validation or data-source update failures exit with code 1 and the exception's
				// reason as the message.
				getVtzApp().exitApp(1, true, exceptionClass);
			}
		}
	}

	/**
	 * Is called when the version of the VtApp is updated
	 * @param evt - event sender
	 * @param major - major version
	 * @param minor - minor version
	 * @param patch - patch version
	 */
	public void versionUpdated(VtzVersionUpdateEvent evt, int major, int minor, int patch)
	{
	}

	/**
	 * @see oracle.sysman.vtz.VtzBaseWizard#windowClosing(WindowEvent)
	 */
	public void windowClosing(WindowEvent event)
	{
		// A running job or script generation cancels the close event with a beep, leaving the
		// window open.
		if (checkForRunningThreads())
		{
			Toolkit.getDefaultToolkit().beep();
			((Cancelable) event).cancel();
			return;
		}
		// If either execution status 9 or 10 holds for the backend destination, the close goes to
		// alertExecutionNotCommitted instead of the base handler.
		if (!super.checkExecutionStatus(m_vbDest, (short) 9) && !super.checkExecutionStatus(m_vbDest, (short) 10))
		{
			super.windowClosing(event);
		}
		else
		{
			alertExecutionNotCommitted(event);
		}
	}

	/**
	 * @see oracle.sysman.vtz.VtzBaseWizard#wizardCanceled(WizardEvent)
	 */
	public void wizardCanceled(WizardEvent event)
	{
		// Same rule as windowClosing: cancel is refused while work is running, and any of the two
		// execution statuses routes to alertExecutionNotCommitted.
		if (checkForRunningThreads())
		{
			Toolkit.getDefaultToolkit().beep();
			((Cancelable) event).cancel();
			return;
		}

		if (!super.checkExecutionStatus(m_vbDest, (short) 9) && !super.checkExecutionStatus(m_vbDest, (short) 10))
		{
			super.wizardCanceled(event);
		}
		else
		{
			alertExecutionNotCommitted(event);
		}
	}

	/**
	 * @see oracle.sysman.vtz.VtzBaseWizard#wizardFinished(WizardEvent)
	 */

	public void wizardFinished(WizardEvent event)
	{

		// Finishing checks only for running threads; unlike close and cancel, it does not check
		// execution status before destroying the wizard.
		if (checkForRunningThreads())
		{
			Toolkit.getDefaultToolkit().beep();
			((Cancelable) event).cancel();
			return;
		}
		//finish the wizard
		super.destroyWizard();
	}

	/**
	 * Creates a thread that adds the controls to the wizard pages.
	 */
	static class ControlsThread extends Thread
	{

		/**
		 * createWizard passes the same wizard for both arguments; run() uses only the wizard
		 * field.
		 */
		private final VtzaAlterWizard outerWizard;
		VtzaAlterWizard wizard;

		ControlsThread(VtzaAlterWizard enclosing, VtzaAlterWizard main)
		{
			this.outerWizard = enclosing;

			wizard = null;
			wizard = main;
		}

		public void run()
		{
			// Adds the page controls; it runs concurrently with createWizard's polling loop.
			wizard.finishPages();
		}
	}
}
