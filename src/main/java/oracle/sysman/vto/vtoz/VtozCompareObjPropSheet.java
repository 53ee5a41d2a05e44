package oracle.sysman.vto.vtoz;

import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * This class extends from VtoPropertySheet and registers the given tab panel
 * listener with the tab panel of this VtoPropertySheet.
 */
public class VtozCompareObjPropSheet extends VtoPropertySheet
{
  /**
   * Defaults to editable; only the constructor changes it, so the mode is fixed for the sheet's
   * lifetime.
   */
  private boolean m_readOnly = false;

  public VtozCompareObjPropSheet(ImageLoader imgLdr, TabPanelListener listener, boolean readOnly)
  {
    super(imgLdr);
  
     // Register the listener to the tab panel here
      getTabPanel().addTabPanelListener(listener);
      // Set after super(), so any pages added from inside the superclass constructor see false and
      // stay editable.
      m_readOnly = readOnly;

  }

/**
 * This method add buttons to the property sheet.
 * No buttons will be added to this PS
 */
 protected void addButtons()
  {
    
  }



  /**
   * This method add a page to the property sheet.
   *
   * @param  page  The property page to be added.
   */
  protected void addPage(VtoPropertyPage page)
  {
    // Read-only mode is pushed onto each page as it is added; a page added while the flag is false
    // is never made read-only later.
    if (m_readOnly)
    {
      page.setReadOnly(true);
    }

    super.addPage(page);
  }
  
  
public boolean isReadOnly()
  {
    return m_readOnly;
  }
  
  /**
   * The index is passed straight to the tab panel with no range check.
   */
  public void selectPage(int page)
  {

    TabPanelPage tabPage = getTabPanel().getPage(page);

    // Selecting only when not already selected avoids firing a redundant selection on an already
    // active tab.
    if (!tabPage.isSelected())
    {
      tabPage.setSelected(true);
    }
  }
}
