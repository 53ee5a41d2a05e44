/*
 * Client-side CORBA stub for the reorganization object interface. It sends the reorg-specific
 * operations as remote requests and inherits the remaining job-object behaviour from the stub
 * class it extends. Each operation opens a request by operation name with a reply expected, writes
 * its argument, and invokes the request. It then either decodes the reply or rethrows the one
 * declared user exception. A reply carrying any other user exception id becomes a MARSHAL system
 * exception. A TRANSIENT failure is swallowed and the whole request is rebuilt and resent, so each
 * method leaves only through a normal return or an escaping exception.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBJobObject;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;

public class _st_VdkbReorgObject extends _st_VboDBJobObject implements oracle.sysman.vdkb.rew.VdkbReorgObject
{
    /**
     * Repository ids this stub answers to, ordered from the most derived reorg interface down
     * through each inherited interface to the base server object interface.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vdkb/rew/VdkbReorgObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the shared static array itself rather than a copy, so every stub instance hands out
     * the same list.
     */
    public String[] _ids()
    { return __ids; }

    public oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType getReorgOption() throws
        VboInsufficientInitException
    {
        // Each pass builds a brand new request. A TRANSIENT failure falls into the empty catch
        // below and loops back here. A return, a user exception or any other system exception ends
        // the loop.
        while(true)
        {
        org.omg.CORBA.portable.OutputStream _os = this._request("getReorgOption", true);
        org.omg.CORBA.portable.InputStream _is = null;
        // After _invoke, a non-null value here is treated as the repository id of a user exception
        // in the reply. A null value means a normal reply whose result can be read from _is.
        StringHolder id = new StringHolder();
        try
        {
            _is = this._invoke(_os, id);
            if(id.value != null)
            {
                // The insufficient-init exception is the only user exception this signature can
                // throw, so it is unmarshalled from the reply stream and rethrown as its own type.
                if(id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_is);
                // Any other user exception id cannot be thrown through this signature, so it is
                // reported as a MARSHAL system exception that names the id.
                throw new MARSHAL("Unexpected User Exception: " + id.value);
            }

            oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType _result_;
            // The enum travels as a 32-bit IDL long. from_int maps that integer back to a
            // ReorgOptionType constant, mirroring the value() call that setReorgOption writes.
            _result_ = oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType.from_int(_is.read_long());
            return _result_;
        }
        catch(org.omg.CORBA.TRANSIENT t)
        {
        }
        }
    }

    public String getScratchTS() throws
        VboInsufficientInitException
    {
        while(true)
        {
        org.omg.CORBA.portable.OutputStream _os = this._request("getScratchTS", true);
        org.omg.CORBA.portable.InputStream _is = null;
        StringHolder id = new StringHolder();
        try
        {
            _is = this._invoke(_os, id);
            if(id.value != null)
            {
                if(id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_is);
                throw new MARSHAL("Unexpected User Exception: " + id.value);
            }

            String _result_;
            // Strings in this interface are marshalled as IDL wstrings, matching the write_wstring
            // calls in the setters.
            _result_ = _is.read_wstring();
            return _result_;
        }
        catch(org.omg.CORBA.TRANSIENT t)
        {
        }
        }
    }

    public String getTargetName() throws
        VboInsufficientInitException
    {
        while(true)
        {
        org.omg.CORBA.portable.OutputStream _os = this._request("getTargetName", true);
        org.omg.CORBA.portable.InputStream _is = null;
        StringHolder id = new StringHolder();
        try
        {
            _is = this._invoke(_os, id);
            if(id.value != null)
            {
                if(id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_is);
                throw new MARSHAL("Unexpected User Exception: " + id.value);
            }

            String _result_;
            _result_ = _is.read_wstring();
            return _result_;
        }
        catch(org.omg.CORBA.TRANSIENT t)
        {
        }
        }
    }

    public boolean isUsingScratchTS() throws
        VboInsufficientInitException
    {
        while(true)
        {
        org.omg.CORBA.portable.OutputStream _os = this._request("isUsingScratchTS", true);
        org.omg.CORBA.portable.InputStream _is = null;
        StringHolder id = new StringHolder();
        try
        {
            _is = this._invoke(_os, id);
            if(id.value != null)
            {
                if(id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_is);
                throw new MARSHAL("Unexpected User Exception: " + id.value);
            }

            boolean _result_;
            _result_ = _is.read_boolean();
            return _result_;
        }
        catch(org.omg.CORBA.TRANSIENT t)
        {
        }
        }
    }

    /**
     * Declares no user exception, so _invoke gets a null holder and the reply is never checked for
     * one. A reply is still awaited because _request is called with true.
     */
    public void saveSelectiveState(int msgType)
    {
        while(true)
        {
        org.omg.CORBA.portable.OutputStream _os = this._request("saveSelectiveState", true);
        // msgType is sent as a 32-bit IDL long exactly as given, with no range check.
        _os.write_long(msgType);
        try
        {
            this._invoke(_os, null);
            return;
        }
        catch(org.omg.CORBA.TRANSIENT t)
        {
        }
        }
    }

    public void setReorgOption(oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType newVal) throws
        VboInsufficientInitException
    {
        while(true)
        {
        org.omg.CORBA.portable.OutputStream _os = this._request("setReorgOption", true);
        // newVal must not be null. value() is called on it before anything is sent, so a null
        // argument fails locally with a NullPointerException.
        _os.write_long(newVal.value());
        org.omg.CORBA.portable.InputStream _is = null;
        StringHolder id = new StringHolder();
        try
        {
            _is = this._invoke(_os, id);
            if(id.value != null)
            {
                if(id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_is);
                throw new MARSHAL("Unexpected User Exception: " + id.value);
            }

            // There is no result to decode. The reply only has to be free of a user exception for
            // the call to succeed.
            return;
        }
        catch(org.omg.CORBA.TRANSIENT t)
        {
        }
        }
    }

    public void setScratchTS(String newVal) throws
        VboInsufficientInitException
    {
        while(true)
        {
        org.omg.CORBA.portable.OutputStream _os = this._request("setScratchTS", true);
        // The new tablespace name is written as a wstring, the same encoding getScratchTS reads
        // back.
        _os.write_wstring(newVal);
        org.omg.CORBA.portable.InputStream _is = null;
        StringHolder id = new StringHolder();
        try
        {
            _is = this._invoke(_os, id);
            if(id.value != null)
            {
                if(id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_is);
                throw new MARSHAL("Unexpected User Exception: " + id.value);
            }

            return;
        }
        catch(org.omg.CORBA.TRANSIENT t)
        {
        }
        }
    }

    public void setTargetName(String newVal) throws
        VboInsufficientInitException
    {
        while(true)
        {
        org.omg.CORBA.portable.OutputStream _os = this._request("setTargetName", true);
        _os.write_wstring(newVal);
        org.omg.CORBA.portable.InputStream _is = null;
        StringHolder id = new StringHolder();
        try
        {
            _is = this._invoke(_os, id);
            if(id.value != null)
            {
                if(id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_is);
                throw new MARSHAL("Unexpected User Exception: " + id.value);
            }

            return;
        }
        catch(org.omg.CORBA.TRANSIENT t)
        {
        }
        }
    }

    public void setUsingScratchTS(boolean useScratchTS) throws
        VboInsufficientInitException
    {
        while(true)
        {
        org.omg.CORBA.portable.OutputStream _os = this._request("setUsingScratchTS", true);
        // The flag is sent as an IDL boolean, matching read_boolean in isUsingScratchTS.
        _os.write_boolean(useScratchTS);
        org.omg.CORBA.portable.InputStream _is = null;
        StringHolder id = new StringHolder();
        try
        {
            _is = this._invoke(_os, id);
            if(id.value != null)
            {
                if(id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_is);
                throw new MARSHAL("Unexpected User Exception: " + id.value);
            }

            return;
        }
        catch(org.omg.CORBA.TRANSIENT t)
        {
        }
        }
    }
}
