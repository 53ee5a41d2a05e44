// Stand-in for the UI toolkit's wizard listener: told when the page changes, when the state is
// applied, and when the wizard finishes or is cancelled (either of which it may veto).
package oracle.ewt.wizard;

import java.util.EventListener;

public interface WizardListener extends EventListener
{
  public void wizardSelectionChanged(WizardEvent e);

  public void wizardApplyState(WizardEvent e);

  public void wizardFinished(WizardEvent e);

  public void wizardCanceled(WizardEvent e);
}
