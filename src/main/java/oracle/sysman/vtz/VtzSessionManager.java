package oracle.sysman.vtz;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.StandaloneTargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *   Caches instances of VdbAutoCommitSession and VdbIDLSession. Returns cached
 *   session if it exists, else creates a new session if necessary.
 *   It also asks for log on to establish a session.
 */
public class VtzSessionManager 
  implements
    VtaDbConnectDialogCallback
{
  
  /**
   *   Create a new instance of VtzSessionManager.
   */  
  public VtzSessionManager(VtzApplication theApp)
  {
    // The application is held in a static field, so the most recently constructed manager sets it
    // for all the static methods that show alerts.
    VtzSessionManager.m_theApp = theApp;
  }


  /**
   *   Clean up any open sessions.
   */
  public  void cleanUpSessions()
  {
    // Cached sessions are closed but not removed from the tables, so a later get with a cached key
    // would return a closed session.
    Enumeration sessEnum = m_autoCommitSessions.elements();
    while (sessEnum.hasMoreElements()) 
      closeAutoCommitSession((VdbAutoCommitSession) sessEnum.nextElement());

    sessEnum = m_IDLSessions.elements();
    while (sessEnum.hasMoreElements()) 
    {
      VdbIDLSession theSess = (VdbIDLSession) sessEnum.nextElement();
      // Repository sessions are closed through the application, while autocommit sessions are
      // closed directly.
      m_theApp.getVtzApp().closeSession(theSess);
    }
      
  }

  /**
   *   Close the specified autocommit session.
   */
  private  void closeAutoCommitSession(VdbAutoCommitSession theSession)
  {
    try
    {
      if (theSession != null)
      {
        theSession.close();
        // Clearing the parameter affects only this local copy; the hashtable still holds the
        // reference.
        theSession = null;
      }
    }
    catch (VdbSQLException ex)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.reason, 
                                                        0, 
                                                        1);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }
    catch (VdbLostConnectionException ex)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.reason, 
                                                        0, 
                                                        1);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }
  }

  /**
   *   Get a cached autocommit session from the hashtable of open
   *   autocommit sessions. If a cached session is not
   *   found within the hashtable of open sessions, create a new session
   *   and add it to the hashtable.
   */
  private  VdbAutoCommitSession getCachedASession(
                                  String service
                                  ) throws 
                                VdbSQLException, 
                                VdbLostConnectionException
  {
    VdbAutoCommitSession acSess;
    acSess = (VdbAutoCommitSession) m_autoCommitSessions.get(service);

    if (acSess == null)
    {
      VdbSessionFactory vsf;
      vsf = new VdbSessionFactory(VtzApp.isUsingORB(), false);
      // Getting credentials may fall back to preferred credentials and show alerts; a null result
      // means no session is created and nothing is cached.
      VxxTargetCredentials creds = getServiceCredentials(service);
      if (creds == null)
      {
        // Returning null here leads getServiceASession to show the logon dialog.
        return null;
      }
      acSess = vsf.getAutoCommitSession(creds);
      m_autoCommitSessions.put(service, acSess);
    }
   
    return acSess;
  }

  /**
   *   Get a cached repository session from the hashtable of open
   *   repository sessions. If a cached session is not
   *   found within the hashtable of open sessions, create a new session
   *   and add it to the hashtable.
   */
  private  VdbIDLSession getCachedIDLSession(
                                    String service
                                    ) throws 
                                      VdbSQLException, 
                                      VdbLostConnectionException
  {
    VdbIDLSession theSession;
    theSession = (VdbIDLSession) m_IDLSessions.get(service);

    if (theSession == null)
    {
      VxxTargetCredentials creds = getServiceCredentials(service);
      if (creds == null)
      {
        return null;
      }
      VdbIDLSessionFactory vsf;
      vsf = (VdbIDLSessionFactory) VtzApp.getVboDBServer();
      theSession = new VdbIDLSession(vsf.getSession(creds));
      m_IDLSessions.put(service, theSession);
    }

    return theSession;
  }

  /**
   *   Get an autocommit session.
   *   This session is not cached and is marked exclusive. It will be closed 
   *   after the caller closes it.
   */
  private  static VdbAutoCommitSession getExclusiveASession(
                                             String service
                                             ) throws 
                                                   VdbSQLException, 
                                                   VdbLostConnectionException
  {
    VdbSessionFactory vsf;
    vsf = new VdbSessionFactory(VtzApp.isUsingORB(), false);
    
    // The session is not stored anywhere, so the caller must close it.
    VxxTargetCredentials creds = getServiceCredentials(service);
    if (creds != null)
    {
      return vsf.getAutoCommitSession(creds);
    }
    else
    {
      return null;
    }
  }

  /**
   *   Get a repository session.
   *   This session is not cached and is marked exclusive. It will be closed 
   *   after the caller closes it.
   */
  private  static VdbIDLSession getExclusiveIDLSession(
                                          String service
                                          ) throws 
                                            VdbSQLException, 
                                            VdbLostConnectionException
  {
    VxxTargetCredentials creds = getServiceCredentials(service);
    if (creds != null)
    {
      VdbIDLSessionFactory vsf;
      vsf = (VdbIDLSessionFactory) VtzApp.getVboDBServer();
      return new VdbIDLSession(vsf.getSession(creds));
    }
    else
    {
      return null;
    }
  }

  /**
   *   Get preferred credentials for the specified service name or target.
   *   Returns null if the target is not known or no credentials are found.
   *
   *   @param service serviceName or oracle_database target
   */
  public static VxxTargetCredentials getPrefCredentials(String service) 
  {
    VxxTargetCredentials creds = null;

    try
    {
      Target aTarget = new Target(service, "oracle_sysman_database");
      Target aNode = null;

      // Check to see if this target is known before looking up
      // its preferred credentials
      try
      {
        aNode = ((Client)(VtzApp.getEMClient())).getTargetManager().getNode(aTarget);
      }
      catch (InternalException e1)
      {
        // Lookups that fail with a message containing "VD-4505" are treated as "target not found"
        // and leave aNode null; any other InternalException goes to the outer handler, which shows
        // an alert and returns null.
        int index = (e1.getMessage()).indexOf("VD-4505");
        // We'll ignore target not found exceptions in this case
        if (index == -1) 
          throw e1;
      }

      try
      {
        // Check to see if we have an oracle_ops target instead
        if ((aNode == null) && !((Client)(VtzApp.getEMClient())).wasAlternateLogin())
        {
          aTarget.type = "oracle_sysman_ops";
          aNode = ((Client)(VtzApp.getEMClient())).getTargetManager().getNode(aTarget);
        }
      }
      catch (InternalException e1)
      {
        int index = (e1.getMessage()).indexOf("VD-4505");
        // We'll ignore target not found exceptions in this case
        if (index == -1) 
          throw e1;
      }

      // An unknown target yields null without an alert, so callers go on to the logon dialog.
      if (aNode == null)
        return null;
      else
        creds = getPrefCredentials(aTarget);
    }
    catch (InternalException ex)
    {
      VxxtTRACE.out(ex);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.getMessage(), 
                                                 0, 
                                                 4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }
    catch (InitException ex)
    {
      VxxtTRACE.out(ex);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.getMessage(), 
                                                 0, 
                                                 4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }
    return creds;
   
         
  }

  /**
   *   Get preferred credentials for the specified target.
   *
   *   @param aTarget the target
   */
  public static VxxTargetCredentials getPrefCredentials(Target aTarget) 
  {
    return getPrefCredsOMSorNOOMS(aTarget);
  }
    

  /**
   *   Get preferred credentials of the current user for the specified target.
   */
  private  static VxxTargetCredentials getPrefCredsOMSorNOOMS
                                             (Target aTarget)
  {
    VxxTargetCredentials creds = null;
    try
    {
      User theUser = ((Client) (VtzApp.getEMClient())).getUserManager().getCurrentUser();
      PreferredCredential prefCred =
                theUser.getPreferredCredential(aTarget);
      // The user is released before the credential fields are read, so prefCred must not depend on
      // theUser staying held.
      theUser.release();
      if (prefCred == null)
        return null;
      String username = prefCred.getUsername();
      String password = prefCred.getPassword();
      // Credentials are built only when both username and password are present; otherwise the
      // method returns null with no alert.
      if (username != null && password != null)
      {
        // The TNS address is computed and given a fallback but is not passed to the credentials;
        // the target name is passed instead.
        String tnsAddress = 
          ((Client)(VtzApp.getEMClient())).getTargetManager().getTNSAddress(aTarget);
        if (tnsAddress == null) 
        {
          tnsAddress = aTarget.name;
        }
        creds = new VxxTargetCredentials(username,
                                        password,
                                        aTarget.name,
                                        prefCred.getTargetData(),
                                        java.util.Locale.getDefault().toString());
        return creds;
      }
    }
    catch (SecureCommException e)
    {
      VxxtTRACE.out(e);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(e.getMessage(), 
                                                 0, 
                                                 4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }
    catch (BadParameterException e)
    {
      VxxtTRACE.out(e);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(e.getMessage(), 
                                                 0, 
                                                 4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }
    catch (InternalException e)
    {
      VxxtTRACE.out(e);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(e.getMessage(), 
                                                 0, 
                                                 4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }
    catch (InitException e)
    {
      VxxtTRACE.out(e);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(e.getMessage(), 
                                                 0, 
                                                 4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }
    return creds;
  }


  /**
   *   Get an autocommit session. This may return a cached session or 
   *   an exclusive session depending on value of useCache. When a 
   *   cached session is used, it will be managed by this class and
   *   not closed by caller.
   */
  public  VdbAutoCommitSession getServiceASession(String service, boolean useCache)
  {
    VdbAutoCommitSession acSess = null;
    //
    // Try to get cached session by trying to get service credentials and 
    // then upon success try to connect.
    // Upon connection error, this may ask for credentials using logon dlg.
    //  
    boolean bDone = false;
    VxxTargetCredentials creds = null;

    //
    // Get auto cached or exclusive session by the service name
    //
    try
    {
      if (useCache)
      {
        acSess = getCachedASession(service);
      }
      else
      {
        acSess = getExclusiveASession(service);
      }

      if (acSess != null)
      {
        bDone = true;
      }
    }
    catch (VdbSQLException ex)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.reason, 
                                                        0, 
                                                        4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }
    catch (VdbLostConnectionException ex)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.reason, 
                                                        0, 
                                                        4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }

    //
    // If we failed to get a session by the service name, pop up 
    // a login dialog get credentials and get session.
    // 
    while (bDone == false)
    {
      try
      {
     
        // show a logon dialog which may return creds == null
        creds = showLogonDialog(service);
        if (creds == null)
        {
          // Setting bDone before the break keeps the loop condition consistent if the break is
          // ever removed; a null creds here also skips the caching step below.
          bDone = true;
          // let caller handle canceling out of here
          break;
        }

        m_theApp.getVtzApp().setWaitCursor();
        VdbSessionFactory vsf;
        vsf = new VdbSessionFactory(VtzApp.isUsingORB(), false);
        acSess = vsf.getAutoCommitSession(creds);
        m_theApp.getVtzApp().setDefaultCursor();
 
        bDone = true;
      }
      catch (VdbSQLException ex)
      {
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.reason, 
                                                          0, 
                                                          4);
        alert.runAlert();
        ((BufferedDialog) alert).dispose();
      }
      catch (VdbLostConnectionException ex)
      {
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.reason, 
                                                          0, 
                                                          4);
        alert.runAlert();
        ((BufferedDialog) alert).dispose();
      }
    }

    //
    // Cache credentials in the hashtable for the session 
    // and if this is an auto commit cached session add it 
    // to our hashtable of cached autocommit sessions 
    //
    if (creds != null)
    {
      m_credentials.put(service, creds);
      // The dialog-created session replaces any entry under this service; a cached session
      // returned from getCachedASession is already stored, and putting it again is harmless.
      if (useCache && acSess != null)
      {
        m_autoCommitSessions.put(service, acSess);
      }
    }

    return acSess;
  }

  /**
   *   Get cached credentials for the specified service
   */
  public static VxxTargetCredentials getServiceCredentials(String service)
  {

    // Search for cached credentials
    VxxTargetCredentials creds = searchHashTable(service);
    // Cached credentials take precedence over preferred credentials, so credentials entered in the
    // dialog override the stored preferred ones for the rest of the session.
    if (creds == null)
    {
      // Search for preferred credentials
      creds = getPrefCredentials(service);
    }
    
    if (creds != null)
    {
      // Putting the entry again when it came from the cache is harmless; the point is to also
      // cache preferred credentials on first lookup.
      m_credentials.put(service, creds);
    }    
    return creds;

  }

  /**
   *   Get repository session. This may return a cached session or 
   *   an exclusive session depending on value of useCache. When a 
   *   cached session is used, it will be managed by this class and
   *   not closed by caller.
   */
  public  VdbIDLSession getServiceSession(String service, boolean useCache)
  {

    // First, check to see that we have at least one service and 
    // that the service passed in is an existing service - otherwise,
    // we'll simply return null
    if (VtzApp.getServices() == null)
    {
      // If no services are defined, this returns null without showing an alert, unlike the
      // unknown-service case below.
      return null;    
    }
    
    try
    {
      final String [] targets = {"oracle_sysman_database", 
                                 "oracle_sysman_ops",
                                 "oracle_sysman_opsinst"};

      TargetManager m = ((Client) (VtzApp.getEMClient())).getTargetManager();
      Target[] allServices = null;
      
      // A standalone target manager is asked only for database targets, while the other case also
      // accepts the two ops types.
      if (m instanceof StandaloneTargetManager)
      {
        allServices = m.getTargets("oracle_sysman_database");
      }
      else
      {
        allServices = m.getTargets(targets);
      }

      boolean validService = false;
      // The match ignores case, so service names that differ only in case are treated as the same
      // target. The loop does not stop at the first match. A null service would throw here.
      for (int i = 0; i < allServices.length; i++)
      {
        if ((service.toUpperCase()).equals((allServices[i].name).toUpperCase()))
        {
          validService = true;
        }
      }
      if (validService == false)
      {
        Object[] args = { service };
        String sInfo = m_vtzMsgBundle.getMessage ("10472", 
                                                                 false, args);
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(sInfo, 
                                                   0, 
                                                   4);
        alert.runAlert();
        ((BufferedDialog) alert).dispose();
        return null;
      }
    }
    catch (InternalException e)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(e.getMessage(), 
                                                 0, 
                                                 4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
      return null;
    }
    catch (InitException e)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(e.getMessage(), 
                                                 0, 
                                                 4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
      return null;
    }

    VdbIDLSession theIDLSess = null;
    VxxTargetCredentials creds = null;

    //
    // Get auto cached or exclusive session by the service name
    //
    boolean bRetry = true;
    try
    {
      if (useCache)
      {
        theIDLSess = getCachedIDLSession(service);
      }
      else
      {
        theIDLSess = getExclusiveIDLSession(service);
      }

      if (theIDLSess != null)
      {
        // A cached session is checked for privileges on every call, not only when it is created,
        // so a cached session without them produces this alert each time it is requested.
        if (theIDLSess.hasCMPrivs())
        {
          return theIDLSess;
        }
        else
        {
          // display error about missing privileges and return null
          Object[] args = { service };
          String sInfo = m_vtzMsgBundle.getMessage ("10077", 
                                                                   false, args);
          AppAlert alert = m_theApp.getVtzApp().getEwtAlert(sInfo, 
                                                     0, 
                                                     1);
          alert.runAlert();
          ((BufferedDialog) alert).dispose();
          if (!useCache)
            m_theApp.getVtzApp().closeSession(theIDLSess);
          return null;
        }
      }
    }
    catch (VdbSQLException ex)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.reason, 
                                                        0, 
                                                        1);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
      // A failure on the first attempt decides whether the logon dialog is offered at all: if the
      // error is not recoverable, the loop below is skipped and the final alert is shown instead.
      bRetry = oErrIsRecoverable(ex.oracleError);
    }
    catch (VdbLostConnectionException ex)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.reason, 
                                                        0, 
                                                        1);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
      bRetry = oErrIsRecoverable(ex.oracleError);
    }

    //
    // If we failed to get a session by the service name, pop up 
    // a login dialog get credentials and get session.
    // 
    while (bRetry)
    {
      try
      {
        // pop up login dialog box 
        creds = showLogonDialog(service);
        if (creds == null)
        {
          // let caller handle canceling out of here
          return null;
        }
        m_theApp.getVtzApp().setWaitCursor();
        VdbIDLSessionFactory vsf;
        vsf = (VdbIDLSessionFactory) VtzApp.getVboDBServer();
        theIDLSess = new VdbIDLSession(vsf.getSession(creds));
        // A session that connects but lacks the needed privileges is not cached or retried; the
        // cursor is reset here because this path returns before the reset after the check.
        if (theIDLSess != null && !theIDLSess.hasCMPrivs())
        {
          Object[] args = { service };
          String sInfo = m_vtzMsgBundle.getMessage ("10077", 
                                                                   false, args);
          AppAlert alert = m_theApp.getVtzApp().getEwtAlert(sInfo, 
                                                     0, 
                                                     1);
          alert.runAlert();
          ((BufferedDialog) alert).dispose();
          m_theApp.getVtzApp().closeSession(theIDLSess);
          m_theApp.getVtzApp().setDefaultCursor();
          return null;
        }
        m_theApp.getVtzApp().setDefaultCursor();
        break;
      }
      catch (VdbSQLException ex)
      {
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.reason, 
                                                          0, 
                                                          1);
        alert.runAlert();
        ((BufferedDialog) alert).dispose();
        // The loop runs again only while the error stays recoverable, so the user can keep
        // retrying bad credentials until they cancel or hit a non-recoverable error.
        bRetry = oErrIsRecoverable(ex.oracleError);
      }
      catch (VdbLostConnectionException ex)
      {
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(ex.reason, 
                                                          0, 
                                                          1);
        alert.runAlert();
        ((BufferedDialog) alert).dispose();
        bRetry = oErrIsRecoverable(ex.oracleError);
      }
    }

    //
    // Cache credentials in the hashtable for the session 
    // and if this is a repository cached session add it 
    // to our hashtable of cached repository sessions 
    //
    if (creds != null)
    {
      // Credentials typed into the dialog are remembered per service, so later calls to
      // getServiceCredentials return them without asking again.
      m_credentials.put(service, creds);
    }

    // A session is cached only if the caller asked for caching, so an exclusive session reached
    // through the dialog stays owned by the caller.
    if (useCache && theIDLSess != null)
    {
      m_IDLSessions.put(service, theIDLSess);
    }

    // A non-recoverable error ended the logon attempts
    if (bRetry == false)
    {
      String sInfo = m_vtzMsgBundle.getMessage("8003", false);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(sInfo, 
                                                 1, 
                                                 1);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
    }
    
    return theIDLSess;
  }

  /** 
   *  This command analyzes an oracle error number and determines
   *  whether or not it is reasonable to re-attempt it. An example
   *  of an error that is not recoverable would be when the database
   *  listener is down, so there is no point trying over and over.
   */
  private static boolean oErrIsRecoverable(int oraerror)
  {
    boolean bRecoverable = true;

    switch (oraerror)
    {
      // Both codes fall through to the same assignment, so each one ends the logon retry loop in
      // getServiceSession; every other error number keeps the dialog coming back.
      case 12154:
      case 1034:
        bRecoverable = false;
    }

    return bRecoverable;
  }

  /**
   *   This method gets called from the connect dialog when the user 
   *   cancels out of it.
   * 
   */
  public  void onConnectDialogCancel (VtaDbConnectDialog dlg)
  {
    m_targetcreds = null;
  }

  /** 
   *   This method gets called from the connect dialog when the user 
   *   presses the OK button. 
   */
  public  boolean onConnectDialogOk (VtaDbConnectDialog dlg)
  {
    // First check to see if they have entered pref cred info 
    // for the standalone session. If they have not done so (and 
    // it looks like this is their first time entering creds for ANY 
    // service, warn them that they should enter pref cred info to 
    // avoid seeing logon dlg for this service in the future and 
    // give them the option to cancel (and perhaps re-enter pref 
    // creds info manually via EMgr).
    CredentialRegistry registry = 
      ((Client) (VtzApp.getEMClient())).getStandaloneStore();

    if (dlg.getSavePC())
    {
      
      boolean anyCredsExist = false;
      Enumeration svcs = registry.getServices();
      // The loop stops at the first service with a non-empty database username or password, so the
      // warning appears only when no stored service has usable database credentials.
      while ((anyCredsExist == false) && svcs.hasMoreElements())
      {
        // The standalone credentials include a list of services for which there
        // are any credentials at all. Let's make sure there is a DB credential specifically!
        DatabaseCredentials dbCreds = 
          registry.getDBCredential((String)(svcs.nextElement()));
        String username = dbCreds.getUsername();
        String password = dbCreds.getPassword();
        anyCredsExist = 
          ((username != null && !username.equals("")) || (password != null && !password.equals("")));
      }

      if (anyCredsExist == false)
      {
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert("", 1, 5);
        alert.setMessage(MessageBundle.getMessageBundle("Vth").getMessage("3152", false));
        int answer = alert.runAlert();
        // An answer of 4 makes the dialog stay open without saving, which lets the user back out
        // and enter preferred credentials another way.
        if (answer == 4)
        {
          return false;
        }
      } 
    }

    // This runs only if the user did not back out above; the entry is saved to disk at once.
    if (dlg.getSavePC())
    {
      String password = dlg.getPassword();
      DatabaseCredentials aDBC = 
        new DatabaseCredentials(dlg.getUsername(), password, dlg.getRole());    
      registry.addDBCredential(dlg.getService(), aDBC);
      registry.save();
    }

    Locale locale = Locale.getDefault();

    try
    {
      Target t = new Target(dlg.getService(), "oracle_sysman_database");
      // Look up the preferred credentials, trying the oracle_ops target
      // type if none exist for the database target
      if (!((Client)(VtzApp.getEMClient())).wasAlternateLogin())
      {
        User theUser = ((Client) (VtzApp.getEMClient())).getUserManager().getCurrentUser();
        PreferredCredential prefCred =
                theUser.getPreferredCredential(t);
        if (prefCred == null)  
        {
          t.type = "oracle_sysman_ops";
          prefCred = theUser.getPreferredCredential(t);
        }
        theUser.release();
      }
      String tnsAddress = ((Client)(VtzApp.getEMClient())).getTargetManager().getTNSAddress(t);
      // Fall back to the target name if there is no tns address
      if (tnsAddress == null)
      {
        tnsAddress = t.name;
      }
      // The credentials use the values the user typed, not the preferred credentials, and the
      // target name rather than the TNS address.
      m_targetcreds = new VxxTargetCredentials(dlg.getUsername(), 
                                              dlg.getPassword(), 
                                              t.name, 
                                              dlg.getRole(), 
                                              locale.toString());
    }
    catch (InitException e)
    {
      VxxtTRACE.out(e);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(e.getMessage(), 
                                                        0, 
                                                        4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
      // Returning false from any of these handlers leaves m_targetcreds as it was before the
      // dialog; showLogonDialog filled it with an empty-username placeholder, which is not null.
      return false;
    }
    catch (InternalException e)
    {
      VxxtTRACE.out(e);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(e.getMessage(), 
                                                        0, 
                                                        4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
      return false;
    }
    catch (BadParameterException e)
    {
      VxxtTRACE.out(e);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(e.getMessage(), 
                                                        0, 
                                                        4);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
      return false;
    }
      catch (SecureCommException e)
      {
        VxxtTRACE.out(e);
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(e.getMessage(), 
                                                          0, 
                                                          4);
        alert.runAlert();
        ((BufferedDialog) alert).dispose();
        return false;
      }

    return true;
  }

 
  /**
   *   Search through the hashtable of existing credentials and 
   *   return the credentials for the service specified or null 
   *   if no credentials exist. 
   */
   private static VxxTargetCredentials searchHashTable(String service)
   {
     VxxTargetCredentials theCreds;
     theCreds = (VxxTargetCredentials) m_credentials.get(service);
     return theCreds;
   }


  /**
   *   Create and display a logon dialog that the user uses to
   *   enter credentials for the logged in user. Return credentials 
   *   or null on cancel.
   */
  private  VxxTargetCredentials showLogonDialog(String service)
  {
    VtaDbConnectDialog vcd = null;
    BufferedFrame frm = null;
    if (frm == null)
    {
      if (VtzApp.getMainApp().getMainWindow() instanceof BufferedFrame)
      {
        frm = (BufferedFrame) VtzApp.getMainApp().getMainWindow();
      }
      else if (VtzApp.getMainApp().getMainWindow() instanceof BufferedDialog)
      {
        // This assumes the dialog's parent is a BufferedFrame; a parent of any other type would
        // fail the cast.
        frm = (BufferedFrame) VtzApp.getMainApp().getMainWindow().getParent();
      }

      if (frm == null)
      {
        // A new frame is a last-resort owner so the dialog can still be built when no suitable
        // main window exists.
        frm = new BufferedFrame();
      }
      String vthService = MessageBundle.getMessageBundle("Vth").getMessage("3151", false);

      // Specify the service name for which the user is entering credentials
      Target t = new Target(service, "oracle_sysman_database");
      // This placeholder gives the dialog a target name to show. The callbacks overwrite it:
      // cancel sets it to null, and OK replaces it with the entered values.
      m_targetcreds = new VxxTargetCredentials("", "", t.name, "", java.util.Locale.getDefault().toString());

      //get alternate login mode
      boolean alternate=false;    
      if  (((Client)(VtzApp.getEMClient())).wasAlternateLogin()) 
      {
          alternate=true;
      }
 
      vcd =  new VtaDbConnectDialog(frm, m_theApp.getImageLoader(), 
                                 this, null, m_targetcreds, alternate, true, vthService);

      // The dialog will call onConnectDialogOk or onConnectDialogCancel
      // to set the credentials.
      vcd.setVisible(true);
    }
    
    return m_targetcreds;
  }

  /**
   * Session tables are per instance, but the credentials cache is static and shared across all
   * managers, keyed by the exact service string.
   */
  private  Hashtable m_autoCommitSessions = new Hashtable();
  private  Hashtable m_IDLSessions = new Hashtable();
  private static VtzApplication m_theApp = null;
  private  VxxTargetCredentials m_targetcreds = null;
  private static Hashtable m_credentials = new Hashtable();
  private static MessageBundle m_vtzMsgBundle = MessageBundle.getMessageBundle("Vtz");

}
