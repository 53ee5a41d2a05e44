// Stands in for the navigator libraries' page proxy: the behaviour of a navigator node whose
// detail is a page of a help book (the book's class, the page's class-path name), shown in an
// HTML viewport of its own name.
package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;

public class VttBrowserProxy extends TreeProxy
{
  private final String m_helpBook;
  private final String m_page;
  private final String m_viewport;
  private IceBrowserComponent m_browser;

  public VttBrowserProxy(DataDrivenTree tree, String helpBook, String page, String viewport)
  {
    super(tree);
    m_helpBook = helpBook;
    m_page = page;
    m_viewport = viewport;
  }

  /** The node's object type id (-1: none). */
  protected int getVxxObjectId()
  {
    return -1;
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    selection.setVxxType(getVxxObjectId());
  }

  protected Object getDetailObject(TreeItem item)
  {
    if (m_browser == null)
      m_browser = new IceBrowserComponent(m_viewport, m_helpBook, m_page);
    return m_browser.getICEBrowserPanel();
  }
}
