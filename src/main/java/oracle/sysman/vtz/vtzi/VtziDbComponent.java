/*
 * Builds and runs the main change-management explorer component on top of a database application
 * component: it supplies the left-hand tree, the menus and the toolbar, and reacts to the commands
 * they issue. Menu items and toolbar buttons carry integer command ids. commandIssued receives
 * each id and launches a wizard, the help, the about box, the quick tour or a database manager for
 * the ids it knows, and it passes unknown ids to the superclass. populateTree opens the repository
 * session stored in m_sess and then creates and expands the tree. init then builds the
 * VttziCommandHandler that the tree and the exit check depend on. In GB pack mode several menus
 * and buttons are left out. Exiting is guarded by a warning about other open windows and by a
 * check for pending tasks.
 */
package oracle.sysman.vtz.vtzi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozTask;
import oracle.sysman.vbo.vboz.VbozTaskHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.console.app.ConsoleCommandHandler;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vth.VthDbmgrApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozExplorerObjectCommandHandler;
import oracle.sysman.vto.vtoz.VtozTask;
import oracle.sysman.vtt.vttg.StorageMenuFactory;
import oracle.sysman.vtt.vttg.VttgCommandHandler;
import oracle.sysman.vtt.vtts.SchemaMenuFactory;
import oracle.sysman.vtt.vtts.VttsCommandHandler;
import oracle.sysman.vtt.vtty.SecurityMenuFactory;
import oracle.sysman.vtt.vtty.VttyCommandHandler;
import oracle.sysman.vtt.vttz.VttziCommandHandler;
import oracle.sysman.vtt.vttz.VttziMenuFactory;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzVersion;
import oracle.sysman.vtz.vtza.VtzaAlterWizard;
import oracle.sysman.vtz.vtzb.VtzbDBCaptureWizardApp;
import oracle.sysman.vtz.vtzc.VtzcDiffWiz;
import oracle.sysman.vtz.vtzf.VtzfApp;
import oracle.sysman.vtz.vtzg.VtzgPropagateWizard;
import oracle.sysman.vtz.vtzq.VtzqQuickChangeWizard;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Main DBA Change Management component.
 */
public class VtziDbComponent extends DbappComponent
  implements CommandListener
{
  /**
   * Static bundles shared by every instance; m_VtaMsgBundle and m_vtaMsgBundle are both built from
   * "Vta", and m_msgBundle and m_vtzMsgBundle are both built from "Vtz".
   */
  protected static MessageBundle m_msgBundle    = new MessageBundle( "Vtz" );
  protected static MessageBundle m_VtaMsgBundle = new MessageBundle("Vta");
  protected static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
  protected static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  protected static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  protected static MessageBundle m_vttzMsgBundle = new MessageBundle("Vttz");
  /**
   * Built in the constructor from this component and "Vta"; supplies the refresh toolbar image and
   * all the tree type icons set in doIcons.
   */
  protected ImageBundle          m_imgBundle;
  /**
   * Stays null until init runs; exitWhilePendingTasksRemain calls doTask and getTaskFrame on it
   * when pending tasks exist, so an exit check needs init to have completed.
   */
  protected VttziCommandHandler  m_commandHandler = null;
  /**
   * Created lazily by getMenuFactory on first use and kept for later calls.
   */
  protected VttziMenuFactory     m_menuSource = null;
  /**
   * The menu item fields are assigned in generateMenus; plan, edit-plan and Objects-menu items
   * stay null in GB pack mode, and the repository import and export items also stay null when
   * running in a browser.
   */
  protected MenuCommandItem m_exitMenuItem = null;
  protected MenuCommandItem m_removeMenuItem = null;
  protected MenuCommandItem m_expandOneMenuItem = null;
  protected MenuCommandItem m_collapseBranchMenuItem = null;
  protected MenuCommandItem m_collapseAllMenuItem = null;
  protected MenuCommandItem m_refreshMenuItem = null;
  protected MenuCommandItem m_newPlanMenuItem = null;
  protected MenuCommandItem m_newBaselineMenuItem = null;
  protected MenuCommandItem m_newComparisonMenuItem = null;
  protected MenuCommandItem m_quickChangeMenuItem = null;
  protected MenuCommandItem m_alterMenuItem = null;
  protected MenuCommandItem m_propagateMenuItem = null;
  protected MenuCommandItem m_DBCaptureMenuItem = null;
  protected MenuCommandItem m_DBDiffMenuItem = null;
  protected MenuCommandItem m_repExportMenuItem = null;
  protected MenuCommandItem m_repImportMenuItem = null;
  protected MenuCommandItem m_helpContentsMenuItem = null;
  protected MenuCommandItem m_helpAboutMenuItem = null;
  protected MenuCommandItem m_dbSearchMenuItem = null;
  protected MenuCommandItem m_editPlanMenuItem = null;
  protected MenuCommandItem m_viewBaselineMenuItem = null;
  protected MenuCommandItem m_viewComparisonMenuItem = null;
  protected MenuCommandItem m_viewTaskMenuItem = null;
  protected MenuCommandItem m_showVersionsMenuItem = null;
  protected MenuCommandItem m_dbmgrMenuItem = null;
  protected MenuCommandItem m_helpTourMenuItem = null;
  /**
   * Holds whatever BrowserLauncher.showInQuickTour returned and is passed back into the next call
   * to it.
   */
  private Object m_quickTour = null;
  /**
   * Set by populateTree and left null if the repository session could not be opened;
   * exitWhilePendingTasksRemain passes it to the VtozTask it builds.
   */
  protected VdbIDLSession   m_sess  = null;
  /**
   * Created with command id 0 when the component is constructed.
   */
  protected CheckboxMenuCommandItem m_menuItemCheckboxHistory =
    new CheckboxMenuCommandItem(0, "History");
  /**
   * Toolbar button fields are assigned in buildToolBar; m_createPlanToolbarButton stays null in GB
   * pack mode.
   */
  protected ToolBarCommandButton m_refreshToolbarButton = null;
  protected ToolBarCommandButton m_createPlanToolbarButton = null;
  protected ToolBarCommandButton m_createCRToolbarButton = null;
  protected ToolBarCommandButton m_createBLToolbarButton = null;
  protected ToolBarCommandButton m_createDTToolbarButton = null;
  protected ToolBarCommandButton m_removeToolbarButton = null;
  protected ToolBarCommandButton m_helpToolbarButton = null;
  protected ToolBarCommandButton m_importToolbarButton = null;
  protected ToolBarCommandButton m_exportToolbarButton = null;
  protected ToolBarCommandButton m_viewTaskToolbarButton = null;
  protected ToolBarCommandButton m_dbmgrToolbarButton = null;
  /**
   * These three bundles are keyed to the web application, unlike m_imgBundle, which is keyed to
   * this component.
   */
  protected ImageBundle    m_vtozImgBundle = null;
  protected ImageBundle    m_vtxImgBundle = null;
  protected ImageBundle    m_vtzImgBundle = null;
  /**
   * Created in generateToolBar just before buildToolBar fills it; buildToolBar dereferences it, so
   * it must be non-null by then.
   */
  protected ToolBar        m_toolBar = null;
  /**
   * Refers to the most recently launched database manager; destroy also reuses it as its loop
   * variable.
   */
  private VthDbmgrApp dbmgrApp = null;
  /**
   * Collects every VthDbmgrApp launched through command 11546, so that destroy can tear all of
   * them down; the initial capacity of 10 grows as needed.
   */
  private Vector dbmgrAppVector = new Vector(10);
  private VtzApplication m_theApp;

  /**
   * Hands the web application to the superclass, takes the shared EM client from VtzApp and
   * prepares the image bundles used by the toolbar and the tree icons.
   */
  public VtziDbComponent(WebApplication application, VtzApplication theApp)
  {
    super(application);

    // The cast requires VtzApp.getEMClient to return a VTADbClientComponent; any other client type
    // throws ClassCastException here.
    m_client = (VTADbClientComponent) VtzApp.getEMClient();
    m_theApp = theApp;
    m_imgBundle                =  new ImageBundle(this, "Vta");
    m_vtozImgBundle            =  new ImageBundle(application, "Vtoz");
    m_vtxImgBundle             =  new ImageBundle(application, "Vtx");
    m_vtzImgBundle             =  new ImageBundle(application, "Vtz");
  }

  /**
   * Enables the toolbar item only when at least one selection exists and the menu factory reports
   * the baseline action as valid for the first selection's type; a null or empty array leaves it
   * disabled, and only the first selection is consulted.
   */
  private void _updateUISysNewBaseline(ToolBarItem toolbarItem,
                                       EMSelection[] selArray)
  {
    boolean bEnabled = false;

    if (selArray != null && selArray.length > 0)
    {
      // Extract the VXXTYPE object type from the
      // EMSelection object
      int vxxType = selArray[0].getVxxType();

      bEnabled = VttziMenuFactory.getBaselineButtonState(vxxType);
    }

    toolbarItem.setEnabled(bEnabled);
  }

  /**
   * Applies the same first-selection rule as _updateUISysNewBaseline, but asks getPlanButtonState
   * for the type.
   */
  private void _updateUISysNewPlan(ToolBarItem toolbarItem,
                                   EMSelection[] selArray)
  {
    boolean bEnabled = false;

    // Logic for "Create New Plan" button status depends on the
    // selected object. If creating a plan is a valid operation
    // for the selected object then the Tool Bar button should
    // be enabled otherwise disabled.
    if (selArray != null && selArray.length > 0)
    {
      // Extract the VXXTYPE object type from the
      // EMSelection object
      int vxxType = selArray[0].getVxxType();

      bEnabled = VttziMenuFactory.getPlanButtonState(vxxType);
    }

    toolbarItem.setEnabled(bEnabled);
  }

  /**
   * Called from updateToolbarOnSelectionChanged for items with command id 911; both the
   * instance-node test and the type test must pass, so a selected folder or an empty selection
   * disables the item.
   */
  private void _updateUISysRemove(ToolBarItem toolbarItem,
                                  EMSelection[] selArray)
  {
    boolean bEnabled = false;

    // Only removable instance nodes enable the button
    if (selArray != null && selArray.length > 0)
      if (selArray[0].isNodeTypeInstance() &&
          VxxTypeConstants.isOCMTypeToRemove(selArray[0].getVxxType()))
        bEnabled = true;

    toolbarItem.setEnabled(bEnabled);
  }

  /**
   * Fills m_toolBar with command buttons and separators, giving each button the command id that
   * commandIssued or the superclass dispatches on, and a help text from the Vtz bundle.
   */
  void buildToolBar()
  {
    Image             toolbarImageBundle = null;
    ImageStrip        toolbarImageStrip  = null;

    // The refresh image comes from the "Vta" bundle; the other button images below come from the
    // Vtz and Vtx bundles.
    toolbarImageBundle = m_imgBundle.getImage("3001");
    toolbarImageStrip  = new ImageStrip( toolbarImageBundle, 16 );

    // Load the toolbar button images
    toolbarImageBundle            = m_vtzImgBundle.getImage( "1801" );
    ImageStrip planToolBarImageStrip       =
        new ImageStrip( toolbarImageBundle, 17 );

    toolbarImageBundle            = m_vtxImgBundle.getImage( "1011" );
    ImageStrip removeToolBarImageStrip       =
        new ImageStrip( toolbarImageBundle, 17 );

    toolbarImageBundle            = m_vtxImgBundle.getImage( "1010" );
    ImageStrip sep2Strip           = new ImageStrip( toolbarImageBundle, 16 );

    toolbarImageBundle            = m_vtzImgBundle.getImage( "1803" );
    ImageStrip alterToolBarStrip = new ImageStrip( toolbarImageBundle, 16 );

    toolbarImageBundle            = m_vtzImgBundle.getImage( "1819" );
    ImageStrip fullCaptureToolBarStrip = new ImageStrip( toolbarImageBundle, 16 );

    toolbarImageBundle            = m_vtzImgBundle.getImage( "1820" );
    ImageStrip diffWizToolBarStrip = new ImageStrip( toolbarImageBundle, 16 );

    toolbarImageBundle            = m_vtzImgBundle.getImage( "1809" );
    ImageStrip propWizToolBarStrip = new ImageStrip( toolbarImageBundle, 16 );

    toolbarImageBundle            = m_vtzImgBundle.getImage( "1810" );
    ImageStrip quickChangeToolBarImageStrip = new ImageStrip( toolbarImageBundle, 16 );

    toolbarImageBundle            = m_vtzImgBundle.getImage( "1808" );
    ImageStrip DBSearchToolBarImageStrip       =
        new ImageStrip( toolbarImageBundle, 16 );

    toolbarImageBundle            = m_vtzImgBundle.getImage( "2019" );
    ImageStrip dbmgrToolBarImage = new ImageStrip( toolbarImageBundle, 17 );
    
    toolbarImageBundle            = m_vtzImgBundle.getImage( "2012" );
    ImageStrip viewTaskImage = new ImageStrip( toolbarImageBundle, 17 );

    // Create New Plan Button.
    if (!VtzApp.isUserRunningInGBPackMode())
    {
        // Added only outside GB pack mode, so in that mode m_createPlanToolbarButton is never
        // assigned.
        m_toolBar.addItem( m_createPlanToolbarButton =
                new ToolBarCommandButton( 11515,
                planToolBarImageStrip));
        m_createPlanToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("8051",false));
    }

    // Create Full Capture Button.
    m_toolBar.addItem( m_createCRToolbarButton =
                       new ToolBarCommandButton( 11533,
                                                 fullCaptureToolBarStrip) );
    // m_createCRToolbarButton is reassigned by each following button, so afterwards it refers only
    // to the last such button added in the current mode.
    m_createCRToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("8057",false));

    // Create Diff Wizard Button.
    m_toolBar.addItem( m_createCRToolbarButton =
                       new ToolBarCommandButton( 11534,
                                                 diffWizToolBarStrip) );
    m_createCRToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("8058",false));

    // Separator 2
    m_toolBar.addItem( new ToolBarSeparator() );

    // Outside GB pack mode this block adds the buttons for ids 11527, 11528, 11529, 11543 and
    // 11539 together with two separators; in GB pack mode none of them exist.
    if (!VtzApp.isUserRunningInGBPackMode())
    {
        // Quick Change Wiz Button.
        m_toolBar.addItem( m_createCRToolbarButton =
                new ToolBarCommandButton( 11527,
                quickChangeToolBarImageStrip) );
        m_createCRToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("8054",false));

        // Alter Wiz Button.
        m_toolBar.addItem( m_createCRToolbarButton =
                new ToolBarCommandButton( 11528,
                alterToolBarStrip) );
        m_createCRToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("8055",false));

        // Propagate Wiz Button.
        m_toolBar.addItem( m_createCRToolbarButton =
                new ToolBarCommandButton( 11529,
                propWizToolBarStrip) );
        m_createCRToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("8056",false));

        // Separator
        m_toolBar.addItem( new ToolBarSeparator() );
        
        // View Tasks Button.
        m_toolBar.addItem( m_createCRToolbarButton =
                new ToolBarCommandButton( 11543,
                viewTaskImage) );
        m_createCRToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("10057",false));

        // Separator
        m_toolBar.addItem( new ToolBarSeparator() );

        // DB Search Button.
        m_toolBar.addItem( m_createCRToolbarButton =
                new ToolBarCommandButton( 11539,
                DBSearchToolBarImageStrip) );
        m_createCRToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("8059",false));
    }

    // Remove Button.
    m_toolBar.addItem( m_removeToolbarButton =
                       new ToolBarCommandButton( 911,
                                                 removeToolBarImageStrip) );
    // Id 911 is the one id that updateToolbarOnSelectionChanged looks for, so this button's
    // enabled state follows the current selection.
    m_removeToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("8060",false));

    // Separator 
    m_toolBar.addItem( new ToolBarSeparator() );

    // Refresh Button.
    m_toolBar.addItem( m_refreshToolbarButton =
                       new ToolBarCommandButton( 11000,
                                                 toolbarImageStrip) );
    // Id 11000 has no case in commandIssued, so a click on it reaches super.commandIssued.
    m_refreshToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("8050", false));

    // Separator
    m_toolBar.addItem( new ToolBarSeparator() );

    // Help Button.
    m_toolBar.addItem( m_helpToolbarButton =
                       new ToolBarCommandButton( 11005,
                                                 sep2Strip) );
    // Id 11005 is handled in commandIssued by showing a status message and then opening the help
    // contents.
    m_helpToolbarButton.setHelpText(m_vtzMsgBundle.getMessage("8061", false));

    // Basic help on the toolbar icons.
    ((LWComponent)m_toolBar).setToolTipValue( new ToolBarToolTip(m_toolBar) );

    ((LWComponent)m_toolBar).setBackground( Color.lightGray );
  }

  /**
   * Handles menu selections and toolbar button clicks.
   * @param event the command generated by toolbar button clicks, menu selections.
   */
  public void commandIssued(CommandEvent event)
  {
    // Runs before every command, so status text left by an earlier command is replaced by the
    // default message.
    resetStatusBar();

    // Stays null unless the id is one of the placeholder cases below; a non-null value produces
    // the unimplemented-command status text after the switch.
    String        commandNotImplemented = null;
    int           commandType = event.getCommandId();


	  // Dispatches on the command id shared by menu items and toolbar buttons; for example,
	  // toolbar button 11527 and the menu item 11527 both end up in the quick change case.
	  switch(commandType)
        {
          // -- File
          case 11502:
            // The placeholder cases only record a label; nothing else runs for them.
            commandNotImplemented = "Print";
            break;

          // -- Edit
          case 11501:
            commandNotImplemented = "Preferences";
            break;
          // -- Objects
          case 11503:
            commandNotImplemented = "Cut";
            break;
          case 11504:
            commandNotImplemented = "Copy";
            break;
          case 11505:
            commandNotImplemented = "Paste";
            break;
          case 11506:
            commandNotImplemented = "Undo";
            break;
          case 11507:
            commandNotImplemented = "Sort By Object";
            break;
          case 11508:
            commandNotImplemented = "Sort By Schema";
            break;
          case 11516:
            commandNotImplemented = "Save Plan";
            break;

          // -- Actions
          case 11527:
          {
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                WAIT_CURSOR));
            // Each wizard case shows a wait cursor on the container, constructs the wizard and
            // restores the default cursor; no reference to the wizard is kept.
            new VtzqQuickChangeWizard() ;
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                DEFAULT_CURSOR));
            break;
          }

          case 11528:
          {
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                WAIT_CURSOR));
            new VtzaAlterWizard() ;
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                DEFAULT_CURSOR));
            break;
          }

          case 11529:
          {
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                WAIT_CURSOR));
            new VtzgPropagateWizard() ;
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                DEFAULT_CURSOR));
            break;
          }

          case 11539:
          {
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                WAIT_CURSOR));
            new VtzfApp();
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                DEFAULT_CURSOR));
            break;
          }

          case 11533:
          {
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                WAIT_CURSOR));
            // The capture wizard receives this component and the container cast to
            // VtziExplorerApp, so the container must be of that type.
            new VtzbDBCaptureWizardApp(this,
                (VtziExplorerApp)myContainer );
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                DEFAULT_CURSOR));
            break;
          }

          case 11534:
          {
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                WAIT_CURSOR));
            // Unlike the other wizards, the diff wizard is constructed first and then started
            // explicitly with runDiffWizard.
            new VtzcDiffWiz( this ).runDiffWizard();
            ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.
                DEFAULT_CURSOR));
            break;
          }

          // -- Help
          case 11005:
            {
                // The status line shows the help label followed by "..." before the help contents
                // open.
                getContainer().showStatus( m_vtzMsgBundle.getMessage("8061",false) + "...");
                getContainer().showHelpContents();
                break;
            }
          case 11536:
            {
              // The about text is message 1039 formatted with the product version, followed by two
              // newlines and the build information; message 1038 becomes the dialog title.
              String wizName = m_vtzMsgBundle.getMessage("1038", false);
              String aboutMsg = m_vtzMsgBundle.getMessage("1039", false, new Object[] {VxxVersion.getProductVersion()});
              aboutMsg += "\n\n" + new VtzVersion().getBuildInfo();
              
              // The alert is cast to BufferedDialog and BaseAlert to set its title and icon, so
              // getEwtAlert must return an object of both types.
              AppAlert alert = getVtzApp().getEwtAlert(aboutMsg,
                  2,
                  1);
                ((BufferedDialog)alert).setTitle(wizName);                                                                                  
                ((BaseAlert) alert).setIcon(m_vtzImgBundle.getImage("1812"));
                alert.runAlert();  
            }
            break;
            
          case 11550:
              // Opens the quick tour through showQuickTour, which stores the returned handle in
              // m_quickTour.
              showQuickTour(false);
              break;

          // These ids are absorbed here: they neither reach the superclass nor set the
          // unimplemented message.
          case 11509:
          case 11510:
          case 11511:
          case 11512:
          case 11513:
          case 11514:
          case 11517:
          case 11518:
          case 11519:
          case 11520:
          case 11524:
          case 11525:
          case 11526:
              break;
            // Every time this command arrives, a new database manager is created and appended to
            // dbmgrAppVector, so destroy can reach it later.
            case 11546:
              ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
              dbmgrApp = new VthDbmgrApp();
              dbmgrAppVector.addElement(dbmgrApp);
              try
              {
                // After a normal login the client's own credential is passed on in a
                // LaunchContext; after an alternate login a DBContext built from the repository
                // credentials is used instead.
                if (!((Client) m_client).wasAlternateLogin())
                {                 
                  LaunchContext lc = new LaunchContext();
                  lc.credentials = ((Client) m_client).getCredential();
                  dbmgrApp.setLaunchContext(lc);
                }              
                else 
                {
                  VxxTargetCredentials repositoryCredential = VtzApp.getRepositoryCredentials();
                  DBContext dbCtx = new DBContext(repositoryCredential.username, 
                                                  repositoryCredential.password, 
                                                  repositoryCredential.service,
                                                  repositoryCredential.role);
                  dbmgrApp.setLaunchContext(dbCtx);
                }
              }
              catch (InitException e)
              {
                // On InitException the alert text is message 10020 followed directly by the
                // exception message; the alert is disposed after it returns.
                String action = m_vtzMsgBundle.getMessage("10020", false);
                String errMsg = action + e.getMessage();
                AppAlert alert = getVtzApp().getEwtAlert(errMsg, 0, 4);
                alert.runAlert();
                ((BufferedDialog)alert).dispose();
              }
              // init and start run whether or not a launch context was set, so an InitException
              // still leaves a started manager with no context.
              dbmgrApp.init();
              dbmgrApp.start();
              ((Container)myContainer).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
              break;
          // -- Unknown commands go to the superclass
          default:
            // Ids without a case here, such as 11000, 911 and the menu-only ids, are passed to the
            // superclass handler.
            super.commandIssued(event);
        }

    // Reached after every command, but shows text only for the placeholder ids that set
    // commandNotImplemented.
    if ( commandNotImplemented != null )
      getContainer().showStatus( "Unimplemented PlanMan command: " +
          commandNotImplemented);


  }

  /**
   * Gives the tree a root whose children come from a VtziPlanManObjectsSource built for the
   * session user; it needs m_client to be a Client and myContainer to be a VtziExplorerApp, and it
   * is synchronized on this component.
   */
  private synchronized void createTree( VtaEmTree tree )
  {
    TreeRootNode   treeRoot;
    VtziPlanManObjectsSource objectSource;

    objectSource =
            new VtziPlanManObjectsSource(tree, ((Client) m_client).getSessionUsername(),
                                         getApp(), this, (VtziExplorerApp) myContainer);

    // The root gets an empty label and draws its children from objectSource; the last argument is
    // a fixed container name string.
    treeRoot = new TreeRootNode("", null, objectSource, null,
            "oracle_sysman_database_container");

    // now attach the root node that was created above
    ((DTree)tree).setRoot(treeRoot);
  }

  /**
   * Tears down in order: object listeners, every launched database manager, the repository
   * session, the other VtzApp sessions, and finally the client login.
   */
  public void destroy()
  {
    getVtoEventAdapter().removeAllVtoAdminObjectListeners();

    // Destroy all dbmgr applications.
    for (int idx = 0; idx < dbmgrAppVector.size(); idx++)
    {
      // Null entries in the vector are skipped; when the loop ends, dbmgrApp refers to the last
      // element.
      dbmgrApp = (VthDbmgrApp) dbmgrAppVector.elementAt(idx);
      if (dbmgrApp != null)
        dbmgrApp.destroy();
    }

    ((VtziExplorerApp)myContainer).closeRepositorySession();
    getVtzApp().cleanUpSessions();

    getVtzApp().logoutClient();
  }

  // This method loads tree node icons.
  void doIcons()
  {
    // Runs on an IconThread started by loadTreeIcons; the icons are stored statically on
    // VTATreeNodeBase, so they apply to every tree node.
    VTATreeNodeBase.setDefaultIcon(m_imgBundle.getImage("1500"));

    // Type indices 0 to 17, 19 and 31 to 33 receive images here; indices 18, 20 to 30 and 34 to
    // 166 are not set by this method.
    VTATreeNodeBase.setTypeIcon(0, m_imgBundle.getImage( "2105" ) );
    VTATreeNodeBase.setTypeIcon(1, m_imgBundle.getImage( "2106" ) );
    VTATreeNodeBase.setTypeIcon(2, m_imgBundle.getImage( "2200" ) );
    VTATreeNodeBase.setTypeIcon(3, m_imgBundle.getImage( "2108" ) );
    VTATreeNodeBase.setTypeIcon(4, m_imgBundle.getImage( "2112" ) );
    VTATreeNodeBase.setTypeIcon(5, m_imgBundle.getImage( "2109" ) );
    VTATreeNodeBase.setTypeIcon(6, m_imgBundle.getImage( "2110" ) );
    VTATreeNodeBase.setTypeIcon(7, m_imgBundle.getImage( "2111" ) );
    VTATreeNodeBase.setTypeIcon(8, m_imgBundle.getImage( "2157" ) );
    VTATreeNodeBase.setTypeIcon(9, m_imgBundle.getImage( "2151" ) );
    VTATreeNodeBase.setTypeIcon(10,m_imgBundle.getImage( "2201" ) );
    VTATreeNodeBase.setTypeIcon(11,m_imgBundle.getImage( "2104" ) );
    VTATreeNodeBase.setTypeIcon(12,m_imgBundle.getImage( "2103" ) );
    VTATreeNodeBase.setTypeIcon(13,m_imgBundle.getImage( "2101" ) );
    VTATreeNodeBase.setTypeIcon(14,m_imgBundle.getImage( "2202" ) );
    VTATreeNodeBase.setTypeIcon(15,m_imgBundle.getImage( "2113" ) );
    VTATreeNodeBase.setTypeIcon(16,m_imgBundle.getImage( "2150" ) );
    VTATreeNodeBase.setTypeIcon(17,m_imgBundle.getImage( "2102" ) );
    VTATreeNodeBase.setTypeIcon(19,m_imgBundle.getImage( "2100" ) );
    VTATreeNodeBase.setTypeIcon(32,m_imgBundle.getImage( "2122" ) );
    VTATreeNodeBase.setTypeIcon(33,m_imgBundle.getImage( "2123" ) );
    VTATreeNodeBase.setTypeIcon(31,m_imgBundle.getImage( "2121" ) );

    // Indices 167 and 168 are the last fixed ones; moreTypeIcons fills the range from 169 onwards.
    VTATreeNodeBase.setTypeIcon(167,m_imgBundle.getImage( "1501" ) );
    VTATreeNodeBase.setTypeIcon(168,m_imgBundle.getImage( "2000" ) );

    // Additional type icons are numbered from 169 on.
    Image[] nextIcons = moreTypeIcons();
    // With the 10 images that moreTypeIcons returns, i runs from 0 to 9 and sets indices 169 to
    // 178; a null array sets nothing.
    if ( nextIcons != null )
      for ( int i = 0; i < nextIcons.length; i++ )
        VTATreeNodeBase.setTypeIcon( 169 + i, nextIcons[i] );
  }

  /**
   * Returns true when exit may proceed: when the task backend object cannot be obtained, when the
   * domain user has no pending tasks, or when the user picks exit in the warning; otherwise it
   * returns false.
   */
  private boolean exitWhilePendingTasksRemain()
  {
    VbozTask backendObj = null;
    String   paraStr[][] = null;
    boolean exitAllowed = false;

    try
    {
      // Builds a VtozTask from m_sess and the object server and narrows its backend object to
      // VbozTask; a creation failure is only traced and leaves backendObj null, which allows exit.
      backendObj = VbozTaskHelper.narrow
      ((
                  (VtoObject)new VtozTask
                  (
                          m_sess, getObjectServer(),
                          getApp(), (VtziExplorerApp) getApp()
                  )
      ).getBackendObj()
      );
    }
    catch (VtoCreationFailureException ocme)
    {
      VxxtTRACE.out("Failed to initialize the Backend History Object.  "+
          ocme.getMessage() );
    }

    if(backendObj == null)
    {
      exitAllowed = true;
    }
    else
    {
      // The pending tasks come back as a two-dimensional string array, and an empty first cell is
      // treated as having no pending tasks.
      paraStr   = backendObj.getPendingTasks(VtzApp.getDomainUser());

      if (!paraStr[0][0].equals(""))
      {
        // Pending tasks exist
        m_commandHandler.doTask();
        ((PropertySheet)m_commandHandler.getTaskFrame().getTaskPS()).getTabPanel().getPage(0).setSelected(true);
        // Before asking, the task frame is shown with its first tab selected, and the alert is
        // parented to that frame; button 2 is made the default.
        AppAlert alert = new AppAlert(m_commandHandler.getTaskFrame(), m_vtzMsgBundle.getMessage("10085", false), 1, 3);
        ((Alert)alert).setDefaultButton(2);
        // Result 1 allows exit and result 2 refuses it; any other result leaves exitAllowed false.
        switch(alert.runAlert())
        {
          case 1: //exit
            ((BufferedDialog)alert).dispose();
            exitAllowed = true;
            break;
          case 2: //cancel
            ((BufferedDialog)alert).dispose();
            exitAllowed = false;
            break;
        }
      }
      else // No pending tasks, allow to exit.
      {
        exitAllowed = true;
      }
    }
    return exitAllowed;
  }
  /**
   * Refreshes the whole tree, then expands each direct child of item whose label equals the domain
   * user; only one level is examined, and a null item just refreshes.
   */
  private void expandChildrens(TreeItem item)
  {
    ((DataDrivenTree)getTree()).refreshTree(null);

    if(item != null)
    {
      // The child count is read after the refresh, so it reflects the reloaded children.
      int childCnt = ((DTreeItem)item).getItemCount();
        TreeItem treeItem = null;
        for(int l = 0; l < childCnt; l++)
        {
          treeItem = (TreeItem)((DTreeItem)item).getItem(l);
          if(treeItem != null)
            if(treeItem.getLabel().equals(VtzApp.getDomainUser()))
              if(((DTreeItem)treeItem).isExpanded() == false)
              {
                ((DTreeItem)treeItem).setExpanded(true);
              }
        }
    }
  }

  /**
   * Takes the first item under the root and expands the current user's node beneath it; the root
   * must have at least one item or getItem(0) fails.
   */
  public void expandTree()
  {

    DTree dTree = (DTree)getTree();
    // Expand the first node under the root
    TreeItem item = (TreeItem)(dTree.getRoot()).getItem(0);
    expandChildrens(item);
  }
  /**
   * Returns a VtziPlanManTree; init later checks for that type to give the tree the command
   * handler.
   */
  public VtaEmTree generateLhsTree()
  {
    return new VtziPlanManTree(m_theApp);
  }

 /**
   * Generates menu options for the Object Navigator.
   */
  protected LWMenu[] generateMenus()
  {
    // The array length follows the mode: 3 slots for View, Actions and Objects, or 2 in GB pack
    // mode, where the Objects menu is not built.
    LWMenu[] m_menus  = null;

    if (!VtzApp.isUserRunningInGBPackMode())
    {
        m_menus  = new LWMenu[3];
    }
    else
    {
        m_menus  = new LWMenu[2];
    }

    // --------------------------------------------------------------
    // FILE MENU
    // --------------------------------------------------------------
    // Get a pointer to the File menu and add the extract item to it.
    LWMenu fileMenu = getContainer().getFileMenu();
    // add an item separator to the file menu
    ((Container)fileMenu.getSubMenu()).add(new LWMenuSeparator(), 0);
    ((Container)fileMenu.getSubMenu()).add(super.newExtractMenuItem(), 0);

    // --------------------------------------------------------------
    // VIEW MENU
    // --------------------------------------------------------------
    m_menus[0]   = new LWMenu(m_vtzMsgBundle.getMessage("8009", false),
                                 new LWPopupMenu());
    ((Container)m_menus[0].getSubMenu()).add(   m_viewTaskMenuItem = new MenuCommandItem(
            11543,
            m_vtzMsgBundle.getMessage("10021", false) ) );
    ((Container)m_menus[0].getSubMenu()).add( new LWMenuSeparator() );
    
    ((Container)m_menus[0].getSubMenu()).add(   m_refreshMenuItem = new MenuCommandItem(
            11000,
            m_vtzMsgBundle.getMessage("8013", false) ) );
    
    // --------------------------------------------------------------
    // ACTIONS MENU
    // --------------------------------------------------------------
    m_menus[1]   = new LWMenu(m_vtzMsgBundle.getMessage("8065", false),
                                 new LWPopupMenu());
    
    // The new-plan item is added only outside GB pack mode; the baseline and comparison items are
    // always added.
    if (!VtzApp.isUserRunningInGBPackMode())
    {
        ((Container)m_menus[1].getSubMenu()).add(   m_newPlanMenuItem = new MenuCommandItem(
                11515,
                m_vtzMsgBundle.getMessage("8017", false) ) );
    }
    ((Container)m_menus[1].getSubMenu()).add(   m_newBaselineMenuItem = new MenuCommandItem(
            11521,
            m_vtzMsgBundle.getMessage("10008", false) ) );
    ((Container)m_menus[1].getSubMenu()).add(   m_newComparisonMenuItem = new MenuCommandItem(
            11544,
            m_vtzMsgBundle.getMessage("10009", false) ) );
    
    ((Container)m_menus[1].getSubMenu()).add( new LWMenuSeparator() );

    // The edit-plan item likewise exists only outside GB pack mode, and the view items below are
    // always added.
    if (!VtzApp.isUserRunningInGBPackMode())
    {
        ((Container)m_menus[1].getSubMenu()).add(   m_editPlanMenuItem = new MenuCommandItem(
                11540,
                m_vtzMsgBundle.getMessage("10006", false) ) );
    }
    ((Container)m_menus[1].getSubMenu()).add(   m_viewBaselineMenuItem = new MenuCommandItem(
            11541,
            m_vtzMsgBundle.getMessage("10007", false) ) );
    ((Container)m_menus[1].getSubMenu()).add(  new MenuCommandItem(
            11547,
            m_vtzMsgBundle.getMessage("10052", false) ) );
    ((Container)m_menus[1].getSubMenu()).add(   m_viewComparisonMenuItem = new MenuCommandItem(
            11542,
            m_vtzMsgBundle.getMessage("10005", false) ) );
    ((Container)m_menus[1].getSubMenu()).add(  new MenuCommandItem(
            11548,
            m_vtzMsgBundle.getMessage("7258", false) ) );

    // Separator
    ((Container)m_menus[1].getSubMenu()).add( new LWMenuSeparator() );

    ((Container)m_menus[1].getSubMenu()).add(   m_showVersionsMenuItem = new MenuCommandItem(
            11545,
            m_vtzMsgBundle.getMessage("10004", false) ) );

    // Separator
    ((Container)m_menus[1].getSubMenu()).add( new LWMenuSeparator() );

    ((Container)m_menus[1].getSubMenu()).add(   m_removeMenuItem = new MenuCommandItem(
            911,
            m_vtzMsgBundle.getMessage("8012", false) ) );
    // --------------------------------------------------------------

    // --------------------------------------------------------------
    // OBJECTS MENU
    // --------------------------------------------------------------
    if (!VtzApp.isUserRunningInGBPackMode())
    {
        // Index 2 is filled only in this branch, which matches the 3-slot array created above for
        // the same condition.
        m_menus[2]        = new LWMenu(m_vtzMsgBundle.getMessage("8011", false),
                                 new LWPopupMenu());

        ((Container)m_menus[2].getSubMenu()).add(   m_quickChangeMenuItem = new MenuCommandItem(
                11527,
                m_vtzMsgBundle.getMessage("8020", false) ) );
        ((Container)m_menus[2].getSubMenu()).add(   m_alterMenuItem = new MenuCommandItem(
                11528,
                m_vtzMsgBundle.getMessage("8021", false) ) );
        ((Container)m_menus[2].getSubMenu()).add(   m_propagateMenuItem =  new MenuCommandItem(
                11529,
                m_vtzMsgBundle.getMessage("8022", false) ) );

        // Separator
        ((Container)m_menus[2].getSubMenu()).add( new LWMenuSeparator() );

        ((Container)m_menus[2].getSubMenu()).add(   m_dbSearchMenuItem = new MenuCommandItem(
                11539,
                m_vtzMsgBundle.getMessage("8028", false) ) );

        // The repository import and export items are added only when not running in a browser, so
        // their fields stay null there.
        if (!isRunningInBrowser())
        {
            // Separator
            ((Container)m_menus[2].getSubMenu()).add( new LWMenuSeparator() );

            ((Container)m_menus[2].getSubMenu()).add(   m_repImportMenuItem = new MenuCommandItem(
                    11537,
                    m_vtzMsgBundle.getMessage("8027", false) ) );
            ((Container)m_menus[2].getSubMenu()).add(   m_repExportMenuItem = new MenuCommandItem(
                    11538,
                    m_vtzMsgBundle.getMessage("8026", false) ) );
        }
    }
    // --------------------------------------------------------------

    // --------------------------------------------------------------
    // HELP MENU
    // --------------------------------------------------------------
    // Get a pointer to the Help menu and add About to it.
    LWMenu helpMenu = getContainer().getHelpMenu();

    // The help items are each inserted at index 0, so they end up in reverse order: contents,
    // quick tour, separator, about, followed by the menu's existing items.
    m_helpAboutMenuItem = new MenuCommandItem(11536,
    		m_vtzMsgBundle.getMessage("1038", false) + "...");
    ((Container)helpMenu.getSubMenu()).add(m_helpAboutMenuItem, 0);

    // Separator
    ((Container)helpMenu.getSubMenu()).add( new LWMenuSeparator(),0 );

    // Quick tour
    m_helpTourMenuItem = new MenuCommandItem(
        	           11550,
        			   m_vtzMsgBundle.getMessage("1054", false) + "...");
    ((Container)helpMenu.getSubMenu()).add(m_helpTourMenuItem, 0);
    
    // Help contents
    m_helpContentsMenuItem = new MenuCommandItem(
                   11005,
                   m_vtzMsgBundle.getMessage("10469", false));
    ((Container)helpMenu.getSubMenu()).add(m_helpContentsMenuItem, 0);

    // Runs only after all items have been added to the standard and custom menus.
    getCommandAdapter().checkStandardMenus();
    return m_menus;
  }

  /**
   * Generates ToolBar.
   */
  protected ToolBar generateToolBar()
  {
    // A fresh toolbar is created on each call and filled by buildToolBar on the calling thread
    // before it is returned.
    m_toolBar = new ToolBar();

    // Simple, non threaded form.
    buildToolBar();

    return m_toolBar;
  }

  public VtzApplication getApp()
  {
    return m_theApp;
  }

  /**
   * @return  Returns the application name string.
   */
  protected String getApplicationString()
  {
    return m_vtzMsgBundle.getMessage("8000", false );
  }

  /**
   * The value is passed to the tree's session manager in init.
   */
  protected boolean getCheckSysPrivs()
  {

      return false; // Don't check sys privs at DB explorer level
   
  }
  
  /**
   * Joins the title, the application label, the separator and the current date and time, formatted
   * with SimpleDateFormat's default pattern for the default locale.
   */
  public String getHTMLTitle()
  {
    DateFormat sdf = new SimpleDateFormat();
    String  stitle = m_VtaMsgBundle.getMessage("3061", false );
    String  sep    = m_VtaMsgBundle.getMessage("3063", false );
    String  classicapp = m_vtzMsgBundle.getMessage("10068", false );
    String  date   = sdf.format(new Date());

    return stitle+ classicapp + sep + date;
  }

  public VtaMenuFactory getMenuFactory()
  {
    // Only the first call creates the factory; later calls return the same instance.
    if (m_menuSource == null)
       m_menuSource = new VttziMenuFactory();

    return m_menuSource;
  }

  public VboDBServer getObjectServer()
  {
    return VtzApp.getVboDBServer();
  }

  /**
   * Null before populateTree has run, or when opening the session failed.
   */
  public VdbIDLSession getRepositorySession()
  {
    return m_sess;
  }

  /**
   * Publishes the superclass selection manager in the client runtime under "EMSDK_EM_SEL_MGR_RSC"
   * when none is registered yet; the superclass manager is returned even if another one was
   * already registered.
   */
  public EMSelectionManager getSelectionManager()
  {
      EMSelectionManager sm = super.getSelectionManager();
      ClientRuntime crt = ClientRuntime.getDefault();
      EMSelectionManager clientSM = EMSelectionManager.getInstance(crt);

      // Register the selection manager with the client runtime
      // under "EMSDK_EM_SEL_MGR_RSC" if none is registered yet.

      if(clientSM == null)
      {
         crt.setResource("EMSDK_EM_SEL_MGR_RSC", sm);
      }
      return sm;
  }

  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }

  /**
   * Shows a wait cursor, initialises the superclass and then wires the command handler, the tree,
   * the help topic, the toolbar state and the window listener; the finally block restores the
   * cursor on every path, including the early return and exceptions.
   */
  public void init()
  {
    try
    {
      VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, myContainer );
      super.init(false);

      // Exit if the services could not be initialized.
      if ( VtzApp.getServices() == null)
      {
        // With no services the container exits, and the method returns before any handler or
        // listener is created.
        getContainer().exit();
        return;
      }

      getContainer().setStatusBarVisible(true);

      getTree().setDisplayCreateConfirm(false);
      getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

      // The handler is parented to the container's parent, which must be a BufferedFrame, and
      // receives the container cast to VtziExplorerApp.
      m_commandHandler = new VttziCommandHandler
          ((BufferedFrame)((Component)myContainer).getParent(),
           this, getSelectionManager(), this.getDbSessionManager(),
           this, getObjectServer(), getApp(),
           (VtziExplorerApp )myContainer);
      // Links the object command handler created in setObjectCommandHandler to the new handler,
      // when it is of that type.
      if(m_objectCommandHandler instanceof VtozExplorerObjectCommandHandler)
        ((VtozExplorerObjectCommandHandler)m_objectCommandHandler).setCommandHandler(m_commandHandler);
      m_commandHandler.setAdapter(getCommandAdapter());

      // Make sure the first node under the root is expanded.
      DTreeItem dTreeItem = ((DTree)getTree()).getRoot().getItem(0);
      // Assumes the root already has at least one child; getItem(0) on an empty root would fail.
      if(!dTreeItem.isExpanded())
        dTreeItem.setExpanded(true);

      ((LWComponent)getTree()).setHelpBook("master");
      ((LWComponent)getTree()).setHelpTopic("vtzChange_Manager_main_display");

      // Update the toolbar for the current selection.
      updateToolbarOnSelectionChanged();

      // Only a VtziPlanManTree is given the command handler; other tree types are left unchanged.
      if (getTree() instanceof VtziPlanManTree)
        ( (VtziPlanManTree)getTree()).setCommandHandler(m_commandHandler);

      ((BufferedFrame)((Component)myContainer).getParent()).addWindowListener(
          new MainWindowListener(this));

    }
    finally
    {
      VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, myContainer );
    }

  }

  /**
   * Shows a warning only when this is the only explorer running but more than one
   * change-management window is open; in every case it then checks for pending tasks before
   * closing the other applications and deferring to the superclass.
   */
  public boolean isExitAllowed()
  {
    boolean   exitAllowed = false;
    AppAlert  alert = null;

    // Determining whether it is okay or not to exit the app at this
    // point.
    if (getVtzApp().cmExplorerRunningCount() == 1 && VtzApp.openCMWindowsSize() > 1)
    {
      // The list of open applications is the single format argument for message 10082.
      Object[] oarray = new Object[1];
      oarray[0] = getVtzApp().getOpenAppList();
      String conMsg = m_vtzMsgBundle.getMessage("10082", false, oarray );
      alert = getVtzApp().getEwtAlert(conMsg, 0, 3);
      ((Alert)alert).setDefaultButton(2);
      // Choosing 1 moves on to the pending-task check, and choosing 2 returns false at once; any
      // other result leaves exitAllowed false.
      switch(alert.runAlert())
      {
        case 1:
          ((BufferedDialog)alert).dispose();
          if (exitWhilePendingTasksRemain())
            exitAllowed = true;
          else
            exitAllowed = false;
          break;
        case 2:
          ((BufferedDialog)alert).dispose();
          return false ;
      }
    }
    else // No warning message
    {
      if (exitWhilePendingTasksRemain()) // Even though this won't display a warning, must check for pending tasks
        exitAllowed = true;
    }

    if (exitAllowed)
    { // Close all other open applications, then this one
      // The other open applications are closed first, and the superclass still has the final say
      // on exit.
      getVtzApp().closeAllOpenApplications();
      return super.isExitAllowed();
    }
    else
      return false;
  }

  /**
   * The superclass images load first, and then the tree icons are loaded.
   */
  public void loadImages()
  {
    // Be sure the container images are loaded, too.
    super.loadImages();

    loadTreeIcons();
  }

  public void loadTreeIcons()
  {
    ImageBundle bundle = new ImageBundle( this, "Vta" );

    // doIcons runs on a new thread, so this call returns before the icons are set; both
    // constructor arguments are this, and IconThread keeps only the second.
    new IconThread(this, this).start();
  }


  /**
    * Returns the additional tree type icons.
    */
  protected Image[] moreTypeIcons()
  {
      // The fixed length of 10 determines that doIcons assigns type indices 169 to 178.
      Image[] images = new Image[10];

      images[0] = m_vtozImgBundle.getImage( "1000");
      images[1] = m_vtozImgBundle.getImage( "1001");
      images[2] = m_vtozImgBundle.getImage( "1002");
      images[3] = m_vtozImgBundle.getImage( "1003");
      images[4] = m_vtozImgBundle.getImage( "1004");
      images[5] = m_vtozImgBundle.getImage( "1005");
      images[6] = m_vtozImgBundle.getImage( "1006");
      images[7] = m_vtozImgBundle.getImage( "1007");
      images[8] = m_vtozImgBundle.getImage( "1008");
      images[9] = m_vtozImgBundle.getImage( "1009");
      images[9] = m_vtozImgBundle.getImage( "1016");
      return images;
  }

   /**
     * Populates the object source tree.
     *
     * @param tree  Object source tree.
     */
  public void populateTree( VtaEmTree tree )
  {
    VxxTargetCredentials prt;

    // When the client has no credentials, VtzApp.getCredentialsFromClient is tried; a VtzException
    // from it is ignored, so prt can still be null when it reaches initializeOCMRepository.
    prt = m_client.getCredentials();
   
      try
      {
        if (prt == null)
          prt = VtzApp.getCredentialsFromClient( m_client );
      }
      catch (VtzException exception) { /* Ignored */ }

      VtzApp.initializeOCMRepository(prt);

    // Sets the container that all tree nodes share through the static setter.
    VTATreeNodeBase.setContainer( getContainer() );

    // Reset first so that a failed connection leaves m_sess null rather than holding an earlier
    // session.
    m_sess = null;
    try
    {
      m_sess = getVtzApp().getVboRepositorySession();
    }
    catch(VdbSQLException connectException)
    {
      // On a connection failure the method returns before createTree, so the tree gets no root and
      // is not expanded.
      VxxtTRACE.out( "Caught SQLException trying to get repository session." );
      VxxtTRACE.stackTrace(connectException);
      return;
    }

    // createTree must come before expandTree, because expandTree reads the root's first item.
    createTree(tree);

    expandTree();
  }

  protected void resetStatusBar()
  {
    // Message 8002 is the default status text that every command starts from.
    getContainer().showStatus(m_vtzMsgBundle.getMessage("8002", false));
  }

 protected void setObjectCommandHandler()
 {
    // The handler is built with the container's frame and the EM client; init later links it to
    // m_commandHandler.
    m_objectCommandHandler =
      new VtozExplorerObjectCommandHandler( myContainer.getFrame(), this,
                                         getSelectionManager(),  this.getDbSessionManager(), this,
                                         getObjectServer(), m_client);
    m_objectCommandHandler.setAdapter( getCommandAdapter() );
  }

  protected void setupClientRuntime()
  {
    // Each shared resource below is registered only when missing, so whichever component sets up
    // the client runtime first provides the frame, the client, the menu factories and the command
    // adapter.
    super.setupClientRuntime();

    ClientRuntime crt = ClientRuntime.getDefault();
    if (crt.getResource("EMSDK_APP_FRM_RSC") == null)
      crt.setResource("EMSDK_APP_FRM_RSC", ((Component)myContainer).getParent());

    if (crt.getResource("EMSDK_CLIENT_RSC") == null)
      crt.setResource("EMSDK_CLIENT_RSC", m_client);

    if(MenuFactoryAdapter.getInstance(crt) == null)
    {
      // The schema, storage and security menu factories are added only together with a newly
      // created adapter.
      MenuFactoryAdapter mfa = new MenuFactoryAdapter();
      crt.setResource("EMSDK_MNU_FCT_ADP_RSC", mfa);
      mfa.addMenuFactory(new SchemaMenuFactory());
      mfa.addMenuFactory(new StorageMenuFactory());
      mfa.addMenuFactory(new SecurityMenuFactory());
    }

    if(SystemCommandAdapter.getInstance(crt) == null)
    {
      // The right-click command handlers are attached to the new system command adapter through
      // setAdapter and get no other reference here.
      SystemCommandAdapter sca = new SystemCommandAdapter(myContainer);
      crt.setResource("EMSDK_SYS_CMD_ADP_RSC", sca);
      // right-click commands of the navstack
      DbappCmdHandler oCmdHandler = new DbappCmdHandler((BufferedFrame)((Component)myContainer).getParent(),
              this, getSelectionManager(), this.getDbSessionManager(), this,
              getObjectServer(), m_client);
      ((VtoDBObjectCommandHandler)oCmdHandler).setAdapter(sca);


      VttsCommandHandler tableHandler = new VttsCommandHandler((BufferedFrame)((Component)myContainer).getParent(),
              this, getSelectionManager(), this.getDbSessionManager(), this,
              getObjectServer(), getWebApplication());
      tableHandler.setAdapter(sca);
      VttyCommandHandler rightClickCmdHandler = new VttyCommandHandler((BufferedFrame)((Component)myContainer).getParent(),
              this, getSelectionManager(), this.getDbSessionManager(), this,
              getObjectServer());
      rightClickCmdHandler.setAdapter(sca);
      VttgCommandHandler rightClickNavStackCmdHandler = new VttgCommandHandler((BufferedFrame)((Component)myContainer).getParent(),
              this, getSelectionManager(), this.getDbSessionManager(), this,
              getObjectServer());
      rightClickNavStackCmdHandler.setAdapter(sca);
        ConsoleCommandHandler dummyCmdHandler = new ConsoleCommandHandler(crt);
    }
  }

 /**
  * Shows the quick tour.
  */
  private void showQuickTour(boolean showTour)
  {
    // The topic and the path with its {0} placeholder are passed unchanged to BrowserLauncher.
    String topic = "oracle.sysman.help.vtz.VtzusDoc";
    String path = "/oracle/sysman/qtour/change{0}/cm.htm";
    // The returned handle is stored, so the next tour request passes it back in.
    m_quickTour = BrowserLauncher.showInQuickTour(myContainer.getFrame(),
            m_quickTour, topic, path);
  }

  protected void updatePopupMenu( LWPopupMenu lwPopupMenu )
  {
    // Safely...
    if (lwPopupMenu == null)
      return;

    // With no selection, the category and the object type both stay empty strings; only the first
    // selection is used otherwise.
    EMSelectionManager emsm       = getSelectionManager();
    EMSelection[]      selections = emsm.getAllSelections();

    String menuCategory = "";
    String objectType   = "";
    Object objs = null;

     if (selections.length > 0)
     {
       // The category is the type name of the first selection; for a folder, the object type is
       // cleared so that only the category drives the menu.
       menuCategory = VxxTypeConstants.typeIndextoName(selections[0].getVxxType());
       objectType = ((Selection)selections[0]).getID();
	    
       //if it's folder only pass the Menu category
       if (selections[0].isNodeTypeFolder())
         objectType = "";
     }

    // objs is always null here.
    getMenuFactory().updateMenu(menuCategory,objectType,objs,lwPopupMenu);
  }

  protected void updateToolbarOnSelectionChanged()
  {
      // Reads the items from the inherited toolBar field rather than m_toolBar.
      ToolBarItem[] items = toolBar.getItems(); // Get ALL the ToolBarItems here.
      if(items == null || items.length <= 0) // If there are no items, return.
        return;
      EMSelection[] selArray = getSelectionManager().getAllSelections();
      for(int i=0;i<items.length;i++)
      {
        int commandId = -1;

         // Items that are neither kind of command button keep id -1 and match no case.
         if(items[i] instanceof ToolBarCommandButton)
           commandId = ((ToolBarCommandButton)items[i]).getCommandId();
         else
           if(items[i] instanceof ToolBarCommandToggleButton)
             commandId = ((ToolBarCommandToggleButton)items[i]).getCommandId();
         // Only the remove button (911) is updated; every other item keeps its current enabled
         // state.
         switch(commandId)
         {
           case 911: // Remove
             _updateUISysRemove(items[i],selArray);
             break;
         }
       }
  }

  /**
   * Runs doIcons for the component it was given, so the icons load off the calling thread.
   */
  static class IconThread extends Thread
  {
    VtziDbComponent _dbc = null;

    IconThread(VtziDbComponent base, VtziDbComponent dbc )
    {
      _dbc = dbc;
    }

    public void run()
    {
      _dbc.doIcons();
    }
  }

  /**
   * Runs buildToolBar for the component it was given, on its own thread.
   */
  static class ToolBarThread extends Thread
  {
    VtziDbComponent _dbc = null;

    ToolBarThread(VtziDbComponent base, VtziDbComponent dbc )
    {
      _dbc = dbc;
    }

    public void run()
    {
      _dbc.buildToolBar();
    }
  }

  /**
   * Added to the main frame in init; whenever the window is activated, it gives keyboard focus
   * back to the tree.
   */
  static class MainWindowListener extends WindowAdapter
  {
    private VtziDbComponent gallComp = null;

    MainWindowListener(VtziDbComponent galleryComp)
    {
      this.gallComp = galleryComp;
    }
    public void windowActivated(WindowEvent e)
    {
      ((Component)gallComp.getTree()).requestFocus();
    }
  }
}
