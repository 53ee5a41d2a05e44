/*
 * Brazilian Portuguese strings for the reports dialog, chosen by getBundle for the pt_BR locale
 * through the class-name suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_pt_BR extends ListResourceBundle 
                                          implements VdktUtilitiesReportsMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * Here 3006 holds rel where the other tables shown hold rpt. Accented letters are typed
     * directly, so javac must read the file in a matching encoding.
     */
    static final Object[][] contents =
    {
        { "3002",      "&Salvar..." },
        { "3003",      "Im&primir..." },
        { "3004",      "&OK" },
        { "3005",      "&Cancelar" },
        { "3006",      "rel"},
        { "3010",      ".txt"},
        { "3011",      ".html"},
        { "3020",      "Erro ao Abrir Arquivo"},
        { "3021",      "Não há Nome de Arquivo. Especifique um nome de arquivo."},
        { "3022",      "Não há Diretório. Especifique um diretório."},
    };
}
