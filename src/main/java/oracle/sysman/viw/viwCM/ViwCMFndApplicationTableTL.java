package oracle.sysman.viw.viwCM;

/**
    Access to Table fnd_application_tl.  Table has a TL-NLS language dependent view.
    All public items are functions. Implemented as Singleton. */
public class ViwCMFndApplicationTableTL extends ViwCMFndTable
{

    private ViwCMFndItem m_AppName = null;
/** constructor
*/
    public ViwCMFndApplicationTableTL()
    {
        super("fnd_application_tl", "fatl");
        // The label is looked up by message key once, at construction. The fatl prefix must match
        // the alias passed to super.
        m_AppName = new ViwCMFndItem(this, "fatl.application_name", ViwCMUtil.getMessage("3121"));
    }

/** @return ViwCMFndItem - the application name
    column: fatl.application_name*/
    ViwCMFndItem AppName()
    {
       return m_AppName;
    }
}
