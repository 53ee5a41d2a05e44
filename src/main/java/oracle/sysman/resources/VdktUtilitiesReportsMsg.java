/*
 * Default report-dialog texts, keyed by the VdktUtilitiesReportsMsgID constants: button labels, a
 * default file name, two file suffixes and three file-name error messages. Any locale of this base
 * name that lacks its own row for a key reaches this table through the ResourceBundle parent
 * chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg extends ListResourceBundle implements VdktUtilitiesReportsMsgID
{

    public VdktUtilitiesReportsMsg()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keying rows by the interface constants keeps them aligned with every translated table.
     */
    final static Object contents[][] = {
        {
            RPT_SAVE, "&Save..."
        }, {
            RPT_PRINT, "&Print..."
        }, {
            RPT_OK, "&OK"
        }, {
            RPT_CANCEL, "&Cancel"
        }, {
            RPT_DEFAULT_NAME, "rpt"
        }, {
            RPT_TXT, ".txt"
        }, {
            RPT_HTML, ".html"
        }, {
            RPT_OPEN_FILE_ERROR, "Error Opening File"
        }, {
            RPT_NO_FILE_ERROR, "No File Name.  Please specify a file name."
        }, {
            RPT_NO_DIR_ERROR, "No Directory.  Please specify a directory."
        }
    };

}
