// Stand-in for the diff engine's exception raised when a unique collection already holds a key.
package oracle.sysman.vbz.vbzu;

public class VbzuUniquenessException extends Exception
{
    public VbzuUniquenessException(String message)
    {
        super(message);
    }
}
