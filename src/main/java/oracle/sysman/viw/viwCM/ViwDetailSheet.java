package oracle.sysman.viw.viwCM;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * encapsulation of detail view of viw object
 * @see ViwTreeObjReport
 */
public class ViwDetailSheet extends GuiObject {
  ViwTreeObjReport m_obj = null;  
  /**
   * Two slots, matching getNumPages. Filled lazily through createPageAt.
   */
  ViwDetailPage[] m_pages = new ViwDetailPage[2];
  ViwDetailGeneralPage m_generalPage = null;
  ViwDetailOptionsPage m_optionsPage = null;

  /**
   * Constructor
   *
   * @param paraObj the outer object which owns this property sheet
   */
  public ViwDetailSheet(ViwTreeObjReport paraObj) {
    m_obj = paraObj;
  }

  /**
   * creates the page at the specifed index
   *
   * @param paraPage page to be created
   * @returns PropertyPage page created
   * @see ViwDetailPage
   */
  public PropertyPage createPageAt(int paraPage) {

    ViwDetailPage page = null;

    // Indices other than 0 and 1 return null. Creating a page also caches it for getPageAt.
    switch (paraPage) {
      case 0:
        page = new ViwDetailGeneralPage(m_obj);
        m_generalPage = (ViwDetailGeneralPage)page;
        break;
      case 1:
        // The options page is built from m_obj.getOptions(), so m_obj must be non-null for both
        // pages.
        page = new ViwDetailOptionsPage(m_obj.getOptions());
        m_optionsPage = (ViwDetailOptionsPage)page;
        break;
    }
    return page;
  }

  /**
   * creates and returns an instance of ViwDetailPropertySheet
   *
   * @param paraImageLoader the image loader
   * @returns PropertySheet the new instance of ViwDetailPropertySheet
   * @see ImageLoader
   */
   public PropertySheet createPropertySheet(ImageLoader paraImageLoader) {
    return new ViwDetailPropertySheet(paraImageLoader);
  }

  /**
   * Return the display name
   * @return String the localized display name
   */
  public String getDisplayName() {
    return ViwUtil.getMessage("3037");
  }

  /**
   * getNumPages returns the number of pages in the property sheet
   */
   public int getNumPages() {
    // Must stay in step with the cases in createPageAt and getPageAt.
    return 2;
  }
  
  /**
   * getPageAt return the object which owns the page specified by the passed in index
   *
   * @param paraPage page to return a handle to
   * @returns ViwDetailPage the requested page 
   * @see ViwDetailPage
   */
  public ViwDetailPage getPageAt(int paraPage) {

    ViwDetailPage page = null;

    // Returns null until createPageAt has run for that index.
    switch (paraPage) {
      case 0:
        page = m_generalPage;
        break;
      case 1:
        page = m_optionsPage;
        break;
    }
    return page;
  }

  /** 
   * Return the type.
   * not used
   *
   * @return String dummy type
   */
  public String getType() {
    return "dummy type";
  }
}
