package oracle.sysman.vtz;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class wraps the native method that decrypts a password
 * so that the repository could be accessed.
 */

public class VtzDecrypt
{
    private static MessageBundle m_vtzMsgBundle = null;
    /* Initializes the message bundle; note this is a method, not a constructor */
    public void VtzDecrypt()
    {
        m_vtzMsgBundle = new MessageBundle("Vtz");
    }


    /**This is the call made to
     * decrypt the encrypted source string with the given key
     * @ return the decrypted string is returned
     */
    public native String decryptPassword(String encryptedCred, 
                                         String emul);

    /* initialization, will be called only once */
    public boolean init(VtzApplication theApp)
    {
        // Creates the bundle lazily so the error message below can be formatted.
        if (m_vtzMsgBundle == null)
            m_vtzMsgBundle = new MessageBundle("Vtz");

        try
        {
                    String dllname = "BridgeAppJRENative";
                    VxxtTRACE.out("Loading Decrypt DLL " + dllname);
                    // System.loadLibrary maps the library name to the platform file name and
                    // searches the library path for it.
                    System.loadLibrary(dllname);
        }
        catch (UnsatisfiedLinkError ule)
        {
            // On a load failure the application is asked to exit with code 2 and the message, and
            // the trace lines after it run only if exitApp returns.
            theApp.getVtzApp().exitApp(2, true,
                                       m_vtzMsgBundle.getMessage("0028", false) + ule.getMessage());
            VxxtTRACE.out("System.load() failed: " + ule.getMessage());
            VxxtTRACE.stackTrace(ule);

            return false;
        }
        catch (SecurityException se)
        {
            theApp.getVtzApp().exitApp(2, true,
                                       m_vtzMsgBundle.getMessage("0028", false) + se.getMessage());
            VxxtTRACE.out("System.load() failed: " + se.getMessage());
            VxxtTRACE.stackTrace(se);

            return false;
        }

        return true;
    }
}
