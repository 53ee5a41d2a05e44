/*
 * Declares the string keys shared by every Vbzu message bundle, plus a facility name. The bundle
 * classes implement this interface, so these constants are in scope there by name. Each key
 * constant equals the first column of exactly one row in each shown contents table.
 */
package oracle.sysman.resources;

public interface VbzuMsgID
{

    public  final static String facility = "Vbzu";


/**
 * The values skip some numbers, such as 1006, 1007 and 1009, so keys cannot be derived by
 * counting.
 */
public final static String UNIQUENESS_EXCEPTION_MESSAGE = "1001";
public final static String INT_DIFF_VALUE_TYPE_REQUIRES_SIZE = "1002";
public final static String INT_DIFF_VALUE_UNKNOWN_TYPE = "1003";
public final static String INT_DIFF_VALUE_TYPE_DOES_NOT_USE_SIZE = "1004";
public final static String INT_DIFF_VALUE_TYPE_DOES_NOT_USE_SIZE_SCALE = "1005";
public final static String UNRECOGNIZED_MATCH_TYPE_VALUE = "1008";
public final static String UNKNOWN_GRANT_TYPE = "1010";
public final static String UNKNOWN_SCALE_VALUE = "1011";
public final static String INVALID_SCHEMA_OBJECT_NAME = "1012";
public final static String BUCKET_NOT_FOUND = "1016";
public final static String DEFAULT_LABEL = "1017";
public final static String IOT_CHANGES_NOT_SUPPORTED = "1018";
public final static String INT_DIFF_VALUE_TYPE_DOES_NOT_USE_LENGTH_UNIT = "1019";
public final static String SSPEC_INSTPARAMS = "1020";
public final static String SSPEC_INCGRANTS = "1021";
public final static String SSPEC_NAMES = "1022";
public final static String SSPEC_TYPES = "1023";
public final static String SSPEC_CAPINSTPARAMS = "1024";
public final static String SSPEC_IGNORESYS = "1025";
public final static String SSPEC_SCHEMAS = "1026";


    }
