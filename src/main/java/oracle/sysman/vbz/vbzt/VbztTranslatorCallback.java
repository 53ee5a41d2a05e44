/*
 * CORBA object interface through which a running translation reports numeric progress and status
 * messages.
 */
package oracle.sysman.vbz.vbzt;

public interface VbztTranslatorCallback extends com.inprise.vbroker.CORBA.Object
{
  public void updateProgress(int a_progress);

  public void updateCurrentStatus(int a_status, String a_msg);
}
