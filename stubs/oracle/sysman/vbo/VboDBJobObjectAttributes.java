// Stand-in for the business-object framework's attribute set of a job object: what the job is
// called and does, where it runs and how it is scheduled.
package oracle.sysman.vbo;

public class VboDBJobObjectAttributes extends VboAttributesObject
{
    public String m_jobName = "";
    public String m_jobDescription = "";
    public String[] m_targets = new String[0];
    public String[] m_targetTypes = new String[0];
    public String[] m_allTargetsOfTypeDatabase = new String[0];
    public int m_commitMode;
    public String m_script = "";
    public String[] m_inputFileData = new String[0];
    public String m_parameters = "";
    public String m_scheduleToken = "";
    public String m_other = "";
    public boolean m_directExecute;

    public Object clone()
    {
        VboDBJobObjectAttributes a;
        try
        {
            a = (VboDBJobObjectAttributes) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e.toString());
        }
        return a;
    }
}
