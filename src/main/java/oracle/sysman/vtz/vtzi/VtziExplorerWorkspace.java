/*
 * Builds the explorer window, with three tree views (repository, history, database) nested in
 * splitters and a detail panel beside them, and handles the menu commands that show or hide two of
 * those views. The constructor places repository and history in splitter 1, wraps that with the
 * database view in splitter 2, puts the result on the left of the main splitter and the detail
 * panel on its right, then hides history and database. The Maximize methods record both divider
 * positions before moving one, and the Restore methods put a saved position back. A listener on
 * splitter 1 clears the history-maximized flag once that divider is dragged rightward.
 */
package oracle.sysman.vtz.vtzi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtz.VtzApp;

/**
 * VtziExplorerWorkspace is the class containing the GUI for the VtziExplorerApp 
 * interface.
 *
 */
public class VtziExplorerWorkspace extends EwtComponent
  implements Displayable, CommandListener, ImageLoader,
      ComponentListener, PropertyChangeListener
{
  /**
   * Set from VtzApp.getEMClient() in the constructor; init casts it to Client to read the session
   * user and domain for the window title.
   */
  VTADbClientComponent m_client = null;
  VtziSplitter m_splitterMain;
  VtziSplitter m_splitterMaster1;
  VtziSplitter m_splitterMaster2;
  VtziExplorerView m_vtziExplorerViewCurrent;
 
  /**
   * The container now shown in m_panelDetail; null until the constructor's first
   * setDetailsContainer call.
   */
  EwtContainer m_containerDetailsCurrent;
  /**
   * Holds splitter 1 (repository and history); m_componentMasterOptional holds splitter 2, whose
   * left side is this component.
   */
  EwtComponent m_componentMaster = new EwtComponent();
  EwtComponent m_componentMasterOptional = new EwtComponent();
  VtziGridPanel m_panelRepositoryDetail = new VtziGridPanel();
  VtziGridPanel m_panelHistoryDetail = new VtziGridPanel();
  VtziGridPanel m_panelDatabaseDetail = new VtziGridPanel();

  VtziGridPanel m_panelDetail = new VtziGridPanel();
  VtziGridPanel m_panelMaster = new VtziGridPanel();

  VtziExplorerApp m_vtziExplorerApp;

  private ImageBundle m_vtaImgBundle;
  private ImageBundle m_vtzImgBundle;

  private VtziRepositoryView    m_vtziRepositoryView;
  private VtziHistoryView    m_vtziHistoryView;
  private VtziDatabaseView    m_vtziDatabaseView;

  /**
   * Both flags start true, but the constructor ends by closing both views, so after construction
   * they are false.
   */
  private boolean m_bHistoryVisible = true;
  private boolean m_bDatabaseVisible = true;

  /**
   * Divider positions recorded by saveCurrentViewLocations; they stay 0 until some Maximize method
   * runs.
   */
  private int m_splitter1Pos = 0;
  private int m_splitter2Pos = 0;

  /**
   * Set only by MaximizeHistoryView and cleared in propertyChange when the splitter 1 divider
   * moves right.
   */
  private boolean m_HistoryViewMaximized = false;

  /** Constructor.
   */
  public VtziExplorerWorkspace(VtziExplorerApp vtziExplorerApp)
  {
    m_vtziExplorerApp = vtziExplorerApp;
    setLayout(new BorderLayout());

    m_vtaImgBundle = new ImageBundle(this, "Vta");
    m_client = (VTADbClientComponent)VtzApp.getEMClient();

  //////////////////////////////////////////////
  // init view
  //////////////////////////////////////////////
    m_vtziRepositoryView = new VtziRepositoryView(m_vtziExplorerApp, this, m_vtziExplorerApp);
    // Each view is initialised before its master or detail container is placed in a splitter
    // below.
    m_vtziRepositoryView.init();
    ((VtziExplorerApp) getContainer()).initMenuBar();
    ((VtziExplorerApp) getContainer()).initCommandAdapter();
    ((VtziExplorerApp) getContainer()).initToolBar();
    m_vtziHistoryView = new VtziHistoryView(m_vtziExplorerApp, this, m_vtziExplorerApp);
    m_vtziHistoryView.init();
    ((VtziExplorerApp) getContainer()).initMenuBar();
    ((VtziExplorerApp) getContainer()).initCommandAdapter();
    ((VtziExplorerApp) getContainer()).initToolBar();

    // The database view is built with two arguments, unlike the other two views.
    m_vtziDatabaseView = new VtziDatabaseView(m_vtziExplorerApp, this);
    m_vtziDatabaseView.init();

    //////////////////////////////////////////////
    // Create the main split container
    //////////////////////////////////////////////
    m_splitterMain = new VtziSplitter(m_vtziExplorerApp);
    m_splitterMain.initClient();
    m_splitterMain.getSplitter().setContinuousLayout(false);
    
    m_vtziExplorerApp.getSize();
    m_splitterMain.getSplitter().setSizeRatio(0.4);


    //////////////////////////////////////////////
    // Create the master split container for tree and listview
    //////////////////////////////////////////////
    m_splitterMaster1 = new VtziSplitter(m_vtziExplorerApp, false);
    m_splitterMaster1.initClient();
    m_splitterMaster1.getSplitter().setContinuousLayout(false);
    m_splitterMaster2 = new VtziSplitter(m_vtziExplorerApp, false);
    m_splitterMaster2.initClient();
    m_splitterMaster2.getSplitter().setContinuousLayout(false);

    //////////////////////////////////////////////
    // Create the two right panels
    //////////////////////////////////////////////
    m_componentMaster.setLayout(new BorderLayout());
    m_componentMasterOptional.setLayout(new BorderLayout());

    // m_containerDetailsCurrent is still null here, so nothing is removed and the repository
    // detail becomes the first detail shown.
    setDetailsContainer(m_vtziRepositoryView.getDetailContainer(), "");

    m_componentMaster.add(m_splitterMaster1);
    // Repository is the left side of splitter 1 and history the right, so the Maximize positions
    // below move the divider toward one side or the other.
    m_splitterMaster1.setLeftPanel(m_vtziRepositoryView.getMasterContainer());
    m_splitterMaster1.setRightPanel(m_vtziHistoryView.getMasterContainer());

    //////////////////////////////////////////////
    // Create a panel containing repository view and database views
    //////////////////////////////////////////////
    m_componentMasterOptional.add(m_splitterMaster2);
    // Nesting: splitter 2's left side is m_componentMaster, which already contains splitter 1, so
    // the database view sits to the right of both other views.
    m_splitterMaster2.setLeftPanel(m_componentMaster);
    m_splitterMaster2.setRightPanel(m_vtziDatabaseView.getMasterContainer());

    //////////////////////////////////////////////
    // Add the 2 panels to the main split container
    //////////////////////////////////////////////
    m_panelMaster.add(m_componentMasterOptional, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, 5, 5, 5, 5);

    // The master side is wrapped in m_panelMaster with 5-pixel insets on every edge, while the
    // detail side is m_panelDetail.
    m_splitterMain.setLeftPanel(m_panelMaster);
    m_splitterMain.setRightPanel(m_panelDetail);

    // Registers this workspace as a component listener on the frame, although its four handlers
    // below do nothing.
    getContainer().getFrame().addComponentListener(this);
    // Only splitter 1 is watched, since it is the divider the history maximize moves.
    m_splitterMaster1.getSplitter().addPropertyChangeListener(this);

    //////////////////////////////////////////////
    // add client to workspace
    //////////////////////////////////////////////
    add(m_splitterMain);
    // Runs after the splitters are filled because closing hides the parent of each master
    // container, which only exists once setLeftPanel/setRightPanel has placed it.
    closeHistoryView();
    closeDatabaseView();
  }

  /**
   * Unlike MaximizeHistoryView, this does not set m_HistoryViewMaximized, so propertyChange does
   * not react to it.
   */
  public void MaximizeDatabaseView()
  {
      saveCurrentViewLocations();
      // Moves splitter 2, where the database view sits on the right.
      m_splitterMaster2.getSplitter().setSplitterPosition(0);
      m_splitterMaster2.validate();
      
      m_vtziHistoryView.setResizeButtonMax(true);
      m_vtziRepositoryView.setResizeButtonMax(true);
      m_vtziDatabaseView.getTree().requestFocus();
  }

  public void MaximizeHistoryView()
  {
      saveCurrentViewLocations();
      m_HistoryViewMaximized = true;
      // Position 0 moves the splitter 1 divider to its left edge, giving the history side the
      // whole width.
      m_splitterMaster1.getSplitter().setSplitterPosition(0);
      m_splitterMaster1.validate();

      m_vtziRepositoryView.setResizeButtonMax(true);
      m_vtziHistoryView.getTree().requestFocus();

  }

  public void MaximizeRepositoryView()
  {
      saveCurrentViewLocations();
      // 5000 pushes the divider toward the right edge so the repository side fills splitter 1;
      // this does not set m_HistoryViewMaximized.
      m_splitterMaster1.getSplitter().setSplitterPosition(5000);
      m_splitterMaster1.validate();

      m_vtziHistoryView.setResizeButtonMax(true);
      m_vtziRepositoryView.getTree().requestFocus();

  }

  /**
   * The Restore methods return the splitter they manage to the last saved position; with nothing
   * saved yet it is 0, the history- or database-maximized layout.
   */
  public void RestoreDatabaseView()
  {
     m_splitterMaster2.getSplitter().setSplitterPosition(m_splitter2Pos);
	 m_splitterMaster2.validate();
  }

  public void RestoreHistoryView()
  {
     m_splitterMaster1.getSplitter().setSplitterPosition(m_splitter1Pos);
	 m_splitterMaster1.validate();
  }

  public void RestoreRepositoryView()
  {
     // Uses the same saved value as RestoreHistoryView, because the repository and history
     // maximize methods both move splitter 1.
     m_splitterMaster1.getSplitter().setSplitterPosition(m_splitter1Pos);
	 m_splitterMaster1.validate();
  }


  /** Hides the database view.
  */
  public void closeDatabaseView()
  {
      m_bDatabaseVisible = false;
      // Hides the master container's parent rather than the container itself, so the whole
      // splitter slot disappears.
      m_vtziDatabaseView.getMasterContainer().getParent().setVisible(false);

	  //if this is the current active view then set focus to repository view
      if(((VtziExplorerApp) getContainer()).getActiveView() == m_vtziDatabaseView)
      {
         m_vtziRepositoryView.getTree().requestFocus();
      }
  }

  /** Hides the history view.
  */
  public void closeHistoryView()
  {
      m_bHistoryVisible = false;
      m_vtziHistoryView.getMasterContainer().getParent().setVisible(false);

	  //if this is the current active view then set focus to repository view
      if(((VtziExplorerApp) getContainer()).getActiveView() == m_vtziHistoryView)
      {
         m_vtziRepositoryView.getTree().requestFocus();
      }
  }



  /** commandIssued method comment.
   * Handle menu and toolbar commands
  */
  public void commandIssued(CommandEvent event)
  {
    CheckboxMenuCommandItem cmci;
    ((WebApplication)m_vtziExplorerApp).showStatus(event.getCommand());

    // Id 0 toggles history and id 1 toggles database, following the checkbox state; any other id
    // only shows the status text. The source must be a CheckboxMenuCommandItem, or the cast
    // throws.
    switch(event.getCommandId())
    {
      case 0: cmci = (CheckboxMenuCommandItem)event.getSource();
              if(cmci.getState()) showHistoryView();
              else closeHistoryView();
              break;

      case 1: cmci = (CheckboxMenuCommandItem)event.getSource();
              if(cmci.getState()) showDatabaseView();
              else closeDatabaseView();
              break;
    }
  }



  /**
   * componentHidden method comment.
   */
  public void componentHidden(ComponentEvent event) {}



    /**
     * componentMoved method comment.
     */
    public void componentMoved(ComponentEvent event) {}



  /**
   * componentResized method comment.
   */
  public void componentResized(ComponentEvent event) 
    {
    }



  /**
   * componentShown method comment.
   */
  public void componentShown(ComponentEvent event) {}
  

  /** Nothing to clean up here.
   */
  public void destroy()
  {}

  public VTADbClientComponent getClientComponent()
  {
     return m_client;
  }


  /**
   * getContainer method comment.
   */
  public WebApplication getContainer() {
    // The many casts of getContainer() to VtziExplorerApp rely on this returning the app passed to
    // the constructor.
    return m_vtziExplorerApp;
  }

  /**
   * getDisplay method comment.
   */
  public Component getDisplay() {
    return this;
  }

/** getImage method comment. 
 * Get the image from the WebApplication
*/
public Image getImage(URL url)
{
  return ((WebApplication)m_vtziExplorerApp).getImage(url);
}

  /** Get the current master window size after the form is displayed.
   * @return the current size of the form as a Dimension object.
   */
  private Dimension getMasterSize()
  {
    return m_panelMaster.getSize();
  }

  public VtziRepositoryView getRepositoryView()
  {
      return m_vtziRepositoryView;
  }

  /** init method comment.*/
  public void init()
  {
    ((WebApplication)m_vtziExplorerApp).showStatus("Initializing...");

    // The title image is added only when the bundle returns one; a null image is skipped.
    Image titlebmp = m_vtaImgBundle.getImage("1504");
    if (titlebmp != null)
      ((WebApplication)m_vtziExplorerApp).addTitleAreaImage(titlebmp);

    ((WebApplication)m_vtziExplorerApp).showStatus("Press F1 for Help");
	// Builds the window title as this prefix followed by user@domain from the client session.
	StringBuffer appName = new StringBuffer("Oracle Change Manager Explorer ");
	appName.append(((Client)m_client).getSessionUsername()).append("@").append(((Client)m_client).getDomainName());
	m_vtziExplorerApp.setApplicationName(appName.toString());
    ((WebApplication)m_vtziExplorerApp).setStatusBarVisible(true);
    ((VtziExplorerApp) getContainer()).initMenuBar();
    ((VtziExplorerApp) getContainer()).initCommandAdapter();
    ((VtziExplorerApp) getContainer()).initToolBar();

	// send focus to repository view
    ((VtziExplorerApp) getContainer()).setActiveView(m_vtziRepositoryView);

	// A synthetic FOCUS_GAINED event for the repository tree is posted on the system event queue,
	// so it is delivered later on the event thread rather than while init is still running.
	java.awt.event.FocusEvent focusEvent = new java.awt.event.FocusEvent(m_vtziRepositoryView.getTree(),
		java.awt.event.FocusEvent.FOCUS_GAINED);
    java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(focusEvent);

	// A synthetic MOUSE_PRESSED at (0,0) with click count 1 is posted after the focus event and
	// queued in the same way.
	java.awt.event.MouseEvent mouseEvent = new java.awt.event.MouseEvent(m_vtziRepositoryView.getTree(),
		java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0, 1, false);
	java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(mouseEvent);

  }

  /** Whether the database view is visible.
   */
  public boolean isDatabaseVisible()
  {
      return m_bDatabaseVisible;
  }

  /////////////////////////////////////////////////////////////
  // Interface implementation
  /////////////////////////////////////////////////////////////
  /**
  Exit is always allowed from the workspace.
  *
  * @return  true
  */
  public boolean isExitAllowed() {
    return(true);
  }

  /** Whether the history view is visible.
   */
  public boolean isHistoryVisible()
  {
      return m_bHistoryVisible;
  }

  /**
   * Property change listener for splitter left panel resizing
   */
  public void propertyChange(PropertyChangeEvent event)
  {
      // Assumes the splitter reports Integer old and new positions; a null or a value of another
      // type would throw here.
      Integer oldPos = (Integer)event.getOldValue();
	  Integer newPos = (Integer)event.getNewValue();
	  // Example: MaximizeHistoryView puts the divider at 0; dragging it to 200 makes new greater
	  // than old, so the history button is reset and the flag cleared. A move to the left leaves
	  // the flag set.
	  if((m_HistoryViewMaximized) && (newPos.intValue() > oldPos.intValue()))
      {
         m_vtziHistoryView.setResizeButtonMax(true);
		 m_HistoryViewMaximized = false;
      }
  }

  /** Remembers the current splitter positions.
  */
  private void saveCurrentViewLocations()
  {
      // Called first by every Maximize method, so both positions reflect the layout as it was just
      // before the divider moves.
      m_splitter1Pos = m_splitterMaster1.getSplitter().getSplitterPosition();
      m_splitter2Pos = m_splitterMaster2.getSplitter().getSplitterPosition();
  }

  public void setDetailsContainer(EwtContainer ecNewDetails, String sKey)
  {


      // The previous detail is removed first so only one container occupies cell (0,0); passing
      // the current container again removes it and then adds it back.
      if (m_containerDetailsCurrent != null)
          m_panelDetail.remove(m_containerDetailsCurrent);

      // The detail fills its cell in both directions with weight 1.0 and insets of 5 on the top,
      // left and bottom and 0 on the right.
      m_panelDetail.add(ecNewDetails, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, 5, 5, 5, 0);
      m_panelDetail.validate();
      m_containerDetailsCurrent = ecNewDetails;
  }


  public void showDatabaseView()
  {
      // The previous state is not checked; this sets the flag, shows the parent hidden by
      // closeDatabaseView and moves focus to the database tree.
      m_bDatabaseVisible = true;
      m_vtziDatabaseView.getMasterContainer().getParent().setVisible(true);
      m_vtziDatabaseView.getTree().requestFocus();
  }

  public void showHistoryView()
  {
      m_bHistoryVisible = true;
      // This mirrors closeHistoryView, restoring the same parent it hid.
      m_vtziHistoryView.getMasterContainer().getParent().setVisible(true);
      m_vtziHistoryView.getTree().requestFocus();
  }

}
