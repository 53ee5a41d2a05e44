/*
 * Server-side CORBA skeleton for VbozPropagule, which adds eleven operations on top of the four
 * interfaces covered by the VbozObject skeleton. The instance _execute receives a MethodPointer.
 * interface_id 0 goes to this class's static dispatcher, and 1 to 4 are forwarded to the static
 * dispatchers of _VbozObjectImplBase, _VboDBObjectImplBase, _VboObjectImplBase and
 * _ServerObjectImplBase, all acting on this same object through _this(). In the class's own
 * dispatcher, setters read their argument from the request stream before calling the servant, and
 * getters write the returned value to the reply stream. Where an operation throws
 * VboInsufficientInitException, that exception is written in place of a result and true is
 * returned. The numbering in _methods, __ids and both switches must stay aligned.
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
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract, so a concrete servant must subclass it and implement both the propagule operations and
 * everything inherited from VbozObject.
 */
public abstract class _VbozPropaguleImplBase extends Skeleton
  implements VbozPropagule
{
  //
  // constructors
  //

  public _VbozPropaguleImplBase()
  {
    super();
  }

  /**
   * Passes the string unchanged to the Skeleton constructor; being protected, this form is open
   * only to subclasses.
   */
  protected _VbozPropaguleImplBase(String             poaName)
  {
    super(poaName);
  }

  // 
  // dispatcher
  //

  // returns true if a user exception was written to the reply stream
  public static boolean _execute(VbozPropagule     serverObject,
                                 int            methodIdx,
                                 final InputStream  istr,
                                 final OutputStream ostr)
  {
    // methodIdx is the method_id of an interface_id 0 entry in _methods, so 0 to 10 are valid. An
    // int travels as a 32-bit CORBA long and a String as a wstring. Returning false means normal
    // completion, and returning true means a user exception was written to ostr.
    switch (methodIdx)
    {
      
    /**
     * Method with signature 
     * public abstract void setSourceSession(VdbCORBASession sessObj)
     */
    case 0: // setSourceSession
      {
        // The session reference is unmarshalled through its Helper before the call.
        // setSourceSession declares no exceptions, so this case has no try and never returns true.
        final VdbCORBASession argsessObj = VdbCORBASessionHelper.read(istr);
        serverObject.setSourceSession(argsessObj);
      }
      
      // With a void result, nothing is written to ostr.
      break;
        
    /**
     * Method with signature 
     * public abstract int getPlanId() 
     * throws VboInsufficientInitException
     */
    case 1: // getPlanId
      // The servant is called before anything is written, so if it throws, the reply holds only
      // the exception and no partial int.
      try
      {
        int retval = serverObject.getPlanId();
        // write_long carries the Java int as a CORBA long, for example a plan id of 42 goes out as
        // one 4-byte value.
        ostr.write_long(retval);
      }
      catch(VboInsufficientInitException exValue)
      {
        // emit VboInsufficientInitException
        VboInsufficientInitExceptionHelper.write(ostr, exValue);
        // Each handler here returns true directly and so skips the break. The VbozObject skeleton
        // instead falls through to a shared return true.
        return true;
      }
      
      // Normal completion leads to return false at the end of the method.
      break;
      
    /**
     * Method with signature
     * public abstract void setPlanId(int plid) 
     * throws VboInsufficientInitException
     */
    case 2: // setPlanId
      {
        // Only the servant call is expected to raise VboInsufficientInitException. A failure in
        // read_long surfaces as a CORBA system exception, which this catch does not handle.
        try
        {
          // The argument is read first, so the servant runs only once the whole request body for
          // this case is unmarshalled.
          final int argid = istr.read_long();
          serverObject.setPlanId(argid);
        }
        catch(VboInsufficientInitException exValue)
        {
          // emit VboInsufficientInitException
          VboInsufficientInitExceptionHelper.write(ostr, exValue);
          return true;
        }
      }

      break;

    /**
     * Method with signature 
     * public abstract int getDbObjId() 
     * throws VboInsufficientInitException
     */
    case 3: // getDbObjId
      // This case follows the getPlanId pattern: call the servant first, then write the int with
      // write_long.
      try
      {
        int retval = serverObject.getDbObjId();
        ostr.write_long(retval);
      }
      catch(VboInsufficientInitException exValue)
      {
        // emit VboInsufficientInitException
        VboInsufficientInitExceptionHelper.write(ostr, exValue);
        return true;
      }
      
      break;
      
    /**
     * Method with signature 
     * public abstract int getDbObjTypeId()
     * throws VboInsufficientInitException
     */
    case 4: // getDbObjTypeId
      // This case has the same shape again, returning the type id as a CORBA long.
      try
      {
        int retval = serverObject.getDbObjTypeId();
        ostr.write_long(retval);
      }
      catch(VboInsufficientInitException exValue)
      {
        // emit VboInsufficientInitException
        VboInsufficientInitExceptionHelper.write(ostr, exValue);
        return true;
      }
      
      break;

    /**
     * Method with signature
     * public abstract void setDbObjTypeId(int typeid) 
     * throws VboInsufficientInitException
     */
    case 5: // setDbObjTypeId
      {
        try
        {
          // The type id arrives as a 32-bit long, and setDbObjTypeId is reached only after that
          // read succeeds.
          final int argtypeid = istr.read_long();
          serverObject.setDbObjTypeId(argtypeid);
        }
        catch(VboInsufficientInitException exValue)
        {
          // emit VboInsufficientInitException
          VboInsufficientInitExceptionHelper.write(ostr, exValue);
          return true;
        }
      }

      break;

    /**
     * Method with signature 
     * public abstract String getDbObjTypeName() 
     * throws VboInsufficientInitException
     */
    case 6: // getDbObjTypeName
      // Strings travel as wide strings, so the client side must pair this write_wstring with
      // read_wstring. The setters below read with read_wstring in the same way.
      try
      {
        String retval = serverObject.getDbObjTypeName();
        ostr.write_wstring(retval);
      }
      catch(VboInsufficientInitException exValue)
      {
        // emit VboInsufficientInitException
        VboInsufficientInitExceptionHelper.write(ostr, exValue);
        return true;
      }
      
      break;

    /**
     * Method with signature 
     * public abstract String getDbObjSchema() 
     * throws VboInsufficientInitException
     */
    case 7: // getDbObjSchema
      // This case writes the schema String with the same wstring encoding as getDbObjTypeName.
      try
      {
        String retval = serverObject.getDbObjSchema();
        ostr.write_wstring(retval);
      }
      catch(VboInsufficientInitException exValue)
      {
        // emit VboInsufficientInitException
        VboInsufficientInitExceptionHelper.write(ostr, exValue);
        return true;
      }
      
      break;

    /**
     * Method with signature 
     * public abstract void setDbObjSchema(String schema)
     * throws VboInsufficientInitException
     */
    case 8: // setDbObjSchema
      {
        try
        {
          // The schema is read as a wstring to match what getDbObjSchema writes.
          final String argschema = istr.read_wstring();
          serverObject.setDbObjSchema(argschema);
        }
        catch(VboInsufficientInitException exValue)
        {
          // emit VboInsufficientInitException
          VboInsufficientInitExceptionHelper.write(ostr, exValue);
          return true;
        }
      }

      break;
      
    /**
     * Method with signature 
     * public abstract String getDbObjName() 
     * throws VboInsufficientInitException
     */
    case 9: // getDbObjName
      // This case writes the name as a wstring, pairing with the read in setDbObjName.
      try
      {
        String retval = serverObject.getDbObjName();
        ostr.write_wstring(retval);
      }
      catch(VboInsufficientInitException exValue)
      {
        // emit VboInsufficientInitException
        VboInsufficientInitExceptionHelper.write(ostr, exValue);
        return true;
      }
      
      break;
      
    /**
     * Method with signature 
     * public abstract void setDbObjName(String name)
     * throws VboInsufficientInitException
     */
    case 10: // setDbObjName
      {
        try
        {
          // The name is read as a wstring to match getDbObjName.
          final String argname = istr.read_wstring();
          serverObject.setDbObjName(argname);
        }
        catch(VboInsufficientInitException exValue)
        {
          // emit VboInsufficientInitException
          VboInsufficientInitExceptionHelper.write(ostr, exValue);
          return true;
        }
      }

      break;
    
    default:
      // A method index outside 0 to 10 names no VbozPropagule operation, and MARSHAL is thrown to
      // the ORB rather than written as a user exception.
      throw new MARSHAL();
    }

    // Reached by every break, meaning the call completed and any result is already on ostr.
    return false;
  }

  // pre-computed array of all repository ids which are implemented by
  // this skeleton
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vboz/VbozPropagule:1.0",
    "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * There are five interfaces: 0 is VbozPropagule, 1 VbozObject, 2 VboDBObject, 3 VboObject and 4
   * ServerObject. For example, addToDataSource is registered here as (1, 0), so it goes to
   * _VbozObjectImplBase._execute with index 0. That is the same case it reaches through the
   * VbozObject skeleton, where it is registered as (0, 0).
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer
                                                  methodPointer,
                          final org.omg.CORBA.portable.InputStream istr, 
                          final org.omg.CORBA.portable.OutputStream ostr)
  {
    switch (methodPointer.interface_id)
    {
    case 0: // ::oracle::sysman::vbo::vboz::VbozPropagule
      // The object's own eleven operations go to the static dispatcher above.
      return _execute(_this(), methodPointer.method_id, istr, ostr);
    case 1: // ::oracle::sysman::vbo::vboz::VbozObject
      // The static VbozObject dispatcher takes a VbozObject as its first parameter, so passing
      // _this() here depends on every VbozPropagule also being a VbozObject.
      return _VbozObjectImplBase._execute(_this(), 
                                           methodPointer.method_id, 
                                           istr, 
                                           ostr);
    case 2: // ::oracle::sysman::vbo::VboDBObject
      // The remaining interfaces reuse their skeletons' dispatchers, each running the operation on
      // this same object.
      return _VboDBObjectImplBase._execute(_this(), 
                                           methodPointer.method_id, 
                                           istr, 
                                           ostr);
    case 3: // ::oracle::sysman::vbo::VboObject
      return _VboObjectImplBase._execute(_this(), 
                                         methodPointer.method_id, 
                                         istr, 
                                         ostr);
    case 4: // ::oracle::sysman::emSDK::adminObj::server::ServerObject
      return _ServerObjectImplBase._execute(_this(), 
                                            methodPointer.method_id, 
                                            istr, 
                                            ostr);
    default:
      // An interface_id outside 0 to 4 has no entry in _methods and is rejected.
      throw new MARSHAL();
    }
  }
  
  public String[] _ids()
  {
    // Index i must be the interface that interface_id i selects in _execute. The order here has
    // VbozPropagule first, then VbozObject and its three inherited interfaces.
    return __ids;
  }

  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // The interface ids are shifted by one relative to the VbozObject skeleton because
    // VbozPropagule occupies 0, while the method ids within each interface are unchanged. For
    // example, cleanUp is (4, 11) here and (3, 11) there. A new array is built on every call.
    return new org.omg.CORBA.portable.MethodPointer[] {
      // ::oracle::sysman::vbo::vboz::VbozPropagule
      new org.omg.CORBA.portable.MethodPointer("setSourceSession", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("getPlanId", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("setPlanId", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("getDbObjId", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getDbObjTypeId", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("setDbObjTypeId", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("getDbObjTypeName", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("getDbObjSchema", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("setDbObjSchema", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("getDbObjName", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("setDbObjName", 0, 10),
      // ::oracle::sysman::vbo::vboz::VbozObject methods
      new org.omg.CORBA.portable.MethodPointer("addToDataSource", 1, 0),
      // ::oracle::sysman::vbo::VboDBObject methods
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
      new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
      new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
      // ::oracle::sysman::vbo::VboObject methods
      new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
      // ::oracle::sysman::emSDK::adminObj::server::ServerObject methods
      new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11),
    };
  }

  public VbozPropagule _this()
  {
    // Returns this typed as VbozPropagule for use by the static dispatchers, including the
    // VbozObject one.
    return this;
  }

  //
  // operations
  //

  public abstract void addToDataSource()
    throws VboDataSourceUpdateException, VboInsufficientInitException;

  /**
   * These are the operations of VbozPropagule and every interface it inherits; the dispatchers
   * above reach them only through _this().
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
   * result is a CORBA IntHolder, so an int is passed back to the caller through its value field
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

  /**
   * getDbObjId is case 3 of the dispatcher. Like the other VbozPropagule getters and setters
   * declared here, it throws VboInsufficientInitException, which the dispatcher turns into a
   * user-exception reply with true returned.
   */
  public abstract int getDbObjId()
    throws VboInsufficientInitException;

  public abstract String getDbObjName()
    throws VboInsufficientInitException;

  public abstract String getDbObjSchema()
    throws VboInsufficientInitException;

  public abstract int getDbObjTypeId()
    throws VboInsufficientInitException;

  public abstract String getDbObjTypeName()
    throws VboInsufficientInitException;

  public abstract String getDefinitionText()
    throws VboInsufficientInitException;

  public abstract String getName();

  public abstract byte[] getObjectMods();

  public abstract int getPlanId()
    throws VboInsufficientInitException;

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

  public abstract void setDbObjName(String name)
    throws VboInsufficientInitException;

  public abstract void setDbObjSchema(String schema)
    throws VboInsufficientInitException;

  public abstract void setDbObjTypeId(int typeId)
    throws VboInsufficientInitException;

  public abstract void setName(String name);

  public abstract void setObjectList(String[] objects);

  /**
   * setPlanId is reached through case 2, after its int argument has been read from the request.
   */
  public abstract void setPlanId(int planId)
    throws VboInsufficientInitException;

  public abstract void setSession(VboServer server, VdbCORBASession session);

  /**
   * setSourceSession, reached through case 0, is the only VbozPropagule operation that declares no
   * exception.
   */
  public abstract void setSourceSession(VdbCORBASession session);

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

    return "Unbound instance of oracle.sysman.vbo.vboz.VbozPropagule";
  }
  
  //
  // content
  //

  protected VbozPropagule _wrapper = null;

}
