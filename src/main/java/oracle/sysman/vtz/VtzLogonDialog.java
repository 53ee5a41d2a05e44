/*
 * Shows a logon dialog with two forms, and a radio pair picks which one is visible through a card
 * layout: a repository form (username, password, service, connect-as role) and a second form
 * (username, password, domain). OK, or Enter in most fields, reads the visible form in
 * getPeerStrings. It then splits a user/password@service username in parseStrings and calls back
 * the parent application's logonCallback, which reads the results through the accessor methods.
 * When the second form is selected, the username, password, service and role come from VtzApp's
 * repository credentials rather than from the fields. Cancel or Escape sets m_ok to false and
 * closes the dialog.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog is its own listener for button actions, keys, window events and radio-button changes,
 * so every handler works on the fields of this one instance.
 */
public class VtzLogonDialog extends BufferedDialog implements ActionListener, KeyListener, WindowListener, ItemListener

{
    /**
     * Shared labels (username, password, service, connect-as, OK, Cancel) come from the "Vtk"
     * bundle; labels for this dialog and the help-document comparison come from "Vtz".
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtk");
    private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
    VTAApp m_parent = null;
    /**
     * Stays false until OK is pressed and is set back to false by Cancel, so a caller sees false
     * when the dialog closed without confirmation.
     */
    boolean m_ok;
    private final int DIALOG_WIDTH = 450;
    private final int DIALOG_HEIGHT = 300;
    private String m_username = null;
    private String m_password = null;
    private String m_service = null;
    /**
     * Starts as an empty string rather than null, so Role() never returns null before OK, unlike
     * the other accessors.
     */
    private String m_role = "";
    // To get credential details of new fields added
    private String m_EMUsername = null;
    private String m_EMPassword = null;
    private String m_OMSDomain = null;

    /**
     * Fields without a suffix belong to the repository panel (v1), and fields ending in 2 belong
     * to the second panel (v2).
     */
    private LWTextField m_usernameField;
    private LWPasswordField m_passwordField;
    private LWTextField m_usernameField2;
    private LWPasswordField m_passwordField2;
    private LWTextField m_serviceField;

    private PushButton m_okButton;
    private PushButton m_cancelButton;
    private LWChoice m_connectAsChoice;
    private LWTextField m_OMSDomainField;

    private LWCheckbox m_repLogon;
    private LWCheckbox m_omsLogon;

    /**
     * The group makes the two checkboxes act as radio buttons, so exactly one logon type is
     * selected at a time.
     */
    private LWCheckboxGroup m_logonTypeCheckboxGroup;

    /**
     * Card container for the two forms; the card names used when adding the panels must match the
     * names passed to m_cardLayout.show in itemStateChanged.
     */
    private EwtContainer constrainingPanel;
    private EwtContainer v1DisplayPanel;
    private EwtContainer v2DisplayPanel;

    private CardLayout m_cardLayout = new CardLayout(5, 5);

    //Constructor
    public VtzLogonDialog( BufferedFrame parent, VTAApp app, String label, boolean modal, String helpDocument )
    {
        super( parent, label, modal );
        this.attachHelp();

        m_parent = app;
        EwtContainer cpane = new EwtContainer( new GridLayout(1,1) );

        (( EwtComponent ) cpane).setBorderPainter( new oracle.ewt.painter.FixedBorderPainter( 0,180 ,0,0));

        this.add( cpane );

        // Add the background image if an image is specified
        boolean imageShown = false;

        // Registered before the rest of the layout is built so that windowActivated and
        // windowClosing reach this instance.
        this.addWindowListener(this);
        if ( app != null )
        {
            try
            {

                // The cast throws ClassCastException when app is not an ImageLoader; the exception
                // is traced and the dialog is built without the background image.
                Image im = new ImageBundle(( ImageLoader ) app, "Vtk" ).getImage( "1000" );
                if ( im != null )
                {
                    ImageCanvas imageCanvas = new ImageCanvas( im );
                    this.setLayout( oracle.ewt.layout.NamelessCardLayout.getLayoutManager() );
                    this.add( imageCanvas );
                    imageShown = true;
                }
            }
            catch ( ClassCastException cce )
            {
                VxxtTRACE.out( "Unable to load background image" );
            }
        }

        // Main panel of the dialog
        v1DisplayPanel = new EwtContainer( new GridLayout( 0, 1, 5, 5 ) );

        (( EwtComponent ) v1DisplayPanel).setBorderPainter( new oracle.ewt.painter.FixedBorderPainter( 0,0 ,0,10));
        v2DisplayPanel = new EwtContainer( new GridLayout( 0, 1, 5, 5 ) );
        (( EwtComponent ) v2DisplayPanel).setBorderPainter( new oracle.ewt.painter.FixedBorderPainter( 0,0 ,0,10));

        EwtContainer checkboxPanelHolder = new EwtContainer( new BorderLayout( 5, 5 ) );
        constrainingPanel = new EwtContainer(m_cardLayout);
        MessageBundle vtzMsgBundle = new MessageBundle("Vtz");

        m_logonTypeCheckboxGroup = new LWCheckboxGroup();
        // The second checkbox starts selected, so the dialog opens in the v2 mode and isOMSLogon()
        // returns true until the user switches.
        m_repLogon = new LWCheckbox( vtzMsgBundle.getMessage( "0056", false ),false,m_logonTypeCheckboxGroup);
        m_repLogon.addItemListener(this);
        m_omsLogon = new LWCheckbox( vtzMsgBundle.getMessage( "0057", false ),true,m_logonTypeCheckboxGroup);
        m_omsLogon.addItemListener(this);

        final EwtContainer selectionCheckboxPanel=new EwtContainer(new GridLayout(2,1,5,5));
        selectionCheckboxPanel.add(m_repLogon);
        selectionCheckboxPanel.add(m_omsLogon);

        //Putting the radio button select panel into the checkboxpanelholder panel
        final EwtContainer selectBoxOuterPanel = new EwtContainer(new GridLayout(0,1,5,5));
        // The empty container fills the first row of the one-column grid, which leaves a blank row
        // above the radio buttons.
        EwtContainer selectBoxInnerPanel = new EwtContainer();
        selectBoxOuterPanel.add(selectBoxInnerPanel);
        selectBoxOuterPanel.add(selectionCheckboxPanel);
        checkboxPanelHolder.add(selectBoxOuterPanel, "North");

        // One Title for the V1 display panel
        LWComponent v1DisplayTitleLabel = new LWLabel( vtzMsgBundle.getMessage("0010", false) );
        Font v1Font=new Font("BufferedDialog", Font.ITALIC, 16);
        v1DisplayTitleLabel.setFont(v1Font);
        EwtContainer v1DisplayTitlePanel=new EwtContainer(new GridLayout(1,1,5,5));
        v1DisplayTitlePanel.add(v1DisplayTitleLabel);
        v1DisplayPanel.add(v1DisplayTitlePanel);

        // One title for the v2 display panel
        LWComponent v2DisplayTitleLabel = new LWLabel( vtzMsgBundle.getMessage("0058", false) );
        Font v2Font=new Font("BufferedDialog", Font.ITALIC, 16);
        v2DisplayTitleLabel.setFont(v2Font);
        EwtContainer v2DisplayTitlePanel=new EwtContainer(new GridLayout(1,1,5,5));
        v2DisplayTitlePanel.add(v2DisplayTitleLabel);
        v2DisplayPanel.add(v2DisplayTitlePanel);

        // User name field for the V1 panel
        String usernameText = m_msgBundle.getMessage( "3014", false );
        // Each form gets its own label instances with the same text because an AWT component can
        // have only one parent container.
        LWLabel usernameLabel = new LWLabel( usernameText );
        m_usernameField = new LWTextField();
        m_usernameField.requestFocus();
        m_usernameField.addKeyListener( this );

        //usernamepanel will act as outercontainer to hold the usernamelabel and usernamebox(which will act as innercontainer)
        final EwtContainer usernamePanel = new EwtContainer(new GridLayout(1,2,5,5));
        usernamePanel.add(usernameLabel);
        usernamePanel.add(m_usernameField);
        v1DisplayPanel.add(usernamePanel);

        // User name field for the V2 panel
        LWLabel usernameLabel2 = new LWLabel( usernameText );
        m_usernameField2 = new LWTextField();
        m_usernameField2.requestFocus();
        m_usernameField2.addKeyListener( this );

        //usernamepanel will act as outercontainer to hold the usernamelabel and usernamebox(which will act as innercontainer)
        final EwtContainer usernamePanel2 = new EwtContainer(new GridLayout(1,2,5,5));
        usernamePanel2.add(usernameLabel2);
        usernamePanel2.add(m_usernameField2);
        v2DisplayPanel.add(usernamePanel2);
        
        // Password fields for V1 and V2 panels
        String passwordText = m_msgBundle.getMessage( "3015", false );
        LWLabel passwordLabel = new LWLabel( passwordText );
        m_passwordField = new LWPasswordField();
        m_passwordField.addKeyListener( this );

        //passwordpanel will act as outercontainer to hold the passwordlabel and passwordfield(which will act as innercontainer)
        final EwtContainer passwordPanel = new EwtContainer(new GridLayout(1,2,5,5));
        passwordPanel.add(passwordLabel);
        passwordPanel.add(m_passwordField);
        v1DisplayPanel.add(passwordPanel);

        // Password field for V2 Panel
        LWLabel passwordLabel2 = new LWLabel( passwordText );
        m_passwordField2 = new LWPasswordField();
        m_passwordField2.addKeyListener( this );

        //passwordpanel will act as outercontainer to hold the passwordlabel and passwordfield(which will act as innercontainer)
        final EwtContainer passwordPanel2 = new EwtContainer(new GridLayout(1,2,5,5));
        passwordPanel2.add(passwordLabel2);
        passwordPanel2.add(m_passwordField2);
        v2DisplayPanel.add(passwordPanel2);

        // Service name field for the V1 panel
        String serviceText = m_msgBundle.getMessage( "3009", false );
        LWLabel serviceLabel = new LWLabel( serviceText );
        m_serviceField = new LWTextField();
        m_serviceField.addKeyListener( this );

        //servicepanel will act as outercontainer to hold the servicelabel and servicebox(which will act as innercontainer)
        final EwtContainer servicePanel = new EwtContainer(new GridLayout(1,2,5,5));
        servicePanel.add(serviceLabel);
        servicePanel.add(m_serviceField);
        v1DisplayPanel.add(servicePanel);

        // OMS Domain name field for the V2 Panel
        LWLabel domainNameLabel = new LWLabel( vtzMsgBundle.getMessage("0059", false));
        m_OMSDomainField = new LWTextField();
        m_OMSDomainField.addKeyListener(this);
        EwtContainer domainNamePanel = new EwtContainer(new GridLayout(1,2,5,5));
        domainNamePanel.add(domainNameLabel);
        domainNamePanel.add(m_OMSDomainField);
        v2DisplayPanel.add(domainNamePanel);

        // 'Connect As' choice box for the V1 panel
        String connectAsText = m_msgBundle.getMessage( "3010", false );
        LWLabel connectAsLabel = new LWLabel( connectAsText );
        m_connectAsChoice = new LWChoice();
        // The text of the selected item becomes m_role unchanged in getPeerStrings; for example,
        // choosing the third entry gives the role "SYSDBA".
        m_connectAsChoice.addItem( "Normal" );
        m_connectAsChoice.addItem( "SYSOPER" );
        m_connectAsChoice.addItem( "SYSDBA" );
        // Every input field and both buttons register this key listener so that Enter and Escape
        // work wherever focus is.
        m_connectAsChoice.addKeyListener( this );

        //connectaspanel will act as outercontainer to hold the connectaslabel and connectaschoicebox(which will act as innercontainer)
        final EwtContainer connectAsPanel = new EwtContainer(new GridLayout(1,2,5,5));
        connectAsPanel.add(connectAsLabel);
        connectAsPanel.add(m_connectAsChoice);
        v1DisplayPanel.add(connectAsPanel);

        // Adding the panel with the two types of panels in a cardlayout to the center panel
        EwtContainer constrainingPanelHolder=new EwtContainer(new BorderLayout(5,5));
        // Placing the card panel in the North of a BorderLayout keeps it at its preferred height
        // instead of stretching it to fill the dialog.
        constrainingPanelHolder.add(constrainingPanel,"North");
        checkboxPanelHolder.add(constrainingPanelHolder,"Center");

        ((Container) cpane).add(checkboxPanelHolder);
        // A CardLayout first shows the card that was added first, so v2 is added first to match
        // the initially selected second checkbox.
        constrainingPanel.add(v2DisplayPanel, "v2DisplayPanel" );
        constrainingPanel.add(v1DisplayPanel, "v1DisplayPanel" );

        //Buttons Panel
        VtxGBPanel panel = new VtxGBPanel();
        panel.add( createButtonPanel(), 0, 0, 1, 1, 2, 15, 1.0, 0.0, 6, 0, 0, 0 );

        String helpBook = "master";
        String keyword = "repository_login_information_dialog_box";
        PushButton besh = new HelpButton();
        besh.setLeftmost( false );
        besh.setRightmost( true );
        this.setHelpBook(helpBook);
        // helpDocument must not be null because equals is called on it; a match with the "0055"
        // message selects the alternate help topic.
        if (helpDocument.equals(m_vtzMsgBundle.getMessage("0055", false)))
            this.setHelpTopic("vtzLogin_Information_dialog_box");
        else this.setHelpTopic(keyword);
        panel.add( besh, 2, 0, 1, 1, 2, 15, 1.0, 0.0, 5, 0, 0, 0 );
        checkboxPanelHolder.add( panel, "South" );


        //Resize the dialog and place it relative to the parent frame
        this.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        this.setResizable(false);

        Dimension frameSize = parent.getSize();
        // For an 800 by 600 parent, x = max(400 - 120, 100) = 280 and y = max(300 - 60, 100) =
        // 240; for a 200 by 150 parent, both values fall back to 100. setVisible(true) later
        // re-centres the dialog on the screen.
        int x=Math.max(frameSize.width/2 - 120, 100);
        int y=Math.max(frameSize.height/2 - 60, 100);
        this.setLocation(x,y);
    }

    // Constructor given a service name
    public VtzLogonDialog( BufferedFrame parent, VTAApp app, String label, boolean modal, String helpDocument, String serviceName )
    {

        // The service field is disabled so the preset service cannot be edited. In repository
        // mode, getPeerStrings still reads that field on OK and gets the preset value back.
        this( parent, app, label, modal, helpDocument);
        disableServiceField(); // editable = disabled
        setServiceField(serviceName);

    }

    //Accessor methods for the logon information
    public String EMPassword() {return m_EMPassword;}
    public String EMUsername() {return m_EMUsername;}
    public boolean OK() {return m_ok;}
    public String OMSDomain() { return m_OMSDomain;}
    public String Password() { return m_password;}
    public String Role() {return m_role;}
    public String Service() {return m_service;}
    public String Username() {return m_username;}

    /**
     * Only the OK and Cancel buttons register this listener, so any other source is ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object c = e.getSource();
        if (c == m_okButton) okButton_Clicked();
        if (c == m_cancelButton) cancelButton_Clicked();
    }

    public void attachHelp()
    {
        // Runs at the start of the constructor, before the help book and topic are set on the
        // dialog.
        this.setHelpProvider(VtzApp.getAttachedHelpBookObject());
    } /* AttachHelp */

    void cancelButton_Clicked()
    {
        // m_ok is cleared before finishDialog so that the parent's logonCallback sees a cancelled
        // logon.
        m_ok = false;
        finishDialog();
    }

    void center()
    {
        // Centres the dialog on the screen; for a 1280 by 1024 screen, startX = 640 - 225 = 415
        // and startY = 512 - 150 = 362.
        Dimension dims = this.getSize();
        Dimension screenSize = this.getToolkit().getScreenSize();
        int startX = (screenSize.width / 2) - (dims.width / 2);
        int startY = (screenSize.height / 2) - (dims.height / 2);
        this.setLocation(new Point(startX, startY));
    }

    private ButtonBar createButtonPanel()  {
        // OK button
        ButtonBar p = new ButtonBar();
        String okLabel = m_msgBundle.getMessage( "3000", false );
        m_okButton = new PushButton( okLabel );
        m_okButton.setDefault( true );
        m_okButton.setDefault( true );
        m_okButton.addActionListener( this );
        m_okButton.addKeyListener( this );

        // Cancel button
        String cancelLabel = m_msgBundle.getMessage( "3001", false );
        m_cancelButton = new PushButton( cancelLabel );
        m_cancelButton.addActionListener( this );
        m_cancelButton.addKeyListener( this );

        p.add( m_okButton );
        p.add( m_cancelButton );
        return ( p );
    }

    public void disableServiceField()
    {
        m_serviceField.setEnabled(false);
    }

    void finishDialog()
    {
        // clean up of the dynamically allocated resources
        m_parent.logonCallback();
        this.dispose();
    }

    void getPeerStrings()
    {
        // The mode is read from the radio state when OK is pressed, not from which card was last
        // shown.
        if ( isOMSLogon() )
        {
            // The wait cursor covers the fetch of the repository credentials and is reset after
            // the four values are copied.
            VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, this );

            // Information from the Top Screen (EM Username, EM Password, OMSDOMAIN)
            m_EMUsername = m_usernameField2.getText();
            m_EMPassword = m_passwordField2.getText();
            m_OMSDomain = m_OMSDomainField.getText();

            // Getting the target repository credentials
            VxxTargetCredentials repositoryCredentialsOBJ = VtzApp.getRepositoryCredentials();
            m_username = repositoryCredentialsOBJ.username;
            m_password = repositoryCredentialsOBJ.password;
            m_service  = repositoryCredentialsOBJ.service;
            m_role = repositoryCredentialsOBJ.role;

            VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );

        }
        else  { // repository logon
            m_username = m_usernameField.getText();
            m_password = m_passwordField.getText();
            m_service = m_serviceField.getText();
            // The role is the visible text of the selected choice item.
            m_role = m_connectAsChoice.getSelectedItem();
        }
    }

    public boolean isOMSLogon()
    { return m_omsLogon.getState(); }

    public void itemStateChanged(ItemEvent event)
    {
        // If m_omsLogon is selected, show V2 display panel
        // else show the v1 display panel
        if (m_omsLogon.getState()) {
            m_cardLayout.show(constrainingPanel, "v2DisplayPanel");
        }
        else {
            m_cardLayout.show(constrainingPanel, "v1DisplayPanel");
        }
    }

    /**
     * Enter runs okButton_Clicked once, except when the Cancel button has focus, where it
     * cancels. Escape always cancels.
     */
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            Object c = e.getSource();
            if (c == m_cancelButton) cancelButton_Clicked();
            // otherwise the return key confirms the dialog
            else okButton_Clicked();
        }
        // Enter and Escape have different key codes, so one key press triggers at most one of the
        // two branches.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
            cancelButton_Clicked();
    }

    public void keyReleased(KeyEvent e)
    { return; }

    public void keyTyped(KeyEvent e)
    { return; }

    /**
     * Reads the fields, splits any user/password@service form, then notifies the parent. Modal
     * dialogs are closed here, and the parent is called back through finishDialog. Non-modal
     * ones stay open.
     */
    void okButton_Clicked()
    {
        m_ok = true;
        // Reading must come before parsing because parseStrings rewrites m_username, m_password
        // and m_service from the values just read.
        getPeerStrings();
        parseStrings();
        if ( super.isModal( ))
        {
            finishDialog();
        }
        else
        {
            m_parent.logonCallback();
        }
    }

    private void parseStrings()
    {
        // Now need to parse the m_username field to see if the account and
        // password were given.
        if ( m_username == null )
        { return; }
        String nameStr = m_username;
        int slashIdx = nameStr.indexOf( '/' );
        int atSignIdx = nameStr.indexOf( '@' );

        if ( slashIdx != -1 && atSignIdx != -1 )
        {
            m_username = nameStr.substring( 0, slashIdx );
            if ( slashIdx + 1 < atSignIdx )
            {
                m_password = nameStr.substring( slashIdx + 1, atSignIdx );
            }
            m_service = nameStr.substring( atSignIdx + 1 );
        }
        else if ( slashIdx != -1 && atSignIdx == -1 )
        {
            m_username = nameStr.substring( 0, slashIdx );
            m_password = nameStr.substring( slashIdx + 1 );
        }
        else if ( slashIdx == -1 && atSignIdx != -1 )
        {
            m_username = nameStr.substring( 0, atSignIdx );
            m_service = nameStr.substring( atSignIdx + 1 );
        }
    }

    /**
     * Updates both the stored service and the visible field, so Service() returns the preset value
     * even if OK is never pressed.
     */
    public void setServiceField(String value)
    {
        m_service=value;
        m_serviceField.setText(m_service);
    }

    public void setVisible(boolean value)
    {
        // The dialog is centred on the screen and focus is requested before the dialog becomes
        // visible; hiding it skips both steps.
        if ( value == true )
        {
            // Center the dialog
            center();
            m_usernameField.requestFocus();
        }
        super.setVisible(value);
    }

    public void windowActivated(WindowEvent e)
    {
        // Focus goes to the repository-form username field on every activation, whichever card is
        // showing.
        m_usernameField.requestFocus();
    }

    public void windowClosed(WindowEvent e)
    { return; }

    /**
     * Closing the window from its frame disposes it and, when the window is this dialog, ends the
     * whole process with status 0. logonCallback is not called and m_ok is left unchanged.
     */
    public void windowClosing(WindowEvent e)
    {
        Window target = e.getWindow();
        target.dispose();
        if (target == this) System.exit(0);
    }

    public void windowDeactivated(WindowEvent e)
    { return; }

    public void windowDeiconified(WindowEvent e)
    { return; }

    public void windowIconified(WindowEvent e)
    { return; }

    public void windowOpened(WindowEvent e)
    { return; }
}
