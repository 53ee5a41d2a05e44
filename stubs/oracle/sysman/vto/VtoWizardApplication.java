// Stands in for the object tools' wizard application: a tool wizard run as a program of its own.
// It is the wizard's frame and image loader; finishing the wizard or closing the window dismisses
// it, and dismissing it for good ends the program.
package oracle.sysman.vto;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class VtoWizardApplication extends VtoWizardFrame
  implements ImageLoader, WizardListener, WindowListener
{
  private boolean m_listening;

  public VtoWizardApplication()
  {
    super();
    addWindowListener(this);
  }

  /** The wizard's finish and cancel reach the application once the wizard is in its frame. */
  protected void addImpl(java.awt.Component comp, Object constraints, int index)
  {
    super.addImpl(comp, constraints, index);
    if (comp instanceof VtoWizard && !m_listening)
    {
      ((VtoWizard) comp).addWizardListener(this);
      m_listening = true;
    }
  }

  public Image getImage(URL url)
  {
    if (url == null)
      return null;
    Image image = Toolkit.getDefaultToolkit().getImage(url);
    MediaTracker tracker = new MediaTracker(this);
    tracker.addImage(image, 0);
    try
    {
      tracker.waitForID(0);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    return tracker.isErrorID(0) ? null : image;
  }

  protected void dismiss(boolean destroy)
  {
    super.dismiss(destroy);
    if (destroy)
      System.exit(0);
  }

  // ---- wizard events

  public void wizardSelectionChanged(WizardEvent e)
  {
  }

  public void wizardApplyState(WizardEvent e)
  {
  }

  public void wizardFinished(WizardEvent e)
  {
    if (!e.isCancelled())
      dismiss(true);
  }

  public void wizardCanceled(WizardEvent e)
  {
    if (!e.isCancelled())
      dismiss(true);
  }

  // ---- window events

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    dismiss(true);
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }
}
