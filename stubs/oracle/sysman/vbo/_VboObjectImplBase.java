// Stand-in for the business-object framework's skeleton dispatcher of VboObject: it decodes the
// arguments of operation number method, calls the servant and encodes the result, or the declared
// failure (then it returns true). Skeletons of derived interfaces pass their inherited operations
// here.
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

public abstract class _VboObjectImplBase
{
    public static boolean _execute(VboObject obj, int method, InputStream in, OutputStream out)
    {
        try
        {
            switch (method)
            {
            case 0: // init
            {
                int mode = in.read_long();
                obj.init(mode);
                return false;
            }
            case 1: // reinit
            {
                obj.reinit();
                return false;
            }
            case 2: // updateDataSource
            {
                boolean flag = in.read_boolean();
                obj.updateDataSource(flag);
                return false;
            }
            case 3: // removeFromDataSource
            {
                obj.removeFromDataSource();
                return false;
            }
            case 4: // sameBaseObject
            {
                VboObject other = VboObjectHelper.read(in);
                out.write_boolean(obj.sameBaseObject(other));
                return false;
            }
            case 5: // useSimpleDiff
            {
                boolean simple = in.read_boolean();
                obj.useSimpleDiff(simple);
                return false;
            }
            case 6: // getObjectMods
            {
                _st_VboObject.writeBytes(out, obj.getObjectMods());
                return false;
            }
            case 7: // applyDiffs
            {
                byte[] diffs = _st_VboObject.readBytes(in);
                _st_VboObject.writeBytes(out, obj.applyDiffs(diffs));
                return false;
            }
            default:
                throw new MARSHAL();
            }
        }
        catch (VboInitFailureException e)
        {
            VboInitFailureExceptionHelper.write(out, e);
            return true;
        }
        catch (VboValidateException e)
        {
            VboValidateExceptionHelper.write(out, e);
            return true;
        }
        catch (VboDataSourceUpdateException e)
        {
            VboDataSourceUpdateExceptionHelper.write(out, e);
            return true;
        }
        catch (VboInsufficientInitException e)
        {
            VboInsufficientInitExceptionHelper.write(out, e);
            return true;
        }
    }
}
