/*
 * Edits one baseline: its name and description are editable, while the source database, the
 * modified date and an HTML description of the baseline specification are shown. The constructor
 * stores the narrowed baseline, onCreatePage builds the widgets, initializePage fills them from
 * the baseline, and cleanup disposes the embedded browser. Name and description edits are written
 * back to the baseline on every text change, on focus loss and on Enter, and each write marks the
 * page as modified. Pressing Enter also commits the whole property sheet.
 */
package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General page for maintaining a baseline.
 */
public class VtozBaselineGenPage extends VtoDBPropertyPage implements FocusListener, KeyListener, TextListener {
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  /**
   * Separate bundle, used only for the single-quote warning in the name field.
   */
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

  private ImageCanvas m_image = null;
  private LWTextField m_textBaselineName = null;
  private LWTextField m_textServiceName = null;
  private LWTextArea m_textDescription = null;
  private VbozBaseline m_vbozBaseline = null;
  private IceBrowserComponent m_iceBrowser = null;
  /**
   * The same viewport name is given when the browser is built and when it is reconfigured in
   * initializePage, so both refer to the same viewport.
   */
  private String m_viewPortName = "cmbaselinegenpage";
  private LWLabel m_labelCreateDate = null;

  /**
   * Construct a general page for a VbozBaseline
   * @param baseline the VbozBaseline for which to construct the page
   */
  public VtozBaselineGenPage(VbozBaseline baseline) {
    // Message 2 is the page title; the baseline is narrowed here, so getObject works before the
    // widgets exist.
    super(m_vtozMsgBundle.getMessage("2", false));
    setObject(baseline);
  }

  protected void cleanup() {
    super.cleanup();

    // The browser exists only after onCreatePage has run, so it is disposed only when it was
    // created.
    if (m_iceBrowser != null)
      m_iceBrowser.disposeICEBrowser();
  }

  public void focusGained(FocusEvent e) {
  }

  /**
   * Only the name field and the description area are handled; other components losing focus are
   * ignored.
   */
  public void focusLost(FocusEvent e) {
    if (e.getComponent() == m_textBaselineName) {
      lostFocusBaselineName();
    }
    else if (e.getComponent() == m_textDescription) {
      lostFocusDescriptionText();
    }
  }

  protected VboObject getObject() {
    return m_vbozBaseline;
  }

  protected void initializePage() throws VtoException {
    try {
      m_textBaselineName.setText(m_vbozBaseline.getObjectName());
      m_textServiceName.setText(m_vbozBaseline.getSourceDb());
      m_textDescription.setText(m_vbozBaseline.getDescription());

      // HTML description of the baseline specification
      m_iceBrowser.closeViewport();
      // The viewport is closed and configured again before the spec HTML is appended, so each
      // initialization writes into a freshly configured viewport.
      m_iceBrowser.configureViewPort(m_viewPortName);
      m_iceBrowser.htmlAppend(m_vbozBaseline.getBaselineSpecInHTML());

      m_labelCreateDate.setText(m_vbozBaseline.getModifiedDate());
    }
    catch (VboInsufficientInitException e) {
      // All widgets are removed, so after the error report the page shows nothing that could be
      // edited against a baseline that is not fully initialized.
      removeAll();
      VxxtTRACE.out("Error attempting to get information for this plan.");
      VxxtTRACE.stackTrace(e);
      reportError(m_vtozMsgBundle.getMessage("9028", false), null, null);
    }
  }

  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      // Save the name, then commit the property sheet
      lostFocusBaselineName();
      // The name is written to the baseline first, so the commit sees the text that is in the
      // field at that moment.
      getPS().onOK();
    }
  }

  public void keyReleased(KeyEvent e) {
  }

  public void keyTyped(KeyEvent e) {
    // Each typed character marks the page as modified, even before the text listener writes it
    // back.
    setModified(true);
  }

  private void lostFocusBaselineName() {
    try {
      // The name is trimmed and written both as the object name and as the server-object name, so
      // "  base1 " becomes "base1" in both.
      m_vbozBaseline.setObjectName(m_textBaselineName.getText().trim());
      ((ServerObject)m_vbozBaseline).setName(m_textBaselineName.getText().trim());
      setModified(true);
    }
    catch (VboInsufficientInitException e) {
      reportError(m_vtozMsgBundle.getMessage("9063", false), null, null);
      VxxtTRACE.out("Error attempting to set the plan name.");
      VxxtTRACE.stackTrace(e);
    }
  }

  private void lostFocusDescriptionText() {
    try {
      // Unlike the name, the description is stored exactly as typed, without trimming.
      m_vbozBaseline.setDescription(m_textDescription.getText());
      setModified(true);
    }
    catch (VboInsufficientInitException e) {
      reportError(m_vtozMsgBundle.getMessage("9065", false), null, null);
      VxxtTRACE.out("Error attempting to set the plan description.");
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Create UI components and lay them out
   */
  protected void onCreatePage() {
    // Read before the layout is built; it decides at the end whether the service name can still be
    // edited.
    boolean isCreatingFlag = ((ServerObject)m_vbozBaseline).isCreating();
    // Lay out page widgets
    // Panel to wrap label and textField
    EwtContainer topPanel = new EwtContainer();
    int[] wi = { 1, 2 };
    // The top panel holds three label/value pairs: name, service name and date.
    topPanel.setLayout(new VtxWeightedGridLayout(3, 2, wi));
    topPanel.setBorderPainter(new FixedBorderPainter(0, 10, 0, 0));

    LWLabel labelName = new LWLabel(m_vtozMsgBundle.getMessage("9001", false), 1);
    topPanel.add(labelName);
    m_textBaselineName = new LWTextField();
    m_textBaselineName.addFocusListener(this);
    m_textBaselineName.addKeyListener(this);
    m_textBaselineName.addTextListener(this);
    topPanel.add(m_textBaselineName);
    labelName.setLabelFor(m_textBaselineName);

    LWLabel labelServiceName = new LWLabel(m_vtozMsgBundle.getMessage("9002", false), 1);
    topPanel.add(labelServiceName);
    m_textServiceName = new LWTextField();
    topPanel.add(m_textServiceName);
    labelServiceName.setLabelFor(m_textServiceName);

    LWLabel ll = new LWLabel(m_vtozMsgBundle.getMessage("9003", false), 1);
    topPanel.add(ll);
    m_labelCreateDate = new LWLabel();
    topPanel.add(m_labelCreateDate);

    // Panel to wrap "topPanel" and image
    EwtContainer allTop = new EwtContainer();
    allTop.setLayout(new BorderLayout());

    // Image loading for the component.
    ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtoz");
    m_image = new ImageCanvas(imgBundle.getImage("1000"));
    allTop.add(BorderLayout.WEST, m_image);
    allTop.add(BorderLayout.CENTER, topPanel);

    // Panel to wrap description label and textArea
    EwtContainer descriptionPanel = new EwtContainer();
    descriptionPanel.setLayout(new BorderLayout());

    LWLabel lw = new LWLabel(m_vtozMsgBundle.getMessage("9004", false), 1);
    m_textDescription = new LWTextArea("");
    m_textDescription.setRows(5);
    m_textDescription.addFocusListener(this);
    m_textDescription.addTextListener(this);
    descriptionPanel.add(BorderLayout.NORTH, lw);
    descriptionPanel.add(BorderLayout.CENTER, new ScrollBox(m_textDescription, 0, 0));
    lw.setLabelFor(m_textDescription);

    // Panel to wrap ICE browser label and browser panel
    EwtContainer iceBrowserPanel = new EwtContainer();
    iceBrowserPanel.setLayout(new BorderLayout());

    lw = new LWLabel(m_vtozMsgBundle.getMessage("9005", false), 1);
    m_iceBrowser = new IceBrowserComponent(m_viewPortName);
    iceBrowserPanel.add(BorderLayout.NORTH, lw);
    iceBrowserPanel.add(BorderLayout.CENTER, m_iceBrowser.getICEBrowserPanel());

    GridBagLayout grid = new GridBagLayout();
    GridBagConstraints cons = new GridBagConstraints();
    setLayout(grid);
    cons.gridx = 0;
    cons.gridy = 0;
    cons.gridwidth = GridBagConstraints.REMAINDER;
    cons.weightx = 1.0;
    // Row weights share out extra height: 0.4 for the top area against 4.0 for the browser row, so
    // the browser gets about 91% of it and the top area about 9%.
    cons.weighty = 0.4;
    cons.anchor = GridBagConstraints.NORTHWEST;
    cons.fill = GridBagConstraints.HORIZONTAL;

    grid.setConstraints(allTop, cons);
    add(allTop);

    // The constraints object is reused, so these insets also apply to the browser row below.
    cons.insets = new Insets(0, 0, 10, 10);
    cons.gridy = 1;
    // Weight 0 keeps the description area at its preferred height, which is based on the five rows
    // set above.
    cons.weighty = 0.0;
    grid.setConstraints(descriptionPanel, cons);
    add(descriptionPanel);

    cons.gridy = 2;
    cons.weighty = 4.0;
    // Filling in both directions lets the browser use the extra space its 4.0 weight gives it.
    cons.fill = GridBagConstraints.BOTH;

    grid.setConstraints(iceBrowserPanel, cons);
    add(iceBrowserPanel);

    // Listen for key strokes on the page itself
    addKeyListener(this);

    // Once the baseline exists, the source service can no longer be changed, so the field is
    // disabled; it stays editable only while the baseline is being created.
    if (!isCreatingFlag)
      m_textServiceName.setEnabled(false);
  }

  // set the help topic and book for this property page
  public void onSetActive() {
    ((LWComponent)getPS()).setHelpBook("master");
    ((LWComponent)getPS()).setHelpTopic("vtzGeneral_page_Baseline");
    // The help book and topic are set on the sheet before the base class activates the page.
    super.onSetActive();
  }

  public void setObject(VboObject vboObj) {
    m_vbozBaseline = VbozBaselineHelper.narrow(vboObj);
  }

  public void textValueChanged(TextEvent e) {
    if (e.getSource() == m_textDescription) {
      // Description changes are written back on every edit, not only when focus leaves the field.
      lostFocusDescriptionText();
    }
    else if (e.getSource() == m_textBaselineName) {
      // Single quotes are not allowed in the baseline name
      if (m_textBaselineName.getText().trim().indexOf("\'") != -1) {
        // A name such as "Q'1" contains a single quote, so a warning is shown, the field is
        // cleared and focus is returned to it; no such name is written to the baseline.
        AppAlert aboutAlert = new AppAlert(new Frame(), m_vtzMsgBundle.getMessage("10079", false), 1, 1);
        aboutAlert.runAlert();
        aboutAlert.dispose();
        m_textBaselineName.setText("");
        m_textBaselineName.requestFocus();
      }
      else {
        lostFocusBaselineName();
      }
    }
  }

  /**
   * Edits are already written to the baseline by the listeners as they happen, so nothing is done
   * here.
   */
  protected void updateObject() {
  }

}
