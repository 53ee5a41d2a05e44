package oracle.sysman.vdkt.utilities.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.GraphicsEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/** The report and script tabs show the files a tuning wizard hands them (tabs need a display). */
class VdktReportTabTest
{
  @Test
  void tabsShowTheReportAndScriptFilesTheyAreGiven() throws Exception
  {
    // Without a display the tabs cannot be built, so the test is skipped rather than failed.
    assumeFalse(GraphicsEnvironment.isHeadless(), "the tabs need a display");
    Path dir = Paths.get("target", "vdkt-reports").toAbsolutePath();
    // Files under target are rewritten on each run, so nothing from an earlier run is left to
    // match.
    Files.createDirectories(dir);
    Path report = dir.resolve("rpt.html");
    Files.write(report, "<html><body><p>2 index recommendation(s)</p></body></html>".getBytes());
    Path script = dir.resolve("scpt.txt");
    Files.write(script, "CREATE INDEX \"SALES\".\"ORDERS_CUSTOMER_FK_IX\" ON \"SALES\".\"ORDERS\" (\"CUSTOMER_ID\");\n".getBytes());

    // The index tuning back end names its report "file:/" + the file's path.
    VdktReportTab reportTab = new VdktReportTab("Report");
    // The location is built the way the back end builds it, so the tab must accept that form.
    reportTab.setCurrentLocation("file:/" + report);
    // Canonical files are compared so that dot segments or symbolic links in the path cannot make
    // equal files differ.
    assertEquals(report.toFile().getCanonicalFile(),
                 new File(reportTab.getIceBrowser().getURL().toURI()).getCanonicalFile());
    javax.swing.text.Document shown =
      reportTab.getIceBrowser().getViewport("tuningReportTab").getPane().getDocument();
    // The rendered text of the pane is read, not the HTML source, so only the shown words are
    // matched.
    assertTrue(shown.getText(0, shown.getLength()).contains("2 index recommendation(s)"));

    VdktTextTab scriptTab = new VdktTextTab("Script");
    scriptTab.fileAppend(script.toString());
    // The text area's contents are the failure message, so a failing run shows what was loaded.
    assertTrue(scriptTab.getTextArea().getText().contains("CREATE INDEX \"SALES\".\"ORDERS_CUSTOMER_FK_IX\""),
               scriptTab.getTextArea().getText());
  }

  @Test
  void aReportThatCannotBeWrittenIsNotTakenAsSaved() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "the tabs need a display");
    // Skipped where /dev/full does not exist, as on systems other than Linux.
    assumeTrue(new File("/dev/full").exists(), "a device that is always full");
    Path dir = Paths.get("target", "vdkt-reports-full").toAbsolutePath();
    Files.createDirectories(dir);
    Path report = dir.resolve("rpt.html");
    Files.write(report, "<html><body><p>2 index recommendation(s)</p></body></html>".getBytes());
    // The file chosen in the save dialog is on a disk with no space left.
    Path full = dir.resolve("full.html");
    // createSymbolicLink fails if the link already exists, so a link left by an earlier run is
    // removed first.
    Files.deleteIfExists(full);
    // Every write through this link fails with no space left on the device.
    Files.createSymbolicLink(full, Paths.get("/dev/full"));

    VdktReportTab reportTab = new VdktReportTab("Report");
    // The tab needs a current report before it has anything to save.
    reportTab.setCurrentLocation("file:/" + report);
    // The failure reaches the tab's save, which shows it in an alert.
    assertThrows(Exception.class, () -> reportTab.save("full.html", dir.toString()));
  }
}
