/*
 * Builds the property-sheet page for an exemplar's copy-data options and converts the user's
 * choices into one predicate string stored on the exemplar. onCreatePage lays out the controls
 * once. initializePage then sets which controls are visible and enabled, and decodes the stored
 * predicate back into a selected choice. The item, spin-box and focus handlers write the predicate
 * back as the user edits. The four encodings are "1=1" for all rows, "1=0" for an empty filter,
 * "~N% of rows with 1=1" for a percentage, and any other text as a filter. m_obj is shared by
 * every handler, so setObject must run before any of them fires.
 */
package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzTypeConstants;
import oracle.sysman.vtz.vtzg.VtzgPropagateWizard;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own listener for the checkboxes, the percent spin box and focus on the filter text,
 * and tells the event sources apart by comparing getSource() with its fields.
 */
public class VtozExemplarGenPage extends VtozPropaguleGenPage implements
        java.awt.event.ItemListener, SpinBoxListener, java.awt.event.FocusListener
{
    /**
     * A multi-line label that sets its wrap width from its parent's current width every time its
     * size is queried, so the wrapped text follows the parent as it resizes.
     */
    public static class ConstrainedMLLabel extends MultiLineLabel {
        public ConstrainedMLLabel() {
            super();
        }

        public ConstrainedMLLabel(String label) {
            super(label);
        }

        public ConstrainedMLLabel(TextWrapper textWrapper,
                String paragraphs) {
            super(textWrapper, paragraphs);
        }

        /**
         * Usable width is the parent width minus the parent insets, minus this label's own left
         * and right constraint insets when a GridBagLayout is in use. For example, width 400 with
         * parent insets 5/5 and constraint insets 35/20 gives a wrap width of 335.
         */
        private void _lockWrapping() {
            Container parent = this.getParent();

            if (parent != null) {
                Insets threshold = parent.getInsets();

                // GridBagLayout.getConstraints returns a copy, so reading its insets here leaves
                // the layout unchanged.
                if (parent.getLayout() instanceof GridBagLayout) {
                    GridBagConstraints cons = ((GridBagLayout) parent
                            .getLayout()).getConstraints(this);

                    threshold.left += cons.insets.left;
                    threshold.right += cons.insets.right;
                }

                int width = parent.getSize().width
                        - (threshold.left + threshold.right);

                // A width of zero or less, such as a parent that has not yet been sized, locks
                // wrapping rather than setting a meaningless wrap width.
                if (width > 0) {
                    this.setWrappingLocked(false);
                    this.setWrapWidth(width);
                } else
                    this.setWrappingLocked(true);
            }
        }

        /**
         * Recomputes the wrap width before delegating, so the minimum and preferred sizes reflect
         * the parent's width at the moment they are asked for.
         */
        public java.awt.Dimension getMinimumSize() {
            _lockWrapping();
            return super.getMinimumSize();
        }

        public java.awt.Dimension getPreferredSize() {
            _lockWrapping();
            return super.getPreferredSize();
        }
    }

    /**
     * Shares the message bundle of VtozPropertySheet, so every label and message key on this page
     * is resolved from the same source.
     */
    private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

    private LWCheckbox m_copyData;

    private LWCheckbox m_copyAll;

    private LWCheckbox m_copyPercent;

    private LWCheckbox m_copyFilter;

    /**
     * Groups m_copyAll, m_copyPercent and m_copyFilter so that exactly one of them is selected at
     * a time.
     */
    private LWCheckboxGroup copyChoices;

    private NumericSpinBox m_copyPercentBox;

    private LWTextArea m_filter;

    private String m_sqText;

    /**
     * Scrolling wrapper around m_filter; the code enables and disables it together with its
     * content.
     */
    private ScrollBox m_sB;

    /**
     * Outer BorderLayout panel that holds the copy-data group box; initializePage shows it only
     * when isEBS is true.
     */
    private EwtContainer m_copyDataPanel;

    /**
     * Exemplar narrowed in setObject; the event handlers read the predicate from it and write the
     * predicate to it.
     */
    private VbozExemplar m_obj;

    /**
     * Passes the object and a title taken from the bundle to the parent page.
     */
    public VtozExemplarGenPage(VbozExemplar obj) {
        super(obj, m_vtozMsgBundle.getMessage("2", false));
    }

    /**
     * Shows a plan-level notice: an icon in column 0 with no weight, and word-wrapped text in
     * column 1 that takes all the extra space. It also disables m_copyData so the user cannot
     * override the plan.
     */
    private void createInfoPanel(String infoText) {
        LWComponent infoPanel = new MultiLineLabel(
                WordWrapper.getTextWrapper(), infoText);

        infoPanel.setAlignment(1);

        ImageBundle vtoiImageBundle = new ImageBundle("Vtoi");

        Image infoIcon = vtoiImageBundle.getImage("1008");

        ImageCanvas infoIconCanvas = new ImageCanvas(infoIcon);

        EwtContainer p1 = new EwtContainer();

        GridBagLayout gbL = new GridBagLayout();

        GridBagConstraints gbC = new GridBagConstraints();

        p1.setLayout(gbL);

        gbC.gridx = 0;
        gbC.gridy = 0;
        gbC.weighty = 0;
        gbC.weightx = 0;
        gbC.anchor = GridBagConstraints.NORTHWEST;
        gbC.fill = GridBagConstraints.BOTH;
        gbC.insets = new Insets(30, 10, 0, 0);
        gbL.setConstraints(infoIconCanvas, gbC);
        p1.add(infoIconCanvas);

        gbC.gridx = 1;
        gbC.gridy = 0;
        gbC.weighty = 1;
        gbC.weightx = 1;
        gbC.anchor = GridBagConstraints.NORTHWEST;
        gbC.fill = GridBagConstraints.BOTH;
        gbC.insets = new Insets(30, 5, 0, 20);
        gbL.setConstraints(infoPanel, gbC);
        p1.add(infoPanel);

        ((LWComponent) m_copyData).setEnabled(false);

        // Uses m_copyData again as the group-box title, placing the notice under that checkbox at
        // the top of m_copyDataPanel.
        GroupBoxContainer groupContainer = new GroupBoxContainer(
                m_copyData, p1);

        ((Container)m_copyDataPanel).add(groupContainer, BorderLayout.NORTH);

    }

    /**
     * Reads the digits between the leading "~" and the first "%". For example, "~30% of rows with
     * 1=1" gives "30" and returns 30. With no "%" in the string, substring throws, and non-numeric
     * digits throw NumberFormatException.
     */
    private int extractPercentFromPredicate(String pred) {
        int value = new Integer(pred.substring(1, pred.indexOf("%")))
                .intValue();

        // Zero or a negative value falls back to 50, which is the spin box's starting value.
        if (value > 0)
            return value;
        else
            return 50;
    }

    public void focusGained(java.awt.event.FocusEvent event) {

    }

    /**
     * Saves the filter text when the text area loses focus. The spin box also reports to this
     * listener, but it is ignored here because only m_filter is checked.
     */
    public void focusLost(java.awt.event.FocusEvent event) {
        if (event.getSource() == m_filter) {
            // An empty filter is stored as "1=0", which initializePage later decodes back to the
            // filter choice with empty text.
            if (m_filter.getText().equals("")) {
                m_obj.setUserPredicate("1=0");
                this.setModified(true);
            } else {
                m_obj.setUserPredicate(m_filter.getText());
                this.setModified(true);
            }
        }
    }

    protected int getPropaguleTypeId() {
        return VtzTypeConstants.VTZ_TYPE_EXEMPLAR;
    }

    protected String getPropaguleTypeName() {
        return m_vtozMsgBundle.getMessage("1001", false);
    }

    /**
     * Runs the parent's initialization first. The EBS flag holds only when the database object
     * type id is 13 and the exemplar is not in a baseline. Otherwise the whole copy-data panel is
     * hidden.
     */
    protected void initializePage() throws oracle.sysman.vto.VtoException {
        super.initializePage();

        try {
            boolean isEBS = ((((VbozPropagule) m_obj)
                    .getDbObjTypeId() == 13) && !(m_obj.isInBaseline()));

            if (isEBS == false)
                ((LWComponent)m_copyDataPanel).setVisible(false);
            else {
                ((LWComponent)m_copyDataPanel).setVisible(true);
                // Any plan-level percentage other than -1 overrides the user's settings. The
                // stored predicate is cleared, the checkbox is locked, and one of three notices is
                // shown.
                short copyPercentage = m_obj.getPlanLevelCopyPercentage();

                if (copyPercentage != -1) {
                    // Plan says no copy: the box is shown unchecked and notice 9142 is used.
                    if (m_obj.getPlanLevelCopyDataState() != true) {
                        m_obj.setUserPredicate(null);
                        ((LWComponent) m_copyData).setEnabled(false);
                        m_copyData.setState(false);
                        createInfoPanel(m_vtozMsgBundle.getMessage("9142", false));
                    } else {
                        // Plan copies with a percentage of 0: the box is shown checked and notice
                        // 9143 is used.
                        if (copyPercentage == 0) {
                            m_obj.setUserPredicate(null);
                            ((LWComponent) m_copyData).setEnabled(false);
                            m_copyData.setState(true);
                            createInfoPanel(m_vtozMsgBundle.getMessage("9143", false));
                        } else {
                            m_obj.setUserPredicate(null);
                            ((LWComponent) m_copyData).setEnabled(false);
                            m_copyData.setState(true);
                            // Any other plan percentage is passed as a string argument into notice
                            // 9144. For example, 25 fills the notice with "25".
                            Object[] sigs = { new Integer(copyPercentage)
                                    .toString() };
                            String newString = m_vtozMsgBundle.getMessage(
                                    "9144", false, sigs);
                            createInfoPanel(newString);

                        }
                    }
                } else if (((ServerObject) m_obj).isCreating()) {
                    // A new exemplar starts with copying off. All three choices, the spin box and
                    // the filter stay disabled until m_copyData is checked.
                    m_obj.setUserPredicate(null);
                    ((LWComponent) m_copyData).setEnabled(true);
                    m_copyData.setState(false);
                    ((LWComponent) m_copyAll).setEnabled(false);
                    ((LWComponent) m_copyPercent).setEnabled(false);
                    ((LWComponent) m_copyFilter).setEnabled(false);
                    copyChoices.setSelectedCheckbox(m_copyAll);
                    m_copyPercentBox.setEnabled(false);
                    ((LWTextComponent) m_filter).setEnabled(false);
                    m_sB.setEnabled(false);
                } else {
                    // An existing exemplar restores the checkbox from its clone-data flag and, if
                    // copying is on, decodes its predicate.
                    boolean copy = m_obj.getCloneData();

                    m_copyData.setState(copy);

                    if (copy == true) {
                        String predicate = m_obj.getUserPredicate();

                        // A null, empty or "1=1" predicate all map to the copy-all choice.
                        if (predicate == null || predicate.equals("")
                                || predicate.equals("1=1")) {
                            ((LWComponent) m_copyAll).setEnabled(true);
                            ((LWComponent) m_copyPercent).setEnabled(true);
                            ((LWComponent) m_copyFilter).setEnabled(true);
                            copyChoices.setSelectedCheckbox(m_copyAll);
                            m_copyPercentBox.setEnabled(false);
                            m_sB.setEnabled(false);
                            m_sB.getContent().setEnabled(false);

                        } else {
                            // "1=0" maps to the filter choice; the text area keeps its empty
                            // default.
                            if (predicate.equals("1=0")) {
                                ((LWComponent) m_copyAll).setEnabled(true);
                                ((LWComponent) m_copyPercent).setEnabled(true);
                                ((LWComponent) m_copyFilter).setEnabled(true);
                                copyChoices.setSelectedCheckbox(m_copyFilter);
                                m_copyPercentBox.setEnabled(false);
                                m_sB.setEnabled(true);
                                m_sB.getContent().setEnabled(true);

                            } else {
                                // A leading "~" marks the percentage form. The spin box is set to
                                // the parsed value, with 0 or less falling back to 50.
                                if (predicate.startsWith("~")
                                        && !predicate.equals("")) {
                                    ((LWComponent) m_copyAll).setEnabled(true);
                                    ((LWComponent) m_copyPercent).setEnabled(true);
                                    ((LWComponent) m_copyFilter).setEnabled(true);
                                    copyChoices.setSelectedCheckbox(m_copyPercent);
                                    m_copyPercentBox.setEnabled(true);
                                    m_sB.setEnabled(false);
                                    m_sB.getContent().setEnabled(false);

                                    // For example, "~75% of rows with 1=1" selects the percent
                                    // choice and sets the spin box to 75.
                                    m_copyPercentBox
                                            .setIntValue(extractPercentFromPredicate(predicate));
                                } else {
                                    ((LWComponent) m_copyAll).setEnabled(true);
                                    ((LWComponent) m_copyPercent).setEnabled(true);
                                    ((LWComponent) m_copyFilter).setEnabled(true);
                                    copyChoices.setSelectedCheckbox(m_copyFilter);
                                    m_copyPercentBox.setEnabled(false);
                                    m_sB.setEnabled(true);
                                    m_sB.getContent().setEnabled(true);

                                    ((LWTextComponent) m_filter)
                                            .setText(predicate);
                                }
                            }
                        }

                    } else {
                        // With copying off, a propagate wizard that has a default context turns
                        // copying on. This goes through setupCopyDataControl, which also stores
                        // "1=1" and marks the page modified.
                        VtzApplication theApp = ((VtozExemplar) (this.getPS()
                                .getObject())).getApp();

                        // Any other application leaves copying off, with all dependent controls
                        // disabled.
                        if ((theApp instanceof VtzgPropagateWizard)
                                && (((VtzgPropagateWizard) theApp)
                                        .getDefaultContext() != null)) {
                            m_copyData.setState(true);
                            setupCopyDataControl(true);
                        } else {
                            ((LWComponent) m_copyData).setEnabled(true);
                            m_copyData.setState(false);
                            ((LWComponent) m_copyAll).setEnabled(false);
                            ((LWComponent) m_copyPercent).setEnabled(false);
                            ((LWComponent) m_copyFilter).setEnabled(false);
                            copyChoices.setSelectedCheckbox(m_copyAll);
                            m_copyPercentBox.setEnabled(false);
                            ((LWTextComponent) m_filter).setEnabled(false);
                            m_sB.setEnabled(false);
                        }
                    }
                }
            }
        } catch (VboInsufficientInitException e) {
            // Each of the three failure types clears the page's components, traces the cause and
            // rethrows it as one VtoException, so callers need to handle only that type.
            this.removeAll();
            VxxtTRACE.out("Error attempting to get options for this exemplar.");
            VxxtTRACE.stackTrace(e);
            throw new VtoException(
                    "Unable to get options for this exemplar.");
        } catch (VdbSQLException e) {
            this.removeAll();
            VxxtTRACE.out("Error attempting to get options for this exemplar.");
            VxxtTRACE.stackTrace(e);
            throw new VtoException(
                    "Unable to get options for this exemplar.");
        } catch (VdbLostConnectionException e) {
            this.removeAll();
            VxxtTRACE.out("Error attempting to get options for this exemplar.");
            VxxtTRACE.stackTrace(e);
            throw new VtoException(
                    "Unable to get options for this exemplar.");
        }
    }

    /**
     * m_copyData toggles the whole group. Each choice checkbox rewrites the predicate and enables
     * only its own editor: the spin box for percent, or the scroll box for filter.
     */
    public void itemStateChanged(java.awt.event.ItemEvent i) {
        if (i.getSource() == m_copyData)
            setupCopyDataControl(m_copyData.getState());
        else {
            if (i.getSource() == m_copyAll) {
                // Copy-all stores "1=1" and disables both editors.
                m_obj.setUserPredicate("1=1");
                this.setModified(true);
                m_copyPercentBox.setEnabled(false);
                m_sB.setEnabled(false);
                m_sB.getContent().setEnabled(false);

            } else {
                if (i.getSource() == m_copyFilter) {
                    // Choosing filter stores the current text, or "1=0" when the text is empty.
                    // Unlike the other two choices, this branch does not call setModified.
                    if (m_filter.getText().equals(""))
                        m_obj.setUserPredicate("1=0");
                    else
                        m_obj.setUserPredicate(m_filter.getText());
                    m_copyPercentBox.setEnabled(false);
                    m_sB.setEnabled(true);
                    m_sB.getContent().setEnabled(true);

                } else {
                    if (i.getSource() == m_copyPercent) {
                        Integer percent = new Integer(m_copyPercentBox
                                .getIntValue());
                        // The percent string is built from the spin box's current value. For
                        // example, 40 gives "~40% of rows with 1=1", which
                        // extractPercentFromPredicate parses back to 40.
                        m_obj.setUserPredicate("~" + percent.toString()
                                + "% of rows with 1=1");
                        this.setModified(true);

                        m_copyPercentBox.setEnabled(true);
                        m_sB.setEnabled(false);
                        m_sB.getContent().setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Lays out the page. The parent's fields come first through super.onCreatePage, then the
     * copy-data panel: an info label, the copy-all choice, a row with the percent choice, spin box
     * and label, a second info label, the filter choice, a third info label, and the filter text
     * area. These fill rows 0 to 6 of p1, and p1 is wrapped in a group box titled by m_copyData.
     */
    protected void onCreatePage() {
        ((ServerObject) this.getObject()).isCreating();

        GridBagLayout gbL = new GridBagLayout();
        this.setLayout(gbL);

        GridBagConstraints gbC = new GridBagConstraints();

        // The parent page receives the same layout and constraints objects and adds its own
        // components before this method adds the copy-data panel.
        super.onCreatePage(gbL, gbC);

        m_copyDataPanel = new EwtContainer();
        m_copyDataPanel.setLayout(new BorderLayout());

        EwtContainer p1 = new EwtContainer();
        // The page's GridBagLayout instance is also used for p1; GridBagLayout keeps constraints
        // per component, so the children of both containers are registered in one table.
        p1.setLayout(gbL);
        MultiLineLabel infoLabel = new MultiLineLabel(
                WordWrapper.getTextWrapper(), m_vtozMsgBundle
                        .getMessage("9135", false));
        infoLabel.setAlignment(1);
        // Doubling the preferred aspect ratio makes the label lay out wider than its default.
        infoLabel.setPreferredAspectRatio(2 * infoLabel
                .getPreferredAspectRatio());
        gbC.gridx = 0;
        gbC.gridy = 0;
        gbC.weighty = 1;
        gbC.weightx = 1;
        gbC.anchor = GridBagConstraints.NORTHWEST;
        gbC.fill = GridBagConstraints.BOTH;
        gbC.insets = new Insets(5, 5, 5, 10);
        gbL.setConstraints(infoLabel, gbC);
        p1.add(infoLabel);

        // All three choices start disabled; only checking m_copyData or initializePage enables
        // them.
        copyChoices = new LWCheckboxGroup();

        m_copyAll = new LWCheckbox(m_vtozMsgBundle.getMessage("9136", false),
                copyChoices, true);
        ((LWComponent) m_copyAll).setEnabled(false);
        m_copyAll.addItemListener(this);
        gbC.gridx = 0;
        gbC.gridy = 1;
        gbC.weighty = 0;
        gbC.weightx = 0;
        gbC.anchor = GridBagConstraints.NORTHWEST;
        gbC.fill = GridBagConstraints.BOTH;
        gbC.insets = new Insets(0, 25, 8, 20);
        gbL.setConstraints(m_copyAll, gbC);
        p1.add(m_copyAll);

        EwtContainer cP = new EwtContainer();
        GridBagLayout gbL2 = new GridBagLayout();
        GridBagConstraints gbC2 = new GridBagConstraints();

        cP.setLayout(gbL2);

        m_copyPercent = new LWCheckbox(m_vtozMsgBundle.getMessage("9137", false),
                copyChoices, false);
        ((LWComponent) m_copyPercent).setEnabled(false);
        m_copyPercent.addItemListener(this);
        gbC2.gridx = 0;
        gbC2.gridy = 0;
        gbC2.weighty = 0;
        gbC2.weightx = 0;
        gbC2.anchor = GridBagConstraints.NORTHWEST;
        gbC2.insets = new Insets(0, 0, 0, 5);
        gbL2.setConstraints(m_copyPercent, gbC2);
        cP.add(m_copyPercent);

        // The range is limited to 1 through 100 with no wrapping, so stepping past either end
        // stops at the limit. The starting value of 50 matches the fallback in
        // extractPercentFromPredicate.
        m_copyPercentBox = new NumericSpinBox();
        m_copyPercentBox.setMinimum(1);
        m_copyPercentBox.setMaximum(100);
        m_copyPercentBox.setWrapping(false);
        m_copyPercentBox.setIntValue(50);
        m_copyPercentBox.setEnabled(false);
        m_copyPercentBox.addSpinBoxListener(this);
        m_copyPercentBox.addFocusListener(this);
        gbC2.gridx = 1;
        gbC2.gridy = 0;
        gbC2.weighty = 0;
        gbC2.weightx = 0;
        gbC2.anchor = GridBagConstraints.NORTHWEST;
        gbC2.insets = new Insets(0, 0, 0, 5);
        gbL2.setConstraints(m_copyPercentBox, gbC2);
        cP.add(m_copyPercentBox);

        LWLabel label0 = new LWLabel(m_vtozMsgBundle.getMessage("9138", false));
        gbC2.gridx = 2;
        gbC2.gridy = 0;
        gbC2.weighty = 1;
        gbC2.weightx = 1;
        gbC2.anchor = GridBagConstraints.NORTHWEST;
        gbL2.setConstraints(label0, gbC2);
        cP.add(label0);

        gbC.gridx = 0;
        gbC.gridy = 2;
        gbC.weighty = 0;
        gbC.weightx = 0;
        gbC.anchor = GridBagConstraints.NORTHWEST;
        gbC.fill = GridBagConstraints.BOTH;
        gbC.insets = new Insets(0, 25, 0, 20);
        gbL.setConstraints(cP, gbC);
        p1.add(cP);

        MultiLineLabel infoLabel2 = new MultiLineLabel(
                WordWrapper.getTextWrapper(), m_vtozMsgBundle
                        .getMessage("9139", false));
        infoLabel2.setAlignment(1);
        infoLabel2.setPreferredAspectRatio(2 * infoLabel2
                .getPreferredAspectRatio());
        gbC.gridx = 0;
        gbC.gridy = 3;
        gbC.weighty = 0;
        gbC.weightx = 0;
        gbC.anchor = GridBagConstraints.NORTHWEST;
        gbC.fill = GridBagConstraints.BOTH;
        gbC.insets = new Insets(0, 35, 0, 20);
        gbL.setConstraints(infoLabel2, gbC);
        p1.add(infoLabel2);

        m_copyFilter = new LWCheckbox(m_vtozMsgBundle.getMessage("9140", false),
                copyChoices, false);
        ((LWComponent) m_copyFilter).setEnabled(false);
        m_copyFilter.addItemListener(this);
        gbC.gridx = 0;
        gbC.gridy = 4;
        gbC.weighty = 0;
        gbC.weightx = 0;
        gbC.anchor = GridBagConstraints.NORTHWEST;
        gbC.fill = GridBagConstraints.BOTH;
        gbC.insets = new Insets(0, 25, 0, 20);
        gbL.setConstraints(m_copyFilter, gbC);
        p1.add(m_copyFilter);

        MultiLineLabel infoLabel3 = new MultiLineLabel(
                WordWrapper.getTextWrapper(), m_vtozMsgBundle
                        .getMessage("9141", false));
        infoLabel3.setAlignment(1);
        infoLabel3.setPreferredAspectRatio(2 * infoLabel3
                .getPreferredAspectRatio());
        gbC.gridx = 0;
        gbC.gridy = 5;
        gbC.weighty = 0;
        gbC.weightx = 0;
        gbC.anchor = GridBagConstraints.NORTHWEST;
        gbC.fill = GridBagConstraints.BOTH;
        gbC.insets = new Insets(0, 35, 5, 10);
        gbL.setConstraints(infoLabel3, gbC);
        p1.add(infoLabel3);

        // Five-row text area for a free-text filter. Its text is stored as the predicate on focus
        // loss and when the filter choice is picked.
        m_filter = new LWTextArea("");
        m_filter.setRows(5);

        // The focus listener is attached to the text area itself, not the scroll box, because
        // focusLost compares the event source with m_filter.
        m_sB = new ScrollBox(m_filter, 0, 0);
        m_filter.addFocusListener(this);
        m_sB.setEnabled(false);
        m_sB.getContent().setEnabled(false);

        gbC.gridx = 0;
        gbC.gridy = 6;
        gbC.weighty = 0;
        gbC.weightx = 0;
        gbC.anchor = GridBagConstraints.NORTHWEST;
        gbC.fill = GridBagConstraints.BOTH;
        gbC.insets = new Insets(0, 35, 5, 35);
        gbL.setConstraints(m_sB, gbC);
        p1.add(m_sB);

        // add the group of controls into the group checkbox
        m_copyData = new LWCheckbox(m_vtozMsgBundle.getMessage("1003", false));
        // Created after p1 is complete because it becomes the group-box title that controls the
        // whole block.
        m_copyData.addItemListener(this);

        GroupBoxContainer groupContainer = new GroupBoxContainer(
                m_copyData, p1);

        // The fixed border painter adds padding of 8, 5, 1 and 5 around the panel before it is
        // added to the page.
        m_copyDataPanel.add(groupContainer, BorderLayout.NORTH);
        m_copyDataPanel.setBorderPainter(new oracle.ewt.painter.FixedBorderPainter(8, 5, 1, 5));
        this.add(m_copyDataPanel);
    }

    /**
     * Sets the help book and topic on the property sheet, then runs the parent activation. Finally
     * it asks the sheet to reinitialize its pages for the current object.
     */
    public void onSetActive() {
        ((LWComponent) getPS()).setHelpBook("master");
        ((LWComponent) getPS()).setHelpTopic("vtzGeneral_page_Exemplar");
        super.onSetActive();
        getPS().reinitPages(getVtoObject());
    }

    /**
     * Records the clone-data flag on the exemplar and marks the page as changed.
     */
    private void selectedCopyData(boolean selected) {
        m_obj.setCloneData(selected);
        this.setModified(true);
    }

    /**
     * Narrows the object to an exemplar and keeps it in m_obj before passing that same reference
     * to the parent; every handler here depends on m_obj.
     */
    public void setObject(oracle.sysman.vbo.VboObject object) {
        m_obj = VbozExemplarHelper.narrow(object);
        super.setObject(m_obj);
    }

    /**
     * Turning copying on resets the choice to copy-all and the predicate to "1=1". Turning it off
     * clears the predicate to null and disables every dependent control. Either way the page is
     * marked modified.
     */
    private void setupCopyDataControl(boolean enableCopy) {
        if (enableCopy == true) {
            this.selectedCopyData(true);
            ((LWComponent) m_copyAll).setEnabled(true);
            ((LWComponent) m_copyPercent).setEnabled(true);
            ((LWComponent) m_copyFilter).setEnabled(true);
            copyChoices.setSelectedCheckbox(m_copyAll);
            // The predicate is reset each time copying is turned on, so any earlier percent or
            // filter setting is replaced.
            m_obj.setUserPredicate("1=1");
            this.setModified(true);
            m_copyPercentBox.setEnabled(false);
            m_sB.setEnabled(false);
            m_sB.getContent().setEnabled(false);
        } else {
            if (enableCopy == false) {
                this.selectedCopyData(false);
                ((LWComponent) m_copyAll).setEnabled(false);
                ((LWComponent) m_copyPercent).setEnabled(false);
                ((LWComponent) m_copyFilter).setEnabled(false);
                copyChoices.setSelectedCheckbox(m_copyAll);
                // A null predicate is what initializePage treats the same as empty or "1=1" if
                // copying is later turned back on.
                m_obj.setUserPredicate(null);
                this.setModified(true);
                m_copyPercentBox.setEnabled(false);
                m_sB.setEnabled(false);
                m_sB.getContent().setEnabled(false);
            }
        }
    }

    /**
     * Rewrites the percentage predicate on every spin change, even when the percent choice was set
     * earlier by initializePage rather than clicked.
     */
    public void spinBoxValueChanged(SpinBoxEvent spinBoxEvent) {
        if (spinBoxEvent.getSource() == this.m_copyPercentBox) {
            int percent = this.m_copyPercentBox.getIntValue();

            // Values below 1 are clamped to 1, matching the spin box minimum, so the stored string
            // never holds 0 or a negative number.
            if (percent < 1)
                percent = 1;

            Integer inte = new Integer(percent);
            m_obj.setUserPredicate("~" + inte.toString()
                    + "% of rows with 1=1");
            this.setModified(true);
        }
    }

}
