// Stand-in for the console's menu factory: for the object types it owns it makes the context
// menu items of a selection and updates them (enables, relabels) before the menu shows.
package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public abstract class MenuFactory
{
  /** The object types whose menus this factory makes. */
  public abstract String[] getOwnedTypes();

  /** Other types it adds items for (null: none). */
  public String[] getOtherTypes()
  {
    return null;
  }

  /** The menu items for a selection (null or empty: none). */
  public Vector getMenuCommandItems(Selection selection)
  {
    return null;
  }

  public void updateMenu(Selection selection, LWPopupMenu menu)
  {
  }

  boolean handles(String type)
  {
    String[][] lists = { getOwnedTypes(), getOtherTypes() };
    for (int l = 0; l < lists.length; l++)
      if (lists[l] != null && type != null)
        for (int i = 0; i < lists[l].length; i++)
          if (type.equals(lists[l][i]))
            return true;
    return false;
  }
}
