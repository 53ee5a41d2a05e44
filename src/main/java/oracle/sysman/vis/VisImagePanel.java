/*
 * Draws one image, loaded when the panel is constructed from a class-path resource, and stretches
 * it to fill the component's current size. Loading goes through the image loader that the client
 * runtime publishes. If the loader or the resource is missing, the image stays null.
 */
package oracle.sysman.vis;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class VisImagePanel extends EwtComponent
{
    private String m_imgStr;
    private ImageLoader m_imgLoader;
    private Image m_image     = null;

    public VisImagePanel(TreeItem item,String imageStr)
    {
        m_imgStr = imageStr;
        init();
    }

    /**
     * Returns null instead of throwing when the runtime has no loader registered or the path finds
     * no resource. Class.getResource resolves a path relative to this class's package unless the
     * path starts with a slash.
     */
    private Image _getImage(String path)
    {
        // m_imgLoader is fetched from the client runtime on each call.
        m_imgLoader = (ImageLoader)ClientRuntime.getDefault()
                                            .getResource("EMSDK_IMG_LDR_RSC");
        if (m_imgLoader == null) return null;
        Class c = getClass();
        URL url = c.getResource(path);
        if (url == null) return null;

       return m_imgLoader.getImage(url);

    }

    public void init()
    {
        m_image = _getImage(m_imgStr);
        // Repaint so that the newly loaded image is drawn when init is called again after
        // construction.
        repaint();
    }

    public void paint(Graphics g)
    {
        // Width and height are read on each paint, so the image is stretched to the component and
        // does not keep its aspect ratio. The null observer means no repaint follows when a partly
        // loaded image finishes.
        g.drawImage(m_image,0,0,getSize().width,
                                getSize().height,
                            null);
    }

}
