/*
 * Integer codes for the comparison tool's commands, defined as constants so callers can switch on
 * them.
 */
package oracle.sysman.vtz.vtzc;

public class VtzcCommand {

	public static final int VTZC_CMD_SAME = 0;
	public static final int VTZC_CMD_DIFFERENT = 1;
	public static final int VTZC_CMD_LEFT_ONLY = 2;
	public static final int VTZC_CMD_RIGHT_ONLY = 3;
	public static final int VTZC_CMD_REFRESH = 4;
	public static final int VTZC_CMD_NEW_COMPARE = 5;
	public static final int VTZC_CMD_SYNCH_WIZ = 6;
	public static final int VTZC_CMD_VIEWERS = 7;
	public static final int VTZC_CMD_HELP_ABOUT = 8;
	public static final int VTZC_CMD_VIEW_SUMMARY = 9;
	public static final int VTZC_CMD_HELP = 11;
	public static final int VTZC_CMD_PRINT_TREE = 12;
	public static final int VTZC_CMD_PRINT_DETAIL = 13;
	public static final int VTZC_CMD_PRINT_FRAME = 14;
	public static final int VTZC_CMD_REPORT = 15;
	public static final int VTZC_CMD_SAVE_COMPARISON = 16;
	public static final int VTZC_CMD_UNKNOWN = -1;

	/**
	 * This count is not one of the command codes, which run from -1 to 17 with 10 absent.
	 */
	public static final int VTZC_CMD_NUMCMD = 12;

	public static final int VTZC_CMD_SHOW_TEXT_DIFF = 17;
}
