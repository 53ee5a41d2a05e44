package oracle.sysman.vto.vtoz;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozComparisonHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApplication;

public class VtozComparison extends VtozObject
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

  // This boolean value controls whether the general page adds a key listener
  // to the comparison name field
  private boolean m_addKeyListener = true;

  public VtozComparison(String compDisplayString, VdbIDLSession session, int compId,
   VboDBServer db) throws VtoCreationFailureException
  {
    // This constructor wraps an existing comparison identified by compId; the others build a new
    // one through the application.
    super("oracle.sysman.vbo.vboz.VbozComparison",compDisplayString,session,compId, db,null);
  }

  public VtozComparison(VdbIDLSession session, VboDBServer db, VtzApplication app)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozComparison", session, db, app);
  }
  public VtozComparison(VdbIDLSession session, VboDBServer db, VtzApplication app,
                        boolean addListener)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozComparison", session, db, app);
    // Passed on to the general page; false leaves the name field without the Enter-key handler
    // that triggers OK.
    m_addKeyListener = addListener;
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * @return The display name of the comparison.
   */
  public String getDisplayName()
  {
    return m_vtozMsgBundle.getMessage("9030", false);
  }

  /**
   * @return The number of advanced property pages.
   */
   public int getNumAdvancedPages()
   {
    // Both counts are 1, yet getPageAt only builds a page for index 0; every other index yields
    // null.
    return 1;
   }

  /**
   * @return The number of basic property pages.
   */
  public int getNumBasicPages()
  {
    return 1;
  }

 /**
  * returns the page at the index specified.
  *
  * @param index  The index of the page to return.
  */
  public VtoPropertyPage getPageAt(int index)
  {
   // The backend object is narrowed on every call, so each requested page gets a fresh page
   // instance over the same comparison.
   VbozComparison comparison = VbozComparisonHelper.narrow(((VtoObject)this).getBackendObj());

   switch(index)
   {
     case 0:
      return new VtozComparisonGenPage(comparison, m_addKeyListener);
     default:
      return null;
   }
  }

  /**
   * @return An instance of Dimension with the page size.
   */
   public Dimension getPreferredPageSize()
   {
     // Fixed size of 380 wide by 450 high; pages may still be resized because arePagesResizable
     // returns true.
     return new Dimension(380, 450);
   }
   public String getPropertySheetClassName ()
   {
    return "oracle.sysman.vto.vtoz.VtozComparisonPropertySheet";
   }
   public String getType ()
   {
     return "oracle_sysman_comparison";
   }
}
