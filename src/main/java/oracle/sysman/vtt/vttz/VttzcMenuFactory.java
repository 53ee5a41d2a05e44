/*
 * Builds popup menu items for the compare component and sets their enabled state from the object
 * type. getRMMenuCommandItems maps a type name to an index with VxxTypeConstants and always adds
 * an "object viewer" item for a known type. For type indexes 3, 5, 6, 7, 8 and 15 it puts a "text
 * diff" item first when the database component reports multi-line text. updateMenu handles those
 * same indexes by walking an existing popup menu and enabling items by command id through
 * getShowTextDiffButtonState. getMenuCommandItems supplies no items.
 */
package oracle.sysman.vtt.vttz;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtz.vtzc.VtzcDbComponent;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VttzcMenuFactory creates the popup menu command items of this application
 * and updates their state.
 */
public class VttzcMenuFactory extends VttMenuFactory
{
  
  /**
   * Null after the no-argument constructor; getRMMenuCommandItems dereferences it for the type
   * indexes listed there.
   */
  private VtzcDbComponent m_vtzcdbcomp = null;
  
  public VttzcMenuFactory()
    {
      super();
    }
  
  public VttzcMenuFactory(VtzcDbComponent app)
    {
      super();
      m_vtzcdbcomp = app;
    }
  
  private static MessageBundle m_vtoMsgBundle  = new MessageBundle("Vto");
  private static MessageBundle m_vttzMsgBundle = new MessageBundle("Vttz");
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  
  /**
   * Returns early only when both the object name and the type are blank; otherwise each popup
   * entry that is a PopupMenuCommandItem is dispatched by its command id.
   */
  private void _updateRMCWMenu(String theType, int theTypeIndex, String objectName, VdbIDLSession session, PopupCommandMenu popupMenu)
  {
    boolean onBlankSpace = (objectName == null || objectName.equals(""));
    boolean isDefault = (theType == null || theType.trim().equals(""));
    
    if (onBlankSpace && isDefault)
      return;

    int n = popupMenu.getItemCount();
    for (int i = 0; i < n; i++)
    {
      Object itemObject = popupMenu.getItemAt(i);
      if (itemObject instanceof PopupMenuCommandItem)
      {
        PopupMenuCommandItem item = (PopupMenuCommandItem) itemObject;
        int id = ((VtaMenuItem)item).getCommandId();

        switch(id)
        {

				// Ids 7 and 17 match the ids given to the items by getRMCI_SHOW_OBJECT_VIEWER and
				// getRMCI_SHOW_TEXT_DIFF; other ids are left as they are.
				case 7: // show object viewer
          onUpdateShowObjectViewerRM(theTypeIndex, session, item);
          break;
          
        case 17: // show text diff
          onUpdateShowTextDiffRM(theTypeIndex, session, item);
          break;
            default:
                    break;
          }
        }
      }
    }

  /**
   * Provides no menu command items for this frame; returns null.
   */ 
  public Vector getMenuCommandItems(String theType, String objectName, Object hint)
  {
  
    Vector menu = null;
    
    VdbIDLSession session = null;
    // session will be null for application root or when session retrieval fails.
    if (hint instanceof VdbIDLSession)
    {
      session = (VdbIDLSession)hint;
    }
    
    return menu;
  }
  
  protected PopupMenuCommandItem getRMCI_SHOW_OBJECT_VIEWER(String groupId)
  {
    // The type name passed in becomes the item's group id, and the label is read from the Vtz
    // bundle.
    return new PopupMenuCommandItem(7, m_vtzMsgBundle.getMessage("7284", false), groupId, 2);
  }
  
  protected PopupMenuCommandItem getRMCI_SHOW_TEXT_DIFF(String groupId)
  {
    return new PopupMenuCommandItem(17, m_vtzMsgBundle.getMessage("7290", false), groupId, 2);
  }

  public Vector getRMMenuCommandItems(String theType, String objectName, Object hint)
  {
    boolean onBlankSpace = (objectName == null || objectName.equals(""));
    Vector menu = null;
    VdbIDLSession session = null;
    // session will be null for application root or when session retrieval fails.
    if (hint instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) hint;
    }

    Vector theVector = new Vector();
    
    // A null type gives an empty vector, with no lookup and no trace.
    if (theType == null)
    return theVector;
    

    // An index of -1 means the type name is unknown; it is traced and the vector is returned
    // empty.
    int theTypeIndex = VxxTypeConstants.typeNameToIndex(theType);
    if (theTypeIndex != -1)
    {    
     switch(theTypeIndex)
     {
       case 3:
       case 5:
       case 6:
       case 7:
       case 8:
       case 15:
       // Adding the text-diff item before the viewer puts it first in the menu, and it is added
       // only when the component reports multi-line text.
       if (m_vtzcdbcomp.isMultiLineText())
         theVector.addElement(getRMCI_SHOW_TEXT_DIFF(theType));
       theVector.addElement(getRMCI_SHOW_OBJECT_VIEWER(theType));

       break;

       // Index 116 gets the same single viewer item as the default branch.
       case 116:
       theVector.addElement(getRMCI_SHOW_OBJECT_VIEWER(theType));
       break;

       default:
       theVector.addElement(getRMCI_SHOW_OBJECT_VIEWER(theType));
       break;
      }
    }
    else
    {
      VxxtTRACE.out("unknown type in VttzcMenuFactory: " + theType);
    }
    return theVector;
  }
  
  /**
   *Returns state of the button
   */
  public static boolean getShowTextDiffButtonState(int theTypeIndex)
  {
    // True exactly for indexes 3, 5, 6, 7, 8 and 15, the same set that getRMMenuCommandItems and
    // updateMenu treat specially.
    boolean showTextDiffEnabled = false;
    
    switch(theTypeIndex)
    {
        case 3:
        case 5:
        case 6:
        case 7:
        case 8:
        case 15:
          showTextDiffEnabled = true;
          break;
        default:
          showTextDiffEnabled = false;
          break;

    }

    return showTextDiffEnabled;
  }
  
  private boolean isShowTextDiffEnabled(int theTypeIndex)
  {
    return getShowTextDiffButtonState(theTypeIndex);
  }
  
  protected void onUpdateShowObjectViewer(int theTypeIndex, VdbIDLSession session, MenuCommandItem cmd)
  {
    // The viewer's enabled state comes from the same type test as text diff, and cmd must be an
    // LWComponent for the cast to succeed.
    boolean isEnabled = getShowTextDiffButtonState(theTypeIndex);
    
    ((LWComponent)cmd).setEnabled(isEnabled);
    
      return;
    }
    
  protected void onUpdateShowObjectViewerRM(int theTypeIndex, VdbIDLSession session, PopupMenuCommandItem cmd)
  {
    // Same test as the text-diff update, here applied to a java.awt.MenuItem, so cmd must be one.
    boolean isEnabled = getShowTextDiffButtonState(theTypeIndex);
    
    ((MenuItem)cmd).setEnabled(isEnabled);
    
    return;
  }
  
  protected void onUpdateShowTextDiff(int theTypeIndex, VdbIDLSession session, MenuCommandItem cmd)
  {
    // Goes through isShowTextDiffEnabled, which simply forwards to getShowTextDiffButtonState.
    boolean isEnabled = isShowTextDiffEnabled(theTypeIndex);
    
    ((LWComponent)cmd).setEnabled(isEnabled);
    
    return;
  }
  
  protected void onUpdateShowTextDiffRM(int theTypeIndex, VdbIDLSession session, PopupMenuCommandItem cmd)
  {
    boolean isEnabled = isShowTextDiffEnabled(theTypeIndex);
    
    ((MenuItem)cmd).setEnabled(isEnabled);
    
    return;
  }
  
  /**
   * Class specific menu update.
   */
  public void updateMenu(String theType, String objectName, Object hint, PopupCommandMenu popupMenu)
  {
    // Types outside the listed indexes leave the popup untouched, and the session passed on is
    // always null.
    int theTypeIndex = VxxTypeConstants.typeNameToIndex(theType);
  
    VdbIDLSession session = null;
    if (theTypeIndex != -1)
    {
      switch(theTypeIndex)
      {
        
        case 3:
        case 5:
        case 6:
        case 7:
        case 8:
        case 15:
          _updateRMCWMenu(theType, theTypeIndex, objectName, session, popupMenu);
          break;
          
        default:
          break;
      }
    }
  }
  
/**
 * Updates the menu for the given selections.
 */
  public void updateMenu(Selection[] selections, LWPopupMenu popupMenu)
  {
    Selection obj = selections[0];
    
  }
  
  public void updateMenu(Selection[] selections, PopupCommandMenu popupMenu)
  {
    // Uses only the first selection's type, with a blank name and no hint, so the selections array
    // must not be empty. Because the type is non-blank, _updateRMCWMenu still walks the menu.
    updateMenu( selections[0].getType(), "", null, popupMenu);
    
    }
  }
