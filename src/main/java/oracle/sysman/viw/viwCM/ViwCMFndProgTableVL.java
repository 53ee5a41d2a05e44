package oracle.sysman.viw.viwCM;

/**
  Access to Table fnd_concurrent_programs_vl.
  Implemented as Singleton.
*/
public class ViwCMFndProgTableVL extends ViwCMFndTable
{
    private ViwCMFndItem m_ApplicationID = null; // ApplicationID
    private ViwCMFndItem m_ProgName = null;      // Program Name
    private ViwCMFndItem m_TimesRun = null;      // Times run


/**  constructor*/
    public ViwCMFndProgTableVL()
    {
        // Items are built with the same message keys as in ViwCMFndProgTableTL,
        // so labels match between the two.
        super("fnd_concurrent_programs_vl", "fcpvl");
        m_ApplicationID = new ViwCMFndItem(this,"fcpvl.application_id",ViwCMUtil.getMessage("3190")                       );
        m_ProgName      = new ViwCMFndItem(this, "fcpvl.user_concurrent_program_name",ViwCMUtil.getMessage("3039"));
        // count(*) needs a GROUP BY on every other non-aggregated column selected with it.
        m_TimesRun      = new ViwCMFndItem(this, "count(*)",ViwCMUtil.getMessage("3040"));
    }

/** @return ViwCMFndItem - Application ID of Program
    column: fcpvl.application_id
*/

    public ViwCMFndItem ApplicationID()
    {
       return m_ApplicationID;
    }

 /** @return ViwCMFndItem - name of program
    column: fcpvl.user_concurrent_program_name
*/

    public ViwCMFndItem ProgName()
    {
       return m_ProgName;
    }

/** @return ViwCMFndItem - number of times run
    column: count(*)
*/

    public ViwCMFndItem TimesRun()
    {
        return m_TimesRun;
    }
}
