/*
 * Integer codes for node types in the VTZ tree, plus two display-mode values; each kind has a
 * small local index and a larger global type value.
 */
package oracle.sysman.vtz;

/**
 * A Collection of integer values corresponding to specific
 * types in the VTZ tree. 
 * 
 */
public class VtzTypeConstants
{
	public static final int VTZ_LOCALTYPE_PLAN = 0;
	public static final int VTZ_TYPE_PLAN = 169;
	public static final int VTZ_LOCALTYPE_EXEMPLAR = 1;
	public static final int VTZ_TYPE_EXEMPLAR = 170;
	public static final int VTZ_LOCALTYPE_DIRECTIVE = 2;
	public static final int VTZ_TYPE_DIRECTIVE = 171;
	public static final int VTZ_LOCALTYPE_DESTINATION = 3;
	/**
	 * Type values from here on each build on the one before: destination 172, ex attributes 173,
	 * dir attributes 174, grants 175, dependencies 176, script 177, job 178.
	 */
	public static final int VTZ_TYPE_DESTINATION = VTZ_TYPE_DIRECTIVE+1;
	public static final int VTZ_LOCALTYPE_EX_ATTRIBUTES = 4;
	public static final int VTZ_TYPE_EX_ATTRIBUTES = VTZ_TYPE_DESTINATION+1;
	public static final int VTZ_LOCALTYPE_DIR_ATTRIBUTES = 5;
	public static final int VTZ_TYPE_DIR_ATTRIBUTES = VTZ_TYPE_EX_ATTRIBUTES+1;
	public static final int VTZ_LOCALTYPE_GRANTS = 6;
	public static final int VTZ_TYPE_GRANTS = VTZ_TYPE_DIR_ATTRIBUTES+1;
	public static final int VTZ_LOCALTYPE_DEPENDENCIES = 7;
	public static final int VTZ_TYPE_DEPENDENCIES = VTZ_TYPE_GRANTS+1;
    public static final int VTZ_LOCALTYPE_SCRIPT = 8;
    public static final int VTZ_TYPE_SCRIPT = VTZ_TYPE_DEPENDENCIES+1;
    public static final int VTZ_LOCALTYPE_JOB = 9;
    public static final int VTZ_TYPE_JOB = VTZ_TYPE_SCRIPT+1;


    /**
     * Takes the same local index 9 and type value 178 as the job type.
     */
    public static final int VTZ_LOCALTYPE_SCOPED_DIRECTIVE = 9;
	public static final int VTZ_TYPE_SCOPED_DIRECTIVE = VTZ_TYPE_JOB;
    
    public static final int VTZ_TYPE_OUR_TYPES = 10;
    
    /**
     * One more than the highest type value defined here, 178.
     */
    public static final int VTZ_TYPE_NUMTYPES = 179;
    
    /**
     * Display-mode values, distinct from the node type codes above.
     */
    public static final int SHOW_ALL_NODES = 0;
    public static final int SHOW_ONLY_PLANS = 1;
}
