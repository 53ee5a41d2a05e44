// Stand-in for the business-object framework's client stub of VboDBObject: each operation is sent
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
 * Each operation writes its arguments in declared order into a request named after the method,
 * invokes it, and then checks the returned repository id. A non-null id means the server raised a
 * user exception: ids that match a declared exception's helper are decoded and thrown, and any
 * other id becomes MARSHAL. With no id, the reply is read in the server's order. For example,
 * generateReport reads the string result first and then stores the int in the caller's holder.
 * String arrays and tables go through the sequence helpers of _st_VboObject. _ids lists this
 * interface first and then its base interfaces.
 */
public class _st_VboDBObject extends _st_VboObject implements VboDBObject
{
    private static final String[] __ids = {
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    public String[] _ids()
    {
        return __ids;
    }

    public String getSQLText() throws VboInsufficientInitException
    {
        OutputStream out = _request("getSQLText", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        String _result = in.read_wstring();
        return _result;
    }

    public String getDefinitionText() throws VboInsufficientInitException
    {
        OutputStream out = _request("getDefinitionText", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        String _result = in.read_wstring();
        return _result;
    }

    public String getDBName()
    {
        OutputStream out = _request("getDBName", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        String _result = in.read_wstring();
        return _result;
    }

    public String getDBUsername()
    {
        OutputStream out = _request("getDBUsername", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        String _result = in.read_wstring();
        return _result;
    }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        OutputStream out = _request("getDBVersion", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VdbSQLExceptionHelper.id()))
                throw VdbSQLExceptionHelper.read(in);
            if (id.value.equals(VdbLostConnectionExceptionHelper.id()))
                throw VdbLostConnectionExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        String _result = in.read_wstring();
        return _result;
    }

    public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
    {
        OutputStream out = _request("compareDBVersionTo", true);
        out.write_wstring(version);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VdbSQLExceptionHelper.id()))
                throw VdbSQLExceptionHelper.read(in);
            if (id.value.equals(VdbLostConnectionExceptionHelper.id()))
                throw VdbLostConnectionExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        int _result = in.read_long();
        return _result;
    }

    public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
    {
        OutputStream out = _request("getDBProductOption", true);
        out.write_wstring(option);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VdbSQLExceptionHelper.id()))
                throw VdbSQLExceptionHelper.read(in);
            if (id.value.equals(VdbLostConnectionExceptionHelper.id()))
                throw VdbLostConnectionExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        boolean _result = in.read_boolean();
        return _result;
    }

    public void setObjectList(String[] objects)
    {
        OutputStream out = _request("setObjectList", true);
        _st_VboObject.writeStrings(out, objects);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
    }

    public boolean isBatchUpdateMode()
    {
        OutputStream out = _request("isBatchUpdateMode", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        boolean _result = in.read_boolean();
        return _result;
    }

    public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException
    {
        OutputStream out = _request("executeQuery", true);
        out.write_wstring(sql);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VdbSQLExceptionHelper.id()))
                throw VdbSQLExceptionHelper.read(in);
            if (id.value.equals(VdbLostConnectionExceptionHelper.id()))
                throw VdbLostConnectionExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        String[][] _result = _st_VboObject.readTable(in);
        return _result;
    }

    public String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
    {
        OutputStream out = _request("executeQueryWithBinds", true);
        out.write_wstring(sql);
        _st_VboObject.writeStrings(out, binds);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VdbSQLExceptionHelper.id()))
                throw VdbSQLExceptionHelper.read(in);
            if (id.value.equals(VdbLostConnectionExceptionHelper.id()))
                throw VdbLostConnectionExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        String[][] _result = _st_VboObject.readTable(in);
        return _result;
    }

    public void doValidate() throws VboValidateException
    {
        OutputStream out = _request("doValidate", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboValidateExceptionHelper.id()))
                throw VboValidateExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
    {
        OutputStream out = _request("isOptionSupported", true);
        out.write_short(option);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VdbSQLExceptionHelper.id()))
                throw VdbSQLExceptionHelper.read(in);
            if (id.value.equals(VdbLostConnectionExceptionHelper.id()))
                throw VdbLostConnectionExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        boolean _result = in.read_boolean();
        return _result;
    }

    public int userHasSYSDBAPrivilege()
    {
        OutputStream out = _request("userHasSYSDBAPrivilege", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        int _result = in.read_long();
        return _result;
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        OutputStream out = _request("hasAdditionalDbappsPrivs", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        boolean _result = in.read_boolean();
        return _result;
    }

    public String generateReport(int type, int flags, String param, IntHolder holder) throws VboInitFailureException
    {
        OutputStream out = _request("generateReport", true);
        out.write_long(type);
        out.write_long(flags);
        out.write_wstring(param);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInitFailureExceptionHelper.id()))
                throw VboInitFailureExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        String _result = in.read_wstring();
        holder.value = in.read_long();
        return _result;
    }

    public void setSession(VboServer server, VdbCORBASession session)
    {
        OutputStream out = _request("setSession", true);
        out.write_Object((org.omg.CORBA.Object) server);
        VdbCORBASessionHelper.write(out, session);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        OutputStream out = _request("getCORBASession", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(SessionNotFoundExceptionHelper.id()))
                throw SessionNotFoundExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        VdbCORBASession _result = VdbCORBASessionHelper.read(in);
        return _result;
    }
}
