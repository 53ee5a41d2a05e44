package oracle.sysman.vto.vtoz;

/**
 *
 * Interface for objects that give access to their job page, so that it can
 * be reached from other objects.
 *
 */
public interface VtozJobHolder
{
    /**
     * Returns whatever job page the holder currently keeps; this may be null before one is built.
     */
    public VtozJobJobPage   getJobPage();
}
