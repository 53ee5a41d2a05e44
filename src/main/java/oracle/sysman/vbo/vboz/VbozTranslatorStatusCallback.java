package oracle.sysman.vbo.vboz;

/**
 * The <code>VbozTranslatorStatusCallback</code> interface receives
 * status, text and progress updates for a progress id.
 *
 */
public interface VbozTranslatorStatusCallback extends com.inprise.vbroker.CORBA.Object {

   // Methods belonging to the public interface

    public void updateCurrentStatus(int progress_id,short message_status);
    /**
     * Sends a free-form status message for the given progress id.
     */
    public void updateStatusText(int progress_id, String message_text);
    public void updateProgress(int progress_id, short message_progress);
}
