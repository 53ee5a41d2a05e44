/*
 * Top-level window for choosing which plans, baselines and comparisons to import. It owns its own
 * VtzApp and hands itself to a VtzxImportSelectPage, which does the work: the OK, Select All and
 * Deselect All buttons only forward to that page with this frame as argument. createButtonPanel
 * has to be called before showFrame, because showFrame disables the OK button that method creates.
 * Closing the window, Cancel and exitApplication all end in onDismiss, which cleans up sessions
 * and disposes the frame. The VtzApplication methods are mostly fixed stubs, and the frame returns
 * itself as the application frame.
 */
package oracle.sysman.vtz.vtzx;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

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

public class VtzxImportFrame  extends BufferedFrame
                              implements WindowListener,
                                         ActionListener ,
                                         ImageLoader,VtzApplication
{
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  /**
   * This field is static but each constructor reassigns it, so all frames share the bundle of the
   * most recently built one.
   */
  private static ImageBundle m_vtzImageBundle = null;
  public static final int WIDTH = 700;
  public static final int HEIGHT = 400;

  public VtzxImportFrame(VtzxImportSelectPage vtzSelectPage)
  {   
    // Each frame gets its own VtzApp, initialised with this frame, and onDismiss later cleans up
    // that app's sessions.
    m_vtzApp = new VtzApp();
    m_vtzApp.init(this);
    m_vtzImageBundle = new ImageBundle(this,"Vtz");
    m_importSelectPage = vtzSelectPage;
    setLayout(new BorderLayout());
    
    // Set the title
    setTitle(m_vtzMsgBundle.getMessage("9602", false));

    addWindowListener(this);
    
    //we need to add the helpPrivoder
    this.setHelpProvider(VtzApp.getAttachedHelpBookObject());

    // Gives the select page this frame so that its callbacks can reach it.
    m_importSelectPage.setSelectPageFrame(this);    
   
    Image iconImage = m_vtzImageBundle.getImage("1750");
    // A missing icon is only traced, and the frame keeps its default icon.
    if(iconImage != null)
    {
	this.setIconImage(iconImage);
    }
    else
    {
	VxxtTRACE.out("Icon Image for Application Not Found. ID: 1603");
    }  
  }

  // Callback method called when any button on the button panel is pressed.
  public void actionPerformed(ActionEvent e)
  {
    // Each check compares against one button, so an event reaches at most one handler.
    if(e.getSource() == m_cancelButton)
    {
      onDismiss();
    }
    if(e.getSource() == m_okButton)
    { 
      onImport();
    }

    if(e.getSource() == m_selectAllButton)
    { 
      onselectAll();
    }

    if(e.getSource() == m_deselectAllButton)
    { 
      onDeselectAll();
    }
    
  }

  // Method called to create the button panel.
  public void createButtonPanel()
  {
    // Create help button
    HelpButton helpButton = new HelpButton();
       
    // Create push buttons
    m_selectAllButton = new PushButton(m_vtzMsgBundle.getMessage("7073", false));
    // Select All and Deselect All are plain buttons added to the panel after the help button. OK
    // and Cancel are created by addButton, which returns the button it adds.
    m_selectAllButton.addActionListener(this);    
    m_deselectAllButton = new PushButton(m_vtzMsgBundle.getMessage("7074", false));
    m_deselectAllButton.addActionListener(this);    
    m_okButton = buttonPanel.addButton(m_vtzMsgBundle.getMessage("9616", false));
    m_okButton.addActionListener(this);
    m_cancelButton = buttonPanel.addButton(m_vtzMsgBundle.getMessage("9601", false));
    m_cancelButton.addActionListener(this);
       
    buttonPanel.addButton(helpButton);
   
    // Set the help Context 
    this.setHelpBook("master");
    this.setHelpTopic("vtzImport_Plans_Baselines_Comparisons_dialog_box");
    
    // Add the button panel 
    buttonPanel.add(m_selectAllButton);
    buttonPanel.add(m_deselectAllButton);

    // The panel sits at the south edge of the BorderLayout set in the constructor.
    add(buttonPanel, BorderLayout.SOUTH);
   }
  
  /* event handler when the OK button is pressed */
  private void onImport()
  {
    // The select page performs the import, and this frame passes itself so the page can reach it.
    m_importSelectPage.onImport( this); 
  }

  /* event handler when the select ALL button is pressed */
  private void onselectAll()
  {
    m_importSelectPage.onselectAll( this); 
  }

  /* event handler when the deselect ALL button is pressed */
  private void onDeselectAll()
  {
    m_importSelectPage.onDeselectAll( this); 
  }
  
  public void onDismiss()
  {
    // Sessions of this frame's VtzApp are cleaned up before the window is hidden and disposed.
    m_vtzApp.cleanUpSessions();
    setVisible(false);
    dispose();  
  }

  // Method to enable or disable the OK button.
  public void setOK(boolean enable)
  {
    // m_okButton is only set by createButtonPanel, so calling this before that method throws a
    // NullPointerException.
    m_okButton.setEnabled(enable);
  }

  public void showFrame()
  {  
    // Set the size of the frame.
     setSize(WIDTH,HEIGHT);
    // showCenter calls setBounds with the same 700 by 400 size, so the setSize call above is
    // repeated there.
    showCenter();
    
    // Show the frame.
    setVisible(true);
    // OK starts disabled once the frame is shown, and enabling it is left to callers of setOK.
    setOK(false);
    
    
    
  }

  private void showCenter()
  {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension d =
      toolkit.getScreenSize();

    // The offsets are half of WIDTH and HEIGHT, so on a 1920 by 1080 screen the frame lands at
    // 610, 340.
    this.setBounds(d.width/2-350, d.height/2-200, 700, 400);
   }

  public void windowActivated(WindowEvent e)
  {
    
  }
  
  public void windowClosed(WindowEvent e)
  {
    
  }
  
  public void windowClosing(WindowEvent e)
  {  
   // Closing from the title bar behaves the same as Cancel.
   onDismiss();
    
  }
  
  public void windowDeactivated(WindowEvent e)
  {
   
  }
  
  public void windowDeiconified(WindowEvent e)
  {
    
  }
  
  public void windowIconified(WindowEvent e)
  {
    
  }
  
  public void windowOpened(WindowEvent e)
  {
    
  }

  /*
  ** Methods from VtzApplication
  */
  public void setLaunchContext(Object object)
  {
  }
  public Object getLaunchContext()
  {
      return null;
  }
  public ImageLoader getImageLoader()
  {
    return null;
  }
  public int getApplicationID()
  {
    return -1;
  }
  public String getApplicationName()
  {
    return m_vtzMsgBundle.getMessage("9602", false);
  }
  public String getApplicationBaseName()
  {
    return "";
  }
  public String getApplicationIconImageName()
  {
    return "";
  }
  public String getApplicationLargeIconImageName()
  {
    return "";
  }
  public Frame getApplicationFrame()
  {
    return this;
  }
  public Dialog getApplicationDialog()
  {
    return null;
  }
  public void exitApplication()
  {
   onDismiss();
  }  
  public void refreshTree(VtoAdminObjectEvent e)
  {
  }

  /**
   * Loads images through the default toolkit to meet the ImageLoader interface.
   */
  public final Image getImage(URL paramURL)
  {
    return Toolkit.getDefaultToolkit().getImage(paramURL);
  }
   
  public WebApplication getWebApp()
  {
    return null;
  }

  
  /* accessor method for the VtzApp */
  public VtzApp getVtzApp()
  { 
    return m_vtzApp;
  }

  private VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
  private PushButton m_okButton;
  private PushButton m_cancelButton;  
  private VtzxImportSelectPage m_importSelectPage = null;    
  private VtzApp m_vtzApp = null;
  private PushButton m_selectAllButton;
  private PushButton m_deselectAllButton;
}
