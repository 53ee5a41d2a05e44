package oracle.sysman.vdkb.rew;

import org.omg.CORBA.UserException;

/**
 * User exception raised by the reorganization script generator. Its one member, reason, travels
 * as a wide string (see VdkbReorgScriptGeneratorExceptionHelper).
 */
public final class VdkbReorgScriptGeneratorException extends UserException
{
    public String reason;

    public VdkbReorgScriptGeneratorException()
    {
        super();
    }

    /**
     * super(reason) also makes reason the exception's message; the no-argument constructor leaves
     * reason null.
     */
    public VdkbReorgScriptGeneratorException(String reason)
    {
        super(reason);
        this.reason = reason;
    }
}
