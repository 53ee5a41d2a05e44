/*
 * Declares the string codes that name each image in VtzImg. That bundle implements this interface
 * and uses each code as a row key. Codes fall into numeric blocks, mostly one per wizard or tool,
 * with gaps inside several blocks. Every value must stay unique across the whole interface,
 * because two names with one value would fetch the same image. Each value is a compile-time
 * constant inlined into classes that read it, so changing one means recompiling them too.
 */
package oracle.sysman.resources;

public interface VtzImgID
{
  /**
   * facility is not an image code: VtzImg has no row keyed by its value, so asking that bundle for
   * it finds no image.
   */
  public static final String facility = "Vtz";

  // VTZQ  Quick Change Wizard
  public static final String VTZQ_INTRO_PAGE      = "1000";
  public static final String VTZQ_SELECT_PAGE     = "1001";
  public static final String VTZQ_EDIT_PAGE       = "1002";

  // VTZA Alter Wizard
  public static final String VTZA_INTRO_PAGE      = "1100";
  public static final String VTZA_SELECT_PAGE     = "1101";
  public static final String VTZA_OPTIONS_PAGE    = "1102";

  // VTZG Audition Wizard
  public static final String VTZG_INTRO_PAGE      = "1200";
  public static final String VTZG_SELECT_PAGE     = "1201";
  /**
   * Numbering skips 1202, and later blocks have gaps too, so check the whole interface for a free
   * value before adding a code.
   */
  public static final String VTZG_TEST_PAGE       = "1203";
  public static final String VTZG_OPTIONS_PAGE    = "1204";
  /**
   * VTZY_REDO_PAGE has a VTZY prefix but a value from the 1200 block; only its value decides which
   * row it matches in VtzImg.
   */
  public static final String VTZY_REDO_PAGE       = "1205";

  // VTZS Search Wizard
  public static final String VTZS_INTRO_PAGE             = "1300";
  public static final String VTZS_DIRECTION_LEFT_PAGE    = "1301";
  public static final String VTZS_DIRECTION_RIGHT_PAGE   = "1302";
  public static final String VTZS_SELECT_PAGE            = "1303";
  public static final String VTZS_OPTIONS_PAGE           = "1304";
  public static final String VTZS_SCHEMA_GRAPHIC         = "1305";
  public static final String VTZS_BASELINE_GRAPHIC       = "1306";
  public static final String VTZS_DATABASE_GRAPHIC       = "1307";
  public static final String VTZS_LEFT_GRAPHIC           = "1308";
  public static final String VTZS_RIGHT_GRAPHIC          = "1309";
  /**
   * VTZ_ADDEXBUTTON and VTZ_ADDDIRBUTTON are distinct keys that VtzImg maps to the same
   * rightArrow.gif, so giving one a different image needs only its row changed.
   */
  public static final String VTZ_ADDEXBUTTON             = "1396";
  public static final String VTZ_ADDDIRBUTTON            = "1397";
  public static final String VTZ_REMOVEBUTTON            = "1398";
  public static final String VTZ_STOPBUTTON              = "1399";
  public static final String VTZ_EDIT_PAGE               = "1400";
  public static final String VTZ_DEFAULT                 = "1401";
  public static final String VTZ_EMGR_LOGO               = "1402";
  public static final String VTZ_UPBUTTON                = "1403";
  public static final String VTZ_DOWNBUTTON              = "1404";
  public static final String VTZ_YES                     = "1405";
  public static final String VTZ_NO                      = "1406";


  // VTZB Baseline Extractor
  public static final String VTZB_INTRO_PAGE             = "1408";
  public static final String VTZB_BASELINES_PAGE         = "1409";
  public static final String VTZB_DATABASE_PAGE          = "1410";
  public static final String VTZB_SCHEMAS_PAGE           = "1411";
  public static final String VTZB_OBJECTTYPES_PAGE       = "1412";
  public static final String VTZB_OUTPUT_PAGE            = "1413";

  // VTZO Propagation Wizard
  public static final String VTZO_SELECTDEST_PAGE        = "1500";
  public static final String VTZO_ASKMAP_PAGE            = "1501";
  public static final String VTZO_MAPSCHEMA_PAGE         = "1502";
  public static final String VTZO_IMPACTSCRIPT_PAGE      = "1503";
  public static final String VTZO_EXEC_PAGE              = "1504";

  /**
   * Icon codes 1600 to 1606 carry one letter after VTZ. VTZP_ICON_IMAGE resolves to the same file
   * as VTZX_ICON_IMAGE at 1750.
   */
  public static final String VTZA_ICON_IMAGE        = "1600";
  public static final String VTZB_ICON_IMAGE        = "1601";
  public static final String VTZC_ICON_IMAGE        = "1602";
  public static final String VTZF_ICON_IMAGE        = "1603";
  public static final String VTZG_ICON_IMAGE        = "1604";
  public static final String VTZP_ICON_IMAGE        = "1605";
  public static final String VTZQ_ICON_IMAGE        = "1606";


  // VTZC Database Diff Wizard
  public static final String VTZC_CONOPT_PAGE        = "1700";
  public static final String VTZC_FILTERSCHEMA_PAGE  = "1701";
  public static final String VTZC_FILTERSCHEMAQ_PAGE = "1702";
  public static final String VTZC_INTRO_PAGE         = "1703";



  /**
   * Values 1704 and 1705 are not assigned, so this run resumes at 1706.
   */
  public static final String VTZC_SELECTBL_PAGE         = "1706";
  public static final String VTZC_SELECTBLBL_PAGE       = "1707";
  public static final String VTZC_SELECTBLDB_PAGE       = "1708";
  public static final String VTZC_SELECTDB_PAGE         = "1709";
  public static final String VTZC_SELECTDBBL_PAGE       = "1710";
  public static final String VTZC_SELECTDBS_PAGE        = "1711";
  public static final String VTZC_SELECTSCHEMAS_PAGE    = "1712";
  public static final String VTZC_SELECTTYPES_PAGE      = "1713";


  public static final String VTZX_ICON_IMAGE            = "1750";

  /**
   * Import and export pages take 1752 and 1755, which leaves 1751, 1753 and 1754 unassigned here.
   */
  public static final String VTZX_IMPORT_SELECT_PAGE   = "1752";
  public static final String VTZX_EXPORT_SELECT_PAGE   = "1755";


  /**
   * Toolbar and large-icon codes share the 1800 block; 1804, 1805 and 1811 are not assigned.
   */
  public static final String VTZP_CREATE_CR_TOOLBAR     = "1800";
  public static final String VTZP_CREATE_PLAN_TOOLBAR   = "1801";
  public static final String VTZP_CREATE_DEST_TOOLBAR   = "1802";
  public static final String VTZP_ALTER_TOOLBAR         = "1803";
  public static final String VTZP_EXPORT_TOOLBAR        = "1806";
  public static final String VTZP_IMPORT_TOOLBAR        = "1807";
  public static final String VTZP_SEARCH_TOOLBAR        = "1808";
  public static final String VTZP_PROPAGATE_TOOLBAR     = "1809";
  public static final String VTZP_QUICK_CHANGE_TOOLBAR  = "1810";
  public static final String VTZP_PLANMAN_APP_LARGE       = "1812";
  public static final String VTZP_ALTER_APP_LARGE         = "1813";
  public static final String VTZP_CAPTURE_APP_LARGE       = "1814";
  public static final String VTZP_DIFF_APP_LARGE          = "1815";
  public static final String VTZP_PROPAGATE_APP_LARGE     = "1816";
  public static final String VTZP_QUICK_CHANGE_APP_LARGE  = "1817";
  public static final String VTZP_SEARCH_APP_LARGE        = "1818";
  /**
   * 1819 and 1820 are toolbar codes numbered after the large-icon codes; declaration order has no
   * effect, only the value matters.
   */
  public static final String VTZP_CREATE_BASELINE_TOOLBAR = "1819";
  public static final String VTZP_CREATE_COMPARE_TOOLBAR = "1820";

  /**
   * The 2000 block mixes pages, window controls and icons; 2006, 2009 and 2013 to 2017 are not
   * assigned.
   */
  public static final String VTZ_SHUTTLE_PAGE                   = "2000";
  public static final String VTZG_GENERALOPT_PAGE         = "2001";
  public static final String VTZG_SUMMARY_PAGE            = "2002";
  public static final String VTZI_CLOSE                         = "2003";
  public static final String VTZI_MAXIMIZE                      = "2004";
  public static final String VTZI_MINIMIZE                      = "2005";
  public static final String VTZ_RUNWHEN_PAGE                   = "2007";
  public static final String VTZ_RECAPTURE_RECOMPARE            = "2008";
  public static final String VTZ_CMAPPSMALL_ICON                = "2010";
  public static final String VTZ_CMAPPLARGE_ICON                = "2011";
  public static final String VTZ_TASK_VIEWER                    = "2012";
  /**
   * VTZP_SEARCH_ICON_64 takes a value from this block rather than the 1800 block that holds the
   * other VTZP codes.
   */
  public static final String VTZP_SEARCH_ICON_64                = "2018";
  public static final String VTZI_DBMGR_ICON                    = "2019";
  public static final String VTZI_CREATE_PLAN_DLG               = "2020";

}
