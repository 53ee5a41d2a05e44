package oracle.sysman.viw.viwCM;

/**
 * Exception thrown when the drill source does not exist.
 */
public class ViwNoDrillSourceException extends ViwException
{
    /**
     * Both constructors only pass through to ViwException.
     */
    public ViwNoDrillSourceException() 
    {
        super();
    }

    public ViwNoDrillSourceException(String s) 
    {
        super(s);
    }
}
