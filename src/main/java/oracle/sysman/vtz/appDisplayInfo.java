package oracle.sysman.vtz;

/**
 * A class to hold info about how to display this in the GUI.
 * 
 */
class appDisplayInfo
{
	/**
	 * Construction of about info for the GUI.
	 * @param sName The internal name.
	 * @param sDisplayName The name to display.
	 * @param sImageName The name of the image.
	 */
    appDisplayInfo(String sName, 
                   String sDisplayName, 
                   String sImageName)
    {
        // The display name and image name are kept as keys, not as display text.
        strInternalName = sName;
        strDisplayNameKey = sDisplayName;
        strDisplayIconKey = sImageName;
    }
    
    ////////////////////////////////////////////////////////////
    String displayIcon()
    {
        return strDisplayIconKey;
    }
    
    ////////////////////////////////////////////////////////////
    String displayName()
    {
        return strDisplayNameKey;
    }
    
    ////////////////////////////////////////////////////////////
    String internalName()
    {
        return strInternalName;
    }
    
    ////////////////////////////////////////////////////////////
    //
    // The fields!
    
    /** The key to the icon image*/
    private String strDisplayIconKey;
    
    /** The key to the display name*/
    private String strDisplayNameKey;
    
    /** The internal name of the thing.*/
    private String strInternalName;

}
