package oracle.sysman.vdkt.rew;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One side of the reorganization shuttle: a tree with a multiple selection, shown in a panel.
 * Moving runs on a thread of its own: each selected object node is handed to the listeners
 * (the shuttle panel moves it between the two panes), then they hear that the move is complete.
 */
public abstract class VdktReorgShuttlePane implements Runnable, DTreeSelectionListener
{
    protected VdkbReorgObject m_obj = null;
    protected VdktReorgWizardObject m_wizObj = null;
    protected ReorgOptionType m_reorgOption = ReorgOptionType.REORG_OPTION_UNKNOWN;

    /**
     * True while the pane changes its tree; selection events are not acted on meanwhile.
     */
    protected boolean m_isBusy = false;

    protected DTree m_tree;
    protected DTreeMultipleSelection m_multiSelect;
    protected EwtContainer m_panel;

    /**
     * The node icons, in the slots VdktReorgDTreeNode uses: 0 folder, 2 schema, 3 table,
     * 4 index, 5 cluster, 6 table partition, 7 index partition, 8 tablespace.
     */
    protected Image[] m_staticImgList;

    /**
     * Listeners are called in the order they were added.
     */
    private Vector m_listeners = new Vector();
    private VdktReorgDTreeShuttlePanel m_parentPanel = null;
    /**
     * volatile so the move thread sees a cancel set from another thread.
     */
    private volatile boolean m_cancelled = false;

    protected VdktReorgShuttlePane()
    {
        ImageBundle images = new ImageBundle("Vta");
        // The key order is the slot order, so inserting a key shifts every later icon.
        String[] keys = {"2000", "2253", "2100", "2101", "2112", "2105", "2114", "2115", "2202"};
        m_staticImgList = new Image[keys.length];
        for (int i = 0; i < keys.length; i++)
            m_staticImgList[i] = images.getImage(keys[i]);

        m_tree = new DTree();
        m_multiSelect = new DTreeMultipleSelection();
        // isSelectedItems, collectSelected and updateRelatedNodes all read this selection, so it
        // must stay the tree's selection.
        m_tree.setSelection(m_multiSelect);
        m_tree.addSelectionListener(this);

        m_panel = new EwtContainer(new BorderLayout());
        m_panel.add(new ScrollBox(m_tree, 0, 0), BorderLayout.CENTER);
        // Only a preferred size; the enclosing layout may give the panel another.
        m_panel.setPreferredSize(new Dimension(220, 240));
    }

    /**
     * containedType is the value later passed to listeners as status.
     */
    public abstract void addNode(DTreeSimpleParent node, int objectType, String schemaName,
                                 String objectName, int containedType);

    public abstract void removeNode(DTreeSimpleParent node, int objectType, String schemaName,
                                    String objectName, int containedType);

    public void addShuttlePaneListener(VdktReorgShuttlePaneListener listener)
    {
        m_listeners.addElement(listener);
    }

    public void setParentShuttlePanel(VdktReorgDTreeShuttlePanel panel)
    {
        m_parentPanel = panel;
    }

    /**
     * The panel that shows the pane's tree (the shuttle panel gives it a titled border).
     */
    public Component getPanel()
    {
        return m_panel;
    }

    public boolean isBusy()
    {
        return m_isBusy;
    }

    /**
     * Whether any node of the tree is selected.
     */
    public boolean isSelectedItems()
    {
        return m_multiSelect.getHasSelection();
    }

    /**
     * Stops a move in progress after the node being moved.
     */
    public void setCancelled(boolean cancelled)
    {
        m_cancelled = cancelled;
    }

    /**
     * Moves the selected nodes on a thread of its own (see run).
     */
    public void moveSelectedNodes()
    {
        // Reset first, so a cancel left over from an earlier move does not stop this one. Each
        // call starts a new thread.
        m_cancelled = false;
        new Thread(this, "VdktReorgShuttlePane").start();
    }

    /**
     * Hands each selected object node to the listeners, on the event thread, until all are
     * handed on or the move is interrupted; then tells them the move is complete. Folders,
     * and nodes already on the other side, do not move. The shuttle panel shows the wait
     * cursor meanwhile.
     */
    public void run()
    {
        final Vector nodes = new Vector();
        // The selection is collected once, up front: nodes selected later do not move, even though
        // listeners change the tree during the loop.
        collectSelected(m_tree.getRoot(), nodes);
        if (m_parentPanel != null)
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_parentPanel);

        // Cancel is checked only between nodes, so a node already being handed on always finishes.
        for (int i = 0; i < nodes.size() && !m_cancelled; i++)
        {
            final VdktReorgDTreeSimpleNode node = (VdktReorgDTreeSimpleNode) nodes.elementAt(i);
            // Waits for each node to be handled before the next, so nodes move in tree order.
            onEventThread(new Runnable()
            {
                public void run()
                {
                    // A node that is not a VdktReorgDTreeNode goes as type 14 with no owner and
                    // status -1.
                    int type = 14;
                    String owner = null;
                    int status = -1;
                    if (node instanceof VdktReorgDTreeNode)
                    {
                        VdktReorgDTreeNode n = (VdktReorgDTreeNode) node;
                        type = n.getFolderType();
                        owner = n.getObjectSchema();
                        status = n.getContainedType();
                    }
                    ActionEvent e = new ActionEvent(VdktReorgShuttlePane.this,
                                                    ActionEvent.ACTION_PERFORMED, "move");
                    for (int j = 0; j < m_listeners.size(); j++)
                        ((VdktReorgShuttlePaneListener) m_listeners.elementAt(j))
                            .shuttlePaneMoveNode(e, node, type, owner, node.getObjectName(), status);
                }
            });
        }

        // Sent after a cancel too, so listeners always hear that the move has ended.
        onEventThread(new Runnable()
        {
            public void run()
            {
                ActionEvent e = new ActionEvent(VdktReorgShuttlePane.this,
                                                ActionEvent.ACTION_PERFORMED, "complete");
                for (int j = 0; j < m_listeners.size(); j++)
                    ((VdktReorgShuttlePaneListener) m_listeners.elementAt(j))
                        .shuttlePaneMoveSelectedNodesComplete(e);
            }
        });
        // Reached only after the complete event has been handled, since onEventThread waits.
        if (m_parentPanel != null)
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_parentPanel);
    }

    /**
     * Keeps a node's selection in step with its side: a node that went to the other side
     * (newValue true) leaves the selection when upMultSelect is set. The tree is redrawn.
     */
    protected void updateRelatedNodes(VdktReorgDTreeNode node, int method, boolean newValue,
                                      boolean upMultSelect)
    {
        // Toggles only a selected node, because toggling an unselected one would select it.
        if (upMultSelect && newValue && m_multiSelect.isItemSelected(node))
            m_multiSelect.toggleItem(node);
        m_tree.repaint();
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent e)
    {
    }

    public void dTreeSelectionChanged(DTreeSelectionEvent e)
    {
        ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "select");
        for (int j = 0; j < m_listeners.size(); j++)
            ((VdktReorgShuttlePaneListener) m_listeners.elementAt(j)).shuttlePaneSelectionChanged(ae);
    }

    /**
     * The selected nodes under an item, in tree order: objects and tablespaces that are not
     * on the other side.
     */
    private void collectSelected(DTreeItem item, Vector nodes)
    {
        // A null root yields no nodes.
        if (item == null)
            return;
        for (int i = 0; i < item.getItemCount(); i++)
        {
            DTreeItem child = item.getItem(i);
            if (m_multiSelect.isItemSelected(child) && child instanceof VdktReorgDTreeSimpleNode)
            {
                VdktReorgDTreeSimpleNode node = (VdktReorgDTreeSimpleNode) child;
                // Schema folders and schema type folders never move, but their children are still
                // visited below.
                boolean folder = (node instanceof VdktReorgDTreeNode)
                    && (((VdktReorgDTreeNode) node).getFolderType() == VdktReorgDTreeNode.SCHEMA_FOLDER
                        || ((VdktReorgDTreeNode) node).getFolderType() == VdktReorgDTreeNode.SCHEMA_TYPE_FOLDER);
                if (!folder && !node.objectInDestination())
                    nodes.addElement(node);
            }
            // Children are visited whether or not this node is selected, so a selected parent and
            // a selected child both move.
            collectSelected(child, nodes);
        }
    }

    private void onEventThread(Runnable r)
    {
        // On the event thread, run directly, because invokeAndWait throws when called from that
        // thread.
        if (EventQueue.isDispatchThread())
        {
            r.run();
            return;
        }
        try
        {
            EventQueue.invokeAndWait(r);
        }
        catch (Exception e)
        {
            VxxtTRACE.out("VdktReorgShuttlePane.run: " + e);
            VxxtTRACE.stackTrace(e);
        }
    }
}
