/*
 * Holds the string keys that every report-message table uses, so each locale indexes the same rows
 * by the same value; for example, RPT_SAVE is "3002" in all of them.
 */
package oracle.sysman.resources;

public interface VdktUtilitiesReportsMsgID
{
    public static final String facility = "VdktUtilitiesReports";

    /**
     * Values must stay distinct, because two equal keys would collapse into one map entry in each
     * bundle.
     */
    public static final String RPT_SAVE           = "3002";
    public static final String RPT_PRINT          = "3003";
    public static final String RPT_OK             = "3004";
    public static final String RPT_CANCEL         = "3005";
    public static final String RPT_DEFAULT_NAME   = "3006";
    public static final String RPT_TXT            = "3010";
    public static final String RPT_HTML           = "3011";

    public static final String RPT_OPEN_FILE_ERROR= "3020";
    public static final String RPT_NO_FILE_ERROR  = "3021";
    public static final String RPT_NO_DIR_ERROR   = "3022";
}
