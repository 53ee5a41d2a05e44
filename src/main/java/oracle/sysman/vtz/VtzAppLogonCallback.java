/*
 * Serves images through the application's image loader and records in a flag, which package code
 * can read and reset, whether a logon callback has happened.
 */
package oracle.sysman.vtz;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtaDbApp.VTAApp;

public class VtzAppLogonCallback implements VTAApp, ImageLoader
{

  VtzAppLogonCallback ( VtzApplication theApp )
  {
    m_theApp = theApp;
  }

  public Image getImage ( URL url )
  {
    if ( m_theApp != null )
      return m_theApp.getImageLoader().getImage(url);
    else
      return null;
  }

  boolean getLogonCallback()
  {
    return m_bLogonDone;
  }

  public boolean logonCallback()
  {
    m_bLogonDone = true;
    // Marks the logon as done and always answers false.
    return false;
  }

  void setLogonDone ( boolean bDone )
  {
    m_bLogonDone = bDone;
  }

 

  private VtzApplication m_theApp;
  boolean m_bLogonDone = false;

}
