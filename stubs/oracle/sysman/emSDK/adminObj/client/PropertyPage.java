// Stand-in for a page of the console's property sheet: one tab. The sheet creates the page's
// controls the first time it is shown (onCreatePage), fills them (initializePage) and, when the
// user applies, writes the changes back into the object (updateObject).
package oracle.sysman.emSDK.adminObj.client;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtContainer;

public class PropertyPage extends EwtContainer
{
  private final String m_title;
  private PropertySheet m_sheet;
  private boolean m_created;
  private boolean m_modified;

  public PropertyPage(String title)
  {
    m_title = title;
  }

  public String getTitle()
  {
    return m_title;
  }

  /** Marks the page as changed by the user (or not). */
  public void setModified(boolean modified)
  {
    m_modified = modified;
  }

  public boolean isModified()
  {
    return m_modified;
  }

  public PropertySheet getPropSheet()
  {
    return m_sheet;
  }

  void setPropSheet(PropertySheet sheet)
  {
    m_sheet = sheet;
  }

  /** The frame the page is shown in. */
  public Frame getFrame()
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    while (w != null && !(w instanceof Frame))
      w = w.getOwner();
    return (Frame) w;
  }

  protected void onCreatePage()
  {
  }

  protected void initializePage() throws GuiException
  {
  }

  protected void updateObject() throws GuiException
  {
  }

  protected void onSetActive()
  {
  }

  /** Creates and fills the page the first time, then tells it it is shown. */
  void shown() throws GuiException
  {
    if (!m_created)
    {
      m_created = true;
      onCreatePage();
      initializePage();
      validate();
    }
    onSetActive();
  }

  boolean isCreated()
  {
    return m_created;
  }

  void update() throws GuiException
  {
    updateObject();
  }
}
