// Stands in for the navigator libraries' command handler of storage objects: the database object
// command handler for the navigator's storage object types.
package oracle.sysman.vtt.vttg;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttgCommandHandler extends VtoDBObjectCommandHandler
{
  public VttgCommandHandler(BufferedFrame frame, ImageLoader imageLoader,
                           EMSelectionManager selectionManager,
                           VtaDbSessionManager sessionManager, VtoApp app, VboDBServer dbServer)
  {
    super(frame, imageLoader, selectionManager, sessionManager, app, dbServer);
  }

  protected boolean handlesType(int vxxType)
  {
    return VxxTypeConstants.isStorageType(vxxType);
  }
}
