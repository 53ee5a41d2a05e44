/*
 * Defines the explorer's numeric command identifiers on top of those inherited from VTADbCommand,
 * with values from 11500 to 11550 mostly in declaration order.
 */
package oracle.sysman.vtz.vtzi;

import oracle.sysman.vtaDbApp.VTADbCommand;

public class VtziDbCommand extends VTADbCommand
{
  /**
   * From 11500 through 11521, each constant is one more than the one before it.
   */
  public static final int VTZI_CMD_REPO_CONNECT = 11500;
  public static final int VTZI_CMD_PREFERENCES = 11501;
  public static final int VTZI_CMD_PRINT = 11502;
  public static final int VTZI_CMD_CUT = 11503;
  public static final int VTZI_CMD_COPY = 11504;
  public static final int VTZI_CMD_PASTE = 11505;
  public static final int VTZI_CMD_UNDO = 11506;
  public static final int VTZI_CMD_BY_OBJECT = 11507;
  public static final int VTZI_CMD_BY_SCHEMA = 11508;
  public static final int VTZI_CMD_EXPAND_ONE = 11509;
  public static final int VTZI_CMD_COLLAPSE_BRANCH = 11510;
  public static final int VTZI_CMD_COLLAPSE_ALL = 11511;
  public static final int VTZI_CMD_SHOW_HIDE_TBAR = 11512;
  public static final int VTZI_CMD_SHOW_DETAIL = 11513;
  public static final int VTZI_CMD_QUICK_VIEW = 11514;
  public static final int VTZI_CMD_NEW_PLAN = 11515;
  public static final int VTZI_CMD_SAVE_PLAN = 11516;
  public static final int VTZI_CMD_SAVE_PLAN_AS = 11517;
  public static final int VTZI_CMD_COPY_PLAN = 11518;
  public static final int VTZI_CMD_RENAME_PLAN = 11519;
  public static final int VTZI_CMD_CHANGE_PLAN_FLDR = 11520;
  public static final int VTZI_CMD_NEW_BASELINE = 11521;
  /**
   * The numbering skips from 11521 to 11524, and no constant in this class takes 11522 or 11523.
   */
  public static final int VTZI_CMD_EDIT_SCRIPT = 11524;
  public static final int VTZI_CMD_PURGE_HISTORY = 11525;
  public static final int VTZI_CMD_TOP_WIZARD = 11526;
  public static final int VTZI_CMD_QUICK_CHANGE = 11527;
  public static final int VTZI_CMD_ALTER = 11528;
  public static final int VTZI_CMD_PROPAGATE = 11529;
  public static final int VTZI_CMD_DEPLOY = 11530;
  public static final int VTZI_CMD_DEP_ANALYSIS = 11531;
  public static final int VTZI_CMD_GRA_ANALYSIS = 11532;
  public static final int VTZI_CMD_CAPTURE = 11533;
  public static final int VTZI_CMD_DIFF = 11534;
  public static final int VTZI_CMD_ADDTOPLAN = 11535;
  public static final int VTZI_CMD_HELP_ABOUT = 11536;
  
  /**
   * A second run goes from 11537 to 11546 with no gaps.
   */
  public static final int VTZI_CMD_REP_IMPORT = 11537;
  public static final int VTZI_CMD_REP_EXPORT = 11538;
  public static final int VTZI_CMD_DBSEARCH = 11539;
  public static final int VTZI_CMD_EDIT_PLAN = 11540;
  public static final int VTZI_CMD_VIEW_BASELINE = 11541;
  public static final int VTZI_CMD_VIEW_COMPARISON = 11542;
  public static final int VTZI_CMD_VIEW_TASK = 11543;
  public static final int VTZI_CMD_NEW_COMPARISON = 11544;
  public static final int VTZI_CMD_SHOW_VERSIONS = 11545;
  public static final int VTZI_CMD_DBMANAGER = 11546;
  
  /**
   * Recapture and recompare take the next two values, 11547 and 11548.
   */
  public static final int VTZI_CMD_RECAPTURE = 11547;
  public static final int VTZI_CMD_RECOMPARE = 11548;
  
  /**
   * NUMCMD is 11549, one more than RECOMPARE, while QUICK_TOUR below it is given the higher value
   * 11550.
   */
  public static final int VTZI_CMD_NUMCMD = 11549;
  
  public static final int VTZI_CMD_QUICK_TOUR = 11550;

}
