/*
 * Supplies the English text for the Tablespace Map screens as a Java ListResourceBundle. A single
 * static two-column table pairs each digit-string key from VdktTEMMsgID with its display text.
 * ResourceBundle lookups such as getString reach getContents, which ListResourceBundle reads once
 * to build its key-to-value map, so the table is the only state and no set-up call is needed.
 * Besides messages and labels, some values are settings kept as strings, such as font sizes, a
 * font name, a help book name and column widths. A few texts carry a {0} slot for a value to be
 * filled in.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VdktTEMMsgID lets the table below name each key constant unqualified. The keys
 * themselves are the short digit strings those constants hold, so a lookup by constant and a
 * lookup by the same literal reach the same row, e.g. LAUNCH_CONTEXT_ERROR and "1000" both give
 * the no-tablespace-selected message.
 */
public class VdktTEMMsg extends ListResourceBundle implements VdktTEMMsgID 
{
    /*  
     *  Handles the resource bundle for the Tablespace Map
     */

  public Object[][] getContents() 
  {
        // Hands back the shared static table itself. ListResourceBundle expects every row to be a
        // two-element pair of a String key and a non-null value. A null key or value makes it
        // throw a NullPointerException when it builds its lookup map, and that happens on the
        // first lookup rather than when this class loads.
        return contents;
  }
  
  /**
   * Rows are grouped by screen area under comments, but their order does not matter to lookup;
   * only the key has to match. Keys must stay distinct, because two rows with one key leave only
   * one text reachable. Some rows end in a trailing comma inside the braces, which Java allows
   * without adding an element, so they are still two-element pairs. Texts with {0}, such as "Size
   * (M): {0}", follow java.text.MessageFormat pattern syntax, where an apostrophe must be doubled.
   * Numeric settings such as the width "220" are strings that a reader must parse.
   */
  static final Object[][] contents = { 
          { LAUNCH_CONTEXT_ERROR, 
            "The Tablespace Map cannot be launched because there was " + 
             "no tablespace selected. Select a tablespace in the navigator " + 
             "tree before attempting to launch the Tablespace Map."},
          { INIT_FAILURE_ERROR, 
            "Tablespace Map initialization failed.  Please disconnect and try again."},
          { INSUFFICIENT_PRIVILEGE_ERROR, 
            "An attempt was made to launch the Tablespace Map with insufficient " +
             "privileges. The SELECT ANY DICTIONARY privilege is required to launch " +
             "Tablespace Map. " },
          { INSUFFICIENT_PRIVILEGE_ERROR_8X,
            "An attempt was made to launch the Tablespace Map with insufficient " +
             "privileges. The role SELECT_CATALOG_ROLE is required to launch " +
             "Tablespace Map. In addition, SELECT TABLE privilege is required for " + 
             "the following tables: SYS.FET$, SYS.FILE$, SYS.TS$, SYS.UET$." },
          { INSUFFICIENT_PRIVILEGE_ERROR_73,
            "An attempt was made to launch the Tablespace Map with insufficient " +
              "privileges. The role SELECT_CATALOG_ROLE is required to launch Tablespace " +
              "Map. In addition, SELECT TABLE privilege is required for the following tables: " +
              "SYS.FET$, SYS.FILEXT$, SYS.TS$, SYS.UET$."
          },
          { TEMPORARY_ERROR, 
            "The tablespace you have selected is a temporary tablespace. Tablespace " +
              "Map is only available for permanent tablespaces."},
          { UNDO_ERROR,
              "The tablespace you have selected is an undo tablespace. Tablespace " +
                "Map is not available for undo tablespaces."},
          { OFFLINE_ERROR, 
            "The selected tablespace is an offline, locally managed tablespace. " +
              "In order to view the Tablespace Map for a locally managed tablespace, " +
              "the tablespace must be online."},

          // SPLASH 
          { SPLASH_TITLE, "Tablespace Map"}, 
          { SPLASH_LAUNCH_APP, "Collecting Tablespace Map and Segment List Data..." },

          // POPUP MENUS  
          { PRINT, "Print" }, 
          { PRINT_SUMMARY, "Tablespace Summary and Map..." }, 
          { PRINT_REPORT, "Tablespace Analysis Report..." }, 
          { SAVE, "Save Tablespace Analysis Report..." }, 
          { CLOSE, "Close" }, 
          { VIEW_MENU, "&View" }, 
          { REFRESH, "Refresh" }, 
          { ZOOM_IN, "Zoom In" }, 
          { ZOOM_OUT, "Zoom Out" }, 
          { TOOLS_MENU, "&Tools" }, 
          { REORG_TABLESPACE, "Reorganize Tablespace..." }, 
          { REORG_SEGMENTS, "Reorganize Selected Segments..." }, 
          { COALESCE, "Coalesce Free Extents" }, 
          { TOOLS_OPTIONS, "Tablespace Analysis Options..."}, 

          // TAB NAMES 
          { GRAPH_MAP, "Show Graphic Map" }, 
          { TEXT_MAP, "Show Tabular Map" }, 
          { MAP_PAGE, "Tablespace Map" }, 
          { ANALYSIS, "Tablespace Analysis" }, 
          { ANALYSIS_REPORT, "Tablespace Analysis Report" }, 

          // TABLE HEADERS
          { IN_REORG_HEADER, "Reorg?" }, 
          { ANALYSIS_HEADER, "Analysis" }, 
          { TYPE_HEADER, "Type" }, 
          { SEGMENT_NAME, "Segment Name" }, 
          { EXTENTS_HEADER, "Extents" }, 
          { SIZE_HEADER, "Size(blocks)" }, 
          { MAX_EXTENTS_HEADER, "MaxExtents" }, 
          { NEXT_EXTENT_HEADER, "Next(kbytes)" }, 
          { PCT_INCREASE_HEADER, "PctIncrease" }, 
          { TM_EXTENT, "Extent"},
          { TM_SEGMENT_NAME, "Segment Name"},
          { TM_SEGMENT_ID, "Block ID"},
          { TM_EXTENT_ID, "Extent ID"},
          { TM_EXTENT_SIZE, "Extent Size(blocks)"},
          { TM_FILENAME, "Filename"},
          
          // ALERTS
          { LIST_EMPTY_DIALOG, "There are no segments in this tablespace."},
          { IMAGE_ZOOM_FAILURE_DIALOG, "Zooming could not be performed because there is insufficient free memory to create the map image."},
          { IMAGE_INITIAL_FAILURE_DIALOG, "There was insufficient free memory to create the map image with default scaling factor.  A smaller scaling factor was used and as a result, there may be black or red chunks in the map display."},

          // TIP TEXT
          { TIP_IN_REORG_NO, "Object will not be included when Reorg Wizard is launched."},
          { TIP_IN_REORG_YES, "Object will be included when Reorg Wizard is launched."}, 
          { TIP_ANALYSIS_UNKNOWN, "Tablespace Analysis has not been performed."}, 
          { TIP_ANALYSIS_OK, "Segment is free of problems detected by the Tablespace Analysis."}, 
          { TIP_ANALYSIS_WARNING, "Segment has a warning status for one or more problems.  To view the analysis results, click on the Tablespace Analysis Report tab."}, 
          { TIP_ANALYSIS_ERROR, "Segment has an alert status for one or more problems.  To view the analysis results, click on the Tablespace Analysis Report tab."}, 
          { TIP_SEGMENT_NAME, "Segment Name: "}, 
          { TIP_BLK_ID, "Block Id: "}, 
          { TIP_EXT_ID, "Extent Id: "}, 
          { TIP_EXT_SIZE, "Size(blocks): "}, 
          { TIP_DATAFILE, "Datafile: "}, 

          //Tablespace Analysis Data 
          { ADA_NOT_SELECTED_FOR_REORG, "Not selected for reorgnization", },
          { ADA_SELECTED_FOR_REORG, "Selected for reorganization", },
          { ADA_ANALYSIS_NOT_PERFORMED, "Analysis has not been performed", },
          { ADA_YELLOW_WARNING, "Warning", },
          { ADA_RED_ALERT, "Alert", },
          { ADA_GREEN_OK, "OK", },
          { ADA_CACHE, "Cache", },
          { ADA_CLUSTER, "Cluster", },
          { ADA_INDEX, "Index", },
          { ADA_INDEX_PARTITION, "Index Partition", },
          { ADA_LOB_INDEX, "LOB Index", },
          { ADA_LOB_PARTITION, "LOB Partition", },
          { ADA_LOB_SEGMENT, "LOB Segment", },
          { ADA_ROLLBACK_SEGMENT, "Rollback Segment", },
          { ADA_TABLE, "Table", },
          { ADA_TABLE_PARTITION, "Table Partition", },
          { ADA_TEMPORARY, "Temporary", },



          //Help
          { HELP_BOOK_TITLE, "Tablespace Map Help" }, 
          { HELP_BOOK_NAME, "vdkttem" },

          //TITLE AND TITLE SIZES
          { TITLE_FONT_SIZE, "12" }, 
          { CATALOG_FONT_SIZE, "10" }, 
          { NORMAL_FONT_SIZE, "9" }, 
          { FONT_NAME, "Arial" }, 
          { PRINT_TITLE, "Tablespace Summary and Map" }, 
          { TABLESPACE_TITLE, "Tablespace: "}, 
          { TABLESPACE_STATUS, "Status: "}, 
          { TABLESPACE_DBNAME, "Database: "},
          { LOCAL_DATABASE, "Local Database"},
          { TABLESPACE_PRINT_DATE, "Generated: "},
          { ONLINE_READONLY, "Online, Read Only"},
          { ONLINE_READWRITE, "Online, Read Write"},
          { OFFLINE, "Offline"},
          { TABLESPACE_CONTENTS, "Contents: "},
          { TEMPORARY, "Temporary"},
          { PERMANENT, "Permanent"},
          { TABLESPACE_LOGGING, "Logging: "},
          { LOGGING, "Enabled"},
          { NOT_LOGGING, "Disabled"},
          { TABLESPACE_EXTENT_MGT, "Extent Management: "},
          { DICTIONARY_MANAGED, "Dictionary Managed"},
          { LOCALLY_MANAGED_UNIFORM, "Locally Managed, Uniform Allocation"},
          { SYSTEM_MANAGED, "Locally Managed, System Allocation"},
          { TABLESPACE_SEGMENT_MGT, "Segment Management: "},
          { SEGMENT_AUTO_MANAGED, "Automatic"},
          { SEGMENT_MANUAL_MANAGED, "Manual"},
          { TABLESPACE_BLOCK_SIZE, "Block Size: "},
          { TABLESPACE_BLOCK_SIZE_KBYTES, "{0} Bytes"},
          { TABLESPACE_TOTAL, "Total for the tablespace:" },
          { AUTOEXTEND, "AutoExtensible" },
          { AUTOEXTEND_YES, "Yes" },
          { AUTOEXTEND_NO, "No" },
         
        
          //TABLE MODEL WIDTHS
          { DF_DATAFILE_NAME_WIDTH, "220" },
          { DF_USED_WIDTH, "65" },
          { DF_SIZE_WIDTH, "65" },
          { DF_USED_PCT_WIDTH, "65" },
          { AUTOEXTEND_WIDTH, "65" },
          { SG_ANALYSIS_WIDTH, "80" },
          { SG_TYPE_WIDTH, "100" },
          { SG_SEG_NAME_WIDTH, "210" },
          { SG_EXTENTS_WIDTH, "50" },
          { SG_SIZE_WIDTH, "70" },

          //TABLE MODEL CELL CONTENT/HEADER
          { DF_DATAFILE_NAME, "Datafile Name" },
          { DF_USED, "Used (M)" },
          { DF_SIZE, "Size (M)" }, 
          { DF_USED_PCT, "Used %" },
          { SG_NO_PROBLEM, "" },
          { SG_WARNING, "WARNING" },
          { SG_ALERT, "ALERT" },
          { SG_NO_ANALYSIS, "Tablespace analysis has not been performed for this tablespace." },

          //TABLE MODEL HEADER CATALOGS
          { EXTENT_MAP_CAT, "Tablespace Extent Map" },
          { DF_LIST_CAT, "List of Datafiles" },
          { SG_LIST_CAT, "List of Segments" },

          //LEGEND, LABEL PANEL
          { LP_USED, "Used" },
          { LP_SELECTED, "Selected" },
          { LP_FREE, "Free" },
          { LP_HEADER, "Header" },
          { LP_TOTAL_SIZE, "Size (M): {0}" },
          { LP_USED_SIZE, "Used (M): {0}" },
          { LP_USED_PCT, "Used %: {0}" },
          { LP_AUTOEXTEND, "AutoExtensible: {0}" },
          { LP_AUTOEXTEND_YES, "Yes" },
          { LP_AUTOEXTEND_NO, "No" },
          { LP_EXTENT_MGMT, "Extent Mgmt: {0}" },
          { LP_EXTENT_MGMT_DICT, "Dictionary" },
          { LP_EXTENT_MGMT_LOCAL, "Local" },
          { LP_BLOCK_SIZE, "Block Size (K): {0}" },
          { SG_NO_SEGMENT, "No segments exist in this tablespace." },


          //Analysis Options and Alerts Dialog Box
          { ANALYSIS_OPTIONS, "Tablespace Analysis Options" },
          { OK, "OK" },
          { CANCEL, "Cancel" },
          { RESET_DEFAULTS, "Reset Defaults" },
          { OPTIONS_LABEL, "Check for the following problems in current session" },
          { MAXEXTENT1, "Detect segments that are within" },
          { MAXEXTENT2, "extents of their MAXEXTENTS" },
          { ROWCHAIN1, "Detect segments with more than" },
          { ROWCHAIN2, "% row chaining/migration" },
          { ALERT, "Alerts" },
          { A_OVEREXTENDED1, "Detect segments comprised of more than" },
          { A_OVEREXTENDED2, "extents" },
          { A_FREESPACE, "Detect segments that cannot extend due to insufficient free space" },
          { A_INDEXFRAG, "Detect fragmented indexes" },
          { WARNING, "Warnings" },
          { W_USEROBJ, "Detect user objects in SYSTEM tablespace" },
          { W_PCTINCREASE, "Detect segments using a nonzero PCTINCREASE" },
          { ALERT_WRONG_VALUE, "The following options must contain values greater than 0:" },
          { ALERT_NO_SELECTION, "You must select at least one option for the Tablespace Analysis." },

          //Work In Progress
          { WIP_REFRESH, "Refreshing: Tablespace Map and Segment List Data" },
          { WIP_REFRESHING, "Refreshing: " },
          { WIP_COLLECTING, "Collecting: " },
          { WIP_COLLECTED, "Using Previously Collected: " },
          { WIP_TABLESPACE, "Tablespace Map and Segment List Data" },
          { WIP_ROWCHAIN, "Row Chaining Data" },
          { WIP_INDEXFRAG, "Index Fragmentation Data" },
          { WIP_ANALYZING, "Checking for Space Management Issues" },
          { WIP_REPORT, "Generating and Loading Tablespace Analysis Report" },
          { WIP_TITLE, "Tablespace Map:  Work In Progress" },
          { WIP_CANCELING, "Canceling..." },
          { WIP_DONE_NOANALYSIS, "Processing done." },
          { WIP_DONE_DIRECT, "Processing done.  To view the analysis results,\nclick on the Tablespace Analysis Report tab." },
          { WIP_DONE_OMS, "Processing done.  To view the analysis results, click on the\nTablespace Analysis Report tab.  Problematic segments\nthat can be corrected using the Reorg Wizard have also\nbeen selected for reorganization." },
          { WIP_FAILED, "Processing failed." },
          { WIP_USER_CANCEL, "Processing cancelled by user." },
          { WIP_FORCE_CANCEL, "Processing was forcibly terminated." },
          { WIP_CANCEL, "Cancel" },
          { WIP_CLOSE, "Close" },
          { WIP_SHOW, "Show Details" },
          { WIP_HIDE, "Hide Details" },
          { WIP_UPDATE_REPORT, "Generating report" },
          { WIP_LOAD_REPORT, "Loading report" }

          
          
        };  
}
