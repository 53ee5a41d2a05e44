// Stand-in for the business-object framework's "not initialised enough" failure: the init level
// bits the call needed.
package oracle.sysman.vbo;

public final class VboInsufficientInitException extends org.omg.CORBA.UserException
{
    public int necessaryInit;

    public VboInsufficientInitException()
    {
    }

    public VboInsufficientInitException(int necessaryInit)
    {
        super("Object not initialized for level " + necessaryInit);
        this.necessaryInit = necessaryInit;
    }
}
