/*
 * Supplies the console with a display name and icon for each of the two internal names listed in
 * registeredApps. Lookups compare names ignoring case; getLabel falls back to the name it was
 * given, and getIcon falls back to null.
 */
package oracle.sysman.vtz;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class provides implementation for the ToolDisplayDriver
 * interface 
 */

public class VtzCMAppDisplayInfo implements ToolDisplayDriver
{

private ImageLoader m_imgLoader;

private static Image m_Image;

private static MessageBundle vtcMsgs = MessageBundle.getMessageBundle("Vtc");

private final String INTERNAL_NAME =  new String ("oracle_sysman_cm_changeMgr");

/**
 * Each entry pairs an internal name, a label read from the Vtc message bundle when the class
 * loads, and an icon resource path; both entries use the same label key and the same path.
 */
static private appDisplayInfo[] registeredApps = new appDisplayInfo[]
{
    new appDisplayInfo ("oracle_sysman_cm_changeMgr", vtcMsgs.getMessage("9107", false),
                    "/oracle/sysman/vtz/images/CM21AppLarge.gif"),
    new appDisplayInfo("oracle_sysman_cm_changeMgr_mp", vtcMsgs.getMessage("9107", false),
                    "/oracle/sysman/vtz/images/CM21AppLarge.gif")
};

public VtzCMAppDisplayInfo ()
{
}

/************************************************
*
* Implementation of the ToolDisplayDriver interface
*
************************************************/

public Image getIcon(String internalName) {
    for (int i = 0; i < registeredApps.length; i++)
    {
        // internalName must not be null, because equalsIgnoreCase is called on it.
        if (internalName.equalsIgnoreCase(registeredApps[i].internalName())){
        // m_Image is static, so the first icon loaded is cached and returned for every later
        // matching call, in every instance.
        if (m_Image == null)
                m_Image = ImageUtils.getImageResource(this.getClass(), registeredApps[i].displayIcon());
            return m_Image;
        }
    }
    return null;
}

public String getLabel(String internalName) {
        for (int i = 0; i < registeredApps.length; i++)
    {
            if (internalName.equalsIgnoreCase(registeredApps[i].internalName())){
                return registeredApps[i].displayName();
        }
    }    
    // An unknown name is returned as its own label.
    return internalName;
}

/************************************************
 *
 * Implementation of the ToolDisplayDriver interface
 *
 ************************************************/
public void setImageLoader (ImageLoader imgloader) {
    m_imgLoader = imgloader;

}
}
