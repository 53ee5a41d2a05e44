/*
 * German report texts for the shared keys, chosen by ResourceBundle.getBundle for German locales
 * through the public no-argument constructor; keys absent here resolve through the base bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_de extends ListResourceBundle implements VdktUtilitiesReportsMsgID
{

    public VdktUtilitiesReportsMsg_de()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    final static Object contents[][] = {
        {
            RPT_SAVE, "&Speichern..."
        }, {
            RPT_PRINT, "&Drucken..."
        }, {
            RPT_OK, "&OK"
        }, {
            RPT_CANCEL, "&Abbrechen"
        }, {
            RPT_DEFAULT_NAME, "rpt"
        }, {
            RPT_TXT, ".txt"
        }, {
            RPT_HTML, ".html"
        }, {
            RPT_OPEN_FILE_ERROR, "Fehler beim \u00D6ffnen der Datei"
        }, {
            RPT_NO_FILE_ERROR, "Kein Dateiname. Bitte geben Sie einen Dateinamen an."
        }, {
            RPT_NO_DIR_ERROR, "Kein Verzeichnis. Bitte geben Sie ein Verzeichnis an."
        }
    };

}
