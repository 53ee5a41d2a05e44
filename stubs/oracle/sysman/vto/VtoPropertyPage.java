// Stands in for the object tools' property page: one tab of a property sheet that shows a tool
// object. The sheet creates its controls the first time the page is shown (onCreatePage), fills
// them from the object whenever the page is marked as needing it (initializePage) and, on OK or
// Apply, writes the user's changes back into the object (updateObject).
package oracle.sysman.vto;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class VtoPropertyPage extends PropertyPage
{
  private String m_title;
  private VtoPropertySheet m_ps;
  private VtoObject m_object;
  private boolean m_created;
  private boolean m_initNeeded = true;
  private boolean m_modified;
  private boolean m_readOnly;

  public VtoPropertyPage(String title)
  {
    super(title);
    m_title = title;
  }

  public String getTitle()
  {
    return m_title;
  }

  public void setTitle(String title)
  {
    m_title = title;
    if (m_ps != null)
      m_ps.pageTitleChanged(this);
  }

  // ---- the sheet and the object

  /** The sheet the page is on (the nearest one up the containers if it was added otherwise). */
  public VtoPropertySheet getPS()
  {
    if (m_ps == null)
      for (Container c = getParent(); c != null; c = c.getParent())
        if (c instanceof VtoPropertySheet)
          return (VtoPropertySheet) c;
    return m_ps;
  }

  public oracle.sysman.emSDK.adminObj.client.PropertySheet getPropSheet()
  {
    return getPS();
  }

  void setPS(VtoPropertySheet ps)
  {
    m_ps = ps;
  }

  public ImageLoader getImageLoader()
  {
    VtoPropertySheet ps = getPS();
    return ps == null ? null : ps.getImageLoader();
  }

  /** Points the page at an object; it is filled from it when it is next shown. */
  public void setObject(VtoObject object)
  {
    m_object = object;
    m_initNeeded = true;
  }

  public VtoObject getVtoObject()
  {
    return m_object;
  }

  // ---- life cycle

  public boolean isCreated()
  {
    return m_created;
  }

  public void setInitNeeded(boolean initNeeded)
  {
    m_initNeeded = initNeeded;
  }

  public boolean isInitNeeded()
  {
    return m_initNeeded;
  }

  /** Makes the controls; called once, the first time the page is shown. */
  protected void onCreatePage()
  {
  }

  /** Fills the controls from the object. */
  protected void initializePage() throws VtoException
  {
  }

  /** Writes the user's changes into the object. */
  protected void updateObject() throws VtoException
  {
  }

  /**
   * The sheet shows the page: its controls are made the first time, before onSetActive (which
   * pages override, using their controls before they call this class's).
   */
  void activate()
  {
    if (!m_created)
    {
      m_created = true;
      onCreatePage();
      applyReadOnly(this);
    }
    onSetActive();
  }

  /** Creates the page if needed and fills it when marked; the sheet calls it when it is shown. */
  protected void onSetActive()
  {
    if (!m_created)
    {
      m_created = true;
      onCreatePage();
      applyReadOnly(this);
    }
    if (m_initNeeded)
    {
      m_initNeeded = false;
      try
      {
        initializePage();
      }
      catch (VtoException e)
      {
        reportError(e.getMessage(), null, e);
      }
      applyReadOnly(this);
    }
    validate();
  }

  /** Whether the page is the one the sheet shows now. */
  public boolean isDisplayed()
  {
    VtoPropertySheet ps = getPS();
    return m_created && isShowing() && (ps == null || ps.getSelectedPage() == this);
  }

  /** Lets go of the object; called when the sheet goes away. */
  protected void cleanup()
  {
    m_object = null;
  }

  // ---- state

  public void setModified(boolean modified)
  {
    m_modified = modified;
    VtoPropertySheet ps = getPS();
    if (ps != null)
      ps.updateModified();
  }

  public boolean isModified()
  {
    return m_modified;
  }

  public void setReadOnly(boolean readOnly)
  {
    m_readOnly = readOnly;
    if (m_created)
      applyReadOnly(this);
  }

  public boolean isReadOnly()
  {
    return m_readOnly;
  }

  /** A read-only page keeps its controls but the user can't change them. */
  private void applyReadOnly(Container c)
  {
    if (!m_readOnly)
      return;
    for (Component child : c.getComponents())
    {
      if (child instanceof oracle.ewt.lwAWT.lwText.LWTextComponent)
        ((oracle.ewt.lwAWT.lwText.LWTextComponent) child).setEditable(false);
      else if (child instanceof Container && ((Container) child).getComponentCount() > 0)
        applyReadOnly((Container) child);
      else if (!(child instanceof oracle.ewt.lwAWT.LWLabel))
        child.setEnabled(false);
    }
  }

  public void setWaitCursor()
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  public void setDefCursor()
  {
    setCursor(Cursor.getDefaultCursor());
  }

  /** Shows an error to the user (on the sheet's frame). */
  public void reportError(String message, String details, Exception e)
  {
    VtoPropertySheet ps = getPS();
    if (ps != null)
      ps.reportError(message, details, e);
    else
      new VtoErrorReporter(oracle.sysman.vtx.VtxWindowsUtil.getFrame(this), message, details, e);
  }
}
