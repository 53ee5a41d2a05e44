/*
 * Client-side proxy for a capture callback object. Each method writes its one argument into a
 * request from the inherited _request, sends it with _invoke and waits for the reply. captureDone
 * and reportException return nothing, while setProgress and setProgressPageText read a boolean
 * from the reply. A TRANSIENT failure rebuilds and resends the request with no limit, and no user
 * exceptions are checked because every call passes null as the holder.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbozCaptureCallback
    extends ObjectImpl
    implements VbozCaptureCallback
{
    //
    // Instance data
    //
    
    protected VbozCaptureCallback _wrapper = null;
    
    //
    // Class constants
    //
    
    private static String[] ids = {"IDL:oracle/sysman/vbo/vboz/VbozCaptureCallback:1.0"};
    
    //
    // Public methods
    //
    
    public String[] _ids() {return ids;}
    
    /**
     * Returns this proxy itself as the callback reference.
     */
    public VbozCaptureCallback _this()
    {
            return this;
    }
    
    public void captureDone(int progressPercent)
    {
        while (true)
        {
            OutputStream out = super._request("captureDone", true);
            // write_long writes a 32-bit IDL long, the same width as a Java int, so the value is
            // sent unchanged.
            out.write_long(progressPercent);
            
            try
            {    	
                // The returned stream is ignored because the operation has no result, but the call
                // still blocks until the reply arrives since _request asked for one.
                super._invoke(out, null);
                return;
            }
            catch (org.omg.CORBA.TRANSIENT transientEx)
            {
                continue;
            }
        }
    }
    
    public void reportException(java.lang.String errorMessage)
    {
        while (true)
        {
            OutputStream out = super._request("reportException", true);
            out.write_wstring(errorMessage);
            
            try
            {    	
                super._invoke(out, null);
                return;
            }
            catch (org.omg.CORBA.TRANSIENT transientEx)
            {
                continue;
            }
        }
    }
    
    public boolean setProgress(int progressPercent)
    {
        while (true)
        {
            OutputStream out = super._request("setProgress", true);
            out.write_long(progressPercent);
            
            try
            {    	
                InputStream istr = super._invoke(out, null);
                // The boolean is whatever the remote side answered; this proxy passes it back
                // without interpreting it.
                boolean _result = istr.read_boolean();
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT transientEx)
            {
                continue;
            }
        }
    }
    
    public boolean setProgressPageText(java.lang.String progressText)
    {
        while (true)
        {
            OutputStream out = super._request("setProgressPageText", true);
            out.write_wstring(progressText);
            
            try
            {    	
                InputStream istr = super._invoke(out, null);
                boolean _result = istr.read_boolean();
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT transientEx)
            {
                continue;
            }
        }
    }
}
