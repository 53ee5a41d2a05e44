/*
 * Static helpers that resolve messages and images from bundles created once, when the class is
 * first loaded, both under the name ViwCM.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class ViwCMUtil extends ViwUtil
{

    static MessageBundle m_msgBundle =null;
    static
    {
        m_msgBundle=new MessageBundle("ViwCM");
    }


    static VxxnImage m_imgBundle =null;
    static
    {
       m_imgBundle = new VxxnImage("ViwCM");
    }

    static public Image getImage(String imgstr)
    {

        return m_imgBundle.getImage(imgstr);
    }

    public static String getMessage(String key) {
        // Both overloads pass false as the bundle's flag; this one has no parameters to
        // substitute.
        return m_msgBundle.getMessage(key, false);
    }

    public static String getMessage(String key, Object[] params) {
        return m_msgBundle.getMessage(key, false, params);
    }

    static public String getStringDay(int i){

        // Indexes 0 through 6 each map to their own message key; any other value is returned as
        // its digits, so 9 gives "9".
        if(i==0)
            return getMessage("3082");
        else if(i==1)
            return getMessage("3083");
        else if(i==2)
            return getMessage("3084");
        else if(i==3)
            return getMessage("3085");
        else if(i==4)
            return getMessage("3086");
        else if(i==5)
            return getMessage("3087");
        else if(i==6)
            return getMessage("3088");
        else
            return String.valueOf(i);

    }

}
