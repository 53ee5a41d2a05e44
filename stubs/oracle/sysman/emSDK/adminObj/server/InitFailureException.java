// Stand-in for the console's admin-object failure of the same name (a remote user exception with
// a reason text). Written by the objects part because the business-object base builds on it.
package oracle.sysman.emSDK.adminObj.server;

public final class InitFailureException extends org.omg.CORBA.UserException
{
    public String reason;

    public InitFailureException()
    {
    }

    public InitFailureException(String reason)
    {
        super(reason);
        this.reason = reason;
    }
}
