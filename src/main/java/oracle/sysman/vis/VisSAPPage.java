/*
 * Shows a page for the tree item's target: a group with a traffic-light SAP state and either
 * instance labels or an error, an info line, and a group with the agent version and OS of the
 * target's node. onCreatePage builds every panel once and looks up the node. initializePage then
 * fills in the agent and OS data, puts a working image in the SAP area, and either starts a
 * VisGetSAPInfoJob or reports a status at once. updatePageWithSAPInfo takes one of the SAP_PAGE_
 * codes and swaps the SAP area to an instance list or an error layout. It also clears the flag
 * that keeps refreshes from overlapping.
 */
package oracle.sysman.vis;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeStatusDetails;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vtcv.VtcvUserPrefCmdListener;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VisSAPPage extends PropertyPage implements ActionListener
{
  /**
   * Kept only so onCreatePage can build the image bundle that initializePage and the traffic
   * lights draw from.
   */
  private ImageLoader m_imgLoader;
  private TreeItem m_item;

  /**
   * Replaced in onCreatePage by a bundle built on m_imgLoader, so images are loaded from the
   * bundle made there.
   */
  private ImageBundle m_imgBundle = ImageBundle.getImageBundle("Vis");

  private static MessageBundle m_msgBundle =
      MessageBundle.getMessageBundle("Vis");

  private Image infoGif;
  private Image trafficRedImage;
  private Image trafficGreenImage;
  private Image SAPStateImage;
  private Image workingImage;

  /**
   * Nesting: SAPInfoContainerPanel holds SAPStatusPanel (image plus SAPStatusLabelPanel) and
   * SAPMainPanel, and SAPMainPanel holds either SAPInfoPanel or noSAPInfoPanel.
   * agentNodeInfoContainerPanel holds agentInfoPanel and osMainPanel, which takes osInfoPanel or
   * noOsInfoPanel.
   */
  private EwtContainer infoPanel,
                               agentInfoPanel, agentNodeInfoContainerPanel,
                               osInfoPanel, osMainPanel, noOsInfoPanel,
                               SAPInfoContainerPanel, SAPInfoPanel,
                               SAPMainPanel, SAPStatusPanel,SAPStatusLabelPanel,
                               noSAPInfoPanel, imagePanel, workingImagePanel;

  private ImageCanvas SAPStateImageCanvas, workingImageCanvas;

  private GridBagLayout gridBag;

  private LWLabel infoLabel,
                          agentVersionLabel, agentVersionField,
                          osNameLabel, osNameField, osVersionLabel, osVersionField,
                          downLabel, upLabel, middleLabel;

  private MultiLineLabel osInfoErrorLabel,
                                 SAPInfoErrorLabel;

  private LWButton detailsButton, updateCredentialsButton;

  private ClientRuntime m_cltRT;
  private String m_targetName, m_targetType;
  private TargetManager m_targetMgr;
  private Target m_target, m_node;

  /**
   * Set by initializePage and cleared only at the end of updatePageWithSAPInfo.
   */
  private boolean alreadyRefreshing = false;
  /**
   * Text shown after message 80 when the details button is pressed. It is set from the node lookup
   * failure in onCreatePage or from the brief error given to layoutNoSAPInfoPanel.
   */
  private String m_messageInsidePopup = null;


  /**
   * Status codes passed to updatePageWithSAPInfo; each picks the message and layout used for the
   * SAP area.
   */
  public static final int SAP_PAGE_ERROR                    = 0;
  public static final int SAP_PAGE_SAP_UP                   = 1;
  public static final int SAP_PAGE_SAP_DOWN                 = 2;
  public static final int SAP_PAGE_AGENT_DOWN               = 3;
  public static final int SAP_PAGE_WRONG_CREDENTIALS        = 4;
  public static final int SAP_PAGE_OLD_AGENT_VERSION        = 5;

  /**
   * Only the title (message 71), loader and item are set here; no component exists until
   * onCreatePage runs.
   */
  public VisSAPPage(ImageLoader imgLoader, TreeItem item)
  {
    super(m_msgBundle.getMessage("71"));
    m_imgLoader = imgLoader;
    m_item = item;
  }

  /**
   * Both buttons share this listener and are told apart by identity of the event source.
   */
  public void actionPerformed(ActionEvent evt) {
    if (evt.getSource() == detailsButton) {
      // The popup text is message 80 with the last stored brief error appended, so it shows the
      // message saved by the most recent error layout that had one.
      AppAlert alert =
        new AppAlert(getFrame(), (m_msgBundle.getMessage("80") +
        m_messageInsidePopup), 2, 1);
      alert.setDefaultButton(1);
      alert.runAlert();

    }
    else if (evt.getSource() == updateCredentialsButton) {
      // A fresh listener is made per click and handed command 1431 with this page as the event
      // source.
      VtcvUserPrefCmdListener utilListener = 
        new VtcvUserPrefCmdListener();
      utilListener.commandIssued(
        new CommandEvent(this, 1431));
    }

  }

  /**
   * The container must already use a GridBagLayout, or the cast throws ClassCastException. Callers
   * pass -1 for gridx/gridy (RELATIVE) and 0 for gridwidth/gridheight (REMAINDER). For example, a
   * label with width 1 followed by a field with width 0 fills one row, and the next component
   * starts a new row.
   */
  private void addComponent(Container container, Component component, int anchor,
                    int fill, int gridheight, int gridwidth, int gridx,
                    int gridy, Insets insets, int ipadx, int ipady,
                    double weightx, double weighty)
  {
    GridBagLayout gridbag = (GridBagLayout)container.getLayout();
    GridBagConstraints c  = new GridBagConstraints();

    c.anchor = anchor;
    c.fill = fill;

    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;

    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;

    c.weightx = weightx;
    c.weighty = weighty;

    gridbag.setConstraints(component, c);
    container.add(component);

  }

  /**
   * Depends on the panels, labels and m_node set up in onCreatePage, so it must not run before
   * that method.
   */
  protected void initializePage()
  {
    VxxtTRACE.out("SAP: VisSAPPage: initializePage: " +
      "alreadyRefreshing = " + alreadyRefreshing);
    // Only one refresh may run at a time. The flag is tested and set under the page lock, and a
    // second call returns at once while the first is still in flight. The flag is cleared at the
    // end of updatePageWithSAPInfo, which the job calls whatever the fetch comes to.
    synchronized(this) {
      if (alreadyRefreshing) {
        VxxtTRACE.out("SAP: VisSAPPage: initializePage: EXITING as " +
          "initialization is already in progress...");
        return;
      }
      else {
        alreadyRefreshing = true;
      }
    }
    VxxtTRACE.out("SAP: VisSAPPage: initializePage: targetName = " +
        m_item.getID() + " targetType = " + m_targetType);

    //Update the agent info
    TargetInfo tInfo = m_targetMgr.getTargetInfo(m_node);
    String agentVersion = tInfo.getNodeProperty("agentVersion");
    String osName = tInfo.getNodeProperty("osName");
    String osVersion = tInfo.getNodeProperty("osVersion");
    VxxtTRACE.out("SAP: VisSAPPage: initializePage: agentVersion = " + agentVersion +
                  " osName = " + osName + " osVersion = " + osVersion);

    // A missing agent version shows message 67 in place of the value.
    if (agentVersion != null) {
      agentVersionField.setText(agentVersion);
    } else {
      agentVersionField.setText(m_msgBundle.getMessage("67"));
    }

    // OS details are shown only when both name and version are present; otherwise the node state
    // decides which explanation appears.
    if (osName != null && osVersion != null) {
      layoutOsInfoPanel(osName, osVersion);
    } else {
      NodeStatusDetails nSDetails = null;
      boolean nodeDown = false;
      // Either lookup exception leaves nSDetails null, so the node counts as not down and message
      // 64 is shown.
      try {
        nSDetails = m_targetMgr.getNodeState(m_node);
      } catch (AuthorizationException authEx) {
      } catch (InternalException intEx) {
      }
      // node status 5 means the node is down
      if (nSDetails != null && nSDetails.getNodeStatus() == 5) {
        nodeDown = true;
      }
      layoutNoOsInfoPanel(nodeDown);
    }

    //Update the SAP instances info panel
    noSAPInfoPanel.removeAll();
    workingImageCanvas = new VtxImageCanvas(m_imgBundle.getImage("13"));
    workingImagePanel = new EwtContainer();
    workingImagePanel.setLayout(new BorderLayout());
    workingImagePanel.add(workingImageCanvas);
    SAPInfoErrorLabel = new MultiLineLabel();
    SAPInfoErrorLabel.setText(m_msgBundle.getMessage("74"));
    SAPInfoErrorLabel.setPreferredAspectRatio((float)10.0);
    SAPInfoErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());
    SAPInfoErrorLabel.setFullJustification(true);
    // The working image has width 1 and the label that follows has REMAINDER width, so the two sit
    // side by side on one row.
    this.addComponent(noSAPInfoPanel, workingImagePanel, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 0,
                      new Insets(5, 5, 5, 5), 0, 0, 0, 0);
    this.addComponent(noSAPInfoPanel, SAPInfoErrorLabel, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5), 0, 0, 0, 0);
    // SAPInfoContainerPanel is left holding only SAPMainPanel, so the traffic light stays hidden
    // until updateSAPInfo(true) adds the status panel back.
    SAPMainPanel.removeAll();
    this.addComponent(SAPMainPanel, noSAPInfoPanel, GridBagConstraints.WEST,
                      GridBagConstraints.BOTH, 1, 0, -1, -1,
                      new Insets(0, 0, 5, 5), 0, 0, 1.0, 0);
    SAPInfoContainerPanel.removeAll();
    this.addComponent(SAPInfoContainerPanel, SAPMainPanel, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                      new Insets(10, 10, 5, 5), 0, 0, 1.0, 0);
    // Lays out the working state at once so it shows while the job runs.
    validate();

    // Only agents that are not pre-8.2 are queried in the background. The job is given this page
    // and is expected to call updatePageWithSAPInfo when it finishes. Older agents go straight to
    // the old-agent-version status, which also clears the refresh flag. A page whose node lookup
    // failed shows the error status, with the lookup's message behind the details button.
    if (m_node == null) {
      updatePageWithSAPInfo(SAP_PAGE_ERROR, null, m_messageInsidePopup);
    } else if (!tInfo.isPre82()) {
      new VisGetSAPInfoJob(this, m_targetName,
        13, "oracle_sysman_sap",
          m_node.name).start();
    } else {
      updatePageWithSAPInfo(SAP_PAGE_OLD_AGENT_VERSION, null, null);
    }
  }

  /**
   * Message 68 is used when the node state reported down, message 64 in every other case,
   * including a failed state lookup.
   */
  private void layoutNoOsInfoPanel(boolean nodeDown)
  {

    if (nodeDown) {
      osInfoErrorLabel.setText(m_msgBundle.getMessage("68"));
    } else {
      osInfoErrorLabel.setText(m_msgBundle.getMessage("64"));
    }

    this.addComponent(osMainPanel, noOsInfoPanel, GridBagConstraints.WEST,
                      GridBagConstraints.BOTH, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
    validate();

  }


  /**
   * Builds every non-success SAP layout: red light, message 65 beside it, and the error label. The
   * update-credentials button is added only for SAP_PAGE_WRONG_CREDENTIALS, and the details button
   * only when a brief error is given. configured decides whether the light is shown at all.
   */
  private void layoutNoSAPInfoPanel(int mode, String errorMsg, boolean configured, String errInBrief)
  {
    VxxtTRACE.out("SAP: vis/VisSAPPAge: layoutNoSAPInfoPanel: ENTRY: " +
      "error message: " +
       errInBrief);

    // The upper and middle labels are blanked so only the lower one carries text beside the red
    // light.
    this.SAPStateImageCanvas.setImage(trafficRedImage);
    upLabel.setText(" ");
    middleLabel.setText(" ");
    downLabel.setText(m_msgBundle.getMessage("65"));

    // Clearing first drops the working image and any buttons left by an earlier layout.
    noSAPInfoPanel.removeAll();
    // A null errorMsg falls back to message 72.
    if (errorMsg == null) {
      SAPInfoErrorLabel.setText(m_msgBundle.getMessage("72"));
    } else {
      VxxtTRACE.out("SAP: vis/VisSAPPAge: layoutNoSAPInfoPanel: error " +
        "message: " + errorMsg);
      SAPInfoErrorLabel.setText(errorMsg);
    }
    this.addComponent(noSAPInfoPanel, SAPInfoErrorLabel, GridBagConstraints.CENTER,
                      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5), 0, 0, 0, 0);
    // The credentials button gets width 1, so a details button added next lands on the same row to
    // its right.
    if (mode == this.SAP_PAGE_WRONG_CREDENTIALS) {
      this.addComponent(noSAPInfoPanel, updateCredentialsButton, GridBagConstraints.CENTER,
                        GridBagConstraints.NONE, 1, 1, -1, -1,
                        new Insets(5, 5, 5, 5), 0, 0, 0, 0);
      updateCredentialsButton.setDefault(true);
      detailsButton.setDefault(false);


    }
    // The stored popup text is changed only when a brief error is given. When none is given the
    // details button is not added, so the older text cannot be opened from this layout.
    if (errInBrief != null) {
      m_messageInsidePopup = errInBrief;
      this.addComponent(noSAPInfoPanel, detailsButton, GridBagConstraints.CENTER,
                        GridBagConstraints.NONE, 1, 0, -1, -1,
                        new Insets(5, 5, 5, 5), 0, 0, 0, 0);
      //the update credentials button keeps the default when it is shown
      if (mode != this.SAP_PAGE_WRONG_CREDENTIALS) {
          detailsButton.setDefault(true);
      }


    }

    // Puts the rebuilt error panel in place of whatever SAPMainPanel held before.
    SAPMainPanel.removeAll();
    this.addComponent(SAPMainPanel, noSAPInfoPanel, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                      new Insets(10, 5, 5, 5), 0, 0, 1.0, 0);
    // Example: SAP_PAGE_SAP_DOWN passes true, so the red light stays visible; the other error
    // codes pass false and only the error panel is shown.
    updateSAPInfo(configured);
  }

  /**
   * Fills the two OS fields and places osInfoPanel in osMainPanel, then revalidates.
   */
  private void layoutOsInfoPanel(String osName, String osVersion)
  {
    osNameField.setText(osName);
    osVersionField.setText(osVersion);
    this.addComponent(osMainPanel, osInfoPanel, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
    validate();

  }

  /**
   * Expects a Vector of VtdInstance; each element is cast when its label is read.
   */
  private void layoutSAPInfoPanel(Vector vtdInstances)
  {

    int numSAPs = vtdInstances.size();

    // Green light with message 66 on the upper label; the other two labels are blanked.
    SAPStateImageCanvas.setImage(trafficGreenImage);
    upLabel.setText(m_msgBundle.getMessage("66"));
    downLabel.setText(" ");
    middleLabel.setText(" ");

    SAPInfoPanel.removeAll();
    // Labels are built only for a count of exactly two: message 82 takes the first instance's
    // label and message 83 the second. Any other count leaves SAPInfoPanel empty after the
    // removeAll above.
    if (numSAPs == 2) {
       LWLabel labels[] = new LWLabel[numSAPs];
       labels[0] =
         new LWLabel(m_msgBundle.getMessage("82", false,
           new Object[]{((VtdInstance)vtdInstances.elementAt(0)).getLabel()}));
       labels[1] = new LWLabel(m_msgBundle.getMessage("83", false,
           new Object[]{((VtdInstance)vtdInstances.elementAt(1)).getLabel()}));
       for(int i=0; i < numSAPs; i++ ) {
         VxxtTRACE.out("SAP: VisSAPPage: layoutSAPInfoPanel: labels[" + i + "] is '" +
                     labels[i] + "'");
         // REMAINDER width puts each instance label on its own row.
         addComponent(SAPInfoPanel,
                      labels[i],
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                      new Insets(0, 0, 5, 5), 0, 0, 0, 0);

       }
    }


    // Puts the instance panel in place of the working or error panel.
    SAPMainPanel.removeAll();
    this.addComponent(SAPMainPanel, SAPInfoPanel, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                      new Insets(0,0,5,5), 0, 0, 1.0, 0);

    updateSAPInfo(true);

  }

  /**
   * Builds every panel once, then fills in the contents during initializePage. m_node is left null
   * if the node lookup throws: the node's name is then left blank, and the lookup's message is
   * kept for the details button of the error that initializePage shows.
   */
  protected void onCreatePage()
  {

      // The image bundle is built from the loader passed in, and the page images below come from
      // it.
      m_imgBundle = new ImageBundle(m_imgLoader, "Vis");

      //traffic light images
      trafficRedImage = m_imgBundle.getImage("10");
      trafficGreenImage = m_imgBundle.getImage("12");

      //initialization
      SAPStateImage = trafficGreenImage;
      SAPStateImageCanvas = new VtxImageCanvas(SAPStateImage);

      gridBag = new GridBagLayout();
      setLayout(gridBag);

      m_targetName = m_item.getID();
      m_targetType = m_item.getType();
      m_target = new Target(m_targetName, m_targetType);

      m_cltRT = ClientRuntime.getDefault();
      m_targetMgr = TargetManager.getInstance(m_cltRT);
      // On failure m_node stays null. initializePage checks for that and shows SAP_PAGE_ERROR with
      // this message behind the details button.
      try {
        m_node = m_targetMgr.getNode(m_target);
      } catch (InternalException e) {
        VxxtTRACE.out(e);
        m_messageInsidePopup = e.getMessage();
      }

      //Container for displaying SAP instance info
      SAPInfoContainerPanel = new EwtContainer();
      SAPInfoContainerPanel.setLayout(new GridBagLayout());
      SAPInfoContainerPanel.setBorderPainter
         (UIManager.createGroupBoxPainter(
          m_msgBundle.getMessage("73")));
      //In the SAPInfoContainerPanel will be shown more than one option
      //depending on requirements..
      SAPMainPanel = new EwtContainer();
      SAPMainPanel.setLayout(new GridBagLayout());

      //SAP Status Panel
      SAPStatusPanel = new EwtContainer();
      SAPStatusPanel.setLayout(new GridBagLayout());
      SAPStatusLabelPanel = new EwtContainer();
      SAPStatusLabelPanel.setLayout(new GridBagLayout());

      SAPInfoPanel = new EwtContainer();
      SAPInfoPanel.setLayout(new GridBagLayout());

      noSAPInfoPanel = new EwtContainer();
      noSAPInfoPanel.setLayout(new GridBagLayout());

      // Each of the three labels has REMAINDER width, so they stack as down, middle, up from the
      // top. Only down and up have weighty 1.0, so those two rows share any extra height.
      downLabel = new LWLabel(" ");
      addComponent(SAPStatusLabelPanel, downLabel, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(5, 5, 5, 0), 0, 0, 1.0, 1.0);

      middleLabel = new LWLabel(" ");
      addComponent(SAPStatusLabelPanel, middleLabel, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(5, 5, 5, 0), 0, 0, 1.0, 0);

      upLabel = new LWLabel(" ");
      addComponent(SAPStatusLabelPanel, upLabel, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(5, 5, 5, 0), 0, 0, 1.0, 1.0);

      imagePanel = new EwtContainer();
      imagePanel.setLayout(new BorderLayout());
      imagePanel.add(SAPStateImageCanvas);

      // The image takes width 1 and the label panel REMAINDER, so the light sits left of its three
      // labels.
      addComponent(SAPStatusPanel, imagePanel, GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 1, 1, -1, -1,
                   new Insets(5, 5, 0, 0), 0, 0, 0, 0);

      addComponent(SAPStatusPanel, SAPStatusLabelPanel, GridBagConstraints.CENTER,
                   GridBagConstraints.BOTH, 1, 0, -1, -1,
                   new Insets(5, 5, 0, 0), 0, 0, 0, 0);

      // Both children have gridheight REMAINDER and width 1, so the status panel and main panel
      // form two columns. The main panel is indented by a 30-pixel left inset.
      addComponent(SAPInfoContainerPanel, SAPStatusPanel, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 0, 1, -1, -1,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

      addComponent(SAPInfoContainerPanel, SAPMainPanel, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 0, 1, -1, -1,
                   new Insets(5, 30, 5, 5), 0, 0, 1.0, 0);

      // The page stacks three groups, each on its own row: SAP state, the info line, then agent
      // and node. Only the last has weighty 1.0, so it takes the extra height.
      addComponent(this, SAPInfoContainerPanel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

      //Details and update credentials push buttons
      detailsButton = new LWButton(m_msgBundle.getMessage("69"));
      detailsButton.addActionListener(this);
      detailsButton.setDefault(true);

      updateCredentialsButton = new LWButton(m_msgBundle.getMessage("81"));
      updateCredentialsButton.addActionListener(this);
      updateCredentialsButton.setDefault(false);

      //Info Panel
      infoPanel = new EwtContainer();
      infoPanel.setLayout(new GridBagLayout());

      infoGif = m_imgBundle.getImage("9");
      ImageCanvas infoGifLabel = new ImageCanvas(infoGif);
      addComponent(infoPanel, infoGifLabel, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 1, -1, -1,
                   new Insets(10, 5, 5, 5), 0, 0, 0, 0);


      // With no node, an empty string fills the node name in messages 70 and 61.
      infoLabel = new LWLabel(m_msgBundle.getMessage("70", false,
                              new Object[]{m_node == null ? "" : m_node.name, m_item.getLabel()}));
      addComponent(infoPanel, infoLabel, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(10, 5, 5, 5), 0, 0, 0, 0);

      addComponent(this, infoPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);



      agentNodeInfoContainerPanel = new EwtContainer();
      agentNodeInfoContainerPanel.setLayout(new GridBagLayout());
      agentNodeInfoContainerPanel.setBorderPainter
         (UIManager.createGroupBoxPainter(
          m_msgBundle.getMessage("61", false, new Object[]{m_node == null ? "" : m_node.name})));

      //Agent Info Container Panel
      agentInfoPanel = new EwtContainer();
      // Shares the page's GridBagLayout object; constraints set through addComponent are held per
      // component in that object.
      agentInfoPanel.setLayout(gridBag);

      //OS Info
      osMainPanel = new EwtContainer();
      osMainPanel.setLayout(new GridBagLayout());
      osInfoPanel = new EwtContainer();
      osInfoPanel.setLayout(new GridBagLayout());
      noOsInfoPanel = new EwtContainer();
      // The OS error label fills noOsInfoPanel through BorderLayout.CENTER, so its wrapped text
      // takes the panel's full width.
      noOsInfoPanel.setLayout(new BorderLayout());

      agentVersionLabel = new LWLabel(m_msgBundle.getMessage("60"));
      // Each caption has width 1 and its value REMAINDER, giving one caption-value row per
      // property.
      addComponent(agentInfoPanel, agentVersionLabel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1, 1, -1, -1,
                   new Insets(0, 0, 0, 5), 0, 0, 0, 0);

      agentVersionField = new LWLabel("");
      addComponent(agentInfoPanel, agentVersionField, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(0, 0, 0, 5), 0, 0, 1.0, 0);


      osNameLabel = new LWLabel(m_msgBundle.getMessage("62"));
      addComponent(osInfoPanel, osNameLabel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1, 1, -1, -1,
                   new Insets(0, 0, 5, 5), 0, 0, 0, 0);

      osNameField = new LWLabel("");
      addComponent(osInfoPanel, osNameField, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(0, 0, 5, 5), 0, 0, 1.0, 0);

      osVersionLabel = new LWLabel(m_msgBundle.getMessage("63"));
      addComponent(osInfoPanel, osVersionLabel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1, 1, -1, -1,
                   new Insets(0, 0, 5, 5), 0, 0, 0, 0);

      osVersionField = new LWLabel("");
      addComponent(osInfoPanel, osVersionField, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(0, 0, 5, 5), 0, 0, 1.0, 0);

      osInfoErrorLabel = new MultiLineLabel(m_msgBundle.getMessage("64"));
      osInfoErrorLabel.setPreferredAspectRatio((float)10.0);
      osInfoErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());
      osInfoErrorLabel.setFullJustification(true);
      noOsInfoPanel.add(osInfoErrorLabel, BorderLayout.CENTER);

      // Agent info sits on its own row above the OS area.
      addComponent(agentNodeInfoContainerPanel, agentInfoPanel, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(10, 15, 0, 10), 0, 0, 0, 0);

      addComponent(agentNodeInfoContainerPanel, osMainPanel, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(0, 10, 5, 5), 0, 0, 1.0, 0);

      addComponent(this, agentNodeInfoContainerPanel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
  }

  /**
   * Called from initializePage and, per the job hand-off above, when VisGetSAPInfoJob finishes.
   * vtdInstances matters only for SAP_PAGE_SAP_UP, and errMsg becomes the details popup text when
   * it is not null.
   */
  void updatePageWithSAPInfo(int status, Vector vtdInstances, String errMsg)
  {
    VxxtTRACE.out("SAP: vis/VisSAPPAge: updatePageWithSAPInfo: ENTRY: " +
       "status = " + status +
       ", message = '" + errMsg + "'");
    // Only SAP_PAGE_SAP_DOWN passes configured as true among the error layouts, keeping the red
    // light visible.
    switch (status) {
      case SAP_PAGE_ERROR:
        layoutNoSAPInfoPanel(status, m_msgBundle.getMessage("72"), false, errMsg);
        break;
      case SAP_PAGE_SAP_DOWN:
        layoutNoSAPInfoPanel(status, m_msgBundle.getMessage("79"), true, errMsg);
        break;
      case SAP_PAGE_SAP_UP:
        // An up status without an instance list is shown like an error, with message 72 and no
        // light.
        if (vtdInstances == null) {
          layoutNoSAPInfoPanel(status, m_msgBundle.getMessage("72"), false, errMsg);
        } else {
          layoutSAPInfoPanel(vtdInstances);
        }
        break;
      case SAP_PAGE_AGENT_DOWN:
        layoutNoSAPInfoPanel(status, m_msgBundle.getMessage("78"), false, errMsg);
        break;
      case SAP_PAGE_WRONG_CREDENTIALS:
        layoutNoSAPInfoPanel(status, m_msgBundle.getMessage("77"), false, errMsg);
        break;
      case SAP_PAGE_OLD_AGENT_VERSION:
        layoutNoSAPInfoPanel(status, m_msgBundle.getMessage("76"), false, errMsg);
        break;
      // An unknown code changes no layout, but the refresh flag is still cleared below.
      default:
        break;

    }
    // Cleared on every path through the switch, so a later initializePage can run again.
    alreadyRefreshing = false;
  }

  /**
   * Rebuilds the SAP group. With status true, the status panel goes first with REMAINDER height
   * and width 1, and the main panel sits in the next column. With false, only the main panel is
   * added.
   */
  private void updateSAPInfo(boolean status)
  {
    SAPInfoContainerPanel.removeAll();
    if (status) {
      addComponent(SAPInfoContainerPanel, SAPStatusPanel, GridBagConstraints.WEST,
              GridBagConstraints.BOTH, 0, 1, -1, -1,
              new Insets(5, 5, 5, 5), 0, 0, 0, 0);
    }
    addComponent(SAPInfoContainerPanel, SAPMainPanel, GridBagConstraints.WEST,
              GridBagConstraints.BOTH, 1, 1, -1, -1,
              new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
    validate();

  }

}
