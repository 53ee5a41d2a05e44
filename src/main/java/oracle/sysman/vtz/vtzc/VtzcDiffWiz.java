/*
 * Runs a multi-page wizard that collects what to compare and how, then hands the collected choices
 * to a VtzcCompareApp. The user compares either one database or baseline, or two sides that are
 * each a database or a baseline, and picks schemas, object types and options along the way.
 * runDiffWizard builds the pages on the first run and reuses them afterwards; the create, remove
 * and enable methods only show or hide them, so page state survives switching between paths. Every
 * page gets the same VtzDiffWizardObject, which holds the user's choices, and the baseline and
 * schema loaders fill its name vectors from either a database session or the repository. On finish
 * the frames are disposed, sessions are released and a comparison may start; on cancel or window
 * close, sessions are closed here only when no compare app exists.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Image;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaselineList;
import oracle.sysman.vtz.VtzBaselineObject;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzSchemaMapDiffList;
import oracle.sysman.vtz.vtzp.VtzpPlanSQLList;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the main Diff Wizard class.
 */
public class VtzcDiffWiz extends VtzBaseWizard implements WizardValidateListener, Runnable
{
	/**
	 * Shared choice holder passed to every page through saveDiffObject; only the first run of
	 * runDiffWizard creates it, and later runs clean and reuse it.
	 */
	private VtzDiffWizardObject	diffObject				= null;
	/**
	 * Repository session, fetched again at the end of every runDiffWizard; execute does nothing
	 * while it is null, and getSession1/getSession2 return it for sides that read from a baseline.
	 */
	private VdbIDLSession		m_repIDLSession			= null;
	private VxxTargetCredentials		repCred					= null;
	/**
	 * Result of the last execute call, also returned by getResultSet; callers must read it before
	 * the next execute call replaces it.
	 */
	private VdbStringResultSet	result					= null;
	/**
	 * Statement text of the last execute call after substitution, kept so the failure trace can
	 * print it.
	 */
	private String				stmt1					= null;
	private VtzcCompareWizardPage compareWizardPage		= null;
	private VtzcSingleDbSchemaWizardPage singleDbschemaWizardPage	= null;
	private VtzcSingleDbWizardPage singleDbWizardPage		= null;
	private VtzcSingleBlWizardPage singleBlWizardPage		= null;
	private VtzcObjectTypesWizardPage objectTypesWizardPage	= null;
	private VtzcDatabasesWizardPage databasesWizardPage 	= null;
	private VtzcDbBlWizardPage dbblWizardPage 				= null;
	private VtzcBlDbWizardPage bldbWizardPage 				= null;
	private VtzcBlBlWizardPage blblWizardPage 				= null;
	private VtzcSchemaMapWizardPage schemaMapWizardPage		= null;
	private VtzcSchemaMapQWizardPage schemaMapQWizardPage	= null;
	private VtzcLimitCompareQWizardPage limitCompareQWizardPage	= null;
	private VtzcFilterSchemaWizardPage filterSchemaWizardPage 	= null;
	private VtzcNamesWizardPage m_vtzcNamesWizardPage		= null;
	private VtzcConstOptionsPage constOptionsPage			= null;
	private VtzcRunWhenWizardPage runWhenPage 				= null;
	private VtzcCompareDetailsPage compareDetailsPage		= null;
	private String				m_cmusername			= "";
	/**
	 * Page positions for the single-side path, starting with the compare page; the total of 8 is
	 * written into the window title by runDiffWizard.
	 */
	final static int			comparePage				= 0;
	final static int			singleDbPage			= 1;
	final static int			singleObjectTypesPage	= 2;
	final static int			singleDbSchemaPage		= 3;
	final static int			singleNamesPage 		= 4;
	final static int			singleConstOptPage		= 5;
	final static int			singleRunWhenPage		= 6;
	final static int			singleCompareDetailsPage= 7;
	final static int			singleTotalPages		= 8;
	/**
	 * Positions for the two-side path; position 0 is the compare page shared with the single path,
	 * so these start at 1 and the total is 11.
	 */
	final static int			databasesPage			= 1;
	final static int			dualObjectTypesPage		= 2;
	final static int			schemaMapQPage			= 3;
	final static int			schemaMapPage			= 4;
	final static int			limitCompareQPage		= 5;
	final static int			filterSchemaPage		= 6;
	final static int			dualNamesPage			= 7;
	final static int			dualConstOptPage		= 8;
	final static int			dualRunWhenPage			= 9;
	final static int			dualCompareDetailsPage  = 10;
	final static int			dualTotalPages			= 11;
	private boolean				schemaMatchFlag			= false;
	/**
	 * Cleared by destroyWizard and set again by wizardFinished; read through getWizardStatus.
	 */
	private boolean				wizardStatus			= true;
	@SuppressWarnings("unused")
	private boolean				rejectValidate			= false;
	/**
	 * Comparison kinds; getScopeSpec passes only SINGLE_DATABASE or MULTI_DATABASE to the diff
	 * object.
	 */
	public static final int		VTZC_TYPE_SINGLE_DATABASE	= 0;
	public static final int		VTZC_TYPE_SINGLE_BASELINE	= 1;
	public static final int		VTZC_TYPE_MULTI_DATABASE	= 2;
	public static final int		VTZC_TYPE_DATABASE_BASELINE	= 3;
	public static final int		VTZC_TYPE_BASELINE_DATABASE	= 4;
	public static final int		VTZC_TYPE_MULTI_BASELINE	= 5;
	/**
	 * When true, wizardFinished starts a comparison right away; setCompareNow changes it before
	 * finishing.
	 */
	private boolean             m_compareNow				= true;
	private VboDBServer			vboServer					= null;
	/**
	 * Set by run once image tracker group 0 has loaded, and polled by loadImagesCompletely;
	 * lastPriorityDone follows once group 1 is done.
	 */
	boolean						topPriorityDone				= false;
	boolean						lastPriorityDone			= false;
	private Thread 				imageThread					= null;
	/**
	 * Side selectors for loadBaselines and setBaselineId; LHSANDRHS makes setBaselineId copy one
	 * left-list entry into both sides.
	 */
	public static final int		LHS							= 0;
	public static final int		RHS							= 1;
	public static final int		LHSANDRHS					= 2;
	private boolean				logonDone					= false;
	/**
	 * Name and id pairs for each side, stored in the same row order as the names put into the
	 * matching list, so a selected list index can be used on them directly.
	 */
	private VtzBaselineList		m_lbaselineList				= null;
	private VtzBaselineList		m_rbaselineList				= null;
	/**
	 * Copy of diffObject taken at the start of each repeated run and passed back to
	 * diffObject.createCopy in destroyWizard.
	 */
	private VtzDiffWizardObject oldDiffObject				= null;
	private VtozBaseline        m_lvtozBaseline 			= null;
	private VbozBaseline        m_lvbozBaseline				= null;
	private VtozBaseline        m_rvtozBaseline 			= null;
	private VbozBaseline        m_rvbozBaseline				= null;
	private EMSelection         m_defaultContext      		= null;
	/**
	 * Schema and object parsed from the default selection by parseEMselectionID; pages created
	 * afterwards use them as defaults, so parsing has to come first.
	 */
	private String              m_schema                    = "";
	private String              m_object                    = "";
	private VtzcCompareApp      m_compareApp                = null;
	/**
	 * Numeric baseline versions last resolved by the convert methods or by setShow_rightVersion.
	 */
	private int					show_leftVersion			= 0;
	private int					show_rightVersion			= 0;
	
	/* ***** Constructors ***** */
	
	public VtzcDiffWiz()
	{
		// Delegates with no VtoApp.
		this((VtoApp)null);
	}
	
	/**
	 * Constructs a new <code>VtzcDiffWiz</code> whose launch context carries the given credentials.
	 * @param credentials The credentials passed by the SSO user to this app.
	 */
	public VtzcDiffWiz(Credential credentials) 
	{
		// Only the credentials go into the launch context; this constructor sets no VtoApp.
		LaunchContext launchContext = new LaunchContext();
		launchContext.credentials = credentials;
		setLaunchContext(launchContext);		
	}
	/**
	 * Constructor with the VtoApp
	 */
	public VtzcDiffWiz(VtoApp p_vtoApp)
	{
		super.setVtoApp(p_vtoApp);
	}

	/**
	 * Creates the two-side pages in an order that builds each anchor page first: filter schema is
	 * anchored on names, limit-compare on filter schema, both schema-map pages on limit-compare,
	 * and databases on object types. The names page is anchored on constOptionsPage, which
	 * runDiffWizard creates only after this call.
	 */
	public void addDbDbRelatedWizardPages()
	{
		getVtzApp().setWaitCursor();
		disableFinish();
		createNamesWizardPage();
		createFilterSchemaDefWizardPage();
		createLimitCompareQDefWizardPage();
		createSchemaMapQDefWizardPage();
		createSchemaMapDefWizardPage();
		createObjectTypesDefWizardPage();
		createDatabasesDefWizardPage();
		getVtzApp().setDefaultCursor();
	}

	/**
	 * Creates or shows the single-database page, the object types page and the single-database
	 * schema page; pages that already exist are only shown again.
	 */
	public void addSingleDatabaseRelatedWizardPages()
	{
		getVtzApp().setWaitCursor();
		disableFinish();
		createSingleDbDefWizardPage();
		createObjectTypesDefWizardPage();
		createSingleDbSchemaDefWizardPage();
		getVtzApp().setDefaultCursor();
	}

	/**
	 * Maps the label for message 7266 to "-1" and the label for 7267 to "-2", passing anything
	 * else through; for example "4" returns "4". Unlike convertLeftBlVersionNo it runs no query
	 * and leaves show_leftVersion unchanged.
	 */
	protected String convertLeftBlVersionLatestToNo(String version)
	{
		String versionNo = version;
		if (version.equals(getMessageBundle().getMessage("7266", false)))
		{
			versionNo = new String("-1");
		}
		else if (version.equals(getMessageBundle().getMessage("7267", false)))
		{
			versionNo = new String("-2");
		}
		return versionNo;
	}

	/**
	 * Turns the chosen left version into a real version number: the two special labels are
	 * resolved by querying the left baseline's version table, and any other value is taken as
	 * already numeric.
	 */
	protected String convertLeftBlVersionNo(String version)
	{
		String versionNo = new String("");

		// Check for version being latest or previous...
		if (version.equals(getMessageBundle().getMessage("7266", false)) || version.equals(getMessageBundle().getMessage("7267", false)))
		{
			try
			{
				// Row 0 is used for message 7266 and row 1 for 7267, with the number in column 0;
				// the left baseline must be a VbozPlan or the cast throws ClassCastException.
				String versions[][] = ((VbozPlan)m_lvbozBaseline).getVersions();
				if (version.equals(getMessageBundle().getMessage("7266", false)))
				{
					versionNo = versions[0][0];
				}
				else if (version.equals(getMessageBundle().getMessage("7267", false)))
				{
					versionNo = versions[1][0];
				}
			}
			catch (VdbSQLException ex1)
			{
				// A database failure while reading versions is traced, then exitApp is called with
				// code 1 and the reason.
				VxxtTRACE.out(new StringBuffer().append("Exception: VdbSQLException: ").append(ex1.reason).toString());
				VxxtTRACE.stackTrace(ex1);
				getVtzApp().exitApp(1, true, ex1.reason);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException ex2)
			{
				VxxtTRACE.out(new StringBuffer().append("Exception: VdbLostConnectionException: ").append(ex2.reason).toString());
				VxxtTRACE.stackTrace(ex2);
				getVtzApp().exitApp(1, true, ex2.reason);
			}
		}
		else
		{
			// The version is already a version number
			versionNo = version;
		}

		// The result must be numeric or parseInt throws NumberFormatException; for example "3"
		// sets show_leftVersion to 3 and returns "3".
		show_leftVersion = Integer.parseInt(versionNo);
		return versionNo;
	}

	/**
	 * Right-side twin of convertLeftBlVersionLatestToNo: "-1" for message 7266, "-2" for 7267,
	 * anything else unchanged.
	 */
	protected String convertRightBlVersionLatestToNo(String version)
	{
		String versionNo = version;
		if (version.equals(getMessageBundle().getMessage("7266", false)))
		{
			versionNo = new String("-1");
		}
		else if (version.equals(getMessageBundle().getMessage("7267", false)))
		{
			versionNo = new String("-2");
		}
		return versionNo;
	}

	/**
	 * Right-side twin of convertLeftBlVersionNo; it reads m_rvbozBaseline and sets
	 * show_rightVersion.
	 */
	protected String convertRightBlVersionNo(String version)
	{
		String versionNo = new String("");

		// Check for version being latest or previous...
		if (version.equals(getMessageBundle().getMessage("7266", false)) || version.equals(getMessageBundle().getMessage("7267", false)))
		{
			try
			{
				String versions[][] = ((VbozPlan)m_rvbozBaseline).getVersions();
				if (version.equals(getMessageBundle().getMessage("7266", false)))
				{
					versionNo = versions[0][0];
				}
				else if (version.equals(getMessageBundle().getMessage("7267", false)))
				{
					versionNo = versions[1][0];
				}
			}
			catch (VdbSQLException ex1)
			{
				VxxtTRACE.out(new StringBuffer().append("Exception: VdbSQLException: ").append(ex1.reason).toString());
				VxxtTRACE.stackTrace(ex1);
				getVtzApp().exitApp(1, true, ex1.reason);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException ex2)
			{
				VxxtTRACE.out(new StringBuffer().append("Exception: VdbLostConnectionException: ").append(ex2.reason).toString());
				VxxtTRACE.stackTrace(ex2);
				getVtzApp().exitApp(1, true, ex2.reason);
			}
		}
		else
		{
			// The version is already a version number
			versionNo = version;
		}

		show_rightVersion = Integer.parseInt(versionNo);
		return versionNo;
	}
	
	/**
	 * Builds the baseline-to-baseline page once and only shows it on later calls. Like every page
	 * here, it gets the diff object and this wizard before addControls, registers this class as
	 * its validate listener and is added with objectTypesWizardPage as the anchor page.
	 */
	public void createBlBlDefWizardPage()
    {
    	// if not already created, create BlBl wizard page
    	if (blblWizardPage == null)
        {
            try
            {
            	String title = getMessageBundle().getMessage("7049", false);
            	blblWizardPage = new VtzcBlBlWizardPage(new EwtContainer(), title, "", this);
            }
            catch(MalformedURLException ex)
            {
            	VxxtTRACE.out(ex);
            }
            blblWizardPage.saveDiffObject(diffObject);
            blblWizardPage.saveWizard(this);
            blblWizardPage.addControls();
            blblWizardPage.addWizardValidateListener(this);
            ((Wizard)super._wiz).addPage(blblWizardPage,(WizardPage)objectTypesWizardPage);
            return;
        } 
        else 
        {
        	// already created, only make visible
        	blblWizardPage.setVisible(true);
        }
    }
    
    /**
     * Same build-once pattern for the baseline-to-database page, which also gets the default
     * selection's target name when one exists.
     */
    public void createBlDbDefWizardPage()
    {
    	// if not already created, create BlDb wizard page
    	if (bldbWizardPage == null)
        {
            try
            {
            	String title = getMessageBundle().getMessage("7048", false);
            	bldbWizardPage = new VtzcBlDbWizardPage(new EwtContainer(), title, "", this);
            }
            catch(MalformedURLException ex)
            {
            	VxxtTRACE.out(ex);
            }
            // A default selection pre-fills the page with its target name; without one the page
            // keeps its own defaults.
            if (getDefaultContext() != null)
            	bldbWizardPage.setDefaultContext(getDefaultContext().getTargetName());
            bldbWizardPage.saveDiffObject(diffObject);
            bldbWizardPage.saveWizard(this);
            bldbWizardPage.addControls();
            bldbWizardPage.addWizardValidateListener(this);
            ((Wizard)super._wiz).addPage(bldbWizardPage, (WizardPage)objectTypesWizardPage);
            return;
        } 
        else 
        {
        	// already created, only make visible
        	bldbWizardPage.setVisible(true);
        }
    }

	/**
	 * Builds the first page of the wizard. It is added without an anchor page, unlike the
	 * path-specific pages.
	 */
	public void createCompareDefWizardPage()
	{
		//Create and add the compare wizard page
		if (compareWizardPage == null)
		{
			try
			{
				String title = getMessageBundle().getMessage("7029", false);
				compareWizardPage = new VtzcCompareWizardPage(new EwtContainer(), title, "", this);
			}
			catch(MalformedURLException ex)
			{
				VxxtTRACE.out(ex);
			}
			compareWizardPage.saveDiffObject(diffObject);
			compareWizardPage.saveWizard(this);
			compareWizardPage.addControls();
			// For a default selection whose type is one of the isNonSchemaFolder codes,
			// setDefaultRadioButton is called with false.
			if (this.getDefaultContext() != null && isNonSchemaFolder(getDefaultContext().getVxxType()))
			{
				compareWizardPage.setDefaultRadioButton(false);
			}
			compareWizardPage.addWizardValidateListener(this);
			((BaseWizard)super._wiz).addPage(compareWizardPage);
			return;
		}
		else
		{
			compareWizardPage.setVisible(true);
		}
	}
	
	/**
	 * Builds the compare details page once. This page needs no addControls call and its
	 * constructor has no URL exception to catch.
	 */
	public void createCompareDetailsPage()
	{
		//Create and add the compare details page
		if (compareDetailsPage == null)
		{
			String title = getMessageBundle().getMessage("10029", false);
			compareDetailsPage = new VtzcCompareDetailsPage(new EwtContainer(), title, this);
			compareDetailsPage.saveDiffObject(diffObject);
			compareDetailsPage.saveWizard(this);
			compareDetailsPage.addWizardValidateListener(this);
			((BaseWizard)super._wiz).addPage(compareDetailsPage);
			return;
		}
		else
		{
			compareDetailsPage.setVisible(true);
		}
	}	
	
	/**
	 * Builds the constraint options page once; the flag getters further down read it directly, so
	 * it must exist before they are called.
	 */
	public void createConstraintOptionPage()
	{
		//Create and add the constraint options page
		if (constOptionsPage == null)
		{
			String title = getMessageBundle().getMessage("7051", false);
			constOptionsPage = new VtzcConstOptionsPage(new EwtContainer(), title, this);
			constOptionsPage.saveDiffObject(diffObject);
			constOptionsPage.saveWizard(this);
			constOptionsPage.addWizardValidateListener(this);
			((BaseWizard)super._wiz).addPage(constOptionsPage);
			return;
		}
		else
		{
			constOptionsPage.setVisible(true);
		}
	}
	
	/**
	 * Builds the two-database selection page once, pre-filled from the default selection, and
	 * anchored on objectTypesWizardPage.
	 */
	public void createDatabasesDefWizardPage()
    {
    	// if not already created, create Databases. wizard page
    	if (databasesWizardPage == null)
        {
            try
            {
            	String title = getMessageBundle().getMessage("7038", false);
            	databasesWizardPage = new VtzcDatabasesWizardPage(new EwtContainer(), title, "", this);
            }
            catch(MalformedURLException ex)
            {
            	VxxtTRACE.out(ex);
            }
            if (getDefaultContext() != null)
            	databasesWizardPage.setDefaultContext(getDefaultContext().getTargetName());
            databasesWizardPage.saveDiffObject(diffObject);
            databasesWizardPage.saveWizard(this);
            databasesWizardPage.addControls();
            databasesWizardPage.addWizardValidateListener(this);
            ((Wizard)super._wiz).addPage(databasesWizardPage, (WizardPage)objectTypesWizardPage);
            return;
        } 
        else 
        {
        	// already created, only make visible
        	databasesWizardPage.setVisible(true);
        }
    }
	
	/**
	 * Builds the database-to-baseline page once, pre-filled from the default selection, and
	 * anchored on objectTypesWizardPage.
	 */
	public void createDbBlDefWizardPage()
    {
    	// if not already created, create DbBl wizard page
    	if (dbblWizardPage == null)
        {
            try
            {
            	String title = getMessageBundle().getMessage("7043", false);
            	dbblWizardPage = new VtzcDbBlWizardPage(new EwtContainer(), title, "", this);
            }
            catch(MalformedURLException ex)
            {
            	VxxtTRACE.out(ex);
            }
            if (getDefaultContext() != null)
            	dbblWizardPage.setDefaultContext(getDefaultContext().getTargetName());
            dbblWizardPage.saveDiffObject(diffObject);
            dbblWizardPage.saveWizard(this);
            dbblWizardPage.addControls();
            dbblWizardPage.addWizardValidateListener(this);
            ((Wizard)super._wiz).addPage(dbblWizardPage, (WizardPage)objectTypesWizardPage);
            return;
        } 
        else 
        {
        	// already created, only make visible
        	dbblWizardPage.setVisible(true);
        }
    }

	/**
	 * Builds the filter schema page once, anchored on the names page; addDbDbRelatedWizardPages
	 * creates the names page just before calling this.
	 */
	public void createFilterSchemaDefWizardPage()
	{
		//Create and add the filter schema page
		if (filterSchemaWizardPage == null)
		{
			try
			{
				String title = getMessageBundle().getMessage("7024", false);
				filterSchemaWizardPage = new VtzcFilterSchemaWizardPage(new EwtContainer(), title, "", this);
			}
			catch(MalformedURLException ex)
			{
				VxxtTRACE.out(ex);
			}
			filterSchemaWizardPage.saveDiffObject(diffObject);
			filterSchemaWizardPage.saveWizard(this);
			filterSchemaWizardPage.addControls();
			filterSchemaWizardPage.addWizardValidateListener(this);
			((Wizard)super._wiz).addPage(filterSchemaWizardPage,(WizardPage)m_vtzcNamesWizardPage);
			return;
		}
		else
		{
			filterSchemaWizardPage.setVisible(true);
		}
	}
	
	/**
	 * Builds the limit-compare question page once, anchored on filterSchemaWizardPage.
	 */
	public void createLimitCompareQDefWizardPage()
	{
		//Create and add the limit compare question page
		if (limitCompareQWizardPage == null)
		{
			try
			{
				String title = getMessageBundle().getMessage("7014", false);
				limitCompareQWizardPage = new VtzcLimitCompareQWizardPage(new EwtContainer(), title, "", this);
			}
			catch(MalformedURLException ex)
			{
				VxxtTRACE.out(ex);
			}
			limitCompareQWizardPage.saveDiffObject(diffObject);
			limitCompareQWizardPage.saveWizard(this);
			limitCompareQWizardPage.addControls();
			limitCompareQWizardPage.addWizardValidateListener(this);
			((Wizard)super._wiz).addPage(limitCompareQWizardPage,(WizardPage)filterSchemaWizardPage);
			return;
		}
		else
		{
			limitCompareQWizardPage.setVisible(true);
		}
	}
	
	/**
	 * Builds the names page once. It receives no diff object, unlike the other pages.
	 */
	public void createNamesWizardPage()
    {
    	// if not already created, create Names wizard page
    	if (m_vtzcNamesWizardPage == null)
        {
            try
            {
            	String title = getMessageBundle().getMessage("10044", false);
            	m_vtzcNamesWizardPage = new VtzcNamesWizardPage(new EwtContainer(), title, "", this);
            }
            catch(MalformedURLException ex)
            {
            	VxxtTRACE.out(ex);
            }
            // The check is on the default selection, but the value passed is m_object parsed from
            // it by parseEMselectionID.
            if (this.getDefaultContext() != null)
            	m_vtzcNamesWizardPage.setDefaultContext(this.m_object);
            m_vtzcNamesWizardPage.saveWizard(this);
            m_vtzcNamesWizardPage.addControls();
            m_vtzcNamesWizardPage.addWizardValidateListener(this);
            ((Wizard)super._wiz).addPage(m_vtzcNamesWizardPage, (WizardPage)constOptionsPage);
            return;
        }
        else
        {
        	m_vtzcNamesWizardPage.setVisible(true);
        }        
    }

	/**
	 * Builds the object types page once, with the default selection's type code as its context.
	 */
	public void createObjectTypesDefWizardPage()
	{
		//Create and add the object types page
		if (objectTypesWizardPage == null)
		{
			try
			{
				String title = getMessageBundle().getMessage("7016", false);
				objectTypesWizardPage = new VtzcObjectTypesWizardPage(new EwtContainer(), title, "", this);
			}
			catch(MalformedURLException ex)
			{
				VxxtTRACE.out(ex);
			}
			if (getDefaultContext() != null)
				objectTypesWizardPage.setDefaultContext(getDefaultContext().getVxxType());
			objectTypesWizardPage.saveDiffObject(diffObject);
			objectTypesWizardPage.saveWizard(this);
			objectTypesWizardPage.addControls();
			objectTypesWizardPage.addWizardValidateListener(this);
			// The anchor depends on getDbSelected: the constraint options page when true, the
			// schema-map question page otherwise; either field may still be null at the time of
			// the call.
			if (diffObject.getDbSelected())
				((Wizard)super._wiz).addPage(objectTypesWizardPage,(WizardPage)constOptionsPage);
			else
				((Wizard)super._wiz).addPage(objectTypesWizardPage,(WizardPage)schemaMapQWizardPage);
			return;
		}
		else
		{
			objectTypesWizardPage.setVisible(true);
		}       
	}

	/**
	 * Builds the run-when page once, with no anchor page.
	 */
	public void createRunWhenPage()
	{
		//Create and add the Run When page
		if (runWhenPage == null)
		{
			String title = getMessageBundle().getMessage("10023", false);
			runWhenPage = new VtzcRunWhenWizardPage(new EwtContainer(), title, this);
			runWhenPage.saveDiffObject(diffObject);
			runWhenPage.saveWizard(this);
			runWhenPage.addWizardValidateListener(this);
			((BaseWizard)super._wiz).addPage(runWhenPage);
			return;
		}
		else
		{
			runWhenPage.setVisible(true);
		}
	}

	/**
	 * Builds the schema map page once, giving it the diff object's schema map list at construction
	 * and m_schema as its default.
	 */
	public void createSchemaMapDefWizardPage()
	{
		//Create and add the schema map page
		if (schemaMapWizardPage == null)
		{
			try
			{
				String title = getMessageBundle().getMessage("6004", false);
				schemaMapWizardPage = new VtzcSchemaMapWizardPage(new EwtContainer(), title, "", this, getMapList());
			}
			catch(MalformedURLException ex)
			{
				VxxtTRACE.out(ex);
			}
			// m_schema is empty when there was no default selection or when the selection was a
			// database or a non-schema node.
			schemaMapWizardPage.setDefaultContext(this.m_schema);
			schemaMapWizardPage.saveDiffObject(diffObject);
			schemaMapWizardPage.saveWizard(this);
			schemaMapWizardPage.addControls();
			schemaMapWizardPage.addWizardValidateListener(this);
			((Wizard)super._wiz).addPage(schemaMapWizardPage,(WizardPage)limitCompareQWizardPage);
			return;
		}
		else
		{
			schemaMapWizardPage.setVisible(true);
		}       
	}

	/**
	 * Builds the schema-map question page once, anchored on limitCompareQWizardPage.
	 */
	public void createSchemaMapQDefWizardPage()
	{
		//Create and add the schema map question page
		if (schemaMapQWizardPage == null)
		{
			try
			{
				String title = getMessageBundle().getMessage("6003", false);
				schemaMapQWizardPage = new VtzcSchemaMapQWizardPage(new EwtContainer(), title, "", this);
			}
			catch(MalformedURLException ex)
			{
				VxxtTRACE.out(ex);
			}
			schemaMapQWizardPage.saveDiffObject(diffObject);
			schemaMapQWizardPage.saveWizard(this);
			schemaMapQWizardPage.addControls();
			schemaMapQWizardPage.addWizardValidateListener(this);
			((Wizard)super._wiz).addPage(schemaMapQWizardPage,(WizardPage)limitCompareQWizardPage);
			return;
		}
		else
		{
			schemaMapQWizardPage.setVisible(true);
		}
	}
    /**
     * Creates the single baseline page, or makes it visible if it already exists.
     */
	public void createSingleBlDefWizardPage()
    {
    	// if not already created, create SingleBl wizard page
    	if (singleBlWizardPage == null)
        {
            // The MalformedURLException from the constructor is traced; the page is then anchored
            // on objectTypesWizardPage like the other source pages.
            try
            {
            	String title = getMessageBundle().getMessage("7040", false);
            	singleBlWizardPage = new VtzcSingleBlWizardPage(new EwtContainer(), title, "", this);
            }
            catch(MalformedURLException ex)
            {
            	VxxtTRACE.out(ex);
            }
            singleBlWizardPage.saveDiffObject(diffObject);
            singleBlWizardPage.saveWizard(this);
            singleBlWizardPage.addControls();
            singleBlWizardPage.addWizardValidateListener(this);
            ((Wizard)super._wiz).addPage(singleBlWizardPage, (WizardPage)objectTypesWizardPage);
            return;
        } 
        else 
        {
        	// already created, only make visible
        	singleBlWizardPage.setVisible(true);
        }
    }
    
	/**
	 * Builds the single-database page once, pre-filled with the default selection's target name.
	 */
	public void createSingleDbDefWizardPage()
	{
		//Create and add the single database Wizard page
		if (singleDbWizardPage == null)
		{
			try
			{
				String title = getMessageBundle().getMessage("7010", false);
				singleDbWizardPage = new VtzcSingleDbWizardPage(new EwtContainer(), title, "", this);
			}
			catch(MalformedURLException ex)
			{
				VxxtTRACE.out(ex);
			}
			if (getDefaultContext() != null)
				singleDbWizardPage.setDefaultContext(getDefaultContext().getTargetName());
			singleDbWizardPage.saveDiffObject(diffObject);
			singleDbWizardPage.saveWizard(this);
			singleDbWizardPage.addControls();
			singleDbWizardPage.addWizardValidateListener(this);
			((Wizard)super._wiz).addPage(singleDbWizardPage, (WizardPage)objectTypesWizardPage);
			return;
		}
		else 
		{
			singleDbWizardPage.setVisible(true);
		}
	}
	
	/**
	 * Builds the single-database schema page once, using m_schema as its default schema, and adds
	 * it with no anchor page.
	 */
	public void createSingleDbSchemaDefWizardPage()
	{
		//Create and add the single database schema page
		if (singleDbschemaWizardPage == null)
		{
			try
			{
				String title = getMessageBundle().getMessage("7020", false);
				singleDbschemaWizardPage = new VtzcSingleDbSchemaWizardPage(new EwtContainer(), title, "", this);
			}
			catch(MalformedURLException ex)
			{
				VxxtTRACE.out(ex);
			}
			singleDbschemaWizardPage.setDefaultContext(this.m_schema);
			singleDbschemaWizardPage.saveDiffObject(diffObject);
			singleDbschemaWizardPage.saveWizard(this);
			singleDbschemaWizardPage.addControls();
			singleDbschemaWizardPage.addWizardValidateListener(this);
			((BaseWizard)super._wiz).addPage(singleDbschemaWizardPage);
			return;
		}
		else
		{
			singleDbschemaWizardPage.setVisible(true);
		}
	}
	
	/**
	 * Tears the wizard down after handing the snapshot back to the diff object, and records that
	 * the wizard did not finish.
	 */
	public void destroyWizard()
    {
    	// oldDiffObject is set only by repeated runs of runDiffWizard and is dropped right after
    	// use.
    	diffObject.createCopy(oldDiffObject);
    	oldDiffObject = null;
    	
    	wizardStatus = false;
    	// With a live compare component, the wizard disposes its dialog and frame and releases
    	// sessions itself instead of using the base class teardown.
    	if (m_compareApp != null && m_compareApp.getVtzcDbComponent() != null)
    	{
	        if (wzd != null)
	        ((BufferedDialog)wzd).dispose();
	        ((BufferedFrame)this).dispose();
	        releaseSessions();
    	}
    	else
    	{
	        super.destroyWizard();
    	}
    }
	
	/**
	 * Shared cleanup for a cancel and a window close.
	 */
	private void diffWizCanceled()
	{
		if(m_compareApp != null && m_compareApp.getVtzcDbComponent() != null)
		{
			// Tells an existing compare component that the wizard ended.
			m_compareApp.getVtzcDbComponent().diffWizCancelledOrFinished();
        }
		// Without a compare app, both diff sessions are closed and shared sessions released here;
		// when one exists, these sessions are left open.
		if(m_compareApp == null)
		{
			// no compare app: close the sessions here
			getVtzApp().closeSession(diffObject.getSession1());
			getVtzApp().closeSession(diffObject.getSession2());
			releaseSessions();
		}
	}

	public void disableFilterSchemaDefWizardPage()
	{
		if (filterSchemaWizardPage != null)
		{
			filterSchemaWizardPage.setVisible(false);
		}
	}
	
	public void disableFinish()
	{
	}

	/**
	 * Hides the four two-database pages on the two-side path only; the null checks allow calling
	 * this before the pages exist.
	 */
	public void disableRemDualDbPages()
	{  
        if (diffObject.getDbOrBlGroupSelected()==false) //anything but Single Db
        {
	        if (schemaMapQWizardPage != null)
	            schemaMapQWizardPage.setVisible(false);
	        if (schemaMapWizardPage != null)
	            schemaMapWizardPage.setVisible(false);
	        if (limitCompareQWizardPage != null)
	            limitCompareQWizardPage.setVisible(false);
	        if (filterSchemaWizardPage != null)
	            filterSchemaWizardPage.setVisible(false);
        }
	}
	
	/**
	 * Unlike the two-side variant there are no null checks, so every page named must already
	 * exist, which holds after runDiffWizard's first run. The names and constraint pages are
	 * hidden on both paths.
	 */
	public void disableRemInstancePages()
	{
		if (diffObject.getDbOrBlGroupSelected()==false)
		{
			m_vtzcNamesWizardPage.setVisible(false);
			filterSchemaWizardPage.setVisible(false);
			limitCompareQWizardPage.setVisible(false);
			schemaMapQWizardPage.setVisible(false);
			schemaMapWizardPage.setVisible(false);
			constOptionsPage.setVisible(false);
		}
		else
		{
			singleDbschemaWizardPage.setVisible(false);
			m_vtzcNamesWizardPage.setVisible(false);
			constOptionsPage.setVisible(false);
		}
	}
	
	/**
	 * Switches the single path to a baseline source: hides the single-database page, then creates
	 * or shows the single-baseline page.
	 */
	public void enableBaselinePages()
	{
		// enable the required pages for the default.
		removeSingleDbDefWizardPage();
        createSingleBlDefWizardPage();
	}
	
	/**
	 * Each two-side enable method hides the other three source pages and creates or shows its own,
	 * so only its own page of these four stays shown.
	 */
	public void enableBlBlPages()
	{
		//enable the required pages for the default.
		removeDbBlDefWizardPage();
	    removeBlDbDefWizardPage();
	    removeDatabasesDefWizardPage();
	    createBlBlDefWizardPage();
	}
	
	public void enableBlDbPages()
	{
        //enable the required pages for the default.
	    removeDatabasesDefWizardPage();
        removeDbBlDefWizardPage();
        removeBlBlDefWizardPage();
	    createBlDbDefWizardPage();
	}
	
	/**
	 * Switches the single path back to a database source.
	 */
	public void enableDatabasePages()
	{
		// enable the required pages for the default.
		removeSingleBlDefWizardPage();
        createSingleDbDefWizardPage();
	}

	public void enableDbBlPages()
	{  
		//enable the required pages for the default.
	    removeDatabasesDefWizardPage();
        removeBlDbDefWizardPage();
        removeBlBlDefWizardPage();
	    createDbBlDefWizardPage();
	}
	
	public void enableDbDbPages()
	{  
		//enable the required pages for the default.
        removeDbBlDefWizardPage();
        removeBlDbDefWizardPage();
        removeBlBlDefWizardPage();
	    createDatabasesDefWizardPage();
	}
	
	/**
	 * Shows the filter schema page again if it has been created.
	 */
	public void enableFilterSchemaDefWizardPage()
	{
		if (filterSchemaWizardPage != null)
		{
			filterSchemaWizardPage.setVisible(true);
		}
	}
	
	public void enableFinish()
	{
	}
	
	/**
	 * Shows the four two-database pages again on the two-side path only, skipping any not yet
	 * created.
	 */
	public void enableRemDualDbPages()
	{
        if (diffObject.getDbOrBlGroupSelected()==false)
        {
	        if (schemaMapQWizardPage != null)
	            schemaMapQWizardPage.setVisible(true);
	        if (schemaMapWizardPage != null)
	            schemaMapWizardPage.setVisible(true);
	        if (limitCompareQWizardPage != null)
	            limitCompareQWizardPage.setVisible(true);
	        if (filterSchemaWizardPage != null)
	            filterSchemaWizardPage.setVisible(true);
        }
	}
	
	/**
	 * Reverse of disableRemInstancePages, with the same requirement that all the named pages
	 * already exist.
	 */
	public void enableRemInstancePages()
	{
		if (diffObject.getDbOrBlGroupSelected()==false)
		{
			m_vtzcNamesWizardPage.setVisible(true);
			filterSchemaWizardPage.setVisible(true);
			limitCompareQWizardPage.setVisible(true);
			schemaMapQWizardPage.setVisible(true);
			schemaMapWizardPage.setVisible(true);
			constOptionsPage.setVisible(true);
		}
		else
		{
			singleDbschemaWizardPage.setVisible(true);
		    m_vtzcNamesWizardPage.setVisible(true);
            constOptionsPage.setVisible(true);
		}
	}
	
    /** 
     * Use this method to run a single SQL statement against the
     * repository database.
     *
     * @param sqlName to be executed
     * @param cmUsername the login name of the current user
     * @exception VdbSQLException
     * @exception VdbLostConnectionException
     */
    protected void execute(String sqlName, String cmUsername)
                     throws VdbSQLException, VdbLostConnectionException
    {

        // Without a repository session nothing runs and result keeps its previous value.
        if( m_repIDLSession != null)
        {
            // Statements are looked up by name in the shared plan SQL list rather than written
            // inline.
            VdbSQLItem sqlItem = 
                ((VdbSQLList)VtzpPlanSQLList.sqlList).getSQLItem(sqlName);

            //---------------------------------------------------------------- 
            // The statement may need substitutions
            //---------------------------------------------------------------- 
            if (  sqlName.equals("GetActivePlansIDL") ||
				  sqlName.equals("GetPlansWithoutExemplarsIDL") ||
				  sqlName.equals("GetPlansWithoutDirectivesIDL") ||
				  sqlName.equals("GetActivePlans_MCWIDL") ||
				  sqlName.equals("GetBaseLineUserNames")||
				  sqlName.equals("GetBaseLineNamesIDL") )
            {
              if( cmUsername==null)
              {
                // A null name falls back to the domain user, as loadBaselineUsers relies on.
                cmUsername = VtzApp.getDomainUser();
              }
              // Build a VdbParamList object that contains the substitution
              // items.
              VdbParamList plItem = new VdbParamList();
              plItem.addItem(cmUsername);
              stmt1 = sqlItem.doSubs(plItem);
              
            }
            else /* no substitutions required */
            {
              stmt1 = sqlItem.getStatement();
            }


            // Reset before running, so a failing query leaves result null rather than holding an
            // older result.
            result = null;

            // execute query
            try
            {
              result = new VdbStringResultSet(m_repIDLSession.executeQuery(stmt1));
            }
            catch (VdbSQLException e)
            {
              // The failing statement and reason are traced, then the exception is rethrown to the
              // caller.
              VxxtTRACE.out("SQL exception executing: " + stmt1);
              VxxtTRACE.out("Reason: " + e.reason);
              throw e;
            } 
        }
    }
    
	/**
	 * Resolves the left version number, then asks the left baseline for the schemas captured in
	 * that version.
	 */
	public String[] executeLBaselineQuery()
	{
		VboDataSourceUpdateException vboExc = null;
		try
		{
			return getLVbozBaseline().getCapturedBaselineSchemas(convertLeftBlVersionNo(diffObject.getLeftBaselineVersion()));
		}
		catch(VboDataSourceUpdateException e)
		{
			vboExc = e;
		}

		// On failure, exitApp is called with code 2 and message 0026 followed by the reason; null
		// is returned if exitApp returns.
		getVtzApp().exitApp(2, true, getMessageBundle().getMessage("0026", false) + vboExc.reason);
		return null;
	}

	/**
	 * Right-side twin of executeLBaselineQuery, using the right baseline and version.
	 */
	public String[] executeRBaselineQuery()
	{
		VboDataSourceUpdateException vboExc = null;
		try
		{
			return getRVbozBaseline().getCapturedBaselineSchemas(convertRightBlVersionNo(diffObject.getRightBaselineVersion()));
		}
		catch(VboDataSourceUpdateException e)
		{
			vboExc = e;
		}

		getVtzApp().exitApp(2, true, getMessageBundle().getMessage("0026", false) + vboExc.reason);
		return null;
	}

	public String getApplicationBaseName()
	{
		return getMessageBundle().getMessage("1064", false);
	}

	public String getApplicationIconImageName()
	{

		// The same image key runDiffWizard uses for the frame icon.
		return "1602";
	}

	public String getApplicationLargeIconImageName()
	{
		return "1815";
	}

	public String getApplicationName()
	{
		return getMessageBundle().getMessage("7052", false);
	}

	/**
	 * This and the other option getters read constOptionsPage directly, so that page must already
	 * exist.
	 */
	public boolean getCompareStatisticsFlag()
	{
		return constOptionsPage.getCompareStatisticsFlag();
	}
	
	public String getCurrentCMUsername()
	{
        return m_cmusername;
	}
	
	public EMSelection getDefaultContext()
	{
	    return m_defaultContext;
	}

	public VtzDiffWizardObject getDiffObject()
	{
		return diffObject;
	}
	
    public VtzcFilterSchemaWizardPage getFilterSchemaWizardPage()
    { 
        return filterSchemaWizardPage; 
    }

	public boolean getIgnoreConstraintNameDiffsFlag()
	{
		return constOptionsPage.getIgnoreConstraintNameDiffsFlag();
	}

	public boolean getIgnoreStorageAttrsFlag()
	{
		return constOptionsPage.getIgnoreStorageAttrsFlag();
	}

	public boolean getIgnoreTableSpaceFlag()
	{
		return constOptionsPage.getIgnoreTableSpaceFlag();
	}

	public VbozBaseline getLVbozBaseline()
	{
		return m_lvbozBaseline;
	}
	
	public VtozBaseline getLVtozBaseline()
	{
		return m_lvtozBaseline;
	}
	
	public String getLeftBaselineName()
    {
    	// Returns the left name only when the left side is a baseline: on the single path without
    	// a database selected, or on the two-side path with the left side not a database.
    	// Otherwise it returns an empty string. The name is the one setBaselineId copied from the
    	// baseline list.
    	if (diffObject.getDbOrBlGroupSelected() && diffObject.getDbSelected()==false )
    		return diffObject.getLeftDatabaseName() ;
    	else if (diffObject.getDbOrBlGroupSelected()==false && diffObject.getCompareDatabaseLeftSelected()==false)
    		return diffObject.getLeftDatabaseName();
    	else
            return "";
    }
    
	public boolean getLogicalSQLCompareFlag()
	{
		return constOptionsPage.getLogicalSQLCompareFlag();
	}
	
	public VtzSchemaMapDiffList getMapList()
	{
		return diffObject.getSchemaMapDiffList();
	}

	public boolean getMatchConstraintsByNameFlag()
	{
		return constOptionsPage.getMatchConstraintsByNameFlag();
	}
	
	public VbozBaseline getRVbozBaseline()
	{
		return m_rvbozBaseline;
	}
	
	public VtozBaseline getRVtozBaseline()
	{
		return m_rvtozBaseline;
	}
	
    public VdbIDLSession getRepIDLSession()
    {
        return this.m_repIDLSession;
    }

    public VdbStringResultSet getResultSet()
    {
        return this.result;
    }

    public String getRightBaselineName()
    {
    	// Right-side twin of getLeftBaselineName, testing the right-side database flag.
    	if (diffObject.getDbOrBlGroupSelected() && diffObject.getDbSelected()==false)
    		return diffObject.getRightDatabaseName() ;
    	else if (diffObject.getDbOrBlGroupSelected()==false && diffObject.getCompareDatabaseRightSelected()==false)
    		return diffObject.getRightDatabaseName();
    	else
            return "";
    }

	public VtzcSchemaMapQWizardPage getSchemaMapQPage()
	{
		return schemaMapQWizardPage;
	}

	public boolean getSchemaMatchFlag()
	{
		return schemaMatchFlag;
	}
	
	/**
	 * Each call also switches the diff object to ASM mode before asking it for the scope:
	 * single-database scope on the single path, multi-database scope otherwise. It returns null
	 * before the first run has created the diff object.
	 */
	VbzuScopeSpec getScopeSpec()
	{
		if (diffObject != null)
		{
			diffObject.setAsmMode(true);
			if (diffObject.getDbOrBlGroupSelected())
				return diffObject.getScopeSpec(VTZC_TYPE_SINGLE_DATABASE);
			else
				return diffObject.getScopeSpec(VTZC_TYPE_MULTI_DATABASE);
		}
		else
			return null;
	}
	
	VdbIDLSession getSession1()
	{
		// Uses the same conditions as getLeftBaselineName: a baseline side reads through the
		// repository session, and a database side uses the diff object's own session.
		if (diffObject.getDbOrBlGroupSelected() && diffObject.getDbSelected()==false)
    		return this.m_repIDLSession;
    	else if (diffObject.getDbOrBlGroupSelected()==false && diffObject.getCompareDatabaseLeftSelected()==false)
    		return this.m_repIDLSession;
    	else
    		return diffObject.getSession1();
	}
	
	VdbIDLSession getSession2()
	{
		// Right-side twin of getSession1.
		if (diffObject.getDbOrBlGroupSelected() && diffObject.getDbSelected()==false)
    		return this.m_repIDLSession;
    	else if (diffObject.getDbOrBlGroupSelected()==false && diffObject.getCompareDatabaseRightSelected()==false)
    		return this.m_repIDLSession;
    	else
    		return diffObject.getSession2();
	}
	
	public VboDBServer getVboServer()
	{
		return vboServer;
	}
	
	public boolean getWizardStatus()
	{
		return wizardStatus;
	}
	
	public int getshow_leftVersion()
	{
		 return show_leftVersion;
	}
	
	public int getshow_rightVersion()
	{
		 return show_rightVersion;
	}
	
	/**
	 * Returns true only for the type codes 10, 8, 9, 14 and 16; parseEMselectionID and
	 * createCompareDefWizardPage branch on it.
	 */
	private boolean isNonSchemaFolder(int vxxType){
	
		// target types whose nodes are not schema objects
		if(vxxType == 10 || 
				vxxType == 8 || 
				vxxType == 9 || 
				vxxType == 14 ||
				vxxType == 16
				)
		{
			return true;
		}else{
			return false;
				
		}
	}
	
	/**
	 * Fills the choice with the user names returned by GetBaseLineUserNames. Passing null makes
	 * execute substitute the domain user, and an empty result leaves the choice cleared.
	 */
	public void loadBaselineUsers(LWChoice baselineUserChoice)
    {
        try
        {

            baselineUserChoice.removeAll();
            VdbStringResultSet result = null;
            int rows = 0;
            
            execute("GetBaseLineUserNames", null);
            // Reads back the field that execute just filled; the IDL rows are copied into a new
            // result set before use.
            if(this.getResultSet().getNumRows() != 0 )
            {
                String[][] temp = this.getResultSet().getIDLRepresentation();
                if(temp.length != 0 ) 
                {
                    result = new VdbStringResultSet(temp);
                    rows = result.getNumRows();
                }
                else
				{
					result = null;
                }
            } 
            else
                result = null;
   
            if(result != null) {
            	for(int ii = 0; ii < rows; ii++) {
	                // Column 0 of each row holds the user name added to the choice.
	                baselineUserChoice.add(result.getItem(ii,0));
            	}
        	}
        }
        catch(VdbLostConnectionException ex1)
        {
           VxxtTRACE.out(new StringBuffer().append("Exception: VdbLostConnectionException: ").append(ex1.reason).toString());
           VxxtTRACE.stackTrace(ex1);
           getVtzApp().exitApp(1, true, ex1.reason); 
        }
        catch(VdbSQLException ex2)
        {
           VxxtTRACE.out(new StringBuffer().append("Exception: VdbSQLException: ").append(ex2.reason).toString());
           VxxtTRACE.stackTrace(ex2);
           getVtzApp().exitApp(1, true, ex2.reason); 
        }       
    }

	/**
	 * Loads the baselines owned by userName into the list and, for LHS or RHS, rebuilds that
	 * side's name and id list in the same order.
	 */
	public void loadBaselines(LWDataSourceList baselineNamesList, String userName, int side)
	{
    
		// For LHSANDRHS neither baseline list is cleared or filled; only the visible list is
		// loaded, and setBaselineId then reads the left list, so an LHS load must have come first.
		if(side == LHS)
		{
			removeLeftBaselines();
		}
		else if(side == RHS)
		{
			removeRightBaselines();
		}
		// Both the list and its data source are emptied so that names from an earlier user do not
		// remain.
		baselineNamesList.removeAll();
        ((ArrayOneDDataSource)baselineNamesList.getDataSource()).removeItems(0,baselineNamesList.getItemCount());
        
		try
		{
			int trows = 0;
			VdbStringResultSet result = null;

			// execute query
			execute("GetBaseLineNamesIDL", userName);

			String[][] temp = null;
			if(this.getResultSet().getNumRows() != 0 )
			{
				temp = this.getResultSet().getIDLRepresentation();
				if(temp.length != 0 ) 
				{
					result = new VdbStringResultSet(temp);
					trows = result.getNumRows();
				}
				else
				{
					result = null;
		        }
			} 
			else
				result = null;

			if(result != null)
			{
				String[] retVal = null;
				int countVal = 0;
				// Sized from the row count of the copied rows; countVal moves in step with ii.
				retVal = new String[ temp.length ];
				for(int ii = 0; ii < trows; ++ii) 
				{
					// Column 0 is the name shown in the list and column 1 is the id kept on the
					// baseline object, with rows kept in order so list index and baseline index
					// match.
					retVal[countVal++] = result.getItem(ii,0);
					if(side == LHS)
					{
						VtzBaselineObject baselineObj = m_lbaselineList.createBaselineObject();
						baselineObj.setBaselineName(result.getItem(ii,0));
						baselineObj.setBaselineId(result.getItem(ii,1));
						m_lbaselineList.addBaselineObject(baselineObj);
					}
					else if(side == RHS)
					{
						VtzBaselineObject baselineObj = m_rbaselineList.createBaselineObject();
						baselineObj.setBaselineName(result.getItem(ii,0));
						baselineObj.setBaselineId(result.getItem(ii,1));
						m_rbaselineList.addBaselineObject(baselineObj);
					}
				}
				((ArrayOneDDataSource)baselineNamesList.getDataSource()).addItems(0,retVal);
			}
		}
        catch(VdbLostConnectionException ex1)
        {
            VxxtTRACE.out("Exception: VdbLostConnectionException: " + ex1.reason );
            VxxtTRACE.stackTrace(ex1);
            getVtzApp().exitApp( 1, true, ex1.reason ); 
        }
		catch(VdbSQLException ex2)
		{
			VxxtTRACE.out("Exception: VdbSQLException: " + ex2.reason );
            VxxtTRACE.stackTrace(ex2);
            getVtzApp().exitApp( 1, true, ex2.reason );
        }
	}
	
    /**
     * Returns the database services. (If any) 
     */
    public Target[] loadDatabases(LWDataSourceList list )
    {
       // Clears the list and its data source before loading.
       list.removeAll();
       ((ArrayOneDDataSource)list.getDataSource()).removeItems(0,list.getItemCount());
       Target[] services = null;
              
       services = VtzApp.getServices();
       // When no services are available, the list stays empty and null is returned.
       if ( services == null )
               return null;
       else
       {
           int      ii       = 0;
           int      nIndex   = 0;
           String[] dbNames  = null;
           Target   dbTarget = null;
		   
           dbNames = new String[ services.length ];

           for( ii = 0; ii < services.length; ++ii )
           {
              dbTarget = services[ii];      
              // nIndex moves in step with ii, so dbNames[i] is services[i].name and a selected
              // list index points back into the returned array.
              dbNames[ nIndex++ ] = dbTarget.name;
           }
           ((ArrayOneDDataSource)list.getDataSource()).addItems( 0,dbNames );
       }
       return services;
    }

	/**
	 * Blocks the caller until run sets topPriorityDone, checking every 100 ms; an interrupt ends
	 * the wait early without any message.
	 */
	public void loadImagesCompletely()
	{
		try
		{
			while(topPriorityDone == false)
				Thread.sleep(100);
		}
		catch (InterruptedException ex)
		{
		}
	}

	/**
	 * Fills the left schema vectors from the chosen left baseline version, with the wait cursor
	 * shown while it runs.
	 */
	public void loadLeftBaselineSchemaNames()
	{
		getVtzApp().setWaitCursor();
		String[] schemaNames = executeLBaselineQuery();
		
        if(schemaNames != null)
		{
			for(int ii = 0; ii < schemaNames.length; ii++)
			{
				// Each name goes into the working vector and into its o copy;
				// reloadOldLeftRightVectors later restores the working vector from that copy.
				diffObject.addLeftSchemaNameToVector(schemaNames[ii]);
				diffObject.addoLeftSchemaNameToVector(schemaNames[ii]);
			}
		}
		getVtzApp().setDefaultCursor();
	}

	/**
	 * Lists every user in the left database plus PUBLIC, sorted by name, and stores each one in
	 * the left working vector and its o copy.
	 */
	private boolean loadLeftDatabaseSchemaNames()
	{
		VdbIDLSession s1 = null;
		VdbStringResultSet result = null;
		String stmt1 = null;
		boolean ok = false;

		// Load the Authorized Schema names
		stmt1 = "SELECT username FROM sys.dba_users UNION select 'PUBLIC' from dual ORDER BY username";

		try
		{
			getVtzApp().setWaitCursor();
			// Uses the diff object's left session directly, not getSession1, because this runs
			// only when the left side is a database.
			s1 = diffObject.getSession1();
			result = new VdbStringResultSet(s1.executeQuery(stmt1));
			getVtzApp().setDefaultCursor();

			int rows = 0;
			rows = result.getNumRows();

			for(int ii = 0; ii < rows; ii++)
			{
				diffObject.addLeftSchemaNameToVector(result.getItem(ii,0));
				diffObject.addoLeftSchemaNameToVector(result.getItem(ii,0));
			}
		}
		catch(VdbSQLException ex1)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: VdbSQLException: ").append(ex1.reason).toString());
			VxxtTRACE.stackTrace(ex1);
			getVtzApp().exitApp(1, true, ex1.reason);
		}
		catch(VdbLostConnectionException ex2)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: VdbLostConnectionException: ").append(ex2.reason).toString());
			VxxtTRACE.stackTrace(ex2);
			getVtzApp().exitApp(1, true, ex2.reason);
		}

		return ok;
	}

	/**
	 * Right-side twin of loadLeftBaselineSchemaNames.
	 */
	public void loadRightBaselineSchemaNames()
	{
		getVtzApp().setWaitCursor();
		String[] schemaNames = executeRBaselineQuery();
		
		if(schemaNames != null)
		{
			for(int ii = 0; ii < schemaNames.length; ii++)
			{
				diffObject.addRightSchemaNameToVector(schemaNames[ii]);
				diffObject.addoRightSchemaNameToVector(schemaNames[ii]);
			}
		}
		getVtzApp().setDefaultCursor();
	}

	/**
	 * Right-side twin of loadLeftDatabaseSchemaNames, using the diff object's second session.
	 */
	private boolean loadRightDatabaseSchemaNames()
	{
		VdbIDLSession s2 = null;
		VdbStringResultSet result = null;
		String stmt2 = null;
		boolean ok = false;

		// Load the Authorized Schema names
		stmt2 = "SELECT username FROM sys.dba_users UNION select 'PUBLIC' from dual ORDER BY username";

		try
		{
			getVtzApp().setWaitCursor();
			s2 = diffObject.getSession2();
			result = new VdbStringResultSet(s2.executeQuery(stmt2));
			getVtzApp().setDefaultCursor();

			int rows = 0;
			rows = result.getNumRows();

			for(int ii = 0; ii < rows; ii++)
			{
				diffObject.addRightSchemaNameToVector(result.getItem(ii,0));
				diffObject.addoRightSchemaNameToVector(result.getItem(ii,0));
			}
		}
		catch(VdbSQLException ex1)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: VdbSQLException: ").append(ex1.reason).toString());
			VxxtTRACE.stackTrace(ex1);
			getVtzApp().exitApp(1, true, ex1.reason);
		}
		catch(VdbLostConnectionException ex2)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: VdbLostConnectionException: ").append(ex2.reason).toString());
			VxxtTRACE.stackTrace(ex2);
			getVtzApp().exitApp(1, true, ex2.reason);
		}

		return ok;
	}
    
    /**
     * Records the logon and always reports success.
     */
    public boolean logonCallback()
    {        
        logonDone = true;
        return true;
    }
    
    /**
     * Splits the default selection into m_schema and m_object, which the pages created afterwards
     * use as their defaults.
     */
    public void parseEMselectionID(EMSelection selection)
    {
		String type = ((Selection)selection).getType();
		// For the isNonSchemaFolder codes, an instance node takes its whole ID as the object, a
		// folder node clears the object, and m_schema is not changed.
		if( isNonSchemaFolder(selection.getVxxType()))
		{
			// No need to parse in case of non-objects
			if(selection.isNodeTypeInstance())
				m_object = ((Selection)selection).getID();
			else if(selection.isNodeTypeFolder())
				m_object = "";
		}
		else if(!type.equals("oracle_sysman_database"))
		{
			String id = ((Selection)selection).getID();   // returns schema.object_name
			// Splits at the first dot: "HR.EMPLOYEES" gives HR and EMPLOYEES, "HR.A.B" gives HR
			// and "A.B", and "HR" with no dot gives HR and an empty object.
			int ix = id.indexOf(".");                     // find .
			if(ix != -1)
			{                           
				m_schema = id.substring(0,ix);          // schema name
				m_object = id.substring(ix+1);          // object name
			}
			else
			{
				m_schema = id;                          // schema name
				m_object = "";
			}
		}
    }
	
	/**
	 * Closes the repository session through the base class, then the names page's sessions, then
	 * the app-wide sessions; the names page must already exist.
	 */
	public void releaseSessions()
	{
		super.closeSession(getRepositorySession());
		m_vtzcNamesWizardPage.releaseSessions();
		this.getVtzApp().cleanUpSessions();
	}
	
	/**
	 * Empties all four schema vectors and reloads each side from its database or its baseline,
	 * according to the diff object's per-side flags.
	 */
	public void reloadLeftAndRightVectors()
	{
		Vector LeftSchemaNamesVector = diffObject.getLeftSchemaNamesVector();
		Vector RightSchemaNamesVector = diffObject.getRightSchemaNamesVector();
		Vector oLeftSchemaNamesVector = diffObject.getoLeftSchemaNamesVector();
		Vector oRightSchemaNamesVector = diffObject.getoRightSchemaNamesVector();

		LeftSchemaNamesVector.removeAllElements();
		RightSchemaNamesVector.removeAllElements();
		oLeftSchemaNamesVector.removeAllElements();
		oRightSchemaNamesVector.removeAllElements();

		if(diffObject.getCompareDatabaseLeftSelected())
			loadLeftDatabaseSchemaNames();
		else
			loadLeftBaselineSchemaNames();

		if(diffObject.getCompareDatabaseRightSelected())
			loadRightDatabaseSchemaNames();
		else
			loadRightBaselineSchemaNames();
	}
	
	/**
	 * Restores the working vectors from their o copies without querying again; the o copies
	 * themselves are left unchanged.
	 */
	public void reloadOldLeftRightVectors()
	{
		int ii;
		Vector LeftSchemaNamesVector = diffObject.getLeftSchemaNamesVector();
		Vector RightSchemaNamesVector = diffObject.getRightSchemaNamesVector();
		Vector oLeftSchemaNamesVector = diffObject.getoLeftSchemaNamesVector();
		Vector oRightSchemaNamesVector = diffObject.getoRightSchemaNamesVector();
		
		LeftSchemaNamesVector.removeAllElements();
		RightSchemaNamesVector.removeAllElements();
		
		for(ii = 0; ii < oLeftSchemaNamesVector.size(); ii++)
			diffObject.addLeftSchemaNameToVector((String)oLeftSchemaNamesVector.elementAt(ii));

		for(ii = 0; ii < oRightSchemaNamesVector.size(); ii++)
			diffObject.addRightSchemaNameToVector((String)oRightSchemaNamesVector.elementAt(ii));
	}
	
	/**
	 * Pages are only hidden, never discarded, so showing one again keeps what the user entered.
	 */
	public void removeBlBlDefWizardPage()
	{
		if (blblWizardPage != null)
		{
			blblWizardPage.setVisible(false);
		}
	}
	
	public void removeBlDbDefWizardPage()
	{
		if (bldbWizardPage != null)
		{
			bldbWizardPage.setVisible(false);
		}
	}
	
	public void removeCompareDefWizardPage()
	{
		if (compareWizardPage != null)
		{
			compareWizardPage.setVisible(false);
		}
	}
	
	public void removeCompareDetailsPage()
	{
		if (compareDetailsPage != null)
		{
			compareDetailsPage.setVisible(false);
		}
	}
	
	public void removeDatabasesDefWizardPage()
	{
		if (databasesWizardPage != null)
		{
			databasesWizardPage.setVisible(false);
		}
	}
	
	public void removeDbBlDefWizardPage()
	{
		if (dbblWizardPage != null)
		{
			dbblWizardPage.setVisible(false);
		}
	}
	
	/**
	 * Hides every two-side page, including object types, and leaves the names page as it is.
	 */
	public void removeDbDbRelatedDefWizardPages()
	{
		removeDatabasesDefWizardPage();
		removeDbBlDefWizardPage();
		removeBlDbDefWizardPage();
		removeBlBlDefWizardPage();
		removeSchemaMapDefWizardPage();
		removeSchemaMapQDefWizardPage();
		removeLimitCompareQDefWizardPage();
		removeFilterSchemaDefWizardPage();
		removeObjectTypesDefWizardPage();
		disableFinish();
	}
	
	public void removeFilterSchemaDefWizardPage()
	{
		if (filterSchemaWizardPage != null)
		{
			filterSchemaWizardPage.setVisible(false);
		}
	}
	
	/**
	 * Requires the list that runDiffWizard's first run creates.
	 */
	public void removeLeftBaselines()
	{
		m_lbaselineList.removeAllbaselineObjects();
	}
	
	public void removeLimitCompareQDefWizardPage()
	{
		if (limitCompareQWizardPage != null)
		{
			limitCompareQWizardPage.setVisible(false);
		}
	}
	
	public void removeObjectTypesDefWizardPage()
	{
		if (objectTypesWizardPage != null)
		{
			objectTypesWizardPage.setVisible(false);
		}
	}
	
	public void removeRightBaselines()
	{
		m_rbaselineList.removeAllbaselineObjects();
	}
	
	public void removeSchemaMapDefWizardPage()
	{
		if (schemaMapWizardPage != null)
		{
			schemaMapWizardPage.setVisible(false);
		}
	}

	public void removeSchemaMapQDefWizardPage()
	{
		if (schemaMapQWizardPage != null)
		{
			schemaMapQWizardPage.setVisible(false);
		}
	}
	
    public void removeSingleBlDefWizardPage()
	{
		if (singleBlWizardPage != null)
		{
			singleBlWizardPage.setVisible(false);
		}
	}
    
    /**
     * Hides every single-path page, including object types.
     */
    public void removeSingleDatabaseRelatedDefWizardPages()
	{
            removeSingleDbDefWizardPage();
            removeSingleBlDefWizardPage();
            removeObjectTypesDefWizardPage();
            removeSingleDbSchemaDefWizardPage();
            disableFinish();
   	}
    
	public void removeSingleDbDefWizardPage()
	{
		if (singleDbWizardPage != null)
		{
			singleDbWizardPage.setVisible(false);
		}
	}
	
	public void removeSingleDbSchemaDefWizardPage()
	{
		if (singleDbschemaWizardPage != null)
		{
			singleDbschemaWizardPage.setVisible(false);
		}
	}
	
	/**
	 * Loads images in two phases: group 0, the required default images, then group 1, everything
	 * else, each raising its flag when done.
	 */
	public void run()
	{
		try
		{
			loadDefaultGraphic();
			try
			{
				globalTracker.waitForID(0); /* wait only for default required images */
			}
			catch (InterruptedException ex1)
			{
				// An interrupted wait is only traced; the flag after it is still set, so
				// loadImagesCompletely does not hang.
				VxxtTRACE.out("interrupted Exception loading images");
			}
			topPriorityDone = true;
			try
			{
				globalTracker.waitForID(1); /* wait for all */
			}
			catch (InterruptedException ex2)
			{
				VxxtTRACE.out("interrupted Exception loading images");
			}
			lastPriorityDone = true;
		}
		catch(MalformedURLException ex)
		{
			VxxtTRACE.stackTrace(ex);
		}
		if(imageThread != null)
		{
			imageThread.stop();
		}
	}
	
	/**
	 * Starts the wizard: on the first call it builds the state and pages, on later calls it resets
	 * them. Either way it then makes sure the server and repository session exist and shows the
	 * wizard.
	 */
	public void runDiffWizard()
	{
		try
		{
			// _wiz is null only before the first run.
			if(super._wiz == null)
			{
				// First run: build the wizard and its pages
				super.createWizard(true);

				// Without an EM client it returns before any state is built and the wizard is
				// never shown.
				if(getVtzApp().getEMClient() == null)
					return;

				diffObject = new VtzDiffWizardObject(this);
				m_lbaselineList = new VtzBaselineList();
				m_rbaselineList = new VtzBaselineList();
				schemaMatchFlag = false;

				getVtzApp().setWaitCursor();

				Image img = getImageBundle().getImage("1602");
				if(img != null)
				{
					getApplicationFrame().setIconImage(img);
				}
				else
				{
					VxxtTRACE.out("Icon Image for Application Not Found. ID: 1602");
				}

				// Parsing has to come before page creation, since the pages read m_schema and
				// m_object when built.
				if( this.getDefaultContext() != null )
		    	{
		    		parseEMselectionID(this.getDefaultContext());	
		    	}
				// Single-path pages are shown, the baseline and two-side pages are built and
				// hidden, and object types is shown again because removeDbDbRelatedDefWizardPages
				// hid it. The shared tail pages follow.
				createCompareDefWizardPage();
				createSingleDbDefWizardPage();
				createObjectTypesDefWizardPage();
				createSingleDbSchemaDefWizardPage();
				createSingleBlDefWizardPage();
				removeSingleBlDefWizardPage();
				addDbDbRelatedWizardPages();
				removeDbDbRelatedDefWizardPages();
				createObjectTypesDefWizardPage();
				createConstraintOptionPage();
				createRunWhenPage();
				createCompareDetailsPage();
				
				createBlBlDefWizardPage();
		        removeBlBlDefWizardPage();

		        // String concatenation appends the numbers as text, so the title ends with
		        // messages 0006 and 0008 followed by "1" and "8".
		        this.setTitle(getMessageBundle().getMessage("7009",false)+
		                      getMessageBundle().getMessage("0007",false)+ 
		                      getMessageBundle().getMessage("7029",false)+ 
		                      getMessageBundle().getMessage("0006",false)+1+ 
		                      getMessageBundle().getMessage("0008",false)+singleTotalPages);
			}
			else
			{
				// Repeated run of the Diff Wizard
				super.initializeVtzApp();
				// Takes a snapshot of the previous choices before clearing the schema vectors,
				// schema map and names, so destroyWizard can hand them back.
				oldDiffObject = new VtzDiffWizardObject(this);
				oldDiffObject.createCopy(diffObject);
				diffObject.cleanSchemaVector();
				diffObject.cleanSchemaMap();
				diffObject.cleanNamesVector();
				((BaseWizard)super._wiz).restart();
			}

			// The server is obtained once; if none is available, a VtzException makes the app exit
			// with code 1.
			if(vboServer == null)
			{
				// establish vbo server connection
				vboServer = VtzApp.getVboDBServer();
				if(vboServer == null)
					throw new VtzException("");
			}

			repCred = VtzApp.getRepositoryCredentials();
			// The repository session is fetched again on every run.
			m_repIDLSession = getRepositorySession();
		}
		catch(VtzException ex1)
		{
			VxxtTRACE.out("create Diff Wizard VtzException " + ex1);
			getVtzApp().exitApp(1, true, ex1.getMessage());
		}

		// Still reached after the VtzException path, because the catch does not return.
		setCurrentCMUsername(VtzApp.getDomainUser());
		showWizard();
		getVtzApp().setDefaultCursor();
		
	}

	/**
	 * Selects the stored left and right baseline users in the two choices, or the first item when
	 * there is no match. For example, with items A, B, C a stored B selects index 1 and a stored D
	 * selects index 0. A null choice is skipped.
	 */
	public void selectBaselineUserChoiceItem(LWChoice baselineUserList1, LWChoice baselineUserList2)
    {
        int     ii              = 0;
        int     defToDisplay    = 0;
        int     found   = 0;
        String  defName = "";
        
        if (baselineUserList1 != null)
        {
        	if (diffObject.getLeftBaselineUser().length() > 0)
        		defName=diffObject.getLeftBaselineUser();
            for (ii=0; ii < baselineUserList1.getItemCount(); ii++)
            {
                if (baselineUserList1.getItem(ii).equals(defName))
                {
                    baselineUserList1.select(ii);
                    defToDisplay = 0;
                    found = 1;
                    break;
                }
            }
			if(found == 0)
				baselineUserList1.select(defToDisplay);
        }
        
        defName = "";
        found   = 0;
        if (baselineUserList2 != null)
        {
        	if (diffObject.getRightBaselineUser().length() > 0)
        		defName=diffObject.getRightBaselineUser();
            for (ii=0; ii < baselineUserList2.getItemCount(); ii++)
            {
                if (baselineUserList2.getItem(ii).equals(defName))
                {
                    found = 1;
                    baselineUserList2.select(ii);
                    defToDisplay = 0;
                    break;
                }
            }
			if(found == 0)
				baselineUserList2.select(defToDisplay);
            return;
        }
    }

	/**
	 * Same matching as selectBaselineUserChoiceItem, applied to the stored left and right baseline
	 * versions.
	 */
	public void selectBaselineVersionChoiceItem(LWChoice baselineVersionList1, LWChoice baselineVersionList2)
    {
        int     ii              = 0;
        int     defToDisplay    = 0;
        int     found   = 0;
        String  defName = "";
        
        if (baselineVersionList1 != null)
        {
        	if (diffObject.getLeftBaselineVersion().length() > 0)
        		defName=diffObject.getLeftBaselineVersion();
            for (ii=0; ii < baselineVersionList1.getItemCount(); ii++)
            {
                if (baselineVersionList1.getItem(ii).equals(defName))
                {
                    baselineVersionList1.select(ii);
                    defToDisplay = 0;
                    found = 1;
                    break;
                }
            }
			if(found == 0)
				baselineVersionList1.select(defToDisplay);
        }
        
        defName = "";
        found   = 0;
        if (baselineVersionList2 != null)
        {
        	if (diffObject.getRightBaselineVersion().length() > 0)
        		defName=diffObject.getRightBaselineVersion();
            for (ii=0; ii < baselineVersionList2.getItemCount(); ii++)
            {
                if (baselineVersionList2.getItem(ii).equals(defName))
                {
                    found = 1;
                    baselineVersionList2.select(ii);
                    defToDisplay = 0;
                    break;
                }
            }
			if(found == 0)
				baselineVersionList2.select(defToDisplay);
            return;
        }
    }

    /**
     * Jumps the wizard to the single-database schema page.
     */
    public void selectCurrentPage()
    {
  	  ((BaseWizard)super._wiz).selectPage(singleDbschemaWizardPage);
    }
    
	/**
	 * Selects a default database in each list: the context database service, replaced by the
	 * stored side name when that is non-empty, or the first item when nothing matches. Null or
	 * empty lists are skipped.
	 */
	public void selectItem(LWDataSourceList list1, LWDataSourceList list2)
    {
        int     ii              = 0;
        int     defToDisplay    = 0;
        String  defName        = VtzApp.getContextDBService();
        int		found = 0;	
        if ( list1 != null  && list1.getItemCount() > 0)
        {
        		if (diffObject.getLeftDatabaseName().length() > 0)
            		defName=diffObject.getLeftDatabaseName();
                for (ii=0; ii < list1.getItemCount(); ii++)
                {
                    if (list1.getItem(ii).equals(defName))
                    {
                        list1.select(ii);
                        defToDisplay = 0;
                        found = 1;
						break;
                    }
                }
				if(found == 0)
					list1.select(defToDisplay);
			}
        
        defName   = VtzApp.getContextDBService();
        found = 0;
        if ( list2 != null && list2.getItemCount() > 0)
        {
                if (diffObject.getRightDatabaseName().length() > 0)
            		defName=diffObject.getRightDatabaseName();
                for (ii=0; ii < list2.getItemCount(); ii++)
                {
                    if (list2.getItem(ii).equals(defName))
                    {
                        found = 1;
                        list2.select(ii);
                        defToDisplay = 0;
                        break;
                    }
                }
				if(found == 0)
					list2.select(defToDisplay);
        }
	}
    
    /**
     * Copies the baseline behind the selected list row into the diff object's id and name for the
     * given side.
     */
    public void setBaselineId(LWDataSourceList list, int side)
    {
    	int ii = list.getSelectedIndex();
    	// -1 means no row is selected, and then nothing changes.
    	if(ii != -1)
    	{
	    	if(side == LHS)
			{
			    VtzBaselineObject baselineObj = m_lbaselineList.baselineObjectAtIndex(ii);
			    diffObject.setLeftBaselineId(baselineObj.getBaselineId());
			    diffObject.setLeftDatabaseName(baselineObj.getBaselineName());
			}
			else if(side == RHS)
			{
			    VtzBaselineObject baselineObj = m_rbaselineList.baselineObjectAtIndex(ii);
			    diffObject.setRightBaselineId(baselineObj.getBaselineId());
			    diffObject.setRightDatabaseName(baselineObj.getBaselineName());
			}
			else if(side == LHSANDRHS)
			{
			    // Both sides take the entry from the left list, matching how loadBaselines fills
			    // only the left list.
			    VtzBaselineObject baselineObj = m_lbaselineList.baselineObjectAtIndex(ii);
			    diffObject.setLeftBaselineId(baselineObj.getBaselineId());
			    diffObject.setLeftDatabaseName(baselineObj.getBaselineName());
			    diffObject.setRightBaselineId(baselineObj.getBaselineId());
			    diffObject.setRightDatabaseName(baselineObj.getBaselineName());
			}
    	}
    }

	public void setCompareNow(boolean p_compareNow)
	{
		m_compareNow = p_compareNow;
	}
	
	public void setCurrentCMUsername(String p_opercmusername)
	{
	    m_cmusername = p_opercmusername;
	}

    public void setDefaultContext(EMSelection database)
    {
		this.m_defaultContext = database;
    }
    
	public void setLVbozBaseline(VbozBaseline baseline)
	{
		m_lvbozBaseline = baseline;
	}
	
	public void setLVtozBaseline(VtozBaseline baseline)
	{
		m_lvtozBaseline = baseline;
	}
	
	public void setRVbozBaseline(VbozBaseline baseline)
	{
		m_rvbozBaseline = baseline;
	}
	
	public void setRVtozBaseline(VtozBaseline baseline)
	{
		m_rvtozBaseline = baseline;
	}
	
	public void setSchemaMatchFlag(boolean flag)
	{
		schemaMatchFlag = flag;
	}
	
	/**
	 * Non-numeric input throws NumberFormatException.
	 */
	public void setShow_rightVersion(String rightVersion)
	{
		this.show_rightVersion = Integer.parseInt(rightVersion); 
	}

	public void statementClose()
	{

	}

	/**Dummy Implementation of WindowListener methods*/
	public void windowActivated(WindowEvent wev)
	{
	}

	/**Dummy Implementation of WindowListener methods*/
	public void windowClosed(WindowEvent wev)
	{
	}

	/**
	 * Runs the base close handling first, then the same session cleanup as a cancel.
	 */
	public void windowClosing(WindowEvent wev)
	{
		super.windowClosing(wev);
		diffWizCanceled();
	}

	/**Dummy Implementation of WindowListener methods*/
	public void windowDeactivated(WindowEvent wev)
	{
	}

	/**Dummy Implementation of WindowListener methods*/
	public void windowDeiconified(WindowEvent wev)
	{
	}

	/**Dummy Implementation of WindowListener methods*/
	public void windowIconified(WindowEvent wev)
	{
	}

	public void windowOpened(WindowEvent e)
	{
		// Defers entirely to the base class.
		super.windowOpened(e);
	}

	/**Dummy Implementation of WizardListener methods*/
	public void wizardApplyState(WizardEvent wzev)
	{

	}

	/**
	 * Runs the base cancel handling first, then the shared session cleanup.
	 */
	public void wizardCanceled(WizardEvent wzev)
	{
	    super.wizardCanceled(wzev);
	    // CANCELLED : Diff Wizard - Wizard is cancelled by the user from the default wiz
	    diffWizCanceled();
	}

	/**
	 * Finishing disposes the wizard and releases its sessions before any comparison starts.
	 */
	public void wizardFinished(WizardEvent wzev)
	{
		/* Finish and start comparison. */
		if ( diffObject.getDbOrBlGroupSelected()==false ) //anything but Single Db
		{
			// Only the two-side path pushes page data into the diff object at this point.
			diffObject.submitDataToDiffObject();
		}
		wizardStatus = true;
        if (wzd != null)
            ((BufferedDialog)wzd).dispose();
        ((BufferedFrame)this).dispose();
        releaseSessions();
        
        // Perform compare
        if (m_compareNow)
        {
        	// The compare app is created, initialized and started once and then reused; this
        	// wizard is registered on it before every comparison.
        	if(m_compareApp == null)
        	{
        		m_compareApp= new VtzcCompareApp();
        		m_compareApp.init();
                ((WebApplication)m_compareApp).start();
        	}
        	m_compareApp.setDiffWizard(this);
        	m_compareApp.performComparison(5);
		}
        else
        {
        	// When not comparing now, an existing compare app's component is told the wizard has
        	// ended.
        	if(m_compareApp != null)
    		{
        		m_compareApp.getVtzcDbComponent().diffWizCancelledOrFinished();
    		}
        }
        
      }
	
    /**
     * Reloads the initial fields of the page just selected, so values chosen on earlier pages are
     * reflected there.
     */
    public void wizardSelectionChanged(WizardEvent wzev)
    {
        WizardPage page = ((BaseWizard)super._wiz).getSelectedPage();
        if(page == null)
	        return;
        
        // Each label is checked against the same message key that the matching create method used
        // as that page's title.
        if (page.getLabel() == getMessageBundle().getMessage("7029", false))
        {
    		compareWizardPage.loadDefaultInitialFields();
        }
		        	
        if (page.getLabel()==getMessageBundle().getMessage("7010", false))
		{
    		singleDbWizardPage.loadDefaultInitialFields();  
		}
		if (page.getLabel()==getMessageBundle().getMessage("7040", false))
		{
    		singleBlWizardPage.loadDefaultInitialFields();
		}
		if (page.getLabel()==getMessageBundle().getMessage("7020", false))
		{
    		singleDbschemaWizardPage.loadDefaultInitialFields();
		}
		if (page.getLabel()==getMessageBundle().getMessage("7038", false))
		{
    		databasesWizardPage.loadDefaultInitialFields();
		}
		if (page.getLabel()==getMessageBundle().getMessage("7043", false))
		{
    		dbblWizardPage.loadDefaultInitialFields();
		}
		if (page.getLabel()==getMessageBundle().getMessage("7048", false))
		{
    		bldbWizardPage.loadDefaultInitialFields();
		}
		if (page.getLabel()==getMessageBundle().getMessage("7049", false))
		{
    		blblWizardPage.loadDefaultInitialFields();
		}
		if (page.getLabel()==getMessageBundle().getMessage("6004", false))
		{
    		schemaMapWizardPage.loadDefaultInitialFields();
		}
		if (page.getLabel()==getMessageBundle().getMessage("6003", false))
		{
    		schemaMapQWizardPage.loadDefaultInitialFields();
		}
        if (page.getLabel()==getMessageBundle().getMessage("7024", false))
		{
    		filterSchemaWizardPage.loadDefaultInitialFields();
		}
		if (page.getLabel()==getMessageBundle().getMessage("7016", false))
		{
    		objectTypesWizardPage.loadDefaultInitialFields();  
		}
		if (page.getLabel()==getMessageBundle().getMessage("7014", false))
		{
    		limitCompareQWizardPage.loadDefaultInitialFields();  
        }
		if (page.getLabel()==getMessageBundle().getMessage("7051", false))
		{
    		constOptionsPage.loadDefaultInitialFields(); 
		}
		if (page.getLabel() == getMessageBundle().getMessage("10044", false))
        {
        	m_vtzcNamesWizardPage.loadDefaultInitialFields();    
        }
		if (page.getLabel() == getMessageBundle().getMessage("10023", false))
        {
        	runWhenPage.loadDefaultInitialFields();    
        }
		if (page.getLabel() == getMessageBundle().getMessage("10029", false))
        {
        	compareDetailsPage.loadDefaultInitialFields();    
        }
    }
	
	/**Dummy Implementation of WizardValidateListener methods*/
	public void wizardValidatePage(WizardEvent wzev)
	{
	}
}
