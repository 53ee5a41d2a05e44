// Stand-in for the business-object framework's failure raised when an object has no database
// session.
package oracle.sysman.vbo;

public final class SessionNotFoundException extends org.omg.CORBA.UserException
{
    public SessionNotFoundException()
    {
    }

    public SessionNotFoundException(String reason)
    {
        super(reason);
    }
}
