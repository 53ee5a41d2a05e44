/*
 * French report texts for the shared keys, located by ResourceBundle.getBundle for French locales
 * through the public no-argument constructor; keys not listed here resolve through the base
 * bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_fr extends ListResourceBundle implements VdktUtilitiesReportsMsgID
{

    public VdktUtilitiesReportsMsg_fr()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    final static Object contents[][] = {
        {
            RPT_SAVE, "&Enregistrer..."
        }, {
            RPT_PRINT, "&Imprimer..."
        }, {
            RPT_OK, "&OK"
        }, {
            RPT_CANCEL, "A&nnuler"
        }, {
            RPT_DEFAULT_NAME, "rpt"
        }, {
            RPT_TXT, ".txt"
        }, {
            RPT_HTML, ".html"
        }, {
            RPT_OPEN_FILE_ERROR, "Erreur lors de l'ouverture du fichier"
        }, {
            RPT_NO_FILE_ERROR, "Aucun nom de fichier n'a \u00E9t\u00E9 fourni. Indiquez un nom de fichier."
        }, {
            RPT_NO_DIR_ERROR, "Aucun r\u00E9pertoire n'a \u00E9t\u00E9 indiqu\u00E9. Sp\u00E9cifiez un r\u00E9pertoire."
        }
    };

}
