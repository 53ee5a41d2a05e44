/*
 * Command handler that defers to DbappCmdHandler except in two places. doQuickEdit returns false,
 * and a command is left unhandled when the first current selection has type 46 or when there is no
 * selection at all. Only the first selection's type is inspected.
 */
package oracle.sysman.vtz.vtzp;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;

public class VtzpObjectCommandHandler extends DbappCmdHandler
{
  public VtzpObjectCommandHandler(
                      BufferedFrame bufferedFrame,
                      ImageLoader imgLoader,
                      EMSelectionManager selectionManager,
		      VtaDbSessionManager dbSessionManager,
		      VtoApp vtoApp,
                      VboDBServer targetDbServer,
                      EMClient emTargetClient)
  {
    super(bufferedFrame, imgLoader, selectionManager, dbSessionManager, vtoApp, targetDbServer, emTargetClient);
  }
  

  /**
   * Answers false whenever the base class asks about quick edit.
   */
  protected boolean doQuickEdit() {
    return false;
  }

  public boolean commandIssued(SystemEvent systemEvent) 
  {
    boolean handled = false;
    int     selectedObjectType = -1;

    // Get the selected objects.
    EMSelection selections[] = m_selectionManager.getAllSelections();
    // With a null or empty selection array, the command returns unhandled without calling the base
    // handler.
    if(selections != null && selections.length != 0)
    {
      selectedObjectType = selections[0].getVxxType();
      switch(selectedObjectType)
      {
        case 46:
          handled = false;
          break;

        default:
          handled = super.commandIssued(systemEvent);
          break;
      }
    }
    return handled;
  }
}
