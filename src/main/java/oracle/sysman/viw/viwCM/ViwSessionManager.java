package oracle.sysman.viw.viwCM;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * ViwSessionManager manages a set of VdbIDLSessions accessed by the ViwReports
 * system.
 */
  public class ViwSessionManager extends VtaDbSessionManager
{

  /**
   * Constructor requires a VdbIDLSessionFactory to create VdbIDLSessions. In
   * addition to a VdbIDLSessionFactory the constructor also requires
   * references to the VdvUser, VxxOEMKeySource, BufferedFrame, and
   * ImageLoader. This information is utilized to create/display components
   * when connecting.
   */
  public ViwSessionManager(VdbIDLSessionFactory sqlEngine,
                           VdvUser user,
                           VxxOEMKeySource oemKeySource,
                           BufferedFrame frame,
                           ImageLoader imgLoader,
                           ViwClientComponent clientComponent)

  {
    super(sqlEngine, user, oemKeySource, frame, imgLoader);
    // Hold references
    m_sqlEngine = sqlEngine;
    m_vdvUser = user;
    m_oemKeySource = oemKeySource;
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_client = clientComponent;
  }

  /**
   * Adds a session, keyed by target name. If there is an existing
   * session stored for this target name, close it.
   */
  public void addVdbSession(VdbIDLSession vdbSession)
  {
    if (vdbSession != null)
    {
      if (m_SQLLoggingOn)
      {
        vdbSession.setSQLLoggingOn(SQL_LOG_SIZE);
      }
      String target = vdbSession.getService();
      // Remember this session. If we are replacing a different session,
      // get rid of it and its resource.
      String tmpTarget = target.toUpperCase();
      // Keys are the upper-cased service name, so lookups ignore case. put returns the entry that
      // was stored under that key before.
      Object oldSession =  m_sessionTable.put(tmpTarget, vdbSession);
      if (oldSession != null && oldSession instanceof VdbIDLSession)
      {
        try
        {
          ((VdbIDLSession)oldSession).close();
        }
        catch (Exception e)
        {
          VxxtTRACE.out(e);
        }
      }
      // Send an event to add a VdbSession.
      VtaDbSessionEvent evt = new VtaDbSessionEvent(this, target, vdbSession);
      // Listeners are told only after the table holds the new session, so a listener calling
      // findSessionByTarget already sees it.
      Enumeration listeners = listenerManager.getListeners();
      if (listeners != null)
      {
        while (listeners.hasMoreElements())
        {
          VtaDbSessionListener listener = (VtaDbSessionListener) listeners.nextElement();
          listener.addVdbSession(evt);
        }
      }
      //
      // In case we are working with a VtaDbBootstrapApp bootstrap application
      // that implements saveSessionDefaultConfig(), save session default
      // preferences in the config file.
      //
      if (m_imgLoader instanceof VtaDbBootstrapApp)
      {
        ((VtaDbBootstrapApp) m_imgLoader).saveSessionDefaultConfig(vdbSession);
      }
      // A non-null key source must be a ViwTreeDetailComponent, or this cast throws
      // ClassCastException.
      if (m_oemKeySource != null)
      {
        ((ViwTreeDetailComponent) m_oemKeySource).expandNode(target);
      }
    }
  }

  /**
   * Add listener(s) that are interested in session events.
   */
  public void addVtaDbSessionListener(VtaDbSessionListener listener)
  {
    listenerManager.addListener(listener);
  }

  /**
   * Tell the listeners to remove the target if no session was created for it.
   */
  public void cancelConnectingToDB(String target)
  {
    // Listeners are asked to drop the target only when no session was stored for it; an existing
    // session is left alone.
    VdbIDLSession vdbSession = findSessionByTarget(target);
    if (vdbSession == null)
      sendMessageRemoveVdbSession(target);
  }

  /**
   * Create meta data for the session
   */
  public void createMetaDataForSession(VdbIDLSession vdbSession)
    throws ViwInvalidSchemaException, ViwNoAppsPatchException
  {
    ViwCMMetaData metaData = new ViwCMMetaData();
    metaData.init(vdbSession);
    // Metadata uses the same upper-cased service key as m_sessionTable, so the two tables can be
    // matched by key.
    m_metaDataTable.put(vdbSession.getService().toUpperCase(), metaData);
  }

  /**
   * Cleanup all sessions.
   */
  public void doCleanup()
  {
    // Cleanup all sessions
    Enumeration sessions = m_sessionTable.elements();
    VdbIDLSession session;
    while (sessions.hasMoreElements())
    {
      session = (VdbIDLSession) sessions.nextElement();
      try
      {
        session.close();
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
    }
    // The tables are cleared only after the loop, so the enumeration is never walked over a table
    // that is being emptied.
    m_sessionTable.clear();
    m_metaDataTable.clear();
    try
    {
      // A repository session exists only for a VboDBServer engine. It is released and dropped so
      // the next getRepositorySession opens a new one.
      if ((m_sqlEngine instanceof VboDBServer) && (m_repositorySession != null))
      {
        ((VboDBServer)m_sqlEngine).
            releaseRepositorySession(m_repositorySession.getCORBASession());
        m_repositorySession = null;
      }
    }
    catch (VdbSQLException e) { }
    catch (VdbLostConnectionException vlce) { }
  }

  /**
   * Return the session associated with this target or
   * null if there isn't one.
   */
  public VdbIDLSession findSessionByTarget(String target)
  {
    String tmpTarget = target.toUpperCase();
    return (VdbIDLSession) m_sessionTable.get(tmpTarget);
  }

  public boolean getCheckSysPrivs()
  {
    return m_checkSysPrivs;
  }

  /**
   * Return the viw client component
   */
  public ViwClientComponent getClientComponent()
  {
    return m_client;
  }

  /**
   * Return the metadata ViwCMMetaData for the target
   */
  public synchronized ViwCMMetaData getMetaData(String target)
  {
    ViwCMMetaData metaData = null;
    // This may open a connection, because getTargetSession connects when no session is stored.
    // Metadata is found by the session's service name, not by the target string passed in.
    VdbIDLSession vdbSession = getTargetSession(target);
    if (vdbSession == null)
    {
      String tmp = target.toUpperCase();
      vdbSession = getTargetSession(tmp);
    }
    if (vdbSession != null)
    {
      metaData = (ViwCMMetaData)
                 m_metaDataTable.get(vdbSession.getService().toUpperCase());
    }
    return metaData;
  }

  /**
   * Return the session for the repository
   */
  public synchronized VdbIDLSession getRepositorySession()
  {
    VdbIDLSession returnedVdbSession = null;
    // Without a key source or a VboDBServer engine there is never a repository session.
    if (m_oemKeySource == null ||
        !(m_sqlEngine instanceof VboDBServer))
    {
      return null;
    }
    // A changed timestamp means the cached repository session is stale
    if (cachedOEMKey != null &&
        cachedOEMKey.perSessionToken.timeStamp !=
        m_oemKeySource.getOEMKey().perSessionToken.timeStamp)
    {
      //
      // If we have an existing session; bring it down.
      //
      if (m_repositorySession != null)
      {
        try
        {
          ((VboDBServer)m_sqlEngine).
              releaseRepositorySession(m_repositorySession.getCORBASession());
        }
        catch (VdbSQLException e) { }
        catch (VdbLostConnectionException vlce) { }
      }
      // Both fields are reset so the code below opens a new session with the current key.
      m_repositorySession = null;
      cachedOEMKey = null;
    }
    // If we have a repository session get it.
    if (m_repositorySession != null)
    {
        returnedVdbSession = m_repositorySession;
        return returnedVdbSession;
    }
    // Repository Session is not currently active; open one.
    try
    {
      // cachedOEMKey is set only when the open succeeds. After VxxInvalidOEMKeyException this
      // returns null and the next call tries again.
      m_repositorySession = new VdbIDLSession(((VboDBServer)m_sqlEngine).
              getRepositorySession(m_oemKeySource.getOEMKey()));
      cachedOEMKey = m_oemKeySource.getOEMKey();
      returnedVdbSession = m_repositorySession;
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out("VxxInvalidOEMKeyException: " + e);
    }
    return returnedVdbSession;
  }

  /**
   * If there is a session for this target in the hashTable
   * return the session. Otherwise create a connection and connect
   * to the DB. Store this connection and return it.
   */
  public synchronized VdbIDLSession getTargetSession(String target)
  {
    return getTargetSession(target, false);
  }

  /**
   * If there is a session for this target in the hashTable
   * return the session. Otherwise create a connection and connect
   * to the DB. Store this connection and return it.
   * The forceConnect flag is passed on to the connect handler.
   */
  public synchronized VdbIDLSession getTargetSession(String target, boolean forceConnect)
  {
    VdbIDLSession vdbSession = findSessionByTarget(target);
    if (vdbSession != null)
    {
      return vdbSession;
    }
    else if (m_sqlEngine != null)
    {
      // The flag is set here and not reset in this class except through setConnectingToDB. While
      // it is true, a missing target returns null without a connect attempt.
      if (!m_connectingToDB)
      {
        m_connectingToDB = true;
        VxxOEMKey emKey = null;
        // Only authenticate against OEM if we have an OEMKeySource.
        if (m_oemKeySource != null)
        {
          emKey = m_oemKeySource.getOEMKey();
        }
        vdbSession = ViwConnectCommandHandler.doConnect(target,
                                              m_vdvUser,
                                              emKey,
                                              m_frame,
                                              m_imgLoader,
                                              m_sqlEngine,
                                              this,
                                              forceConnect);
        // Metadata is built before the session is stored. If it fails, an alert is shown, the
        // session is not added and null is returned.
        if (vdbSession != null)
        {
          try
          {
            createMetaDataForSession(vdbSession);
          }
          catch (ViwInvalidSchemaException ise)
          {
            // Report Error
            String msg = ViwCMUtil.getMessage("1001");
            ExceptionAlert alert = new ExceptionAlert(m_frame,
                                                      ise,
                                                      msg,
                                                      0,
                                                      1);
            ((AppAlert) alert).runAlert();
            return null;
          }
          catch (ViwNoAppsPatchException anpe)
          {
            // Report Error
            String msg = ViwCMUtil.getMessage("2004");
            ExceptionAlert alert = new ExceptionAlert(m_frame,
                                                      anpe,
                                                      msg,
                                                      0,
                                                      1);
            ((AppAlert) alert).runAlert();
            return null;
          }
          addVdbSession(vdbSession);
        }
      }
    }
    return vdbSession;
  }

  /**
   * Determine whether a session exists for this target.
   */
  public boolean isExistingSession(String target)
  {
    boolean result = false;
    VdbIDLSession vdbSession = findSessionByTarget(target);
    if (vdbSession != null)
    {
      result = true;
    }
    return result;
  }

  /**
   * Remove this target from the hashTable.
   */
  public void removeVdbSession(String target)
  {
    VdbIDLSession vdbSession = findSessionByTarget(target);
    if (vdbSession != null)
    {
      // The metadata key comes from the session's service name, while the session entry is removed
      // under the target argument.
      String tmpTarget = vdbSession.getService().toUpperCase();
      // Views are told to remove themselves before the session is closed.
      sendMessageRemoveVdbSession(target);
      try
      {
        vdbSession.close();
      }
      catch (VdbSQLException vse)
      {
        VxxtTRACE.out(vse);
      }
      catch (VdbLostConnectionException vlce)
      {
        VxxtTRACE.out(vlce);
      }
      m_sessionTable.remove(target.toUpperCase());
      m_metaDataTable.remove(tmpTarget);
    }
  }

  /**
   * Remove listener(s) that are no longer interested in session events.
   */
  public void removeVtaDbSessionListener(VtaDbSessionListener listener)
  {
    listenerManager.removeListener(listener);
  }

  /**
   * Replace a session in the hashTable. The session is keyed by target
   * name.
   */
  public void replaceVdbSession(VdbIDLSession vdbSession, String oldTarget)
  {
    // The new session is stored under its own service name, and listeners also receive oldTarget.
    // If oldTarget has no entry, the new session is not added.
    Object oldSession = m_sessionTable.remove(oldTarget.toUpperCase());
    if (oldSession !=  null)
    {
      // Cleanup old session.
      if (oldSession instanceof VdbIDLSession)
      {
        try
        {
          ((VdbIDLSession)oldSession).close();
        }
        catch (VdbSQLException vse)
        {
          VxxtTRACE.out(vse);
        }
        catch (VdbLostConnectionException vlce)
        {
          VxxtTRACE.out(vlce);
        }
      }
      else
      {
        VxxtTRACE.out(new Throwable("ViwSessionManager. Trying to remove invalid VdbIDLSession."));
      }
      // Add the new session
      if (m_SQLLoggingOn)
      {
        // vdbSession must be non-null here.
        vdbSession.setSQLLoggingOn(SQL_LOG_SIZE);
      }
      String target = vdbSession.getService();
      m_sessionTable.put(target.toUpperCase(), vdbSession);
      // Send an event to replace a VdbSession.
      VtaDbSessionEvent evt = new VtaDbSessionEvent(this, target, vdbSession);
      Enumeration listeners = listenerManager.getListeners();
      if (listeners != null)
      {
        while (listeners.hasMoreElements())
        {
          VtaDbSessionListener listener = (VtaDbSessionListener) listeners.nextElement();
          listener.replaceVdbSession(evt, oldTarget);
        }
      }
    }
    else
    {
      VxxtTRACE.out(new Throwable("ViwSessionManager. Trying to replace a VdbIDLSession that doesn't exit."));
    }
  }

  /**
   * Send message saying VdbSession has been removed. This is sent to let
   * views know to remove themselves.
   */
  private void sendMessageRemoveVdbSession(String target)
  {
    VtaDbSessionEvent evt = new VtaDbSessionEvent(this, target, null);
    Enumeration listeners = listenerManager.getListeners();
    if (listeners != null)
    {
      while (listeners.hasMoreElements())
      {
        VtaDbSessionListener listener = (VtaDbSessionListener) listeners.nextElement();
        listener.removeVdbSession(evt);
      }
    }
  }

  public void setCheckSysPrivs(boolean value)
  {
    m_checkSysPrivs = value;
  }

  public void setConnectingToDB(boolean connectingToDB)
  {
    m_connectingToDB = connectingToDB;
  }

  public void setSQLLoggingOn(boolean value)
  {
    m_SQLLoggingOn = value;
  }

  /* PRIVATE INSTANCE VARIABLES */
  private static final short SQL_LOG_SIZE = 100;
  private Hashtable m_sessionTable = new Hashtable();
  private Hashtable m_metaDataTable = new Hashtable();
  private ListenerManager listenerManager = new ListenerManager();

  // for creating a single repository session for all VdbIDLSession objects
  protected VdbIDLSessionFactory m_sqlEngine;
  private VdvUser                m_vdvUser;
  private VxxOEMKeySource        m_oemKeySource;
  protected BufferedFrame        m_frame;
  protected ImageLoader          m_imgLoader;

  private boolean                m_checkSysPrivs = false;
  private VdbIDLSession          m_repositorySession = null;
  private VxxOEMKey              cachedOEMKey = null;
  private ViwClientComponent     m_client = null;
  protected boolean              m_connectingToDB = false;
  protected boolean              m_SQLLoggingOn = false;
} // end class ViwSessionManager
