/*
 * Menu factory that claims one target type but adds no commands or menu entries of its own.
 */
package oracle.sysman.vis;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class VisMenuFactory extends MenuFactory 
{
  /**
   * Leaves the popup menu unchanged for any selection.
   */
  public void updateMenu(Selection s, LWPopupMenu parentItem)
  {
  }

  public Vector getMenuCommandItems(Selection selection)
  {
      // Returns null, not an empty Vector, for every selection.
      return null;
  }

  public String[] getOwnedTypes()
  {
     // A one-element array holding the same type string that VisIntegrationComponent registers for
     // the service node.
     String [] ownedType = new String[1];
     ownedType[0] = "oracle_sysman_sap";
     return ownedType;
   }

   public String[] getOtherTypes()
   {
      // No other types: returns null, not an empty array.
      return null;
   }

   private String label;
}
