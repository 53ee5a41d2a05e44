// Stand-in for the business-object framework's skeleton dispatcher of VboDBObject: it decodes the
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

public abstract class _VboDBObjectImplBase
{
    public static boolean _execute(VboDBObject obj, int method, InputStream in, OutputStream out)
    {
        try
        {
            switch (method)
            {
            case 0: // getSQLText
            {
                out.write_wstring(obj.getSQLText());
                return false;
            }
            case 1: // getDefinitionText
            {
                out.write_wstring(obj.getDefinitionText());
                return false;
            }
            case 2: // getDBName
            {
                out.write_wstring(obj.getDBName());
                return false;
            }
            case 3: // getDBUsername
            {
                out.write_wstring(obj.getDBUsername());
                return false;
            }
            case 4: // getDBVersion
            {
                out.write_wstring(obj.getDBVersion());
                return false;
            }
            case 5: // compareDBVersionTo
            {
                String version = in.read_wstring();
                out.write_long(obj.compareDBVersionTo(version));
                return false;
            }
            case 6: // getDBProductOption
            {
                String option = in.read_wstring();
                out.write_boolean(obj.getDBProductOption(option));
                return false;
            }
            case 7: // setObjectList
            {
                String[] objects = _st_VboObject.readStrings(in);
                obj.setObjectList(objects);
                return false;
            }
            case 8: // isBatchUpdateMode
            {
                out.write_boolean(obj.isBatchUpdateMode());
                return false;
            }
            case 9: // executeQuery
            {
                String sql = in.read_wstring();
                _st_VboObject.writeTable(out, obj.executeQuery(sql));
                return false;
            }
            case 10: // executeQueryWithBinds
            {
                String sql = in.read_wstring();
                String[] binds = _st_VboObject.readStrings(in);
                _st_VboObject.writeTable(out, obj.executeQueryWithBinds(sql, binds));
                return false;
            }
            case 11: // doValidate
            {
                obj.doValidate();
                return false;
            }
            case 12: // isOptionSupported
            {
                short option = in.read_short();
                out.write_boolean(obj.isOptionSupported(option));
                return false;
            }
            case 13: // userHasSYSDBAPrivilege
            {
                out.write_long(obj.userHasSYSDBAPrivilege());
                return false;
            }
            case 14: // hasAdditionalDbappsPrivs
            {
                out.write_boolean(obj.hasAdditionalDbappsPrivs());
                return false;
            }
            case 15: // generateReport
            {
                int type = in.read_long();
                int flags = in.read_long();
                String param = in.read_wstring();
                IntHolder holder = new IntHolder();
                out.write_wstring(obj.generateReport(type, flags, param, holder));
                out.write_long(holder.value);
                return false;
            }
            case 16: // setSession
            {
                VboServer server = (VboServer) in.read_Object();
                VdbCORBASession session = VdbCORBASessionHelper.read(in);
                obj.setSession(server, session);
                return false;
            }
            case 17: // getCORBASession
            {
                VdbCORBASessionHelper.write(out, obj.getCORBASession());
                return false;
            }
            default:
                throw new MARSHAL();
            }
        }
        catch (VboInsufficientInitException e)
        {
            VboInsufficientInitExceptionHelper.write(out, e);
            return true;
        }
        catch (VdbSQLException e)
        {
            VdbSQLExceptionHelper.write(out, e);
            return true;
        }
        catch (VdbLostConnectionException e)
        {
            VdbLostConnectionExceptionHelper.write(out, e);
            return true;
        }
        catch (VboValidateException e)
        {
            VboValidateExceptionHelper.write(out, e);
            return true;
        }
        catch (VboInitFailureException e)
        {
            VboInitFailureExceptionHelper.write(out, e);
            return true;
        }
        catch (SessionNotFoundException e)
        {
            SessionNotFoundExceptionHelper.write(out, e);
            return true;
        }
    }
}
