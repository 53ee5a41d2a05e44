/*
 * Runs a multi-page wizard that copies database objects from a source database to a destination
 * database. A constructor records either drop selections, an alert context or nothing, then calls
 * createWizard. createWizard builds eleven pages, starts an image-loading thread and a thread that
 * fills the pages with controls, and waits until the first images have loaded. For a drop launch,
 * executeDragDrop then opens the source session, creates a plan, opens the destination session and
 * runs a progress dialog. That dialog calls Execute back, which enumerates the chosen source
 * objects into plan exemplars before the impact script page generates. The sessions, plan and
 * destination objects live in fields shared by all these steps, and close, cancel and finish are
 * refused while script generation or a job is still running.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetContext;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozImedExecJob;
import oracle.sysman.vto.vtoz.VtozJobJobPage;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzDeployWizardObject;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzNewPlaner;
import oracle.sysman.vtz.VtzSchemaMapDiffList;
import oracle.sysman.vtz.VtzShuttleWizardPageInterface;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtze.VtzeIFrame;
import oracle.sysman.vtz.vtzo.VtzoImpactScriptWizardPage;
import oracle.sysman.vtz.vtzo.VtzoJobWizardPage;
import oracle.sysman.vtz.vtzo.VtzoSchemaMapQWizardPage;
import oracle.sysman.vtz.vtzo.VtzoSchemaMapWizardPage;
import oracle.sysman.vtz.vtzp.VtzpNewPlanObjects;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Creates the wizard for propagating objects from a source database to a target database.
 */

public class VtzgPropagateWizard extends VtzBaseWizard implements VTAApp, Runnable, VtzNewPlaner, VtzDeployWizInterface, VtzShuttleWizardPageInterface, VtzgProgressClient, VtzVersionUpdateListener
{

        /* Static Constants for Page id */
    static final int IntroPage          = 0;
    /**
     * Page ids are the positions at which createWizard adds the pages. The options page is added
     * before the edit page, which is why OptionsPage is 4 and EditPage is 5. The getPage casts in
     * this class depend on that order, and window titles show id+1, so the shuttle page appears as
     * page 4.
     */
    static final int GeneralOptionsPage = 1;
    static final int SelectDatabases    = 2;
    static final int ShuttlePage        = 3;
    static final int EditPage           = 5;
	static final int OptionsPage        = 4;
    static final int SchemaMapQPage     = 6;
    static final int SchemaMapPage      = 7;
    static final int SummaryPage        = 8;
    static final int ImpactScriptPage   = 9;
    static final int JobPage            = 10;
	/**
	 * Used only as the page count in window titles, for example page 10 of 11 for the impact
	 * script page.
	 */
	static final int TotalPages = 11;
       
	/**
	 * m_vtDest is the front-end destination built by getBackendDestinationObj. m_vbDest is the
	 * back-end destination that createDestinationSession chooses, and that schema map saving and
	 * the close checks read.
	 */
	VtozDestination m_vtDest = null; 
    VbozDestination m_vbDest = null; 
	
	/**
	 * Stays -1 unless createDestinationSession reuses an existing back-end destination and copies
	 * its current history id.
	 */
	private int m_historyId = -1;
    
	Target          m_currService = null;
    /**
     * Filled from VtzApp in createWizard and passed to plan, destination and exemplar creation.
     */
    VboDBServer     m_vboServer   = null;


    /**
     * m_sourceCred is set by createSourceSession only after a source session opens. m_repCred is
     * read from VtzApp in createWizard.
     */
    VxxTargetCredentials m_sourceCred = null;
    VxxTargetCredentials m_repCred    = null;

    /**
     * Replaced only through setSourceSession, which closes the previous session first.
     * releaseSessions closes it again at shutdown.
     */
    VdbIDLSession m_sourceSession    = null; /* The session opened by getServiceSession() */
    VdbAutoCommitSession m_currentACSrcSess;
    
    /**
     * Both are created together in createQuickChangePlan. getPlanId reads the id from the back-end
     * plan, so it stays -1 until that plan exists.
     */
    VtozPlan m_plan = null;
    VbozPlan m_planBackEnd = null;
    
	VtzpNewPropTypeNode m_typeNode = null;
	LWCheckbox m_deploy = null;
	
	/**
	 * Set to true by logonCallback.
	 */
	private boolean m_logonDone = false;
    /**
     * Runs this object's run method to load the wizard graphics.
     */
    private Thread  m_imageThread = null;
	
	private boolean m_planMan = false;

	/**
	 * run sets m_topPriorityDone once tracker id 0 has finished, or at once if a URL is malformed,
	 * and createWizard waits on it. m_lastPriorityDone follows tracker id 1.
	 */
	boolean m_topPriorityDone = false;
	boolean m_lastPriorityDone = false;
	
    /**
     * Created in createWizard and handed to the select-databases page and both schema map pages.
     * It owns the destination session and the schema map list.
     */
    private VtzDeployWizardObject m_deployObject = null;
    
	private int     m_execMode = 0;
    private String  m_sourceDbName = "";
	private String  m_destDbName = "";
	/**
	 * Defaults to quick copy. handleSpecialCases and tunePageVisibility read it, and
	 * executeDragDrop forces it to true.
	 */
	private boolean m_quickCopy  = true;
	private boolean m_newWork = false;
	private boolean m_saveWork = false;
	private String  m_tempPlanName = "";
    /**
     * Both start as true and are reset through modeChanged and customSelectionChanged by the
     * shuttle page interface.
     */
    private boolean m_modeChanged = true;
    private boolean m_customSelectionChanged = true;
    /**
     * dialogObject is rebuilt on every Execute call, so filters set by an earlier run do not carry
     * over.
     */
    private VtzgProgress        m_dialogProgress = null; 
    private VtzDiffWizardObject dialogObject = null;
	/**
	 * Created in executeDragDrop before the progress dialog runs. executeScopeEnum and
	 * objectModeObjToFldrDrop depend on it when creating exemplars.
	 */
	private VtzpNewPlanObjects m_newPlanObject = null;
    
	/**
	 * Filled only by the drop constructor, and only when the source selection has a target
	 * session. The vxx type is kept as a decimal string, and the mode handlers parse it back with
	 * new Integer.
	 */
	String           m_srcUsername    = "";
	String           m_srcPassword    = "";
	String           m_srcQualName    = "";
	String           m_srcType        = "";
    String           m_srcVxxType     = "";
	/**
	 * When the drop target has no session, only m_destDbName is taken, from the target id, and the
	 * other target strings stay empty.
	 */
	String           m_targetUsername = "";
	String           m_targetPassword = "";
	String           m_targetQualName = "";
	String           m_targetType     = "";
    String           m_targetVxxType  = "";
	private BufferedFrame m_parentFrame     = null;
	/**
	 * Taken from the drop constructor's type and subType. Execute picks a handler from both.
	 * m_subMode also chooses m_targetQualName and whether a schema map entry is created, which
	 * happens only for 0 or 1.
	 */
	int              m_mode;
    int              m_subMode;
    /**
     * True only for drop launches, which makes createWizard run executeDragDrop before showing the
     * wizard.
     */
    boolean          m_dragDrop       = false;
    private VtzoJobWizardPage m_jobWizardPage = null;
    
	private EMSelection m_defaultContext;	//Holds the alert context.
	private String m_contextSchema = null;				//Schema of the Alert context.
	private String m_contextName = null;				//Name of the Alert Context.
	private int m_contextType;							//Type of the Alert Context.

   /**
    * Creates the wizard for propagating the object.
	* Sets the globle image tracker and tracks loading the wizard icons.
    */
    public VtzgPropagateWizard() 
    {
        // No launch data is recorded before createWizard, so m_dragDrop stays false and none of
        // the drop steps run.
        super();
        createWizard( true );
    }

    /**
     * Capture the object when dragged and dropped onto a target.
     * Launched when there is a drop from navigator to any target
     * @param   (EMSelection)source
     * @param   (EMSelection)target
     */
    public VtzgPropagateWizard(EMSelection source, EMSelection target, VtaEMDropTargetContext dropContext, int type, int subType)
    {
        super();
        
        try
        {
            // The wait cursor is shown on the drop frame while the whole wizard is built, and the
            // finally block restores it.
            m_parentFrame = dropContext.getFrame();
            
            if (m_parentFrame != null)
            {
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_parentFrame);
            }
            
            // The launch context must carry the drop credential before createWizard opens any
            // sessions.
            LaunchContext lc = new LaunchContext();
            lc.credentials = dropContext.getCredential();
            setLaunchContext(lc);
            
            m_mode = type;
            m_subMode = subType;
    
            // Without a source session the source fields keep their empty defaults.
            if (source.getTargetSession() != null)
            {
                m_srcUsername = source.getTargetSession().getUsername();
                m_srcPassword = source.getTargetSession().getPassword();
                m_sourceDbName = source.getTargetSession().getService();
                m_srcQualName = source.getID();
                m_srcType     = source.getType();
                m_srcVxxType     = Integer.toString(source.getVxxType());
            }
    
            if (target.getTargetSession() != null)
            {
                m_targetUsername = target.getTargetSession().getUsername();
                m_targetPassword = target.getTargetSession().getPassword();
                m_destDbName = target.getTargetSession().getService();
                m_targetType     = target.getType();
                m_targetVxxType     = Integer.toString(target.getVxxType());
            }
            else
            {
                // A target without a session has only its id, which serves as the destination
                // database name.
                m_destDbName = target.getID();    
            }
            
            // Sub modes 0 and 1 use the target's own id as the qualified target name. Sub modes 2
            // and 3 use the destination database name. Any other value leaves m_targetQualName
            // empty.
            switch (m_subMode)
            {
                case 0 :
                case 1 :
                    m_targetQualName = target.getID();
                    break;
    
                case 2 :
                case 3 :
                    m_targetQualName = m_destDbName;
                    break;
            }
    
            // Must be set before createWizard, which checks it to decide whether to run
            // executeDragDrop.
            m_dragDrop = true;
            
            createWizard( true );
        }
        
        finally
        {
            // Runs even if createWizard throws, so the frame never keeps the wait cursor.
            if (m_parentFrame != null)
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_parentFrame);
            }    
        }
    }

    /**
	 * Constructor of the Propagate Wizard called from the Alert History details page.
     * 
     * @param context - Holds the Alert Context.
     * @param cred - Holds the Credential used to log in.
	 */
    public VtzgPropagateWizard(EMSelection context, Credential cred)
	{
        super();
        // The credential goes into the launch context first, as in the drop constructor.
        LaunchContext lc = new LaunchContext();
        lc.credentials = cred;
        setLaunchContext(lc);
        m_defaultContext = context;
		// initContext runs before createWizard, so m_sourceDbName and the context fields hold
		// values before any page is built.
		initContext();
        createWizard( true );
    }

    /**
     * Implements cancel method from VtzgProgressClient
     */
    public boolean Cancel(VtzgProgress prog)
    {    
        // Adds a note to the progress dialog and always returns true.
        prog.addText(getMessageBundle().getMessage( "4059", false ));
        return true;
    }
    
    public void CancelCleanup(VtzgProgress prog)
    {
        // After a cancel, restores the frame cursor and destroys the whole wizard, not just the
        // dialog.
        prog.addText(getMessageBundle().getMessage( "4060", false ));
        
        if (m_parentFrame != null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_parentFrame);
        }

        super.destroyWizard();
    }
    
    public boolean Execute(VtzgProgress prog) throws Exception
    {
        // A fresh comparison object is built for each run, and its schema and name lists are
        // cleared before the mode handlers add to them.
        dialogObject = new VtzDiffWizardObject(this);
        dialogObject.cleanSchemaVector();
        dialogObject.cleanNamesVector();
        
        prog.addText(getMessageBundle().getMessage( "4055", false ));

        dialogObject.setLeftService(m_sourceDbName);
        dialogObject.setLeftUserName(m_srcUsername);
        dialogObject.setLeftPassword(m_srcPassword);
        // Session 1 opens on the source service with the dropped source login. executeScopeEnum
        // enumerates objects through this session.
        dialogObject.createSession1();
        
        String  type                     = m_srcType;
        String  vxxType                  = m_srcVxxType;
        String  pkgTypeid                = null;
        int     parenttypeIdx            = -1;   /* -1 if not available */
        boolean capturesNestedObjectsInp = false;  
        boolean isSchemaType;                    /* Are we dealing with a schema */

        isSchemaType = VxxTypeConstants.isSchemaType(new Integer(vxxType));



        prog.addText(getMessageBundle().getMessage( "4056", false ));

		// Mode 0 goes to the object handlers and mode 1 to the schema handlers. Sub modes 0 and 2
		// take the folder-to-folder path, and 1 and 3 the object-to-folder path. Any other
		// combination creates nothing and returns true.
		if (m_mode == 0)
		{ 
            	if ((m_subMode == 0) ||
				(m_subMode == 2))
				return objectModeFldrToFldrDrop(prog);
            	else if ((m_subMode == 1) ||
				    (m_subMode == 3))
				return objectModeObjToFldrDrop(prog);
			
		}
     	else if (m_mode == 1)
        	{
			if ((m_subMode == 0) ||
				(m_subMode == 2))
				return schemaModeFldrToFldrDrop(prog);
			else if ((m_subMode == 1) ||
				    (m_subMode == 3))
				return schemaModeObjToFldrDrop(prog);
				
        	}
		else if (m_mode == 1 && m_subMode == 3)
		{
		    return objectModeObjToFldrDrop(prog);
		}
        
        return true;
    }
    
    public void Refresh(VtzgProgress prog)
    {
        // Brings the wizard frame in front of the progress dialog.
        toFront();
    }

    public boolean checkForRunningThreads()
    {
        Object history_vbDest = null;
        VtozImedExecJob history_vtDest = null;
        VtozJobJobPage history_jobPage = null;
        Object object_vbDest = null;
        // Follows job page, execution window, immediate job and its job page. A null anywhere in
        // that chain means no job is treated as running.
        VtzeIFrame iframe = ((VtzoJobWizardPage) getPage(JobPage)).getExecWin();

        if(iframe != null)
        {
            history_vtDest = iframe.getImmedJob();
        }

        if(history_vtDest != null)
        {
            history_jobPage = history_vtDest.getJobPage(); 
        }

        // Impact script generation also counts as running, so close, cancel and finish are refused
        // while it lasts.
        if(((VtzoImpactScriptWizardPage) getPage(ImpactScriptPage)).isGenerating())
        {
            return true;
        }

        return (((history_jobPage != null) && history_jobPage.getExecutionThread()) ? true : false);
    }

	public void cleanUp()
	{
		// Delegates to removePlan, which deletes the plan only if its name still begins with the
		// plan prefix.
		removePlan(); 
	}

    public boolean createDestinationSession()
    {
        try
        {
            // The names are stored on the wizard and on the deploy object before the deploy object
            // opens the destination session.
            setDestDbName(m_destDbName);
            setSourceDbName(m_sourceDbName);
            m_deployObject.setDestinationDatabaseName(m_destDbName);
            m_deployObject.createDestinationSession();
            // The only path that returns false. Failures caught below end the application and then
            // fall through to return true.
            if (m_deployObject.getDestSession() == null) return false;
            // Builds the destination from the current plan id, so createQuickChangePlan must
            // already have run.
            VbozDestination vbTempDest = getBackendDestinationObj( getPlanId() );
            // The front-end destination gets both sessions before the back-end one is chosen.
            getVtozDest().setSourceSession(m_sourceSession);
            getVtozDest().setDestSession(m_deployObject.getDestSession());
            if (vbTempDest != null && vbTempDest.getStateText() != null)
            {
                vbTempDest.executing( vbTempDest.getCurrentHistoryId() );
            }
            // A back-end destination without state text is replaced by a new one built from the
            // front-end destination, both credentials, the plan id and the destination name.
            // Otherwise the existing one is reused: it is marked as executing its current history,
            // given fresh credentials, and its history id is kept.
            if (vbTempDest.getStateText() == null )
            {
                setVbozDest (getNewVbozDestination( getVtozDest(),
                                                    VtzApp.getServiceCredentials(m_destDbName),
													    getPlanId(),
                                                        m_deployObject.getDestinationDatabaseName(), 
                                                        VtzApp.getServiceCredentials(m_sourceDbName) )  );                
            }
            else
            {
                vbTempDest.executing( vbTempDest.getCurrentHistoryId() );
                vbTempDest.setSourceCredentials(VtzApp.getServiceCredentials(m_sourceDbName));
                vbTempDest.setDestinationCredentials(VtzApp.getServiceCredentials(m_destDbName));
                setVbozDest(vbTempDest);
                setHistoryId( vbTempDest.getCurrentHistoryId() );
            }
        }
        catch (VboDataSourceUpdateException e)
        {
            // Each failure is traced and ends the application through exitApp with a bundle
            // message followed by the reason.
            VxxtTRACE.out("VboDataSourceUpdateException "+e.reason);
			getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+e.reason);
        }
		catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("VtoCreationFailureException "+e);
			getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+e.getMessage());
        }
		catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException ");
			getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+"VboInsufficientInitException");
        }
        catch (VbozDestinationException e)
        {
			VxxtTRACE.stackTrace (e);
			getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+e.reason);
		}
       	return true;
    }

    public void createQuickChangePlan()
    {
        try
        {
            // The plan is created only once, and later calls reuse the existing plan.
            if (m_plan == null)
            {
                m_plan = getNewVtozPlan(getRepositorySession(),m_vboServer,this);
                m_planBackEnd = getNewVbozPlan(m_plan, getSourceDbName());
                // The quick-change plan copies data, with the data mover percentage set to 0, and
                // is named through getWizPlanName before being written.
                m_planBackEnd.setCopyDataState(true);
                m_planBackEnd.setDataMoverPercentage(0);    
                /* Set the wizard's plan name to the plan */
                m_planBackEnd.setObjectName(getWizPlanName());
                ((VtoObject) getVtozPlan()).updateDataSource(true);
            }
        } 
        catch (VboInsufficientInitException e)
        {
            // Every failure is traced with its stack and ends the application through exitApp.
            VxxtTRACE.out("VtzgPropagateWizard::Run VboInsufficientInitException Exception ! ");
            VxxtTRACE.stackTrace(e);
            getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+"VboInsufficientInitException");
        }
       	catch (VboDataSourceUpdateException e)
        {
            VxxtTRACE.out("VtzgPropagateWizard::Run VboDataSourceUpdateException Exception ! "+e.reason);
            VxxtTRACE.stackTrace(e);
            getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+e.reason);
        }
		catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("VtzgPropagateWizard::Run VtoCreationFailureException Exception ! "+e);
            VxxtTRACE.stackTrace(e);
			getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+e.getMessage());
        }
		catch (VboValidateException e)
		{
			VxxtTRACE.out("VtzgPropagateWizard::Run VboValidateException Exception ! "+e);
            VxxtTRACE.stackTrace(e);
            getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+e.getMessage());
		}
        
        
    }

    public void createSchemaMapEntry(String source, String target)
    {
        // A map entry pairs the source schema as the left side with the target schema as the right
        // side.
        VbozSchemaMap schemaMapIn = new VbozSchemaMap();
        
        try
        {
            schemaMapIn.leftschema = source;
            schemaMapIn.rightschema = target;

            // Saved on the current back-end destination, so createDestinationSession must have set
            // m_vbDest first, as it does in executeDragDrop.
            getVbozDest().saveSchemaMapObject(schemaMapIn);
    
        }
        catch (VbozDestinationException e)
        {            
            VxxtTRACE.out("VbozDestinationException in VtozSchemaMapWizardPage.actionPerformed "+e.reason);
            getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException in VtozSchemaMapWizardPage.actionPerformed ");
            getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+"VboInsufficientInitException");
        }
    }
    
    public void createSchemaMapWizardPage()
    {
        // The page is shown here and hidden again by removeSchemaMapWizardPage.
        VtzoSchemaMapWizardPage page = (VtzoSchemaMapWizardPage) getPage(SchemaMapPage);
	page.setVisible(true);
    }

    private boolean createSourceSession()
    {
        // The name is stored before the session opens. setSourceSession closes any previous
        // session, and credentials are read only after a session is obtained.
        setSourceDbName(m_sourceDbName);
        setSourceSession( getVtzApp().getServiceSession(m_sourceDbName) );        
        if (getSSourceSession() == null )      { return false; }
        setSourceCred( VtzApp.getServiceCredentials(m_sourceDbName) );
        return true;
    }
	
	/**
	 * Starts the image loading thread.
	 * Instantiate the VtzDeployWizardObject
	 * Instantiate the necessary pages to launch the Propagate Wizard.
	 * Displays the Propagate Wizard.
	 */

    public void createWizard(boolean focus)
    {

		// The image thread starts before the base wizard is built so that loading overlaps with
		// page construction. Its run method signals createWizard when the first images are ready.
		m_imageThread = new Thread(this,getMessageBundle().getMessage( "0009", false ));
		m_imageThread.start();
		
		// The deploy object is created after the base wizard exists, and the pages that follow
		// receive it.
		super.createWizard( focus );
        m_deployObject = new VtzDeployWizardObject(this);
        
		/* Create the Propagate Wizard's Intro Page */
        VtzgIntroPage introPage = new VtzgIntroPage(new EwtContainer(),getMessageBundle().getMessage( "4002", false ),this);
	    // Pages must be added in the order of the page id constants, because later getPage calls
	    // cast by position.
	    keepPage((VtzBaseWizardPage) wizard.addPage(introPage));
		
		VtzgGeneralOptionsPage genOptionsPage = new VtzgGeneralOptionsPage(new EwtContainer(),getMessageBundle().getMessage( "4038", false ),this);
	    keepPage((VtzBaseWizardPage) wizard.addPage(genOptionsPage));
		
		VtzgSelectDatabasesPage selDbPage = new VtzgSelectDatabasesPage(new EwtContainer(),getMessageBundle().getMessage( "4039", false ),this);
	    keepPage((VtzBaseWizardPage) wizard.addPage(selDbPage));
        ((VtzgSelectDatabasesPage) getPage(SelectDatabases)).saveDeployObject(m_deployObject);
        ((VtzgSelectDatabasesPage) getPage(SelectDatabases)).saveWizard(this);
        
        VtzgShuttlePage shuttlePage = new VtzgShuttlePage(new EwtContainer(),getMessageBundle().getMessage( "9245", false ),this);
	    keepPage((VtzBaseWizardPage) wizard.addPage(shuttlePage));
        ((VtzgShuttlePage) getPage(ShuttlePage)).saveWizard(this);  
                
		VtzgOptionsPage optionsPage = new VtzgOptionsPage(new EwtContainer(),getMessageBundle().getMessage( "4024", false ),this);
	    keepPage((VtzBaseWizardPage) wizard.addPage(optionsPage));
		
        VtzgEditPage editPage = new VtzgEditPage(new EwtContainer(),getMessageBundle().getMessage( "4006", false ),this);
        keepPage((VtzBaseWizardPage) wizard.addPage(editPage));
		
	    // The schema map question page gets the deploy object and this wizard after it is added,
	    // like the other pages that need them.
	    VtzoSchemaMapQWizardPage schemaPage = new VtzoSchemaMapQWizardPage(new EwtContainer(),getMessageBundle().getMessage( "6003", false),"",this);
	    keepPage((VtzBaseWizardPage) wizard.addPage(schemaPage));

        ((VtzoSchemaMapQWizardPage) getPage(SchemaMapQPage)).saveDeployObject(m_deployObject); 
        ((VtzoSchemaMapQWizardPage) getPage(SchemaMapQPage)).saveWizard(this); 

		// getMapList reads from m_deployObject, so the deploy object must exist before this page
		// is built. The page starts hidden and is shown through createSchemaMapWizardPage.
		VtzoSchemaMapWizardPage schemaMapPage= new VtzoSchemaMapWizardPage(new EwtContainer(),getMessageBundle().getMessage( "6004", false), "" ,this,getMapList());
	    keepPage((VtzBaseWizardPage) wizard.addPage(schemaMapPage));
        ((VtzoSchemaMapWizardPage) getPage(SchemaMapPage)).saveDeployObject(m_deployObject);
        ((VtzoSchemaMapWizardPage) getPage(SchemaMapPage)).saveWizard( this );                
        ((VtzoSchemaMapWizardPage) getPage(SchemaMapPage)).setVisible(false);                
        
        VtzgSummaryPage summaryPage = new VtzgSummaryPage(new EwtContainer(),getMessageBundle().getMessage( "4040", false ),this);
	    keepPage((VtzBaseWizardPage) wizard.addPage(summaryPage));
		
        VtzoImpactScriptWizardPage scriptPage = new VtzoImpactScriptWizardPage(new EwtContainer(),getMessageBundle().getMessage( "6006", false),"",this);
	    keepPage((VtzBaseWizardPage) wizard.addPage(scriptPage));
        ((VtzoImpactScriptWizardPage) getPage(ImpactScriptPage)).saveWizard( this );
		
        m_jobWizardPage = new VtzoJobWizardPage(new EwtContainer(),getMessageBundle().getMessage( "3013", false),"",this);
	    keepPage((VtzBaseWizardPage) wizard.addPage(m_jobWizardPage));
        ((VtzoJobWizardPage) getPage(JobPage)).saveWizard( this ); 

	// The first title is built from bundle messages around the page number 1 (IntroPage+1) and the
	// total 11.
	previousPage = IntroPage;
        setTitle(getMessageBundle().getMessage( "4001", false ) + getMessageBundle().getMessage( "0007", false ) + getMessageBundle().getMessage( "4002", false ) + getMessageBundle().getMessage( "0006", false ) + (IntroPage+1) + getMessageBundle().getMessage( "0008", false ) + TotalPages);
        
        // set the icon
        Image icon = getImageBundle().getImage("1604");
        // The same image id is returned by getApplicationIconImageName. A missing image is only
        // traced, and the frame keeps its default icon.
        if (icon != null)
        {
            getApplicationFrame().setIconImage(icon);
        }
        else
        {
            VxxtTRACE.out("Icon Image for Application Not Found. ID: " + "1604");
        }
        m_vboServer = VtzApp.getVboDBServer();
        // An empty domain name is replaced by a bundle default, while a null domain is left as
        // null.
        defaultServer = VtzApp.getDomain();
        if( defaultServer != null && defaultServer.equals("")) 
        {
             defaultServer = getMessageBundle().getMessage( "0052", false );
        }
        // The controls thread calls finishPages, so page controls are added while this thread
        // waits for images below.
        ControlsThread controlsThread = new ControlsThread(this,this);
        controlsThread.start();
        m_repCred = VtzApp.getRepositoryCredentials();
        try
		{
        	// Polls every 100 ms until run sets m_topPriorityDone. An interrupt ends the wait
        	// early.
        	while (!m_topPriorityDone)
        {
			Thread.sleep(100);
		}  
		}
		catch (InterruptedException e) { }
		// For a drop launch, the drop steps run before the wizard is shown. If they fail, the
		// wizard is neither shown nor registered for version updates.
		if (m_dragDrop)
        {
            if ( executeDragDrop() == false)
            {
                return;
            } 
        }
		
		// The version listener registered here is removed again in releaseSessions.
		showWizard();
		getVtzApp().getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
    }
    
    /**
     * Implements the VtzShuttleWizardPageInterface
     */
    public void customSelectionChanged(boolean inChange)
    {
        // Records whether the shuttle page's custom selection has changed since the flag was last
        // reset.
        m_customSelectionChanged =  inChange;
    }
    
    /**
     * Implements the VtzShuttleWizardPageInterface
     */
    public void disableFinish()
    {
        // disableFinish sets the wizard's must-finish flag to true, and enableFinish sets it back
        // to false.
        wizard.setMustFinish(true);
    }
    
	public void displayTitle(VtzBaseWizardPage derivedPage)
	{
		// Only five page types update the title. For the impact script page, the number shown is
		// ImpactScriptPage+1 = 10 of 11. Other pages leave the title unchanged.
		if (derivedPage instanceof VtzoImpactScriptWizardPage)
		{
			setTitle(getMessageBundle().getMessage( "4001", false ) + getMessageBundle().getMessage( "0007", false ) + getMessageBundle().getMessage( "6006", false ) + getMessageBundle().getMessage( "0006", false ) + (ImpactScriptPage+1) + getMessageBundle().getMessage( "0008", false ) + TotalPages);
		}
		else
		if (derivedPage instanceof VtzoSchemaMapQWizardPage)
		{
			setTitle(getMessageBundle().getMessage( "4001", false ) + getMessageBundle().getMessage( "0007", false ) + getMessageBundle().getMessage( "6003", false ) + getMessageBundle().getMessage( "0006", false ) + (SchemaMapQPage+1) + getMessageBundle().getMessage( "0008", false ) + TotalPages);
		}
		else
		if (derivedPage instanceof VtzoSchemaMapWizardPage)
		{
			setTitle(getMessageBundle().getMessage( "4001", false ) + getMessageBundle().getMessage( "0007", false ) + getMessageBundle().getMessage( "6004", false ) + getMessageBundle().getMessage( "0006", false ) + (SchemaMapPage+1) + getMessageBundle().getMessage( "0008", false ) + TotalPages);
		}		
		else
		if (derivedPage instanceof VtzoJobWizardPage)
		{
			setTitle(getMessageBundle().getMessage( "4001", false ) + getMessageBundle().getMessage( "0007", false ) + getMessageBundle().getMessage( "3013", false ) + getMessageBundle().getMessage( "0006", false ) + (JobPage+1) + getMessageBundle().getMessage( "0008", false ) + TotalPages);
		}		
		else
		if (derivedPage instanceof VtzgShuttlePage)
		{
			setTitle(getMessageBundle().getMessage( "4001", false ) + getMessageBundle().getMessage( "0007", false ) + getMessageBundle().getMessage( "9245", false ) + getMessageBundle().getMessage( "0006", false ) + (ShuttlePage+1) + getMessageBundle().getMessage( "0008", false ) + TotalPages);
		}
	}
    
    /**
     * Implements the VtzShuttleWizardPageInterface
     */
    public void enableFinish()
    {
        wizard.setMustFinish(false);
    }
	
	private boolean executeDragDrop()
	{
		// The exemplar creator must exist before the progress dialog calls Execute.
		m_newPlanObject = new VtzpNewPlanObjects(this);
        if( createSourceSession() == false )
        {
            return false;
        }
        
        // The plan is created before the destination session, because the destination id is built
        // from the plan id.
        createQuickChangePlan();
	/** 
	   * Now create the destination session pass it on to the deployObject. 
	   */
	  if ( createDestinationSession() == false )
	  {
	  	  return false;
	  }
	  // Drop launches always use quick copy, and the page visibility is adjusted to match before
	  // the progress dialog opens.
	  setQuickCopyMode( true );
	   
	  tunePageVisibility();              

	  /* Execute the Progress Box */
	  showProgressBox();
    
    // Once the progress dialog has returned, the impact script page generates on its own, and the
    // wizard jumps straight to it.
    VtzoImpactScriptWizardPage tempPage = (VtzoImpactScriptWizardPage) getPage(ImpactScriptPage);
    if (tempPage != null)
    {
      tempPage.autoGenerate(true);
    }


	  this._wiz.selectPage(getPage(ImpactScriptPage),false);

        
	return true;
	}
    
    /**
     * Depending on the type, the object list is generated using VbzuScopeEnum and the list of 
     * objects is passed on to populate the exemplar objects.
     * 
     * @param prog - Client Progress Indicator Object.
     * @return boolean
     * @throws Exception
     */
	private boolean executeScopeEnum(VtzgProgress prog) throws Exception
	{
		// Enumerates the objects matched by the filters that the mode handler set on dialogObject,
		// and creates one exemplar per object. It returns false as soon as a cancel is seen.
		VbzuDBObjectId  objectId ;
		int             type ;
		String          schema ;
		String          name ;
		float           tempTotal       = 0;
		float           tempCount       = 0;
		
		// Uses the first scope spec from dialogObject and enumerates through session 1, which
		// Execute opened on the source.
		VbzuScopeSpec scopeSpec = dialogObject.getScopeSpec(0);
		VbzuScopeEnum dbEnum    = new VbzuScopeEnum(scopeSpec,dialogObject.getSession1(),"",false,true,0);
        
        // The count is kept as a float so that the progress ratio below is fractional.
        tempTotal = dbEnum.getCount();
        Object[] totalCountObj = new Object[1];
		
        totalCountObj[0] = Integer.toString( (int) tempTotal );
        prog.addText(getMessageBundle().getMessage( "4057", false, totalCountObj));

		while (dbEnum.next())
		{
			// Cancel is checked before each object, so objects already turned into exemplars stay
			// in the plan.
			if (prog.isProcessingCancelled())
				return false;
            
            tempCount++;

			objectId = dbEnum.objId();
			type = objectId.getType();
			schema = objectId.getSchema();

			// An empty schema is passed on as null for objects that have no schema.
			if (schema.length() == 0)
				schema = null;

			name = objectId.getName();
            
            Object[] dynamicString = new Object[2];
            
            dynamicString[0] = VxxTypeConstants.typeIndextoName( type );
            dynamicString[1] = objectId.getQualifiedName();
			
            prog.addText( getMessageBundle().getMessage( "4058", false, dynamicString ) );


            // With 40 objects and one progress client, the tenth object gives (10/40)*100 = 25.
            int progVal = (int)( ( tempCount / tempTotal ) * (100 / prog.getNumClients()) );

	        prog.setValue(progVal);

            // Each enumerated object becomes one exemplar in the current plan, read from the
            // source session.
            m_newPlanObject.createNewExemplar(getPlanId(),type,schema,name,getRepositorySession(),m_vboServer,m_sourceSession);
		}
        
		// A cancel during the last object is still reported as false. Otherwise the bar is set to
		// 100.
		if (prog.isProcessingCancelled())
        		return false;
        prog.setValue(100);
		return true;
	
	}

    /**
     * Runs on ControlsThread and adds the controls to the six pages that have them.
     */
    void finishPages()
    {
        ((VtzgSelectDatabasesPage) getPage(SelectDatabases)).addControls();
        ((VtzgShuttlePage) getPage(ShuttlePage)).addControls(); 
        ((VtzoSchemaMapQWizardPage) getPage(SchemaMapQPage)).addControlsToDataArea();
        ((VtzoSchemaMapWizardPage) getPage(SchemaMapPage)).addControlsToDataArea();
        ((VtzoImpactScriptWizardPage) getPage(ImpactScriptPage)).addControlsToDataArea(); 
        ((VtzoJobWizardPage) getPage(JobPage)).addControlsToDataArea(); 
    }

    /**
     * Implements the getApplicationBaseName method from VtaApp to get the resource bundle.
     *
     * @return String
     */
    public String getApplicationBaseName()
    {
        return getMessageBundle().getMessage( "1065", false );
    }

    /**
     * Implements the getApplicationID method from VtaApp to make sure that only VTA compatible
     * grpahics will be loaded
     *
     * @return index
     */
    public int getApplicationID()
    {
        return 5;
    }

    /**
     * Implements the getApplicationIconImageName method from VtaApp
     *
     * @return pixmap name
     */
    public String getApplicationIconImageName()
    {    
        // The same image id that createWizard uses for the frame icon.
        return "1604";
    }

    /**
     * Implements the getApplicationLargeIconImageName method from VtaApp
     *
     * @return index
     */
    public String getApplicationLargeIconImageName()
    {
        return "1816";
    }

    /**
     * Implements the getApplicationName method from VtaApp
     *
     * @return String
     */
    public String getApplicationName()
    {
        return getMessageBundle().getMessage( "4001", false );
    }
    
	private VbozDestination getBackendDestinationObj(int id)
    {
        VbozDestination retVal = null;
        try
        {
            // The destination id joins the plan id, -1 and the destination database name with
            // dots. Plan 12 with destination ORCL gives "12.-1.ORCL".
            setVtozDest(getNewVtozDestination(id+"."+ "-1" +"."+ m_deployObject.getDestinationDatabaseName(), getRepositorySession(),getWizVboServer(),this));
            getVtozDest().setPlanId(id);
            getVtozDest().setDestName(m_deployObject.getDestinationDatabaseName());
            // Narrows the front-end object's back-end object to a VbozDestination. On a creation
            // failure the application exits, and null is returned.
            retVal = VbozDestinationHelper.narrow(((VtoObject)getVtozDest()).getBackendObj());
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("VtoCreationFailureException "+e);
			getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+e.getMessage());
        }
		return retVal;
    }

    /**
	 * Returns the context in which the alert has been raised,
	 * Holds the source Id for the discovery.
	 * 
	 * @return EMSelection
	 */
    public EMSelection getDefaultContext()
	{
		return m_defaultContext;
	}
    
    public String getDestDbName()
    {
        return m_destDbName;
    }

	public int getExecMode()
	{
		return m_execMode;
	}

    public MediaTracker getGlobalMediaTracker()
    {
        // The base class tracker on which run waits for image ids 0 and 1.
        return super.globalTracker;
    }

	public VtzSchemaMapDiffList getMapList()
	{
		// Comes from the deploy object, so it is only available after createWizard has created
		// that object.
		return m_deployObject.getSchemaMapDiffList();  
	}
    
	/**
	 * Returns the name of the context in which the alert has been raised,
	 * Holds the name for the discovery.
	 * 
	 * @return String
	 */
	public String getNameContext()
	{
		return m_contextName;
	}

	public boolean getNewWork()
	{
		return m_newWork;		
	}
    
    /**
     * Implements the getPanelHeight method from VtaApp to paint the main graphical portion of the gallery. 
     *
     * @return panel height
     */
    public int getPanelHeight()
    {
       return 570;
    }

    /**
     * Implements the getPanelWidth method from VtaApp to paint the main graphical portion of the gallery. 
     *
     * @return panel width
     */
    public int getPanelWidth()
    {
        return 760;
    }
    
    public int getPlanId()
    {
        // Returns -1 when there is no back-end plan or when reading its id throws. removePlan
        // checks for -1.
        if( m_planBackEnd != null )
        {
            try
            {
                return m_planBackEnd.getPlanId();
            } 
            catch (Exception e)
            {
                VxxtTRACE.stackTrace(e);
            }
        }
        return -1;
    }
    
    public String getPlanName()
    {
		// Looks up the name in the repository by the current plan id.
		return  VtozPlan.getPlanName(getRepositorySession(),getPlanId());
    }
	
	public boolean getQuickCopyMode()
	{
		return m_quickCopy;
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

	/**
	 * Returns the Schema of the context in which the alert has been raised,
	 * Holds the source Id for the discovery.
 	 *
 	 * @return String
	 */
	public String getSchemaContext()
	{
		return m_contextSchema;
	}

    public VxxTargetCredentials getSourceCred()
    {
        return m_sourceCred;
    }

    public String getSourceDbName()
    {
        return m_sourceDbName;
    }

	public String getTempPlanName()
	{
		return m_tempPlanName;
	}

	/**
	 * Returns the type of the context in which the alert has been raised,
	 * Holds the Source Id for the discovery.
	 * 
	 * @return int
	 */
	public int getTypeContext()
	{
		return m_contextType;
	}

    public VbozDestination getVbozDest()
    {
        return m_vbDest;
    }

    public VbozPlan getVbozPlan()
    {
		return m_planBackEnd;
    }

    public VtozDestination getVtozDest()
    {
        return m_vtDest;
    }

    public VtozPlan getVtozPlan()
    {
        return m_plan;
    }

    public BufferedFrame getWizFrame()
    {
        return this;
    }

	public String getWizPlanName()
	{
        String planPrefix = oracle.sysman.vtz.VtzApp.PLAN_PREFIX;
		// A repository name that begins with VtzApp.PLAN_PREFIX gets "Propagate_" put in front of
		// it. Any other name is returned unchanged.
		String planName = VtozPlan.getPlanName(getRepositorySession(),getPlanId());
		String wizPlanName = planName;
		if ( planName.startsWith(planPrefix) )
        {
			wizPlanName = "Propagate_" + planName;
        }
		return wizPlanName;
	}

    public VboDBServer getWizVboServer()
    {
        return m_vboServer;
    }

    public boolean handleSpecialCases(VtzBaseWizardPage page, boolean direction)
    {
        /* Special check for handling Quick vs. Customize */

        if( m_quickCopy == true )
        {
            // In quick copy mode, returns true for the general options, edit, options and both
            // schema map pages, whichever way the wizard is moving.
            if ((page instanceof VtzgGeneralOptionsPage) ||
                (page instanceof VtzgEditPage) ||
                (page instanceof VtzgOptionsPage) ||                    
                (page instanceof VtzoSchemaMapQWizardPage) ||
                (page instanceof VtzoSchemaMapWizardPage) )
            {
                return true;
            }
        }
        else
        {
            // In custom mode, the schema map page returns true only when direction is true.
            if ( (page instanceof VtzoSchemaMapWizardPage) &&  direction )
            {
                return true;
            }
            else
            if ( (page instanceof VtzoSchemaMapQWizardPage) && direction )
            {
                // In custom mode, arriving at the schema map question page with direction true
                // asks it to display the schema map page, and the method still returns false.
                VtzoSchemaMapQWizardPage tempPage2 = (VtzoSchemaMapQWizardPage) page;
                tempPage2.displaySchemaMapWizardPage();
            }
        }
        return false;
    }
    
    /**
	 * Initialize the source database, type, schema and name from the default context.
	 */
	private void initContext()
	{
		// Reads the source database name and vxx type from the alert selection. Schema and name
		// are set only for selections below database level.
		EMSelection sel = m_defaultContext;
		VxxtTRACE.out("Navigator tree selection is:\n "+sel);
		if (sel != null)
		{
			//Get the context type
			m_sourceDbName = sel.getTargetName();
			m_contextType = sel.getVxxType();
			String targetType = ((Selection) sel).getType();
			
			//Check for a database.  If the type is a database, then the context of the alert 
			//is global, otherwise  there is a group of objects.  The Schema/Cluster may or may not be
			//specified, so we don't load the available context.
			if ((targetType.equalsIgnoreCase("oracle_sysman_database")) ||
				(targetType.equalsIgnoreCase("oracle_sysman_ops")) ||
				(targetType.equalsIgnoreCase("oracle_sysman_opsinst")))
			{
				// For database-level target types the alert covers the whole database, so schema
				// and name stay null.
				return;
			}

			//Get the context name.
			String alertContextName = ((Selection) sel).getID();	
			
			//We were passed a scheme.object combination.  Parse out the 
			//schema and object.
			int index = alertContextName.indexOf(".");

			// An id such as "SCOTT.EMP" splits at the first dot into schema SCOTT and name EMP.
			if (index != -1 )
			{
				m_contextSchema = alertContextName.substring(0,index);
				m_contextName   = alertContextName.substring(index+1);
			}
			else
			{
				// Without a dot, the id counts as a schema unless the type's last nine characters
				// spell "container".
				if (!targetType.substring(targetType.length()-9).equalsIgnoreCase("container"))
				{
					m_contextSchema = alertContextName;
				}
			}		
		}
	}
    
    public boolean isCustomSelectionChanged()
    {
        return m_customSelectionChanged;
    }

    public boolean isModeChanged()
    {
        return m_modeChanged;        
    }

    public boolean isPlanMan()
	{
		return m_planMan;		
	}

	public boolean isSaveWorkAsPlan()
	{
		return m_saveWork;
	}

    public boolean logonCallback()
    {
        // Records that logon completed and always returns true.
        m_logonDone = true;
        return true;
    }
    
    public static void main(String[] args)
    {
	    // Started alone: the console's application frame, whose help the wizard takes, is a plain frame.
	    ClientRuntime.getDefault().setResource("EMSDK_APP_FRM_RSC", new BufferedFrame());
	    VtzgPropagateWizard prop = new VtzgPropagateWizard();
    }

    public void modeChanged(boolean modeChange)
    {
        // Records whether the shuttle page's mode has changed.
        m_modeChanged = modeChange;    
    }

        /*
	 * Calculates the object types for all the objects being copied from One Database to another.
	 * Depending on the source object the schema maping is created/populated with the copy object attributes.
	 */
	private boolean objectModeFldrToFldrDrop (VtzgProgress prog) throws Exception
	{
		String type = m_srcType;
		String vxxType  = m_srcVxxType;
        String  pkgTypeid   = null;
        int     parenttypeIdx = -1; /* -1 if not available */
        boolean isSchemaType, capturesNestedObjectsInp = false;   /* Are we dealing with a schema */
		String srcQualName  = m_srcQualName;
		String targetQualName = m_targetQualName;
		
        // The stored vxx type string is parsed back to its index. That index decides whether a
        // schema map is needed and which type filter setProperTypes switches on.
        int             typeIndex = new Integer(vxxType).intValue();
        
        isSchemaType = VxxTypeConstants.isSchemaType(typeIndex);
        
        // The source schema is mapped to the target only for sub modes 0 and 1, and only for
        // schema-type sources.
        if (((m_subMode == 0) ||
             (m_subMode == 1)) && isSchemaType)
        {
            createSchemaMapEntry(srcQualName,targetQualName);  
        }
		
	// Any name matches, so every object of the chosen type in the source schema is enumerated.
	dialogObject.setAnyName(true);

        dialogObject.addSchemaToSchemaVector(srcQualName);

        setProperTypes(typeIndex);

		return executeScopeEnum(prog);

	} 
	
	private boolean objectModeObjToFldrDrop (VtzgProgress prog)
	{
		String type = m_srcType;
		String vxxType    = m_srcVxxType;
		String srcQualName = m_srcQualName;
		String targetQualName = m_targetQualName;
        	String  pkgTypeid   = null;
        	int     parenttypeIdx = -1; /* -1 if not available */
        	boolean isSchemaType, capturesNestedObjectsInp = false;   /* Are we dealing with a schema */
		int             	typeIndex = new Integer(vxxType).intValue();

		String schemaName = null;
		String objectName = "";
        
		isSchemaType = VxxTypeConstants.isSchemaType(typeIndex);
		
		// A non-schema object keeps its whole qualified name as the object name, with a null
		// schema.
		if (isSchemaType == false)
		{		
			objectName = srcQualName;
		}
		else
		{
            if (isSchemaType)
            {
                // Splits at the first dot, so "SCOTT.EMP" gives schema SCOTT and object EMP. The
                // schema is then mapped to the target for sub modes 0 and 1.
                int index = srcQualName.indexOf('.');
                schemaName = srcQualName.substring(0, index);
                objectName = srcQualName.substring(index+1);
                
                
                dialogObject.addNameToNamesVector(objectName);
                dialogObject.addSchemaToSchemaVector(schemaName);
                
                if ((m_subMode == 0) ||
                    (m_subMode == 1))
                {
                    createSchemaMapEntry(schemaName,targetQualName);
                }
            }
		}
        	dialogObject.setAnyName(false);

        	setProperTypes(typeIndex);

		Object[] dynamicString = new Object[2];
            		dynamicString[0] = VxxTypeConstants.typeIndextoName(typeIndex);
            		dynamicString[1] = srcQualName;

		prog.addText(getMessageBundle().getMessage( "4058", false, dynamicString));
		// Creates one exemplar with no enumeration, so the bar jumps straight to its share: 100
		// for one progress client.
		prog.setValue(100/prog.getNumClients());

        m_newPlanObject.createNewExemplar(getPlanId(), typeIndex,
                                          schemaName, objectName,
                                          getRepositorySession(), m_vboServer,
                                          m_sourceSession);

		return true;
	} 

	protected void releaseSessions()
	{
		// Closes the source and destination sessions after the base sessions, and stops listening
		// for version updates.
		super.releaseSessions();
        getVtzApp().closeSession( m_sourceSession );
        m_deployObject.closeDestinationSession();
        getVtzApp().getVersionUpdateAdapter().removeVtzVersionUpdateListener(this);
	}
    
    public void removePlan()
    {
        String planPrefix = oracle.sysman.vtz.VtzApp.PLAN_PREFIX;
		try
		{
			// Only a plan that exists and whose name still starts with the plan prefix is deleted.
			// Any other plan stays in the repository. A data source failure is only traced.
			if (m_planBackEnd != null && getPlanId() != -1 )
			{
				String temp = VtozPlan.getPlanName(getRepositorySession(),getPlanId());
				if (temp.startsWith(planPrefix) )
				{
					removePlan(m_planBackEnd);
					m_planBackEnd = null;
				}
			}
		}
		catch (VboDataSourceUpdateException e)
		{
			VxxtTRACE.stackTrace(e);
		}
    }

    public void removeSchemaMapWizardPage()
    {
	VtzoSchemaMapWizardPage page = (VtzoSchemaMapWizardPage) getPage(SchemaMapPage);
	page.setVisible(false);
    }
    
    /**
     * Image loader thread. It marks tracker id 0 done first, which releases the wait in
     * createWizard, and then tracker id 1. A MalformedURLException skips the waits but still
     * releases createWizard.
     */
    public void run()
	{
        try
        {
    		// loadDefaultGraphic queues the images. waitForID(0) blocks until the first group has
    		// loaded, and only then is createWizard released.
    		loadDefaultGraphic();
     	    try
	        {
                super.globalTracker.waitForID(0);
            }
            catch(InterruptedException e)
            {
            }	
        
            m_topPriorityDone = true;
        
            try
            {
                // The second image group is awaited after createWizard has been released, so the
                // wizard can appear before these images finish.
                super.globalTracker.waitForID(1);
            }
            catch(InterruptedException e)
            {
            }
        
            m_lastPriorityDone = true;
        }
        catch (MalformedURLException e)
        {
            // If the image URL is malformed, the waits are skipped but createWizard is still
            // released.
            m_topPriorityDone = true;
        }
        
        if (m_imageThread != null) m_imageThread.stop();
	}

    public void saveWorkAsPlan(boolean flg)
	{
		// Records whether the work should be saved as a plan.
		m_saveWork = flg;
	}
	
        /*
	 * Creates the schema mapping when needed and copies all schema objects
	 * of the source schema through the scope enumeration.
	 */
	private boolean schemaModeFldrToFldrDrop(VtzgProgress prog) throws Exception
	{
		String type = m_srcType;
		String vxxType    = m_srcVxxType;
		String srcQualName = m_srcQualName;
		String targetQualName = m_targetQualName;
        
        	String  pkgTypeid   = null;
        	int     parenttypeIdx = -1; /* -1 if not available */
        	boolean isSchemaType, capturesNestedObjectsInp = false;   /* Are we dealing with a schema */

		int     typeIndex = new Integer(vxxType).intValue();
		
        	isSchemaType = VxxTypeConstants.isSchemaType(typeIndex);
        
		// As in object mode, the schema map entry is made only for sub modes 0 and 1 with a
		// schema-type source.
		if ((m_subMode == 0) ||
			(m_subMode == 1))
		{
            		if (isSchemaType)
            		{
				createSchemaMapEntry(srcQualName,targetQualName);
			}
		}
        	
        	dialogObject.addSchemaToSchemaVector(srcQualName);
        
        	// Filters the enumeration to schema object types only, with any name, so every schema
        	// object in the source schema is copied.
        	dialogObject.setSchemaTypes(true);
        	dialogObject.setNonSchemaTypes(false);
        	dialogObject.setAnyType(false);
        	dialogObject.setAnyName(true);

		return executeScopeEnum(prog);
	}

	private boolean schemaModeObjToFldrDrop(VtzgProgress prog)
	{
		// Dropping a single object in schema mode goes down the same path as in object mode.
		return objectModeObjToFldrDrop(prog);	
	}

	public void setDestDbName(String inDbName)
    {
         m_destDbName = inDbName;
    }

	public void setExecMode(int inMode)
	{
		m_execMode = inMode;
	}

	public void setHistoryId(int inHid)
	{
		m_historyId = inHid;
	}

	public void setNewWork(boolean flg)
	{
		m_newWork = flg;
	}
    
    public void setProperTypes(int typeIndex)
    {
        // The all-types flag is cleared first, so only the one type chosen below is enumerated.
        // Indexes with no case, such as 2, switch on no type at all.
        dialogObject.setAllObjectTypeSet(false);

        switch (typeIndex)
        {
            case 0:
                dialogObject.setClusterObjectType(true);
                break;
        
            case 1:
                dialogObject.setDatabaseLinkObjectType(true);
                break;
        
            case 3:
                dialogObject.setFunctionObjectType(true);
                break;
        
            case 4:
                dialogObject.setIndexObjectType(true);
                break;
        
            case 5:
                dialogObject.setPackageObjectType(true);
                break;
        
            case 6:
                dialogObject.setPackageBodyObjectType(true);
                break;
        
            case 7:
                dialogObject.setProcedureObjectType(true);
                break;
        
            case 8:
                dialogObject.setProfileObjectType(true);
                break;
        
            case 9:
                dialogObject.setRoleObjectType(true);
                break;
        
            case 10:
                dialogObject.setRollbackSegmentObjectType(true);
                break;
        
            case 11:
                dialogObject.setSequenceObjectType(true);
                break;
        
            case 12:
                dialogObject.setSynonymObjectType(true);
                break;

            case 13:
                dialogObject.setTableObjectType(true);
                break;

            case 14:
                dialogObject.setTablespaceObjectType(true);
                break;

            case 15:
                dialogObject.setTriggerObjectType(true);
                break;

            case 16:
                dialogObject.setUserObjectType(true);
                break;

            case 17:
                dialogObject.setViewObjectType(true);
                break;

            /* Snapshot related */
            case 33:
                dialogObject.setSnapshotLogObjectType(true);
                break;
            case 32:
                dialogObject.setSnapshotObjectType(true);
                break;
            case 31:
                dialogObject.setRefreshgroupObjectType(true);
                break;
    

            default:
                break;
        }
    
    }
	
    public void setQuickCopyMode(boolean inFlag)
	{
		m_quickCopy  = inFlag;
	}

    public void setSourceCred( VxxTargetCredentials cred )
    {
        m_sourceCred = cred;
    }

    public void setSourceDbName(  String dbName )
    {
        m_sourceDbName = dbName;
    }

    public void setSourceSession( VdbIDLSession sessInp)
    {
        // The previous session is closed before the new one is stored, so each replacement
        // releases the old session.
        getVtzApp().closeSession( m_sourceSession );
        m_sourceSession = sessInp;
    }

	public void setTempPlanName(String tmpName)
	{
		// Records the temporary plan name.
		m_tempPlanName = tmpName;
	}
    
    public void setVbozDest( VbozDestination obj )
    {
        m_vbDest = obj;    
    }
    
    public void setVbozPlan( VbozPlan obj )
    {
        m_planBackEnd = obj;
    }

    public void setVtozDest( VtozDestination obj )
    {
        m_vtDest = obj;
    }

    public void setVtozPlan( VtozPlan obj )
    {
        m_plan = obj;
    }

	public void showProgressBox()
    {
        // This wizard is the dialog's only client, so its Execute, Cancel and Refresh callbacks
        // drive a 0 to 100 bar.
        VtzgProgressClient client[] = new VtzgProgressClient[1];
        client[0] = this;
        
        m_dialogProgress = new VtzgProgress( this, getMessageBundle().getMessage( "4054", false ), client, 0, 100, getMessageBundle(),this);
        // A failed dialog is only traced, and the caller carries on to the impact script page.
        if (!m_dialogProgress.showProgress())
        {
            VxxtTRACE.out("Exemplar creation Failed.");
            return;
        }
        return;
    }

	public void tunePageVisibility()
	{
        // Quick copy hides five pages. Custom mode hides only the general options page and shows
        // the edit, options and both schema map pages.
        if (getQuickCopyMode())
        {
            ((WizardPage)super.getPage(EditPage)).setVisible(false);
            ((WizardPage)super.getPage(GeneralOptionsPage)).setVisible(false);
		    ((WizardPage)super.getPage(OptionsPage)).setVisible(false);
	            ((WizardPage)super.getPage(SchemaMapQPage)).setVisible(false);
		    ((WizardPage)super.getPage(SchemaMapPage)).setVisible(false);
        }
        else
        {
            ((WizardPage)super.getPage(GeneralOptionsPage)).setVisible(false);
            ((WizardPage)super.getPage(EditPage)).setVisible(true);
		    ((WizardPage)super.getPage(OptionsPage)).setVisible(true);
	        ((WizardPage)super.getPage(SchemaMapQPage)).setVisible(true);
		    ((WizardPage)super.getPage(SchemaMapPage)).setVisible(true);
        }
	}
	
	public void updatePlan()
	{
		String planPrefix = oracle.sysman.vtz.VtzApp.PLAN_PREFIX;
        	boolean fail = false;
		VboValidateException vle= null;
		VboDataSourceUpdateException dsue = null;
		VboInsufficientInitException iie = null;
		// Only plans whose name begins with the plan prefix are renamed through getWizPlanName and
		// written back. Any other plan is left unchanged.
		String temp = VtozPlan.getPlanName(getRepositorySession(),getPlanId());
		if (temp.startsWith(planPrefix))
		{
		try
			{
				m_planBackEnd.setObjectName(getWizPlanName());
                ((VtoObject) getVtozPlan()).updateDataSource(true);
			}
			catch (VboInsufficientInitException e)
			{
			    fail = true;
                iie = e;
			}
			catch (VboValidateException e)
			{	
			    fail = true;
                vle = e;
			}
			catch (VboDataSourceUpdateException e)
			{
                dsue = e;
				fail = true;	
			}
			// Each try catches at most one exception, so exactly one of the three is set when fail
			// is true. An insufficient-init failure exits with code 2 and a bundle message, while
			// the other two exit with code 1 and their reason.
			if (fail)
			{
				if( iie != null )
				{
			        getVtzApp().exitApp(2,true,getMessageBundle().getMessage( "0026", false )+"VboInsufficientInitException");
                }
                else
                {
                    if( vle != null ) 
                    {
                        getVtzApp().exitApp(1,true,vle.reason);
                    }
                    else
                    {
                        getVtzApp().exitApp(1,true,dsue.reason);    
                    }
                }
			}
		}
	}
    
    public void versionUpdated(VtzVersionUpdateEvent e, int versionMajor, int versionMinor, int releaseUpdate)
    {
        // Events from the listener registered in createWizard are ignored.
        return;
    }
    
    /**
     * Handle the close even and determines whether to close the window or not.
     * The window can be closed/disposed when the thread has completed.
     * It cannot be closed when the thread is still running to complete the process.
     * The Close event has to be caught before hand and cancelled.
     */	 
    public void windowClosing(WindowEvent e)
    {
        // While script generation or a job is running, the close is refused with a beep by
        // cancelling the event.
        if (checkForRunningThreads() == true)
        {
            Toolkit.getDefaultToolkit().beep();
            Cancelable c = (Cancelable) e;
            c.cancel();
        }
        else 
        {
            // If either execution status check is true, the user is alerted through
            // alertExecutionNotCommitted instead of the window being closed.
            if( !super.checkExecutionStatus( m_vbDest, (short) 9 ) && !super.checkExecutionStatus( m_vbDest, (short) 10 ) )
            {
                super.windowClosing( e );
            }
            else
            {
                alertExecutionNotCommitted( e );
            }
        }
    }

    /**
     * WizardCanceled Methods
     */	 
    public void wizardCanceled(WizardEvent e)
    {
        // Cancel follows the same rules as closing the window: refused while work is running, and
        // alerted when either execution status check is true.
        if (checkForRunningThreads() == true)
        {
            Toolkit.getDefaultToolkit().beep();
            Cancelable c = (Cancelable) e;
            c.cancel();
        }
        else 
        {
            if( !super.checkExecutionStatus( m_vbDest, (short) 9 ) && !super.checkExecutionStatus( m_vbDest, (short) 10 ) )
            {
                super.wizardCanceled( e );
            }
            else
            {
                alertExecutionNotCommitted( e );
            }
        }
    }

    /**
     * WizardFinished Method.
     * If the thread is still running we don not close the window or dispose it
     */	 
    public void wizardFinished(WizardEvent e)
    {
        // Finish is refused while work is running. Otherwise the wizard is destroyed directly,
        // with no execution status check.
        if (checkForRunningThreads() == true)
        {
            Toolkit.getDefaultToolkit().beep();
            Cancelable c = (Cancelable) e;
            c.cancel();
        }
        else 
        {
            super.destroyWizard();
        }
    }
/**
 * Worker thread that adds the page controls through finishPages while createWizard is still
 * waiting for the image thread.
 */
static
class ControlsThread extends Thread
{
    /**
     * Both fields receive the wizard passed in, but run uses only the wizard field.
     */
    private final  VtzgPropagateWizard owner;
    VtzgPropagateWizard wizard;

    ControlsThread(VtzgPropagateWizard vtzwiz,VtzgPropagateWizard wiz)
    {
        super();
        owner = vtzwiz;
        wizard = null;
        wizard = wiz;
    }

    public void run()
    {
        // Runs on this thread, not on the thread that called createWizard.
        wizard.finishPages();
    }
}

}
