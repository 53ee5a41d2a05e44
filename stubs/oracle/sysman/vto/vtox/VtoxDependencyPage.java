// Stands in for the object tools' dependencies page: a tree whose root is the object and whose
// children are the objects it depends on (mode 0) or that depend on it (mode 1); a node's own ones
// are read when it is expanded. In the sheet's list display the objects are listed flat, without
// going deeper. In change-management mode each node is offered to the dependency object, which may
// grey it out.
package oracle.sysman.vto.vtox;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtoxDependencyPage extends VtoDBPropertyPage
  implements DTreeSelectionListener, DTreeExpansionListener
{
  private static final MessageBundle s_msg = MessageBundle.getMessageBundle("Vto");

  private final VtoxDependency m_dependency;
  private final int m_mode;
  private boolean m_asm;
  private DTree m_tree;
  private VtoxDependNode m_root;

  public VtoxDependencyPage(VtoxDependency dependency, int mode)
  {
    super(s_msg.getMessage(mode == 0 ? "3020" : "3021", false));
    m_dependency = dependency;
    m_mode = mode;
  }

  public VtoxDependency getDependencyObject()
  {
    return m_dependency;
  }

  /** In change-management mode the dependency object may grey out nodes. */
  public void setASMMode(boolean asm)
  {
    m_asm = asm;
  }

  private int displayMode()
  {
    VtoPropertySheet ps = getPS();
    return ps instanceof VtoxDependencySheet ? ((VtoxDependencySheet) ps).getDisplayMode() : 0;
  }

  protected void onCreatePage()
  {
    setLayout(new BorderLayout());
    m_tree = new DTree();
    m_tree.addSelectionListener(this);
    m_tree.addExpansionListener(this);
    add(new ScrollBox(m_tree), BorderLayout.CENTER);
  }

  protected void initializePage() throws VtoException
  {
    DTreeSimpleParent hidden = new DTreeSimpleParent();
    m_root = node(m_dependency.getObjectName(), m_dependency.m_objType);
    hidden.addItem(m_root);
    m_tree.setRoot(hidden);
    try
    {
      fill(m_root);
    }
    catch (Exception e)
    {
      throw new VtoException(e.getMessage() != null ? e.getMessage() : e.toString());
    }
    m_root.setExpanded(true);
    m_dependency.setSelection(new Vector<VtoxDependNode>());
  }

  private VtoxDependNode node(String qName, int type)
  {
    String label = qName + " (" + VxxTypeConstants.typeIndextoDisplayName(type) + ")";
    VtoxDependNode n = new VtoxDependNode(this, qName, type, false, label);
    if (m_asm)
      m_dependency.enableNode(n);
    return n;
  }

  /** Adds the node's dependencies (or dependents) under it; in the list display only one level. */
  private void fill(VtoxDependNode parent) throws Exception
  {
    parent.m_loaded = true;
    parent.removeAllItems();
    boolean deeper = displayMode() == 0;
    for (String[] row : m_dependency.query(parent.getQType(), parent.getQName(), m_mode == 1))
    {
      int type = VxxTypeConstants.typeNameToIndex(row[2]);
      String qName = row[0] == null || row[0].length() == 0 || !VxxTypeConstants.isSchemaType(type)
                     ? row[1] : row[0] + "." + row[1];
      VtoxDependNode child = node(qName, type);
      if (!deeper)
        child.m_loaded = true;
      else
        child.addItem(new DTreeSimpleParent("...", null));
      parent.addItem(child);
    }
    if (m_tree != null)
      m_tree.itemsInvalidated(parent, 0, parent.getItemCount());
  }

  // ---- tree events

  public void dTreeItemExpanding(DTreeItemEvent e)
  {
    Object item = e.getItem();
    if (item instanceof VtoxDependNode && !((VtoxDependNode) item).m_loaded)
    {
      setWaitCursor();
      try
      {
        fill((VtoxDependNode) item);
      }
      catch (Exception x)
      {
        reportError(x.getMessage() != null ? x.getMessage() : x.toString(), null, x);
      }
      finally
      {
        setDefCursor();
      }
    }
  }

  public void dTreeItemExpanded(DTreeItemEvent e)
  {
  }

  public void dTreeItemCollapsing(DTreeItemEvent e)
  {
  }

  public void dTreeItemCollapsed(DTreeItemEvent e)
  {
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent e)
  {
  }

  /** Tells the dependency object which nodes are selected. */
  public void dTreeSelectionChanged(DTreeSelectionEvent e)
  {
    Vector<VtoxDependNode> nodes = new Vector<VtoxDependNode>();
    if (e.getNewSelectionRanges() != null)
      for (Object item : e.getNewSelectionRanges().getItems())
        if (item instanceof VtoxDependNode)
          nodes.addElement((VtoxDependNode) item);
    m_dependency.setSelection(nodes);
  }

  public void onSetActive()
  {
    super.onSetActive();
    if (m_tree != null && m_tree.getSelection() != null
        && m_tree.getSelection().getSelectionRanges() != null)
    {
      Vector<VtoxDependNode> nodes = new Vector<VtoxDependNode>();
      for (Object item : m_tree.getSelection().getSelectionRanges().getItems())
        if (item instanceof VtoxDependNode)
          nodes.addElement((VtoxDependNode) item);
      m_dependency.setSelection(nodes);
    }
  }

  public void cleanup()
  {
    m_root = null;
    super.cleanup();
  }
}
