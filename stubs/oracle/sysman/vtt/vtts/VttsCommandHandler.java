// Stands in for the navigator libraries' command handler of schema objects: the database object
// command handler for the navigator's schema object types (the application it runs in is not
// needed for that).
package oracle.sysman.vtt.vtts;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttsCommandHandler extends VtoDBObjectCommandHandler
{
  public VttsCommandHandler(BufferedFrame frame, ImageLoader imageLoader,
                            EMSelectionManager selectionManager,
                            VtaDbSessionManager sessionManager, VtoApp app, VboDBServer dbServer,
                            WebApplication application)
  {
    super(frame, imageLoader, selectionManager, sessionManager, app, dbServer);
  }

  protected boolean handlesType(int vxxType)
  {
    return VxxTypeConstants.isSchemaType(vxxType);
  }
}
