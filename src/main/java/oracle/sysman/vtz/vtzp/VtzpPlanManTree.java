/*
 * Tree for change-plan views that selects and expands a newly created plan. objectCreated records
 * the plan folder and the new plan's name when the created object is a VtozPlan and the root's
 * first child is the change-plans container. If that folder is collapsed, it is expanded, and
 * selection waits for dTreeItemExpanded. If it is already open, selection happens at once.
 * m_planFolder and m_newPlan hold this pending request between the two calls and are cleared as
 * soon as it is used.
 */
package oracle.sysman.vtz.vtzp;

import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   Parent tree for all trees based on the ChangePlan Manager - adds support
   for selecting a newly-created plan
   */

public class VtzpPlanManTree extends VtaEmTree
  implements DTreeExpansionListener
{
  /**
   * Non-null only while a created plan is waiting to be selected.
   */
  private TreeItem m_planFolder = null;
  private String   m_newPlan = null;
  private VtzApplication    m_theApp = null;

  public VtzpPlanManTree(VtzApplication app)
  {
    m_theApp = app;
    // Listens to its own expansions so that expanding the plan folder can finish the deferred
    // selection.
    addExpansionListener(this);
  }

  public void dTreeItemCollapsed(DTreeItemEvent event)
  {
    return;
  }

  public void dTreeItemCollapsing(DTreeItemEvent event)
  {
    return;
  }

  public void dTreeItemExpanded(DTreeItemEvent event)
  {
    // Any expansion runs the pending selection, not only an expansion of the plan folder, as long
    // as a request is recorded.
    if (m_planFolder != null)
    {
      selectCreatedPlan();
    }
    return;
  }
  public void dTreeItemExpanding(DTreeItemEvent event)
  {
    return;
  }
  public VtzApplication getApp()
  {
    return m_theApp;
  }
  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }
  public void objectCreated(VtoAdminObjectEvent event)
  {
    super.objectCreated(event);

    if (event.getSource() instanceof VtozPlan)
    {
      // Expects the root to have at least one child and looks only at the first one.
      TreeItem root = (TreeItem) getRoot().getItem(0);
      if (root.getType().equals("oracle_sysman_changeplans_container"))
      {
	m_planFolder = root;
	m_newPlan =  event.getObjectName();

	// Expanding fires dTreeItemExpanded, which does the selection. An already expanded folder
	// fires no such event, so the selection is done directly.
	if (!((DTreeItem) root).isExpanded())
	{
	  ((DTreeItem) root).setExpanded(true);
	}
	else
	{
	  selectCreatedPlan();
	}
      }
      else
      {
	VxxtTRACE.out("Plan folder not in expected location; found " +
		      "folder of type " + root.getType());
      }
    }

    return;

  }
  public void objectModified(VtoAdminObjectEvent event)
  {
    // The other trees are refreshed before the base class handles the change in this tree.
    getVtzApp().refreshOtherTrees(event);
    super.objectModified(event);
    return;
  }
  private void selectCreatedPlan()
  {
    if (m_planFolder != null && m_newPlan != null)
    {
      DTreeItem selectMe = (DTreeItem) m_planFolder;
      String planName = m_newPlan;

      // The request is cleared before searching, so it is used up even if no child label matches
      // the plan name.
      m_planFolder = null;
      m_newPlan    = null;

      int count = selectMe.getItemCount();
      DTreeItem item = null;

      // Linear search by label: only the first child whose label equals the plan name is selected
      // and expanded, and with no match nothing changes.
      for (int i = 0; i < count; i++)
      {
	TreeItem current = (TreeItem) selectMe.getItem(i);
	item = (DTreeItem) current;
	if (current.getLabel().equals(planName))
	{
	  getSelection().selectItem(item);
	  (item).setExpanded(true);

	  break;
	}
      }


    }

    return;
  }
}
