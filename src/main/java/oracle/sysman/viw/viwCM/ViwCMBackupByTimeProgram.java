/*
 * Holds one program's backup-by-time data: ID, name and the per-cell periods the data source reads
 * come from ViwCMTimePeriodParent, and this class adds the application ID.
 */
package oracle.sysman.viw.viwCM;

public class ViwCMBackupByTimeProgram extends ViwCMTimePeriodParent
{
    int m_appID;

    public ViwCMBackupByTimeProgram (int nProgramID,
                                    int nApplicationID,
                                    String sName)
    {
        super (nProgramID, sName);
        m_appID = nApplicationID;
    }

    protected void finalize()
        throws Throwable
    {
        super.finalize();
    }

    public int getAppID()
    {
        return m_appID;
    }
}
