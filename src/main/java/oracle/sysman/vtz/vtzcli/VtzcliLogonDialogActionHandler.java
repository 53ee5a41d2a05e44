/*
 * Handles the OK and CANCEL commands of a logon dialog and holds the EMClient that the dialog's
 * caller reads back afterwards. OK passes the dialog's LogonInfo to doLogon. doLogon creates the
 * client on first use, then either logs on silently with OMS details or switches the client to
 * alternate login when the info is exactly a plain LogonInfo. A successful logon saves the login
 * mode outside applets and disposes the dialog, while a failure leaves the dialog open. CANCEL
 * clears the client, so getClient then returns null.
 */
package oracle.sysman.vtz.vtzcli;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientException;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.OMSLogonInfo;

class VtzcliLogonDialogActionHandler implements ActionListener
{
  private EMClient m_client;
  private BufferedFrame frame;
  private boolean isApplet;
  private String emAppName;
  /**
   * Cached LogonInfo class, filled by doLogon through loadClass the first time it is needed and
   * reused afterwards.
   */
  static Class logonInfoClass;

  public VtzcliLogonDialogActionHandler(BufferedFrame frame, boolean isApplet, String emAppName, EMClient client)
  {
    this.m_client = client;
    this.frame = frame;
    this.isApplet = isApplet;
    this.emAppName = emAppName;
  }

  public void actionPerformed(ActionEvent event)
  {
    if ("CANCEL".equals(event.getActionCommand()))
    {
      doExit((LogonDialog)event.getSource());
    }
    else if ("OK".equals(event.getActionCommand()))
    {
      LogonDialog dialog = (LogonDialog)event.getSource();
      doLogon(dialog.getLogonInfo(), dialog);
    }
    else
    {
      // Any command other than CANCEL or OK raises an unchecked exception instead of being
      // ignored.
      throw new RuntimeException("UKNOWN LOGON DIALOG COMMAND.");
    }
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Converted to an unchecked NoClassDefFoundError with the same message, so callers need no
      // catch clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private void doExit(LogonDialog dialog)
  {
    // Clearing the client is what makes launch report the logon as cancelled, even when a client
    // was passed in.
    this.m_client = null;
    dialog.dispose();
  }

  private void doLogon(LogonInfo info, LogonDialog dialog)
  {
    EMApplicationName appName = null;
    boolean loggedOn = false;
    if (info != null)
    {
      Cursor oldCursor = dialog.getCursor();
      // Cursor type 3 is Cursor.WAIT_CURSOR. It is put back only on the failure path, since a
      // successful logon disposes the dialog.
      dialog.setCursor(new Cursor(3));
      if (this.m_client == null)
      {
        try
        {
          appName = new EMApplicationName(this.emAppName);
        }
        catch (BadParameterException e)
        {
          throw new RuntimeException("Bad parameter in console name");
        }
        this.m_client = new EMClient(appName, this.isApplet);
      }
      if ((info instanceof OMSLogonInfo))
      {
        try
        {
          ((Client)this.m_client).silentLogon((OMSLogonInfo)info);
          // Set before the default-password check, so a ClientException from that check still
          // shows its alert and the dialog is then disposed as logged on.
          loggedOn = true;
          ((Client)this.m_client).checkForDefaultPassword(this.frame);
        }
        catch (ClientException e)
        {
          dialog.setCursor(oldCursor);
          new AppAlert(dialog, e.getMessage(), 0, 1).runAlert();
        }
      }
      // only a plain LogonInfo (not a subclass) selects the alternate login
      else if (info.getClass().getName().equals((logonInfoClass != null ? logonInfoClass : (logonInfoClass = loadClass("oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo"))).getName()))
      {
        ((Client)this.m_client).setAlternateLogin(true);
        loggedOn = true;
      }
    }
    // A failed attempt or null info keeps the dialog open for another try, and any client created
    // above is kept for that retry.
    if (!loggedOn)
    {
      dialog.setActiveFocus();
    }
    else
    {
      if (!this.isApplet)
      {
        VtzcliLogonUtility.saveLoginModeToRegistry(info, dialog);
      }
      if (dialog != null)
      {
        dialog.dispose();
      }
    }
  }

  public EMClient getClient()
  {
    return this.m_client;
  }
}
