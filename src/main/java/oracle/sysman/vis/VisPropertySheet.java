/*
 * Property sheet with only a help button and one page built from the current tree item. reinit
 * re-initializes the selected page when that page is a VisSAPPage, and setItem builds a page for a
 * new item.
 */
package oracle.sysman.vis;

import java.awt.Component;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VisPropertySheet extends PropertySheet {
  private ImageLoader m_imgLoader;
  private TreeItem m_item;

  public VisPropertySheet(ImageLoader imgLoader,
                        TreeItem item) {
    super(imgLoader);

    // The loader is also kept here so that pages built later by setItem can receive it.
    m_imgLoader = imgLoader;
    m_item = item;

    // Called only after both fields are set, because addPages reads them.
    addPages();
  }

  protected void addButtons() {
    // The only button this sheet adds is the help button.
    addHelpButton();
  }

  protected void addPage(PropertyPage page) {
    super.addPage(page);
  }

  private void addPages() {
   addPage(new VisSAPPage(m_imgLoader,
                               m_item));
  }

  public boolean checkInterrupt() {
    VxxtTRACE.out("SAP: vis/VisSAPPAge: checkInterrupt(): ENTRY");
    // Returns true every time, after writing a trace line.
    return true;
  }

  public void reinit() {
    TabPanel tabPanel = null;
    TabPanelPage page = null;
    Component pageContent = null;

    VxxtTRACE.out("SAP: vis/VisPropertySheet: reinit(): ENTRY: this = " + this);

    tabPanel = this.getTabPanel();

    // Ends quietly when there is no tab panel or no selected page.
    if (tabPanel == null)
      return;

    page = tabPanel.getSelectedPage();

    if (page == null)
      return;

    pageContent = page.getContent();

    // Only a selected VisSAPPage is re-initialized. Other page content is left as it is.
    if ((pageContent != null) && (pageContent instanceof VisSAPPage))
    {
      (((VisSAPPage) pageContent)).initializePage();
    }
  }

  public void setItem(TreeItem item) {
    m_item = item;

    // Calls addPages again, which builds a new VisSAPPage for the new item and passes it to
    // addPage.
    addPages();
  }
}
