/*
 * Runs the reorganization wizard in a real window against two fresh H2 databases in Oracle mode.
 * startWizard builds them from the scripts under stubs/db, points vdb.properties and the console
 * settings at them, logs SYSMAN in silently and starts the frame on TARGET1. The tests move
 * between pages with Next and Back on the event thread and find components by walking the
 * container tree with find, child and labels. Each test dismisses its frame in finally, and
 * restore() clears the system property and puts back the console settings that startWizard saved.
 */
package oracle.sysman.vdkt.rew;

import static oracle.sysman.vtz.WizardUser.answer;
import static oracle.sysman.vtz.WizardUser.choose;
import static oracle.sysman.vtz.WizardUser.node;
import static oracle.sysman.vtz.WizardUser.onEdt;
import static oracle.sysman.vtz.WizardUser.pick;
import static oracle.sysman.vtz.WizardUser.push;
import static oracle.sysman.vtz.WizardUser.showing;
import static oracle.sysman.vtz.WizardUser.type;
import static oracle.sysman.vtz.WizardUser.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtz.WizardUser;

import org.h2.tools.DeleteDbFiles;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The reorganization wizard as the console starts it on TARGET1 (SYSMAN logged on): two tables of
 * SALES chosen in the object shuttle go to the wizard's selection and on to its attributes page
 * (the type folder selected with them stays where it is), where one of them is edited in its
 * sheet; the script holds the edits and rebuilds the other one. Its window needs a display.
 */
class VdktReorgWizardFrameTest
{
  /**
   * Options appended to both database paths: Oracle compatibility, VALUE allowed as a name, and
   * SYS searched for names without a schema.
   */
  static final String H2 = ";MODE=Oracle;NON_KEYWORDS=VALUE;SCHEMA_SEARCH_PATH=SYS";
  /**
   * Console settings copied before startWizard changes them; null when no wizard was started, such
   * as a test skipped for lack of a display, and then restore leaves the settings alone.
   */
  private Properties m_saved;

  @AfterEach
  void restore()
  {
    System.clearProperty("vdb.properties");
    if (m_saved != null)
    {
      // Cleared and refilled rather than replaced, so the settings object the console reads gets
      // its old contents back.
      ManagementServer.settings().clear();
      ManagementServer.settings().putAll(m_saved);
    }
  }

  @Test
  void chosenTablesAndTheEditsOfTheirSheetsReachTheScript() throws Exception
  {
    // On a headless machine the test is skipped rather than failed.
    assumeFalse(GraphicsEnvironment.isHeadless(), "the wizard needs a display");
    final VdktReorgWizardFrame frame = startWizard("vdkt-rew");
    try
    {
      // With a null label, find returns the first component of the class in a depth-first walk.
      VdktReorgWizard wizard = (VdktReorgWizard) find(frame, VdktReorgWizard.class, null);
      final AbstractButton next = (AbstractButton) find(wizard, AbstractButton.class, "Next >");
      // Clicks go through invokeAndWait, so each page change is done before the next step reads
      // the page.
      SwingUtilities.invokeAndWait(() -> next.doClick());   // welcome -> options
      SwingUtilities.invokeAndWait(() -> next.doClick());   // options (schema objects) -> objects
      VdktReorgDTreeShuttlePanel shuttle =
        ((VdktReorgObjectSelPage) wizard.getSelectedPage()).getShuttlePanel();

      // SALES > Tables: CUSTOMERS and ORDERS, and the folder itself.
      final DTree left = (DTree) find(shuttle, DTree.class, null);
      // Runs on the event thread; the tables folder is found by its contained type 13 rather than
      // by label, and the folder and both tables are toggled into the selection.
      SwingUtilities.invokeAndWait(() -> {
        VdktReorgDTreeNode sales = (VdktReorgDTreeNode) child(left.getRoot(), "SALES");
        sales.setExpanded(true);
        VdktReorgDTreeNode tables = null;
        for (int i = 0; i < sales.getItemCount(); i++)
          if (((VdktReorgDTreeNode) sales.getItem(i)).getContainedType() == 13)
            tables = (VdktReorgDTreeNode) sales.getItem(i);
        tables.setExpanded(true);
        left.getSelection().toggleItem(tables);
        left.getSelection().toggleItem(child(tables, "CUSTOMERS"));
        left.getSelection().toggleItem(child(tables, "ORDERS"));
      });
      // The Add button is found by its label from the VdktRew bundle.
      final PushButton add = (PushButton) find(shuttle, PushButton.class,
                                              new MessageBundle("VdktRew").getMessage("3035"));
      SwingUtilities.invokeAndWait(() -> add.simulatePush());
      // The destination may fill after the push returns, so it is polled every 100 ms for up to
      // about 10 seconds until it has two rows; otherwise the assertion below fails on what is
      // there.
      ArrayTwoDDataSource chosen = null;
      for (int i = 0; i < 100; i++)
      {
        Thread.sleep(100);
        chosen = (ArrayTwoDDataSource) shuttle.getDestinationItems()[0]
          .getTransferData(VdktReorgDTreeTransfer.arraySourceFlavor);
        if (chosen.getRowCount() == 2)
          break;
      }
      List<String> rows = new ArrayList<String>();
      // Columns 2, 0 and 1 give schema, name and type, joined as in "SALES.CUSTOMERS
      // oracle_sysman_table".
      for (int r = 0; r < chosen.getRowCount(); r++)
        rows.add(chosen.getData(2, r) + "." + chosen.getData(0, r) + " " + chosen.getData(1, r));
      assertEquals("[SALES.CUSTOMERS oracle_sysman_table, SALES.ORDERS oracle_sysman_table]",
                   rows.toString());

      SwingUtilities.invokeAndWait(() -> next.doClick());   // objects -> attributes
      assertTrue(wizard.getSelectedPage() instanceof VdktReorgObjectAttrPage);
      assertTrue(((VdktReorgWizardObject) wizard.getWizObject()).hasSelectedObjects());

      // ORDERS gets tablespace INDX, PCTFREE 20 and a new column; CUSTOMERS is left as it is. The
      // first object chosen shows a tip.
      String tip = new MessageBundle("VdktRew").getMessage("3001");
      // Set up before the attributes page is used, so the tip dialog, matched by its title, is
      // closed with OK.
      answer(w -> w instanceof Dialog && tip.equals(((Dialog) w).getTitle()), w -> push(w, "OK"));
      DataDrivenTree attributes = waitFor(() -> showing(wizard, DataDrivenTree.class));
      // The property sheet appears only after ORDERS is chosen in the attributes tree, which is
      // why the next line waits for it.
      choose(node(attributes.getRoot(), "SALES", "Table", "ORDERS"));
      VdktReorgPropertySheet sheet = waitFor(() -> WizardUser.find(wizard, VdktReorgPropertySheet.class, null));
      assertNotNull(sheet);
      onEdt(() -> {
        sheet.getTabPanel().getPage(2).setSelected(true);   // Storage
        return null;
      });
      // On the Storage page, the first choice and the first text field take the tablespace and
      // PCTFREE, as the script check below confirms.
      pick(waitFor(() -> WizardUser.find(sheet.getSelectedPage(), LWChoice.class, null)), "INDX");
      type(WizardUser.find(sheet.getSelectedPage(), LWTextField.class, null), "20");
      onEdt(() -> {
        sheet.getTabPanel().getPage(1).setSelected(true);   // Columns
        return null;
      });
      // On the Columns page, the first text field and choice take the new column's name and type
      // before Add is pushed.
      type(waitFor(() -> WizardUser.find(sheet.getSelectedPage(), LWTextField.class, null)), "REORGANIZED");
      pick(WizardUser.find(sheet.getSelectedPage(), LWChoice.class, null), "DATE");
      push(sheet, "Add");
      for (int i = 0; i < 3; i++)
        push(wizard, "Next >");   // attributes (the edits go to the script) -> method -> scratch -> script
      push(wizard, new MessageBundle("VdktRew").getMessage("3079"));
      // the job summary the page shows
      VdktReorgScriptGenerator generator = ((VdktReorgWizardObject) wizard.getWizObject()).getScriptGenerator();
      // A null from the lambda means the log is not finished yet; if the result is still null, the
      // assertion shows the impact report as its message.
      String script = waitFor(() -> {
        String log = generator.getScriptLog();
        return log != null && log.contains("Generation finished") ? log : null;
      });
      assertNotNull(script, generator.getImpactReport());
      // The edited ORDERS is rebuilt with the new DATE column, tablespace INDX and PCTFREE 20, and
      // its rows are copied from the old four columns.
      assertTrue(script.contains("\"REORGANIZED\" DATE") && script.contains(") TABLESPACE \"INDX\" PCTFREE 20 ")
                 && script.contains(" SELECT \"ORDER_ID\", \"CUSTOMER_ID\", \"ORDER_DATE\", \"STATUS\" FROM"), script);
      // The unedited CUSTOMERS is only moved and its key index rebuilt; the line break right after
      // MOVE shows that no clause follows it.
      assertTrue(script.contains("> ALTER TABLE \"SALES\".\"CUSTOMERS\" MOVE\n")
                 && script.contains("> ALTER INDEX \"SALES\".\"CUSTOMERS_PK\" REBUILD"), script);
    }
    finally
    {
      // Dismissed in finally, so a failed assertion does not leave the window open for the next
      // test.
      SwingUtilities.invokeAndWait(() -> frame.dismiss(true));
    }
  }

  @Test
  void theObjectPageIntroductionFollowsTheOptionChosenBeforeIt() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "the wizard needs a display");
    final VdktReorgWizardFrame frame = startWizard("vdkt-rew-intro");
    try
    {
      MessageBundle messages = new MessageBundle("VdktRew");
      VdktReorgWizard wizard = (VdktReorgWizard) find(frame, VdktReorgWizard.class, null);
      final AbstractButton next = (AbstractButton) find(wizard, AbstractButton.class, "Next >");
      final AbstractButton back = (AbstractButton) find(wizard, AbstractButton.class, "< Back");
      SwingUtilities.invokeAndWait(() -> next.doClick());   // welcome -> options
      // Each pair is an option's checkbox message and the introduction message expected on the
      // object page; Back returns to the options page before the next pair.
      for (String[] option : new String[][] {{"3026", "3032"}, {"3022", "3031"}})
      {
        // migrated rows, then back to schema objects
        LWCheckbox box = WizardUser.find(wizard.getSelectedPage().getContent(), LWCheckbox.class, messages.getMessage(option[0]));
        SwingUtilities.invokeAndWait(() -> box.setState(true));
        SwingUtilities.invokeAndWait(() -> next.doClick());   // options -> objects
        List<String> texts = new ArrayList<String>();
        // Collects the text of every label on the page, nested ones included, so the check does
        // not depend on the layout.
        labels((Container) wizard.getSelectedPage().getContent(), texts);
        assertTrue(texts.contains(messages.getMessage(option[1])), texts.toString());
        SwingUtilities.invokeAndWait(() -> back.doClick());
      }
    }
    finally
    {
      SwingUtilities.invokeAndWait(() -> frame.dismiss(true));
    }
  }

  /** The wizard as the console starts it on TARGET1, with a repository and target of its own. */
  private VdktReorgWizardFrame startWizard(String folder) throws Exception
  {
    // Files from an earlier run are deleted first, so each start begins from the SQL scripts
    // alone.
    Path dir = Paths.get("target", folder).toAbsolutePath();
    for (String db : new String[] {"repos", "target1"})
      DeleteDbFiles.execute(dir.toString(), db, true);
    String repos = "jdbc:h2:" + dir.resolve("repos") + H2;
    String target = "jdbc:h2:" + dir.resolve("target1") + H2;
    // Each database is filled from its script under its own user; the false argument makes
    // RunScript stop at the first error.
    RunScript.execute(repos, "REPOS", "REPOS", "stubs/db/create_repository.sql", StandardCharsets.UTF_8, false);
    RunScript.execute(target, "ADMIN", "ADMIN", "stubs/db/sample_target.sql", StandardCharsets.UTF_8, false);
    try (FileWriter w = new FileWriter(dir.resolve("vdb.properties").toFile()))
    {
      // Maps the service REPOS_VDKT_REW and TARGET1 to the two JDBC URLs; the console setting
      // below names the same service.
      w.write("REPOS_VDKT_REW=" + repos + "\nTARGET1=" + target + "\n");
    }
    System.setProperty("vdb.properties", dir.resolve("vdb.properties").toString());
    // The repository of the console session is this test's own.
    m_saved = (Properties) ManagementServer.settings().clone();
    ManagementServer.settings().setProperty("repository.service", "REPOS_VDKT_REW");

    EMClient client = new EMClient(new EMApplicationName("VdktReorgWizardFrameTest"));
    client.silentLogin("SYSMAN", "SYSMAN", null);
    // The logged-in client is also registered with the runtime under EMSDK_CLIENT_RSC.
    ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);
    LaunchContext context = new LaunchContext();
    context.client = client;
    context.frame = new BufferedFrame("Console");
    // The context names a database target called TARGET1, the name that vdb.properties maps to the
    // target URL.
    context.targetType = "oracle_sysman_database";
    context.targetIdentifier = "TARGET1";
    final VdktReorgWizardFrame frame = new VdktReorgWizardFrame();
    frame.setLaunchComponent(LaunchComponent.getDefault());
    frame.setLaunchContext(context);
    frame.init();
    // init runs on the calling thread; start runs on the event thread, and the call waits until it
    // is done.
    SwingUtilities.invokeAndWait(() -> frame.start());
    return frame;
  }

  static void labels(Container c, List<String> texts)
  {
    // Depth-first: each child's label text is added before its own children are searched.
    for (Component child : c.getComponents())
    {
      if (child instanceof LWLabel)
        texts.add(((LWLabel) child).getText());
      if (child instanceof Container)
        labels((Container) child, texts);
    }
  }

  static DTreeItem child(DTreeItem parent, String label)
  {
    // Searches direct children only; returns null when none has the label.
    for (int i = 0; i < parent.getItemCount(); i++)
      if (label.equals(parent.getItem(i).getLabel()))
        return parent.getItem(i);
    return null;
  }

  static Component find(Component c, Class kind, String label)
  {
    // The component itself is checked before its children, and the first match in getComponents
    // order wins.
    if (kind.isInstance(c) && (label == null || label.equals(label(c))))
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

  static String label(Component c)
  {
    // Only AbstractButton and PushButton have labels here; find calls this only on components that
    // already match the kind, and these tests search with a label only for those two kinds.
    if (c instanceof AbstractButton)
      return ((AbstractButton) c).getText();
    return ((PushButton) c).getLabel();
  }
}
