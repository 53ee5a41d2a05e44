// Stand-in for the business-object framework's tie of the job object: the reference handed out for
// the servant, passing every operation to it.
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboDBJobObject extends _tie_VboDBObject
    implements VboDBJobObject
{
    private static final String[] __ids = { "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    public _tie_VboDBJobObject(VboDBJobObjectImpl delegate)
    {
        super(delegate);
    }

    public String[] _ids()
    {
        return __ids;
    }

    public String getJobName() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getJobName();
    }

    public void setJobName(String jobName) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setJobName(jobName);
    }

    public String getJobDescription() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getJobDescription();
    }

    public void setJobDescription(String jobDescription) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setJobDescription(jobDescription);
    }

    public String[] getTargets() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getTargets();
    }

    public void setTargets(String[] targets) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setTargets(targets);
    }

    public int getCommitMode() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getCommitMode();
    }

    public void setCommitMode(int commitMode) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setCommitMode(commitMode);
    }

    public String getScript() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getScript();
    }

    public void setScript(String script) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setScript(script);
    }

    public String[] getInputFileData() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getInputFileData();
    }

    public void setInputFileData(String[] inputFileData) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setInputFileData(inputFileData);
    }

    public String getParameters() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getParameters();
    }

    public void setParameters(String parameters) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setParameters(parameters);
    }

    public String getScheduleToken() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getScheduleToken();
    }

    public void setScheduleToken(String scheduleToken) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setScheduleToken(scheduleToken);
    }

    public void initObjectForJob(byte[] jobData)
    {
        ((VboDBJobObjectImpl) m_delegate).initObjectForJob(jobData);
    }

    public byte[] serializeObjectForJob()
    {
        return ((VboDBJobObjectImpl) m_delegate).serializeObjectForJob();
    }

    public boolean isShowIntroPage(String wizard, String page) throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).isShowIntroPage(wizard, page);
    }

    public void setShowIntroPage(String wizard, String page, boolean show) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setShowIntroPage(wizard, page, show);
    }

    public String getTclForDebugPuts()
    {
        return ((VboDBJobObjectImpl) m_delegate).getTclForDebugPuts();
    }

    public boolean isTclModeDebug()
    {
        return ((VboDBJobObjectImpl) m_delegate).isTclModeDebug();
    }

    public void setTclModeDebug(boolean debug)
    {
        ((VboDBJobObjectImpl) m_delegate).setTclModeDebug(debug);
    }

    public boolean isDescriptionFieldChanged()
    {
        return ((VboDBJobObjectImpl) m_delegate).isDescriptionFieldChanged();
    }

    public void setDescriptionFieldChanged(boolean changed)
    {
        ((VboDBJobObjectImpl) m_delegate).setDescriptionFieldChanged(changed);
    }

    public String[] getTargetTypes() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getTargetTypes();
    }

    public void setTargetTypes(String[] targetTypes) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setTargetTypes(targetTypes);
    }

    public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getAllTargetsOfTypeDatabase();
    }

    public void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setAllTargetsOfTypeDatabase(targets);
    }

    public void setDirectExecuteMode(boolean directExecute)
    {
        ((VboDBJobObjectImpl) m_delegate).setDirectExecuteMode(directExecute);
    }

    public boolean getDirectExecuteMode() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getDirectExecuteMode();
    }

    public String getOther() throws VboInsufficientInitException
    {
        return ((VboDBJobObjectImpl) m_delegate).getOther();
    }

    public void setOther(String other) throws VboInsufficientInitException
    {
        ((VboDBJobObjectImpl) m_delegate).setOther(other);
    }
}
