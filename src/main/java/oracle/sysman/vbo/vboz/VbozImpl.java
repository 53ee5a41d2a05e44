/*
 * Routes SQL either through the inherited auto-commit path or through a read-write transaction on
 * a transaction session, and is the base class for the Vboz objects that do this.
 * startReadWriteTransaction gets a session through assureTxnSession, which normally reuses one
 * static session shared by every instance. It creates a per-object local session instead when the
 * shared one is in use, and replaces the shared one when its credentials differ. While m_RWTxn is
 * set, createStatement, executeDML and executeQuery run on that transaction; commit, rollback or
 * rollbackQuietly end it and clear the shared session's in-use flag. updateDataSource validates,
 * then either adds the object or updates it.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogDatafileImpl;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigImpl;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupImpl;
import oracle.sysman.vbo.vbol.VbolSnapshotLogImpl;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosDBLinkImpl;
import oracle.sysman.vbo.vbos.VbosFunctionImpl;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPackageBodyImpl;
import oracle.sysman.vbo.vbos.VbosPackageImpl;
import oracle.sysman.vbo.vbos.VbosProcedureImpl;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbo.vbos.VbosSynonymImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbos.VbosViewImpl;
import oracle.sysman.vbo.vboy.VboyProfileImpl;
import oracle.sysman.vbo.vboy.VboyRoleImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;
import oracle.sysman.vxx.VxxTargCredComparator;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base implementation for Vboz objects whose SQL can run
 * inside a read-write transaction.
 */

public abstract class VbozImpl extends
    VboDBObjectImpl
    implements VbozObjectOperations,
    VxxAuxFinalizeable{

    // transaction sessions
    private static VdbSessionFactory m_sessFactory = null;
    /**
     * Shared by all instances; it stays open between transactions and is only closed when another
     * instance needs it with different credentials.
     */
    private static VdbTransactionSession m_cachedTxnSess = null;
    /**
     * True while some instance holds an open transaction on m_cachedTxnSess; assureTxnSession then
     * gives the next caller a local session instead.
     */
    private static boolean m_cachedTxnSessInUse = false;
    /**
     * Resolved on the first startReadWriteTransaction call and used as the lock that makes session
     * selection and marking it in use one step across instances.
     */
    private static Class m_vbozImplClass = null;

    /**
     * Per-object session, created only when the shared one was busy; once set, this object keeps
     * using it until doFinalization closes it.
     */
    private VdbTransactionSession m_localTxnSess = null;

    /**
     * Null means no transaction is open, and every statement and DML call then falls back to the
     * superclass.
     */
    private VdbReadWriteTransaction m_RWTxn	 = null;

    // next entry in the auxiliary finalizer chain
    private VxxAuxFinalizeable m_f = null;

    static MessageBundle m_vbozMsgBundle =
    new MessageBundle ("Vboz");

    /**
     *  The VBO obj on which this plan obje depends.
     */
    VboObject m_relObj = null;


    /**
     * Default constructor
     */
    public VbozImpl() {
	// The factory is built lazily by the first constructor, so setSessionFactory only has an
	// effect if it is called before any instance exists.
	if (m_sessFactory == null)
	    m_sessFactory = new VdbSessionFactory (false,false);
    }


    /**
     * Can throw exception VboDataSourceUpdateException
     * because the datastore must be valid for new objects.
     */

    abstract public void addToDataSource()
    throws VboDataSourceUpdateException, VboInsufficientInitException;


    // assure we have our transaction session
    protected void assureTxnSession()
    throws VdbSQLException, VdbLostConnectionException {
        // A local session is kept for the object's lifetime, so later transactions never return to
        // the shared session.
        if (m_localTxnSess != null) {
            VxxtTRACE.out ("Using local transaction session");
            return;
        }
        // Four cases: no shared session yet, so create it; shared one busy, so give this object
        // its own; shared one free but logged in with different credentials (comparator result not
        // 0), so close and replace it; otherwise reuse it unchanged.
        if (m_cachedTxnSess == null)
            m_cachedTxnSess = getTxnSession (getSession());
        else if (m_cachedTxnSessInUse)
            m_localTxnSess = getTxnSession (getSession());
        else if (VxxTargCredComparator.getComparator()
                 .compare (((VdbSession)getSession()).getCredentials(),
                           ((VdbSession)m_cachedTxnSess).getCredentials()) != 0) {
            ((VdbSession)m_cachedTxnSess).close();
            // The old shared session is closed before the replacement is made, so no other
            // instance may still hold a transaction on it; the in-use check above ensures this.
            m_cachedTxnSess = getTxnSession (getSession());
        }
    }


    /**
     * Ends the open transaction; calling it with none open throws rather than silently succeeding.
     */
    public void commit() throws VdbTransactionException,
    VdbSQLException,
    VdbLostConnectionException {

        if (m_RWTxn == null)
            throw new VdbTransactionException ("Tried to commit " +
                                               "read-write transaction when "+
                                               "none has been started");
        // If the commit throws, m_RWTxn and the in-use flag are left as they were, so the caller
        // can still roll back.
        m_RWTxn.executeCommit();
        markSessionInUse (false);
        m_RWTxn = null;
    }


    /**
     * Statements made during a transaction must come from the transaction session so they see its
     * uncommitted changes.
     */
    public VdbStatement createStatement (VdbSQLItem item)
    throws VdbSQLException, VdbLostConnectionException {

        if (m_RWTxn == null)
            return super.createStatement (item);
        else
            return ((VdbSession)getTxnSession()).createStatement (item.getStatement());
    }


    public VdbStatement createStatement (VdbSQLItem item, VdbParamList params)
    throws VdbSQLException, VdbLostConnectionException {

        // With parameters, the values are substituted into the statement text through doSubs
        // before the statement is created on the transaction session.
        if (m_RWTxn == null)
            return super.createStatement (item, params);
        else
            return ((VdbSession)getTxnSession()).createStatement
                (item.doSubs(params));
    }

      /**
       *  Called by the background AuxFinalizer thread
       *  to close the local transaction session.
       */
      public void doFinalization() {

          // Only traces the class name, so finalization of each object can be followed in the
          // trace.
          VxxtTRACE.out
            (new StringBuffer(" ******* doFinalization :")
             .append(this.getClass().getName()).toString());

          // Failures while closing are swallowed because no caller is left to report them to; if
          // close throws, the field stays set.
          if (m_localTxnSess != null) {
              try {
                  ((VdbSession)m_localTxnSess).close();
                  m_localTxnSess = null;
              } catch (Throwable t) {
                  // nothing to do
              }
          }
      }


    // text to used for performing sql
    // implemented in derived classes
    protected void doSQL(short action)
    throws VdbSQLException, VdbLostConnectionException,
    VboInsufficientInitException {
      // no op
    }

    // implement in derived classes
    protected abstract
    void doUpdate()
    throws VboDataSourceUpdateException, VboInsufficientInitException;


    /**
     * Inside a transaction, the parameters are substituted into the text and the DML runs on
     * m_RWTxn.
     */
    public int executeDML (VdbSQLItem item, VdbParamList params)
    throws VdbSQLException, VdbLostConnectionException {

        if (m_RWTxn == null)
            return super.executeDML (item, params);
        else
            try {
                return m_RWTxn.executeDML (item.doSubs(params));
            } catch (VdbTransactionException txe) {
                // A transaction failure is rethrown as a VdbSQLException so callers only handle
                // SQL exceptions; for example reason "X" becomes "Exception executing against
                // read-write transaction: X", with both codes 0 and a placeholder statement.
                VxxtTRACE.stackTrace(txe);
                VdbSQLException vdbse = new VdbSQLException();
                vdbse.reason =
                    new StringBuffer
                    ("Exception executing against read-write transaction: ")
                    .append(txe.reason)
                    .toString();
                vdbse.oracleError = 0;
                vdbse.errorCode = 0;
                vdbse.sqlStmt = "*** Statement not available ***";
                throw vdbse;
            }
    }

    /**
     * Same routing and exception conversion as the parameterised form, but for a statement that
     * was already prepared.
     */
    public int executeDML(VdbStatement statement)
    throws VdbSQLException, VdbLostConnectionException {

        if (m_RWTxn == null)
            return super.executeDML (statement);
        else
            try {
                return m_RWTxn.executeDML (statement);
            } catch (VdbTransactionException txe) {
                VxxtTRACE.stackTrace(txe);
                VdbSQLException vdbse = new VdbSQLException();
                vdbse.reason =
                    new StringBuffer
                    ("Exception executing against read-write transaction: ")
                    .append(txe.reason)
                    .toString();
                vdbse.oracleError = 0;
                vdbse.errorCode = 0;
                vdbse.sqlStmt = "*** Statement not available ***";
                throw vdbse;
            }
    }

    /**
     * Queries use the same routing; a converted failure's reason starts with "Exception querying"
     * instead.
     */
    public VdbResultSet executeQuery (VdbStatement stmt)
    throws VdbSQLException, VdbLostConnectionException {

        if (m_RWTxn == null)
            return super.executeQuery (stmt);
        else
            try {
                return m_RWTxn.executeQuery (stmt);
            } catch (VdbTransactionException txe) {
                VxxtTRACE.stackTrace(txe);
                VdbSQLException vdbse = new VdbSQLException();
                vdbse.reason =
                    new StringBuffer
                    ("Exception querying against read-write transaction: ")
                    .append(txe.reason)
                    .toString();
                vdbse.oracleError = 0;
                vdbse.errorCode = 0;
                vdbse.sqlStmt = "*** Statement not available ***";
                throw vdbse;
            }
    }


    /**
     * Only objects that own a local session are queued; the shared session belongs to every
     * instance and is left open.
     */
    protected void finalize()
    throws Throwable {
        // hand the local session over to the finalizer thread for closing
        if (m_localTxnSess != null) VxxAuxFinalizer.addFinalizeable (this);
    }


    /**
     * Objects queued for finalization are chained through this link.
     */
    public VxxAuxFinalizeable getNextFinalizeable() {
        return m_f;
    }


    protected VdbSessionFactory getSessionFactory() {
        return m_sessFactory;
    }


    // return the txn session
    protected final VdbTransactionSession getTxnSession() {
        // A local session takes precedence, because it only exists when the shared one was
        // unavailable to this object.
        if (m_localTxnSess != null) return m_localTxnSess;
        return m_cachedTxnSess;
    }


    // return a txn session for the credentials of the given session
    protected VdbTransactionSession
    getTxnSession (VdbAutoCommitSession acs)
    throws VdbSQLException, VdbLostConnectionException
    {
        // The factory supplies a transaction session for these credentials; it must already be
        // set, which the constructor ensures.
        VxxTargetCredentials creds =  ((VdbSession)acs).getCredentials();
	return m_sessFactory.getTransactionSession (creds);
    }


    /**
     *    Creates an empty object for the given object type code,
     *    or returns null for unknown types.
     */
    public static VboObjectImpl getVboFromType(int iObjType) {

	// Returns null for any code without a case, so callers must check the result.
	VboObjectImpl vDeriv = null;

        // Codes are not contiguous: for example 13 gives a VbosTableImpl, 25 a
        // VboiInitParamCurConfigImpl, and 20 or 40 fall to default and yield null.
        switch(iObjType) {
            case 2:
                vDeriv =
                    (new VbogDatafileImpl());
                break;
            case 10:
                vDeriv =
		    (new VbogRollbackSegmentImpl());
                break;
            case 14:
                vDeriv =
		    (new VbogTablespaceImpl());
                break;
            case 0:
                vDeriv =
                    (new VbosClusterImpl());
                break;
            case 1:
                vDeriv =
                    (new VbosDBLinkImpl());
                break;
            case 3:
                vDeriv =
                    (new VbosFunctionImpl());
                break;
            case 4:
                vDeriv =
                    (new VbosIndexImpl());
                break;
            case 5:
                vDeriv =
                    (new VbosPackageImpl());
                break;
            case 6:
                vDeriv =
                    (new VbosPackageBodyImpl());
                break;
            case 7:
                vDeriv =
                    (new VbosProcedureImpl());
                break;
            case 11:
                vDeriv =
                    (new VbosSequenceImpl());
                break;
            case 12:
                vDeriv =
                    (new VbosSynonymImpl());
                break;
            case 13:
                vDeriv =
                    (new VbosTableImpl());
                break;
            case 15:
                vDeriv =
                    (new VbosTriggerImpl());
                break;
            case 17:
                vDeriv =
		    (new VbosViewImpl());
                break;
            case 16:
                vDeriv =
                    (new VboyUserImpl());
                break;
            case 9:
                vDeriv =
                    (new VboyRoleImpl());
                break;
            case 8:
                vDeriv =
                    (new VboyProfileImpl());
                break;
            case 31:
                vDeriv =
                    (new VbolRefreshGroupImpl());
                break;
            case 32:
                vDeriv =
                    (new VbolOneSnapshotItemImpl());
                break;
            case 33:
                vDeriv =
                    (new VbolSnapshotLogImpl());
                break;
            case 25:
                vDeriv =
                    (new VboiInitParamCurConfigImpl());
                break;
            default:
                break;
        }
        return vDeriv;
    }


    // mark sess in use or not
    private void markSessionInUse (boolean flag) {
        // With a local session, the shared session's flag belongs to whichever instance holds it,
        // so it is left untouched.
        if (m_localTxnSess == null) m_cachedTxnSessInUse = flag;
    }


    /**
     * Mirrors commit: throws when no transaction is open, and leaves state unchanged if the
     * rollback itself fails.
     */
    public void rollback () throws VdbTransactionException,
                             VdbSQLException,
                             VdbLostConnectionException {

        if (m_RWTxn == null)
            throw new VdbTransactionException ("Tried to roll back " +
                                               "read-write transaction when "+
                                               "none has been started");
        m_RWTxn.executeRollback();
        markSessionInUse (false);
        m_RWTxn = null;
    }


    /**
     * Rolls back and ignores any failure, always clearing this object's open transaction and
     * releasing the shared session it held, so it can be used in cleanup paths.
     */
    public void rollbackQuietly () {
        if (m_RWTxn != null) {
            try {
                m_RWTxn.executeRollback();
            } catch (VdbTransactionException e) {
            } catch (VdbSQLException e) {
            } catch (VdbLostConnectionException e) {
            }
            // Cleared even when the rollback failed, so a later startReadWriteTransaction is not
            // blocked by a stuck in-use flag.
            m_RWTxn = null;
            markSessionInUse (false);
        }
    }


    /**
     * Set by the finalizer when it chains this object to other queued objects.
     */
    public void setNextFinalizeable (VxxAuxFinalizeable obj) {
        m_f = obj;
    }


    /**
     * Ignored once a factory exists, and each constructor creates a default one, so this must run
     * before the first instance is built.
     */
    public static void setSessionFactory (VdbSessionFactory factory) {
        if (m_sessFactory == null)
            m_sessFactory = factory;
    }


    public final void startReadWriteTransaction()
    throws VdbTransactionException {

	try {
	    // Class.forName on this class's own name gives the same Class object for all instances,
	    // making it a lock common to them.
	    if (m_vbozImplClass == null) 
 	       m_vbozImplClass = (Class.forName
 		    ("oracle.sysman.vbo.vboz.VbozImpl"));
	} catch (ClassNotFoundException e) {
	    VxxtTRACE.stackTrace(e);
	    throw new VdbTransactionException("Class VbozImpl not found");
	}
	// Without the lock, two instances could both see the shared session as free and start
	// transactions on it at once.
	synchronized (m_vbozImplClass) {
            try {
                assureTxnSession();
            } catch (VdbSQLException sqle) {
                VxxtTRACE.stackTrace(sqle);
		throw new VdbTransactionException
                    (new StringBuffer("Error starting transaction: ")
                     .append(sqle.reason).toString());
	    } catch (VdbLostConnectionException e) {
                VxxtTRACE.stackTrace(e);
                throw new VdbTransactionException
                    (new StringBuffer("Error starting transaction: ")
                     .append(e.reason).toString());
	    }
            // The session is marked in use only after the transaction has started, so a failed
            // start leaves the flag clear.
            m_RWTxn = getTxnSession().startReadWriteTransaction();
            markSessionInUse (true);
	}
    }


    /**
     * Can throw exception VboDataSourceUpdateException
     * because the datastore must be valid during updates.
     */
    public void updateDataSource(boolean printSql)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {

        // Validation runs first, so a VboValidateException aborts before any change reaches the
        // data source.
        validate();
        if (isCreating())
            addToDataSource();
        else
            doUpdate();
        // The creating flag is cleared only after a successful add, so an add that throws is
        // retried as an add on the next call.
        setCreating(false);
        saveState();
    }

}
