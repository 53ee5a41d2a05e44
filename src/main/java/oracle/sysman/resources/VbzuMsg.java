/*
 * Supplies the base English text for each Vbzu message key declared in VbzuMsgID, as a
 * ListResourceBundle whose getContents returns one static two-column array of key and text pairs.
 * The German, Spanish, French and Italian bundles use the same layout, and standard ResourceBundle
 * lookup falls back to this table for any key a locale bundle lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg extends ListResourceBundle implements VbzuMsgID
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Row order has no meaning, because lookup goes through a map built from these pairs, so 1019
   * may sit before 1017; a null key or value raises NullPointerException when that map is built.
   */
  static final Object[][] contents =
  {
    { "1001", "Attempt to insert a non-unique entry into a unique btree."},
    { "1002", "VbzuIntegerDiffValue( t ) called for type {0} which requires a size value."},
    { "1003", "VbzuIntegerDiffValue( t ) called for unknown type {0}"},
    { "1004", "VbzuIntegerDiffValue( t, s ) called for type {0} which doesn't use the size (precision) value."},
    { "1005", "VbzuIntegerDiffValue( t, s ) called for type {0} which doesn't use the size (precision) or scale value."},
    { "1008", "Unrecognized match type value"},
    { "1010", "Unknown grant type {0}."},
    { "1011", "Unknown scale value {0} in {1}."},
    { "1012", "Invalid schema object name."},
    { "1016", "Bucket not found: {0}"},
    { "1019", "VbzuIntegerDiffValue( t, s ) called for type {0} which doesn't use the length unit value."},
    { "1017", "<Default>"},
    { "1018", "Index organized table differences are not supported in this release of OCM."},
    { "1020", "Instance Parameters: "},
    { "1021", "Include Grants: "},
    { "1022", "Names: "},
    { "1023", "Types: "},
    { "1024", "Capture Instance Parameters: "},
    { "1025", "Ignore SYS/SYSTEM: "},
    { "1026", "Schemas: "},
  };
}
