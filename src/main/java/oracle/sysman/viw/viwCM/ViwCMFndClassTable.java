package oracle.sysman.viw.viwCM;

// ViwCMFndClassTable
/**
  Access to Table fnd_conc_release_classes.
  Implemented as Singleton.
*/
public class ViwCMFndClassTable extends ViwCMFndTable
{


/** constructor */
    public ViwCMFndClassTable()
    {
        // Only a name and an alias are set; this table defines no column items.
        super("fnd_conc_release_classes","fcrc");
    }
}
