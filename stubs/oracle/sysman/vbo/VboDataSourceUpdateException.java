// Stand-in for the business-object framework's remote failure of the same name: an error code,
// the reason text and its argument strings.
package oracle.sysman.vbo;

public final class VboDataSourceUpdateException extends org.omg.CORBA.UserException
{
    public int errorCode;
    public String reason;
    public String[] data;

    public VboDataSourceUpdateException()
    {
    }

    public VboDataSourceUpdateException(int errorCode, String reason, String[] data)
    {
        super(reason);
        this.errorCode = errorCode;
        this.reason = reason;
        this.data = data;
    }

    public String getMessage()
    {
        return reason;
    }
}
