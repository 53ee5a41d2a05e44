// Stands in for the console libraries' message bundle Vta: the database applications' common texts.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtaMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "1007", "Logon Help" },
    { "2013", "Save List works on the list shown in the detail view: show a list first." },
    { "2020", "{0} {1} was created." },
    { "3061", "Report: " },
    { "3063", " - " },
    { "3070", "Save List..." },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
