/*
 * Abstract base for pages of a VtzBaseWizard, built on a caller-supplied panel. The content's
 * component listener turns each display of the page into an onShow call, and onSelection tells the
 * page at the wizard's previousPage index to deselect itself. Helpers build bordered BorderLayout
 * panels, read or set a tree's selection, and lay out a left and right panel. The window and
 * action listener methods are empty here for subclasses to override.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtx.VtxImageCanvas;

public abstract class VtzBaseWizardPage extends WizardPage
  implements WindowListener, ActionListener, VtzSelectable, ComponentListener
{
  public String helpTitle = "";
  public String helpInfoTitle = "";
  public String helpString = "";
  protected VtzBaseWizard wiz = null;

  protected EwtContainer myPanel = null;
  private EwtContainer mainWizardPanel = null;
  private EwtContainer imagePanel = null;
  private EwtContainer imageStringPanel = null;
  private EwtContainer dataPanel = null;
  private VtxImageCanvas topCanvas = null;

  private int windowHeight = 265;
  private int windowWidth = 600;

  private String title = "";
  private boolean displayImagePanel = true;

  public VtzBaseWizardPage(EwtContainer panel, String title, VtzBaseWizard wiz)
  {
    super(panel, title);
    this.wiz = wiz;
    this.myPanel = panel;
    // Each time the content is shown, componentShown calls onShow, so subclasses can refresh on
    // every display.
    getContent().addComponentListener(this);

  }

  public void actionPerformed(ActionEvent e)
  {
  }

  public void componentHidden(ComponentEvent event)
  {
  }

  public void componentMoved(ComponentEvent event)
  {
  }

  public void componentResized(ComponentEvent event)
  {
  }

  public void componentShown(ComponentEvent event)
  {
    onShow();
  }

  /**
   * Same layout with no center component.
   */
  protected EwtContainer createFixedBorderPanel(EwtContainer pnlTop, EwtContainer pnlBottom)
  {
    return createFixedBorderPanel(pnlTop, null, pnlBottom);
  }

  protected EwtContainer createFixedBorderPanel(EwtContainer pnlTop, EwtContainer pnlCenter, EwtContainer pnlBottom)
  {
    EwtContainer pnl = new EwtContainer();
    pnl.setLayout(new BorderLayout());
    // A fixed 10-pixel margin on every side.
    pnl.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

    if (pnlTop != null) {
      pnl.add(pnlTop, "North");
    }
    if (pnlCenter != null) {
      pnl.add(pnlCenter, "Center");
    }
    if (pnlBottom != null) {
      pnl.add(pnlBottom, "South");
    }

    return pnl;
  }

  protected DTreeItem getTreeSelectedItem(DTreeSingleSelection treeViewSelection)
  {
    DTreeItem treeViewItem = null;
    DTreeRangeSet treeViewSelectedItems = treeViewSelection.getSelectionRanges();
    // With nothing selected the result is null; otherwise only the first range's starting item is
    // returned.
    if (treeViewSelectedItems.getCount() > 0) {
      DTreeRange treeViewSelectedItem = treeViewSelectedItems.getRange(0);
      treeViewItem = treeViewSelectedItem.getParent().getItem(treeViewSelectedItem.getStartIndex());
    }
    return treeViewItem;
  }

  public void onDeselection()
  {
  }

  public void onPreviousPage() {
  }

  public void onSelection()
    throws VtzException
  {
    // -1 means no page was selected before; each element of wiz.pages must be a VtzBaseWizardPage
    // or the cast fails.
    if (this.wiz.previousPage != -1)
      ((VtzBaseWizardPage)this.wiz.pages.elementAt(this.wiz.previousPage)).onDeselection();
  }

  protected void onShow()
  {
  }

  /**
   * Scans the parent's direct children for an exact label match; the first match is selected and
   * expanded, and with no match the selection is left unchanged.
   */
  public void selectPlan(DTreeSingleSelection viewSelection, DTreeItem viewParentItem, String title)
  {
    if ((viewParentItem == null) || (title == null)) {
      return;
    }

    int itemCount = viewParentItem.getItemCount();
    DTreeItem viewItem = null;

    for (int i = 0; i < itemCount; i++) {
      // Every child must be a TreeItem, or the cast throws ClassCastException.
      TreeItem planTreeItem = (TreeItem)viewParentItem.getItem(i);
      viewItem = planTreeItem;
      if (planTreeItem.getLabel().equals(title)) {
        viewSelection.selectItem(viewItem);
        viewItem.setExpanded(true);
        return;
      }
    }
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void wizardLayout(EwtContainer leftPanel, EwtContainer rightPanel)
  {
    // 5-pixel horizontal and vertical gaps between regions.
    myPanel.setLayout(new BorderLayout(5, 5));

    // Without a wizard the left panel is never added, and the right panel goes in with no
    // constraint, which BorderLayout places in the center.
    if (wiz != null) {
      myPanel.add(leftPanel, "West"); }
    if (wiz != null)
      myPanel.add(rightPanel, "Center");
    else
      myPanel.add(rightPanel);
  }
}
