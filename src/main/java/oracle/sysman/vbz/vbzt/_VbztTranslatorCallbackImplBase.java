package oracle.sysman.vbz.vbzt;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * CORBA skeleton for VbztTranslatorCallback. Subclasses or the tie supply updateProgress and
 * updateCurrentStatus.
 */
public abstract class _VbztTranslatorCallbackImplBase
    extends Skeleton
    implements VbztTranslatorCallback {

  /**
   * The wrapper object for this skeleton.
   */
  protected VbztTranslatorCallback _wrapper = null;

  /**
   * The repository IDs of the interfaces supported by this skeleton.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbz/vbzt/VbztTranslatorCallback:1.0"
  };

  /**
   * Constructor for an empty tie.
   */
  public _VbztTranslatorCallbackImplBase() {}

  /**
   * Constructor for a tie with a name.
   * @param name The name of the tie.
   */
  protected _VbztTranslatorCallbackImplBase(String name) {
    super(name);
  }

  /**
   * Routes the actual method invocation.
   * @return True if the method is oneway, otherwise false.
   */
  public static boolean _execute(VbztTranslatorCallback obj, int method,
                                 org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.OutputStream out) {
    boolean _result;

    // Method numbers must match the order in _methods(): 0 is updateProgress and 1 is
    // updateCurrentStatus. Any other number raises MARSHAL.
    switch (method) {
      case 0: {
        obj.updateProgress(in.read_long());
        // Neither method is oneway, so false is returned.
        _result = false;
        break;
      }

      case 1: {
        // Arguments are read in declaration order, the int first and then the wide string.
        obj.updateCurrentStatus(in.read_long(), in.read_wstring());
        _result = false;
        break;
      }

      default:
        throw new org.omg.CORBA.MARSHAL();
    }

    return _result;
  }

  /**
   * Determines the actual interface ID and delegates to it.
   * @return True if the method is oneway, otherwise false.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer m,
                          org.omg.CORBA.portable.InputStream in,
                          org.omg.CORBA.portable.OutputStream out) {
    // Only interface id 0 exists, matching the single repository ID.
    switch (m.interface_id) {
      case 0: {
        return _execute(_this(), m.method_id, in, out);
      }
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * The repository IDs supported by this skeleton.
   * @return The array of repository IDs.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * An array of all the Skeleton methods for this tie.
   * @return Pointers to the methods.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    // In each pointer, the middle argument is the interface id and the last is the method number
    // that _execute switches on.
    org.omg.CORBA.portable.MethodPointer[] methods = {
      new org.omg.CORBA.portable.MethodPointer("updateProgress", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("updateCurrentStatus", 0, 1),
    };

    return methods;
  }

  /**
   * Gets the current object referenced by this tie.
   * @return The current object.
   */
  public VbztTranslatorCallback _this() {
    return (VbztTranslatorCallback)this;
  }

  /**
   * Converts this tie to string format.
   * @return This tie as a string.
   */
  public String toString() {
    try {
      // An unbound instance may throw a CORBA system exception here, so a fixed text is returned
      // instead.
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException sex) {
      return "Unbound instance of oracle.sysman.vbz.vbzt.VbztTranslatorCallback";
    }
  }

  public abstract void updateProgress(int newPercentage);

  public abstract void updateCurrentStatus(int sourceID, java.lang.String newStatus);
}
