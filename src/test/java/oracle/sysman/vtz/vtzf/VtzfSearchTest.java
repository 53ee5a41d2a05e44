package oracle.sysman.vtz.vtzf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbz.vbzu.VbzuDBObjectIdWithDates;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtz.VtzDiffWizardObject;

import org.junit.jupiter.api.Test;

/**
 * The object search's query as its results view runs it: the name typed in the search field is
 * kept with the "0" the general page puts before it (not case-sensitive), "*" matching any text.
 */
class VtzfSearchTest
{
  /**
   * The search runs as the results view runs it, and the expected names are listed in the order
   * the enumeration yields them, since List equality checks order.
   */
  @Test
  void findsTheObjectsWhoseNamesMatchThePattern() throws Exception
  {
    BackendDatabases dbs = new BackendDatabases("vtzf");
    VtzDiffWizardObject search = new VtzDiffWizardObject(null);
    // Type and schema are left open and only the name is restricted, so indexes, sequences and
    // tables of any schema can match.
    search.setAnyType(true);
    search.setAnySchema(true);
    search.setAnyName(false);
    // The "0" is the prefix the general page adds; "ord*" then matches ORDERS, ORDER_ITEMS and
    // ORDER_SEQ alike, because the match ignores case and "*" also covers "_".
    search.addNameToNamesVector("0ord*");

    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false)
        .getSession(BackendDatabases.credentials("ADMIN", "TARGET1")));
    VbzuScopeEnum found = new VbzuScopeEnum(search.getScopeSpec(0), session, "", false, false,
                                            true, 0);
    List<String> names = new ArrayList<String>();
    while (found.next())
    {
      VbzuDBObjectIdWithDates id = found.objIdWithDates();
      names.add(id.getSchema() + "." + id.getName());
    }
    // This is not alphabetical: ORDERS_DATE_IX comes before ORDERS, which is the order the
    // enumeration returns.
    assertEquals(List.of("SALES.ORDERS_DATE_IX", "SALES.ORDERS_PK", "SALES.ORDER_ITEMS_PK",
                         "SALES.ORDER_SEQ", "SALES.ORDERS", "SALES.ORDER_ITEMS"), names);
  }
}
