package oracle.sysman.resources;

/**
 * The bundle contains locale-specific objects for the Vtzc common graphics.
 */
public interface VtzcImgID
{
    /**
     * ID for the facility for accessing the resource.
     */
    public static final String facility = "Vtzc";

    /**
     * ID for the icon used on the diff app toolbar "Show same".
     */
    public static final String SHOW_SAME_X_TOOLBAR = "1001";

    /**
     * ID for the icon used on the diff app toolbar "Show different".
     */
    public static final String SHOW_DIFFERENT_X_TOOLBAR = "1003";

    /**
     * ID for the icon used on the diff app toolbar "Show left only".
     */
    public static final String SHOW_LEFT_ONLY_X_TOOLBAR = "1005";

    /**
     * ID for the icon used on the diff app toolbar "Show right only".
     */
    public static final String SHOW_RIGHT_ONLY_X_TOOLBAR = "1007";

    /**
     * ID for the icon used on the diff app toolbar: synch wizard.
     */
    public static final String SYNCH_WIZ = "1008";

    /**
     * ID for the icon used to represent unknown state.
     */
    public static final String UNKNOWN = "1009";

    /**
     * ID for the icon used to represent same.
     */
    public static final String SAME = "1010";

    /**
     * ID for the icon used to represent different.
     */
    public static final String DIFFERENT = "1011";

    /**
     * ID for the icon used to represent left only
     */
    public static final String LEFT = "1012";

    /**
     * ID for the icon used to represent right only
     */
    public static final String RIGHT = "1013";

    /**
     * ID for the icon used to represent left only - large
     */
    public static final String LEFT_ONLY_BIG = "1014";

    /**
     * ID for the icon used to represent right only - large
     */
    public static final String RIGHT_ONLY_BIG = "1015";

    /**
     * ID for the icon used to represent same - large
     */
    public static final String SAME_BIG = "1016";

    /**
     * ID for the icon used to represent left first
     */
    public static final String LEFT_FIRST = "1017";

    /**
     * ID for the icon used to represent different with differences.
     */
    public static final String WK_DIFFERENT = "1018";

    /**
     * ID for the icon used to represent working animation place holder.
     */
    public static final String WORKING = "1019";

    /**
     * ID for the image used in the top left corner of the application.
     */
    public static final String TOP_IMAGE = "1020";

    /**
     * ID for the viewers icon displayed in the toolbar.
     */
    public static final String VIEWERS = "1021";

    /**
     * ID for the status icon displayed in the toolbar.
     */
    public static final String SHOW_STATUS = "1022";

    /**
     * ID for the comparison icon displayed in the toolbar.
     */
    public static final String INITIATE_COMPARISON = "1023";

    /**
     * ID for the report icon displayed in the toolbar.
     */
    public static final String GENERATE_REPORT = "1024";

    /**
     * ID for the unknown folder icon.
     */
    public static final String FLDR_UNKNOWN = "1025";

    /**
     * ID for the same folder icon.
     */
    public static final String FLDR_SAME = "1026";

    /**
     * ID for the different folder icon.
     */
    public static final String FLDR_DIFFERENT = "1027";

    /**
     * ID for the Work In Progress folder icon.
     */
    public static final String FLDR_WK_DIFFERENT = "1028";

    /**
     * ID for the Working folder icon.
     */
    public static final String FLDR_WORKING = "1029";

    /**
     * ID for the DBDiff Application Icon (Large)
     */
    public static final String DBDIFF_APP_LARGE = "1030";

    /**
     * ID for the text difference on facet details icon.
     */
    public static final String VTZC_TEXT_DIFF = "1031";


}
