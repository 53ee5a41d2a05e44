package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**

 * VbozCaptureCallback interface provides methods for VBO to report
 * progress and errors during baseline capture, e.g.
 * 1) setProgress(..): This method will return a boolean value in each
 * report to the VBO server. This boolean value will determine whether
 * the baseline capture should continue or fail. Using this method users
 * can implement their Cancel capture operation.
 * 2) reportException(..): This method passes an error message to the client.
 */

public abstract class _VbozCaptureCallbackImplBase extends Skeleton implements VbozCaptureCallback
{
    // Constructor
    public _VbozCaptureCallbackImplBase() {
        super();
    }

    protected _VbozCaptureCallbackImplBase(String name) {
        super(name);
    }

    //////////////////////////////////////////////////////////////
    // static method for executing a method of this object
    //////////////////////////////////////////////////////////////
    protected VbozCaptureCallback _wrapper = null;
    /**
     * This dispatches one VbozCaptureCallback operation. _opid is the method_id listed in
     * _methods(), and false means a normal reply was produced.
     */
    public static boolean _execute(VbozCaptureCallback _self, int _opid, InputStream _in, OutputStream _out) {
        switch ( _opid ) {
            case 0: {
                // The status is sent as an IDL long, which is a 32-bit value read into a Java int.
                // captureDone returns nothing, so the reply is empty.
                int item = _in.read_long();
                _self.captureDone(item);
                return false;
            }
            case 1: {
                String errorText = _in.read_wstring();
                _self.reportException(errorText);
                return false;
            }
            case 2: {
                String text = _in.read_wstring();
                // The servant's boolean is written back as the reply, which lets the capture side
                // act on it after each text update.
                boolean _result = _self.setProgressPageText(text);
                _out.write_boolean(_result);
                return false;
            }
            case 3: {
                // The percentage arrives as an IDL long, and the servant's boolean answer is
                // returned to the caller.
                int perc = _in.read_long();
                boolean _result = _self.setProgress(perc);
                _out.write_boolean(_result);
                return false;
            }
            // Unknown operation numbers are rejected with MARSHAL.
            default:
                throw new MARSHAL();
        }
    }

    //////////////////////////////////////////////////////////////
    // override the Skeleton._execute method
    //////////////////////////////////////////////////////////////
    public boolean _execute(MethodPointer _mthptr, InputStream _in, OutputStream _out) {
        // This callback supports only its own interface, id 0. There are no inherited interfaces
        // to dispatch to.
        switch (_mthptr.interface_id) {
            case 0:
                return _execute(_this(), _mthptr.method_id, _in, _out);
            default:
                throw new MARSHAL();
        }

    }

    private static String[] __ids = new String[] {
        "IDL:oracle/sysman/vbo/vboz/VbozCaptureCallback:1.0",
    };
    public String[] _ids() {
        return __ids;
    }

    public MethodPointer[] _methods() {
        return new MethodPointer[] {
            new MethodPointer("captureDone", 0, 0),
            new MethodPointer("reportException", 0, 1),
            new MethodPointer("setProgressPageText", 0, 2),
            new MethodPointer("setProgress", 0, 3),
        };
    }

    //////////////////////////////////////////////////////////////
    // methods corresponding to defined IDL attributes and operations
    //////////////////////////////////////////////////////////////
    public VbozCaptureCallback _this()
    {
        return this;
    }
    public String toString() {
        try {
            return super.toString();
        }
        catch (SystemException ex) {
            return "Unbound instance of oracle.sysman.vbo.vboz.VbozCaptureCallback";
        }
    }
    /**
     * The capture object will call this method to inform the UI that it is
     * done.
     *
     * @param status return code that will tell if the capture operation
    * succeeded or not
    */
    public abstract void captureDone(int status);

    /**
     * The capture object will call this method if an error occurs during
     * baseline capture.
     *
     * @param errorText  string denoting what the error was
    */
    public abstract void reportException(String errorText);

    /**
     * Sends text describing the capture progress to the client.
     *
     * @param pageText the HTML text describing the object or most recent
    * step of the capture
     *
     * @return whether to abort the capture
    */
    public abstract boolean setProgressPageText(String pageText);

    /**
     * Updates the progress of the capture.
     *
     * @param progress the progress done so far, in a percentage
     *
     * @return whether to abort the capture
    */
    public abstract boolean setProgress(int progress);
}
