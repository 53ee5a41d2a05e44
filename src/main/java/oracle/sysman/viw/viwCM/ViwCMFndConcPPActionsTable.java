package oracle.sysman.viw.viwCM;

// ViwCMFndConcPPActionsTable
/**
  Access to Table fnd_conc_pp_actions. Implemented as Singleton. */

public class ViwCMFndConcPPActionsTable extends ViwCMFndTable
{

    private ViwCMFndItem m_Arguments = null;
    private ViwCMFndItem m_Copies = null;


/** constructor */

    public ViwCMFndConcPPActionsTable()
    {
        super("fnd_conc_pp_actions","fcppa");
        // Column names carry no fcppa prefix. They resolve only while no other table in the same
        // FROM list has an arguments or number_of_copies column.
        m_Arguments = new ViwCMFndItem(this,
                                       "arguments",
                                       ViwCMUtil.getMessage("3193"));
        m_Copies = new ViwCMFndItem(this,
                                    "number_of_copies",
                                    ViwCMUtil.getMessage("3188"));
    }

/** @return ViwCMFndItem - Arguments
    column: arguments
*/

    public ViwCMFndItem Arguments()
    {
       return m_Arguments;
    }

/** @return ViwCMFndItem - Copies
    column: number_of_copies
*/

    public ViwCMFndItem Copies()
    {
       return m_Copies;
    }
}
