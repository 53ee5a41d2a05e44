/*
 * Gives the console palette a label and an icon for this application. getIcon loads one image from
 * the Vtc image bundle and caches it in a static field; getLabel answers only for INTERNAL_NAME,
 * matched ignoring case.
 */
package oracle.sysman.vtz;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtzCMAppPaletteDisplayInfo implements PaletteDisplayDriver
{

private final String INTERNAL_NAME = new String("oracle_sysman_cmapp");
/**
 *
 * Variables stated below
 */

private ImageLoader m_imgLoader;

private ImageBundle m_vtcImgBundle = new ImageBundle("Vtc");

private static Image m_Image;

private static MessageBundle m_vtcMsgs = MessageBundle.getMessageBundle("Vtc");

/************************************************
 *
 * Implementation of the PaletteDisplayDriver interface
 *
 ************************************************/

public Image getIcon(String internalName)
{
    // The cache does not look at internalName, so every call returns the same image whatever name
    // is passed.
    if (m_Image == null)
        m_Image = m_vtcImgBundle.getImage("5008");
    return m_Image;
}

/**
 * Returns the Icon label for the application
 */
public String getLabel(String n) {
    // n must not be null; any other name yields an empty label.
    if (n.equalsIgnoreCase(INTERNAL_NAME)) {
        return m_vtcMsgs.getMessage("9106", false);
    }
    else return "";
}

public void setImageLoader(ImageLoader imgloader) {
    m_imgLoader = imgloader;
}
}
