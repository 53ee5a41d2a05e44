/*
 * Server-side CORBA skeleton for VbozObject, built on the VisiBroker Skeleton base. A request
 * reaches the instance _execute as a MethodPointer: its interface_id picks one of four dispatchers
 * and its method_id picks the operation inside that dispatcher. Only the VbozObject operation
 * addToDataSource is handled in this class. Requests for the three inherited interfaces are
 * forwarded to the static _execute of _VboDBObjectImplBase, _VboObjectImplBase and
 * _ServerObjectImplBase, all acting on this same object. The _methods table, the __ids array and
 * both switch statements share one numbering, so an operation or interface added to one must go in
 * at the same index in the others.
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
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract, so a concrete servant must subclass it and implement every operation declared below,
 * while this class supplies the request dispatch and the repository-id list.
 */
public abstract class _VbozObjectImplBase extends Skeleton
  implements VbozObject
{
  //
  // constructors
  //

  public _VbozObjectImplBase()
  {
    super();
  }

  /**
   * Passes the string unchanged to the Skeleton constructor; being protected, this form is open
   * only to subclasses.
   */
  protected _VbozObjectImplBase(String             poaName)
  {
    super(poaName);
  }

  // 
  // dispatcher
  //

  // returns true if a user exception was written to the reply stream
  public static boolean _execute(VbozObject     serverObject,
                                 int            methodIdx,
                                 final InputStream  istr,
                                 final OutputStream ostr)
  {
    // methodIdx is the method_id of an interface_id 0 entry in _methods, and VbozObject adds just
    // one operation of its own, so 0 is the only valid index here. In the return contract, false
    // means the call completed normally and true means a user exception was marshalled to ostr in
    // place of a result.
    switch (methodIdx)
    {
        
      /**
       * Method with signature: public abstract void addToDataSource()
       * throws VboDataSourceUpdateException, VboInsufficientInitException
       */
    case 0: // addToDataSource
        // addToDataSource takes no arguments and returns void, so nothing is read from istr and,
        // on success, nothing is written to ostr.
        try
        {
          serverObject.addToDataSource();
          // Leaving by break skips the return true below and ends at return false.
          break;
        }
        catch (VboDataSourceUpdateException exValue)
        {
          // emit VboDataSourceUpdateException
          VboDataSourceUpdateExceptionHelper.write(ostr, exValue);
        }
        catch (VboInsufficientInitException exValue)
        {
          // emit VboInsufficientInitException
          VboInsufficientInitExceptionHelper.write(ostr, exValue);
        }

      // Reached only after one of the two catch blocks has written its exception through the
      // matching Helper. Any other exception, including CORBA system exceptions, is not caught and
      // propagates out of the dispatcher.
      return true;

    default:
      // An index with no case names an operation this interface does not define. MARSHAL is an
      // unchecked CORBA system exception, so it propagates rather than producing a user-exception
      // reply.
      throw new MARSHAL();
    }

    // Normal completion, with any result already on ostr.
    return false;
  }

  // pre-computed array of all repository ids which are implemented by
  // this skeleton
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * interface_id is the interface's position in both _methods and __ids: 0 is VbozObject, 1
   * VboDBObject, 2 VboObject and 3 ServerObject. For example, getDBName is registered as
   * ("getDBName", 1, 2), so it lands in case 1 and reaches _VboDBObjectImplBase._execute with
   * method index 2.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer
                                                  methodPointer,
                          final org.omg.CORBA.portable.InputStream istr, 
                          final org.omg.CORBA.portable.OutputStream ostr)
  {
    switch (methodPointer.interface_id)
    {
    case 0: // ::oracle::sysman::vbo::vboz::VbozObject
      // The object's own operation goes to the static dispatcher above.
      return _execute(_this(), methodPointer.method_id, istr, ostr);
    case 1: // ::oracle::sysman::vbo::VboDBObject
      // The inherited interfaces reuse their own skeletons' static dispatchers, and passing
      // _this() makes those operations run on this same object.
      return _VboDBObjectImplBase._execute(_this(), 
                                           methodPointer.method_id, 
                                           istr, 
                                           ostr);
    case 2: // ::oracle::sysman::vbo::VboObject
      return _VboObjectImplBase._execute(_this(), 
                                         methodPointer.method_id, 
                                         istr, 
                                         ostr);
    case 3: // ::oracle::sysman::emSDK::adminObj::server::ServerObject
      return _ServerObjectImplBase._execute(_this(), 
                                            methodPointer.method_id, 
                                            istr, 
                                            ostr);
    default:
      // An interface_id outside 0 to 3 has no entry in _methods and is rejected.
      throw new MARSHAL();
    }
  }
  
  public String[] _ids()
  {
    // Index i in this array must be the interface that interface_id i selects in _execute, with
    // the most derived interface first.
    return __ids;
  }

  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // Each entry is (operation name, interface_id, method_id), and the method_id must equal the
    // case label in that interface's static dispatcher. For example, addToDataSource is (0, 0) and
    // hits case 0 above. A new array is built on every call.
    return new org.omg.CORBA.portable.MethodPointer[] {
      // ::oracle::sysman::vbo::vboz::VbozObject
      new org.omg.CORBA.portable.MethodPointer("addToDataSource", 0, 0),
      // ::oracle::sysman::vbo::VboDBObject methods
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 1, 7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1, 8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 10),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 15),
      new org.omg.CORBA.portable.MethodPointer("setSession", 1, 16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 17),
      // ::oracle::sysman::vbo::VboObject methods
      new org.omg.CORBA.portable.MethodPointer("init", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7),
      // ::oracle::sysman::emSDK::adminObj::server::ServerObject methods
      new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 3, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 3, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 3, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 3, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11),
    };
  }

  public VbozObject _this()
  {
    // Returns this typed as VbozObject so it can be handed to the static dispatchers.
    return this;
  }

  //
  // operations
  //

  public abstract void addToDataSource()
    throws VboDataSourceUpdateException, VboInsufficientInitException;

  /**
   * These are the operations of VbozObject and the interfaces it inherits; the dispatchers above
   * reach them only through _this().
   */
  public abstract byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException;

  public abstract void cleanUp();

  public abstract void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException,
           InsufficientInitException;

  public abstract int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate()
    throws VboValidateException;

  public abstract String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String query,
                                                   String[] binds)
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * result is a CORBA IntHolder, so an int travels back to the caller through its value field
   * alongside the returned String.
   */
  public abstract String generateReport(int type, int flags, String param,
                                        IntHolder result)
    throws VboInitFailureException;

  public abstract VdbCORBASession getCORBASession()
    throws SessionNotFoundException;

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDefinitionText()
    throws VboInsufficientInitException;

  public abstract String getName();

  public abstract byte[] getObjectMods();

  public abstract String getRemoveWarning();

  public abstract String getSQLText()
    throws VboInsufficientInitException;

  public abstract boolean hasAdditionalDbappsPrivs();

  public abstract void init(int mode)
    throws VboInitFailureException;

  public abstract void initialize(int mode)
    throws InitFailureException;

  public abstract boolean isBatchUpdateMode();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void reinit()
    throws VboInitFailureException;

  public abstract void reinitialize()
    throws InitFailureException;

  public abstract void remove()
    throws DataSourceUpdateException;

  public abstract void removeFromDataSource()
    throws VboDataSourceUpdateException;

  public abstract void revert();

  public abstract boolean sameBaseObject(VboObject other);

  public abstract boolean sameDataSourceObject(ServerObject other);

  public abstract void setName(String name);

  public abstract void setObjectList(String[] objects);

  public abstract void setSession(VboServer server, VdbCORBASession session);

  public abstract void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException,
           VboInsufficientInitException;

  public abstract void useSimpleDiff(boolean simple);

  public abstract int userHasSYSDBAPrivilege();
  
  /**
   * If super.toString() fails with a CORBA SystemException, the failure is swallowed and a fixed
   * text naming the interface is returned instead.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    } catch (SystemException exValue)
    {
      // object is not bound to an ORB
    }

    return "Unbound instance of oracle.sysman.vbo.vboz.VbozObject";
  }
  
  //
  // content
  //

  protected VbozObject _wrapper = null;

}
