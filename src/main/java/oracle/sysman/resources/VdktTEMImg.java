/*
 * Maps the image IDs declared in VdktTEMImgID to slash-rooted paths of GIF files, so callers can
 * resolve an icon through ResourceBundle lookups by ID. getContents hands the static table to
 * ListResourceBundle, which loads it on first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VdktTEMImgID makes its ID constants available here. The rows still qualify them
 * with the interface name.
 */
public class VdktTEMImg extends ListResourceBundle implements VdktTEMImgID
{
	public Object[][] getContents()
	{
		return contents;
	}
   
    /**
     * Each row pairs an ID string with a path, and ROLLBACK and DEFERRED_ROLLBACK both resolve to
     * the same rbsgment.gif. Because the keys are the interface's constants, a new image needs
     * both a constant there and a row here, or getString with that ID throws
     * MissingResourceException.
     */
    static final Object[][] contents =
	{
	   {VdktTEMImgID.TABLE,            "/oracle/sysman/vdkt/tem/images/table.gif"},
	   {VdktTEMImgID.INDEX,            "/oracle/sysman/vdkt/tem/images/index.gif"},
	   {VdktTEMImgID.CLUSTER,          "/oracle/sysman/vdkt/tem/images/cluster.gif"},
	   {VdktTEMImgID.ROLLBACK,         "/oracle/sysman/vdkt/tem/images/rbsgment.gif"},
	   {VdktTEMImgID.INDEX_PARTITION,  "/oracle/sysman/vdkt/tem/images/indPartition.gif"},
	   {VdktTEMImgID.DEFERRED_ROLLBACK,"/oracle/sysman/vdkt/tem/images/rbsgment.gif"},
	   {VdktTEMImgID.TABLE_PARTITION,  "/oracle/sysman/vdkt/tem/images/tabPartition.gif"},
	   {VdktTEMImgID.TEMPORARY,        "/oracle/sysman/vdkt/tem/images/temporary.gif"},
	   {VdktTEMImgID.CACHE,            "/oracle/sysman/vdkt/tem/images/cache.gif"},
	   {VdktTEMImgID.LOBSEGMENT,       "/oracle/sysman/vdkt/tem/images/lobsegment.gif"},
	   {VdktTEMImgID.LOBINDEX,         "/oracle/sysman/vdkt/tem/images/lobindex.gif"},
	   {VdktTEMImgID.LOBPARTITION,     "/oracle/sysman/vdkt/tem/images/lobpart.gif"},
	   {VdktTEMImgID.IN_REORG_YES,     "/oracle/sysman/vdkt/tem/images/yes.gif"},
	   {VdktTEMImgID.IN_REORG_NO,      "/oracle/sysman/vdkt/tem/images/no.gif"},
	   {VdktTEMImgID.GREEN_FLAG,       "/oracle/sysman/vdkt/tem/images/greenFlag.gif"},
	   {VdktTEMImgID.YELLOW_FLAG,      "/oracle/sysman/vdkt/tem/images/yellowFlag.gif"},
	   {VdktTEMImgID.RED_FLAG,         "/oracle/sysman/vdkt/tem/images/redFlag.gif"},
	   {VdktTEMImgID.GRAY_FLAG,        "/oracle/sysman/vdkt/tem/images/grayFlag.gif"},
	   
	   {VdktTEMImgID.WINDOW_ICON,      "/oracle/sysman/vdkt/tem/images/extentmap.gif"},
	   {VdktTEMImgID.REFRESH_TOOLBAR,  "/oracle/sysman/vdkt/tem/images/refresh.gif"},
	   {VdktTEMImgID.ANALYSIS_TOOLBAR, "/oracle/sysman/vdkt/tem/images/analysis.gif"},
	   {VdktTEMImgID.REORG_SEG_TOOLBAR,"/oracle/sysman/vdkt/tem/images/schemaReorg.gif"},
	   {VdktTEMImgID.REORG_TBLSPC_TOOLBAR,"/oracle/sysman/vdkt/tem/images/tablespaceReorg.gif"},
	   {VdktTEMImgID.REORG_LG_ICON,     "/oracle/sysman/vdkt/tem/images/extentmap32.gif"}
	};
	
}
