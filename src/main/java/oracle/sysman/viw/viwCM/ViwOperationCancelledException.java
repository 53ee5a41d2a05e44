/*
 * A ViwException subtype adding no state; each constructor only forwards to super.
 */
package oracle.sysman.viw.viwCM;

public class ViwOperationCancelledException extends ViwException
{
    public ViwOperationCancelledException()
    {
        super();
    }

    public ViwOperationCancelledException(String s)
    {
        super(s);
    }
}
