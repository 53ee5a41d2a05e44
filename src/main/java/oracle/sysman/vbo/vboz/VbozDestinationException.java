package oracle.sysman.vbo.vboz;

import org.omg.CORBA.UserException;

/**
 * User exception raised by destination operations (translation, scripts, logs, history, schema
 * maps). Its one member, reason, travels as a wide string (see VbozDestinationExceptionHelper).
 */
public final class VbozDestinationException extends UserException
{
    public String reason;

    public VbozDestinationException()
    {
        super();
    }

    /**
     * super(reason) also makes reason the exception's message; the no-argument constructor leaves
     * reason null.
     */
    public VbozDestinationException(String reason)
    {
        super(reason);
        this.reason = reason;
    }
}
