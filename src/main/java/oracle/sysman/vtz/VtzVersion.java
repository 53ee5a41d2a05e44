package oracle.sysman.vtz;

/**
 * Holds the build information string.
 */
public class VtzVersion
{
    /**
     * Always returns "", since nothing in this class sets vi.
     */
    public final String getBuildInfo() {
        return vi;
    }
    
    private String vi = "";
}
