// Stand-in for the business-object framework's job-object servant: a database object that also
// carries the description of a job to run on its targets (kept with the object; the job system
// that would run it is not part of this program). The job fields form init group 1.
package oracle.sysman.vbo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.PropertiesFileRegistry;

public class VboDBJobObjectImpl extends VboDBObjectImpl implements VboDBJobObjectOperations
{
    private static final int GENERAL = 1;

    private VboDBJobObjectAttributes m_jobCurrent = new VboDBJobObjectAttributes();
    private VboDBJobObjectAttributes m_jobOriginal = new VboDBJobObjectAttributes();
    private boolean m_tclModeDebug;
    private boolean m_descriptionChanged;

    public VboDBJobObjectImpl()
    {
    }

    /** A job object handed out by a transient server. */
    public VboDBJobObjectImpl(VboDBServerTemp server)
    {
        setSession(server, null);
    }

    protected VboAttributesObject getCurrent() { return m_jobCurrent; }
    protected VboAttributesObject getOriginal() { return m_jobOriginal; }
    protected void setCurrent(VboAttributesObject a) { m_jobCurrent = (VboDBJobObjectAttributes) a; }
    protected void setOriginal(VboAttributesObject a) { m_jobOriginal = (VboDBJobObjectAttributes) a; }

    private VboDBJobObjectAttributes job() throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        return (VboDBJobObjectAttributes) getCurrent();
    }

    /** The job fields live with the object: there is nothing more to read. */
    protected void initFromDataSource(int flags) throws VboInitFailureException
    {
        setInit(flags);
    }

    public VboObject getTieObject()
    {
        return new _tie_VboDBJobObject(this);
    }

    /**
     * Empty in this stub, so adding the job object runs no statements, whereas the VboDBObjectImpl
     * version it overrides runs the create DDL on the session.
     */
    public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
    {
    }

    /**
     * Empty as well, so saving changes to the job runs no ALTER statements, unlike the inherited
     * version.
     */
    protected void doUpdate() throws VboDataSourceUpdateException, VboInsufficientInitException
    {
    }

    /**
     * Empty too, so removing the job drops nothing. Unlike the inherited version, it does not fail
     * when there is no drop statement.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
    }

    public String getJobName() throws VboInsufficientInitException { return job().m_jobName; }
    public void setJobName(String v) throws VboInsufficientInitException { job().m_jobName = v; }
    public String getJobDescription() throws VboInsufficientInitException { return job().m_jobDescription; }
    public void setJobDescription(String v) throws VboInsufficientInitException { job().m_jobDescription = v; }
    public String[] getTargets() throws VboInsufficientInitException { return job().m_targets; }
    public void setTargets(String[] v) throws VboInsufficientInitException { job().m_targets = v; }
    public int getCommitMode() throws VboInsufficientInitException { return job().m_commitMode; }
    public void setCommitMode(int v) throws VboInsufficientInitException { job().m_commitMode = v; }
    public String getScript() throws VboInsufficientInitException { return job().m_script; }
    public void setScript(String v) throws VboInsufficientInitException { job().m_script = v; }
    public String[] getInputFileData() throws VboInsufficientInitException { return job().m_inputFileData; }
    public void setInputFileData(String[] v) throws VboInsufficientInitException { job().m_inputFileData = v; }
    public String getParameters() throws VboInsufficientInitException { return job().m_parameters; }
    public void setParameters(String v) throws VboInsufficientInitException { job().m_parameters = v; }
    public String getScheduleToken() throws VboInsufficientInitException { return job().m_scheduleToken; }
    public void setScheduleToken(String v) throws VboInsufficientInitException { job().m_scheduleToken = v; }
    public String[] getTargetTypes() throws VboInsufficientInitException { return job().m_targetTypes; }
    public void setTargetTypes(String[] v) throws VboInsufficientInitException { job().m_targetTypes = v; }
    public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException { return job().m_allTargetsOfTypeDatabase; }
    public void setAllTargetsOfTypeDatabase(String[] v) throws VboInsufficientInitException { job().m_allTargetsOfTypeDatabase = v; }
    public String getOther() throws VboInsufficientInitException { return job().m_other; }
    public void setOther(String v) throws VboInsufficientInitException { job().m_other = v; }
    public boolean getDirectExecuteMode() throws VboInsufficientInitException { return job().m_directExecute; }

    public void setDirectExecuteMode(boolean v)
    {
        ((VboDBJobObjectAttributes) getCurrent()).m_directExecute = v;
    }

    /**
     * Whether a wizard's introduction is shown (to the user the page names); shown unless set
     * otherwise. The management server keeps it in its repository; here it is kept in the
     * console's client registry on this machine (introPage.WIZARD.PAGE, blanks as _).
     */
    public boolean isShowIntroPage(String wizard, String page) throws VboInsufficientInitException
    {
        job();
        try
        {
            return !"false".equals(ClientConfigPropertiesRegistry.getInstance().get(introPageKey(wizard, page)));
        }
        catch (IOException | NotFoundException e)
        {
            return true;
        }
    }

    public void setShowIntroPage(String wizard, String page, boolean show) throws VboInsufficientInitException
    {
        job();
        PropertiesFileRegistry registry = ClientConfigPropertiesRegistry.getInstance();
        try
        {
            registry.put(introPageKey(wizard, page), String.valueOf(show));
            registry.saveRegistry();
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot save the client registry: " + e.getMessage());
        }
    }

    private static String introPageKey(String wizard, String page)
    {
        return ("introPage." + wizard + "." + page).replaceAll("\\s", "_");
    }

    public String getTclForDebugPuts()
    {
        return m_tclModeDebug ? "puts" : "#puts";
    }

    public boolean isTclModeDebug() { return m_tclModeDebug; }
    public void setTclModeDebug(boolean debug) { m_tclModeDebug = debug; }
    public boolean isDescriptionFieldChanged() { return m_descriptionChanged; }
    public void setDescriptionFieldChanged(boolean changed) { m_descriptionChanged = changed; }

    /** The job's attributes in byte form, as the job carries them. */
    public byte[] serializeObjectForJob()
    {
        return serializeCurrent();
    }

    /** Takes back the attributes serializeObjectForJob gave. */
    public void initObjectForJob(byte[] jobData)
    {
        try
        {
            setCurrent((VboAttributesObject) new ObjectInputStream(
                new ByteArrayInputStream(jobData)).readObject());
            saveState();
            setInit(-1);
        }
        catch (IOException | ClassNotFoundException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
