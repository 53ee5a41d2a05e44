/*
 * A wizard page showing a left shuttle, a column of add, delete and stop buttons, and a right
 * shuttle, laid out in a grid bag. A hidden copy-data group box sits below them. The add and
 * delete buttons start creation or deletion threads in the shuttles. The shuttles report back
 * through one shared VtzShuttleObjectEventAdapter, which this page joins in its constructor, and
 * its processStarted and processDone switch the cursor, the stop button and the wizard's
 * navigation. The call order is: construct, then saveWizard, then addControls to build and wire
 * the shuttles, then onSelection to load both shuttles from the main wizard's plan id, sessions
 * and server. With no wizard, both add buttons appear and objectModified forwards to the update
 * listener.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtza.VtzaAlterWizard;
import oracle.sysman.vtz.vtzg.VtzgPropagateWizard;

public class VtzShuttlePage extends VtzBaseWizardPage implements ActionListener, VtzShuttleObjectListener, ItemListener
{ 
  private EwtContainer ewtp = null;
  private String m_title;
  GridBagLayout gbl = new GridBagLayout();
  GridBagConstraints gbc = new GridBagConstraints();
  ImageBundle m_vtzImgBundle = new ImageBundle("Vtz");
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  private static MessageBundle m_vtozMsgBundle = new MessageBundle("Vtoz");
  private PushButton addExButton = null;
  private PushButton addDirButton = null;
  private PushButton deleteButton = null;
  private PushButton stopButton;
  private LWCheckbox m_copyData;
  private GroupBoxContainer m_copyDataContainer;
  private VtzLeftShuttle m_lshuttle;
  private VtzRightShuttle m_rshuttle;
  private VtzShuttleWizardPageInterface mainWizard = null;
  private VtzChangeRequestsUpdateListener m_updateListener = null;
  private EwtContainer mainPanel = null;
  private VtzShuttleObjectEventAdapter m_eventAdapter = null;
  private Component m_parentComponent = null;
  private VtzApplication m_theApp;
  
  public VtzShuttlePage(EwtContainer ewtcontainer, String s, VtzBaseWizard vtzbasewizard, VtzApplication vtzapplication)
  {
    // The wizard is passed as the application and also as the parent component used for cursor
    // changes.
    this(ewtcontainer, s, vtzbasewizard, vtzbasewizard, vtzbasewizard);
  }

  public VtzShuttlePage(EwtContainer container, String pageTitle, VtzBaseWizard wizard, VtzApplication vtzApp, Component parentComponent)
  {
    super(container, pageTitle, wizard);  
    m_title = pageTitle;  
    m_theApp = vtzApp;
    m_parentComponent = parentComponent;
    m_eventAdapter = new VtzShuttleObjectEventAdapter(); //has the list of shuttle listener
    this.setVtzShuttleEventAdapter(m_eventAdapter); //calling the Shuttle event function
    // The adapter is new here, so this page is its first listener, and shuttle broadcasts reach
    // processStarted and processDone below.
    this.m_eventAdapter.addVtzShuttleObjectListener(this); //add one more shuttle object listener;
  }

  public void actionPerformed(ActionEvent actionevent)
  {
    // Every action source must be a PushButton, because the cast happens before any comparison.
    PushButton pushbutton = (PushButton)actionevent.getSource();
    if(pushbutton == addExButton)
    {
      // All three action buttons are disabled before the thread starts, so no second creation or
      // deletion can begin. The cancelled flag is cleared so that an earlier stop does not end the
      // new run.
      deleteButton.setEnabled(false);
      addExButton.setEnabled(false);
      addDirButton.setEnabled(false);
      m_lshuttle.setCancelled(false);
      m_lshuttle.creationType(VtzTypeConstants.VTZ_TYPE_EXEMPLAR);
      m_lshuttle.startCreationThread();
    }
    else if(pushbutton == addDirButton)
    {
      deleteButton.setEnabled(false);
      addExButton.setEnabled(false);
      addDirButton.setEnabled(false); 
      m_lshuttle.setCancelled(false);
      m_lshuttle.creationType(VtzTypeConstants.VTZ_TYPE_DIRECTIVE);
      m_lshuttle.startCreationThread();
    }
    else if(pushbutton == deleteButton)
    {
      addDirButton.setEnabled(false);
      addExButton.setEnabled(false);
      deleteButton.setEnabled(false);     
      m_rshuttle.setCancelled(false);
      m_rshuttle.startDeletionThread();
    }
    else if(pushbutton == stopButton)
    {    
      // Both shuttles are marked cancelled, but only the left shuttle also gets
      // stopCreationThread. The right shuttle gets only the flag.
      m_lshuttle.setCancelled(true);
      m_rshuttle.setCancelled(true);
      m_lshuttle.stopCreationThread();      
    }
    else
    { 
      // Any other button, such as wizard navigation, goes to the base page.
      super.actionPerformed(actionevent);
    }
  }

  public void addControls()
  {
    EwtContainer ewtcontainer = null;        
    // The title and image side panel is built only inside a wizard. Otherwise wizardLayout
    // receives null for it.
    if(super.wiz != null)
    {      
      Image image = loadPageImage();
      super.wiz.globalTracker.addImage(image, 1);
      ImageCanvas imagecanvas = new ImageCanvas(image);
      ewtcontainer = new EwtContainer();
      ewtcontainer.setLayout(new BorderLayout());
      MultiLineLabel multilinelabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_title);
      multilinelabel.setAlignment(3);
      multilinelabel.setFont(new Font("Times", 1, 16));
      ewtcontainer.add(multilinelabel, "North");
      ewtcontainer.add(imagecanvas);
    }
    // Both containers must exist before addDataControls, which sets their layouts and fills them.
    ewtp = new EwtContainer();
    mainPanel = new EwtContainer();
    super.wizardLayout(ewtcontainer, addDataControls());
  }
   
  private EwtContainer addDataControls()
  {
    ewtp.setLayout(gbl);
    mainPanel.setLayout(new BorderLayout());
    MultiLineLabel multilinelabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_vtzMsgBundle.getMessage("9246", false));
    multilinelabel.setAlignment(1);
    multilinelabel.setPreferredAspectRatio(multilinelabel.getPreferredAspectRatio() * 2.0F);
    mainPanel.add(multilinelabel, "North");
    // The create methods share the gbc field and reset only some of its settings. For example,
    // gridheight is set only by the left panel and anchor 10 from the center panel carries into
    // the right panel. Reordering these calls would change the constraints.
    createLeftPanel();
    createCenterPanel();
    createRightPanel();
    mainPanel.add(ewtp, "Center");
    m_copyData = new LWCheckbox(m_vtozMsgBundle.getMessage("1003", false));
    m_copyData.addItemListener(this);
    Container container = new EwtContainer();
    container.setLayout(new BorderLayout());
    MultiLineLabel multilinelabel1 = new MultiLineLabel(WordWrapper.getTextWrapper(), m_vtzMsgBundle.getMessage("10474", false));
    multilinelabel1.setAlignment(1);
    multilinelabel1.setPreferredAspectRatio(multilinelabel1.getPreferredAspectRatio() * 2.0F);
    container.add(multilinelabel1, "North");
    m_copyDataContainer = new GroupBoxContainer(m_copyData, container);
    // Hidden by default. Subclasses reach the box and its checkbox through the protected getters.
    m_copyDataContainer.setVisible(false);
    mainPanel.add(m_copyDataContainer, "South");
    // Each shuttle gets the other as its VtzShuttleListener. This needs both shuttles created, so
    // it must follow the create calls.
    m_lshuttle.setShuttleListener(m_rshuttle);
    m_rshuttle.setShuttleListener(m_lshuttle);
    m_lshuttle.setVtzShuttleEventAdapter(m_eventAdapter);  //adding the shuttle objects to listeners list
    m_rshuttle.setVtzShuttleEventAdapter(m_eventAdapter);
    return mainPanel;
  }

  public void addUpdateChangeRequestListener(VtzChangeRequestsUpdateListener vtzchangerequestsupdatelistener)
  {
    m_updateListener = vtzchangerequestsupdatelistener;
  }

  protected void createCenterPanel()
  {
    PushButton pushbutton = null;
    PushButton pushbutton1 = null;
    PushButton pushbutton2 = null;
    PushButton pushbutton3 = null;
    Image image = m_vtzImgBundle.getImage("1396");
    Image image1 = m_vtzImgBundle.getImage("1397");
    Image image2 = m_vtzImgBundle.getImage("1398");
    Image image3 = m_vtzImgBundle.getImage("1399");
    EwtContainer ewtcontainer = new EwtContainer();
    ewtcontainer.setBorderPainter(new FixedBorderPainter(5, 0, 0, 0));
    // Counts the add buttons placed, so the grid has one row for each, plus two for delete and
    // stop. A propagate wizard gives 1 and 3 rows, an alter wizard gives 1 and 3 rows, no wizard
    // gives 2 and 4 rows, and any other wizard gives 0 and 2 rows.
    int i = 0;
    addExButton = new PushButton(image);
    addExButton.setLabel(m_vtzMsgBundle.getMessage("9253", false));
    addExButton.setEnabled(false);
    addExButton.addActionListener(this);
    addDirButton = new PushButton(image1);
    addDirButton.setLabel(m_vtzMsgBundle.getMessage("9254", false));
    addDirButton.setEnabled(false);
    addDirButton.addActionListener(this);
    if(super.wiz instanceof VtzgPropagateWizard || super.wiz == null)
    {
      ewtcontainer.add(addExButton);
      i++;
    }
    if(super.wiz instanceof VtzaAlterWizard || super.wiz == null)
    {
      ewtcontainer.add(addDirButton);
      i++;
    }
    ewtcontainer.setLayout(new GridLayout(i + 2, 1));
    deleteButton = new PushButton(image2);
    deleteButton.setLabel(m_vtzMsgBundle.getMessage("9252", false));
    deleteButton.setEnabled(false);
    deleteButton.addActionListener(this);
    ewtcontainer.add(deleteButton);
    stopButton = new PushButton(image3);
    stopButton.setLabel(m_vtzMsgBundle.getMessage("9251", false));
    stopButton.setEnabled(false);
    stopButton.addActionListener(this);
    ewtcontainer.add(stopButton);
    gbc.gridx = 1;
    gbc.gridy = 0;
    // Weight x 0 keeps the button column at its preferred width. The extra width goes to the two
    // shuttles, which both have weight 1.0.
    gbc.weighty = 100D;
    gbc.weightx = 0.0D;
    gbc.gridwidth = 1;
    // 10 is GridBagConstraints.CENTER and fill 0 is NONE, so the buttons stay unstretched in the
    // middle of the cell.
    gbc.anchor = 10;
    gbc.fill = 0;
    gbc.insets = new Insets(0, 0, 10, 0);
    gbl.setConstraints(ewtcontainer, gbc);
    ewtp.add(ewtcontainer);
  }

  protected void createLeftPanel()
  {
    m_lshuttle = new VtzLeftShuttle(m_theApp);
    m_lshuttle.getLeftPanel().setBorderPainter(UIManager.createGroupBoxPainter(m_vtzMsgBundle.getMessage("9247", false)));
    m_lshuttle.getLeftPanel().getAccessibleContext().setAccessibleName(m_vtzMsgBundle.getMessage("9247", false));
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weighty = 100D;
    gbc.weightx = 1.0D;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    // 18 is NORTHWEST and fill 1 is BOTH, so the left shuttle fills its whole cell.
    gbc.anchor = 18;
    gbc.fill = 1;
    gbc.insets = new Insets(0, 5, 10, 0);
    gbl.setConstraints(m_lshuttle.getLeftPanel(), gbc);
    ewtp.add(m_lshuttle.getLeftPanel());
  }

  protected void createRightPanel()
  {
    // Receives the wizard, which may be null when the page is used outside a wizard.
    m_rshuttle = new VtzRightShuttle(super.wiz);
    m_rshuttle.getRightPanel().setBorderPainter(UIManager.createGroupBoxPainter(m_vtzMsgBundle.getMessage("9248", false)));
    m_rshuttle.getRightPanel().getAccessibleContext().setAccessibleName(m_vtzMsgBundle.getMessage("9248", false));
    gbc.gridx = 2;
    gbc.gridy = 0;
    gbc.weighty = 100D;
    gbc.weightx = 1.0D;
    gbc.gridwidth = 1;
    gbc.fill = 1;
    gbc.insets = new Insets(0, 0, 10, 10);
    gbl.setConstraints(m_rshuttle.getRightPanel(), gbc);
    ewtp.add(m_rshuttle.getRightPanel());
  }

  public void expansionDone(VtzShuttleObjectEvent vtzshuttleobjectevent)
  {
  }

  public void expansionStarted(VtzShuttleObjectEvent vtzshuttleobjectevent)
  {
  }

  public VtzApplication getApp()
  {
    return m_theApp;
  }

  protected LWCheckbox getCopyDataCheckBox()
  {
    return m_copyData;
  }

  protected GroupBoxContainer getCopyDataContainer()
  {
    return m_copyDataContainer;
  }

  public VtzLeftShuttle getLeftShuttle()
  {
    return m_lshuttle;
  }

  public VtzRightShuttle getRightShuttle()
  {
    return m_rshuttle;
  }

  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }

  public VtzShuttleObjectEventAdapter getVtzShuttleEventAdapter()
  {
    return m_eventAdapter;
  }

  public void itemStateChanged(ItemEvent itemevent)
  {
  }

  public void itemsSelectedOnLeftShuttle(VtzShuttleObjectEvent vtzshuttleobjectevent, boolean flag)
  {
    // Selection changes affect the buttons only while no process runs, which is detected by the
    // stop button being disabled. Both add buttons are set even if only one was placed in the
    // panel.
    if(!stopButton.isEnabled())
    {
      addExButton.setEnabled(flag);
      addDirButton.setEnabled(flag);
    }
  }

  public void itemsSelectedOnRightShuttle(VtzShuttleObjectEvent vtzshuttleobjectevent, boolean flag)
  {
    if(!stopButton.isEnabled())
    {
      deleteButton.setEnabled(flag);
    }
  }
 
  public void loadDefaultInitialFields()
  {
    // Needs saveWizard and addControls to have run first, and super.wiz must be non-null for the
    // validate call below.
    m_lshuttle.loadLeftShuttle(mainWizard.getSPlanId(), mainWizard.getSReposSession(), 
                               mainWizard.getSSourceSession(), mainWizard.getSVboServer());
    m_rshuttle.loadRightShuttle(mainWizard.getSPlanId(), mainWizard.getSReposSession(), 
                                mainWizard.getSSourceSession(), mainWizard.getSVboServer());
    mainPanel.validate();
    ewtp.validate();
    super.wiz.validate();
  }

  protected Image loadPageImage()
  {
    return super.wiz.getImageBundle().getImage("2000");
  }

  public void objectModified(VtzShuttleObjectEvent vtzshuttleobjectevent)
  {
    // Forwarded only when the page is outside a wizard and a listener has been set. Inside a
    // wizard, modifications are not reported here.
    if(m_updateListener != null && super.wiz == null)
    {
      m_updateListener.doChangeRequestModifiedAction();
    }
  }

  public void onSelection()
    throws VtzException
  {
    // The title is shown before loading, so it is already visible while the shuttles fill.
    super.onSelection();
    mainWizard.displayTitle(this);
    loadDefaultInitialFields();   
  }

  public void processDone(VtzShuttleObjectEvent vtzshuttleobjectevent)
  {
    // The stop button is disabled before the shuttles recompute their button states, so later
    // selection events can again enable the add and delete buttons.
    setCursors(0);
    stopButton.setEnabled(false);
    m_lshuttle.changeButtonStates();  //changing left shuttle button states
    m_rshuttle.changeButtonStates();  //changing the right shuttle button states
    // Back and Next are restored only inside a wizard. setPrevButton would dereference a null wiz
    // otherwise.
    if(super.wiz != null)
    {
      setPrevButton(true);
      super.setCanAdvance(true);
    }
  }

  public void processStarted(VtzShuttleObjectEvent vtzshuttleobjectevent)
  {
    setCursors(3);
    stopButton.setEnabled(true);
    itemsSelectedOnLeftShuttle(vtzshuttleobjectevent, false);
    itemsSelectedOnRightShuttle(vtzshuttleobjectevent, false);
    if(super.wiz != null)
    {
      // Navigation is blocked so the page cannot be left while a creation or deletion thread runs.
      super.setCanAdvance(false);
      setPrevButton(false);
    }
  }

  /**
   * Must be called before onSelection, which reads the plan id, sessions and server from this
   * object.
   */
  public void saveWizard(VtzShuttleWizardPageInterface vtzshuttlewizardpageinterface)
  {
    mainWizard = vtzshuttlewizardpageinterface;
  }

  private void setCursors(int i)
  {
    VtxWindowsUtil.setCursor(i, m_parentComponent);
    // Cursor type 0 is java.awt.Cursor's default cursor, which keeps the stop button's pointer
    // normal whatever the rest of the window shows.
    stopButton.setCursor(new Cursor(0));
  }

  public void setPrevButton(boolean flag)
  {
    super.wiz.showHidePages(this, flag);
  }

  /**
   * The shuttles receive the adapter only in addDataControls, so replacing it after addControls
   * leaves them on the old one.
   */
  public void setVtzShuttleEventAdapter(VtzShuttleObjectEventAdapter vtzshuttleobjecteventadapter)
  {
    m_eventAdapter = vtzshuttleobjecteventadapter;
  }
}
