/*
 * Italian strings for the reports dialog, keyed by numeric strings. ResourceBundle.getBundle picks
 * this class for Italian locales through its _it suffix, and keys not found here are looked up
 * along its parent chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_it extends ListResourceBundle 
                                       implements VdktUtilitiesReportsMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * The comma after the last row is legal Java and adds no entry.
     */
    static final Object[][] contents =
    {
        { "3002",      "&Salva..." },
        { "3003",      "Stam&pa..." },
        { "3004",      "&OK" },
        { "3005",      "&Annulla" },
        {"3006","rpt"},
        {"3010",".txt"},
        {"3011",".html"},
        {"3020",       "Errore durante l'apertura del file"},
        {"3021",       "Nessun nome file. Specificare un nome file."},
        {"3022",       "Nessuna directory. Specificare una directory."},
    };
}
