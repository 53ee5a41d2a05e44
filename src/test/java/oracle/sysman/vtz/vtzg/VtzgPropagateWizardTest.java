package oracle.sysman.vtz.vtzg;

import static oracle.sysman.vtz.WizardUser.choose;
import static oracle.sysman.vtz.WizardUser.find;
import static oracle.sysman.vtz.WizardUser.generate;
import static oracle.sysman.vtz.WizardUser.node;
import static oracle.sysman.vtz.WizardUser.onEdt;
import static oracle.sysman.vtz.WizardUser.push;
import static oracle.sysman.vtz.WizardUser.scripts;
import static oracle.sysman.vtz.WizardUser.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;

import oracle.ewt.dTree.DTree;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vtz.WizardUser;

import org.junit.jupiter.api.Test;

/**
 * The quick propagation of two tables, as a user makes it with the wizard started alone: from
 * TARGET1 to TARGET2, which lacks them, STAFF's DEPARTMENTS and EMPLOYEES without their data
 * (copying data needs a database link on the destination), up to the script that the impact page
 * generates.
 */
class VtzgPropagateWizardTest
{
  @Test
  void propagatesTwoTablesIntoAScript() throws Exception
  {
    BackendDatabases dbs = new BackendDatabases("vtzg");
    // EMPLOYEES is dropped first because its foreign key to DEPARTMENTS would stop DEPARTMENTS
    // from being dropped while it still references it.
    dbs.sql("TARGET2", "DROP TABLE STAFF.EMPLOYEES", "DROP TABLE STAFF.DEPARTMENTS");
    WizardUser.logOn(dbs);
    VtzgPropagateWizard.main(new String[0]);
    VtzgPropagateWizard wizard = waitFor(() -> find(VtzgPropagateWizard.class));
    assertNotNull(wizard);
    // Each step waits for its page to show before the next push, so no push lands on a page that
    // is still being built.
    next(wizard, VtzgPropagateWizard.SelectDatabases);

    // The source list comes first and the destination list second.
    List<LWDataSourceList> databases = waitFor(() -> showing(wizard, LWDataSourceList.class, 2));
    click(databases.get(0), "TARGET1");
    click(databases.get(1), "TARGET2");
    next(wizard, VtzgPropagateWizard.ShuttlePage);

    List<DTree> trees = waitFor(() -> showing(wizard, DTree.class, 2));
    for (String table : new String[] {"DEPARTMENTS", "EMPLOYEES"})
    {
      // Each table is chosen in the first tree and moved across with Exemplar.
      choose(node(trees.get(0).getRoot().getItem(0), "Schema Objects", "STAFF", "Tables", table));
      push(wizard, "Exemplar");
      // The result is unused; the lookup only confirms that the table now sits in the second tree.
      node(trees.get(1).getRoot().getItem(0), "Table", "STAFF", table);
    }
    // This leaves the table data out, because copying it needs a database link on the destination.
    push(wizard, "Copy Table Data");
    next(wizard, VtzgPropagateWizard.SummaryPage);
    next(wizard, VtzgPropagateWizard.ImpactScriptPage);

    String script = generate(wizard);
    assertNotNull(script, scripts(wizard));
    assertEquals(false, script.contains("errors in the script"), script);
    assertEquals(true, script.contains("CREATE TABLE \"STAFF\".\"DEPARTMENTS\""), script);
    assertEquals(true, script.contains("CREATE TABLE \"STAFF\".\"EMPLOYEES\""), script);
    // EMPLOYEES is created without its foreign keys, which an ALTER adds once DEPARTMENTS is there.
    assertEquals(true, script.contains("ALTER TABLE \"STAFF\".\"EMPLOYEES\" ADD CONSTRAINT "
                                       + "\"EMPLOYEES_DEPT_FK\" FOREIGN KEY"), script);
  }

  /** Pushes Next and waits for the page to show. */
  private static void next(VtzgPropagateWizard wizard, int page) throws Exception
  {
    push(wizard, "Next >");
    assertNotNull(waitFor(() -> wizard.getPage(page).getContent().isShowing()), "page " + page);
  }

  /** The showing components of the type in the container, once there are that many. */
  private static <T> List<T> showing(Component c, Class<T> type, int count)
  {
    List<T> found = new ArrayList<>();
    collect(c, type, found);
    // Returns null until exactly that many are showing, so a wait on it does not take a page that
    // is only partly built.
    return found.size() == count ? found : null;
  }

  private static <T> void collect(Component c, Class<T> type, List<T> found)
  {
    // Hidden components are skipped, so lists and trees on pages not shown do not count toward the
    // number.
    if (type.isInstance(c) && c.isShowing())
      found.add(type.cast(c));
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        collect(child, type, found);
  }

  /** Chooses the item in the list as a click on it does (the list tells its listeners). */
  private static void click(LWDataSourceList list, String item) throws Exception
  {
    onEdt(() -> {
      // The selection is set on the inner JList, on the event thread, so the list's listeners
      // react as they do to a click.
      find(list, JList.class, null).setSelectedIndex(Arrays.asList(list.getItems()).indexOf(item));
      return null;
    });
  }
}
