// Stands in for the console libraries' database application component base: the master side
// holds the application's navigator tree, the detail side its detail panel (where the selected
// node's detail shows), with the selection manager the tree reports its selection to.
package oracle.sysman.vtaDbApp;

import java.awt.BorderLayout;
import java.awt.Image;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vtaGallery.appComponent.VTAMDComp;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoPropertySheet;

public class VTADbCompBase extends VTAMDComp
{
  private final EMSelectionManager m_selectionManager = new EMSelectionManager();
  private VtaEmTree m_vtaTree;
  private VTADetailPanel m_detailPanel;

  public VTADbCompBase(WebApplication container)
  {
    super(container);
    VTADetailPanel panel = new VTADetailPanel();
    rhsPanel.add(panel, BorderLayout.CENTER);
    setDetailPanel(panel);
  }

  /** The tree detail goes back into the detail panel after the console's component laid out
   *  its sides (it puts the tree detail on the right first). */
  protected void initClient()
  {
    super.initClient();
    m_detailPanel.attach(getTreeDetail());
  }

  /** The navigator tree (null until the component made it). */
  public VtaEmTree getTree()
  {
    return m_vtaTree;
  }

  /** Puts the tree on the master side and makes it report to this component. */
  protected void setTree(VtaEmTree tree)
  {
    m_vtaTree = tree;
    tree.setAppComponent(this);
    tree.setSelectionManager(getSelectionManager());
    if (this instanceof ImageLoader)
      tree.setImageLoader((ImageLoader) this);
    else if (getContainer() != null)
      tree.setImageLoader(getContainer());
    lhsPanel.removeAll();
    lhsPanel.add(new ScrollBox(tree), BorderLayout.CENTER);
    lhsPanel.validate();
  }

  public EMSelectionManager getSelectionManager()
  {
    return m_selectionManager;
  }

  public VTADetailPanel getDetailPanel()
  {
    return m_detailPanel;
  }

  /** Shows the details of the selected nodes in this panel (e.g. one of a wizard page). */
  public void setDetailPanel(VTADetailPanel panel)
  {
    m_detailPanel = panel;
    panel.attach(getTreeDetail());
  }

  /** The component the details show in. */
  public VTADetailPanel getDetailComponent()
  {
    return m_detailPanel;
  }

  /** The image of the detail panel's banner. */
  public void setDetailImage(Image image)
  {
    m_detailPanel.setImage(image);
  }

  /** The multi-column list shown in the detail panel, or null. */
  public EMMultiColumnWidget getMCW()
  {
    return m_detailPanel.getMCW();
  }

  /** Reads the list shown in the detail panel again. */
  public void refreshMCW()
  {
    if (getMCW() != null)
      getMCW().refreshData();
  }

  /** The property sheet shown in the detail panel, or null. */
  public VtoPropertySheet getPS()
  {
    return m_detailPanel.getPS();
  }
}
