// Stand-in for a menu item made by a menu factory: it issues a command number.
package oracle.sysman.emSDK.client.guiComponent.menu;

public interface VtaMenuItem
{
  int getCommandId();
}
