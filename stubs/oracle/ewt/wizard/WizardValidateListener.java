// Stand-in for the UI toolkit's wizard page validation listener: asked before the wizard leaves
// or finishes on a page; cancelling the event keeps the wizard on the page.
package oracle.ewt.wizard;

import java.util.EventListener;

public interface WizardValidateListener extends EventListener
{
  public void wizardValidatePage(WizardEvent e);
}
