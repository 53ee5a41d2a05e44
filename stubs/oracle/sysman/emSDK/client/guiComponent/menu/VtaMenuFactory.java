// Stand-in for the console's menu factory of the database tools: the context menu items for an
// object (type, name, the session it was read through) and their updating before the menu shows.
package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class VtaMenuFactory extends MenuFactory
{
  public String[] getOwnedTypes()
  {
    return new String[0];
  }

  /** The menu items for objects of a type (null: none); hint: e.g. the session they came from. */
  public Vector getMenuCommandItems(String type, String name, Object hint)
  {
    return null;
  }

  /** The context menu items for an object (null: none); hint: e.g. its session. */
  public Vector getRMMenuCommandItems(String type, String name, Object hint)
  {
    return null;
  }

  public void updateMenu(String type, String name, Object hint, LWPopupMenu menu)
  {
  }

  public void updateMenu(String type, String name, Object hint, PopupCommandMenu menu)
  {
  }

  public void updateMenu(Selection[] selections, PopupCommandMenu menu)
  {
  }
}
