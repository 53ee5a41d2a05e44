// Stands in for the object tools' property sheet: the tabs of a tool object's pages above a row of
// buttons (OK, Cancel, Apply, Help and the sheet's own). It shows an object embedded in a panel,
// in a modal dialog or in a modeless one, its pages as large as the object asks or as a page needs
// if more, a size kept once shown (content that grows later, an execution log, scrolls in it). A
// page is created and filled the first time its tab is shown; OK and Apply write every page into
// the object and the object into its data source (its listeners hear of it), Cancel and closing
// the window ask first when there are unsaved changes (on a page, or in the object itself).
// reinit and reinitPages point the sheet at another object, rebuilding the pages when the object
// says it must, else filling the page shown from it. As a tab panel activates a page when its tab
// is selected, a page is not activated again from within its own activation.
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxPSButtonPanel;

public class VtoPropertySheet extends PropertySheet
  implements ActionListener, TabPanelListener, WindowListener
{
  /** Dialog modes. */
  public static final int MODAL = 0;
  public static final int MODELESS = 1;
  public static final int EMBEDDED = 2;

  private static final MessageBundle s_msg = MessageBundle.getMessageBundle("Vto");

  /** The dialog the sheet is shown in (modal or modeless), else null. */
  protected BufferedDialog m_dialog;

  // set lazily: the console's constructor may already ask for them
  private ImageLoader m_loader;
  private TabPanel m_tabPanel;
  private VtxPSButtonPanel m_buttonPanel;
  private Vector<VtoPropertyPage> m_pages;

  private VtoObject m_object;
  private VtoObject m_parentObject;
  private int m_dialogMode = -1;
  private BufferedFrame m_parentFrame;
  private Container m_parentPanel;
  private boolean m_success;
  private boolean m_modified;
  private boolean m_cleanedUp;
  private boolean m_buttonsAdded;
  private boolean m_firstPageShown;
  private VtoPropertyPage m_activating;
  private Dimension m_pageSize;
  private Dimension m_shownSize;

  private PushButton m_ok;
  private PushButton m_cancel;
  private PushButton m_apply;
  private PushButton m_help;
  private PushButton m_showSQL;
  private Vector<Component> m_added;

  public VtoPropertySheet(ImageLoader loader)
  {
    super(loader);
    m_loader = loader;
    removeAll();
    setLayout(new BorderLayout());
    add(getTabPanel(), BorderLayout.CENTER);
    add(getButtonPanel(), BorderLayout.SOUTH);
  }

  // ---- parts

  public ImageLoader getImageLoader()
  {
    return m_loader;
  }

  public TabPanel getTabPanel()
  {
    if (m_tabPanel == null)
    {
      m_tabPanel = new TabPanel()
      {
        // the object's page size, or what a page needs when it needs more; kept once shown
        public Dimension getPreferredSize()
        {
          if (m_shownSize != null)
            return m_shownSize;
          Dimension d = super.getPreferredSize();
          if (m_pageSize != null)
            d = new Dimension(Math.max(d.width, m_pageSize.width), Math.max(d.height, m_pageSize.height));
          if (m_pageSize != null && isShowing())
            m_shownSize = d;
          return d;
        }
      };
      m_tabPanel.addTabPanelListener(this);
    }
    return m_tabPanel;
  }

  public VtxPSButtonPanel getButtonPanel()
  {
    if (m_buttonPanel == null)
      m_buttonPanel = new VtxPSButtonPanel();
    return m_buttonPanel;
  }

  private Vector<VtoPropertyPage> pages()
  {
    if (m_pages == null)
      m_pages = new Vector<VtoPropertyPage>();
    return m_pages;
  }

  public VtoObject getObject()
  {
    return m_object;
  }

  /** The object the sheet's object belongs to (a script's destination, an exemplar's plan). */
  public VtoObject getParentObject()
  {
    return m_parentObject;
  }

  public void setParentObject(VtoObject parent)
  {
    m_parentObject = parent;
  }

  public int getDialogMode()
  {
    return m_dialogMode;
  }

  public BufferedDialog getDialog()
  {
    return m_dialog;
  }

  public BufferedFrame getParentFrame()
  {
    if (m_parentFrame == null)
      return oracle.sysman.vtx.VtxWindowsUtil.getFrame(this);
    return m_parentFrame;
  }

  public Container getParentPanel()
  {
    return m_parentPanel != null ? m_parentPanel : getParent();
  }

  /** Whether the last OK saved the object. */
  public boolean getSuccess()
  {
    return m_success;
  }

  public void toFront()
  {
    if (m_dialog != null)
      m_dialog.toFront();
  }

  // ---- showing an object

  public void createEmbedded(VtoObject object, Container parent)
  {
    m_dialogMode = EMBEDDED;
    m_parentPanel = parent;
    build(object);
    if (parent.getLayout() instanceof BorderLayout)
      parent.add(this, BorderLayout.CENTER);
    else
      parent.add(this);
    parent.validate();
  }

  public void createEmbedded(oracle.sysman.emSDK.adminObj.client.GuiObject object, Container parent)
  {
    if (object instanceof VtoObject)
      createEmbedded((VtoObject) object, parent);
    else
      super.createEmbedded(object, parent);
  }

  public void createModal(VtoObject object, BufferedFrame frame)
  {
    createModal(object, frame, object.getPropertySheetDialogTitle());
  }

  /** Shows the object in a modal dialog; returns when the dialog closes. */
  public void createModal(VtoObject object, BufferedFrame frame, String title)
  {
    m_dialogMode = MODAL;
    openDialog(object, frame, title, true);
  }

  public void createModeless(VtoObject object, BufferedFrame frame)
  {
    m_dialogMode = MODELESS;
    openDialog(object, frame, object.getPropertySheetDialogTitle(), false);
  }

  private void openDialog(VtoObject object, BufferedFrame frame, String title, boolean modal)
  {
    m_parentFrame = frame;
    build(object);
    m_dialog = new BufferedDialog(frame, title == null ? "" : title, modal);
    m_dialog.setLayout(new BorderLayout());
    m_dialog.add(this, BorderLayout.CENTER);
    m_dialog.addWindowListener(this);
    m_dialog.pack();
    m_dialog.setResizable(object.arePagesResizable());
    if (frame != null && frame.isShowing())
      m_dialog.setLocationRelativeTo(frame);
    m_dialog.setVisible(true);
  }

  private void build(VtoObject object)
  {
    m_object = object;
    m_cleanedUp = false;
    m_success = false;
    object.setPS(this);
    Dimension size = object.getPreferredPageSize();
    if (size != null)
      m_pageSize = new Dimension(size.width, size.height + 30);
    m_shownSize = null;
    addPages();
    m_firstPageShown = false;
    refreshButtons();
    if (m_buttonsAdded)
      showFirstPage();
  }

  /** The console's sheet adds the buttons (addButtons) when it is first shown; the first page
   *  is shown then too (pages may use the sheet's buttons and labels). */
  public void addNotify()
  {
    super.addNotify();
    m_buttonsAdded = true;
    enableButtons();
    if (!m_firstPageShown)
      showFirstPage();
  }

  private void showFirstPage()
  {
    m_firstPageShown = true;
    selectFirstPage();
  }

  /** Adds a page for each of the object's pages. */
  protected void addPages()
  {
    for (int i = 0; i < m_object.getNumPages(); i++)
    {
      VtoPropertyPage page = m_object.getPageAt(i);
      if (page != null)
        addPage(page);
    }
  }

  protected void addPage(VtoPropertyPage page)
  {
    page.setPS(this);
    page.setObject(m_object);
    pages().addElement(page);
    getTabPanel().addPage(page.getTitle(), page);
  }

  void pageTitleChanged(VtoPropertyPage page)
  {
    // the tab keeps its label; the page title is read again when the pages are rebuilt
  }

  private void selectFirstPage()
  {
    TabPanel tabs = getTabPanel();
    if (tabs.getPageCount() == 0)
      return;
    TabPanelPage first = tabs.getPage(0);
    if (!first.isSelected())
      first.setSelected(true);
    activateSelected();
  }

  private void activateSelected()
  {
    activate(getSelectedPage());
  }

  private void activate(VtoPropertyPage page)
  {
    if (page == null || page == m_activating)
      return;
    VtoPropertyPage outer = m_activating;
    m_activating = page;
    try
    {
      page.activate();
    }
    finally
    {
      m_activating = outer;
    }
  }

  public VtoPropertyPage getSelectedPage()
  {
    TabPanelPage page = getTabPanel().getSelectedPage();
    if (page != null && page.getContent() instanceof VtoPropertyPage)
      return (VtoPropertyPage) page.getContent();
    return null;
  }

  /** Removes the pages and adds the object's pages again. */
  protected void replacePages()
  {
    for (VtoPropertyPage page : pages())
      page.cleanup();
    pages().removeAllElements();
    getTabPanel().removeAllPages();
    m_shownSize = null;
    addPages();
    selectFirstPage();
    validate();
  }

  /** Shows another object in the sheet: with new pages when the object says so, else in the
   *  pages there (the one shown is filled from it). */
  public void reinitPages(VtoObject object)
  {
    boolean replace = m_object == null || m_object.mustReplacePages(object);
    m_object = object;
    object.setPS(this);
    if (replace)
    {
      replacePages();
      return;
    }
    for (VtoPropertyPage page : pages())
      page.setObject(object);
    activateSelected();
  }

  /** Shows another object in the sheet; false when the sheet can't show it. */
  public boolean reinit(VtoObject object)
  {
    if (object == null)
      return false;
    reinitPages(object);
    resetModified();
    refreshButtons();
    return true;
  }

  /** Reads the object again from its data source and shows it. */
  public void reinitFromDatasource()
  {
    VboObject backend = m_object == null ? null : m_object.getBackendObj();
    if (backend != null && !backend.isCreating())
    {
      try
      {
        backend.reinit();
      }
      catch (Exception e)
      {
        reportError(VtoDBObject.failure(e).getMessage(), null, e);
        return;
      }
    }
    updateDisplay();
  }

  /** Fills every page from the object again. */
  public void updateDisplay()
  {
    for (VtoPropertyPage page : pages())
      page.setInitNeeded(true);
    activateSelected();
    resetModified();
  }

  public void setAdvMode(boolean advanced)
  {
    if (m_object == null)
      return;
    boolean changed = m_object.getAdvMode() != advanced;
    m_object.setAdvMode(advanced);
    if (changed && pages().size() > 0)
      replacePages();
  }

  // ---- buttons

  /** The standard buttons: OK, Cancel (Apply in a modeless sheet) and Help. */
  protected void addButtons()
  {
    if (m_dialogMode != EMBEDDED)
    {
      addOKButton(s_msg.getMessage("3003", false));
      addCancelButton();
      if (m_dialogMode == MODELESS)
        addApplyButton(s_msg.getMessage("3004", false));
    }
    addHelpButton();
  }

  private Vector<Component> added()
  {
    if (m_added == null)
      m_added = new Vector<Component>();
    return m_added;
  }

  private PushButton button(String label)
  {
    PushButton b = getButtonPanel().addButton(label);
    b.addActionListener(this);
    added().addElement(b);
    return b;
  }

  public PushButton addOKButton(String label)
  {
    m_ok = button(label);
    return m_ok;
  }

  public PushButton addCancelButton()
  {
    return addCancelButton(s_msg.getMessage("3002", false));
  }

  public PushButton addCancelButton(String label)
  {
    m_cancel = button(label);
    return m_cancel;
  }

  public PushButton addApplyButton(String label)
  {
    m_apply = button(label);
    return m_apply;
  }

  public void addHelpButton()
  {
    m_help = new PushButton(s_msg.getMessage("3005", false));
    m_help.addActionListener(this);
    getButtonPanel().addHelpButton(m_help);
    added().addElement(m_help);
  }

  /** Adds a button of the sheet's own; the sheet's actionPerformed hears it. */
  public PushButton addOneButton(String label)
  {
    return button(label);
  }

  public void addOneComponent(Component c)
  {
    getButtonPanel().addButton(c);
    added().addElement(c);
  }

  public PushButton addShowSQLButton(String label)
  {
    m_showSQL = button(label);
    return m_showSQL;
  }

  public PushButton getShowSQLButton()
  {
    return m_showSQL;
  }

  public void setShowSQLButtonLabel(String label)
  {
    if (m_showSQL != null)
    {
      m_showSQL.setLabel(label);
      getButtonPanel().validate();
    }
  }

  protected void removeButtons()
  {
    for (Component c : added())
      if (c.getParent() != null)
        c.getParent().remove(c);
    added().removeAllElements();
    getButtonPanel().validate();
    m_ok = m_cancel = m_apply = m_help = m_showSQL = null;
  }

  public void setAllButtonsEnabled(boolean enabled)
  {
    setEnabled(getButtonPanel(), enabled);
  }

  private static void setEnabled(Container c, boolean enabled)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof PushButton)
        child.setEnabled(enabled);
      else if (child instanceof Container)
        setEnabled((Container) child, enabled);
    }
  }

  /** Sets the buttons' states once the buttons are in (a sheet's enableButtons may need them). */
  private void refreshButtons()
  {
    if (m_buttonsAdded)
      enableButtons();
  }

  /** OK is offered unless the object is read only; Apply once something changed. */
  protected void enableButtons()
  {
    boolean readOnly = m_object != null && m_object.isReadOnlyMode();
    if (m_ok != null)
      m_ok.setEnabled(!readOnly);
    if (m_apply != null)
      m_apply.setEnabled(!readOnly && isModified());
  }

  public void actionPerformed(ActionEvent e)
  {
    Object s = e.getSource();
    if (s == null)
      return;
    if (s == m_ok)
      onOK();
    else if (s == m_cancel)
      onCancel();
    else if (s == m_apply)
      onApply();
    else if (s == m_help)
      onHelp();
    else if (s == m_showSQL)
      onShowSQL();
  }

  public void onOK()
  {
    m_success = save();
    if (m_success && m_dialogMode != EMBEDDED)
      cleanup();
  }

  public void onApply()
  {
    if (save())
      refreshButtons();
  }

  public void onCancel()
  {
    m_success = false;
    if (m_dialogMode != EMBEDDED)
      cleanup();
  }

  public void onHelp()
  {
    showHelp();
  }

  /** Shows the object's statement (the SQL that saving would run). */
  public void onShowSQL()
  {
    try
    {
      updateObject();
      VboObject backend = m_object.getBackendObj();
      String sql = backend instanceof VboDBObject ? ((VboDBObject) backend).getSQLText() : "";
      oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert alert =
        new oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert(getParentFrame(), "", 2, 1,
                                                                        true);
      alert.setText(sql == null ? "" : sql);
      alert.runAlert();
    }
    catch (Exception e)
    {
      reportError(VtoDBObject.failure(e).getMessage(), null, e);
    }
  }

  /** Shows the help topic of the sheet (or of the page shown). */
  public void showHelp()
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    String book = getHelpBook();
    String topic = getHelpTopic();
    VtoPropertyPage page = getSelectedPage();
    if (page != null && page.getHelpTopic() != null)
    {
      topic = page.getHelpTopic();
      if (page.getHelpBook() != null)
        book = page.getHelpBook();
    }
    if (w instanceof BufferedDialog)
    {
      BufferedDialog d = (BufferedDialog) w;
      d.setHelpBook(book);
      d.setHelpTopic(topic);
      d.showHelp();
    }
    else if (w instanceof BufferedFrame)
    {
      BufferedFrame f = (BufferedFrame) w;
      f.setHelpBook(book);
      f.setHelpTopic(topic);
      f.showHelp();
    }
  }

  // ---- saving

  /** Writes the pages into the object and the object into its data source. */
  public boolean saveContents()
  {
    updateModified();
    boolean creating = m_object != null && m_object.isCreating();
    if (!creating && !isModified())
      return true;
    boolean result = updateDataSource(true);
    if (result)
      resetModified();
    return result;
  }

  /** Saves the sheet (saveContents, which a sheet may override); then the object's listeners
   *  hear that it was created or changed. */
  private boolean save()
  {
    boolean creating = m_object != null && m_object.isCreating();
    updateModified();
    boolean modified = isModified();
    if (!saveContents())
      return false;
    if (creating && !m_object.isCreating())
      m_object.objectCreated();
    else if (modified && !creating && m_object != null)
      m_object.objectModified();
    return true;
  }

  /** Writes the pages into the object, then the object into its data source. */
  protected boolean updateDataSource(boolean notifyUser)
  {
    if (m_object == null || m_object.isReadOnlyMode())
      return true;
    changeCursor(Cursor.WAIT_CURSOR);
    try
    {
      updateObject();
      if (m_object.getBackendObj() != null)
        m_object.getBackendObj().updateDataSource(true);
      return true;
    }
    catch (VtoException e)
    {
      if (notifyUser)
        reportError(e.getMessage(), null, e);
      return false;
    }
    catch (Exception e)
    {
      if (notifyUser)
        showUpdateErrorDlg(e);
      return false;
    }
    finally
    {
      changeCursor(Cursor.DEFAULT_CURSOR);
    }
  }

  /** Writes every created page into the object. */
  public void updateObject() throws VtoException
  {
    for (VtoPropertyPage page : pages())
      if (page.isCreated())
        page.updateObject();
  }

  /** Writes the pages into the object and checks it; false (and an alert) when it is wrong. */
  public boolean validate(boolean notifyUser)
  {
    try
    {
      updateObject();
      VboObject backend = m_object == null ? null : m_object.getBackendObj();
      if (backend instanceof VboDBObject)
        ((VboDBObject) backend).doValidate();
      return true;
    }
    catch (Exception e)
    {
      if (notifyUser)
        reportError(VtoDBObject.failure(e).getMessage(), null, e);
      return false;
    }
  }

  /** Whether a page or the object itself (its business object: a new one, or one changed past
   *  the pages) has changes not yet saved. */
  public boolean isModified()
  {
    if (m_modified)
      return true;
    for (VtoPropertyPage page : pages())
      if (page.isModified())
        return true;
    VboObject backend = m_object == null ? null : m_object.getBackendObj();
    return backend != null && backend.isModified();
  }

  /** Takes in the pages' modified flags. */
  protected void updateModified()
  {
    boolean modified = false;
    for (VtoPropertyPage page : pages())
      modified |= page.isModified();
    m_modified = modified;
    refreshButtons();
  }

  protected void resetModified()
  {
    m_modified = false;
    for (VtoPropertyPage page : pages())
      if (page.isModified())
        page.setModified(false);
    refreshButtons();
  }

  // ---- closing

  /** Asks whether to save the changes: 1 save, 2 don't save, 4 cancel. */
  protected int interruptAlert()
  {
    AppAlert alert = new AppAlert(getParentFrame(), s_msg.getMessage("3008", false), 1, 7);
    return alert.runAlert();
  }

  /** Whether the sheet may go away: asks about unsaved changes first. */
  public boolean checkInterrupt()
  {
    updateModified();
    if (m_object == null || m_object.isReadOnlyMode() || !isModified())
      return true;
    int answer = interruptAlert();
    if (answer == 1)
      return save();
    if (answer == 2)
    {
      m_object.revert();
      resetModified();
      return true;
    }
    return false;
  }

  /** Closes the sheet's dialog and lets go of the pages and the object. */
  protected void cleanup()
  {
    if (m_cleanedUp)
      return;
    m_cleanedUp = true;
    for (VtoPropertyPage page : pages())
      page.cleanup();
    if (m_object != null && m_object.getPS() == this)
      m_object.cleanup();
    if (m_dialog != null)
    {
      m_dialog.setVisible(false);
      m_dialog.dispose();
    }
  }

  public void dispose()
  {
    cleanup();
  }

  // ---- messages and cursor

  public void changeCursor(int cursor)
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    Component c = w != null ? w : this;
    c.setCursor(Cursor.getPredefinedCursor(cursor));
  }

  public void reportError(String message, String details, Exception e)
  {
    new VtoErrorReporter(getParentFrame(), message, details, e);
  }

  public void showUpdateErrorDlg(Exception e)
  {
    Frame f = getParentFrame();
    new ExceptionAlert(f, e, VtoDBObject.failure(e).getMessage(), 0, 1).runAlert();
  }

  // ---- tab and window events

  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
  }

  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    if (e.getPage() != null && e.getPage().getContent() instanceof VtoPropertyPage)
      activate((VtoPropertyPage) e.getPage().getContent());
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    if (checkInterrupt())
      cleanup();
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
