/*
 * Drives a five-step deploy wizard for a plan: destination database, schema map question, schema
 * map, impact script and job. The constructors store the sessions, plan id and server, then call
 * createWizard. createWizard builds the shared deploy object, each page in step order, the title
 * and the icon. It then resolves the plan's service to build the front-end plan and its backend
 * counterpart, shows the window and registers for version updates, which releaseSessions undoes.
 * Pages reach back through saveWizard to toggle finish and refresh the title. Finish, cancel and
 * window close are held back while script generation or an immediate job's execution thread is
 * still running.
 */
package oracle.sysman.vtz.vtzo;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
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
import oracle.sysman.vtz.VtzSchemaMapDiffList;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtze.VtzeIFrame;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzoDeployWiz
  extends VtzBaseWizard
  implements VtzDeployWizInterface, VtzVersionUpdateListener
{
  private BufferedFrame   m_parent = null;
  private int             m_invoker;
  private int             m_planId;
  private VdbIDLSession   m_repositorySession;
  private VdbIDLSession   m_sourceSession = null;
  private VdbAutoCommitSession   m_destinationSession;
  private VtozPlan        m_vtozPlan = null;
  private VbozPlan        m_vbozPlan = null;

  private VtzoDestinationDbWizardPage                m_destinationPage;
  private VtzoSchemaMapQWizardPage                   m_schemaMapQPage;
  private VtzoSchemaMapWizardPage                    m_schemaMapPage;
  public  VtzoImpactScriptWizardPage                 impactScriptWizardPage;
  public  VtzoJobWizardPage                          jobWizardPage;
  private VtzDeployWizardObject                      m_deployObj = null;

  /**
   * Stays -1 until setHistoryId stores a value.
   */
  private int                                        m_history_id = -1;
  
   private int m_ExecMode = 0; 

   /**
    * These indexes serve twice: plus one they become the step number in displayTitle, and
    * checkForRunningThreads passes them to getPage and casts the result, so they must match the
    * order in which createWizard adds the pages.
    */
   static final int DestinationPage = 0;
   static final int SchemaMapQPage = 1;
   static final int SchemaMapPage =2;
   static final int ImpactScriptPage =3;
   static final int JobPage = 4;
   static final int TotalPages =5;
   
   public VboDBServer vboServer = null;
   public Target      currService = null;
   public VtozDestination vtDest = null;
   public VbozDestination vbDest = null;
   public VxxTargetCredentials sourceCred = null;

   public VxxTargetCredentials getSourceCred()
   {
       return sourceCred;
   }
    
   public void setSourceCred(VxxTargetCredentials cred)
   {
       sourceCred = cred;
   }
   
   public void setVtozDest(VtozDestination dest)
   {
       vtDest = dest;
   }
   
   public VtozDestination getVtozDest()
   {
       return vtDest;
   }
   
   public void setVbozDest(VbozDestination dest)
   {
       vbDest = dest;
   }

   public VbozDestination getVbozDest()
   {
       return vbDest;
   }

  public VtozPlan getVtozPlan()
  {
    return m_vtozPlan;
  }

  public VbozPlan getVbozPlan()
  {
    return m_vbozPlan;
  }

  private VbozDestination getBackendDestinationObj(int destinationId)
  {
    return null;
  }

  public VdbIDLSession getSourceSession()
  {
    return m_sourceSession;
  }

  public VdbAutoCommitSession getDestinationSession()
  {
    return m_destinationSession;
  }

  public VdbIDLSession getRepositorySession()
  {
    return m_repositorySession;
  }

  public int getHistoryId()
  {
    return m_history_id;
  }

  public void setHistoryId(int historyId)
  {
    m_history_id = historyId;
  }

  public int getExecMode()
  {
    return m_ExecMode;
  }

  public void setExecMode(int execMode)
  {
    m_ExecMode = execMode;
  }

  public void createDestinationDbWizardPage()
  {
    if ( m_destinationPage == null)
    {
      // The page's title comes from the same message key that wizardSelectionChanged compares
      // against the selected page's label, so the two must stay in step.
      m_destinationPage = new VtzoDestinationDbWizardPage(new EwtContainer(),
                    getMessageBundle().getMessage("6001", false),
                    "", this);
      // The deploy object must already exist here; createWizard creates it before any page.
      m_destinationPage.saveDeployObject(m_deployObj);
      m_destinationPage.saveWizard(this);
      m_destinationPage.addControlsToDataArea();
      ((Wizard)_wiz).addPage(m_destinationPage,
                m_schemaMapQPage);
      keepPage(m_destinationPage);
    }
  }

  public void createSchemaMapQWizardPage()
  {
    if ( m_schemaMapQPage == null)
    {
      m_schemaMapQPage = new VtzoSchemaMapQWizardPage(new EwtContainer(),
                    getMessageBundle().getMessage("6003", false),
                    "", this);
      m_schemaMapQPage.saveDeployObject(m_deployObj);
      m_schemaMapQPage.saveWizard(this);
      m_schemaMapQPage.addControlsToDataArea();
      ((Wizard)_wiz).addPage(m_schemaMapQPage, m_schemaMapPage);
      keepPage(m_schemaMapQPage);
    }
  }

  public void createSchemaMapWizardPage()
  {
    if ( m_schemaMapPage == null)
    {
      // getMapList reads from m_deployObj, so this page can only be built after the deploy object
      // exists.
      m_schemaMapPage = new VtzoSchemaMapWizardPage(new EwtContainer(),
                    getMessageBundle().getMessage("6004", false),
                    "", this, getMapList());
      m_schemaMapPage.saveDeployObject(m_deployObj);
      m_schemaMapPage.saveWizard(this);
      m_schemaMapPage.addControlsToDataArea();
      ((Wizard)_wiz).addPage(m_schemaMapPage, impactScriptWizardPage);
      keepPage(m_schemaMapPage);
    }
    else
    {
      // A page hidden by removeSchemaMapWizardPage is reused and shown again rather than rebuilt.
      m_schemaMapPage.setVisible(true);
    }
  }

  public void removeSchemaMapWizardPage()
  {
    if(m_schemaMapPage !=null)
    {
      // Only hides the page; it stays in the wizard, so createSchemaMapWizardPage can show it
      // again.
      m_schemaMapPage.setVisible(false);

    }
  }
  
   public VtzSchemaMapDiffList getMapList()
   {
     return m_deployObj.getSchemaMapDiffList();
   }

  public void createImpactScriptWizardPage()
  {
    if ( impactScriptWizardPage == null)
    {
      impactScriptWizardPage = new VtzoImpactScriptWizardPage(new EwtContainer(),
                    getMessageBundle().getMessage("6006", false),
                    "", this);
      impactScriptWizardPage.saveWizard(this);
      impactScriptWizardPage.addControlsToDataArea();
      ((Wizard)_wiz).addPage(impactScriptWizardPage,
                jobWizardPage);
      keepPage(impactScriptWizardPage);
    }
  }

  public void removeImpactScriptWizardPage()
  {
    if(impactScriptWizardPage !=null)
    {
      ((Wizard)_wiz).removePage(impactScriptWizardPage);
      // Clearing the field lets a later createImpactScriptWizardPage build and add a fresh page.
      impactScriptWizardPage = null;
    }
  }

    
  public void createJobWizardPage()
  {
    if ( jobWizardPage == null)
    {
      jobWizardPage = 
       new VtzoJobWizardPage(new EwtContainer(),
                    getMessageBundle().getMessage("3013", false),
                    "", this);
      jobWizardPage.saveWizard(this);

      jobWizardPage.addControlsToDataArea();
      ((BaseWizard)_wiz).addPage(jobWizardPage);
      keepPage(jobWizardPage);
    }
  }


  public void displayTitle(VtzBaseWizardPage m_wizPage)
  {
    // The title is built from message-bundle pieces, a step number and the plan name. For the
    // schema map page, SchemaMapPage 2 plus one gives step 3, against a fixed total of 5. A page
    // of any other type leaves the title unchanged.
    String planName = VtozPlan.getPlanName(getRepositorySession(),
             getPlanId());
    int lastPage = 5;

    if (m_wizPage instanceof VtzoSchemaMapWizardPage )
    {
      setTitle(getMessageBundle().getMessage("6000", false) +
       getMessageBundle().getMessage("0007", false) +
       getMessageBundle().getMessage("6004", false) +
       getMessageBundle().getMessage("0006", false) +
       (SchemaMapPage + 1) +
       getMessageBundle().getMessage("0008", false) + lastPage +
       getMessageBundle().getMessage("0007", false) +
       planName);
    }
    else if (m_wizPage instanceof VtzoSchemaMapQWizardPage )
    {
      setTitle(getMessageBundle().getMessage("6000", false) +
       getMessageBundle().getMessage("0007", false) +
       getMessageBundle().getMessage("6003", false) +
       getMessageBundle().getMessage("0006", false) +
       (SchemaMapQPage + 1) +
       getMessageBundle().getMessage("0008", false) + lastPage +
       getMessageBundle().getMessage("0007", false) +
       planName);
    }
    else if (m_wizPage instanceof VtzoDestinationDbWizardPage )
    {
      setTitle(getMessageBundle().getMessage("6000", false) +
       getMessageBundle().getMessage("0007", false) +
       getMessageBundle().getMessage("6001", false) +
       getMessageBundle().getMessage("0006", false) + 
       (DestinationPage + 1) + 
       getMessageBundle().getMessage("0008", false) +  lastPage + 
       getMessageBundle().getMessage("0007", false) + 
       planName);
    }
    else if (  m_wizPage instanceof VtzoImpactScriptWizardPage )
    {
      setTitle(getMessageBundle().getMessage("6000", false) + 
       getMessageBundle().getMessage("0007", false) + 
       getMessageBundle().getMessage("6006", false) + 
       getMessageBundle().getMessage("0006", false) + 
       (ImpactScriptPage + 1) + 
       getMessageBundle().getMessage("0008", false) + lastPage + 
       getMessageBundle().getMessage("0007", false) + 
       planName);
    }
    else if (  m_wizPage instanceof VtzoJobWizardPage )
    {
      // For the job page the step is TotalPages itself, so both numbers read 5.
      setTitle(getMessageBundle().getMessage("6000", false) + 
       getMessageBundle().getMessage("0007", false) + 
       getMessageBundle().getMessage("3013", false) + 
       getMessageBundle().getMessage("0006", false) + 
       TotalPages + 
       getMessageBundle().getMessage("0008", false) + TotalPages + 
       getMessageBundle().getMessage("0007", false) + 
       planName);
    }
  }

  
  public void enableFinishWizard(boolean state)
  {
    // Both pages must already exist, so this is only usable after createWizard has run.
    m_schemaMapQPage.setVisible(state);
    impactScriptWizardPage.setVisible(state);
  }

  public void versionUpdated(VtzVersionUpdateEvent e, int appVersion, int baseVersion, int platformId){}

  public VtzoDeployWiz() throws MalformedURLException
  {
    super(false);
  }


  public VtzoDeployWiz(BufferedFrame parent, VboDBServer vboServer, int invoker,
     int planId, VdbIDLSession repositorySession, VdbIDLSession sourceSession) throws MalformedURLException
  {
    super(false);
    m_parent = parent;
    m_invoker  = invoker;
    m_planId = planId;
    m_repositorySession = repositorySession;
    m_sourceSession = sourceSession;
    this.vboServer = vboServer;
    createWizard(true);
  }

  public VtzoDeployWiz(BufferedFrame parent, VboDBServer vboServer, int invoker, int planId,
                      VdbIDLSession repositorySession, 
                      VdbIDLSession sourceSession, 
                      VtozDestination vtDest, VbozDestination vbDest) 
                                              throws MalformedURLException
  {
    super(false);
    m_parent = parent;
    m_invoker  = invoker;
    m_planId = planId;
    m_repositorySession = repositorySession;
    m_sourceSession = sourceSession;
    this.vbDest = vbDest;
    this.vtDest = vtDest;
    this.vboServer = vboServer;
    createWizard(true);
  }

  public boolean handleSpecialCases(VtzBaseWizardPage currentPage, boolean clickedOnBackButton)
  {
    // Back from the schema map page reports the case as handled by returning true. Back from the
    // schema map question page first makes that page show the schema map page, then returns false
    // like every other case.
    if (clickedOnBackButton && (currentPage instanceof VtzoSchemaMapWizardPage))
    {
       return true;
    }
    else if(clickedOnBackButton && (currentPage instanceof VtzoSchemaMapQWizardPage))
    {
       VtzoSchemaMapQWizardPage sq1 = (VtzoSchemaMapQWizardPage)currentPage;
       sq1.displaySchemaMapWizardPage();
    }
    return false;
  } 

  public void createWizard(boolean deploy)
  {
    super.createWizard(deploy);
    // Created before the pages, because each page receives this object and the schema map page
    // reads its diff list while being built.
    m_deployObj = new VtzDeployWizardObject(this);
    createDestinationDbWizardPage();
    createSchemaMapQWizardPage();
    createSchemaMapWizardPage();
    createImpactScriptWizardPage();
    createJobWizardPage();
    displayTitle(m_destinationPage);
    Image icon = 
         getImageBundle().getImage("1605");
    if (icon != null)
    {
      getApplicationFrame().setIconImage(icon);
    }
    else
    {
      VxxtTRACE.out("Icon Image for " + 
                        "Application Not Found. ID: " +
                                      "1600");
    }

    try
    {
      // Blocks until images tracked under ID 0 finish loading; an interrupt just ends the wait.
      globalTracker.waitForID(0);
    }
    catch(InterruptedException ie)
    {
    }

    try
    {
      String  srvName = "";
      srvName = VtozPlan.getServiceName(getRepositorySession(), m_planId);
      // This local shadows the public currService field. When no session exists for the plan's
      // service, the method returns before showWizard and before the version listener is
      // registered, so no plans are built and the wizard is not shown.
      VdbIDLSession currService = getVtzApp().getServiceSession(srvName);

      if (currService == null)
      {
         return;
      }
      sourceCred = VtzApp.getServiceCredentials(srvName);
      m_vtozPlan = new VtozPlan(sourceCred, vboServer, this);
      // The backend plan is narrowed from the front-end plan's backend object, so both refer to
      // the same plan.
      m_vbozPlan = VbozPlanHelper.narrow((((VtoObject) m_vtozPlan).getBackendObj()));
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out(e);
      // Plan creation failure exits the application with code 2 and a message-bundle prefix before
      // the error text.
      getVtzApp().exitApp(2, true, 
        getMessageBundle().getMessage("0026", false) + e.getMessage());
    }
    showWizard();
    getVtzApp().getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
  }

  protected void releaseSessions()
  {
    super.releaseSessions();
    getVtzApp().closeSession(m_sourceSession);
    // Besides the source session, the destination session held by the deploy object is closed, and
    // the listener added in createWizard is removed.
    m_deployObj.closeDestinationSession();
    
    getVtzApp().getVersionUpdateAdapter().removeVtzVersionUpdateListener(this);
    
  }

  public BufferedFrame getWizFrame()
  {
    return this;
  }

  public VboDBServer getWizVboServer()
  {
    return vboServer;
  }

  public int getInvokerId()
  {
    return m_invoker;
  }

  public int getPlanId()
  {
    return m_planId;
  }

  public int getPanelWidth()
  {
    return 760;
  }

  public String getApplicationName()
  {
    return getMessageBundle().getMessage("6000", false);
  }

  public String getApplicationBaseName()
  {
    return getMessageBundle().getMessage("1069", false);
  }

  public String getApplicationIconImageName()
  {
    return "1605";
  }

  public String getApplicationLargeIconImageName()
  {
    return "1813";
  }

  public void wizardSelectionChanged(WizardEvent wizardEvent)
  {
    // The selected page is found by comparing its label with each page's title message, and that
    // page then reloads its default fields. A null selection does nothing.
    WizardPage selectedPage =
  ((BaseWizard)(_wiz)).getSelectedPage();
    if ( selectedPage == null)
    {
      return;
    }
   if((selectedPage.getLabel()).equals(
      getMessageBundle().getMessage("6001", false)))
   {
     m_destinationPage.loadDefaultInitialFields();
   }
   if((selectedPage.getLabel()).equals(
      getMessageBundle().getMessage("6004", false)))
   {
     m_schemaMapPage.loadDefaultInitialFields();
   }
   if((selectedPage.getLabel()).equals(
      getMessageBundle().getMessage("6006", false)))
   {
     impactScriptWizardPage.loadDefaultInitialFields();
   }
   if((selectedPage.getLabel()).equals(
      getMessageBundle().getMessage("6003", false)))
   {
     m_schemaMapQPage.loadDefaultInitialFields();
   }
    
    if ((selectedPage.getLabel()).equals(
      getMessageBundle().getMessage("3013", false)))
    {
        jobWizardPage.loadDefaultInitialFields();
    }
  }

  public void disableFinish()
  {
    ((Wizard)_wiz).setMustFinish(true);
  }

  public void enableFinish()
  {
    ((Wizard)_wiz).setMustFinish(false);
  }

  public void updatePlan()
  {
    String prefix = VtzApp.PLAN_PREFIX;
    String planName= VtozPlan.getPlanName(getRepositorySession(),
                               getPlanId());
                               
    // Only plans carrying the default prefix are renamed and saved back
    if ( planName.startsWith(prefix))
    {
      String errorString = "";
      int updateError = 0;
      int insufficientInit = 0;
      try
      {
        m_vbozPlan.setObjectName(getWizPlanName());
        ((VtoObject) getVtozPlan()).updateDataSource(true);
      }
      catch(VboInsufficientInitException iie)
      {
        errorString = "VboInsufficientInitException";
        insufficientInit = 1;
      }
      catch(VboValidateException ve)
      {
        updateError = 1;
        errorString = ve.reason;
      }
      catch(VboDataSourceUpdateException due)
      {
        updateError = 1;
        errorString = due.reason;
      }
      // Only one exception can be caught per run, so at most one exit happens. An incomplete plan
      // exits with code 2 and the message-bundle prefix. A validation or update failure exits with
      // code 1 and the exception's reason alone.
      if  (insufficientInit != 0)
      {
        getVtzApp().exitApp(2, true,
          getMessageBundle().getMessage("0026", false) + errorString);
      }
      else
      {
        if (updateError != 0)
        {
          getVtzApp().exitApp(1, true, errorString);
        }
      }
    }
  }

  public void destroy()
  {
    // Nothing is torn down unless the dialog exists; otherwise all pages are removed before it is
    // disposed.
    if(wzd != null)
    {
       ((Wizard)_wiz).removeAllPages();
       ((BufferedDialog)wzd).dispose();
    }
  }

  public void wizardValidatePage(WizardEvent wizardEvent)
  {
  }

  public void wizardApplyState(WizardEvent wizardEvent)
  {
  }

  public void wizardFinished(WizardEvent wizardEvent)
  {
      // While work is still running, the finish is vetoed with a beep and the wizard stays open.
      if ( checkForRunningThreads())
      {
          Toolkit.getDefaultToolkit().beep();
          ((Cancelable)wizardEvent).cancel();
          return;
      }
      destroyWizard();
  }

  public void wizardCanceled(WizardEvent wizardEvent)
  {
      if ( checkForRunningThreads())
      {
          Toolkit.getDefaultToolkit().beep();
          ((Cancelable)wizardEvent).cancel();
          return;
      }
      // Default cancel handling runs only when the backend destination reports neither status 9
      // nor status 10; otherwise the user is alerted instead.
      if (!checkExecutionStatus(vbDest, (short) 9) && !checkExecutionStatus(vbDest, (short) 10))
      {
          super.wizardCanceled(wizardEvent);
      }
      else
      {
          alertExecutionNotCommitted(wizardEvent);
      }
  }

  public void windowClosing(WindowEvent windowevent)
  {
      if ( checkForRunningThreads())
      {
          Toolkit.getDefaultToolkit().beep();
          ((Cancelable)windowevent).cancel();
          return;
      }
      // Same rule as wizardCanceled, applied to closing the window.
      if (!checkExecutionStatus(vbDest, (short) 9) && !checkExecutionStatus(vbDest, (short) 10))
      {
          super.windowClosing(windowevent);
      }
      else
      {
          alertExecutionNotCommitted(windowevent);
      }
  }

  public boolean checkForRunningThreads()
  {
      VtozImedExecJob job = null;
      VtozJobJobPage page = null;
      // Walks from the job page's execution window to its immediate job and then to that job's
      // page, stopping at the first null. A running impact-script generation or a live execution
      // thread on that page both count as work in progress.
      VtzeIFrame execWin = ((VtzoJobWizardPage) getPage(JobPage)).getExecWin();
      if (execWin != null)
      {
          job = execWin.getImmedJob();
      }
      if (job != null)
      {
          page = job.getJobPage();
      }
      if (((VtzoImpactScriptWizardPage) getPage(ImpactScriptPage)).isGenerating())
      {
          return true;
      }
      if (page != null && page.getExecutionThread())
      {
          return true;
      }
      return false;
  }
  
  public MediaTracker getGlobalMediaTracker()
  {
      return globalTracker;
  }


  public static void main(String args[])
  {
    try
    {
      // The no-argument constructor does not call createWizard, so this builds no pages and shows
      // nothing.
      VtzoDeployWiz wiz = new VtzoDeployWiz();

    }
    catch(Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }
  }

  public boolean isPlanMan()
  {
    return true;
  }

  public int getPanelHeight()
  {
    return 570;
  }

   /**
    * Gives the name updatePlan saves: prefixed plans get Deploy_ in front, and other names come
    * back unchanged.
    */
   public String getWizPlanName()
{
  String prefix = VtzApp.PLAN_PREFIX;
  String planName= VtozPlan.getPlanName(getRepositorySession(),
                             getPlanId());
  String wizPlanName = planName;
  
  if (planName.startsWith(prefix))
  {
    wizPlanName = "Deploy_" + planName;
  }
  return wizPlanName;
}

}
