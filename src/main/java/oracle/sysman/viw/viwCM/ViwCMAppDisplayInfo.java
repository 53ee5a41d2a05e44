/*
 * Gives the console this application's icon and label, both fetched through ViwCMUtil with the
 * same keys ViwCMApp uses for its image and name.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;

public class ViwCMAppDisplayInfo implements ToolDisplayDriver
{
    //***********************************
    //***********************************
    //* Fields: *************************
    //***********************************
    //***********************************

    /** Internal name of this application. */
    private static String INTERNAL_NAME = "oracle_sysman_viw_viwCM";

    /** Icon for this application. */
    private static Image m_image = null;
    
    //***********************************
    //***********************************
    //* Methods: ************************
    //***********************************
    //***********************************

    public Image getIcon(String appName)
    {
       // The icon is loaded on the first request and kept in the static field for every later
       // call, whatever appName is passed.
       if (m_image == null)
       {
           m_image = ViwCMUtil.getImage("0001");
       }
       return m_image;
    }

    /*******************/
    /* getLabel        */
    /*******************/
    public  String getLabel(String appName)
    {
	  // appName is ignored; the label is the same message ViwCMApp.getAppName returns.
	  return ViwCMUtil.getMessage("3000");
    }
    
    /*******************/
    /* setImageLoader  */
    /*******************/
    public void setImageLoader(ImageLoader loader)
    {

    }
}
