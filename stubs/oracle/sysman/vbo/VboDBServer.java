// Stand-in for the business-object framework's database object server: it makes objects by
// interface name (the servant class is the name plus "Impl"), new ones to create or existing ones
// read by name, each working through a database session, and it hands out repository sessions;
// as a session factory it also opens target sessions.
package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VboDBServer extends VboServer, oracle.sysman.vdb.VdbIDLSessionFactory
{
    /** A new object of the interface, on a session opened with the credentials. */
    VboDBObject getObjectForCreate(String iface, VxxTargetCredentials creds)
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException,
               VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException;

    /** A new object of the interface, on the session. */
    VboDBObject getSessObjectForCreate(String iface, VdbCORBASession session)
        throws VdbSQLException, VboInitFailureException, VxxClassNotFoundException,
               VxxInstantiationException, VxxIllegalAccessException;

    /** The existing object of the interface with the name, its groups flags loaded. */
    VboDBObject getExistingSessObject(String iface, VdbCORBASession session, String name, int flags)
        throws VboInitFailureException, VxxClassNotFoundException,
               VxxInstantiationException, VxxIllegalAccessException;

    /**
     * A session on the repository of the console session the key stands for. A failure to log on
     * is an unchecked IllegalStateException.
     */
    VdbCORBASession getRepositorySession(VxxOEMKey key)
        throws VxxInvalidOEMKeyException;

    /**
     * A session on the repository of this server, for servants that run inside it; the flag is
     * not used. A failure to log on is an unchecked IllegalStateException.
     */
    oracle.sysman.vdb.VdbAutoCommitSession getRepositorySession(boolean flag);

    void releaseRepositorySession(VdbCORBASession session)
        throws VdbSQLException, VdbLostConnectionException;

    /** A session this server handed out, by its session id. */
    oracle.sysman.vdb.VdbAutoCommitSession findSession(int sessionId) throws VboInitFailureException;

    /** A session on a target with the preferred credentials of the console session's user. */
    VdbCORBASession getSessionPrefCreds(VxxOEMKey key, String target)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException;
}
