// Stands in for the navigator libraries' menu factory of security objects: the context menu (Remove) of
// the navigator's security object types.
package oracle.sysman.vtt.vtty;

import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

public class SecurityMenuFactory extends VttMenuFactory
{
  private static final String[] TYPES = typesWhere(VxxTypeConstants::isSecurityType);

  public String[] getOwnedTypes()
  {
    return TYPES.clone();
  }
}
