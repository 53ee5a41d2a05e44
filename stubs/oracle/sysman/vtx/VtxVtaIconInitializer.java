// Stands in for the console libraries' tree icon loader: gives the tree nodes the icon of each
// database object type from the "Vta" image bundle (the same keys the comparison report uses for
// the types), and the default icon, optionally waiting for the images through a media tracker.
package oracle.sysman.vtx;

import java.awt.Image;
import java.awt.MediaTracker;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaGallery.VTATreeNodeBase;

public class VtxVtaIconInitializer
{
  /** Object type id and the key of its icon in the Vta image bundle. */
  private static final int[][] ICONS = {
    { 0, 2105 }, { 1, 2106 }, { 2, 2200 }, { 3, 2108 }, { 4, 2112 }, { 5, 2109 }, { 6, 2110 },
    { 7, 2111 }, { 8, 2157 }, { 9, 2151 }, { 10, 2201 }, { 11, 2104 }, { 12, 2103 },
    { 13, 2101 }, { 14, 2202 }, { 15, 2113 }, { 16, 2150 }, { 17, 2102 }, { 19, 2100 },
    { 25, 2259 }, { 31, 2121 }, { 32, 2122 }, { 33, 2123 }, { 167, 1501 }, { 168, 2000 }
  };
  /** The key of the default icon. */
  private static final String DEFAULT_ICON = "1500";

  private static MediaTracker s_tracker;

  public static void setMediaTracker(MediaTracker tracker)
  {
    s_tracker = tracker;
  }

  /** Loads the icon of every object type and the default icon into the tree nodes. */
  public static void staticLoadTreeIcons(ImageLoader loader)
  {
    ImageBundle bundle = new ImageBundle(loader, "Vta");
    Image[] icons = new Image[ICONS.length];
    for (int i = 0; i < ICONS.length; i++)
    {
      icons[i] = bundle.getImage(Integer.toString(ICONS[i][1]));
      if (s_tracker != null)
        s_tracker.addImage(icons[i], 0);
    }
    Image defaultIcon = bundle.getImage(DEFAULT_ICON);
    if (s_tracker != null)
    {
      s_tracker.addImage(defaultIcon, 0);
      try
      {
        s_tracker.waitForID(0);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
    }
    for (int i = 0; i < ICONS.length; i++)
      VTATreeNodeBase.setTypeIcon(ICONS[i][0], icons[i]);
    VTATreeNodeBase.setDefaultIcon(defaultIcon);
  }
}
