/*
 * Display driver for folders: it gives no icon, resolves each name to a label through the shared
 * Vis message bundle, and ignores image loader and locale settings.
 */
package oracle.sysman.vis;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.DisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public 
class
VisConsoleIntegrationFolderDisplayInfo 
  implements 
    DisplayDriver 
{
  public VisConsoleIntegrationFolderDisplayInfo() 
  {
  }

  public Image getIcon(String name) 
  {
    return null;
  }

  public String getLabel(String name) 
  {
    return msgFile.getMessage(name, false);
  }

  public void setImageLoader(ImageLoader imgLdr) 
  {
  }

  public void setLocale(String locale) 
  {
  }

  public void setLocale(Locale locale) 
  {
  }

  /**
   * Static and public, so one bundle is created at class initialisation and shared by every
   * instance and by any caller outside the class.
   */
  public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vis");
}
