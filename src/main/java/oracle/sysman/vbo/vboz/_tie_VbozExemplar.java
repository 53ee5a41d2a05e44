/*
 * Adapts a VbozExemplarOperations implementation to the CORBA skeleton _VbozExemplarImplBase by
 * the tie pattern. Calls dispatched by the skeleton land here. Each method forwards to the one
 * held delegate with the same arguments, returns its result unchanged and lets its exceptions
 * propagate without wrapping. The only state is the delegate reference, set at construction.
 * Operations declared on other operation interfaces are reached by casting the delegate to that
 * interface just before the call.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectOperations;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Holds no logic of its own, so behaviour, validation and thread-safety all come from the
 * delegate, and any change to behaviour belongs there rather than here.
 */
public class _tie_VbozExemplar extends _VbozExemplarImplBase
{
    /**
     * The implementation that receives every call. It is assigned only in the constructors and
     * never null-checked, so a null delegate shows up as NullPointerException on the first
     * forwarded call.
     */
    private VbozExemplarOperations _delegate;

    public _tie_VbozExemplar (VbozExemplarOperations delegate)
    {
        this._delegate = delegate;
    }

    /**
     * Passes objectId up to the base-class constructor before storing the delegate; the
     * one-argument form above relies on the base class's no-argument constructor instead.
     */
    public _tie_VbozExemplar (VbozExemplarOperations delegate, String objectId)
    {
        super(objectId);
        this._delegate = delegate;
    }

    /**
     * Exposes the wrapped implementation so callers can reach it directly, bypassing this tie.
     */
    public VbozExemplarOperations _delegate()
    {
        return _delegate;
    }

    /**
     * If the delegate does not implement the cast-to interface, the cast throws ClassCastException
     * when the method is called, not when the tie is built; the same holds for every cast call
     * below.
     */
    public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
    {
        ((VbozObjectOperations)_delegate).addToDataSource();
    }

    public byte [] applyDiffs(byte[] diffs) throws VboInsufficientInitException
    {
        // The diffs array is handed over as is, and the returned array is the delegate's own
        // result; nothing is copied here.
        return ((VboObjectOperations)_delegate).applyDiffs(diffs);
    }

    public void cleanUp()
    {
        ((ServerObjectOperations)_delegate).cleanUp();
    }

    /**
     * The flag is passed through without interpretation, and ValidateException and the other
     * checked exceptions come straight from the delegate rather than being converted to their Vbo
     * counterparts.
     */
    public void commit(boolean flag) throws ValidateException,DataSourceUpdateException,InsufficientInitException
    {
        ((ServerObjectOperations)_delegate).commit(flag);
    }

    public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations)_delegate).compareDBVersionTo(version);
    }

    public void doValidate() throws VboValidateException
    {
        ((VboDBObjectOperations)_delegate).doValidate();
    }

    /**
     * Operations declared on VbozExemplarOperations itself, like this one, call the delegate field
     * directly with no cast.
     */
    public VbozGrantInfo excludeGrant(int first, int second)
    {
        return _delegate.excludeGrant(first,second);
    }

    public String [][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException
    {
        // The query string is forwarded verbatim; executeQueryWithBinds below passes the binds
        // array alongside it rather than merging values into the text.
        return ((VboDBObjectOperations)_delegate).executeQuery(query);
    }

    public String [][] executeQueryWithBinds(String query,String[] binds) throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations)_delegate).executeQueryWithBinds(query,binds);
    }

    public String generateReport(int first, int second, String text, IntHolder holder) throws VboInitFailureException
    {
        // The IntHolder is the caller's own object, so whatever the delegate stores in
        // holder.value is visible to the caller after return, giving a second output beside the
        // returned String.
        return ((VboDBObjectOperations)_delegate).generateReport(first,second,text,holder);
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        return ((VboDBObjectOperations)_delegate).getCORBASession();
    }

    public boolean getCloneData()
    {
        return _delegate.getCloneData();
    }

    public String getDBName()
    {
        return ((VboDBObjectOperations)_delegate).getDBName();
    }

    public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations)_delegate).getDBProductOption(option);
    }

    public String getDBUsername()
    {
        return ((VboDBObjectOperations)_delegate).getDBUsername();
    }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations)_delegate).getDBVersion();
    }

    public int getDbObjId() throws VboInsufficientInitException
    {
        // The DbObj and PlanId accessors here and further down all cast to VbozPropaguleOperations
        // and can throw VboInsufficientInitException raised by the delegate.
        return ((VbozPropaguleOperations)_delegate).getDbObjId();
    }

    public String getDbObjName() throws VboInsufficientInitException
    {
        return ((VbozPropaguleOperations)_delegate).getDbObjName();
    }

    public String getDbObjSchema() throws VboInsufficientInitException
    {
        return ((VbozPropaguleOperations)_delegate).getDbObjSchema();
    }

    public int getDbObjTypeId() throws VboInsufficientInitException
    {
        return ((VbozPropaguleOperations)_delegate).getDbObjTypeId();
    }

    public String getDbObjTypeName() throws VboInsufficientInitException
    {
        return ((VbozPropaguleOperations)_delegate).getDbObjTypeName();
    }

    public String getDefinitionText() throws VboInsufficientInitException
    {
        return ((VboDBObjectOperations)_delegate).getDefinitionText();
    }

    public byte [] getDiffCollection()
    {
        return _delegate.getDiffCollection();
    }

    public boolean getExemplarUpdated()
    {
        return _delegate.getExemplarUpdated();
    }

    public VbozGrantInfo [] getGrantInfoSeq(int first, int second, int third) throws VboInitFailureException
    {
        // The three ints keep their order, and the delegate's array is returned directly.
        return _delegate.getGrantInfoSeq(first,second,third);
    }

    public String getName()
    {
        return ((ServerObjectOperations)_delegate).getName();
    }

    public byte [] getObjectMods()
    {
        return ((VboObjectOperations)_delegate).getObjectMods();
    }

    public int getPlanId() throws VboInsufficientInitException
    {
        return ((VbozPropaguleOperations)_delegate).getPlanId();
    }

    public boolean getPlanLevelCopyDataState() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        // Declares the VDB SQL and lost-connection exceptions as well as the init one, so callers
        // must handle database failures from the delegate here.
        return _delegate.getPlanLevelCopyDataState();
    }

    public short getPlanLevelCopyPercentage() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        return _delegate.getPlanLevelCopyPercentage();
    }

    public String getRemoveWarning()
    {
        return ((ServerObjectOperations)_delegate).getRemoveWarning();
    }

    public String getSQLText() throws VboInsufficientInitException
    {
        return ((VboDBObjectOperations)_delegate).getSQLText();
    }

    public String getUserPredicate()
    {
        return _delegate.getUserPredicate();
    }

    public VboDBObject getVboDBObject() throws VboInsufficientInitException
    {
        return _delegate.getVboDBObject();
    }

    public VboObject getVboObject() throws VboInsufficientInitException
    {
        return _delegate.getVboObject();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return ((VboDBObjectOperations)_delegate).hasAdditionalDbappsPrivs();
    }

    public VbozGrantInfo includeGrant(int first, int second)
    {
        return _delegate.includeGrant(first,second);
    }

    /**
     * init and initialize are separate operations on different interfaces with different exception
     * types. This class does not link them, so calling one does not trigger the other; the same
     * holds for reinit and reinitialize below.
     */
    public void init(int value) throws VboInitFailureException
    {
        ((VboObjectOperations)_delegate).init(value);
    }

    public void initFromBaseline(String first,String second,int third,String fourth,String fifth,int sixth) throws VboInsufficientInitException, VboInitFailureException
    {
        // The six arguments keep their positions. Because the types repeat as String, String, int,
        // String, String, int, swapping two of the same type in an edit would still compile but
        // pass the wrong values.
        _delegate.initFromBaseline(first,second,third,fourth,fifth,sixth);
    }

    public void initVboObject() throws VboInsufficientInitException, VboInitFailureException
    {
        _delegate.initVboObject();
    }

    public void initialize(int value) throws InitFailureException
    {
        ((ServerObjectOperations)_delegate).initialize(value);
    }

    public boolean isBatchUpdateMode()
    {
        return ((VboDBObjectOperations)_delegate).isBatchUpdateMode();
    }

    public boolean isCreating()
    {
        return ((ServerObjectOperations)_delegate).isCreating();
    }

    public boolean isInBaseline()
    {
        return _delegate.isInBaseline();
    }

    public boolean isModified()
    {
        return ((ServerObjectOperations)_delegate).isModified();
    }

    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
    {
        return ((VboDBObjectOperations)_delegate).isOptionSupported(option);
    }

    public VbozGrantInfo refreshGrant(int first, int second)
    {
        return _delegate.refreshGrant(first,second);
    }

    public void reinit() throws VboInitFailureException
    {
        ((VboObjectOperations)_delegate).reinit();
    }

    public void reinitialize() throws InitFailureException
    {
        ((ServerObjectOperations)_delegate).reinitialize();
    }

    /**
     * remove throws the ServerObject DataSourceUpdateException, while removeFromDataSource below
     * throws VboDataSourceUpdateException; each surfaces the type its own interface declares.
     */
    public void remove() throws DataSourceUpdateException
    {
        ((ServerObjectOperations)_delegate).remove();
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        ((VboObjectOperations)_delegate).removeFromDataSource();
    }

    public void revert()
    {
        ((ServerObjectOperations)_delegate).revert();
    }

    public boolean sameBaseObject(VboObject object)
    {
        return ((VboObjectOperations)_delegate).sameBaseObject(object);
    }

    public boolean sameDataSourceObject(ServerObject object)
    {
        return ((ServerObjectOperations)_delegate).sameDataSourceObject(object);
    }

    public void setCloneData(boolean cloneData)
    {
        _delegate.setCloneData(cloneData);
    }

    /**
     * Setters forward the value without checking it, so a null or empty name or schema reaches the
     * delegate unchanged.
     */
    public void setDbObjName(String name) throws VboInsufficientInitException
    {
        ((VbozPropaguleOperations)_delegate).setDbObjName(name);
    }

    public void setDbObjSchema(String schema) throws VboInsufficientInitException
    {
        ((VbozPropaguleOperations)_delegate).setDbObjSchema(schema);
    }

    public void setDbObjTypeId(int typeId) throws VboInsufficientInitException
    {
        ((VbozPropaguleOperations)_delegate).setDbObjTypeId(typeId);
    }

    public void setDiffCollection(byte [] diffs)
    {
        _delegate.setDiffCollection(diffs);
    }

    public void setExemplarUpdated(boolean updated)
    {
        _delegate.setExemplarUpdated(updated);
    }

    public void setName(String name)
    {
        ((ServerObjectOperations)_delegate).setName(name);
    }

    public void setObjectList(String[] objects)
    {
        ((VboDBObjectOperations)_delegate).setObjectList(objects);
    }

    public void setPlanId(int planId) throws VboInsufficientInitException
    {
        ((VbozPropaguleOperations)_delegate).setPlanId(planId);
    }

    /**
     * The VboServer and the session reach the delegate in one call, whereas setSourceSession below
     * sets its session through VbozPropaguleOperations instead.
     */
    public void setSession(VboServer server,VdbCORBASession session)
    {
        ((VboDBObjectOperations)_delegate).setSession(server,session);
    }

    public void setSourceSession(VdbCORBASession session)
    {
        ((VbozPropaguleOperations)_delegate).setSourceSession(session);
    }

    public void setUserPredicate(String predicate)
    {
        _delegate.setUserPredicate(predicate);
    }

    public void stopAddToDataSource()
    {
        // Adds no locking, so how this interacts with an addToDataSource already in progress is
        // decided by the delegate alone.
        _delegate.stopAddToDataSource();
    }

    public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        ((VboObjectOperations)_delegate).updateDataSource(flag);
    }

    public VbozGrantInfo updateGrants(int value, VbozGrantInfo info) throws VboDataSourceUpdateException
    {
        // Returns whatever VbozGrantInfo the delegate produces for value and info, and
        // VboDataSourceUpdateException propagates unchanged.
        return _delegate.updateGrants(value,info);
    }

    /**
     * The boolean is passed through as is; this class keeps no copy of the chosen diff mode.
     */
    public void useSimpleDiff(boolean useSimple)
    {
        ((VboObjectOperations)_delegate).useSimpleDiff(useSimple);
    }

    public int userHasSYSDBAPrivilege()
    {
        // Returns the delegate's int unchanged, and this class gives no meaning to its values.
        return ((VboDBObjectOperations)_delegate).userHasSYSDBAPrivilege();
    }
}
