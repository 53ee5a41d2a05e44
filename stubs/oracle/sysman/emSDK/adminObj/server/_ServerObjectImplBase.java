// Stand-in for the console's skeleton of the server-side admin object: it decodes a request for
// one of the twelve operations, calls the servant and encodes the reply (a user exception is
// written as its repository id and reason). Written by the objects part because the
// business-object skeletons dispatch to it.
package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _ServerObjectImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements ServerObject
{
    private static final String[] __ids = { "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    protected _ServerObjectImplBase()
    {
    }

    protected _ServerObjectImplBase(String name)
    {
        super(name);
    }

    public String[] _ids()
    {
        return __ids;
    }

    public ServerObject _this()
    {
        return this;
    }

    public MethodPointer[] _methods()
    {
        String[] names = { "initialize", "reinitialize", "revert", "commit", "remove",
                           "getRemoveWarning", "isCreating", "isModified", "setName", "getName",
                           "sameDataSourceObject", "cleanUp" };
        MethodPointer[] m = new MethodPointer[names.length];
        for (int i = 0; i < names.length; i++)
            m[i] = new MethodPointer(names[i], 0, i);
        return m;
    }

    public boolean _execute(MethodPointer method, InputStream in, OutputStream out)
    {
        if (method.interface_id != 0)
            throw new MARSHAL();
        return _execute(_this(), method.method_id, in, out);
    }

    static String id(Class c)
    {
        return "IDL:oracle/sysman/emSDK/adminObj/server/" + c.getSimpleName() + ":1.0";
    }

    private static boolean fail(OutputStream out, Exception e, String reason)
    {
        out.write_string(id(e.getClass()));
        out.write_wstring(reason == null ? "" : reason);
        return true;
    }

    /** Runs operation number method on the servant; true when a user exception was written. */
    public static boolean _execute(ServerObject obj, int method, InputStream in, OutputStream out)
    {
        try
        {
            switch (method)
            {
            case 0: obj.initialize(in.read_long()); return false;
            case 1: obj.reinitialize(); return false;
            case 2: obj.revert(); return false;
            case 3: obj.commit(in.read_boolean()); return false;
            case 4: obj.remove(); return false;
            case 5: out.write_wstring(obj.getRemoveWarning()); return false;
            case 6: out.write_boolean(obj.isCreating()); return false;
            case 7: out.write_boolean(obj.isModified()); return false;
            case 8: obj.setName(in.read_wstring()); return false;
            case 9: out.write_wstring(obj.getName()); return false;
            case 10:
                out.write_boolean(obj.sameDataSourceObject((ServerObject) in.read_Object()));
                return false;
            case 11: obj.cleanUp(); return false;
            default: throw new MARSHAL();
            }
        }
        catch (InitFailureException e) { return fail(out, e, e.reason); }
        catch (ValidateException e) { return fail(out, e, e.reason); }
        catch (DataSourceUpdateException e) { return fail(out, e, e.reason); }
        catch (InsufficientInitException e) { return fail(out, e, e.reason); }
    }
}
