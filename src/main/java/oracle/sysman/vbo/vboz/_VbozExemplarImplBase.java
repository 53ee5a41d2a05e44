/*
 * Server-side CORBA skeleton for the VbozExemplar interface: a request arrives as a MethodPointer
 * plus an input stream, and the skeleton writes the reply to an output stream. The instance
 * _execute reads the pointer's interface_id and hands the request to the static dispatcher of the
 * matching skeleton, passing _this() as the target. For interface 0 the static _execute below
 * reads the arguments, calls the abstract operation, and writes either the result or a declared
 * user exception. _methods and _ids hold the name-to-number table and the repository IDs, and both
 * must stay aligned with the switch statements.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Concrete servants extend this class and implement every abstract operation. The class itself
 * supplies only the request routing, the method table and the repository IDs that the ORB's
 * Skeleton base uses to deliver calls.
 */
public abstract class _VbozExemplarImplBase extends Skeleton implements VbozExemplar {
  protected VbozExemplar _wrapper = null;
  /**
   * These plan and object accessors appear in _methods under interface id 1 (VbozPropagule, method
   * ids 1 to 10). Their requests are therefore routed to _VbozPropaguleImplBase._execute and never
   * reach the switch in this class.
   */
  public abstract int getPlanId() throws VboInsufficientInitException;
  public abstract void setPlanId( int param) throws VboInsufficientInitException;
  public abstract int getDbObjId() throws VboInsufficientInitException;
  public abstract int getDbObjTypeId() throws VboInsufficientInitException;
  public abstract void setDbObjTypeId( int param) throws VboInsufficientInitException;
  public abstract String getDbObjTypeName() throws VboInsufficientInitException;
  public abstract String getDbObjSchema() throws VboInsufficientInitException;
  public abstract void setDbObjSchema( String param) throws VboInsufficientInitException;
  public abstract String getDbObjName() throws VboInsufficientInitException;
  public abstract void setDbObjName( String param) throws VboInsufficientInitException;

  /**
   * init through applyDiffs are listed under interface id 4 (VboObject, method ids 0 to 7), so
   * _VboObjectImplBase._execute unmarshals their requests and calls back into these
   * implementations through _this().
   */
  public abstract void init( int exemplarType) throws VboInitFailureException;
  public abstract void reinit() throws VboInitFailureException;
  public abstract void updateDataSource( boolean isForTransient) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException;
  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
  public abstract boolean sameBaseObject( oracle.sysman.vbo.VboObject theObject);
  public abstract void useSimpleDiff( boolean exemplarReadOnly);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs( byte[] diffs) throws VboInsufficientInitException;
  /**
   * initialize through cleanUp are listed under interface id 5 (ServerObject, method ids 0 to 11)
   * and are dispatched by _ServerObjectImplBase._execute.
   */
  public abstract void initialize( int param) throws InitFailureException;
  public abstract void reinitialize() throws InitFailureException;
  public abstract void revert();
  public abstract void commit( boolean writeToDataSource) throws ValidateException,DataSourceUpdateException,InsufficientInitException;
  public abstract void remove() throws DataSourceUpdateException;
  public abstract String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName( String name);
  public abstract String getName();
  public abstract boolean sameDataSourceObject( ServerObject theObject);
  public abstract void cleanUp();
  /**
   * initVboObject, getVboObject and getVboDBObject are the exemplar's own operations 9, 10 and 11.
   * The static _execute catches each declared Vbo exception they throw and returns it to the
   * client as a user exception.
   */
  public abstract void initVboObject() throws VboInsufficientInitException,VboInitFailureException;
  public abstract VboObject getVboObject() throws VboInsufficientInitException;
  public abstract VboDBObject getVboDBObject() throws VboInsufficientInitException;
  public abstract void setCloneData( boolean param);
  public abstract boolean getCloneData();
  /**
   * Dispatched as exemplar method 13. The client must send the six arguments in exactly this
   * order, because the case reads wstring, wstring, long, wstring, wstring, long.
   */
  public abstract void initFromBaseline( String baselineName, String originalName, int baselineId, String baselineOwner, String originalOwner, int originalId) throws VboInsufficientInitException,VboInitFailureException;
  public abstract boolean isInBaseline();
  public abstract void stopAddToDataSource();
  public abstract void setDiffCollection( byte[] param);
  public abstract byte[] getDiffCollection();
  public abstract void setExemplarUpdated( boolean param);
  public abstract boolean getExemplarUpdated();
  /**
   * Exemplar methods 17 and 18. Each can raise three distinct user exceptions, and the dispatcher
   * catches and marshals each one separately.
   */
  public abstract boolean getPlanLevelCopyDataState() throws VdbSQLException,VdbLostConnectionException,VboInsufficientInitException;
  public abstract short getPlanLevelCopyPercentage() throws VdbSQLException,VdbLostConnectionException,VboInsufficientInitException;
  /**
   * addToDataSource is the only entry under interface id 2 (VbozObject, method id 0), so
   * _VbozObjectImplBase._execute handles its requests.
   */
  public abstract void addToDataSource() throws VboDataSourceUpdateException,VboInsufficientInitException;
  /**
   * The grant operations are exemplar methods 4 to 8. Only getGrantInfoSeq and updateGrants
   * declare exceptions, so only their cases in _execute wrap the call in a try.
   */
  public abstract VbozGrantInfo[] getGrantInfoSeq( int containerType, int actionType, int containerRevokeMode) throws VboInitFailureException;
  public abstract VbozGrantInfo updateGrants( int actionType, VbozGrantInfo containerInfo) throws VboDataSourceUpdateException;
  public abstract VbozGrantInfo includeGrant( int actionType, int lowestLevelIncluded);
  public abstract VbozGrantInfo excludeGrant( int actionType, int lowestLevelExcluded);
  public abstract VbozGrantInfo refreshGrant( int actionType, int queryMode);
  /**
   * Exemplar methods 19 and 20. Both marshal the predicate as a wide string (wstring), not as a
   * narrow string.
   */
  public abstract void setUserPredicate( String userPred);
  public abstract String getUserPredicate();


    /**
    * Default constructor
    */
    public _VbozExemplarImplBase() {;}

    /**
    * Constructs the impl isntantiated using the specified
    * name.
    * @param name The name to be instantiated with.
    */
    protected _VbozExemplarImplBase( String name) {
        super(name);
    }

/**
 * Serves interface id 0. It reads the arguments from in in their declared order, calls the
 * operation on _obj, and writes any result to out. When a declared user exception is caught, its
 * Helper writes that exception in place of a result and the method returns true. Operations that
 * return void and raise no exception write nothing to out. For example, method 4 reads three
 * longs, calls getGrantInfoSeq, and writes the returned sequence. If VboInitFailureException is
 * raised instead, the exception is written and true is returned.
 */
public static boolean _execute (VbozExemplar _obj, int method, InputStream in, OutputStream out) {
    // true signals that a user exception was written instead of a result
    boolean retval = false;

    // The case numbers are the method_id values paired with interface id 0 in _methods. If a case
    // is renumbered without changing the table, or the reverse, requests reach the wrong operation
    // or end in MARSHAL.
    switch (method) {
  case 0: {
    out.write_boolean( _obj.getExemplarUpdated() );
    break;
    }
  case 1: {
    // The argument is read before the setter runs. Nothing is written afterwards because the
    // operation returns void.
    boolean param = in.read_boolean();
    _obj.setExemplarUpdated( param);
    break;
    }
  case 2: {
    byte[] _result = _obj.getDiffCollection();
    // The byte array is written through VbozByteArrayHelper, so its encoding matches the one the
    // client stub reads with the same helper.
    VbozByteArrayHelper.write( out, _result);
    break;
    }
  case 3: {
    byte[] param = VbozByteArrayHelper.read( in);
    _obj.setDiffCollection( param);
    break;
    }
  case 4: {
    try {
    // IDL long maps to Java int, which is why read_long is used. The three reads must follow the
    // client's write order exactly, because the stream carries no names, only values in sequence.
    int containerId = in.read_long();
    int actionType = in.read_long();
    int containerRevokeMode = in.read_long();
    VbozGrantInfo[] $result1 = _obj.getGrantInfoSeq( containerId, actionType, containerRevokeMode);
    VbozGrantInfoSeqHelper.write( out, $result1);
    } catch( VboInitFailureException e) {
        // The exception replaces the result on out. Returning true tells the caller that the reply
        // holds a user exception, not a normal result. Only VboInitFailureException is caught
        // here; any other exception propagates out of _execute.
        VboInitFailureExceptionHelper.write(out, e);
        retval = true;
    }
  break;
    }
  case 5: {
    try {
    int actionType = in.read_long();
    // The grant info struct is read field by field by its Helper after actionType, matching the
    // parameter order of updateGrants.
    VbozGrantInfo containerInfo = VbozGrantInfoHelper.read( in);
    VbozGrantInfo $result1 = _obj.updateGrants( actionType, containerInfo);
    VbozGrantInfoHelper.write( out, $result1);
    } catch( VboDataSourceUpdateException e) {
        VboDataSourceUpdateExceptionHelper.write(out, e);
        retval = true;
    }
  break;
    }
  case 6: {
    int actionType = in.read_long();
    int lowestLevelIncluded = in.read_long();
    // includeGrant declares no exceptions, so the case has no try and retval stays false.
    VbozGrantInfo $result1 = _obj.includeGrant( actionType, lowestLevelIncluded);
    VbozGrantInfoHelper.write( out, $result1);
    break;
    }
  case 7: {
    int actionType = in.read_long();
    int lowestLevelExcluded = in.read_long();
    VbozGrantInfo $result1 = _obj.excludeGrant( actionType, lowestLevelExcluded);
    VbozGrantInfoHelper.write( out, $result1);
    break;
    }
  case 8: {
    int actionType = in.read_long();
    int queryMode = in.read_long();
    VbozGrantInfo $result1 = _obj.refreshGrant( actionType, queryMode);
    VbozGrantInfoHelper.write( out, $result1);
    break;
    }
  case 9: {
    try {
    // No result is written on success. The two exception types are caught separately so that each
    // is written with its own Helper, and the client can tell them apart.
    _obj.initVboObject();
    } catch( VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(out, e);
        retval = true;
    } catch( VboInitFailureException e) {
        VboInitFailureExceptionHelper.write(out, e);
        retval = true;
    }
  break;
    }
  case 10: {
    try {
    // The returned object reference is marshalled by VboObjectHelper. If the getter throws, the
    // reference write never happens and only the exception is written.
    VboObject $result1 = _obj.getVboObject();
    VboObjectHelper.write( out, $result1);
    } catch( VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(out, e);
        retval = true;
    }
  break;
    }
  case 11: {
    try {
    VboDBObject $result1 = _obj.getVboDBObject();
    VboDBObjectHelper.write( out, $result1);
    } catch( VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(out, e);
        retval = true;
    }
  break;
    }
  case 12: {
    out.write_boolean( _obj.isInBaseline() );
    break;
    }
  case 13: {
    try {
    // Every string argument of initFromBaseline is sent as a wstring. A client that writes them as
    // narrow strings would desynchronise the stream.
    String baselineName = in.read_wstring();
    String originalName = in.read_wstring();
    int baselineId = in.read_long();
    String baselineOwner = in.read_wstring();
    String originalOwner = in.read_wstring();
    int originalId = in.read_long();
    _obj.initFromBaseline( baselineName, originalName, baselineId, baselineOwner, originalOwner, originalId);
    } catch( VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(out, e);
        retval = true;
    } catch( VboInitFailureException e) {
        VboInitFailureExceptionHelper.write(out, e);
        retval = true;
    }
  break;
    }
  case 14: {
    out.write_boolean( _obj.getCloneData() );
    break;
    }
  case 15: {
    boolean param = in.read_boolean();
    _obj.setCloneData( param);
    break;
    }
  case 16: {
    _obj.stopAddToDataSource();
    break;
    }
  case 17: {
    try {
    // The getter runs inside write_boolean's argument, so if it throws, nothing is written for the
    // result before the exception is marshalled.
    out.write_boolean( _obj.getPlanLevelCopyDataState() );
    } catch( VdbSQLException e) {
        VdbSQLExceptionHelper.write(out, e);
        retval = true;
    } catch( VdbLostConnectionException e) {
        VdbLostConnectionExceptionHelper.write(out, e);
        retval = true;
    } catch( VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(out, e);
        retval = true;
    }
  break;
    }
  case 18: {
    try {
    // Same pattern as case 17, but the result is written as an IDL short.
    out.write_short( _obj.getPlanLevelCopyPercentage() );
    } catch( VdbSQLException e) {
        VdbSQLExceptionHelper.write(out, e);
        retval = true;
    } catch( VdbLostConnectionException e) {
        VdbLostConnectionExceptionHelper.write(out, e);
        retval = true;
    } catch( VboInsufficientInitException e) {
        VboInsufficientInitExceptionHelper.write(out, e);
        retval = true;
    }
  break;
    }
  case 19: {
    String param = in.read_wstring();
    _obj.setUserPredicate( param);
    break;
    }
  case 20: {
    // The user predicate is written back as a wstring, mirroring how case 19 reads it.
    out.write_wstring( _obj.getUserPredicate() );
    break;
    }
        // An unknown method id raises a MARSHAL system exception instead of returning false, so
        // the caller always sees an error for an unrecognised operation.
        default: throw new MARSHAL();
      }

      // False means either a normal result was written or the operation returned void. True means
      // a user exception was written.
      return retval;
    }


    /**
     * Routes a request by the MethodPointer's interface_id and forwards its method_id unchanged.
     * For example, the pointer ("getPlanId", 1, 1) goes to _VbozPropaguleImplBase._execute with
     * method 1. Every branch passes _this(), so the dispatchers for the inherited interfaces call
     * the implementations in this servant.
     */
    public boolean _execute( MethodPointer methodPointer, InputStream in, OutputStream out) {
	boolean result = false;

	// Interface ids 0 to 5 follow the same order as the repository IDs in __ids, from this
	// interface through to ServerObject.
	switch (methodPointer.interface_id) {
	    case 0: // VbozExemplar
		result = _execute(_this(), methodPointer.method_id, in, out);
		break;
	    case 1: // VbozPropagule
		result = _VbozPropaguleImplBase._execute(_this(), methodPointer.method_id, in, out);
		break;
	    case 2: // VbozObject
		result = _VbozObjectImplBase._execute(_this(), methodPointer.method_id, in, out);
		break;
	    case 3: // VboDBObject
		result = _VboDBObjectImplBase._execute(_this(), methodPointer.method_id, in, out);
		break;
	    case 4: // VboObject
		result = _VboObjectImplBase._execute(_this(), methodPointer.method_id, in, out);
		break;
	    case 5: // ServerObject
		result = _ServerObjectImplBase._execute(_this(), methodPointer.method_id, in, out);
		break;
	    default:
		// An interface id outside 0 to 5 matches none of the skeletons here and is reported as a
		// MARSHAL system exception.
		throw new MARSHAL();
	}

	return result;
    }



    // Type-specific CORBA::Object operations
    private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vboz/VbozExemplar:1.0", 
      "IDL:oracle/sysman/vbo/vboz/VbozPropagule:1.0", 
      "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0", 
      "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
      "IDL:oracle/sysman/vbo/VboObject:1.0", 
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the shared static array itself, not a copy, so any change a caller makes to it is
     * seen by every instance. The most specific interface comes first.
     */
    public String[] _ids() { return __ids;}

    /**
     * Each entry pairs an operation name with an interface id and a method id. Within each
     * interface the method ids run contiguously from 0, and each pair must match a case in the
     * dispatcher that handles that interface.
     */
    public MethodPointer[] _methods( ) 
    { 
        org.omg.CORBA.portable.MethodPointer methods_[] = {
           new org.omg.CORBA.portable.MethodPointer("getExemplarUpdated", 0, 0), 
           new org.omg.CORBA.portable.MethodPointer("setExemplarUpdated", 0, 1), 
           new org.omg.CORBA.portable.MethodPointer("getDiffCollection", 0, 2), 
           new org.omg.CORBA.portable.MethodPointer("setDiffCollection", 0, 3), 
           new org.omg.CORBA.portable.MethodPointer("getGrantInfoSeq", 0, 4), 
           new org.omg.CORBA.portable.MethodPointer("updateGrants", 0, 5), 
           new org.omg.CORBA.portable.MethodPointer("includeGrant", 0, 6), 
           new org.omg.CORBA.portable.MethodPointer("excludeGrant", 0, 7), 
           new org.omg.CORBA.portable.MethodPointer("refreshGrant", 0, 8), 
           new org.omg.CORBA.portable.MethodPointer("initVboObject", 0, 9), 
           new org.omg.CORBA.portable.MethodPointer("getVboObject", 0, 10), 
           new org.omg.CORBA.portable.MethodPointer("getVboDBObject", 0, 11), 
           new org.omg.CORBA.portable.MethodPointer("isInBaseline", 0, 12), 
           new org.omg.CORBA.portable.MethodPointer("initFromBaseline", 0, 13), 
           new org.omg.CORBA.portable.MethodPointer("getCloneData", 0, 14), 
           new org.omg.CORBA.portable.MethodPointer("setCloneData", 0, 15), 
           new org.omg.CORBA.portable.MethodPointer("stopAddToDataSource", 0, 16), 
           new org.omg.CORBA.portable.MethodPointer("getPlanLevelCopyDataState", 0, 17), 
           new org.omg.CORBA.portable.MethodPointer("getPlanLevelCopyPercentage", 0, 18), 
           new org.omg.CORBA.portable.MethodPointer("setUserPredicate", 0, 19), 
           new org.omg.CORBA.portable.MethodPointer("getUserPredicate", 0, 20), 
           new org.omg.CORBA.portable.MethodPointer("setSourceSession", 1, 0), 
           new org.omg.CORBA.portable.MethodPointer("getPlanId", 1, 1), 
           new org.omg.CORBA.portable.MethodPointer("setPlanId", 1, 2), 
           new org.omg.CORBA.portable.MethodPointer("getDbObjId", 1, 3), 
           new org.omg.CORBA.portable.MethodPointer("getDbObjTypeId", 1, 4), 
           new org.omg.CORBA.portable.MethodPointer("setDbObjTypeId", 1, 5), 
           new org.omg.CORBA.portable.MethodPointer("getDbObjTypeName", 1, 6), 
           new org.omg.CORBA.portable.MethodPointer("getDbObjSchema", 1, 7), 
           new org.omg.CORBA.portable.MethodPointer("setDbObjSchema", 1, 8), 
           new org.omg.CORBA.portable.MethodPointer("getDbObjName", 1, 9), 
           new org.omg.CORBA.portable.MethodPointer("setDbObjName", 1, 10), 
           new org.omg.CORBA.portable.MethodPointer("addToDataSource", 2, 0), 
           new org.omg.CORBA.portable.MethodPointer("getSQLText", 3, 0), 
           new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 3, 1), 
           new org.omg.CORBA.portable.MethodPointer("getDBName", 3, 2), 
           new org.omg.CORBA.portable.MethodPointer("getDBUsername", 3, 3), 
           new org.omg.CORBA.portable.MethodPointer("getDBVersion", 3, 4), 
           new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 3, 5), 
           new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 3, 6), 
           new org.omg.CORBA.portable.MethodPointer("setObjectList", 3, 7), 
           new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 3, 8), 
           new org.omg.CORBA.portable.MethodPointer("executeQuery", 3, 9), 
           new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 3, 10), 
           new org.omg.CORBA.portable.MethodPointer("doValidate", 3, 11), 
           new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 3, 12), 
           new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 3, 13), 
           new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 3, 14), 
           new org.omg.CORBA.portable.MethodPointer("generateReport", 3, 15), 
           new org.omg.CORBA.portable.MethodPointer("setSession", 3, 16), 
           new org.omg.CORBA.portable.MethodPointer("getCORBASession", 3, 17), 
           new org.omg.CORBA.portable.MethodPointer("init", 4, 0), 
           new org.omg.CORBA.portable.MethodPointer("reinit", 4, 1), 
           new org.omg.CORBA.portable.MethodPointer("updateDataSource", 4, 2), 
           new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 4, 3), 
           new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 4, 4), 
           new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 4, 5), 
           new org.omg.CORBA.portable.MethodPointer("getObjectMods", 4, 6), 
           new org.omg.CORBA.portable.MethodPointer("applyDiffs", 4, 7), 
           new org.omg.CORBA.portable.MethodPointer("initialize", 5, 0), 
           new org.omg.CORBA.portable.MethodPointer("reinitialize", 5, 1), 
           new org.omg.CORBA.portable.MethodPointer("revert", 5, 2), 
           new org.omg.CORBA.portable.MethodPointer("commit", 5, 3), 
           new org.omg.CORBA.portable.MethodPointer("remove", 5, 4), 
           new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 5, 5), 
           new org.omg.CORBA.portable.MethodPointer("isCreating", 5, 6), 
           new org.omg.CORBA.portable.MethodPointer("isModified", 5, 7), 
           new org.omg.CORBA.portable.MethodPointer("setName", 5, 8), 
           new org.omg.CORBA.portable.MethodPointer("getName", 5, 9), 
           new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 5, 10), 
           new org.omg.CORBA.portable.MethodPointer("cleanUp", 5, 11)
        };
        // A new array is built on every call, so callers can keep or reorder the returned table
        // without affecting other calls.
        return methods_;
    }


    /**
     * super.toString() may raise a CORBA SystemException when the servant is not bound to an ORB.
     * In that case a fixed description is returned instead of letting the exception escape.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (SystemException e) {
            return "Unbound instance of oracle.sysman.vbo.vboz.VbozExemplar";
        }
    }


    /**
     * Listed under interface id 1 as method 0, so the propagule dispatcher delivers the session
     * argument to this method.
     */
    public abstract void setSourceSession( VdbCORBASession sourceSession);


    /**
     * getSQLText and the database accessors below are the VboDBObject operations (interface id 3,
     * method ids 0 to 17), which _VboDBObjectImplBase._execute dispatches.
     */
    public abstract String getSQLText() throws VboInsufficientInitException;


    public abstract String getDefinitionText() throws VboInsufficientInitException;
    public abstract String getDBName();
    public abstract String getDBUsername();
    public abstract String getDBVersion() throws VdbSQLException,VdbLostConnectionException;
    public abstract int compareDBVersionTo( String compDBVersion) throws VdbSQLException,VdbLostConnectionException;
    public abstract boolean getDBProductOption( String option) throws VdbSQLException,VdbLostConnectionException;
    public abstract void setObjectList( String schemaObjectNames[]);
    public abstract boolean isBatchUpdateMode();


    /**
     * Both query methods return a two-dimensional array of strings and declare the same two Vdb
     * exceptions as the version and option checks.
     */
    public abstract String[][] executeQuery( String sql) throws VdbSQLException,VdbLostConnectionException;
    public abstract String[][] executeQueryWithBinds( String sql, String binds[]) throws VdbSQLException,VdbLostConnectionException;
    public abstract void doValidate() throws VboValidateException;
    public abstract boolean isOptionSupported( short option) throws VdbSQLException,VdbLostConnectionException;
    public abstract int userHasSYSDBAPrivilege();
    public abstract boolean hasAdditionalDbappsPrivs();
    /**
     * aReportStatus is a CORBA IntHolder. The implementation reports a status by setting the
     * holder's value field, which travels back to the caller as an out or inout parameter.
     */
    public abstract String generateReport( int aExemplarType, int aReportFormat, String aReportBaseName, IntHolder aReportStatus) throws VboInitFailureException;


    /**
     * setSession and getCORBASession are VboDBObject method ids 16 and 17. getCORBASession
     * declares SessionNotFoundException for when no session is available.
     */
    public abstract void setSession( VboServer vboServer, VdbCORBASession session);
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;


    /**
     * The instance _execute calls this to obtain the target object it hands to every static
     * dispatcher, so all incoming requests land on this servant.
     */
    public VbozExemplar _this() {
        return this ;
    }


}
