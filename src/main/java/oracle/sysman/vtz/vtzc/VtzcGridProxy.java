/*
 * Wraps a data-driven tree in a grid proxy whose drag support is switched off: it reports no
 * source actions and ignores drop notices, leaving everything else to the parent proxy.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.dnd.DnDConstants;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtt.vttz.VttzGridProxy;
import oracle.sysman.vtz.VtzApplication;

/**
 * Grid proxy that offers no drag actions.
 */
public class VtzcGridProxy extends VttzGridProxy
        implements PopupMenuSource, VtaDragSourceListener {

    private String m_cmusername = "";
    private int m_isObjectUpdatable;

    public VtzcGridProxy(DataDrivenTree tree, VtzApplication app) {
        super(tree, app);
    }

    /**
     * Drop notices are ignored for every mode.
     */
    public void dropOccurred(int mode) {
    }

    /**
     * ACTION_NONE tells drag-and-drop that no copy, move or link can start here.
     */
    public int getSourceActions() {
        return DnDConstants.ACTION_NONE;
    }
}
