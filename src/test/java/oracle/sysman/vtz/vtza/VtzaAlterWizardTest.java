/*
 * Drives the alter wizard, started from its main method, through a whole session as a user would.
 * The helper answers logon dialogs, pushing Next advances pages, and each dialog or tree is polled
 * for until it shows. The test creates a plan on TARGET1 and adds SALES.ORDERS as a directive. It
 * then adds the DATE column SHIPPED in the directive's editor, selects TARGET1 as the destination,
 * and expects the generated script to hold the matching ALTER TABLE.
 */
package oracle.sysman.vtz.vtza;

import static oracle.sysman.vtz.WizardUser.choose;
import static oracle.sysman.vtz.WizardUser.dialog;
import static oracle.sysman.vtz.WizardUser.find;
import static oracle.sysman.vtz.WizardUser.generate;
import static oracle.sysman.vtz.WizardUser.node;
import static oracle.sysman.vtz.WizardUser.onEdt;
import static oracle.sysman.vtz.WizardUser.pick;
import static oracle.sysman.vtz.WizardUser.push;
import static oracle.sysman.vtz.WizardUser.scripts;
import static oracle.sysman.vtz.WizardUser.showing;
import static oracle.sysman.vtz.WizardUser.type;
import static oracle.sysman.vtz.WizardUser.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Dialog;

import oracle.ewt.dTree.DTree;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtz.VtzShuttlePage;
import oracle.sysman.vtz.WizardUser;

import org.junit.jupiter.api.Test;

/**
 * A plan altered as a user alters it with the wizard started alone: a new plan on TARGET1, a
 * directive for the table SALES.ORDERS, a column added on the directive's columns page, the
 * destination TARGET1 and the script that the impact page generates.
 */
class VtzaAlterWizardTest
{
  @Test
  void addsAColumnToATableIntoAScript() throws Exception
  {
    WizardUser.logOn(new BackendDatabases("vtza"));
    VtzaAlterWizard.main(new String[0]);
    // The wizard's window is polled for, up to 30 seconds, since it may not be showing yet when
    // main returns.
    VtzaAlterWizard wizard = waitFor(() -> find(VtzaAlterWizard.class));
    assertNotNull(wizard);

    push(wizard, "Next >");
    push(wizard, "Create Change Plan...");
    // The new plan's dialog is found as the showing dialog that is not a logon.
    Dialog newPlan = waitFor(() -> dialog());
    type(find(newPlan, LWTextField.class, null), "ADD_SHIPPED");
    pick(find(newPlan, LWChoice.class, null), "TARGET1");
    push(newPlan, "OK");
    push(wizard, "Next >");

    VtzShuttlePage shuttle = (VtzShuttlePage) wizard.getPage(VtzaAlterWizard.ShuttlePage);
    // showing skips trees on hidden pages, so this waits until the shuttle's left panel actually
    // shows its tree.
    DTree objects = waitFor(() -> showing(shuttle.getLeftShuttle().getLeftPanel(), DTree.class));
    choose(node(objects.getRoot().getItem(0), "Schema Objects", "SALES", "Tables", "ORDERS"));
    push(wizard, "Directive");
    DTree plan = find(shuttle.getRightShuttle().getRightPanel(), DTree.class, null);
    // Walking the plan tree to the table waits until the directive appears there and throws if it
    // never does.
    node(plan.getRoot().getItem(0), "Table", "SALES", "ORDERS");
    push(wizard, "Next >");

    DataDrivenTree directives = waitFor(() -> showing(wizard, DataDrivenTree.class));
    choose(node(directives.getRoot().getItem(0), "Tables", "SALES", "ORDERS"));
    push(wizard, "Edit Directive...");
    Dialog editor = waitFor(() -> dialog());
    VtoPropertySheet table = find(editor, VtoPropertySheet.class, null);
    onEdt(() -> {
      // Index 1 is the second tab, the columns page the new column is added on.
      table.getTabPanel().getPage(1).setSelected(true);
      return null;
    });
    type(waitFor(() -> find(table.getSelectedPage(), LWTextField.class, null)), "SHIPPED");
    pick(find(table.getSelectedPage(), LWChoice.class, null), "DATE");
    push(editor, "Add");
    push(editor, "OK");
    push(wizard, "Next >");
    push(wizard, "Next >");

    onEdt(() -> { // after the page changes that the pushes asked for
      Grid destinations = find(wizard.getPage(VtzaAlterWizard.DestinationPage).getContent(),
                               SpreadTable.class, null).getGrid();
      // Column 0 holds the database name; each row naming TARGET1 is selected.
      for (int row = 0; row < destinations.getDataSource().getRowCount(); row++)
        if ("TARGET1".equals(destinations.getDataSource().getData(0, row)))
          destinations.getGridSelection().setRowSelected(row, true);
      return null;
    });
    push(wizard, "Next >");
    push(wizard, "Next >");

    // generate gives null if "Generation finished" has not appeared after 30 seconds; the assert
    // message then carries all script text.
    String script = generate(wizard);
    assertNotNull(script, scripts(wizard));
    assertEquals(true, script.contains("ALTER TABLE \"SALES\".\"ORDERS\" ADD (\"SHIPPED\" DATE)"), script);
  }
}
