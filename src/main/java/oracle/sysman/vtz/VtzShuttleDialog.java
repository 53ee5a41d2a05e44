/*
 * A dialog with a Close button and a help button along its south edge, listening for shuttle
 * events through an adapter. processStarted disables Close and processDone enables it again. While
 * Close is disabled, both the Close button and the window's close box do nothing. Dismissing
 * releases the left shuttle's sessions, if one was set, then hides and disposes the dialog.
 * createButtonPanel must run before any shuttle event arrives or the window is closed, because
 * m_closeButton stays null until then.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtzShuttleDialog extends BufferedDialog implements WindowListener, ActionListener, VtzShuttleObjectListener
{
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  private VtxButtonPanel buttonPanel = new VtxButtonPanel();
  private PushButton m_closeButton;
  private VtzLeftShuttle m_leftShuttle = null;
  /**
   * These match the 640 by 480 literals that showDialog and showCenter pass to setSize and
   * setBounds.
   */
  public static final int WIDTH = 640;
  public static final int HEIGHT = 480;

  public VtzShuttleDialog(BufferedFrame frame, boolean flag)
  {
    super(frame, flag);
    this.setLayout(new BorderLayout());
    this.setTitle(m_vtzMsgBundle.getMessage("9245", false));
    this.addWindowListener(this);
    this.setHelpProvider(VtzApp.getAttachedHelpBookObject());
  }

  public void actionPerformed(ActionEvent actionevent)
  {
    if (actionevent.getSource() == m_closeButton)
    {
      onDismiss();
    }
  }

  /**
   * Registers this dialog with the given adapter, so the adapter's broadcasts reach processStarted
   * and processDone here.
   */
  public void addShuttleEventListener(VtzShuttleObjectEventAdapter vtzshuttleobjecteventadapter)
  {
    vtzshuttleobjecteventadapter.addVtzShuttleObjectListener(this);
  }

  /**
   * Sets the help book and topic, adds Close then Help to the button panel, and places the panel
   * in the south region.
   */
  public void createButtonPanel()
  {
    HelpButton helpbutton = new HelpButton();
    this.setHelpBook("master");
    this.setHelpTopic("vtzUpdate_Change_Requests_dialog_box");
    m_closeButton = buttonPanel.add(m_vtzMsgBundle.getMessage("1015", false));
    m_closeButton.addActionListener(this);
    buttonPanel.add(helpbutton);
    this.add(buttonPanel, "South");
  }

  public void expansionDone(VtzShuttleObjectEvent vtzshuttleobjectevent) 
  {
  }

  public void expansionStarted(VtzShuttleObjectEvent vtzshuttleobjectevent) 
  {
  }

  public void itemsSelectedOnLeftShuttle(VtzShuttleObjectEvent vtzshuttleobjectevent, boolean flag) 
  {
  }

  public void itemsSelectedOnRightShuttle(VtzShuttleObjectEvent vtzshuttleobjectevent, boolean flag) 
  {
  }

  public void objectModified(VtzShuttleObjectEvent vtzshuttleobjectevent) 
  {
  }

  /**
   * Close doubles as the busy flag, so dismissal is refused while a shuttle process runs. Sessions
   * are released before dispose.
   */
  private void onDismiss()
  {
    if (m_closeButton.isEnabled())
    {
      if (m_leftShuttle != null)
        {
          m_leftShuttle.releaseSessions(); 
        }
      setVisible(false);
      dispose();
    }
  }

  public void processDone(VtzShuttleObjectEvent vtzshuttleobjectevent)
  {
    m_closeButton.setEnabled(true);
  }

  public void processStarted(VtzShuttleObjectEvent vtzshuttleobjectevent)
  {
    m_closeButton.setEnabled(false);
  }
  
  public void setLeftShuttle(VtzLeftShuttle vtzleftshuttle)
  {
    m_leftShuttle = vtzleftshuttle;
  }
  
  private void showCenter()
  {
    Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
    // Offsets are half of 640 and 480, so on a 1920 by 1080 screen the dialog lands at x 640, y
    // 300, centred.
    setBounds(dimension.width / 2 - 320, dimension.height / 2 - 240, 640, 480);
  }

  public void showDialog() 
  {
    setSize(640, 480);
    showCenter();
    setVisible(true);
  }

  public void windowActivated(WindowEvent windowevent) 
  {
  }

  public void windowClosed(java.awt.event.WindowEvent windowevent) 
  {
  }

  /**
   * The window close box uses the same busy check as the Close button.
   */
  public void windowClosing(java.awt.event.WindowEvent windowevent)
  {
    onDismiss();
  }

  public void windowDeactivated(WindowEvent windowevent) 
  {
  }

  public void windowDeiconified(WindowEvent windowevent) 
  {
  }

  public void windowIconified(WindowEvent windowevent) 
  {
  }

  public void windowOpened(WindowEvent windowevent) 
  {
  }

}
