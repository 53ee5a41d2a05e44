/*
 * Runs a dependency or grant analysis for the wizard's plan, chosen by analysis type 0 or 1, and
 * shows its output in a text area, a meter and a review checkbox. The checkbox shows or hides
 * wizard pages 1 and 2. Selecting the page while doTest is true resets the meter and checkbox,
 * creates the matching analysis thread object with those widgets, and starts this page as a
 * watcher thread. The watcher blocks advancing until the analysis objects report done. doTest is
 * then cleared, so revisiting shows the last results until VtzyReDoPage calls setDoTest(true).
 * Leaving the page stops the watcher and any analysis thread.
 */
package oracle.sysman.vtz.vtzy;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.vtzg.VtzgDependAnalysisThread;
import oracle.sysman.vtz.vtzg.VtzgGrantAnalysisThread;

public class VtzyTestPage extends VtzBaseWizardPage implements WizardValidateListener, ItemListener, Runnable
{
    /**
     * Runs this page's run(); replaced on each new analysis and stopped in onDeselection.
     */
    private Thread enableThread = null;

    private LWCheckbox review = null;

    private Meter reviewMeter = null;

    /**
     * Handed to the analysis thread object, together with the checkbox and meter, in onSelection.
     */
    private LWTextArea reviewInfo = new LWTextArea("", 1, 1);
    /**
     * Only the object matching the analysis type is created per run, but neither field is reset to
     * null, so threadsDone checks whichever are set.
     */
    VtzgDependAnalysisThread dThread = null;
    VtzgGrantAnalysisThread gThread = null;
    /**
     * Starts true so the first selection runs an analysis.
     */
    private boolean doTest = true;

    public VtzyTestPage(EwtContainer wizContainer, String title, VtzBaseWizard theAppContext)
    {
        super(wizContainer, title, theAppContext);
        buildMainPanel();
    }

    private void buildMainPanel()
    {
        addWizardValidateListener((WizardValidateListener) this);
        
        reviewInfo.setBackground(Color.white);
        // Same arguments as the reset in onSelection; the meter stays disabled until a run starts.
        BoundedRangeModelImpl reviewRel = new BoundedRangeModelImpl(0, 1, 0);
        reviewMeter = new Meter();
        reviewMeter.setModel(reviewRel);
        reviewMeter.setBackground(Color.white);
        reviewMeter.setEnabled(false);

        MultiLineLabel l = new MultiLineLabel( WordWrapper.getTextWrapper(),
                 ((VtzyAnalysisWizard)wiz).getAnalysisTypeName() + " " +
                 VtzBaseWizard.getMessageBundle().getMessage("4012", false) );
        l.setFont(wiz.theFont);
        l.setAlignment(1);

        Image i = wiz.getImageBundle().getImage("1203");
        wiz.globalTracker.addImage(i ,0);

        ImageCanvas ic = new ImageCanvas(i);

        EwtContainer analysisWizTop = new EwtContainer();
        analysisWizTop.setLayout(new BorderLayout(5, 5));
        analysisWizTop.add(l, BorderLayout.NORTH);
        analysisWizTop.add(ic, BorderLayout.CENTER);

        EwtContainer analysisWizBottom = new EwtContainer();
        analysisWizBottom.setLayout(new BorderLayout(5, 5));



        // Type 0 labels the box for dependencies and type 1 for grants.
        if(((VtzyAnalysisWizard)wiz).getAnalysisType() == 0)
            review = new LWCheckbox("Reveiw Dependencies?", true);
        else if(((VtzyAnalysisWizard)wiz).getAnalysisType() == 1)
            review = new LWCheckbox("Reveiw Grants?", true);
        review.addItemListener(this);

        Container reviewGr = new EwtContainer();
        reviewGr.setLayout(new GridLayout(1,2));
        reviewGr.add(review);
        reviewGr.add(reviewMeter);

        TabPanel dependTP = new TabPanel();
        Container scStackCont = new EwtContainer();
        scStackCont.setLayout( new BorderLayout());
        scStackCont.add(new ScrollBox(reviewInfo, 2, 0), BorderLayout.CENTER);

        dependTP.addPage(((VtzyAnalysisWizard)wiz).getAnalysisTypeName() + " " + 
                        "Analysis", scStackCont);
        analysisWizBottom.add(dependTP, BorderLayout.CENTER);
        analysisWizBottom.add(reviewGr, BorderLayout.SOUTH);

        wizardLayout(analysisWizTop, analysisWizBottom);
    }

    public void itemStateChanged(ItemEvent event)
    {
        // The checkbox state drives pages 1 and 2 together, showing or hiding both.
        if(review.getState() == true)
        {
            wiz.getPage(1).setVisible(true);
            wiz.getPage(2).setVisible(true);
        }
        else
        {
            wiz.getPage(1).setVisible(false);
            wiz.getPage(2).setVisible(false);
        }
    }

    public void onDeselection()
    {
        // Stopping the watcher too keeps it from calling setCanAdvance(true) after the page is
        // left.
        if(enableThread != null)
            enableThread.stop();
        if (dThread != null)
            dThread.stop();
        if (gThread != null)
            gThread.stop();
    }

    public void onSelection() throws VtzException
    {
        super.onSelection();

        if(wiz.wzd != null)
        {
            ((BufferedDialog) wiz.wzd).setTitle("Analysis" + VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
            ((VtzyAnalysisWizard)wiz).getAnalysisTypeName() + " Analysis" +
            VtzBaseWizard.getMessageBundle().getMessage("0006", false) +
            1 + VtzBaseWizard.getMessageBundle().getMessage("0008", false) +
            4);
        }

        if(doTest)
        {

            // A fresh model clears the previous run's progress; the repaint shows it right away.
            BoundedRangeModelImpl reviewRel = new BoundedRangeModelImpl(0, 1, 0);
            reviewMeter.setModel(reviewRel);
            ((Component) reviewMeter).repaint();
            reviewMeter.setEnabled(true);
            review.setState(true);
            review.setEnabled(true);

            // The grant object receives the repository auto-commit session as well; the dependency
            // object receives only the source one.
            if(((VtzyAnalysisWizard)wiz).getAnalysisType() == 0)
                dThread = new VtzgDependAnalysisThread( ((VtzyAnalysisWizard)wiz).getVtozPlan(),
                                                        ((VtzyAnalysisWizard)wiz).getRepSession(),
                                                        ((VtzyAnalysisWizard)wiz).getSourceAutoCommitSession(),
                                                        ((VtzyAnalysisWizard)wiz).getPlanId(),
                                                        reviewInfo, review, reviewMeter);
            else if(((VtzyAnalysisWizard)wiz).getAnalysisType() == 1)
                gThread = new VtzgGrantAnalysisThread(  ((VtzyAnalysisWizard)wiz).getVtozPlan(),
                                                        ((VtzyAnalysisWizard)wiz).getRepSession(),
                                                        ((VtzyAnalysisWizard)wiz).getRepAutoCommitSession(),
                                                        ((VtzyAnalysisWizard)wiz).getSourceAutoCommitSession(),
                                                        ((VtzyAnalysisWizard)wiz).getPlanId(),
                                                        reviewInfo, review, reviewMeter);

            // Started after the analysis object is assigned, so the first threadsDone check
            // already sees it.
            enableThread = new Thread( this, "Disable Finishing of Propopagte Wizard Thread");
            enableThread.start();

            // Returning to the page with Back reuses the earlier results instead of starting
            // another run.
            doTest = false;
        }
        VtzyAnalysisWizard subclass = (VtzyAnalysisWizard)wiz;
        wiz.previousPage = 0;
    }

    // Blocks advancing past this page until the analysis threads have finished.
    public void run()
    {
        setCanAdvance(false);
        // Polls every 100 ms; an interrupt is ignored and polling continues.
        while(!threadsDone())
        {
            try
            {
                Thread.sleep(100);
            }
            catch(InterruptedException e1)
            {
            }
        }
        // Reached only once every set analysis object reports done.
        setCanAdvance(true);
    }

    void setDoTest(boolean test)
    {
        doTest = test;
    }

    private boolean threadsDone()
    {
        // With neither object set the result stays true, so the watcher re-enables advancing at
        // once; e.g. only gThread set and not done gives false.
        boolean doneThreads = true;

        if(dThread != null && gThread != null)
            doneThreads = (gThread.getDone() && dThread.getDone());
        else if(gThread != null)
            doneThreads = gThread.getDone();
        else if(dThread != null)
            doneThreads = dThread.getDone();

        return doneThreads;
    }

    /**
     * Left empty because advancing is controlled through setCanAdvance in run().
     */
    public void wizardValidatePage(WizardEvent e) {}
}
