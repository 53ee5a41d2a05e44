/*
 * Serves the server side of the CORBA interface VbozDirective, whose dispatch spans six IDL
 * interfaces: the directive's own six operations plus those inherited from VbozPropagule,
 * VbozObject, VboDBObject, VboObject and ServerObject. The instance _execute uses the interface
 * index of an incoming method pointer to choose which base skeleton's static _execute decodes the
 * call, and it passes this servant as the target each time. Only index 0 is decoded here, and
 * those operations move diff, scope and version data as octet sequences. Each operation in the
 * method table is declared abstract, so one concrete subclass implements the whole hierarchy.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

public abstract class _VbozDirectiveImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vboz.VbozDirective {

  protected VbozDirective _wrapper=null;

  public _VbozDirectiveImplBase () {}

  protected _VbozDirectiveImplBase (String name) { super(name); }

  /**
   * The interface index picks the static dispatcher. For example, the pointer (1, 1) for getPlanId
   * goes to _VbozPropaguleImplBase._execute with method index 1, and that class's switch reads the
   * arguments, not the switch below. Indexes above 5 raise MARSHAL.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer m, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
    switch (m.interface_id) {
        case 0: return _execute(_this(), m.method_id, in, out);
        case 1: return _VbozPropaguleImplBase._execute(_this(), m.method_id, in, out);
        case 2: return _VbozObjectImplBase._execute(_this(), m.method_id, in, out);
        case 3: return _VboDBObjectImplBase._execute(_this(), m.method_id, in, out);
        case 4: return _VboObjectImplBase._execute(_this(), m.method_id, in, out);
        case 5: return _ServerObjectImplBase._execute(_this(), m.method_id, in, out);
        default: throw new org.omg.CORBA.MARSHAL();
    }
  }

  public String[] _ids() { return __ids; }
  /**
   * The order of these repository ids matches interface indexes 0 to 5 in the method table and in
   * _execute. _ids returns this shared array itself.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vboz/VbozDirective:1.0" ,"IDL:oracle/sysman/vbo/vboz/VbozPropagule:1.0" ,"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0" ,"IDL:oracle/sysman/vbo/VboDBObject:1.0" ,"IDL:oracle/sysman/vbo/VboObject:1.0" ,"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Method indexes restart at 0 for each interface, so an entry is identified by both numbers, and
   * the trailing notes show only the method index. Adding an operation to any interface means
   * keeping its pair in step with the switch of the skeleton that owns that interface index. A
   * fresh array is built on each call.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new org.omg.CORBA.portable.MethodPointer[]{
      new org.omg.CORBA.portable.MethodPointer("getDiffCollection", 0, 0), //0
      new org.omg.CORBA.portable.MethodPointer("setDiffCollection", 0, 1), //1
      new org.omg.CORBA.portable.MethodPointer("setScopeSpec", 0, 2), //2
      new org.omg.CORBA.portable.MethodPointer("getScopeSpec", 0, 3), //3
      new org.omg.CORBA.portable.MethodPointer("getVersions", 0, 4), //4
      new org.omg.CORBA.portable.MethodPointer("getVersionDiffCollection", 0, 5), //5
      new org.omg.CORBA.portable.MethodPointer("setSourceSession", 1, 0), //0
      new org.omg.CORBA.portable.MethodPointer("getPlanId", 1, 1), //1
      new org.omg.CORBA.portable.MethodPointer("setPlanId", 1, 2), //2
      new org.omg.CORBA.portable.MethodPointer("getDbObjId", 1, 3), //3
      new org.omg.CORBA.portable.MethodPointer("getDbObjTypeId", 1, 4), //4
      new org.omg.CORBA.portable.MethodPointer("setDbObjTypeId", 1, 5), //5
      new org.omg.CORBA.portable.MethodPointer("getDbObjTypeName", 1, 6), //6
      new org.omg.CORBA.portable.MethodPointer("getDbObjSchema", 1, 7), //7
      new org.omg.CORBA.portable.MethodPointer("setDbObjSchema", 1, 8), //8
      new org.omg.CORBA.portable.MethodPointer("getDbObjName", 1, 9), //9
      new org.omg.CORBA.portable.MethodPointer("setDbObjName", 1, 10), //10
      new org.omg.CORBA.portable.MethodPointer("addToDataSource", 2, 0), //0
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 3, 0), //0
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 3, 1), //1
      new org.omg.CORBA.portable.MethodPointer("getDBName", 3, 2), //2
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 3, 3), //3
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 3, 4), //4
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 3, 5), //5
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 3, 6), //6
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 3, 7), //7
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 3, 8), //8
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 3, 9), //9
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 3, 10), //10
      new org.omg.CORBA.portable.MethodPointer("doValidate", 3, 11), //11
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 3, 12), //12
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 3, 13), //13
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 3, 14), //14
      new org.omg.CORBA.portable.MethodPointer("generateReport", 3, 15), //15
      new org.omg.CORBA.portable.MethodPointer("setSession", 3, 16), //16
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 3, 17), //17
      new org.omg.CORBA.portable.MethodPointer("init", 4, 0), //0
      new org.omg.CORBA.portable.MethodPointer("reinit", 4, 1), //1
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 4, 2), //2
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 4, 3), //3
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 4, 4), //4
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 4, 5), //5
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 4, 6), //6
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 4, 7), //7
      new org.omg.CORBA.portable.MethodPointer("initialize", 5, 0), //0
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 5, 1), //1
      new org.omg.CORBA.portable.MethodPointer("revert", 5, 2), //2
      new org.omg.CORBA.portable.MethodPointer("commit", 5, 3), //3
      new org.omg.CORBA.portable.MethodPointer("remove", 5, 4), //4
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 5, 5), //5
      new org.omg.CORBA.portable.MethodPointer("isCreating", 5, 6), //6
      new org.omg.CORBA.portable.MethodPointer("isModified", 5, 7), //7
      new org.omg.CORBA.portable.MethodPointer("setName", 5, 8), //8
      new org.omg.CORBA.portable.MethodPointer("getName", 5, 9), //9
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 5, 10), //10
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 5, 11) //11
    };
  }

  public oracle.sysman.vbo.vboz.VbozDirective _this() { return this; }

  /**
   * Handles only the six operations of interface index 0. A return of false means a normal result
   * has been written to out. A return of true means a declared user exception was marshalled into
   * out instead, so the ORB sends an exception reply. Any exception not caught here, including a
   * failure while reading arguments, propagates out of this method.
   */
  public static boolean _execute(oracle.sysman.vbo.vboz.VbozDirective _object, int opnum, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
    switch (opnum) {
    case 0: // getDiffCollection
      {
        // No arguments are read, and the byte array result is encoded as an octet sequence by
        // VbozByteArrayHelper.
        VbozByteArrayHelper.write(out, _object.getDiffCollection());
        return false;
      }
    case 1: // setDiffCollection
      {
        byte[] arg0 = VbozByteArrayHelper.read(in);
        _object.setDiffCollection(arg0);
        return false;
      }
    case 2: // setScopeSpec
      {
        // The read sits inside the try, but only VboDataSourceUpdateException is caught. When
        // setScopeSpec throws it, the helper writes the exception to out and true marks the reply
        // as an exception.
        try {
        byte[] arg0 = VbozByteArrayHelper.read(in);
        _object.setScopeSpec(arg0);

        } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0) {
          VboDataSourceUpdateExceptionHelper.write(out, ex0);
          return true;
        }
        return false;
      }
    case 3: // getScopeSpec
      {
        try {
        // If getScopeSpec throws, the write is never reached, so out holds only the exception and
        // no partial result.
        VbozByteArrayHelper.write(out, _object.getScopeSpec());

        } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0) {
          VboDataSourceUpdateExceptionHelper.write(out, ex0);
          return true;
        }
        return false;
      }
    case 4: // getVersions
      {
        // getVersions returns a two-dimensional string table, which VbozStringResultSetHelper
        // writes. Either declared database exception is written by its own helper and yields true.
        try {
        VbozStringResultSetHelper.write(out, _object.getVersions());

        } catch (oracle.sysman.vdb.VdbSQLException ex0) {
          VdbSQLExceptionHelper.write(out, ex0);
          return true;
        } catch (oracle.sysman.vdb.VdbLostConnectionException ex1) {
          VdbLostConnectionExceptionHelper.write(out, ex1);
          return true;
        }
        return false;
      }
    case 5: // getVersionDiffCollection
      {
        try {
        // Reads the octet sequence and then a 32-bit long, matching the (byte[], int) parameter
        // order of getVersionDiffCollection. Only VboInitFailureException becomes an exception
        // reply.
        byte[] arg0 = VbozByteArrayHelper.read(in);
        int arg1 = in.read_long();
        VbozByteArrayHelper.write(out, _object.getVersionDiffCollection(arg0, arg1));

        } catch (oracle.sysman.vbo.VboInitFailureException ex0) {
          VboInitFailureExceptionHelper.write(out, ex0);
          return true;
        }
        return false;
      }
    // A method index above 5 for interface 0 means the method table and this switch disagree.
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  public String toString() {
    // A CORBA SystemException from super.toString is swallowed, and a fixed text naming the
    // interface is returned instead.
    try { return super.toString(); } catch(org.omg.CORBA.SystemException se) {}

    return "Unbound instance of oracle.sysman.vbo.vboz.VbozDirective";

  }

  /**
   * These are the operations of interface index 0, decoded by the static _execute above.
   */
  public abstract byte[] getDiffCollection();

  public abstract void setDiffCollection(byte[] p0);

  public abstract void setScopeSpec(byte[] p0)
        throws oracle.sysman.vbo.VboDataSourceUpdateException;

  public abstract byte[] getScopeSpec()
        throws oracle.sysman.vbo.VboDataSourceUpdateException;

  public abstract String[][] getVersions()
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

  public abstract byte[] getVersionDiffCollection(byte[] p0, int p1)
        throws oracle.sysman.vbo.VboInitFailureException;

  /**
   * From here on, each abstract method belongs to an inherited interface listed in __ids and is
   * decoded by that interface's base skeleton. Changing a signature here therefore has to agree
   * with that skeleton's reads and writes.
   */
  public abstract void setSourceSession(oracle.sysman.vdb.VdbCORBASession p0);

  public abstract int getPlanId()
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPlanId(int p0)
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getDbObjId()
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getDbObjTypeId()
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setDbObjTypeId(int p0)
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract String getDbObjTypeName()
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract String getDbObjSchema()
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setDbObjSchema(String p0)
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract String getDbObjName()
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setDbObjName(String p0)
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void addToDataSource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException;

  public abstract String getSQLText()
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract String getDefinitionText()
        throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract String getDBName();

  public abstract String getDBUsername();

  public abstract String getDBVersion()
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

  public abstract int compareDBVersionTo(String p0)
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

  public abstract boolean getDBProductOption(String p0)
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void setObjectList(String[] p0);

  public abstract boolean isBatchUpdateMode();

  public abstract String[][] executeQuery(String p0)
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String p0, String[] p1)
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void doValidate()
        throws oracle.sysman.vbo.VboValidateException;

  public abstract boolean isOptionSupported(short p0)
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

  public abstract int userHasSYSDBAPrivilege();

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * The IntHolder parameter follows the CORBA holder convention: the implementation sets its
   * value, and that int travels back to the caller alongside the returned string.
   */
  public abstract String generateReport(int p0, int p1, String p2, org.omg.CORBA.IntHolder p3)
        throws oracle.sysman.vbo.VboInitFailureException;

  public abstract void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1);

  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
        throws oracle.sysman.vbo.SessionNotFoundException;

  public abstract void init(int p0)
        throws oracle.sysman.vbo.VboInitFailureException;

  public abstract void reinit()
        throws oracle.sysman.vbo.VboInitFailureException;

  public abstract void updateDataSource(boolean p0)
        throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void removeFromDataSource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException;

  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject p0);

  public abstract void useSimpleDiff(boolean p0);

  public abstract byte[] getObjectMods();

  public abstract byte[] applyDiffs(byte[] p0)
        throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * The ServerObject operations from here on resemble VboObject ones above (initialize and init,
   * reinitialize and reinit, commit and updateDataSource). They are still separate operations with
   * their own exception types, so each must be implemented separately.
   */
  public abstract void initialize(int p0)
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

  public abstract void reinitialize()
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

  public abstract void revert();

  public abstract void commit(boolean p0)
        throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

  public abstract void remove()
        throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

  public abstract String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(String p0);

  public abstract String getName();

  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0);

  public abstract void cleanUp();

}
