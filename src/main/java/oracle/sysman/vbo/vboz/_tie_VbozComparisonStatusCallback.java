/*
 * Routes status-callback calls to a VbozComparisonStatusCallbackOperations instance fixed at
 * construction, adding no logic, buffering or state of its own. Each boolean result is the
 * delegate's own return value passed back to the caller, and each void call returns once the
 * delegate returns.
 */
package oracle.sysman.vbo.vboz;

public class _tie_VbozComparisonStatusCallback extends _VbozComparisonStatusCallbackImplBase
{
    /**
     * The only state of the class; only the constructors assign it, and a null value makes every
     * forwarding method throw NullPointerException.
     */
    private VbozComparisonStatusCallbackOperations _delegate;

    public _tie_VbozComparisonStatusCallback(VbozComparisonStatusCallbackOperations paramVbozComparisonStatusCallbackOperations)
    {
        this._delegate = paramVbozComparisonStatusCallbackOperations;
    }

    /**
     * The string goes to the _VbozComparisonStatusCallbackImplBase constructor; the
     * single-argument form uses the base default constructor instead.
     */
    public _tie_VbozComparisonStatusCallback(VbozComparisonStatusCallbackOperations paramVbozComparisonStatusCallbackOperations, String paramString)
    {
        super(paramString);
        this._delegate = paramVbozComparisonStatusCallbackOperations;
    }

    public VbozComparisonStatusCallbackOperations _delegate()
    {
        return this._delegate;
    }

    /**
     * Every call goes through the declared delegate type without a cast, so none of these methods
     * can fail with ClassCastException.
     */
    public void comparisonDone()
    {
        this._delegate.comparisonDone();
    }

    public boolean phase1Finished()
    {
        return this._delegate.phase1Finished();
    }

    public boolean refreshDetailViewIfNeeded(int paramInt, String paramString1, String paramString2)
    {
        return this._delegate.refreshDetailViewIfNeeded(paramInt, paramString1, paramString2);
    }

    public void reportError(String paramString)
    {
        this._delegate.reportError(paramString);
    }

    public void reportException(String paramString)
    {
        this._delegate.reportException(paramString);
    }

    public void setNames(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, int paramInt1, int paramInt2)
    {
        this._delegate.setNames(paramString1, paramString2, paramString3, paramString4, paramString5, paramString6, paramInt1, paramInt2);
    }

    public void setOptions(int paramInt)
    {
        this._delegate.setOptions(paramInt);
    }

    /**
     * setP1DBLeftCount and setP1DBRightCount take separate ints; this class does not relate, order
     * or validate them.
     */
    public boolean setP1DBLeftCount(int paramInt)
    {
        return this._delegate.setP1DBLeftCount(paramInt);
    }

    public boolean setP1DBMessageArea(String paramString)
    {
        return this._delegate.setP1DBMessageArea(paramString);
    }

    public boolean setP1DBRightCount(int paramInt)
    {
        return this._delegate.setP1DBRightCount(paramInt);
    }

    public boolean setP1Status(String paramString)
    {
        return this._delegate.setP1Status(paramString);
    }

    public boolean setP2Status(String paramString)
    {
        return this._delegate.setP2Status(paramString);
    }

    public boolean setPhase2Current(int paramInt)
    {
        return this._delegate.setPhase2Current(paramInt);
    }

    public boolean setPhase2Maximum(int paramInt)
    {
        return this._delegate.setPhase2Maximum(paramInt);
    }

    public void setReadDone()
    {
        this._delegate.setReadDone();
    }

    /**
     * setReadStart and setReadDone are forwarded independently; any pairing or order between them
     * is left to the caller and the delegate.
     */
    public void setReadStart()
    {
        this._delegate.setReadStart();
    }

    public void setScopeSpec(byte[] paramArrayOfByte)
    {
        this._delegate.setScopeSpec(paramArrayOfByte);
    }

    public boolean showContainerStatus(String paramString)
    {
        return this._delegate.showContainerStatus(paramString);
    }

    /**
     * Uses the same int-plus-two-strings key as treeApplyFilterToItem and treeSetState, followed
     * by two more ints; all five values pass through in order.
     */
    public boolean treeAddOrUpdateLeaf(int paramInt1, String paramString1, String paramString2, int paramInt2, int paramInt3)
    {
        return this._delegate.treeAddOrUpdateLeaf(paramInt1, paramString1, paramString2, paramInt2, paramInt3);
    }

    public boolean treeApplyFilterToItem(int paramInt, String paramString1, String paramString2)
    {
        return this._delegate.treeApplyFilterToItem(paramInt, paramString1, paramString2);
    }

    public boolean treeSetState(int paramInt1, String paramString1, String paramString2, int paramInt2)
    {
        return this._delegate.treeSetState(paramInt1, paramString1, paramString2, paramInt2);
    }

    public boolean treeSort()
    {
        return this._delegate.treeSort();
    }

    /**
     * Returns whatever boolean the delegate gives; this class attaches no meaning to true or
     * false.
     */
    public boolean updateStatus(String paramString)
    {
        return this._delegate.updateStatus(paramString);
    }
}
