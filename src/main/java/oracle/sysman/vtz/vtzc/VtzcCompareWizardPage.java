/*
 * Builds and drives the page of a comparison wizard where the user picks one of two modes: a
 * single source that is either a database or a baseline, or a two-sided compare where the left and
 * right sides are each a database or a baseline. Radio-button events write these choices into the
 * shared VtzDiffWizardObject and retitle the wizard. When the page is validated, the current
 * choice is compared with the one cached at the last validation. If it changed, the diff object is
 * cleared and the wizard's page set is swapped and enabled to match. saveDiffObject and saveWizard
 * must run before addControls, because building the controls writes to the diff object and later
 * events call the wizard.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzDiffWizardObject;

public class VtzcCompareWizardPage extends VtzBaseWizardPage implements ItemListener, WizardValidateListener {

    /**
     * Shared selection state, injected through saveDiffObject; every handler on this page reads or
     * writes it.
     */
    public VtzDiffWizardObject pageDiffObject = null;
    public VtzcDiffWiz diffwiz = null;
    private String title = "";
    /**
     * Selections cached at the last validation, as returned by the diff object's int getters. -1
     * means nothing is cached, so the next validation in that mode rebuilds the pages unless the
     * getter itself returns -1.
     */
    private int m_dbSelected = -1;
    private int m_leftDbSelected = -1;
    private int m_rightDbSelected = -1;

    /**
     * The third argument is not used; the title is kept so addControls can draw it above the page
     * image.
     */
    public VtzcCompareWizardPage(EwtContainer container, String pageTitle, String s, VtzBaseWizard wizard)
            throws MalformedURLException {
        super(container, pageTitle, wizard);
        title = pageTitle;
    }

    public void InitializeDatabaseSelection() {
        cleanDiffObject();

        // Removes the two-sided pages before adding the single-source ones, so pages from both
        // modes are never registered at once.
        diffwiz.removeDbDbRelatedDefWizardPages();
        diffwiz.addSingleDatabaseRelatedWizardPages();

    }

    /**
     * Mirror of InitializeDatabaseSelection: clears the diff object, then swaps the single-source
     * pages for the two-sided ones.
     */
    public void InitializeDbDbSelection() {
        cleanDiffObject();
        diffwiz.removeSingleDatabaseRelatedDefWizardPages();
        diffwiz.addDbDbRelatedWizardPages();

    }

    /**
     * Registers this page as its own validate listener, so wizardValidatePage runs when the user
     * leaves the page.
     */
    public void addControls()
    {
    addWizardValidateListener(this);
    EwtContainer titlePanel = null;
    // With no wizard, no title panel is built and null is passed to wizardLayout, so the page
    // shows only its data controls.
    if(wiz != null)
    {
        Image image = wiz.getImageBundle().getImage("1703");
        wiz.globalTracker.addImage(image, 0);
        ImageCanvas imageCanvas = new ImageCanvas(image);
        titlePanel = new EwtContainer();
        titlePanel.setLayout(new BorderLayout());
        MultiLineLabel titleLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
        titleLabel.setAlignment(3);
        titleLabel.setFont(new Font("Times", 1, 16));
        titlePanel.add(titleLabel, "North");
        titlePanel.add(imageCanvas);
    }
    ewtp = new EwtContainer();
    info = addDataControls();
    wizardLayout(titlePanel, info);
}

/**
 * Lays out three stacked sections: the database-or-baseline choice at the top, the
 * database-to-database choice in the middle, and the left/right source boxes at the bottom.
 */
public EwtContainer addDataControls(){
EwtContainer panel = new EwtContainer();
panel.setLayout(new BorderLayout());
EwtContainer northPanel = new EwtContainer();
northPanel.setLayout(new BorderLayout());
panel.add(northPanel, "North");

// row holding the left and right source group boxes
EwtContainer sourcePanel = new EwtContainer();
// Four columns, with empty containers in the first and last cells, so the left and right group
// boxes sit in the middle two.
sourcePanel.setLayout(new GridLayout(1, 4));

// database-to-database compare choice
EwtContainer dbDbPanel = new EwtContainer();
// Three rows: a spacer, the mode radio button, and its description label.
dbDbPanel.setLayout(new GridLayout(3, 1));

// database-or-baseline compare choice
EwtContainer dbOrBlPanel = new EwtContainer();
dbOrBlPanel.setLayout(new BorderLayout());
northPanel.add(dbOrBlPanel, "North");
northPanel.add(dbDbPanel, "Center");
northPanel.add(sourcePanel, "South");
sourcePanel.add(new EwtContainer());
// left source group box
EwtContainer leftPanel = new EwtContainer();
leftPanel.setLayout(new GridLayout(2, 1));
leftPanel.setBorderPainter(UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage("7031", false)));
// The left and right sides each have their own group, so each side holds its own
// database-or-baseline choice independently of the other.
compareLeftGroup = new LWCheckboxGroup();
compareDatabaseLeftRadioButton = 
        new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7033", false), 
                         compareLeftGroup, false);
compareDatabaseLeftRadioButton.addItemListener(this);
leftPanel.add(compareDatabaseLeftRadioButton);
compareBaselineLeftRadioButton = 
        new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7034", false), 
                         compareLeftGroup, false);
compareBaselineLeftRadioButton.addItemListener(this);
leftPanel.add(compareBaselineLeftRadioButton);
sourcePanel.add(leftPanel);
// right source group box
EwtContainer rightPanel = new EwtContainer();
rightPanel.setLayout(new GridLayout(2, 1));
rightPanel.setBorderPainter(UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage("7032", false)));
compareRightGroup = new LWCheckboxGroup();
compareDatabaseRightRadioButton = 
        new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7033", false), 
                         compareRightGroup, false);
compareDatabaseRightRadioButton.addItemListener(this);
rightPanel.add(compareDatabaseRightRadioButton);
compareBaselineRightRadioButton = 
        new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7034", false), 
                         compareRightGroup, false);
compareBaselineRightRadioButton.addItemListener(this);
rightPanel.add(compareBaselineRightRadioButton);
sourcePanel.add(rightPanel);

sourcePanel.add(new EwtContainer());

// spacer
dbDbPanel.add(new EwtContainer());
// compareGroup holds both top-level mode buttons (dbDbCompareRadioButton and dbOrBlRadioButton),
// which makes the two modes mutually exclusive.
compareGroup = new LWCheckboxGroup();
dbDbCompareRadioButton = 
        new oracle.ewt.lwAWT.LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7027", 
                                                                                           false), 
                         compareGroup, false);
dbDbCompareRadioButton.addItemListener(this);

dbDbPanel.add(dbDbCompareRadioButton);
MultiLineLabel dbDbLabel = 
    new MultiLineLabel(VtzBaseWizard.getMessageBundle().getMessage("7028", 
                                                                             false));
dbDbLabel.setAlignment(1);
dbDbPanel.add(dbDbLabel);
dbOrBlPanel.add(new EwtContainer(), "Center");
EwtContainer dbOrBlChoicePanel = new EwtContainer();
dbOrBlChoicePanel.setLayout(new BorderLayout());
dbOrBlPanel.add(dbOrBlChoicePanel, "North");

EwtContainer dbOrBlButtonsPanel = new EwtContainer();
dbOrBlButtonsPanel.setLayout(new GridLayout(1, 4));
MultiLineLabel dbOrBlLabel = 
    new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("7025", 
                                                                                                        false));
dbOrBlLabel.setAlignment(1);
dbOrBlChoicePanel.add(dbOrBlLabel, "North");
// Created selected, so the page opens in single-source mode; dbRadioButton below is likewise
// preselected within that mode.
dbOrBlRadioButton = 
        new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7026", false), 
                         compareGroup, true);
dbOrBlRadioButton.addItemListener(this);
dbOrBlChoicePanel.add(dbOrBlRadioButton, "Center");

dbOrBlButtonsPanel.add(new EwtContainer());
dbOrBlGroup = new LWCheckboxGroup();
dbRadioButton = 
        new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7033", false), 
                         dbOrBlGroup, true);
dbRadioButton.addItemListener(this);
dbOrBlButtonsPanel.add(dbRadioButton);

blRadioButton = 
        new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7034", false), 
                         dbOrBlGroup, false);
blRadioButton.addItemListener(this);
dbOrBlButtonsPanel.add(blRadioButton);
dbOrBlButtonsPanel.add(new EwtContainer());
dbOrBlChoicePanel.add(dbOrBlButtonsPanel, "South");
// hidden checkboxes used to clear the selection of each group
dummyLeft = new LWCheckbox("dummy", compareLeftGroup, false);
// Selecting a hidden member of a group turns off its visible members, which is how
// itemStateChanged clears a group's selection without the user seeing a checked dummy.
dummyLeft.setVisible(false);
panel.add(dummyLeft);
dummy = new LWCheckbox("dummy1", dbOrBlGroup, false);
dummy.setVisible(false);
panel.add(dummy);
dummyRight = new LWCheckbox("dummy2", compareRightGroup, false);
dummyRight.setVisible(false);
panel.add(dummyRight);
// Sets the flags to match the initial selection (single-source mode, database chosen), since the
// buttons were created checked without firing item events through this listener.
pageDiffObject.setDbOrBlGroupSelected(true);
pageDiffObject.setDbSelected(true);
// Starts with the left/right buttons disabled and the database/baseline pair enabled, matching
// single-source mode.
setButtonsState(false);
return panel;
}

/**
 * Resets everything the later pages fill in: schema map and vector, left/right database names and
 * their old values, baseline users and ids (set to empty strings), and the limit-compare flag.
 */
private void cleanDiffObject() {
    pageDiffObject.cleanSchemaMap();
    pageDiffObject.cleanSchemaVector();

    pageDiffObject.setLeftDatabaseName("");
    pageDiffObject.setRightDatabaseName("");

    pageDiffObject.setLeftBaselineUser("");
    pageDiffObject.setRightBaselineUser("");

    pageDiffObject.setOldLeftDatabaseName("");
    pageDiffObject.setOldRightDatabaseName("");

    pageDiffObject.setLimitCompare(false);
    pageDiffObject.setLeftBaselineId("");
    pageDiffObject.setRightBaselineId("");

    // The schema-match flag is cleared on the wizard, and the schema-map page, if it exists, has
    // its no-match button selected so that page shows the same cleared state.
    diffwiz.setSchemaMatchFlag(false);

    if (diffwiz.getSchemaMapQPage() != null)
        diffwiz.getSchemaMapQPage().getNoSchemaMatchRadioButton().setState(true);

}

    //radio button( compare db with db / compare database/baseline)
    public void itemStateChanged(ItemEvent e) {
        // Switching to single-source mode clears both side groups through their hidden dummies,
        // disables them, and reselects database. The flags are then set directly to match those
        // buttons.
        if (e.getSource() == dbOrBlRadioButton)//database or baseline radio button
        {
            // Left and right are cleared so that no side selection from the two-sided mode stays
            // checked.
            dummyLeft.setState(true);
            dummyRight.setState(true);
            setButtonsState(false);
            dbRadioButton.setState(true);
            pageDiffObject.setDbOrBlGroupSelected(true);
            pageDiffObject.resetMultiSourceFlags();
            // The title is the same message sequence in both modes followed by the literal 1 and a
            // trailing number; only that last number differs, 8 here and 11 in the two-sided
            // branch.
            diffwiz.
            setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0007", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("7029", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 
                        1 + VtzBaseWizard.getMessageBundle().getMessage("0008", 
                                                                               false) + 
                        8);
            pageDiffObject.setDbSelected(true);
            pageDiffObject.setCompareDatabaseLeftSelected(false);
            pageDiffObject.setCompareDatabaseRightSelected(false);

        } else if (e.getSource() == dbDbCompareRadioButton) {

            // Switching to two-sided mode clears the single-source group, enables the side
            // buttons, and defaults both sides to database. The matching flags are set right
            // after, so validation sees database/database.
            dummy.setState(true);
            setButtonsState(true);
            pageDiffObject.setDbOrBlGroupSelected(false);
            pageDiffObject.resetSingleSourceFlags();
            compareDatabaseLeftRadioButton.setState(true);
            compareDatabaseRightRadioButton.setState(true);
            diffwiz.
            setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0007", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("7029", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 
                        1 + VtzBaseWizard.getMessageBundle().getMessage("0008", 
                                                                               false) + 
                        11);
            pageDiffObject.setCompareDatabaseLeftSelected(true);
            pageDiffObject.setCompareDatabaseRightSelected(true);
            pageDiffObject.setDbSelected(false);           
        } else if (e.getSource() == dbRadioButton) {
            // The remaining branches only record a sub-choice. Page sets are not changed until
            // wizardValidatePage runs.
            pageDiffObject.setDbSelected(true);
        } else if (e.getSource() == blRadioButton) {
            pageDiffObject.setDbSelected(false);
        } else if (e.getSource() == compareDatabaseLeftRadioButton) {
           pageDiffObject.setCompareDatabaseLeftSelected(true);
        } else if (e.getSource() == compareBaselineLeftRadioButton) {
           pageDiffObject.setCompareDatabaseLeftSelected(false);
        } else if (e.getSource() == compareBaselineRightRadioButton) {
           pageDiffObject.setCompareDatabaseRightSelected(false);
            
        } else if (e.getSource() == compareDatabaseRightRadioButton) {
            pageDiffObject.setCompareDatabaseRightSelected(true);
           
        }
    }

    //default loading
    public void loadDefaultInitialFields() {
        //check the radio button and set the dialog title accordingly
        if ((dbOrBlRadioButton.getState() == true)) {
            // Restores the title for whichever mode button is checked, using the same strings that
            // itemStateChanged sets, so the title agrees with the current mode when the page is
            // loaded again.
            diffwiz.
            setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0007", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("7029", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 
                        1 + VtzBaseWizard.getMessageBundle().getMessage("0008", 
                                                                               false) + 
                        8);
        } else {
        diffwiz.
            setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0007", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("7029", false) + 
                        VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 
                        1 + VtzBaseWizard.getMessageBundle().getMessage("0008", 
                                                                               false) + 
                        11);
        }
    }

/**
 * Points the parent's help at this page's topic; the cast requires the parent to be an
 * LWComponent.
 */
public void onShow() {
    ((LWComponent) getParent()).setHelpBook("master");
    ((LWComponent) getParent()).setHelpTopic("vtzCompare_What_page_Compare_Database_Objects");
}

/**
 * Must be called before addControls, because addDataControls writes to this object.
 */
public void saveDiffObject(VtzDiffWizardObject diffObject){
pageDiffObject = diffObject;
}

/**
 * Must be called before any item event or validation, since both call into this wizard.
 */
public void saveWizard(VtzcDiffWiz wizard){
diffwiz = wizard;
}

/**
 * The side buttons and the database/baseline pair are always set to opposite states, so only the
 * current mode's sub-choices can be clicked. true enables the four side buttons and disables the
 * pair.
 */
public void setButtonsState(boolean enabled){
compareDatabaseLeftRadioButton.setEnabled(enabled);
compareBaselineRightRadioButton.setEnabled(enabled);
compareDatabaseRightRadioButton.setEnabled(enabled);
compareBaselineLeftRadioButton.setEnabled(enabled);
dbRadioButton.setEnabled(!enabled);
blRadioButton.setEnabled(!enabled);
}

/**
 * Puts buttons and flags into one mode in a single call. With true the page is in single-source
 * mode with database chosen and both side flags false. With false it is in two-sided mode with
 * both sides set to database.
 */
public void setDefaultRadioButton(boolean singleSource){
pageDiffObject.setDbOrBlGroupSelected(singleSource);
pageDiffObject.setDbSelected(singleSource);
pageDiffObject.resetSingleSourceFlags();
pageDiffObject.setCompareDatabaseLeftSelected(!singleSource);
pageDiffObject.setCompareDatabaseRightSelected(!singleSource);
dbOrBlRadioButton.setState(singleSource);
dbDbCompareRadioButton.setState(!singleSource);
dbRadioButton.setState(singleSource);
compareDatabaseLeftRadioButton.setState(!singleSource);
compareDatabaseRightRadioButton.setState(!singleSource);
setButtonsState(!singleSource);
}

    /**
     * Rebuilds the wizard's pages only when the selection differs from the one cached at the last
     * validation. Going back and pressing Next again with nothing changed keeps the pages and the
     * data already entered in the diff object.
     */
    public void wizardValidatePage(WizardEvent event) {
        if (pageDiffObject.getDbOrBlGroupSelected()) {
            // Example: database chosen, validated once, so the cache holds that value; revisiting
            // without change returns here, while switching to baseline rebuilds and enables the
            // baseline pages.
            if (m_dbSelected == pageDiffObject.getIntDbSelected())
                return;

            InitializeDatabaseSelection();
            if (pageDiffObject.getDbSelected())
                diffwiz.enableDatabasePages();
            else
                diffwiz.enableBaselinePages();


            m_dbSelected = pageDiffObject.getIntDbSelected();
            // Invalidating the other mode's cache forces a rebuild if the user later switches back
            // to the two-sided mode, even with the same left/right choice as before.
            m_leftDbSelected = -1;
            m_rightDbSelected = -1;

        }

        else {
            // Both sides must match the cache to skip the rebuild; changing either side alone,
            // such as the right side from database to baseline, triggers InitializeDbDbSelection.
            if ((m_leftDbSelected == pageDiffObject.getIntCompareDatabaseLeftSelected()) &&
                (m_rightDbSelected ==
                 pageDiffObject.getIntCompareDatabaseRightSelected()))
                return;

            InitializeDbDbSelection();
            // The four side combinations map to four page sets; for example, left database with
            // right baseline enables the database-baseline pages.
            if (pageDiffObject.getCompareDatabaseLeftSelected()) {
                if (pageDiffObject.getCompareDatabaseRightSelected())
                    diffwiz.enableDbDbPages();
                else
                    diffwiz.enableDbBlPages();
            }

            else if (!pageDiffObject.getCompareDatabaseLeftSelected()) {
                if (pageDiffObject.getCompareDatabaseRightSelected())
                    diffwiz.enableBlDbPages();
                else
                    diffwiz.enableBlBlPages();
            }

            m_leftDbSelected = pageDiffObject.getIntCompareDatabaseLeftSelected();
            m_rightDbSelected = pageDiffObject.getIntCompareDatabaseRightSelected();
            // Cleared for the same reason as the side caches in the single-source branch:
            // returning to single-source mode always rebuilds.
            m_dbSelected = -1;
        }

    }
    /**
     * Hidden members of the single-source, left and right groups, selected only to clear those
     * groups' visible choices.
     */
    LWCheckbox dummy;
    LWCheckbox dummyLeft;
    LWCheckbox dummyRight;
    LWCheckboxGroup compareGroup;
    LWCheckboxGroup dbOrBlGroup;
    LWCheckboxGroup compareRightGroup;
    LWCheckboxGroup compareLeftGroup;
    LWLabel comparelabel;
    LWLabel compareLeftlabel;
    LWLabel compareRightlabel;
    LWCheckbox compareDatabaseLeftRadioButton;
    LWCheckbox compareBaselineRightRadioButton;
    LWCheckbox compareDatabaseRightRadioButton;
    LWCheckbox compareBaselineLeftRadioButton;
    LWCheckbox dbOrBlRadioButton;
    LWCheckbox dbDbCompareRadioButton;
    LWCheckbox dbRadioButton;
    LWCheckbox blRadioButton;
    protected EwtContainer ewtp;
    protected EwtContainer info;
}
