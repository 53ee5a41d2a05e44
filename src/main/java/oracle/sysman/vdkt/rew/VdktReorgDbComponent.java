/*
 * A database application component that gives out the wizard's server and a stored parent
 * container, and loads requested images through the default AWT toolkit.
 */
package oracle.sysman.vdkt.rew;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vt.dbapp.DbappComponent;

/**
 * VdktReorgDbComponent
 * This class implements the ImageLoader interface, so that images requested through it
 * are loaded with the default toolkit.
 */
public class VdktReorgDbComponent extends DbappComponent implements ImageLoader
{
    private VdkbReorgObject     m_obj = null;
    private VdktReorgWizardObject m_wizObj = null;
    private Container           m_parent = null;

    public VdktReorgDbComponent(VdkbReorgObject obj, VdktReorgWizardObject wizObj, Container parent)
    {
        super(null);
        m_obj = obj;
        m_wizObj = wizObj;
        m_parent = parent;
    }

    public Image getImage(URL imageURL)
    {
        return Toolkit.getDefaultToolkit().getImage(imageURL);
    }

    /**
     * The server is read from the wizard object on each call, so it follows changes made there.
     */
    public VboDBServer getObjectServer()
    {
        return m_wizObj.getServer();
    }

    /**
     * Returns the container passed at construction, not a parent from the component hierarchy.
     */
    public Container getParent()
    {
        return m_parent;
    }
}
