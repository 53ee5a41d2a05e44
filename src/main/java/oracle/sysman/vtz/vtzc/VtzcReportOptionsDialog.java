/*
 * Shows a modal dialog that asks which parts of a report to include: a tree, a full tree nested
 * under it, and detail. After the dialog closes, a caller reads wasCancelled and the three option
 * getters. OK clears the cancelled flag before closing, while Cancel and the window close box
 * leave it true. Unchecking the tree option greys out the full-tree option.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtz.VtzApp;

public class VtzcReportOptionsDialog extends BufferedDialog implements ActionListener, 
                                                                       ItemListener, 
                                                                       WindowListener
{

    private HelpButton m_helpButton                 = null;
  private PushButton m_cancelButton               = null;
  private PushButton m_OKButton                   = null;

  private LWCheckbox m_showTree;
  private LWCheckbox m_showFullTree;
  private LWCheckbox m_showDetail;

  /**
   * Starts true, so any close other than OK reports cancelled.
   */
  private  boolean   m_cancelled                  = true;

  /**
   * Initial dialog size in pixels, used both for setSize and for centring.
   */
  static int WIDTH = 275;
  static int HEIGHT = 225;
  /**
   * Indents for the manual checkbox locations set after the grid constraints.
   */
  static int INDENT_FROM_PROMPT = 15;
  static int INDENT_FROM_CHECK_BOX = 15;

  /**
   * One bundle shared by every instance of this dialog and read through getMsg.
   */
  private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle = new MessageBundle("Vtz");

  public VtzcReportOptionsDialog(BufferedFrame pParentFrame) {
    // Modal dialog on the given frame; the empty title is replaced by setTitle below.
    super(pParentFrame, "", true);
    this.setHelpProvider(VtzApp.getAttachedHelpBookObject());
    setTitle(getMsg("7500"));    
    setLayout(new BorderLayout());
    setSize(WIDTH,HEIGHT);
    Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the dialog, then shifts it 25 pixels right and down; on a 1024x768 screen, x = 512 -
    // 137 + 25 = 400 and y = 384 - 112 + 25 = 297, using integer halving.
    setBounds(scrSize.width/2 - this.getSize().width/2 + 25,
              scrSize.height/2 - this.getSize().height/2 + 25,
              this.getSize().width,this.getSize().height);       
    
    EwtContainer pMainPanel = new EwtContainer();
    pMainPanel.setLayout(new BorderLayout());
    pMainPanel.setBorderPainter(new FixedBorderPainter(15,15,15,15));
    this.add("Center",pMainPanel);

    LWComponent pPromptLabel = new MultiLineLabel(WordWrapper.getTextWrapper()
                                                      ,getMsg("7501"));
    pPromptLabel.setAlignment(1);
    pMainPanel.add("North",pPromptLabel);

    Container pOptionsPanel = (Container) new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    pOptionsPanel.setLayout(gbl);

    m_showTree = new LWCheckbox(getMsg("7502"),true);
    // Tree and detail start checked and full tree unchecked; the full-tree box starts enabled
    // because itemStateChanged runs only on later changes.
    m_showFullTree = new LWCheckbox(getMsg("7503"),false);
    m_showDetail = new LWCheckbox(getMsg("7504"),true);

    // row 1
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 0.4;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbl.setConstraints(m_showTree,gbc);
    pOptionsPanel.add(m_showTree);

    // row 2
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    // Only this row is indented 15 pixels, which nests the full-tree box under the tree box.
    gbc.insets = new Insets(0,15,0,0);
    gbc.weighty = 0.4;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbl.setConstraints(m_showFullTree,gbc);
    pOptionsPanel.add(m_showFullTree);

    // row 3
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    // Reset because the same constraints object still carries the previous row's inset.
    gbc.insets = new Insets(0,0,0,0);
    gbc.weighty = 0.4;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbl.setConstraints(m_showDetail,gbc);
    pOptionsPanel.add(m_showDetail);

    m_showTree.setLocation(INDENT_FROM_PROMPT,0);
    m_showFullTree.setLocation(INDENT_FROM_PROMPT+INDENT_FROM_CHECK_BOX,20);
    m_showDetail.setLocation(INDENT_FROM_PROMPT,50);

    pMainPanel.add("Center",pOptionsPanel);

    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    // Buttons are added in the order OK, Cancel, then help.
    m_OKButton = buttonPanel.add(getMsg("7505"));
    m_cancelButton = buttonPanel.add(getMsg("7506"));

    m_helpButton = new HelpButton();

    this.setHelpBook("master");
    this.setHelpTopic("vtzSelect_report_options_dialog_box");
    (buttonPanel).add(m_helpButton);
    
    this.add("South",buttonPanel);

    // Only the tree checkbox gets an item listener; the other two are read only through the
    // getters.
    m_cancelButton.addActionListener(this);
    m_OKButton.addActionListener(this);
    m_showTree.addItemListener(this);
    this.addWindowListener(this);
    
  }

  /**
   * Cancel and OK both close the dialog; only OK sets m_cancelled to false.
   */
  public void actionPerformed(ActionEvent event) {
    if (event.getSource() == m_cancelButton) {
      m_cancelled = true;
      onDismiss();

    }
    if (event.getSource() == m_OKButton) {
      m_cancelled = false;
      onDismiss();
    }
  }

  private String getMsg(String key) {
    return m_msgBundle.getMessage(key, false);
  }

  public void itemStateChanged(ItemEvent event) {
    if (event.getSource() == m_showTree) {
        // Keeps the full-tree option usable only while the tree option is checked; its checked
        // state is left as is, so showFullTreeOption can still return true with the tree off.
        m_showFullTree.setEnabled(m_showTree.getState());
    }
  }

  /**
   * Shared by both buttons and the close box: hides the window, then releases it.
   */
  private void onDismiss() {
    setVisible(false);
    dispose();
  }


  public boolean showDetailOption() {
    return m_showDetail.getState();
  }

    public boolean showFullTreeOption(){
      return m_showFullTree.getState();
    }

    public boolean showTreeOption(){
      return m_showTree.getState();
    }

    public boolean wasCancelled()   {
        return m_cancelled;
    }


  public void windowActivated(WindowEvent e) {
  }

  public void windowClosed(WindowEvent e) {
  }

  /**
   * Leaves m_cancelled untouched, so closing the window before OK still reports cancelled.
   */
  public void windowClosing(WindowEvent e) {
    onDismiss();
  }

  public void windowDeactivated(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowOpened(WindowEvent e) {
  }
    
}
