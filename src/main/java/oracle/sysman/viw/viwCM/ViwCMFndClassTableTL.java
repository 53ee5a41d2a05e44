package oracle.sysman.viw.viwCM;

// ViwCMFndClassTableTL
/**
  Access to Table fnd_conc_release_classes_tl.
  Implemented as Singleton.
*/

public class ViwCMFndClassTableTL extends ViwCMFndTable
{


/** constructor*/
    public ViwCMFndClassTableTL()
    {
        // Alias fcrctl is the prefix for this table's columns in generated SQL.
        super("fnd_conc_release_classes_tl","fcrctl");

    }


}
