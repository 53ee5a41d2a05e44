/*
 * Builds a history view made of a lower master panel, which holds the inherited left-hand tree,
 * and an upper detail panel, which holds the inherited right-hand container, and hands both to an
 * explorer workspace. init must run before the view is used: it lays out the headers and borders,
 * registers the focus and mouse listeners, and takes the menu bar, toolbar and command adapter
 * from the explorer app. When the tree gains focus, the view restyles its header as active,
 * becomes the app's active view and pushes a freshly built detail panel into the workspace. Losing
 * focus restores the inactive style. Maximize, restore and close requests go to the workspace, and
 * focus then returns to the tree.
 */
package oracle.sysman.vtz.vtzi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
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
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.vtaGallery.appComponent.VTAMDComp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzp.VtzpDbComponent;

public class VtziHistoryView extends VtzpDbComponent implements
    VtziExplorerView,
    FocusListener,
    MouseListener,
    VtziButtonListener
{
  /**
   * Owning workspace, dereferenced by the constructor, so it must be non-null; it receives close,
   * command, maximize and restore requests and the detail panel.
   */
  VtziExplorerWorkspace m_vtziExplorerWorkspace;

  // upper panel
  VtziGridPanel m_panelDetailHeader = new VtziGridPanel();
  /**
   * Row 0 holds the detail header and row 1 holds whichever right-hand container
   * getDetailContainer last installed.
   */
  VtziGridPanel m_panelDetail = new VtziGridPanel();
  LWLabel m_labelDetailHeader = new LWLabel("History View: Record of Dictionary Management");

  // lower panel
  VtziGridPanel m_panelHistoryMaster = new VtziGridPanel();
  /**
   * Created at zero size; it holds the left-hand tree, and minimizeMasterWorkArea shrinks it back
   * to 0x0.
   */
  VtziGridPanel m_panelHistoryMasterWorkarea = new VtziGridPanel( new Dimension(0, 0));
  VtziGridPanel m_panelHistoryMasterHeader = new VtziGridPanel();
  LWLabel m_labelHistoryMasterHeader = new LWLabel("History");
  private VtziButtonToolbar m_toolbarToggle = null;

  /**
   * Only one right-hand container may occupy row 1 of the detail panel, so the previous one is
   * removed before a new one is added.
   */
  EwtContainer m_ewtContainerRHSCurrent; // needed to keep track of current.
  protected CommandAdapter  m_commandAdapter;
  protected FrameworkMenuBar m_menuBar;
  protected ToolBar  m_toolBar;

  /**
   * Both checkboxes go into the View > Show submenu; only the History state is refreshed, from the
   * workspace, when the tree gains focus.
   */
  private CheckboxMenuCommandItem m_menuItemCheckboxHistory
    = new CheckboxMenuCommandItem(0, "History");
  private CheckboxMenuCommandItem m_menuItemCheckboxDatabases
    = new CheckboxMenuCommandItem(1, "Databases");

  /**
   * The inherited client field is taken from the workspace so that this view shares the
   * workspace's client component.
   */
  public  VtziHistoryView(WebApplication ymApplication,
                          VtziExplorerWorkspace vtziExplorerWorkspace, VtzApplication vtzApp)
  {
    super(ymApplication, vtzApp);
    m_client = vtziExplorerWorkspace.getClientComponent();
    m_vtziExplorerWorkspace = vtziExplorerWorkspace;
  }

  public void closeView()
  {
    m_vtziExplorerWorkspace.closeHistoryView();
  }
  
  /**
   * The superclass handles the command first, then the workspace sees the same event.
   */
  public void commandIssued(CommandEvent event)
  {
    super.commandIssued(event);    
    m_vtziExplorerWorkspace.commandIssued(event);    
  }
  /**
   * Only focus on the tree counts; focus events from other components pass to the superclass
   * alone.
   */
  public void focusGained(FocusEvent event)
  {
    super.focusGained(event);
    // make upper and lower panels appear active when they gain focus.
    if (event.getComponent() == getTree())
    {
      m_panelHistoryMasterHeader.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
      m_menuItemCheckboxHistory.setState(m_vtziExplorerWorkspace.isHistoryVisible());
      m_labelHistoryMasterHeader.setForeground(Color.white);

      ((VtziExplorerApp)getContainer()).setActiveView(this);
      m_labelHistoryMasterHeader.setFont(new Font("DIALOG", Font.BOLD, 14));
      if (m_vtziExplorerWorkspace != null)
      {
        // A new detail panel is built each time the tree gains focus, so the workspace always
        // shows the current right-hand container.
        m_vtziExplorerWorkspace.setDetailsContainer ( getDetailContainer() ,"");      
      }
    }

  }

  /**
   * Mirrors the inactive styling that init applies at startup (light header, plain 13-point font,
   * inactive text colour), but only for the tree's own focus events.
   */
  public void focusLost(FocusEvent event)
  {
    super.focusLost(event);

    // make upper and lower panels appear inactive when they lose focus.
    if (event.getComponent() == getTree())
    {
      m_panelHistoryMasterHeader.setBackground(UIManager.getColor(
        LookAndFeel.LIGHT_LOOK));
      m_labelHistoryMasterHeader.setFont(new Font("DIALOG", Font.PLAIN, 13));
      m_labelHistoryMasterHeader.setForeground(UIManager.getColor(
        LookAndFeel.TEXT_INACTIVE_TEXT));
    }
  }

  /**
   * Inserts a View menu after the first base menu. Worked example: with base [File, Edit, Help],
   * plus has length 4; at inx 0 File goes to slot 0, at inx 1 View goes to slot 1 and out moves on
   * so Edit lands in slot 2, and Help lands in slot 3.
   */
  protected LWMenu[] generateMenus()
  {
    LWMenu[] base = super.generateMenus();
    LWMenu[] plus = new LWMenu[base.length + 1];
    int inx = 0;
    int out = 0;
    while (inx < plus.length - 1)
    {
      if (inx == 1) // view menu
      {
        plus[out] = new LWMenu("View", new LWPopupMenu());
        LWMenu showSubMenu = new LWMenu("Show", new LWPopupMenu());
        showSubMenu.getSubMenu().add(m_menuItemCheckboxDatabases);
        showSubMenu.getSubMenu().add(m_menuItemCheckboxHistory);
        plus[out].getSubMenu().add(showSubMenu);

        out++;
      }
      plus[out] = base[inx];
      inx++;
      out++;
    }
    return plus;
  }

  public CommandAdapter getCommandAdapterView()
  {
    return (m_commandAdapter);
  }

  /**
   * Narrows the result to the explorer app; any other container type makes this cast throw
   * ClassCastException.
   */
  public WebApplication getContainer()
  {
    return ((VtziExplorerApp) super.getContainer());
  }

  /**
   * Takes the right-hand container, replaces the previous one in row 1 so that it fills both
   * directions, and links it to the header through a window border painter before returning the
   * whole detail panel.
   */
  public EwtContainer getDetailContainer()
  {
    EwtContainer ewtContainer = ( (VTAMDComp) this).getRHS();
    if (m_ewtContainerRHSCurrent != null)
    {
      m_panelDetail.remove(m_ewtContainerRHSCurrent);
    }
    m_panelDetail.add(ewtContainer, 0, 1, 1, 1, GridBagConstraints.BOTH,
                      GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);
    m_ewtContainerRHSCurrent = ewtContainer;
    OracleWindowBorder border = new OracleWindowBorder(ewtContainer,
      m_panelDetailHeader);
    m_panelDetail.setBorderPainter(border);
    return m_panelDetail;
  }

  public EwtContainer getMasterContainer()
  {
    return m_panelHistoryMaster;
  }

  public FrameworkMenuBar getMenuBarView()
  {
    return (m_menuBar);
  }

  public ToolBar getToolBarView()
  {
    return (m_toolBar);
  }

  /**
   * The focus listener is added to the tree only after super.init returns; later steps cast the
   * container to the explorer app.
   */
  public void init()
  {
    super.init();
    getTree().addFocusListener(this);
    
    m_labelDetailHeader.setForeground(Color.white);
    m_labelDetailHeader.setBackground(UIManager.getColor(LookAndFeel.
      DARK_LOOK));
    m_panelDetailHeader.setBackground(UIManager.getColor(LookAndFeel.
      DARK_LOOK));
    m_panelDetail.setBackground(UIManager.getColor(LookAndFeel.
      DARK_LOOK));

    m_labelDetailHeader.setFont(new Font("Dialog", Font.BOLD, 17));
    m_panelDetailHeader.setBorder(new FrameBorder(2,
      InsetFramePainter.getFramePainter()));
    // The label stretches horizontally in column 0, anchored west.
    m_panelDetailHeader.add(m_labelDetailHeader, 0, 0, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                            1.0, 1.0, 0, 0, 0, 0);

    // Zero vertical weight keeps the header at its preferred height, so row 1 takes all the extra
    // space.
    m_panelDetail.add(m_panelDetailHeader, 0, 0, 1, 1,
                      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                      1.0, 0.0, 0, 0, 0, 0);

    // bottom panels setup.
    m_panelHistoryMaster.setBackground(Color.lightGray);
    m_panelHistoryMasterHeader.setBackground(UIManager.getColor(
      LookAndFeel.LIGHT_LOOK));
    m_labelHistoryMasterHeader.setForeground(UIManager.getColor(
      LookAndFeel.TEXT_INACTIVE_TEXT));
    m_labelHistoryMasterHeader.setFont(new Font("DIALOG", Font.PLAIN, 13));
    m_panelHistoryMasterHeader.add(m_labelHistoryMasterHeader, 0, 0, 1, 1,
                                   GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.WEST, 1.0, 0.0, 0, 0,
                                   0,
                                   0);

    // create toggle button toolbar
    m_toolbarToggle = new VtziButtonToolbar(this,true);
    m_toolbarToggle.addButtonListener(this);
    // customize toggle button toolbar properties.
    final int InsetPixel = 0;
    // The toggle toolbar sits right of the label, anchored east, with an 18-pixel right inset and
    // no other inset.
    m_panelHistoryMasterHeader.add(m_toolbarToggle, 1, 0, 2, 0, 0,
                                   GridBagConstraints.EAST,
                                   0.0, 0.0, InsetPixel, InsetPixel,
                                   InsetPixel, 18);

    // A mouse press on the header moves focus to the tree, which triggers the active styling.
    m_panelHistoryMasterHeader.addMouseListener(this);

    m_panelHistoryMaster.add(m_panelHistoryMasterHeader, 0, 0, 1, 1,
                           GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 0, 0);

    // The border painter joins the work area and the header into one framed window.
    OracleWindowBorder border = new OracleWindowBorder(
      m_panelHistoryMasterWorkarea, m_panelHistoryMasterHeader);
    m_panelHistoryMaster.setBorderPainter(border);

    m_panelHistoryMasterWorkarea.add( ( (VTAMDComp) this).getLHS(), 0, 0, 1, 1,
                                    GridBagConstraints.BOTH,
                                    GridBagConstraints.NORTHWEST, 1.0, 1.0, 0,
                                    0,
                                    0, 0);

    m_panelHistoryMaster.add(m_panelHistoryMasterWorkarea, 0, 1, 1, 1,
                           GridBagConstraints.BOTH,
                           GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);

    // The menu bar, toolbar and command adapter all come from the explorer app; the toolbar is
    // then hidden.
    setMenuBarView(((VtziExplorerApp)getContainer()).getMenuBarEx());
    setToolBarView(((VtziExplorerApp)getContainer()).getToolBar());
    setCommandAdapterView( ( (VtziExplorerApp) getContainer()).getCommandAdapter());
    m_toolBar.setVisible(false);
    // Overrides the inactive foreground set earlier, so the label starts white while its font and
    // header background stay in the inactive style.
    m_labelHistoryMasterHeader.setForeground(Color.white);

  }

  /**
   * Switches the toggle to its restore image, has the workspace maximize this view, and puts focus
   * back on the tree.
   */
  public void maxView()
  {
    m_toolbarToggle.showRestoreImage();
    m_vtziExplorerWorkspace.MaximizeHistoryView();
    getTree().requestFocus();
  }

  public void minimizeMasterWorkArea()
  {
    m_panelHistoryMasterWorkarea.setSize(0, 0);
  }

  public void mouseClicked(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  /**
   * Pressing on the header sends focus to the tree.
   */
  public void mousePressed(MouseEvent e)
  {
    getTree().requestFocus();
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  /**
   * Switches the toggle back to its maximize image and has the workspace restore the normal
   * layout.
   */
  public void restoreView()
  {
    m_toolbarToggle.showMaxImage();
    m_vtziExplorerWorkspace.RestoreHistoryView();
    getTree().requestFocus();
  }

  public void setCommandAdapterView(CommandAdapter oracleCmdAdapter)
  {
    m_commandAdapter = oracleCmdAdapter;
  }

  public void setMenuBarView(FrameworkMenuBar menuBar)
  {
    m_menuBar = menuBar;

  }

  public void setResizeButtonMax(boolean bMax)
  {
    m_toolbarToggle.showMaxImage();
  }

  public void setToolBarView(ToolBar toolBar)
  {
    m_toolBar = toolBar;
  }

}
