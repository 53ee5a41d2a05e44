// Stands in for the navigator libraries' menu factory: the console's database menu factory with
// the standard context menu items the navigator's factories share (Remove, command 911). For the
// types it owns (console type strings, or the database's type names) it offers Remove, enabled
// when every selected node is an object rather than a folder.
package oracle.sysman.vtt;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttMenuFactory extends VtaMenuFactory
{
  /** The system command that removes the selected objects. */
  public static final int SYS_REMOVE = 911;

  private static final MessageBundle s_msg = MessageBundle.getMessageBundle("Vtt");

  /** The console type strings of the type ids a subclass owns. */
  protected static String[] typesWhere(java.util.function.IntPredicate category)
  {
    Vector<String> v = new Vector<String>();
    for (int id = 0; VxxTypeConstants.typeIndextoName(id) != null; id++)
      if (category.test(id) && VxxTypeConstants.typeIndextoVxxName(id) != null)
        v.addElement(VxxTypeConstants.typeIndextoVxxName(id));
    return v.toArray(new String[v.size()]);
  }

  /** Whether the type (console type string or type name) is one the factory owns. */
  protected boolean ownsType(String type)
  {
    if (type == null)
      return false;
    int id = VxxTypeConstants.typeNameToIndex(type);
    String em = id >= 0 ? VxxTypeConstants.typeIndextoVxxName(id) : type;
    for (String owned : getOwnedTypes())
      if (owned.equals(em) || owned.equals(type))
        return true;
    return false;
  }

  public Vector getRMMenuCommandItems(String type, String name, Object hint)
  {
    if (!ownsType(type))
      return null;
    Vector v = new Vector();
    v.addElement(getRMCI_SYS_REMOVE(type));
    return v;
  }

  public Vector getMenuCommandItems(Selection selection)
  {
    return getRMMenuCommandItems(selection.getType(), selection.getID(), selection);
  }

  public void updateMenu(Selection[] selections, PopupCommandMenu menu)
  {
    boolean objects = selections != null && selections.length > 0;
    for (int i = 0; objects && i < selections.length; i++)
      objects = selections[i].isNodeTypeInstance();
    for (int i = 0; i < menu.getItemCount(); i++)
    {
      MenuItem item = menu.getItem(i);
      if (item instanceof PopupMenuCommandItem
          && ((PopupMenuCommandItem) item).getCommandId() == SYS_REMOVE)
        item.setEnabled(objects);
    }
  }

  /** The context menu item that removes objects of the type. */
  protected PopupMenuCommandItem getRMCI_SYS_REMOVE(String type)
  {
    return new PopupMenuCommandItem(SYS_REMOVE, s_msg.getMessage("1000", false), type, 14);
  }
}
