/*
 * Builds the baseline viewer window on top of the database component: entries in the container's
 * File and Help menus, a toolbar, and an object tree rooted at a single-baseline source. Menu
 * items and toolbar buttons carry command ids, and commandIssued routes them to one of several
 * places: the about box, help contents, re-capture, a status message for commands with no action
 * here, or the superclass. The re-capture entries appear only when m_isPlanUpdatable has the
 * FULL_ACCESS bit. destroy and isExitAllowed find a running capture by a dotted key of version,
 * user, plan id and plan name. destroy stops that capture, and isExitAllowed asks the user before
 * exit while it is unfinished.
 */
package oracle.sysman.vtz.vtzp;

import java.awt.Color;
import java.awt.Container;
import java.awt.Image;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtt.vttz.VttziCMSingleBaselineSource;
import oracle.sysman.vtt.vttz.VttziCommandHandler;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersion;
import oracle.sysman.vtz.vtzb.VtzbProgressPage;
import oracle.sysman.vtz.vtzb.VtzbReCapture;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.VxxVersion;

public class VtzpBlComponent extends VtzpDbComponent implements CommandListener
{
	/**
	 * Created on the first getMenuFactory call and returned on every later one.
	 */
	protected VttMenuFactory m_menuSource = null;
	
	/**
	 * Set only when m_isPlanUpdatable has the FULL_ACCESS bit; otherwise it stays null.
	 */
	ToolBarCommandButton m_recaptureButton = null;
	
	MenuCommandItem m_recaptureMenuItem = null;
		
	VtzbProgressPage m_vtzbProgressPage = null;
	VtozBaseline m_vtozBaseline = null;
	VbozBaseline m_vbozBaseline = null;
	private VbozExemplar m_vbozExemplar = null;
	// We keep a reference to our container to be able to
	// check whether a forced exit was requested
	VtzpPlanMan myContainer = null;
	private VdbIDLSession m_sourceSession = null ;
	
	
	public VtzpBlComponent(WebApplication app, String versionNo,
            String username,
            String planName,
            String cpid,
            VtzApplication vtzApp,
            int isPlanUpdatable,
            VdbIDLSession masterSession,
            VtziExplorerApp explorerApp)
	{
		super(app,
	            versionNo,
	            username,
	            planName,
	            cpid,
	            vtzApp,
	            isPlanUpdatable,
	            masterSession,
	            explorerApp);
		
		// The cast throws ClassCastException unless app is a VtzpPlanMan. The two-argument
		// constructor never sets myContainer, which is why isExitAllowed checks it for null.
		myContainer = (VtzpPlanMan)app;
	}
	
	public VtzpBlComponent(WebApplication vtx2000, VtzApplication vtzApp)
	{
		super(vtx2000, vtzApp);
	}
	
	/**
	 * create the stock tree menu items for an object tree menu
	 * over ride so we can tailor to planers needs
	 */
	@Override
	protected LWMenu[] generateMenus()
	{
		// No top-level menus of its own are returned; entries go into the container's existing
		// File and Help menus instead.
		LWMenu[] topMenus = new LWMenu[0];
		LWMenu vwFmnu = getContainer().getFileMenu();
		LWMenu vwHmnu = getContainer().getHelpMenu();

		/***********************
		 * add the file menu items
		 */
		((Container)vwFmnu.getSubMenu()).add(new LWMenuSeparator(), 0);

		((Container)vwFmnu.getSubMenu()).add(newExtractMenuItem(), 0);

		// Every insert uses index 0, so each entry lands above the ones added before it. With full
		// access the File menu reads re-capture, separator, refresh, extract, separator, then its
		// earlier entries. This item shares command id 11000 with the refresh toolbar button.
		m_refreshMenuItem = new MenuCommandItem(
				11000, m_vtzMsgBundle.getMessage("8013", false));
		((Container)vwFmnu.getSubMenu()).add(m_refreshMenuItem, 0);
		
		// re-capture menu option (only for privileged users)
		if ((m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
		{
			// The FULL_ACCESS test is bitwise, so any flag value with that bit set shows this
			// item, whatever other bits are set.
			m_recaptureMenuItem = new MenuCommandItem(
					VtzpDbCommand.VTZP_CMD_RECAPTURE, m_vtzMsgBundle.getMessage("10052", false));
			
			((Container)vwFmnu.getSubMenu()).add(new LWMenuSeparator(), 0);
			((Container)vwFmnu.getSubMenu()).add(m_recaptureMenuItem, 0);
		}

		/***********************
		 * add the help menu items
		 */
		m_helpAboutMenuItem = new MenuCommandItem(VtzpDbCommand.VTZP_CMD_HELP_ABOUT,
						m_vtzMsgBundle.getMessage("1038", false) + "...");
		((Container)vwHmnu.getSubMenu()).add(m_helpAboutMenuItem, 0);

		((Container)vwHmnu.getSubMenu()).add(new LWMenuSeparator(), 0);
		// For the same index-0 reason the Help menu reads contents, separator, about. Id 11005 is
		// the one commandIssued answers by showing help contents.
		m_helpContentsMenuItem = new MenuCommandItem(11005,
						m_vtzMsgBundle.getMessage("10469", false));
		((Container)vwHmnu.getSubMenu()).add(m_helpContentsMenuItem, 0);

		getCommandAdapter().checkStandardMenus();

		return topMenus;
	}

	@Override
	protected String getApplicationString()
	{
		return m_vtzMsgBundle.getMessage("10002", false);
	}
	
	
	/**
	 * Overridden getMenuFactory method 
	 */
	@Override
	public VtaMenuFactory getMenuFactory(){
		if(m_menuSource == null){
			m_menuSource = new VttMenuFactory();
		}
		return m_menuSource;
	}

	/**
	 * Regardless of any user or selection context, build the standard set of 
	 * tool bar buttons.
	 */
	@Override
	public void buildToolBar()
	{
		Image img;
		ImageStrip refreshStrip;
		ImageStrip helpStrip;
		ImageStrip recaptureStrip;
		String str;

		/**************************
		 * refresh target button
		 */
		img = m_imgBundle.getImage("3001");
		refreshStrip = new ImageStrip(img, 16);
		
		/**************************
		 * help button
		 */
		img = m_vtxImgBundle.getImage("1010");
		helpStrip = new ImageStrip(img, 16);
		
		/**************************
		 * re-capture button
		 */
		img = m_vtzImgBundle.getImage("2008");
		recaptureStrip = new ImageStrip(img, 17);
		
		// Same FULL_ACCESS test as generateMenus, so the re-capture button and menu item appear
		// together.
		if ((m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
		{
        	m_recaptureButton = new ToolBarCommandButton(VtzpDbCommand.VTZP_CMD_RECAPTURE, recaptureStrip);
            str = m_vtzMsgBundle.getMessage("10053", false);
            m_recaptureButton.setHelpText(str);
            // Added first, so the toolbar order is re-capture (when present), refresh, separator,
            // help.
            m_toolBar.addItem(m_recaptureButton);
		}
		str = m_vtzMsgBundle.getMessage("8050", false);
		m_refreshToolbarButton = new ToolBarCommandButton(11000, refreshStrip);
		m_refreshToolbarButton.setHelpText(str);
		m_toolBar.addItem( m_refreshToolbarButton );
		m_toolBar.addItem(new ToolBarSeparator());

		str = m_vtzMsgBundle.getMessage("8061", false);
		// Uses 11005, like the Help contents menu item, so both reach the same branch of
		// commandIssued.
		m_helpToolbarButton = new ToolBarCommandButton(11005, helpStrip);
		m_helpToolbarButton.setHelpText(str);
		m_toolBar.addItem( m_helpToolbarButton );

		/***********************
		 * turn on help bubbles
		 */
		m_toolBar.setToolTipValue(new ToolBarToolTip(m_toolBar));

		/**************************
		 * set the toolbar color explicitly
		 */
		m_toolBar.setBackground(Color.lightGray);
	}
	
	@Override
	public void populateTree(VtaEmTree tree){

		// The container is set on VTATreeNodeBase before the tree source and root node are built.
		VTATreeNodeBase.setContainer(getContainer());
		// Refreshes m_sess from the repository session; reCapture later passes this same field.
		m_sess = getRepositorySession() ;

		//create the container node that is the apex for the treeview
		VttziCMSingleBaselineSource source = new VttziCMSingleBaselineSource(getTree(), m_sess,
				m_versionno, m_username, m_planname, getApp(), VttziCommandHandler.BASELINE, m_isPlanUpdatable,m_cpid);

		// The root has an empty label and the id oracle_sysman_database_container. Its children
		// come from the single-baseline source built above in BASELINE mode for this plan's
		// version, user, name and id.
		TreeRootNode tRoot = new TreeRootNode("",
				null,
				source,
				null,
				"oracle_sysman_database_container");
		tree.setRoot(tRoot);
	}
	
	@Override
	protected void updateToolbarOnSelectionChanged(){

		// Returns at once when the NO_ACCESS bit is set, leaving toolbar items untouched.
		if ((m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0)  // Read Only mode
			return;
		ToolBarItem [] tbItems = toolBar.getItems();
		if((tbItems == null) || (tbItems.length <= 0)){
			return;
		}
		getSelectionManager().getAllSelections();
		for(int j=0; j < tbItems.length; j++){
			// Items that are neither kind of command button, such as separators, keep -1 and are
			// skipped.
			int commandId = -1;
			if(tbItems[j] instanceof ToolBarCommandButton){
				commandId = ((ToolBarCommandButton)tbItems[j]).getCommandId();
			}
			else if(tbItems[j] instanceof ToolBarCommandToggleButton){
				commandId = ((ToolBarCommandToggleButton)tbItems[j]).getCommandId();
			}
			if(commandId == -1){
				continue;
			}
			switch(commandId){
			default:
                break;
			}
		}
	}
	
	/**
	 * Handles the commands issued from the menus and the toolbar.
	 */
	@Override
	public void commandIssued(CommandEvent e){
		
		// The status bar is cleared first, so a message from an earlier command does not carry
		// over.
		resetStatusBar();
		String description = null;
		int cmd = e.getCommandId();
		switch (cmd)
		{
		// The about text is message 1039 filled with the product version, then a blank line, then
		// the build info.
		case VtzpDbCommand.VTZP_CMD_HELP_ABOUT:
            Object[] args = new Object[1];
            args[0] = VxxVersion.getProductVersion();
			String aboutText = m_vtzMsgBundle.getMessage("1039", false, args) + "\n\n" + (new VtzVersion()).getBuildInfo();

			AppAlert aboutAlert = getVtzApp().getEwtAlert(aboutText, 2, 1);

			aboutAlert.setTitle(m_vtzMsgBundle.getMessage("1038", false));

			aboutAlert.setIcon(m_vtzImgBundle.getImage("1812"));
			aboutAlert.runAlert();
			break;
			
		case 11005:
			getContainer().showStatus(m_vtzMsgBundle.getMessage("8061", false)+"...");
			getContainer().showHelpContents();
			break;
			
		case VtzpDbCommand.VTZP_CMD_RECAPTURE:
				reCapture();
				break;
				
		// This and the cases down to SAVE_PLAN only set description, so the status bar reports
		// them as unimplemented and nothing else happens.
		case VtzpDbCommand.VTZP_CMD_PREFERENCES:
			description = "Preferences";
			break;
		case VtzpDbCommand.VTZP_CMD_PRINT:
			description = "Print";
			break;
		case VtzpDbCommand.VTZP_CMD_CUT:
			description = "Cut";
			break;
		case VtzpDbCommand.VTZP_CMD_COPY:
			description = "Copy";
			break;
		case VtzpDbCommand.VTZP_CMD_PASTE:
			description = "Paste";
			break;
		case VtzpDbCommand.VTZP_CMD_UNDO:
			description = "Undo";
			break;
		case VtzpDbCommand.VTZP_CMD_BY_OBJECT:
			description = "Sort By Object";
			break;
		case VtzpDbCommand.VTZP_CMD_BY_SCHEMA:
			description = "Sort By Schema";
			break;
		case VtzpDbCommand.VTZP_CMD_SAVE_PLAN:
			description = "Save Plan";
			break;

		default:
			// Any other id goes to the superclass. That includes the refresh id 11000, which
			// matches none of the VtzpDbCommand constants used above, all of them 11500 or higher.
			super.commandIssued(e);
			break;
		}
		if (description !=null)
		{
			getContainer().showStatus("Unimplemented PlanMan command: " + description);
		}
	}
	
	public void reCapture()
	{
		// Starts a re-capture for this plan's version, user, id and name, using the current m_sess
		// and the explorer app.
		new VtzbReCapture(m_versionno,
				m_username,
				m_cpid,
                m_planname,
                getFrame(),
                m_sess,
                getApp(),
                getObjectServer(),
                m_explorerApp).reCapture();
	}
	
	public void showHelp()
	{
		((LWComponent)getTree()).setHelpBook("master");
		((LWComponent)getTree()).setHelpTopic("vtzBaseline_Viewer_tree_view");
	}
	
	@Override
	protected void updatePopupMenu(LWPopupMenu popup_menu){
	}
	
	@Override
	public void destroy()
	{
		// when you destroy this, also attempt to destroy any running captures
		VtzbProgressPage progress = VtziExplorerApp.findRunningCapture(m_versionno + "." + m_username + "." + m_cpid + "." + m_planname);
		// The lookup key joins version, user, plan id and plan name with dots, for example
		// 1.U.42.P; isExitAllowed builds the identical key.
		if(progress != null)
		{
			progress.exitApplication();
		}
		// The running capture is told to exit before the component itself is torn down.
		super.destroy();
	}

	/**
	 * Overridden isExitAllowed method.
	 */
	@Override
	public boolean isExitAllowed()
	{
		// A forced exit on the container skips both the capture check and the superclass check.
		if (myContainer != null && myContainer.isForceExit())
			return true;
	
		VtzbProgressPage progress = 
		VtziExplorerApp.findRunningCapture(m_versionno + "." + m_username + "." + m_cpid + "." + m_planname);
		// Only an unfinished capture raises the question; a finished or missing one falls straight
		// to the superclass check.
		if((progress != null) && (progress.getProcessingComplete() == false))
		{
			String cancelMessage = m_vtzMsgBundle.getMessage("10104", false);
	
			AppAlert cancelAlert = getVtzApp().getEwtAlert(cancelMessage,
					  0, 3);
			// The default button is 2, the same number the switch below maps to refusing the exit.
			cancelAlert.setDefaultButton(2);
			// A result of 1 allows the exit at once and 2 refuses it. Any other result falls
			// through to the superclass check.
			switch(cancelAlert.runAlert())
			{
			case 1:
				cancelAlert.dispose();
				return true;
			case 2:
				cancelAlert.dispose();
				return false;
				default: break;	
			}
		}
		return super.isExitAllowed();
	}

}
