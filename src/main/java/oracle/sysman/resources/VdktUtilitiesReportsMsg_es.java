/*
 * Spanish report texts for the shared keys, located by ResourceBundle.getBundle for Spanish
 * locales through the public no-argument constructor; missing keys fall back to the base bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_es extends ListResourceBundle implements VdktUtilitiesReportsMsgID
{

    public VdktUtilitiesReportsMsg_es()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    final static Object contents[][] = {
        {
            RPT_SAVE, "&Guardar..."
        }, {
            RPT_PRINT, "&Imprimir..."
        }, {
            RPT_OK, "&Aceptar"
        }, {
            RPT_CANCEL, "&Cancelar"
        }, {
            RPT_DEFAULT_NAME, "rpt"
        }, {
            RPT_TXT, ".txt"
        }, {
            RPT_HTML, ".html"
        }, {
            RPT_OPEN_FILE_ERROR, "Error al abrir el archivo"
        }, {
            RPT_NO_FILE_ERROR, "No hay ning\u00FAn nombre de archivo. Especifique un nombre de archivo."
        }, {
            RPT_NO_DIR_ERROR, "No hay ning\u00FAn directorio. Especifique un directorio."
        }
    };

}
