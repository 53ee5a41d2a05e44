/*
 * Maps each image ID in VtzcImgID to the class-path name of a GIF, as a ListResourceBundle whose
 * table feeds the standard ResourceBundle key lookup. A caller asks for an ID such as SAME and
 * gets back a path string, not a loaded image, so turning the path into an image is left to the
 * caller. The paths begin with a slash, which is the form Class.getResource treats as absolute
 * from the class-path root.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The bundle contains locale-specific objects for the Vtzc common graphics.
 */
public class VtzcImg extends ListResourceBundle
                     implements VtzcImgID
{
    /**
     * ListResourceBundle calls this to build its key table. It returns the static array itself
     * rather than a copy, so all instances of the bundle share one set of rows.
     */
    public Object[][] getContents()
    {
        return (contents);
    }

    /**
     * Each row is {ID constant, path}. Each image constant in VtzcImgID (1001 to 1031, skipping
     * 1002, 1004 and 1006) has exactly one row, and the facility field has none. Lookup goes by
     * key, so row order does not matter. If a key appeared twice, only the later row would be
     * kept, and a null key or value makes building the lookup throw NullPointerException. Example:
     * getString(SAME) looks up "1010" and returns the path ending in same.gif.
     */
    static final Object[][] contents = {
        {
            SHOW_SAME_X_TOOLBAR,
            "/oracle/sysman/vtz/vtzc/images/showSameX.gif"
        },
        {
            SHOW_DIFFERENT_X_TOOLBAR,
            "/oracle/sysman/vtz/vtzc/images/showdifferentX.gif"
        },
        {
            SHOW_LEFT_ONLY_X_TOOLBAR,
            "/oracle/sysman/vtz/vtzc/images/showleftOnlyX.gif"
        },
        {
            SHOW_RIGHT_ONLY_X_TOOLBAR,
            "/oracle/sysman/vtz/vtzc/images/showrightOnlyX.gif"
        },
        {
            SYNCH_WIZ,
            "/oracle/sysman/vtz/vtzc/images/synchWiz.gif"
        },
        {
            UNKNOWN,
            "/oracle/sysman/vtz/vtzc/images/unknown.gif"
        },
        {
            SAME,
            "/oracle/sysman/vtz/vtzc/images/same.gif"
        },
        {
            DIFFERENT,
            "/oracle/sysman/vtz/vtzc/images/different.gif"
        },
        {
            LEFT,
            "/oracle/sysman/vtz/vtzc/images/left.gif"
        },
        {
            RIGHT,
            "/oracle/sysman/vtz/vtzc/images/right.gif"
        },
        {
            LEFT_ONLY_BIG,
            "/oracle/sysman/vtz/vtzc/images/leftOnlyBig.gif"
        },
        {
            RIGHT_ONLY_BIG,
            "/oracle/sysman/vtz/vtzc/images/rightOnlyBig.gif"
        },
        {
            SAME_BIG,
            "/oracle/sysman/vtz/vtzc/images/sameBig.gif"
        },
        {
             LEFT_FIRST,
            "/oracle/sysman/vtz/vtzc/images/leftFirst.gif"
        },
        {
            WK_DIFFERENT,
            "/oracle/sysman/vtz/vtzc/images/wkdifferent.gif"
        },
        {
            WORKING,
            "/oracle/sysman/vtz/vtzc/images/working.gif"
        },
        {
            TOP_IMAGE,
            "/oracle/sysman/vtz/vtzc/images/DBDiffTop.gif"
        },
        {
            VIEWERS,
            "/oracle/sysman/vtz/vtzc/images/viewers.gif"
        },
        {
            SHOW_STATUS,
            "/oracle/sysman/vtz/vtzc/images/status.gif"
        },
        {
            INITIATE_COMPARISON,
            "/oracle/sysman/vtz/vtzc/images/initiateComparison.gif"
        },
        {
            GENERATE_REPORT,
            "/oracle/sysman/vtz/vtzc/images/report.gif"
        },
        {
            FLDR_UNKNOWN,
            "/oracle/sysman/vtz/vtzc/images/fldrUnknown.gif"
        },
        {
            FLDR_SAME,
            "/oracle/sysman/vtz/vtzc/images/fldrSame.gif"
        },
        {
            FLDR_DIFFERENT,
            "/oracle/sysman/vtz/vtzc/images/fldrDifferent.gif"
        },
        {
            FLDR_WK_DIFFERENT,
            "/oracle/sysman/vtz/vtzc/images/fldrWkDifferent.gif"
        },
        {
            FLDR_WORKING,
            "/oracle/sysman/vtz/vtzc/images/fldrWorking.gif"
        },
        {
            DBDIFF_APP_LARGE,
            "/oracle/sysman/vtz/vtzc/images/DBDiff32x32.gif"
        },
        {
            VTZC_TEXT_DIFF,
            "/oracle/sysman/vtz/vtzc/images/showTextDiff.gif"
        }
    };
}
