/*
 * Maps each image code from VtzImgID to an absolute path of a GIF under /oracle/sysman, served
 * through the standard ResourceBundle key lookup. The class has no locale suffix, which makes it
 * the base of the VtzImg family; the _en, _en_GB and _en_US classes declare nothing beyond
 * EmptyBundle. ListResourceBundle builds its key map from the rows getContents returns, so a code
 * resolves here only once a row for it is listed. Callers receive a path string, not an image, and
 * must load the file themselves.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VtzImgID lets the table name codes without qualification. Every code the interface
 * declares, except facility, has exactly one row here, and no two codes share a value, so no row
 * shadows another. A new code needs both its constant and its row. With only the constant,
 * getString finds no entry in this bundle and throws MissingResourceException unless a parent
 * bundle supplies the key.
 */
public class VtzImg extends ListResourceBundle implements VtzImgID
{

  /**
   * ListResourceBundle calls this when the bundle first needs its table and puts each row into a
   * map keyed by the row's first element. A null key or value in any row makes that load fail with
   * NullPointerException, and a repeated key keeps only the later row. Paths come back unchanged,
   * so the extension case written here, .GIF for most toolbar rows and .gif elsewhere, is what
   * callers receive.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {code, path} pairs, grouped by the inline notes. Paths may repeat: VTZ_ADDEXBUTTON
   * and VTZ_ADDDIRBUTTON both give rightArrow.gif, and VTZP_ICON_IMAGE and VTZX_ICON_IMAGE both
   * give planman.gif, so replacing one of those files changes every code that points to it. The
   * folder cannot be inferred from a code's prefix: VTZP_CREATE_BASELINE_TOOLBAR uses vtzi/images,
   * VTZ_EMGR_LOGO uses vtaDbApp/images and VTZ_YES uses vdkt/itw/images. Row order has no effect
   * on lookup, so VTZY_REDO_PAGE can sit among the VTZG rows.
   */
  static final Object[][] contents =
  {
    // VTZQ  Quick Change Wizard
    {VTZQ_INTRO_PAGE,"/oracle/sysman/vtz/vtzq/images/VtzqIPG.gif"},
    {VTZQ_SELECT_PAGE,"/oracle/sysman/vtz/vtzq/images/VtzqSPG.gif"},
    {VTZQ_EDIT_PAGE,"/oracle/sysman/vtz/vtzq/images/VtzqEPG.gif"},

    // VTZA Alter Wizard
    {VTZA_INTRO_PAGE, "/oracle/sysman/vtz/vtza/images/VtzaIPG.gif"},
    {VTZA_SELECT_PAGE, "/oracle/sysman/vtz/vtza/images/VtzaSPG.gif"},
    {VTZA_OPTIONS_PAGE, "/oracle/sysman/vtz/vtza/images/VtzaATPPage.gif"},

    // VTZG Audition Wizard
    {VTZG_INTRO_PAGE,"/oracle/sysman/vtz/vtzg/images/VtzgIntro.gif"},
    {VTZG_SELECT_PAGE,"/oracle/sysman/vtz/vtzg/images/VtzgSelect.gif"},
    {VTZG_TEST_PAGE,"/oracle/sysman/vtz/vtzg/images/VtzgTest.gif"},
    {VTZG_OPTIONS_PAGE,"/oracle/sysman/vtz/vtzg/images/VtzgOptions.gif"},
    {VTZY_REDO_PAGE,"/oracle/sysman/vtz/vtzy/images/VtzyRedo.gif"},

    // VTZS Search Wizard
    {VTZS_INTRO_PAGE,"/oracle/sysman/vtz/vtzs/images/VtzsIntro.gif"},
    {VTZS_DIRECTION_LEFT_PAGE,"/oracle/sysman/vtz/vtzs/images/VtzsDirLeft.gif"},
    {VTZS_DIRECTION_RIGHT_PAGE,"/oracle/sysman/vtz/vtzs/images/VtzsDirRight.gif"},
    {VTZS_SELECT_PAGE,"/oracle/sysman/vtz/vtzs/images/VtzsSelect.gif"},
    {VTZS_OPTIONS_PAGE,"/oracle/sysman/vtz/vtzs/images/VtzsOption.gif"},
    {VTZS_SCHEMA_GRAPHIC,"/oracle/sysman/vtz/vtzs/images/VtzsSchema.gif"},
    {VTZS_BASELINE_GRAPHIC,"/oracle/sysman/vtz/vtzs/images/VtzsBaseline.gif"},
    {VTZS_DATABASE_GRAPHIC,"/oracle/sysman/vtz/vtzs/images/VtzsDatabase.gif"},
    {VTZS_LEFT_GRAPHIC,"/oracle/sysman/vtz/vtzs/images/VtzsLeft.gif"},
    {VTZS_RIGHT_GRAPHIC,"/oracle/sysman/vtz/vtzs/images/VtzsRight.gif"},
    {VTZ_ADDEXBUTTON,"/oracle/sysman/vtz/images/rightArrow.gif"},
    {VTZ_ADDDIRBUTTON,"/oracle/sysman/vtz/images/rightArrow.gif"},
    {VTZ_REMOVEBUTTON,"/oracle/sysman/vtz/images/leftArrow.gif"},
    {VTZ_STOPBUTTON,"/oracle/sysman/vtz/images/stopButton.gif"},
    {VTZ_EDIT_PAGE, "/oracle/sysman/vtz/images/VtzgEdit.gif"},
    {VTZ_DEFAULT,"/oracle/sysman/vtz/images/VtzDG.gif"},
    {VTZ_EMGR_LOGO,"/oracle/sysman/vtaDbApp/images/emgr.gif"},
    {VTZ_UPBUTTON,"/oracle/sysman/vtaDbApp/images/up.gif"},
    {VTZ_DOWNBUTTON,"/oracle/sysman/vtaDbApp/images/down.gif"},
    {VTZ_YES,"/oracle/sysman/vdkt/itw/images/check.gif"},
    {VTZ_NO,"/oracle/sysman/vdkt/itw/images/uncheck.gif"},

	// VTZB Baseline Extractor
	{VTZB_INTRO_PAGE,"/oracle/sysman/vtz/vtzb/images/VtzbIntroPage.gif"},
	{VTZB_BASELINES_PAGE,"/oracle/sysman/vtz/vtzb/images/VtzbBaselinesPage.gif"},
	{VTZB_DATABASE_PAGE,"/oracle/sysman/vtz/vtzb/images/VtzbDatabasePage.gif"},
	{VTZB_SCHEMAS_PAGE,"/oracle/sysman/vtz/vtzb/images/VtzbSchemasPage.gif"},
	{VTZB_OBJECTTYPES_PAGE,"/oracle/sysman/vtz/vtzb/images/VtzbObjectTypesPage.gif"},
	{VTZB_OUTPUT_PAGE,"/oracle/sysman/vtz/vtzb/images/VtzbOutputPage.gif"},

    // VTZO Propagation Wizard
    {VTZO_SELECTDEST_PAGE,"/oracle/sysman/vtz/vtzo/images/VtzoSelectDest.gif"},
    {VTZO_ASKMAP_PAGE,"/oracle/sysman/vtz/vtzo/images/VtzoAskMapSchema.gif"},
    {VTZO_MAPSCHEMA_PAGE,"/oracle/sysman/vtz/vtzo/images/VtzoMapSchema.gif"},
    {VTZO_IMPACTSCRIPT_PAGE,"/oracle/sysman/vtz/vtzo/images/VtzoImpactScript.gif"},
    {VTZO_EXEC_PAGE,"/oracle/sysman/vtz/vtzo/images/VtzoExecution.gif"},

    // Alter Wizard
    {VTZA_ICON_IMAGE,"/oracle/sysman/vtz/images/alterwiz.gif"},

    // DB Capture Wizard
    {VTZB_ICON_IMAGE,"/oracle/sysman/vtz/images/dbcapturewiz.gif"},

    // DB Diff Wizard
    {VTZC_ICON_IMAGE,"/oracle/sysman/vtz/images/dbdiffwiz.gif"},

    // DB Search Wizard
    {VTZF_ICON_IMAGE,"/oracle/sysman/vtz/images/dbsearchwiz.gif"},

    // Propagation Wizard
    {VTZG_ICON_IMAGE,"/oracle/sysman/vtz/images/propwiz.gif"},

    // Planman App
    {VTZP_ICON_IMAGE,"/oracle/sysman/vtz/images/planman.gif"},

    // Quick Change Wizard
    {VTZQ_ICON_IMAGE,"/oracle/sysman/vtz/images/qckchangewiz.gif"},

    // VTZC Database Diff Wizard
    {VTZC_CONOPT_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcConOpt.gif"},
    {VTZC_FILTERSCHEMA_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcFilterSchemas.gif"},
    {VTZC_FILTERSCHEMAQ_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcFilterSchemasQ.gif"},
    {VTZC_INTRO_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcIntro.gif"},

    {VTZC_SELECTBL_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcSelectBL.gif"},
    {VTZC_SELECTBLBL_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcSelectBLBL.gif"},
    {VTZC_SELECTBLDB_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcSelectBLDB.gif"},
    {VTZC_SELECTDB_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcSelectDB.gif"},
    {VTZC_SELECTDBBL_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcSelectDBBL.gif"},
    {VTZC_SELECTDBS_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcSelectDBs.gif"},
    {VTZC_SELECTSCHEMAS_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcSelectSchemas.gif"},
    {VTZC_SELECTTYPES_PAGE,"/oracle/sysman/vtz/vtzc/images/VtzcSelectTypes.gif"},



    {VTZX_ICON_IMAGE,"/oracle/sysman/vtz/images/planman.gif"},

    {VTZX_IMPORT_SELECT_PAGE,"/oracle/sysman/vtz/vtzx/images/VtzxImSelect.gif"},
    {VTZX_EXPORT_SELECT_PAGE,"/oracle/sysman/vtz/vtzx/images/VtzxExSelect.gif"},

    // Operation toolbar images
    {VTZP_CREATE_CR_TOOLBAR,"/oracle/sysman/vtz/vtzp/images/TB_Create_Chg_Req.GIF"},
    {VTZP_CREATE_PLAN_TOOLBAR,"/oracle/sysman/vtz/vtzp/images/TB_Create_Plan.GIF"},
    {VTZP_CREATE_BASELINE_TOOLBAR,"/oracle/sysman/vtz/vtzi/images/newCapture.gif"},
    {VTZP_CREATE_COMPARE_TOOLBAR,"/oracle/sysman/vtz/vtzi/images/newCompare.gif"},
    {VTZP_CREATE_DEST_TOOLBAR,"/oracle/sysman/vtz/vtzp/images/TB_Create_Dest.GIF"},
    {VTZP_ALTER_TOOLBAR,"/oracle/sysman/vtz/images/TB_AlterWiz.GIF"},
    {VTZP_EXPORT_TOOLBAR,"/oracle/sysman/vtz/images/TB_Export.GIF"},
    {VTZP_IMPORT_TOOLBAR,"/oracle/sysman/vtz/images/TB_Import.GIF"},
    {VTZP_SEARCH_TOOLBAR,"/oracle/sysman/vtz/images/TB_Search.GIF"},
    {VTZP_PROPAGATE_TOOLBAR,"/oracle/sysman/vtz/images/TB_Propagate.GIF"},
    {VTZP_QUICK_CHANGE_TOOLBAR,"/oracle/sysman/vtz/images/TB_QuickChange.GIF"},
    {VTZP_PLANMAN_APP_LARGE,"/oracle/sysman/vtz/images/PlanMan32x32.gif"},
    {VTZP_ALTER_APP_LARGE,"/oracle/sysman/vtz/images/alterWiz32x32.gif"},
    {VTZP_CAPTURE_APP_LARGE,"/oracle/sysman/vtz/images/dbCaptureWiz32x32.gif"},
    {VTZP_DIFF_APP_LARGE,"/oracle/sysman/vtz/images/dbDiffWiz32x32.gif"},
    {VTZP_PROPAGATE_APP_LARGE,"/oracle/sysman/vtz/images/propWiz32x32.gif"},
    {VTZP_QUICK_CHANGE_APP_LARGE,"/oracle/sysman/vtz/images/qckChangeWiz32x32.gif"},
    {VTZP_SEARCH_APP_LARGE,"/oracle/sysman/vtz/images/dbSearchWiz32x32.gif"},
    {VTZP_SEARCH_ICON_64,"/oracle/sysman/vtz/images/dbsearchwix64x64.gif"},
    {VTZ_SHUTTLE_PAGE,"/oracle/sysman/vtz/images/VtzShuttle.gif"},
    {VTZG_GENERALOPT_PAGE,"/oracle/sysman/vtz/vtzg/images/VtzgGeneralOptions.gif"},
    {VTZG_SUMMARY_PAGE,"/oracle/sysman/vtz/vtzg/images/VtzgSummaryPage.gif"},
    {VTZI_CLOSE, "/oracle/sysman/vtz/images/ExploreMasterClose.gif"},
    {VTZI_MAXIMIZE, "/oracle/sysman/vtz/images/ExploreMasterMax.gif"},
    {VTZI_MINIMIZE, "/oracle/sysman/vtz/images/ExploreMasterMin.gif"},
    {VTZ_RUNWHEN_PAGE,"/oracle/sysman/vtz/images/VtzNowOrLater.gif"},
    {VTZ_RECAPTURE_RECOMPARE,"/oracle/sysman/vtz/images/recapturerecompare.gif"},
    {VTZ_CMAPPSMALL_ICON, "/oracle/sysman/vtz/images/CM21AppSmall.gif"},
    {VTZ_CMAPPLARGE_ICON, "/oracle/sysman/vtz/images/CM21AppLarge.gif"},
    {VTZ_TASK_VIEWER, "/oracle/sysman/vtz/images/historyViewer.gif"},
    {VTZI_DBMGR_ICON, "/oracle/sysman/vtz/vtzi/images/dbMgr.gif"},    
    {VTZI_CREATE_PLAN_DLG, "/oracle/sysman/vtz/vtzi/images/vtzCreateDlg.gif"}
  };

}
