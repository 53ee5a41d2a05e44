// Stands in for the navigator libraries' menu factory of schema objects: the context menu (Remove) of
// the navigator's schema object types.
package oracle.sysman.vtt.vtts;

import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

public class SchemaMenuFactory extends VttMenuFactory
{
  private static final String[] TYPES = typesWhere(VxxTypeConstants::isSchemaType);

  public String[] getOwnedTypes()
  {
    return TYPES.clone();
  }
}
