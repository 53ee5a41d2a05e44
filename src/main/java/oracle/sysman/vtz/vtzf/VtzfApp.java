/*
 * Runs a database-object search dialog. The user sets criteria on a general tab and an advanced
 * tab, a search runs through a VtzfInput, and a progress meter and results grid appear below the
 * tabs. create() builds the dialog, the components, the tab panel and the buttons, and
 * actionPerformed dispatches clicks by component name. Progress comes back through
 * setResultsComponent, setResultCount, setResultItem and setSearchComplete, in that order: each
 * one relies on fields set by the one before, and they swap the Find Now label, the meter and the
 * status text. m_bCloseInProgress carries a Close click made during a running search over to
 * setSearchComplete, which then exits.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.EqualColumnLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxVtaIconInitializer;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzGridPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzfApp extends VtzfBase implements ImageLoader, VTAApp, VtzApplication, WindowListener, ActionListener, VtzfCompClient, TabPanelListener
{
  /**
   * Top-level window of the search. Its parent frame is reused as the owner of the advanced
   * component and of the extract dialog.
   */
  private BufferedDialog m_bufferedDialog;
 
  private VtzfComponent m_vtzfComponent;
  private VtzfGenComponent m_vtzfGenComponent;
  private VtzfAdvComponent m_vtzfAdvComponent;
  /**
   * Stays null unless the selection constructor is used. create() picks which input and component
   * constructors to call from it.
   */
  private EMSelection [] m_context = null;
  private VtzfInput m_vtzfInput;
  private PushButton m_buttonFindNow;
  private PushButton m_buttonNewSearch;
  private PushButton m_buttonClose;
  private PushButton m_buttonExtract;
  private HelpButton m_buttonHelp;
  private EwtContainer m_buttonContainer = new EwtContainer();
  private VtzGridPanel  m_vtzDialogPanel = new VtzGridPanel();
  private VtzGridPanel  m_vtzMainPanel = new VtzGridPanel();
  private VtzGridPanel  m_vtzProgressPanel = new VtzGridPanel();
  private EwtContainer m_containerResults;
  private ProgressBar m_meterProgress;
  private BoundedRangeModelImpl m_modelMeter;
  private LWTextArea m_textCount;
  private LWTextArea m_textStatus;
  /**
   * Message text that live counts are appended to, as in m_strFound + 0.
   */
  private String m_strFound = VtzfBase.getMessageBundle().getMessage("9701", false);
  VtzfResultsComponent m_vtzfResultsComponent;
  /**
   * Set when Close is pressed while a search runs, so that setSearchComplete exits instead of
   * restoring the buttons.
   */
  private boolean m_bCloseInProgress = false;
  /**
   * HEIGHT is the height without results. setResultCount adds 125 (325 to 450) when the results
   * area appears, and New Search shrinks the dialog back to HEIGHT.
   */
  private static int WIDTH  = 650;
  private static int HEIGHT = 325;
  /**
   * Set only by logonCallback.
   */
  boolean m_bLogonDone      = false;
  private VtzApp m_vtzApp = null;
  private boolean m_launchedStandalone = false;
  private Object m_launchContext = null;
  private TabPanel          m_mainTabPanel = null;
  private VtzGridPanel      m_basePanel = new VtzGridPanel();
  private TabPanelPage      m_genPage = null;
  private TabPanelPage      m_advPage = null;

  /**
   * Builds and shows the whole dialog through create(), with no selection context.
   */
  public VtzfApp() 
  {
    super();
    create();
    m_launchedStandalone = false;
  }

  /**
   * Embeds the search components in a wizard through initForWiz. create() is not called, so no
   * dialog, buttons or tab panel are built.
   */
  public VtzfApp(VtzfCompClient compClient, VdbIDLSession sess, Frame owner, 
                 String target, int targetId, VtzApplication application)
  {
    super();
    initForWiz(compClient, sess, owner, target, targetId, null, application);
    m_launchedStandalone = false;
  }

  public VtzfApp(VtzfCompClient compClient, VdbIDLSession sess, Frame owner, 
                 String target, int targetId, VtzApplication application,
                 VbzuScopeSpec scopeSpec)
  {
    super();
    initForWiz(compClient, sess, owner, target, targetId, scopeSpec, application);
    m_launchedStandalone = false;
  }

  /**
   * Constructor for a search started with a selection context
   *
   */
  public VtzfApp(EMSelection [] context, Credential creds)
  {
    super();
    m_context = context;
    LaunchContext launchContext = new LaunchContext();
    launchContext.credentials = creds;
    setLaunchContext(launchContext);
    create();
    m_launchedStandalone = false;
  }


  /**
   * Dispatches on the source component's name, which addButtons sets with setName. A source with
   * no name would throw NullPointerException at the equals calls.
   */
  public void actionPerformed(ActionEvent actionEvent)
  {
    int retval;
    String name = ((Component)actionEvent.getSource()).getName();

    // New Search asks for confirmation, then tears down the tab pages, components, results area
    // and meter and rebuilds them for the same target.
    if (name.equals("buttonNewSearch"))
    {
      AppAlert alert = getVtzApp().getEwtAlert(getMessageBundle().getMessage("9751", false), 
        1, 3);
      retval = alert.runAlert();

      ((BufferedDialog)alert).dispose();
      // An alert result of 2 leaves the current search untouched.
      if (retval == 2)
      {
        return;
      }
      // Repaints stay frozen until the rebuild is done, so the teardown and rebuild show as one
      // update.
      m_vtzDialogPanel.freezeRepaints();
      Dimension dim = m_bufferedDialog.getSize();
      // Undoes the 125 pixels that setResultCount added for the results area.
      m_bufferedDialog.setSize(dim.width, HEIGHT);      
      if (m_meterProgress != null)
        m_vtzProgressPanel.remove(m_meterProgress);
      m_mainTabPanel.removeTabPanelListener(this);
      m_mainTabPanel.removeAllPages();
      m_basePanel.remove(m_mainTabPanel);
      // Read before destroy() so the new advanced component is built with the same constructor
      // form.
      boolean typesFlag = m_vtzfAdvComponent.getTypesFlag();
      m_vtzfAdvComponent.destroy();
      m_vtzfGenComponent.destroy();      
      if (m_containerResults != null)
      {
        m_vtzDialogPanel.remove(m_containerResults);
        m_buttonExtract.setVisible(false);
      }
      m_vtzDialogPanel.remove(m_vtzProgressPanel);      
      // The target and the ASM mode are carried from the old input over to the fresh VtzfInput.
      String target = m_vtzfInput.getService();
      boolean asmMode = m_vtzfInput.getDiffObj().getAsmMode();
      
      m_vtzfInput = null;

      m_vtzfInput = new VtzfInput(null, target, 0, this);
      m_vtzfGenComponent = new VtzfGenComponent(this, target);
      if (typesFlag)
        m_vtzfAdvComponent = new VtzfAdvComponent(this, 
          (Frame)(m_bufferedDialog.getParent()), this);
      else
        m_vtzfAdvComponent = new VtzfAdvComponent(this, 
          (Frame)(m_bufferedDialog.getParent()), this, false);
      // Restores the ASM mode on the new input's diff object, since the new input was built
      // without it.
      m_vtzfInput.getDiffObj().setAsmMode(asmMode);

      // the tab pages are rebuilt for the new components
      m_genPage = new TabPanelPage(m_vtzfGenComponent.getComponent(), 
        VtzfBase.getMessageBundle().getMessage("9700", false));  
      m_mainTabPanel.addPage(m_genPage);
      m_advPage = new TabPanelPage(m_vtzfAdvComponent.getContainer(), 
        VtzfBase.getMessageBundle().getMessage("9759", false));
      m_mainTabPanel.addPage(m_advPage);      
      // Uses the same grid constraints as create(), so the rebuilt tab panel sits exactly where
      // the old one did.
      m_basePanel.add(m_mainTabPanel, 0, 0, 1, 1, 1, 
        18, 1.0, 1.0, 
        15, 0, 0, 0);      
      m_mainTabPanel.addTabPanelListener(this);      
      m_basePanel.validate();
      m_basePanel.paintImmediate();
      m_bufferedDialog.validate();
      m_bufferedDialog.repaint();      
      
      m_vtzDialogPanel.unfreezeRepaints();
    }
    else if (name.equals("buttonFindNow"))
    {
      // Shows a status message at once, before the possibly long search starts.
      if (m_textStatus != null)
      {
        m_textStatus.setText(getMessageBundle().getMessage("9752", false));
        m_textStatus.invalidate();
        m_textStatus.paintImmediate();
      }        

      getVtzApp().setWaitCursor();
      // Both criteria tabs are disabled while the search runs.
      m_vtzfAdvComponent.getContainer().setEnabled(false);
      m_vtzfGenComponent.getComponent().setEnabled(false);
      String buttonStr = m_buttonFindNow.getLabel();
      
      // The button label doubles as search state. While a search runs, setResultsComponent sets it
      // to message 9707, so a click then means stop rather than find.
      if (buttonStr.equals(getMessageBundle().getMessage("9707", false)))
      {
        getVtzApp().setDefaultCursor();
        m_vtzfResultsComponent.stopProcessing();
        return;
      }

      // Resets the count and the meter to zero when a meter is left over from an earlier search.
      if (m_modelMeter != null)
      {
        m_textCount.setText(m_strFound + 0);
        m_modelMeter.setValue(0);        
      }

      // When doFindNow returns false, no search started: the cursor is restored and status message
      // 8002 is shown.
      if (!m_vtzfInput.doFindNow(m_vtzfAdvComponent, m_vtzfGenComponent))
      {
        getVtzApp().setDefaultCursor();
        if (m_textStatus != null)
        {
          m_textStatus.setText(getMessageBundle().getMessage("8002", false));          
          m_textStatus.invalidate();
          m_textStatus.paintImmediate();
        } 
      }
    }
    else if (name.equals("buttonClose"))
    {
      // During a running search, Close only requests a stop and sets the flag. setSearchComplete
      // then performs the exit.
      String buttonStr = m_buttonFindNow.getLabel();
      if (buttonStr.equals(getMessageBundle().getMessage("9707", false)))
      {
        m_bCloseInProgress = true;
        getVtzApp().setDefaultCursor();
        m_vtzfResultsComponent.stopProcessing();
        return;
      }
      m_bufferedDialog.dispose();
      exitApplication();
    }
    else if (name.equals("buttonSaveList"))
    {
      ((MultiColumnWidget)m_vtzfResultsComponent.getMCW()).getTable().setHTMLTitle(getMessageBundle().getMessage("9756", false));
      ((MultiColumnWidget)m_vtzfResultsComponent.getMCW()).doExtract((Frame)(m_bufferedDialog.getParent()));
    }
  }

  /**
   * Find Now and New Search start disabled. selectedTypes, setButtons and setSearchComplete enable
   * them later.
   */
  private void addButtons() 
  {
    m_buttonFindNow = new PushButton(getMessageBundle().getMessage("9702", false));
    m_buttonFindNow.setName("buttonFindNow");
    m_buttonFindNow.setEnabled(false);
    m_buttonFindNow.setRightmost(true);
    m_buttonFindNow.setLeftmost(true);
    m_buttonFindNow.addActionListener(this);
    // Processes the mnemonic on the label. setSearchComplete repeats this call after it restores
    // the label.
    MnemonicUtils.processMnemonic(m_buttonFindNow);
     
    m_buttonNewSearch = new PushButton(getMessageBundle().getMessage("9703", false));    
    m_buttonNewSearch.setName("buttonNewSearch");
    m_buttonNewSearch.setEnabled(false);    
    m_buttonNewSearch.setRightmost(true);
    m_buttonNewSearch.setLeftmost(true);
    m_buttonNewSearch.addActionListener(this);    
    MnemonicUtils.processMnemonic(m_buttonNewSearch);    

    m_buttonClose = new PushButton(getMessageBundle().getMessage("9704", false));
    m_buttonClose.setName("buttonClose");
    m_buttonClose.setRightmost(true);
    m_buttonClose.setLeftmost(true);    
    m_buttonClose.addActionListener(this);
    // Escape in the dialog acts as a click on Close.
    m_bufferedDialog.addKeyListener(new ButtonKeyListener(
      KeyEvent.VK_ESCAPE, m_buttonClose));

    m_buttonHelp = new HelpButton();
    m_bufferedDialog.setHelpBook("master");
    m_bufferedDialog.setHelpTopic("vtzFind_Database_Objects_main_display");


    // Its label comes from the separate "Vta" bundle. The button stays hidden until setResultCount
    // shows the results.
    m_buttonExtract = new PushButton(((new MessageBundle("Vta")).getMessage("3070", false)));
    m_buttonExtract.setName("buttonSaveList");
    m_buttonExtract.setEnabled(false);    
    m_buttonExtract.setVisible(false);
    m_buttonExtract.setRightmost(true);
    m_buttonExtract.setLeftmost(true);    
    m_buttonExtract.addActionListener(this);    
    
    EqualColumnLayout layoutButtons = new EqualColumnLayout(5);
    m_buttonContainer.setLayout(layoutButtons);
    m_buttonContainer.add(m_buttonFindNow);
    m_buttonContainer.add(m_buttonNewSearch);
    m_buttonContainer.add(m_buttonExtract);
    m_buttonContainer.add(m_buttonClose);
    m_buttonContainer.add(m_buttonHelp);
  }

  /**
   * Later steps need the VtzApp services. When there is no EM client or no services, the method
   * returns before anything is shown, and the buttons and components stay null.
   */
  private void create()
  {
    // the application frame resource serves as parent of the dialog
    Frame tempFrm = (Frame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");

    m_bufferedDialog = new BufferedDialog(tempFrm);
    m_bufferedDialog.setLayout(new BorderLayout());

    m_vtzApp = new VtzApp();
    m_vtzApp.setAppComponent(this);

    m_vtzApp.initWithoutReposCheck(this);

    if (VtzApp.getEMClient() == null)
       return;

    if(VtzApp.getServices() == null)
     return;

    addButtons();    
    // With no context, the input and both components start with no target.
    if (m_context == null)
    {
      m_vtzfInput = new VtzfInput(null, null, 0, this);
      m_vtzfGenComponent = new VtzfGenComponent(this, null);
      m_vtzfAdvComponent = new VtzfAdvComponent(this, (Frame)(m_bufferedDialog.getParent()), this, false);      
    }
    else 
    {
      // A non-empty context seeds the input and takes its target name from the first selection.
      if (m_context.length > 0)
      {
        m_vtzfInput = new VtzfInput(null, null, 0, this, m_context);
        m_vtzfGenComponent = new VtzfGenComponent(this, m_context[0].getTargetName());
      }
      m_vtzfAdvComponent = new VtzfAdvComponent(this, (Frame)(m_bufferedDialog.getParent()), this);
    }

    // The advanced lists are prefilled from the context's scope spec. Schemas and names are
    // applied only when they are non-empty.
    if (m_context != null && m_context.length > 0)
    {
      VbzuScopeSpec contextSpecs = m_vtzfInput.getContextSpec();
      m_vtzfAdvComponent.initTypesList(contextSpecs.getTypes());
      if ( (contextSpecs.getSchemas() != null) && (!(contextSpecs.getSchemas().isEmpty())) )
        m_vtzfAdvComponent.initSchemasList(contextSpecs.getSchemas());
      if ( (contextSpecs.getNames() != null) && (!(contextSpecs.getNames().isEmpty())) )
        m_vtzfAdvComponent.initNamesList(contextSpecs.getNames());
    }

    m_mainTabPanel = new TabPanel();

    // The listener is registered before the pages are added.
    m_mainTabPanel.addTabPanelListener(this);    
    m_genPage = new TabPanelPage(m_vtzfGenComponent.getComponent(), 
      VtzfBase.getMessageBundle().getMessage("9700", false));  
    m_mainTabPanel.addPage(m_genPage);
    m_advPage = new TabPanelPage(m_vtzfAdvComponent.getContainer(), 
      VtzfBase.getMessageBundle().getMessage("9759", false));
    m_mainTabPanel.addPage(m_advPage);

    m_basePanel.add(m_mainTabPanel, 0, 0, 1, 1, 1, 
      18, 1.0, 1.0, 
      15, 0, 0, 0);
    m_basePanel.add(m_buttonContainer, 1, 0, 1, 1, 0, 
      18, 0.0, 0.0,
      15, 
      5, 0, 10);
    m_vtzDialogPanel.add(m_basePanel, 0, 0, 1, 1, 1, 
      18, 1.0, 0.1,
      0,
      0, 0, 0);
    m_bufferedDialog.add(m_vtzDialogPanel);  
    
    VtzApp.hideSplashScreen();

    m_bufferedDialog.setTitle(getMessageBundle().getMessage("9706", false));

    // Opens at 650 by 325, centered, with this object listening for window events.
    m_bufferedDialog.setSize(WIDTH, HEIGHT);
    VtzApp.centerWindow(m_bufferedDialog);
    m_bufferedDialog.addWindowListener(this);
    m_bufferedDialog.setVisible(true);

//add tree icon preload
    VtxVtaIconInitializer.staticLoadTreeIcons(this);

    // Called after the components have read the context.
    m_vtzfInput.destroyContext();
    m_vtzfGenComponent.onSetFocus();
  }

  /**
   * Disposes the dialog, closes the input's source session if there is one, then cleans up the
   * remaining sessions and logs out. Close and windowClosing both end here.
   */
  public void exitApplication()
  {
    m_bufferedDialog.dispose();
    if ( (m_vtzfInput != null) && (m_vtzfInput.getSourceSess() != null) )
    {
      m_vtzApp.closeSession(m_vtzfInput.getSourceSess());
    }
    m_vtzApp.cleanUpSessions();
    m_vtzApp.logoutClient();
    return;
  }

  public VtzfAdvComponent getAdvComp()
  {
    return m_vtzfAdvComponent;
  }

  public String getApplicationBaseName()
  {
    return VtzfBase.getMessageBundle().getMessage("1067", false);
  }

  public Dialog getApplicationDialog()
  {
    return m_bufferedDialog;
  }

  /**
   * Null, because the window is the dialog returned by getApplicationDialog.
   */
  public Frame getApplicationFrame()
  {
    return null;
  }

  public int getApplicationID()
  {
    return 6;
  }

  public String getApplicationIconImageName()
  {
    return "1603";
  }

  public String getApplicationLargeIconImageName()
  {
    return "1818";
  }

  public String getApplicationName()
  {
    return VtzfBase.getMessageBundle().getMessage("9706", false);
  }

  public VtzfInput getDataObject()
  {
    return m_vtzfInput;
  }

  /**
   * Returns a new, unattached button when none exists, as after the wizard constructors, so
   * callers never get null.
   */
  public PushButton getFindButton()
  {
    if (m_buttonFindNow != null)
    {
      return m_buttonFindNow;
    }
    else
    {
      return new PushButton();
    }
  }

  public VtzfGenComponent getGenComp()
  {
    return m_vtzfGenComponent;
  }

  public ImageLoader getImageLoader()
  {
    return this;
  }

  public Object getLaunchContext()
  {
    return m_launchContext;
  }

  public VtzApp getVtzApp()
  {
    return m_vtzApp;
  }

  public WebApplication getWebApp()
  {
    return null;
  }

  /**
   * Reuses the host application's VtzApp. The target, target id and scope spec go to the input,
   * and the advanced component gets the given owner frame and client instead of this object.
   */
  private void initForWiz(VtzfCompClient compClient, VdbIDLSession sess, Frame owner, 
                          String target, int targetId, VbzuScopeSpec scopeSpec, 
                          VtzApplication application)
  {
    m_vtzApp = application.getVtzApp(); //NO NEED TO CALL initWithoutReposCheck
    m_vtzfInput = new VtzfInput(null, target, targetId, application, scopeSpec);
    m_vtzfGenComponent = new VtzfGenComponent(this, target);
    m_vtzfAdvComponent = new VtzfAdvComponent(this, owner, compClient, false);
  }

  public boolean logonCallback()
  {
    m_bLogonDone = true;
    return true;
  }
  /**
   * Any exception during construction is traced and then reported through exitApp, with the
   * exception message appended to the base text.
   */
  public static void main(String[] args) 
  {
    String baseMsg = (new StringBuffer("Initialization of the Oracle Search Application Failed: ")).toString();      
    try
    {
      new VtzfApp();
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
      String alertStr = new StringBuffer(baseMsg).append(e.getMessage()).toString();      
      VtzApp.getMainApp().exitApp(2, true, alertStr);
    }
  }
  public void refreshTree(VtoAdminObjectEvent vtoAdminObjectEvent)
  {
  }
  /**
   * Find Now is disabled only at a count of 0. Any other count, including a negative one, enables
   * it.
   */
  public void selectedTypes(int numSelected)
  {
    if (numSelected == 0)
    {
      m_buttonFindNow.setEnabled(false);
    }
    else
    {
      m_buttonFindNow.setEnabled(true);
    }
  }
  public void setButtons(boolean value)
  {
    m_buttonFindNow.setEnabled(value);
    m_buttonNewSearch.setEnabled(value);

  }
  /**
   * Keeps the context only when its credentials are non-null. Otherwise the earlier value stays. A
   * non-LaunchContext argument throws ClassCastException, and a null argument throws
   * NullPointerException.
   */
  public void setLaunchContext(Object launchContext)
  {
    if (((LaunchContext)launchContext).credentials != null)
    {
      m_launchContext = launchContext;
      return;
    }
  }

  /**
   * Needs m_vtzfResultsComponent, set by setResultsComponent. On the first call it creates the
   * count text and the results container and grows the dialog by 125.
   */
  public void setResultCount(int numResults)
  {

    m_vtzDialogPanel.freezeRepaints();
    m_vtzfResultsComponent.getContainer().setVisible(true);
    
    if (m_textCount == null)
    {
      m_textCount = new LWTextArea(m_strFound);
      m_textCount.setEditable(false);
      m_textCount.setFont(new Font("Dialog", Font.PLAIN, 15));
      m_vtzProgressPanel.add(m_textCount, 1, 0, 1, 1, 0, 
        18, 0.0, 0.0, 0, 5, 0, 0);
    }
    
    if (m_containerResults == null)
    {
      m_containerResults = new EwtContainer(new BorderLayout());
      Dimension dim = m_bufferedDialog.getSize();      
      m_bufferedDialog.setSize(dim.width, dim.height+125);    
    }
    else
    {
      m_containerResults.removeAll();
      Dimension dim = m_bufferedDialog.getSize();
      if (dim.height == HEIGHT)
      {
        m_bufferedDialog.setSize(dim.width, HEIGHT+125);
      }
      m_vtzProgressPanel.remove(m_meterProgress);      
    }

    m_containerResults.add(m_vtzfResultsComponent.getContainer(), BorderLayout.CENTER);

    m_vtzDialogPanel.add(m_containerResults, 0, 1, 1, 1, 1, 
      18, 5.0, 5.0, 0, 0, 0, 0);
    m_buttonExtract.setVisible(true);
    m_buttonExtract.setEnabled(true);

    try
    {
      // With no results the range becomes 0 to 1 and the value is set to 1 below, so the bar shows
      // complete. With 10 results the range is 0 to 10, starting at 0, and setResultItem advances
      // it.
      if (numResults == 0)
      {
        m_modelMeter = new BoundedRangeModelImpl(0, (numResults + 1), 0);
      }
      else
      {
        m_modelMeter = new BoundedRangeModelImpl(0, numResults, 0);
      }
      m_meterProgress = new ProgressBar();
      m_meterProgress.setModel(m_modelMeter);
      m_meterProgress.setFont(new Font("Dialog", Font.PLAIN, 15));
     
      // The meter replaces the status text in the same grid cell.
      if (m_textStatus != null)
      {
        m_vtzProgressPanel.remove(m_textStatus);
        m_textStatus = null;
      }    
      m_vtzProgressPanel.add(m_meterProgress, 0, 0, 1, 1, 2, 
        18, 1.0, 0.0, 0, 0, 0, 0);
      m_vtzDialogPanel.add(m_vtzProgressPanel, 0, 2, 1, 1, 2, 
        18, 1.0, 0.0, 3, 0, 0, 0);
      if (numResults == 0)
      {
        m_textCount.setText(m_strFound + numResults);
        m_modelMeter.setValue((numResults + 1));          
      }
      m_containerResults.validate();                         
      m_containerResults.paintImmediate();                         
      m_vtzfAdvComponent.getContainer().validate();                         
      m_vtzfAdvComponent.getContainer().paintImmediate();                         
      m_bufferedDialog.validate();
      m_bufferedDialog.repaint();      
    }
    finally
    {
      m_vtzDialogPanel.unfreezeRepaints();
      getVtzApp().setDefaultCursor();
    }

  }
  /**
   * Depends on setResultCount having created m_textCount, m_modelMeter and m_containerResults. For
   * example, resultItem 3 of 10 appends 3 to the found text and moves the meter to 3.
   */
  public void setResultItem(int resultItem)
  {
    m_textCount.setText(m_strFound + resultItem);
    m_modelMeter.setValue(resultItem);
    m_containerResults.validate();
    m_containerResults.repaint();
    m_vtzProgressPanel.validate();
    m_vtzProgressPanel.repaint();
  }
  /**
   * Marks the search as running. The label change is what actionPerformed reads as the stop state.
   */
  public void setResultsComponent(VtzfResultsComponent vtzfResultsComponent)
  {
    m_vtzfResultsComponent = vtzfResultsComponent;
    m_buttonFindNow.setLabel(getMessageBundle().getMessage("9707", false));
    m_buttonNewSearch.setEnabled(false);
  }
  /**
   * When a Close arrived during the search, the method exits here and skips the UI restore.
   */
  public void setSearchComplete()
  {
    if (m_bCloseInProgress)
    {
      exitApplication();
      return;
    }  
    m_vtzDialogPanel.freezeRepaints();
    // Restores the Find Now label and its mnemonic, then puts the status text in the cell the
    // meter used, and sizes the table columns to their content.
    m_buttonFindNow.setLabel(getMessageBundle().getMessage("9702", false));
    m_buttonFindNow.setEnabled(true);
    m_buttonNewSearch.setEnabled(true);
    MnemonicUtils.processMnemonic(m_buttonFindNow);    
    m_textStatus = new LWTextArea(getMessageBundle().getMessage("8002", false));
    m_textStatus.setEditable(false);
    m_textStatus.setFont(new Font("Dialog", Font.PLAIN, 15));
    m_vtzProgressPanel.add(m_textStatus, 0, 0, 1, 1, 2, 
      18, 1.0, 0.0, 0, 0, 0, 0);    
    VtxSTableUtil.autoResizeAllColumns(((MultiColumnWidget)m_vtzfResultsComponent.getMCW()).getTable());
    m_vtzProgressPanel.remove(m_meterProgress);
    m_vtzProgressPanel.validate();
    m_vtzDialogPanel.unfreezeRepaints();
  }

public void tabPanelSelectionChanging(TabPanelEvent event)   
{

}

/**
 * Page 0 is the general tab. Entering it copies the names selected on the advanced tab into the
 * input's search string and the general text field. Page 1 only moves focus to the advanced tab.
 */
public void tabPanelSelectionChanged(TabPanelEvent event)
{
  int newIdx = event.getPage().getIndex();
  
  if (newIdx == 0)
  {
    String oldSrchStr = new String(this.m_vtzfInput.getSearchStr());
    if (!(oldSrchStr.equals(""))) 
    {
      setButtons(true);
      String[] srchStrs = this.m_vtzfAdvComponent.getSelectedNames();
      String srchStr = new String("");
      String srchStrId = new String("");
      String tmpSrchStr = new String("");
      // Each selected name carries a one-character prefix. The input keeps the full ids, and the
      // field shows them stripped. For example, "0EMP" and "0DEPT" give " 0EMP, 0DEPT" and " EMP,
      // DEPT": substring(1) removes only the leading comma, so a leading space remains.
      if (srchStrs.length > 1 && oldSrchStr != null)
      {
        for (int i = 0; i < srchStrs.length; i++)
        {
          tmpSrchStr = srchStrs[i].substring(1);
          srchStrId = srchStrId + ", " + srchStrs[i];
          srchStr = srchStr + ", " + tmpSrchStr;
        }
        srchStrId = srchStrId.substring(1);
        srchStr = srchStr.substring(1);
        
        this.m_vtzfInput.setSearchStr(srchStrId);
        this.m_vtzfGenComponent.setTextfield(srchStr);
        // With several names selected, the field becomes read-only so it cannot drift from the
        // selection.
        this.m_vtzfGenComponent.enableTextfield(false);
      }
      else if (srchStrs.length == 1)
      {
        tmpSrchStr = srchStrs[0].substring(1);
        this.m_vtzfInput.setSearchStr(srchStrs[0]);
        this.m_vtzfGenComponent.setTextfield(tmpSrchStr);
        this.m_vtzfGenComponent.enableTextfield(true);
      }
      else
      {
        // With no selection, the first context name is used, prefixed with "0". When the context
        // spec exists but has no names, nothing is changed.
        if (this.m_vtzfInput.getContextSpec() != null)
        {
          Vector names = this.m_vtzfInput.getContextSpec().getNames();
          if (!(names.isEmpty()))
          {
            srchStrId = new String("0");
            srchStr = (String)(names.firstElement());
            this.m_vtzfGenComponent.setTextfield(srchStr);
            srchStrId = srchStrId + srchStr;
            this.m_vtzfInput.setSearchStr(srchStrId);
          }
        }
        else
        {
          // Without a context spec the search string is cleared, and the field shows "*" when the
          // diff object's any-name flag is set.
          this.m_vtzfInput.setSearchStr("");
          if (this.m_vtzfInput.getDiffObj().getAnyName())
          {
            this.m_vtzfGenComponent.setTextfield("*");
          } 
          else {
            this.m_vtzfGenComponent.setTextfield("");
          }
          this.m_vtzfGenComponent.enableTextfield(true);
        }
      }
    }
    else
    {
      // Same synchronisation as above, applied when the input holds no search string yet.
      setButtons(true);
      String[] srchStrs = this.m_vtzfAdvComponent.getSelectedNames();
      String srchStr = new String("");
      String srchStrId = new String("");
      String tmpSrchStr = new String("");
      // Joins the names as in the branch above. The input gets the prefixed ids, and the field
      // gets them stripped and made read-only.
      if (srchStrs.length > 1 && oldSrchStr != null)
      {
        for (int i = 0; i < srchStrs.length; i++)
        {
          tmpSrchStr = srchStrs[i].substring(1);
          srchStrId = srchStrId + ", " + srchStrs[i];
          srchStr = srchStr + ", " + tmpSrchStr;
        }
        srchStrId = srchStrId.substring(1);
        srchStr = srchStr.substring(1);
        
        this.m_vtzfInput.setSearchStr(srchStrId);
        this.m_vtzfGenComponent.setTextfield(srchStr);
        this.m_vtzfGenComponent.enableTextfield(false);
      }
      else if (srchStrs.length == 1)
      {
        tmpSrchStr = srchStrs[0].substring(1);
        this.m_vtzfInput.setSearchStr(srchStrs[0]);
        this.m_vtzfGenComponent.setTextfield(tmpSrchStr);
        this.m_vtzfGenComponent.enableTextfield(true);
      }
      else
      {
        // With no selection, falls back to the first context name, or otherwise clears the search
        // string and sets the field from the any-name flag.
        if (this.m_vtzfInput.getContextSpec() != null)
        {
          Vector names = this.m_vtzfInput.getContextSpec().getNames();
          if (!(names.isEmpty()))
          {
            srchStrId = new String("0");
            srchStr = (String)(names.firstElement());
            this.m_vtzfGenComponent.setTextfield(srchStr);
            srchStrId = srchStrId + srchStr;
            this.m_vtzfInput.setSearchStr(srchStrId);
          }
        }
        else
        {
          this.m_vtzfInput.setSearchStr("");
          if (this.m_vtzfInput.getDiffObj().getAnyName())
          {
            this.m_vtzfGenComponent.setTextfield("*");
          } 
          else {
            this.m_vtzfGenComponent.setTextfield("");
          }
          this.m_vtzfGenComponent.enableTextfield(true);
        }
      }
    }
    this.m_vtzfGenComponent.onSetFocus();
  }
  else if (newIdx == 1)
  {
    m_vtzfAdvComponent.onSetFocus();        
  }
}

/**
 *  WindowListener
 */
  public void windowActivated(WindowEvent WindowEvent)
  {
  }

  public void windowClosed(WindowEvent WindowEvent)
  {
  }  

  /**
   * Closing the window goes straight to exitApplication, without the running-search check that the
   * Close button makes.
   */
  public void windowClosing(WindowEvent WindowEvent)
  {
    exitApplication();
    return;
  }  

  public void windowDeactivated(WindowEvent WindowEvent)
  {
  }

  public void windowDeiconified(WindowEvent WindowEvent)
  {
  }

  public void windowIconified(WindowEvent WindowEvent)
  {
  }  

  public void windowOpened(WindowEvent WindowEvent)
  {
  }  

}
