/*
 * Runs the logon for this application, either through an Enterprise Manager (OMS) logon or through
 * an alternate direct database logon built from a user/password@service string. launchClient
 * starts the logon when there is no launch context. logon either hands OMS logon info to the
 * superclass or calls doAlternateLogin, which parses the string, opens a VdbIDLSession through the
 * object server and registers it with the session manager. The object server and session manager
 * are created lazily and cached, and which kind is built depends on wasAlternateLogin at the first
 * call, so the alternate-login flag must be set before them. If logon fails with no dialog open, a
 * logon dialog is built whose OK button calls logon again.
 */
package oracle.sysman.viw.viwCM;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.ClientException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.OMSLogonInfo;
import oracle.sysman.emSDK.client.omsClient.OMSLogonPanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The application level implementation of the ClientComponent class.
 *
 */
public class ViwClientComponent extends ClientComponent implements VtaDbSessionListener
{

  /**
   * When true, doAlternateLogin rejects a real connection whose account fails checkSysPrivs.
   */
  private boolean m_CheckSysPrivs = false;
  /**
   * Cached object server, built once by getObjectServer; its kind is fixed by the alternate-login
   * flag at that first call.
   */
  private VboDBServer m_vboServer = null;
  /**
   * Lazily created by getDbSessionManager, which also registers this component as its listener.
   */
  private VtaDbSessionManager m_dbSessManager;
  /**
   * The username, password and service fields are set by doAlternateLogin and then rewritten in
   * place by ParseUserString; all three must be non-null before parsing.
   */
  private String    m_username;
  private String    m_password;
  private String    m_service;
  /**
   * Launch context from the constructor; when it is null, launchClient starts a logon.
   */
  private Object    m_context;
  private BufferedFrame m_frame;
  private ImageLoader m_imageLoader;
  /**
   * Session opened by doAlternateLogin; reset to null on every failure path after it is set.
   */
  private VdbIDLSession m_session = null;
  /**
   * Credentials of the latest alternate logon attempt, stored even when opening the session then
   * fails.
   */
  private VxxTargetCredentials    m_cred = null;
  /**
   * The constructor casts the applet to ViwApp, so a non-null applet of any other type throws
   * ClassCastException.
   */
  private ViwApp m_app = null;

  /**
   * Constructs the client component
   * @param frame The application BufferedFrame
   * @param imageLoader The image loader
   * @param context Launch context object
   * @param name ApplicationName
   * @param checkSysPrivs checks SysDBA/SysOper
   * @param applet Application applet
   */
  public ViwClientComponent(BufferedFrame frame,
                              ImageLoader imageLoader,
                              Object context,
                              ApplicationName name,
                              boolean checkSysPrivs,
                              Applet applet)
  {
    // Delegates with prereq true, so this constructor always preloads the VtaDB message bundle.
    this(frame, imageLoader, context, name, checkSysPrivs, applet, true);
  }

  public ViwClientComponent(BufferedFrame frame,
                              ImageLoader imageLoader,
                              Object context,
                              ApplicationName name,
                              boolean checkSysPrivs,
                              Applet applet,
                              boolean prereq)
  {
    super(frame, imageLoader, context, name, applet);

    // The prereq flag only decides whether the VtaDB message bundle is loaded up front.
    if (prereq)
    {
      // preload the VtaDB messages
      MessageBundle mb = MessageBundle.getMessageBundle("VtaDB");
    }

    m_frame = frame;
    m_imageLoader = imageLoader;
    m_CheckSysPrivs = checkSysPrivs;
    m_context = context;

    // Set the main application instance for easy access.
    m_app = (ViwApp)applet;
  }
  /**
   * Splits s at its first space, '@' or '/', returning {rest starting at that delimiter, text
   * before it}; for example "scott/tiger@orcl" gives {"/tiger@orcl", "scott"}, and a string with
   * no delimiter gives {"", whole string}.
   */
  private String[] GetNextToken(String s)
  {
      String[]        sa = new String[2];
      String          s1, s2;

      sa[0] = "";
      sa[1] = "";
      int i;
      // The loop stops at the first delimiter; if there is none, i ends equal to s.length().
      for(i = 0; i < s.length(); i++)
      {
          if((s.substring(i, i + 1)).compareTo(" ") != 0 &&
              (s.substring(i, i + 1)).compareTo("@") != 0 &&
              (s.substring(i, i + 1)).compareTo("/") != 0)
              continue;
          break;
      }

      s1 = s.substring(0, i);
      s2 = s.substring(i);

      if (s2 == null)
        sa[0] = "";
      else
        sa[0] = s2;

      sa[1] = s1;
      return sa;
  }

  /**
   * Trims s and returns null if nothing is left; otherwise returns {text after a leading '/' or
   * '@', trimmed, first character}. For "/tiger@orcl" that is {"tiger@orcl", "/"}, while "scott/x"
   * gives {"scott/x", "s"} because a non-delimiter first character is not removed.
   */
  private String[] GetTokenStart(String s)
  {
      String[]      returnString;
      String        s1;

      returnString = new String[2];
      returnString[0] = "";
      returnString[1] = "";
      s = s.trim();
      if (s.length() == 0)
      {
        return null;
      }
      s1 = s.substring(0, 1);
      if (s1.compareTo("/") == 0 || s1.compareTo("@") == 0)
          s = s.substring(1);
      s = s.trim();

      if (s == null)
        returnString[0] = "";
      else
        returnString[0] = s;

      returnString[1] = s1;
      return returnString;
  }


  /**
   * Splits a combined "user/password@service" string held in m_username into the three fields. It
   * returns false after showing an alert when the combined form and the separate password or
   * service field are both filled in.
   */
  private boolean ParseUserString()
  {
    m_username = m_username.trim();
    m_password = m_password.trim();
    m_service = m_service.trim();

    // Make sure the user does not put the logon parameters into the user
    // name while also filling in the separate fields.
    String user = m_username;
    // A '/' in the user string plus a non-empty password field is treated as a conflicting double
    // entry; the same rule applies to '@' and the service field below.
    if ( (user.indexOf('/') != -1) && (m_password.length() != 0))
    {
      // This means the user is trying to add the password to the form,
      // but it has ben entered on the form also.
      AppAlert msgAlert = new AppAlert(m_frame, 0, 4);
      msgAlert.setMessage( MessageBundle.getMessageBundle("VtaDB").getMessage("3003", true));
      msgAlert.runAlert();
      return false;
    }
    if ( (user.indexOf('@') != -1) && (m_service.length() != 0))
    {
      AppAlert msgAlert = new AppAlert(m_frame, 0, 4);
      msgAlert.setMessage( MessageBundle.getMessageBundle("VtaDB").getMessage("3004", true));
      msgAlert.runAlert();
      return false;
    }

    String tempString = "";
    String savedToken = "";
    String internalTokens[] = new String[2];

    // Remembers the first character so that a string starting with '/' clears the username; for
    // example "/@orcl" leaves username "", password "" and service "orcl".
    if ( !user.equals("") )
      tempString = user.substring(0, 1);
    // Each pass consumes one token, and the loop ends only through the break once GetTokenStart
    // finds nothing left. Trace of "scott/tiger@orcl": first pass sets username "scott" and leaves
    // "/tiger@orcl", second sets password "tiger" and leaves "@orcl", third sets service "orcl"
    // and leaves "", fourth breaks.
    while (internalTokens != null)
    {
        String pair[] = GetTokenStart(user);
        if (pair == null)
          break;
        String ourString = pair[0];
        String token = pair[1];
        if(token.compareTo("/") == 0)
        {
            if(tempString.compareTo("/") == 0)
                m_username = "";
            internalTokens = GetNextToken(ourString);
            user = internalTokens[0];
            m_password = internalTokens[1];
        } else
        if(token.compareTo("@") == 0)
        {
            internalTokens = GetNextToken(ourString);
            user = internalTokens[0];
            m_service = internalTokens[1];
        } else
        {
            // Here the first character is not a delimiter, so ourString is the whole remaining
            // string and the leading token becomes the username.
            internalTokens = GetNextToken(ourString);
            user = internalTokens[0];
            m_username = internalTokens[1];
        }
    }
    return true;


  }


  /**
   * Empty: session events delivered through the listener registration made in getDbSessionManager
   * cause no action here, as with removeVdbSession and replaceVdbSession.
   */
  public void addVdbSession(VtaDbSessionEvent vep)
  {
    // not needed in this class
  }

  /**
   * For an EM logon, takes the tree detail component and its VdvUser from the app; for an
   * alternate login, both stay null. SQL logging is always turned on for the new manager.
   */
  protected VtaDbSessionManager createDbSessionManager()
  {
    VdvUser user = null;
    ViwTreeDetailComponent treeDetail = null;
    if ( !wasAlternateLogin() )
    {
      treeDetail = m_app.getTreeDetailComponent();
      user = treeDetail.getVdvUser();
    }
    ViwSessionManager manager = new ViwSessionManager(getObjectServer(), user, treeDetail, m_frame, m_imageLoader, this);
    manager.setSQLLoggingOn(true);
    return manager;
  }

   /**
    * Builds the modal logon dialog with the application's own panel and the EM panel, then wires
    * its buttons: CANCEL destroys and exits the app, OK re-enters logon with the dialog, and HELP
    * opens a separate help browser window.
    */
   private void createLogonDialog(OMSLogonInfo loi)
   {
     // logon panel
      String title = ViwCMUtil.getMessage("3133");
      boolean modal = true;

      ViwApp appInstance = m_app;
      ImageBundle imageBundle = new ImageBundle(appInstance, "Vtk");
      Image boxIcon = imageBundle.getImage("1000");
      String helpFileName = "/oracle/sysman/help/master{0}/viw/ViwLogonDialog.html";

      LogonDialog logonDialog = new LogonDialog(m_frame, title, modal, boxIcon, helpFileName);

      // set the help topic id
      logonDialog.setHelpBook("master");
      logonDialog.setHelpTopic("ViwLogonDialog");

      MessageBundle mb = MessageBundle.getMessageBundle("EmSDK");
      String panelTitle = null;
      String omsPanelTitle = mb.getMessage("3104", false); // panel name for EM logon

      // The application's own panel is added before the EM panel.
      logonDialog.addLogonPanel(ViwCMUtil.getMessage("3251"), new ViwLogonPanel());
      logonDialog.addLogonPanel(omsPanelTitle, new OMSLogonPanel());

      logonDialog.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent e)
          {
              // Comparing against the constant string means a null action command falls through to
              // the unknown-command trace.
              if ("CANCEL".equals(e.getActionCommand()))
              {
                  ((WebApplication)m_app).destroy();
                  ((WebApplication)m_app).exit();
              }
              else if ("OK".equals(e.getActionCommand()))
              {
                  // Passing the dialog means a failed attempt only refocuses this dialog in logon
                  // instead of building another one.
                  LogonDialog dlg = (LogonDialog) e.getSource();
                  logon(dlg.getLogonInfo(), dlg);
              }
              else if ("HELP".equals(e.getActionCommand()))
              {


                    // Show the help
                    LogonDialog dlg = (LogonDialog) e.getSource();
                    String helpFile = dlg.getHelpHtml();
                    MessageBundle mb = MessageBundle.getMessageBundle("Vta");
                    // A fresh parentless frame owns the help dialog, so it is not tied to the
                    // logon dialog.
                    BufferedFrame frame = new BufferedFrame();

                    BufferedDialog dialog = new BufferedDialog(frame,
            	                                               mb.getMessage("1007", false),
                                                        	   true);

                    dialog.setLayout(new BorderLayout());
                    dialog.setSize(350,450);

                    // Cannot get position correctly so cheat.
                    Point p = dialog.getLocation();
                    // Places the 350-pixel-wide dialog against the right screen edge; for example
                    // a 1024-pixel screen gives x = 674, and a screen narrower than 350 gives a
                    // negative value that falls back to 20.
                    int x = dialog.getToolkit().getScreenSize().width - 350;
                    if (x < 0)
                       x = 20;

                    // Keeps the default vertical position, shifted down 10 pixels.
                    dialog.setLocation(x, p.y+10);
                    dialog.add(new IceBrowserComponent("help","oracle.sysman.help.vtc.VtcDoc", helpFile).getICEBrowserPanel(),
                               BorderLayout.CENTER);
                    // Lets the window's close button dismiss the help dialog.
                    dialog.addWindowListener(WindowUtils.getWindowCloser());
                    dialog.setVisible(true);


              }
              else if ("SHOW_QUICKTOUR".equals(e.getActionCommand()))
              {
                // nothing to do
              }
              else
              {
                // Unknown command.
                ViwUtil.TRACE("UKNOWN LOGON DIALOG COMMAND.");
              }
          }
      });

      logonDialog.setVisible(true);
   }
  /**
   * Returns true only when the parsed credentials open a session, the session passes the optional
   * privilege check and it is added to the session manager; every failure shows an alert and
   * returns false.
   */
  protected boolean doAlternateLogin(String name, String pass, String role)
  {
    m_username = name;
    m_password = pass;
    m_service = role;
    if ( !ParseUserString() ) return false;

    // Initialize service before we need it.
    VboDBServer x = getObjectServer();

    // getObjectServer has already filled m_vboServer, which the session request below needs;
    // getDbSessionManager creates the manager here if it does not exist yet.
    if (m_dbSessManager == null)
    {
      m_dbSessManager = getDbSessionManager();
    }

    // The role is always "Normal", and the default JVM locale goes with the credentials.
    VxxTargetCredentials cred = new VxxTargetCredentials(
                                       m_username,
                                       m_password,
                                       m_service,
                                       "Normal",
                                       Locale.getDefault().toString());
    // Stored before connecting, so getCredentials returns these values even when the connection
    // fails.
    m_cred = cred;

    boolean loggedOn = false;
    try
    {
        // Needs the object server to implement VdbIDLSessionFactory; the session manager builds
        // its metadata for the new session only when it is a ViwSessionManager.
        m_session = new VdbIDLSession(((VdbIDLSessionFactory) m_vboServer).getSession(cred));
        if (m_dbSessManager instanceof ViwSessionManager)
        {
            ((ViwSessionManager)m_dbSessManager).createMetaDataForSession(m_session);
        }

    }
    catch (VdbSQLException sqlex)
    {
      // handleNoSessionException always returns false, so either connection error ends the logon
      // here after its alert.
      if (!handleNoSessionException(cred, sqlex, sqlex.oracleError  ))
        return false;
    }
    catch (VdbLostConnectionException sqlex)
    {
      if (!handleNoSessionException(cred, sqlex, sqlex.oracleError  ))
        return false;
    }

    catch ( ViwInvalidSchemaException iex )
    {
          // An invalid schema and a missing apps patch each show their own message with the
          // exception and end the logon.
          String msg = ViwCMUtil.getMessage( "1001" );
          ExceptionAlert dlg =
            new ExceptionAlert( m_frame, iex, msg, 0, 1 );
          dlg.runAlert();
          return false;
    }

    catch ( ViwNoAppsPatchException nie )
    {
          String msg = ViwCMUtil.getMessage( "2004" );
          ExceptionAlert dlg =
            new ExceptionAlert( m_frame, nie, msg, 0, 1 );
          dlg.runAlert();
          return false;
    }

    try
    {
      if (m_session != null)
      {
        // check account's privileges
        if (m_CheckSysPrivs && m_session.isRealConnection() && ! m_session.checkSysPrivs())
        {
          // An account without the needed privileges has its session closed and cleared before the
          // alert, so it is never registered.
          m_session.close();
          m_session = null;
          AppAlert alertDialog = new AppAlert(m_frame, 0, 9);

          alertDialog.setMessage(MessageBundle.getMessageBundle("VtaDB").getMessage("1000", true));
          alertDialog.setHelpBook("master");
          alertDialog.setHelpTopic("VTALoginNoPrivilege");
          alertDialog.runAlert();
          return false;
        }

        // Only a session that reaches this point is registered; a SQL or lost-connection error
        // from the privilege check or from this call clears m_session and leaves loggedOn false.
        m_dbSessManager.addVdbSession(m_session);
        loggedOn = true;
      } else
      {
        AppAlert alertDialog = new AppAlert(m_frame, 0, 1);
        alertDialog.setMessage(MessageBundle.getMessageBundle("VtaDB").getMessage("2001", true));
        alertDialog.runAlert();
      }
    } catch(VdbSQLException sqlex)
    {
        m_session = null;
        ( new ExceptionAlert(m_frame, sqlex)).runAlert();
    }
    catch(VdbLostConnectionException sqlex)
    {
        m_session = null;
        ( new ExceptionAlert(m_frame, sqlex)).runAlert();
    }
    return loggedOn;
  }

  public ViwApp getApp()
  {
      return  m_app;
  }

  public VxxTargetCredentials getCredentials()
  {
      return  m_cred;
  }

  /**
   * Creates the manager on first use and adds this component as a listener exactly once, at
   * creation.
   */
  public VtaDbSessionManager getDbSessionManager()
  {
      if ( m_dbSessManager == null )
      {
          m_dbSessManager = createDbSessionManager();
          m_dbSessManager.addVtaDbSessionListener(this);
      }
      return  m_dbSessManager;
  }

  public BufferedFrame getFrame()
  {
      return  m_frame;
  }

  public ImageLoader getImageLoader()
  {
      return  m_imageLoader;
  }

  /**
   * Return the OEM Session Key
   * @return OEM Session Key
   */

  public synchronized VxxOEMKey getOEMKey()
  {
    // The session key exists only for an EM logon; after an alternate login this returns null.
    if (!wasAlternateLogin())
       return super.getSessionKey();
    else
       return null;
  }

  /**
   * The first call fixes the server type, a local fat server for an alternate login or the EM
   * backend server otherwise; changing the flag later does not replace the cached one.
   */
  public VboDBServer getObjectServer()
  {
      if ( m_vboServer == null )
      {
          if (wasAlternateLogin())
            m_vboServer = new VboDBServerFat();
          else
          {
            // Get the VboDBServer using the EMClient way on the back end server.
            m_vboServer = EMClient.getBackendVboDBServer();
          }
      }

       return m_vboServer;
  }

  /**
   * After an alternate login the host is returned unchanged. Otherwise the target manager is asked
   * for the TNS address, then asked again with a lowercase host, then the host itself is used; for
   * example "DBHOST" with no entry is retried as "dbhost" and, if still empty, "DBHOST" is
   * returned.
   */
  public String getTNSAddr(String host, String instance)
  {
      if (wasAlternateLogin()) return host;
      try
      {
          String addr = null;
          try
          {
            // An InitException from this first lookup is ignored so the lowercase retry still
            // runs; errors from the retry are traced and the host is returned.
            addr = getTargetManager().getTNSAddress( new Target(host, instance) );
          } catch (InitException ex)
          {
          }
          if (addr == null || addr.length() == 0)
          {
            addr = getTargetManager().getTNSAddress( new Target(host.toLowerCase(), instance) );
          }

          if (addr == null || addr.length() == 0)
          {
            addr = host;
          }

          return addr;
      } catch (InternalException ex)
      {
          VxxtTRACE.out("Exception: " +ex);
      } catch (InitException ex)
      {
          VxxtTRACE.out("Exception: " +ex);
      }

      return host;
  }

  /**
   * Handles a failure to create a non-EM session
   */
  private boolean handleNoSessionException(VxxTargetCredentials cred, Exception sqlex, long oracleError)
  {
        // Every call clears the session, shows the exception and returns false; the credentials
        // and error code are not consulted.
        m_session = null;
        ( new ExceptionAlert(m_frame, sqlex)).runAlert();
        return  false;
  }

  /**
   * True if username or role is of type SYSDBA or SYSOPER.
   *
   * @param cred VxxTargetCredential
   */
  private boolean isSYSDBA( VxxTargetCredentials cred )
  {
      // Matches case-insensitively on the user "internal" or the role SYSDBA or SYSOPER; a null
      // username or role throws NullPointerException.
      if ( cred.username.equalsIgnoreCase( "internal" ) ||
              cred.role.equalsIgnoreCase( "SYSDBA" ) ||
              cred.role.equalsIgnoreCase("SYSOPER") )
          return  true;
      else
          return  false;
  }

  /**
   * With no launch context, logon is called with nulls, which skips any logon attempt and goes
   * straight to creating the logon dialog.
   */
  public void launchClient() throws BadParameterException, InitException
  {
    if (m_context == null)
      logon(null, null);
  }

  /**
   * Handles a logon via the logon panel.  If success, shows the application.
   * If error during logon, just toss an alert and return, otherwise
   * create the logon dialog
   */
   private void logon(LogonInfo info, LogonDialog dialog)
   {
      // A null info skips the attempt, so loggedOn stays false and the dialog branch at the end
      // runs.
      boolean loggedOn = false;
      Cursor oldCursor = null;
      if (info != null){
          // show the wait cursor while logging on
          oldCursor = dialog.getCursor();
          dialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));
          Object context = null;
          try{
                // Any failure to read the launch context is ignored and treated as having no
                // context.
                context = m_app.getLaunchContext();
          }catch (MissingPropertyException iex){
          }
          catch (MalformedPropertyException ioex){
          }
          catch (LaunchPropertyException lpex){
          }
          catch (ClassNotFoundException cex){
          }
          try {
              // The branch is chosen by the dialog's current logon info. OMS info logs on silently
              // when a launch context exists and through logonAndVerify otherwise, and counts as
              // logged on unless a ClientException is thrown.
              if (dialog.getLogonInfo() instanceof OMSLogonInfo){
                  if (context != null) {
                      silentLogon((OMSLogonInfo)dialog.getLogonInfo());
                  }
                  else {
                      logonAndVerify(m_frame, (OMSLogonInfo)dialog.getLogonInfo());
                  }
                  loggedOn = true;
              }
              else {
                  // The flag is set before doAlternateLogin so that getObjectServer builds the fat
                  // server and createDbSessionManager skips the tree detail.
                  setAlternateLogin(true);
                  loggedOn = doAlternateLogin(((ViwLogonInfo)info).username, ((ViwLogonInfo)info).password, ((ViwLogonInfo)info).service);
              }

          }
          catch(ClientException clientEx)
          {
            // The cursor is restored before the error alert is shown over the dialog.
            dialog.setCursor(oldCursor);
            ( new AppAlert(dialog, clientEx.getMessage(), 0, 1)).runAlert();
          }
      }

      if(loggedOn)
      {
          String okMsg = "";
          if (info instanceof OMSLogonInfo)
          {
              Object context = null;
              try
              {
                context = m_app.getLaunchContext();
              }
              catch (MissingPropertyException iex){}
              catch (MalformedPropertyException ioex){}
              catch (LaunchPropertyException lpex){}
              catch (ClassNotFoundException cex){}
              if ( context != null )
              {
                  String target = context.toString();
                  okMsg += " in context and in connected mode.\n";
                  okMsg += target;
              }
              else
                  okMsg += " in connected mode";
          }
          else
              okMsg += " stand alone.\n";
          // On success, any open logon dialog is disposed.
          if (dialog != null)
              dialog.dispose();
      }
      else
      {
          // On failure, a new logon dialog is built when none is open; otherwise focus returns to
          // the existing dialog so the user can retry.
          if (dialog == null)
          {
              OMSLogonInfo logonInfo = null;
              if (info instanceof OMSLogonInfo)
                  logonInfo = (OMSLogonInfo)info;
              createLogonDialog(logonInfo);
          }
          else
              dialog.setActiveFocus();
      }
  }

  /**
   * Cleans up the database sessions and logs out
   */
  public void logout()
  {
    // Database sessions are cleaned up before the superclass logs out.
    if (m_dbSessManager != null)
    m_dbSessManager.doCleanup();
    super.logout();
  }

  public void removeVdbSession(VtaDbSessionEvent vep)
  {
    // not needed in this class
  }

  public void replaceVdbSession(VtaDbSessionEvent vep, String sessionID)
  {
    // not needed in this class
  }
}
