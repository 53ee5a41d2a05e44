package oracle.sysman.vdkt.utilities.alerts;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;

/*
 *  This class represents an alert that is to be used to display different types of messages to the 
 *  user.  i.e. 'STOP' alerts, 'Caution' alerts, etc.
 *  This object is based on the AppAlert object, or on TextAreaAlert when a text area message is set.
 * 
*/
public class VdktAlert implements WindowListener
{
  // alert types for use in setting the type of alert
  public static final int TYPE_CAUTION = 1;
  /**
   * These values are passed on unchanged to the alert classes, so they must match what AppAlert
   * and TextAreaAlert expect.
   */
  public static final int TYPE_STOP    = 0;
    public static final int TYPE_MISC    = 3;
    public static final int TYPE_NOTE    = 2;
  
  // buttons for use in controlling the button set
  public static final int BUTTONS_CAUTION = 3;
  /**
   * BUTTON_ values look like bit flags (1, 2, 4, 8) that can be combined; BUTTONS_CAUTION is 3,
   * which is the same as BUTTON_YES | BUTTON_NO.
   */
  public static final int BUTTONS_STOP = 1;
  public static final int BUTTON_CANCEL = 4;
    public static final int BUTTON_HELP   = 8;
    public static final int BUTTON_NO     = 2;
    public static final int BUTTON_USER   = 0;
    public static final int BUTTON_YES    = 1;
  
    /**
     * Only one parent is set by any constructor; runAlert checks the frame first.
     */
    private Frame  m_parentFrame  = null;
  private Dialog m_parentDialog = null;
  private String m_title        = null;
  private String m_msg          = null;
    private String m_txtAreaMsg   = null;
    /**
     * Both defaults are overwritten by every constructor.
     */
    private int    m_alertType    = TYPE_CAUTION;
    private int    m_buttons      = BUTTONS_CAUTION;
  
  /**
   * 
   * Constructor for the VdktAlert object
   * This constructor is to be used when there is a modal parent dialog
   * 
   * @param parentDialog  the parent modal dialog from which this alert will display
   * @param msg the message to show the user
   * @param type the type of alert
   * - use the following static final variables as inputs
   *   - VdktAlert.TYPE_CAUTION
            *   - VdktAlert.TYPE_STOP
            *   - VdktAlert.TYPE_MISC
            *   - VdktAlert.TYPE_NOTE
   * @param buttons the buttons to display on the dialog
   * - use the following static final variables as inputs
            *   - VdktAlert.BUTTONS_CAUTION
            *   - VdktAlert.BUTTONS_STOP
            *   - VdktAlert.BUTTON_HELP
            *   - VdktAlert.BUTTON_NO
            *   - VdktAlert.BUTTON_USER
   *   - VdktAlert.BUTTON_CANCEL
            *   - VdktAlert.BUTTON_YES
   */
    public VdktAlert(Dialog parentDialog, String msg, int type, int buttons)
  {
    // m_parentFrame stays null, so runAlert uses this dialog.
    m_parentDialog = parentDialog;
        m_msg          = msg;
        m_alertType    = type;
        m_buttons      = buttons;
  }

  
    /**
   * 
   * Constructor for the VdktAlert object
   * This constructor is to be used when there is a modal parent dialog
   * 
   * @param parentDialog  the parent modal dialog from which this alert will display
   * @param msg the message to show the user
   * @param txtAreaMsg the message to show in the alert's TextArea
   * @param type the type of alert
            * - use the following static final variables as inputs
            *   - VdktAlert.TYPE_CAUTION
            *   - VdktAlert.TYPE_STOP
            *   - VdktAlert.TYPE_MISC
            *   - VdktAlert.TYPE_NOTE
            * @param buttons the buttons to display on the dialog
            * - use the following static final variables as inputs
            *   - VdktAlert.BUTTONS_CAUTION
            *   - VdktAlert.BUTTONS_STOP
            *   - VdktAlert.BUTTON_HELP
            *   - VdktAlert.BUTTON_NO
            *   - VdktAlert.BUTTON_USER
            *   - VdktAlert.BUTTON_CANCEL
            *   - VdktAlert.BUTTON_YES
            */
    public VdktAlert(Dialog parentDialog, String msg, String txtAreaMsg, int type, int buttons)
  {
    m_parentDialog = parentDialog;
        m_msg          = msg;
        m_txtAreaMsg   = txtAreaMsg;
        m_alertType    = type;
        m_buttons      = buttons;
  }

  /**
   * 
   * Constructor for the VdktAlert object
   * This constructor is to be used when there is a modal parent frame
   * 
   * @param parentFrame  the parent frame from which this alert will display
   * @param msg the message to show the user
   * @param type the type of alert
            * - use the following static final variables as inputs
            *   - VdktAlert.TYPE_CAUTION
            *   - VdktAlert.TYPE_STOP
            *   - VdktAlert.TYPE_MISC
            *   - VdktAlert.TYPE_NOTE
            * @param buttons the buttons to display on the dialog
            * - use the following static final variables as inputs
            *   - VdktAlert.BUTTONS_CAUTION
            *   - VdktAlert.BUTTONS_STOP
   *   - VdktAlert.BUTTON_HELP
            *   - VdktAlert.BUTTON_NO
            *   - VdktAlert.BUTTON_USER
            *   - VdktAlert.BUTTON_CANCEL
            *   - VdktAlert.BUTTON_YES
            */
    public VdktAlert(Frame parentFrame, String msg, int type, int buttons)
  {
    // Could be null; runAlert then uses the dialog, and if that is null too, a new Frame.
    m_parentFrame = parentFrame;
        m_msg         = msg;
        m_alertType   = type;
        m_buttons     = buttons;
  }

  
    /**
   * 
   * Constructor for the VdktAlert object
   * This constructor is to be used when there is a modal parent frame
   * 
   * @param parentFrame  the parent frame from which this alert will display
   * @param msg the message to show the user
   * @param txtAreaMsg the message to show in the alert's TextArea
   * @param type the type of alert
            * - use the following static final variables as inputs
            *   - VdktAlert.TYPE_CAUTION
            *   - VdktAlert.TYPE_STOP
            *   - VdktAlert.TYPE_MISC
            *   - VdktAlert.TYPE_NOTE
            * @param buttons the buttons to display on the dialog
            * - use the following static final variables as inputs
            *   - VdktAlert.BUTTONS_CAUTION
            *   - VdktAlert.BUTTONS_STOP
            *   - VdktAlert.BUTTON_HELP
            *   - VdktAlert.BUTTON_NO
            *   - VdktAlert.BUTTON_USER
            *   - VdktAlert.BUTTON_CANCEL
            *   - VdktAlert.BUTTON_YES
            */
    public VdktAlert(Frame parentFrame, String msg, String txtAreaMsg, int type, int buttons)
  {
    m_parentFrame  = parentFrame;
        m_msg          = msg;
        m_txtAreaMsg   = txtAreaMsg;
        m_alertType    = type;
        m_buttons      = buttons;
  }

    public String getTextAreaMessage()
  {
    return m_txtAreaMsg;
  }

  public String getTitle()
  {
    return m_title;
  }

  /**
   * Returns the result of the underlying alert's runAlert, or -1 if that call is never reached.
   * Each call builds a new alert and disposes of it, so it can be called more than once.
   */
  public int runAlert()
  {
    int ret = -1;

        // A null message or one made only of whitespace gives a plain alert; the text area is only
        // used when there is visible text.
        if((m_txtAreaMsg == null) || (m_txtAreaMsg.trim().length() == 0))
    {
      // put up a alert with no TextArea
            AppAlert alert;
            
            if(m_parentFrame != null)
      {
        alert = new AppAlert(m_parentFrame, m_msg, m_alertType, m_buttons);
      }
      else if(m_parentDialog != null)
      {
        alert = new AppAlert(m_parentDialog, m_msg, m_alertType, m_buttons);
          }
      else
      {
        // With no parent at all, a new unshown Frame is used as the owner. It is not disposed of
        // here.
        alert = new AppAlert(new Frame(), m_msg, m_alertType, m_buttons);
      }
      
            // This object is registered as the window listener, but all its handlers are empty.
            alert.addWindowListener(this);
            
      // With no title set, the alert keeps whatever title it already has.
      if(m_title != null)
      {
        alert.setTitle(m_title);
      }

      // Blocks until the alert is closed and gives back the value chosen by the user.
      ret = alert.runAlert();
      // Dispose only after runAlert returns, so the native window is released only once the user's
      // answer is known.
      alert.dispose();  // clean up after ourselves
      alert = null;
    }
    else
    {
      // put up a text area alert
      TextAreaAlert alert;
            
            if(m_parentFrame != null)
      {
        // The frame constructor takes an extra true argument, which the dialog constructor below
        // does not.
        alert = new TextAreaAlert(m_parentFrame, m_msg, m_alertType, m_buttons, true);
      }
      else if(m_parentDialog != null)
      {
        alert = new TextAreaAlert(m_parentDialog, m_msg, m_alertType, m_buttons);
          }
      else
      {
        alert = new TextAreaAlert(new Frame(), m_msg, m_alertType, m_buttons, true);
      }
            
            alert.addWindowListener(this);
            
      if(m_title != null)
      {
        alert.setTitle(m_title);
      }

      // The text must be set before runAlert is called, or it will not show when the alert opens.
      alert.setText(m_txtAreaMsg);
      // Sets the text area to six rows.
      alert.getTextArea().setRows(6);
      
      ret = alert.runAlert();
      alert.dispose(); // clean up after ourselves
      alert = null;
    }
    
    return ret;
  }

    /**
     * A null or blank value makes runAlert use the plain alert with no text area.
     */
    public void setTextAreaMessage(String msg)
  {
    m_txtAreaMsg = msg;
  }

  /**
   * Applied only when non-null, at the next runAlert call.
   */
  public void setTitle(String title)
  {
    m_title = title;
  }

  // the following are window listener messages - currently unused
  
  /* (non-Javadoc)
   * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
   */
  public void windowActivated(WindowEvent e)
  {
  }

  /* (non-Javadoc)
   * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
   */
  public void windowClosed(WindowEvent e)
  {
  }

  /* (non-Javadoc)
   * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
   */
  public void windowClosing(WindowEvent e)
  {
  }

  /* (non-Javadoc)
   * @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
   */
  public void windowDeactivated(WindowEvent e)
  {
  }

  /* (non-Javadoc)
   * @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
   */
  public void windowDeiconified(WindowEvent e)
  {
  }

  /* (non-Javadoc)
   * @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
   */
  public void windowIconified(WindowEvent e)
  {
  }

  /* (non-Javadoc)
   * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
   */
  public void windowOpened(WindowEvent e)
  {
  }
}
