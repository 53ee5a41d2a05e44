// Stands in for the console libraries' progress client: the work a progress dialog runs on its
// own thread, with the texts the dialog shows.
package oracle.sysman.vtx;

public interface VtxProgressDialogClient
{
  /** Does the work; returns whether it succeeded. Runs on the dialog's worker thread. */
  boolean execute(VtxProgressDialog dialog) throws Exception;

  /** Called after the user cancelled, once the worker thread has stopped. */
  void cancelCleanup(VtxProgressDialog dialog);

  /** Labels of the button while running (cancel) and when done (close). */
  String[] getCancelCloseButtonLabels();

  /** Labels of the details button: show the details, hide them. */
  String[] getShowHideDetailsButtonLabels();

  String getCancelledByUserMessage();

  String getCancellingMessage();

  String getForciblyTerminatedMessage();

  String getProcessingDoneMessage();

  String getProcessingFailedMessage();
}
