/*
 * Step run by VtzgProgress: executed in order, may refuse cancel, cleaned up after early stop,
 * refreshed on close.
 */
package oracle.sysman.vtz.vtzg;

public interface VtzgProgressClient
{
  public abstract boolean Cancel(VtzgProgress vtzgprogress);
  public abstract void CancelCleanup(VtzgProgress vtzgprogress);
  public abstract boolean Execute(VtzgProgress vtzgprogress)
    throws Exception;
  public abstract void Refresh(VtzgProgress vtzgprogress);
}
