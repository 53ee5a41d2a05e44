/*
 * Wraps a baseline's SQL script as an administration subobject with a single script page, which is
 * used for both the basic and the advanced page counts. getPageAt builds a new script page for
 * index 0 and keeps the most recent one, so that getScriptPage can return it. The object also
 * names the property sheet class to use and stores an integer update-permission flag that callers
 * set and read.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApplication;

public class VtozBaselineSQL extends VtozSubobject
{
  private VtoObject m_parentObject = null;

  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

  /**
   * Both the basic and the advanced page counts come from this value through getNumPages.
   */
  private static final int NUM_SCRIPT_PAGES = 1;

  private VtozBaselineSQLScriptPage m_scriptPage = null;

  /**
   * Stored and returned as it is; no code here reads meaning into its values.
   */
  private int m_isBaselineUpdatable; // Defaults to 0

  public VtozBaselineSQL(VboDBServer dbserv, VtzApplication app) throws VtoCreationFailureException
  {
    super(dbserv, app);
  }

  public String getDisplayName()
  {
    return m_vtozMsgBundle.getMessage("6020", false);
  }

  public int getNumAdvancedPages()
  {
    return getNumPages();
  }

  public int getNumBasicPages()
  {
    return getNumPages();
  }

  public int getNumPages()
  {
    return NUM_SCRIPT_PAGES;
  }

  public VtoPropertyPage getPageAt(int pageNum)
  {
    // The backend object is narrowed to a baseline, which is what the script page is built from.
    VbozBaseline vbozBaseSQL = VbozBaselineHelper.narrow(getBackendObj());
    switch(pageNum)
    {
      case 0:

        // Each call builds a new page and replaces the stored one, so getScriptPage returns the
        // most recent page, or null if getPageAt has not yet been called with index 0.
        m_scriptPage = new VtozBaselineSQLScriptPage(vbozBaseSQL, getApp());
        return m_scriptPage;

      default:
        return null;
    }
  }

  public String getPropertySheetClassName()
  {
    // Given by string, so it must match the sheet's fully qualified class name exactly.
    return "oracle.sysman.vto.vtoz.VtozBaselineScriptPropertySheet";
  }

  public VtozBaselineSQLScriptPage getScriptPage()
  {
    return m_scriptPage;
  }

  public String getType()
  {
    return "oracle_sysman_baselinesqlscript";
  }

  public int isUserAllowedToUpdateBaseline()
  {
    return m_isBaselineUpdatable;
  }

  public void setIsUserAllowedToUpdateBaseline(int i)
  {
    m_isBaselineUpdatable = i;
  }

}
