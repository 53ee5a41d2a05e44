/*
 * Builds and runs a tree explorer for one plan, identified by version, schema, plan name and cpid,
 * on top of the database application component. The long constructor stores that identity, a
 * session, the access flags and the explorer; later callbacks build the toolbar and menus, fill
 * the tree from a single-plan data source, and dispatch commands. Toolbar buttons, extra menus and
 * command handlers are created only when the access flags contain FULL_ACCESS bits; popup menus
 * and toolbar state updates are skipped when they contain NO_ACCESS bits. init registers the
 * component for version updates, versionUpdated refreshes the tree for the matching cpid, and
 * destroy unregisters everything and releases sessions.
 */
package oracle.sysman.vtz.vtzp;

import java.awt.Color;
import java.awt.Image;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Receives toolbar and menu commands through commandIssued and plan version changes through
 * versionUpdated; init adds it as a version update listener and destroy removes it again.
 */
public class VtzpDbComponent extends oracle.sysman.vt.dbapp.DbappComponent
	implements oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener,
	oracle.sysman.vtz.VtzVersionUpdateListener {

	protected static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle = 
	new oracle.sysman.emSDK.common.nls.MessageBundle("Vtz");

	/**
	 * Supplies the HTML wrapper strings that getHTMLTitle puts around the title.
	 */
	protected static oracle.sysman.emSDK.common.nls.MessageBundle m_VtaMsgBundle =
	new oracle.sysman.emSDK.common.nls.MessageBundle("Vta");

	protected static oracle.sysman.emSDK.common.nls.MessageBundle m_vtaMsgBundle =
	new oracle.sysman.emSDK.common.nls.MessageBundle("Vta");

	/**
	 * Supplies most of the status, tooltip, menu and alert strings used in this class.
	 */
	protected static oracle.sysman.emSDK.common.nls.MessageBundle m_vtzMsgBundle =
	new oracle.sysman.emSDK.common.nls.MessageBundle("Vtz");

	protected static oracle.sysman.emSDK.common.nls.MessageBundle m_vtoMsgBundle =
	new oracle.sysman.emSDK.common.nls.MessageBundle("Vto");

	protected static oracle.sysman.emSDK.common.nls.MessageBundle m_vttzMsgBundle =
	new oracle.sysman.emSDK.common.nls.MessageBundle("Vttz");

	/**
	 * Created in the constructor on this component; supplies the refresh toolbar strip and every
	 * built-in tree icon set in doIcons.
	 */
	protected oracle.sysman.emSDK.common.nls.ImageBundle m_imgBundle;

	/**
	 * Built in init only for PLAN objects with FULL_ACCESS bits; otherwise it stays null.
	 */
	protected oracle.sysman.vtt.vttz.VttzCommandHandler m_commandHandler = null;

	/**
	 * Created lazily on the first getMenuFactory call and reused afterwards.
	 */
	protected oracle.sysman.vtt.vttz.VttzMenuFactory m_menuSource = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_exitMenuItem = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_removeMenuItem = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_expandOneMenuItem = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_collapseBranchMenuItem = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_collapseAllMenuItem = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_refreshMenuItem = null;

	/**
	 * Like the remove, new destination and deploy items, this is assigned only in the FULL_ACCESS
	 * branch of generateMenus and stays null otherwise.
	 */
	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_ChangeReqsMenuItem = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_newDestinationMenuItem = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_helpContentsMenuItem = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_helpAboutMenuItem = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem m_deployMenuItem = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton m_refreshToolbarButton = null;

	/**
	 * The create and remove buttons are assigned only when buildToolBar sees FULL_ACCESS bits; the
	 * refresh and help buttons are always assigned there.
	 */
	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton m_createCRToolbarButton = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton m_createDTToolbarButton = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton m_removeToolbarButton = null;

	protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton m_helpToolbarButton = null;

	protected oracle.sysman.emSDK.common.nls.ImageBundle m_vtozImgBundle     = null;

	protected oracle.sysman.emSDK.common.nls.ImageBundle m_vtxImgBundle      = null;

	protected oracle.sysman.emSDK.common.nls.ImageBundle m_vtzImgBundle      = null;
	/**
	 * Created by generateToolBar immediately before buildToolBar, which adds items to it and needs
	 * it non-null.
	 */
	protected oracle.ewt.toolBar.ToolBar m_toolBar = null;

	/**
	 * Together with the next three fields this identifies the plan; destroy joins the four values
	 * with dots to form the key it passes to removeApp.
	 */
	protected String m_username     = "";
	protected String m_planname     = "";
	/**
	 * versionUpdated parses this with Integer.parseInt, so it must hold a decimal integer by then;
	 * the empty default throws NumberFormatException.
	 */
	protected String m_cpid         = "";
	protected String m_versionno    = "";
	/**
	 * Either supplied by the long constructor or fetched in getRepositorySession; createTree hands
	 * it to the plan data source.
	 */
	protected oracle.sysman.vdb.VdbIDLSession m_sess             = null;
	private oracle.sysman.vtt.vttz.VttziCMSinglePlanSource m_ds = null;
	/**
	 * Treated as bit flags: code tests it with & against FULL_ACCESS and NO_ACCESS. It keeps the
	 * NO_ACCESS default unless the long constructor sets it.
	 */
	protected int m_isPlanUpdatable = oracle.sysman.vtz.vtzi.VtziExplorerApp.NO_ACCESS;

	/**
	 * True only when getRepositorySession fetched the session itself; destroy closes m_sess only
	 * in that case, so a session passed to the constructor is left open.
	 */
	private boolean m_newSessionCreated = false;
	protected oracle.sysman.vtz.vtzi.VtziExplorerApp m_explorerApp = null;

	oracle.sysman.vto.VtoAdminObjectEventAdapter m_newvtoEventAdapter = null;


	private oracle.sysman.vtz.VtzApplication m_theApp;

	/**
	 * Delegates to the two-argument constructor first so the client and image bundles exist, then
	 * records the plan identity, session, access flags and explorer.
	 */
	public VtzpDbComponent( oracle.sysman.emSDK.client.appContainer.WebApplication cloudContainer, String version, String schema, String planName, String cpid,
			oracle.sysman.vtz.VtzApplication emApp, int isPlanUpdatable, oracle.sysman.vdb.VdbIDLSession dbSession, oracle.sysman.vtz.vtzi.VtziExplorerApp explorerApp) {
		this(cloudContainer, emApp);
		this.m_versionno = version;
		this.m_username = schema;
		this.m_planname = planName;
		this.m_cpid = cpid;
		this.m_sess = dbSession;
		this.m_isPlanUpdatable = isPlanUpdatable;
		this.m_explorerApp = explorerApp;
	}

	/**
	 * Sets up the parent component, the application reference, the client and the four image
	 * bundles; the plan identity fields stay empty and access stays NO_ACCESS.
	 */
	public VtzpDbComponent( oracle.sysman.emSDK.client.appContainer.WebApplication cloudContainer, oracle.sysman.vtz.VtzApplication emApp) {
		super(cloudContainer);
		m_theApp = emApp;
		// The client must be a VTADbClientComponent or the cast throws ClassCastException;
		// setObjectCommandHandler later passes it to the object command handler.
		this.m_client = (oracle.sysman.vtaDbApp.VTADbClientComponent)oracle.sysman.vtz.VtzApp.getEMClient();
		m_imgBundle = new oracle.sysman.emSDK.common.nls.ImageBundle(this, "Vta");
		m_vtozImgBundle = new oracle.sysman.emSDK.common.nls.ImageBundle(cloudContainer, "Vtoz");
		m_vtxImgBundle = new oracle.sysman.emSDK.common.nls.ImageBundle(cloudContainer, "Vtx");
		m_vtzImgBundle = new oracle.sysman.emSDK.common.nls.ImageBundle(cloudContainer, "Vtz");
	}

	/**
	 * Enables the item only when there is at least one selection and isOCMType accepts the type of
	 * the first one; a null or empty array disables it. Only index 0 is checked, so selecting an
	 * OCM node and then another node still enables it.
	 */
	private void _updateUISysNewCR(oracle.ewt.toolBar.ToolBarItem tbi, oracle.sysman.emSDK.client.guiComponent.selection.EMSelection[] emSM) {
		boolean canEnable = false;
		if (emSM != null) {
			if (emSM.length > 0) {
				if (oracle.sysman.vxx.VxxTypeConstants.isOCMType(emSM[0].getVxxType())) {
					canEnable = true;
				}
			}
		}
		tbi.setEnabled(canEnable);
	}

	/**
	 * Uses the same rule as the new change request button.
	 */
	private void _updateUISysNewDest(oracle.ewt.toolBar.ToolBarItem tbi, oracle.sysman.emSDK.client.guiComponent.selection.EMSelection[] emSM) {
		_updateUISysNewCR(tbi, emSM);
	}

	private void _updateUISysNewPlan( oracle.ewt.toolBar.ToolBarItem tbi, oracle.sysman.emSDK.client.guiComponent.selection.EMSelection[] emSM) {
		// Always enable button
		//
		tbi.setEnabled(true);
	}

	/**
	 * Enables removal only when the first selection is an instance node, not a folder, and
	 * isOCMTypeToRemove accepts its type; a null or empty selection disables the item.
	 */
	private void _updateUISysRemove( oracle.ewt.toolBar.ToolBarItem tbi, oracle.sysman.emSDK.client.guiComponent.selection.EMSelection[] emSM) {
		boolean canEnable = false;
		if (emSM != null && emSM.length > 0) {
			if (emSM[0].isNodeTypeInstance()) {
				if (oracle.sysman.vxx.VxxTypeConstants.isOCMTypeToRemove(emSM[0].getVxxType())) {
					canEnable = true;
				}
			}
		}
		tbi.setEnabled(canEnable);
	}

	/**
	 * Adds buttons in display order. With FULL_ACCESS bits it adds create change request, create
	 * destination, remove and a separator, then refresh, a separator and help. Without them only
	 * the last three are added. The button command ids must match the cases in commandIssued, the
	 * parent handler and updateToolbarOnSelectionChanged.
	 */
	void buildToolBar() {

		ImageStrip tbis = new ImageStrip(m_imgBundle.getImage("3001"), 16);
		ImageStrip tbis6 = new ImageStrip(m_vtxImgBundle.getImage("1010"), 16);

		// Any set FULL_ACCESS bit is enough for the editing buttons to be added.
		if ((m_isPlanUpdatable & oracle.sysman.vtz.vtzi.VtziExplorerApp.FULL_ACCESS) != 0) {
			ImageStrip tbis2 = new ImageStrip(m_vtzImgBundle.getImage("1800"),
			17);
			ImageStrip tbis3 = new ImageStrip(m_vtzImgBundle.getImage("1802"),
				17);
			ImageStrip tbis4 = new ImageStrip(m_vtxImgBundle.getImage("1011"),
				17);

			// Command 11521 is the id updateToolbarOnSelectionChanged routes to _updateUISysNewCR;
			// 11523 and 911 below are routed the same way to the destination and remove rules.
			m_toolBar.addItem( m_createCRToolbarButton = new oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton(11521, tbis2));
			m_createCRToolbarButton.setHelpText(m_vtzMsgBundle.getMessage( "8052", false));

			m_toolBar.addItem( m_createDTToolbarButton = new oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton( 11523, tbis3));
			m_createDTToolbarButton.setHelpText(m_vtzMsgBundle.getMessage( "8053", false));

			m_toolBar.addItem( m_removeToolbarButton = new oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton( 911, tbis4));
			m_removeToolbarButton.setHelpText(m_vtzMsgBundle.getMessage( "8060", false));

			m_toolBar.addItem(new oracle.ewt.toolBar.ToolBarSeparator());
		}

		m_toolBar.addItem(m_refreshToolbarButton = new ToolBarCommandButton( 11000, tbis));
		m_refreshToolbarButton.setHelpText(m_vtzMsgBundle.getMessage( "8050", false));
		m_toolBar.addItem(new oracle.ewt.toolBar.ToolBarSeparator());

		m_toolBar.addItem( m_helpToolbarButton = new ToolBarCommandButton( 11005, tbis6));

		m_helpToolbarButton.setHelpText(m_vtzMsgBundle.getMessage( "8061", false));
		// The tooltip shows the help texts set on each button above.
		m_toolBar.setToolTipValue(new ToolBarToolTip(m_toolBar));
		m_toolBar.setBackground(Color.lightGray);
	}

	/**
	 * Starts by restoring the default status text, then handles help, the about box and two groups
	 * of ids locally, and passes any other id to the parent. The help case shows help contents;
	 * the about case opens an alert. The ids with names only set unimplementedCommand, which is
	 * reported in the status bar after the switch.
	 */
	public void commandIssued( oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent e) {
		// Reset the status bar
		//
		resetStatusBar();

		int commandId = e.getCommandId();
		String unimplementedCommand = null;
		switch (commandId) {

		case 11005:
			getContainer().showStatus( m_vtzMsgBundle.getMessage("8061", false) + "...");
			getContainer().showHelpContents();
			break;

		case 11501:
			unimplementedCommand = "Preferences";
			break;

		case 11502:
			unimplementedCommand = "Print";
			break;

		case 11503:
			unimplementedCommand = "Cut";
			break;

		case 11504:
			unimplementedCommand = "Copy";
			break;

		case 11505:
			unimplementedCommand = "Paste";
			break;

		case 11506:
			unimplementedCommand = "Undo";
			break;

		case 11507:
			unimplementedCommand = "Sort By Object";
			break;

		case 11508:
			unimplementedCommand = "Sort By Schema";
			break;

		// These ids are swallowed: nothing is shown and the parent handler is not called.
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

		case 11516:
			unimplementedCommand = "Save Plan";
			break;

		// Formats message 1039 with the product version, adds a blank line and the build info, and
		// shows it in an alert titled with message 1038. The braces keep these locals scoped to
		// this case.
		case 11536:
			{
			Object args[] = new Object[1];
			args[0] = oracle.sysman.vxx.VxxVersion.getProductVersion();
			String msg = m_vtzMsgBundle.getMessage("1039", false, args);
			oracle.sysman.vtz.VtzVersion version = new oracle.sysman.vtz.VtzVersion();
			msg = msg + "\n\n" + version.getBuildInfo();
			String title = m_vtzMsgBundle.getMessage("1038", false);
			AppAlert aa = getVtzApp().getEwtAlert(msg, 2, 1);
			aa.setTitle(title);
			aa.setIcon(m_vtzImgBundle.getImage("1812"));
			aa.runAlert();
			break;
			}

		// Ids not listed above go to the parent, including refresh 11000 and the editing commands
		// 11521, 11523, 911 and 11530 from the toolbar and menus.
		default:
			super.commandIssued(e);
			break;
		}

		// For example, command 11503 leaves "Cut" here, so the status bar reads "Unimplemented
		// PlanMan command: Cut".
		if (unimplementedCommand != null) {
			getContainer().showStatus( "Unimplemented PlanMan command: " + unimplementedCommand);
		}
	}

	/**
	 * Builds a single-plan data source from the current session, version, schema, plan name,
	 * application, PLAN type, access flags and cpid, then sets a new root node with an empty label
	 * that draws from it. m_sess must already be set, which populateTree does before calling this.
	 */
	private synchronized void createTree(oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree emTree) {
		m_ds = new oracle.sysman.vtt.vttz.VttziCMSinglePlanSource(getTree(), m_sess,
							 m_versionno, m_username, m_planname, getApp(),
							 oracle.sysman.vtt.vttz.VttziCommandHandler.PLAN, m_isPlanUpdatable, m_cpid);
		((oracle.ewt.dTree.DTree)emTree).setRoot(
		new oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode(
				"", null, m_ds, null, "oracle_sysman_database_container"));
	}

	/**
	 * Removes the explorer registration keyed "version.schema.cpid.plan", for example
	 * "2.APP.17.P1", then drops event listeners and closes m_sess only if this component opened
	 * it. It also cleans up sessions, logs out the client and unregisters from version updates
	 * before requesting garbage collection.
	 */
	public void destroy() {
		oracle.sysman.vtz.vtzi.VtziExplorerApp.removeApp("" +
								 m_versionno + "." +
								 m_username + "." +
								 m_cpid + "." +
								 m_planname);
		getVtoEventAdapter().removeAllVtoAdminObjectListeners();
		if (m_newSessionCreated) {
			getVtzApp().closeSession(m_sess);
		}
		getVtzApp().cleanUpSessions();
		getVtzApp().logoutClient();
		getVtzApp().getVersionUpdateAdapter().removeVtzVersionUpdateListener(this);
		System.gc();
	}

	/**
	 * Sets icons through static VTATreeNodeBase calls, so they apply to every tree node that uses
	 * those type indexes, not just this component. It runs on an IconThread started by
	 * loadTreeIcons.
	 */
	void doIcons() {
		VTATreeNodeBase.setDefaultIcon(m_imgBundle.getImage("1500"));
		VTATreeNodeBase.setTypeIcon( 0, m_imgBundle.getImage("2105"));
		VTATreeNodeBase.setTypeIcon( 1, m_imgBundle.getImage("2106"));
		VTATreeNodeBase.setTypeIcon( 2, m_imgBundle.getImage("2200"));
		VTATreeNodeBase.setTypeIcon( 3, m_imgBundle.getImage("2108"));
		VTATreeNodeBase.setTypeIcon( 4, m_imgBundle.getImage("2112"));
		VTATreeNodeBase.setTypeIcon( 5, m_imgBundle.getImage("2109"));
		VTATreeNodeBase.setTypeIcon( 6, m_imgBundle.getImage("2110"));
		VTATreeNodeBase.setTypeIcon( 7, m_imgBundle.getImage("2111"));
		VTATreeNodeBase.setTypeIcon( 8, m_imgBundle.getImage("2157"));
		VTATreeNodeBase.setTypeIcon( 9, m_imgBundle.getImage("2151"));
		VTATreeNodeBase.setTypeIcon( 10, m_imgBundle.getImage("2201"));
		VTATreeNodeBase.setTypeIcon( 11, m_imgBundle.getImage("2104"));
		VTATreeNodeBase.setTypeIcon( 12, m_imgBundle.getImage("2103"));
		VTATreeNodeBase.setTypeIcon( 13, m_imgBundle.getImage("2101"));
		VTATreeNodeBase.setTypeIcon( 14, m_imgBundle.getImage("2202"));
		VTATreeNodeBase.setTypeIcon( 15, m_imgBundle.getImage("2113"));
		VTATreeNodeBase.setTypeIcon( 16, m_imgBundle.getImage("2150"));
		VTATreeNodeBase.setTypeIcon( 17, m_imgBundle.getImage("2102"));
		VTATreeNodeBase.setTypeIcon( 19, m_imgBundle.getImage("2100"));
		VTATreeNodeBase.setTypeIcon( 32, m_imgBundle.getImage("2122"));
		VTATreeNodeBase.setTypeIcon( 33, m_imgBundle.getImage("2123"));
		VTATreeNodeBase.setTypeIcon( 31, m_imgBundle.getImage("2121"));
		VTATreeNodeBase.setTypeIcon( 167, m_imgBundle.getImage("1501"));
		VTATreeNodeBase.setTypeIcon( 168, m_imgBundle.getImage("2000"));

		// Additional icons follow the built-in type indexes
		//
		Image[] typeIcons = moreTypeIcons();
		// A null result from an override adds no extra icons; otherwise slot i goes to type index
		// 169 + i, so ten icons fill indexes 169 to 178.
		if (typeIcons != null) {
			for (int i = 0; i < typeIcons.length; i++) {
				VTATreeNodeBase.setTypeIcon(
				169 + i, typeIcons[i]);
			}
		}
	}

	/**
	 * Refreshes the whole tree and then expands every collapsed direct child of parentNode, one
	 * level deep only. With a null parent only the refresh happens. Each child must be a TreeItem
	 * or the cast throws ClassCastException.
	 */
	private void expandChildrens(oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem parentNode) {
		((oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree )getTree()).refreshTree(null);
		if(parentNode != null){
			int nodeCount = parentNode.getItemCount();
			StringBuffer version = null, cpid = null;
			for(int i=0; i<nodeCount; i++) {
				oracle.ewt.dTree.DTreeItem dti = (oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem)parentNode.getItem(i);
				if (dti != null) {
					if (dti != null) {
						if( !dti.isExpanded() ) {
							dti.setExpanded(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Expands the children of the root's first child, which is the plan node under the root node
	 * createTree installed.
	 */
	public void expandTree()
	{
		oracle.ewt.dTree.DTreeItem root =
		this.getTree().getRoot();
		oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem pdtni = (
		oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem)root.getItem(0);
		expandChildrens(pdtni);
	}
	/**
	 * The component's tree is a new VtzpPlanManTree bound to the application.
	 */
	public oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree generateLhsTree() {
		return new oracle.sysman.vtz.vtzp.VtzpPlanManTree(m_theApp);
	}

	/**
	 * Adds items to the container's File and Help menus and returns the extra menus. With
	 * FULL_ACCESS bits it returns three menus holding remove, change request and new destination,
	 * and deploy. Otherwise it returns an empty array, not null.
	 */
	protected oracle.ewt.lwAWT.lwMenu.LWMenu[] generateMenus() {

		// File menu
		//
		oracle.ewt.lwAWT.lwMenu.LWMenu fileMenu = getContainer().getFileMenu();
		// Each add at index 0 pushes earlier inserts down, so the File menu ends up starting with
		// Refresh, separator, extract item, separator, followed by its existing items.
		fileMenu.getSubMenu().add( new oracle.ewt.lwAWT.lwMenu.LWMenuSeparator(), 0);
		fileMenu.getSubMenu().add( super.newExtractMenuItem(), 0);
		fileMenu.getSubMenu().add( new oracle.ewt.lwAWT.lwMenu.LWMenuSeparator(), 0);
		m_refreshMenuItem = 
		new oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem( 11000, m_vtzMsgBundle.getMessage(
				"8013", false));
		fileMenu.getSubMenu().add(m_refreshMenuItem, 0);

		// Help menu
		//
		oracle.ewt.lwAWT.lwMenu.LWMenu helpMenu = getContainer().getHelpMenu();
		// Because the next two adds also go to index 0, the Help menu finally starts with Help
		// Contents, a separator and then this About item.
		m_helpAboutMenuItem = 
		new oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem( 11536, 
		m_vtzMsgBundle.getMessage("1038", false) + "...");
		helpMenu.getSubMenu().add(m_helpAboutMenuItem, 0);
		helpMenu.getSubMenu().add( new oracle.ewt.lwAWT.lwMenu.LWMenuSeparator(), 0);
		m_helpContentsMenuItem = 
		new oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem( 11005, 
		m_vtzMsgBundle.getMessage("10469", false));

		helpMenu.getSubMenu().add(m_helpContentsMenuItem, 0);

		// Add other menus
		//
		oracle.ewt.lwAWT.lwMenu.LWMenu[] menus = null;
		if ((m_isPlanUpdatable & oracle.sysman.vtz.vtzi.VtziExplorerApp.FULL_ACCESS) != 0) {

			menus = new oracle.ewt.lwAWT.lwMenu.LWMenu[3];

			menus[0] = new oracle.ewt.lwAWT.lwMenu.LWMenu(
			m_vtzMsgBundle.getMessage("8008", false), 
			new oracle.ewt.lwAWT.lwMenu.LWPopupMenu());

			menus[1] = new oracle.ewt.lwAWT.lwMenu.LWMenu(
			m_vtzMsgBundle.getMessage("8010", false), 
			new oracle.ewt.lwAWT.lwMenu.LWPopupMenu());

			menus[2] = new oracle.ewt.lwAWT.lwMenu.LWMenu(
			m_vtzMsgBundle.getMessage("8011", false), 
			new oracle.ewt.lwAWT.lwMenu.LWPopupMenu());

			// --- items 1 ---
			//
			m_removeMenuItem = 
			new oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem( 911, 
			m_vtzMsgBundle.getMessage("8012", false));

			menus[0].getSubMenu().add(m_removeMenuItem);

			// --- items 2 ---
			//
			m_ChangeReqsMenuItem = 
			new oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem( 11521, 
			m_vtzMsgBundle.getMessage("8018", false));

			menus[1].getSubMenu().add(m_ChangeReqsMenuItem);

			m_newDestinationMenuItem = 
			new oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem( 11523, 
			m_vtzMsgBundle.getMessage("8019", false));

			menus[1].getSubMenu().add(m_newDestinationMenuItem);

			// --- items 3 ---
			//
			m_deployMenuItem = 
			new oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem( 11530, 
			m_vtzMsgBundle.getMessage("8023", false));

			menus[2].getSubMenu().add(m_deployMenuItem);

		} else {
			menus = new oracle.ewt.lwAWT.lwMenu.LWMenu[0];
		}
		(
		getCommandAdapter()).checkStandardMenus();

		return menus;
	}

	/**
	 * Creates a fresh toolbar each time; a second call replaces m_toolBar and reassigns the button
	 * fields from the new build.
	 */
	protected oracle.ewt.toolBar.ToolBar generateToolBar() {
		m_toolBar = new oracle.ewt.toolBar.ToolBar();
		buildToolBar();
		return m_toolBar;
	}

	public oracle.sysman.vtz.VtzApplication getApp() {
		return m_theApp;
	}

	protected String getApplicationString() {
		return m_vtzMsgBundle.getMessage("8000", false);
	}

	/**
	 * init passes this value to the tree's session manager, so returning false turns off system
	 * privilege checks there; subclasses can override it.
	 */
	protected boolean getCheckSysPrivs() {
		return false;
	}

	/**
	 * Concatenates the before wrapper, the title message, the after wrapper and the current date
	 * and time, formatted with the default SimpleDateFormat pattern of the default locale.
	 */
	public String getHTMLTitle() {
		java.text.DateFormat formatter = new java.text.SimpleDateFormat();
		String htmlBefore = m_VtaMsgBundle.getMessage("3061", false); 
		String htmlAfter = m_VtaMsgBundle.getMessage("3063", false);
		String title = m_vtzMsgBundle.getMessage("10068", false);
		String currentDate = formatter.format(new java.util.Date());
		return htmlBefore + title + htmlAfter + currentDate;
	}

	/**
	 * The lazy creation has no locking, so it relies on being called from one thread at a time.
	 */
	public oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory getMenuFactory() {
		if (m_menuSource == null) {
			m_menuSource = new  oracle.sysman.vtt.vttz.VttzMenuFactory();
		}

		return m_menuSource;
	}

	public oracle.sysman.vbo.VboDBServer getObjectServer() {
		return oracle.sysman.vtz.VtzApp.getVboDBServer();
	}

	/**
	 * Fetches a repository session only when none is held, and records whether it did so that
	 * destroy knows whether to close it. On VdbSQLException it traces the error and returns null
	 * without changing the flag; populateTree stores that null in m_sess and passes it on to
	 * createTree.
	 */
	protected oracle.sysman.vdb.VdbIDLSession getRepositorySession() {
		try {
			if (m_sess == null) {
				m_sess = getVtzApp().getVboRepositorySession();
				m_newSessionCreated = true;
			} else {
				m_newSessionCreated = false;
			}
			return m_sess;
		} catch (oracle.sysman.vdb.VdbSQLException e) {
			oracle.sysman.vxx.vxxt.VxxtTRACE.out(
			"Caught SQLException trying to get repository session.");
			VxxtTRACE.stackTrace(e);
			return null;
		}
	}

	public oracle.sysman.vto.VtoAdminObjectEventAdapter getVtoEventAdapter() {
		return super.getVtoEventAdapter();
	}

	public oracle.sysman.vtz.VtzApp getVtzApp() {
		return m_theApp.getVtzApp();
	}

	/**
	 * Shows a wait cursor for the whole setup and restores the default cursor in finally, even if
	 * a step throws. Parent init must run first because the tree used below comes from it. The
	 * version listener is registered last, so a failure earlier leaves it unregistered.
	 */
	public void init() {
		try {
            // set cursor to hour glass as user is waiting. 
            //
			oracle.sysman.vtx.VtxWindowsUtil.setCursor( java.awt.Frame.WAIT_CURSOR, myContainer);
			super.init(false); 

            // Show the status bar
            //
			getContainer().setStatusBarVisible(true);

			getTree().setDisplayCreateConfirm(false);

            // false means do not do system privileges checking here.
            //
			getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

			// myContainer must be a VtzpPlanMan or this cast throws ClassCastException; the
			// command handler is only built for PLAN objects with FULL_ACCESS bits.
			if (((oracle.sysman.vtz.vtzp.VtzpPlanMan) myContainer).getObjectType() ==  oracle.sysman.vtt.vttz.VttziCommandHandler.PLAN) {
				if ((m_isPlanUpdatable & oracle.sysman.vtz.vtzi.VtziExplorerApp.FULL_ACCESS) !=0)
				{
					m_commandHandler = new  oracle.sysman.vtt.vttz.VttzCommandHandler(
					(oracle.ewt.lwAWT.BufferedFrame)((java.awt.Component) myContainer).getParent(),
					this, getSelectionManager(),
					getDbSessionManager(), this, getObjectServer(), m_theApp);
					m_commandHandler.setAdapter(getCommandAdapter());
				}
			}
			oracle.ewt.dTree.DTreeItem root =
			this.getTree().getRoot();
			// Selection and the toolbar update happen only when this first node is present and
			// still collapsed; an already expanded node is left unselected.
			oracle.ewt.dTree.DTreeItem pdtni = root.getItem(0);
			if( pdtni != null)
			{
				if( !pdtni.isExpanded() )
				{
					pdtni.setExpanded(true);

                    // Set selected tree object.
                    //
                	getTree().getSelection().selectItem(pdtni);

                    // In case one of the selection sensitive toolbar
                    // buttons is selected
                	updateToolbarOnSelectionChanged();
				}
			}

            // Show help on start
            //
			showHelp();
			// destroy removes this listener again.
			getVtzApp().getVersionUpdateAdapter().addVtzVersionUpdateListener( this);
		} finally {
			oracle.sysman.vtx.VtxWindowsUtil.setCursor( java.awt.Frame.DEFAULT_CURSOR, myContainer);
		}
	}

	public void loadImages() {
		// Load the toolbar button images
		//
		super.loadImages();

		// Load tree icons now
		//
		loadTreeIcons();
	}

	/**
	 * Starts a separate thread that runs doIcons, so this method returns without waiting for the
	 * tree icons to load.
	 */
	public void loadTreeIcons() {
		new oracle.sysman.emSDK.common.nls.ImageBundle(this,"Vta");
		new IconThread(this, this).start();
	}

	/**
	 * When the access flags contain NO_ACCESS bits the popup event is ignored instead of being
	 * passed to the parent.
	 */
	public void menuPoppingUp(oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent e) {
		if ((m_isPlanUpdatable & oracle.sysman.vtz.vtzi.VtziExplorerApp.NO_ACCESS)
		!= 0)
			return;
		else
			super.menuPoppingUp(e);
	}

	/**
	 * Returns a ten-slot array of Vtoz images that doIcons assigns to type indexes 169 upward.
	 */
	protected Image[] moreTypeIcons() {
		Image[] typeIcons = new Image[10];
		typeIcons[0] = m_vtozImgBundle.getImage("1000");
		typeIcons[1] = m_vtozImgBundle.getImage("1001");
		typeIcons[2] = m_vtozImgBundle.getImage("1002");
		typeIcons[3] = m_vtozImgBundle.getImage("1003");
		typeIcons[4] = m_vtozImgBundle.getImage("1004");
		typeIcons[5] = m_vtozImgBundle.getImage("1005");
		typeIcons[6] = m_vtozImgBundle.getImage("1006");
		typeIcons[7] = m_vtozImgBundle.getImage("1007");
		typeIcons[8] = m_vtozImgBundle.getImage("1008");
		typeIcons[9] = m_vtozImgBundle.getImage("1009");
		typeIcons[9] = m_vtozImgBundle.getImage("1016");
		return typeIcons;
	}

	/**
	 * The order matters: the node container is set first, the session must exist before createTree
	 * builds the data source from it, and expandTree needs the root that createTree installs.
	 */
	public void populateTree(oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree tree) {
		oracle.sysman.vtaGallery.VTATreeNodeBase.setContainer(getContainer());
		m_sess = getRepositorySession();
		createTree(tree);
		expandTree();
	}

	/**
	 * Does nothing when there is no MCW.
	 */
	public void refreshMCW()
	{
		if (getMCW() != null)
		getMCW().refreshData();
	}

	protected void resetStatusBar() {
		getContainer().showStatus(m_vtzMsgBundle.getMessage("8002", false));
	}

	/**
	 * Uses the same conditions as the handler built in init: a VtzpPlanMan container, a PLAN
	 * object and FULL_ACCESS bits. Otherwise m_objectCommandHandler is left unchanged.
	 */
	protected void setObjectCommandHandler() {
		if (((oracle.sysman.vtz.vtzp.VtzpPlanMan) myContainer).getObjectType() == oracle.sysman.vtt.vttz.VttziCommandHandler.PLAN) {
			if ( (m_isPlanUpdatable & oracle.sysman.vtz.vtzi.VtziExplorerApp.FULL_ACCESS)
			!= 0) {
				m_objectCommandHandler = new oracle.sysman.vtz.vtzp.VtzpObjectCommandHandler(
				myContainer.getFrame(), this,
				getSelectionManager(),
				getDbSessionManager(),
				this, getObjectServer(),
				m_client);
				m_objectCommandHandler.setAdapter(getCommandAdapter());
			}
		}
	}

	/**
	 * Points the tree's context help at the plan editor topic in the master book; init calls this
	 * at startup.
	 */
	public void showHelp() {
		 ((oracle.ewt.lwAWT.LWComponent) getTree()).setHelpBook("master");

		 ((oracle.ewt.lwAWT.LWComponent) getTree()).setHelpTopic("vtzPlan_Editor_tree_view");
	}

	/**
	 * Skips the update when the access flags contain NO_ACCESS bits or the menu is null. It reads
	 * the first selection's type name and ID, blanking the ID for folders, so the factory gets
	 * only a type name for a folder and two empty strings when nothing is selected. The database
	 * argument is passed as null.
	 */
	protected void updatePopupMenu(oracle.ewt.lwAWT.lwMenu.LWPopupMenu menu) {
		if ((m_isPlanUpdatable & oracle.sysman.vtz.vtzi.VtziExplorerApp.NO_ACCESS)
		!= 0) return;

		if (menu == null) return;
		oracle.sysman.emSDK.client.guiComponent.selection.EMSelection[] selections =
		getSelectionManager().getAllSelections();

		String tname = "";
		String topfslt = "";
		Object db = null;
		// Choose the first selection to check against
		//
		if (selections.length > 0) {
			tname = oracle.sysman.vxx.VxxTypeConstants.typeIndextoName(selections[0].getVxxType());
			topfslt = ((oracle.sysman.emSDK.client.guiComponent.selection.Selection)selections[0]).getID();
			if (selections[0].isNodeTypeFolder())
				topfslt = "";
		}

		getMenuFactory().updateMenu(tname, topfslt, db, menu);
	}

	/**
	 * Walks the items of the inherited toolBar and applies a rule to each command button whose id
	 * has a case below. Items that are not command buttons keep cmdID -1 and are skipped; buttons
	 * with other ids, such as refresh 11000 and help 11005, keep their current state.
	 */
	protected void updateToolbarOnSelectionChanged() {

		if ((m_isPlanUpdatable & oracle.sysman.vtz.vtzi.VtziExplorerApp.NO_ACCESS)
		!= 0) return;

		oracle.ewt.toolBar.ToolBarItem[] items = toolBar.getItems();
		if (items != null && items.length > 0) {
			// Get the selections first and then update the UI
			//
			oracle.sysman.emSDK.client.guiComponent.selection.EMSelection[] selEMs =
			getSelectionManager().getAllSelections();
			for (int i = 0; i < items.length; i++) {
				int cmdID = -1;
				if (items[i] instanceof ToolBarCommandButton) {
					cmdID =
					((ToolBarCommandButton) items[i]).getCommandId();
				} else if (items[i] instanceof ToolBarCommandToggleButton) {
					cmdID =
					((ToolBarCommandToggleButton) items[i]).getCommandId();
				}
				if (cmdID == -1)
					continue;
				// Update according to known cmdIDs
				//
				switch (cmdID) {
				case 11521:
					_updateUISysNewCR(items[i], selEMs);
					break;
				case 11523:
					_updateUISysNewDest(items[i], selEMs);
					break;
				case 911:
					_updateUISysRemove(items[i], selEMs);
					break;
				// Command 11515 is always enabled.
				case 11515:
					_updateUISysNewPlan(items[i], selEMs);
					break;
				}
			}
		}
	}

	/**
	 * Ignores events for other cpids. For example, with m_cpid "17", an event for cpid 17 with new
	 * version 5 sets m_versionno to "5" and refreshes the whole tree.
	 */
	public void versionUpdated(oracle.sysman.vtz.VtzVersionUpdateEvent event,
	int cpid, int oldVersion, int newVersion) {
		int cpidi = Integer.parseInt(m_cpid);
		if (cpidi != cpid)
			return;
		m_versionno = new Integer(newVersion).toString();
		((oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree)getTree()).refreshTree(null);
	}

	/**
	 * Runs doIcons of _dbc on its own thread when started by loadTreeIcons.
	 */
	static class IconThread extends Thread {
		private final VtzpDbComponent owner;
		VtzpDbComponent _dbc;

		IconThread(VtzpDbComponent owner, VtzpDbComponent _dbc) {
			this.owner = owner;
			this._dbc = null;
			this._dbc = _dbc;
		}

		public void run() {
			_dbc.doIcons();
		}
	}
}
