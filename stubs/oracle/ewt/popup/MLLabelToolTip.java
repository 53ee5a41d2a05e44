// Stands in for the UI toolkit's multi-line label tool tip: the shared tip that shows a value's
// text, one line per line of the text (LWComponent renders it as a Swing tool tip).
package oracle.ewt.popup;

public class MLLabelToolTip
{
  private static final MLLabelToolTip _sToolTip = new MLLabelToolTip();

  private MLLabelToolTip()
  {
  }

  public static MLLabelToolTip getToolTip()
  {
    return _sToolTip;
  }
}
