/*
 * Holds English labels for script generation and object categories, keyed by numeric strings for
 * ResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg extends ListResourceBundle implements VttzMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Same two-column key and text layout; getContents returns this array unchanged.
     */
    static final Object[][] contents =
    {
        { "1012", "Interrupt Generation"},
        { "1013", "Generate Script"},
                        
        { "1014", "Database Objects"},
        { "1015", "Generated SQL"},

        { "1016", "Plans"},
        { "1017", "Baselines"},
        { "1018", "Comparisons"},
        { "1019", "Change Manager Users"},
        { "1020", "Initialization Parameters"}
    };
}
