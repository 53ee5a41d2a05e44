package oracle.sysman.vto.vtoz;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * Property sheet whose Cancel/OK buttons can be turned off so only a Help button shows; OK then
 * does nothing.
 */
public class VtozASMPropertySheet extends VtozPropertySheet
{

  private boolean m_showButtons = true;

public VtozASMPropertySheet(ImageLoader imageLoader)
{
  super(imageLoader);
}


public VtozASMPropertySheet(ImageLoader imageLoader, boolean showButtons)
{
  super(imageLoader);
  m_showButtons = showButtons;
}


/**
 * Adds the standard buttons, or only the help button when buttons are hidden.
 */
protected void addButtons()
{
  if(m_showButtons)
  {
    super.addButtons();
  }
  else
  {
    addHelpButton();
  }
}

/**
 * With buttons hidden there is no OK button, so a programmatic OK is ignored rather than
 * committing the sheet.
 */
public void onOK()
{
  if(m_showButtons)
  {
    super.onOK();
  }
}





/**
 * Get rid of tabs from property sheet.
 */
public void removePage(int pageNum)
{
  TabPanelPage page_to_remove = getTabPanel().getPage(pageNum);
  if (page_to_remove != null)
    getTabPanel().removePage(page_to_remove);
}

/**
 * Don't save contents if we are in read-only mode.
 */
public boolean saveContents()
{
  VtoObject thisVtz = getObject();
  // A null object is saved normally; only an object known to be in read-only mode skips the save
  // and still reports success.
  if (thisVtz == null || thisVtz.isReadOnlyMode() != true)
    return super.saveContents();
  else
    return true;
}

/**
 * Select a page on the tabbed panel.
 */
public void selectPage(int pageNum)
{
  TabPanelPage page_to_select = getTabPanel().getPage(pageNum);
  // getPage result is not null-checked here, unlike removePage, so pageNum must name an existing
  // page.
  if (!page_to_select.isSelected())
    page_to_select.setSelected(true);
}


}
