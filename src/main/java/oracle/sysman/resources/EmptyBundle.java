package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base of the locale bundles that hold no rows of their own. It answers no key, so
 * ResourceBundle.getBundle falls through to the parent bundle it chained behind this one,
 * and in the end to the base bundle's texts.
 */
public class EmptyBundle extends ListResourceBundle
{
  /**
   * No rows, so this bundle answers no key and every lookup goes on to the parent bundle.
   */
  private static final Object[][] contents = {};

  public Object[][] getContents() { return contents; }
} // EmptyBundle
