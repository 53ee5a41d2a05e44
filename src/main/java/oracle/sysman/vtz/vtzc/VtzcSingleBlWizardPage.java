/*
 * Lets the user pick a baseline owner, one of that owner's baselines and a version of it, for the
 * single-baseline comparison. The page works with a VtzcDiffWiz and a shared VtzDiffWizardObject,
 * and both must be supplied through saveWizard and saveDiffObject before it is shown.
 * loadDefaultInitialFields fills the owner, baseline and version controls. itemStateChanged
 * reloads the dependent lists as selections change, and loadBaselineVersions builds the backend
 * baseline objects and lists their versions. wizardValidatePage stops the wizard when there are no
 * versions, and otherwise writes the chosen owner, version and backend baselines into the wizard
 * and the shared object.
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
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzSingleDbWizardPage;

/**
 * Initial wizard page for the single baseline use case.
 */
public class VtzcSingleBlWizardPage extends VtzSingleDbWizardPage implements ItemListener,
    WizardValidateListener
{
  /**
   * Owns the list-loading and baseline-id helpers used throughout the page; it must be set before
   * loadDefaultInitialFields or any item event runs.
   */
  public VtzcDiffWiz    diffwiz;

  /**
   * Shared comparison state: the page reads the left baseline id and names from it and writes the
   * chosen owner and versions into it on validation.
   */
  public VtzDiffWizardObject pageDiffObject;

  String                title                   = "";

  /**
   * Typed backend view narrowed from m_vtozBaseline's backend object; it is queried for versions
   * and handed to the wizard in wizardValidatePage.
   */
  private VbozBaseline  m_vbozBaseline          = null;

  /**
   * Rebuilt each time versions load, so it follows the latest baseline selection whose load did
   * not throw.
   */
  private VtozBaseline  m_vtozBaseline          = null;

  /**
   * Owner whose baselines fill dbnamesListBox; empty until the first load.
   */
  String                curBLUser               = "";

  public VtzcSingleBlWizardPage(EwtContainer container, String s, String s1, VtzBaseWizard vtzbasewizard)
      throws MalformedURLException
  {
    super(container, s, vtzbasewizard);
    title = s;
  }

  @Override
  public void addControls()
  {
    super.addControls();
    m_introLabel.setText(VtzBaseWizard.getMessageBundle().getMessage("7041", false));
  }

  @Override
  public void addCurrentPanel()
  {
    dbPanel = super.addBLControl();
  }

  /**
   * Next is allowed only when the baseline list has entries and one is selected; getSelectedIndex
   * returns -1 when nothing is selected.
   */
  private void canAdvance()
  {
    if (dbnamesListBox.getItemCount() > 0
        && dbnamesListBox.getSelectedIndex() != -1)
    {
      setCanAdvance(true);
    }
    else
    {
      setCanAdvance(false);
    }
  }

  /**
   *Creates a new instance of VtozBaseline and VbozBaseline and stores them.
   */
  private void createBackendBaselineObject() throws VtoCreationFailureException
  {
    blOwnersChoice.getSelectedItem();

    // Reads the left baseline id from pageDiffObject, so it relies on diffwiz.setBaselineId having
    // just run for the current list selection, as loadBaselineVersions does.
    m_vtozBaseline = VtzBaseWizard.getNewVtozBaseline(pageDiffObject.
        getLeftBaselineId(), diffwiz.getRepIDLSession(), diffwiz.
        getVboServer(), wiz);

    m_vbozBaseline = VbozBaselineHelper.narrow(m_vtozBaseline.getBackendObj());
  }

  public void enableOrDisableFinishButton()
  {
    // Finish needs the left database name and both schema names to be non-empty; each must be
    // non-null because equals is called on it.
    if (pageDiffObject.getLeftDatabaseName().equals("")
        || pageDiffObject.getLeftSchemaName().equals("")
        || pageDiffObject.getRightSchemaName().equals(""))
    {
      this.diffwiz.disableFinish();
    }
    else
    {
      this.diffwiz.enableFinish();
    }
  }

  public void itemStateChanged(ItemEvent itemevent)
  {
    // A state change of 1 is ItemEvent.SELECTED, so deselect events skip the reloads, while
    // canAdvance still runs for every event.
    if (itemevent.getSource() == blOwnersChoice
        && itemevent.getStateChange() == 1)
    {
      // A new owner makes the shown baselines and versions stale, so versions are cleared, that
      // owner's baselines are reloaded and an entry selected, and then versions are loaded for it.
      m_versionChoice.removeAll();

      curBLUser = blOwnersChoice.getSelectedItem();
      diffwiz.loadBaselines(dbnamesListBox, curBLUser, 0);

      diffwiz.selectItem(dbnamesListBox, null);
      loadBaselineVersions();
    }

    if (itemevent.getSource() == dbnamesListBox
        && itemevent.getStateChange() == 1)
    {
      // Cleared first so versions of the previous baseline do not remain if loading fails.
      m_versionChoice.removeAll();
      loadBaselineVersions();
    }

    canAdvance();
  }

  private void loadBaselineVersions()
  {
    try
    {
      // With no baselines there is nothing to query; the finally block still resets the cursor on
      // this return.
      if (dbnamesListBox.getItemCount() == 0)
      {
        return;
      }

      /*
       * Select from the list the item that is the database name, and get the
       * vector of baselineId and baselineName so that we can load the base line
       * list .
       */

      wiz.getVtzApp().setWaitCursor();
      diffwiz.setBaselineId(dbnamesListBox, 2);

      createBackendBaselineObject();
      // The cast requires the narrowed baseline to also be a VbozPlan; each row from getVersions
      // carries the version text in column 0.
      String[][] saVersionNumbers = ((VbozPlan) m_vbozBaseline).getVersions();

      showVersionNumbers(saVersionNumbers);
    }
    catch (VtoCreationFailureException vtocreationfailureexception)
    {
      // All three failures show the same alert, built from messages 9059, the exception text, 9008
      // and 9060; showVersionNumbers is skipped, so the version choice is not refilled.
      AppAlert appalert1 = wiz.getVtzApp().getEwtAlert(
          VtzBaseWizard.getMessageBundle().getMessage("9059", false) +
          vtocreationfailureexception.getMessage() +
          VtzBaseWizard.getMessageBundle().getMessage("9008", false) + "  " +
          VtzBaseWizard.getMessageBundle().getMessage("9060", false), 1, 4);
      appalert1.runAlert();
      appalert1.dispose();
    }
    catch (VdbSQLException sqlexception)
    {
      AppAlert appalert1 = wiz.getVtzApp().getEwtAlert(
          VtzBaseWizard.getMessageBundle().getMessage("9059", false) +
          sqlexception.getMessage() +
          VtzBaseWizard.getMessageBundle().getMessage("9008", false) + "  " +
          VtzBaseWizard.getMessageBundle().getMessage("9060", false), 1, 4);
      appalert1.runAlert();
      appalert1.dispose();
    }
    catch (VdbLostConnectionException lostconnectionexception)
    {
      AppAlert appalert1 = wiz.getVtzApp().getEwtAlert(
          VtzBaseWizard.getMessageBundle().getMessage("9059", false) +
          lostconnectionexception.getMessage() +
          VtzBaseWizard.getMessageBundle().getMessage("9008", false) + "  " +
          VtzBaseWizard.getMessageBundle().getMessage("9060", false), 1, 4);
      appalert1.runAlert();
      appalert1.dispose();
    }
    finally
    {
      // Runs on every exit, including the early return and the error paths.
      wiz.getVtzApp().setDefaultCursor();
    }
  }

  @Override
  public void loadDefaultInitialFields()
  {
    diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false)
        + VtzBaseWizard.getMessageBundle().getMessage("0007", false)
        + VtzBaseWizard.getMessageBundle().getMessage("7040", false)
        + VtzBaseWizard.getMessageBundle().getMessage("0006", false)
        + 2
        + VtzBaseWizard.getMessageBundle().getMessage("0008", false)
        + 8);

    wiz.getVtzApp().setWaitCursor();
    m_versionChoice.removeAll();

    // Only the first showing falls back to the domain user; later showings keep the owner picked
    // in itemStateChanged.
    if (curBLUser.equals(""))
    {
      curBLUser = VtzApp.getDomainUser();
    }

    pageDiffObject.setLeftBaselineUser(curBLUser);

    diffwiz.loadBaselineUsers(blOwnersChoice);

    if (blOwnersChoice.getItemCount() > 0)
    {
      diffwiz.selectBaselineUserChoiceItem(blOwnersChoice, null);
    }

    diffwiz.loadBaselines(dbnamesListBox, curBLUser, 0);

    if (dbnamesListBox.getItemCount() > 0)
    {
      diffwiz.selectItem(dbnamesListBox, null);
      diffwiz.setBaselineId(dbnamesListBox, 2);
    }

    // canAdvance depends only on the baseline list, so it can run before versions load;
    // loadBaselineVersions resets the cursor in its finally block, so the wait cursor set above
    // ends there.
    canAdvance();
    loadBaselineVersions();

    // A version is preselected only if some loaded; an empty choice later makes wizardValidatePage
    // cancel.
    if (m_versionChoice.getItemCount() > 0)
    {
      diffwiz.selectBaselineVersionChoiceItem(m_versionChoice, null);
    }

    super.forceLayout();
    super.setFocus();
    wiz.getVtzApp().setDefaultCursor();
  }

  @Override
  public Image loadPageImage()
  {
    return wiz.getImageBundle().getImage("1706");
  }

  @Override
  public void onShow()
  {
    ((LWComponent) getParent()).setHelpBook("master");
    ((LWComponent) getParent())
        .setHelpTopic("vtzSelect_Baseline_Compare_Database_Objects");
  }

  /**
   * Saves the diff wizard object.
   */
  public void saveDiffObject(VtzDiffWizardObject vtzdiffwizardobject)
  {
    pageDiffObject = vtzdiffwizardobject;
  }

  /**
   * Saves a reference to the Wizard.
   */
  public void saveWizard(VtzcDiffWiz vtczdiffwiz)
  {
    diffwiz = vtczdiffwiz;
  }

  private void showVersionNumbers(String[][] saVersionNumber)
  {
    m_versionChoice.removeAll();
    // A null array leaves the choice empty. Example: three rows give five entries (message 7266,
    // message 7267 because the count exceeds 1, then the three version texts); one row gives two
    // entries; an empty array gives only message 7266.
    if (saVersionNumber != null)
    {
      int iVersionCount = saVersionNumber.length;
      m_versionChoice.add(VtzBaseWizard.getMessageBundle().getMessage("7266", false));
      if (iVersionCount > 1)
      {
        m_versionChoice.add(VtzBaseWizard.getMessageBundle().getMessage("7267", false));
      }
      for (int i = 0; i < iVersionCount; i++)
      {
        m_versionChoice.add(saVersionNumber[i][0]);
      }
    }
  }

  @Override
  public void wizardValidatePage(WizardEvent wizardevent)
  {
    if (m_versionChoice.getItemCount() == 0)
    {
      // alert the user that there is no vesrion available in the selected
      // baseline
      // and hence cannot continue.
      AppAlert appalert2 = wiz.getVtzApp().getEwtAlert(
          VtzBaseWizard.getMessageBundle().getMessage("10301", false), 1, 4);
      appalert2.runAlert();
      appalert2.dispose();
      ((Cancelable) wizardevent).cancel();
      // Canceling the event keeps the wizard on this page, and returning skips storing the
      // selection.
      return;
    }
    // Refreshes the baseline id from the current list selection before the backend baselines are
    // passed to the wizard.
    diffwiz.setBaselineId(dbnamesListBox, 2);
    diffwiz.setLVtozBaseline(m_vtozBaseline);
    diffwiz.setLVbozBaseline(m_vbozBaseline);
    pageDiffObject.setLeftBaselineUser(blOwnersChoice.getSelectedItem());
    // The one selected version is stored as both the left and the right version, and its converted
    // form is passed to setShow_rightVersion.
    pageDiffObject.setLeftBaselineVersion(m_versionChoice.getSelectedItem());
    pageDiffObject.setRightBaselineVersion(m_versionChoice.getSelectedItem());

    String version_no = diffwiz.convertLeftBlVersionNo(pageDiffObject
        .getLeftBaselineVersion());
    diffwiz.setShow_rightVersion(version_no);

  }

}
