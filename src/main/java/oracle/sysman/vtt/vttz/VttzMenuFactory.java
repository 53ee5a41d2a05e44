/*
 * Builds the popup command items for tree nodes and sets which menu items are enabled, based on
 * the node's type index from VxxTypeConstants. getRMMenuCommandItems picks a fixed list of items
 * for each type index. The three updateMenu overloads refresh items before a menu is shown. The
 * LWPopupMenu overload walks the menu recursively and first resets every command item to enabled.
 * The PopupCommandMenu overload passes the listed type indexes to _updateRMCWMenu. The Selection[]
 * overload enables generate or interrupt depending on whether each selected destination has a
 * generation running.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozScriptPropertySheet;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttzMenuFactory extends VttMenuFactory
{

  /**
   * Static bundles shared by every factory instance; the getRMCI_* methods look up item labels by
   * message key each time an item is built.
   */
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttzMsgBundle = new MessageBundle("Vttz");
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");



  /**
   * Sets the enabled state of the popup items with command ids 11521, 11523 and 911 from the type
   * index and leaves all other items alone; onUpdateNewDestinationRM delegates to onUpdateNewCRRM,
   * so items 11521 and 11523 always end up in the same state.
   */
  private void _updateRMCWMenu(String i_sObjType, int i_nObjTypeId, String i_rsName, VdbIDLSession i_session, PopupCommandMenu i_popupMenu)
  {
    boolean isRoot = false;

    // A node counts as root only when both the name and the type are empty, and a blank type
    // counts as empty; for example, name "" with type "Plan" is not root, so its items are still
    // updated.
    if (i_rsName == null
     || i_rsName.equals(""))
    {
      if (i_sObjType == null
       || i_sObjType.trim().equals(""))
      {
        isRoot = true;
      }
    }

    // The root node keeps its menu items untouched
    if (!isRoot)
    {
      // Entries that are not PopupMenuCommandItem, such as separators, are skipped.
      for (int i = 0; i < i_popupMenu.getItemCount (); ++i)
      {
        Object item = i_popupMenu.getItemAt (i);
        if (item instanceof PopupMenuCommandItem)
        {
          PopupMenuCommandItem eachItem = (PopupMenuCommandItem) item;
          switch (((VtaMenuItem) eachItem).getCommandId())
          {
            case 11521:
            {
              onUpdateNewCRRM(i_nObjTypeId, i_session, eachItem);
              break;
            }
            case 11523:
            {
              onUpdateNewDestinationRM(i_nObjTypeId, i_session, eachItem);
              break;
            }
            case 911:
            {
              onUpdateRemoveRM(i_nObjTypeId, i_session, eachItem);
              break;
            }
            default:
            {
              break;
            }
          }
        }
      }
    }
  }

  /**
   * True only when every selection's history id has a non-null entry in isCurrentlyGenerating;
   * stops at the first null. An empty array gives false, and an id of -1 from getHistoryId is
   * passed through unchanged.
   */
  private boolean areAllCurrentlyGenerating(Selection[] i_selected)
  {
    boolean isCurrentlyGenerating = false;

    for (int i = 0; i < i_selected.length; ++i)
    {
      int id = getHistoryId(i_selected[i]);
      
      if (VtozScriptPropertySheet.isCurrentlyGenerating(id) == null)
      {
        isCurrentlyGenerating = false;
        break;
      }
      else
      {
        isCurrentlyGenerating = true;
      }      
    }
    
    return isCurrentlyGenerating;
  }

  /**
   * Mirror of areAllCurrentlyGenerating: true only when no selection has a running generation. An
   * empty array also gives false, so with nothing selected both the generate and the interrupt
   * items end up disabled.
   */
  private boolean areAllCurrentlyIdle(Selection[] i_selected)
  {
    boolean isCurrentlyIdle = false;

    for (int i = 0; i < i_selected.length; ++i)
    {
      int id = getHistoryId(i_selected[i]);
      
      if (VtozScriptPropertySheet.isCurrentlyGenerating(id) != null)
      {
        isCurrentlyIdle = false;
        break;
      }
      else
      {
        isCurrentlyIdle = true;
      }      
    }
    
    return isCurrentlyIdle;
  }

  /**
   * Returns 14 for commands 911, 11524 and 11525, and 2 for every other command;
   * getRMCI_GENERATE_SCRIPT and getRMCI_INTERRUPT_GENERATION pass 14 and the new CR and new
   * destination items pass 2, consistent with this table.
   */
  public int getEnableFlagsOfCommand(int i_command)
  {
    int nEnableFlag = 2;

    switch (i_command)
    {
      case 911:
      case 11524:
      case 11525:
      {
        nEnableFlag = 14;
        break;
      }
      default:
      {
        break;
      }
    }

    return nEnableFlag;
  }

  /**
   * The history id of the selected destination's generation, as Interrupt Generation finds it
   * (VttzCommandHandler.stopGeneration): the row's id names the destination as plan id, version
   * and database. -1 when the destination cannot be read.
   */
  private int getHistoryId(Selection i_selected)
  {
    try
    {
      VtozDestination destination = new VtozDestination(i_selected.getID(),
                                                        i_selected.getTargetSession(), -1,
                                                        VtzApp.getVboDBServer());
      // narrow gives the destination helper view of the backend object, whose current history id
      // is the result.
      return VbozDestinationHelper.narrow(destination.getBackendObj()).getCurrentHistoryId();
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    catch (VbozDestinationException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    // Reached only after one of the three exceptions has been traced.
    return -1;
  }

  public Vector getMenuCommandItems(String i_sObjType, String i_rsName, Object i_targetObj)
  {
    VdbIDLSession session = null;
    if (i_targetObj instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) i_targetObj;
    }

    return null;
  }

  /**
   * Command 11524, labelled from the Vttz bundle with key 1013; the same id is enabled by
   * updateMenu(Selection[], ...) only when every selection is idle.
   */
  protected PopupMenuCommandItem getRMCI_GENERATE_SCRIPT(String i_sObjTypeName)
  {
    return new PopupMenuCommandItem(11524,
      m_vttzMsgBundle.getMessage("1013", false), i_sObjTypeName, 
      14);
  }

  /**
   * Command 11525, labelled from the Vttz bundle with key 1012; it is enabled only when every
   * selected destination is generating.
   */
  protected PopupMenuCommandItem getRMCI_INTERRUPT_GENERATION(String i_sObjTypeName)
  {
    return new PopupMenuCommandItem(11525,
      m_vttzMsgBundle.getMessage("1012", false), i_sObjTypeName,
      14);
  }

  /**
   * Command 11521, labelled from the Vtz bundle, with flag 2, the default that
   * getEnableFlagsOfCommand returns.
   */
  protected PopupMenuCommandItem getRMCI_NEW_CR(String i_sObjTypeName)
  {
    return new PopupMenuCommandItem(11521,
      m_vtzMsgBundle.getMessage("8018", false), i_sObjTypeName, 2);
  }

  protected PopupMenuCommandItem getRMCI_NEW_DESTINATION(String i_sObjTypeName)
  {
    return new PopupMenuCommandItem(11523,
      m_vtzMsgBundle.getMessage("8019", false), i_sObjTypeName, 2);
  }

  /**
   * Always returns a new Vector. A null type gives an empty vector, and so does an unknown type
   * name or a type index not listed below, after a trace line. For example, index 45 gives five
   * entries: new destination, generate script, interrupt generation, separator and remove.
   */
  public Vector getRMMenuCommandItems(String i_sObjType, String i_rsName, Object i_targetObj)
  {
    VdbIDLSession session = null;
    if (i_targetObj instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) i_targetObj;
    }

    Vector items = new Vector();
    if (i_sObjType == null)
    {
      return items;
    }

    boolean isRoot = i_rsName == null || i_rsName.equals("");

    // The check below treats -1 as the index for a name that is not known.
    int nObjTypeId = VxxTypeConstants.typeNameToIndex(i_sObjType);

    if (nObjTypeId != -1)
    {
      switch (nObjTypeId)
      {
        case 42:
        case 43:
        case 50:
        case 51:
        case 52:
        {
          items.addElement(getRMCI_NEW_CR(i_sObjType));
          items.addElement(VtxSeperator.getSeperator());
          items.addElement(getRMCI_SYS_REMOVE(i_sObjType));
          break;
        }
        // Index 46 gets only the two creation items, with no separator and no remove item.
        case 46:
        {
          items.addElement(getRMCI_NEW_CR(i_sObjType));
          items.addElement(getRMCI_NEW_DESTINATION(i_sObjType));
          break;
        }
        case 53:
        case 72:
        {
          items.addElement(getRMCI_NEW_DESTINATION(i_sObjType));
          items.addElement(VtxSeperator.getSeperator());
          items.addElement(getRMCI_SYS_REMOVE(i_sObjType));
          break;
        }
        case 45:
        {
          items.addElement(getRMCI_NEW_DESTINATION(i_sObjType));
          items.addElement(getRMCI_GENERATE_SCRIPT(i_sObjType));
          items.addElement(getRMCI_INTERRUPT_GENERATION(i_sObjType));
          items.addElement(VtxSeperator.getSeperator());
          items.addElement(getRMCI_SYS_REMOVE(i_sObjType));
          break;
        }
        default:
        {
          VxxtTRACE.out("unknow object type in VttzMenuFactory: " + i_sObjType);
          break;
        }
      }
    }
    else
    {
      VxxtTRACE.out("unknown type in VttzMenuFactory: " + i_sObjType);
    }

    return items;
  }

  /**
   * Deploy, new CR and new destination in the lightweight menu all resolve to onUpdateNewCR, so
   * they are enabled for exactly the types that isOCMType accepts.
   */
  protected void onUpdateDeploy(int i_nObjTypeId, VdbIDLSession i_session, MenuCommandItem i_item)
  {
    onUpdateNewCR(i_nObjTypeId, i_session, i_item);
  }

  protected void onUpdateNewCR(int i_nObjTypeId, VdbIDLSession i_session, MenuCommandItem i_item)
  {
    boolean bIsEnabled = false;

    if (VxxTypeConstants.isOCMType(i_nObjTypeId))
    {
      bIsEnabled = true;
    }

    ((LWComponent)i_item).setEnabled(bIsEnabled);
  }

  /**
   * Same isOCMType test as onUpdateNewCR, but the item is cast to java.awt.MenuItem rather than
   * LWComponent, because these are popup items.
   */
  protected void onUpdateNewCRRM(int i_nObjTypeId, VdbIDLSession i_session, PopupMenuCommandItem i_item)
  {
    boolean bIsEnabled = false;

    if (VxxTypeConstants.isOCMType(i_nObjTypeId))
    {
      bIsEnabled = true;
    }

    ((MenuItem)i_item).setEnabled(bIsEnabled);
  }

  protected void onUpdateNewDestination(int i_nObjTypeId, VdbIDLSession i_session, MenuCommandItem i_item)
  {
    onUpdateNewCR(i_nObjTypeId, i_session, i_item);
  }

  protected void onUpdateNewDestinationRM(int i_nObjTypeId, VdbIDLSession i_session, PopupMenuCommandItem i_item)
  {
    onUpdateNewCRRM(i_nObjTypeId, i_session, i_item);
  }

  protected void onUpdateRemove(int i_nObjTypeId, VdbIDLSession i_session, MenuCommandItem i_item)
  {
    boolean bIsEnabled = false;

    if (VxxTypeConstants.isOCMTypeToRemove(i_nObjTypeId))
    {
      bIsEnabled = true;
    }

    ((LWComponent)i_item).setEnabled(bIsEnabled);
  }

  /**
   * Unlike onUpdateRemove, a null session enables remove whatever the type; for example, with a
   * null session and an index that isOCMTypeToRemove rejects, the item is still enabled.
   */
  protected void onUpdateRemoveRM(int i_nObjTypeId, VdbIDLSession i_session, PopupMenuCommandItem i_item)
  {
    boolean bIsEnabled = false;

    if (i_session == null || VxxTypeConstants.isOCMTypeToRemove(i_nObjTypeId))
    {
      bIsEnabled = true;
    }

    ((MenuItem)i_item).setEnabled(bIsEnabled);
  }

  /**
   * Walks the menu content, resetting each command item to enabled so that state from the
   * previously shown node does not carry over. Commands 11530, 11521, 11523 and 911 are disabled
   * when both name and type are empty, and otherwise go to their onUpdate* rule. Command 11050 is
   * enabled only for an empty name.
   */
  public void updateMenu(String i_sObjType, String i_rsName, Object i_targetObj, LWPopupMenu i_menu)
  {
    VdbIDLSession session = null;
    if (i_targetObj instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) i_targetObj;
    }

    // The name is trimmed here, while _updateRMCWMenu compares it untrimmed; for example, name "
    // " counts as empty here but not there.
    boolean isEmptyName = (i_rsName == null || i_rsName.trim().equals(""));
    // Requires the name to be empty as well; for example, name "x" with type "" gives false, so
    // the items go to onUpdate* with the index of an empty type name.
    boolean isEmptyObjType = isEmptyName && ((i_sObjType == null) || i_sObjType.trim().equals(""));

    // Computed for every type, but read only when isEmptyObjType is false.
    int nObjTypeId = VxxTypeConstants.typeNameToIndex(i_sObjType);

    Component subComp = null;
    // The component count is read once, before the loop starts.
    for (int i = 0, n = ((BaseMIContainer)i_menu).getContent().getComponentCount(); i < n; ++i)
    {
      subComp = ((BaseMIContainer)i_menu).getContent().getComponent(i);
      if (subComp instanceof MenuCommandItem)
      {
        MenuCommandItem item = (MenuCommandItem) subComp;
        ((LWComponent)item).setEnabled(true); // Reset to default
        switch (item.getCommandId())
        {
          case 11530:
          {
            if (isEmptyObjType)
            {
              ((LWComponent)item).setEnabled(false);
            }
            else
            {
              onUpdateDeploy(nObjTypeId, session, item);
            }
            break;
          }
          case 11521:
          {
            if (isEmptyObjType)
            {
              ((LWComponent)item).setEnabled(false);
            }
            else
            {
              onUpdateNewCR(nObjTypeId, session, item);
            }
            break;
          }
          case 11523:
          {
            if (isEmptyObjType)
            {
              ((LWComponent)item).setEnabled(false);
            }
            else
            {
              onUpdateNewDestination(nObjTypeId, session, item);
            }
            break;
          }
          case 911:
          {
            if (isEmptyObjType)
            {
              ((LWComponent)item).setEnabled(false);
            }
            else
            {
              onUpdateRemove(nObjTypeId, session, item);
            }
            break;
          }
          case 11050:
          {
            if (isEmptyName)
            {
              ((LWComponent)item).setEnabled(true);
            }
            else
            {
              ((LWComponent)item).setEnabled(false);
            }
            break;
          }
          default:
          {
            break;
          }
        }
      }
      else if (subComp instanceof LWMenu)
      {
        // Submenus are refreshed with the same node arguments, so nesting of any depth is covered
        // by the recursion.
        updateMenu(i_sObjType, i_rsName, i_targetObj, ((LWMenu) subComp).getSubMenu());
      }
    }
  }

  /**
   * Only the type indexes listed below reach _updateRMCWMenu; any other index, including -1,
   * leaves the popup exactly as it was.
   */
  public void updateMenu(String i_sObjType, String i_rsName, Object i_targetObj,
                         PopupCommandMenu i_popupMenu)
  {
    VdbIDLSession session = null;
    if (i_targetObj instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) i_targetObj;
    }

    int nObjTypeId = VxxTypeConstants.typeNameToIndex(i_sObjType);

    if (nObjTypeId != -1)
    {
      switch (nObjTypeId)
      {
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 57:
      case 72:
      {
        _updateRMCWMenu(i_sObjType, nObjTypeId, i_rsName, session, i_popupMenu);
        break;
      }
      default:
      {
        break;
      }
      }
    }
  }

  /**
   * Enables 11524 only when every selected destination is idle and 11525 only when every one is
   * generating, so a mixed selection disables both. Each helper call reads the history id again
   * for every selection, building a VtozDestination each time.
   */
  public void updateMenu(Selection[] i_selected, PopupCommandMenu i_popupMenu)
  {
    for (int i = 0; i < i_popupMenu.getItemCount (); ++i)
    {
      Object item = i_popupMenu.getItemAt (i);
      if (item instanceof PopupMenuCommandItem)
      {
        PopupMenuCommandItem eachItem = (PopupMenuCommandItem) item;
        switch (((VtaMenuItem) eachItem).getCommandId())
        {
          case 11524:
          {
            // The explicit else branch disables the item, so an earlier enable does not persist to
            // the next selection.
            if (areAllCurrentlyIdle(i_selected) == true)
            {
              ((MenuItem) eachItem).setEnabled(true);
            }            
            else
            {
              ((MenuItem) eachItem).setEnabled(false);
            }
            break;
          }
          case 11525:
          {
            if (areAllCurrentlyGenerating(i_selected) == true)
            {
              ((MenuItem) eachItem).setEnabled(true);
            }            
            else
            {
              ((MenuItem) eachItem).setEnabled(false);
            }
            break;
          }
          default:
          {
            break;
          }
        }
      }
    }
  }

}
