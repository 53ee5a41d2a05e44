/*
 * Keeps a fixed, class-wide table of four palette entries and answers icon and label lookups
 * against it by internal name. The static initializer fills the table once, when the class loads,
 * and takes the labels from the "Vis" and "Vtm" message bundles at that point. Icons are loaded on
 * the first getIcon call for an entry and cached in that shared entry, so later calls from any
 * instance return the same image.
 */
package oracle.sysman.vis;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VisSapPaletteDisplayInfo implements ToolDisplayDriver, PaletteDisplayDriver {
    private final String INTERNAL_NAME = new String("oracle_sysman_sap");
    private ImageLoader m_imgLoader;
    private static Image m_Image;

    private ImageBundle m_visImgBundle = new ImageBundle("Vis");
    private static MessageBundle m_visMsgs = MessageBundle.getMessageBundle("Vis");

    private static VisDisplayInfo[] registeredApps;
    private static MessageBundle m_msgBundle = new MessageBundle("Vtm");
    static {
        // The array size has to match the number of i++ assignments below; a fifth entry would
        // throw ArrayIndexOutOfBoundsException during class initialization.
        registeredApps = new VisDisplayInfo[4];
        int i=0;
        registeredApps[i++] = new VisDisplayInfo("oracle_sysman_sap", m_visMsgs.getMessage("51", false), "/oracle/sysman/vis/images/SapPalette.gif");
      
        registeredApps[i++] = new VisDisplayInfo("oracle_sysman_sap_perfmanager", m_msgBundle.getMessage("5005", false), "/oracle/sysman/vtm/images/VtmAbout.gif");
        registeredApps[i++] = new VisDisplayInfo("oracle_sysman_sap_capplanner", m_msgBundle.getMessage("5006", false), "/oracle/sysman/vtp/images/VtpLargeIcon.gif");
        registeredApps[i++] = new VisDisplayInfo("oracle_sysman_sap_performanceOverview", m_msgBundle.getMessage("5008", false), "/oracle/sysman/vtm/images/VtmPerformanceOverview.gif");
    }

    public VisSapPaletteDisplayInfo() {

    }

    public Image getIcon( String internalName) {
        // Linear scan that compares names ignoring case, so "ORACLE_SYSMAN_SAP" finds the first
        // entry; a null internalName throws NullPointerException, and an unknown name falls
        // through to null.
        for(int i=0; i<registeredApps.length; i++) {
            if(internalName.equalsIgnoreCase(registeredApps[i].strInternalName)) {
                // The image is loaded from the class path relative to this class; if the load
                // yields null, the field stays null and the next call tries again.
                if(registeredApps[i].m_image == null)
                    registeredApps[i].m_image = ImageUtils.getImageResource(this.getClass(), registeredApps[i].strDisplayIconKey);
                return registeredApps[i].m_image;
            }
        }
        return null;
    }

    public String getLabel(String internalName) {
        for(int i=0; i<registeredApps.length; i++) {
            if(internalName.equalsIgnoreCase(registeredApps[i].strInternalName))
                return registeredApps[i].strDisplayNameKey;
        }
        // An unknown name is returned unchanged as its own label, whereas getIcon returns null for
        // the same input.
        return internalName;
    }

    public void setImageLoader(ImageLoader loader) {
        this.m_imgLoader = loader;
    }
}
