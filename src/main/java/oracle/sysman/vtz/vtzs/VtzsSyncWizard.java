/*
 * Runs a multi-page wizard that synchronizes two database sources, each given as a session, a name
 * and a baseline flag, together with the caller's object ids, states and schema map. runWizard
 * stores those inputs, builds the pages in the order of the index constants, starts a thread
 * running run() to load images, waits until the high-priority images are done, and then shows the
 * wizard. Plan and source-session queries read the sync thread that the options page holds. The
 * cancel, close and finish handlers refuse to end while an impact script or job is running;
 * otherwise they notify the registered VtzcSynchWizInterface.
 */
package oracle.sysman.vtz.vtzs;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VTAApp;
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
import oracle.sysman.vtz.VtzShuttleWizardPageInterface;
import oracle.sysman.vtz.vtzc.VtzcSynchWizInterface;
import oracle.sysman.vtz.vtze.VtzeIFrame;
import oracle.sysman.vtz.vtzo.VtzoImpactScriptWizardPage;
import oracle.sysman.vtz.vtzo.VtzoJobWizardPage;
import oracle.sysman.vtz.vtzo.VtzoSchemaMapQWizardPage;
import oracle.sysman.vtz.vtzo.VtzoSchemaMapWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as the wizard, its image-loading Runnable, and the callback object for the deploy and
 * shuttle pages, so the pages call back into this class for plans, sessions and flags.
 */
public class VtzsSyncWizard extends VtzBaseWizard implements VTAApp, Runnable, VtzDeployWizInterface, VtzShuttleWizardPageInterface
{
  /**
   * Page indexes into the base wizard's pages vector; runWizard adds the pages in exactly this
   * order (intro 0 through job 6), so getPage(JobPage) and similar lookups depend on that order
   * being kept.
   */
  public static final int IntroPage = 0;
  public static final int DirectionPage = 1;
  public static final int SelectPage = 2;
  public static final int OptionsPage = 3;
  public static final int EditPage = 7;
  public static final int POptionsPage = 4;
  public static final int ImpactScriptPage = 5;
  public static final int JobPage = 6;
  /**
   * Destination and plan objects are filled in by the pages through the setters; cleanUp and
   * updatePlan act on m_vbPlan, and the close handlers check m_vbDest.
   */
  private VtozDestination m_vtDest = null;
  private VbozDestination m_vbDest = null;
  private VtozPlan m_vtPlan = null;
  private VbozPlan m_vbPlan = null;
  /**
   * Used as the denominator of every title; because the job page is the seventh page (index 6 +
   * 1), displayTitle also uses it as that page's own number.
   */
  public static final int TotalPages = 7;
  /**
   * Left-hand source as passed to runWizard; m_name1 is also the display fallback in getLeftName
   * and the value of getLeftSource.
   */
  VdbIDLSession m_session1 = null;
  boolean m_baseline1 = false;
  String m_name1 = "";
  /**
   * Right-hand source, mirroring the left-hand fields.
   */
  VdbIDLSession m_session2 = null;
  boolean m_baseline2 = false;
  String m_name2 = "";
  Vector m_dbObjIds = null;
  Vector m_states = null;
  /**
   * m_schemaMap keeps the caller's mapping unchanged, while m_curSchemaMap is the working copy
   * that runWizard reverses when the right side is a baseline and copyMaps resets.
   */
  VbzuSchemaMap m_schemaMap = null;
  VbzuSchemaMap m_curSchemaMap = null;
  VdbIDLSession m_repSession = null;
  int m_baselineVersionNo = -1;
  VboDBServer m_vboServer = null;
  private boolean m_logonDone = false;
  /**
   * Runs this.run() to load images; it is started at the end of page construction in runWizard.
   */
  private Thread m_imageThread = null;
  private int m_execMode = 0;
  /**
   * Set by run(); runWizard polls m_topPriorityDone and does not show the wizard until it is true.
   */
  boolean m_topPriorityDone = false;
  boolean m_lastPriorityDone = false;
  private VtzDeployWizardObject m_deployObject = null;
  private boolean m_ignoreTableSpace = false;
  private boolean m_ignoreStorageAttrs = false;
  private boolean m_matchConstraintsByName = true;
  private boolean m_ignoreConstraintNameDiffs = false;
  /**
   * Stopped and cleared by cleanUp when it is still alive.
   */
  VtzsSyncThread m_thread = null;
  /**
   * Must be set through setInterface before the wizard closes, because the cancel, close and
   * finish handlers call it with no null check.
   */
  private VtzcSynchWizInterface m_syncWizInterface = null;
  private int m_historyId = -1;
  /**
   * Owners are shown in place of the source names only when both of them are non-empty.
   */
  private String m_leftOwner = "";
  private String m_rightOwner = "";
  
  public VtzsSyncWizard()
  {
    super(false);
  }
  
  /**
   * Returns true when the impact page is still generating, or when the job page of the immediate
   * job in the job page's execution window reports a running execution thread. Each link of that
   * chain is followed only while it is non-null, so a missing window or job counts as not running.
   */
  public boolean checkForRunningThreads()
  {
    VtozImedExecJob rightJob = null;
    VtozJobJobPage immRightPage = null;
    VtzeIFrame immImpactWin = null;
    immImpactWin = ((VtzoJobWizardPage)getPage(JobPage)).getExecWin();
    if (immImpactWin != null)
      rightJob = immImpactWin.getImmedJob();
    if (rightJob != null)
      immRightPage = rightJob.getJobPage();
    
    // if impact script is running
    if (((VtzoImpactScriptWizardPage)getPage(ImpactScriptPage)).isGenerating() == true)
      return true;
    // if job thread is running
    if (immRightPage != null && immRightPage.getExecutionThread() == true) 
      return true;
    return false;
  }
  
  /**
   * Stops a live sync thread, then removes the plan only when its stored name starts with
   * VtzApp.PLAN_PREFIX, so plans saved under another name stay. A VboDataSourceUpdateException is
   * traced and not rethrown.
   */
  public void cleanUp()
  {
    String prefix = VtzApp.PLAN_PREFIX;
    
    // stop the sync thread on cancel
    if (m_thread != null && m_thread.isAlive())
    {
      m_thread.stop();
      m_thread = null;
    }
    try
    {
      if (m_vbPlan != null && VtozPlan.getPlanName(getRepositorySession(), getPlanId()).startsWith(prefix))
        VtzBaseWizard.removePlan(m_vbPlan);
    }
    catch (VboDataSourceUpdateException ex)
    {
      VxxtTRACE.stackTrace(ex);
    }
  }
  
  /**
   * Discards the working map, including any reversal made in runWizard, and replaces it with a
   * fresh copy of the untouched original map.
   */
  public void copyMaps()
  {
    m_curSchemaMap.cleanSchemaMap();
    m_curSchemaMap = new VbzuSchemaMap(m_schemaMap);
  }
  
  public void createSchemaMapWizardPage()
  {
    // not used
  }
  
  /**
   * Only the impact-script and job pages get a new title here: message texts with the page number
   * and TotalPages, giving 6 of 7 for the impact page (ImpactScriptPage + 1) and 7 of 7 for the
   * job page. Any other page keeps its current title.
   */
  public void displayTitle(VtzBaseWizardPage thisPage)
  {
    if (thisPage instanceof VtzoImpactScriptWizardPage)
    {
      setTitle(oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("5001", false)
        + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0007", false)
        + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("6006", false)
        + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0006", false)
        + (ImpactScriptPage + 1)
        + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0008", false)
        + TotalPages);  
    }
    else if (thisPage instanceof VtzoJobWizardPage)
    {
      setTitle(oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("5001", false)
        + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0007", false)
        + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("3013", false)
        + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0006", false)
        + TotalPages
        + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0008", false)
        + TotalPages);  
    }
  }
  
  public void enableFinish()
  {
    // not used
  }
  
  public void disableFinish()
  {
    // not used
  }
  
  public String getApplicationBaseName()
  {
    return oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("1070",false);
  }
  
  public String getApplicationName()
  {
    return oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("5001",false);
  }
  
  public int getExecMode()
  {
    return m_execMode;
  }
  
  public MediaTracker getGlobalMediaTracker()
  {
    // not used
    return null;
  }
  
  public int getHistoryId()
  {
    return m_historyId;
  }
  
  public boolean getIgnoreConstraintNameDiffsFlag()
  {
    return m_ignoreConstraintNameDiffs;
  }
  
  public boolean getIgnoreStorageAttrsFlag()
  {
    return m_ignoreStorageAttrs;
  }
  
  public boolean getIgnoreTableSpaceFlag()
  {
    return m_ignoreTableSpace;
  }
  
  // set this to display owner in objects panel
  public String getLeftName()
  {
    if (m_leftOwner == null || m_leftOwner.equals("") || m_rightOwner == null || m_rightOwner.equals(""))
      return m_name1;
      
    return m_leftOwner;
  }

  public String getLeftOwner()
  {
    return m_leftOwner;
  }

  public String getLeftSource()
  {
    return m_name1;
  }
  
  public boolean getMatchConstraintsByNameFlag()
  {
    return m_matchConstraintsByName;
  }
  
  public int getPanelHeight()
  {
    // not used
    return 0;
  }
  
  public int getPanelWidth()
  {
    // not used
    return 0;
  }
  
  // get the planid used in this wizard
  public int getPlanId()
  {
    // Get planid from the vtzsOptionsPage of the synch wizard
    try
    {
      VtzsSyncThread thread = ((VtzsOptionsPage)super.pages.elementAt(VtzsSyncWizard.OptionsPage)).thread;
      if (thread == null)
        return -1;
      else  
        return thread.vbPlan.getPlanId();
    }
    catch (Exception ex)
    {
      VxxtTRACE.stackTrace(ex);
    }
    
    return -1;
  }
  
  // get the plan name used in this wizard
  public String getPlanName()
  {
    VtzsSyncThread thread = ((VtzsOptionsPage)super.pages.elementAt(VtzsSyncWizard.OptionsPage)).thread;
    if (thread == null)
      return null;
    
    // get plan name
    return ((ServerObject)thread.vbPlan).getName();
  }
  
  public VdbIDLSession getRepositorySession()
  {
    return super.getRepositorySession();
  }
  
  // set this to display owner in objects panel
  public String getRightName()
  {
    if (m_leftOwner == null || m_leftOwner.equals("") || m_rightOwner == null || m_rightOwner.equals(""))
      return m_name2;
      
    return m_rightOwner;
  }

  public String getRightOwner()
  {
    return m_rightOwner;
  }
  
  public String getRightSource()
  {
    return m_name2;
  }
  
  // required methods from VtzShuttleWizardPageInterface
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
    return getSourceSession();
  }
  
  public VboDBServer getSVboServer()
  {
    return getWizVboServer();
  }
  
  /**
   * Builds a new credentials object on each call from the thread's source session, using the
   * default locale's string form. It returns null before the options page has a thread.
   */
  public VxxTargetCredentials getSourceCred()
  {
    //source credentials
    VtzsSyncThread thread = ((VtzsOptionsPage)super.pages.elementAt(VtzsSyncWizard.OptionsPage)).thread;
    if (thread == null)
      return null;
    else  
      return new VxxTargetCredentials(thread.sourceSession.getUsername(), thread.sourceSession.getPassword(),
        thread.sourceSession.getService(), thread.sourceSession.getRole(),
        Locale.getDefault().toString());
  }
  
  public VdbIDLSession getSourceSession()
  {
    // get sourceSession
    VtzsSyncThread thread = ((VtzsOptionsPage)super.pages.elementAt(VtzsSyncWizard.OptionsPage)).thread;
    if (thread == null)
      return null;
    else
      return thread.sourceSession;
  }

  public VbozDestination getVbozDest()
  {
    return m_vbDest;
  }
  
  public VbozPlan getVbozPlan()
  {
    return m_vbPlan;
  }
  
  public VtozDestination getVtozDest()
  {
    return m_vtDest;
  }
  
  public VtozPlan getVtozPlan()
  {
    return m_vtPlan;
  }
  
  public BufferedFrame getWizFrame()
  {
    return null;
  }
  
  /**
   * Temporary plans, whose names start with VtzApp.PLAN_PREFIX, get "Sync_" in front of them; for
   * example, a name made of the prefix followed by 12 becomes "Sync_" followed by that name. Other
   * names are returned as stored.
   */
  public String getWizPlanName()
  {
    String prefix = VtzApp.PLAN_PREFIX;
    String name = VtozPlan.getPlanName(getRepositorySession(), getPlanId());
    // prefixed (temporary) plan names get a "Sync_" prefix
    if (name.startsWith(prefix))
      name = "Sync_" + name;
      
    return name;
  }
  
  public VboDBServer getWizVboServer()
  {
    return m_vboServer;
  }
  
  /**
   * Returns true for the schema-map page when moving forward, for the options page in either
   * direction, and for the direction page when either side is a baseline, which also hides that
   * page. For the schema-map question page moving forward, it shows the schema-map page but still
   * returns false.
   */
  public boolean handleSpecialCases(VtzBaseWizardPage thisPage, boolean forward)
  {
    if (thisPage instanceof VtzoSchemaMapWizardPage && forward)
    {
      return true;
    }
    if (thisPage instanceof VtzsOptionsPage)
    {
      return true;
    }
    if (thisPage instanceof VtzsDirectionPage)
    {
      if (m_baseline1 || m_baseline2)
      {
        ((VtzBaseWizardPage)super.pages.elementAt(DirectionPage)).setVisible(false);
        return true;
      }
    }
    if (thisPage instanceof VtzoSchemaMapQWizardPage && forward)
    {
      ((VtzoSchemaMapQWizardPage)thisPage).displaySchemaMapWizardPage();
    }
    return false;
  }
  
  public boolean isPlanMan()
  {
    return false;
  }
  
  /**
   * Records that logon happened; the result is always true.
   */
  public boolean logonCallback()
  {
    m_logonDone = true;
    return true;
  }

  /**
   * Only constructs the wizard; no pages are built, because runWizard is never called here.
   */
  public static void main(String[]args)
  {
    new VtzsSyncWizard();
  }
  
  /**
   * Closes the base sessions, then the source session from the options page's thread, then the
   * deploy object's destination session. m_deployObject is only created in runWizard, so runWizard
   * must have run first.
   */
  protected void releaseSessions()
  {
    super.releaseSessions();
    getVtzApp().closeSession(getSourceSession());
    m_deployObject.closeDestinationSession();
  }
  
  public void removeSchemaMapWizardPage()
  {
    // not used
  }
  
  /**
   * Body of the image thread. It waits on tracker ID 0 before raising m_topPriorityDone, then on
   * ID 1 before raising m_lastPriorityDone. Interrupts are ignored, so each flag is still set
   * after an interrupted wait.
   */
  public void run()
  {
    try
    {
      loadDefaultGraphic();
      
      // guarantee the completion of high priority image loading before exiting
      // this thread. So that all high priority images are loaded before the
      // wizard is popped up.
      try
      {
        super.globalTracker.waitForID(0);
      }
      catch (InterruptedException ex)
      {
        // ignore
      }
      m_topPriorityDone = true;
      // guarantee the completion of last priority image loading before exiting
      // this thread at the end of wizard.
      try
      {
        super.globalTracker.waitForID(1);
      }
      catch (InterruptedException ex)
      {
        // ignore
      }
      m_lastPriorityDone = true;
    }
    catch (MalformedURLException ex)
    {
      // Raises only the top-priority flag so that the wait loop in runWizard ends even though no
      // images were loaded; m_lastPriorityDone stays false.
      m_topPriorityDone = true;
    }
    // When this runs on the image thread, m_imageThread is the current thread, so the thread ends
    // itself here.
    if (m_imageThread != null)
      m_imageThread.stop();
  }
  
  /**
   * Shows the wait cursor on mainFrame, stores the caller's inputs, builds every page, and starts
   * image loading. It then blocks in 100 ms steps until the high-priority images are ready before
   * showing the wizard and restoring the default cursor.
   */
  public void runWizard(Frame mainFrame, VdbIDLSession session1, VdbIDLSession session2,
    String name1, String name2, boolean baseline1, boolean baseline2,
    Vector objectIds, Vector states, VbzuSchemaMap schemaMap,
    String leftOwner, String rightOwner, int baselineVersion)
      throws VdbLostConnectionException, VdbSQLException
  {
    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), mainFrame);
    m_session1 = session1;
    m_session2 = session2;
    m_name1 = name1;
    m_name2 = name2;
    m_baseline1 = baseline1;
    m_baseline2 = baseline2;
    m_dbObjIds = objectIds;
    m_states = states;
    m_leftOwner = leftOwner;
    m_rightOwner = rightOwner;
    m_baselineVersionNo = baselineVersion;
    // Both maps are fresh copies, so reversing or editing the working map leaves the caller's map
    // and the kept original unchanged.
    m_schemaMap = new VbzuSchemaMap(schemaMap);
    m_curSchemaMap =  new VbzuSchemaMap(schemaMap);
    
    // Created before any page, since the pages receive this wizard and releaseSessions later
    // closes the destination session through this object.
    m_deployObject = new VtzDeployWizardObject(this);
    
    // create a dlg for wizard
    this.createWizard(true);

    // create a wizard
    VtzBaseWizardPage page = null;

    // add intro page
    page = (VtzBaseWizardPage)super.wizard.addPage(new VtzsIntroPage(new EwtContainer(),
      oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("5002", false),
      this));
    keepPage(page);
    
    // add direction page
    page = (VtzBaseWizardPage)super.wizard.addPage(new VtzsDirectionPage(new EwtContainer(),
      oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("5004", false),
      this));
    keepPage(page);
    
    // if baseline at either side of the sync then make it
    // always at left and do not display the direction page
    if (m_baseline1 || m_baseline2)
    {
      ((VtzBaseWizardPage)super.pages.elementAt(DirectionPage)).setVisible(false);
      // reverse the map if baseline2 is given
      if (m_baseline2)
        m_curSchemaMap.reverseMap();
    }
    // add select page
    page = (VtzBaseWizardPage)super.wizard.addPage(new VtzsSelectPage(new EwtContainer(),
      oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("5009", false),
      this, m_baseline1));
    keepPage(page);

    // add options page
    page = (VtzBaseWizardPage)super.wizard.addPage(new VtzsOptionsPage(new EwtContainer(),
      oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("5020", false),
      this));
    keepPage(page);

    // add plan options page
    page = (VtzBaseWizardPage)super.wizard.addPage(new VtzsPOptionsPage(new EwtContainer(),
      oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("3011", false),
      this));
    keepPage(page);

    // add Impact Script Wizard Page
    page = (VtzBaseWizardPage)super.wizard.addPage(new VtzoImpactScriptWizardPage(new EwtContainer(),
      oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("6006", false),
      "", this));
    keepPage(page);
    // give the page a reference to this wizard
    ((VtzoImpactScriptWizardPage)this.getPage(ImpactScriptPage)).saveWizard(this);
    // must be called to get the main panel of the page added to data area
    ((VtzoImpactScriptWizardPage)this.getPage(ImpactScriptPage)).addControlsToDataArea();

    // add Job Wizard Page
    page = (VtzBaseWizardPage)super.wizard.addPage(new VtzoJobWizardPage(new EwtContainer(),
      oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("3013", false),
      "", this));
    keepPage(page);
    // give the page a reference to this wizard
    ((VtzoJobWizardPage)this.getPage(JobPage)).saveWizard(this);
    // must be called to get the main panel of the page added to data area
    ((VtzoJobWizardPage)this.getPage(JobPage)).addControlsToDataArea();
    
    // start a thread to load images
    m_imageThread = new Thread(this, oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0009", false));
    m_imageThread.start();

    // display it on first page by default
    super.previousPage = VtzsSyncWizard.IntroPage;
    setTitle(oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("5001", false)
      + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0007", false)
      + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("5002", false)
      + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0006", false)
      + (IntroPage + 1)
      + oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0008", false)
      + TotalPages);  

    //set application icon
    // use the method from the superclass to access the ImageBundle
    Image appIcon = ((VtzBaseWizard)this).getImageBundle().getImage("1602");
    // A missing icon is traced and startup continues without an icon.
    if (appIcon != null) {
        // use the method from the superclass to acess the appFrame
        ((VtzBaseWizard)this).getApplicationFrame().setIconImage(appIcon);
        }
        else {
            VxxtTRACE.out("Icon Image for Application Not Found. ID: 1602");
        }


    m_vboServer = VtzApp.getVboDBServer();
    
    // default server to display on the connect dlg
    super.defaultServer = getRepositorySession().getService();
    if (super.defaultServer.equals(""))
      super.defaultServer = oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0052", false);
    
    // pause this thread until high priority images are loaded
    try
    {
      // Busy-waits in 100 ms steps until the image thread has set m_topPriorityDone after tracker
      // ID 0 completes (or loading the default graphic failed), so the wizard is not shown before
      // its high priority images are loaded.
      while (m_topPriorityDone == false)
        Thread.sleep(100);
    }
    catch (InterruptedException ex)
    {
    // ignore
    }

    // now get repository session
    m_repSession = getRepositorySession();
    
    // now show the wizard
    super.showWizard();  
    
    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), mainFrame);
  }
  
  public void setExecMode(int mode)
  {
    m_execMode = mode;
  }
  
  public void setHistoryId(int historyId)
  {
    m_historyId = historyId;
  }
  
  public void setIgnoreConstraintNameDiffsFlag(boolean diffIgnore)
  {
    m_ignoreConstraintNameDiffs = diffIgnore;
  }
  
  public void setIgnoreStorageAttrsFlag(boolean attrIgnore)
  {
    m_ignoreStorageAttrs = attrIgnore;
  }
  
  public void setIgnoreTableSpaceFlag(boolean spaceIgnore)
  {
    m_ignoreTableSpace = spaceIgnore;
  }
  
  public void setInterface(VtzcSynchWizInterface syncWizInt)
  {
    m_syncWizInterface = syncWizInt;
  }
  
  public void setMatchConstraintsByNameFlag(boolean matchByName)
  {
    m_matchConstraintsByName = matchByName;
  }
  
  public void setSourceCred(VxxTargetCredentials srcCred)
  {
    // not used
  }
  
  public void setVbozDest(VbozDestination dest)
  {
    m_vbDest = dest;
  }
  
  public void setVbozPlan(VbozPlan vbPlan)
  {
    m_vbPlan = vbPlan;
  }
  
  public void setVtozDest(VtozDestination dest)
  {
    m_vtDest = dest;
  }
  
  public void setVtozPlan(VtozPlan vtPlan)
  {
    m_vtPlan = vtPlan;
  }
  
  /**
   * Runs only for temporary plans, whose names start with VtzApp.PLAN_PREFIX. It renames the plan
   * to the "Sync_" form and writes it back. Insufficient init exits the app with code 2 and a
   * prefixed message; validation or update failures exit with code 1 and the exception's reason.
   */
  public void updatePlan()
  {
    String prefix = VtzApp.PLAN_PREFIX;
    String name = VtozPlan.getPlanName(getRepositorySession(), getPlanId());
    if (name.startsWith(prefix))
    {
      boolean initFailed = false;
      boolean updateFailed = false;
      String reason = "";
      try
      {
        (m_vbPlan).setObjectName(getWizPlanName());
        ((VtoObject)getVtozPlan()).updateDataSource(true);
      }
      catch (VboInsufficientInitException ex)
      {
        initFailed = true;
        reason = "VboInsufficientInitException";
      }
      catch (VboValidateException ex)
      {
        updateFailed = true;
        reason = ex.reason;
      }
      catch (VboDataSourceUpdateException ex)
      {
        updateFailed = true;
        reason = ex.reason;
      }
      
      if (initFailed)
      {
        getVtzApp().exitApp(2, true,
          oracle.sysman.vtz.vtzs.VtzsSyncWizard.getMessageBundle().getMessage("0026",false) + reason);
      }
      else if (updateFailed)
      {  
        //plan can not be updated into database
        getVtzApp().exitApp(1, true, reason);
      }
    }
  }
  
  public void windowClosing(WindowEvent arg0)
  {
    // While an impact script or job is running, the close is vetoed with a beep, and the sync
    // interface is not notified.
    if (checkForRunningThreads() == true)
    {
      Toolkit.getDefaultToolkit().beep();
      ((Cancelable)arg0).cancel();  
      return;
    }
    
    // Either of these two execution-status codes on the destination leads to the not-committed
    // alert instead of a normal close; in both branches the sync interface is then notified.
    if (super.checkExecutionStatus(m_vbDest, (short)9) ||
        super.checkExecutionStatus(m_vbDest, (short)10))
      alertExecutionNotCommitted(arg0);      
    else
      super.windowClosing(arg0);
      
    m_syncWizInterface.synchWizCancelledOrFinished();
  }
  
  public void wizardCanceled(WizardEvent arg0)
  {
    // Same veto and status check as windowClosing, applied to the wizard's Cancel.
    if (checkForRunningThreads() == true)
    {
      Toolkit.getDefaultToolkit().beep();
      ((Cancelable)arg0).cancel();  
      return;
    }
    
    if (super.checkExecutionStatus(m_vbDest, (short)9) ||
        super.checkExecutionStatus(m_vbDest, (short)10))
      alertExecutionNotCommitted(arg0);
    else
      super.wizardCanceled(arg0);
        
    m_syncWizInterface.synchWizCancelledOrFinished();
  }
  
  public void wizardFinished(WizardEvent arg0)
  {
    // Finishing is also vetoed while work is running; otherwise the wizard is destroyed before the
    // interface is told.
    if (checkForRunningThreads() == true)
    {
      Toolkit.getDefaultToolkit().beep();
      ((Cancelable)arg0).cancel();  
      return;  
    }
    super.destroyWizard();
    m_syncWizInterface.synchWizCancelledOrFinished();
  }

}
