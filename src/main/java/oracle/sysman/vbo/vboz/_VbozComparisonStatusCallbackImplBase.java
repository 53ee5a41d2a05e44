/*
 * Serves the server side of the CORBA callback interface VbozComparisonStatusCallback. The ORB
 * finds an incoming operation in the table built by _methods and calls the instance _execute. That
 * method checks the interface index and passes the method index to the static _execute. The static
 * method reads the arguments from the request stream in declared order, calls the matching
 * abstract method on the servant, and writes any boolean result to the reply stream. A concrete
 * subclass supplies the twenty-three abstract callbacks.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackPackage.ByteArrayHelper;

public abstract class _VbozComparisonStatusCallbackImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vboz.VbozComparisonStatusCallback {

  protected VbozComparisonStatusCallback _wrapper=null;

  public _VbozComparisonStatusCallbackImplBase () {}

  /**
   * Passes the given object name to the Skeleton base constructor, unlike the public no-argument
   * form.
   */
  protected _VbozComparisonStatusCallbackImplBase (String name) { super(name); }

  /**
   * Only interface index 0 is dispatched, matching the single repository id in __ids, so a method
   * pointer with any other interface index is rejected with MARSHAL.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer m, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
    switch (m.interface_id) {
        case 0: return _execute(_this(), m.method_id, in, out);
        default: throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Returns the shared static array itself, so a caller that modifies the result changes it for
   * every instance.
   */
  public String[] _ids() { return __ids; }
  /**
   * Position 0 of this array is the id of interface index 0 in the method pointers.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vboz/VbozComparisonStatusCallback:1.0"};

  /**
   * Each entry pairs an operation name with an interface index and a method index, and a new array
   * is built on every call. The method index must equal the case label in the static _execute, so
   * inserting or reordering an entry without renumbering the switch sends requests to the wrong
   * callback. For example, treeSort maps to (0, 9) and lands in case 9, which reads no arguments
   * and writes one boolean.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new org.omg.CORBA.portable.MethodPointer[]{
      new org.omg.CORBA.portable.MethodPointer("updateStatus", 0, 0), //0
      new org.omg.CORBA.portable.MethodPointer("setP1DBMessageArea", 0, 1), //1
      new org.omg.CORBA.portable.MethodPointer("setP1DBLeftCount", 0, 2), //2
      new org.omg.CORBA.portable.MethodPointer("setP1DBRightCount", 0, 3), //3
      new org.omg.CORBA.portable.MethodPointer("showContainerStatus", 0, 4), //4
      new org.omg.CORBA.portable.MethodPointer("setP1Status", 0, 5), //5
      new org.omg.CORBA.portable.MethodPointer("treeAddOrUpdateLeaf", 0, 6), //6
      new org.omg.CORBA.portable.MethodPointer("treeSetState", 0, 7), //7
      new org.omg.CORBA.portable.MethodPointer("reportError", 0, 8), //8
      new org.omg.CORBA.portable.MethodPointer("treeSort", 0, 9), //9
      new org.omg.CORBA.portable.MethodPointer("phase1Finished", 0, 10), //10
      new org.omg.CORBA.portable.MethodPointer("setPhase2Maximum", 0, 11), //11
      new org.omg.CORBA.portable.MethodPointer("setPhase2Current", 0, 12), //12
      new org.omg.CORBA.portable.MethodPointer("setP2Status", 0, 13), //13
      new org.omg.CORBA.portable.MethodPointer("refreshDetailViewIfNeeded", 0, 14), //14
      new org.omg.CORBA.portable.MethodPointer("treeApplyFilterToItem", 0, 15), //15
      new org.omg.CORBA.portable.MethodPointer("comparisonDone", 0, 16), //16
      new org.omg.CORBA.portable.MethodPointer("reportException", 0, 17), //17
      new org.omg.CORBA.portable.MethodPointer("setScopeSpec", 0, 18), //18
      new org.omg.CORBA.portable.MethodPointer("setOptions", 0, 19), //19
      new org.omg.CORBA.portable.MethodPointer("setNames", 0, 20), //20
      new org.omg.CORBA.portable.MethodPointer("setReadStart", 0, 21), //21
      new org.omg.CORBA.portable.MethodPointer("setReadDone", 0, 22) //22
    };
  }

  /**
   * Returns the servant itself, which the instance _execute hands to the static dispatcher.
   */
  public oracle.sysman.vbo.vboz.VbozComparisonStatusCallback _this() { return this; }

  /**
   * Every case returns false, which signals a normal reply, because none of these callbacks
   * declares a user exception. Reads must follow the caller's write order exactly, since the
   * stream carries no field names: an IDL long arrives through read_long as a 32-bit Java int, and
   * a wide string arrives through read_wstring.
   */
  public static boolean _execute(oracle.sysman.vbo.vboz.VbozComparisonStatusCallback _object, int opnum, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
    switch (opnum) {
    case 0: // updateStatus
      {
        String arg0 = in.read_wstring();
        out.write_boolean(_object.updateStatus(arg0));
        return false;
      }
    case 1: // setP1DBMessageArea
      {
        String arg0 = in.read_wstring();
        out.write_boolean(_object.setP1DBMessageArea(arg0));
        return false;
      }
    case 2: // setP1DBLeftCount
      {
        int arg0 = in.read_long();
        out.write_boolean(_object.setP1DBLeftCount(arg0));
        return false;
      }
    case 3: // setP1DBRightCount
      {
        int arg0 = in.read_long();
        out.write_boolean(_object.setP1DBRightCount(arg0));
        return false;
      }
    case 4: // showContainerStatus
      {
        String arg0 = in.read_wstring();
        out.write_boolean(_object.showContainerStatus(arg0));
        return false;
      }
    case 5: // setP1Status
      {
        String arg0 = in.read_wstring();
        out.write_boolean(_object.setP1Status(arg0));
        return false;
      }
    case 6: // treeAddOrUpdateLeaf
      {
        // Five values are read in wire order (long, wstring, wstring, long, long) before the call,
        // and any other order would misread the bytes.
        int arg0 = in.read_long();
        String arg1 = in.read_wstring();
        String arg2 = in.read_wstring();
        int arg3 = in.read_long();
        int arg4 = in.read_long();
        out.write_boolean(_object.treeAddOrUpdateLeaf(arg0, arg1, arg2, arg3, arg4));
        return false;
      }
    case 7: // treeSetState
      {
        int arg0 = in.read_long();
        String arg1 = in.read_wstring();
        String arg2 = in.read_wstring();
        int arg3 = in.read_long();
        out.write_boolean(_object.treeSetState(arg0, arg1, arg2, arg3));
        return false;
      }
    case 8: // reportError
      {
        String arg0 = in.read_wstring();
        // reportError returns void, so nothing is written to out and the reply body stays empty.
        _object.reportError(arg0);
        return false;
      }
    case 9: // treeSort
      {
        out.write_boolean(_object.treeSort());
        return false;
      }
    case 10: // phase1Finished
      {
        out.write_boolean(_object.phase1Finished());
        return false;
      }
    case 11: // setPhase2Maximum
      {
        int arg0 = in.read_long();
        out.write_boolean(_object.setPhase2Maximum(arg0));
        return false;
      }
    case 12: // setPhase2Current
      {
        int arg0 = in.read_long();
        out.write_boolean(_object.setPhase2Current(arg0));
        return false;
      }
    case 13: // setP2Status
      {
        String arg0 = in.read_wstring();
        out.write_boolean(_object.setP2Status(arg0));
        return false;
      }
    case 14: // refreshDetailViewIfNeeded
      {
        int arg0 = in.read_long();
        String arg1 = in.read_wstring();
        String arg2 = in.read_wstring();
        out.write_boolean(_object.refreshDetailViewIfNeeded(arg0, arg1, arg2));
        return false;
      }
    case 15: // treeApplyFilterToItem
      {
        int arg0 = in.read_long();
        String arg1 = in.read_wstring();
        String arg2 = in.read_wstring();
        out.write_boolean(_object.treeApplyFilterToItem(arg0, arg1, arg2));
        return false;
      }
    case 16: // comparisonDone
      {
        _object.comparisonDone();
        return false;
      }
    case 17: // reportException
      {
        String arg0 = in.read_wstring();
        _object.reportException(arg0);
        return false;
      }
    case 18: // setScopeSpec
      {
        // The octet sequence is decoded by the helper from the callback's own package, not by the
        // VbozByteArrayHelper used by the directive skeleton.
        byte[] arg0 = ByteArrayHelper.read(in);
        _object.setScopeSpec(arg0);
        return false;
      }
    case 19: // setOptions
      {
        int arg0 = in.read_long();
        _object.setOptions(arg0);
        return false;
      }
    case 20: // setNames
      {
        // Six wide strings and then two longs are read in sequence, which gives the eight
        // parameters of setNames in declared order.
        String arg0 = in.read_wstring();
        String arg1 = in.read_wstring();
        String arg2 = in.read_wstring();
        String arg3 = in.read_wstring();
        String arg4 = in.read_wstring();
        String arg5 = in.read_wstring();
        int arg6 = in.read_long();
        int arg7 = in.read_long();
        _object.setNames(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        return false;
      }
    case 21: // setReadStart
      {
        _object.setReadStart();
        return false;
      }
    case 22: // setReadDone
      {
        _object.setReadDone();
        return false;
      }
    // An operation number outside 0 to 22 means the method table and this switch disagree, and the
    // caller sees it as MARSHAL.
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * A CORBA SystemException from super.toString is swallowed, and a fixed text naming the
   * interface is returned instead.
   */
  public String toString() {
    try { return super.toString(); } catch(org.omg.CORBA.SystemException se) {}

    return "Unbound instance of oracle.sysman.vbo.vboz.VbozComparisonStatusCallback";

  }

  /**
   * A concrete servant must implement these callbacks. The matching case writes each boolean
   * result back to the caller, while void callbacks produce an empty reply.
   */
  public abstract boolean updateStatus(String p0);

  public abstract boolean setP1DBMessageArea(String p0);

  public abstract boolean setP1DBLeftCount(int p0);

  public abstract boolean setP1DBRightCount(int p0);

  public abstract boolean showContainerStatus(String p0);

  public abstract boolean setP1Status(String p0);

  public abstract boolean treeAddOrUpdateLeaf(int p0, String p1, String p2, int p3, int p4);

  public abstract boolean treeSetState(int p0, String p1, String p2, int p3);

  public abstract void reportError(String p0);

  public abstract boolean treeSort();

  public abstract boolean phase1Finished();

  public abstract boolean setPhase2Maximum(int p0);

  public abstract boolean setPhase2Current(int p0);

  public abstract boolean setP2Status(String p0);

  public abstract boolean refreshDetailViewIfNeeded(int p0, String p1, String p2);

  public abstract boolean treeApplyFilterToItem(int p0, String p1, String p2);

  public abstract void comparisonDone();

  public abstract void reportException(String p0);

  public abstract void setScopeSpec(byte[] p0);

  public abstract void setOptions(int p0);

  public abstract void setNames(String p0, String p1, String p2, String p3, String p4, String p5, int p6, int p7);

  public abstract void setReadStart();

  public abstract void setReadDone();

}
