/*
 * Checks what the comparison viewer's row builder, VtzcDbComponent.dcToValues, makes of difference
 * collections. The first test runs a real comparison of schema SALES between TARGET1 and TARGET2,
 * with the scope the compare wizard builds. It starts the comparison with a callback and waits on
 * a shared list until comparisonDone arrives. Only then does it read the per-object collections.
 * The second test feeds dcToValues a collection built by hand.
 */
package oracle.sysman.vtz.vtzc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozComparisonHelper;
import oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozComparisonStatusCallback;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vtz.VtzDiffWizardObject;

import org.junit.jupiter.api.Test;

/**
 * A comparison of schema SALES on two databases as the compare wizard specifies it (the schema
 * names its filter page lists are the dictionary's names) and as the comparison viewer shows an
 * object's differences: TARGET2's ORDERS has the column NOTE more.
 */
class VtzcDbComponentTest
{
  @Test
  void showsTheColumnOneDatabaseHasMore() throws Exception
  {
    BackendDatabases dbs = new BackendDatabases("vtzc");
    VboDBServerFat server = new VboDBServerFat(dbs.repository());

    // The flags limit the scope to schema-level types and to SALES, with any object name; the pair
    // maps SALES on one side to SALES on the other.
    VtzDiffWizardObject wizard = new VtzDiffWizardObject(null);
    wizard.setAnyType(false);
    wizard.setSchemaTypes(true);
    wizard.setAnyName(true);
    wizard.setAnySchema(false);
    wizard.addSchemaToSchemaVector("SALES");
    wizard.addSchemaPairToSchemaMap("SALES", "SALES");

    VbozComparison comparison = VbozComparisonHelper.narrow(
        server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozComparison", dbs.repository()));
    // The wizard's scope goes in as bytes, with an ADMIN credential for each of the two databases.
    comparison.setComparisonInfo("REPOS", "C1", "TARGET1", "", "TARGET2", "", 0,
        wizard.getScopeSpec(VtzcDiffWiz.VTZC_TYPE_MULTI_DATABASE).toByteArray(), false,
        BackendDatabases.credentials("ADMIN", "TARGET1"),
        BackendDatabases.credentials("ADMIN", "TARGET2"), -1, -1);
    List<Object> done = new ArrayList<Object>();
    // A dynamic proxy implements every callback method; only comparisonDone is acted on.
    comparison.startComparison(new _tie_VbozComparisonStatusCallback(
        (VbozComparisonStatusCallbackOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {VbozComparisonStatusCallbackOperations.class}, (proxy, method, args) -> {
              if (method.getName().equals("comparisonDone"))
                synchronized (done)
                {
                  // The list doubles as the lock and the done flag; notifyAll wakes the test
                  // thread waiting below.
                  done.add(method);
                  done.notifyAll();
                }
              // Boolean methods must get a Boolean, because returning null for a primitive boolean
              // would throw on unboxing.
              return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            })), "REPOS");
    synchronized (done)
    {
      // If the callback came before this point, the list is already non-empty and no wait happens;
      // a wake-up with the list still empty waits again.
      while (done.isEmpty())
        done.wait(60000);
    }

    String[][] rows = VtzcDbComponent.dcToValues(
        VbzuDiffCollection.fromByteArray(comparison.getDiffCollection(13, "SALES", "ORDERS")), true);
    assertEquals(1, rows.length);
    // Cells are trimmed because they may be padded; the columns are name, left value and right
    // value.
    assertEquals("COLUMN {NOTE}", rows[0][0].trim());
    assertEquals("--", rows[0][1].trim());
    assertEquals("Exists", rows[0][2].trim());
    // CUSTOMERS is the same on both databases, so it yields no rows.
    assertEquals(0, VtzcDbComponent.dcToValues(
        VbzuDiffCollection.fromByteArray(comparison.getDiffCollection(13, "SALES", "CUSTOMERS")),
        true).length);
  }

  /** An attribute that only the right side has: its row shows the right value alone. */
  @Test
  void showsAnAttributeOnlyOneSideHas()
  {
    VbzuDiffCollection dc = new VbzuDiffCollection();
    dc.insertScalarEntry(VbzuDiffAttribute.COMMENT, null, new VbzuStringDiffValue("Open orders"));
    String[][] rows = VtzcDbComponent.dcToValues(dc, true);
    assertEquals(1, rows.length);
    assertEquals(VbzuDiffAttribute.COMMENT.toString(), rows[0][0]);
    // A side that lacks the attribute is null here, where the comparison's ORDERS row showed "--".
    assertEquals(null, rows[0][1]);
    assertEquals("Open orders", rows[0][2]);
  }
}
