// Stands in for the UI toolkit's tool bar tool tip: the tool tip client of a tool bar; the tip at
// a point is the help text of the item there.
package oracle.ewt.toolBar;

import java.awt.Component;

import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class ToolBarToolTip implements ToolTipClient
{
  private final ToolBar _toolBar;

  public ToolBarToolTip(ToolBar toolBar)
  {
    _toolBar = toolBar;
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    Component c = _toolBar.getComponentAt(x, y);
    if (!(c instanceof ToolBarBaseItem) || ((ToolBarBaseItem) c).getHelpText() == null)
      return null;
    return new ToolTipSite(((ToolBarBaseItem) c).getHelpText(), c.getBounds(), null,
                           MLLabelToolTip.getToolTip());
  }
}
