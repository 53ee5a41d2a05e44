/*
 * Holds string identifiers for a help book and its topics. The map code passes the tablespace-map
 * topic to setHelpBookNTopic on mouse press and click, and passes null after a selection arrives
 * from another window.
 */
package oracle.sysman.vdkt.tem;

public interface vdktTEMHelpID {
	/**
	 * Book identifier. Every topic constant below begins with this same prefix.
	 */
	public static final String vdktTEMBook = "vdkttem";
	public static final String vdktTEMPgIntroTabspaceMap = "vdkttemIntroduction_to_the_Tablespace_Map";
	public static final String vdktTEMPgMenuOptions = "vdkttemMenu_Options";
	public static final String vdktTEMPgSegAnalysisTab = "vdkttemTablespace_Analysis_Report_Tab";
	public static final String vdktTEMPgTabspaceSegList = "vdkttemTablespace_Segment_List";
	public static final String vdktTEMPgToolbarOptions = "vdkttemToolbar_Options";
	public static final String vdktTEMPgTabspaceMapLegend = "vdkttemTablespace_Map_Legend";
	public static final String vdktTEMPgTabspaceMap = "vdkttemTablespace_Map";
	public static final String vdktTEMPgAlertOptions = "vdkttemalert_options";
	public static final String vdktTEMPgWarningOptions = "vdkttemwarning_options";
	public static final String vdktTEMWorkInProgress = "vdkttemTablespace_Map_Work_In_Progress_Dialog";
}
