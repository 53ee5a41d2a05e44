// Stand-in for the UI toolkit's wizard dialog: a dialog that holds a wizard; runDialog shows it
// and tells whether the wizard was finished (true) or cancelled.
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;

public class WizardDialog extends BufferedDialog
{
  public WizardDialog(BaseWizard wizard, Frame parent)
  {
    this(wizard, parent, true);
  }

  public WizardDialog(BaseWizard wizard, Frame parent, boolean modal)
  {
    super(parent, modal);
    _wizard = wizard;
    setLayout(new BorderLayout());
    add(wizard, BorderLayout.CENTER);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        _wizard.doCancel();
      }
    });
  }

  public BaseWizard getWizard()
  {
    return _wizard;
  }

  public void setPreferredSize(int width, int height)
  {
    setPreferredSize(new Dimension(width, height));
  }

  /**
   * Shows the dialog; for a modal dialog waits until the wizard is finished or cancelled.
   * @return whether the wizard was finished
   */
  public boolean runDialog()
  {
    _finished = false;
    pack();
    setLocationRelativeTo(getParent());
    setVisible(true);
    return _finished;
  }

  void close(boolean finished)
  {
    _finished = finished;
    setVisible(false);
  }

  private BaseWizard _wizard;
  private boolean _finished;
}
