/*
 * Loads the Vtz image and message bundles and shares them through static getters. The getters
 * return null until an instance is constructed, and each new instance replaces both shared
 * bundles.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtzfBase implements ImageLoader
{
    private static ImageBundle m_vtzImageBundle = null;
    private static MessageBundle m_vtzMsgBundle = null;

    public VtzfBase()
    {
        create();
    }

    private void create()
    {
        // Hands this instance, an ImageLoader, to the image bundle.
        m_vtzImageBundle = new ImageBundle(this, "Vtz");
        m_vtzMsgBundle = new MessageBundle("Vtz");
    }

    public final Image getImage(URL url)
    {
        return Toolkit.getDefaultToolkit().getImage(url);
    }
    
    public static ImageBundle getImageBundle()
    {
        return m_vtzImageBundle;
    }
    
    public static MessageBundle getMessageBundle()
    {
        return m_vtzMsgBundle;
    }
}
