/*
 * Client-side proxy for a remote baseline object. Each method gets a request stream from the
 * inherited _request, writes its arguments into it, sends it with _invoke and decodes the reply.
 * Methods that declare VboDataSourceUpdateException pass a StringHolder to _invoke and turn any
 * user exception id it comes back with into that exception or a MARSHAL error. Every method loops,
 * building and resending a new request whenever the call raises TRANSIENT, so a call ends only
 * with a result or with some other exception.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The _request and _invoke calls below go through super, so requests use the inherited stub
 * machinery of _st_VbozPlan; ids lists this interface first, then its base interfaces.
 */
public class _st_VbozBaseline 
    extends _st_VbozPlan
    
    implements VbozBaseline
{
    //
    // Class constants
    //
    
    private static String[] ids = {
        "IDL:oracle/sysman/vbo/vboz/VbozBaseline:1.0", 
        "IDL:oracle/sysman/vbo/vboz/VbozPlan:1.0", 
        "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };
    
    //
    // Public methods
    //
    
    public String[] _ids() {return ids;}
    
    public java.lang.String getBaselineSpecInHTML ()
    {
        // The loop exists only for the TRANSIENT retry below; each pass builds a new request
        // because the stream from the failed attempt was already handed to _invoke.
        while (true)
        {
            // The true flag asks for a reply, which _invoke returns as the input stream read
            // below.
            OutputStream out = super._request("getBaselineSpecInHTML", true);
            InputStream istr = null;
                
            try
            {
                istr = super._invoke(out, null);
                // The reply holds one wide string (IDL wstring), so it is read with read_wstring
                // to match.
                java.lang.String _result = istr.read_wstring();
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT transientEx)
            {
                // TRANSIENT means this attempt could not be completed; continue starts over with a
                // new request and has no retry limit.
                continue;
            }
        }
    }
    
    /**
     * Sends the regex pattern and returns the string sequence from the reply.
     */
    public java.lang.String[] getCapturedBaselineSchemas (java.lang.String patternOfSchemaNamesAsRegExp)
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        while (true)
        {
            OutputStream out = super._request("getCapturedBaselineSchemas", true);
            InputStream istr = null;
            
            // Arguments must be written in the order and types the remote operation reads them;
            // here that is only the pattern, as a wide string.
            out.write_wstring (patternOfSchemaNamesAsRegExp);
                
            // Unlike the calls that pass null, this one passes a holder so _invoke can report a
            // user exception's repository id instead of a normal reply.
            StringHolder uex = new StringHolder ();
            
            try
            {
                istr = super._invoke(out, uex);
                
                // A non-null id means the reply stream holds an exception body, not a result: the
                // one declared exception is read from it and thrown, and any other id becomes a
                // MARSHAL system exception because this method declares no other.
                if (uex.value != null)
                {
                    if (uex.value.equals (oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id ()))
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read (istr);
                    else
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + uex.value);
                }
                
                // Reached only on a normal reply, so the stream is known to hold the sequence.
                java.lang.String[] _result = stringSeqHelper.read(istr);
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT transientEx)
            {
                continue;
            }
        }
    }
    
    /**
     * Handles exceptions the same way as getCapturedBaselineSchemas, but sends no arguments and
     * decodes the reply as a byte array.
     */
    public byte[] getScopeSpec ()
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        while (true)
        {
            OutputStream out = super._request("getScopeSpec", true);
            InputStream istr = null;
                
                
            StringHolder uex = new StringHolder ();
            
            try
            {
                istr = super._invoke(out, uex);
                
                if (uex.value != null)
                {
                    if (uex.value.equals (oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id ()))
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read (istr);
                    else
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + uex.value);
                }
                
                byte[] _result = VbozByteArrayHelper.read(istr);
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT transientEx)
            {
                continue;
            }
        }
    }
    
    /**
     * Works like getBaselineSpecInHTML: no arguments, no user exception check and one wide string
     * back.
     */
    public java.lang.String getScopeSpecText ()
    {
        while (true)
        {
            OutputStream out = super._request("getScopeSpecText", true);
            InputStream istr = null;
                
            try
            {
                istr = super._invoke(out, null);
                java.lang.String _result = istr.read_wstring();
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT transientEx)
            {
                continue;
            }
        }
    }
    
    /**
     * Sends newSpec through its byte-array helper; the reply has no result, so the holder check is
     * all that happens before returning.
     */
    public void setScopeSpec (byte[] newSpec)
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        while (true)
        {
            OutputStream out = super._request("setScopeSpec", true);
            InputStream istr = null;
                
            VbozByteArrayHelper.write(out, newSpec);
                
            StringHolder uex = new StringHolder ();
            
            try
            {
                istr = super._invoke(out, uex);
                
                if (uex.value != null)
                {
                    if (uex.value.equals (oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id ()))
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read (istr);
                    else
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + uex.value);
                }
                
                return;
            }
            catch (org.omg.CORBA.TRANSIENT transientEx)
            {
                continue;
            }
        }
    }
    
    /**
     * Sends one boolean and waits for a reply that has no result; passing null to _invoke means no
     * user exception is checked for.
     */
    public void setSpeed (boolean LocalConnect)
    {
        while (true)
        {
            OutputStream out = super._request("setSpeed", true);
                
            out.write_boolean (LocalConnect);
                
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
    
    /**
     * The three arguments are written in declaration order: the callback object reference, the
     * pattern as a wide string, then the credentials through their helper.
     */
    public void startCapture (oracle.sysman.vbo.vboz.VbozCaptureCallback cb, java.lang.String patternOfSchemaNamesAsRegExp, oracle.sysman.vxx.VxxTargetCredentials dbCreds)
    {
        while (true)
        {
            OutputStream out = super._request("startCapture", true);
                
            oracle.sysman.vbo.vboz.VbozCaptureCallbackHelper.write (out, cb);
            out.write_wstring (patternOfSchemaNamesAsRegExp);
            oracle.sysman.vxx.VxxTargetCredentialsHelper.write (out, dbCreds);
                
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
    
    /**
     * Sends no arguments and blocks until the reply arrives; on TRANSIENT the request is sent
     * again, as in the other methods.
     */
    public void stopCapture ()
    {
        while (true)
        {
            OutputStream out = super._request("stopCapture", true);
                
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
}
