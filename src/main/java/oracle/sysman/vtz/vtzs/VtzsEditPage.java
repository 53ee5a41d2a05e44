/*
 * A synchronization wizard edit page that supplies the VtzEditPage base with the title message and
 * with the id, name and version of the wizard's VbozPlan. Showing the page sets the wizard title
 * and help topic, and records page 7 as the previous page.
 */
package oracle.sysman.vtz.vtzs;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzEditPage;
import oracle.sysman.vtz.VtzException;

public class VtzsEditPage 
	extends VtzEditPage
{
	public VtzsEditPage(EwtContainer parent,
						String desc,
						VtzBaseWizard wiz)
	{
		super(parent, desc, wiz);
	}

	protected String getBaseTitle()
	{
		return VtzBaseWizard.getMessageBundle().getMessage("10412", false);
	}

	/**
	 * get the id of the VbozPlan associated with this service (specified through wizard)
	 */
	public int getPlanId() throws VboInsufficientInitException
	{
		int planId = ((VtzsSyncWizard)wiz).getVbozPlan().getPlanId();

		return planId;
	}

	/**
	 * get the name of the VbozPlan associated with this service (specified through wizard)
	 */
	public String getPlanName()
	{
		String planName = ((VtzsSyncWizard)wiz).getVbozPlan().getName();

		return planName;
	}

	/**
	 * get the VbozPlan version no.
	 */
	public int getVersionNo() throws VdbSQLException,
											VdbLostConnectionException,
											VboInsufficientInitException
	{
		// The version is looked up by the id from getPlanId, so this method can throw that
		// method's VboInsufficientInitException as well as the database exceptions.
		int planId = getPlanId();
		int versionNo = ((VtzsSyncWizard)wiz).getVbozPlan().getVersionNo(planId);

		return versionNo;
	}
	
	/**
	* return wizard object
	*/
	public VtzBaseWizard getWizard()
	{
		return wiz;
	}

	public void onSelection() throws VtzException
	{
		super.onSelection();

		// The integers 8 and 7 are added as text because the left operand is already a String.
		wiz.setTitle(
			VtzBaseWizard.getMessageBundle().getMessage("5001", false) +
			VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
			VtzBaseWizard.getMessageBundle().getMessage("5028", false) +
			VtzBaseWizard.getMessageBundle().getMessage("0006", false) +
			8 + 
			VtzBaseWizard.getMessageBundle().getMessage("0008", false) +
			7);

		wiz.previousPage = 7;		
	}

	public void onShow()
	{
		((LWComponent)getParent()).setHelpBook("master");
		((LWComponent)getParent()).setHelpTopic("vtzModify_Plan_page_Synchronization");
	}
}
