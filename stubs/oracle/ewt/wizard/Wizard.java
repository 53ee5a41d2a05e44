// Stand-in for the UI toolkit's standard wizard: the wizard with its page list and its Back,
// Next, Finish and Cancel buttons (all of it in BaseWizard).
package oracle.ewt.wizard;

public class Wizard extends BaseWizard
{
  public Wizard()
  {
  }
}
