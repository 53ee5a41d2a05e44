// Stands in for the console libraries' client of a database application: the console client of a
// program with a window that also knows whether the program needs users with the system
// privileges and hands out the repository credentials of its logged-on session.
package oracle.sysman.vtaDbApp;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VTADbClientComponent extends ClientComponent implements VxxOEMKeySource
{
  private final boolean m_checkSysPrivs;
  private final String m_title;

  /**
   * checkSysPrivs: refuse database users without the system privileges; prereq: the program's
   * prerequisites are checked (they are when it runs here); title: the title of its logon dialog.
   */
  public VTADbClientComponent(BufferedFrame frame, ImageLoader imageLoader, Object context,
                              ApplicationName name, boolean checkSysPrivs, Applet applet,
                              boolean prereq, String title) throws BadParameterException
  {
    super(frame, imageLoader, context, name, applet);
    if (name == null)
      throw new BadParameterException("A database application needs a name.");
    m_checkSysPrivs = checkSysPrivs;
    m_title = title;
  }

  public boolean getCheckSysPrivs()
  {
    return m_checkSysPrivs;
  }

  public String getTitle()
  {
    return m_title;
  }

  /** The repository credentials of the logged-on session (null when there is none). */
  public VxxTargetCredentials getCredentials()
  {
    if (!isSessionActive() || wasAlternateLogin())
      return null;
    try
    {
      return ManagementServer.repositoryCredentials(getOEMKey());
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
