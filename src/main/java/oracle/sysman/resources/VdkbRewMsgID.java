/*
 * Defines the string keys shared by the VdkbRew bundles, plus a facility name. As compile-time
 * constants they are copied into each class that uses them, so changing a value requires those
 * classes to be recompiled.
 */
package oracle.sysman.resources;

public interface VdkbRewMsgID
{
  public static final String facility="VdkbRew";

  public static final String REORG_JOB_TYPE = "3000";
  public static final String REORG_TASK_DESC = "3001";
  public static final String IR_OBJ_DETAILS_WHY_NOTES2 = "3002";
  public static final String IR_OBJ_EXPLICIT = "3003";
  public static final String IR_OBJ_DETAILS_ACTION_NOTES2 = "3006";
  public static final String IR_OBJ_DETAILS_ACTION_NOTES3 = "3007";
  public static final String IR_OBJ_DETAILS_ACTION_NOTES4 = "3008";
  public static final String IR_OBJ_DETAILS_ACTION_NOTES5 = "3009";


}
