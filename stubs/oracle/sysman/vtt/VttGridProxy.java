// Stands in for the navigator libraries' folder proxy: the behaviour of a navigator node that
// stands for a folder of objects of one type (its type id goes in the selection); its detail is
// the multi-column list its getMCWProperty describes, run on the node's session, whose rows'
// selections go to the tree's selection manager and whose context menus come from its menu factory
// (their commands go to the tree's application).
package oracle.sysman.vtt;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttGridProxy extends TreeProxy
{
  public VttGridProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /** The type id of the folder's objects (-1: none). */
  protected int getVxxObjectId()
  {
    return -1;
  }

  /** Whether the folder is shown the change-management way. */
  protected boolean isASMMode()
  {
    return false;
  }

  /** The folder's context menu items. */
  public Vector getRMenuCommandItems(TreeItem item)
  {
    return VttAdminObjectProxy.menuItems(getTree(), item, getVxxObjectId());
  }

  /** The list of the folder's objects (null: the folder describes none, or has no session). */
  protected Object getDetailObject(TreeItem item)
  {
    EMMCWProperty property = getMCWProperty();
    VdbIDLSession session = VttAdminObjectProxy.sessionOf(getTree(), item);
    if (property == null || property.dataSourceSQL == null || session == null)
      return null;
    EMMultiColumnWidget list = new EMMultiColumnWidget(property.dataSourceSQL, session, null);
    list.setProperty(property);
    list.setSelectionManager(getTree().getSelectionManager());
    list.setMenuFactory(VttAdminObjectProxy.menuFactory(getTree(),
                                                        VxxTypeConstants.typeNameToIndex(property.type)));
    if (getTree().getAppComponent() instanceof VTABaseComp)
      list.setCommandAdapter(((VTABaseComp) getTree().getAppComponent()).getCommandAdapter());
    return list;
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    selection.setVxxType(getVxxObjectId());
    selection.setTargetSession(VttAdminObjectProxy.sessionOf(getTree(), item));
  }
}
