/*
 * Builds and shows a four-page analysis wizard for one plan, and holds the state its pages share.
 * The constructor stores the analysis type, server, the two sessions and the plan id, then calls
 * startWizard, which does all the work before the dialog runs. startWizard creates the pages and
 * starts a thread that runs run() to load images. It then opens auto-commit sessions, loads the
 * plan and polls until run reports the first image group done. Pages read the shared state through
 * the package-private getters, which return null until startWizard has got that far.
 */
package oracle.sysman.vtz.vtzy;

import java.net.MalformedURLException;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.vtzg.VtzgDependAnalysisThread;
import oracle.sysman.vtz.vtzg.VtzgGrantAnalysisThread;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Analysis wizard for viewing and adding exemplars
 * 
 */
public class VtzyAnalysisWizard extends VtzBaseWizard implements Runnable
{
  /**
   * Values for m_Type; getAnalysisTypeName and the edit page's loadTree compare against them.
   */
  public final static int DEPEND_ANALYSIS_TYPE = 0;
  public final static int GRANT_ANALYSIS_TYPE = 1;


  /**
   * Page indexes; they match the order in which startWizard adds the pages, which
   * getPage(TestPage) relies on.
   */
  static final int TestPage = 0;
  static final int EditPage = 1;
  static final int ReDoPage = 2;
  static final int BlankPage = 3;

  /**
   * Used as the page count in the dialog titles set by this wizard and by the edit page.
   */
  static final int TotalPages = 4;
  
  /**
   * Thread that runs run(); it is started in startWizard.
   */
  private Thread       m_imageThread = null;
  /**
   * Set by run once image group 0 is done, or when loading the default graphic fails; startWizard
   * polls it before showing the dialog.
   */
  private boolean      m_topPriorityDone = false;
  private boolean      m_lastPriorityDone = false;
  
  // defines the connection to EM repository
  private VboDBServer m_vboServer = null;
  private VxxTargetCredentials m_repCred = null;
  private VxxTargetCredentials m_sourceCred = null;
  private VdbIDLSession        m_repSession = null;
  private VdbIDLSession        m_sourceSession = null;
  private VdbAutoCommitSession m_autoCommitRepSession = null;
  private VdbAutoCommitSession m_autoCommitSourceSession = null;
  /**
   * The fields below stay at their defaults until startWizard fills them; a failure there leaves
   * the rest unset.
   */
  private VtozPlan             m_vtPlan = null;
  private int                  m_planId = -1;
  private String               m_planName = "";
  /**
   * Defaults to 0, which is DEPEND_ANALYSIS_TYPE.
   */
  private int                  m_Type = 0;


  /**
   * Creates the wizard and shows it; images are loaded in a separate thread
   */
  public VtzyAnalysisWizard(int type, VboDBServer vboServer, VdbIDLSession repSession, VdbIDLSession sourceSession, int planId)
  {
    m_Type = type;
    m_vboServer = vboServer;
    m_repSession = repSession;
    m_sourceSession = sourceSession;
    m_planId = planId;
   
    // Does not return until the dialog has run, or until session or plan creation has failed.
    startWizard();
  }
  
  public int getAnalysisType()
  {
    return(m_Type);
  }
  
  public String getAnalysisTypeName()
  {
    // Any type other than 0 or 1 keeps this value.
    String typeName = "Unknown";
    
    if(m_Type == DEPEND_ANALYSIS_TYPE)
      typeName = "Dependency";
    else if(m_Type == GRANT_ANALYSIS_TYPE)
      typeName = "Grant";
      
    return(typeName);
  }
  
  // CAST NEEDED
  VtzgDependAnalysisThread getDependThread()
  {
    // Reads the field straight off the test page, so it is only valid after startWizard has added
    // the pages; it is null if the test page has not set it.
    return(((VtzyTestPage)(this.getPage(TestPage))).dThread); 
  }

  // CAST NEEDED
  VtzgGrantAnalysisThread getGrantThread()
  {
    return(((VtzyTestPage)(this.getPage(TestPage))).gThread); 
  }
  
  int getPlanId()
  {
    return(this.m_planId);
  }
  
  String getPlanName()
  {
    return(this.m_planName);
  }
  
  VdbAutoCommitSession getRepAutoCommitSession()
  {
    return(this.m_autoCommitRepSession);
  }
  
  VdbIDLSession getRepSession()
  {
    return(this.m_repSession);
  }
  
  VdbAutoCommitSession getSourceAutoCommitSession()
  {
    return(this.m_autoCommitSourceSession);
  }
  
  VdbIDLSession getSourceSession()
  {
    return(this.m_sourceSession);
  }
  
  VboDBServer getVboServer()
  {
    return(this.m_vboServer);
  }
  
  VtozPlan getVtozPlan()
  {
    return(this.m_vtPlan);
  }
  
  public void run()
  {
    try
    {
      // Any MalformedURLException thrown here skips both waits and goes to the handler below.
      super.loadDefaultGraphic();

      try
      {
        // An interrupt is ignored, and the flag is set anyway, so the polling loop in startWizard
        // cannot be left waiting on it.
        globalTracker.waitForID(0);
      } 
      catch(InterruptedException ex) { }
      
      m_topPriorityDone = true;
      
      try
      {
        // Group 1 includes the image that the edit page registers in its constructor.
        globalTracker.waitForID(1);
      } 
      catch(InterruptedException ex) { }
      
      m_lastPriorityDone = true;
    }
    catch(MalformedURLException m)
    {
      VxxtTRACE.stackTrace(m);
      // Only the top-priority flag is set, so startWizard stops waiting and shows the dialog;
      // m_lastPriorityDone stays false.
      m_topPriorityDone = true;
    }
    
    if(m_imageThread != null)
    {
      m_imageThread.stop();
    }
  }
     
  private void startWizard()
  {
    // create a wizard object
    wizard = new Wizard();
    
    // add a validate listener
    wizard.addWizardListener(this);
    
    // The pages are built before the image thread starts, so images they add to globalTracker,
    // such as the edit page's image under ID 1, are registered before run waits on them.
    VtzyTestPage testPage = new VtzyTestPage(new EwtContainer(),"Analysis Page",this);
    VtzyEditPage editPage = new VtzyEditPage(new EwtContainer(),"Add Exemplar Page",this);
    VtzyReDoPage reDoPage = new VtzyReDoPage(new EwtContainer(),"Redo Page",this);
    VtzyBlankPage blankPage = new VtzyBlankPage(new EwtContainer(),"Blank Page",this);
    
    m_imageThread = new Thread(this, VtzBaseWizard.getMessageBundle().getMessage("0009",false));
    m_imageThread.start();
    
    // get a VDK session
    m_repCred = new VxxTargetCredentials(m_repSession.getUsername(), m_repSession.getPassword(),m_repSession.getService(),m_repSession.getRole(), Locale.getDefault().toString());
    // Both credential sets reuse the user, password, service and role of the sessions passed in,
    // and add the default locale string, for example "en_US".
    m_sourceCred = new VxxTargetCredentials(m_sourceSession.getUsername(), m_sourceSession.getPassword(),m_sourceSession.getService(),m_sourceSession.getRole(), Locale.getDefault().toString());
    VdbSessionFactory sessionFactory = new VdbSessionFactory(false,false);

    try
    { 
      m_autoCommitRepSession = sessionFactory.getAutoCommitSession(m_repCred);
      m_autoCommitSourceSession = sessionFactory.getAutoCommitSession(m_sourceCred);
      // The plan name is looked up by id on the repository session; the edit page uses it to label
      // the tree's root.
      m_planName = VtozPlan.getPlanName(m_repSession, m_planId);
      m_vtPlan = new VtozPlan(m_planName,m_repSession,-1,m_vboServer, this);
    
      // indicate that we want a help button
      wizard.setCanApply(false);
      wizard.setHelpAvailable(true);
      
      // get a wizard dialog so we can place it on screen
      wzd = new WizardDialog(wizard,this,false);
      
      // add all these pages to the wizard
      keepPage((VtzBaseWizardPage)wizard.addPage(testPage));
      // Pages are added in index order, so each VtzyAnalysisWizard page constant equals the page's
      // position.
      keepPage((VtzBaseWizardPage)wizard.addPage(editPage));
      keepPage((VtzBaseWizardPage)wizard.addPage(reDoPage));
      keepPage((VtzBaseWizardPage)wizard.addPage(blankPage));
      
      // The pages use this field to record the last page shown; the edit page sets it to EditPage
      // when selected.
      previousPage = TestPage;
      
      // The title joins "Analysis", bundle strings, the page name, the page number 1 and
      // TotalPages, 4; the edit page builds the same form with 2.
      wzd.setTitle(new StringBuffer("Analysis").
                                    append(VtzBaseWizard.getMessageBundle().getMessage("0007",false)).
                                    append("Analysis Page").
                                    append(VtzBaseWizard.getMessageBundle().getMessage("0006",false)).
                                    append(1).append(VtzBaseWizard.getMessageBundle().getMessage("0008",false)).
                                    append(TotalPages).toString());

      // place the wizard on screen
      wzd.setPreferredSize(760,570);
      
      try 
      {
        // Polls every 100 ms until run sets the flag; an interrupt ends the wait early and the
        // dialog opens anyway.
        while(!m_topPriorityDone)
        {
          java.lang.Thread.sleep(100);
        }
      } 
      catch(InterruptedException ex) { }
      
      // runDialog's result decides whether the wizard is disposed here.
      if(!wzd.runDialog())
      {
        dispose();
      }
    }
    catch(VdbLostConnectionException e2)
    {
      // In each handler the failure is only traced; the dialog is never shown, though the image
      // thread has already been started.
      VxxtTRACE.stackTrace(e2);
    }
    catch (VdbSQLException e1) 
    {
      VxxtTRACE.stackTrace(e1);
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.stackTrace(e);
    }
  }
}
