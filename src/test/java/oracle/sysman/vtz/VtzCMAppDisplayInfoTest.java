package oracle.sysman.vtz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ConsoleLauncher;

import org.junit.jupiter.api.Test;

/**
 * The console's tool palette asks the change manager's display drivers for the labels of the
 * applications it installs (the palette's application and the tool one); a name a driver does
 * not know gets the tool driver's name back and no palette label. The palette needs a display.
 */
class VtzCMAppDisplayInfoTest
{
  /**
   * Collects the labels of all push buttons under the component, depth first, in the order the
   * containers hold them.
   */
  private static void buttons(Component c, List<String> labels)
  {
    if (c instanceof PushButton)
      labels.add(((PushButton) c).getLabel());
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        buttons(child, labels);
  }

  @Test
  void thePaletteShowsTheDriversLabels() throws Exception
  {
    // The palette lists two applications, one per driver, and both open the same explorer class.
    // Each driver's label is therefore seen once.
    File settings = new File("target/vtz-palette/console.properties");
    settings.getParentFile().mkdirs();
    try (FileWriter w = new FileWriter(settings))
    {
      w.write("palette.applications=oracle_sysman_cmapp,oracle_sysman_cm_changeMgr_mp\n"
              + "palette.oracle_sysman_cmapp.driver=" + VtzCMAppPaletteDisplayInfo.class.getName() + "\n"
              + "palette.oracle_sysman_cmapp.class=oracle.sysman.vtz.vtzi.VtziExplorerApp\n"
              + "palette.oracle_sysman_cm_changeMgr_mp.driver=" + VtzCMAppDisplayInfo.class.getName() + "\n"
              + "palette.oracle_sysman_cm_changeMgr_mp.class=oracle.sysman.vtz.vtzi.VtziExplorerApp\n");
    }
    // The launcher is pointed at the file before main runs.
    System.setProperty("console.properties", settings.getPath());
    ConsoleLauncher.main(new String[] {"-palette"});
    List<String> labels = new ArrayList<String>();
    // Only showing windows are searched, so windows left hidden by earlier tests add no labels.
    for (Window w : Window.getWindows())
      if (w.isShowing())
        buttons(w, labels);
    assertEquals(List.of("Change manager", "Change manager"), labels);

    // For a name they do not know, the tool driver returns the name itself and the palette driver
    // returns an empty label.
    assertEquals("oracle_sysman_other", new VtzCMAppDisplayInfo().getLabel("oracle_sysman_other"));
    assertEquals("", new VtzCMAppPaletteDisplayInfo().getLabel("oracle_sysman_other"));
  }
}
