/*
 * Builds a repository view with two framed panes: a master pane whose header (a title label and a
 * maximize/restore toggle) sits over the tree from getLHS, and a detail pane whose header sits
 * over the container from getRHS. When the tree gains focus the master header is highlighted, the
 * view registers itself as the active view, and a freshly rebuilt detail pane is handed to the
 * workspace; losing focus dims the header again. Commands go to the superclass and then to the
 * workspace. The constructor must run first, then init, because init creates the toggle and
 * attaches the focus listener that the other handlers depend on.
 */
package oracle.sysman.vtz.vtzi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.laf.oracle.OracleWindowBorder;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtziRepositoryView extends VtziDbComponent implements VtziExplorerView, FocusListener, MouseListener, VtziButtonListener
{
	/**
	 * Workspace that receives forwarded commands, the detail pane and maximize/restore requests.
	 */
	VtziExplorerWorkspace m_vtziExplorerWorkspace;
	VtziGridPanel m_panelDetailHeader = new VtziGridPanel();
	VtziGridPanel m_panelDetail = new VtziGridPanel();
	LWLabel m_labelDetailHeader = new LWLabel("Repository View: All Change Manager Objects");
	VtziGridPanel m_panelRepositoryMaster = new VtziGridPanel();
	VtziGridPanel m_panelRepositoryMasterWorkarea = new VtziGridPanel(new Dimension(0, 0));
	VtziGridPanel m_panelRepositoryMasterHeader = new VtziGridPanel();
	LWLabel m_labelRepositoryMasterHeader = new LWLabel("Repository");
	/**
	 * Right-hand container currently inside m_panelDetail, remembered so getDetailContainer can
	 * remove it before adding the next one.
	 */
	EwtContainer m_ewtContainerRHSCurrent;
	protected CommandAdapter m_commandAdapter;
	protected FrameworkMenuBar m_menuBar;
	protected ToolBar m_toolBar;

	/**
	 * Created only in init, so maxView, restoreView and setResizeButtonMax need init to have run.
	 */
	private VtziButtonToolbar m_toolbarToggle = null;

	private CheckboxMenuCommandItem m_menuItemCheckboxDatabases = new CheckboxMenuCommandItem(1, "Databases");


	public VtziRepositoryView(WebApplication webapplication, VtziExplorerWorkspace vtziExplorerWorkspace,
			VtzApplication vtzApplication)
	{
		super(webapplication, vtzApplication);
		// m_client is an inherited field, taken from the workspace's client component.
		m_client = vtziExplorerWorkspace.getClientComponent();
		m_vtziExplorerWorkspace = vtziExplorerWorkspace;
	}

	public void closeView()
	{
      //Do Nothing
	}

	public void commandIssued(CommandEvent commandevent)
	{
		// The superclass handles each command first, then the workspace gets the same event.
		super.commandIssued(commandevent);
		m_vtziExplorerWorkspace.commandIssued(commandevent);
	}

	public void focusGained(FocusEvent focusevent)
	{
		super.focusGained(focusevent);
		VxxtTRACE.out("VTADbComponent gets FocusEvent: " + focusevent);
		// Only focus changes on the tree matter; init registered this view as the tree's focus
		// listener.
		if (focusevent.getComponent() == getTree())
		{
			m_panelRepositoryMasterHeader.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
      m_menuItemCheckboxHistory.setState(m_vtziExplorerWorkspace.isHistoryVisible());
		  m_labelRepositoryMasterHeader.setForeground(Color.white);
			((VtziExplorerApp) getContainer()).setActiveView(this);
			m_labelRepositoryMasterHeader.setFont(new Font("Dialog", Font.BOLD, 14));
			if (m_vtziExplorerWorkspace != null)
			{
				// Each focus gain rebuilds the detail pane via getDetailContainer before passing
				// it on.
				m_vtziExplorerWorkspace.setDetailsContainer(getDetailContainer(), "Repository View Data");
			}
		}
	}

	public void focusLost(FocusEvent focusevent)
	{
		super.focusLost(focusevent);
		// Undoes the focusGained highlight: light background, plain 13-point font and the inactive
		// text colour.
		if (focusevent.getComponent() == getTree())
		{
			m_panelRepositoryMasterHeader.setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
			m_labelRepositoryMasterHeader.setFont(new Font("Dialog", Font.PLAIN, 13));
			m_labelRepositoryMasterHeader.setForeground(UIManager
					.getColor(LookAndFeel.TEXT_INACTIVE_TEXT));
		}
	}

	public CommandAdapter getCommandAdapterView()
	{
		return m_commandAdapter;
	}

	public WebApplication getContainer()
	{
		// The cast throws ClassCastException if the container is any other WebApplication.
		return (VtziExplorerApp) super.getContainer();
	}

	public EwtContainer getDetailContainer()
	{
		// Each call fetches getRHS again, swaps it in for the previous content and returns the
		// same m_panelDetail object.
		EwtContainer ewtcontainer = getRHS();
		if (m_ewtContainerRHSCurrent != null)
		{
			// Removing the old content first keeps the panel from holding two right-hand
			// containers after repeated focus gains.
			m_panelDetail.remove(m_ewtContainerRHSCurrent);
		}
		m_panelDetail
				.add(ewtcontainer, 0, 1, 1, 1, 1, 18, 1.0D, 1.0D, 0, 0, 0, 0);
		m_ewtContainerRHSCurrent = ewtcontainer;
		// A new border is built for each new content so the frame joins the current content to the
		// detail header.
		OracleWindowBorder oraclewindowborder = new OracleWindowBorder(ewtcontainer,
				m_panelDetailHeader);
		m_panelDetail.setBorderPainter(oraclewindowborder);

		return m_panelDetail;
	}

	public EwtContainer getMasterContainer()
	{
		return m_panelRepositoryMaster;
	}

	public FrameworkMenuBar getMenuBarView()
	{
		return m_menuBar;
	}

	public ToolBar getToolBarView()
	{
		return m_toolBar;
	}

	public void init()
	{
		// super.init must come first because getTree is used right after it.
		super.init();
		getTree().addFocusListener(this);

        m_labelDetailHeader.setForeground(Color.white);
        m_labelDetailHeader.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        m_panelDetailHeader.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        m_panelDetail.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

		m_labelDetailHeader.setFont(new Font("Dialog", Font.BOLD, 17));
		m_panelDetailHeader.setBorder(new FrameBorder(2,
				InsetFramePainter.getFramePainter()));
		m_panelDetailHeader.add(m_labelDetailHeader, 0, 0, 1, 1, 2, 17,
				1.0D, 0.0D, 0, 0, 0, 0);
		m_panelDetail
				.add(m_panelDetailHeader, 0, 0, 1, 1, 2, 18, 1.0D, 0.0D,
						0, 0, 0, 0);
		m_panelRepositoryMasterHeader
				.setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
		m_labelRepositoryMasterHeader.setForeground(UIManager
				.getColor(LookAndFeel.TEXT_TEXT));
		m_panelRepositoryMaster
				.setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
		m_labelRepositoryMasterHeader.setFont(new Font("Dialog", Font.PLAIN, 13));

		// Pressing on the master header calls mousePressed, which moves focus to the tree and so
		// triggers the highlight.
		m_panelRepositoryMasterHeader.addMouseListener(this);
		m_panelRepositoryMasterHeader
				.add(m_labelRepositoryMasterHeader, 0, 0, 1, 1, 2, 17,
						1.0D, 0.0D, 0, 0, 0, 0);

		m_toolbarToggle = new VtziButtonToolbar(this, false);
		m_toolbarToggle.addButtonListener(this);
		// The toggle is placed at position (1, 0), beside the label at (0, 0), and is registered
		// to call back into this view.
		m_panelRepositoryMasterHeader.add(m_toolbarToggle, 1, 0, 1, 0, 0, 13, 0.0D, 0.0D,
				0, 0, 0, 10);

		m_panelRepositoryMaster
				.add(m_panelRepositoryMasterHeader, 0, 0, 1, 1, 2, 18,
						1.0D, 0.0D, 0, 0, 0, 0);
		// The border frames the work area and its header together as one window.
		OracleWindowBorder oraclewindowborder = new OracleWindowBorder(m_panelRepositoryMasterWorkarea,
				m_panelRepositoryMasterHeader);
		m_panelRepositoryMaster
    .setBorderPainter(oraclewindowborder);


		m_panelRepositoryMasterWorkarea.add(getLHS(), 0, 0, 1, 1, 1, 18,
				1.0D, 1.0D, 0, 0, 0, 0);

		m_panelRepositoryMaster.add(m_panelRepositoryMasterWorkarea, 0, 1, 1, 1, 1,
				18, 1.0D, 1.0D, 0, 0, 0, 0);


		// Menu bar, toolbar and command adapter are shared with the hosting VtziExplorerApp, not
		// created here.
		setMenuBarView(((VtziExplorerApp) getContainer()).getMenuBarEx());
		setToolBarView(((VtziExplorerApp) getContainer()).getToolBar());

		setCommandAdapterView(((VtziExplorerApp) getContainer()).getCommandAdapter());

		m_labelRepositoryMasterHeader.setForeground(Color.white);

	}

	public void maxView()
	{
    // The toggle switches to its restore image, the workspace enlarges this view, and the tree is
    // refocused so the header shows as active.
    m_toolbarToggle.showRestoreImage();
		m_vtziExplorerWorkspace.MaximizeRepositoryView();
		getTree().requestFocus();
	}

	public void mouseClicked(MouseEvent mouseevent)
	{
	}

	public void mouseEntered(MouseEvent mouseevent)
	{
	}

	public void mouseExited(MouseEvent mouseevent)
	{
	}

	public void mousePressed(MouseEvent mouseevent)
	{
		// Routes a header press into the tree's focus handling.
		getTree().requestFocus();
	}

	public void mouseReleased(MouseEvent mouseevent)
	{
	}

	public void restoreView()
	{
    // Mirror of maxView: back to the maximize image, the workspace restores the layout, the tree
    // is refocused.
    m_toolbarToggle.showMaxImage();
		m_vtziExplorerWorkspace.RestoreRepositoryView();
		getTree().requestFocus();
	}

	public void setCommandAdapterView(CommandAdapter commandadapter)
	{
		m_commandAdapter = commandadapter;
	}

	public void setMenuBarView(FrameworkMenuBar frameworkmenubar)
	{
		m_menuBar = frameworkmenubar;
	}

  public void setResizeButtonMax(boolean max){
    // Resets the toggle to its maximize image, as restoreView does, without asking the workspace
    // to resize anything.
    m_toolbarToggle.showMaxImage();
  }

	public void setToolBarView(ToolBar toolbar)
	{
		m_toolBar = toolbar;
	}
}
