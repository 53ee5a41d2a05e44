// Stands in for the UI toolkit's tool tip site: the value a tip shows, the region of the
// component it belongs to, the preferred placements and the tip that renders it.
package oracle.ewt.popup;

import java.awt.Rectangle;

public class ToolTipSite
{
  private final Object _value;
  private final Rectangle _region;
  private final int[] _alignments;
  private final Object _toolTip;

  public ToolTipSite(Object value, Rectangle region, int[] alignments, Object toolTip)
  {
    _value = value;
    _region = region;
    _alignments = alignments;
    _toolTip = toolTip;
  }

  public Object getValue()
  {
    return _value;
  }

  public Rectangle getRegion()
  {
    return _region;
  }

  public int[] getAlignments()
  {
    return _alignments;
  }

  public Object getToolTip()
  {
    return _toolTip;
  }
}
