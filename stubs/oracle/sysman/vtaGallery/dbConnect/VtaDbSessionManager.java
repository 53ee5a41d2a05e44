// Stands in for the console libraries' database session manager: keeps one session per target
// (service), opening it on demand with the console user's preferred credentials for the target,
// or with what the user types in the connect dialog, optionally refusing users without the system
// privileges the tools need; tells its listeners of the sessions it adds, replaces and removes.
package oracle.sysman.vtaGallery.dbConnect;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtaDbSessionManager
{
  private final VdbIDLSessionFactory m_engine;
  private final VdvUser m_user;
  private final VxxOEMKeySource m_keySource;
  private final BufferedFrame m_frame;
  private final ImageLoader m_imageLoader;
  private final Hashtable m_sessions = new Hashtable();
  private final ListenerManager m_listeners = new ListenerManager();
  private boolean m_checkSysPrivs;
  private boolean m_connecting;
  private boolean m_sqlLogging;

  /** engine: makes the sessions; user and keySource: whose preferred credentials are used (null:
   *  none, the user is asked); frame and imageLoader: for the connect dialog. */
  public VtaDbSessionManager(VdbIDLSessionFactory engine, VdvUser user, VxxOEMKeySource keySource,
                             BufferedFrame frame, ImageLoader imageLoader)
  {
    m_engine = engine;
    m_user = user;
    m_keySource = keySource;
    m_frame = frame;
    m_imageLoader = imageLoader;
  }

  private static String key(String target)
  {
    return target.toUpperCase();
  }

  public VdbIDLSession findSessionByTarget(String target)
  {
    return target == null ? null : (VdbIDLSession) m_sessions.get(key(target));
  }

  public boolean isExistingSession(String target)
  {
    return findSessionByTarget(target) != null;
  }

  public VdbIDLSession getTargetSession(String target)
  {
    return getTargetSession(target, false);
  }

  /** The target's session, opened now if there is none; forceConnect: ask the user for the
   *  credentials even when preferred ones are set. Null when no session could be opened. */
  public synchronized VdbIDLSession getTargetSession(String target, boolean forceConnect)
  {
    VdbIDLSession session = findSessionByTarget(target);
    if (session != null || m_engine == null || m_connecting)
      return session;
    m_connecting = true;
    try
    {
      VxxTargetCredentials creds = forceConnect ? null : preferredCredentials(target);
      if (creds != null)
        session = open(creds);
      while (session == null)
      {
        creds = askCredentials(target, creds);
        if (creds == null)
          return null;
        session = open(creds);
      }
      if (m_checkSysPrivs && !hasSysPrivs(session))
        return null;
      addVdbSession(session);
      return session;
    }
    finally
    {
      m_connecting = false;
    }
  }

  /** The console user's preferred credentials for the target, or null. */
  private VxxTargetCredentials preferredCredentials(String target)
  {
    if (m_user == null || m_keySource == null)
      return null;
    try
    {
      VxxOEMKey key = m_keySource.getOEMKey();
      VdvPreferredCredential pc = m_user.getPreferredCredential(key, target,
                                                                "oracle_sysman_database");
      DatabaseCredentials dc = new DatabaseCredentials();
      dc.setCredential(new VxxdClientCryptoContext(key).decrypt(pc.credential));
      if (dc.getUsername() == null || dc.getUsername().length() == 0)
        return null;
      return new VxxTargetCredentials(dc.getUsername(), dc.getPassword(), target, dc.getRole(),
                                      Locale.getDefault().toString());
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return null;
    }
  }

  /** Shows the connect dialog; the credentials typed, or null when the user cancels. */
  private VxxTargetCredentials askCredentials(String target, VxxTargetCredentials tried)
  {
    final VxxTargetCredentials[] result = new VxxTargetCredentials[1];
    VxxTargetCredentials shown = tried != null ? tried
      : new VxxTargetCredentials("", "", target, "", Locale.getDefault().toString());
    VtaDbConnectDialog dialog = new VtaDbConnectDialog(m_frame, m_imageLoader,
      new VtaDbConnectDialogCallback()
      {
        public boolean onConnectDialogOk(VtaDbConnectDialog d)
        {
          result[0] = new VxxTargetCredentials(d.getUsername(), d.getPassword(), d.getService(),
                                               d.getRole(), Locale.getDefault().toString());
          return true;
        }

        public void onConnectDialogCancel(VtaDbConnectDialog d)
        {
          result[0] = null;
        }
      }, null, shown, false, true, target);
    dialog.setVisible(true);
    return result[0];
  }

  /** A session with these credentials, or null (after telling the user why) when it fails. */
  private VdbIDLSession open(VxxTargetCredentials creds)
  {
    try
    {
      VdbIDLSession s = new VdbIDLSession(m_engine.getSession(creds));
      if (m_sqlLogging)
        s.setSQLLoggingOn((short) 100);
      return s;
    }
    catch (VdbSQLException e)
    {
      alert(MessageBundle.getMessageBundle("VtaDB").getMessage("2001", true) + "\n" + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      alert(MessageBundle.getMessageBundle("VtaDB").getMessage("2001", true) + "\n" + e.reason);
    }
    return null;
  }

  private boolean hasSysPrivs(VdbIDLSession session)
  {
    try
    {
      if (session.checkSysPrivs())
        return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
    alert(MessageBundle.getMessageBundle("VtaDB").getMessage("1000", true));
    try
    {
      session.close();
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
    return false;
  }

  private void alert(String message)
  {
    if (m_frame == null || java.awt.GraphicsEnvironment.isHeadless())
      VxxtTRACE.out(message);
    else
      new AppAlert(m_frame, message, 0, 1).runAlert();
  }

  /** Keeps the session under its service, closing any session it replaces, and tells the
   *  listeners. */
  public void addVdbSession(VdbIDLSession session)
  {
    if (session == null)
      return;
    String target = session.getService();
    Object old = m_sessions.put(key(target), session);
    if (old != null && old != session)
      close((VdbIDLSession) old);
    VtaDbSessionEvent e = new VtaDbSessionEvent(this, target, session);
    for (Enumeration l = listeners(); l.hasMoreElements(); )
      ((VtaDbSessionListener) l.nextElement()).addVdbSession(e);
  }

  /** Puts the session in the place of the old target's one (closed). */
  public void replaceVdbSession(VdbIDLSession session, String oldTarget)
  {
    Object old = m_sessions.remove(key(oldTarget));
    if (old == null)
      return;
    if (old != session)
      close((VdbIDLSession) old);
    String target = session.getService();
    m_sessions.put(key(target), session);
    VtaDbSessionEvent e = new VtaDbSessionEvent(this, target, session);
    for (Enumeration l = listeners(); l.hasMoreElements(); )
      ((VtaDbSessionListener) l.nextElement()).replaceVdbSession(e, oldTarget);
  }

  /** Closes and forgets the target's session, telling the listeners first. */
  public void removeVdbSession(String target)
  {
    VdbIDLSession session = findSessionByTarget(target);
    if (session == null)
      return;
    fireRemoved(target);
    close(session);
    m_sessions.remove(key(target));
  }

  /** A connect to the target was given up: listeners drop it unless it has a session. */
  public void cancelConnectingToDB(String target)
  {
    if (findSessionByTarget(target) == null)
      fireRemoved(target);
  }

  private void fireRemoved(String target)
  {
    VtaDbSessionEvent e = new VtaDbSessionEvent(this, target, null);
    for (Enumeration l = listeners(); l.hasMoreElements(); )
      ((VtaDbSessionListener) l.nextElement()).removeVdbSession(e);
  }

  private Enumeration listeners()
  {
    Enumeration l = m_listeners.getListeners();
    return l != null ? l : new Hashtable().elements();
  }

  public void addVtaDbSessionListener(VtaDbSessionListener listener)
  {
    m_listeners.addListener(listener);
  }

  public void removeVtaDbSessionListener(VtaDbSessionListener listener)
  {
    m_listeners.removeListener(listener);
  }

  /** Closes every session. */
  public void doCleanup()
  {
    for (Enumeration e = m_sessions.elements(); e.hasMoreElements(); )
      close((VdbIDLSession) e.nextElement());
    m_sessions.clear();
  }

  private static void close(VdbIDLSession session)
  {
    try
    {
      session.close();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e);
    }
  }

  /** Whether sessions of users without the system privileges are refused. */
  public boolean getCheckSysPrivs()
  {
    return m_checkSysPrivs;
  }

  public void setCheckSysPrivs(boolean check)
  {
    m_checkSysPrivs = check;
  }

  /** While set, a target without a session is not connected (a connect is under way). */
  public void setConnectingToDB(boolean connecting)
  {
    m_connecting = connecting;
  }

  /** Whether new sessions log their SQL. */
  public void setSQLLoggingOn(boolean on)
  {
    m_sqlLogging = on;
  }

  /** The session with the management server's repository: none here (see subclasses). */
  public VdbIDLSession getRepositorySession()
  {
    return null;
  }
}
