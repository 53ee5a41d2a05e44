/*
 * Declares the integer command ids, from 11500 to 11540, that this package's menu items and
 * toolbar buttons carry and that command handlers switch on. The ids must stay distinct, since
 * commandIssued picks its branch by exact value. 11522 is not assigned.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vtaDbApp.VTADbCommand;

public class VtzpDbCommand extends VTADbCommand
{
	public static final int VTZP_CMD_REPO_CONNECT		= 11500;
	/**
	 * PREFERENCES through BY_SCHEMA, plus SAVE_PLAN, only produce the unimplemented-command status
	 * message in VtzpBlComponent.
	 */
	public static final int VTZP_CMD_PREFERENCES		= 11501;
	public static final int VTZP_CMD_PRINT			= 11502;
	public static final int VTZP_CMD_CUT				= 11503;
	public static final int VTZP_CMD_COPY				= 11504;
	public static final int VTZP_CMD_PASTE			= 11505;
	public static final int VTZP_CMD_UNDO				= 11506;
	public static final int VTZP_CMD_BY_OBJECT		= 11507;
	public static final int VTZP_CMD_BY_SCHEMA		= 11508;

	public static final int VTZP_CMD_EXPAND_ONE		= 11509;
	public static final int VTZP_CMD_COLLAPSE_BRANCH	= 11510;
	public static final int VTZP_CMD_COLLAPSE_ALL		= 11511;
	public static final int VTZP_CMD_SHOW_HIDE_TBAR	= 11512;
	public static final int VTZP_CMD_SHOW_DETAIL		= 11513;
	public static final int VTZP_CMD_QUICK_VIEW		= 11514;
	
	public static final int VTZP_CMD_NEW_PLAN			= 11515;
	public static final int VTZP_CMD_SAVE_PLAN		= 11516;
	public static final int VTZP_CMD_SAVE_PLAN_AS		= 11517;
	public static final int VTZP_CMD_COPY_PLAN		= 11518;
	public static final int VTZP_CMD_RENAME_PLAN		= 11519;
	public static final int VTZP_CMD_CHANGE_PLAN_FLDR	= 11520;

    public static final int VTZP_CMD_NEW_CHANGE_REQS  = 11521;
    public static final int VTZP_CMD_NEW_DESTINATION  = 11523;
    public static final int VTZP_CMD_EDIT_SCRIPT      = 11524;
    public static final int VTZP_CMD_PURGE_HISTORY    = 11525;
    public static final int VTZP_CMD_TOP_WIZARD       = 11526;
    public static final int VTZP_CMD_QUICK_CHANGE     = 11527;
    public static final int VTZP_CMD_ALTER            = 11528;
    public static final int VTZP_CMD_PROPAGATE        = 11529;
    public static final int VTZP_CMD_DEPLOY           = 11530;
    public static final int VTZP_CMD_DEP_ANALYSIS     = 11531;
    public static final int VTZP_CMD_GRA_ANALYSIS     = 11532;
    public static final int VTZP_CMD_CAPTURE          = 11533;
    public static final int VTZP_CMD_DIFF             = 11534;
    public static final int VTZP_CMD_ADDTOPLAN        = 11535;
    
    /**
     * In VtzpBlComponent, HELP_ABOUT opens the about box and RECAPTURE starts a re-capture.
     */
    public static final int VTZP_CMD_HELP_ABOUT       = 11536 ;
    public static final int VTZP_CMD_REP_IMPORT       = 11537 ;
    public static final int VTZP_CMD_REP_EXPORT       = 11538 ;
    public static final int VTZP_CMD_DBSEARCH		  = 11539;
    public static final int VTZP_CMD_RECAPTURE        = 11540;

	/**
	 * Equals 11541, one above the largest id. Because the ids start at 11500 and skip 11522, it is
	 * not the number of commands.
	 */
	public static final int VTZP_CMD_NUMCMD 			= VTZP_CMD_RECAPTURE+1;
}
