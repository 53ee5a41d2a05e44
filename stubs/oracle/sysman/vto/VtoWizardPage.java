// Stands in for the object tools' wizard page: a step of a tool wizard. Its content is a panel
// that the page fills the first time it is shown (onCreatePage, then initializePage); onShow runs
// each time it is shown. Helpers lay out the usual page: an image on the left and a panel titled
// with the page's label on the right, option groups of check boxes or radio buttons, inset panels.
// The page validates itself when the wizard leaves or finishes on it (wizardValidatePage).
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxImageCanvas;

public class VtoWizardPage extends WizardPage implements WizardValidateListener, ItemListener
{
  private VtoWizard m_wizard;
  VboObject m_object;
  private boolean m_created;
  private String m_helpBook;
  private String m_helpTopic;

  public VtoWizardPage(String label, VboObject object)
  {
    super(new EwtContainer(new BorderLayout()), label);
    m_object = object;
    addWizardValidateListener(this);
  }

  // ---- wizard and object

  public VtoWizard getWizard()
  {
    return m_wizard;
  }

  void setWizard(VtoWizard wizard)
  {
    m_wizard = wizard;
  }

  public ImageLoader getImageLoader()
  {
    return m_wizard == null ? null : m_wizard.getImageLoader();
  }

  /** The business object the page works on. */
  public void setObject(VboObject object)
  {
    m_object = object;
  }

  // ---- life cycle

  /** Makes the page's controls once (onCreatePage, then initializePage and the help topic). */
  public void createPage()
  {
    if (m_created)
      return;
    m_created = true;
    onCreatePage();
    initializePage();
    setHelp();
    ((Container) getContent()).validate();
  }

  public boolean isCreated()
  {
    return m_created;
  }

  protected void onCreatePage()
  {
  }

  protected void initializePage()
  {
  }

  /** Sets the page's help book and topic. */
  protected void setHelp()
  {
  }

  /** Called each time the page is about to be shown. */
  protected void onShow()
  {
    if (isAutoTitle())
      setStandardTitle();
  }

  /** Checks the page before the wizard leaves or finishes on it; cancel the event to stay. */
  public void wizardValidatePage(WizardEvent event)
  {
  }

  /** The page's check boxes and choices report here; a page that cares overrides it. */
  public void itemStateChanged(ItemEvent e)
  {
  }

  // ---- titles and help

  public boolean isAutoTitle()
  {
    return m_wizard != null && m_wizard.isAutoTitle();
  }

  /** Titles the wizard's window with the wizard's title and this page's label. */
  public void setStandardTitle()
  {
    if (m_wizard != null)
      m_wizard.setWindowTitle(m_wizard.getDialogTitle() + " - " + getLabel());
  }

  public void setHelpBook(String book)
  {
    m_helpBook = book;
    if (getContent() instanceof LWComponent)
      ((LWComponent) getContent()).setHelpBook(book);
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
    if (getContent() instanceof LWComponent)
      ((LWComponent) getContent()).setHelpTopic(topic);
  }

  public String getHelpBook()
  {
    return m_helpBook;
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  // ---- layout helpers

  /** A panel titled with the page's label; put the page's controls in its centre. */
  public Container createTitledPanel()
  {
    EwtContainer panel = new EwtContainer(new BorderLayout(0, 10));
    LWLabel title = new LWLabel(getLabel());
    Font f = title.getFont();
    if (f != null)
      title.setFont(f.deriveFont(Font.BOLD, f.getSize2D() + 2));
    panel.add(title, BorderLayout.NORTH);
    return panel;
  }

  /** Lays out the page: the image on the left, the panel filling the rest. */
  public void createPagePanel(Image image, Container panel)
  {
    Container content = (Container) getContent();
    content.removeAll();
    if (image != null)
    {
      VtxImageCanvas canvas = new VtxImageCanvas(image);
      EwtContainer left = new EwtContainer(new BorderLayout());
      left.add(canvas, BorderLayout.NORTH);
      left.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      content.add(left, BorderLayout.WEST);
    }
    if (panel instanceof javax.swing.JComponent)
      ((javax.swing.JComponent) panel).setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    content.add(panel, BorderLayout.CENTER);
  }

  /** The component inside a panel with a fixed inset border. */
  protected EwtContainer createFixedBorderPanel(Component c)
  {
    EwtContainer panel = new EwtContainer(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(5, 15, 5, 15));
    panel.add(c, BorderLayout.CENTER);
    return panel;
  }

  /**
   * A titled group of count check boxes (radio buttons when exclusive), each with its help text
   * under it. The boxes are put in boxes[] and, when exclusive, their group in group[0]; each
   * reports to the page's itemStateChanged. The panel has a grid bag layout; more controls may be
   * added to it.
   */
  protected EwtContainer createOptionsPanel(boolean exclusive, String title, int count,
                                            LWCheckbox[] boxes, String[] labels,
                                            String[] helpTexts, LWCheckboxGroup[] group)
  {
    EwtContainer panel = new EwtContainer(new GridBagLayout());
    GridBagConstraints gc = new GridBagConstraints();
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = 1;
    if (title != null)
    {
      gc.insets = new Insets(0, 0, 5, 0);
      panel.add(new LWLabel(title), gc);
    }
    LWCheckboxGroup cbg = exclusive ? new LWCheckboxGroup() : null;
    if (group != null && group.length > 0)
      group[0] = cbg;
    for (int i = 0; i < count; i++)
    {
      String label = labels != null && i < labels.length ? labels[i] : "";
      LWCheckbox box = cbg != null ? new LWCheckbox(label, cbg, i == 0) : new LWCheckbox(label);
      if (boxes != null && i < boxes.length)
        boxes[i] = box;
      box.addItemListener(this);
      gc.insets = new Insets(5, 10, 0, 0);
      panel.add(box, gc);
      if (helpTexts != null && i < helpTexts.length && helpTexts[i] != null)
      {
        gc.insets = new Insets(0, 35, 5, 0);
        panel.add(new oracle.sysman.vtx.VtxConstrainedMLLabel(
            oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), helpTexts[i]), gc);
      }
    }
    return panel;
  }
}
