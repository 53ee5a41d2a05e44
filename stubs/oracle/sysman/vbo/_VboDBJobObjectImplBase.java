// Stand-in for the business-object framework's skeleton dispatcher of VboDBJobObject: it decodes the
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

public abstract class _VboDBJobObjectImplBase
{
    public static boolean _execute(VboDBJobObject obj, int method, InputStream in, OutputStream out)
    {
        try
        {
            switch (method)
            {
            case 0: // getJobName
            {
                out.write_wstring(obj.getJobName());
                return false;
            }
            case 1: // setJobName
            {
                String jobName = in.read_wstring();
                obj.setJobName(jobName);
                return false;
            }
            case 2: // getJobDescription
            {
                out.write_wstring(obj.getJobDescription());
                return false;
            }
            case 3: // setJobDescription
            {
                String jobDescription = in.read_wstring();
                obj.setJobDescription(jobDescription);
                return false;
            }
            case 4: // getTargets
            {
                _st_VboObject.writeStrings(out, obj.getTargets());
                return false;
            }
            case 5: // setTargets
            {
                String[] targets = _st_VboObject.readStrings(in);
                obj.setTargets(targets);
                return false;
            }
            case 6: // getCommitMode
            {
                out.write_long(obj.getCommitMode());
                return false;
            }
            case 7: // setCommitMode
            {
                int commitMode = in.read_long();
                obj.setCommitMode(commitMode);
                return false;
            }
            case 8: // getScript
            {
                out.write_wstring(obj.getScript());
                return false;
            }
            case 9: // setScript
            {
                String script = in.read_wstring();
                obj.setScript(script);
                return false;
            }
            case 10: // getInputFileData
            {
                _st_VboObject.writeStrings(out, obj.getInputFileData());
                return false;
            }
            case 11: // setInputFileData
            {
                String[] inputFileData = _st_VboObject.readStrings(in);
                obj.setInputFileData(inputFileData);
                return false;
            }
            case 12: // getParameters
            {
                out.write_wstring(obj.getParameters());
                return false;
            }
            case 13: // setParameters
            {
                String parameters = in.read_wstring();
                obj.setParameters(parameters);
                return false;
            }
            case 14: // getScheduleToken
            {
                out.write_wstring(obj.getScheduleToken());
                return false;
            }
            case 15: // setScheduleToken
            {
                String scheduleToken = in.read_wstring();
                obj.setScheduleToken(scheduleToken);
                return false;
            }
            case 16: // initObjectForJob
            {
                byte[] jobData = _st_VboObject.readBytes(in);
                obj.initObjectForJob(jobData);
                return false;
            }
            case 17: // serializeObjectForJob
            {
                _st_VboObject.writeBytes(out, obj.serializeObjectForJob());
                return false;
            }
            case 18: // isShowIntroPage
            {
                String wizard = in.read_wstring();
                String page = in.read_wstring();
                out.write_boolean(obj.isShowIntroPage(wizard, page));
                return false;
            }
            case 19: // setShowIntroPage
            {
                String wizard = in.read_wstring();
                String page = in.read_wstring();
                boolean show = in.read_boolean();
                obj.setShowIntroPage(wizard, page, show);
                return false;
            }
            case 20: // getTclForDebugPuts
            {
                out.write_wstring(obj.getTclForDebugPuts());
                return false;
            }
            case 21: // isTclModeDebug
            {
                out.write_boolean(obj.isTclModeDebug());
                return false;
            }
            case 22: // setTclModeDebug
            {
                boolean debug = in.read_boolean();
                obj.setTclModeDebug(debug);
                return false;
            }
            case 23: // isDescriptionFieldChanged
            {
                out.write_boolean(obj.isDescriptionFieldChanged());
                return false;
            }
            case 24: // setDescriptionFieldChanged
            {
                boolean changed = in.read_boolean();
                obj.setDescriptionFieldChanged(changed);
                return false;
            }
            case 25: // getTargetTypes
            {
                _st_VboObject.writeStrings(out, obj.getTargetTypes());
                return false;
            }
            case 26: // setTargetTypes
            {
                String[] targetTypes = _st_VboObject.readStrings(in);
                obj.setTargetTypes(targetTypes);
                return false;
            }
            case 27: // getAllTargetsOfTypeDatabase
            {
                _st_VboObject.writeStrings(out, obj.getAllTargetsOfTypeDatabase());
                return false;
            }
            case 28: // setAllTargetsOfTypeDatabase
            {
                String[] targets = _st_VboObject.readStrings(in);
                obj.setAllTargetsOfTypeDatabase(targets);
                return false;
            }
            case 29: // setDirectExecuteMode
            {
                boolean directExecute = in.read_boolean();
                obj.setDirectExecuteMode(directExecute);
                return false;
            }
            case 30: // getDirectExecuteMode
            {
                out.write_boolean(obj.getDirectExecuteMode());
                return false;
            }
            case 31: // getOther
            {
                out.write_wstring(obj.getOther());
                return false;
            }
            case 32: // setOther
            {
                String other = in.read_wstring();
                obj.setOther(other);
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
    }
}
