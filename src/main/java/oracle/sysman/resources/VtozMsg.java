/*
 * Supplies the English user-interface text for a tool that compares database schemas and plans and
 * runs change scripts, as a Java ResourceBundle. Each string is stored under a numeric key.
 * ListResourceBundle asks getContents for the key/value rows and builds its lookup table from
 * them, so callers read each message by key rather than by position. The rows are grouped by
 * screen or feature: exemplars, changes, grants, dialogs, script options, plans, baselines,
 * destinations, history, and error messages. Because the class name has no locale suffix, it acts
 * as the fallback bundle for its family when no locale-specific variant is found.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class adds no lookup logic of its own, so all behaviour comes from ListResourceBundle
 * working on the contents array. A key missing from the array makes getString throw
 * MissingResourceException rather than return null. Every value here is a String, so both
 * getString and getObject work for each key.
 */
public class VtozMsg extends ListResourceBundle implements VtozMsgID
{
  /**
   * This hands back the shared static array itself on every call, not a new one.
   * ListResourceBundle reads these rows when a key is first needed and answers later lookups from
   * the table it built, so changing the rows after that first read does not affect the messages
   * this bundle instance returns.
   */
  public Object[][] getContents() { return contents; } 

    /**
     * Each row is a pair: a numeric key as a String, then the displayed text. Lookup goes through
     * the key, so a row's position or section has no effect on what getString returns; that is why
     * out-of-order keys such as 6043 before 6010 still resolve. Texts with {0} or {1} hold
     * numbered placeholders that this class never fills, so "Version {0}" is returned exactly as
     * written. Many values carry embedded \n breaks, leading indentation, long strings joined with
     * +, or trailing spaces, and all of these reach the screen verbatim, so any edit changes the
     * displayed text character for character.
     */
    static final Object[][] contents = {
        //LEAVE THIS ROW AT THE TOP
        {"9010",	"Error Opening File"},

        // Create/General 
        {"1",			"Create"},
        {"2",			"General"},
        {"500",		"Schema:"},
        {"501",		"{0} for {1}:"},

        // Exemplar
        {"1000",		"Exemplar"},
        {"1001",		"Exemplar"},
        {"1002",		"Exemplar Options:"},
        {"1003",		"Copy Table Data"},
        {"9101",
	 "Check this option to copy the table data to the destination databases, replacing \n"+
	 "existing data."}, 
        {"1004",
	 "In the following cases, this setting is ignored:"},
        {"1005",
	 "    - If this exemplar is a modified exemplar, its table data is not copied to the \n"+
	 "    destination database."},
        {"1006",
	 "    - If Copy Table Data is checked on the Propagation Option tab for this change \n"+
	 "    plan, table data for the plan's exemplars (except modified exemplars) is copied \n"+
	 "    to the destination database. Table data for modified exemplars is not copied."}, 
        //Dependencies
        {"2000",		"Add to Plan"},
        {"2001",	"Dependencies"},
        {"2002",		"Dependents"},

        // Changes
        {"3000",			"View Changes"}, 
        {"3001", 	"Edit Directive..."},
        {"3002", 	"Unable to launch directive editor for {0}. The corresponding object may no longer exist in the plan's source database."},
        {"3003",                     "Directive"},
        {"3004",                        "Action"},
        {"3005",                     "Attribute"},
        {"3006",                         "Value"},
        {"3007",                    "Add"},
        {"3008",                   "Drop"},
        {"3009",                 "Change"},
        {"3010",		"Directive"},
        {"3011",		"View Changes"},
        {"3012",          "Close"},
        {"3013",	"Refresh Changes"},
        {"3014",		"Edit Scope..."},
        {"3015",	"Edit Directive Scope"},
	{"3016",		"Changes shown are since: "},
	{"3017",	" ... "}, 
	{"3018",		"View changes since: "},
	{"3019",		"Initial Definition"},
	{"3020",		"Version {0}"},
	{"3021",		"View Changes Since Version"},
	{"3022",		"Drop Object From Database..."},
	{"3023",		"This will drop the object from the database. Current directive contents will be discarded.\n\nContinue?"},


        // Grants
        {"4000",	"Include"}, 
        {"4001",	"Exclude"}, 
        {"4002",	"Refresh"}, 
        {"4003",		"Include selected grant(s) in change plan"}, 
        {"4004",		"Remove selected grant(s) from change plan"}, 
        {"4005","Refresh selected plan grant(s) with latest grant(s) from database"}, 
        {"4006",		"Grants"}, 
        {"4007",	"Grantable?"}, 
        {"4008",	"Default?"}, 
        {"4009",	"In plan?"}, 
        {"4010",	"Privilege"}, 
        {"4011",	"Grantee"}, 
        {"4012",	"Grantor"}, 
        {"4013",	"Object"}, 
        {"4014",	"Role"}, 
        {"4015",	"True"}, 
        {"4016",	"False"}, 
        {"4017",		"Grants"}, 
        {"4018",	"Object Privs"}, 
        {"4019",	"Object Privs (Grantor)"}, 
        {"4020",		"Role"},
        {"4021",		"Role (Granted)"},
        {"4022",	"System Privs"}, 
        {"4023",	"Error getting exemplar information."}, 

        //    MODAL dialogs
        {"5000",	"This plan is temporary and will be deleted unless it is saved. Press Cancel to go back and save. Press Ok to continue and delete the plan."}, 
        {"5001",		"Save Caution"}, 
        {"5002",		"Save Plan"}, 
        {"5003",		"Save Plan as"}, 
        {"5004",		"Undo"}, 
        {"5005",		"Execute a script to undo the changes"}, 
        {"5006",	"Execute"}, 
        {"5007",		"Execute script"}, 
        {"5008",		"Submit As Job..."}, 
        {"5009",		"Cancel"}, 
        {"5010",		"Interrupt"}, 
        {"5011",		"Interrupt currently executing script"}, 
        {"5012",		"Keep"}, 
        {"5013",		"Execute script to remove any temporary items to support 'Undo' button"}, 
        {"5014",	"Continue"}, 
        {"5015",	"Execute script from the last successfully completed step"}, 
        {"5016",		"Job"}, 
        {"5017",		"Execution Log"}, 
        {"5019",		"interrupted!"}, 
        {"5020",	"Script execution succeeded."}, 
        {"5021",	"Script execution failed."}, 
        {"5022",		"Exit Value:"}, 
        {"5023", "The plan has been modified since the script was generated.\n Do you want to execute the script anyway?"}, 
        {"5024", "The plan has been modified since the script was generated, and the script has warnings.\n Do you want to execute the script anyway?"}, 
        {"5025", "When the script was generated, warning messages were included in the impact report. If you haven't done so, you should review these warnings before executing the script.\n Do you want to execute the script now?"}, 
        {"5026", "The script has errors and cannot be executed. Please examine the Impact Report diagnostics, correct the cause of the errors, and generate a new script."}, 
        {"5027", "Script Problems"}, 
        {"5028", "You do not have DBA privileges. The script will fail if it tries to perform operations for which you lack the appropriate privilege.\n\nDo you want to execute the script now?"}, 

        //Script Options/ Impact report
        {"6000","Generate"}, 
        {"6001","Interrupt"},
        {"6002",	"Not started"}, 
        {"6003",	"{0}% complete..."}, 
        {"6004",	"?"}, 
        {"6005",	"The translation was interrupted."}, 
        {"6006",		"Failed"}, 
        {"6007",	"The last translation failed."}, 
        {"6008",		"Succeeded"}, 
        {"6009",	"The last translation succeeded."}, 
        {"6043",		"Succeeded, with warnings"}, 
        {"6044",	"The last translation succeeded, with warnings."}, 
        {"6045",		"Succeeded, with translation errors"}, 
        {"6046",	"The last translation succeeded, with translation errors."}, 
        {"6010",		"Edit Oracle Tcl Script"},
        {"6013",	"Really discard edits?"},
        {"6014",	"You have modified the script. Do you really want to quit and discard these edits?"},
        {"6015",	"Discard Edits and Quit"},
        {"6016", "Script Summary"},
        {"6017","Make more edits..."},
        {"6018",	"Discard edited script..."},
        {"6019",	"View Script..."},
        {"6020",			"Script"},
        {"6021",	" -- Press Generate to generate an impact report and script."},
        {"6022",		"Translation underway"},
        {"6023",		"Impact Report"},
        {"6024",		"Impact log:"},
        {"6025",		"Options"},
        {"6026",	"Schema mapping"},
        {"6027",	
	 " -- The script has been edited and saved.\n"+
	 " -- Any problems with the edited script will appear as errors during\n -- script execution."},
        {"6029",	"Edit script..."},
        {"6030",		"No script found"},
	{"6047",	"Advanced Options"},
	{"6031",	"\nYou may have corresponding database objects in schemas having different names, for example the SALES table in the FINANCE schema and the SALES table in the FINANCE_V2 schema.\n\nIdentify any mapped schemas by selecting the schemas and clicking the arrow button."},
	{"6032",	"Source Database"},
	{"6033",		"Destination Database"},
	{"6034",	"Scratch tablespace"},
        {"6035",	"Always use" },
        {"6036",	"Use if required" },
        {"6037","<none specified>" },
        {"6038", "You have specified that a scratch "+
	 "tablespace should always be used but have not specified a tablespace.\n "+
	 "Please specify a tablespace."},
	{"6039", 
	 "Select a tablespace to use for temporary storage during script execution."},
	{"6042", 
	 "Save As..."},

        {"6048",		 "Commit interval"},
	{"6049", "Use commit interval "},
	{"6050", "   rows"},

        //Plan
        {"7000",		"Save"},
        {"7001",		"Plan"},
        {"7002",		"Plan Name:"},
        {"7003",	"Source database:"},
        {"7004",	"Description:"},
        {"7005",	"Propagation Options"},
        {"7006",	"Ignore physical attributes"},
        {"7007",	"Ignore tablespace"},
        {"7008",	"Storage Options:"},
        {"7009",	"Drop columns not in source"},
        {"7010",	"Revoke grants not in source"},
        {"7011",	"Constraint Options:"},
        {"7012",	"Drop constraints not in source"},
        {"7013",	"Match Constraints:"},
        {"7014", "by definition"},
        {"7015",	"by name"},
        {"7016",	"Ignore name differences"},
        {"7017",		"No change"},
        {"7018",		"Value"},
        {"7019",	"Scale by"},
        {"7020",	"Increase Previous Extent Size by:"},
        {"7021",		"Data Block Space Usage"},
        {"7022",		"Override for all table, index, and cluster exemplars"},
        {"7023",		"Percentage used space threshhold (for table and cluster only): "},
        {"7024",		"Physical Attributes Modifier"},
        {"7025",	"Physical Attributes..."},
        {"7026", "You have specified that some attribute(s) need "+
	 "to be modified but have not specified value(s) or scale(s).\nPlease specify value(s) or scale(s)."},
        {"7027",	"Scale storage size by"},
        {"7028",		"%"},
        {"7029",		"Customize by modifying"},
        {"7030", "You have indicated to scale the storage "+
	 "size but have not specified a positive scale.\nPlease specify the scale."},
	{"7031",			"Physical attributes:"},
	{"7032",		"Ignore"},
	{"7033",		"Use settings of individual exemplars"},
	{"7034",			"Applies to initial and next extent sizes."},
	{"7035",	"Other options:"},
	{"7036",
	 "Invalid Maximum Number of Initial Extent Size.  It should not be less than Minimum Number of Initial Extent Size."},
	{"7037",
	 "Invalid Maximum Number of Transactions.  It should not be less than Initial Number of Transactions."},

        //Baseline
        {"9000",		"Baseline"},
        {"9001",		"Baseline Name:"},
        {"9002",	"Database:"},
        {"9003",	"Created:"},
        {"9004",	"Description:"},
        {"9005",	"Scope Specification:"},

        //Destination
        {"8000",		"Destination"},
        {"8001",		"Destination database:"},
        {"8002",	"Current status:"},
        {"8003",	"Description:"},
        {"9006",		"Save As..."},
        {"9007",		"*.sql"},
	{"9008",		"Save Script"},
	{"9022",          "Print..."},
	{"9011",		"*.html"},
	{"9012",		"Save Impact Log"},
	{"9013",		"*.log"},
	{"9014",		"Save Execution Log"},
	{"9015",		"Save TCL Script"},
	{"9016",		"*.tcl"},

	// LAST UPDATED BY
        {"9017",         "Dates"},
	{"9018",            "Created: "},
        {"9019",     "Modified: "},

        // MODAL buttons
        {"9020",		"OK"},
        {"9021",		"Cancel"},

        // For tab sets in History and Pending Tasks Table
        {"9023",		"Name"},
        {"9024",	"Operation"},
        {"9025",	"Date Started"},
        {"9027",		"Last updated on: "},
        {"9047",			"Status"},
        {"9048",			"Type"},
        {"9049",		"Owner"},
        {"9062",	"Target(s)"},

        // For the Change History Popup Page
        {"9077",		"History"},

        // For the Change Pending Tasks Popup Page
        {"9079",	"Pending"},

        //Global Change History/Pending Tasks Table
        {"9080",	"History"},
        {"9081",		"This action will delete the history records permanently from the database.. Proceed?"},
        {"9082",			"History Record(s) deleted successfully"},
        {"9083",		"To use this operation, first select an item."},
        {"9084",	"You Have selected more than one item.  Please Select only 1 item."},
        {"9085",		"Interrupt"},
        {"9086",		"Refresh"},
        {"9087",			"GoTo"},
        {"9088",                 "Save List"},
        {"9089",		"Close"},

        {"9095",	"Move to History"}, 
        {"9090",	        "Keep"}, 
        {"9091",	        "Remove"}, 
        {"9092",	        "Undo"}, 
        {"9093",	"Version"},
        {"9094","You cannot manipulate this object since it does not exist in the repository.  Only the history record for this object exists.  You may wish to clean old history records."},
        {"9096",
	 "This action will move the selected active tasks to the History page. You may remove them from history later... Proceed?"},
        {"9100",
	 "This action will move the selected pending tasks to the History page. Instead, we recommend that you use the Go To button and complete the tasks.  However, if you do move them, you can still complete them from the History page.  Proceed with the move?"},


	// Plan messages
        {"9028",	"Error attempting to get information for this plan."},
        {"9029",	"Error attempting to get information for this plan."},

        {"9030",		"Comparison"},
        {"9031",		"Comparison Name: "},
        {"9032",	"Description: "},
        {"9033",	"Scope Specification: "},

	// Exceptions

        {"9034",	"Unable to create exemplar for "},
        {"9035",		"Repository connection lost."},
        {"9036",	"Unable to get exemplar information."},
        {"9037", "Error attempting to display script information."},
        {"9038",   "Error attempting to get translation output."},
        {"9039", "Error attempting to save destination description."},
        {"9040", "Error attempting to update a directive definition."},
        {"9041",    "Error saving directive."},
        {"9042",  "Error attempting to launch directive editor."},
        {"9043",		        "System error"},
        { "9044",		"Invalid grants page type"},
        { "9045",		        "Error:"},
        { "9046",		"Not initialized properly"},
        { "9050",	"Error attempting to get previous job output. "},
        { "9051",	"Error attempting to execute the script. "},
        { "9052",	"Error attempting to execute the script Interactively. "},
        { "9053",	"Tried to get exit status of running process. "},
        { "9054",	"Error attempting to create a script file. "},
        { "9055",	"Error attempting to store IMMED job output."},
        { "9056",	"The destination object was not sufficiently initialized"},

        { "9058",	"Options"},
        { "9059",	"Error attempting to get destination status information. "},
        { "9060",	"Error attempting to perform this operation.  "},
        { "9061",	"Error attempting to Save Status.   "},
        { "9063",	"Error attempting to Set the plan name.   "},
        { "9064",	"Error attempting to set the source database name.   "},
        { "9065",	"Error attempting to set the plan description.  "},
        { "9066",	"Logical SQL Compare"},
        { "9067",	"Error attempting to set an option for this plan. "},
        { "9068",	"Error attempting to initialize the script options page: "},
        { "9069",	"Destination Credentials problem"},
        { "9070",	"Error attempting to save scratch tablespace."},
        { "9071",	"Error attempting to save use-scratch-tablespace setting."},
        { "9072",	"Error attempting to determine destination status.  "},
        { "9073",	"Unable to display script information. "},
        { "9074",	"Error attempting to get translation output.  "},
        { "9075",	"Error attempting to edit the script.  "},
        { "9076",	"Error attempting to discard the edited script."},

	{"9097",   "Your change request includes a password change. The password will not be encrypted and any system administrator may be able to see it(for instance in the generated script). To avoid this, do not use Change Manager to change passwords."},

	{"9098",	"Change Manager Pending Tasks Report"},
	{"9099",	"Change Manager History Report"},
	{"9102",	"Execution Log Viewer: "},
	{"9103",	"Generated SQL"},
	{"9104",	"Initializing ..."},
	{"9105",	"Loading Impact Report.."},
	{"9106",	"Ready"},
	{"9107",	"Use Original Exemplar"},
	{"9108",	"Use Modified Exemplar"},
	{"9110",	"Unable to show the object {0}."},
	{"9109",	"Error attempting to show the Exemplar object."},
	{"9111",	"Error attempting to update a exemplar definition."},
	{"9112",	"This exemplar has some modifications. Are you sure you want to discard these modifications?"},
	{"9113",	"The script has been submitted for execution as a job named  \"{0}\".\nUse console, if you need more details, need to abort or \n would like to fix execution errors on this submitted job.\nThe buttons on this page will be available when you regenerate the script."},
	{"9114",	"Submitting as a job will execute the generated script and the changes will be made permanent. Once the job is submitted, you will not be able to undo the changes or fix any execution errors from Change Manager. You will have to use OEM Console to monitor the status of the job submitted. Do you want to continue?"},
	{"9115",	"Submit"},
	{"9116",	"No script has been found for execution. Please generate the script."},
	{"9117",	"If the destination object for an exemplar exists:"},
	{"9118",	"Apply any existing exemplar changes to the original exemplar definition, then \nreconcile the differences between the exemplar definition and the destination \nobject."},
	{"9123",	"Do not reconcile the differences between the exemplar definition and the \ndestination object, but apply the changes made to the exemplar since:"},
	{"9119",	"The exemplar was defined"},
	{"9120",	"This version of the plan: "},
	{"9121",	"If the destination object for an exemplar does not exist, the exemplar definition \nand its changes (if any) are applied at the destination database."},
	{"9122",	"The last time this script was run against this destination"},
	{"9124",	"Version "},
	{"9125",	"Copy Data Options "},
	{"9126",	"Allow data to be copied for all tables in this plan.  Any table data necessary for maintaining referential integrity will also be copied.\nSelect an option for copying data."},
	{"9127",	"All data in all tables"},
	{"9128",	"A percentage of data in all tables:"},
	{"9129",	"%"},
	{"9130",	"The actual amount of data copied is approximate and subject to table dependencies."},
	{"9131",	"Define copy data options for each table"},
	{"9132",	"Use the table exemplar General tab to specify these options.  If no options are specified for a table, only data needed to maintain referential integrity will be copied for that table."},
	{"9133",	"Copy Optimizer Statistics Data"},
	{"9134",	"Copy optimizer statistics for all tables and dependent indexes in this plan.  The statistics must have already been generated in the source database using the ANALYZE command or the Analyze Wizard.  This option is only available for source and destination database versions 8.1.7 or higher."},
	{"9135",	"Select an option for copying data.  Any of this table's data that is necessary for maintaining referential integrity will also be copied."},
	{"9136",	"All data in this table"},
	{"9137",	"A percentage of data in this table:"},
	{"9138",	"%"},
	{"9139",	"The actual amount of data copied is approximate and subject to table dependencies."},
	{"9140",	"Data satisfying the following condition"},
	{"9141",	"Enter a WHERE clause below to select the subset of data to be copied from this table.  If no clause is entered, only data needed to maintain referential integrity will be copied from this table.\nIMPORTANT: Do not use the WHERE keyword to start the clause or end it with a semicolon."},
	{"9143",	"All data in all tables contained in this plan will be copied.  To subset the amount of data copied on a per table basis, you must have the following selected on the Plan Copy Data Options Tab:\n\n     - Select the Copy Table Data option for this plan\n     - Select the Define copy data options for each table option\n\nThen, you can use this page to define the data copy options for this table."},
	{"9144",	"{0}% of data in all tables contained in this plan will be copied.  To subset the amount of data copied on a per table basis, you must have the following selected on the Plan Copy Data Options Tab:\n\n     - Select the Copy Table Data option for this plan\n     - Select the Define copy data options for each table option\n\nThen, you can use this page to define the data copy options for this table."},
	{"9142",	"No copy data options have been specified for this plan.  You must define the copy data options for this plan on the Plan Copy Data Options tab for any data to be copied."},
   };
}
