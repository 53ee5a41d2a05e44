/*
 * Thrown when the user aborts an export; its message is key 9256 from the Vtz message bundle.
 */
package oracle.sysman.vtz;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtzUserAbortedExportException extends Exception 
{
    public VtzUserAbortedExportException()
    {
        super(m_vtzMsgBundle.getMessage("9256", false));
    }
    
    private static MessageBundle m_vtzMsgBundle =
        new MessageBundle("Vtz");
}
