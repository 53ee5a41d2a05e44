/*
 * Represents one tree node whose right-click menu comes from a menu factory chosen by the fixed
 * type id 58. Command strings from that menu are matched by substring to start wizards and tools.
 * The two application objects passed to the constructor are kept for the commands that need them.
 * The node offers no drag actions and ignores drops.
 */
package oracle.sysman.vtt.vttz;

import java.awt.dnd.DnDConstants;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtt.VttBrowserProxy;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vtz.vtza.VtzaAlterWizard;
import oracle.sysman.vtz.vtzb.VtzbDBCaptureWizardApp;
import oracle.sysman.vtz.vtzc.VtzcDiffWiz;
import oracle.sysman.vtz.vtzf.VtzfApp;
import oracle.sysman.vtz.vtzg.VtzgPropagateWizard;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vtz.vtzq.VtzqQuickChangeWizard;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 Proxy for the change management users node in the tree.
 */
public class VttziCMUsersProxy extends VttBrowserProxy
    implements VtaDragSourceListener
{

    /**
     * Read only by handleCommand: both fields are passed to the capture wizard, and the quick tour
     * command calls through m_vtziExplorerApp, so that field must be non-null when that command
     * arrives.
     */
    private VtoApp m_vtoApp = null;
    private VtziExplorerApp m_vtziExplorerApp = null;
    /**
     Constructor
     @param tree the tree in which the objects that this proxy represents reside
     */
    public VttziCMUsersProxy(DataDrivenTree tree, VtoApp voApp, VtziExplorerApp visApp, String domainUser)
    {
        super(tree, "oracle.sysman.help.vtz.VtzusDoc",domainUser,"cmusersproxy");
        m_vtoApp = voApp;
        m_vtziExplorerApp = visApp;
        
    }

    public void dropOccurred(int operationType)
    {

    }

    /**
     * Builds the menu from the node's type id: the type name is the item name, and the item key is
     * always empty.
     */
    public Vector getRMenuCommandItems(TreeItem treeItem)
    {
        int vxxType = getVxxObjectId();
        String itemName;
        String itemKey;
        itemName = VxxTypeConstants.typeIndextoName(vxxType);
        itemKey = "";
        VdbIDLSession session = null;
        // Only SQL tree nodes carry a session; for any other node the factory receives a null
        // session.
        if (treeItem instanceof VtaEmTreeSQLNode)
        {
            session = ((VtaEmTreeSQLNode)treeItem).getSession();
        }
        VtaMenuFactory menuFactory = VttMenuFactoryUtil.getMenuFactory(vxxType);
        Vector retVal = null;
        // With no factory for this type, the method returns null and builds no popup.
        if( menuFactory != null ) retVal = menuFactory.getRMMenuCommandItems(itemName, itemKey, session);

        if(retVal != null && retVal.size() > 0)
        {
            // Only elements that are AWT MenuItems go into the popup, but the returned vector is
            // the factory's full list, non-menu entries included.
            PopupCommandMenu popupMenu = new PopupCommandMenu();
            int size = retVal.size();
            for(int i = 0; i < size; i++)
            {
                if(retVal.elementAt(i) instanceof java.awt.MenuItem)
                {
                    popupMenu.add((java.awt.MenuItem)retVal.elementAt(i));
                }
            }
            menuFactory.updateMenu(itemName, itemKey, session, popupMenu);
            boolean showPopup = false;
            if(size > 0)
            {
                showPopup = true;
            }
        }
        return retVal;
    }

    public int getSourceActions()
    {
        // ACTION_NONE is zero, so the node cannot be dragged.
        return(DnDConstants.ACTION_NONE); //= 0
    }

    protected int getVxxObjectId()
    {
        // This id selects the menu factory and is also written into selections, so changing it
        // changes both.
        return 58;
    }

    public boolean handleCommand(String command)
    {
        // Tests run in this order and the first match wins, so a command containing both
        // "DBDiffWizard" and "DBCapture" starts only the diff wizard; command must be non-null.
        if(command.indexOf("AlterWizard") != -1)
        {
            VtzaAlterWizard waw = new VtzaAlterWizard();
            return true;
        }
        if(command.indexOf("QckChangeWizard") != -1)
        {
            VtzqQuickChangeWizard wqw = new VtzqQuickChangeWizard();
            return true;
        }
        if(command.indexOf("PropagateWizard") != -1)
        {
            VtzgPropagateWizard wpw = new VtzgPropagateWizard();
            return true;
        }
        if(command.indexOf("DBDiffWizard") != -1)
        {
            VtzcDiffWiz diffwiz = new VtzcDiffWiz(m_vtoApp);
            // The diff wizard is the only one started by an explicit run call after construction.
            diffwiz.runDiffWizard();
            return true;
        }
        if(command.indexOf("DBCapture") != -1)
        {
            VtzbDBCaptureWizardApp dcwz = new VtzbDBCaptureWizardApp(m_vtoApp,m_vtziExplorerApp);
            return true;
        }
        if(command.indexOf("DBSearch") != -1)
        {
            VtzfApp vfApp = new VtzfApp();
            return true;
        }
        if(command.indexOf("CMQuickTour") != -1)
            {
                m_vtziExplorerApp.getVtzApp().showQuickTour(true);
                return true;
            }

        // Any command with none of the listed substrings is reported as not handled.
        return(false);

    }

    protected void setSelectionInfo(EMSelection sel, TreeItem treeItem)
    {
        super.setSelectionInfo(sel, treeItem);
        // Runs after the superclass call so the selection carries this proxy's type id, 58.
        sel.setVxxType(getVxxObjectId());

    }
}
