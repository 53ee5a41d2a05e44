/*
 * Lets the user pick one database from a list and keeps a shared diff object in step with that
 * choice, writing the same name as both its left and right database. saveDiffObject and saveWizard
 * must run first, since most page methods dereference the diff object and wizard they store.
 * loadDefaultInitialFields fills the list and preselects an entry, and item events and page
 * validation then copy the selection into the diff object. Validation opens a new session only
 * when the choice differs from the last validated database, and it cancels the page change if that
 * fails.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzSingleDbWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzcSingleDbWizardPage extends VtzSingleDbWizardPage
		implements ItemListener, WizardValidateListener
{

	public VtzDiffWizardObject pageDiffObject;
	public VtzcDiffWiz diffwiz;

	String title = "";

	private Target[] m_serviceList = null;
	private String m_defaultDB = "";

	/**
	 * Builds a database selection page
	 *
	 * @param controlsContainer
	 * @param title
	 * @param forwardText
	 * @param wiz
	 *
	 * @throws java.net.MalformedURLException
	 *
	 */
	public VtzcSingleDbWizardPage(EwtContainer controlsContainer, String title,
								  String forwardText, VtzBaseWizard wiz) throws MalformedURLException
	{
		super(controlsContainer, title, wiz);
		this.title = title;

	}

	public void addControls()
	{
		super.addControls();
	}

	public void addCurrentPanel()
	{
		super.addCurrentPanel();
	}

	/**
	 * Answers whether a database name is stored and also passes that answer to setCanAdvance, so
	 * loadDefaultInitialFields calls it only for that effect and ignores the result.
	 */
	public boolean canAdvance()
	{

		if (pageDiffObject.getLeftDatabaseName().equals(""))
		{
			// db has not been selected by user yet
			setCanAdvance(false);
			return false;
		}

		setCanAdvance(true);
		return true;

	}

	/**
	 * Finish needs a database and both schema names; any one of them being empty disables it.
	 */
	public void enableOrDisableFinishButton()
	{

		if (pageDiffObject.getLeftDatabaseName().equals("") || pageDiffObject.getLeftSchemaName().equals("") ||
				pageDiffObject.getRightSchemaName().equals(""))
		{

			// db has not been selected by user yet or db user left blank
			this.diffwiz.disableFinish();
		}
		else
		{
			this.diffwiz.enableFinish();
		}
	}

	public String getDefaultContext()
	{
		return m_defaultDB;
	}

	/**
	 * Keeps both sides of the diff object on the list's current selection; events from other
	 * sources are ignored.
	 */
	public void itemStateChanged(ItemEvent event)
	{
		Object source = event.getSource();
		if (source == dbnamesListBox)
		{
			String item = dbnamesListBox.getSelectedItem();
			pageDiffObject.setLeftDatabaseName(item);
			pageDiffObject.setRightDatabaseName(item);
		}

	}

	public void loadDefaultInitialFields()
	{
		((VtzBaseWizard)this.diffwiz).setTitle(

				(VtzBaseWizard.getMessageBundle().getMessage("7009", false)) +

						(VtzBaseWizard.getMessageBundle().getMessage("0007", false)) +

						(VtzBaseWizard.getMessageBundle().getMessage("7010", false)) +

						(VtzBaseWizard.getMessageBundle().getMessage("0006", false)) + 2 +

						(VtzBaseWizard.getMessageBundle().getMessage("0008", false)) + 8

		);

		wiz.getVtzApp().setWaitCursor();
		m_serviceList = diffwiz.loadDatabases(dbnamesListBox);

		if (dbnamesListBox.getItemCount() > 0)
		{

			// The one list is preselected as a left list: the saved left database, else the
			// context service, else the first.
			diffwiz.selectItem(dbnamesListBox, null);
			// The default context is tried only when no left database is stored; if its name is
			// not in the list, setDefaultDB keeps the selection made by selectItem.
			if (pageDiffObject.getLeftDatabaseName().equals(""))
			{
				// no default db has been set yet
				// use the default context
				this.setDefaultDB(this.getDefaultContext());
			}

			// Whatever ended up selected becomes both sides before the Finish and Next states are
			// recomputed.
			pageDiffObject.setLeftDatabaseName(dbnamesListBox.getSelectedItem());

			pageDiffObject.setRightDatabaseName(dbnamesListBox.getSelectedItem());

			enableOrDisableFinishButton();

			canAdvance();

		}
		else
		{
			// An empty list leaves nothing to choose, so advancing stays off.
			setCanAdvance(false);

		}
		wiz.getVtzApp().setDefaultCursor();
		super.forceLayout();
		super.setFocus();

	}

	public Image loadPageImage()
	{
		return wiz.getImageBundle().getImage("1709");
	}

	public void onShow()
	{
		// Called when user switch to the page
		((LWComponent)this.getParent()).setHelpBook("master");
		((LWComponent)this.getParent()).setHelpTopic("vtzSelect_Database_page_Compare_Database_Objects");
	}

	public void saveDiffObject(VtzDiffWizardObject vtzDiffObject)
	{
		this.pageDiffObject = vtzDiffObject;
	}

	public void saveWizard(VtzcDiffWiz dw)
	{
		this.diffwiz = dw;

	}

	public void setDefaultContext(String default_context)
	{
		this.m_defaultDB = default_context;
	}

	/**
	 * Selects the first item equal to db_name by a linear scan; with no match the loop ends with i
	 * equal to the count and the selection stays as it was. Example: items A, B, C and name B
	 * selects index 1.
	 */
	public void setDefaultDB(String db_name)
	{
		if (dbnamesListBox.getItemCount() > 0)
		{
			int i;
			for (i = 0; i < dbnamesListBox.getItemCount(); ++i)
			{
				if (dbnamesListBox.getItem(i).equals(db_name))
				{
					break;
				}
			}
			if (i < dbnamesListBox.getItemCount())
			{
				dbnamesListBox.select(i);
			}
		}

	}

	// Select and validate single database parameters
	public boolean validateSingleDatabaseParams()
	{
		// The result is true on failure: no database chosen, a null session after createSession1,
		// or a caught database exception.
		boolean error = false;
		String errMsg = "";

		// Exit message parts
		String cdmExitMsg1 = VtzBaseWizard.getMessageBundle().getMessage("7053", false);
		String cdmExitMsg2 = VtzBaseWizard.getMessageBundle().getMessage("7054", false);

		if (!canAdvance())
		{
			// user has not selected a database yet
			error = true;
			return error;
		}
		else
		{
			// Advancing stays off while connecting; wizardValidatePage turns it back on when this
			// returns true.
			setCanAdvance(false);
			wiz.getVtzApp().setWaitCursor();
			try
			{
				// Closing first leaves only the session for the new choice open.
				if (pageDiffObject.getSession1() != null)
				{
					pageDiffObject.getSession1().close();
				}
				pageDiffObject.createSession1();
				if (pageDiffObject.getSession1() == null)
				{
					error = true;
					wiz.getVtzApp().setDefaultCursor();
					return error;
				}
			}
			catch (VdbSQLException ex)
			{
				// Both handlers build the same message from the two message parts, the database
				// name and the exception reason, restore the cursor and pass it with status 1 to
				// exitApp before tracing.
				errMsg = cdmExitMsg1 + pageDiffObject.getLeftDatabaseName() + ".";
				errMsg += ex.reason + "."
						+ cdmExitMsg2;
				wiz.getVtzApp().setDefaultCursor();
				wiz.getVtzApp().exitApp(1, true, errMsg);
				error = true;
				VxxtTRACE.out(ex.reason);
				VxxtTRACE.stackTrace(ex);
				return error;
			}
			catch (VdbLostConnectionException ex)
			{
				errMsg = cdmExitMsg1 + pageDiffObject.getLeftDatabaseName() + ".";
				errMsg += ex.reason + ".";
				errMsg += cdmExitMsg2;
				wiz.getVtzApp().setDefaultCursor();
				wiz.getVtzApp().exitApp(1, true, errMsg);
				error = true;
				VxxtTRACE.out(ex.reason);
				VxxtTRACE.stackTrace(ex);
				return error;
			}
		}
		wiz.getVtzApp().setDefaultCursor();
		return error;
	}

	public void wizardValidatePage(WizardEvent event)
	{

		String oldDatabase;
		pageDiffObject.setLeftDatabaseName(dbnamesListBox.getSelectedItem());
		pageDiffObject.setRightDatabaseName(dbnamesListBox.getSelectedItem());
		pageDiffObject.setLeftBaselineId("");
		pageDiffObject.setRightBaselineId("");

		oldDatabase = pageDiffObject.getOldLeftDatabaseName();

		// Reselecting the database validated last skips reconnecting and keeps the existing
		// session.
		if (oldDatabase.equals(dbnamesListBox.getSelectedItem()))
		{
			return;
		}

		boolean error = false;
		error = validateSingleDatabaseParams();
		if (error)
		{
			((Cancelable)event).cancel();
			pageDiffObject.setOldLeftDatabaseName("");
			pageDiffObject.setOldRightDatabaseName("");
			this.setCanAdvance(true);
		}
		if (!error)
		{
			// remember the validated database
			pageDiffObject.setOldLeftDatabaseName(pageDiffObject.getLeftDatabaseName());

		}
	}

}
