// Stand-in for the business-object framework's client stub of VboObject: each operation is sent
// as a request and its reply (result or declared failure) decoded. Servants handed out in-process
// are called directly; a stub only serves a reference that comes from a remote server.
package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Operations follow the same request, invoke, id check and result read pattern as _st_VboDBObject,
 * which also uses the static helpers defined here. A string sequence is sent as an unsigned long
 * count followed by each wide string. A table is sent as a row count followed by each row as a
 * string sequence, and bytes as a count followed by an octet array. A null array is written as
 * count zero, so the reading side gets an empty array rather than null: writeTable(out, null)
 * writes 0, and readTable then returns new String[0][].
 */
public class _st_VboObject extends oracle.sysman.emSDK.adminObj.server._st_ServerObject implements VboObject
{
    private static final String[] __ids = {
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    public String[] _ids()
    {
        return __ids;
    }

    static void writeStrings(OutputStream out, String[] v)
    {
        out.write_ulong(v == null ? 0 : v.length);
        for (int i = 0; v != null && i < v.length; i++)
            out.write_wstring(v[i]);
    }

    static String[] readStrings(InputStream in)
    {
        String[] v = new String[in.read_ulong()];
        for (int i = 0; i < v.length; i++)
            v[i] = in.read_wstring();
        return v;
    }

    static void writeTable(OutputStream out, String[][] v)
    {
        out.write_ulong(v == null ? 0 : v.length);
        for (int i = 0; v != null && i < v.length; i++)
            writeStrings(out, v[i]);
    }

    static String[][] readTable(InputStream in)
    {
        String[][] v = new String[in.read_ulong()][];
        for (int i = 0; i < v.length; i++)
            v[i] = readStrings(in);
        return v;
    }

    static void writeBytes(OutputStream out, byte[] v)
    {
        out.write_ulong(v == null ? 0 : v.length);
        if (v != null)
            out.write_octet_array(v, 0, v.length);
    }

    static byte[] readBytes(InputStream in)
    {
        byte[] v = new byte[in.read_ulong()];
        in.read_octet_array(v, 0, v.length);
        return v;
    }

    public void init(int mode) throws VboInitFailureException
    {
        OutputStream out = _request("init", true);
        out.write_long(mode);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInitFailureExceptionHelper.id()))
                throw VboInitFailureExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public void reinit() throws VboInitFailureException
    {
        OutputStream out = _request("reinit", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInitFailureExceptionHelper.id()))
                throw VboInitFailureExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        OutputStream out = _request("updateDataSource", true);
        out.write_boolean(flag);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboValidateExceptionHelper.id()))
                throw VboValidateExceptionHelper.read(in);
            if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
                throw VboDataSourceUpdateExceptionHelper.read(in);
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        OutputStream out = _request("removeFromDataSource", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
                throw VboDataSourceUpdateExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public boolean sameBaseObject(VboObject other)
    {
        OutputStream out = _request("sameBaseObject", true);
        VboObjectHelper.write(out, other);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        boolean _result = in.read_boolean();
        return _result;
    }

    public void useSimpleDiff(boolean simple)
    {
        OutputStream out = _request("useSimpleDiff", true);
        out.write_boolean(simple);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
    }

    public byte[] getObjectMods()
    {
        OutputStream out = _request("getObjectMods", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        byte[] _result = readBytes(in);
        return _result;
    }

    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
    {
        OutputStream out = _request("applyDiffs", true);
        writeBytes(out, diffs);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        byte[] _result = readBytes(in);
        return _result;
    }
}
