package oracle.sysman.vdkt.rew;

import java.awt.event.ActionEvent;

import oracle.ewt.dTree.DTreeSimpleParent;

/**
 * Hears a shuttle pane of the reorganization wizard: the source of each event is the pane.
 */
public interface VdktReorgShuttlePaneListener
{
    /**
     * A selected node is to move to the other pane: its object type, owner (null for a
     * tablespace), name and the type of folder it sits in (-1: the folder of its own type).
     */
    public void shuttlePaneMoveNode(ActionEvent aev, DTreeSimpleParent node, int nodetype,
                                    String owner, String name, int status);

    /**
     * All selected nodes were handed on (or the move was interrupted).
     */
    public void shuttlePaneMoveSelectedNodesComplete(ActionEvent aev);

    /**
     * The selection of the pane's tree changed.
     */
    public void shuttlePaneSelectionChanged(ActionEvent aev);
}
