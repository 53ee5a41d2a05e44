/*
 * Shows a yes/no page, checked by default, asking whether to repeat the current analysis, and
 * toggles the visibility of wizard page 3 when the checkbox changes. When the page is validated
 * with the box checked, it cancels the move forward, marks pages 0 and 1 to rerun their work and
 * jumps back to page 0. The validate flag is re-armed on every selection, so only the first
 * validation in a visit is redirected and later ones pass through.
 */
package oracle.sysman.vtz.vtzy;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

public class VtzyReDoPage extends VtzBaseWizardPage implements WizardValidateListener, ItemListener
{
    private LWCheckbox repeat = null;
    /**
     * One-shot guard, set true in onSelection and cleared after the first redirect to page 0
     * during a visit.
     */
    private boolean validate = true;

    public VtzyReDoPage(EwtContainer wizContainer, String title, VtzBaseWizard theAppContext)
    {
        super(wizContainer, title, theAppContext);
        buildMainPanel();
    }

    private void buildMainPanel()
    {
        // Registration is needed for wizardValidatePage to be called at all.
        addWizardValidateListener((WizardValidateListener) this);


        MultiLineLabel l = new MultiLineLabel( WordWrapper.getTextWrapper(),
                                               "Repeat " + ((VtzyAnalysisWizard)wiz).getAnalysisTypeName() + " analysis?");
        l.setFont(wiz.theFont);
        l.setAlignment(1);

        Image i = wiz.getImageBundle().getImage("1205");
        // Registered under id 1 in the wizard's shared tracker; the test page registers its image
        // under id 0.
        wiz.globalTracker.addImage(i ,1);

        ImageCanvas ic = new ImageCanvas(i);

        EwtContainer brWizTop = new EwtContainer();
        brWizTop.setLayout(new BorderLayout(5, 5));
        brWizTop.add(l, BorderLayout.NORTH);
        brWizTop.add(ic, BorderLayout.CENTER);

        repeat = new LWCheckbox("Repeat " + ((VtzyAnalysisWizard)wiz).getAnalysisTypeName() + " analysis?", true);
        repeat.addItemListener(this);

        EwtContainer brWizBottom = new EwtContainer();
        brWizBottom.setLayout(new BorderLayout(5, 5));
        brWizBottom.add(repeat, BorderLayout.NORTH);

        wizardLayout(brWizTop, brWizBottom);
    }

    public void itemStateChanged(ItemEvent event)
    {
        // Keeps page 3 shown only while the box is checked.
        if(repeat.getState() == true)
            ((VtzyBlankPage) wiz.getPage(3)).setVisible(true);
        else
            ((VtzyBlankPage) wiz.getPage(3)).setVisible(false);
    }

    public void onSelection() throws VtzException
    {
        super.onSelection();

        validate = true;

        // The literals 3 and 4 are joined in as text between bundle messages; the test page uses 1
        // and 4 in the same pattern.
        if( wiz.wzd != null)
        {
            ((BufferedDialog) wiz.wzd).setTitle("Analysis" + VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
                                                "Repeat Analysis?" +
                                                VtzBaseWizard.getMessageBundle().getMessage("0006", false) +
                                                3 + VtzBaseWizard.getMessageBundle().getMessage("0008", false) +
                                                4);
        }

        VtzyAnalysisWizard subclass = (VtzyAnalysisWizard)wiz;
        wiz.previousPage = 2;
    }

    public void wizardValidatePage(WizardEvent e)
    {
        // Cancelling stops the normal advance; setDoTest(true) on pages 0 and 1 makes their next
        // onSelection start a fresh run instead of showing old results.
        if(validate && (repeat.getState() == true))
        {
            ((Cancelable)e).cancel();
            validate = false;
            ((VtzyTestPage)wiz.getPage(0)).setDoTest(true);
            ((VtzyEditPage)wiz.getPage(1)).setDoTest(true);
            wiz.wizard.selectPage(wiz.getPage(0));
        }
    }
}
