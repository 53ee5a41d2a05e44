// Stands in for the object tools' message bundle Vtos: schema object type names and the storage
// texts, the labels of the table's columns page and the storage page of indexes and tables.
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
    { "3008", "Refresh Group" },
    { "3009", "Sequence" },
    { "3010", "Snapshot" },
    { "3011", "Snapshot Log" },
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
    { "4106", "Increase by (%):" },
    { "4107", "Minimum number:" },
    { "4108", "Maximum number:" },
    { "4110", "Unlimited" },
    { "4111", "Space usage" },
    { "4112", "Percent free:" },
    { "4113", "Percent used:" },
    { "4114", "Transactions" },
    { "4115", "Initial number:" },
    { "4116", "Maximum number:" },
    { "4117", "Free lists:" },
    { "4118", "Free list groups:" },
    { "4119", "K" },
    { "4120", "M" },
    { "4121", "G" },
    { "4145", "Free lists" },
    { "5001", "Columns" },
    { "5002", "Name:" },
    { "5003", "Datatype:" },
    { "5004", "Size:" },
    { "5005", "Scale:" },
    { "5006", "Default value:" },
    { "5007", "Can be null" },
    { "5008", "Add" },
    { "5009", "Change" },
    { "5010", "Enter the column's name." },
    { "5011", "The table already has a column named {0}." },
    { "5012", "Select the column to change." },
    { "5013", "{0} is not a number." },
    { "5014", "Storage" },
    { "5015", "Tablespace:" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
