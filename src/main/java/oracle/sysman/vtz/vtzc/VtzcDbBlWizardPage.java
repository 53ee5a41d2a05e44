/*
 * Lets the user pick a database on the left and a baseline owner, baseline and version on the
 * right for a compare wizard, and records those choices in a shared diff object.
 * loadDefaultInitialFields fills all lists through the owning wizard, itemStateChanged reloads
 * baselines and versions as the owner or baseline changes, and loadBaselineVersions builds the
 * backend baseline and fills the version choice. wizardValidatePage copies the selections into the
 * diff object, opens a session and hands the baseline objects to the wizard. saveDiffObject and
 * saveWizard must be called before the page loads, because nearly every method dereferences
 * pageDiffObject and diffwiz.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzDualSourceWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Baseline is displayed as the rightmost database.
 */

public class VtzcDbBlWizardPage extends VtzDualSourceWizardPage
  implements  ItemListener, WizardValidateListener {

  /**
   * Shared selection state for the wizard, set by saveDiffObject; left null until then, so any
   * load or validate call before it fails.
   */
  public VtzDiffWizardObject pageDiffObject;
  /**
   * Owning wizard, set by saveWizard; supplies list loading, baseline ids and the baseline objects
   * passed on at validation.
   */
  public  VtzcDiffWiz    diffwiz;
  private String         title;
  private Target[]       m_serviceList = null;
  /**
   * Fallback left database, set by setDefaultContext; used only when the diff object has no left
   * database name yet.
   */
  private String         m_defaultDB = "";
  /**
   * Both baseline views are rebuilt on each successful createBackendBaselineObject and stay null
   * until the first one.
   */
  private VbozBaseline   m_vbozBaseline = null;
  private VtozBaseline   m_vtozBaseline = null;
  /**
   * Empty means no owner chosen yet; loadDefaultInitialFields then substitutes the domain user,
   * and a chosen owner survives later reloads of the page.
   */
  String                 curBLUser = "";

  public VtzcDbBlWizardPage(EwtContainer wf, String titl, String description,
                VtzBaseWizard wiz)
                throws MalformedURLException {
    // The superclass gets an empty description; the title is kept locally.
    super (wf, titl, "", wiz);
    title = titl;
  }

  public void addControls() {
    // The base controls must exist before the intro text and the group-box borders are set on the
    // two panels below.
    super.addControls();
    m_introLabel.setText(VtzBaseWizard.getMessageBundle().getMessage("7044",
              false));

    ((EwtComponent)leftDatabasePanel).setBorderPainter(
      UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage("7036", false)));
    ((EwtComponent)rightDatabasePanel).setBorderPainter(
      UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage("7046", false)));

  }

  public void addCurrentPanels() {
    leftDatabasePanel = super.addDBControl(true);
    rightDatabasePanel = super.addBLControl(false);
  }

  /**
   * Next is enabled only when both lists are non-empty and each has a selection; for example, an
   * empty baseline list gives false. The result is also returned so validation can branch on it.
   */
  private boolean canAdvance() {
    if (ldbnamesListBox.getItemCount() > 0 &&
        ldbnamesListBox.getSelectedIndex() != -1 &&
        rdbnamesListBox.getItemCount() > 0 &&
        rdbnamesListBox.getSelectedIndex() != -1) {
      setCanAdvance(true);
      return true;
    } else {
      setCanAdvance(false);
      return false;
    }
  }

  /**
   * Creates an instance of the VtozBaseline object
   */
  private void createBackendBaselineObject() throws VtoCreationFailureException {
    rblOwnersChoice.getSelectedItem();

    // Built from the right baseline id in the diff object; narrowing the backend object gives the
    // view whose versions are read.
    m_vtozBaseline = VtzBaseWizard.getNewVtozBaseline(pageDiffObject.getRightBaselineId(),diffwiz.getRepIDLSession(),diffwiz.getVboServer(), wiz);
    m_vbozBaseline = VbozBaselineHelper.narrow(((VtoObject)m_vtozBaseline).getBackendObj());
  }

  public String getDefaultContext() {
    return m_defaultDB;
  }

  public void itemStateChanged(ItemEvent e) {
    // A new owner reloads that owner's baselines, selects one and refreshes its versions.
    if (e.getSource() == rblOwnersChoice && e.getStateChange() == ItemEvent.SELECTED) {
      curBLUser = rblOwnersChoice.getSelectedItem();
      diffwiz.loadBaselines(rdbnamesListBox, curBLUser, 1);
      diffwiz.selectItem(null, rdbnamesListBox);
      loadBaselineVersions();
    }
    if (e.getSource() == rdbnamesListBox && e.getStateChange() == ItemEvent.SELECTED) {
      loadBaselineVersions();
    }
    // Next is re-evaluated after every item event, whatever its source.
    canAdvance();
  }

  private void loadBaselineVersions() {
    try {
      // With no baselines nothing is reloaded, so the version choice keeps whatever it held
      // before.
      if (rdbnamesListBox.getItemCount() != 0) {
        wiz.getVtzApp().setWaitCursor();
        // The selected baseline's id is set here, before the backend object is built from the
        // right baseline id.
        diffwiz.setBaselineId(rdbnamesListBox, 1);
        createBackendBaselineObject();
        // Each row of the result is one version; showVersionNumbers uses only its first element.
        String versions[][] = ((VbozPlan)m_vbozBaseline).getVersions(); 
        showVersionNumbers(versions);         // show the versions in the Version Choice
      }
    } catch (VtoCreationFailureException vcfe) {
      AppAlert alert = wiz.getVtzApp().getEwtAlert(VtzBaseWizard.getMessageBundle().getMessage("9059", false) + vcfe.getMessage() + 
                                VtzBaseWizard.getMessageBundle().getMessage("9008", false)+ "  " +
                                VtzBaseWizard.getMessageBundle().getMessage("9060", false)
                                , 1, 4);
      alert.runAlert();
      ((BufferedDialog)alert).dispose();
    } catch (VdbSQLException vsqle) {
      AppAlert alert = wiz.getVtzApp().getEwtAlert(VtzBaseWizard.getMessageBundle().getMessage("9059", false) + vsqle.getMessage() + 
                                VtzBaseWizard.getMessageBundle().getMessage("9008", false)+ "  " +
                                VtzBaseWizard.getMessageBundle().getMessage("9060", false)
                                , 1, 4);
      alert.runAlert();
      ((BufferedDialog)alert).dispose();
    } catch (VdbLostConnectionException vlce) {
      AppAlert alert = wiz.getVtzApp().getEwtAlert(VtzBaseWizard.getMessageBundle().getMessage("9059", false) + vlce.getMessage() + 
                                VtzBaseWizard.getMessageBundle().getMessage("9008", false)+ "  " +
                                VtzBaseWizard.getMessageBundle().getMessage("9060", false)
                                , 1, 4);
      alert.runAlert();
      ((BufferedDialog)alert).dispose();
    } finally {
      wiz.getVtzApp().setDefaultCursor();
    }
  }


  /**
   * This method loads the initial values of the page fields.
   */
  public void loadDefaultInitialFields() {

    ((VtzBaseWizard)diffwiz).setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false) + 
                                      VtzBaseWizard.getMessageBundle().getMessage("0007", false) + 
                                      VtzBaseWizard.getMessageBundle().getMessage("7043", false) + 
                                      VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 
                                      2 + 
                                      VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 
                                      11);
    // loadBaselineVersions also resets the cursor in its finally, so the wait cursor ends there
    // rather than at the end of this method.
    wiz.getVtzApp().setWaitCursor();

    m_serviceList = diffwiz.loadDatabases(ldbnamesListBox);

    // remove items from the rightversionChoice menu
    m_rversionChoice.removeAll();

    // Default the baseline owner to the domain user.

    if (curBLUser.equals(""))
      curBLUser = VtzApp.getDomainUser();
    // The owner is stored before the owner list is loaded.
    pageDiffObject.setRightBaselineUser(curBLUser);
    diffwiz.loadBaselineUsers(rblOwnersChoice);
    if (rblOwnersChoice.getItemCount() > 0)
         diffwiz.selectBaselineUserChoiceItem(null, rblOwnersChoice);
    diffwiz.loadBaselines(rdbnamesListBox, curBLUser, 1);

    // If the diff object has no left name yet, the default context is tried; a name not in the
    // list leaves the selection made by selectItem. Whatever ends up selected is then recorded.
    if (ldbnamesListBox.getItemCount() > 0) {
      diffwiz.selectItem(ldbnamesListBox, null);

      if (pageDiffObject.getLeftDatabaseName().equals("")) {
         setDefaultDB(getDefaultContext());

      }
      pageDiffObject.setLeftDatabaseName(ldbnamesListBox.getSelectedItem());
    }

    // The baseline id is recorded before loadBaselineVersions, which depends on it.
    if (rdbnamesListBox.getItemCount() > 0) {
          diffwiz.selectItem(null, rdbnamesListBox);
          diffwiz.setBaselineId(rdbnamesListBox, 1);
    }
    // Runs even with no baselines; the version choice then stays empty because it was cleared
    // above, and wizardValidatePage will refuse to advance.
    loadBaselineVersions();

    if (m_rversionChoice.getItemCount() > 0)
         diffwiz.selectBaselineVersionChoiceItem(null, m_rversionChoice);

    wiz.getVtzApp().setDefaultCursor();
    super.forceLayout();
    super.setFocus();
    // Next is computed last, from the final selections.
    canAdvance();
  }

  public Image loadPageImage() {
    return wiz.getImageBundle().getImage("1710");
  }

  public void onShow() {
    ((LWComponent)getParent()).setHelpBook("master");
    ((LWComponent)getParent()).setHelpTopic("vtzSelect_Database_and_Baseline_Compare_Database_Objects");
  }

  public void saveDiffObject(VtzDiffWizardObject diffobj) {
    this.pageDiffObject = diffobj;
  }

  public void saveWizard(VtzcDiffWiz wiz) {
    this.diffwiz = wiz;
  }

  public void setDefaultContext(String defaultConnectDesc) {
    m_defaultDB = defaultConnectDesc;
  }

  /**
   * Case-sensitive linear search; the first match wins, and no match or an empty list leaves the
   * selection unchanged.
   */
  public void setDefaultDB(String dbname) {
    // Select the entry in ldbnamesListBox which matches dbname.
    if (ldbnamesListBox.getItemCount() > 0) {
      int i = 0;
      while ((i < ldbnamesListBox.getItemCount()) &&
             (!(ldbnamesListBox.getItem(i).equals(dbname)))) {
        i++;
      }
      if (i < ldbnamesListBox.getItemCount()) {
        ldbnamesListBox.select(i);
      }
    }
  }

  // Show the version numbers for r baseline
  private void showVersionNumbers(String[][] versions) {
    // Old versions are cleared first; a null array leaves the choice empty.
    m_rversionChoice.removeAll();

    if (versions != null) {
      int numVersions = versions.length;
      // Fixed entries come before the versions: the first is added whenever versions is non-null,
      // the second only for more than one version. For example, 3 versions give 5 entries, 1 gives
      // 2, and an empty array gives 1.
      m_rversionChoice.add(VtzBaseWizard.getMessageBundle().getMessage("7266",  false));

      if (numVersions > 1) {
        m_rversionChoice.add(VtzBaseWizard.getMessageBundle().getMessage("7267",  false));
      }

      for (int i = 0; i < numVersions; i++)
      {
          m_rversionChoice.add(versions[i][0]);
      }

    }
  }

   /**
   * This method checks the Database and Baseline for Compare Database Objects Wizard
   * @return true,  if there is an error
   */
  public boolean validateMultiDatabaseParams() {
    // Returns true on error, the opposite of canAdvance.
    String cf_bl_msg = "";
    String cf_dynamic_2 = VtzBaseWizard.getMessageBundle().getMessage("7053", false);
    String cf_dynamic_4 = VtzBaseWizard.getMessageBundle().getMessage("7054", false);

    // Incomplete selections count as an error without touching sessions; otherwise Next stays
    // disabled while the session opens.
    if (!canAdvance()) {
      return true;
    }
    else {
      setCanAdvance(false);
    }

    wiz.getVtzApp().setWaitCursor();

    try {
      // Any existing session is closed before a new one is created, and a null session after
      // creation counts as an error.
      if(pageDiffObject.getSession1() != null)
        pageDiffObject.getSession1().close();
      pageDiffObject.createSession1();
      if (pageDiffObject.getSession1() == null)
         {
           wiz.getVtzApp().setDefaultCursor();
           return true;
         }
        } catch (VdbSQLException svcx) {
             // The message names the left database and the exception reason; it is passed to
             // exitApp, then the cursor is restored and the trace is written.
             cf_bl_msg = cf_dynamic_2 + pageDiffObject.getLeftDatabaseName() + ".";
             cf_bl_msg = cf_bl_msg + svcx.reason + ".";
             cf_bl_msg = cf_bl_msg + cf_dynamic_4;
             wiz.getVtzApp().exitApp(1, true, cf_bl_msg);
             wiz.getVtzApp().setDefaultCursor();
             VxxtTRACE.out(svcx.reason);
             VxxtTRACE.stackTrace(svcx);
             return true;
        } catch (VdbLostConnectionException svcl) {
             cf_bl_msg = cf_dynamic_2 + pageDiffObject.getLeftDatabaseName() + ".";
             cf_bl_msg = cf_bl_msg + svcl.reason + ".";
             cf_bl_msg = cf_bl_msg + cf_dynamic_4;
             wiz.getVtzApp().exitApp(1, true, cf_bl_msg);
             wiz.getVtzApp().setDefaultCursor();
             VxxtTRACE.out(svcl.reason);
             VxxtTRACE.stackTrace(svcl);
             return true;
        }
        wiz.getVtzApp().setDefaultCursor();
        return false;
   }

  /**
   * In the validate page method we want to
   * make sure baseline versions are available before
   * they hit the next button!
   */
  public void wizardValidatePage(WizardEvent e) {
     // With no version entries, an alert is shown and advancing is cancelled before anything is
     // saved.
     if ( m_rversionChoice.getItemCount() == 0) {
        AppAlert alert = wiz.getVtzApp().getEwtAlert(VtzBaseWizard.getMessageBundle().getMessage("10301", false),
                                1, 4);
        alert.runAlert();
        ((BufferedDialog)alert).dispose();
        ((Cancelable)e).cancel();
        return;
   }

   // The selections are copied into the diff object before validation, because the error message
   // reads the left database name from it.
   diffwiz.setBaselineId(rdbnamesListBox, 1);
   pageDiffObject.setLeftDatabaseName(ldbnamesListBox.getSelectedItem());
   pageDiffObject.setRightBaselineUser(rblOwnersChoice.getSelectedItem());
   pageDiffObject.setRightDatabaseName(rdbnamesListBox.getSelectedItem());
   boolean existErrorFlag = validateMultiDatabaseParams(); 
   // On error the page change is cancelled, the old names are cleared and Next is re-enabled for a
   // retry.
   if (existErrorFlag)
      {
       ((Cancelable)e).cancel();
       pageDiffObject.setOldLeftDatabaseName("");
       pageDiffObject.setOldRightDatabaseName("");
       setCanAdvance(true);
      }
   // On success the current left database name is stored as both old names.
   if (!existErrorFlag)      
      {
       pageDiffObject.setOldLeftDatabaseName(pageDiffObject.getLeftDatabaseName());
       pageDiffObject.setOldRightDatabaseName(pageDiffObject.getLeftDatabaseName());
      }
   // Runs whether or not validation failed, so the wizard always receives the last loaded baseline
   // objects.
   diffwiz.setRVtozBaseline(m_vtozBaseline);
   diffwiz.setRVbozBaseline(m_vbozBaseline);

   // The selected text may be one of the two fixed entries rather than a real version; diffwiz
   // converts it either way.
   pageDiffObject.setRightBaselineVersion(m_rversionChoice.getSelectedItem());

   diffwiz.convertRightBlVersionNo(pageDiffObject.getRightBaselineVersion());

  }

}
