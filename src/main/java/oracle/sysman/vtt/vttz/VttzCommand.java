/*
 * Integer command identifiers for planner actions: new plan, change requests, destination, script
 * generation and its interruption, deploy, and repository import and export. They are added to the
 * commands inherited from VTADbCommand.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.vtaDbApp.VTADbCommand;

public class VttzCommand extends VTADbCommand
{  
  
  //**********************************************************************
  // Constants
  //**********************************************************************
  // Planner Object Commands  
  public static final int VTZP_CMD_NEW_PLAN             = 11515;
  /**
   * The values are not consecutive and must not collide with inherited command numbers.
   */
  public static final int VTZP_CMD_NEW_CHANGE_REQS      = 11521;
  public static final int VTZP_CMD_NEW_DESTINATION      = 11523;
  public static final int VTZP_CMD_GENERATE_SCRIPT      = 11524;
  public static final int VTZP_CMD_INTERRUPT_GENERATION = 11525;
  public static final int VTZP_CMD_DEPLOY               = 11530;
  public static final int VTZP_CMD_REP_IMPORT           = 11537;
  public static final int VTZP_CMD_REP_EXPORT           = 11538;

}
