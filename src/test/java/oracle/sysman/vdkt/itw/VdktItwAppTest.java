/*
 * Runs the whole index tuning wizard with its windows in a child JVM, and is skipped when no
 * display is available. The parent builds the same databases, services file and native libraries
 * as the back-end test. It then runs User.main with a time limit and checks two lines of its
 * output. User opens the application and steps with doNext to the recommendations page. It pushes
 * the Generate button, waits for the script and for the button to be enabled again, and moves on
 * to the reports page. It prints the report and the script, each with its whitespace collapsed,
 * and exits 0 only if the wizard ended on that page.
 */
package oracle.sysman.vdkt.itw;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

import org.h2.tools.DeleteDbFiles;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.Test;

/**
 * The index tuning wizard started as its README start does (settings as system properties, the
 * tuning engine's stand-in library built here with the machine's C compiler), stepped to its
 * recommendations, which it generates, and on to its report and script. The wizard changes
 * system properties, loads the engine from java.library.path and needs a display, so it runs in
 * a JVM of its own.
 */
class VdktItwAppTest
{
  /**
   * AUTO_SERVER lets the child JVM and this one open the same H2 files.
   */
  static final String H2 = ";MODE=Oracle;AUTO_SERVER=TRUE;NON_KEYWORDS=VALUE;SCHEMA_SEARCH_PATH=SYS";

  @Test
  void wizardGeneratesRecommendationsAndShowsTheirReportAndScript() throws Exception
  {
    // An assumption rather than an assertion, so a headless build reports the test as skipped
    // instead of failed.
    assumeFalse(GraphicsEnvironment.isHeadless(), "the wizard needs a display");
    Path dir = Paths.get("target", "vdkt-itw").toAbsolutePath();
    Path bin = dir.resolve("home").resolve("bin");
    Files.createDirectories(bin);
    String repos = "jdbc:h2:" + dir.resolve("repos") + H2;
    String target = "jdbc:h2:" + dir.resolve("target1") + H2;
    DeleteDbFiles.execute(dir.toString(), "repos", true);
    DeleteDbFiles.execute(dir.toString(), "target1", true);
    RunScript.execute(repos, "REPOS", "REPOS", "stubs/db/create_repository.sql", StandardCharsets.UTF_8, false);
    RunScript.execute(target, "ADMIN", "ADMIN", "stubs/db/sample_target.sql", StandardCharsets.UTF_8, false);
    File services = dir.resolve("vdb.properties").toFile();
    try (FileWriter w = new FileWriter(services))
    {
      w.write("REPOS=" + repos + "\nTARGET1=" + target + "\n");
    }
    String jdk = System.getProperty("java.home");
    Path lib = bin.resolve(System.mapLibraryName("xpcrto"));
    // 60 s for the compiler. run fails the test if it takes longer or exits non-zero.
    run(60, "gcc", "-shared", "-fPIC", "-I" + jdk + "/include", "-I" + jdk + "/include/linux",
        "-o", lib.toString(), "stubs/oracle/sysman/vdkb/xp/xpcrto.c");
    for (String name : new String[] {"xplb", "xpfc", "xpgui"})
      Files.copy(lib, bin.resolve(System.mapLibraryName(name)),
                 java.nio.file.StandardCopyOption.REPLACE_EXISTING);

    String cp = String.join(File.pathSeparator, System.getProperty("java.class.path"),
                            where(User.class), where(VdktItwApp.class), where(org.h2.Driver.class),
                            where(org.omg.CORBA.UserException.class));
    // 180 s for the whole wizard run. On timeout the child is killed and its output so far becomes
    // the failure message.
    String out = run(180, Paths.get(jdk, "bin", "java").toString(), "-cp", cp,
                     "-Dvdb.properties=" + services, "-Djava.library.path=" + bin,
                     "-DORACLE_HOME=" + bin.getParent(), "-DRPT_USERNAME=REPOS",
                     "-DRPT_PASSWORD=REPOS", "-DRPT_SERVICE=REPOS", "-DTG_USERNAME=ADMIN",
                     "-DTG_PASSWORD=ADMIN", "-DTG_SERVICE=TARGET1", "-DTG_CONNECTAS=NORMAL",
                     User.class.getName());
    // Found in the REPORT line that User prints, where whitespace is collapsed to single spaces so
    // that the phrase matches across line breaks.
    assertTrue(out.contains("4 index recommendation(s)"), out);
    assertTrue(out.contains("CREATE INDEX \"SALES\".\"ORDERS_CUSTOMER_FK_IX\" ON \"SALES\".\"ORDERS\""), out);
  }

  /** Steps through the wizard as a user does, with the default choices of its pages. */
  public static class User
  {
    public static void main(String[] args) throws Exception
    {
      VdktItwApp.main(args);
      VdktItwApp app = null;
      // Looks for frames after main has returned. If several VdktItwApp frames are visible, the
      // last one found is used.
      for (Frame f : Frame.getFrames())
        if (f instanceof VdktItwApp && f.isVisible())
          app = (VdktItwApp) f;
      final VdktItwWizard wizard = (VdktItwWizard) find(app, VdktItwWizard.class, null);
      // Page changes go to the event thread through invokeAndWait. At most five steps are taken,
      // and if the recommendations page is not reached the cast below fails.
      for (int i = 0; i < 5 && !(wizard.getSelectedPage() instanceof VdktItwPgRec); i++)
        SwingUtilities.invokeAndWait(() -> wizard.doNext());
      final VdktItwPgRec rec = (VdktItwPgRec) wizard.getSelectedPage();
      // The button is matched by the bundle's text for that key, so the lookup follows the same
      // locale as the page.
      final LWButton generate = (LWButton) find(rec.getContent(), LWButton.class,
                                                new MessageBundle("VdktItw").getMessage("3073", false));
      SwingUtilities.invokeAndWait(() -> generate.simulatePush());

      VdktItwPgReports reports = (VdktItwPgReports) wizard.getNextPage(rec);
      // the generation has ended once its Generate button is on again (the script comes before)
      for (int i = 0; i < 600 && !(reports.getScriptPage().getTextArea().getText().contains("CREATE")
                                   && generate.isEnabled()); i++)
        Thread.sleep(100);
      // Only reached after the wait above has ended, whether or not the generation finished. The
      // exit status then shows whether the reports page was reached.
      SwingUtilities.invokeAndWait(() -> wizard.doNext());
      javax.swing.text.Document report =
        reports.getReportPage().getIceBrowser().getViewport("tuningReportTab").getPane().getDocument();
      // Reads the text of the report tab's document from 0 to its length. Collapsing whitespace
      // puts the whole report on one output line.
      System.out.println("REPORT " + report.getText(0, report.getLength()).replaceAll("\\s+", " "));
      System.out.println("SCRIPT " + reports.getScriptPage().getTextArea().getText().replaceAll("\\s+", " "));
      System.exit(wizard.getSelectedPage() == reports ? 0 : 1);
    }

    /**
     * Searches depth first and returns the first match in child order, or null. A non-null label
     * is compared through an LWButton cast, so it may only be passed with LWButton or a subclass
     * as kind.
     */
    static Component find(Component c, Class kind, String label)
    {
      if (kind.isInstance(c) && (label == null || label.equals(((LWButton) c).getLabel())))
        return c;
      if (c instanceof Container)
        for (Component child : ((Container) c).getComponents())
        {
          Component found = find(child, kind, label);
          if (found != null)
            return found;
        }
      return null;
    }
  }

  /**
   * Drains the child's output on a separate thread, so that waitFor can time out while the output
   * is still being read. When the limit is reached the child is killed, and the reader gets up to
   * 5 s more to finish.
   */
  static String run(int seconds, String... command) throws Exception
  {
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    StringBuilder out = new StringBuilder();
    Thread reader = new Thread(() -> {
      try
      {
        out.append(new String(p.getInputStream().readAllBytes()));
      }
      catch (java.io.IOException e)
      {
        out.append(e);
      }
    });
    reader.start();
    boolean ended = p.waitFor(seconds, TimeUnit.SECONDS);
    if (!ended)
      p.destroyForcibly();
    reader.join(5000);
    // exitValue is only called when the process has ended, since && skips it otherwise. A timeout
    // therefore fails the assertion instead of throwing.
    assertTrue(ended && p.exitValue() == 0, out.toString());
    return out.toString();
  }

  static String where(Class<?> c) throws Exception
  {
    // Same as the back-end test's helper: the class's code location turned into a file path after
    // URI decoding.
    return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
  }
}
