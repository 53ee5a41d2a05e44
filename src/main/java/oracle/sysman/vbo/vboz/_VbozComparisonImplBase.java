/*
 * Serves remote calls on a comparison object through CORBA. The ORB hands each request to the
 * instance _execute, which picks a dispatcher by interface id. That dispatcher picks an operation
 * by method id, unmarshals the arguments from the request stream, calls the matching abstract
 * method on the servant, and marshals the return value or declared exception into the reply
 * stream. A concrete subclass supplies every operation, both for this interface and for the four
 * interfaces it extends. The repository ids, the _methods table and the switch cases must stay
 * aligned number for number, because requests are routed only by those numbers.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

/**
 * Abstract base that a comparison servant extends: it gets ORB integration from the VisiBroker
 * Skeleton and meets the VbozComparison contract by leaving every operation abstract.
 */
public abstract class _VbozComparisonImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
               implements VbozComparison
{
    protected VbozComparison _wrapper = null;
  // Constructors
  public _VbozComparisonImplBase() {;}

  /**
   * Hands the object name to the Skeleton superclass; the no-argument constructor above passes no
   * name.
   */
  protected _VbozComparisonImplBase(String name)
  {
    super(name);
  }

  /**
   * Repository ids of this interface and its ancestors, most derived first; each id's position
   * equals the interface_id that the instance _execute routes to, so VboObject at index 3 is
   * served by _VboObjectImplBase.
   */
  private static java.lang.String __ids[] = {
    "IDL:oracle/sysman/vbo/vboz/VbozComparison:1.0", 
    "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Runs one operation of this interface: m is the method id from the _methods table, is holds the
   * arguments and os receives the reply. The stream carries no field names, so arguments must be
   * read in exactly the order the client wrote them. Returns false after a normal reply and true
   * after a declared exception has been written to os; an m outside 0 to 27 raises MARSHAL.
   */
  public static boolean _execute(VbozComparison _that, int m, org.omg.CORBA.portable.InputStream is, org.omg.CORBA.portable.OutputStream os)
  {
    switch (m) {
      case 0 :
        // The callback reference is read before the version string: Java evaluates call arguments
        // left to right, so the inline read_wstring runs second, which matches the order on the
        // wire.
        oracle.sysman.vbo.vboz.VbozComparisonStatusCallback _st4 = oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackHelper.read(is);
        _that.startComparison(_st4, is.read_wstring());
        return false;
      case 1 :
        try {
          // A CORBA long is 32 bits and maps to a Java int, so the id is sent with write_long.
          os.write_long(_that.getComparisonId());
        } catch (VbozComparisonException ex) {
          // The exception is written into the reply instead of being thrown; returning true tells
          // the caller the reply holds an exception rather than a result.
          oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 2 :
        try {
          // Thirteen values are read in the order of setComparisonInfo's parameters: six strings,
          // the comparison id, the options bytes, the simple-diff flag, left then right
          // credentials, and the two assigned version numbers. Moving any one read shifts every
          // value after it.
          java.lang.String _st5 = is.read_wstring();
          java.lang.String _st6 = is.read_wstring();
          java.lang.String _st7 = is.read_wstring();
          java.lang.String _st8 = is.read_wstring();
          java.lang.String _st9 = is.read_wstring();
          java.lang.String _st10 = is.read_wstring();
          int _st11 = is.read_long();
          byte _st12[] = oracle.sysman.vbo.vboz.VbozComparisonPackage.ByteArrayHelper.read(is);
          boolean _st13 = is.read_boolean();
          VxxTargetCredentials _st14 = VxxTargetCredentialsHelper.read(is);
          VxxTargetCredentials _st15 = VxxTargetCredentialsHelper.read(is);
          int _st16 = is.read_long();
          int _st17 = is.read_long();
          _that.setComparisonInfo(_st5, _st6, _st7, _st8, _st9, _st10, _st11, _st12, _st13, _st14, _st15, _st16, _st17);
        } catch (VboDataSourceUpdateException ex) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(os, ex);
          return true;
        } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 3 :
        // Left credentials come first, then right, which is the order setComparisonCreds takes
        // them.
        VxxTargetCredentials _st18 = VxxTargetCredentialsHelper.read(is);
        VxxTargetCredentials _st19 = VxxTargetCredentialsHelper.read(is);
        _that.setComparisonCreds(_st18, _st19);
        return false;
      case 4 :
        int _st20 = is.read_long();
        java.lang.String _st21 = is.read_wstring();
        java.lang.String _st22 = is.read_wstring();
        // Type, owner and name are read into locals; the expand flag is read last, inside the
        // argument list.
        _that.setExpanded(_st20, _st21, _st22, is.read_boolean());
        return false;
      case 5 :
        int _st23 = is.read_long();
        java.lang.String _st24 = is.read_wstring();
        _that.selectNode(_st23, _st24, is.read_wstring());
        return false;
      case 6 :
        try {
          int _st25 = is.read_long();
          java.lang.String _st26 = is.read_wstring();
          java.lang.String _st27 = is.read_wstring();
          // The diff collection travels as an opaque byte sequence, written by the same
          // ByteArrayHelper that reads the options in case 2.
          byte _result[] = _that.getDiffCollection(_st25, _st26, _st27);
          oracle.sysman.vbo.vboz.VbozComparisonPackage.ByteArrayHelper.write(os, _result);
        } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 7 :
        try {
          _that.saveComparisonResult();
        } catch (VboDataSourceUpdateException ex) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(os, ex);
          return true;
        } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 8 :
        try {
          oracle.sysman.vbo.vboz.VbozComparisonStatusCallback _st28 = oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackHelper.read(is);
          int _st29 = is.read_long();
          int _st30 = is.read_long();
          // rowStart and rowEnd are read in that order, then fullExpand; the method returns void,
          // so a normal reply carries no value, but a VbozComparisonException still yields an
          // exception reply.
          _that.showSavedComparisonResults(_st28, _st29, _st30, is.read_boolean());
        } catch (oracle.sysman.vbo.vboz.VbozComparisonException ex) {
          oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      // Braces give this _result its own scope; cases 11, 17 to 20, 22 and 23 also declare
      // _result, and without the braces those names would clash in the switch's shared scope.
      case 9 : {
        java.lang.String _result = _that.getComparisonName();
        os.write_wstring(_result);
        return false;
      }
      case 10 :
        java.lang.String _st31 = is.read_wstring();
        _that.setComparisonName(_st31);
        return false;
      case 11 : {
        java.lang.String _result = _that.getDescription();
        os.write_wstring(_result);
        return false;
      }
      case 12 :
        java.lang.String _st32 = is.read_wstring();
        _that.setDescription(_st32);
        return false;
      case 13 :
        try {
          boolean _result = _that.isComparisonInRepository();
          os.write_boolean(_result);
        } catch (VbozComparisonException ex) {
          oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 14 :
        // No arguments are read and nothing is written, so the reply is empty.
        _that.createNewTree();
        return false;
      case 15 :
        try {
          int _st33 = is.read_long();
          // Example: a request routed as (0, 15) reads envId, calls getVersionNo and writes the
          // int result; if a VdbSQLException is thrown, its helper writes it instead and the case
          // returns true with no result in the reply.
          int _result = _that.getVersionNo(_st33);
          os.write_long(_result);
        } catch (VdbSQLException ex) {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(os, ex);
          return true;
        } catch (VdbLostConnectionException ex) {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(os, ex);
          return true;
        } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 16 :
        try {
          // The two-dimensional string array is written as a VbozStringResultSet, the same form
          // getMinDetails uses in case 24.
          java.lang.String _result[][] = _that.getVersions();
          oracle.sysman.vbo.vboz.VbozStringResultSetHelper.write(os, _result);
        } catch (VdbSQLException ex) {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(os, ex);
          return true;
        } catch (VdbLostConnectionException ex) {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 17 : {
        java.lang.String _result = _that.getLeftOwner();
        os.write_wstring(_result);
        return false;
      }
      case 18 : {
        java.lang.String _result = _that.getRightOwner();
        os.write_wstring(_result);
        return false;
      }
      case 19 : {
        java.lang.String _result = _that.getLeftName();
        os.write_wstring(_result);
        return false;
      }
      case 20 : {
        java.lang.String _result = _that.getRightName();
        os.write_wstring(_result);
        return false;
      }
      case 21 :
        try {
          java.lang.String _st34 = is.read_wstring();
          // The version to remove is identified by a string here, although getVersionNo deals in
          // ints.
          _that.removeVersion(_st34);
        } catch (VboDataSourceUpdateException ex) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 22 : {
        java.lang.String _result = _that.getComparisonSpecInHTML();
        os.write_wstring(_result);
        return false;
      }
      case 23 : {
        int _result = _that.comparisonResultCount();
        os.write_long(_result);
        return false;
      }
      case 24 :
        try {
          int _st35 = is.read_long();
          java.lang.String _result[][] = _that.getMinDetails(_st35);
          oracle.sysman.vbo.vboz.VbozStringResultSetHelper.write(os, _result);
        } catch (VboDataSourceUpdateException ex) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 25 :
        try {
          java.lang.String _result = _that.getCurrentActiveCMUserName();
          os.write_wstring(_result);
        } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 26 :
        try {
          boolean _result = _that.doParticipantsExist();
          os.write_boolean(_result);
        } catch (VdbSQLException ex) {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(os, ex);
          return true;
        } catch (VdbLostConnectionException ex) {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(os, ex);
          return true;
        }
        return false;
      case 27 :
        // setSpeed is the last operation of this interface, so any id above 27 falls through to
        // the default.
        boolean _st36 = is.read_boolean();
        _that.setSpeed(_st36);
        return false;
      default :
        // No operation of this interface has this id, so the request cannot be unmarshalled and
        // MARSHAL is raised to the ORB.
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Routes a request by interface_id to the static dispatcher of the interface that declares the
   * operation, passing this servant as the target. Example: getSQLText is listed as (2, 0), so it
   * goes to _VboDBObjectImplBase._execute with method id 0 and runs against the abstract
   * getSQLText declared below.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream is, org.omg.CORBA.portable.OutputStream os) {
    switch (method.interface_id) {
      case 0:
        // Operations of this interface go to the static dispatcher above.
        return _execute(_this(), method.method_id, is, os);
      case 1:
        return _VbozObjectImplBase._execute(_this(), method.method_id, is, os);
      case 2:
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), method.method_id, is, os);
      case 3:
        return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), method.method_id, is, os);
      case 4:
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), method.method_id, is, os);
      default :
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Returns the shared static array itself, so any change a caller makes to it would affect every
   * instance.
   */
  public java.lang.String[] _ids()
  {
    return __ids;
  }

  /**
   * Pairs each operation name with its interface_id and method_id, and those two numbers are what
   * _execute switches on. Entries for interface 0 run from 0 to 27, matching the switch above.
   * They are followed by one VbozObject operation, eighteen VboDBObject operations, eight
   * VboObject operations and twelve ServerObject operations. A new array is built on each call.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    org.omg.CORBA.portable.MethodPointer[] methods = new org.omg.CORBA.portable.MethodPointer[] {
        new org.omg.CORBA.portable.MethodPointer("startComparison", 0, 0),
        new org.omg.CORBA.portable.MethodPointer("getComparisonId", 0, 1),
        new org.omg.CORBA.portable.MethodPointer("setComparisonInfo", 0, 2),
        new org.omg.CORBA.portable.MethodPointer("setComparisonCreds", 0, 3),
        new org.omg.CORBA.portable.MethodPointer("setExpanded", 0, 4),
        new org.omg.CORBA.portable.MethodPointer("selectNode", 0, 5),
        new org.omg.CORBA.portable.MethodPointer("getDiffCollection", 0, 6),
        new org.omg.CORBA.portable.MethodPointer("saveComparisonResult", 0, 7),
        new org.omg.CORBA.portable.MethodPointer("showSavedComparisonResults", 0, 8),
        new org.omg.CORBA.portable.MethodPointer("getComparisonName", 0, 9),
        new org.omg.CORBA.portable.MethodPointer("setComparisonName", 0, 10),
        new org.omg.CORBA.portable.MethodPointer("getDescription", 0, 11),
        new org.omg.CORBA.portable.MethodPointer("setDescription", 0, 12),
        new org.omg.CORBA.portable.MethodPointer("isComparisonInRepository", 0, 13),
        new org.omg.CORBA.portable.MethodPointer("createNewTree", 0, 14),
        new org.omg.CORBA.portable.MethodPointer("getVersionNo", 0, 15),
        new org.omg.CORBA.portable.MethodPointer("getVersions", 0, 16),
        new org.omg.CORBA.portable.MethodPointer("getLeftOwner", 0, 17),
        new org.omg.CORBA.portable.MethodPointer("getRightOwner", 0, 18),
        new org.omg.CORBA.portable.MethodPointer("getLeftName", 0, 19),
        new org.omg.CORBA.portable.MethodPointer("getRightName", 0, 20),
        new org.omg.CORBA.portable.MethodPointer("removeVersion", 0, 21),
        new org.omg.CORBA.portable.MethodPointer("getComparisonSpecInHTML", 0, 22),
        new org.omg.CORBA.portable.MethodPointer("comparisonResultCount", 0, 23),
        new org.omg.CORBA.portable.MethodPointer("getMinDetails", 0, 24),
        new org.omg.CORBA.portable.MethodPointer("getCurrentActiveCMUserName", 0, 25),
        new org.omg.CORBA.portable.MethodPointer("doParticipantsExist", 0, 26),
        new org.omg.CORBA.portable.MethodPointer("setSpeed", 0, 27),
        new org.omg.CORBA.portable.MethodPointer("addToDataSource", 1, 0),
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
        new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
        new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
        new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
        new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
        new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
        new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
        new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
        new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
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
        new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)
    };
    return methods;
  }

  /**
   * Returns this servant typed as VbozComparison, the target that every dispatcher invokes.
   */
  public VbozComparison _this()
  {
    return this;
  }

  /**
   * super.toString can raise a CORBA SystemException, for instance when the object is not bound;
   * that case returns a fixed description instead of propagating the exception.
   */
  public String toString() {
    try {
      return super.toString();
    } catch (org.omg.CORBA.SystemException se) {
      return "Unbound instance of oracle.sysman.vbo.vboz.VbozComparison";
    }
  }

  /**
   * Each abstract method from here on is an operation the concrete servant must implement;
   * parameter order is the order in which the dispatcher reads the arguments off the request.
   */
  public abstract void startComparison(VbozComparisonStatusCallback statusCb, java.lang.String version);

  public abstract int getComparisonId() throws VbozComparisonException;

  /**
   * The thirteen parameters follow the exact order in which case 2 reads them, so adding or
   * reordering one requires the same change to those reads and to the client that writes them.
   */
  public abstract void setComparisonInfo(java.lang.String leftOwner, java.lang.String rightOwner, java.lang.String leftName, java.lang.String rightName, java.lang.String version, java.lang.String changeReason, int comparisonId, byte[] options, boolean useSimpleDiff, VxxTargetCredentials leftUserDetails, VxxTargetCredentials rightUserDetails, int assignedLeftVersionNo, int assignedRightVersionNo) throws VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract void setComparisonCreds(VxxTargetCredentials leftUserDetails, VxxTargetCredentials rightUserDetails);

  public abstract void setExpanded(int type, java.lang.String owner, java.lang.String name, boolean expand);

  public abstract void selectNode(int type, java.lang.String owner, java.lang.String name);

  public abstract byte[] getDiffCollection(int type, java.lang.String owner, java.lang.String name) throws VboInsufficientInitException;

  /**
   * Both declared exceptions map to separate catch blocks in case 7; a new checked exception here
   * also needs its own catch and helper write there.
   */
  public abstract void saveComparisonResult() throws VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract void showSavedComparisonResults(VbozComparisonStatusCallback statusCb, int rowStart, int rowEnd, boolean fullExpand) throws VbozComparisonException;

  public abstract java.lang.String getComparisonName();

  public abstract void setComparisonName(java.lang.String name);

  public abstract java.lang.String getDescription();

  public abstract void setDescription(java.lang.String desc);

  public abstract boolean isComparisonInRepository() throws VbozComparisonException;

  public abstract void createNewTree();

  public abstract int getVersionNo(int envId) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

  public abstract java.lang.String[][] getVersions() throws VdbSQLException, VdbLostConnectionException;

  public abstract java.lang.String getLeftOwner();

  public abstract java.lang.String getRightOwner();

  public abstract java.lang.String getLeftName();

  public abstract java.lang.String getRightName();

  public abstract void removeVersion(java.lang.String eVersion) throws VboDataSourceUpdateException;

  public abstract java.lang.String getComparisonSpecInHTML();

  public abstract int comparisonResultCount();

  public abstract java.lang.String[][] getMinDetails(int envId) throws VboDataSourceUpdateException;

  public abstract java.lang.String getCurrentActiveCMUserName() throws VboInsufficientInitException;

  public abstract boolean doParticipantsExist() throws VdbSQLException, VdbLostConnectionException;

  public abstract void setSpeed(boolean superFast);

  /**
   * Operations from here down belong to the extended interfaces and reach the servant through the
   * ancestor dispatchers chosen by interface_id, not through the switch in this class.
   */
  public abstract void addToDataSource() throws VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getDBName();

  public abstract java.lang.String getDBUsername();

  public abstract java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract int compareDBVersionTo(java.lang.String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean getDBProductOption(java.lang.String optionName) throws VdbSQLException, VdbLostConnectionException;

  public abstract void setObjectList(java.lang.String[] objects);

  public abstract boolean isBatchUpdateMode();

  public abstract java.lang.String[][] executeQuery(java.lang.String sql) throws VdbSQLException, VdbLostConnectionException;

  public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] values) throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;

  public abstract boolean isOptionSupported(short method) throws VdbSQLException, VdbLostConnectionException;

  public abstract int userHasSYSDBAPrivilege();

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * fileSize is an IntHolder, the CORBA mapping of an out or inout parameter, so the
   * implementation sets its value field for the caller to read back.
   */
  public abstract java.lang.String generateReport(int templateNum, int destination, java.lang.String reportName, org.omg.CORBA.IntHolder fileSize) throws VboInitFailureException;

  public abstract void setSession(VboServer theClient, VdbCORBASession theSession);

  public abstract VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;

  /**
   * init and initialize are separate operations of different ancestor interfaces, listed as (3, 0)
   * and (4, 0); implementing one does not serve requests for the other.
   */
  public abstract void init(int mode) throws VboInitFailureException;

  public abstract void reinit() throws VboInitFailureException;

  public abstract void updateDataSource(boolean allowRemote) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;

  public abstract boolean sameBaseObject(VboObject toCompare);

  public abstract void useSimpleDiff(boolean simple);

  public abstract byte[] getObjectMods();

  public abstract byte[] applyDiffs(byte[] packedDiffs) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Throws the ServerObject InitFailureException, not VboInitFailureException, because the
   * ancestor dispatcher for interface 4 writes replies with that interface's own exception types.
   */
  public abstract void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

  public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

  public abstract void revert();

  public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

  public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

  public abstract java.lang.String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(java.lang.String theName);

  public abstract java.lang.String getName();

  public abstract boolean sameDataSourceObject(ServerObject rhsObject);

  public abstract void cleanUp();

}
