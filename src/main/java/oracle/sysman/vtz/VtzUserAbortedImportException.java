/*
 * Thrown when the user aborts an import; its message is key 9255 from the Vtz message bundle.
 */
package oracle.sysman.vtz;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtzUserAbortedImportException extends Exception 
{
    public VtzUserAbortedImportException()
    {
        super(m_vtzMsgBundle.getMessage("9255", false));
    }
    
    private static MessageBundle m_vtzMsgBundle =
        new MessageBundle("Vtz");    
}
