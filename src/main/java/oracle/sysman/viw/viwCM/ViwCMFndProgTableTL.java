package oracle.sysman.viw.viwCM;

/**
  Access to Table fnd_concurrent_programs_tl.
  Implemented as Singleton.
*/
public class ViwCMFndProgTableTL extends ViwCMFndTable
{
    private ViwCMFndItem m_ApplicationID = null; // ApplicationID
    private ViwCMFndItem m_ProgName = null;      // Program Name
    private ViwCMFndItem m_TimesRun = null;      // Times run


/**  constructor*/
    public ViwCMFndProgTableTL()
    {
        super("fnd_concurrent_programs_tl", "fcptl");
        // Column strings carry the fcptl prefix to match the alias given to super. count(*) below
        // counts rows per group of the enclosing query, not a column of this table.
        m_ApplicationID = new ViwCMFndItem(this,"fcptl.application_id",ViwCMUtil.getMessage("3190")                       );
        m_ProgName      = new ViwCMFndItem(this, "fcptl.user_concurrent_program_name",ViwCMUtil.getMessage("3039"));
        m_TimesRun      = new ViwCMFndItem(this, "count(*)",ViwCMUtil.getMessage("3040"));
    }

/** @return ViwCMFndItem - Application ID of Program
    column: fcptl.application_id
*/

    public ViwCMFndItem ApplicationID()
    {
       return m_ApplicationID;
    }

 /** @return ViwCMFndItem - name of program
    column: fcptl.user_concurrent_program_name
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
