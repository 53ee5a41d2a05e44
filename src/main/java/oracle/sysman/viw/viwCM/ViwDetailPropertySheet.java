package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Property sheet with a Show Report button. The last selected tab index is kept in a static field
 * so a new sheet opens on the same page as the previous one.
 */
public class ViwDetailPropertySheet extends PropertySheet {
  private ViwApp m_app = null;
  private PushButton m_buttonShowReport;
  static int m_selPageIndex = 0;
  int m_selPageIndexInstance = 0;
  
  public ViwDetailPropertySheet(ImageLoader paraImageLoader) {
    super(paraImageLoader);
    
    if (paraImageLoader instanceof ViwApp)
      m_app = (ViwApp)paraImageLoader;
    
    // Copied once at construction, so later tab changes in other sheets don't move this sheet's
    // starting page.
    m_selPageIndexInstance = m_selPageIndex;
    
    // The help topic is set only when the loader is a ViwApp, since m_app stays null otherwise.
    if (m_app != null)
      setHelpTopic(m_app.getAppHelpTopic());
  }
  
  /**
   * Add Show Report and Help buttons to the property sheet.
   */
  protected void addButtons() {
    // The apply button is relabelled as Show Report and made the default, so Enter runs onApply.
    m_buttonShowReport = addApplyButton(ViwUtil.getMessage("3010"));
    m_buttonShowReport.setDefault(true);
    addHelpButton();
  }

  /**
   * This is the main button handler.
   * This method is called when Show Report is clicked.
   */
  public void onApply() {
    ViwUtil.VERBOSE_TRACE("ViwDetailPropertySheet.onApply()");
    updateAndDisplay();
  }

  /**
   * Updates the object from the pages and issues the retrieve report command.
   * @return true on success, false if the update or the command failed
   */
  private boolean commit(boolean exitingOption) {
    // Fetched before updateObject so the same frame can parent both the validation alert and the
    // cursor changes.
    BufferedFrame bf = VtxWindowsUtil.getFrame(this);
    
    // Update Property Sheet panel components.
    try {
      updateObject();
    }
    catch (GuiException ue) {
      String errMessage = ue.getMessage();
      // A GuiException with a null or empty message fails silently, without an alert, but still
      // returns false.
      if (errMessage != null && !errMessage.equals("")) {
        AppAlert alert = new AppAlert(bf, 0, 1);
        alert.setMessage(errMessage);
        alert.runAlert();
      }
      return false;
    }
    
    // Set the wait cursor
    VtxWindowsUtil.setCursor(bf.WAIT_CURSOR, this);
      
    // Retrieve Report
    int commandRet = 0; // success
    String errMessage = "";
    Object retval = null;
    // With no ViwApp no command is issued, yet commit still reports success.
    if (m_app != null) {
      m_app.getCommandAdapter().commandIssued(new CommandEvent(m_app, 15001));      
    }      
        
    // Issue any error messages on an error
    if (commandRet != 0) {
      VtxWindowsUtil.setCursor(bf.DEFAULT_CURSOR, this); // reset the cursor
      AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
      alert.setMessage(errMessage);
      alert.runAlert();
      return false;
    }

    // The report has been retrieved successfully.
    VtxWindowsUtil.setCursor(bf.DEFAULT_CURSOR, this); // reset the cursor

    return true;
  }
  
  /**
   * Calls the super class, then makes the selected page visible
   * @param paraObject
   * @param paraParent
   */
  public void createEmbedded(GuiObject paraObject, Container paraParent) {
    super.createEmbedded(paraObject, paraParent);
    // Runs after the superclass has built the tab panel, because selectPage reads pages from it.
    selectPage(m_selPageIndexInstance);
  }

  protected void finalize() {
    ViwUtil.VERBOSE_TRACE(toString() + ".finalize()");
    m_app = null;
    m_buttonShowReport = null;
    super.finalize();
  }
  
  /**
   * Gets the app, in this case, the main viw app.
   *
   * @return (ViwApp) App the app which owns this component.
   * @see ViwApp
   */
  public ViwApp getApp() {
    return m_app;
  }
  
  protected void selectPage(int paraIndex) {
    // paraIndex must be a valid page index (0 or 1 for ViwDetailSheet). Pages that are already
    // selected are skipped to avoid a redundant selection.
    TabPanelPage page = getTabPanel().getPage(paraIndex);
    if (!page.isSelected())
      selectPage((PropertyPage)page.getContent());
  }
  
  /**
   * Called when selection in tab panel changes. In this case it simply sets the
   *   value needed in static member m_selPageIndex, which handles the selected page
   *   across instances of the detail sheet.
   * @param paraEvent
   */
  public void tabPanelSelectionChanged(TabPanelEvent paraEvent) {
    super.tabPanelSelectionChanged(paraEvent);
    // Written after the superclass handles the event, so the next sheet that is constructed starts
    // on this page.
    m_selPageIndex = paraEvent.getPage().getIndex();
  }
  
  /**
   * Common method to handle the work required for displaying the report.
   */
  private void updateAndDisplay() {
      // Failure is reported to the user inside commit, so nothing further is done here.
      if (!commit(true))
        // The update or display failed.
        return;
  }

}
