package oracle.sysman.viw.viwCM;

// ViwCMFndProgTable
/**
  Access to Table fnd_concurrent_programs.
  Implemented as Singleton.
*/

public class ViwCMFndProgTable  extends ViwCMFndTable
{


    private ViwCMFndItem m_TimesRun = null;   // Number of times run
    // is program run alone? Boolean
    private ViwCMFndItem m_RunAlone = null;

/** Constructor
   */
    public ViwCMFndProgTable()
    {
        super("fnd_concurrent_programs", "fcp" );
        // count(*) counts joined rows and needs GROUP BY on the other selected columns. Its label
        // uses message key 3040, the same as the TL and VL TimesRun items.
        this.m_TimesRun    = new ViwCMFndItem(this, "count(*)",ViwCMUtil.getMessage("3040"));
        this.m_RunAlone    = new ViwCMFndItem(this, "fcp.run_alone_flag",ViwCMUtil.getMessage("3057"));
    }

/** @return is program enabled to run alone?
 */

    public ViwCMFndItem RunAlone()
    {
       return m_RunAlone;
    }

/** @return ViwCMFndItem - number of times run
    column: count(*)
*/

    public ViwCMFndItem TimesRun()
    {
        return m_TimesRun;
    }
}
