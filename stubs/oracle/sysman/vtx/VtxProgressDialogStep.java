// Stands in for the console libraries' progress step: one step shown in a progress dialog.
package oracle.sysman.vtx;

public interface VtxProgressDialogStep
{
  /** The step's text, shown in the list of steps. */
  String getDescription();

  /** The number of units of work in the step (0: no count is shown). */
  int getBounds();
}
