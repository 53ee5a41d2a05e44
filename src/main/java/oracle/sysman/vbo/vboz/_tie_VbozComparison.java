/*
 * Exposes a comparison object through the _VbozComparisonImplBase base type by forwarding each
 * operation to one VbozComparisonOperations instance supplied at construction. The class keeps no
 * state beyond that reference, so results, exceptions and side effects come straight from the
 * delegate, and any required call order (for example initializing or setting a session before
 * querying) is whatever the delegate enforces. Many methods first cast the delegate to a wider
 * interface (ServerObjectOperations, VboObjectOperations, VboDBObjectOperations or
 * VbozObjectOperations) to reach methods declared there, so the delegate object must implement
 * each of those interfaces for those calls to succeed.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectOperations;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.omg.CORBA.IntHolder;

public class _tie_VbozComparison extends _VbozComparisonImplBase
{
    /**
     * The object that does all the work; only the constructors assign it, so a null passed in
     * makes every forwarding method throw NullPointerException on first use.
     */
    private VbozComparisonOperations _delegate;

    /**
     * Relies on the base class's no-argument constructor; use the two-argument form when the base
     * must receive a string.
     */
    public _tie_VbozComparison(VbozComparisonOperations paramVbozComparisonOperations)
    {
        this._delegate = paramVbozComparisonOperations;
    }

    /**
     * The string is handed unchanged to the _VbozComparisonImplBase constructor before the
     * delegate is stored; what the base does with it is defined there.
     */
    public _tie_VbozComparison(VbozComparisonOperations paramVbozComparisonOperations, String paramString)
    {
        super(paramString);
        this._delegate = paramVbozComparisonOperations;
    }

    /**
     * Returns the same reference given to the constructor, not a copy or wrapper.
     */
    public VbozComparisonOperations _delegate()
    {
        return this._delegate;
    }

    /**
     * Cast to VbozObjectOperations: if the delegate does not implement that interface the call
     * throws ClassCastException before any work reaches the delegate.
     */
    public void addToDataSource()
            throws VboDataSourceUpdateException, VboInsufficientInitException
    {
        ((VbozObjectOperations) this._delegate).addToDataSource();
    }

    /**
     * The byte array is passed through and the delegate's returned array is handed back as is;
     * this class neither copies nor inspects either.
     */
    public byte[] applyDiffs(byte[] paramArrayOfByte) throws VboInsufficientInitException
    {
        return ((VboObjectOperations) this._delegate).applyDiffs(paramArrayOfByte);
    }

    public void cleanUp()
    {
        ((ServerObjectOperations) this._delegate).cleanUp();
    }

    /**
     * The boolean goes straight to the delegate; the checked exceptions here are the
     * ServerObject-level ones, unlike updateDataSource below, which declares the Vbo variants.
     */
    public void commit(boolean paramBoolean) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        ((ServerObjectOperations) this._delegate).commit(paramBoolean);
    }

    public int compareDBVersionTo(String paramString) throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations) this._delegate).compareDBVersionTo(paramString);
    }

    /**
     * Methods called without a cast are reached through the declared VbozComparisonOperations
     * type, so, unlike the cast calls, they cannot fail with ClassCastException.
     */
    public int comparisonResultCount()
    {
        return this._delegate.comparisonResultCount();
    }

    public void createNewTree()
    {
        this._delegate.createNewTree();
    }

    public boolean doParticipantsExist() throws VdbSQLException, VdbLostConnectionException
    {
        return this._delegate.doParticipantsExist();
    }

    public void doValidate() throws VboValidateException
    {
        ((VboDBObjectOperations) this._delegate).doValidate();
    }

    public String[][] executeQuery(String paramString)
            throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations) this._delegate).executeQuery(paramString);
    }

    /**
     * The SQL text and bind values travel as separate arguments; this class does not copy the bind
     * array, so the delegate receives the caller's array reference.
     */
    public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString)
            throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations) this._delegate).executeQueryWithBinds(paramString, paramArrayOfString);
    }

    /**
     * The IntHolder serves as an out parameter: the same holder object reaches the delegate, which
     * may set its value field, and the caller reads that field after the call alongside the
     * returned String.
     */
    public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder)
            throws VboInitFailureException
    {
        return ((VboDBObjectOperations) this._delegate).generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
    }

    /**
     * Reaches the delegate through VboDBObjectOperations, the same view that setSession uses to
     * accept a VdbCORBASession.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        return ((VboDBObjectOperations) this._delegate).getCORBASession();
    }

    public int getComparisonId() throws VbozComparisonException
    {
        return this._delegate.getComparisonId();
    }

    public String getComparisonName()
    {
        return this._delegate.getComparisonName();
    }

    public String getComparisonSpecInHTML()
    {
        return this._delegate.getComparisonSpecInHTML();
    }

    public String getCurrentActiveCMUserName() throws VboInsufficientInitException
    {
        return this._delegate.getCurrentActiveCMUserName();
    }

    public String getDBName()
    {
        return ((VboDBObjectOperations) this._delegate).getDBName();
    }

    public boolean getDBProductOption(String paramString)
            throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations) this._delegate).getDBProductOption(paramString);
    }

    public String getDBUsername()
    {
        return ((VboDBObjectOperations) this._delegate).getDBUsername();
    }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations) this._delegate).getDBVersion();
    }

    public String getDefinitionText() throws VboInsufficientInitException
    {
        return ((VboDBObjectOperations) this._delegate).getDefinitionText();
    }

    public String getDescription()
    {
        return this._delegate.getDescription();
    }

    /**
     * Takes the same int-plus-two-strings triple as selectNode and setExpanded; this class
     * forwards all three values unchanged and in order.
     */
    public byte[] getDiffCollection(int paramInt, String paramString1, String paramString2) throws VboInsufficientInitException
    {
        return this._delegate.getDiffCollection(paramInt, paramString1, paramString2);
    }

    public String getLeftName()
    {
        return this._delegate.getLeftName();
    }

    public String getLeftOwner()
    {
        return this._delegate.getLeftOwner();
    }

    /**
     * The int is passed through; the rows and columns of the returned String[][] are built
     * entirely by the delegate.
     */
    public String[][] getMinDetails(int paramInt) throws VboDataSourceUpdateException
    {
        return this._delegate.getMinDetails(paramInt);
    }

    public String getName()
    {
        return ((ServerObjectOperations) this._delegate).getName();
    }

    public byte[] getObjectMods()
    {
        return ((VboObjectOperations) this._delegate).getObjectMods();
    }

    public String getRemoveWarning()
    {
        return ((ServerObjectOperations) this._delegate).getRemoveWarning();
    }

    public String getRightName()
    {
        return this._delegate.getRightName();
    }

    public String getRightOwner()
    {
        return this._delegate.getRightOwner();
    }

    public String getSQLText() throws VboInsufficientInitException
    {
        return ((VboDBObjectOperations) this._delegate).getSQLText();
    }

    /**
     * The int argument and the returned version number are both opaque here; the three declared
     * exceptions propagate from the delegate unchanged.
     */
    public int getVersionNo(int paramInt)
            throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        return this._delegate.getVersionNo(paramInt);
    }

    public String[][] getVersions()
            throws VdbSQLException, VdbLostConnectionException
    {
        return this._delegate.getVersions();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return ((VboDBObjectOperations) this._delegate).hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize are distinct calls reaching VboObjectOperations and
     * ServerObjectOperations respectively, each with its own failure exception; this class does
     * not route one to the other.
     */
    public void init(int paramInt) throws VboInitFailureException
    {
        ((VboObjectOperations) this._delegate).init(paramInt);
    }

    public void initialize(int paramInt) throws InitFailureException
    {
        ((ServerObjectOperations) this._delegate).initialize(paramInt);
    }

    public boolean isBatchUpdateMode()
    {
        return ((VboDBObjectOperations) this._delegate).isBatchUpdateMode();
    }

    public boolean isComparisonInRepository() throws VbozComparisonException
    {
        return this._delegate.isComparisonInRepository();
    }

    public boolean isCreating()
    {
        return ((ServerObjectOperations) this._delegate).isCreating();
    }

    public boolean isModified()
    {
        return ((ServerObjectOperations) this._delegate).isModified();
    }

    public boolean isOptionSupported(short paramShort)
            throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations) this._delegate).isOptionSupported(paramShort);
    }

    public void reinit() throws VboInitFailureException
    {
        ((VboObjectOperations) this._delegate).reinit();
    }

    /**
     * Same split as init and initialize: reinit goes through VboObjectOperations, reinitialize
     * through ServerObjectOperations.
     */
    public void reinitialize() throws InitFailureException
    {
        ((ServerObjectOperations) this._delegate).reinitialize();
    }

    public void remove() throws DataSourceUpdateException
    {
        ((ServerObjectOperations) this._delegate).remove();
    }

    /**
     * remove and removeFromDataSource are separate delegate calls on different interfaces with
     * different exception types; neither calls the other here.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        ((VboObjectOperations) this._delegate).removeFromDataSource();
    }

    public void removeVersion(String paramString) throws VboDataSourceUpdateException
    {
        this._delegate.removeVersion(paramString);
    }

    public void revert()
    {
        ((ServerObjectOperations) this._delegate).revert();
    }

    /**
     * The argument is forwarded without a null check, so how a null or foreign object compares is
     * up to the delegate.
     */
    public boolean sameBaseObject(VboObject paramVboObject)
    {
        return ((VboObjectOperations) this._delegate).sameBaseObject(paramVboObject);
    }

    public boolean sameDataSourceObject(ServerObject paramServerObject)
    {
        return ((ServerObjectOperations) this._delegate).sameDataSourceObject(paramServerObject);
    }

    public void saveComparisonResult()
            throws VboDataSourceUpdateException, VboInsufficientInitException
    {
        this._delegate.saveComparisonResult();
    }

    public void selectNode(int paramInt, String paramString1, String paramString2)
    {
        this._delegate.selectNode(paramInt, paramString1, paramString2);
    }

    public void setComparisonCreds(VxxTargetCredentials paramVxxTargetCredentials1, VxxTargetCredentials paramVxxTargetCredentials2)
    {
        this._delegate.setComparisonCreds(paramVxxTargetCredentials1, paramVxxTargetCredentials2);
    }

    /**
     * All thirteen arguments are forwarded in the same order with no checks, so each value's
     * position must match the delegate's signature exactly, including which of the two credential
     * objects comes first.
     */
    public void setComparisonInfo(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, int paramInt1, byte[] paramArrayOfByte, boolean paramBoolean, VxxTargetCredentials paramVxxTargetCredentials1, VxxTargetCredentials paramVxxTargetCredentials2, int paramInt2, int paramInt3)
            throws VboDataSourceUpdateException, VboInsufficientInitException
    {
        this._delegate.setComparisonInfo(paramString1, paramString2, paramString3, paramString4, paramString5, paramString6, paramInt1, paramArrayOfByte, paramBoolean, paramVxxTargetCredentials1, paramVxxTargetCredentials2, paramInt2, paramInt3);
    }

    public void setComparisonName(String paramString)
    {
        this._delegate.setComparisonName(paramString);
    }

    public void setDescription(String paramString)
    {
        this._delegate.setDescription(paramString);
    }

    public void setExpanded(int paramInt, String paramString1, String paramString2, boolean paramBoolean)
    {
        this._delegate.setExpanded(paramInt, paramString1, paramString2, paramBoolean);
    }

    public void setName(String paramString)
    {
        ((ServerObjectOperations) this._delegate).setName(paramString);
    }

    public void setObjectList(String[] paramArrayOfString)
    {
        ((VboDBObjectOperations) this._delegate).setObjectList(paramArrayOfString);
    }

    public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
    {
        ((VboDBObjectOperations) this._delegate).setSession(paramVboServer, paramVdbCORBASession);
    }

    public void setSpeed(boolean paramBoolean)
    {
        this._delegate.setSpeed(paramBoolean);
    }

    /**
     * The callback is handed over as given; this class keeps no reference to it and adds no
     * handling of its calls.
     */
    public void showSavedComparisonResults(VbozComparisonStatusCallback paramVbozComparisonStatusCallback, int paramInt1, int paramInt2, boolean paramBoolean)
            throws VbozComparisonException
    {
        this._delegate.showSavedComparisonResults(paramVbozComparisonStatusCallback, paramInt1, paramInt2, paramBoolean);
    }

    public void startComparison(VbozComparisonStatusCallback paramVbozComparisonStatusCallback, String paramString)
    {
        this._delegate.startComparison(paramVbozComparisonStatusCallback, paramString);
    }

    /**
     * Reaches the delegate through VboObjectOperations; compare commit above, which goes through
     * ServerObjectOperations with its own exception set.
     */
    public void updateDataSource(boolean paramBoolean)
            throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        ((VboObjectOperations) this._delegate).updateDataSource(paramBoolean);
    }

    public void useSimpleDiff(boolean paramBoolean)
    {
        ((VboObjectOperations) this._delegate).useSimpleDiff(paramBoolean);
    }

    /**
     * Returns the delegate's int as is; this class does not map it to a boolean or range.
     */
    public int userHasSYSDBAPrivilege()
    {
        return ((VboDBObjectOperations) this._delegate).userHasSYSDBAPrivilege();
    }
}
