// Stands in for the console libraries' database navigator tree: the console's data-driven tree
// with the database session manager of its application component, an HTML panel for nodes whose
// detail is a page, and a listener to the tool objects' events: a created, changed or removed
// object makes it read its nodes again (after telling the user of a creation, unless turned off)
// and its application read the list it shows.
package oracle.sysman.vtaGallery.vtaEmTree;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbCompBase;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtaEmTree extends DataDrivenTree implements VtoAdminObjectListener
{
  private VtaDbSessionManager m_sessionManager;
  private VtaHtmlPanel m_htmlPanel;
  private boolean m_displayCreateConfirm = true;
  private int m_frozen;

  /** The session manager the tree's nodes get their database sessions from. */
  public VtaDbSessionManager getDbSessionManager()
  {
    return m_sessionManager;
  }

  public void setDbSessionManager(VtaDbSessionManager manager)
  {
    m_sessionManager = manager;
  }

  /** The panel that shows the HTML page of a node (made the first time it is asked for). */
  public VtaHtmlPanel getHtmlPanel()
  {
    if (m_htmlPanel == null)
      m_htmlPanel = new VtaHtmlPanel();
    return m_htmlPanel;
  }

  /** Whether the user is told when a tool object was created. */
  public void setDisplayCreateConfirm(boolean display)
  {
    m_displayCreateConfirm = display;
  }

  /** Holds back laying out and painting the tree while many nodes change. */
  public synchronized void freezeLayouts()
  {
    m_frozen++;
  }

  /** Lays out and paints the tree again once every freeze is undone. */
  public synchronized void unfreezeLayouts()
  {
    if (m_frozen > 0 && --m_frozen == 0)
    {
      revalidate();
      repaint();
    }
  }

  public void repaint(long tm, int x, int y, int width, int height)
  {
    if (m_frozen == 0)
      super.repaint(tm, x, y, width, height);
  }

  /** Expands the node's ancestors and scrolls the tree so that the node shows. */
  public void makeVisible(DTreeItem item)
  {
    for (DTreeItem p = item.getParent(); p != null; p = p.getParent())
      if (!p.isExpanded())
        p.setExpanded(true);
    if (item instanceof DTreeBaseItem)
    {
      DTreeBaseItem b = (DTreeBaseItem) item;
      Dimension size = b.getSize();
      scrollRectToVisible(new Rectangle(b.getX(), b.getY(), Math.max(1, size.width),
                                        Math.max(1, size.height)));
    }
  }

  public void objectCreated(VtoAdminObjectEvent event)
  {
    if (m_displayCreateConfirm && !GraphicsEnvironment.isHeadless()
        && VtxWindowsUtil.getFrame(this) != null)
    {
      String text = MessageBundle.getMessageBundle("Vta").getMessage("2020", false,
        new Object[] { event.getType(), event.getObjectName() });
      new AppAlert(VtxWindowsUtil.getFrame(this), text, 2, 1).runAlert();
    }
    refresh(event);
  }

  public void objectModified(VtoAdminObjectEvent event)
  {
    refresh(event);
  }

  public void objectRemoved(VtoAdminObjectEvent event)
  {
    refresh(event);
  }

  /** Reads the nodes again, and the list its application shows. */
  private void refresh(VtoAdminObjectEvent event)
  {
    refreshTree(event);
    if (getAppComponent() instanceof VTADbCompBase)
      ((VTADbCompBase) getAppComponent()).refreshMCW();
  }
}
