/*
 * Runs the quick change wizard on its own and steps through it page by page: database list, object
 * tree, the index's property sheet, the plan's sheet, then script generation. Each step waits for
 * the component it needs before it types or pushes. The final assertion ties the value typed into
 * the property sheet to the generated ALTER INDEX statement.
 */
package oracle.sysman.vtz.vtzq;

import static oracle.sysman.vtz.WizardUser.choose;
import static oracle.sysman.vtz.WizardUser.dialog;
import static oracle.sysman.vtz.WizardUser.find;
import static oracle.sysman.vtz.WizardUser.generate;
import static oracle.sysman.vtz.WizardUser.node;
import static oracle.sysman.vtz.WizardUser.onEdt;
import static oracle.sysman.vtz.WizardUser.push;
import static oracle.sysman.vtz.WizardUser.scripts;
import static oracle.sysman.vtz.WizardUser.showing;
import static oracle.sysman.vtz.WizardUser.type;
import static oracle.sysman.vtz.WizardUser.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Dialog;
import java.util.Arrays;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTree;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtz.WizardUser;

import org.junit.jupiter.api.Test;

/**
 * The quick change of one index, as a user makes it with the wizard started alone: the database,
 * the index, a Next without a change (refused), the index's percent free, the plan's name and
 * the script that the impact page generates.
 */
class VtzqQuickChangeWizardTest
{
  @Test
  void changesAnIndexsPercentFreeIntoAScript() throws Exception
  {
    WizardUser.logOn(new BackendDatabases("vtzq"));
    VtzqQuickChangeWizard.main(new String[0]);
    VtzqQuickChangeWizard wizard = waitFor(() -> find(VtzqQuickChangeWizard.class));
    assertNotNull(wizard);

    LWList databases = waitFor(() -> find(wizard, LWList.class, null));
    onEdt(() -> {
      // Selects TARGET1 in the database list by its item index, on the event thread.
      databases.select(Arrays.asList(databases.getItems()).indexOf("TARGET1"));
      return null;
    });
    push(wizard, "Next >");
    DTree objects = waitFor(() -> find(wizard, DTree.class, null));
    choose(node(objects.getRoot().getItem(0), "Schema Objects", "SALES", "Indexes", "ORDERS_DATE_IX"));
    push(wizard, "Next >");

    // Kept so the plan page's sheet can be told apart from it later.
    VtoPropertySheet sheet = waitFor(() -> find(wizard, VtoPropertySheet.class, null));
    push(wizard, "Next >");
    // Pushing Next before any property is edited brings up an alert instead of a new page; its
    // exact message is checked, then dismissed.
    Dialog refused = waitFor(() -> dialog());
    assertEquals("No Changes are made to the Object!", ((BaseAlert) refused).getMessage());
    push(refused, "OK");

    onEdt(() -> {
      sheet.getTabPanel().getPage(1).setSelected(true);
      return null;
    });
    // The first text field on the sheet's second tab is the percent free field.
    LWTextField percentFree = waitFor(() -> find(sheet.getSelectedPage(), LWTextField.class, null));
    type(percentFree, "20");
    push(wizard, "Next >");
    // Waits for a showing property sheet other than the index's one, which is the plan page's
    // sheet.
    VtoPropertySheet plan = waitFor(() -> {
      VtoPropertySheet s = showing(wizard, VtoPropertySheet.class);
      return s != sheet ? s : null;
    });
    type(waitFor(() -> find(plan, LWTextField.class, null)), "QC1");
    push(wizard, "Next >");

    String script = generate(wizard);
    assertNotNull(script, scripts(wizard));
    // The 20 typed into percent free must appear verbatim in the generated statement.
    assertEquals(true, script.contains("ALTER INDEX \"SALES\".\"ORDERS_DATE_IX\" PCTFREE 20"), script);
  }
}
