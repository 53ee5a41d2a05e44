package oracle.sysman.viw.viwCM;

/**
    Exception class derived from Exception class. */
public class ViwCMException extends java.lang.Exception
{
/** Public constructor with no arguments
 */
    public  ViwCMException()
    {
    }

/** Public constructor with a string argument
 @param s (String) - message
 */
    public ViwCMException(String s)
    {
        // The message is passed up to Exception, so getMessage returns it unchanged.
        super(s);
    }

}
