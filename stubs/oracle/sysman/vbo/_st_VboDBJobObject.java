// Stand-in for the business-object framework's client stub of VboDBJobObject: each operation is sent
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

public class _st_VboDBJobObject extends _st_VboDBObject implements VboDBJobObject
{
    private static final String[] __ids = {
        "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    public String[] _ids()
    {
        return __ids;
    }

    public String getJobName() throws VboInsufficientInitException
    {
        OutputStream out = _request("getJobName", true);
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

    public void setJobName(String jobName) throws VboInsufficientInitException
    {
        OutputStream out = _request("setJobName", true);
        out.write_wstring(jobName);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public String getJobDescription() throws VboInsufficientInitException
    {
        OutputStream out = _request("getJobDescription", true);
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

    public void setJobDescription(String jobDescription) throws VboInsufficientInitException
    {
        OutputStream out = _request("setJobDescription", true);
        out.write_wstring(jobDescription);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public String[] getTargets() throws VboInsufficientInitException
    {
        OutputStream out = _request("getTargets", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        String[] _result = _st_VboObject.readStrings(in);
        return _result;
    }

    public void setTargets(String[] targets) throws VboInsufficientInitException
    {
        OutputStream out = _request("setTargets", true);
        _st_VboObject.writeStrings(out, targets);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public int getCommitMode() throws VboInsufficientInitException
    {
        OutputStream out = _request("getCommitMode", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        int _result = in.read_long();
        return _result;
    }

    public void setCommitMode(int commitMode) throws VboInsufficientInitException
    {
        OutputStream out = _request("setCommitMode", true);
        out.write_long(commitMode);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public String getScript() throws VboInsufficientInitException
    {
        OutputStream out = _request("getScript", true);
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

    public void setScript(String script) throws VboInsufficientInitException
    {
        OutputStream out = _request("setScript", true);
        out.write_wstring(script);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public String[] getInputFileData() throws VboInsufficientInitException
    {
        OutputStream out = _request("getInputFileData", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        String[] _result = _st_VboObject.readStrings(in);
        return _result;
    }

    public void setInputFileData(String[] inputFileData) throws VboInsufficientInitException
    {
        OutputStream out = _request("setInputFileData", true);
        _st_VboObject.writeStrings(out, inputFileData);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public String getParameters() throws VboInsufficientInitException
    {
        OutputStream out = _request("getParameters", true);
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

    public void setParameters(String parameters) throws VboInsufficientInitException
    {
        OutputStream out = _request("setParameters", true);
        out.write_wstring(parameters);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public String getScheduleToken() throws VboInsufficientInitException
    {
        OutputStream out = _request("getScheduleToken", true);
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

    public void setScheduleToken(String scheduleToken) throws VboInsufficientInitException
    {
        OutputStream out = _request("setScheduleToken", true);
        out.write_wstring(scheduleToken);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public void initObjectForJob(byte[] jobData)
    {
        OutputStream out = _request("initObjectForJob", true);
        _st_VboObject.writeBytes(out, jobData);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
    }

    public byte[] serializeObjectForJob()
    {
        OutputStream out = _request("serializeObjectForJob", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        byte[] _result = _st_VboObject.readBytes(in);
        return _result;
    }

    public boolean isShowIntroPage(String wizard, String page) throws VboInsufficientInitException
    {
        OutputStream out = _request("isShowIntroPage", true);
        out.write_wstring(wizard);
        out.write_wstring(page);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        boolean _result = in.read_boolean();
        return _result;
    }

    public void setShowIntroPage(String wizard, String page, boolean show) throws VboInsufficientInitException
    {
        OutputStream out = _request("setShowIntroPage", true);
        out.write_wstring(wizard);
        out.write_wstring(page);
        out.write_boolean(show);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public String getTclForDebugPuts()
    {
        OutputStream out = _request("getTclForDebugPuts", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        String _result = in.read_wstring();
        return _result;
    }

    public boolean isTclModeDebug()
    {
        OutputStream out = _request("isTclModeDebug", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        boolean _result = in.read_boolean();
        return _result;
    }

    public void setTclModeDebug(boolean debug)
    {
        OutputStream out = _request("setTclModeDebug", true);
        out.write_boolean(debug);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
    }

    public boolean isDescriptionFieldChanged()
    {
        OutputStream out = _request("isDescriptionFieldChanged", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        boolean _result = in.read_boolean();
        return _result;
    }

    public void setDescriptionFieldChanged(boolean changed)
    {
        OutputStream out = _request("setDescriptionFieldChanged", true);
        out.write_boolean(changed);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
    }

    public String[] getTargetTypes() throws VboInsufficientInitException
    {
        OutputStream out = _request("getTargetTypes", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        String[] _result = _st_VboObject.readStrings(in);
        return _result;
    }

    public void setTargetTypes(String[] targetTypes) throws VboInsufficientInitException
    {
        OutputStream out = _request("setTargetTypes", true);
        _st_VboObject.writeStrings(out, targetTypes);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
    {
        OutputStream out = _request("getAllTargetsOfTypeDatabase", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        String[] _result = _st_VboObject.readStrings(in);
        return _result;
    }

    public void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException
    {
        OutputStream out = _request("setAllTargetsOfTypeDatabase", true);
        _st_VboObject.writeStrings(out, targets);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }

    public void setDirectExecuteMode(boolean directExecute)
    {
        OutputStream out = _request("setDirectExecuteMode", true);
        out.write_boolean(directExecute);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
            throw new MARSHAL("Unexpected User Exception: " + id.value);
    }

    public boolean getDirectExecuteMode() throws VboInsufficientInitException
    {
        OutputStream out = _request("getDirectExecuteMode", true);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
        boolean _result = in.read_boolean();
        return _result;
    }

    public String getOther() throws VboInsufficientInitException
    {
        OutputStream out = _request("getOther", true);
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

    public void setOther(String other) throws VboInsufficientInitException
    {
        OutputStream out = _request("setOther", true);
        out.write_wstring(other);
        StringHolder id = new StringHolder();
        InputStream in = _invoke(out, id);
        if (id.value != null)
        {
            if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
                throw VboInsufficientInitExceptionHelper.read(in);
            throw new MARSHAL("Unexpected User Exception: " + id.value);
        }
    }
}
