// Stands in for the navigator libraries' menu factory of storage objects: the context menu (Remove) of
// the navigator's storage object types.
package oracle.sysman.vtt.vttg;

import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

public class StorageMenuFactory extends VttMenuFactory
{
  private static final String[] TYPES = typesWhere(VxxTypeConstants::isStorageType);

  public String[] getOwnedTypes()
  {
    return TYPES.clone();
  }
}
