package oracle.sysman.vdkb.itw;

/**
 * This class implements the repmgr exception object
 */
public class VdkbItwRepMgrException extends Exception
{
    /**
     * This constructor creates a default Repmgr Exception object
     * with no message parameter
     */
    public VdkbItwRepMgrException()
    {
        // No message is set, so getMessage returns null.
        super();
    }

    /**
     * This constructor creates an object with a specific message
     */
    public VdkbItwRepMgrException(String msg)
    {
        super(msg);
    }
}
