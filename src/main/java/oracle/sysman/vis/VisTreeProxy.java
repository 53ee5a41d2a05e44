/*
 * Supplies the detail pane for a data-driven tree: for a given node it builds a property sheet for
 * that node, wrapped in a scroll box, using the image loader published in the client runtime.
 */
package oracle.sysman.vis;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VisTreeProxy extends TreeProxy {
    private static String imgStr = "/oracle/sysman/vis/images/SapLarge.gif";
    public VisTreeProxy()
    {
        super();
    }
    public VisTreeProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    protected Object getDetailObject(TreeItem node) {
        VxxtTRACE.out(new StringBuffer("SAP: getDeatilObject: node = ").append(node).append(", imgStr = ").append(imgStr).toString());

        // Looked up on every call rather than kept in a field; the cast requires the resource
        // registered under this key to be an ImageLoader, otherwise ClassCastException.
        ImageLoader m_imgLoader =
        (ImageLoader)ClientRuntime.getDefault().
        getResource
        (
            "EMSDK_IMG_LDR_RSC"
        );
        // A new component is built on each call, so no state carries over from one node to the
        // next.
        return new ScrollBox(new VisPropertySheet(m_imgLoader, node), 0, 0);
    }
}
