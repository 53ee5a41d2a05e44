/*
 * Shows the impact report and script for the destination chosen earlier in the deployment wizard,
 * building on the translation page's generate and display logic. saveWizard must supply depwiz
 * first, since the destination getters and loadDefaultInitialFields read the Vtoz and Vboz
 * destinations from it. onSelection reloads the translation data only when the wizard's Vboz
 * destination object has changed. componentShown fires the generate button once when autoGenerate
 * was set, and onTranslationFinished removes the backend translation and lets the user advance.
 */
package oracle.sysman.vtz.vtzo;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzTranslationWizardPage;

public class VtzoImpactScriptWizardPage extends VtzTranslationWizardPage 
                                        implements ComponentListener
{
    public VtzDeployWizInterface depwiz = null;
    private String message = VtzBaseWizard.getMessageBundle().getMessage("6014", false);
    /**
     * Vboz destination the page last loaded; compared by reference to skip reloading when nothing
     * changed.
     */
    private VbozDestination prevVbDest=null;
    /**
     * Set by autoGenerate and consumed by the next componentShown.
     */
    private boolean m_autoGenerate= false;

    public VtzoImpactScriptWizardPage(EwtContainer ewtPanel, String title, String prevPageId, VtzBaseWizard baseWizard)
    {
        super(ewtPanel, title, baseWizard);
        this.title = title;
    }

    public void addControlsToDataArea()
    {
        super.addControlsToDataArea();
    }
    public void autoGenerate(boolean auto)
    { 
        m_autoGenerate = auto;
    }
    public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }
    public void componentResized(ComponentEvent e)
    {
    }
    public void componentShown(ComponentEvent e)
    {
        ((LWComponent) ((WizardPage) this).getParent()).setHelpBook("master");
        ((LWComponent)((WizardPage) this).getParent()).setHelpTopic("vtzImpact_Report_and_Script_page");
        if(m_autoGenerate)
        {
            super.getPS().actionPerformed(
                         new ActionEvent(super.getPS().getGenerateButton(),0,null));  // Simulate a click on the generate button
            m_autoGenerate = false; // Initialize back to false to avoid auto-generate under other conditions
        }
    }

    public void enableOrDisableFinishButton()
    {
    }

    /**
     * Returns this page, which is itself the translation page the caller needs.
     */
    public VtzTranslationWizardPage getTranslationThread()
    {

        return this;
    }

    public VbozDestination getVbDest()
    {
        return depwiz.getVbozDest();
    }
    public VtozDestination getVtDest()
    {
        return depwiz.getVtozDest();
    }

    public void loadDefaultInitialFields()
    {
        try 
        {
            depwiz.displayTitle(this);
            // Reference comparison: any different destination object on the wizard triggers a
            // reload, while the same object skips it, so revisiting the page keeps the loaded
            // data.
            if (depwiz.getVbozDest() != prevVbDest) 
            {
                super.loadDefaultInitialFields(depwiz.getWizVboServer());
                prevVbDest = depwiz.getVbozDest();
            }

        }
        
        catch (VtoCreationFailureException vcfe)
        {
            // Creation failure ends the application with message 0026 plus the cause.
            wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false) + vcfe.getMessage());
        }        
    }

    public void onSelection() throws VtzException
    {
        super.onSelection();
        loadDefaultInitialFields();
    }

    protected void onTranslationFinished()
    {
        wiz.showHidePages(this,true);
        try 
        {
            VbozDestination destObj = depwiz.getVbozDest();
            // Removes the backend translation once it has finished; skipped when the wizard holds
            // no Vboz destination.
            if (destObj!=null) 
            {
                destObj.getCurrentHistoryId();
                depwiz.getVbozDest().deleteTranslation();
            }
            System.gc();
        }

        catch (VboInsufficientInitException  vie)
        {
            // Backend errors end the application with their own message, without the 0026 prefix.
            wiz.getVtzApp().exitApp(2, true, vie.getMessage());
        }
        catch (VbozDestinationException vbe)
        {
            wiz.getVtzApp().exitApp(2, true, vbe.getMessage());
        }

        ((WizardPage) this).setCanAdvance(true);

        // Advancing is enabled after the cleanup attempt, whichever branch ran.
        return;
    }

    public void saveWizard(VtzDeployWizInterface depwiz)
    {
        this.depwiz = depwiz;
    }

    public void wizardValidatePage(WizardEvent e)
    {
    }
}
