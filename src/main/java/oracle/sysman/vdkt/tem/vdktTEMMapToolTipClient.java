package oracle.sysman.vdkt.tem;

import java.awt.Component;
import java.awt.Rectangle;

import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * Shared tooltip client for the tablespace map; it shows the value of the chunk under the pointer.
 */
public class vdktTEMMapToolTipClient implements ToolTipClient
{
  protected vdktTEMMapToolTipClient()
  {
  }

  /**
   *  Use this method to get the default instance of the tool tip client
   */
  public static ToolTipClient getToolTipClient()
  {
    return s_ToolTipClient;
  }

////////////////////////////////////////////////////////////////////////////////
///  ToolTipClient interface
////////////////////////////////////////////////////////////////////////////////

  public ToolTipSite getToolTipSite(Component c, int x, int y)
  {
    ToolTipSite tipSite = null;
    // Only valid for vdktTEMMap components; any other component type throws ClassCastException
    // here.
    vdktTEMMap map = (vdktTEMMap)c;
    int chunkID = map.locateChunk(x, y);

    // A negative chunk ID means the point is not on a chunk, and returning null gives no tooltip.
    if (chunkID >= 0)
    {
      // Get the chunk bounds and the tool tip text from the map

      Rectangle bounds = map.getToolTipArea(chunkID, x, y);
      String text = map.getToolTipValue(chunkID);

      // Create the ToolTipSite using a label tool tip

      tipSite = new ToolTipSite(text, bounds, s_ALIGNMENTS,
                                MLLabelToolTip.getToolTip());
    }

    return tipSite;
  }

////////////////////////////////////////////////////////////////////////////////
////  Static variables
////////////////////////////////////////////////////////////////////////////////

  // Singleton instance of the ToolTipClient
  private static ToolTipClient s_ToolTipClient = new vdktTEMMapToolTipClient();

  // Preferred alignments for the ToolTipSite
  private static final int[] s_ALIGNMENTS =
  {
    2, 1, 5, 10, 17, 16, 6, 7, 11, 12
  };
}
