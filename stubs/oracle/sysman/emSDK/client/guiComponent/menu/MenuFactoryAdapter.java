// Stand-in for the console's menu factory adapter: the menu factories of all programs, kept in the
// client runtime (resource EMSDK_MNU_FCT_ADP_RSC); it makes the context menu for a selection from
// the factories that handle its type.
package oracle.sysman.emSDK.client.guiComponent.menu;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class MenuFactoryAdapter
{
  public static final String RESOURCE = "EMSDK_MNU_FCT_ADP_RSC";

  private final Vector m_factories = new Vector();

  public static MenuFactoryAdapter getInstance(ClientRuntime runtime)
  {
    Object a = runtime.getResource(RESOURCE);
    return a instanceof MenuFactoryAdapter ? (MenuFactoryAdapter) a : null;
  }

  public synchronized void addMenuFactory(MenuFactory factory)
  {
    if (!m_factories.contains(factory))
      m_factories.addElement(factory);
  }

  /** The context menu for the selections (their first one's type picks the factories). */
  public PopupCommandMenu getMenu(EMSelection[] selections)
  {
    PopupCommandMenu menu = new PopupCommandMenu();
    if (selections == null || selections.length == 0)
      return menu;
    Selection first = selections[0] instanceof Selection ? (Selection) selections[0]
                      : new Selection(selections[0].getType(), selections[0].getID());
    Selection[] all = new Selection[selections.length];
    for (int i = 0; i < all.length; i++)
      all[i] = selections[i] instanceof Selection ? (Selection) selections[i]
               : new Selection(selections[i].getType(), selections[i].getID());
    Object[] factories;
    synchronized (this)
    {
      factories = m_factories.toArray();
    }
    for (int f = 0; f < factories.length; f++)
    {
      MenuFactory factory = (MenuFactory) factories[f];
      if (!factory.handles(first.getType()))
        continue;
      Vector items = factory.getMenuCommandItems(first);
      if (items != null)
        for (Object o : items)
          if (o instanceof MenuItem)
            menu.add((MenuItem) o);
      if (factory instanceof VtaMenuFactory)
        ((VtaMenuFactory) factory).updateMenu(all, menu);
    }
    return menu;
  }
}
