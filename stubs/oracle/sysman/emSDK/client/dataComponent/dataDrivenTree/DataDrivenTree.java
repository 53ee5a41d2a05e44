// Stand-in for the console's data-driven tree, the navigator: a tree whose nodes come from tree
// data sources and get their behaviour from tree proxies. It tells a node's proxy of selection,
// activation and expansion, puts the selected nodes' selections in its selection manager, shows
// the selected node's detail object in its application component, and on a right click shows the
// proxy's context menu; a menu command goes to the system command adapter when the client
// runtime has one (the command handlers registered there; the application's own command adapter
// when a handler waits there for that command, or when the system adapter is another
// application's), else to the item's own listeners. A refresh expands again the nodes that were
// expanded and selects again the node that was selected, where they are still there (by their
// labels from the top); the selection, which shows the node's detail anew, comes back once the
// event being handled is done, so that a command that refreshes the tree (the plan viewer's
// Execute) ends its work before the detail is made again.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class DataDrivenTree extends DTree
{
  private ImageLoader m_imageLoader;
  private Object m_appComponent;
  private EMSelectionManager m_selectionManager = new EMSelectionManager();

  private final ActionListener m_commandSender = new ActionListener()
  {
    public void actionPerformed(ActionEvent e)
    {
      SystemCommandAdapter a = SystemCommandAdapter.getInstance(ClientRuntime.getDefault());
      if (a != null && e.getSource() instanceof CommandItem)
      {
        CommandItem item = (CommandItem) e.getSource();
        SystemCommandAdapter own = applicationAdapter();
        // the console's adapter hears the commands of its own application's tree; another
        // application's tree (a viewer the explorer opened) sends them to its own handlers
        if (own != null && (own.listensTo(item.getCommandId())
                            || own.getContainer() != a.getContainer()))
          a = own;
        a.commandIssued(new SystemEvent(item, item.getCommand(), item.getCommandId()));
      }
    }
  };

  public DataDrivenTree()
  {
    setSelection(new DTreeSingleSelection());
    addSelectionListener(new DTreeSelectionListener()
    {
      public void dTreeSelectionChanging(DTreeSelectionEvent e)
      {
        TreeItem[] items = getSelectedItems();
        for (int i = 0; i < items.length; i++)
          if (items[i].getProxy() instanceof TreeNodeSelectionListener)
            ((TreeNodeSelectionListener) items[i].getProxy()).treeSelectionChanging(e, items[i]);
      }

      public void dTreeSelectionChanged(DTreeSelectionEvent e)
      {
        selectionChanged(e);
      }
    });
    addActivateListener(new DTreeActivateListener()
    {
      public void dTreeItemActivate(DTreeItemEvent e)
      {
        TreeProxy p = proxyOf(e.getItem());
        if (p instanceof DTreeActivateListener)
          ((DTreeActivateListener) p).dTreeItemActivate(e);
      }
    });
    addExpansionListener(new DTreeExpansionListener()
    {
      public void dTreeItemExpanding(DTreeItemEvent e)
      {
        if (proxyOf(e.getItem()) instanceof DTreeExpansionListener)
          ((DTreeExpansionListener) proxyOf(e.getItem())).dTreeItemExpanding(e);
      }

      public void dTreeItemExpanded(DTreeItemEvent e)
      {
        if (proxyOf(e.getItem()) instanceof DTreeExpansionListener)
          ((DTreeExpansionListener) proxyOf(e.getItem())).dTreeItemExpanded(e);
      }

      public void dTreeItemCollapsing(DTreeItemEvent e)
      {
        if (proxyOf(e.getItem()) instanceof DTreeExpansionListener)
          ((DTreeExpansionListener) proxyOf(e.getItem())).dTreeItemCollapsing(e);
      }

      public void dTreeItemCollapsed(DTreeItemEvent e)
      {
        if (proxyOf(e.getItem()) instanceof DTreeExpansionListener)
          ((DTreeExpansionListener) proxyOf(e.getItem())).dTreeItemCollapsed(e);
      }
    });
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        if (e.isPopupTrigger())
          showContextMenu(e.getX(), e.getY());
      }

      public void mouseReleased(MouseEvent e)
      {
        if (e.isPopupTrigger())
          showContextMenu(e.getX(), e.getY());
      }
    });
  }

  private static TreeProxy proxyOf(DTreeItem item)
  {
    return item instanceof TreeItem ? ((TreeItem) item).getProxy() : null;
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  public void setImageLoader(ImageLoader loader)
  {
    m_imageLoader = loader;
  }

  /** The command adapter of the tree's application, if it has one. */
  private SystemCommandAdapter applicationAdapter()
  {
    try
    {
      Object a = m_appComponent == null ? null
                 : m_appComponent.getClass().getMethod("getCommandAdapter").invoke(m_appComponent);
      return a instanceof SystemCommandAdapter ? (SystemCommandAdapter) a : null;
    }
    catch (ReflectiveOperationException e)
    {
      return null;
    }
  }

  /** The application component the tree serves (its details are shown there). */
  public Object getAppComponent()
  {
    return m_appComponent;
  }

  public void setAppComponent(Object component)
  {
    m_appComponent = component;
  }

  public EMSelectionManager getSelectionManager()
  {
    return m_selectionManager;
  }

  public void setSelectionManager(EMSelectionManager manager)
  {
    m_selectionManager = manager;
  }

  /** The selected navigator nodes. */
  public TreeItem[] getSelectedItems()
  {
    Vector v = new Vector();
    if (getSelection() != null)
      for (Object o : getSelection().getSelectionRanges().getItems())
        if (o instanceof TreeItem)
          v.addElement(o);
    TreeItem[] items = new TreeItem[v.size()];
    v.copyInto(items);
    return items;
  }

  private void selectionChanged(DTreeSelectionEvent e)
  {
    TreeItem[] items = getSelectedItems();
    EMSelection[] selections = new EMSelection[items.length];
    for (int i = 0; i < items.length; i++)
    {
      TreeProxy p = items[i].getProxy() != null ? items[i].getProxy() : new TreeProxy(this);
      selections[i] = p.getSelection(items[i]);
    }
    if (m_selectionManager != null)
      m_selectionManager.setSelections(selections);
    for (int i = 0; i < items.length; i++)
      if (items[i].getProxy() instanceof TreeNodeSelectionListener)
        ((TreeNodeSelectionListener) items[i].getProxy()).treeSelectionChanged(e, items[i]);
    if (items.length == 1 && items[0].getProxy() != null
        && m_appComponent instanceof TreeDetailAppComponent)
    {
      Object detail = items[0].getProxy().detailOf(items[0]);
      if (detail instanceof Component)
        ((TreeDetailAppComponent) m_appComponent).getTreeDetail().showComponent((Component) detail);
    }
  }

  /** Selects the node at (x, y) and shows its proxy's context menu there. */
  private void showContextMenu(int x, int y)
  {
    DTreeItem item = getItemAt(x, y);
    if (!(item instanceof TreeItem) || !(proxyOf(item) instanceof PopupMenuSource))
      return;
    if (getSelection() != null && !getSelection().isItemSelected(item))
      getSelection().selectItem(item);
    Vector entries = ((PopupMenuSource) proxyOf(item)).getRMenuCommandItems((TreeItem) item);
    if (entries == null || entries.isEmpty())
      return;
    LWPopupMenu light = new LWPopupMenu();
    PopupCommandMenu heavy = new PopupCommandMenu();
    for (Object o : entries)
    {
      if (o instanceof LWMenuItem)
      {
        if (o instanceof CommandItem)
          ((LWMenuItem) o).addActionListener(m_commandSender);
        light.add((LWMenuItem) o);
      }
      else if (o instanceof MenuItem)
      {
        if (o instanceof CommandItem)
          ((MenuItem) o).addActionListener(m_commandSender);
        heavy.add((MenuItem) o);
      }
    }
    if (light.getComponentCount() > 0)
      light.popup(this, x, y);
    else if (heavy.getItemCount() > 0)
    {
      add(heavy);
      heavy.show(this, x, y);
    }
  }

  /**
   * Relabels the nodes of a type named oldName (all of them, or the first one found) wherever
   * they have been made.
   */
  public void renameNodes(String type, String oldName, String newName, boolean all)
  {
    rename(getRoot(), type, oldName, newName, all);
    repaint();
  }

  private boolean rename(DTreeItem item, String type, String oldName, String newName, boolean all)
  {
    if (item == null)
      return false;
    if (item instanceof TreeItem && item instanceof oracle.ewt.dTree.DTreeBaseItem
        && (type == null || type.equals(((TreeItem) item).getType()))
        && oldName != null && oldName.equals(item.getLabel()))
    {
      ((oracle.ewt.dTree.DTreeBaseItem) item).setLabel(newName);
      TreeItemData d = ((TreeItem) item).getItemData();
      if (d != null)
        d.setLabel(newName);
      if (!all)
        return true;
    }
    boolean made = !(item instanceof DTreeDeferringParent) || item.isExpanded();
    for (int i = 0; made && i < item.getItemCount(); i++)
      if (rename(item.getItem(i), type, oldName, newName, all) && !all)
        return true;
    return false;
  }

  /** Makes the nodes under the top-level nodes again from their data sources. */
  public void refreshTree(Object hint)
  {
    DTreeItem root = getRoot();
    if (root == null)
      return;
    Vector open = new Vector();
    paths(root, "", open, null);
    TreeItem[] selected = getSelectedItems();
    Vector chosen = new Vector();
    if (selected.length == 1)
      paths(root, "", chosen, selected[0]);
    for (int i = 0; i < root.getItemCount(); i++)
    {
      DTreeItem top = root.getItem(i);
      if (top instanceof DTreeDeferringParent
          && ((DTreeDeferringParent) top).getDataSource() instanceof TreeDataSource)
        ((TreeDataSource) ((DTreeDeferringParent) top).getDataSource()).refreshData();
    }
    reopen(root, "", open, chosen.isEmpty() ? null : (String) chosen.elementAt(0));
    repaint();
  }

  /** Adds the paths of the expanded nodes under item (or of the node only, when given). */
  private void paths(DTreeItem item, String path, Vector v, DTreeItem only)
  {
    for (int i = 0; (item == getRoot() || item.isExpanded()) && i < item.getItemCount(); i++)
    {
      DTreeItem child = item.getItem(i);
      String p = path + "\n" + child.getLabel();
      if (only == null ? child.isExpanded() : child == only)
        v.addElement(p);
      paths(child, p, v, only);
    }
  }

  /** Expands the nodes under item whose paths were expanded, and selects the one chosen later. */
  private void reopen(DTreeItem item, String path, Vector open, String chosen)
  {
    for (int i = 0; (item == getRoot() || item.isExpanded()) && i < item.getItemCount(); i++)
    {
      DTreeItem child = item.getItem(i);
      String p = path + "\n" + child.getLabel();
      if (open.contains(p) && !child.isExpanded())
        child.setExpanded(true);
      if (p.equals(chosen) && getSelection() != null)
        EventQueue.invokeLater(() -> {
          if (!getSelection().getHasSelection())
            getSelection().selectItem(child);
        });
      reopen(child, p, open, chosen);
    }
  }
}
