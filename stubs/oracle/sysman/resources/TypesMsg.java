// Stands in for the console libraries' message bundle Types: the object types' accessible names.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class TypesMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3014", "Tree node" },
    // object types (the reorganization wizard's type folders and nodes)
    { "3000", "Clusters" },
    { "3004", "Indexes" },
    { "3013", "Tables" },
    { "3019", "Schema" },
    { "3032", "Index Partitions" },
    { "3033", "Table Partitions" },
    { "4212", "Folder" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
