// Stand-in for the UI toolkit's wizard event: which page a wizard step (validate, selection
// change, apply, finish, cancel) is about; a listener may cancel it to veto the step.
package oracle.ewt.wizard;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

public class WizardEvent extends AWTEvent implements Cancelable
{
  public static final int PAGE_VALIDATE = 2001;
  public static final int SELECTION_CHANGED = 2002;
  public static final int APPLY_STATE = 2003;
  public static final int WIZARD_FINISHED = 2004;
  public static final int WIZARD_CANCELED = 2005;

  public WizardEvent(Object source, int id, WizardPage page)
  {
    super(source, id);
    _page = page;
  }

  public WizardPage getPage()
  {
    return _page;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private WizardPage _page;
  private boolean _cancelled;
}
