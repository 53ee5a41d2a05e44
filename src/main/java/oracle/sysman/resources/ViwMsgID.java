package oracle.sysman.resources;

/**
 * This is the interface which specifies the facility prefix and names of all
 * keys for the viewer resource bundles.
 */
public interface ViwMsgID
{

  // Facility prefix for the viewer messages:
  public static final String facility = "Viw";


  // Message ID for messages:


  // This is the message verbage for NO_DATA_FOUND exception, 
  // e.g., on the status bar of the report view window:
  // "_______________________________ contains no data for the selected options."
  // __0__________ : file name
  public static final String NO_DATA_FOUND = "1002";

  // This is the message verbage if the user tries to drill down
  // without a drill down selection ID.
  public static final String NO_DRILL_SOURCE = "1003";

  // Error saving file
  // __0__________ : file name
  // __1__________ : exception message
  public static final String ERROR_SAVING_FILE = "1004";
  
 // This is the message verbage for TOO_MANY_CONNECTIONS exception, 
 // "_______________________________ has reached its maximum number of database connections."
 // __0__________ : host name
 public static final String TOO_MANY_CONNECTIONS = "1005";

 // This is the message verbage for LOGIN_FAILED
 // __0__________ : exception message
 public static final String LOGIN_FAILED =  "1006";


  // This is the message verbage for a SQL Exception 
  // e.g., in stack trace:
  // ">>>SQL Exception encountered: 
  // >>>Reason: ________________
  // __0__________ : reason
  // ___________________________
  // __1__________ : FullSQL
  public static final String SQL_EXCEPTION = "2002";


  // This is the message verbage for the opening of a report window.
  // "Show Report"
  public static final String MENUITEM_OPEN = "3010";

  // This is the message verbage for the report that is being opened.
  // "Opening ________________"
  // _0__________ : report title
  public static final String STATUS_REP_OPENING = "3011";

  // This is the message verbage for the report window title.
  // "_______________________ - ____________"
  // _0__________ : report title
  // __1__________ : file name
  public static final String REP_WINDOW_TITLE = "3012";

  // This is the message verbage for "General":  as a general tab of the property sheet.
  public static final String DETAIL_GENERAL_TITLE = "3013";

  // This is the message verbage for "Options":  as a options tab of the property sheet.
  public static final String DETAIL_OPTIONS_TITLE = "3014";

  // This is the message verbage for "Drill Source":  a tab of the property sheet.
  public static final String DETAIL_DRILLSOURCE_TITLE = "3015";

  // This is the message verbage for "SQL Text":  a tab of the property sheet.
  public static final String DETAIL_SQLTEXT_TITLE = "3016";

  // This is the message verbage for the "Name" label.
  public static final String DETAIL_GENERAL_NAME = "3020";

  // This is the message verbage for the "Description" label.
  public static final String DETAIL_GENERAL_DESC = "3021";

  // This is the message verbage for the Copyright.
  public static final String ORACLE_COPYRIGHT = "3022";

  // This is the message verbage for the "Report created at" label
  // _0__________ : create date
  public static final String LABLE_CREATE_TIME = "3023";

  // This is the message verbage for the "Connect" label
  public static final String LABEL_CMD_CONNECT = "3030";

  // This is the message verbage for the "&Connect" menu item
  public static final String CMD_CONNECT = "3031";

  // This is the message verbage for the "Change Connection" menu item
  public static final String CMD_CHANGE_CONNECTION = "3032";

  // This is the message verbage for the "Show &Report" menu item
  public static final String CMD_OPEN = "3033";

  // This is the message verbage for the "Using Help" menu item
  public static final String CMD_USING_HELP = "3034";

  // This is the message verbage for the message: "no items have been selected"
  // e.g., when a user selects "open profile" or "properties," but there
  // is no item selected in the source.
  public static final String DETAIL_NO_ITEMS_SELECTED = "3036";

  // This is the message verbage for the "properties" dialog title
  public static final String DETAIL_PROPERTIES = "3037";

  // This is the message verbage for the Report page.
  // "Page: 1"
  public static final String LABEL_PAGE = "3038";

  // This is the message verbage for the "Show Details" button
  public static final String LABEL_SHOW_DETAILS = "3039";

  // This is the message verbage for the "Hide Details" button
  public static final String LABEL_HIDE_DETAILS = "3040";

  // This is the message verbage for the "Cancel" button
  public static final String BUTTONTEXT_CANCEL = "3109";

  // This is the message verbage for the File menu.
  public static final String MENUITEM_FILE = "3110";

  // This is the message verbage for the Close menu item.
  public static final String MENUITEM_CLOSE = "3111";

  // This is the message verbage for the Drill menu item.
  public static final String MENUITEM_DRILL = "3112";

  // This is the message verbage for the Copy menu item.
  public static final String MENUITEM_COPY = "3113";

  // This is the message verbage for the Save As menu item.
  public static final String MENUITEM_SAVEAS = "3114";

  // This is the message verbage for the Help menu item.
  public static final String MENUITEM_HELP = "3115";

  // This is the message verbage for the About item.
  public static final String MENUITEM_ABOUT = "3116";

  // This is the message verbage for the Print menu item.
  public static final String MENUITEM_PRINT = "3117";

  // This is the message verbage for the Properties menu item.
  public static final String MENUITEM_PROPERTIES = "3118";

  // This is the message verbage for the Save As File dialog title
  public static final String TITLE_SAVEASFILE = "3119";

  // This is the message verbage for the Help Contents menu item.
  public static final String HELP_CONTENTS = "3120";
  
  // This is the message verbage for the "&File" menu item.
  public static final String REPORT_MENU_FILE = "3121";

  // This is the message verbage for the "Properties" menu item.
  public static final String REPORT_MENUITEM_PROPERTIES = "3122";

  // This is the message verbage for the "Drill Down" menu item.
  public static final String REPORT_MENUITEM_DRILL = "3123";

  // This is the message verbage for the "Save &As..." menu item.
  public static final String REPORT_MENUITEM_SAVEAS = "3124";

  // This is the message verbage for the "&Print" menu item.
  public static final String REPORT_MENUITEM_PRINT = "3125";

  // This is the message verbage for the "&Close" menu item.
  public static final String REPORT_MENUITEM_CLOSE = "3126";

  // This is the message verbage for the "&Edit" menu item.
  public static final String REPORT_MENU_EDIT = "3127";

  // This is the message verbage for the "&Copy" menu item.
  public static final String REPORT_MENUITEM_COPY = "3128";

  // This is the message verbage for the "&Help" menu item.
  public static final String REPORT_MENU_HELP = "3129";

  // This is the message verbage for the "Help &Contents" menu item.
  public static final String REPORT_MENUITEM_HELP_CONTENTS = "3130";

  // This is the message verbage for the record number on the status bar.
  // "Record 12"
  // __0__________ : Record number
  public static final String STATUS_RECORD_N = "3136";

  // This is the message verbage for the "Retrieving Data" status.
  public static final String STATUS_RETRIEVING_DATA = "3138";
 
  // This is the message verbage for the default file name
  // __0__________ : report resource name
  // __1__________ : file extension
  public static final String DEFAULT_FILENAME = "3142";

  // This is the message verbage for the "html" suffix.
  public static final String FILENAME_HTML_SUFFIX = "3143";

  // This is the message verbage for the "csv" suffix.
  public static final String FILENAME_CSV_SUFFIX = "3144";

  // This is the message verbage for the "txt" suffix.
  public static final String FILENAME_TXT_SUFFIX = "3145";
  
  // This is the message verbage for the "Limit number of rows fetched" label
  public static final String DETAIL_OPTIONS_GROUP_LIMIT_ROWS  = "3187";

  // This is the message verbage for the "Limit Rows" label
  public static final String DETAIL_OPTIONS_LIMIT_ROWS = "3188";
  
  // This is the message verbage for the "No limit on rows" label
  public static final String DETAIL_OPTIONS_NO_LIMIT_ROWS  = "3189";

  // This is the message verbage for the "Parent Report Name" label
  public static final String DETAIL_PARENT_REPORT_NAME  = "3202";

  // This is the message verbage for the "Parent Report Options" label
  public static final String DETAIL_PARENT_REPORT_OPTIONS  = "3203";
  
  // This is the message verbage for the "Drilldown context" label
  public static final String DETAIL_DRILLDOWN_CONTEXT  = "3204";

  /**
   * Key values are compile-time constants, so callers inline them; changing one requires
   * recompiling every class that reads it. Each value must stay unique across the interface, since
   * two names with one value would resolve to a single bundle entry.
   */
  public static final String OPERATION_CANCELLED = "3503";

  /**
   * Shown instead of OPERATION_CANCELLED when some rows were fetched before the cancel; the
   * bundles word the two differently, so keep them separate.
   */
  public static final String OPERATION_CANCELLED_WITH_DATA = "3504";

  /**
   * Holds a plain title with no placeholders, unlike the argument-taking entries above that are
   * meant for MessageFormat.
   */
  public static final String PROPERTIES_DIALOG_TITLE = "3506";

  // This is the message verbage for the "Refresh" menu item label
  public static final String MENUITEM_REFRESH = "3507";

  // This is the message verbage for the "Change Connection" label
  public static final String LABEL_CMD_CHANGE_CONNECTION = "3508";

  // This is the message verbage for the "Ok" label
  public static final String BUTTONTEXT_OK = "3509";

  // This is the message verbage for the "Ready" status text
  public static final String STATUS_READY = "3510";

  // This is the message verbage for the connect name
  public static final String CONNECT_NAME = "3511";
  
  // This is the message verbage for the connect name for local connection
  public static final String CONNECT_NAME_LOCAL = "3512";
  
  // This is the message verbage for the label: "this report is a drilldown from the following parent report:"
  public static final String LABEL_THIS_IS_A_DRILLDOWN = "3513";

  // This is the message verbage for the label: "number of rows fetched"
  public static final String LABEL_NUMBER_OF_ROWS = "3514";
  
  // This is the message verbage for the "Save As Type" dialog title
  public static final String SAVEASTYPE_DIALOG_TITLE = "3515";
  
  // This is the message verbage for "HTML (Hypertext Markup Language)"
  public static final String SAVEAS_HTML_LABEL = "3516";

  // This is the message verbage for "CSV (Comma-Separated Values)"
  public static final String SAVEAS_CSV_LABEL = "3517";
  
  // This is the message verbage for "Select the type of file you want to save:"
  public static final String SAVEAS_TYPE_DESC = "3518";
  
  // This is the message verbage for "record fetched"
  public static final String RECORDS_RETRIEVED = "3519";

  // This is the message verbage for "record .. of .."
  public static final String RECORDS_RETRIEVED_BY_ROW = "3520";

  // This is the message verbage for UNKNOWN
  public static final String UNKNOWN = "4000";

  // This is the message verbage for the "&Add Connection" label
  public static final String CMD_ADD_CONNECTION = "3521";

  // This is the message verbage for the "Add Connection" label
  public static final String LABEL_CMD_ADD_CONNECTION = "3522";

  // This is the message verbage for the Copyright.
  public static final String ORACLE_COPYRIGHT2 = "3523";
  
}
