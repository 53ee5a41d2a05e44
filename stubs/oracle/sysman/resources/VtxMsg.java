// Stands in for the console libraries' message bundle Vtx: the shared dialogs' texts.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3002", "Version" },
    { "3004", "Copyright (c) 1998, 2002. All rights reserved." },
    { "3005", "This program is protected by copyright law and international treaties." },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
