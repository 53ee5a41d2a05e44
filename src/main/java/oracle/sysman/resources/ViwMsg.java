/*
 * Supplies English text for the Viw facility's message ids as a ListResourceBundle table keyed by
 * digit strings. Texts with {0} or {1} markers are templates whose arguments the caller
 * substitutes, and a \n inside a text breaks it into lines.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A ViwMsg resource bundle. This class provides message
 * definitions. Please see ViwMsgID for information on the message ids
 **/
public class ViwMsg extends ListResourceBundle implements ViwMsgID
{
    /**
     * Returns the shared static array itself; ListResourceBundle reads it to build its key lookup,
     * and a null key or value in it makes loading fail with an exception.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Rows are keyed by literal strings rather than ViwMsgID names, and they are not in numeric
     * order, which lookup ignores. Several keys share one text, such as 3118 and 3506, and texts
     * carrying an ampersand have plain counterparts, as 3121 &File beside 3110 File. As a worked
     * case, pattern 3142 {0}.{1} filled with report and the 3143 text html gives report.html.
     */
    static final Object[][] contents = {

{"1002", "{0} contains no data \nfor the options specified."},
{"1003", "No drill source selection found.\nSelect an item to drill from and retry this operation."},
{"1005", "{0} has reached its maximum number of database connections.\n\nThis could be due to current reports still retrieving data or previously canceled reports still using a connection.\n\n Please wait for a database connection to become available, and retry this operation."},
{"1004", "Error Saving File:  {0}\n>>> {1}"},
{"1006", "Login Failed. \nReason:  {0}"},
{"2002", ">>>SQL exception encountered: \n>>>Reason: {0}\n>>>SQL Statement:\n{1}"},
{"3010", "Show Report"},
{"3011", "Opening {0}..."},
{"3012", "{0} - {1}"},
{"3109", "Cancel"},
{"3110", "File"},
{"3111", "Close"},
{"3112", "Drilldown"},
{"3114", "Save As..."},
{"3115", "Help"},
{"3116", "About"},
{"3117", "Print"},
{"3118", "Properties"},
{"3113", "Copy"},
{"3119", "Save As File..."},
{"3120", "Contents"},
{"3121", "&File"},
{"3122", "P&roperties"},
{"3123", "&Drilldown"},
{"3124", "&Save As..."},
{"3125", "&Print"},
{"3126", "&Close"},
{"3127", "&Edit"},
{"3128", "&Copy"},
{"3129", "&Help"},
{"3130", "&Contents"},
{"3013", "General"},
{"3014", "Options"},
{"3015", "Drill Source"},
{"3016", "SQL Text"},
{"3020", "Name:"},
{"3021", "Description:"},
{"3022", "Copyright \u00a9 1999, 2002, Example Software Inc.  All rights reserved."},
{"3023", "Report created using Oracle Enterprise Manager at {0}"},
{"3037", "Report Properties"},
{"3031", "&Connect"},
{"3033", "Show &Report"},
{"3032", "&Add Connection..."},
{"3034", "&Using Help"},
{"3036", "No tree items are selected"},
{"3506", "Properties"},
{"3138", "Retrieving Data"},
{"3142", "{0}.{1}"},
{"3143", "html"},
{"3144", "csv"},
{"3145", "txt"},
{"3136", "Record {0}"},
{"3187", "Limit the Number of Rows Retrieved"},
{"3188", "Limit Rows Retrieved to:"},
{"3189", "No Limit"},
{"3202", "Parent Report Name:"},
{"3203", "Parent Report Options:"},
{"3204", "Drill Down Context (Request ID):"},
{"3503", "Operation Canceled\n\nThere is no data to display"},
{"3504", "Operation Canceled\n\nDisplaying data retrieved before Cancel button was pressed"},
{"3507", "Refresh"},
{"3508", "Add Connection..."},
{"3030", "Connect"},
{"3509", "OK"},
{"3510", "Ready"},
{"3511", "{0}@{1}"},
{"3512", "{0}@[Local Database]"},
{"3513", "This report is a drilldown report from the following parent report."},
{"3514", "Number of Rows Retrieved:"},
{"3515", "Save as File Type"},
{"3516", "HTML (Hypertext Markup Language)"},
{"3517", "CSV (Comma-Separated Values)"},
{"3518", "Select the type of file you want to save:"},
{"3519", "{0} Records Retrieved"},
{"3520", " Record {0} out of {1}"},
{"3038", "Page: {0}"},
{"3039", "Show Details"},
{"3040", "Hide Details"},
{"4000", "Unknown"},
{"3521", "&Add Connection..."},
{"3522", "Add Connection..."},
{"3523", "Copyright \u00a9 1999, 2002, Example Software Inc.  All rights reserved."},
};

}
