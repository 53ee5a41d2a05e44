package oracle.sysman.resources;

/**
 * This interface identifies the facility identifier and the available
 * images for the VtozImg resource file.
 */
public interface VtozImgID
{
    /**
     * Facility identifier for the VtozImg resource files. It is not one of the image lookup keys
     * below.
     */
    static final String facility = "Vtoz";

    // lookup keys for "VtozImg_xx.java" resource files
    static final String PLAN = "1000";
    /**
     * Keys are decimal strings, not ints, because ListResourceBundle keys are Strings. Each must
     * be unique within this interface, or two images would resolve to the same entry.
     */
    static final String EXEMPLAR = "1001";
    static final String DIRECTIVE = "1002";
    static final String DESTINATION = "1003";
    static final String EX_ATTRIBUTES = "1004";
    static final String DIR_ATTRIBUTES = "1005";
    static final String GRANTS = "1006";
    static final String DEPENDENCIES = "1007";
    static final String SCRIPT = "1008";
    static final String JOB = "1009";
    /**
     * The numbering skips "1010". The grant-state keys start at "1011".
     */
    static final String GRANT_UNKNOWN = "1011";
    static final String GRANT_EXCLUDED = "1012";
    static final String GRANT_INCLUDED_CURRENT = "1013";
    static final String GRANT_INCLUDED_REFRESHABLE = "1014";
    static final String GRANT_INCLUDED_GONE_FROM_DB = "1015";
    static final String SCOPED_DIRECTIVE = "1016";


}

//class VtozImgID
