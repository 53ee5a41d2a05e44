package oracle.sysman.vbo.vboz;

import org.omg.CORBA.UserException;

/**
 * User exception raised by comparison operations (running, reading or saving a comparison). Its
 * one member, reason, travels as a wide string (see VbozComparisonExceptionHelper).
 */
public final class VbozComparisonException extends UserException
{
    public String reason;

    /**
     * With this constructor, reason stays null.
     */
    public VbozComparisonException()
    {
        super();
    }

    public VbozComparisonException(String reason)
    {
        // The exception message and reason hold the same text.
        super(reason);
        this.reason = reason;
    }
}
