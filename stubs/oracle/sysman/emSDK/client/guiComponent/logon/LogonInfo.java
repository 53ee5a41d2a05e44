// Stand-in for the console's logon information. A plain one (as the standalone repository panel
// gives) carries nothing: it means "log on to a standalone repository, without a management
// server"; subclasses carry the values of their logon kind.
package oracle.sysman.emSDK.client.guiComponent.logon;

public class LogonInfo
{
  public LogonInfo()
  {
  }
}
