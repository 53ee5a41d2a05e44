// Stands in for the console libraries' message bundle Vtc: the console's common texts.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtcMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "1341", "The management server cannot be reached: log on to a management server and try again." },
    { "1345", "The management server does not answer." },
    { "3202", "Quick Tour" },
    { "3502", "Username:" },
    { "3503", "Password:" },
    { "3508", "on management server" },
    { "6800", "Logged on as" },
    { "9106", "Change manager" },
    { "9107", "Change manager" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
