/*
 * Builds and shows the logon dialog, reports whether the dialog ended with a client, and keeps the
 * last login mode and host in the client properties registry between runs.
 * createAndLaunchLogonDialog reads the saved mode and host to preselect a panel and prefill the
 * OMS host. After a successful logon outside an applet, the action handler calls
 * saveLoginModeToRegistry to write them back. The readers first ask isLoginModeInfoInRegistry
 * whether the key exists. Each registry method catches the registry and I/O exceptions, traces
 * most of them and falls back to defaults.
 */
package oracle.sysman.vtz.vtzcli;

import java.io.IOException;
import java.util.StringTokenizer;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.OMSLogonInfo;
import oracle.sysman.emSDK.client.omsClient.OMSLogonPanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.PropertiesFileRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Builds the logon dialog and keeps the last login mode and host in the client registry under
 * VtzcliMain.VTZCLI_LOGON_MODE, stored as "mode,host", for example "1,dbhost".
 */
public class VtzcliLogonUtility
{
  /**
   * Empty until saveLoginModeToRegistry records an OMS logon. Each later OMS save overwrites it,
   * and local logons leave it unchanged.
   */
  private static String m_password = "";

  private static EMClient createAndLaunchLogonDialog(BufferedFrame frame, String title, boolean isApplet, String emAppName, EMClient client)
  {
    MessageBundle messageBundle = null;
    int loginMode = 0;
    LogonDialog dialog = new LogonDialog(frame, title, true, new ImageBundle(null, "Vtk").getImage("1000"));
    // Applets get only an empty OMS panel, and the registry is never read on this path.
    if (isApplet)
    {
      Object omsInfo = new OMSLogonInfo("", "", "");
      ((OMSLogonInfo)omsInfo).host = "";
      dialog.addLogonPanel("", new OMSLogonPanel((OMSLogonInfo)omsInfo, false));
    }
    else
    {
      messageBundle = MessageBundle.getMessageBundle("EmSDK");
      dialog.addLogonPanel(messageBundle.getMessage("3103", false), new LogonPanel());
      loginMode = getLastLoginModeFromRegistry();
      // Clamps higher stored modes to the local panel. For example, a stored "5,hostA" selects
      // panel 0 but still prefills hostA into the OMS panel below.
      if (loginMode > 1)
      {
        loginMode = 0;
      }
      dialog.setDefaultLogon(loginMode);
      String lastHost = "";
      if ((loginMode == 0) || (loginMode == 1))
      {
        lastHost = getLastLoginHostFromRegistry();
      }
      OMSLogonInfo omsInfo = new OMSLogonInfo("", "", "");
      omsInfo.host = lastHost;
      dialog.addLogonPanel(messageBundle.getMessage("3104", false), new OMSLogonPanel(omsInfo, true));
    }
    VtzcliLogonDialogActionHandler handler = new VtzcliLogonDialogActionHandler(frame, isApplet, emAppName, client);
    dialog.addActionListener(handler);
    dialog.setVisible(true);
    // Reads the handler's client after setVisible returns. It is null after CANCEL, or when no
    // client was passed in and no OK attempt created one.
    return handler.getClient();
  }

  public static String getLastLoginHostFromRegistry()
  {
    String value = null;
    PropertiesFileRegistry registry = null;
    String host = "";
    boolean hasLoginMode = isLoginModeInfoInRegistry();
    if (hasLoginMode)
    {
      try
      {
        registry = ClientConfigPropertiesRegistry.getInstance();
        value = registry.get(VtzcliMain.VTZCLI_LOGON_MODE);
        // stored as "<mode>,<host>"
        StringTokenizer tokenizer = new StringTokenizer(value, ",");
        // A host needs a second token. "0," yields a single token and therefore an empty host, and
        // so does a bare "1".
        if (tokenizer.countTokens() > 1)
        {
          tokenizer.nextToken();
          host = tokenizer.nextToken();
        }
      }
      catch (IOException e)
      {
        VxxtTRACE.out(e);
      }
      catch (NotFoundException e)
      {
      }
      catch (InvalidKeyException e)
      {
        VxxtTRACE.out(e);
      }
      catch (RegistryException e)
      {
        VxxtTRACE.out(e);
      }
    }
    return host;
  }

  public static int getLastLoginModeFromRegistry()
  {
    String value = null;
    PropertiesFileRegistry registry = null;
    int mode = 0;
    boolean hasLoginMode = isLoginModeInfoInRegistry();
    if (hasLoginMode)
    {
      try
      {
        registry = ClientConfigPropertiesRegistry.getInstance();
        value = registry.get(VtzcliMain.VTZCLI_LOGON_MODE);
        StringTokenizer tokenizer = new StringTokenizer(value, ",");
        // An empty stored value gives no tokens and leaves mode 0. Otherwise the first token is
        // parsed, so "1,hostB" gives 1.
        if (tokenizer.countTokens() > 0)
        {
          mode = Integer.parseInt(tokenizer.nextToken());
        }
      }
      catch (IOException e)
      {
        VxxtTRACE.out(e);
      }
      catch (NotFoundException e)
      {
      }
      catch (InvalidKeyException e)
      {
        VxxtTRACE.out(e);
      }
      catch (RegistryException e)
      {
        VxxtTRACE.out(e);
      }
    }
    return mode;
  }

  public static String getPassword()
  {
    return m_password;
  }

  public static boolean isLoginModeInfoInRegistry()
  {
    PropertiesFileRegistry registry = null;
    // Typed as RuntimeException, so only the three registry exceptions are recorded here. An
    // IOException leaves it null.
    RuntimeException failure = null;
    try
    {
      registry = ClientConfigPropertiesRegistry.getInstance();
      registry.get(VtzcliMain.VTZCLI_LOGON_MODE);
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e);
    }
    catch (NotFoundException e)
    {
      failure = e;
    }
    catch (InvalidKeyException e)
    {
      failure = e;
      VxxtTRACE.out(e);
    }
    catch (RegistryException e)
    {
      failure = e;
      VxxtTRACE.out(e);
    }
    // True unless the key is definitely absent. An I/O, invalid-key or other registry failure
    // still returns true, so callers read the key again and handle those errors themselves.
    return !(failure instanceof NotFoundException);
  }

  public static boolean launch(BufferedFrame frame, String title, boolean isApplet, String emAppName, EMClient client)
  {
    // True whenever the handler ends with a client, including one passed in or one created during
    // an OK attempt. CANCEL clears the client and so gives false.
    if (createAndLaunchLogonDialog(frame, title, isApplet, emAppName, client) != null)
    {
      return true;
    }
    return false;
  }

  public static void saveLoginModeToRegistry(LogonInfo info, LogonDialog dialog)
  {
    PropertiesFileRegistry registry = null;
    int loginMode = 0;
    String host = null;
    String savedValue = null;
    String newValue = null;
    try
    {
      registry = ClientConfigPropertiesRegistry.getInstance();
      if ((info instanceof OMSLogonInfo))
      {
        loginMode = 1;
        host = ((OMSLogonInfo)info).host;
        m_password = ((OMSLogonInfo)info).password;
        if (host == null)
        {
          // A missing OMS host is stored as empty text, because appending a null String to the
          // StringBuffer would write the word null.
          host = "";
        }
      }
      else if ((info instanceof LogonInfo))
      {
        loginMode = 0;
        host = "";
      }
      // The old value is read only when the key may exist. A NotFoundException on this path is
      // traced below, unlike in the two getters.
      boolean hasLoginMode = isLoginModeInfoInRegistry();
      if (hasLoginMode)
      {
        savedValue = registry.get(VtzcliMain.VTZCLI_LOGON_MODE);
      }
      // A local logon keeps the host saved by an earlier OMS logon, so the OMS panel is still
      // prefilled next time. For example, saved "1,hostB" becomes "0,hostB", and with nothing
      // saved it writes "0,".
      if (loginMode == 0)
      {
        if (savedValue == null)
        {
          newValue = new StringBuffer("0,").append(host).toString();
        }
        else
        {
          // keep the previously saved host
          String lastHost = null;
          StringTokenizer tokenizer = new StringTokenizer(savedValue, ",");
          if (tokenizer.countTokens() > 1)
          {
            tokenizer.nextToken();
            lastHost = tokenizer.nextToken();
          }
          else
          {
            lastHost = "";
          }
          newValue = new StringBuffer("0,").append(lastHost).toString();
        }
      }
      else if (loginMode == 1)
      {
        newValue = new StringBuffer("1,").append(host).toString();
      }
      // Failures while reading, putting or saving are traced and not passed back to the caller,
      // which disposes the dialog anyway.
      registry.put(VtzcliMain.VTZCLI_LOGON_MODE, newValue);
      registry.saveRegistry();
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e);
    }
    catch (NotFoundException e)
    {
      VxxtTRACE.out(e);
    }
    catch (InvalidKeyException e)
    {
      VxxtTRACE.out(e);
    }
    catch (RegistryException e)
    {
      VxxtTRACE.out(e);
    }
  }
}
