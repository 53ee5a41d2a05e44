// Stand-in for the business-object framework's in-process database object server, used after a
// direct logon (and behind the console's back-end server): servants are made and called in this
// process, their references are plain Java references. Repository and preferred target
// credentials are the ones registered with it (by the logon that made it).
package oracle.sysman.vbo;

import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VboDBServerFat extends VdbSessionFactory implements VboDBServer
{
    /** The sessions servers handed out or were given, by session id. */
    private static final Hashtable<Integer, VdbAutoCommitSession> s_sessions =
        new Hashtable<Integer, VdbAutoCommitSession>();

    private VxxTargetCredentials m_repository;
    private final Hashtable<String, VxxTargetCredentials> m_preferred =
        new Hashtable<String, VxxTargetCredentials>();

    public VboDBServerFat()
    {
        super(false, false);
    }

    /** A server whose repository sessions open with the given credentials. */
    public VboDBServerFat(VxxTargetCredentials repository)
    {
        this();
        m_repository = repository;
    }

    public void setRepositoryCredentials(VxxTargetCredentials repository)
    {
        m_repository = repository;
    }

    /** Registers the credentials getSessionPrefCreds uses for a target. */
    public void setPreferredCredentials(String target, VxxTargetCredentials creds)
    {
        m_preferred.put(target, creds);
    }

    private VboDBObjectImpl make(String iface)
        throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException
    {
        try
        {
            return (VboDBObjectImpl) Class.forName(iface + "Impl").getDeclaredConstructor().newInstance();
        }
        catch (ClassNotFoundException | NoSuchMethodException e)
        {
            throw new VxxClassNotFoundException(iface + "Impl");
        }
        catch (IllegalAccessException e)
        {
            throw new VxxIllegalAccessException(iface + "Impl");
        }
        catch (InstantiationException | java.lang.reflect.InvocationTargetException | ClassCastException e)
        {
            throw new VxxInstantiationException(iface + "Impl: " + e);
        }
    }

    private static VdbAutoCommitSession known(VdbAutoCommitSession session)
    {
        if (session != null)
            s_sessions.put(Integer.valueOf(session.getSessionId()), session);
        return session;
    }

    public VdbAutoCommitSession getAutoCommitSession(VxxTargetCredentials creds)
        throws VdbSQLException, VdbLostConnectionException
    {
        return known(super.getAutoCommitSession(creds));
    }

    public VdbAutoCommitSession findSession(int sessionId) throws VboInitFailureException
    {
        VdbAutoCommitSession s = s_sessions.get(Integer.valueOf(sessionId));
        if (s == null)
            throw new VboInitFailureException(0, "No session " + sessionId, new String[0]);
        return s;
    }

    private VboDBObject create(String iface, VdbAutoCommitSession session)
        throws VboInitFailureException, VxxClassNotFoundException, VxxInstantiationException,
               VxxIllegalAccessException
    {
        VboDBObjectImpl impl = make(iface);
        impl.initCreating(Locale.getDefault(), known(session));
        impl.setSession(this, session);
        return (VboDBObject) impl.getTieObject();
    }

    public VboDBObject getObjectForCreate(String iface, VxxTargetCredentials creds)
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException,
               VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException
    {
        return create(iface, getAutoCommitSession(creds));
    }

    public VboDBObject getSessObjectForCreate(String iface, VdbCORBASession session)
        throws VdbSQLException, VboInitFailureException, VxxClassNotFoundException,
               VxxInstantiationException, VxxIllegalAccessException
    {
        return create(iface, (VdbAutoCommitSession) session);
    }

    public VboDBObject getExistingSessObject(String iface, VdbCORBASession session, String name, int flags)
        throws VboInitFailureException, VxxClassNotFoundException,
               VxxInstantiationException, VxxIllegalAccessException
    {
        VboDBObjectImpl impl = make(iface);
        impl.initExisting(Locale.getDefault(), known((VdbAutoCommitSession) session), name, flags);
        impl.setSession(this, session);
        return (VboDBObject) impl.getTieObject();
    }

    /** A session on the repository: the one the management server gives the logon of the key. */
    public VdbCORBASession getRepositorySession(VxxOEMKey key)
        throws VxxInvalidOEMKeyException
    {
        if (m_repository != null || key == null)
        {
            if (m_repository == null)
                throw new VxxInvalidOEMKeyException("No repository logon for this server");
            return getRepositorySession(true);
        }
        VxxTargetCredentials repository =
            oracle.sysman.emSDK.client.omsClient.ManagementServer.repositoryCredentials(key);
        try
        {
            return getAutoCommitSession(repository);
        }
        catch (VdbSQLException e)
        {
            throw new IllegalStateException(e.reason, e);
        }
        catch (VdbLostConnectionException e)
        {
            throw new IllegalStateException(e.reason, e);
        }
    }

    public VdbAutoCommitSession getRepositorySession(boolean flag)
    {
        if (m_repository == null)
            throw new IllegalStateException("No repository logon for this server");
        try
        {
            return getAutoCommitSession(m_repository);
        }
        catch (VdbSQLException e)
        {
            throw new IllegalStateException(e.reason, e);
        }
        catch (VdbLostConnectionException e)
        {
            throw new IllegalStateException(e.reason, e);
        }
    }

    public void releaseRepositorySession(VdbCORBASession session)
        throws VdbSQLException, VdbLostConnectionException
    {
        if (session != null)
            session.close();
    }

    public VdbCORBASession getSessionPrefCreds(VxxOEMKey key, String target)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException
    {
        VxxTargetCredentials creds = m_preferred.get(target);
        if (creds == null && key != null)
        {
            // the preferred credentials the management server keeps for the key's user
            oracle.sysman.emSDK.common.target.Target t =
                new oracle.sysman.emSDK.common.target.Target(target, "oracle_sysman_database");
            String[] pc = oracle.sysman.emSDK.client.omsClient.ManagementServer.preferredCredential(
                oracle.sysman.emSDK.client.omsClient.ManagementServer.userOf(key), t);
            String address = oracle.sysman.emSDK.client.omsClient.ManagementServer.targetProperty(t, "address");
            if (pc[0] != null && pc[1] != null)
                creds = new VxxTargetCredentials(pc[0], pc[1], address == null ? target : address, pc[2],
                                                 key.locale == null ? Locale.getDefault().toString() : key.locale);
        }
        if (creds == null)
            throw new VxxInvalidOEMKeyException("No preferred credentials for " + target);
        return getAutoCommitSession(creds);
    }

    /** Lets go of an object: it gives up its resources. */
    public void release(VboObject object)
    {
        if (object != null)
            object.cleanUp();
    }
}
