/*
 * Handles the connect, connect-as and disconnect commands for the selected target by opening
 * database sessions and registering them with, or removing them from, a VtaDbSessionManager. When
 * there is a user, a connect decrypts that user's preferred credential for the
 * "oracle_sysman_cmanager" target type and builds target credentials from it, tagged with the
 * user's locale. When a session cannot be produced directly, a ViwLogonDialog is shown. The static
 * doConnect keeps the session it is opening in the static field sess and clears it on each return
 * path. setAdapter must be called before any command reaches commandIssued.
 */
package oracle.sysman.viw.viwCM;

import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class ViwConnectCommandHandler implements CommandListener
{

	/* -------------------------------------------------------------------- */
	/*  Static Fields                                                       */
	/* -------------------------------------------------------------------- */
	private static MessageBundle	m_msgFile			= MessageBundle.getMessageBundle("VtaDB");


	// member variables
	private BufferedFrame m_frame;
	private ImageLoader m_imgLoader;
	private EMSelectionManager m_selectionManager;
	private VdbIDLSessionFactory m_sessFactory;

    /* vxxd crypto support */
	private VdvUser		  m_vdvUser;
	private VxxOEMKeySource m_oemKeySource;

	/**
	 * Session manager that receives the sessions opened here and is told when a connect attempt
	 * has finished.
	 */
	private VtaDbSessionManager m_client;

  /**
   * Static, so shared by every instance and every call of the static doConnect; that method sets
   * it while opening a session and leaves it null on each return path.
   */
  static VdbIDLSession sess = null;

	public ViwConnectCommandHandler(BufferedFrame m_frame,
												ImageLoader			 m_imgLoader,
												EMSelectionManager	 m_selectionManager,
												VdvUser				 m_vdvUser,
												VxxOEMKeySource		 m_oemKeySource,
												VdbIDLSessionFactory m_sessFactory,
												VtaDbSessionManager	 m_client)
	{
		this.m_frame		   = m_frame;
		this.m_imgLoader	   = m_imgLoader;
		this.m_selectionManager = m_selectionManager;
		this.m_sessFactory	   = m_sessFactory;

		this.m_vdvUser		 = m_vdvUser;
		this.m_oemKeySource	  = m_oemKeySource;
		this.m_client		  = m_client;
	}


	/**
	 * With a null frame nothing is shown, so callers without a window get no feedback about the
	 * exception.
	 */
	private static void _runAlert(Exception e, BufferedFrame frame)
	{
		if (frame != null)
		{
      AppAlert alert = new ExceptionAlert(frame, e);
      alert.runAlert();
		}
	}



	/**
	 * Any command id other than the three registered in setAdapter falls through the switch and is
	 * ignored.
	 */
	public void commandIssued(CommandEvent event)
 {
  switch (event.getCommandId())
   {
    case 11012:
      doConnectAs();
      break;

    case 11011:
      doDisconnect();
      break;

    case 11010:
      doConnect();
      break;
   } // switch
 } // commandIssued


	/**
	 * getSelectedTarget returns null when nothing suitable is selected, and then nothing happens.
	 * Without a user, the session manager opens the target itself. Otherwise the static doConnect
	 * either returns a ready session, which is added to the manager, or null after a dialog or an
	 * alert has taken over.
	 */
	private void doConnect()
 {
  String tgt = getSelectedTarget();

  if (tgt != null)
   {
    VtxWindowsUtil.setCursor(3, m_frame);   // wait cursor

    if (m_vdvUser == null)
      m_client.getTargetSession(tgt, true);
    else
     {
      VdbIDLSession session = ViwConnectCommandHandler.doConnect(tgt, m_vdvUser,
                                                                           m_oemKeySource.getOEMKey(),
																																																																												 m_frame,
																																																																												 m_imgLoader,
																																																																												 m_sessFactory,
																																																																												 m_client,
																																																																												 true);

      if (session != null)
       	m_client.addVdbSession(session);
     } // else

    VtxWindowsUtil.setCursor(0, m_frame);   // default cursor
   } // if
 } // doConnect


	/**
	 * Returns a session only when credentials were built, check_isSYSDBA is false and the session
	 * passes any required privilege check. Otherwise it returns null, either early after the CORBA
	 * failure alert or after the privilege alert returns 4. Failing those, it shows a logon dialog
	 * when a frame exists, or just marks the manager as no longer connecting.
	 */
	public static VdbIDLSession doConnect(String tgt, VdvUser vdvUser, VxxOEMKey oemKey,
                                       BufferedFrame frame, ImageLoader imgLoader,
                                       VdbIDLSessionFactory sessFactory,
                                       VtaDbSessionManager client, boolean check_isSYSDBA)
 {
  if (tgt != null)
  {
  VxxdClientCryptoContext ctx = null;
  VxxTargetCredentials creds = null;
  Credentials credential;

  try
   {
    if (vdvUser != null)
     {
      // The crypto context built from the OEM key decrypts the stored preferred credential, and
      // the decrypted value replaces the encrypted one in the same object.
      ctx = EMClient.getClientCryptoContext(oemKey);

      VdvPreferredCredential credCtx = vdvUser.getPreferredCredential(oemKey,
                                                                              tgt,
																																																																												  "oracle_sysman_cmanager");

      credCtx.credential = ctx.decrypt(credCtx.credential);

      // set locale from the user's settings
      VdvLocale locale = vdvUser.getUserLocale(oemKey);
      // The parts are joined with underscores even when empty, e.g. language "en", country "US"
      // and variant "" give "en_US_".
      String my_locale = locale.language + "_" + locale.country + "_" + locale.variant;

      credential = null;

      try
       {
        // CmCredentials is created by reflection. A failure there is only traced, which leaves
        // creds null so the flow goes on to the logon dialog.
        credential = (Credentials)(Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance());
       	credential.setCredential(credCtx.credential);

       	DatabaseCredentials databaseCredentials = new DatabaseCredentials(((CmCredentials)credential).getFndNam(),
																																																																																 ((CmCredentials)credential).getFndNamPassword(),
																																																																																 "NORMAL");

       	// An empty username yields no creds. A username of a single backslash yields creds with an
       	// empty username and password, carrying only the service name and locale.
       	if (!databaseCredentials.getUsername().equals(""))
        {
         if (databaseCredentials.getUsername().equals("\\"))
          {
           creds = new VxxTargetCredentials("","",credCtx.serviceName,"Normal",my_locale);
          }
         else
          {
           // Use the values in the returned DatabaseCredentials object
           creds = new VxxTargetCredentials(databaseCredentials.getUsername(),
																																																																																		  databaseCredentials.getPassword(),
																																																																																		  credCtx.serviceName, "Normal",my_locale);
          }
        }
     } // try
      catch (IllegalAccessException e)
       {
        VxxtTRACE.out(e);
       }
      catch (InstantiationException e)
       {
        VxxtTRACE.out(e);
       }
      catch (ClassNotFoundException e)
       {
        VxxtTRACE.out(e);
       }
     }
   } // try
  catch(IllegalArgumentException e)
   {
    VxxtTRACE.out(e);
   }
	  catch(SystemException e)
	   {
	    // do specialized alert here
	    String msg = MessageBundle.getMessageBundle("Vtc").getMessage("1345", true);
	    AppAlert alert = new ExceptionAlert(frame, e, msg, 0, 9);
      alert.setHelpBook("master");
      alert.setHelpTopic("VtaDbConnectCommandHandler-OMS-Failure");
      alert.runAlert();

	    client.doCleanup();
      sess = null;
	    return null;
	   }
  catch (VdvNoSuchUserException e) {
   VxxtTRACE.out(e);
  }
  catch (VxxdCryptoSessionException e) {
   VxxtTRACE.out(e);
  }
  catch (VxxInvalidOEMKeyException e) {
   VxxtTRACE.out(e);
  }
  catch (VxxIllegalAccessException e) {
   VxxtTRACE.out(e);
  }
  catch (VxxCryptoException e) {
   VxxtTRACE.out(e);
  }

  // The instance doConnect passes true for check_isSYSDBA, so calls from there skip this block and
  // go straight to the logon dialog with the built creds.
  if ((creds != null) && (!check_isSYSDBA))
   {
    try
     {
      sess = new VdbIDLSession(sessFactory.getSession(creds));

      // When the manager demands system privileges and the new session lacks them, the session is
      // closed and discarded. The alert then decides the outcome: result 4 returns null, and any
      // other result continues to the logon dialog pre-filled with creds.
      if (client.getCheckSysPrivs())
       {
        if (!sess.checkSysPrivs())
         {
          sess.close();
          sess = null;

          AppAlert alert = new AppAlert(frame, 0, 13);
          String msgText  = m_msgFile.getMessage("1000", true);
          String msgText2 = m_msgFile.getMessage("3002", false);
          alert.setMessage(new StringBuffer(msgText).append("\n").append(msgText2).toString());

          switch (alert.runAlert())
           {
            case 4:
            return null;
           }
         }
       } // if client.getCheckSysPrivs()
     } // try
    catch (VdbLostConnectionException e)
     {
      // handleNoSessionException only shows an exception alert when there is a frame, and its null
      // result is not used here.
      handleNoSessionException(creds, e, frame, sessFactory, imgLoader, e.oracleError);
     }
    catch (VdbSQLException e)
     {
      handleNoSessionException(creds, e, frame, sessFactory, imgLoader, e.oracleError);
     }
   } // creds != null

  // The session is handed back through a local so that the static field can be cleared before
  // returning, leaving the next call starting from null.
  if (sess != null)
   {
    VdbIDLSession session = sess;
    sess = null;

    client.setConnectingToDB(false);
    return session;
   }

  ViwLogonDialog viwLogonDialog = null;

  // Without creds, the dialog receives the user and OEM key when both exist. Otherwise it receives
  // credentials holding only the target as service name. With creds, the dialog is pre-filled and
  // also given the key when there is one.
  if (frame != null)
   {
    if (creds == null)
     {
      if ((vdvUser != null) && (oemKey != null))
        viwLogonDialog = new ViwLogonDialog(frame, imgLoader, sessFactory, client, vdvUser, oemKey, tgt);
      else
      {
       VxxTargetCredentials tgtCreds = new VxxTargetCredentials("", "", tgt, "Normal", "");               // need at least services!!
       viwLogonDialog = new ViwLogonDialog(frame, imgLoader, sessFactory, client, tgtCreds);
	  }
		}
    else
		{
    	viwLogonDialog = new ViwLogonDialog(frame, imgLoader, sessFactory, client, creds);
     
     if(oemKey != null)
       viwLogonDialog.setOEMKey(oemKey);
    }

   viwLogonDialog.toFront();
   viwLogonDialog.doLogon();
  }
  else
    client.setConnectingToDB(false);
  } // tgt != null

  sess = null;
  return null;
 }


/**
 * Unlike getSelectedTarget, this does not check the selection's type, and only the first selection
 * is used. Its session, if any, supplies the username, password, service and role that pre-fill
 * the dialog. The dialog lets the service be changed and records the old target name.
 */
private void doConnectAs()
	{
	 VxxTargetCredentials creds	 = null;
	 EMSelection[] selections = m_selectionManager.getAllSelections();

	 if (selections != null)
	  {
	   VtxWindowsUtil.setCursor(3, m_frame);
    // The JVM default locale, e.g. "en_US", is used when there is no user or when the user's
    // locale lookup fails, since those failures are ignored.
    String my_locale = Locale.getDefault().toString();  // default from JVM

    if (m_vdvUser != null)
     {
      try
       {
       	VdvLocale locale = m_vdvUser.getUserLocale(m_oemKeySource.getOEMKey());
       	my_locale = locale.language + "_" + locale.country + "_" + locale.variant;
       }
      catch (VdvNoSuchUserException e) {} // ignore - client error not oms
      catch (VxxInvalidOEMKeyException e) {} // ignore - client error not oms
      catch (VxxIllegalAccessException e) {} // ignore - client error not oms
     }

    selections[0].getType();

    {
     VdbIDLSession sess = selections[0].getTargetSession();

     if (sess != null)
       creds = new VxxTargetCredentials(sess.getUsername(), sess.getPassword(),
                                        sess.getService(), sess.getRole(), my_locale);
    }

   // With a null frame no dialog is shown, but the cursor is still reset below.
   if (m_frame != null)
    {

       ViwLogonDialog viwLogonDialog;
       if (creds == null)
         viwLogonDialog = new ViwLogonDialog(m_frame, m_imgLoader, m_sessFactory, m_client);
       else
         viwLogonDialog = new ViwLogonDialog(m_frame, m_imgLoader, m_sessFactory, m_client, creds);


      viwLogonDialog.allowModifyService();
      viwLogonDialog.setOldTargetName(selections[0].getTargetName());
      viwLogonDialog.toFront();
      viwLogonDialog.doLogon();
    }
   VtxWindowsUtil.setCursor(0, m_frame);
  }
 }

 /**
  * Opens a session for the named target without any dialog, using the user's decrypted preferred
  * credential. Returns true and registers the session only on success. Without a user, on any
  * credential or connection failure, or when the privilege check fails, it returns false.
  */
 public boolean doConnectToTarget(String targetName)
  {
   VdbIDLSession m_session = null;

   if (targetName != null)
    {
     VxxTargetCredentials my_Creds = null;

     try
      {
       if (m_vdvUser != null)
        {
         // Same decryption as the static doConnect, but an empty username is not filtered out and
         // the role comes from the DatabaseCredentials object instead of "Normal".
         VxxdClientCryptoContext ctx = EMClient.getClientCryptoContext(m_oemKeySource.getOEMKey());

       	VdvPreferredCredential credCtx = m_vdvUser.getPreferredCredential(m_oemKeySource.getOEMKey(),
                                                                                  targetName,
																																																																													  "oracle_sysman_cmanager");
         credCtx.credential = ctx.decrypt(credCtx.credential);

       	// set locale from the user's settings
       	VdvLocale locale = m_vdvUser.getUserLocale(m_oemKeySource.getOEMKey());
        String my_locale = locale.language + "_" + locale.country + "_" + locale.variant;

       // Use the values in the returned DatabaseCredentials object
       Credentials credential = null;

       credential = (Credentials)(Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance());
       credential.setCredential(credCtx.credential);

       DatabaseCredentials databaseCredentials = new DatabaseCredentials(((CmCredentials)credential).getFndNam(),
			                  	                                           ((CmCredentials)credential).getFndNamPassword(),
                                                                   "NORMAL");

       my_Creds = new VxxTargetCredentials(databaseCredentials.getUsername(),
																																																																									 databaseCredentials.getPassword(),
																																																																									 credCtx.serviceName, databaseCredentials.getRole(), my_locale);
       }
      } // try
     catch (VdvNoSuchUserException e) {} // ignore - log on as user not logged on
     catch (VxxdCryptoSessionException e)
     {
      VxxtTRACE.out(e);
     }
     catch (VxxInvalidOEMKeyException e) {} // ignore - client error not oms
     catch (VxxIllegalAccessException e) {} // ignore - client error not oms
     catch (IllegalAccessException e) {}
     catch (InstantiationException e) {}
     catch (IllegalArgumentException e)
     {
      VxxtTRACE.out(e);
     }
     catch (ClassNotFoundException e) {}
     catch (VxxCryptoException e)
     {
      VxxtTRACE.out(e);
     }

    if (my_Creds != null)
     {
      try
       {
        // Unlike doConnect's getSession, this asks the factory for a managed session bound to the
        // OEM key.
        m_session = new VdbIDLSession(m_sessFactory.getManagedSession(m_oemKeySource.getOEMKey(), my_Creds));

        if (m_client.getCheckSysPrivs())
         {
          if (!m_session.checkSysPrivs())
           {
            m_session.close();
            m_session = null;
           }
         } // if client.getCheckSysPrivs()
       }   // try
      catch (VdbLostConnectionException e)
       {
        // A lost connection gets one retry through getSessionDisconnected, but only when the image
        // loader is a VtaDbBootstrapApp and the credentials are privileged. If the retry fails,
        // m_session stays null and the method returns false.
        if ((m_imgLoader instanceof VtaDbBootstrapApp) && isSYSDBA(my_Creds))
         {
          try
           {
            m_session = new VdbIDLSession(m_sessFactory.getSessionDisconnected(m_oemKeySource.getOEMKey(), my_Creds));
           }
          catch (VdbLostConnectionException f) {}
          catch (VdbSQLException f) {}
         }
       }
      catch (VdbSQLException e) {}
     } // if my_Creds != null
   }   // if tgt != null

  if (m_session == null)
   {
   	return false;
   }

  m_client.addVdbSession(m_session);
  return true;
 } // doConnectToTarget


	/**
	 * Does nothing when getSelectedTarget finds no suitable target.
	 */
	private void doDisconnect()
	{
	 String target = getSelectedTarget();

  	if (target != null)
       m_client.removeVdbSession(target);
	}


	// Covers both Target and Session. //
	private String getSelectedTarget()
	{
	 // Uses only the first selection, and only when its type is "oracle_sysman_cmanager". A null
	 // or empty target name falls back to the service of the selection's session. Returns null
	 // when nothing is selected, the type differs, or there is neither a name nor a session.
	 String target		 = null;
	 EMSelection[] selections = m_selectionManager.getAllSelections();

  if (selections != null)
   {
   // only the first selection is used
   if (!selections[0].getType().equals("oracle_sysman_cmanager"))
    return null;
   target = selections[0].getTargetName();

   if (target==null || target.equals(""))
   {
    VdbIDLSession session  = selections[0].getTargetSession();
				if (session!=null)
				    target = session.getService();
    }
			} // selections != null

		return target;
 	}


 /**
  * Same as the full overload with do_fallback set to true, so an alert is shown when a frame
  * exists.
  */
 public static VdbIDLSession handleNoSessionException(VxxTargetCredentials creds, Exception e,
                                                                 BufferedFrame frame, VdbIDLSessionFactory sessFactory,
                                                                 ImageLoader imgLoader, long oracleError)
 {
  return handleNoSessionException(creds, e, frame, sessFactory, imgLoader, oracleError, true);
 }

 /**
  * Always returns null; do_fallback only decides whether the exception alert is shown.
  */
 public static VdbIDLSession handleNoSessionException(VxxTargetCredentials creds, Exception e,
                                                         BufferedFrame frame, VdbIDLSessionFactory sessFactory,
                                                         ImageLoader imgLoader, long oracleError, boolean do_fallback)
 {
  if (do_fallback)
   _runAlert(e, frame);

  return null;
 }


 /**
  * Case-insensitive, so username "INTERNAL" or role "sysoper" both count as privileged.
  */
 private static boolean isSYSDBA(VxxTargetCredentials creds)
 {
  if (creds.username.equalsIgnoreCase("internal") ||
      creds.role.equalsIgnoreCase("SYSDBA") ||
      creds.role.equalsIgnoreCase("SYSOPER"))
     return true;
  return false;
 }


 /**
  * Registers this handler for the three command ids that commandIssued dispatches on.
  */
 public void setAdapter(ApplicationAdapter adapter)
	{
  adapter.addCommandListener(this, 11010);   // connect
  adapter.addCommandListener(this, 11011);   // disconnect
  adapter.addCommandListener(this, 11012);   // connect as
 }

} // class
