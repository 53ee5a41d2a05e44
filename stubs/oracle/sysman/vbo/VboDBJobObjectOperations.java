// Stand-in for the operations of the business-object framework's job object: a database object
// that also describes a job (name, description, targets, script, parameters, schedule).
package oracle.sysman.vbo;

public interface VboDBJobObjectOperations extends VboDBObjectOperations
{
    String getJobName() throws VboInsufficientInitException;
    void setJobName(String jobName) throws VboInsufficientInitException;
    String getJobDescription() throws VboInsufficientInitException;
    void setJobDescription(String jobDescription) throws VboInsufficientInitException;
    String[] getTargets() throws VboInsufficientInitException;
    void setTargets(String[] targets) throws VboInsufficientInitException;
    int getCommitMode() throws VboInsufficientInitException;
    void setCommitMode(int commitMode) throws VboInsufficientInitException;
    String getScript() throws VboInsufficientInitException;
    void setScript(String script) throws VboInsufficientInitException;
    String[] getInputFileData() throws VboInsufficientInitException;
    void setInputFileData(String[] inputFileData) throws VboInsufficientInitException;
    String getParameters() throws VboInsufficientInitException;
    void setParameters(String parameters) throws VboInsufficientInitException;
    String getScheduleToken() throws VboInsufficientInitException;
    void setScheduleToken(String scheduleToken) throws VboInsufficientInitException;
    void initObjectForJob(byte[] jobData);
    byte[] serializeObjectForJob();
    boolean isShowIntroPage(String wizard, String page) throws VboInsufficientInitException;
    void setShowIntroPage(String wizard, String page, boolean show) throws VboInsufficientInitException;
    String getTclForDebugPuts();
    boolean isTclModeDebug();
    void setTclModeDebug(boolean debug);
    boolean isDescriptionFieldChanged();
    void setDescriptionFieldChanged(boolean changed);
    String[] getTargetTypes() throws VboInsufficientInitException;
    void setTargetTypes(String[] targetTypes) throws VboInsufficientInitException;
    String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;
    void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException;
    void setDirectExecuteMode(boolean directExecute);
    boolean getDirectExecuteMode() throws VboInsufficientInitException;
    String getOther() throws VboInsufficientInitException;
    void setOther(String other) throws VboInsufficientInitException;
}
