/*
 * Supplies the wizard's English text as a java.util.ListResourceBundle that maps short numeric
 * string keys to messages. The keys are the constants of VdktRewMsgID. The class implements that
 * interface so the table can name them without qualification. ResourceBundle reads the static
 * table through getContents and builds its own key lookup from it. A caller then fetches a message
 * with getString or getObject and an ID constant, e.g. LAUNCH_CONTEXT_ERROR, whose value "1000"
 * selects the first row's text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VdktRewMsgID brings only its String constants into scope. The class adds no state
 * beyond the shared contents table. Looking up a key with no row here ends in
 * MissingResourceException from ResourceBundle, unless a parent bundle in the lookup chain
 * supplies that key. Any localized sibling of this bundle must use the same key strings for its
 * rows to replace these ones.
 */
public class VdktRewMsg
    extends ListResourceBundle implements VdktRewMsgID {
    /**
     * ListResourceBundle calls this when it needs its lookup. It treats each inner array as a pair
     * whose first element must be a String key and whose second is the value, then answers
     * getString and getObject from the pairs it read.
     */
    public Object[][] getContents() {
        // Returns the static table itself, not a copy, so every instance of this bundle serves the
        // same array.
        return contents;
    }

    /**
     * Each row is {key, text}. Lookup matches on the key's string value, so row order does not
     * change results, and the keys here are all distinct. Literal pieces joined with + form one
     * compile-time constant, spaces included. Some values are not prose: REORG_SCHEDULE_DATE_RES
     * and REORG_SCHEDULE_TIME_RES use SimpleDateFormat pattern letters (M month, d day, yyyy year,
     * h hour 1–12, mm minutes, a AM/PM), and the .html names and "vdktrew" are names. Trailing
     * double spaces and the leading "\n\n" on the AVAIL notes belong to the values, so callers
     * that append them keep that spacing.
     */
    static final Object[][] contents = {
        {LAUNCH_CONTEXT_ERROR,
        "The Reorg Wizard cannot be launched because there was no target database selected. " +
        "Select a target database in the navigator tree before attempting to launch the " +
        "Reorg Wizard."},

        {TARGET_NOT_DISCOVERED_ERROR,
         "The Reorg Wizard cannot be launched because the target database was manually configured. " +
         "Discover the target database using the Discovery Wizard which can be launched from " +
         "the Navigator menu of the Oracle Enterprise Manager console. Note that an active Intelligent Agent" +
         " must be running on the same node where the target database is located."},

	{REORG_SCHEMA_NOSUPP_ERROR,
	 "The Reorg Wizard does not currently support the reorganization of an entire schema.  Select the" +
	 " individual schema objects to reorganize."},

	{REORG_CONTAINER_NOSUPP_ERROR,
	 "The Reorg Wizard does not support the reorganization of containers.  Select the individual" +
	 " schema objects to reorganize."},

	{REORG_ERROR_PREFCRED,
	 "The Reorg Wizard could not be launched because there was a problem with validating the preferred credentials for the target." + "Verify credentials for the database and node in the 'Preferred Credentials' settings have been set appropriately."},

	{MAP_LAUNCH_CONTEXT_ERROR,
	"The Reorg Wizard could not be launched because there was no target segment selected.  Before launching" +
	" the Reorg Wizard select one or more segments from the segment list by clicking in the Reorg? column."},

        {REORG_SPLASH_TITLE,
        "Reorg Wizard"},

        {REORG_WIZARD_DISPLAY_NAME,
         "Reorg Wizard"},

        {REORG_WELCOME_TITLE,
        "Welcome"},

        {REORG_WELCOME_PAGE_SHOWAGAIN,
        "Display this page next time"},

        {REORG_INTRO1,
        "Reorganization is necessary for:"},

        {REORG_INTRO2,
         "     - Relocating objects to another tablespace\n" +
         "     - Recreating objects with optimal storage attributes\n" +
         "     - Rebuilding tables that are fragmented\n" +
         "     - Rebuilding indexes that are fragmented\n" +
         "     - Repairing migrated rows"},

        {REORG_INTRO3,
         "Reorganizations are time consuming and impact object availability.  As a result, reorganizations " +
         "should be targeted to maximize application performance with minimal availability impact.  For example, " +
         "instead of rebuilding an entire tablespace, you may be able to achieve the same benefits by focusing " +
         "on selected objects within the tablespace.\n\n" +
	     "Reorganizations can be run immediately or may be scheduled for execution during off-peak hours to maximize object availability. "},

	{REORG_TBSP_INTRO1,
	"Tablespace reorganization is necessary for:"},

	{REORG_TBSP_INTRO2,
	 "     - Repairing tablespace free space fragmentation"},

	{REORG_TBSP_INTRO3,
	 "Reorganizations are time consuming and impact object availability.  As a result, reorganizations " +
	 "should be targeted to maximize application performance with minimal availability impact.\n\n" +
	 "Reorganizations can be run immediately or may be scheduled for execution during off-peak hours to maximize object availability. "},

	{REORG_SCHEMA_INTRO1,
	"Reorganization is necessary for:"},

	{REORG_SCHEMA_INTRO2,
	 "     - Relocating objects to another tablespace\n" +
	 "     - Recreating objects with optimal storage attributes\n" +
	 "     - Rebuilding tables that are fragmented\n" +
	 "     - Rebuilding indexes that are fragmented\n" +
	 "     - Repairing migrated rows"},

	{REORG_SCHEMA_INTRO3,
	 "Reorganizations are time consuming and impact object availability.  As a result, reorganizations " +
	 "should be targeted to maximize application performance with minimal availability impact.\n\n" +
	 "Reorganizations can be run immediately or may be scheduled for execution during off-peak hours to maximize object availability. "},

	{REORG_OPTIONS_TITLE,
	 "Reorganization Option"},

	{REORG_OPTIONS_INTRO,
	 "Which type of reorganization do you want to perform?"},

	{REORG_OPTIONS_SCHEMA,
	 "Reorganize schema objects"},

	{REORG_OPTIONS_SCHEMA_DESC,
	 "Use this option to change an object's storage attributes or to eliminate space related problems."},

	{REORG_OPTIONS_TBSP,
	 "Reorganize an entire tablespace"},

	{REORG_OPTIONS_TBSP_DESC,
	 "Use this option to perform a complete tablespace reorganization and defragmentation."},

	{REORG_OPTIONS_MIGRATED,
	 "Repair migrated rows"},

	{REORG_OPTIONS_MIGRATED_DESC,
	 "Use this option to repair migrated rows without reorganizing the entire table."},

	{REORG_OBJECT_SEL_TITLE,
	 "Object Selection"},

	{REORG_OBJECT_SEL_INTRO,
	 "Select one or more objects to reorganize."},

	{MIGRATED_OBJECT_SEL_INTRO,
	 "Select one or more objects to repair migrated rows."},

	{REORG_OBJECT_SEL_SOURCE,
	 "Available"},

	{REORG_OBJECT_SEL_DESTINATION,
	 "Selected"},

	{REORG_ADD_BUTTON,
	 "Add"},

	{REORG_REMOVE_BUTTON,
	 "Remove"},

	{REORG_INTERRUPT_BUTTON,
	 "Interrupt"},

	{REORG_ADDSELECTION_ERROR,
	  "The following object(s) cannot be added."},

	 {REORG_TBSP_METHOD_TITLE,
	 "Tablespace Reorganization Method"},

	 {REORG_TBSP_METHOD_INTRO,
	 "Which method should be used when reorganizing the tablespace?"},

	 {REORG_TBSP_METHOD_TBSP,
	 "Recreate objects using the tablespace's storage attributes"},

	 {REORG_TBSP_METHOD_TBSP_DESC,
	 "Use this option to ensure all objects in the tablespace have exactly the same extent size.  This is the recommended option " +
	 "as it eliminates tablespace freespace fragmentation problems."},

	 {REORG_TBSP_METHOD_OBJ,
	 "Recreate objects using their existing storage attributes"},

	 {REORG_TBSP_METHOD_OBJ_DESC,
	 "Use this option to ensure all objects in the tablespace are recreated using their existing extent sizes."},

	 {REORG_ATTRIB_TITLE,
	 "Object Attributes"},

	 {REORG_ATTRIB_INTRO,
	 "Attributes of selected schema objects can be changed during the reorganization.  Select an object to change its attributes.  When finished making all necessary changes, click Next."},

	 {REORG_ST_STBSP,
	 "Scratch Tablespace"},

	 {REORG_ST_OBJ_INTRO,
	 "Reorganizations are performed inside the database and require sufficient free space.  When a schema object is not being relocated to a different " +
	 "tablespace, temporary space is required during the reorganization."},

	 {REORG_ST_TBSP_INTRO,
	 "Reorganizations are performed inside the database and require sufficient free space.  In order to optimize tablespace layout, all of the objects in" +
	 " the tablespace will be moved to a scratch tablespace during the reorganization."},

	 {REORG_ST_MIGRATED_INTRO,
	  "Migrated row repair is performed inside the database and requires sufficient free space.  Problematic rows will be moved to temporary space during the repair."},

	 {REORG_ST_QUESTION,
	 "Which tablespace has sufficient free space?"},

	 {REORG_ST_CTBSP,
	 "Current Tablespace"},

	 {REORG_ST_CTBSP_OBJ_DESC,
	 "Use this option if you have enough space in the object's current tablespace to maintain two copies of the object.  This is the fastest option as data is moved only once."},

	 {REORG_ST_CTBSP_MIGRATED_DESC,
	 "Use this option if you have enough space in the object's current tablespace to maintain two copies of the rows being repaired."},

	 {REORG_ST_STBSP_OBJ_DESC,
	 "Use this option if you do not have sufficient space in the object's current tablespace to maintain two copies of the object."},

	 {REORG_ST_STBSP_MIGRATED_DESC,
	 "Use this option if you do not have sufficient space in the object's current tablespace to maintain two copies of the rows being repaired."},

	 {REORG_METHOD_TITLE,
	  "Reorganization Method"},

	 {REORG_METHOD_INTRO,
	 "Some object types, depending on the Oracle server version, can be reorganized online. With an online reorganization, the objects have higher availability but the reorganization is slower."},

	 {REORG_METHOD_QUESTION,
	 "Do you want the reorganization to favor speed or availability?"},

	 {REORG_METHOD_SPEED,
	 "Speed (Offline Reorganization)"},

	 {REORG_METHOD_SPEED_DESC,
	 "Use this option when either availability is not a concern or a maintenance window exists in which the reorganization can be scheduled.  This option results in the fastest reorganization."},

	 {REORG_METHOD_AVAIL,
	 "Availability (Online Reorganization)"},

	 {REORG_METHOD_AVAIL_DESC,
	 "Use this option when high availability of the objects is important.  This option results in the highest availability."},

	 {REORG_METHOD_AVAIL_NOTE,
	 "\n\nNote: Upon completion of an online table reorganization all constraints associated with that table are renamed using the existing name plus an $$OCMinterim suffix."},

	 {REORG_IMPACT_SUMMARY_TITLE,
	 "Impact Report and Job Summary"},

	 {REORG_IMPACT_SUMMARY_INTRO,
	 "Generate and view the Impact Report and Job Summary."},

	 {REORG_IMPACT_SUMMARY_LABEL,
	 "Impact Report"},

	 {REORG_JOB_SCRIPT_LABEL,
	 "Job Summary"},

	 {REORG_GENERATE_LABEL,
	 "Generate..."},

	 {REORG_IMPACT_RPT_NAME,
	 "ReorgImpactRpt.html"},

	 {REORG_SCRIPT_NAME,
	 "ReorgScript.html"},

	 {WIP_TITLE,
	 "Reorg Wizard:  Work In Progress"},

	 {WIP_STEP1,
	 "Generating Impact Summary and Job Script"},

	 {WIP_CANCELING,
	 "Canceling..."},

	 {WIP_DONE,
	 "Processing done."},

	 {WIP_FAILED,
	 "Processing failed."},

	 {WIP_USER_CANCEL,
	 "Processing cancelled by user."},

	 {WIP_FORCE_CANCEL,
	 "Processing was forcibly terminated."},

	 {WIP_CANCEL,
	 "Cancel"},

	 {WIP_CLOSE,
	 "Close"},

	 {WIP_SHOW,
	 "Show Details"},

	 {WIP_HIDE,
	 "Hide Details"},

	 {REORG_SCHEDULE_TITLE,
	 "Schedule"},

	 {REORG_SCHEDULE_INTRO,
	 "Enter the scheduling information for the job to be submitted, then press Finish to see a job summary."},

	 {ALTERNATIVE_SCHEDULE_INTRO,
	 "Enter the scheduling information for the job to be submitted."},

	 {REORG_SCHEDULE_JOB_DESC_TEXT,
	 "Specify the name and description for the job."},

	 {REORG_SCHEDULE_NAME,
	 "Name:  "},

	 {REORG_SCHEDULE_DESC,
	 "Description:  "},

	 {REORG_SCHEDULE_JOB_SCHED_TEXT,
	 "When would you like to schedule the job?"},

	 {REORG_SCHEDULE_IMMEDIATELY,
	 "Immediately"},

	 {REORG_SCHEDULE_LATER,
	 "Submit for a later time"},

	 {REORG_SCHEDULE_DATE,
	 "Date: "},

	 {REORG_SCHEDULE_DATE_RES,
	 "M/d/yyyy"},

	 {REORG_SCHEDULE_TIME,
	 "Time: "},

	 {REORG_SCHEDULE_TIME_RES,
	 "h:mm a"},

	 {REORG_SCHEDULE_ERR_JOBNAME,
	 "You must specify a valid job name."},

	 {CLUSTER_DISPLAY_NAME,
	 "Cluster"},

	 {TABLE_DISPLAY_NAME,
	 "Table"},

	 {TABLE_PARTITION_DISPLAY_NAME,
	 "Table Partition"},

	 {INDEX_DISPLAY_NAME,
	 "Index"},

	 {INDEX_PARTITION_DISPLAY_NAME,
	 "Index Partition"},

	 {DEPENDENTS_DISPLAY_NAME,
	 "Dependents"},

	 {REORG_SUM_TITLE,
	 "Reorg Wizard Summary"},

	 {REORG_SUM_GENERAL,
	 "General"},

	 {REORG_SUM_REORG_TYPE,
	 "Reorg Option:"},

	 {REORG_SUM_TBLSPC,
	 "Reorganize Entire Tablespace"},

	 {REORG_SUM_SCHEMA_OBJ,
	 "Reorganize Schema Objects"},

	 {REORG_SUM_MIGRATED,
	 "Repair Migrated Rows"},

	 {REORG_SUM_METHOD,
	 "Reorg Method:"},

	 {REORG_SUM_SPEED,
	 "Favor speed"},

	 {REORG_SUM_AVAILABILITY,
	 "Favor availability"},

	 {REORG_SUM_DEST,
	 "Destination:"},

	 {REORG_SUM_SCRATCH_TBLSPC,
	 "Scratch Tablespace:"},

	 {REORG_SUM_CURRENT_TBLSPC,
	 "Current Tablespace"},

	 {REORG_SUM_JOB_INFO,
	  "Job Information"},

	 {REORG_SUM_NAME,
	  "Name:"},

	 {REORG_SUM_DESC,
	  "Description:"},

	 {REORG_SUM_SCHEDULING,
	  "Scheduling:"},

	 {REORG_SUM_SCHED_NOW,
	  "Submit the job now"},

	 {REORG_SUM_SCHED_LATER,
	  "Submit the job later"},

	 {REORG_SUM_DATE,
	  "Date:"},

	 {REORG_SUM_TIME,
	  "Time:"},

	 {REORG_SUM_SELECTED_OBJ,
	  "Selected Objects"},

	 {REORG_PLAN_NAME,
	  "ReorgPlan"},

	 {REORG_PLAN_DESC,
	  "Plan generated by the Reorg Wizard."},

	 {REORG_OBJECT_SELECTION_NEEDED,
	  "No objects have been selected for reorganization.  Select at least one object before continuing."},

	 {REORG_APPLY_CHANGES_QUESTION,
	  "One or more attributes have been modified.  Do you wish to apply these modifications to the reorganization plan?"},

	 {REORG_REPORTS_GENERATE_ERROR,
	  "An error occurred while generating the Impact Summary and Job Script.  "},

	 {REORG_REPORTS_DETECTED_WARN,
	  "An warning was detected while generating the Impact Summary and Job Script.  "},

	 {REORG_REPORTS_DETECTED_ERROR,
	  "An error was detected while generating the Impact Summary and Job Script.  "},

	 {REORG_REPORTS_GENERATE_ERROR_CONTINUE,
	  "Do you want to continue?"},

	 {REORG_REPORTS_GENERATE_NEEDED,
	  "The Impact Summary and Job Script have not been generated.  Press the Generate button to generate these before continuing."},

	 {REORG_REPORTS_GENERATE_WARNING,
	  "Generating a new Impact Summary and Job Script purges existing data.  Are you sure you want to generate a new Impact Summary and Job Script?"},

	 {REORG_NO_SCRATCH_TBLSPC_AVAILABLE,
	  "No tablespaces are available for use as a scratch tablespace.  Deselect at least one tablespace for reorganization."},

	 {REORG_RESIZE_WINDOW_INFO,
	  "Tip: Increase the size of the wizard to better view all attributes of the selected object."},

	 {REORG_INSUFFICIENT_PRIV,
	  "You have insufficient privileges to select schema objects." +
	  " You must have the role SELECT_CATALOG_ROLE and SELECT privilege" +
	  " on the tables SYS.OBJ$, SYS.USER$."},
	  
	 {HELP_BOOK_TITLE,
	 "Oracle Reorg Wizard Help"},

	 {HELP_BOOK_NAME,
	  "vdktrew"},

	 {UPDATED_REORG_METHOD_AVAIL_NOTE,
	 "\n\nNote: Upon completion of an online table reorganization all constraints associated with that table are renamed using the existing name plus an $OEM suffix."},

	 {UPDATED_REORG_IMPACT_SUMMARY_INTRO,
	 "Generate and view the Impact Report and Job Summary.\nNote: The Job Summary is a summary of the script.  The actual script includes both database and OraTcl statements required for job execution."},

	 {UPDATED_WIP_STEP1,
	 "Generating Impact Report and Job Summary"},

	 {UPDATED_REORG_REPORTS_GENERATE_ERROR,
	  "An error occurred while generating the Impact Report and Job Summary.  "},

	 {UPDATED_REORG_REPORTS_DETECTED_WARN,
	  "An warning was detected while generating the Impact Report and Job Summary.  "},

	 {UPDATED_REORG_REPORTS_DETECTED_ERROR,
	  "An error was detected while generating the Impact Report and Job Summary.  "},

	 {UPDATED_REORG_REPORTS_GENERATE_NEEDED,
	  "The Impact Report and Job Summary have not been generated.  Press the Generate button to generate these before continuing."},

	 {UPDATED_REORG_REPORTS_GENERATE_WARNING,
	  "Generating a new Impact Report and Job Summary purges existing data.  Are you sure you want to generate a new Impact Report and Job Summary?"}
    };
}
