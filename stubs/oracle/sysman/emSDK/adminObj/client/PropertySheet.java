// Stand-in for the console's property sheet: an admin object's pages as tabs above a row of
// buttons (added when the sheet shows an object or is first shown). A page is created and filled
// the first time its tab is shown; Apply writes the pages into the object (updateObject) and then
// runs onApply.
package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxPSButtonPanel;

public class PropertySheet extends EwtContainer implements TabPanelListener
{
  private final ImageLoader m_imageLoader;
  private TabPanel m_tabs;
  private VtxPSButtonPanel m_buttons;
  private boolean m_buttonsAdded;

  public PropertySheet(ImageLoader loader)
  {
    super(new BorderLayout());
    m_imageLoader = loader;
    add(getTabPanel(), BorderLayout.CENTER);
    add(buttons(), BorderLayout.SOUTH);
  }

  /** Adds the buttons once, when the sheet is first shown (unless an object was shown before). */
  public void addNotify()
  {
    super.addNotify();
    buttonsOnce();
  }

  private void buttonsOnce()
  {
    if (!m_buttonsAdded)
    {
      m_buttonsAdded = true;
      addButtons();
    }
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  public TabPanel getTabPanel()
  {
    if (m_tabs == null)
    {
      m_tabs = new TabPanel();
      m_tabs.addTabPanelListener(this);
    }
    return m_tabs;
  }

  /** The row the sheet's buttons are in. */
  public VtxPSButtonPanel getButtonPanel()
  {
    return buttons();
  }

  private VtxPSButtonPanel buttons()
  {
    if (m_buttons == null)
      m_buttons = new VtxPSButtonPanel();
    return m_buttons;
  }

  /** Adds the sheet's buttons (by default Apply and Help). */
  protected void addButtons()
  {
    addApplyButton("Apply");
    addHelpButton();
  }

  public PushButton addApplyButton(String label)
  {
    PushButton b = buttons().addButton(label);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        try
        {
          updateObject();
          onApply();
        }
        catch (GuiException x)
        {
          if (x.getMessage() != null && x.getMessage().length() > 0)
            new AppAlert(frame(), x.getMessage(), 0, 1).runAlert();
        }
      }
    });
    return b;
  }

  public void addHelpButton()
  {
    PushButton b = new PushButton("Help");
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        onHelp();
      }
    });
    buttons().addHelpButton(b);
  }

  private BufferedFrame frame()
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    return w instanceof BufferedFrame ? (BufferedFrame) w : new BufferedFrame();
  }

  /** What Apply does once the pages are written into the object. */
  public void onApply()
  {
  }

  public void onOK()
  {
    onApply();
  }

  public void onCancel()
  {
  }

  public void onHelp()
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    if (w instanceof BufferedDialog)
      ((BufferedDialog) w).showHelp();
    else if (w instanceof BufferedFrame)
      ((BufferedFrame) w).showHelp();
  }

  /** Writes the created pages into the object. */
  public void updateObject() throws GuiException
  {
    TabPanel t = getTabPanel();
    for (int i = 0; i < t.getPageCount(); i++)
      if (t.getPage(i).getContent() instanceof PropertyPage
          && ((PropertyPage) t.getPage(i).getContent()).isCreated())
        ((PropertyPage) t.getPage(i).getContent()).update();
  }

  protected void addPage(PropertyPage page)
  {
    page.setPropSheet(this);
    TabPanelPage p = getTabPanel().addPage(page.getTitle(), page);
    if (getTabPanel().getPageCount() == 1)
      selectPage(page);
  }

  /** Shows an object's pages in a panel. */
  public void createEmbedded(GuiObject object, Container parent)
  {
    buttonsOnce();
    for (int i = 0; i < object.getNumPages(); i++)
    {
      PropertyPage page = object.createPageAt(i);
      if (page != null)
        addPage(page);
    }
    // A container without a layout (a plain lightweight component) gets one to fill.
    if (parent.getLayout() == null)
      parent.setLayout(new BorderLayout());
    if (parent.getLayout() instanceof BorderLayout)
      parent.add(this, BorderLayout.CENTER);
    else
      parent.add(this);
    parent.validate();
  }

  /** Shows a page (creating it the first time). */
  public void selectPage(PropertyPage page)
  {
    TabPanel t = getTabPanel();
    for (int i = 0; i < t.getPageCount(); i++)
      if (t.getPage(i).getContent() == page)
        t.getPage(i).setSelected(true);
    pageShown(page);
  }

  private void pageShown(PropertyPage page)
  {
    try
    {
      page.shown();
    }
    catch (GuiException e)
    {
      new AppAlert(frame(), e.getMessage(), 0, 1).runAlert();
    }
  }

  /** Whether the sheet may be left now (true: nothing is running in it). */
  public boolean checkInterrupt()
  {
    return true;
  }

  /** Fills the shown page again from its object. */
  public void reinit()
  {
    TabPanelPage p = getTabPanel().getSelectedPage();
    if (p != null && p.getContent() instanceof PropertyPage)
      try
      {
        ((PropertyPage) p.getContent()).initializePage();
      }
      catch (GuiException e)
      {
        new AppAlert(frame(), e.getMessage(), 0, 1).runAlert();
      }
  }

  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
  }

  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    if (e.getPage().getContent() instanceof PropertyPage)
      pageShown((PropertyPage) e.getPage().getContent());
  }

  protected void finalize()
  {
  }
}
