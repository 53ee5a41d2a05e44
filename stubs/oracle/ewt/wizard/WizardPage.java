// Stand-in for the UI toolkit's wizard page: the content component of one wizard step, with its
// label, whether the user may advance from it, and its validation listeners. A hidden or
// disabled page is skipped when the wizard steps back and forth.
package oracle.ewt.wizard;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

public class WizardPage
{
  public WizardPage(Component content, String label)
  {
    _content = content;
    _label = label;
  }

  public Component getContent()
  {
    return _content;
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
  }

  /**
   * The component that holds the page's content (the wizard's page area).
   */
  public Container getParent()
  {
    return _content.getParent();
  }

  public boolean getCanAdvance()
  {
    return _canAdvance;
  }

  public void setCanAdvance(boolean canAdvance)
  {
    _canAdvance = canAdvance;
    _update();
  }

  public boolean isVisible()
  {
    return _visible;
  }

  /**
   * Whether the page takes part in the wizard's steps.
   */
  public void setVisible(boolean visible)
  {
    _visible = visible;
    _update();
  }

  public boolean isEnabled()
  {
    return _enabled;
  }

  public void setEnabled(boolean enabled)
  {
    _enabled = enabled;
    _update();
  }

  public void addWizardValidateListener(WizardValidateListener l)
  {
    if (!_validators.contains(l))
      _validators.addElement(l);
  }

  public void removeWizardValidateListener(WizardValidateListener l)
  {
    _validators.removeElement(l);
  }

  /**
   * Asks the validation listeners; false when one of them cancels.
   */
  public boolean validatePage()
  {
    Vector copy = (Vector)_validators.clone();
    for (int i = 0; i < copy.size(); i++)
    {
      WizardEvent e = new WizardEvent((_wizard != null) ? (Object)_wizard : this,
                                      WizardEvent.PAGE_VALIDATE, this);
      ((WizardValidateListener)copy.elementAt(i)).wizardValidatePage(e);
      if (e.isCancelled())
        return false;
    }
    return true;
  }

  void setWizard(BaseWizard wizard)
  {
    _wizard = wizard;
  }

  private void _update()
  {
    if (_wizard != null)
      _wizard.updateButtons();
  }

  private Component _content;
  private String _label;
  private boolean _canAdvance = true;
  private boolean _visible = true;
  private boolean _enabled = true;
  private BaseWizard _wizard;
  private Vector _validators = new Vector();
}
