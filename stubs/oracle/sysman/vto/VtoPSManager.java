// Stands in for the object tools' manager of open property sheets: it shows a tool object's sheet
// in a modeless dialog on the application's frame (bringing forward the one already open for the
// same object) and dismisses a sheet when its object is about to go away.
package oracle.sysman.vto;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class VtoPSManager
{
  private final BufferedFrame m_frame;
  private final ImageLoader m_loader;
  private final Vector<VtoPropertySheet> m_sheets = new Vector<VtoPropertySheet>();

  /** @param loader the application's image loader, for the sheets' images */
  public VtoPSManager(BufferedFrame frame, ImageLoader loader)
  {
    m_frame = frame;
    m_loader = loader;
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  private ImageLoader loader()
  {
    return m_loader != null || !(m_frame instanceof ImageLoader) ? m_loader : (ImageLoader) m_frame;
  }

  private static boolean same(VtoObject a, VtoObject b)
  {
    if (a == b)
      return true;
    if (a == null || b == null || a.getClass() != b.getClass() || a.isCreating() || b.isCreating())
      return false;
    String na = key(a);
    return na != null && (na.equals(key(b)) || a.getObjectName() == null && na.equals(b.getObjectName()));
  }

  /**
   * The business object's own name (its key), which tells apart objects shown by the same name; a
   * new object saved from its sheet (a destination) has no name yet and is known by its key, the
   * name its node then shows.
   */
  private static String key(VtoObject o)
  {
    return o.getBackendObj() != null ? o.getBackendObj().getName() : o.getObjectName();
  }

  /** The open sheet that shows the object (or an object of the same key and kind). */
  private VtoPropertySheet find(VtoObject object)
  {
    for (VtoPropertySheet ps : m_sheets.toArray(new VtoPropertySheet[0]))
    {
      if (ps.getDialog() == null || !ps.getDialog().isDisplayable())
        m_sheets.removeElement(ps);
      else if (same(ps.getObject(), object))
        return ps;
    }
    return null;
  }

  /** Shows the object's sheet (modeless). */
  public void show(VtoObject object)
  {
    if (object == null)
      return;
    VtoPropertySheet open = find(object);
    if (open != null)
    {
      open.toFront();
      return;
    }
    object.setFrame(m_frame);
    VtoPropertySheet ps = object.getPropertySheet(loader());
    m_sheets.addElement(ps);
    ps.createModeless(object, m_frame);
  }

  /** Closes the sheet that shows the object; false when the user keeps it open. */
  public boolean dismiss(VtoObject object)
  {
    VtoPropertySheet open = find(object);
    if (open == null)
      return true;
    if (!open.checkInterrupt())
      return false;
    open.cleanup();
    m_sheets.removeElement(open);
    return true;
  }
}
