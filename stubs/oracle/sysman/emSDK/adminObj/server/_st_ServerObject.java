// Stand-in for the console's client stub of the server-side admin object: each operation is sent
// as a request and its reply decoded. In this program servants are handed out in-process, so a
// stub only serves objects that really come from a remote server. Written by the objects part
// because the business-object stubs extend it.
package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_ServerObject extends com.inprise.vbroker.CORBA.portable.ObjectImpl
    implements ServerObject
{
    private static final String[] __ids = { "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    public String[] _ids()
    {
        return __ids;
    }

    public ServerObject _this()
    {
        return this;
    }

    /** Sends a request; the reply stream, or null after a user exception the caller decodes. */
    protected InputStream call(OutputStream out, StringHolder userId)
    {
        return _invoke(out, userId);
    }

    private static String reason(InputStream in)
    {
        return in.read_wstring();
    }

    private static MARSHAL unexpected(String id)
    {
        return new MARSHAL("Unexpected User Exception: " + id);
    }

    public void initialize(int mode) throws InitFailureException
    {
        OutputStream out = _request("initialize", true);
        out.write_long(mode);
        StringHolder id = new StringHolder();
        InputStream in = call(out, id);
        if (id.value == null)
            return;
        if (id.value.equals(_ServerObjectImplBase.id(InitFailureException.class)))
            throw new InitFailureException(reason(in));
        throw unexpected(id.value);
    }

    public void reinitialize() throws InitFailureException
    {
        StringHolder id = new StringHolder();
        InputStream in = call(_request("reinitialize", true), id);
        if (id.value == null)
            return;
        if (id.value.equals(_ServerObjectImplBase.id(InitFailureException.class)))
            throw new InitFailureException(reason(in));
        throw unexpected(id.value);
    }

    public void revert()
    {
        _invoke(_request("revert", true), null);
    }

    public void commit(boolean flag)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        OutputStream out = _request("commit", true);
        out.write_boolean(flag);
        StringHolder id = new StringHolder();
        InputStream in = call(out, id);
        if (id.value == null)
            return;
        if (id.value.equals(_ServerObjectImplBase.id(ValidateException.class)))
            throw new ValidateException(reason(in));
        if (id.value.equals(_ServerObjectImplBase.id(DataSourceUpdateException.class)))
            throw new DataSourceUpdateException(reason(in));
        if (id.value.equals(_ServerObjectImplBase.id(InsufficientInitException.class)))
            throw new InsufficientInitException(reason(in));
        throw unexpected(id.value);
    }

    public void remove() throws DataSourceUpdateException
    {
        StringHolder id = new StringHolder();
        InputStream in = call(_request("remove", true), id);
        if (id.value == null)
            return;
        if (id.value.equals(_ServerObjectImplBase.id(DataSourceUpdateException.class)))
            throw new DataSourceUpdateException(reason(in));
        throw unexpected(id.value);
    }

    public String getRemoveWarning()
    {
        return _invoke(_request("getRemoveWarning", true), null).read_wstring();
    }

    public boolean isCreating()
    {
        return _invoke(_request("isCreating", true), null).read_boolean();
    }

    public boolean isModified()
    {
        return _invoke(_request("isModified", true), null).read_boolean();
    }

    public void setName(String name)
    {
        OutputStream out = _request("setName", true);
        out.write_wstring(name);
        _invoke(out, null);
    }

    public String getName()
    {
        return _invoke(_request("getName", true), null).read_wstring();
    }

    public boolean sameDataSourceObject(ServerObject other)
    {
        OutputStream out = _request("sameDataSourceObject", true);
        out.write_Object(other);
        return _invoke(out, null).read_boolean();
    }

    public void cleanUp()
    {
        _invoke(_request("cleanUp", true), null);
    }
}
