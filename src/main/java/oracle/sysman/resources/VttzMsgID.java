/*
 * Holds the nine keys, "1012" through "1020", that the translated VttzMsg bundles map to display
 * text. Those bundles implement this interface so their tables can name the keys unqualified.
 */
package oracle.sysman.resources;

public interface VttzMsgID
{
  public static final String facility = "Vttz";

  /**
   * Values are inlined into reading classes at compile time, so changing one means recompiling
   * those classes.
   */
  public static final String INTERRUPT_GENERATION   = "1012";
  public static final String GENERATE_SCRIPT        = "1013";
  public static final String CAPTURED_DB_OBJECTS    = "1014";
  public static final String GENERATED_SQL          = "1015";
  public static final String PLANS                  = "1016";
  public static final String BASELINES              = "1017";
  public static final String COMPARISONS            = "1018";
  public static final String CHANGE_MGR_USERS       = "1019";
  public static final String CAPTURED_INIT_PARAM    = "1020";

}
