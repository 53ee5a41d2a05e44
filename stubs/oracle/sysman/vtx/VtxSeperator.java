// Stands in for the console libraries' menu separator: a new separator item for a list of popup
// menu items.
package oracle.sysman.vtx;

import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;

public class VtxSeperator
{
  public static LWMenuSeparator getSeperator()
  {
    return new LWMenuSeparator();
  }
}
