// Stands in for the UI toolkit's look and feel: the names of its standard colours, looked up with
// UIManager.getColor (each name is the matching key of the Swing look and feel).
package oracle.ewt;

public class LookAndFeel
{
  /** Dialog and panel background. */
  public static final String DIALOG = "control";
  /** Shaded areas such as headers and frames' dark edges. */
  public static final String DARK_LOOK = "controlShadow";
  /** Light areas and frames' light edges. */
  public static final String LIGHT_LOOK = "controlHighlight";
  /** Brightest highlight. */
  public static final String LIGHT_INTENSITY = "controlLtHighlight";
  /** Text colour. */
  public static final String TEXT_TEXT = "textText";
  /** Colour of inactive (greyed) text. */
  public static final String TEXT_INACTIVE_TEXT = "textInactiveText";

  private LookAndFeel()
  {
  }
}
