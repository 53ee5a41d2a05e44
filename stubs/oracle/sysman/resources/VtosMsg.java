// Stands in for the object tools' message bundle Vtos: schema object type names and the storage
// texts.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtosMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3001", "Cluster" },
    { "3002", "Database Link" },
    { "3003", "Function" },
    { "3004", "Index" },
    { "3005", "Package Body" },
    { "3006", "Package" },
    { "3007", "Procedure" },
    { "3009", "Sequence" },
    { "3012", "Synonym" },
    { "3013", "Table" },
    { "3014", "Trigger" },
    { "3015", "View" },
    { "3123", "Array Type" },
    { "3124", "Table Type" },
    { "3125", "Object Type" },
    { "3095", "OK" },
    { "3096", "Cancel" },
    { "4103", "Extents" },
    { "4104", "Initial:" },
    { "4105", "Next:" },
    { "4107", "Minimum number:" },
    { "4108", "Maximum number:" },
    { "4110", "Unlimited" },
    { "4111", "Space usage" },
    { "4112", "Percent free:" },
    { "4114", "Transactions" },
    { "4115", "Initial number:" },
    { "4116", "Maximum number:" },
    { "4117", "Free lists:" },
    { "4118", "Free list groups:" },
    { "4119", "K" },
    { "4120", "M" },
    { "4121", "G" },
    { "4145", "Free lists" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
