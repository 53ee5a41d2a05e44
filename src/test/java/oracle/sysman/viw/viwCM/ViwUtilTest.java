/*
 * Checks that an IN condition over 600 request ids is split into groups joined by or, all inside
 * one outer pair of parentheses.
 */
package oracle.sysman.viw.viwCM;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

/** The IN lists of request ids that drill-down reports select by. */
class ViwUtilTest
{
  @Test
  void moreThan254ValuesAreSplitIntoOredGroupsInParentheses()
  {
    Vector ids = new Vector();
    for (int i = 1; i <= 600; i++)
      ids.addElement(Integer.valueOf(i));
    String in = ViwUtil.assembleSqlIN("fcr.request_id", ids);
    assertTrue(in.startsWith("( fcr.request_id in \n(\n1,2,"), in);
    // 600 ids make groups of 254, 254 and 92, hence three " in " occurrences.
    assertEquals(3, in.split(" in ").length - 1);
    assertTrue(in.contains(",254) or fcr.request_id in (255,"), in);
    assertTrue(in.endsWith(",600))"), in);
  }
}
