/*
 * Declares the three callback methods, each keyed by a progress id: status code, status text and
 * progress value.
 */
package oracle.sysman.vbo.vboz;

public interface VbozTranslatorStatusCallbackOperations {


	public void updateCurrentStatus(int progress_id,short message_status);
        public void updateStatusText(int progress_id, String message_text);
        public void updateProgress(int progress_id, short message_progress);

}
