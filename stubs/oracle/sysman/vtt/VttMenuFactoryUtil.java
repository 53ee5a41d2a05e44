// Stands in for the navigator libraries' menu factory lookup: the menu factory of the navigator's
// objects of a type id: schema, storage or security objects, else the change management
// explorer's factory (the project's own class, found by name), or null.
package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.vtt.vttg.StorageMenuFactory;
import oracle.sysman.vtt.vtts.SchemaMenuFactory;
import oracle.sysman.vtt.vtty.SecurityMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttMenuFactoryUtil
{
  private static final String CHANGE_MANAGEMENT = "oracle.sysman.vtt.vttz.VttziMenuFactory";

  private VttMenuFactoryUtil()
  {
  }

  public static VtaMenuFactory getMenuFactory(int type)
  {
    if (VxxTypeConstants.isSchemaType(type))
      return new SchemaMenuFactory();
    if (VxxTypeConstants.isStorageType(type))
      return new StorageMenuFactory();
    if (VxxTypeConstants.isSecurityType(type))
      return new SecurityMenuFactory();
    try
    {
      return (VtaMenuFactory) Class.forName(CHANGE_MANAGEMENT).getConstructor().newInstance();
    }
    catch (ReflectiveOperationException | ClassCastException | LinkageError e)
    {
      return null;
    }
  }
}
