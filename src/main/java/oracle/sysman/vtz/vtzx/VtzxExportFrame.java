/*
 * Hosts the export selection page in its own top-level window and supplies the Export, Cancel,
 * Select All, Deselect All and Help buttons along its bottom edge. The constructor links the page
 * back to this frame, so the page can turn the Export button on or off through setOK and can reach
 * the shared VtzApp. createButtonPanel must run before showFrame or setOK, because the export
 * button does not exist until then. Button clicks are passed on to the page, and Cancel, closing
 * the window and exitApplication all end in onDismiss.
 */
package oracle.sysman.vtz.vtzx;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzxExportFrame
  extends BufferedFrame
  implements WindowListener, ActionListener, ImageLoader, VtzApplication
{
  
  // instance variables
  private VtzApp m_vtzApp = null;
  /**
   * Static, so one message bundle serves every frame.
   */
  private static MessageBundle m_vtzMsgBundle = 
    MessageBundle.getMessageBundle("Vtz");
  /**
   * Static but reassigned by every constructor, so all frames share whichever bundle was created
   * last.
   */
  private static ImageBundle m_vtzImageBundle = null;
  public static final int WIDTH = 700;
  public static final int HEIGHT = 400;  
  /**
   * Created empty here; createButtonPanel fills it and places it on the south edge.
   */
  private VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
  /**
   * Stays null until createButtonPanel runs, and setOK dereferences it.
   */
  private PushButton m_buttonExport;
  private PushButton m_cancelButton;
  private PushButton m_selectAllButton;
  private PushButton m_deselectAllButton;
  private VtzxExportSelectPage m_exportSelectPage = null;
    
  public VtzxExportFrame(VtzxExportSelectPage expSelectPage)
  {
    super();
    m_vtzApp = new VtzApp();
    // Registers this frame as the VtzApplication, so the app can call back into
    // getApplicationFrame, exitApplication and the other interface methods below.
    m_vtzApp.init((VtzApplication)this);
    m_vtzImageBundle = new ImageBundle(this, "Vtz");
     
    m_exportSelectPage = expSelectPage;
    
    setLayout(new BorderLayout());
    setTitle(m_vtzMsgBundle.getMessage("9603",false));
    addWindowListener(this);
    setHelpProvider(VtzApp.getAttachedHelpBookObject());
    // Must happen before any row selection, because the page's enableDisableNext and getVtzApp
    // both go through this back reference.
    m_exportSelectPage.setSelectPageFrame(this);
    
    // If the icon is missing, the frame keeps its default icon and only a trace line is written.
    Image icon = m_vtzImageBundle.getImage("1750");
    if (icon != null) {
        setIconImage(icon);
    }
    else {  
        VxxtTRACE.out("Icon Image for Application Not Found. ID: 1603");
    }
    
  }
   
  /**
   * Matches the event source by identity against each button field, and at most one branch fires.
   */
  public void actionPerformed(ActionEvent evt)
  {
    if(evt.getSource() == m_cancelButton)
    {
      onDismiss();
    }
    if(evt.getSource() == m_buttonExport)
    {
      onExport();
    }
     if(evt.getSource() == m_selectAllButton)
    {
      onselectAll();
    }
     if(evt.getSource() == m_deselectAllButton)
    {
      onDeselectAll();
    }
  }
  
  public void createButtonPanel()
  {
    HelpButton helpButton = new HelpButton(); 
    EwtContainer m_buttonContainer = new EwtContainer();
    m_buttonContainer.setLayout(new BorderLayout());
    
    //Create Select All , Deselect All buttons and add this panel to 
    //main panel
    m_selectAllButton = new PushButton (m_vtzMsgBundle.getMessage("7073",false));
    m_selectAllButton.addActionListener(this);
    m_deselectAllButton = new PushButton(m_vtzMsgBundle.getMessage("7074",false));
    m_deselectAllButton.addActionListener(this);

    // Export and Cancel are added through addButton, which returns the created buttons, while
    // Select All and Deselect All are added afterwards as ready-made components.
    m_buttonExport = buttonPanel.addButton (m_vtzMsgBundle.getMessage("9615",false));
    m_buttonExport.addActionListener(this);
    m_cancelButton = buttonPanel.addButton(m_vtzMsgBundle.getMessage("9601",false));
    m_cancelButton.addActionListener(this);
    buttonPanel.addButton(helpButton);
    setHelpBook("master");
    setHelpTopic("vtzExport_Plans_Baselines_Comparisons_dialog_box");
    buttonPanel.add(m_selectAllButton);
    buttonPanel.add(m_deselectAllButton);
    add(buttonPanel, BorderLayout.SOUTH);
    
  }
  
  /**
   * VtzApplication callback, routed through onDismiss so that sessions are cleaned up just as with
   * Cancel.
   */
  public void exitApplication()
  {
      onDismiss();
  }
  
  /**
   * Most identity getters below return an empty string, null or -1; only the frame, the name, the
   * VtzApp and getImage return real values.
   */
  public String getApplicationBaseName()
  {
      return "";
  }
  
  public java.awt.Dialog     getApplicationDialog()
  {
      return null;
  }
  
  public java.awt.Frame      getApplicationFrame()
  {
      return (java.awt.Frame)this;
  }
  
  public int                  getApplicationID()
  {
      return -1;
  }
  
  public String              getApplicationIconImageName()
  {
      return "";
  }
  
  public String              getApplicationLargeIconImageName()
  {
      return "";
  }
  
  
  public String              getApplicationName()
  {
      return m_vtzMsgBundle.getMessage("9603",false);
  }
  
  /**
   * Part of the ImageLoader contract, delegating to the default AWT toolkit.
   */
  public final Image getImage(URL location)
  {
      return Toolkit.getDefaultToolkit().getImage(location);
  }
  
  public ImageLoader getImageLoader()
  {
      return null;
  }
  
  public Object              getLaunchContext()
  {
      return null;
  }
  
  public VtzApp              getVtzApp()
  {
      return m_vtzApp;
  }
  
  public WebApplication      getWebApp()
  {
      return null;
  }
  
  private void onDeselectAll()
  {
      m_exportSelectPage.onDeselectAll(this);
  }
   
  /**
   * Sessions are cleaned up before the window is hidden and its resources released.
   */
  public void onDismiss()
  {
      m_vtzApp.cleanUpSessions();
      setVisible(false);
      dispose();
  }
  
   private void onExport()
  {
       m_exportSelectPage.onExport(this);
  }
   
   private void onselectAll()
  {
       m_exportSelectPage.onselectAll(this);
  }
   
  public void refreshTree(VtoAdminObjectEvent theEvent)
  {
      
  }
  
  public void setLaunchContext(Object launchContext)
  {
      
  }
  /**
   * Called by the page whenever the row selection changes.
   */
  public void setOK(boolean on)
  {
      m_buttonExport.setEnabled(on);
  }
  /**
   * Centres the fixed 700x400 size; on a 1280x1024 screen x = 640 - 350 = 290 and y = 512 - 200 =
   * 312.
   */
  private void showCenter()
  {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    setBounds(screenSize.width/2 - WIDTH/2, screenSize.height/2 - HEIGHT/2, WIDTH, HEIGHT);
  }
  
  public void showFrame()
  {
    setSize(WIDTH, HEIGHT);
    showCenter();
    setVisible(true);
    // Export starts disabled because no rows are selected yet.
    setOK(false);
    
    
  }
  public void windowActivated(WindowEvent evt){}
  public void windowClosed(WindowEvent    evt){}
  
  /**
   * Closing from the title bar takes the same cleanup path as Cancel.
   */
  public void windowClosing(WindowEvent    evt)
  {
      onDismiss();
  }
  public void windowDeactivated(WindowEvent    evt){}
  public void windowDeiconified(WindowEvent    evt){}
  public void windowIconified(WindowEvent    evt){}
  public void windowOpened(WindowEvent    evt){}  
 }
