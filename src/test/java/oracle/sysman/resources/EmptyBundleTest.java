/*
 * Checks that loading VbozMsg for Locale.US yields an EmptyBundle whose lookup of a message key
 * still returns the English base text.
 */
package oracle.sysman.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;
import org.junit.jupiter.api.Test;

class EmptyBundleTest
{
  @Test
  void englishLookupFallsThroughToTheBaseText()
  {
    ResourceBundle us = ResourceBundle.getBundle("oracle.sysman.resources.VbozMsg", Locale.US);
    assertTrue(us instanceof EmptyBundle);
    assertEquals("Please specify a valid destination.", us.getString(VbozMsgID.DEST_ENTER_VALID_DEST));
  }
}
