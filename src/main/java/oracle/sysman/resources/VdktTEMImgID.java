/*
 * Declares the string IDs used as keys into the VdktTEMImg image bundle, grouped in bands of
 * related codes.
 */
package oracle.sysman.resources;

public interface VdktTEMImgID
{
	// Facility
	public static String facility = "VdktTEM";

	/**
	 * Fields of an interface are implicitly public, static and final, so these are constants even
	 * without final. They are Strings so they can serve directly as bundle keys, for example
	 * TABLE, "1000", selects table.gif.
	 */
	public static String TABLE            = "1000";
	public static String INDEX            = "1001";
	public static String CLUSTER          = "1002";
	public static String ROLLBACK         = "1003";
	public static String INDEX_PARTITION  = "1005";
	public static String TABLE_PARTITION  = "1006";
	public static String DEFERRED_ROLLBACK= "1007";
	public static String TEMPORARY        = "1008";
	public static String CACHE            = "1009";
	public static String LOBSEGMENT       = "1010";
	public static String LOBINDEX         = "1011";
	public static String LOBPARTITION     = "1012";
 
	public static String IN_REORG_YES     = "1020";
	public static String IN_REORG_NO      = "1021";

	public static String GREEN_FLAG       = "1030";
	public static String YELLOW_FLAG      = "1031";
	public static String RED_FLAG         = "1032";
	public static String GRAY_FLAG        = "1033";

	public static String WINDOW_ICON      = "1040";

	public static String REFRESH_TOOLBAR  = "1051";
	public static String ANALYSIS_TOOLBAR = "1052";
	public static String REORG_SEG_TOOLBAR= "1053";
	public static String REORG_TBLSPC_TOOLBAR = "1054";
	public static String REORG_LG_ICON    = "1055";
}
