// Stands in for the navigator libraries' message bundle Vtts: schema object folder names.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttsMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3006", "Array Types" },
    { "3007", "Clusters" },
    { "3008", "Database Links" },
    { "3009", "Functions" },
    { "3010", "Indexes" },
    { "3011", "Object Types" },
    { "3012", "Package Bodies" },
    { "3013", "Packages" },
    { "3014", "Procedures" },
    { "3016", "Refresh Groups" },
    { "3017", "Sequences" },
    { "3018", "Snapshot Logs" },
    { "3019", "Snapshots" },
    { "3020", "Synonyms" },
    { "3021", "Table Types" },
    { "3022", "Tables" },
    { "3023", "Triggers" },
    { "3024", "Views" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
