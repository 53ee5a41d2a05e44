package oracle.sysman.vbz.vbzt;

import org.omg.CORBA.UserException;

/**
 * User exception for a translation the translator does not know. Its one member, reason, travels
 * as a wide string (see VbztUnknownTranslationExceptionHelper).
 */
public final class VbztUnknownTranslationException extends UserException
{
    public String reason;

    public VbztUnknownTranslationException()
    {
        super();
    }

    /**
     * super(reason) also makes reason the exception's message; the no-argument constructor leaves
     * reason null.
     */
    public VbztUnknownTranslationException(String reason)
    {
        super(reason);
        this.reason = reason;
    }
}
