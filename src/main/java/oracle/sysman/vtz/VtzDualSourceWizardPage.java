package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;

/**
 * Wizard page holding two side-by-side source lists, left and right, so two points can be picked
 * for a comparison.
 */
public class VtzDualSourceWizardPage extends VtzBaseWizardPage
        implements ItemListener, WizardValidateListener {


    private String m_title = null;

    /**
     * Side indexes for left and right; nothing in this class reads them.
     */
    private static final int LHS = 0;
    private static final int RHS = 1;

    protected EwtContainer leftDatabasePanel;
    protected EwtContainer rightDatabasePanel;
    protected LWDataSourceList ldbnamesListBox;
    protected LWDataSourceList rdbnamesListBox;
    protected LWChoice lblOwnersChoice;
    protected LWChoice rblOwnersChoice;
    protected EwtContainer ewtp;
    protected MultiLineLabel m_introLabel;


    protected LWChoice m_lversionChoice;
    protected LWChoice m_rversionChoice;

    /**
     * The imgfile argument is not stored; the page image always comes from loadPageImage().
     */
    public VtzDualSourceWizardPage(EwtContainer wizpan,
                                   String title,
                                   String imgfile,
                                   VtzBaseWizard wizh)
    {
        super(wizpan, title, wizh);
        m_title = title;
    }

    // Returns a component that displays the list of versions and allows for
    // them to be selected.
    public EwtContainer addBLControl(boolean isLeftPanel)
    {

        // Labels
        LWLabel clabel;
        LWLabel dlabel;
        // Container
        Container cSelect;
        // Layouts
        GridBagLayout l1 = new GridBagLayout();
        GridBagConstraints g1 = new GridBagConstraints();

        // Every later constraint set here inherits these insets and the NORTHWEST anchor.
        g1.insets = new Insets(2, 2, 2, 2);
        g1.anchor = GridBagConstraints.NORTHWEST;

        EwtContainer pan1 = new EwtContainer();
        pan1.setLayout(new GridLayout(1, 1));

        EwtContainer lR = new EwtContainer();

        // First specify the layout manager that we want
        lR.setLayout(l1);

        // Initialize the baseline and new version labels and specify
        // its constraints.
        dlabel = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("7070", false),
                             1);

        g1.fill = GridBagConstraints.NONE;
        g1.weightx = 0.0;
        g1.gridwidth = 1;
        g1.ipadx = 10;
        g1.ipady = 7;

        l1.setConstraints(dlabel, g1);

        lR.add(dlabel);
        g1.gridwidth = 1;

        // The constraints object is shared and mutated, so each component's fields must be set
        // before setConstraints and reset after it; setConstraints copies the values at call time.
        LWChoice lblOwnersChoice = new LWChoice();
        // REMAINDER ends the row, so the choice sits to the right of its label and the list starts
        // a new row.
        g1.gridwidth = GridBagConstraints.REMAINDER;
        g1.fill = GridBagConstraints.HORIZONTAL;
        g1.weightx = 1.0;

        l1.setConstraints(lblOwnersChoice, g1);
        g1.gridwidth = 1;
        g1.fill = GridBagConstraints.NONE;
        g1.weightx = 0.0;

        lblOwnersChoice.addItemListener(this);
        lR.add(lblOwnersChoice);
        dlabel.setLabelFor(lblOwnersChoice);

        LWDataSourceList ldbnamesListBox = new LWDataSourceList(new ArrayOneDDataSource(null));
        ldbnamesListBox.setBackground(java.awt.Color.white);
        ldbnamesListBox.addItemListener(this);
        g1.gridwidth = GridBagConstraints.REMAINDER;
        g1.fill = GridBagConstraints.BOTH;
        // weighty 1.0 makes the name list take all spare vertical space; it is cleared again
        // before the version row.
        g1.weighty = 1.0;

        l1.setConstraints(ldbnamesListBox, g1);
        lR.add(ldbnamesListBox);

        clabel = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("10055", false));
        g1.fill = GridBagConstraints.NONE;
        g1.weightx = 0.0;
        g1.weighty = 0.0;
        g1.gridwidth = 1;
        // gridheight 0 is GridBagConstraints.RELATIVE, which makes this label the next-to-last in
        // its column.
        g1.gridheight = 0;
        g1.ipadx = 10;
        g1.ipady = 7;

        l1.setConstraints(clabel, g1);
        g1.gridwidth = 1;
        lR.add(clabel);

        LWChoice lversionChoice = new LWChoice();
        g1.gridwidth = GridBagConstraints.REMAINDER;
        g1.fill = GridBagConstraints.NONE;
        g1.weightx = 1.0;

        l1.setConstraints(lversionChoice, g1);
        g1.gridwidth = 1;
        g1.fill = GridBagConstraints.NONE;
        g1.weightx = 0.0;

        lversionChoice.addItemListener(this);
        lR.add(lversionChoice);

        pan1.add(lR);

        clabel.setLabelFor(lversionChoice);

        // Only here do the built controls reach the fields used by setFocus and addDataControls.
        if (isLeftPanel)
        {
            this.lblOwnersChoice = lblOwnersChoice;
            this.ldbnamesListBox = ldbnamesListBox;
            this.m_lversionChoice = lversionChoice;
        }
        else
        {
            this.rblOwnersChoice = lblOwnersChoice;
            this.rdbnamesListBox = ldbnamesListBox;
            this.m_rversionChoice = lversionChoice;
        }

        return (pan1);
    } // End of method addBLControl

    // --------------------------------------------------------------------------
    // Method for adding controls to the page and placing them on a panel.
    // The layout consists of an optional title/image panel and a data panel
    // holding the two database lists.
    // --------------------------------------------------------------------------
    public void addControls()
    {
        // Registers itself so wizardValidatePage is called when the page is validated.
        this.addWizardValidateListener(this);
        // panel containing an image and some text.
        EwtContainer top = null;

        // only build the image panel when a wizard is present
        if (super.wiz != null)
        {
            Image icon = loadPageImage();
            // add an observer to listen to the icon
            super.wiz.globalTracker.addImage(icon, 1);
            ImageCanvas ic = new ImageCanvas(icon);
            top = new EwtContainer();
            top.setLayout(new BorderLayout());

            MultiLineLabel ml =
                    new MultiLineLabel(WordWrapper.getTextWrapper(), this.m_title);
            ml.setAlignment(3);
            ml.setFont(new Font("Times", Font.BOLD, 16));
            top.add(ml, "North");

            top.add(ic);
        }

        ewtp = new EwtContainer();
        // The fresh container above is needed because addDataControls lays out into ewtp before
        // returning it; removing it would make addDataControls use a null or old ewtp.
        ewtp = addDataControls();

        // now layout the icon and the data controls on the wizard page
        wizardLayout(top, ewtp);
    }

    /**
     * Overridable hook that fills both side panels; the default gives each side a plain list with
     * no owner choice.
     */
    protected void addCurrentPanels() {

        leftDatabasePanel = addDBControl(true);
        rightDatabasePanel = addDBControl(false);
    }


    // Generates a panel with a list box and registers with the correct listener
    public EwtContainer addDBControl(boolean isLeftPanel)
    {
        EwtContainer pan = new EwtContainer();
        pan.setLayout(new GridLayout(1, 1));

        LWDataSourceList nl = new LWDataSourceList(new ArrayOneDDataSource(null));
        nl.setBackground(java.awt.Color.white);
        nl.addItemListener(this);
        pan.add(nl);

        // Owner choice is set to null here, so code reading lblOwnersChoice or rblOwnersChoice
        // must allow null after this runs.
        if (isLeftPanel)
        {
            this.ldbnamesListBox = nl;
            this.lblOwnersChoice = null;
        }
        else
        {
            this.rdbnamesListBox = nl;
            this.rblOwnersChoice = null;
        }

        return (pan);
    } // End of addDBControl

    // Creates the various components required to pick two difference points for a
    // comparison, including the owners choices and the list of difference types.
    public EwtContainer addDataControls()
    {

        // design the panel for grabbing the names of the database and
        // owners of the databases
        GridBagLayout l1 = new GridBagLayout();
        GridBagConstraints g1 = new GridBagConstraints();

        m_introLabel = new MultiLineLabel
                           (WordWrapper.getTextWrapper(),
                            VtzBaseWizard.getMessageBundle().getMessage("7035", false));
        m_introLabel.setAlignment(1);
        // Uses ewtp as it is on entry, so ewtp must already be a container before this is called.
        ewtp.setLayout(l1);
        ewtp.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));

        if (super.wiz != null)
        {
            ewtp.setSize(570, 570);
        }

        g1.anchor = GridBagConstraints.NORTHWEST;
        g1.fill = GridBagConstraints.HORIZONTAL;
        g1.gridwidth = 2;
        g1.gridx = 0;
        g1.gridy = 0;
        g1.weighty = 1.0;
        g1.weightx = 2.0;
        l1.setConstraints(m_introLabel, g1);
        g1.gridwidth = 1;
        ewtp.add(m_introLabel);

        Container bl = new EwtContainer();
        bl.setLayout(new GridLayout(1, 2));

        // The large weighty next to the intro label's 1.0 gives nearly all extra height to the two
        // lists.
        g1.weighty = 100.0;
        g1.weightx = 1.0;
        g1.gridwidth = 1;
        g1.anchor = GridBagConstraints.NORTHWEST;
        g1.fill = GridBagConstraints.BOTH;

        // These defaults are replaced when addCurrentPanels runs. With the default addDBControl
        // the owner choices end up null and only the lists remain.
        this.lblOwnersChoice = new LWChoice();
        this.rblOwnersChoice = new LWChoice();
        this.ldbnamesListBox = new LWDataSourceList(new ArrayOneDDataSource(null));
        this.rdbnamesListBox = new LWDataSourceList(new ArrayOneDDataSource(null));

        leftDatabasePanel = new EwtContainer();
        rightDatabasePanel = new EwtContainer();

        // Must run before the panels are added to bl, because it replaces leftDatabasePanel and
        // rightDatabasePanel.
        addCurrentPanels();

        bl.add(leftDatabasePanel);
        bl.add(rightDatabasePanel);

        g1.gridx = 0;
        g1.gridy = 1;
        l1.setConstraints(bl, g1);
        ewtp.add(bl);

        // Uses whichever lists addCurrentPanels left in the fields, so an override must still set
        // both lists.
        ldbnamesListBox.getAccessibleContext().setAccessibleName
            (VtzBaseWizard.getMessageBundle().getMessage("7036", false));
        rdbnamesListBox.getAccessibleContext().setAccessibleName
            (VtzBaseWizard.getMessageBundle().getMessage("7037", false));

        return (ewtp);
    } // End of method addDataControls

    public void forceLayout()
    {
    } // End of method forceLayout

    public void itemStateChanged(ItemEvent ie)
    {
    } // End of method itemStateChanged

    protected Image loadPageImage() {
        // Needs a wizard; the caller calls this only when wiz is not null.
        return(super.wiz.getImageBundle().getImage("1402"));
    }

    public void setFocus()
    {
        // Throws if the left list was never built.
        ldbnamesListBox.requestFocus();
    }

    public void wizardValidatePage(WizardEvent e)
    {

    } // End of method wizardValidatePage

} // End of class VtzDualSourceWizardPage
