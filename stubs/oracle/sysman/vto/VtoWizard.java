// Stands in for the object tools' wizard: the UI toolkit's wizard built from a wizard object's
// pages. createWizard adds the pages and either leaves the wizard to the tool's own wizard frame
// (which adds it) or shows it in a dialog on the given frame. Each page is created the first time
// it is shown; Finish is offered on the last page (unless a page lets the wizard finish sooner,
// setMustFinish(false)) and lets the wizard object write its data source first, Cancel asks it
// whether the wizard may close, and either way the wizard object cleans up.
package oracle.sysman.vto;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class VtoWizard extends Wizard implements WizardListener
{
  private final ImageLoader m_loader;
  private final boolean m_modal;
  private String m_title;
  private boolean m_autoTitle;
  private VtoWizardObject m_wizObj;
  private BufferedFrame m_parentFrame;
  private WizardDialog m_dialog;
  private boolean m_cleanedUp;
  private boolean m_building;

  public VtoWizard(ImageLoader loader)
  {
    this(loader, true);
  }

  /** @param modal whether a wizard shown in a dialog blocks its frame */
  public VtoWizard(ImageLoader loader, boolean modal)
  {
    this(loader, modal, null);
  }

  public VtoWizard(ImageLoader loader, boolean modal, String title)
  {
    m_loader = loader;
    m_modal = modal;
    m_title = title;
    addWizardListener(this);
    setHelpAvailable(true);
    setMustFinish(true);
  }

  public ImageLoader getImageLoader()
  {
    return m_loader;
  }

  public VtoWizardObject getWizObject()
  {
    return m_wizObj;
  }

  /**
   * Adds the wizard object's pages. On a tool wizard frame the frame shows the wizard; on any other
   * frame the wizard opens in a dialog (blocking when modal).
   */
  public void createWizard(VtoWizardObject wizObj, BufferedFrame frame)
  {
    m_wizObj = wizObj;
    m_parentFrame = frame;
    wizObj.setWizard(this);
    m_building = true;
    Dimension size = wizObj.getPreferredPageSize();
    Dimension min = wizObj.getMinimumPageSize();
    if (size == null)
      size = min;
    else if (min != null)   // a preferred size below the minimum grows to it
      size = new Dimension(Math.max(size.width, min.width), Math.max(size.height, min.height));
    for (int i = 0; i < wizObj.getNumPages(); i++)
    {
      VtoWizardPage page = wizObj.getPageAt(i);
      if (page == null)
        continue;
      page.setWizard(this);
      if (size != null && page.getContent() instanceof javax.swing.JComponent)
        ((javax.swing.JComponent) page.getContent()).setPreferredSize(size);
      addPage(page);
    }
    try
    {
      wizObj.onAllPagesAdded();
    }
    finally
    {
      m_building = false;
    }
    if (getSelectedPage() == null)
      restart();
    else
      show(getSelectedPage());
    if (frame instanceof VtoWizardFrame)
    {
      frame.setTitle(getDialogTitle());
      return;
    }
    m_dialog = new WizardDialog(this, frame, m_modal);
    m_dialog.setTitle(getDialogTitle());
    m_dialog.pack();
    m_dialog.setLocationRelativeTo(frame);
    m_dialog.runDialog();
  }

  /** The window title: the one given, else the wizard object's display name. */
  public String getDialogTitle()
  {
    if (m_title != null)
      return m_title;
    return m_wizObj == null ? "" : m_wizObj.getDisplayName();
  }

  public void setAutoTitle(boolean autoTitle)
  {
    m_autoTitle = autoTitle;
  }

  public boolean isAutoTitle()
  {
    return m_autoTitle;
  }

  void setWindowTitle(String title)
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    if (w instanceof Frame)
      ((Frame) w).setTitle(title);
    else if (w instanceof Dialog)
      ((Dialog) w).setTitle(title);
  }

  /** The tool wizard frame that shows the wizard, or null when it is in a dialog. */
  public VtoWizardFrame getWizFrame()
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    if (w instanceof VtoWizardFrame)
      return (VtoWizardFrame) w;
    return m_parentFrame instanceof VtoWizardFrame ? (VtoWizardFrame) m_parentFrame : null;
  }

  /** The dialog that shows the wizard, or null when it is in a frame. */
  public Dialog getWizDialog()
  {
    return m_dialog;
  }

  /** The frame the wizard was opened on. */
  public BufferedFrame getParentFrame()
  {
    return m_parentFrame;
  }

  public Object getHelpProvider()
  {
    return m_parentFrame == null ? null : m_parentFrame.getHelpProvider();
  }

  // ---- moving between pages

  public void gotoNextPage(VtoWizardPage page, boolean validate)
  {
    WizardPage next = getNextPage(page);
    if (next != null)
      selectPage(next, validate);
  }

  public void gotoPreviousPage(VtoWizardPage page, boolean validate)
  {
    WizardPage previous = getPreviousPage(page);
    if (previous != null)
      selectPage(previous, validate);
  }

  protected void doHelp()
  {
    WizardPage page = getSelectedPage();
    if (page instanceof VtoWizardPage)
    {
      VtoWizardPage p = (VtoWizardPage) page;
      Window w = SwingUtilities.getWindowAncestor(this);
      if (w instanceof BufferedFrame && p.getHelpTopic() != null)
      {
        BufferedFrame f = (BufferedFrame) w;
        if (p.getHelpBook() != null)
          f.setHelpBook(p.getHelpBook());
        f.setHelpTopic(p.getHelpTopic());
        f.showHelp();
        return;
      }
    }
    super.doHelp();
  }

  protected void doCancel()
  {
    if (m_wizObj != null && !m_wizObj.isCancelAllowed())
      return;
    super.doCancel();
  }

  /** Lets the wizard object clean up (once). */
  protected void cleanup()
  {
    if (m_cleanedUp)
      return;
    m_cleanedUp = true;
    if (m_wizObj != null)
      m_wizObj.doCleanup();
  }

  // ---- the wizard's own events

  /** Pages are created and shown only once all of them are in the wizard. */
  public void wizardSelectionChanged(WizardEvent e)
  {
    if (!m_building)
      show(e.getPage());
  }

  private void show(WizardPage p)
  {
    if (p instanceof VtoWizardPage)
    {
      VtoWizardPage page = (VtoWizardPage) p;
      page.createPage();
      page.onShow();
    }
  }

  public void wizardApplyState(WizardEvent e)
  {
  }

  /** Writes the wizard object's data source; a failure keeps the wizard open. */
  public void wizardFinished(WizardEvent e)
  {
    if (m_wizObj == null)
      return;
    try
    {
      if (!m_wizObj.preUpdateDataSource(false))
      {
        e.cancel();
        return;
      }
      m_wizObj.updateDataSource();
    }
    catch (Exception ex)
    {
      e.cancel();
      Window w = SwingUtilities.getWindowAncestor(this);
      new VtoErrorReporter(w instanceof Frame ? (Frame) w : m_parentFrame,
                           VtoDBObject.failure(ex).getMessage(), null, ex);
      return;
    }
    cleanup();
  }

  public void wizardCanceled(WizardEvent e)
  {
    cleanup();
  }
}
