/*
 * Shared string constants naming three commands: VIS_START, VIS_STOP and VIS_PING.
 */
package oracle.sysman.vis;

public 
class 
VisCommandID 
{
  public static final String START_COMMAND = "VIS_START";
  public static final String STOP_COMMAND = "VIS_STOP";
  public static final String PING_COMMAND = "VIS_PING";
}
