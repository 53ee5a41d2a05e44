// Stand-in for the diff engine's failed-assertion exception (a value that cannot be built).
package oracle.sysman.vbz.vbzu;

public class VbzuAssertionException extends Exception
{
    public VbzuAssertionException(String message)
    {
        super(message);
    }
}
