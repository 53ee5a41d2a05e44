// Stands in for the UI toolkit's tool tip client: asked by a component for the tip to show at a
// point (null for none).
package oracle.ewt.popup;

import java.awt.Component;

public interface ToolTipClient
{
  ToolTipSite getToolTipSite(Component component, int x, int y);
}
