/*
 * Builds and refreshes context menus for a target that is identified by a type name.
 * getRMMenuCommandItems turns the name into a type index with VxxTypeConstants.typeNameToIndex and
 * returns a Vector of popup command items. Each item comes from a getRMCI_ method, which gives it
 * a fixed command id and a label from the Vtz message bundle. The updateMenu overloads later walk
 * an existing menu, match each command item by its command id, and set it enabled using
 * per-command predicates, which are switch tables over the same type index. The lightweight-menu
 * path uses the onUpdateX handlers and recurses into submenus, while the popup path goes through
 * _updateRMCWMenu and the onUpdateXRM handlers.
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
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttziMenuFactory extends VttMenuFactory
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttzMsgBundle = new MessageBundle("Vttz");
  /**
   * Source of the label for each popup item built here; each getRMCI_ method looks up its own
   * message key, always passing false as the second argument.
   */
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

  /**
   * Sets the enabled state of each PopupMenuCommandItem in popup by dispatching on its command id
   * to the matching onUpdateXRM handler, which judges the item against cwType. It returns without
   * touching the menu only when both targetType and type are null or empty; type is trimmed for
   * this check, while targetType is compared as is. Ids with no case, and entries that are not
   * PopupMenuCommandItem, keep their current state.
   */
  private void _updateRMCWMenu(String type, int cwType, String targetType, VdbIDLSession vdb, PopupCommandMenu popup)
  {
    if ((targetType == null || targetType.equals("")) &&
        (type == null || type.trim().equals("")))
      return;
    else
    {
      // The count is read once before the loop, so the loop relies on no items being added or
      // removed while it runs.
      int cwcount = popup.getItemCount();

      for (int x = 0; x < cwcount ; x++)
      {
        Object item = popup.getItemAt(x);
        if( item instanceof PopupMenuCommandItem)
        {
          PopupMenuCommandItem tempCWitem = (PopupMenuCommandItem)item;
          switch (tempCWitem.getCommandId())
          {
            // These ids are the ones the getRMCI_ methods build their items with; for example,
            // 11515 is the new-plan id. 11540 is shared by the edit-plan and view-plan items, so
            // both are judged by isEditPlanEnabled.
            case 11515: onUpdateNewPlanRM (cwType, vdb, tempCWitem); break;
            case 11521: onUpdateNewBaselineRM (cwType, vdb, tempCWitem); break;
            case 11544: onUpdateNewComparisonRM (cwType, vdb, tempCWitem); break;
            case 11545: onUpdateShowVersionsRM (cwType, vdb, tempCWitem); break;
            case 11540: onUpdateEditPlanRM (cwType, vdb, tempCWitem); break;
            case 11541: onUpdateViewBaselineRM (cwType, vdb, tempCWitem); break;
            case 11542: onUpdateViewComparisonRM (cwType, vdb, tempCWitem); break;
            case 11547: onUpdateRecaptureBaselineRM (cwType, vdb, tempCWitem); break;
            case 11548: onUpdateRecompareRM(cwType, vdb, tempCWitem); break;
            // Id 911 is judged by isRemoveEnabled, which asks VxxTypeConstants.isOCMTypeToRemove
            // about the index.
            case 911:   onUpdateRemoveRM(cwType, vdb, tempCWitem); break;
            default: break;
          }
        }
      }
    }
  }

  /**
   * Appends the new-plan item unless VtzApp reports GB pack mode, so in that mode no menu built by
   * getRMMenuCommandItems contains it. Each case there uses this helper rather than calling
   * getRMCI_NEW_PLAN directly.
   */
  private void addNewPlanRMCI(Vector v, String targetType)
  {
      if (!VtzApp.isUserRunningInGBPackMode()) {
          v.addElement(getRMCI_NEW_PLAN(targetType));
      }
  }
  /**
   * Returns true only for the type indexes listed in the cases, and false for every other value,
   * including -1. Being static, it needs no factory instance; isNewBaselineEnabled delegates to
   * it.
   */
  public static boolean getBaselineButtonState(int TypeID)
  {
      boolean result = false;

      switch (TypeID)
      {
        case 58:
        case 59:
        case 62:
        case 63:
        case 65:
        case 66:
        case 67:
        case 68:
        case 77:
          result = true;
          break;
        default                                         : break;
    }
    return result;
  }

   /**
    * This factory supplies no menu command items.
    *
    * @param componentType String
    * @param componentTypeMetaData String
    * @param emdVdb Object
    * @return always null
    */
   @Override
      public Vector getMenuCommandItems(String componentType, String componentTypeMetaData, Object emdVdb)
      {

          VdbIDLSession    vdb = null;

          if (emdVdb instanceof VdbIDLSession)
          {
              vdb = (VdbIDLSession) emdVdb;
          }

          return null;
  }

  /**
   * Follows the same pattern as getBaselineButtonState. The explicit case 88 returns false, just
   * as the default would. As a result, for index 88, getRMMenuCommandItems adds a New Comparison
   * item, and isNewComparisonEnabled then reports it disabled.
   */
  public static boolean getNewComparisonButtonState(int TypeID)
  {
      boolean result = false;

        switch (TypeID)
        {
          case 58:
          case 59:
          case 67:
          case 68:
          case 73:
          case 74:
          case 77:
          case 82:
            result = true;
            break;
          case 88:
              result = false;
              break;
        default                                         : break;
    }
    return result;
  }

  /**
   * Decides the new-plan command. For example, index 64 returns true, while 62 has no case and
   * returns false.
   */
  public static boolean getPlanButtonState(int TypeID)
  {
      boolean result = false;

      switch (TypeID)
    {
        case 42:
        case 43:
        case 58:
        case 59:
        case 60:
        case 61:
        case 64:
        case 67:
        case 68:
        case 77:
            result = true;
            break;
        default                                         : break;
    }
    return result;
  }

  /**
   * Every getRMCI_ method follows this pattern and builds a new item on each call from four
   * things: a Vtz bundle label, its command id, the targetType it was given, and the constant 2.
   */
  protected PopupMenuCommandItem getRMCI_EDIT_PLAN(String targetType)
  {
        String label = m_vtzMsgBundle.getMessage("10006", false);
        return (new PopupMenuCommandItem(11540, label, targetType, 2));
  }

  protected PopupMenuCommandItem getRMCI_NEW_BASELINE(String targetType)
  {
        String label = m_vtzMsgBundle.getMessage("10008", false);
        return (new PopupMenuCommandItem(11521, label, targetType, 2));
  }

  protected PopupMenuCommandItem getRMCI_NEW_COMPARISON(String targetType)
  {
        String label = m_vtzMsgBundle.getMessage("10009", false);
        return (new PopupMenuCommandItem(11544, label, targetType, 2));
  }

  protected PopupMenuCommandItem getRMCI_NEW_PLAN(String targetType)
  {
        String label = m_vtzMsgBundle.getMessage("8017", false);
        return (new PopupMenuCommandItem(11515, label, targetType, 2));
  }

  protected PopupMenuCommandItem getRMCI_RECAPTURE_BASELINE(String targetType)
  {
        String label = m_vtzMsgBundle.getMessage("10052", false);
        return (new PopupMenuCommandItem(11547, label, targetType, 2));
  }

  protected PopupMenuCommandItem getRMCI_RECOMPARE(String targetType)
  {
        String label = m_vtzMsgBundle.getMessage("7258", false);
        return (new PopupMenuCommandItem(11548, label, targetType, 2));
  }

  protected PopupMenuCommandItem getRMCI_SHOW_VERSIONS(String targetType)
  {
        String label = m_vtzMsgBundle.getMessage("10004", false);
        return (new PopupMenuCommandItem(11545, label, targetType, 2));
  }

  protected PopupMenuCommandItem getRMCI_VIEW_BASELINE(String targetType)
  {
        String label = m_vtzMsgBundle.getMessage("10007", false);
        return (new PopupMenuCommandItem(11541, label, targetType, 2));
  }

  protected PopupMenuCommandItem getRMCI_VIEW_COMPARISON(String targetType)
  {
      String label = m_vtzMsgBundle.getMessage("10005", false);
      return (new PopupMenuCommandItem(11542, label, targetType, 2));
  }

  // Shares the edit-plan command id
  protected PopupMenuCommandItem getRMCI_VIEW_PLAN(String targetType)
  {
        // Only the label differs from the edit-plan item. Because the id is 11540, the update
        // paths treat this item exactly like edit plan and enable it through isEditPlanEnabled.
        String label = m_vtzMsgBundle.getMessage("10067", false);
        return (new PopupMenuCommandItem(11540, label, targetType, 2));
    }

    /**
     * Returns a new Vector of popup items, in menu order, for targetType. A null targetType gives
     * an empty Vector. A name that typeNameToIndex maps to -1, or an index with no case, is traced
     * and also gives an empty Vector. Where a remove item is added, a separator from VtxSeperator
     * precedes it.
     */
    @Override
    public Vector getRMMenuCommandItems( String targetType, String targetMetaData, Object emdVdb)
  {
        VdbIDLSession vdb = null;
      if( emdVdb instanceof VdbIDLSession)
        vdb = (VdbIDLSession)emdVdb;

        Vector v = new Vector();

        if( targetType == null )
         return v;

        boolean isNotValidSelection = false;

        if( (targetMetaData == null || targetMetaData.equals("") ) )
      isNotValidSelection = true;

        String menuString = null;
        int baseType = VxxTypeConstants.typeNameToIndex(targetType);

        if (baseType != -1)
          {
            switch (baseType)
              {
                case 42:
                case 43:
                  // In GB pack mode addNewPlanRMCI adds nothing, so for 42 and 43 the menu then
                  // begins with the separator, followed by remove.
                  addNewPlanRMCI(v, targetType);
                  v.addElement (VtxSeperator.getSeperator());
                  v.addElement(getRMCI_SYS_REMOVE(targetType));
                  break;
              case 58:
              case 59:
              case 85:
                  // Index 85 gets these three items, but the button-state tables used by the
                  // update paths do not list 85.
                  addNewPlanRMCI(v, targetType);
                  v.addElement(getRMCI_NEW_BASELINE(targetType));
                  v.addElement(getRMCI_NEW_COMPARISON(targetType));
                  break;
              case 60:
              case 61:
              case 95:
                  addNewPlanRMCI(v, targetType);
                  v.addElement(getRMCI_EDIT_PLAN(targetType));
                  v.addElement(getRMCI_SHOW_VERSIONS(targetType));
                  v.addElement (VtxSeperator.getSeperator());
                  v.addElement(getRMCI_SYS_REMOVE(targetType));
                  break;
              // Each case group shares one layout. Index 62, for example, yields six entries: new
              // baseline, view baseline, recapture baseline, show versions, separator and remove.
              case 62:
              case 63:
              case 67:
              case 89:
              case 93:
              case 96:
                  v.addElement(getRMCI_NEW_BASELINE(targetType));
                  v.addElement(getRMCI_VIEW_BASELINE(targetType));
                  v.addElement(getRMCI_RECAPTURE_BASELINE(targetType));
                  v.addElement(getRMCI_SHOW_VERSIONS(targetType));
                  v.addElement (VtxSeperator.getSeperator());
                  v.addElement(getRMCI_SYS_REMOVE(targetType));
                  break;
              case 64:
              case 86:
                  addNewPlanRMCI(v, targetType);
                  break;
              case 65:
              case 66:
              case 87:
                  v.addElement(getRMCI_NEW_BASELINE(targetType));
                  break;
              case 68:
                  addNewPlanRMCI(v, targetType);
                  v.addElement(getRMCI_EDIT_PLAN(targetType));
                  v.addElement(getRMCI_SHOW_VERSIONS(targetType));
                  v.addElement (VtxSeperator.getSeperator());
                  v.addElement(getRMCI_SYS_REMOVE(targetType));
                  break;
              // Both indexes get a lone New Comparison item; getNewComparisonButtonState enables
              // it for 73 but not for 88.
              case 73:
              case 88:
                  v.addElement(getRMCI_NEW_COMPARISON(targetType));
                  break;
              case 74:
              case 77:
              case 82:
              case 91:
              case 94:
              case 97:
                  v.addElement(getRMCI_NEW_COMPARISON(targetType));
                  v.addElement(getRMCI_VIEW_COMPARISON(targetType));
                  v.addElement(getRMCI_RECOMPARE(targetType));
                  v.addElement(getRMCI_SHOW_VERSIONS(targetType));
                  v.addElement (VtxSeperator.getSeperator());
                  v.addElement(getRMCI_SYS_REMOVE(targetType));
                  break;
              case 90:
              case 92:
                  // This group gets the view-plan label instead of edit plan. The item still
                  // carries id 11540, so isEditPlanEnabled, which lists 90 and 92, decides whether
                  // it is enabled.
                  addNewPlanRMCI(v, targetType);
                  v.addElement(getRMCI_VIEW_PLAN(targetType));
                  v.addElement(getRMCI_SHOW_VERSIONS(targetType));
                  v.addElement (VtxSeperator.getSeperator());
                  v.addElement(getRMCI_SYS_REMOVE(targetType));
                  break;
              // An index that typeNameToIndex knows but this switch does not is traced and leaves
              // v empty.
              default                                         :
                    VxxtTRACE.out("unknown object type in VttziMenuFactory: " + targetType);
            break;
        }
          }
        else
        {
              VxxtTRACE.out("unknown type in VttziMenuFactory: " + targetType);
        }


        return (v);
    }



  /**
   * Covers id 11540, which means both edit plan and view plan. Its list is exactly the set of
   * indexes that getRMMenuCommandItems gives either item: 60, 61, 68 and 95 for edit plan, and 90
   * and 92 for view plan.
   */
  private boolean isEditPlanEnabled(int elementType)
    {
        boolean result = false;

        switch (elementType)
      {
        case 60:
        case 61:
        case 68:
        case 90:
        case 92:
        case 95:
          result = true;
          break;
        default                                         : break;
      }

    return (result);

    }

  /**
   * The three isNew predicates only delegate to the public static button-state tables, so menu
   * enabling and those tables always agree.
   */
  private boolean isNewBaselineEnabled(int elementType)
    {
    return getBaselineButtonState(elementType);

    }

  private boolean isNewComparisonEnabled(int elementType)
    {
    return getNewComparisonButtonState(elementType);
    }

  private boolean isNewPlanEnabled(int elementType)
    {
    return getPlanButtonState(elementType);
    }

  /**
   * Only 74, 77 and 82 return true. Cases 91 and 94 are listed explicitly but give false, the same
   * as the default, even though getRMMenuCommandItems adds a recompare item for them and for 97.
   */
  private boolean isReComparisonEnabled(int elementType)
    {
        boolean result = false;

        switch (elementType)
      {
        case 74:
        case 77:
        case 82:
          result = true;
          break;
        case 91:
        case 94:
          result = false;
          break;
        default                                         : break;
    }
    return (result);
    }

  /**
   * Only 62, 63 and 67 return true; 93 and 96 are listed but give false, the same result as the
   * default.
   */
  private boolean isRecaptureBaselineEnabled(int elementType)
    {
        boolean result = false;

        switch (elementType)
      {
        case 62:
        case 63:
        case 67:
        result = true;
        break;
        case 93:
        case 96:
          result = false;
          break;
        default                                         : break;
    }
    return (result);
    }

  /**
   * The result comes only from VxxTypeConstants.isOCMTypeToRemove(elementType).
   */
  private boolean isRemoveEnabled(int elementType, VdbIDLSession vdb)
    {
        boolean result = false;

      if (VxxTypeConstants.isOCMTypeToRemove(elementType))
        {
          result = true;
        }

    return (result);
    }

    /**
     * Its list matches exactly the indexes for which getRMMenuCommandItems adds a show-versions
     * item, so that item is enabled wherever it appears.
     */
    private boolean isShowVersionsEnabled(int elementType)
  {
        boolean result = false;

      switch (elementType)
    {
        case 60:
        case 61:
        case 62:
        case 63:
        case 67:
        case 68:
        case 74:
        case 77:
        case 82:
        case 89:
        case 90:
        case 91:
        case 92:
        case 93:
        case 94:
        case 95:
        case 96:
        case 97:
                result = true;
          break;
        default                                         : break;
      }
    return (result);
  }

    /**
     * Its list matches the indexes that receive a view-baseline item in getRMMenuCommandItems: 62,
     * 63, 67, 89, 93 and 96.
     */
    private boolean isViewBaselineEnabled(int elementType)
        {
        boolean result = false;

        switch (elementType)
      {
        case 62:
        case 63:
        case 67:
        case 89:
        case 93:
        case 96:
            result = true;
            break;
        default                                         : break;
    }

    return (result);
  }

    /**
     * Its list matches the indexes that receive a view-comparison item in getRMMenuCommandItems:
     * 74, 77, 82, 91, 94 and 97.
     */
    private boolean isViewComparisonEnabled(int elementType)
    {
        boolean result = false;

      switch (elementType)
    {
        case 74:
        case 77:
        case 82:
        case 91:
        case 94:
        case 97:
        result = true;
        break;
        default: break;
        }
        return (result);
  }

  /**
   * Used for id 11530 on the lightweight path; only index 61 enables the item, and every other
   * index disables it.
   */
  protected void onUpdateDeploy(int baseType, VdbIDLSession vdb, MenuCommandItem item)
  {
        boolean state = false;

        switch (baseType)
        {
        case 61:
          state = true;
          break;
          default: break;
        }
        ((LWComponent)item).setEnabled(state);
  }

  /**
   * The handlers come in pairs. The plain form casts the item to LWComponent for the lightweight
   * path of updateMenu, and the RM form casts to java.awt.MenuItem for the popup path through
   * _updateRMCWMenu. An item of the other kind would throw ClassCastException.
   */
  protected void onUpdateEditPlan(int baseType, VdbIDLSession vdb, MenuCommandItem item)
  {
        ((LWComponent)item).setEnabled(isEditPlanEnabled(baseType));
}

protected void onUpdateEditPlanRM(int baseType, VdbIDLSession vdb, PopupMenuCommandItem item)
  {
        ((MenuItem)item).setEnabled(isEditPlanEnabled(baseType));
}

  protected void onUpdateNewBaseline(int baseType, VdbIDLSession vdb, MenuCommandItem item)
{
      ((LWComponent)item).setEnabled(isNewBaselineEnabled(baseType));
}

  protected void onUpdateNewBaselineRM(int baseType, VdbIDLSession vdb, PopupMenuCommandItem item)
{
    ((MenuItem)item).setEnabled(isNewBaselineEnabled(baseType));
  }

  protected void onUpdateNewComparison(int baseType, VdbIDLSession vdb, MenuCommandItem item)
  {
        ((LWComponent)item).setEnabled(isNewComparisonEnabled(baseType));
}

protected void onUpdateNewComparisonRM(int baseType, VdbIDLSession vdb, PopupMenuCommandItem item)
{
        ((MenuItem)item).setEnabled(isNewComparisonEnabled(baseType));
  }

  protected void onUpdateNewPlan(int baseType, VdbIDLSession vdb, MenuCommandItem item)
  {
            ((LWComponent)item).setEnabled(isNewPlanEnabled(baseType));
  }

  protected void onUpdateNewPlanRM(int baseType, VdbIDLSession vdb, PopupMenuCommandItem item)
  {
      ((MenuItem)item).setEnabled(isNewPlanEnabled(baseType));
  }

    protected void onUpdateReCompare(int baseType, VdbIDLSession vdb, MenuCommandItem item)
    {
                ((LWComponent)item).setEnabled(isReComparisonEnabled(baseType));
    }

    protected void onUpdateRecaptureBaseline(int baseType, VdbIDLSession vdb, MenuCommandItem item)
  {
                ((LWComponent)item).setEnabled(isRecaptureBaselineEnabled(baseType));
    }

    protected void onUpdateRecaptureBaselineRM(int baseType, VdbIDLSession vdb, PopupMenuCommandItem item)
  {
                ((MenuItem)item).setEnabled(isRecaptureBaselineEnabled(baseType));
    }

  protected void onUpdateRecompareRM(int baseType, VdbIDLSession vdb, PopupMenuCommandItem item)
  {
                ((MenuItem)item).setEnabled(isReComparisonEnabled(baseType));
  }

    /**
     * Like the RM form below, this defers entirely to isRemoveEnabled and passes vdb through.
     */
    protected void onUpdateRemove(int baseType, VdbIDLSession vdb, MenuCommandItem item)
  {
                ((LWComponent)item).setEnabled(isRemoveEnabled(baseType, vdb));
  }

    protected void onUpdateRemoveRM(int baseType, VdbIDLSession vdb, PopupMenuCommandItem item)
  {
                ((MenuItem)item).setEnabled(isRemoveEnabled(baseType, vdb));
    }

  protected void onUpdateShowVersions(int baseType, VdbIDLSession vdb, MenuCommandItem item)
    {
                ((LWComponent)item).setEnabled(isShowVersionsEnabled(baseType));
    }

  protected void onUpdateShowVersionsRM(int baseType, VdbIDLSession vdb, PopupMenuCommandItem item)
  {
                ((MenuItem)item).setEnabled(isShowVersionsEnabled(baseType));
  }

protected void onUpdateViewBaseline(int baseType, VdbIDLSession vdb, MenuCommandItem item)
{
                ((LWComponent)item).setEnabled(isViewBaselineEnabled(baseType));
  }

    protected void onUpdateViewBaselineRM(int baseType, VdbIDLSession vdb, PopupMenuCommandItem item)
    {
                    ((MenuItem)item).setEnabled(isViewBaselineEnabled(baseType));
  }

  protected void onUpdateViewComparison(int baseType, VdbIDLSession vdb, MenuCommandItem item)
  {
                    ((LWComponent)item).setEnabled(isViewComparisonEnabled(baseType));
  }

    protected void onUpdateViewComparisonRM(int baseType, VdbIDLSession vdb, PopupMenuCommandItem item)
    {
              ((MenuItem)item).setEnabled(isViewComparisonEnabled(baseType));
    }

  /**
   * Enables or disables the menu's command items for the given target.
   * When both targetType and targetMetaData are empty there is no valid
   * selection, and every handled command item is disabled. Submenus are
   * updated recursively.
   * @param targetType String
   * @param targetMetaData String
   * @param temp Object
   * @param m LWPopupMenu
   */
    @Override
  public void updateMenu(String targetType, String targetMetaData, Object temp, LWPopupMenu m)
  {
        // On this path vdb stays null for every handler call.
        VdbIDLSession vdb = null;

        boolean isNotValidSelection = false;

        // Both names are trimmed here, so names made only of whitespace count as empty. Selection
        // is invalid only when both are empty; one non-empty name is enough.
        if( (targetMetaData == null || targetMetaData.trim().equals("") ) &&
            (targetType == null || targetType.trim().equals("")) )
        isNotValidSelection = true;

        // When the index is -1, every switch-table predicate falls to its default and returns
        // false, so the table-driven items are disabled after a valid-looking selection.
        int baseType =  VxxTypeConstants.typeNameToIndex(targetType);
        // Children are read from the container's content component, so m must be a BaseMIContainer
        // or the cast fails.
        int count = ((BaseMIContainer)m).getContent().getComponentCount();

        for (int i = 0; i < count; i++)
        {
          Component item = ((BaseMIContainer)m).getContent().getComponent(i);
        if( item instanceof MenuCommandItem )
        {
          MenuCommandItem tempCWitem = (MenuCommandItem)item;
          ((LWComponent)tempCWitem).setEnabled(true);

          // Every command item was just enabled, so ids with no case here stay enabled whatever
          // the selection. Ids 11050, 11521, 11515 and 11544 depend on the selection alone and
          // ignore the type index. The remaining cases disable on an invalid selection and
          // otherwise defer to their type-based onUpdate handler.
          switch (tempCWitem.getCommandId())
          {
            case 11050:
              if( isNotValidSelection )
                ((LWComponent)tempCWitem).setEnabled(false);
             else
               ((LWComponent)tempCWitem).setEnabled(true);
              break;
            case 11521:                  if( isNotValidSelection )
                                            ((LWComponent)tempCWitem).setEnabled(false);
                                          else
                                            ((LWComponent)tempCWitem).setEnabled(true);
                                             break;
          case 11515:                    if( isNotValidSelection )
                                            ((LWComponent)tempCWitem).setEnabled(false);
                                          else
                                            ((LWComponent)tempCWitem).setEnabled(true);
                                              break;
          case 11544:                    if( isNotValidSelection )
                                            ((LWComponent)tempCWitem).setEnabled(false);
                                          else
                                              ((LWComponent)tempCWitem).setEnabled(true);
                                              break;
          case 11530:                    if( isNotValidSelection )
                                            ((LWComponent)tempCWitem).setEnabled(false);
                                          else
                                              onUpdateDeploy(baseType, vdb, tempCWitem);
                                              break;
          case 11540:                    if( isNotValidSelection )
                                            ((LWComponent)tempCWitem).setEnabled(false);
                                          else
                                              onUpdateEditPlan(baseType, vdb, tempCWitem);
                                              break;
          case 11541:                    if( isNotValidSelection )
                                            ((LWComponent)tempCWitem).setEnabled(false);
                                          else
                                              onUpdateViewBaseline(baseType, vdb, tempCWitem);
                                              break;
          case 11542:                    if( isNotValidSelection )
                                          ((LWComponent)tempCWitem).setEnabled(false);
                                        else
                                              onUpdateViewComparison(baseType, vdb, tempCWitem);
                                              break;
          case 11547:                    if( isNotValidSelection )
                                                ((LWComponent)tempCWitem).setEnabled(false);
                                              else
                                                  onUpdateRecaptureBaseline(baseType, vdb, tempCWitem);
                                                  break;
          case 911:                      if( isNotValidSelection )
                                            ((LWComponent)tempCWitem).setEnabled(false);
                                          else
                                            onUpdateRemove(baseType, vdb,tempCWitem);
                                             break;
          case 11545:                    if( isNotValidSelection )
                                            ((LWComponent)tempCWitem).setEnabled(false);
                                          else
                                            onUpdateShowVersions(baseType, vdb,tempCWitem);
                                             break;
          case 11548:                    if( isNotValidSelection )
                                          ((LWComponent)tempCWitem).setEnabled(false);
                                        else
                                           onUpdateReCompare(baseType, vdb,tempCWitem);
                                             break;

            default:
              break;
          }
      }
        else if( item instanceof LWMenu )
        {
          LWMenu tempMenu = (LWMenu)item;
          // The recursion passes the same arguments, so submenus at any depth follow the same
          // rules.
          updateMenu(targetType, targetMetaData, temp, tempMenu.getSubMenu());
        }
        }

  }

  /**
   * Popup counterpart. It refreshes only when the index is one of the listed cases; for any other
   * index, including -1, the popup's items keep their current state.
   */
  public void updateMenu(String targetType, String targetMetaData, Object temp, PopupCommandMenu m)
  {
        int baseType =  VxxTypeConstants.typeNameToIndex(targetType);
        VdbIDLSession vdb = null;

        if (baseType != -1)
          {
            switch (baseType)
              {
              case 42:
              case 43:
              case 58:
              case 59:
              case 60:
              case 61:
              case 62:
              case 63:
              case 64:
              case 65:
              case 66:
              case 67:
              case 68:
              case 73:
              case 77:
              case 82:
              case 85:
              case 86:
              case 87:
              case 88:
              case 89:
              case 90:
              case 91:
              case 92:
              case 93:
              case 94:
              case 95:
              case 96:
              case 97:
                      // targetType and targetMetaData become the first and third strings, so
                      // _updateRMCWMenu skips the update only when both are null or empty.
                      _updateRMCWMenu(targetType, baseType, targetMetaData, vdb, m);
                     break;
                default                                         : break;
              }
          }
  }
  /**
   * Only the type of selection[0] is used, with empty metadata; an empty array throws
   * ArrayIndexOutOfBoundsException. Since the metadata is empty, the selection counts as valid
   * only when that type is non-blank.
   */
  public void updateMenu(Selection[] selection, LWPopupMenu menu)
  {
    updateMenu(selection[0].getType(), "", null, menu);

  }
  /**
   * Same as the overload above, but it dispatches to the PopupCommandMenu path, which depends only
   * on the type index.
   */
  public void updateMenu(Selection[] selection, PopupCommandMenu menu)
  {
    updateMenu(selection[0].getType(), "", null, menu);
  }

}
