/*
 * Presents a logon form for a user name, password and service, turns the entries into credentials,
 * and opens a database session from them. The first three constructors build a form with a service
 * text field and tie it to a session factory and session manager. The callback constructors
 * instead fill a service combo box from a credentials array and let the callback accept or reject
 * OK and Cancel. actionPerformed passes button events to a background worker, while
 * _actionPerformed holds the OK and Cancel logic; for OK it validates the fields, splitting a
 * combined user/password@service entry in ParseUserString. okButton_Clicked connects through
 * getConnection and then adds the session to the session manager, or swaps it for the one
 * registered under m_oldTargetName.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.LinePainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class ViwLogonDialog
  extends BufferedDialog
  implements ActionListener, WindowListener, ItemListener
{
///////////////////////////////////////////////////////////////////////
//                          member variables                         //
///////////////////////////////////////////////////////////////////////
  private ViwDbConnectDialogCallback m_callback = null;
  private BufferedFrame       m_frame;
  /**
   * Session opened by getConnection; it is set to null again when opening fails with a database or
   * lost-connection error.
   */
  private VdbIDLSession         m_session;
  /**
   * Source of managed sessions in getConnection; only the first three constructors can set it, and
   * the callback constructors leave it null.
   */
  private VdbIDLSessionFactory  m_sqlEngine;
  /**
   * Session manager that receives the new session in okButton_Clicked and is told about connect
   * and cancel; it is null in the callback constructors, so each use in _actionPerformed checks
   * for that.
   */
  private VtaDbSessionManager   m_dbSessManager;
  private VdvUser             m_user = null;
  
  /**
   * Values copied from the form by _updateDataFromUI and then rewritten by ParseUserString; the
   * getters and getConnection read them after validation.
   */
  private String              m_username = "";
  private String              m_password = "";
  private String              m_service = "";
	    
  /**
   * Decides the service widget: when it is non-null at the time _layoutDialog runs, a combo box is
   * built instead of a text field, so it must be assigned before layout.
   */
  private VxxTargetCredentials[] m_availableCredentials = null;
  /**
   * When set, okButton_Clicked replaces the session registered under this name instead of adding a
   * new one.
   */
  private String                 m_oldTargetName        = null;

  // GUI objects
  private VtxGBPanel        basePanel;
  private VtxGBPanel        displayPanel;
  private LWTextField       m_usernameTF;
  private LWPasswordField   m_passwordTF;
  private LWTextField       m_serviceField;
  private ComboBox          m_serviceComboBox;
  private PushButton        m_okButton;
  private PushButton        m_cancelButton;
  private LWCheckbox  m_addPCCheckBox = null;
  /**
   * When non-null, getConnection encrypts the password with this key and passes the key to the
   * session factory.
   */
  private VxxOEMKey           m_key;
  private ImageLoader m_imgLoader = null;
  
  private ImageBundle vtkImgBundle = null;
  
  /**
   * Minimum size in pixels; doLogon and the last constructor enlarge a packed dialog up to these
   * values but never shrink it.
   */
  private final int DIALOG_WIDTH = 485;
  private final int DIALOG_HEIGHT = 300;

  private String              m_serviceType = "oracle_sysman_cmanager";
 
  
///////////////////////////////////////////////////////////////////////
//                      constructors and destructor                  //
///////////////////////////////////////////////////////////////////////
  public ViwLogonDialog(BufferedFrame        frame,
			 ImageLoader             imgLoader,
                         VdbIDLSessionFactory    sqlEngine,
                         VtaDbSessionManager     dbSessManager)
  {
    // Non-modal dialog. Because m_availableCredentials is still null when _layoutDialog runs here,
    // this path always builds the service text field.
    super(frame, false);

	vtkImgBundle = new ImageBundle( imgLoader, "Vtk");
    setTitle(ViwCMUtil.getMessage("3244"));
    m_frame        = frame;
    m_sqlEngine    = sqlEngine;
    m_dbSessManager = dbSessManager;
    m_imgLoader    = imgLoader;
    _layoutDialog();
    addWindowListener(this);

    // Default callback created after layout, so any later override in a delegating constructor
    // would replace it.
    m_callback = new ViwDbConnectDialogCallback();
  }

  public ViwLogonDialog(BufferedFrame        frame,
			 ImageLoader             imgLoader,
                         VdbIDLSessionFactory    sqlEngine,
                         VtaDbSessionManager     dbSessManager,
                         VdvUser                 user,
                         VxxOEMKey                 key,
			 String                  service)
  {
    // Reuses the basic constructor, so the form here always has a service text field, and
    // m_serviceField is non-null below.
    this(frame, imgLoader, sqlEngine, dbSessManager);

    m_user =  user;
    m_key  = key;
    // A given service is shown but locked; allowModifyService can unlock it again.
    if(service != null && !service.equals("")){
	    m_serviceField.setText(service);
	    m_serviceField.setEnabled(false);
    }
  }




  public ViwLogonDialog(BufferedFrame             frame,
		     ImageLoader          imgLoader,
                     VdbIDLSessionFactory         sqlEngine,
                     VtaDbSessionManager          dbSessManager,
                     VxxTargetCredentials         defCredentials)
  {
    this(frame, imgLoader, sqlEngine, dbSessManager);
    // The text-field form is filled from the defaults, and the service field is locked when the
    // default service is non-empty.
    _setDefaultCredential(defCredentials);
  }

  public ViwLogonDialog(BufferedFrame                  frame,
                    ImageLoader                imgLoader,
                    ViwDbConnectDialogCallback callback,
                     VxxTargetCredentials[]     availCreds,
                     VxxTargetCredentials       defCreds)
  {
    // Non-modal callback form; the credentials array is stored before _layoutDialog so that layout
    // picks the combo box when it is non-null.
    super(frame, false);
    m_callback = callback;
    m_availableCredentials = availCreds;
    setTitle(ViwCMUtil.getMessage("3244"));

    vtkImgBundle = new ImageBundle( imgLoader, "Vtk");
    m_frame        = frame;
    m_imgLoader    = imgLoader;
    // Neither a session factory nor a session manager exists in this mode, so getConnection,
    // okButton_Clicked and cancelButton_Clicked cannot be used; the callback is expected to handle
    // the connection.
    m_sqlEngine    = null;
    m_dbSessManager = null;
    _layoutDialog();
    addWindowListener(this);

    // Update the services combo box..
    if (m_availableCredentials != null)
    {
      // Each credential adds its service name in array order, so duplicate services appear twice
      // in the list.
      for (int i=0; i<m_availableCredentials.length; i++)
      {
        VxxTargetCredentials cred = m_availableCredentials[i];
        m_serviceComboBox.addItem(cred.service);
      }
      // Fills user name and password for whichever service the combo box shows after filling.
      onSelectionServiceComboBox();
    }

    // Set a Default credential (may be null)
    _setDefaultCredential(defCreds);
  }

  /**
   * Creates a new ViwLogonDialog 
   *
   * @param  frame
   * @param  imgLoader
   * @param  callback
   * @param  availCreds 
   * @param  defCreds
   * @param  modal
   * @param  autoDrillDown
   */
  public ViwLogonDialog(BufferedFrame                  frame,
                    ImageLoader                imgLoader,
                    ViwDbConnectDialogCallback callback,
                     VxxTargetCredentials[]     availCreds,
                     VxxTargetCredentials       defCreds,
                    boolean                    modal,
                    boolean autoDrillDown,
		    String serviceType)
  {
    // Always modal, unlike the previous constructor; apart from that it builds the same combo-box
    // or text-field form, and it also sizes and centers itself.
    super(frame, true);
    m_callback = callback;
    m_availableCredentials = availCreds;
    setTitle(ViwCMUtil.getMessage("3244"));

    vtkImgBundle = new ImageBundle( imgLoader, "Vtk");
    m_frame        = frame;
    m_imgLoader    = imgLoader;
    m_sqlEngine    = null;
    m_dbSessManager = null;
    _layoutDialog();
    addWindowListener(this);

    // Update the services combo box..
    if (m_availableCredentials != null)
    {
      for (int i=0; i<m_availableCredentials.length; i++)
      {
        VxxTargetCredentials cred = m_availableCredentials[i];
        m_serviceComboBox.addItem(cred.service);
      }
      onSelectionServiceComboBox();
    }

    // Set a Default credential (may be null)
    _setDefaultCredential(defCreds);

    // Determine the width and height
    pack();
    // Example: a packed size of 400x250 becomes 485x300, while 520x280 becomes 520x300.
    java.awt.Dimension temp = this.getSize();
    if (temp.width < DIALOG_WIDTH)
      temp.width = DIALOG_WIDTH;
    if (temp.height < DIALOG_HEIGHT)
      temp.height = DIALOG_HEIGHT;
    this.setSize(temp);

    center();
  }

  ///////////////////////////////////////////////////////////////////////
  //                            methods                                //
  ///////////////////////////////////////////////////////////////////////

  String[]    GetNextToken(String inString)
  {
    // Splits inString at the first space, '@' or '/': slot 1 gets the text before it and slot 0
    // gets the rest, starting with the separator. Example: "tiger@orcl" gives {"@orcl", "tiger"};
    // with no separator, "orcl" gives {"", "orcl"}.
    String[] results = new String[2];
    results[ 0 ] = "";
    results[ 1 ] = "";

    int i = 0;

    // skip to next token
    while ( ( i < inString.length() ) && ( inString.substring( i, i+1 ).compareTo(" ")  != 0 ) && ( inString.substring( i, i+1 ).compareTo("@") != 0 ) && ( inString.substring( i, i+1 ).compareTo("/") != 0 ) )
    {
       // Stops at the first separator or at the end of the string, so i ranges from 0 to the
       // length.
       i++;
    }

    // get token and leave others to be analyzed for next token
    String aString = inString.substring( 0, i );
    String tempString1 = inString.substring( i );

    if(tempString1 == null) results[ 0 ] = "";
    else results[ 0 ] = tempString1;
    results[ 1 ] = aString;

    return results;
  }

/**
 * Trims inString and returns null when nothing is left, which ends the loop in ParseUserString.
 * Otherwise slot 1 is the first character and slot 0 is the trimmed text after it when that
 * character is '/' or '@', or else the whole trimmed text. Example: "/tiger@orcl" gives
 * {"tiger@orcl", "/"} and "scott" gives {"scott", "s"}.
 */
String[]    GetTokenStart(String inString)
  {
    String[] results = new String[2];
    results[ 0 ] = "";
    results[ 1 ] = "";

    inString = inString.trim();
    if (inString.length() == 0)
	return null;

    // check if leading token
    String temp_str1 = inString.substring( 0, 1 );
    if ( ( temp_str1.compareTo("/") == 0 ) || ( temp_str1.compareTo("@") == 0) )
    {
       inString = inString.substring( 1 );
    }

    inString = inString.trim();
    if(inString == null) results[ 0 ] = "";
    else  results[ 0 ] = inString;
    results[ 1 ] = temp_str1;

    return results;  
  }
/**
 * Accepts either separate fields or a combined "user/password@service" entry in the user name
 * field. Combining a '/' with a typed password, or an '@' with a typed service, shows an alert and
 * returns false. Trace for "scott/tiger@orcl": the first pass sets m_username to "scott" and
 * leaves "/tiger@orcl", the '/' pass sets m_password to "tiger", the '@' pass sets m_service to
 * "orcl", and the empty rest ends the loop with true.
 */
private boolean ParseUserString()
  {
    m_username.trim();
    m_password.trim();
    m_service.trim();      
    String username = m_username;
    if (username.indexOf('/') != -1 && m_password.length() != 0) 
    {
      MessageBundle messageBundle = MessageBundle.getMessageBundle("VtaDB");
      AppAlert alert = new AppAlert(m_frame, 0, 4);
      alert.setMessage(messageBundle.getMessage("3003", true));
      alert.runAlert();
      return false;
    }
    else if (username.indexOf('@') != -1 && m_service.length() != 0)
    {
      MessageBundle messageBundle = MessageBundle.getMessageBundle("VtaDB");
      AppAlert alert = new AppAlert(m_frame, 0, 4);
      alert.setMessage(messageBundle.getMessage("3004", true));
      alert.runAlert();
      return false;
    }

    String[] token = new String[2];
    String temp_str1 = "";
    String temp_str2 = "";
    // A leading '/' means the entry has no user name part, so the '/' branch clears m_username;
    // for "/" alone both user name and password become empty.
    boolean start_slash = username.startsWith("/");
    

    while (token != null)
    {
       token = GetTokenStart(username);
	 // GetTokenStart returns null once only blanks are left, and this break is what ends the loop.
	 if(token == null)
	   break;

       username = token[0];
       temp_str2 = token[1];

       if ( temp_str2.compareTo( "/" ) == 0 )
       { // get first token in username
	 if(start_slash) m_username = "";
	 token = GetNextToken( username );
	 username = token[0];
	 m_password = token[1];
	 continue;
       }

       if ( temp_str2.compareTo( "@" ) == 0 )
       {
	 token = GetNextToken( username );
	 username = token[0];
	 m_service = token[1];
	 continue;
       }
       // Any token not introduced by '/' or '@' is taken as the user name, and a later one
       // overwrites an earlier one.
       token = GetNextToken( username );
       username = token[0];
       m_username = token[1];
    }
    
    
    return true;
}
 

  /**
   * Holds the OK and Cancel logic. OK keeps the dialog open when validation fails or the callback
   * returns false. Cancel always closes the dialog after telling the session manager and the
   * callback.
   */
  public void _actionPerformed(ActionEvent evt)
  {
    Object target = evt.getSource();

    if (target == m_okButton)
    {
      if (_validateData())
      {
        // The callback decides whether this attempt succeeded; only then is the dialog closed and
        // the manager told that connecting has finished.
        if (m_callback.onConnectDialogOk(this))
        {
          dispose();
	  if (m_dbSessManager != null)
          	m_dbSessManager.setConnectingToDB(false);
        }     
      }
    }
    

    if (target == m_cancelButton)
    {
      // The form is read again so that getService returns the service on screen when the manager
      // cancels the connect for it.
      _updateDataFromUI();
      if (m_dbSessManager != null)
        m_dbSessManager.cancelConnectingToDB(getService());
      m_callback.onConnectDialogCancel(this);
      dispose();
    }
  }


/**
 * Returns at once if the panel already exists, so a second call adds no widgets. The optional logo
 * takes the first column across all rows, and displayPanel fills the rest. Inside the panel, a
 * gridwidth of 0 (REMAINDER) ends a row, so each label with width 1 is followed by its field on
 * the same row.
 */
private void _layoutDialog()
  {
    if (displayPanel != null) return;
    setLayout(new GridBagLayout());

    //-------------------- Logo Panel
    Image image = this.vtkImgBundle.getImage("1000");
    // Without the logo image the form panel takes the whole dialog.
    if ( image != null)
    {
      LWLabel imageLabel = new LWLabel();
      imageLabel.setImage(image);
      GridBagConstraints lc = new GridBagConstraints();
      lc.gridheight = GridBagConstraints.REMAINDER;
      this.add( imageLabel, lc);
    }

    //-------------------- Panel
    displayPanel = new VtxGBPanel();

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.fill    = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    this.add(displayPanel, gbc);

    MessageBundle vtkRsc = MessageBundle.getMessageBundle("Vtk");
    MessageBundle vtcRsc = MessageBundle.getMessageBundle("Vtc");

    displayPanel.add(new LWLabel(ViwCMUtil.getMessage("3134")),
                 GridBagConstraints.RELATIVE,        // gridx
                 GridBagConstraints.RELATIVE,        // gridy
                 0,                                    // gridwidth
                 1,                                    // gridheight
                 GridBagConstraints.BOTH,          // fill
                 GridBagConstraints.CENTER,        // anchor
                 1.0,                                // weightx
                 0.0,                                // weighty
                 30,                                 // top
                 10,                                 // left
                 0,                                 // bottom
                 0);                                // right


    // Main Panel.

    LWComponent separator = new EwtComponent();
    // Horizontal line painted in this color to divide the heading from the form rows.
    separator.setForeground(new Color(0.4f, 0.6f, 0.6f));
    separator.setFill(new LinePainter(true,false));
    displayPanel.add(separator,
		     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		     0, 1,
		     GridBagConstraints.BOTH,
		     GridBagConstraints.CENTER,
		     1.0, 0.0,
		     10, 10, 30, 5);

    LWLabel  usernameLabel = new LWLabel(vtcRsc.getMessage("3502"));

    displayPanel.add(usernameLabel,
               GridBagConstraints.RELATIVE,     // gridx
               GridBagConstraints.RELATIVE,     // gridy
               1,                                 // gridwidth
               1,                                 // gridheight
               GridBagConstraints.NONE,         // fill
               GridBagConstraints.WEST,         // anchor
               0.0,
0.0,  // weighted
               5,                                 // top
               20,                                 // left
               0,                                 // bottom
               0);                                // right

    m_usernameTF = new LWTextField();
    usernameLabel.setLabelFor(m_usernameTF);
    displayPanel.add(m_usernameTF,
               GridBagConstraints.RELATIVE,     // gridx
               GridBagConstraints.RELATIVE,     // gridy
               0,                                 // gridwidth
               1,                                 // gridheight
               GridBagConstraints.HORIZONTAL,    // fill
               GridBagConstraints.WEST,         // anchor
               1.0, 0.0,  // weighted
               5,                                 // top
               5,                                 // left
               0,                                 // bottom
               5);                                // right

    LWLabel  passwordLabel = new LWLabel(vtcRsc.getMessage("3503"));

    displayPanel.add(passwordLabel,
              GridBagConstraints.RELATIVE,     // gridx
              GridBagConstraints.RELATIVE,     // gridy
              1,                                 // gridwidth
              1,                                 // gridheight
              GridBagConstraints.NONE,         // fill
              GridBagConstraints.WEST,         // anchor
              0.0, 0.0,                        // weighted
              5,                                 // top
              20,                                 // left
              0,                                 // bottom
              0);                                // right

    m_passwordTF = new LWPasswordField();
    passwordLabel.setLabelFor(m_passwordTF);
    displayPanel.add(m_passwordTF,
              GridBagConstraints.RELATIVE,     // gridx
              GridBagConstraints.RELATIVE,     // gridy
              0,                                 // gridwidth
              1,                                 // gridheight
              GridBagConstraints.HORIZONTAL,    // fill
              GridBagConstraints.WEST,         // anchor
              1.0, 0.0,  // weighted
              5,                                 // top
              5,                                 // left
              0,                                 // bottom
              5);                                // right

    LWLabel  serviceLabel = new LWLabel(vtkRsc.getMessage("3009"));
    displayPanel.add(serviceLabel,
               GridBagConstraints.RELATIVE,     // gridx
               GridBagConstraints.RELATIVE,     // gridy
               1,                                 // gridwidth
               1,                                 // gridheight
               GridBagConstraints.NONE,         // fill
               GridBagConstraints.WEST,         // anchor
               0.0, 0.0,  // weighted
               5,                                 // top
               20,                                 // left
               0,                                 // bottom
               0);                                // right
    
    // Exactly one of m_serviceField and m_serviceComboBox is built, and the other stays null;
    // getServiceFromUI and _setDefaultCredential rely on that.
    if (m_availableCredentials == null)
    {
	    m_serviceField = new LWTextField();
	    serviceLabel.setLabelFor(m_serviceField);
	    displayPanel.add(m_serviceField,
			     GridBagConstraints.RELATIVE,     // gridx
			     GridBagConstraints.RELATIVE,     // gridy
			     0,                                 // gridwidth
			     1,                                 // gridheight
			     GridBagConstraints.HORIZONTAL,    // fill
			     GridBagConstraints.WEST,         // anchor
			     1.0, 0.0,  // weighted
			     5,                                 // top
			     5,                                 // left
			     0,                                 // bottom
			     5);                                // right
    }
    else
    {
      m_serviceComboBox = new ComboBox();
	    // Selection changes come back through itemStateChanged and refill the user name and
	    // password for the chosen service.
	    m_serviceComboBox.addItemListener(this);
	    serviceLabel.setLabelFor(m_serviceComboBox);

      displayPanel.add(
                 m_serviceComboBox,
                 GridBagConstraints.RELATIVE,     // gridx
                 GridBagConstraints.RELATIVE,     // gridy
                 0,                                 // gridwidth
                 1,                                 // gridheight
                 GridBagConstraints.HORIZONTAL,    // fill
                 GridBagConstraints.WEST,         // anchor
                 1.0, 0.0,  // weighted
                 5,                                 // top
                 5,                                 // left
                 0,                                 // bottom
                 5);                                // right
    }


    //-------------------- Button Panel: ButtonBar (OK, Cancel) and Help
    VtxGBPanel btnPanel = new VtxGBPanel();
    // A vertical weight of 1.0 gives this row the spare height, so the buttons sit at the bottom.
    displayPanel.add( btnPanel,
                 GridBagConstraints.RELATIVE,        // gridx
                 GridBagConstraints.RELATIVE,        // gridy
                 0,                                    // gridwidth
                 1,                                    // gridheight
                 GridBagConstraints.HORIZONTAL,        // fill
                 GridBagConstraints.SOUTH,            // anchor
                 1.0,  1.0,  // weighted
                 5,                                 // top
                 5,                                 // left
                 10,                                 // bottom
                 5);                                // right


    btnPanel.add(createButtonPanel(),
               GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
               1, 1,
               GridBagConstraints.HORIZONTAL,
               GridBagConstraints.CENTER,
               1.0, 0.0,  // weighted
               5, 5, 0, 0);


    // The help button stands alone next to the OK and Cancel bar, so it is marked as both the
    // leftmost and the rightmost button of its group.
    PushButton helpButton = new HelpButton();
    helpButton.setLeftmost(true);
    helpButton.setRightmost(true);

    setHelpBook("master");
    setHelpTopic("ViwLogonDialog");
    btnPanel.add(helpButton,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 0, 1,
                 GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.CENTER,
                 1.0, 0.0,  // weighted
                 5, 5, 0, 5);


    // Runs after every label and button has been added, so it is given the finished dialog.
    MnemonicUtils.processMnemonic(this);

  }

  /**
   * A null default leaves the form as it is. In text-field mode all three fields are filled and a
   * non-empty service is locked. In combo mode only the service is selected, and the user name and
   * password come from the matching entry of m_availableCredentials.
   */
  private void _setDefaultCredential(VxxTargetCredentials defCreds)
  {
    if (defCreds == null)
      return;

    if (m_availableCredentials == null)
    {
	m_usernameTF.setText(defCreds.username);
	m_passwordTF.setText(defCreds.password);
	m_serviceField.setText(defCreds.service);
	if(defCreds.service != null && !defCreds.service.equals("")){
	    m_serviceField.setEnabled(false);		    
	}
    }
    else
    {
      m_serviceComboBox.select(defCreds.service);
      onSelectionServiceComboBox();
    }
  }

  /**
   * Copies the raw widget contents into the fields; ParseUserString may then rewrite them.
   */
  private void _updateDataFromUI()
  {
    m_username = m_usernameTF.getText();
    m_password = m_passwordTF.getText();
    m_service  = getServiceFromUI();
  }

  private boolean _validateData()
  {
    _updateDataFromUI();
    return ParseUserString();
  }

/**
 * Does not handle the event on the event thread: it wraps this dialog and the event in a
 * ViwDbConnectDialogExecutor and gives it to the shared worker. Any exception is only traced.
 */
public void actionPerformed(ActionEvent event)
  {
    try
      {
	VTADbComponent.setResourceConservationPolicy(75);
	VTADbComponent.getWorker().setWork(new ViwDbConnectDialogExecutor(this, event));
      }
    catch (Exception e)
      {
	VxxtTRACE.out(e);
      }
  }

 
  /**
   * Reverses the lock on the service field set by the constructor or the default credential; it
   * has no effect in combo-box mode.
   */
  public void allowModifyService(){
	  if(m_serviceField != null){
		  m_serviceField.setEnabled(true);
	  }
  }

  /**
   * Requires a session manager, so it cannot be used with the callback constructors.
   */
  void cancelButton_Clicked()
  {
    m_dbSessManager.setConnectingToDB(false);
  }

  ////////////////////////////////////////////////////////////////////////////////
  // Name: center()
  ////////////////////////////////////////////////////////////////////////////////
  void center()
  {
    java.awt.Dimension d = getSize();
    java.awt.Dimension s = getToolkit().getScreenSize();

    // Centers on the screen with integer division. Example: a 1280x1024 screen and a 485x300
    // dialog give (640-242, 512-150) = (398, 362).
    int                        w = s.width/2 - d.width/2;
    int                        h = s.height/2 - d.height/2;

    this.setLocation(new Point(w, h));
  }

  // Name: createButtonPanel()
  ////////////////////////////////////////////////////////////////////////////////
  private ButtonBar createButtonPanel()
  {
    ButtonBar panel = new ButtonBar();
    MessageBundle vtkRsc = MessageBundle.getMessageBundle("Vtk");

    String okString = vtkRsc.getMessage("3000");
    m_okButton = new PushButton(okString);
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    String cancelString = vtkRsc.getMessage("3001");
    m_cancelButton = new PushButton(cancelString);
		addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, m_cancelButton) );
    m_cancelButton.addActionListener(this);

    panel.add(m_okButton);
    panel.add(m_cancelButton);

    return panel;
  }

  /**
   * Sizes and shows the dialog. With a modal dialog, setVisible blocks until it is closed; the
   * constructors that pass false to BufferedDialog are non-modal, so it returns at once.
   */
  public synchronized  void doLogon()
  {
    pack();

    // Determine the width and height
    java.awt.Dimension temp = this.getSize();
    if (temp.width < DIALOG_WIDTH)
      temp.width = DIALOG_WIDTH;
    if (temp.height < DIALOG_HEIGHT)
      temp.height = DIALOG_HEIGHT;
    this.setSize(temp);

    center();
    setVisible(true);
  }

  /**
   * Builds credentials from the parsed fields with role "NORMAL" and the default locale, and opens
   * a managed session. Returns true only when the session is open and passes the optional
   * system-privilege check. Database, lost-connection, schema and patch errors show an alert and
   * return false. It needs m_sqlEngine and m_dbSessManager, so it works only with the first three
   * constructors.
   */
  private boolean getConnection()
  {
	  // Show the wait cursor while connecting
	  VtxWindowsUtil.setCursor(3, this);

	  String password = null;
	  try
	  {
	      // With a key, the UTF-8 bytes of the password are encrypted with the client crypto
	      // context and sent as an ASCII string; without one the plain password is used.
	      if (m_key != null)
		  password = VxxxString.byteArrayToAsciiString(
			      EMClient.getClientCryptoContext(m_key).encrypt(m_password.getBytes("UTF8")));
	      else
		  password = m_password;
	  }
	  catch (VxxdCryptoSessionException e)
	  {
	    e.printStackTrace();
	    String errMsg = "ViwLogonDialog.java::getConnection() " + e.getMessage();
	    VxxtTRACE.out(errMsg, 16);
	    // Encryption or encoding failures are traced and then turned into an unchecked exception
	    // for the caller.
	    throw new RuntimeException(errMsg);
	  }
	  catch (UnsupportedEncodingException e)
	  {
	    e.printStackTrace();
	    String errMsg = "ViwLogonDialog.java::getConnection() " + e.getMessage();
	    VxxtTRACE.out(errMsg, 16);
	    throw new RuntimeException(errMsg);
	  }
	  
	  VxxTargetCredentials creds = null;
	  creds = new VxxTargetCredentials(m_username, 
				      password,
				      m_service,
				      "NORMAL", 
				      Locale.getDefault().toString());
	  
	  boolean isSessionUp = false;

	  try
	  {
	    m_session = new VdbIDLSession(m_sqlEngine.getManagedSession(m_key, creds));
          isSessionUp = true;
	    if (m_dbSessManager.getCheckSysPrivs())
			{
				boolean hasRole = m_session.checkSysPrivs();

				if (!hasRole)
				{
					MessageBundle vdbRsc = MessageBundle.getMessageBundle("VtaDB");
					AppAlert alert = new AppAlert(m_frame, 0, 9);
					alert.setMessage(vdbRsc.getMessage("1000", true));
					alert.runAlert();

					// The session was opened but lacks the needed role, so it is closed and
					// reported as down.
					m_session.close();
					isSessionUp = false;
				}
	    }
	    // Only a ViwSessionManager builds metadata for the new session and adds its service as a
	    // node in the application tree.
	    if (isSessionUp && m_dbSessManager instanceof ViwSessionManager)
          {
            ViwSessionManager tpSessionMgr =
            (ViwSessionManager)m_dbSessManager;          
            tpSessionMgr.createMetaDataForSession(m_session);
            // Add this new Node to the Tree.
            tpSessionMgr.getClientComponent().getApp().
            getTreeDetailComponent().addNode(m_session.getService());
          } 
          
    }
		catch (VdbSQLException e)
		{
			isSessionUp = handleNoSessionException(creds, e, e.oracleError);
		}
		catch(VdbLostConnectionException e)
		{
			isSessionUp = handleNoSessionException(creds, e, e.oracleError);
		}
      catch (ViwInvalidSchemaException e)
      {
	    	String excMsg = ViwCMUtil.getMessage("1001");
        ExceptionAlert exAlert =
        new ExceptionAlert(m_frame, e, excMsg, 0, 1);
        exAlert.runAlert();
        isSessionUp = false;
      }
      catch (ViwNoAppsPatchException e)
      {
	    	String excMsg = ViwCMUtil.getMessage("2004");
        ExceptionAlert exAlert =
        new ExceptionAlert(m_frame, e, excMsg, 0, 1);
        exAlert.runAlert();
        isSessionUp = false;
      }

	   // Go  back to normal cursor
	   VtxWindowsUtil.setCursor(0, this);

	   return isSessionUp;
  }


  public String getPassword()
  {
    return m_password;
  }

  public String getService()
  {
    return m_service;
  }
 
  /**
   * Reads whichever service widget _layoutDialog built: the combo box selection if one exists,
   * otherwise the text field.
   */
  private String getServiceFromUI()
  {
    if (m_serviceComboBox == null)
    	return m_serviceField.getText();
	
    return m_serviceComboBox.getSelectedItem();
  }
	
  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public String getUsername()
  {
    return m_username;
  }

  /**
   * Clears any partly set session and shows the exception in an alert; it always returns false, so
   * isSessionUp ends up false.
   */
  boolean handleNoSessionException(VxxTargetCredentials creds, Exception e, long ErrorCode)
  {
    m_session= null;

	  // Always display ExceptionAlert
	  AppAlert alert = new ExceptionAlert(m_frame, e);
	  alert.runAlert();

	  return false;
  }

  /**
   * True for the user name "internal" or a SYSDBA or SYSOPER role, compared without regard to
   * case; both username and role must be non-null.
   */
  private boolean isSYSDBA( VxxTargetCredentials creds )
  {
    if (creds.username.equalsIgnoreCase("internal") ||
        creds.role.equalsIgnoreCase("SYSDBA") ||
        creds.role.equalsIgnoreCase("SYSOPER"))
    {
       return true;
    }
    else
    {
       return false;
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Only combo box events refill the form; other item sources are ignored.
    if (e.getSource() == m_serviceComboBox)
      onSelectionServiceComboBox();
  }

  boolean  okButton_Clicked()
  {
	  // Register the new session with the session manager if the
	  // connection succeeded; if m_oldTargetName is set, the new
	  // session replaces the one registered under that name.

	  boolean rval;

	  // On failure nothing is registered and the session manager is left as it was.
	  if (getConnection())
	  {
		  if (m_oldTargetName == null)
		  {
			  m_dbSessManager.addVdbSession(getSession());
		  }
		  else
		  {
			  m_dbSessManager.replaceVdbSession(getSession(), m_oldTargetName);
		  }
		 rval = true;
	  }
	  else
	  {
		  rval = false;
	  }

	  return rval;
  }	 

  /**
   * Finds the credentials whose service equals the selected item and copies their user name and
   * password into the form. If several match, the last one wins; if none match, the fields keep
   * their old text. Requires combo-box mode with a non-null credentials array.
   */
  private void onSelectionServiceComboBox(){
      String serviceName = m_serviceComboBox.getSelectedItem();

      for (int i=0; i<m_availableCredentials.length; i++)
      {
        VxxTargetCredentials cred = m_availableCredentials[i];
        if (cred.service.equals(serviceName))
	{
		m_usernameTF.setText(cred.username);
		m_passwordTF.setText(cred.password);
	}
      }
    }

  public void setOEMKey(VxxOEMKey key){
	  m_key = key;
  }
  
  public void setOldTargetName(String oldName){
	  m_oldTargetName = oldName;
  }

  public void setServiceType(String serviceType)
  {
    m_serviceType = serviceType;
  }

  // The following methods are to fulfill the requirements of
  //  the WindowListener interface.
  public void windowActivated(WindowEvent e) {}

  public void windowClosed(WindowEvent e) {}

  public void windowClosing(WindowEvent e) {}

  public void windowDeactivated(WindowEvent e) {}

  public void windowDeiconified(WindowEvent e) {}

  public void windowIconified(WindowEvent e) {}


  /**
   * Once the window has openned, set the cursor to the username
   * field for the user.
   */
  public void windowOpened(WindowEvent e)
  {
    // Selecting the prefilled user name means typing replaces it instead of adding to it.
    m_usernameTF.requestFocus();
	m_usernameTF.selectAll();
    // Done - we don't need to listen anymore.
    this.removeWindowListener(this);
  }
}

/*
 * eof
 */
