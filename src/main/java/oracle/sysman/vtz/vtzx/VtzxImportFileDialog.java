/*
 * Asks the user for an import file and then starts a repository import from it. The constructor
 * opens the file chooser at once. For a chosen existing file it keeps the file, an
 * ObjectInputStream opened on it and a true status flag, which callers read through the getters.
 * doImport later hands the file and the import flags to a VtzReposImport that runs on its own
 * thread, with this object registered as its listener. A failure to open the file or to start the
 * import ends the application with status 1 and a message.
 */
package oracle.sysman.vtz.vtzx;

import java.awt.Cursor;
import java.awt.FileDialog;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzImportListener;
import oracle.sysman.vtz.VtzReposImport;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzxImportFileDialog implements VtzImportListener
{
  
  /**
   * The fields are assigned before the dialog opens because showImportFileDialog uses both the
   * frame and the app.
   */
  public VtzxImportFileDialog(VtoApp vtoApp, BufferedFrame frame, VtzApp vtzApp)
  {
    m_frame = frame;
    m_vtoApp = vtoApp;
    m_vtzApp = vtzApp;
    showImportFileDialog();
  }
  
  public void doImport(VtzxImportFrame importFrame)
  {    
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
                
      try
      {
        // getImports is still null here unless setImports was called first.
        VtzReposImport vri = new VtzReposImport(VtzApp.getRepositoryCredentials(), 
                                                getFile(),
                                                getImports(),
                                                m_frame,
                                                importFrame);
        vri.addImportListener(this);                                                   
        // The importer runs on its own thread, which is started before show is called on it.
        Thread thread = new Thread(vri,"Repository importing thread");
        thread.start();
        vri.show();
      }
      catch(Exception e)
      {
        VxxtTRACE.stackTrace(e); 
        String str = m_vtzMsgBundle.getMessage("9250", false) + e;
        m_vtzApp.exitApp(1, false, str);
      }
      finally
      {
        // Runs on both success and failure, so the wait cursor set above is always cleared.
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
      }
  }
 
  public File getFile()
  {
    return m_file;
  }
  
  public boolean getFileStatus()
  {
    return m_fileStatus;
  }
  
  public boolean[] getImports()
  {
    return m_imports;
  }
  
  public ObjectInputStream getInputStream()
  {
    return m_in;
  }
  
  public void refreshTree()
  {
    // Refresh the tree
    VtoAdminObjectEventList vtoAfterEvent = new VtoAdminObjectEventList(m_vtoApp,
                                                                          1,
                                                                          "oracle_sysman_changerequests", 
                                                                          "Change Requests",
                                                                          null);
      
    // Fires an object-modified event for the Change Requests node through the console's event
    // adapter so that its tree is refreshed.
    m_vtoApp.getVtoEventAdapter().objectModified(vtoAfterEvent);
  }
  
  public void setFile(File file)
  {
    m_file = file;
  }
  
  public void setFileStatus(boolean b)
  {
      m_fileStatus = b;
  }
  public void setImports(boolean[] imports)
  {
    m_imports = imports;
  }
  public void setInputStream(ObjectInputStream in)
  {
    m_in = in;
  }
  
  public void showImportFileDialog()
  {
    m_vtzApp.setWaitCursor();
      
    FileDialog fileDialog = new FileDialog(m_frame, m_vtzMsgBundle.getMessage("9229", false));
    fileDialog.setFile(m_vtzMsgBundle.getMessage("9604", false));  
    String tempDir = VtzApp.getTempDir();
    // A null or empty temp directory leaves the dialog in its default directory.
    if (tempDir != null && tempDir.length() > 0)
       fileDialog.setDirectory(tempDir);
    // An AWT FileDialog is modal, so show blocks until the user picks a file or cancels. A cancel
    // makes getFile return null, and nothing is stored.
    fileDialog.show();
    fileDialog.setMode(FileDialog.LOAD);
    String fileName = fileDialog.getFile();
    
    if (fileName != null)
    {
      File file = new File(fileDialog.getDirectory(), fileName);
      if (file.exists())
      {
        setFile(file);
        try
        {
          // Open the selected file
          FileInputStream fis = new FileInputStream(file);
          // Creating the ObjectInputStream reads the stream header at once, so a file that is not
          // a serialized stream fails here with an IOException.
          setInputStream(new ObjectInputStream (fis));
          setFileStatus(true);
        }
        catch(IOException e)
        {
          VxxtTRACE.stackTrace(e); 
          String str = m_vtzMsgBundle.getMessage("9250", false) + e;
          // exitApp gets status 1 and the message; the return then leaves before the dispose and
          // cursor reset below.
          m_vtzApp.exitApp(1, false, str);
          return;          
        }        
      }
      else
      {
        // A typed name for a file that does not exist only raises an alert, and the file, stream
        // and status stay unset.
        AppAlert alertDialog = m_vtzApp.getEwtAlert(m_vtzMsgBundle.getMessage("9224", false),
                                                       2,
                                                       1);
        VtzApp.centerWindow(alertDialog);
        alertDialog.runAlert();
        ((BufferedDialog) alertDialog).dispose();
      }
    }
    fileDialog.dispose();
    m_vtzApp.setDefaultCursor();
  }

  private ObjectInputStream m_in = null;
  private boolean[] m_imports = null;
  private File m_file = null;
  /**
   * Becomes true only after a stream has opened on the chosen file.
   */
  private boolean m_fileStatus = false;
  private BufferedFrame m_frame = null;
  private VtoApp m_vtoApp = null;
  private VtzApp m_vtzApp = null;
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
}
