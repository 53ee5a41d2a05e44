package oracle.sysman.resources;

/**
 * Image resource constants for category Viw
 **/

public interface ViwImgID
{
    /** facility name */
    final static String facility = "Viw";
    /**
     * Image ids are string keys into ViwImg and its locale bundles. Every constant here needs a
     * matching row in ViwImg.contents, or a lookup by that id finds nothing.
     */
    final static String CHANGE_CONNECTION_BTN = "1010";
    final static String PROPERTIES_BTN = "1011";
    final static String DRILLDOWN_BTN = "1012";
    final static String SAVE_AS_BTN = "1013";
    final static String HELP_BTN = "1014";
    final static String WORKING = "1015";
    final static String PRINT_BTN = "1016";
    final static String RIGHT_ARROW = "1017";
    final static String CHECKMARK = "1018";
    /**
     * Ids 1019 and 1020 come after the range covered by the description list below, which stops at
     * 1018.
     */
    final static String ADD_CONNECTION_BTN = "1019";
    final static String CONNECT_BTN = "1020";


/*
 * Message Descriptions:
    1010 - Change Connection button icon
    1011 - Properties button icon
    1012 - Drilldown button icon
    1013 - Save As button icon
    1014 - Help button icon
    1015 - Working... icon
    1016 - print button icon
    1017 - arrow that marks selected node of report tree
    1018 - checkmark used in report table
 */
}
