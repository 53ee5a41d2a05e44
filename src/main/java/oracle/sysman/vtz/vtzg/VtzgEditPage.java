package oracle.sysman.vtz.vtzg;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzEditPage;
import oracle.sysman.vtz.VtzException;

/**
 * Wizard page for editing plan exemplars; plan data comes from the owning VtzgPropagateWizard.
 */
public class VtzgEditPage extends VtzEditPage {
    /**
     * Create new instance of VtzgEditPage
     * @param parent EwtContainer class variable
     * @param name Page name
     * @param wiz Parent wizard
     */
    public VtzgEditPage(EwtContainer parent, String name, VtzBaseWizard wiz) {
        super(parent, name, wiz);
    }

    /**
     * Returns base title for this wizard
     * @return Base title of this wizard
     */
    protected String getBaseTitle() {
        return VtzBaseWizard.getMessageBundle().getMessage("4023", false);
    }

    /**
     * Retuns current plan id
     * @throws VboInsufficientInitException
     * @return Plan id
     */
    public int getPlanId() throws VboInsufficientInitException {
        // Casts wiz, so this page only works inside a VtzgPropagateWizard.
        return ((VtzgPropagateWizard) wiz).m_planBackEnd.getPlanId();
    }

    /**
     * Retuns current plan name
     * @return Plan name
     */
    public String getPlanName() {
        return ((VtzgPropagateWizard) wiz).getPlanName();
    }

    /**
     * Getter for version number of the plan which is currently created/edited.
     * @throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
     * @return Version number
     */
    public int getVersionNo() throws VdbSQLException, VdbLostConnectionException,
                                     VboInsufficientInitException {
        // The plan id is read first because the version lookup is keyed by it.
        int id = getPlanId();
        return ((VtzgPropagateWizard) wiz).m_planBackEnd.getVersionNo(id);
    }

    /**
     * Returns handle to wizard parent
     * @return Wizard Parent
     */
    public VtzBaseWizard getWizard() {
        return wiz;
    }

    /**
     * Method will be executed when this wizard is selected
     * @throws VtzException
     */
    public void onSelection() throws VtzException {
        super.onSelection();
        // Title is message 4001 and the page name, then "6" and "11" joined by separator messages,
        // giving the page's position in the wizard.
        wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("4001", false) +
                     VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
                     (VtzBaseWizard.getMessageBundle().getMessage("4006", false)) +
                     VtzBaseWizard.getMessageBundle().getMessage("0006", false) +
                     6 +
                     VtzBaseWizard.getMessageBundle().getMessage("0008", false) +
                     11);
        // Makes the Back button go to page 5.
        wiz.previousPage = 5;
    }

    /**
     * Method will be called when this wizard is shown
     */
    public void onShow() {
        ((LWComponent) ((WizardPage) this).getParent()).setHelpBook("master");
        ((LWComponent) ((WizardPage) this).getParent()).setHelpTopic("vtzEdit_Exemplars_page");
    }
}
