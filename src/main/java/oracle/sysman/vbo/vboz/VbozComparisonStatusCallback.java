/*
 * A CORBA object type (it extends the VisiBroker object) that a comparison calls back to report
 * its progress, so each call here is a remote invocation to the client that holds the object.
 */
package oracle.sysman.vbo.vboz;

/**
 * Interface definition: VbozComparisonStatusCallback.
 * The client object a comparison reports to (status text, tree changes, phase 1 and phase 2
 * progress, completion and errors); the boolean results ask the comparison to halt.
 */
public interface VbozComparisonStatusCallback extends com.inprise.vbroker.CORBA.Object
{
    public abstract boolean updateStatus(String status);

    /**
     * A leaf is keyed by type, name and owner, the same triple that treeSetState,
     * treeApplyFilterToItem and refreshDetailViewIfNeeded take.
     */
    public abstract boolean treeAddOrUpdateLeaf(int type, String name, String owner, int state, int flags);

    public abstract boolean treeSetState(int type, String name, String owner, int state);

    public abstract boolean treeApplyFilterToItem(int type, String name, String owner);

    public abstract boolean treeSort();

    public abstract boolean refreshDetailViewIfNeeded(int type, String name, String owner);

    public abstract void setScopeSpec(byte scopeSpec[]);

    public abstract void setNames(String name1, String name2, String name3, String name4, String name5, String name6, int value1, 
            int value2);

    public abstract void setOptions(int options);

    public abstract boolean phase1Finished();

    public abstract boolean showContainerStatus(String status);

    public abstract boolean setP2Status(String status);

    public abstract boolean setP1Status(String status);

    public abstract boolean setP1DBLeftCount(int count);

    public abstract boolean setP1DBRightCount(int count);

    public abstract boolean setP1DBMessageArea(String message);

    /**
     * setPhase2Current reports progress against the bound given by setPhase2Maximum.
     */
    public abstract boolean setPhase2Maximum(int maximum);

    public abstract boolean setPhase2Current(int current);

    public abstract void setReadDone();

    public abstract void setReadStart();

    /**
     * Completion and the error reports return void, so the client cannot ask for a halt through
     * them.
     */
    public abstract void comparisonDone();

    public abstract void reportError(String error);

    public abstract void reportException(String exception);
}
