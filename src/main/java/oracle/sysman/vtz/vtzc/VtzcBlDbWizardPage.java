/*
 * Wizard page where the user picks a baseline (owner, name and version) on the left and a database
 * on the right to compare. loadDefaultInitialFields fills the owner choice, baseline list and
 * database list through diffwiz, picks defaults, then loads the chosen baseline's versions by
 * building its backend objects. itemStateChanged reloads the lists when the owner or baseline
 * selection changes and re-evaluates whether Next is enabled. wizardValidatePage copies the
 * selections into pageDiffObject, opens a second session for the right database, and cancels the
 * page change if there are no versions or the session fails. saveDiffObject and saveWizard must
 * run before the other methods, because those dereference pageDiffObject and diffwiz.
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
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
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

public class VtzcBlDbWizardPage extends VtzDualSourceWizardPage
        implements ItemListener, WizardValidateListener
{
    /**
     * Comparison settings shared with the wizard; this page reads them on load and writes the
     * selections back on validate.
     */
    public VtzDiffWizardObject pageDiffObject;
    public VtzcDiffWiz diffwiz;
    private String title;
    private Target m_serviceList[];
    /**
     * Name that setDefaultDB looks for in the right list on first load; it starts empty and
     * changes only through setDefaultContext.
     */
    private String m_defaultDB;
    /**
     * Backend baseline objects for the current selection; they are rebuilt on each version load
     * and handed to diffwiz on validate.
     */
    private VbozBaseline m_vbozBaseline;
    private VtozBaseline m_vtozBaseline;
    /**
     * Owner whose baselines fill the left list; it stays empty until the first load, which falls
     * back to the domain user.
     */
    String curBLUser;

    public VtzcBlDbWizardPage(EwtContainer container, String title, String subtitle, VtzBaseWizard wizard)
            throws MalformedURLException
    {
        // The subtitle argument is not passed on; the superclass receives an empty subtitle.
        super(container, title, "", wizard);
        m_serviceList = null;
        m_defaultDB = "";
        m_vbozBaseline = null;
        m_vtozBaseline = null;
        curBLUser = "";
        this.title = title;
    }

    public void addControls()
    {
        super.addControls();
        m_introLabel.setText(VtzBaseWizard.getMessageBundle().getMessage("7047", false));
        ((EwtComponent) (leftDatabasePanel)).setBorderPainter(UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage("7045", false)));
        ((EwtComponent) (rightDatabasePanel)).setBorderPainter(UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage("7037", false)));
    }

    public void addCurrentPanels()
    {
        leftDatabasePanel = super.addBLControl(true);
        rightDatabasePanel = super.addDBControl(false);
    }

    private boolean canAdvance()
    {
        // Both lists need items and a selection; the result is also pushed into the wizard's Next
        // state, so callers may ignore the return value.
        if (ldbnamesListBox.getItemCount() > 0 && ldbnamesListBox.getSelectedIndex() != -1 && rdbnamesListBox.getItemCount() > 0 && rdbnamesListBox.getSelectedIndex() != -1)
        {
            setCanAdvance(true);
            return true;
        } else
        {
            setCanAdvance(false);
            return false;
        }
    }

    private void createBackendBaselineObject()
            throws VtoCreationFailureException
    {
        lblOwnersChoice.getSelectedItem();
        // The left baseline id is read from pageDiffObject; loadBaselineVersions calls
        // diffwiz.setBaselineId just before this.
        m_vtozBaseline = VtzBaseWizard.getNewVtozBaseline(pageDiffObject.getLeftBaselineId(), diffwiz.getRepIDLSession(), diffwiz.getVboServer(), wiz);
        m_vbozBaseline = VbozBaselineHelper.narrow(((VtoObject) (m_vtozBaseline)).getBackendObj());
    }

    public String getDefaultContext()
    {
        return m_defaultDB;
    }

    public void itemStateChanged(ItemEvent event)
    {
        // A state change of 1 is ItemEvent.SELECTED, so deselect events are ignored; an owner
        // change reloads that owner's baselines, selects one and loads its versions.
        if (event.getSource() == lblOwnersChoice && event.getStateChange() == 1)
        {
            curBLUser = lblOwnersChoice.getSelectedItem();
            diffwiz.loadBaselines(ldbnamesListBox, curBLUser, 0);
            diffwiz.selectItem(ldbnamesListBox, null);
            loadBaselineVersions();
        }
        if (event.getSource() == ldbnamesListBox && event.getStateChange() == 1)
            loadBaselineVersions();
        // Runs for every event, so Next always tracks the current list state.
        canAdvance();
    }

    private void loadBaselineVersions()
    {
        try
        {
            // With an empty baseline list nothing is loaded and the version choice keeps its
            // contents; the finally block still resets the cursor.
            if (ldbnamesListBox.getItemCount() != 0)
            {
                wiz.getVtzApp().setWaitCursor();
                diffwiz.setBaselineId(ldbnamesListBox, 0);
                createBackendBaselineObject();
                // Only the first column of each row is shown, as the version label (see
                // showVersionNumbers).
                String versions[][] = ((VbozPlan) (m_vbozBaseline)).getVersions();
                showVersionNumbers(versions);
            }
        }
        catch (VtoCreationFailureException creationException)
        {
            // Creation, SQL and lost-connection failures each show the same style of alert, with
            // the exception message embedded in bundle text; the page stays open.
            AppAlert appalert = wiz.getVtzApp().getEwtAlert(VtzBaseWizard.getMessageBundle().getMessage("9059", false) + creationException.getMessage() + VtzBaseWizard.getMessageBundle().getMessage("9008", false) + "  " + VtzBaseWizard.getMessageBundle().getMessage("9060", false), 1, 4);
            appalert.runAlert();
            appalert.dispose();
        }
        catch (VdbSQLException sqlException)
        {
            AppAlert appalert1 = wiz.getVtzApp().getEwtAlert(VtzBaseWizard.getMessageBundle().getMessage("9059", false) + sqlException.getMessage() + VtzBaseWizard.getMessageBundle().getMessage("9008", false) + "  " + VtzBaseWizard.getMessageBundle().getMessage("9060", false), 1, 4);
            appalert1.runAlert();
            appalert1.dispose();
        }
        catch (VdbLostConnectionException lostConnectionException)
        {
            AppAlert appalert2 = wiz.getVtzApp().getEwtAlert(VtzBaseWizard.getMessageBundle().getMessage("9059", false) + lostConnectionException.getMessage() + VtzBaseWizard.getMessageBundle().getMessage("9008", false) + "  " + VtzBaseWizard.getMessageBundle().getMessage("9060", false), 1, 4);
            appalert2.runAlert();
            appalert2.dispose();
        }
        finally
        {
            wiz.getVtzApp().setDefaultCursor();
        }
    }

    public void loadDefaultInitialFields()
    {
        ((VtzBaseWizard) (diffwiz)).setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false) + VtzBaseWizard.getMessageBundle().getMessage("0007", false) + VtzBaseWizard.getMessageBundle().getMessage("7048", false) + VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 2 + VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 11);
        wiz.getVtzApp().setWaitCursor();
        // Cleared first so versions of a previously loaded baseline do not linger if loading
        // fails.
        m_lversionChoice.removeAll();
        if (curBLUser.equals(""))
            curBLUser = VtzApp.getDomainUser();
        pageDiffObject.setLeftBaselineUser(curBLUser);
        diffwiz.loadBaselineUsers(lblOwnersChoice);
        if (lblOwnersChoice.getItemCount() > 0)
            diffwiz.selectBaselineUserChoiceItem(lblOwnersChoice, null);
        diffwiz.loadBaselines(ldbnamesListBox, curBLUser, 0);
        m_serviceList = diffwiz.loadDatabases(rdbnamesListBox);
        if (ldbnamesListBox.getItemCount() > 0)
        {
            diffwiz.selectItem(ldbnamesListBox, null);
            diffwiz.setBaselineId(ldbnamesListBox, 0);
        }
        if (rdbnamesListBox.getItemCount() > 0)
        {
            diffwiz.selectItem(null, rdbnamesListBox);
            if (pageDiffObject.getRightDatabaseName().equals(""))
                setDefaultDB(getDefaultContext());
            pageDiffObject.setRightDatabaseName(rdbnamesListBox.getSelectedItem());
        }
        // Versions load after the baseline id has been set above, and only then can a default
        // version be selected.
        loadBaselineVersions();
        if (m_lversionChoice.getItemCount() > 0)
            diffwiz.selectBaselineVersionChoiceItem(m_lversionChoice, null);
        wiz.getVtzApp().setDefaultCursor();
        super.forceLayout();
        super.setFocus();
        canAdvance();
    }

    public Image loadPageImage()
    {
        return wiz.getImageBundle().getImage("1708");
    }

    public void onShow()
    {
        ((LWComponent) (getParent())).setHelpBook("master");
        ((LWComponent) (getParent())).setHelpTopic("vtzSelect_Baseline_and_Database_Compare_Database_Objects");
    }

    public void saveDiffObject(VtzDiffWizardObject vtzdiffwizardobject)
    {
        pageDiffObject = vtzdiffwizardobject;
    }

    public void saveWizard(VtzcDiffWiz vtzcdiffwiz)
    {
        diffwiz = vtzcdiffwiz;
    }

    public void setDefaultContext(String s)
    {
        m_defaultDB = s;
    }

    public void setDefaultDB(String s)
    {
        if (rdbnamesListBox.getItemCount() > 0)
        {
            int i;
            // Stops at the first exact match; if there is none, i ends equal to the item count and
            // the selection is left unchanged.
            for (i = 0; i < rdbnamesListBox.getItemCount() && !rdbnamesListBox.getItem(i).equals(s); i++);
            if (i < rdbnamesListBox.getItemCount())
                rdbnamesListBox.select(i);
        }
    }

    private void showVersionNumbers(String versions[][])
    {
        m_lversionChoice.removeAll();
        // A null array leaves the choice empty, which makes wizardValidatePage refuse to advance.
        if (versions != null)
        {
            int count = versions.length;
            m_lversionChoice.add(VtzBaseWizard.getMessageBundle().getMessage("7266", false));
            // Example: 3 versions give 5 items (two bundle entries, then the 3 labels); 1 version
            // gives 2 items, because the second bundle entry needs more than one version.
            if (count > 1)
                m_lversionChoice.add(VtzBaseWizard.getMessageBundle().getMessage("7267", false));
            for (int j = 0; j < count; j++)
                m_lversionChoice.add(versions[j][0]);

        }
    }

    /**
     * Returns true when the page must not advance: no selection in a list, no session created, or
     * a database error. Returns false on success.
     */
    public boolean validateMultiDatabaseParams()
    {
        String errorText = "";
        String prefix = VtzBaseWizard.getMessageBundle().getMessage("7053", false);
        String suffix = VtzBaseWizard.getMessageBundle().getMessage("7054", false);
        if (!canAdvance())
            return true;
        setCanAdvance(false);
        wiz.getVtzApp().setWaitCursor();
        try
        {
            // Any earlier second session is closed so that re-validating opens a fresh one to the
            // currently selected right database.
            if (pageDiffObject.getSession2() != null)
                pageDiffObject.getSession2().close();
            pageDiffObject.createSession2();
            if (pageDiffObject.getSession2() == null)
            {
                wiz.getVtzApp().setDefaultCursor();
                return true;
            }
        }
        catch (VdbSQLException sqlException)
        {
            // Error text is the bundle prefix, the right database name, the exception reason and
            // the bundle suffix, each separated by periods; it goes to exitApp and the trace
            // output.
            errorText = prefix + pageDiffObject.getRightDatabaseName() + ".";
            errorText = errorText + sqlException.reason + ".";
            errorText = errorText + suffix;
            wiz.getVtzApp().exitApp(1, true, errorText);
            wiz.getVtzApp().setDefaultCursor();
            VxxtTRACE.out(sqlException.reason);
            VxxtTRACE.stackTrace(((Throwable) (sqlException)));
            return true;
        }
        catch (VdbLostConnectionException lostConnectionException)
        {
            errorText = prefix + pageDiffObject.getRightDatabaseName() + ".";
            errorText = errorText + lostConnectionException.reason + ".";
            errorText = errorText + suffix;
            wiz.getVtzApp().exitApp(1, true, errorText);
            wiz.getVtzApp().setDefaultCursor();
            VxxtTRACE.out(lostConnectionException.reason);
            VxxtTRACE.stackTrace(((Throwable) (lostConnectionException)));
            return true;
        }
        wiz.getVtzApp().setDefaultCursor();
        return false;
    }

    public void wizardValidatePage(WizardEvent event)
    {
        // Without versions there is no usable baseline, so the user is alerted and the page change
        // is cancelled.
        if (m_lversionChoice.getItemCount() == 0)
        {
            AppAlert appalert = wiz.getVtzApp().getEwtAlert(VtzBaseWizard.getMessageBundle().getMessage("10301", false), 1, 4);
            appalert.runAlert();
            appalert.dispose();
            ((Cancelable) event).cancel();
            return;
        }
        // The selections are copied before validateMultiDatabaseParams, which reads the right
        // database name for its error text.
        diffwiz.setBaselineId(ldbnamesListBox, 0);
        pageDiffObject.setLeftBaselineUser(lblOwnersChoice.getSelectedItem());
        pageDiffObject.setLeftDatabaseName(ldbnamesListBox.getSelectedItem());
        pageDiffObject.setRightDatabaseName(rdbnamesListBox.getSelectedItem());
        boolean validationFailed = validateMultiDatabaseParams();
        if (validationFailed)
        {
            ((Cancelable) event).cancel();
            // On failure the old names are cleared and Next is re-enabled so the user can retry;
            // on success the current names are kept as the old ones.
            pageDiffObject.setOldLeftDatabaseName("");
            pageDiffObject.setOldRightDatabaseName("");
            setCanAdvance(true);
        }
        if (!validationFailed)
        {
            pageDiffObject.setOldLeftDatabaseName(pageDiffObject.getLeftDatabaseName());
            pageDiffObject.setOldRightDatabaseName(pageDiffObject.getRightDatabaseName());
        }
        // These run whether or not validation failed, so diffwiz always receives the latest
        // baseline objects and version.
        diffwiz.setLVtozBaseline(m_vtozBaseline);
        diffwiz.setLVbozBaseline(m_vbozBaseline);
        pageDiffObject.setLeftBaselineVersion(m_lversionChoice.getSelectedItem());
        diffwiz.convertLeftBlVersionNo(pageDiffObject.getLeftBaselineVersion());
    }
}
