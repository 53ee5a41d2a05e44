/*
 * Declares one callback, synchWizCancelledOrFinished, taking no arguments and returning nothing.
 */
package oracle.sysman.vtz.vtzc;

public interface VtzcSynchWizInterface
{
  public void synchWizCancelledOrFinished();
}
