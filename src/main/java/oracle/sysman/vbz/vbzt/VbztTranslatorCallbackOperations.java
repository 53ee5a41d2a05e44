/*
 * Operations interface with the same progress and status calls, implemented by local callback
 * objects.
 */
package oracle.sysman.vbz.vbzt;

public interface VbztTranslatorCallbackOperations
{
  public void updateProgress(int a_progress);

  public void updateCurrentStatus(int a_status, String a_msg);
}
