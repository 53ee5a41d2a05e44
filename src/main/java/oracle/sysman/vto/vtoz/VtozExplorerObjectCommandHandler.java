package oracle.sysman.vto.vtoz;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtt.vttz.VttziCommandHandler;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Class for command event handling on the Explorer object.
 * Overrides methods in the <code>oracle.sysman.vto.VtoDBObjectCommandHandler</code>
 * class in order to display a warning when deleting objects in an
 * open Explorer.
*/
public class VtozExplorerObjectCommandHandler
 extends DbappCmdHandler
{
    /**
     * Stays null until setCommandHandler is called; doQuickEdit traces and returns false while it
     * is null.
     */
    private VttziCommandHandler m_explorerCmdHandler = null; // reference to command handler of tree object's containing app (if open)

    private static MessageBundle m_msgBundle
                             = MessageBundle.getMessageBundle("Vtz");


  /**
   * Constructor for the VtozExplorerObjectCommandHandler object
   * @param frame Frame
   * @param imageLoader Image loader
   * @param selectManager Selection manager
   * @param sessionManager Session manager
   * @param application Explorer Performance application 
   * @param db Database server
   * @param client EMClient
  */
  public VtozExplorerObjectCommandHandler(BufferedFrame frame, ImageLoader imageLoader, EMSelectionManager selectManager, VtaDbSessionManager sessionManager, VtoApp application, VboDBServer db, EMClient client)
  {
    super(frame, imageLoader, selectManager, sessionManager, application, db, client);
  }

  /**
  * Method to remove a Explorer object
  * Add isAppOpen check to make sure the explorer can
  * be deleted only if there is no open app that uses
  * the data from the Explorer objects being deleted.
  * @return success or failure code for remove
 */

  public boolean _doRemove() {

    int ret = 0;   //return code
    String objName = "";
    EMSelection[] setOfMembers = m_selectionManager.getAllSelections();

    // Nothing is selected, so nothing is removed and the superclass remove is never reached.
    if (setOfMembers == null || setOfMembers.length == 0)
      return false;

        WebApplication tziApp = null;
        int pos=0, pos2;

        // A single selected object that is in use by an open Explorer app vetoes the whole remove,
        // including the objects that are not in use.
        for (int n=0; n < setOfMembers.length; n++) {
            String spu = ((Selection)setOfMembers[n]).getID();
            tziApp = VtziExplorerApp.isAppOpen(spu);
            if (tziApp != null) {
                // Keeps the text before the first dot and after the second dot, dropping the
                // middle segment. For example, "A.B.C" becomes "A.C". If there is only one dot,
                // pos2 is -1 and the whole ID follows the dot, so "A.C" becomes "A.A.C".
                pos = spu.indexOf('.');
                // If the ID has no dot, objName keeps its earlier value. That is "" the first time
                // through.
                if (pos != -1) {
                    pos2 = spu.indexOf('.',pos+1);
                    objName = spu.substring(0,pos) + "." + spu.substring(pos2+1);
                }

                Object nargs[] = {objName};
                String message = m_msgBundle.getMessage("10076", false, nargs);
                   // The alert is parented to the open app's frame, not to this handler's frame,
                   // so it shows over the window that holds the data.
                   AppAlert alert = new AppAlert(tziApp.getFrame(), message, 0, 4);
                   alert.runAlert();
                   alert.dispose();
                   return false;
            }
        }

    // This is reached only when none of the selections are open in an Explorer app.
    return super._doRemove();
  }

    /**
     * Method issued to enable / disable commands that depend upon the selected objects
     * @param event Command event
     * @return <code>false</code> if the command does not apply to the selection, otherwise the superclass result
     */
    public boolean commandIssued(SystemEvent event)
    {
        EMSelection[] setOfMembers = m_selectionManager.getAllSelections();

        if (setOfMembers == null || setOfMembers.length == 0)
            return false;

        // Only the first selection's type is examined, and it decides the result for a mixed
        // selection.
        int vxxType = setOfMembers[0].getVxxType();

        switch(vxxType)
        {
            case 85 :
            case 86 :
            case 87 :
            case 88 :
            case 95 :
            case 96 :
            case 97 :
                return false;

            case 89 :
            case 90 :
            case 91 :
            case 92 :
            case 93 :
            case 94 :
                // Command 911 is refused for these types; every other command falls through to the
                // superclass. The missing break before default is harmless, because default only
                // breaks.
                if(((CommandEvent)event).getCommandId() == 911)
                    return false;

             default :
                break;
        }

        return super.commandIssued(event);
    }//commandIssued


    /**
    * Method for quick editting the selected object
    * @return <code>true</code> if operation is sucessful, <code>false</code> otherwise
    */
    protected boolean doQuickEdit() {

        boolean   success   = false;
        int       type      = -1;

        EMSelection[] setOfMembers = m_selectionManager.getAllSelections();

        if (setOfMembers == null || setOfMembers.length == 0) {
            return false;
        }

        // The type is taken from the type name through typeNameToIndex, not from getVxxType as in
        // commandIssued. The two numberings may differ.
        String selType = ((Selection)setOfMembers[0]).getType();
        type =  VxxTypeConstants.typeNameToIndex(selType);

        if(m_explorerCmdHandler == null) {
            VxxtTRACE.stackTrace();
            return success;
        }

        // The result is true only for the listed types. Any other type returns false without
        // calling the Explorer handler.
        switch(type){

        case 60 :
        case 68 :
        case 90 :
        case 92 :
             m_explorerCmdHandler.doEditPlan();
             success= true;
             break;

        case 62 :
        case 67 :
        case 89 :
        case 93 :
             m_explorerCmdHandler.doViewBaseline();
             success= true;
             break;

        case 74 :
        case 77 :
        case 91 :
        case 94 :
             m_explorerCmdHandler.doViewComparison(false);
             success= true;
             break;

       		default: break;
        }

        return success;
    }

    /**
    * Set the Explorer command handler
    * @param explorerCmdHandler the command handler to set
    */
    public void setCommandHandler(VttziCommandHandler explorerCmdHandler) {
        this.m_explorerCmdHandler = explorerCmdHandler;
    }

}
