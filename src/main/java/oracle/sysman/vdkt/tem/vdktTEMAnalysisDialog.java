package oracle.sysman.vdkt.tem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This dialog allows a user to set the thresholds for various tablespace checks.
 *
 * @function used in the oracle.sysman.vdkt.tem package
 */
public class vdktTEMAnalysisDialog extends BufferedDialog 
    implements ActionListener, ItemListener, TabPanelListener, WindowListener
{
    // fields


      // the parent frame
    private BufferedFrame m_parentFrame = null;

      // the TabPanel
    private TabPanel m_tabPanel = null;

      // the alert panel that holds GUI components
    private TabPanelPage m_alertPage = null;

      // the warning panel that holds GUI components
    private TabPanelPage m_warningPage = null;

      // the tablespace associated with this dialog
    private VbogTablespace m_tablespace = null;

      // the Ok button
    private PushButton m_ok = null;

      // the Reset Defaults button
    private PushButton m_resetDefaults = null;

      // the Cancel button
    private PushButton m_cancel = null;

      // the Help button
    private HelpButton m_help = null;


      // the checkbox for too many file extents test
    private LWCheckbox m_AOverextCb = null;

      // the checkbox for max extents at threshold test
    private LWCheckbox m_AMaxextentsCb = null;

      // the checkbox for cant extend test
    private LWCheckbox m_AFreeSpaceCb = null;

      // the checkbox for index fragmentation test
    private LWCheckbox m_AIndexFragCb = null;

      // the checkbox for row chaining test
    private LWCheckbox m_ARowChainCb = null;

      // the textfield threshold for too many extents test
    private NumberTextField m_AOverextThresh = null;

      // the textfield threshold for max extents test
    private NumberTextField m_AMaxextentsThresh = null;

      // the textfield threshold for row chaining test
    private NumberTextField m_ARowChainThresh = null;


      // the checkbox for max extents at threshold test
    private LWCheckbox m_WMaxextentsCb = null;

      // the checkbox for row chaining test
    private LWCheckbox m_WRowChainCb = null;

      // the checkbox for system objects test
    private LWCheckbox m_WUserObjCb = null;

      // the checkbox for non uniform extent size test
    private LWCheckbox m_WPctincreaseCb = null;

      // the textfield threshold for max extents test
    private NumberTextField m_WMaxextentsThresh = null;

      // the textfield threshold for row chaining test
    private NumberTextField m_WRowChainThresh = null;

      // the message bundle used
    private static MessageBundle m_msgs = null;

    private boolean m_isSystem;

    private boolean m_isDictionaryManaged;

    private boolean m_isReadOnly;

    private boolean m_isUniform;

    /** 
     * Creates a new Tablespace Analysis Criteria Dialog.
     *
     * @param p_parent the parent BufferedFrame for this dialog
     * @param p_tablespace the tablespace for which to set the analysis criteria
     * @function constructor
     */
    public vdktTEMAnalysisDialog(BufferedFrame p_parent, VbogTablespace p_tablespace)
    {
        super(p_parent, false);

        m_parentFrame = p_parent;
        m_tablespace = p_tablespace;

        // If the tablespace is not fully initialised these flags keep their false defaults, and
        // the panels are then built as for a writable, locally managed, non uniform, non system
        // tablespace.
        try {
            m_isSystem = ((ServerObject)m_tablespace).getName().equals("SYSTEM");
            m_isDictionaryManaged = !m_tablespace.isLocal();
            m_isReadOnly = m_tablespace.isReadOnly();

            // Are the segments uniformly allocated
            m_isUniform = (m_tablespace.getAllocation() == 2);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: vdktTEMAnalysisDialog.vdktTEMAnalysisDialog(): "+e.getMessage());
        }

        // initialize() must run after the flags above are set, because the panels read them to
        // decide which rows to build.
        initialize();

        // add window listener
        addWindowListener(this);

        // set helpprovider
        setHelpProvider(p_parent.getHelpProvider());

        // The dialog is shown from inside the constructor, so callers only need to create it; it
        // is modeless because the constructor passes false.
        show();

    }

    /**
     * implementation of ActionListener interface.
     *
     * @param e the ActionEvent
     * @function public implinpl
     */ 
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_cancel) {
            closeDialog();
        } else if (e.getSource() == m_ok) {
            saveSettings();
        } else if (e.getSource() == m_resetDefaults) {
            // Reset only refills the widgets with the default settings; nothing reaches the
            // tablespace until OK is pressed and validation passes.
            setupAlertPage( m_tablespace.getDefaultTests(), m_tablespace.getDefaultPrefs() );
            setupWarningPage( m_tablespace.getDefaultTests(), m_tablespace.getDefaultPrefs() );
        }
    }

    /**
     * method to center the dialog.
     *
     * @function private method
     */
    private void centerDialog()
    {
        // get the size of this dialog
        Dimension d_size = getSize();

        int x_offset = 0, y_offset = 0;
        Dimension p_size;

        // get the size of the p_parent frame so we can try to position
        // the dialog half way across that
        if (m_parentFrame != null) {
            p_size = m_parentFrame.getSize();
            x_offset = m_parentFrame.getLocationOnScreen().x;
            y_offset = m_parentFrame.getLocationOnScreen().y;
        } else {
            Toolkit tk = getToolkit();
            p_size = tk.getScreenSize();
        }

        // center the dialog
        setLocation( x_offset + ((p_size.width/2) - (d_size.width/2)),
                     y_offset + ((p_size.height/2) - (d_size.height/2)) );
    }

    /**
     * method to close the dialog.
     *
     * @function private method
     */
    private void closeDialog()
    {
        dispose();
    }

    /**
     * method to create a panel that holds alert GUI components.
     *
     * @return an LWContainer with alert GUI components
     * @function private method
     */
    private LWContainer createAlertPanel()
    {
        LWLabel lbl = new LWLabel("");

        // create and set groupbox args
        String title = m_msgs.getMessage("4124", false);

        LWContainer panel = new LWContainer();
        GridBagConstraints gbc = new GridBagConstraints();
        panel.setLayout(new GridBagLayout());
        panel.setBorderPainter(UIManager.createGroupBoxPainter(title));

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 100;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(10, 5, 5, 0);

        // Extent count and max extents checks are only offered for writable, dictionary managed
        // tablespaces; in every other case these fields stay null and every later use is guarded
        // by a null check.
        if ( !m_isReadOnly && m_isDictionaryManaged ) {
            m_AOverextCb = new LWCheckbox();
            m_AOverextCb.addItemListener(this);
            m_AOverextThresh = new NumberTextField(5);
            panel.add(createCheckboxPanel(m_AOverextCb, m_msgs.getMessage("4131", false), m_AOverextThresh, m_msgs.getMessage("4132", false)), gbc);

            m_AMaxextentsCb = new LWCheckbox();
            m_AMaxextentsCb.addItemListener(this);
            m_AMaxextentsThresh = new NumberTextField(5);
            panel.add(createCheckboxPanel(m_AMaxextentsCb, m_msgs.getMessage("4126", false), m_AMaxextentsThresh, m_msgs.getMessage("4127", false)), gbc);
        } 

        // The free space check is offered for writable tablespaces that are dictionary managed, or
        // locally managed with uniform allocation.
        if (! m_isReadOnly && (m_isDictionaryManaged || (!m_isDictionaryManaged && m_isUniform))) {
            m_AFreeSpaceCb = new LWCheckbox();
            panel.add(createCheckboxPanel(m_AFreeSpaceCb, m_msgs.getMessage("4133", false), null, null), gbc);
        }

        // Row chaining and index fragmentation rows are always built, so these fields are never
        // null once the dialog is constructed.
        m_ARowChainCb = new LWCheckbox();
        m_ARowChainCb.addItemListener(this);
        m_ARowChainThresh = new NumberTextField(5);
        panel.add(createCheckboxPanel(m_ARowChainCb, m_msgs.getMessage("4128", false), m_ARowChainThresh, m_msgs.getMessage("4129", false)), gbc);

        m_AIndexFragCb = new LWCheckbox();
        panel.add(createCheckboxPanel(m_AIndexFragCb, m_msgs.getMessage("4134", false), null, null), gbc);

        // Only the trailing empty label takes vertical weight, so spare height collects below the
        // rows and they stay packed at the top.
        gbc.weighty = 10;
        panel.add(lbl, gbc);

        // Setting a field's enabled state here only reflects the checkbox default, because the
        // stored state is loaded later by setupAlertPage.
        if (m_AOverextThresh != null) {
            m_AOverextThresh.setEnabled(m_AOverextCb.getState());
            m_AOverextThresh.setSigned(false);
            m_AOverextThresh.setDecimal(false);
        }

        if (m_AMaxextentsThresh != null) {
            m_AMaxextentsThresh.setEnabled(m_AMaxextentsCb.getState());
            m_AMaxextentsThresh.setSigned(false);
            m_AMaxextentsThresh.setDecimal(false);
        }

        m_ARowChainThresh.setEnabled(m_ARowChainCb.getState());
        m_ARowChainThresh.setSigned(false);
        m_ARowChainThresh.setDecimal(false);

        return panel;
    }

    /**
     * method to create a button panel for the dialog.
     *
     * @return an LWContainer with Ok, Reset Defaults, Cancel and Help buttons
     * @function private method
     */
    private LWContainer createButtonPanel()
    {
        LWContainer panel = new LWContainer(new FlowLayout(FlowLayout.RIGHT));

        m_ok = new PushButton(m_msgs.getMessage("4121", false));
        m_ok.addActionListener(this);
        m_ok.setLeftmost(true);
        panel.add(m_ok);

        m_resetDefaults = new PushButton(m_msgs.getMessage("4123", false));
        m_resetDefaults.addActionListener(this);
        panel.add(m_resetDefaults);

        m_cancel = new PushButton(m_msgs.getMessage("4122", false));
        m_cancel.addActionListener(this);
        m_cancel.setRightmost(true);
        panel.add(m_cancel);

        m_help = new HelpButton();
        setHelpBook("vdkttem");
        setHelpTopic("vdkttemalert_options");
        panel.add(m_help);

        return panel;
    }

    /**
     * method to create a panel that holds a checkbox and a textfield.
     *
     * @return an LWContainer with a checkbox, text and textfield
     * @function private method
     */
    private LWContainer createCheckboxPanel(LWCheckbox cb, String label, NumberTextField ntf, String label2)
    {
        LWContainer panel = new LWContainer();
        FlowLayout fl = new FlowLayout(FlowLayout.LEFT, 5, 0);
        panel.setLayout(fl);
        panel.add(cb);
        panel.add(new LWLabel(label));
        if (ntf != null) {
            panel.add(ntf);
        }
        if (label2 != null) {
            panel.add(new LWLabel(label2));
        }
        return panel;
    }

    /**
     * method to create the Tabpanel for this dialog
     *
     * @return the TabPanel
     * @function private method returning a TabPanel
     */
    private TabPanel createTabPanel()
    {
        // create the TabPanel
        m_tabPanel = new TabPanel();
        m_tabPanel.addTabPanelListener(this);

        // create the Alert page
        m_alertPage = new TabPanelPage(createAlertPanel(), m_msgs.getMessage("4130", false));

        // create the Warning page
        m_warningPage = new TabPanelPage(createWarningPanel(), m_msgs.getMessage("4135", false));

        // now add the pages
        m_tabPanel.addPage(m_alertPage);
        m_tabPanel.addPage(m_warningPage);

        return m_tabPanel;
    }

    /**
     * method to create the panel that holds the warning tests GUI components
     *
     * @return the LWContainer with warning test GUI components
     * @function private method
     */
    private LWContainer createWarningPanel()
    {
        LWLabel lbl = new LWLabel("");

        // create and set groupbox args
        String title = m_msgs.getMessage("4124", false);

        // create the panel and add components
        LWContainer panel = new LWContainer();
        GridBagConstraints gbc = new GridBagConstraints();
        panel.setLayout(new GridBagLayout());
        panel.setBorderPainter(UIManager.createGroupBoxPainter(title));

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 100;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(10, 5, 5, 0);

        // The system objects check is only offered for the tablespace named SYSTEM.
        if ( m_isSystem ) {
            m_WUserObjCb = new LWCheckbox();
            panel.add(createCheckboxPanel(m_WUserObjCb, m_msgs.getMessage("4136", false), null, null), gbc);
        }

        if ( !m_isReadOnly && m_isDictionaryManaged ) {
            m_WPctincreaseCb = new LWCheckbox();
            panel.add(createCheckboxPanel(m_WPctincreaseCb, m_msgs.getMessage("4137", false), null, null), gbc);
            m_WMaxextentsCb = new LWCheckbox();
            m_WMaxextentsCb.addItemListener(this);
            m_WMaxextentsThresh = new NumberTextField(5);
            panel.add(createCheckboxPanel(m_WMaxextentsCb, m_msgs.getMessage("4126", false), m_WMaxextentsThresh, m_msgs.getMessage("4127", false)), gbc);
        }

        m_WRowChainCb = new LWCheckbox();
        m_WRowChainCb.addItemListener(this);
        m_WRowChainThresh = new NumberTextField(5);
        panel.add(createCheckboxPanel(m_WRowChainCb, m_msgs.getMessage("4128", false), m_WRowChainThresh, m_msgs.getMessage("4129", false)), gbc);

        gbc.weighty = 10;
        panel.add(lbl, gbc);

        if (m_WMaxextentsThresh != null) {
            m_WMaxextentsThresh.setEnabled(m_WMaxextentsCb.getState());
            m_WMaxextentsThresh.setSigned(false);
            m_WMaxextentsThresh.setDecimal(false);
        }

        m_WRowChainThresh.setEnabled(m_WRowChainCb.getState());
        m_WRowChainThresh.setSigned(false);
        m_WRowChainThresh.setDecimal(false);

        return panel;
    }

    /**
     * method to get the maximum size for a dialog.
     *
     * @return the max size of dialog
     * @function public inherit
     */
    public Dimension getMaximumSize()
    {
        Dimension screenDim = null;

        // determine screen size
        if (m_parentFrame != null) {
            screenDim = m_parentFrame.getSize();
        } else {
            Toolkit tk = this.getToolkit();
            screenDim = tk.getScreenSize();
        }

        return screenDim;
    }

    /**
     * method to get the minimum size for a dialog.
     *
     * @return the min size of dialog
     * @function public inherit
     */
    public Dimension getMinimumSize()
    {
        return new Dimension(100, 100);
    }

    /**
     * method to initialize this dialog.
     *
     * @function private method
     */
    private void initialize()
    {
        // get message bundle
        m_msgs = vdktTEMApp.s_msgBundle;

        // set dialog title
        setTitle(m_msgs.getMessage("4120", false));

        // set layout manager
        setLayout(new BorderLayout(0, 2));

        // add empty strips
        add("North", new LWContainer());
        add("East", new LWContainer());
        add("West", new LWContainer());

        // add tab panel
        add("Center", createTabPanel());

        // add button panel
        add("South", createButtonPanel());

        try {
            VbogTEMPerformTests tests;
            VbogTEMTestPrefs prefs;
            
            // get tests and prefs
            tests = m_tablespace.getCurrentTests();
            prefs = m_tablespace.getCurrentPrefs();
            
            // init the Alert Page
            setupAlertPage(tests,prefs);
            
            // init the Warning Page
            setupWarningPage(tests,prefs);
            
            // center dialog over the parent frame, or the screen
            centerDialog();
            
            // set background to the dark look color
            setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
            
            // pack the dialog
            pack();
        } catch (VboInsufficientInitException e) {
            // If the current settings cannot be read, the user gets the alert but the dialog stays
            // up with default widget states, and it is not packed.
            VxxtTRACE.out("VboInsufficientInitException: vdktTEMSegList.getAnalysis(): "+e.getMessage());
            
            vdktTEMApp.showAlert(m_parentFrame, MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
                                 0, 1);
        }


    }

    /**
     * implementation of ItemListener.
     *
     * @function implementation of ItemListener
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object o = e.getSource();

        if (o == m_AOverextCb) {
            // Each threshold field follows its checkbox; the checkboxes without thresholds are
            // never given this listener.
            m_AOverextThresh.setEnabled(m_AOverextCb.getState());
        } else if (o == m_AMaxextentsCb) {
            m_AMaxextentsThresh.setEnabled(m_AMaxextentsCb.getState());
        } else if (o == m_ARowChainCb) {
            m_ARowChainThresh.setEnabled(m_ARowChainCb.getState());
        } else if (o == m_WMaxextentsCb) {
            m_WMaxextentsThresh.setEnabled(m_WMaxextentsCb.getState());
        } else if (o == m_WRowChainCb) {
            m_WRowChainThresh.setEnabled(m_WRowChainCb.getState());
        }
    }

    /**
     * method to save the analysis settings and then close the dialog.
     *
     * @function private method
     */
    private void saveSettings()
    {
        VbogTEMPerformTests tests = new VbogTEMPerformTests();
        VbogTEMTestPrefs prefs = new VbogTEMTestPrefs();
        String errMsg = "";
        boolean valid = false;

        // load up the tests to run from checkboxes
        tests.alert_manyextents = ((m_AOverextCb != null) ? m_AOverextCb.getState() : false);
        tests.alert_maxextent = ((m_AMaxextentsCb != null) ? m_AMaxextentsCb.getState() : false);
        tests.alert_cant_extend = ((m_AFreeSpaceCb != null) ? m_AFreeSpaceCb.getState() : false);
        tests.alert_indexfrag = ((m_AIndexFragCb != null) ? m_AIndexFragCb.getState() : false);
        tests.alert_rowchaining = ((m_ARowChainCb != null) ? m_ARowChainCb.getState() : false);

        tests.warning_maxextent = ((m_WMaxextentsCb != null) ? m_WMaxextentsCb.getState() : false);
        tests.warning_rowchaining = ((m_WRowChainCb != null) ? m_WRowChainCb.getState() : false);
        tests.warning_insystem = ((m_WUserObjCb != null) ? m_WUserObjCb.getState() : false);
        tests.warning_nonuniform = ((m_WPctincreaseCb != null) ? m_WPctincreaseCb.getState() : false);

        // load up the test preferences from textfields
        if (m_AOverextThresh != null) {
            // NumberTextField returns a Number; the cast to Integer holds because every threshold
            // field is set with setDecimal(false) and is only ever filled with Integer values by
            // the setup methods.
            prefs.alert_manyextents_pref = ((Integer)m_AOverextThresh.getNumber()).intValue();
        }

        if (m_AMaxextentsThresh != null) {
            prefs.alert_maxextent_pref = ((Integer)m_AMaxextentsThresh.getNumber()).intValue();
        }

        if (m_ARowChainThresh != null) {
            // The row chaining threshold is held as a float in the prefs but edited as a whole
            // number, so a stored value such as 12.7 is shown as 12 and comes back as 12.0 on
            // save.
            prefs.alert_rowchaining_pref = (((Integer)m_ARowChainThresh.getNumber())).floatValue();
        }

        if (m_WMaxextentsThresh != null) {
            prefs.warning_maxextent_pref = ((Integer)m_WMaxextentsThresh.getNumber()).intValue();
        }

        if (m_WRowChainThresh != null) {
            prefs.warning_rowchaining_pref = (((Integer)m_WRowChainThresh.getNumber())).floatValue();
        }

        // check textfields for valid values
        String space = " ";
        String colon = ": ";
        String newLine = "\n";

        // A threshold only counts as invalid while its test is enabled, so a zero or negative
        // value in an unchecked field is accepted and saved as is.
        if (prefs.alert_manyextents_pref <= 0 && tests.alert_manyextents) {
            errMsg += m_msgs.getMessage("4130", false) + colon + m_msgs.getMessage("4131", false) + space +
                prefs.alert_manyextents_pref + space + m_msgs.getMessage("4132", false) + newLine;
        }

        if (prefs.alert_maxextent_pref <= 0 && tests.alert_maxextent) {
            errMsg += m_msgs.getMessage("4130", false) + colon + m_msgs.getMessage("4126", false) + space +
                prefs.alert_maxextent_pref + space + m_msgs.getMessage("4127", false) + newLine;
        }

        if (prefs.alert_rowchaining_pref <= 0.0 && tests.alert_rowchaining) {
            errMsg += m_msgs.getMessage("4130", false) + colon + m_msgs.getMessage("4128", false) + space +
                prefs.alert_rowchaining_pref + space + m_msgs.getMessage("4129", false) + newLine + newLine;
        }

        if (prefs.warning_maxextent_pref <= 0 && tests.warning_maxextent) {
            errMsg += m_msgs.getMessage("4135", false) + colon + m_msgs.getMessage("4126", false) + space +
                prefs.warning_maxextent_pref + space + m_msgs.getMessage("4127", false) + newLine;
        }

        if (prefs.warning_rowchaining_pref <= 0.0 && tests.warning_rowchaining) {
            errMsg += m_msgs.getMessage("4135", false) + colon + m_msgs.getMessage("4128", false) + space +
                prefs.warning_rowchaining_pref + space + m_msgs.getMessage("4129", false) + newLine;
        }

        // The header is prepended only after all per-field errors are collected, so it appears
        // once above the whole list.
        if (errMsg.length() > 0) {
            errMsg = m_msgs.getMessage("4138", false) + "\n\n" + errMsg;
        }

        // valid only if the thresholds are fine and at least one test is selected
        if (errMsg.length() == 0) {
            if (tests.alert_manyextents || tests.alert_maxextent ||
                tests.alert_cant_extend || tests.alert_indexfrag ||
                tests.alert_rowchaining || tests.warning_maxextent ||
                tests.warning_rowchaining || tests.warning_insystem ||
                tests.warning_nonuniform) {
                valid = true;
            } else {
                errMsg = m_msgs.getMessage("4139", false);
            }
        }

        // Tests are stored before prefs and the dialog closes only if both calls succeed; if
        // either throws, the dialog stays open and the user sees the generic alert.
        if (valid) {
            try {
                m_tablespace.setCurrentTests(tests);
                m_tablespace.setCurrentPrefs(prefs);
                closeDialog();     
            } catch (VboInsufficientInitException e) {
                VxxtTRACE.out("VboInsufficientInitException: vdktTEMSegList.getAnalysis(): "+e.getMessage());
                
                vdktTEMApp.showAlert(m_parentFrame, MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
                                     0, 1);
            }

        } else {
            // If not valid, alert user and tell them to try again
            vdktTEMApp.showAlert(m_parentFrame, errMsg, 0, 1);
        }
    }

    /**
     * method to setup the alert criteria page
     *
     * @param tests VbogTEMPerformTests given to check states of checkboxes
     * @param prefs VbogTEMTestPrefs given to set correct values in thresh textfields
     * @function private method
     */
    private void setupAlertPage(VbogTEMPerformTests tests, VbogTEMTestPrefs prefs)
    {
        // set correct state of checkboxes
        if (m_AOverextCb != null) {
            m_AOverextCb.setState(tests.alert_manyextents);
        }

        if (m_AMaxextentsCb != null) {
          m_AMaxextentsCb.setState(tests.alert_maxextent);
        }

        if (m_AFreeSpaceCb != null) {
            m_AFreeSpaceCb.setState(tests.alert_cant_extend);
        }

        if (m_AIndexFragCb != null) {
            m_AIndexFragCb.setState(tests.alert_indexfrag);
        }

        if (m_ARowChainCb != null) {
            m_ARowChainCb.setState(tests.alert_rowchaining);
        }

        // set correct state and value of thresh textfields
        if (m_AOverextThresh != null) {
            m_AOverextThresh.setNumber(new Integer(prefs.alert_manyextents_pref));
            m_AOverextThresh.setEnabled(m_AOverextCb.getState());
        }

        if (m_AMaxextentsThresh != null) {
            m_AMaxextentsThresh.setNumber(new Integer(prefs.alert_maxextent_pref));
            m_AMaxextentsThresh.setEnabled(m_AMaxextentsCb.getState());
        }

        if (m_ARowChainThresh != null) {
            // Truncates the float preference to an int for display, e.g. 12.7 becomes 12, so
            // merely opening and saving the dialog can change the stored value.
            m_ARowChainThresh.setNumber(new Integer((int)prefs.alert_rowchaining_pref));
            m_ARowChainThresh.setEnabled(m_ARowChainCb.getState());
        }
    }

    /**
     * method to setup the warning criteria page
     *
     * @param tests VbogTEMPerformTests given to check states of checkboxes
     * @param prefs VbogTEMTestPrefs given to set correct values in thresh textfields
     * @function private method
     */
    private void setupWarningPage(VbogTEMPerformTests tests, VbogTEMTestPrefs prefs)
    {
        // set correct state of checkboxes
        if (m_WMaxextentsCb != null) {
            m_WMaxextentsCb.setState(tests.warning_maxextent);
        }

        if (m_WRowChainCb != null) {
            m_WRowChainCb.setState(tests.warning_rowchaining);
        }

        if (m_WUserObjCb != null) {
            m_WUserObjCb.setState(tests.warning_insystem);
        }

        if (m_WPctincreaseCb != null) {
            m_WPctincreaseCb.setState(tests.warning_nonuniform);
        }

        // set correct state and value of thresh textfields
        if (m_WMaxextentsThresh != null) {
            m_WMaxextentsThresh.setNumber(new Integer(prefs.warning_maxextent_pref));
            m_WMaxextentsThresh.setEnabled(m_WMaxextentsCb.getState());
        }

        if (m_WRowChainThresh != null) {
            m_WRowChainThresh.setNumber(new Integer((int)prefs.warning_rowchaining_pref));
            m_WRowChainThresh.setEnabled(m_WRowChainCb.getState());
        }
    }

    /**
     * implementation of TabPanelListener interface.
     *
     * @function public implinpl
     */
    public void tabPanelSelectionChanged(TabPanelEvent e)
    {
        // The help topic follows the selected tab, falling back to the alert topic.
        if (m_tabPanel != null) {
            if (m_tabPanel.getSelectedPage() == m_warningPage) {
                this.setHelpTopic("vdkttemwarning_options");
            } else {
                this.setHelpTopic("vdkttemalert_options");
            }
        } else {
            this.setHelpTopic("vdkttemalert_options");
        }
    }

    /**
     * implementation of TabPanelListener interface.
     *
     * @function public implinpl
     */
    public void tabPanelSelectionChanging(TabPanelEvent e) {}

    /**
     * implementation of WindowListener.
     *
     * @function public implinpl
     */
    public void windowActivated(WindowEvent e) {}

    /**
     * implementation of WindowListener.
     *
     * @function public implinpl
     */
    public void windowClosed(WindowEvent e) {}

    /**
     * implementation of WindowListener.
     *
     * @function public implinpl
     */
    public void windowClosing(WindowEvent e)
    {
        closeDialog();
    }

    /**
     * implementation of WindowListener.
     *
     * @function public implinpl
     */
    public void windowDeactivated(WindowEvent e) {}

    /**
     * implementation of WindowListener.
     *
     * @function public implinpl
     */
    public void windowDeiconified(WindowEvent e) {}

    /**
     * implementation of WindowListener.
     *
     * @function public implinpl
     */
    public void windowIconified(WindowEvent e) {}

    /**
     * implementation of WindowListener.
     *
     * @function public implinpl
     */
    public void windowOpened(WindowEvent e) {}
}
