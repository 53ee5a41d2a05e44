/*
 * Describes a baseline administration object by passing the baseline backend class name up to the
 * plan base class. It shows one property page, for both the basic and the advanced count, and
 * gives a display name from the shared message bundle and a fixed type key.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApplication;

public class VtozBaseline extends VtozPlan
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

  public VtozBaseline(String name, VdbIDLSession sess, int sessionNumber, VboDBServer owner) throws VtoCreationFailureException
  {
    // The backend class is named by string, so it must match the real class name exactly.
    super("oracle.sysman.vbo.vboz.VbozBaseline", name, sess, sessionNumber, owner, null);
  }

  public VtozBaseline(String name, VdbIDLSession sess, int sessionNumber, VboDBServer owner, VtzApplication app) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozBaseline", name, sess, sessionNumber, owner, app);
  }

  public VtozBaseline(VdbIDLSession session, VboDBServer server, VtzApplication app) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozBaseline", session, server, app);
  }

  public String getDisplayName()
  {
    return m_vtozMsgBundle.getMessage("9000", false);
  }

  public int getNumAdvancedPages()
  {
    return 1;
  }

  public int getNumBasicPages()
  {
    int ret = 1;
    return ret;
  }

  public VtoPropertyPage getPageAt(int pageNum)
  {
    // The backend object is narrowed to a baseline before any page is built from it.
    VbozBaseline vbozBaseline = VbozBaselineHelper.narrow(getBackendObj());
    switch(pageNum)
    {
      // Index 0 is the only page; any other index returns null, which matches the page counts of
      // 1.
      case 0:
        return new VtozBaselineGenPage(vbozBaseline);
      default:
        return null;
    }
  }

  public String getType()
  {
    return "oracle_sysman_baseline";
  }




}
