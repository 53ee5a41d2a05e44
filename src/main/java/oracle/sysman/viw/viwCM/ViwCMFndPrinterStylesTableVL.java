package oracle.sysman.viw.viwCM;

/**
    Access to View fnd_printer_styles_vl
    Implemented as Singleton.*/

public class ViwCMFndPrinterStylesTableVL extends ViwCMFndTable
{

    private ViwCMFndItem m_UserPrinterStyle = null;

/** constructor */

    public ViwCMFndPrinterStylesTableVL()
    {
        super ("fnd_printer_styles_vl", "fpsvl");

        // The column name has no fpsvl prefix, so it must be unique across the tables joined in
        // the same query.
        m_UserPrinterStyle = new ViwCMFndItem(this,
                                              "user_printer_style_name",
                                              ViwCMUtil.getMessage("3187"));
    }

 /** @return ViwCMFndItem - user printer style
    column: user_printer_style_name
*/

    public ViwCMFndItem UserPrinterStyle()
    {
       return m_UserPrinterStyle;
    }
}
