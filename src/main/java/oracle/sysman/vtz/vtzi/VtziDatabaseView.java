/*
 * Builds and runs one pane of the explorer: a database master panel, framing the tree's LHS under
 * a header with resize and close buttons, and a detail panel, framing the current RHS under a
 * title label. init must run after construction, once getContainer returns a VtziExplorerApp,
 * because it borrows that app's menu bar, toolbar and command adapter. When the tree gains focus,
 * the view marks itself active in the app, highlights its header and gives the workspace a rebuilt
 * detail panel. Button clicks, commands and view size changes are forwarded to the shared
 * VtziExplorerWorkspace.
 */
package oracle.sysman.vtz.vtzi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.laf.oracle.OracleWindowBorder;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vts.VtsSchemaComponent;

/**
 * The view is its own focus, mouse and action listener, so the tree focus, header presses and
 * button clicks that init registers all come back to the handlers below.
 */
public class VtziDatabaseView
  extends VtsSchemaComponent
  implements VtziExplorerView, FocusListener, MouseListener, ActionListener
{
  /**
   * This is the RHS that getDetailContainer last put in the detail panel, kept so the next call
   * can remove it first; it is null until the first call.
   */
  EwtContainer m_ewtContainerRHSCurrent;
  
  protected CommandAdapter m_commandAdapter;
  protected FrameworkMenuBar m_menuBar;
  protected ToolBar m_toolBar;
  
  protected PushButton m_buttonClose;
  protected PushButton m_buttonResize;
  Image m_imageRestore;
  Image m_imageMaximize;
  /**
   * Set once in the constructor; close, maximize, restore, commands, history state and the detail
   * panel all go through it.
   */
  VtziExplorerWorkspace m_vtziExplorerWorkspace;
  VtziGridPanel m_panelDetailHeader = new VtziGridPanel();
  VtziGridPanel m_panelDetail = new VtziGridPanel();
  LWLabel m_labelDetailHeader = new LWLabel("Database View: All Database Objects");

  VtziGridPanel m_panelDatabaseMaster = new VtziGridPanel();
  /**
   * It starts with a zero Dimension, and minimizeMasterWorkArea sets it back to zero size.
   */
  VtziGridPanel m_panelDatabaseMasterWorkarea = new VtziGridPanel(new Dimension(0, 0));
  
  VtziGridPanel m_panelDatabaseMasterHeader = new VtziGridPanel();
  LWLabel m_labelDatabaseMasterHeader = new LWLabel("Database");

  public VtziDatabaseView(WebApplication application, VtziExplorerWorkspace workspace)
  {
    super(application);
    // m_client is inherited; the view uses the workspace's client component instead of one of its
    // own.
    this.m_client = workspace.getClientComponent();
    this.m_vtziExplorerWorkspace = workspace;
  }
  

  public void actionPerformed(ActionEvent event)
  {
    // Close is matched by identity and returns early, so focus is not put back on the tree of a
    // view that was just closed.
    if (event.getSource() == this.m_buttonClose)
    {
      this.m_vtziExplorerWorkspace.closeDatabaseView();
      return;
    }
    // the resize button's name tracks whether it currently maximizes or restores
    else if (((Component)event.getSource()).getName().equals("BUTTON_MAX"))
    {
      // For example, the first click finds BUTTON_MAX, shows the restore image, renames the button
      // BUTTON_RESTORE and maximizes; the next click reverses all three. setResizeButtonMax makes
      // the same switch for other callers.
      this.m_buttonResize.setImage(this.m_imageRestore);
      ((Component)event.getSource()).setName("BUTTON_RESTORE");
      this.m_vtziExplorerWorkspace.MaximizeDatabaseView();
    }
    else if (((Component)event.getSource()).getName().equals("BUTTON_RESTORE"))
    {
      this.m_buttonResize.setImage(this.m_imageMaximize);
      ((Component)event.getSource()).setName("BUTTON_MAX");
      this.m_vtziExplorerWorkspace.RestoreDatabaseView();
    }
    ((Component)getTree()).requestFocus();
  }

  
  public void commandIssued(CommandEvent commandEvent)
  {
    // The superclass handles the command first, and then the workspace gets the same event.
    super.commandIssued(commandEvent);
    this.m_vtziExplorerWorkspace.commandIssued(commandEvent);
  }
  
  public void focusGained(FocusEvent event)
  {
    super.focusGained(event);
    // Only focus on the tree activates the view: the History checkbox is synced with the
    // workspace, the master header gets active text in bold 14-point Dialog, the app records this
    // as its active view, and the workspace gets the detail panel with the current RHS.
    if ((event.getComponent() == getTree()) && (this.m_vtziExplorerWorkspace != null))
    {
      ((LWCheckboxMenuItem)this.m_menuItemCheckboxHistory).setState(this.m_vtziExplorerWorkspace.isHistoryVisible());
      ((LWComponent)this.m_labelDatabaseMasterHeader).setForeground(UIManager.getColor(LookAndFeel.TEXT_TEXT));
      ((VtziExplorerApp)getContainer()).setActiveView(this);
      ((LWComponent)this.m_labelDatabaseMasterHeader).setFont(new Font("Dialog", 1, 14));
      
      this.m_vtziExplorerWorkspace.setDetailsContainer(getDetailContainer(), "");
    }
  }
  
  /**
   * Returns the header to the inactive look that init first set: plain 13-point Dialog in the
   * inactive text colour.
   */
  public void focusLost(FocusEvent event)
  {
    super.focusLost(event);
    ((LWComponent)this.m_labelDatabaseMasterHeader).setFont(new Font("Dialog", 0, 13));
    ((LWComponent)this.m_labelDatabaseMasterHeader).setForeground(UIManager.getColor(LookAndFeel.TEXT_INACTIVE_TEXT));
  }
  
  /**
   * These are fields so that focusGained can update the History item's check state after
   * generateMenus has placed it.
   */
  private CheckboxMenuCommandItem m_menuItemCheckboxHistory = new CheckboxMenuCommandItem(0, "History");
  private CheckboxMenuCommandItem m_menuItemCheckboxDatabases = new CheckboxMenuCommandItem(1, "Databases");
  /**
   * This takes the superclass menus and appends a separator and a Show submenu, holding Databases
   * and then History, to the first menu's submenu. It expects the superclass to return at least
   * one menu.
   */
  protected LWMenu[] generateMenus()
  {
    LWMenu[] menus = super.generateMenus();

    ((Container)menus[0].getSubMenu()).add(new LWMenuSeparator());

    LWMenu menu = new LWMenu("Show", new LWPopupMenu());
    ((Container)menu.getSubMenu()).add(this.m_menuItemCheckboxDatabases);
    ((Container)menu.getSubMenu()).add(this.m_menuItemCheckboxHistory);
    ((Container)menus[0].getSubMenu()).add(menu);

    return menus;
  }
  
  public CommandAdapter getCommandAdapterView()
  {
    return this.m_commandAdapter;
  }
  
  public EwtContainer getDetailContainer()
  {
    // Each call gets a new RHS from getRHS and swaps it in for the previous one, so repeated calls
    // never leave more than one RHS in the panel.
    EwtContainer rhs = getRHS();
    if (this.m_ewtContainerRHSCurrent != null) {
      this.m_panelDetail.remove(this.m_ewtContainerRHSCurrent);
    }
    this.m_panelDetail.add(rhs, 0, 1, 1, 1, 1, 18, 1.0D, 1.0D, 0, 0, 0, 0);

    this.m_ewtContainerRHSCurrent = rhs;
    // The border is rebuilt on each call because it is tied to this rhs and to the header panel.
    OracleWindowBorder border = new OracleWindowBorder(rhs, this.m_panelDetailHeader);
    this.m_panelDetail.setBorderPainter(border);
    
    return this.m_panelDetail;
  }
  
  public EwtContainer getMasterContainer()
  {
    return this.m_panelDatabaseMaster;
  }
  
  public FrameworkMenuBar getMenuBarView()
  {
    return this.m_menuBar;
  }
  
  public ToolBar getToolBarView()
  {
    return this.m_toolBar;
  }
  
  public void init()
  {
    // The tree focus listener is added right after super.init, so activation works as soon as the
    // tree exists.
    super.init();
    ((Component)getTree()).addFocusListener(this);
    ((LWComponent)this.m_labelDetailHeader).setForeground(Color.white);
    ((LWComponent)this.m_labelDetailHeader).setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    
    ((LWComponent)this.m_panelDetailHeader).setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    ((LWComponent)this.m_panelDetail).setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    ((LWComponent)this.m_labelDetailHeader).setFont(new Font("Dialog", 1, 17));
    this.m_panelDetailHeader.setBorder(new FrameBorder(2, InsetFramePainter.getFramePainter()));
    this.m_panelDetailHeader.add(this.m_labelDetailHeader, 0, 0, 1, 1, 1, 17, 1.0D, 1.0D, 5, 5, 5, 5);
    
    // Button images come from the container's Vtz image bundle. The resize button starts with the
    // maximize image to match its BUTTON_MAX name, which actionPerformed checks.
    ImageBundle bundle = new ImageBundle(getContainer(), "Vtz");
    this.m_imageRestore = bundle.getImage("2005");
    this.m_imageMaximize = bundle.getImage("2004");
    this.m_buttonResize = new PushButton(this.m_imageMaximize);
    this.m_buttonResize.setName("BUTTON_MAX");
    this.m_panelDatabaseMasterHeader.add(this.m_buttonResize, 1, 0, 1, 1, 
      0, 13, 0.0D, 0.0D, 0, 0, 0, 1);
    Image image = bundle.getImage("2003");
    this.m_buttonClose = new PushButton(image);
    this.m_panelDatabaseMasterHeader.add(this.m_buttonClose, 2, 0, 1, 1, 
      0, 13, 0.0D, 0.0D, 2, 2, 2, 2);
    this.m_buttonResize.addActionListener(this);
    this.m_buttonClose.addActionListener(this);
    
    // Only the header goes into the detail panel here; getDetailContainer adds the RHS later.
    this.m_panelDetail.add(this.m_panelDetailHeader, 
      0, 0, 1, 1, 2, 18, 1.0D, 0.0D, 0, 0, 0, 0);


    ((LWComponent)this.m_panelDatabaseMaster).setBackground(Color.lightGray);
    ((LWComponent)this.m_panelDatabaseMasterHeader).setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
    ((LWComponent)this.m_labelDatabaseMasterHeader).setForeground(UIManager.getColor(LookAndFeel.TEXT_INACTIVE_TEXT));
    ((LWComponent)this.m_labelDatabaseMasterHeader).setFont(new Font("Dialog", 0, 13));
    this.m_panelDatabaseMasterHeader.add(this.m_labelDatabaseMasterHeader, 0, 0, 1, 1, 2, 17, 1.0D, 0.0D, 2, 5, 2, 0);
    this.m_panelDatabaseMaster.add(this.m_panelDatabaseMasterHeader, 0, 0, 1, 1, 2, 18, 1.0D, 0.0D, 0, 0, 0, 0);

    this.m_panelDatabaseMasterWorkarea.add(getLHS(), 0, 1, 1, 1, 1, 18, 1.0D, 1.0D, 0, 0, 0, 0);
    // As in getDetailContainer, the window border ties the framed work area to its header panel.
    OracleWindowBorder border = new OracleWindowBorder(this.m_panelDatabaseMasterWorkarea, this.m_panelDatabaseMasterHeader);
    this.m_panelDatabaseMaster.setBorderPainter(border);
    this.m_panelDatabaseMaster.add(this.m_panelDatabaseMasterWorkarea, 0, 1, 1, 1, 1, 18, 1.0D, 1.0D, 0, 0, 0, 0);
    // A press anywhere on the master header reaches mousePressed, which focuses the tree and so
    // activates the view.
    this.m_panelDatabaseMasterHeader.addMouseListener(this);

    
    // These casts need getContainer to be a VtziExplorerApp; the borrowed toolbar is then hidden.
    setMenuBarView(((VtziExplorerApp)getContainer()).getMenuBarEx());
    setToolBarView(((VtziExplorerApp)getContainer()).getToolBar());
    setCommandAdapterView(((VtziExplorerApp)getContainer()).getCommandAdapter());
    
    ((LWComponent)this.m_toolBar).setVisible(false);

  }
  
  /**
   * This sets the work area straight to 0 by 0, and nothing in this class makes it larger again.
   */
  public void minimizeMasterWorkArea()
  {
    ((Component)this.m_panelDatabaseMasterWorkarea).setSize(0, 0);
  }

  public void mouseClicked(MouseEvent event)
  {
  }
  
  public void mouseEntered(MouseEvent event)
  {
  }
  
  public void mouseExited(MouseEvent event)
  {
  }
  
  /**
   * Of the mouse callbacks, only a press does anything; the rest are empty to satisfy
   * MouseListener.
   */
  public void mousePressed(MouseEvent event)
  {
    ((Component)getTree()).requestFocus();
  }
  
  public void mouseReleased(MouseEvent event)
  {
  }
  
  public void setCommandAdapterView(CommandAdapter commandAdapter)
  {
    this.m_commandAdapter = commandAdapter;
  }
  
  public void setMenuBarView(FrameworkMenuBar menuBar)
  {
    this.m_menuBar = menuBar;
  }
  
  /**
   * false sets the restore state (restore image and BUTTON_RESTORE) and true sets the maximize
   * state, so the next click in actionPerformed takes the matching branch. No workspace call is
   * made here.
   */
  public void setResizeButtonMax(boolean max)
  {
    if (max == false)
    {
      this.m_buttonResize.setImage(this.m_imageRestore);
      this.m_buttonResize.setName("BUTTON_RESTORE");
    }
    else
    {
      this.m_buttonResize.setImage(this.m_imageMaximize);
      this.m_buttonResize.setName("BUTTON_MAX");
    }
  }
  

  public void setToolBarView(ToolBar toolBar)
  {
    this.m_toolBar = toolBar;
  }
}
