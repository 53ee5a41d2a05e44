/*
 * Drives the six-page Quick Change wizard and holds the plan, destination and session objects that
 * its pages read and set. The constructor calls createWizard, which does all the setup.
 * createWizard starts an image-loading thread, adds the pages in index order, and starts
 * ControlsThread to fill the impact and job pages. It then polls until the top-priority images are
 * loaded, shows the wizard and registers for version updates. Closing, cancelling and finishing
 * are each refused with a beep while checkForRunningThreads reports work in progress. Plans whose
 * repository name carries the plan prefix are renamed by updatePlan and removed by cleanUp.
 */
package oracle.sysman.vtz.vtzq;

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
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozDirective;
import oracle.sysman.vto.vtoz.VtozImedExecJob;
import oracle.sysman.vto.vtoz.VtozJobJobPage;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtze.VtzeIFrame;
import oracle.sysman.vtz.vtzo.VtzoImpactScriptWizardPage;
import oracle.sysman.vtz.vtzo.VtzoJobWizardPage;
import oracle.sysman.vtz.vtzo.VtzoSchemaMapQWizardPage;
import oracle.sysman.vtz.vtzo.VtzoSchemaMapWizardPage;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzqQuickChangeWizard extends VtzBaseWizard
                               implements VTAApp, Runnable,VtzDeployWizInterface,VtzVersionUpdateListener
{
    /**
     * Page indices follow the order in which createWizard adds the pages, so getPage(ImpactPage)
     * and getPage(JobPage) return the right objects. TotalPages is the step count shown in titles.
     */
    public static final int IntroPage        = 0;
    public static final int SelectPage       = 1;
    public static final int EditPage         = 2;
    public static final int OptionsPage      = 3;
    public static final int ImpactPage       = 4;
    public static final int JobPage          = 5;
    public static final int TotalPages       = 6;


    private boolean m_savePlan = false; //set to true if save plan checkbox is checked

    private int m_execMode = 0;
    public VboDBServer m_vboServer = null;
    public  Target m_currService = null;
    /**
     * -1 until setHistoryId is called; this class only stores and returns it.
     */
    private int m_historyId = -1;

    //Wizard members are for the Quick Wizard
    public VxxTargetCredentials m_sourceCred;
    public VdbIDLSession m_sourceSession = null;
    public VdbIDLSession m_destinationSession = null;
    /**
     * m_plan is the front-end plan that pages edit and that updateDataSource writes. m_planBackEnd
     * supplies the plan id, and while it is null getPlanId returns -1.
     */
    public VtozPlan m_plan;
    public VbozPlan m_planBackEnd = null;
    public VtzpNewPropTypeNode m_typeNode = null;
    public VtozDirective m_vtDir = null;
    public VbozDirective m_vbDir = null;
    public VtoObject m_vtObj = null;
    public VboObject m_vbObj = null;
    public VtozDestination m_vtDest = null;
    public VbozDestination m_vbDest = null;

  LWCheckbox m_save=null;
  LWCheckbox m_execute=null;


  private boolean m_logonDone = false;
  /**
   * Runs this object's run() to wait for tracked images; created and started in createWizard.
   */
  private Thread m_imageThread = null;
  private boolean m_planMan = false;
  /**
   * Set by run() once tracker ID 0 has loaded or the graphic failed to load; createWizard polls it
   * before showing the wizard. m_lastPriorityDone follows for ID 1.
   */
  boolean m_topPriorityDone = false;
  boolean m_lastPriorityDone = false;
  /**
   * A repository plan name starting with this prefix marks a plan that cleanUp removes and that
   * getWizPlanName and updatePlan rename.
   */
  private String Plan_Prefix = VtzApp.PLAN_PREFIX;


    public VtzqQuickChangeWizard()
    {
        // Construction blocks inside createWizard until the top-priority images are loaded, and
        // ends with the wizard shown.
        super();

        // define pages
 	createWizard(true);
    }


    /**
     * Returns true while the impact page is generating a script or the job page's execution-thread
     * flag is set. Close, cancel and finish use this to refuse ending the wizard.
     */
    public boolean checkForRunningThreads()
    {
    //local vars
    VtozImedExecJob immedJob =null;
    VtozJobJobPage jobPage =null;

    //get the jobpage object
    VtzoJobWizardPage jobWizpage = (VtzoJobWizardPage) getPage(JobPage);
    // The job page is reached through the exec window and then its immediate job; a null at either
    // link leaves jobPage null, so only the impact page is checked.
    VtzeIFrame pub1 = jobWizpage.getExecWin();

    if (pub1!=null){
    immedJob = pub1.getImmedJob();
    }

    if (immedJob!=null){
            jobPage = immedJob.getJobPage();
            }

    VtzoImpactScriptWizardPage impactPage = (VtzoImpactScriptWizardPage) getPage(ImpactPage);
    if (impactPage.isGenerating()){
        return true;
    }

    if (jobPage!=null){
        if (jobPage.getExecutionThread()){
        return true;
    }
    }

    return false;
    }

    public void cleanUp(){
        try{
            // Only a backend plan that has an id and whose repository name starts with the prefix
            // is removed; any other plan is kept.
            if (m_planBackEnd!=null  ){
                 if (getPlanId()!=-1 && (VtozPlan.getPlanName(getRepositorySession(), getPlanId())).startsWith(Plan_Prefix)){
                     removePlan(m_planBackEnd);
                     // Cleared so that a later cleanUp does nothing. If removePlan throws, the
                     // exception is traced and the field stays set.
                     m_planBackEnd = null;
                 }
             }
        }catch(VboDataSourceUpdateException e){
            VxxtTRACE.stackTrace(e);
        }
    }

    public void createSchemaMapWizardPage(){
    }

    public void createWizard(boolean doingAdvanceOption){
     super.createWizard(doingAdvanceOption);
     // The image thread starts before the pages are built, so images load in parallel with that
     // work.
     m_imageThread = new Thread(this,getMessageBundle().getMessage("0009",false));
     m_imageThread.start();
     defaultServer = getRepositorySession().getService();
     // An empty service name is replaced by a default from the message bundle.
     if (defaultServer.equals("")){
     defaultServer = getMessageBundle().getMessage("0052",false);
     }
     // The add order here must match the page index constants.
     keepPage((VtzBaseWizardPage)wizard.addPage
             (new VtzqIntroPage(new EwtContainer(),
                          getMessageBundle().getMessage("2002",false),
                          this)));

     keepPage((VtzBaseWizardPage)wizard.addPage
             (new VtzqSelectPage(new EwtContainer(),
                           getMessageBundle().getMessage("2006",false),
                           this)));

     keepPage((VtzBaseWizardPage)wizard.addPage
             (new VtzqEditPage(new EwtContainer(),
                           getMessageBundle().getMessage("2009",false),
                           this)));

     // load options wizard after edit page
     keepPage((VtzBaseWizardPage)wizard.addPage
             (new VtzqOptionsPage(new EwtContainer(),
                           getMessageBundle().getMessage("3011",false),
                           this)));

     keepPage((VtzBaseWizardPage)wizard.addPage
           (new VtzoImpactScriptWizardPage(new EwtContainer(),
                           getMessageBundle().getMessage("6006",false)
                           ,"",this)));

     ((VtzoImpactScriptWizardPage)getPage(ImpactPage)).saveWizard(this);
     keepPage((VtzBaseWizardPage)wizard.addPage(new VtzoJobWizardPage(new EwtContainer(),
                           getMessageBundle().getMessage("3013",false),"",this)));

     ((VtzoJobWizardPage)getPage(JobPage)).saveWizard(this);
     // previousPage starts at the intro page; the options page sets it to 3 when it is shown.
     previousPage = IntroPage;
     // The initial title shows step 1 of TotalPages.
     setTitle(getMessageBundle().getMessage("2001",false)+
                   getMessageBundle().getMessage("0007",false)+
                   getMessageBundle().getMessage("2002",false)+
                   getMessageBundle().getMessage("0006",false)+
                   1+getMessageBundle().getMessage("0008",false)+TotalPages);
     Image iconImg = getImageBundle().getImage(getApplicationIconImageName());
    if (iconImg != null) {
        getApplicationFrame().setIconImage(iconImg);
    }
    else {
             VxxtTRACE.out("Icon Image for Application Not Found. ID: " +getApplicationIconImageName());
    }
     m_vboServer =  VtzApp.getVboDBServer();

     // The impact and job page controls are added on a separate thread while this thread checks
     // m_topPriorityDone every 100 ms. An interrupt ends the wait early.
     new ControlsThread(this, this).start();
      try{
      while(!m_topPriorityDone){
          Thread.sleep(100);
      }
      } catch(InterruptedException ie){
      }
     showWizard();
     // This listener is removed again in releaseSessions.
     getVtzApp().getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
    }

    public  void disableFinish(){
        ((Wizard)wizard).setMustFinish(true);
    }

    /**
     * Only the impact and job pages get a new title (steps 5 and 6); any other page leaves the
     * title unchanged. The impact title includes the destination service, so setDestinationSession
     * must have been called before that page is shown.
     */
    public void displayTitle(VtzBaseWizardPage wPage){

    if (wPage instanceof  VtzoImpactScriptWizardPage ){
    setTitle(getApplicationName()+
                   getMessageBundle().getMessage("0007",false)+
                   getMessageBundle().getMessage("6006",false)+
                   getMessageBundle().getMessage("0007",false)+
                   getMessageBundle().getMessage("0051",false)+
                   m_destinationSession.getService()+
                   getMessageBundle().getMessage("0006",false)+
               5+getMessageBundle().getMessage("0008",false)+TotalPages);
    }
    else if (wPage instanceof VtzoJobWizardPage){
    setTitle(getApplicationName()+
                   getMessageBundle().getMessage("0007",false)+
                   getMessageBundle().getMessage("3013",false)+
                    getMessageBundle().getMessage("0006",false)+
                   6+getMessageBundle().getMessage("0008",false)+TotalPages);

    }

    }

   public void doSave(boolean saveAction){

    m_savePlan = saveAction;
   }

  public void enableFinish(){
    ((Wizard)wizard).setMustFinish(false);
  }

   /**
    * A null checkbox reads as unchecked; saveWhenFinished uses the same rule for m_save.
    */
   private boolean executeNow(){

    if (m_execute == null)
            return false;
        else{
                return m_execute.getState();
        }
   }

    /**
     * adds the controls to the impact script and job pages
    */
   void finishPages(){
    ((VtzoImpactScriptWizardPage)getPage(ImpactPage)).addControlsToDataArea();
    ((VtzoJobWizardPage)getPage(JobPage)).addControlsToDataArea();
   }

    public String getApplicationBaseName()
   {
      return getMessageBundle().getMessage("1066", false);
    }

    public int    getApplicationID()
    {
        return 4;
    }

    public String getApplicationIconImageName()
    {
        return "1606";
    }

    public String getApplicationLargeIconImageName()
    {
        return "1817";
    }

    public String getApplicationName()
    {
        return getMessageBundle().getMessage("2001",false);
    }

    private VbozDestination getBackendDestinationObj(int jobType){
    return null;
    }

    public int getExecMode(){
        return m_execMode;
    }

    public MediaTracker getGlobalMediaTracker()
    {
      return super.globalTracker;
  }


    public int getHistoryId(){
        return m_historyId;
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
     * Returns -1 when there is no backend plan or when reading its id throws; the exception is
     * traced, not passed on.
     */
    public int getPlanId()
    {
      int plid=-1;
      try{
          if (m_planBackEnd != null)
            plid=m_planBackEnd.getPlanId();
      }
      catch (Exception e){
        VxxtTRACE.stackTrace(e);
      }

      return plid;
    }

    public VxxTargetCredentials getSourceCred(){
        return m_sourceCred;
    }

  public VbozDestination getVbozDest(){
    return m_vbDest;
    }

    public VbozPlan getVbozPlan(){
        return m_planBackEnd;
    }

    public VtozDestination getVtozDest(){
    return m_vtDest;
    }

    public VtozPlan getVtozPlan(){
        return m_plan;
    }

  public BufferedFrame getWizFrame(){
     return this;
  }

  /**
   * Only prefixed plans are renamed. Example: a repository name of the prefix followed by "A"
   * becomes "QuickChange_" followed by that whole name, with the prefix kept. Any other name is
   * returned unchanged.
   */
  public String getWizPlanName(){
  String reponame=VtozPlan.getPlanName(getRepositorySession(), getPlanId());
  String backendname =reponame;
  if (reponame.startsWith(Plan_Prefix))
     backendname="QuickChange_"+ reponame;
    return backendname;
  }

  public VboDBServer getWizVboServer(){
    return m_vboServer;
  }

  /**
   * Returns true only when moving forward from a schema map page or the options page. Moving
   * forward from the edit page first shows or hides the options page and then falls through. A
   * forward move from the quick schema map page displays the schema map page. Every other case
   * returns false.
   */
  public boolean handleSpecialCases(VtzBaseWizardPage cpage,boolean goForward){

    if ((cpage instanceof VtzoSchemaMapWizardPage)&& goForward){
          return true;
     }

    if ((cpage instanceof VtzqOptionsPage)&& goForward){
      return true;
    }
    else if(cpage instanceof VtzqEditPage && goForward){
            ((VtzqEditPage)cpage).showHideOptionsPage();
    }

    if ((cpage instanceof VtzoSchemaMapQWizardPage) && goForward){
    ((VtzoSchemaMapQWizardPage)cpage).displaySchemaMapWizardPage();
   }

       return false;
  }

  public boolean isPlanMan(){
    return m_planMan;
  }

   public boolean isSaveChecked(){
    return m_savePlan;
   }

	// called when the login actually occurs
  public boolean logonCallback()
  {
    // Records that logon happened; always accepts.
    m_logonDone = true;
    return true;
  }

  public static void main( String [] args ) {
    // Started alone: the console's application frame, whose help the wizard takes, is a plain frame.
    ClientRuntime.getDefault().setResource("EMSDK_APP_FRM_RSC", new BufferedFrame());
    // The constructor does all the work, so the reference is not used further.
    @SuppressWarnings(value={"unused"})
    VtzqQuickChangeWizard wiz = new VtzqQuickChangeWizard();
  }

    /**
     * Overrides the VtzBaseWizard's method
     *
     */
    protected void releaseSessions()
    {
      // The base sessions are released first, then both of this wizard's sessions are closed and
      // the version listener added in createWizard is removed.
      super.releaseSessions();
      // close this app's session
      getVtzApp().closeSession(m_sourceSession);
      getVtzApp().closeSession(m_destinationSession);
      getVtzApp().getVersionUpdateAdapter().removeVtzVersionUpdateListener(this);
    } //VOID::releaseSessions()

  public void removeSchemaMapWizardPage(){
  }

	/**
		loads the default graphic and waits for the tracked images to load
	*/
	public void run()
	{
		// A MalformedURLException from loading the graphic skips both waits; createWizard's
		// polling is still released.
		try {
      loadDefaultGraphic ();
      try
          {
              // An interrupt while waiting is treated the same as the images having loaded.
              globalTracker.waitForID(0);
          }
          catch(InterruptedException ie)
          {
          }
          // Releases the polling loop in createWizard.
          m_topPriorityDone = true;
          try
          {
              globalTracker.waitForID(1);
          }
          catch(InterruptedException ie)
          {
          }
          m_lastPriorityDone = true;
		}
        catch(MalformedURLException e)
        {
          // After a failed load m_lastPriorityDone stays false.
          m_topPriorityDone = true;
        }

        if (m_imageThread != null)  m_imageThread.stop();
    }

  private boolean saveWhenFinished(){
  if (m_save == null)
            return false;
        else{
                return m_save.getState();
        }
    }

   public void setDestinationSession (VdbIDLSession dSession)    {

    m_destinationSession = dSession;

     }

  public void setExecMode(int mode){
        m_execMode = mode;
    }

    public void setHistoryId(int id){
        m_historyId = id;
    }

  public void setSourceCred(VxxTargetCredentials cred){
  m_sourceCred = cred;
    }


    public void setVbozDest(VbozDestination dest){
    m_vbDest = dest;
    }


    public void setVtozDest(VtozDestination dest){
    m_vtDest = dest;
    }


     /**
      * Only plans whose repository name carries the prefix are written back. Other plans are left
      * untouched.
      */
     public void updatePlan(){

     String reponame=VtozPlan.getPlanName(getRepositorySession(), getPlanId());
     boolean backendPlan =false;

     if (reponame.startsWith(Plan_Prefix))
        backendPlan =true;

     if (backendPlan){
       boolean isInsufficientInit = false;
       boolean exceptionCaught = false;
       String errorMessage = "";
        try{


        // The backend name is set to the QuickChange_ form before updateDataSource writes the
        // plan.
        m_planBackEnd.setObjectName(getWizPlanName());
        (getVtozPlan()).updateDataSource(true);
        }
        catch (VboInsufficientInitException e)
        {
          isInsufficientInit = true;
          errorMessage = "VboInsufficientInitException";
        }
        catch (VboValidateException e)
        {
          exceptionCaught = true;
          errorMessage = e.reason;
        }
        catch (VboDataSourceUpdateException e)
        {
          exceptionCaught = true;
          errorMessage = e.reason;
        }


        if (isInsufficientInit)
        {
          // Insufficient initialization exits with code 2 and the bundle message; a validate or
          // update failure exits with code 1 and the exception's reason.
          getVtzApp().exitApp(2,
                           true,
                           getMessageBundle().
                          getMessage("0026",false) + errorMessage);
        }
        else
        {
          if (exceptionCaught)
            getVtzApp().exitApp(1,true,errorMessage);
        }

    }

     }

    public void versionUpdated(VtzVersionUpdateEvent vtzuae,
                               int revisionNumber,
                               int patchLevel,
                               int updateLevel)
    {
    }

    /**
     * Running work blocks closing with a beep. Otherwise, uncommitted jobs at m_vbDest, checked
     * under status codes 9 and 10, raise an alert instead of closing.
     */
    public void windowClosing(WindowEvent e)
    {
        if(checkForRunningThreads())
    {
      Toolkit.getDefaultToolkit().beep();
      ((Cancelable)e).cancel();
            return;
        }

        //Check if plan has any job that are not committed.
    if( checkExecutionStatus(m_vbDest, (short) 9) ||
              checkExecutionStatus(m_vbDest, (short) 10 ))
        {
          alertExecutionNotCommitted(e);
        }
        else
        {
          //we can close the wizard.
          super.windowClosing(e);
        }
    }

    public void wizardCanceled(WizardEvent cancelEvent)
    {

        // The same guards as windowClosing apply, applied here to the cancel event.
        if(checkForRunningThreads())
        {
      Toolkit.getDefaultToolkit().beep();
      ((Cancelable)cancelEvent).cancel();
            return;
        }

        //Check if plan has any job that are not committed.
    if( checkExecutionStatus(m_vbDest, (short) 9) ||
              checkExecutionStatus(m_vbDest, (short) 10) )
        {
          alertExecutionNotCommitted(cancelEvent);
        }
        else
        {
          //we can cancel the wizard.
          super.wizardCanceled(cancelEvent);
        }
    }

    /**
     * Finishing checks only for running threads; unlike close and cancel, it does no
     * execution-status check before destroyWizard.
     */
    public void wizardFinished(WizardEvent finishEvent)
    {
        if(checkForRunningThreads())
    {
      Toolkit.getDefaultToolkit().beep();
      ((Cancelable)finishEvent).cancel();
            return;
    }

        super.destroyWizard();
    }

   /**
    * Runs finishPages off the creating thread, so createWizard can poll image loading while the
    * impact and job page controls are added.
    */
   static class ControlsThread extends Thread{
        private final VtzqQuickChangeWizard outer;
        VtzqQuickChangeWizard wizard =null;

        ControlsThread(VtzqQuickChangeWizard outer, VtzqQuickChangeWizard wiz){
        this.outer = outer;
      wizard=null;
      wizard=wiz;
    }
    public void run(){
      wizard.finishPages();
    }
    }

}
