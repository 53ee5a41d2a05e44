/*
 * Edit-directives page of the alter wizard; it reuses VtzEditPage and supplies plan details from
 * the owning VtzaAlterWizard. Plan id and version come from the wizard's m_planBackEnd, which the
 * select page sets when it validates a chosen plan, so this page works only after that step. The
 * plan name comes from the wizard itself. Showing the page sets the step title and previousPage,
 * and onShow points help at the directives topic.
 */
package oracle.sysman.vtz.vtza;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzEditPage;
import oracle.sysman.vtz.VtzException;

/** This is the page in the wizard that lets the user edit the directive
 * data.
 */
public class VtzaEditPage extends VtzEditPage
{
  public VtzaEditPage(EwtContainer aParent, String aPage, VtzBaseWizard aWiz)
  {
    super(aParent, aPage, aWiz);
  }//VtzaEditPage()


  public int getPlanId() throws VboInsufficientInitException {
    return ((VtzaAlterWizard) wiz).m_planBackEnd.getPlanId();
  }


  public String getPlanName() {
    return ((VtzaAlterWizard) wiz).getPlanName();
  }


  /**
   * Asks the backend for the version of the current plan id, so it can fail with the same
   * initialization error as getPlanId or with database errors.
   */
  public int getVersionNo() throws VdbSQLException, VdbLostConnectionException,
                                   VboInsufficientInitException {
    int planId = getPlanId();
    return ((VtzaAlterWizard) wiz).m_planBackEnd.getVersionNo(getPlanId()); //m_plan is set in the select page
 }



  public VtzBaseWizard getWizard()
  {
    return wiz;
  }

  public void onSelection() throws VtzException
  {
    super.onSelection();


        // The integers are appended as text, so 4 and 10 follow the 0006 and 0008 fragments;
        // previousPage 3 matches step 4 minus one.
        wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("3001", false)
             + VtzBaseWizard.getMessageBundle().getMessage("0007", false)
             + VtzBaseWizard.getMessageBundle().getMessage("3009", false)
             + VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 4
             + VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 10);
         wiz.previousPage=3;

  }

  public void onShow()
  {
    ((LWComponent)getParent()).setHelpBook("master");
    ((LWComponent)getParent()).setHelpTopic("vtzEdit_Directives_page_DB_Alter");
  }


}
