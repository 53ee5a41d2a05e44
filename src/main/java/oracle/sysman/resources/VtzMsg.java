/*
 * Supplies the user-visible text of the application as a Java resource bundle: messages, error
 * texts, wizard titles, menu labels, step counters and column headings. Each entry pairs a key
 * constant, taken unqualified from the implemented VtzMsgID interface, with its String text.
 * ListResourceBundle asks getContents for the pairs the first time a key is looked up or the keys
 * are listed. It then copies them into its own lookup table, so lookups go through that table
 * rather than the array. Texts holding {0}, {1} and similar placeholders are returned unfilled, so
 * the caller must substitute the values.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class name carries no locale suffix, ResourceBundle.getBundle treats it as the base
 * bundle for this name and falls back to it for any locale without a more specific variant.
 * Implementing VtzMsgID lets the table name the key constants without qualification. Every key
 * must be a String and no value may be null, or ListResourceBundle fails when it builds its lookup
 * table. If a key is listed more than once, the pair loaded later overwrites the earlier one, so
 * only the last text for that key can be retrieved.
 */
public class VtzMsg extends ListResourceBundle implements VtzMsgID {


	/**----------------------------------------------------------------------
	  * Returns the contents of this ResourceBundle.
	  *
	  * @return Object[][] - an array of Object arrays of key-value pairs.
	 -----------------------------------------------------------------------*/
	public Object[][] getContents() 
	{
		// Returns the shared static array itself rather than a copy, so every instance hands out
		// the same rows. ListResourceBundle reads the pairs once per instance when it builds its
		// lookup table. A change made to the array after that point does not reach the loaded
		// table.
		return contents;
	}
	
	
	
	/******************************************************************************
 	 * The key-value pairs of the contents of this ResourceBundle. These key-value
 	 * pairs each consists of two Strings: the string used for indexing the specified
 	 * resource, and the String value of the resource itself.  
	 *****************************************************************************/
	static final Object[][] contents = {
	                                    
	// ********* 0000 reserved space 

	{ARC_MSG0011,	"An error occurred while trying to connect to the database. If the database is up, contact Oracle Support Services." },
	{ARC_MSG0013,	"Error establishing connection to database \"{0}\".  If the database is up, contact Oracle Support Services." },
	{ARC_MSG0014,	"System error: Initialization of \"{0}\" has failed. An error occurred while trying to start the Change Management Pack application. Contact Oracle Support Services." },
	{ARC_MSG0015,	"The Program will be Terminated."},

	{ARC_MSG0026,	"System error: An error occurred while attempting to update the Oracle Enterprise Manager repository. Contact Oracle Support Services."},
	{ARC_MSG0027,	"An error occurred while starting the Change Management Pack application. If the database the application is trying to connect to is up, contact Oracle Support Services."},

	{ARC_MSG0028,	"System error: An error occurred while trying to load BridgeAppJRENative.dll. Contact Oracle Support Services."},
	
	// ********* 7000 reserved space

	{ARC_MSG7301,	"The application's audio features are not available due to a problem with the audio driver on the client system. Turn off the audio while using this application." },
	{ARC_MSG7302,	"Unable to create a database session for later use by the Comparison Viewer's side-by-side object viewer. If the database or databases the application is attempting to connect to are up, contact Oracle Support Services." },
	{ARC_MSG7304,	"SQL exception or lost connection exception. If the database the application is trying to connect to is up, contact Oracle Support Services." },
	{ARC_MSG7305,	"System error: a SQL exception occurred while identifying selected database objects, \"{0}\". Contact Oracle Support Services." },
	{ARC_MSG7306,	"The database connection was lost while identifying selected database objects:({0}). If the database or databases the application is trying to connect to are up, contact Oracle Support Services." },
	{ARC_MSG7307,	"System error: No scope specification was present. Contact Oracle Support Services." },
	{ARC_MSG7309,	"Unrecognized type: {0}; DB ObjectId=" },
	{ARC_MSG7310,	"Unanticipated database object type ({0}) encountered while comparing ({1}). This object type is not supported for comparisons. Do not use this object type in comparisons." },
	{ARC_MSG7311,	"System error: While reading a baseline, an unexpected de-serialization error occurred: {0}. Contact Oracle Support Services." },
	{ARC_MSG7313,	"An error occurred while attempting to initialize baseline object {0}. Try refreshing the list of baselines, then compare the baseline or baselines again. If the error still occurs, contact Oracle Support Services." },
	{ARC_MSG7314,	"System error: A SQL exception error, {0}, occurred while loading the baseline definitions. Contact Oracle Support Services." },
	{ARC_MSG7315,	"Lost connection exception, {0}, occurred while attempting to connect to the database. If the database or databases that the application is trying to connect to are up, contact Oracle Support Services." },
	{ARC_MSG7316,	"Unexpected error while reading baseline object {0} from the Oracle Enterprise Manager repository. If the repository database that the application is trying to connect to is up, contact Oracle Support Services." },
	{ARC_MSG7319,	"An unexpected error occurred while trying to creating a display object (such as a property page) for {0}. If the database that the application is  trying to connect to is up, contact Oracle Support Services." },
	{ARC_MSG7320,	"Unrecognized leaf node state={0}" },
	{ARC_MSG7321,	"Unanticipated error occurred during Comparison Viewer initialization. If the database that the application is trying to connect to is up, contact Oracle Support Services Services." },
	{ARC_MSG7323,	"System error: An error occurred attempting to retrieve a state icon (graphics image) for state {0}. Contact Oracle Support Services." },
	{ARC_MSG7324,	"System error: null value passed to NeedsComparison. Contact Oracle Support Services." },

	// ********* 8000 reserved space 
	{ARC_MSG8003,   "Unable to open a session on the plan's source database.\n Correct the problem and try again." },
	{ARC_MSG8005,	"An error occurred while attempting to create a new exemplar change request. If the source database and the Oracle Enterprise Manager repository are up, contact Oracle Support Services."},
	{ARC_MSG8006,	"An error occurred while attempting to create a new directive change request. If the source database and the Oracle Enterprise Manager repository are up, contact Oracle Support Services."},

	{ARC_MSG8044,	"An error occurred while trying to establish a connection to the database. If the database the application is trying to connect to is up, contact Oracle Support Services."},
	{ARC_MSG8045,	"System error: A SQL error occurred while reading change requests from the Oracle Enterprise Manager repository database. Contact Oracle Support Services."},
	
	
	// ********* 9000 reserved space 

	{ARC_MSG9001,	"System error: Object initialization failure. Oracle Change Management Pack has not completed the necessary initialization to perform this operation. Call Oracle Support Services."},
	{ARC_MSG9005,	"An error occurred while trying to connect t o the database. If the database the application is trying to connect to is up, contact Oracle Support Services."},
	{ARC_MSG9010,	"System error: Error initializing baseline. Oracle Change Management Pack has not completed the necessary initialization to perform this operation. Call Oracle Support Services."},
	{ARC_MSG9019,	"Baseline deletion failed. This can occur if the Oracle Enterprise Manager repository database is down or if Oracle Change Management Pack has not completed the necessary initialization to perform the baseline deletion. If the Oracle Enterprise Manager repository database is up, contact Oracle Support Services."},
	{ARC_MSG9020,	"Database connection lost while trying to delete baselines. If the Oracle Enterprise Manager repository database the application is trying to connect to is up, contact Oracle Support Services."},
	{ARC_MSG9064,	"System error: Error initializing baseline. Oracle Change Management Pack has not completed the necessary initialization to perform this operation. Call Oracle Support Services."},
	{ARC_MSG9079,	"An error occurred during SQL text retrieval because the last script generation failed. Generate the script again, which will create the SQL text."},

	{ARC_MSG9081,	"System error: Error initializing destination. Oracle Change Management Pack has not completed the necessary initialization for the destination object. Contact Oracle Support Services."},
	{ARC_MSG9092,	"Error opening output file. This error can occur when baselines, comparisons, or change plans are exported to a file. Check to make sure that you have the necessary privileges to write to the selected directory."},
	{ARC_MSG9105,	"System error: Error capturing a baseline. Oracle Change Management Pack has not completed this operation successfully. Call Oracle Support Services."},
	{ARC_MSG9108,	"System error: An application initialization error occurred while attempting to start Create Baseline tool. Contact Oracle Support Services."},


	// ********* 9600 reserved space 

	{ARC_MSG9609,	"An error occurred while attempting to get a new plan ID. If the source database and/or the Oracle Enterprise Manager repository are up, contact Oracle Support Services."},
	{ARC_MSG9611,	"{0} {1} already exists. This Change Management Pack object cannot be imported "+
						 "with its current name because another Change Management Pack object with this name "+
						 "already exists in the Oracle Enterprise Manager repository. In the dialog box, enter "+
						 "a unique name for the object (which allows the object to be imported) or click Skip "+
						 "(to cancel the import operation for the object)."},

	
// ********* 0000 application standard messages 

	{ARC_MSG0006, ": Step " },
	{ARC_MSG0007, " -- " },
	{ARC_MSG0008, " of " },
	{ARC_MSG0009, "Wizard Image Loading Thread" },
	{ARC_MSG0010, "Repository Login Information" },
	
	{ARC_MSG0058, "OMS Login Information" },
	{ARC_MSG0061, "Old name: " },
	{ARC_MSG0062, "New name: " },

	{ARC_MSG0056, "Connect to a Repository (V1 repository)" }, // Repos option
	{ARC_MSG0057, "Connect to the OMS (V2 repository)" }, // OMS option

	{ARC_MSG0059, "Domain:" }, // OMS option

	{ARC_MSG0020, " has detected a problem that may prevent further use." },
	{ARC_MSG0021, "An error occurred in the application you are running.  If you choose not to exit the application, you may encounter a loss of functionality until you restart.\n\nDo you want to exit?" },
	{ARC_MSG0022, "Exit {0}?" },
	{ARC_MSG0025, "Pressing OK will terminate the application." },

	{ARC_MSG0029, "All" }, 
	{ARC_MSG0030, "Only these types:" }, 

	{ARC_MSG0031, "Non Schema Types" }, 
	{ARC_MSG0032, "Schema Types" }, 

	{ARC_MSG0033, "Cluster" }, 
	{ARC_MSG0034, "Package" },
	{ARC_MSG0035, "Synonym" }, 
	{ARC_MSG0036, "Database Link" }, 
	{ARC_MSG0037, "Package Body" }, 
	{ARC_MSG0038, "Table" }, 
	{ARC_MSG0039, "Procedure" }, 
	{ARC_MSG0040, "Trigger" }, 
	{ARC_MSG0041, "Index" }, 
	{ARC_MSG0042, "Sequence" }, 
	{ARC_MSG0043, "View" }, 
	{ARC_MSG0044, "Profile" }, 
	{ARC_MSG0045, "Tablespace" }, 
	{ARC_MSG0046, "User" }, 
	{ARC_MSG0047, "Role" }, 
	{ARC_MSG0048, "Function" }, 
	{ARC_MSG0049, "Rollback Segment" }, 
	{ARC_MSG0050, "Source: " },
	{ARC_MSG0051, "Destination: " }, 
	{ARC_MSG0052, "Default Database" },
	{ARC_MSG0053, "Materialized View (Snapshot)" },
	{ARC_MSG0054, "Materialized View Log (Snapshot Log)" },
	{ARC_MSG0055, "Login Information" },
	{ARC_MSG0064, "Refresh Group" },
	{ARC_MSG0065, "a repository"},
	{ARC_MSG0066, "Warning!. No target services found. Standalone application needs a credential file to retrieve list of target services. Use EM console to create the credential file and restart Change Manager."},


// ********* 1000 Propagate

	{ARC_MSG1005, "Plan Generated by a Change Management application" },
	{ARC_MSG1006, "Destination Generated by a Change Management application" },

	{ARC_MSG1010, "Press generate to create script." }, 
	{ARC_MSG1011, "Schema Objects" },
	{ARC_MSG1015, "Close" },
	{ARC_MSG1018, "Job is currently running or has been submitted.\nDo you want to delete this job or view the results of the execution?" },
	{ARC_MSG1019, "No, I do not want to cancel the job."},
	{ARC_MSG1020, "Yes, I would like to cancel the job"},
	{ARC_MSG1021, "This area will contain the script generated \nfrom the plan when it is ready.\nIf 'Save When Finished' is pushed the plan \n"+
				  "will be saved when the wizard is exited. \n" 
					+"Finish excutes the script.\nThis may take a long time"},
	{ARC_MSG1022, "This area will contain the impact of the changes on the object."
				  +"  When Next is clicked, the script is generated."},
	{ARC_MSG1023, "Save the changes as a plan?" },
	{ARC_MSG1024, "Run the script generated from the changes?" },	
	{ARC_MSG1025, "You may have corresponding database objects in schemas having different names, for example, "
				   + "the SALES table in the FINANCE schema and the SALES table in the FINANCE_V2 schema.  \n\n" }, 
	{ARC_MSG1026, "Do you have corresponding database objects in schemas having different names?" }, 
	{ARC_MSG1027, "No" }, 
	{ARC_MSG1028, "Yes" },
	{ARC_MSG10095, "Yes, let me map the schema names" },
	{ARC_MSG1029, "Select a schema from both the left and right lists, "
				   + "then click the down arrow to include the pair in the list of corresponding schemas." }, 
	{ARC_MSG1030, "If your script has been generated successfully, press 'Execute' to run it.\n"
				   + "If you are satisfied with the results of the execution, press 'Keep'. Otherwise, press 'Undo'" }, 
	{ARC_MSG1031, "Execute Script" }, 
	{ARC_MSG1032, "You have executed the script but you haven't "
				   +"pressed Keep (to accept the changes and clean up) or Undo (to reverse the effects of script execution). "
				   +" Press Cancel to return and do this.\n Alternatively, press OK to exit. "
				   + " Your work has been saved in a plan named "}, 
	{ARC_MSG1033, ".  You can edit the plan using Plan Manager. \n" },

	{ARC_MSG1038, "About Oracle Change Management Pack" },
	{ARC_MSG1039, "Oracle Change Management Pack\n Version {0}\n Copyright \u00a9 1998, 2002 Oracle Corporation. All Rights Reserved." },

	{ARC_MSG1054, "Take a &Quick Tour" },
	{ARC_MSG1040, "Oracle Change Manager"},	

	{ARC_MSG1053, "Confirm Copy of {0}" },


	{ARC_MSG1042, "An error occurred while trying to delete a change request."+
			" The change request may not be present in the plan if it was deleted by another Change Management Pack application that is currently open."+
			" If you are using Plan Editor, close the New Change Requests window and reopen it."+
			" If you are using one of the other applications, click Back, then click Next."+
			" These actions refresh the display to show only currently existing change requests."},
	{ARC_MSG1048, "Connecting to Repository..." },

	{ARC_MSG1062, "DB Alter" },
	{ARC_MSG1063, "Create Baseline" },
	{ARC_MSG1064, "Compare Database Objects" }, 
	{ARC_MSG1065, "DB Propagate" }, 
	{ARC_MSG1066, "DB Quick Change" },
	{ARC_MSG1067, "Find Database Objects" }, 	
	{ARC_MSG1068, "Plan Editor" }, 	
	{ARC_MSG10000,"Change Manager" }, 	
	{ARC_MSG1069,"Deploy" }, 	
	{ARC_MSG1070,"DB Synchronize" }, 


	// ********  2000 Quick Change
	{ARC_MSG2001,	"Oracle DB Quick Change" },
	{ARC_MSG2002,	"Introduction" },
	{ARC_MSG2003,	"Select Destination Database" },
	{ARC_MSG2004,	"Select the name of the destination database that contains the object definition you want to change:" },
	{ARC_MSG2005,	"Oracle DB Quick Change allows you to quickly make one or more changes to a single object definition." },
	{ARC_MSG2006,	"Object Selection" },
	{ARC_MSG2007,	"Select Database Object" },
	{ARC_MSG2008,	"Select the database object you would like to edit from the tree below: " },
	{ARC_MSG2009,	"Edit" },
	{ARC_MSG2012,	"Impact Report" },
	{ARC_MSG2013,	"Script Summary" },
	{ARC_MSG2015,	"Save my work as a change plan for future use." },
	{ARC_MSG2016,	"No Changes are made to the Object!" },

	// ********  3000 Alter
	{ARC_MSG3001,	"Oracle DB Alter" },
	{ARC_MSG3002,	"Introduction" },
	{ARC_MSG3003,	"Introduction" },
	{ARC_MSG3004,	"Oracle DB Alter helps you change one or more object definitions in one or more databases.\n"+
					 " Oracle DB Alter will guide you through the following steps:\n"+
					 " 1. Select an existing change plan to work with, or create a new change plan.\n"+
					 " 2. Select the object definitions you want to change\n"+
					 " 3. Specify the changes to the object definitions.\n"+
					 " 4. Select a destination database at which you want the specified object definition changes to be made\n"+
					 " 5. Generate a script to effect the changes\n"+
					 " 6. Execute the script." },
	{ARC_MSG3005,	"Plan Selection" },
	{ARC_MSG3006,	"Create Change Plan..." },
	{ARC_MSG3007,	"Plans located on" },
	{ARC_MSG3008,	"Select an existing plan to edit from the tree below or click Create Change Plan to create a new plan" },
	{ARC_MSG3009,	"Edit Directives" },
	{ARC_MSG3014,	"Select a change request to view and/or modify it." },
	{ARC_MSG3011,   "Plan Information" },
	{ARC_MSG3013,	"Execute Script" },

	// ********  4000 Propagate 
	{ARC_MSG4001,	"Oracle DB Propagate" },
	{ARC_MSG4002,	"Introduction" },
	{ARC_MSG4003,	"Introduction" },

	{ARC_MSG4004,	"Oracle DB Propagate helps you clone one or more object definitions."
					 +" You can propagate object definitions, as well as their data, from one schema to another or from one database to another database." },
	{ARC_MSG4005,	"Plan Selection" },

	{ARC_MSG4006,	"Object Details" }, 
	{ARC_MSG4012,	"Analysis" }, 

	{ARC_MSG4023,	"Edit Exemplars" }, 
	{ARC_MSG4024	,"Plan Options" }, 
	{ARC_MSG4026,	"The following exemplars have dangling dependencies:" }, 
	{ARC_MSG4027	,"There are no dangling dependencies in the plan" }, 
	{ARC_MSG4028,	"The following exemplars have dangling grants:" }, 
	{ARC_MSG4029	,"There are no dangling grants in the plan" }, 
	{ARC_MSG4030,	"Attributes" } , 
	{ARC_MSG4031,	"Grants" } , 
	{ARC_MSG4032,	"Dependencies" }, 
	{ARC_MSG4033,	"Add Exemplars" }, 
	{ARC_MSG4034,	"Remove Exemplars" },

	
	// ********  5000 Synchronize
	{ARC_MSG5001,	"Oracle DB Synchronize" },
	{ARC_MSG5002,	"Introduction" },
	{ARC_MSG5003,	"Compare Database Objects tool compares database object definitions\n" + 
					"from two metadata sources and saves the comparison results. For the\n" + 
					"selected comparison, use the Synchronization Wizard to reproduce one or\n" + 
					"more definitions from one metadata source at the other metadata source.\n" + 
					"This synchronizes the selected definitions (makes them the same) at both sources.\n\n" + 
					"In the Synchronization Wizard, you will:\n\n" + 
					"1. Choose the direction of the synchronization by choosing the metadata\n" + 
					"    source whose definitions you want to reproduce at the other metadata source.\n\n" + 
					"2. Select the individual definitions that you want to synchronize.\n\n" + 
					"3. Specify a name for the change plan that will be generated to synchronize\n" + 
					"     the selected definitions.\n\n" + 
					"4. Generate the change plan.\n\n" +
					"5. Execute the change plan.\n\n" +
					"6. Keep or undo the changes made by the plan.\n" },
	{ARC_MSG5004,	"Synchronization Direction" },
	{ARC_MSG5005,	"Which Direction?" },
	{ARC_MSG5006,	"Choose the direction in which the synchronization should take place. \n" +
				"In other words, choose which metadata source's definitions should be\n" +
				"reproduced at the other metadata source." },
	{ARC_MSG5007,	"From:" },
	{ARC_MSG5008,	"To:" },
	{ARC_MSG5009,	"Object Selection" },
	{ARC_MSG5010,	"Select Object(s)" },
	{ARC_MSG5011,	"\nSelect one or more object definitions to synchronize:" },
	{ARC_MSG5012,	"State" },
	{ARC_MSG5013,	"Type" },
	{ARC_MSG5014,	"Schema" },
	{ARC_MSG5015,	"Name" },
	{ARC_MSG5016,	"NO" },
	{ARC_MSG5017,	"DIFFERENCES" },
	{ARC_MSG5018,	"FOUND" },
	{ARC_MSG5019,	"" },		
	{ARC_MSG5020,	"Plan Creation" },
	{ARC_MSG5021,	"Plan Creation" },
	{ARC_MSG5025,	"\n\n A change plan is being constructed to perform the synchronization you requested. \n\n\n\n" }, 
	{ARC_MSG5027,	"View/Add Exemplars" },
	{ARC_MSG5028,	"Modify Plan" },
	{ARC_MSG10412,	"Edit Exemplars"},
	
	// ********  6000 Deploy 
	{ARC_MSG6000,	"Oracle Deploy" },
	{ARC_MSG6001,	"Destination Database" },
	{ARC_MSG6003,	"Map Schemas?" },
	{ARC_MSG6004,	"Map Schemas" },
	{ARC_MSG6006,	"Impact Report and Script" },
	{ARC_MSG6008,	"At which database do you want to apply the changes?" },
	{ARC_MSG6009,	"" },
	{ARC_MSG6010,	"Current Status" },
	{ARC_MSG6011,	"Generate" },
	{ARC_MSG6012,	"Wait. Translation in progress..." },
	{ARC_MSG6013,	"Interrupt" },
	{ARC_MSG6014,	"Click Generate to generate a new script for the destination database." },







	// ********* 7000 Compare Database Objects
	{ARC_MSG7008,	"Which database are you interested in?" },
	{ARC_MSG7009, "Compare Database Objects" },
	{ARC_MSG7010, "Select Database" },
	{ARC_MSG7011, "Which schemas do you want to compare?\n\n" },
	{ARC_MSG7012, "Some schemas" },
	{ARC_MSG7013, "All schemas" },
	{ARC_MSG7014, "Limit Comparison?" },
	{ARC_MSG7015, "Which types of objects would you like to compare?" },
	{ARC_MSG7016, "Select Object Types" },
	{ARC_MSG7017, "Which schemas would you like to compare?" },
	{ARC_MSG7018, "Left Schema" },
	{ARC_MSG7019, "Right Schema" },
	{ARC_MSG7020, "Select Schemas" },
	{ARC_MSG7021, "Which schemas would you like to compare?  (Click the check-mark or X to select / de-select schemas.)" },
	{ARC_MSG10093, "Use the check-boxes to indicate which schemas you want to compare..." },
	{ARC_MSG7022, "Select" },
	{ARC_MSG7023, "DeSelect" },
	{ARC_MSG7024, "Filter Selection" },
	{ARC_MSG7025, "You can use Compare Database Objects tool to compare object definitions from two schemas in the same database or baseline. You can also compare object definitions from two databases, two baselines, or a database and a baseline.  \n" +
				  " What would you like to compare?\n" },
	{ARC_MSG7026, "Object definitions from 2 schemas in a database or a baseline." },
	{ARC_MSG7027, "Object definitions from 2 databases, 2 baselines, or a" },
	{ARC_MSG7028, "      database and a baseline" },
	{ARC_MSG7029, "Compare What?" },
	{ARC_MSG7031, "Left" },
	{ARC_MSG7032, "Right" },
	{ARC_MSG7033, "Database" },
	{ARC_MSG7034, "Baseline" },
	{ARC_MSG7035, "Which databases would you like to compare?" },
	{ARC_MSG7036, "Left Database" },
	{ARC_MSG7037, "Right Database" },
	{ARC_MSG7038, "Select Databases" },
	{ARC_MSG7039, "Mapped Schemas" },
	{ARC_MSG7040, "Select Baseline" },
	{ARC_MSG7041, "Which baseline are you interested in ?" },
	{ARC_MSG7043, "Select Database and Baseline" },
	{ARC_MSG7044, "Which Database and Baseline would you like to compare?" },
	{ARC_MSG7045, "Left Baseline" },
	{ARC_MSG7046, "Right Baseline" },
	{ARC_MSG7047, "Which baseline and database would you like to compare?" },
	{ARC_MSG7048, "Select Baseline and Database" },
	{ARC_MSG7049, "Select Baselines" },
	{ARC_MSG7050, "Which baselines would you like to compare?" },
	{ARC_MSG7051, "Comparison Options" },
	{ARC_MSG7068, "Select options for Compare Database Objects tool to use while comparing:" }, 
	{ARC_MSG7052, "Compare Database Objects Wizard" },
	{ARC_MSG7053, "Problems encountered when trying connection to database " },
	{ARC_MSG7054, "Correct the problem and try again!." },
	{ARC_MSG7055, "Ignore physical attributes" },
	{ARC_MSG7056, "Ignore tablespace" },
	{ARC_MSG7057, "Storage Attributes:" },
	{ARC_MSG7058, "Constraint Attributes:" },
	{ARC_MSG7059, "Match Constraints:" },
	{ARC_MSG7060, "by definition "},
	{ARC_MSG7061, "by name " },
	{ARC_MSG7062, "Ignore name differences" },
	{ARC_MSG7063, "Compare?" },
	{ARC_MSG7064, "Maps To" },
	{ARC_MSG7065, "--NONE--" },
	{ARC_MSG7066, "  <-->  " },
	{ARC_MSG10413, "Logical SQL Compare" }, 
	{ARC_MSG10414, "General Options: " },
	{ARC_MSG7072, "Compare Statistics" },

	{ARC_MSG7069, "You can compare objects of all names or you can provide a list of name patterns.  Do you want to compare objects of any name?" },
	{ARC_MSG10411, "Enter names below "},
	{ARC_MSG10409, "There are no database object names specified.\n\nAdd one or more name patterns to the Database Object Names list." },
	{ARC_MSG7070, "Owned By: " },
	{ARC_MSG10405,"You have not selected any schemas for this comparison.  You must select at least one schema." },



	{ARC_MSG7201,	"Refreshing..." },
	{ARC_MSG7202,	"Re-intializing..." },
	{ARC_MSG7203,	"Launching help for Compare Database Objects..." },
	{ARC_MSG7204,	"Synchronization Wizard" },
	{ARC_MSG7205,	"Launching {0}..." },
	{ARC_MSG7206,	"Show/filter operation in progress..." },
	{ARC_MSG7207,	"Show/filter operation completed" },

	{ARC_MSG7209,	"Initializing..." },
	{ARC_MSG7210,	"Connecting to left metadata source..." },
	{ARC_MSG7211,	"Connecting to right metadata source..." },
	{ARC_MSG7212,	"Comparison Viewer: {0} -- {1}" },
	{ARC_MSG7213,	"Identifying the specified items in: {0}" },
	{ARC_MSG7214,	"Phase 1: {0}" },
	{ARC_MSG7215,	"Phase 2: {0}" },
	{ARC_MSG7216,	"{0} {1}" },
	{ARC_MSG7218,	"Identified: {0}" },
	{ARC_MSG7219,	"Complete." },
	{ARC_MSG7220,	"Tip: To tell {0} which items to compare next, select/expose the desired items." },
	{ARC_MSG7221,	"Beginning..." },
	{ARC_MSG7222,	"Comparing {0}" },
	{ARC_MSG7223,	"Comparison complete" },
	{ARC_MSG10475,	"Comparison aborted"},
	{ARC_MSG7224,	"Comparison interrupted" },
	{ARC_MSG7225,	"{0} {1} not found in {2}" },
	{ARC_MSG7226,	"The object definitions for {0} {1} are equivalent." },
	{ARC_MSG7227,	"The comparison of {0} was not completed." },
	{ARC_MSG7228,	"Objects Viewer" },
	{ARC_MSG7229,	"OMS ran out of memory while performing comparison." },
	
	{ARC_MSG7325,	"Comparison Progress" },
	{ARC_MSG7326,	"Object counts" },
	{ARC_MSG7327,	"<left source>" },
	{ARC_MSG7328,	"     <right source>" },
	{ARC_MSG7329,	"Phase 1: " },
	{ARC_MSG7330,	"Phase 2: " },
	{ARC_MSG7331,	"(Comparison of DB object pairs will begin when Phase 1 completes)" },
	{ARC_MSG7332,	"Sound?" },
	{ARC_MSG7333,	"Interrupt" },
	{ARC_MSG7334,	"Interrupting" },
	{ARC_MSG7335,	"Close" },
	{ARC_MSG7336,	"{0}:" },
	{ARC_MSG7337,	"{0} of {1}" },
	{ARC_MSG7338,	"Tip: To start another comparison, select 'New comparison...' in the 'File' menu." },
	{ARC_MSG7339,	"Done" },
	{ARC_MSG7340,	"Comparison Summary" },
	


	{ARC_MSG7067,	"Tip: Use the Synchronization Wizard to fix differences in object definitions." },		
	{ARC_MSG7071,   "Create Comparison: {0} -- {1}" },
	{ARC_MSG7250,   "&View" }, 		
	{ARC_MSG7251,   "&Tools" }, 		
	{ARC_MSG7252,   "&Same" }, 		
	{ARC_MSG7253,   "&Different" }, 		
	{ARC_MSG7254,	"&Left only" },
	{ARC_MSG7255,	"&Right only" },
	{ARC_MSG7256,	"&View Objects..." },
	{ARC_MSG7257,	"&New Comparison..." },
	{ARC_MSG7258,	"Repeat &Comparison" },
	{ARC_MSG7259,	"&Show Comparison Summary" },		
	{ARC_MSG7260,	"&Comparison Viewer" },	
	{ARC_MSG7261,	"&Report..." },	
	{ARC_MSG7262,	"&Synchronization Wizard..." },

	{ARC_MSG7263,	"Show Comparison Summary" },
	{ARC_MSG7264,	"Repeat Comparison" },
	{ARC_MSG7265,	"Show Text &Difference" },
	{ARC_MSG7266,	"Latest" },
	{ARC_MSG7267,	"2ndLatest" },
	{ARC_MSG7275		,"New Comparison..." }, 		
	{ARC_MSG7276		,"Show items that are equal" }, 		
	{ARC_MSG7277		,"Show items that are different" }, 	
	{ARC_MSG7278		,"Show items that are only on left" }, 	
	{ARC_MSG7279		,"Show items that are only on right" }, 		
	{ARC_MSG7280		,"Synchronization Wizard..." }, 	
	{ARC_MSG7281		,"Launch Object Viewer" }, 
	{ARC_MSG7282		,"Help" }, 
	{ARC_MSG7283		,"View object..." },
	{ARC_MSG7284		,"View objects..." }, 
	{ARC_MSG7285		,"Report..." }, 
	{ARC_MSG7286		,"Hide items that are equal" }, 		
	{ARC_MSG7287		,"Hide items that are different" }, 	
	{ARC_MSG7288		,"Hide items that are only on left" }, 	
	{ARC_MSG7289		,"Hide items that are only on right" }, 		
	{ARC_MSG7290		,"Show Text Difference" }, 	


	{ARC_MSG7400	, "Attribute" },
	{ARC_MSG7401	, "{" },
	{ARC_MSG7402	, "}" },
	// The next several are words for use in results displays (results tree too).
	{ARC_MSG7403	, "Exists" },
	{ARC_MSG7404	, "State" },
	{ARC_MSG7405	, "Type" },
	{ARC_MSG7406	, "Schema" },
	{ARC_MSG7407	, "Name" },
	{ARC_MSG7408	, "<-->" },
	{ARC_MSG7409	, "DB_Diff" },
	
	{ARC_MSG7410	, "Same" },
	{ARC_MSG7411	, "Different" },
	{ARC_MSG7412	, "Left only" },			// aka "Deleted".
	{ARC_MSG7413	, "Right only" },			// aka "New".
	{ARC_MSG7414	, "Unknown" },


	{ARC_MSG7500	, "Select Report Options" },
	{ARC_MSG7501	, "What would you like to see included in the report?" },
	{ARC_MSG7502	, "Show tree?" },
	{ARC_MSG7503	, "Fully expanded?" },
	{ARC_MSG7504	, "Show comparison details" },
	{ARC_MSG7505	, "OK" },
	{ARC_MSG7506	, "Cancel" },
	{ARC_MSG7507	, "Write report to..." },

	{ARC_MSG7508	, "Comparison Report" },
	{ARC_MSG7509	, "Comparison of {0} and {1}" },
	{ARC_MSG7510	, "Comparison Specification" },
	{ARC_MSG7511	, "Results Summary" },

	{ARC_MSG7512	, "Comparison Tree (fully expanded)" },
	{ARC_MSG7513	, "Comparison Tree" },

	{ARC_MSG7514	, "What To Compare" },
	{ARC_MSG7515	, "Schema Map" },
	{ARC_MSG7516	, "Comparison Options" },

	{ARC_MSG7517	, "baseline" },
	{ARC_MSG7518	, "database" },
	{ARC_MSG7519	, "Two schemas in {0} {1}" },

	{ARC_MSG7520	, "Ignore Tablespace?" },
	{ARC_MSG7521	, "Ignore Storage Attributes?" },
	{ARC_MSG7522	, "Match Constraints By Name?" },
	{ARC_MSG7523	, "Ignore Constraint Name Differences?" },

	{ARC_MSG7524	, "Equal" },				// aka "Same".
	{ARC_MSG7525	, "Different" },
	{ARC_MSG7526	, "Left-only" },			// aka "Deleted".
	{ARC_MSG7527	, "Right-only" },			// aka "New".
	{ARC_MSG7528	, "Not compared" },			// aka "Unknown".
	{ARC_MSG7529	, "Total" },
	{ARC_MSG7530	, "Attribute" },
	
	{ARC_MSG7532	, "*** In the current tree, no object pairs were found to be different." },

	{ARC_MSG7533	, "Left {0}:" },
	{ARC_MSG7534	, "Right {0}:" },

	{ARC_MSG7535	, "Types:" },
	{ARC_MSG7536	, "schema" },
	{ARC_MSG7537	, "Schemas:" },

	{ARC_MSG7538	, "Comparison Details" },
	{ARC_MSG7539	, "Name filter:" },
	{ARC_MSG7540	, "This section details the differences detected for each object pair.\n\n" },	

	{ARC_MSG7541	, "Ignore Insignificant Text Differences?" },
	{ARC_MSG7542	, "Compare Statistics?" },

	{ARC_MSG7543	, "List of differences at "},


	// ********* 8000 Plan Editor 
	{ARC_MSG8000	, "Plan Editor" },
	{ARC_MSG10001	, "Oracle Change Manager" },
	{ARC_MSG8002	, "Ready" }, 
	{ARC_MSG8008	, "&Edit" }, 
	{ARC_MSG8009	, "&View" }, 
	{ARC_MSG8010	, "&Plan" }, 
	{ARC_MSG8011	, "&Tools" }, 
	{ARC_MSG8012	, "&Remove" }, 
	{ARC_MSG8013	, "&Refresh" }, 
	{ARC_MSG8017	, "Create Change &Plan..." }, 
	{ARC_MSG8018	, "New &Change Requests..." }, 
	{ARC_MSG8019	, "New &Destination..." },
	{ARC_MSG8020	, "DB &Quick Change..." },
	{ARC_MSG8021	, "DB &Alter..." },
	{ARC_MSG8022	, "DB &Propagate..." },
	{ARC_MSG8023	, "DB Deplo&y..." },
	{ARC_MSG8026	, "&Export Plans/Baselines/Comparisons..." },
	{ARC_MSG8027	, "&Import Plans/Baselines/Comparisons..." },
	{ARC_MSG8028	, "&Find Database Objects..." },
	{ARC_MSG8031	, "Change Plan(s) for {0}" }, 
	{ARC_MSG8032	, "Script" }, 
	{ARC_MSG8033	, "Run" }, 
	{ARC_MSG8034	, "Attributes" }, 
	{ARC_MSG8035	, "Grants" }, 
	{ARC_MSG8036	, "Dependencies" }, 
	{ARC_MSG8046	, "Change Requests" }, 
	{ARC_MSG8047,	"Destinations" }, 
	{ARC_MSG8050,	"Refresh" }, 
	{ARC_MSG8051, "Create Change Plan..." }, 
	{ARC_MSG8052, "New Change Requests..." }, 
	{ARC_MSG8053, "New Destination..." }, 
	{ARC_MSG8054, "DB Quick Change..." }, 
	{ARC_MSG8055, "DB Alter..." }, 
	{ARC_MSG8056, "DB Propagate..." }, 
	{ARC_MSG8057, "Create Baseline..." }, 
	{ARC_MSG8058, "Compare Database Objects..." }, 
	{ARC_MSG8059, "Find Database Objects..." }, 
	{ARC_MSG8060, "Remove" }, 
	{ARC_MSG8061, "Help" }, 
	{ARC_MSG8064, "An unexpected error occurred while trying to start the Export, Import, or Deploy tool. "
					+"If the Change Management Pack object selected in the Change Management Pack application is appropriate for the operation that the tool performs, contact Oracle Support Services." }, 
	{ARC_MSG8065, "&Object" }, 
	{ARC_MSG8066, "OMS ran out of memory while executing SQL script." }, 


	// ********* 8500 Plan Editor 
	{ARC_MSG8500	, "Exemplar" },
	{ARC_MSG8501	, "Directive" },
	{ARC_MSG8502    , "Item Type" },
	{ARC_MSG8503    , "DB Type" },
	{ARC_MSG8504, "Schema" },
	{ARC_MSG8505, "Name" },
	{ARC_MSG8506, "Database" },
	{ARC_MSG8507	, "Current status" },
	{ARC_MSG8508	, "Plan" }, 
	{ARC_MSG8509	, "Source Database" }, 
	{ARC_MSG8510	, "Creation Date" }, 
	{ARC_MSG8511	, "Modified Date" },
	{ARC_MSG8512	, "Latest Version" },
	

	// ********* 9000 Create Baseline
	{ARC_MSG9000,	"Create Baseline" },
	{ARC_MSG9003,	"Baseline" },
	{ARC_MSG9006,	"Database" },
	{ARC_MSG9004,	"Created" },
	{ARC_MSG9007,	"Delete" },
	{ARC_MSG9008,	"." },
	{ARC_MSG9009,	"Select a Baseline." },
	{ARC_MSG9002,   "Initializing Baseline Delete..."}, //Appears in Progress Bar
	{ARC_MSG9012,	"Description" },
	{ARC_MSG9013,	"Create Like..." },
	{ARC_MSG9015,	"Delete Baselines..." },
	{ARC_MSG9016,	"Select the baselines to remove and click Delete." },
	{ARC_MSG9017,	"View Baseline..." },
	{ARC_MSG9018,	"Select one of your existing baselines to view and click Next." },
	{ARC_MSG9021,	"Baseline Delete Cancelled By User" }, //Appears in Progress Bar
	{ARC_MSG9022,	"..." },
	{ARC_MSG9023,	"Deleting Baseline" }, //Appears in Progress Bar
	{ARC_MSG9024,	"Deleted" }, //Appers in Progress bar
	{ARC_MSG9025,	"Delete of Baseline" }, // Comes before progress Bar.
	{ARC_MSG9026,	"Failed:" },
	{ARC_MSG9028,	" - Step 2 of 2" },
	{ARC_MSG9029,	" - Step 2 of 6" },
	{ARC_MSG9031,   "Terminating Baseline Delete..." },
	{ARC_MSG9125,	"Completing Current Request..." },
	{ARC_MSG9126,   "Baseline Delete Terminated" },// progress Bar
	{ARC_MSG9032,	"Select a Baseline."},
	{ARC_MSG9033,	"Are you sure you want to delete the selected baseline(s)? " },
	{ARC_MSG9011,	"Delete Baseline Progress" },
	{ARC_MSG9035,	"Your new baseline can be created from any of the following databases. Select the database you would like to associate with your new baseline." },
	{ARC_MSG9036,	"Available Database:" },
	{ARC_MSG9037,	"Select a database." },
	{ARC_MSG9038,	" - Step 2 of 8" },
	{ARC_MSG9034,	" - Step 3 of 6" },
	{ARC_MSG9039,	"Capture Baseline ..." }, // Title Progres Bar
	{ARC_MSG9042,	"View SQL" },
	{ARC_MSG9043,	"Introduction..." },
	{ARC_MSG9044	," - Page 1 of 8" },
	{ARC_MSG9045,	"This Wizard will help you quickly create a baseline."
						 +"  Select one of the modes below and click Next." },
	{ARC_MSG9051,	" - Step 1 of 6" },
	{ARC_MSG9054,	"Output..." }, 
	{ARC_MSG9055,	"Specify output information for your new baseline.  Your baseline must have a unique name." },
	{ARC_MSG9056,	"What do you want to name your new baseline?" },
	{ARC_MSG9057,	"Provide a brief description of your new baseline:" },
	{ARC_MSG9058,	"Specify the name of your new baseline." },
	{ARC_MSG9059,   	"An unexpected error has occurred: " },
	{ARC_MSG9060,	"Baseline creation will be terminated." },
	{ARC_MSG9061,	"Specify a unique name for your new baseline." },
	{ARC_MSG9063,	"Initializing Baseline" },	//appears in progress bar
	{ARC_MSG9066,	"Baseline Created with" }, 
	{ARC_MSG9067,	"Objects." },
	{ARC_MSG9068,	"Terminate Baseline Creation?" },
	{ARC_MSG9069,	"Terminating Baseline Creation..." },
	{ARC_MSG9070,	"Deleting Baseline..." },
	{ARC_MSG9071,	"Error Deleting Baseline: " },
	{ARC_MSG9072,	" - Step 4 of 8" }, {ARC_MSG9073,	" - Step 6 of 6" },
	{ARC_MSG9075,	"Baseline SQL..." },
	{ARC_MSG9076,	"Step 3 of 3 - Baseline Properties" },
	{ARC_MSG9077,	"Details " }, 
	{ARC_MSG9078,	"Save..." }, 
	{ARC_MSG9082,	" -- SQL for Baseline" }, 
	{ARC_MSG9083,	"Initializing SQL Text Generation..." }, 

	{ARC_MSG9085, "Baseline SQL Generated" }, 
	{ARC_MSG9086, "Terminate Baseline SQL Creation?" }, 
	{ARC_MSG9087, "Terminating SQL Text Generation..." }, 
	{ARC_MSG9088, "Baseline Properties" }, 
	{ARC_MSG9090, "Save Baseline SQL" }, 
	{ARC_MSG9091, ".sql" }, 
	{ARC_MSG9138, " -- NOTE:  This SQL script is not intended to be executable." }, 
	{ARC_MSG9139, " --   Please use DBPropagate or the synchronization wizard of Compare Database Objects tool for generating an executable\n"+
				  " --   script tailored to the target database." },
				  
	
	{ARC_MSG9093,	"Schemas..." },
	{ARC_MSG9094,	"You have specified that your new baseline will contain schema objects." },
	{ARC_MSG9095,	"Schemas" },
	{ARC_MSG9096,	"Which schemas would you like to include in your baseline?" },
	{ARC_MSG9097,	"All" },
	{ARC_MSG9098,	"Only these Schemas" },
	{ARC_MSG9099,	"Select one or more schemas." },
	{ARC_MSG9100,	" - Step 5 of 8" },
	{ARC_MSG10098,	" - Step 6 of 8" },
	{ARC_MSG9101,	" - Step 5 of 6" },
	{ARC_MSG9102,	"Cancel" },
	{ARC_MSG9103,	"Progress:" },
	{ARC_MSG9104,	"Results:" },
	{ARC_MSG9106,	"Close" },
	{ARC_MSG9107,	"Processing Complete." },
	{ARC_MSG9110,	"View SQL" },
	{ARC_MSG9111, "Error Closing Existing Source Session" }, 
	{ARC_MSG9112, "Object Types..." }, 
	{ARC_MSG9113, "A baseline contains a snapshot of the database object types present in the schemas you have selected." },
	{ARC_MSG9114, " - Step 3 of 8" }, {ARC_MSG9115, " - Step 4 of 6" }, 
	
	{ARC_MSG9116,	"Identify the object types for your new baseline." },
	{ARC_MSG9117,	"Which types of objects would you like to include in your baseline?" },
	{ARC_MSG9118,	" - Step 7 of 8" }, {ARC_MSG9119,	" - Step 8 of 8" },
	{ARC_MSG9120,	"Generate" },
	{ARC_MSG9121,	"Do you want SQL for your new baseline?  (Generating SQL takes extra time.)" },
	
	{ARC_MSG10092,	"No (You can always generate SQL later)" },

	{ARC_MSG9127,	"Capture" },
	{ARC_MSG9128,	"Specify the criteria used to identify the database objects you wish to capture.  You may use wildcards when specifying your schemas and names." },
	{ARC_MSG9129,	"Define Baseline Criteria..." },
	{ARC_MSG9130,	" - Step 2 of 5" }, {ARC_MSG10097,	" - Step 4 of 5" }, {ARC_MSG9131,	" - Step 5 of 5" },
	{ARC_MSG9132, "Capturing baseline {0}.  Press the Interrupt button to stop."},
	{ARC_MSG9133, "Capture Baseline..." }, 
	{ARC_MSG9134, "Generate SQL" }, 
	{ARC_MSG9135, "The SQL for this baseline does not exist. Press the Generate button to create SQL for your baseline."
					+" When processing is complete, click the Next button to view the generated SQL." }, 
	{ARC_MSG9136, "Processing " },
	{ARC_MSG9137, " - Step 3 of 5" },
	{ARC_MSG9140, "Baseline SQL" }, 
	{ARC_MSG9141, " - Step 1 of 5" }, 
	{ARC_MSG9142, "Create a New Baseline" }, 
	{ARC_MSG9143, "Basic" }, 
	{ARC_MSG9144, "Create a New Baseline" }, 
	{ARC_MSG9013, "Like an Existing Baseline" }, 
	{ARC_MSG9145, "A step-by-step process that allows you to specify the set of object definitions to include in a baseline." }, 
	{ARC_MSG9146, "A concise approach that allows you to specify the set of object definitions to include in a baseline." }, 
	{ARC_MSG9014, "Simplifies the process of creating a new baseline based on criteria used in an existing baseline. Can also be used to recapture an existing baseline using its original criteria." }, 
	{ARC_MSG10102,	 "Baseline Interrupted!!\n"}, 
	{ARC_MSG9147,	"Reading the metadata for {0}.  This may take a while. " },
	{ARC_MSG9148,	"OMS ran out of memory while capturing the baseline." },

// ********* 9200 Export Plans/Baselines/Comparisons
	{ARC_MSG9202,   "Export Plans/Baselines/Comparisons Progress"}, 

	{ARC_MSG9205,   "Plan/Baseline/Comparison Selection"}, 
	{ARC_MSG9206,   "Type"}, 
	{ARC_MSG9207,   "Name"}, 
	{ARC_MSG9208,   "No"}, 
	{ARC_MSG9209,   "Plans"}, 
	{ARC_MSG9210,   "Or"}, 
	{ARC_MSG9211,   "Baselines"}, 
	{ARC_MSG9212,   "Found"}, 
	
	{ARC_MSG9213,	"Select the Plans/Baselines/Comparisons you want to export "+
					"and press OK.\nThen, select a file into which the selected Plans/Baselines/Comparisons will be exported."},

	{ARC_MSG9217,   "Currently Exporting: {0} {1}.{2}... "}, 
	{ARC_MSG9219,   "Total Progress of Export:"}, 
	{ARC_MSG9220,   "Export Complete"}, 
	{ARC_MSG9221,   "Export Plans/Baselines/Comparisons to which file?"}, 

// ********* 9220 Import Plans/Baselines/Comparisons

	{ARC_MSG9222,   "Import Plans/Baselines/Comparisons Progress"}, 

	{ARC_MSG9224,   "The specified file does not exist.  Check the file name and try again."}, 
	{ARC_MSG9225,   "Select the Plans/Baselines/Comparisons you want to import and press OK."}, 
	{ARC_MSG9226,   "Repository Version:   "}, 
	{ARC_MSG9227,   "Export Date:   "}, 
	{ARC_MSG9228,   "Export User:   "},
	{ARC_MSG9229,   "Import Plans/Baselines/Comparisons from which file?"}, 
	{ARC_MSG9232,   "Import Complete"}, 
	{ARC_MSG9231,   "Total Progress of Import:"}, 
	{ARC_MSG9230,   "Currently Importing {0} {1}.{2}... "}, 
	{ARC_MSG9236,   "File Header"},
	{ARC_MSG9237,   "File Contents"},

// ********* 9230 Plan/Baseline/Comparison Name Conflict

	{ARC_MSG9238,   "Resolve Plan/Baseline/Comparison Name"}, 
	{ARC_MSG9239,   "The name of the plan/baseline/comparison is already used in this repository.  To change the name"+
					" type in a new name and hit the \"Change Name\" button.  To skip this plan/baseline/comparison press"+
					" the \"Skip\" button."}, 
	{ARC_MSG9240,   "Change Name"}, 
	{ARC_MSG9241,   "Skip Plan"}, 
	{ARC_MSG9242,   "Skip Baseline"}, 
	{ARC_MSG9243,   "Skip Comparison"}, 
	{ARC_MSG9244,   "The new name of the plan/baseline/comparison cannot be blank"},

	{ARC_MSG9245,   "New Change Requests"},  
	{ARC_MSG9246,	"Add change requests to the change plan by selecting database objects in the source database and moving them to the change plan."},
	{ARC_MSG9247,   "Source Database"}, 
	{ARC_MSG9248,   "Change Plan"}, 
	{ARC_MSG9249,   "An unexpected error occurred during Plan/Baseline/Comparison export."}, 
	{ARC_MSG9250,   "An unexpected error occurred during Plan/Baseline/Comparison import."}, 
	{ARC_MSG9251,	"Interrupt"}, 
	{ARC_MSG9252,	"Remove"}, 
	
	
	{ARC_MSG9253,	"Exemplar"}, 
	{ARC_MSG9254,	"Directive"}, 
	{ARC_MSG9255,   "Import Cancelled By User "}, 
	{ARC_MSG9256,   "Export Cancelled By User "}, 
	{ARC_MSG9258, "Change Name for All"}, 
	{ARC_MSG9259, "Skip All"}, 

// ********* 4000 Propagate Wizard
	{ARC_MSG4067	,"Which propagate type would you like to use?" },
	{ARC_MSG4068	,"Clones object definitions and data replacing existing data at the destination database.  The source and destination databases should not be the same." },
	{ARC_MSG4069	,"Allows for more propagation options when cloning objects.  These include the ability to save your propagation work, applying schema maps and copying subsets of data." },
	{ARC_MSG4036	,"Quick Propagate" },
	{ARC_MSG4037	,"Custom Propagate" },
	{ARC_MSG4038	,"General Options" },
	{ARC_MSG4039	,"Select Databases" },
	{ARC_MSG4040	,"Propagation Summary" },
	{ARC_MSG4041	,"You can perform new propagation work or continue with previous propagation work that was saved in a change plan." },
	{ARC_MSG4042	,"New propagation work" },
	{ARC_MSG4043	,"Continue with previous propagation work" },
	{ARC_MSG4044	,"Plan Name:" },
	{ARC_MSG4045	,"Select the source and the destination database you are interested in. Changes will be made to the destination database." },
	{ARC_MSG4046	,"Source Database" },
	{ARC_MSG4047	,"Destination Database" },
	{ARC_MSG4048	,"You have chosen the following options for propagation. Verify that these options are correct, and then click the Next button to proceed, generating and executing the script." },
	{ARC_MSG4049	,"Plan Options" },
	{ARC_MSG4050	,"Database objects to propagate" },
	{ARC_MSG4051	,"Important" },
	{ARC_MSG4052	,"The selected object definitions and their associated data will be propagated to the destination database, replacing the corresponding object definitions and data (if any) that exist at the destination database." },
	{ARC_MSG4053	,"Mode" },
	{ARC_MSG4054	,"Creating change requests for object(s) selected..." },
	{ARC_MSG4055	,"Connecting to source database..." },
	{ARC_MSG4056	,"Calculating the number of objects to be processed..." },
	{ARC_MSG4057	,"{0} database objects will be copied." },
	{ARC_MSG4058	,"Processing {0} service. {1}" },
	{ARC_MSG4059	,"Terminating Copy..." },
	{ARC_MSG4060	,"Deleting Plan..." },
	{ARC_MSG4061	,"Do you want to copy object(s) in schema {0} to schema {1} in database {2}?  \n\nClick OK to launch the DB Propagate wizard, which will generate a script to satisfy your copy request." },
	{ARC_MSG4062	,"Do you want to copy {0} {1} to schema {2} in database {3}?  \n\nClick OK to launch the DB Propagate wizard, which will generate a script to satisfy your copy request." },
	{ARC_MSG4063	,"Do you want to copy object(s) in schema {0} to database {1}?  \n\nClick OK to launch the DB Propagate wizard, which will generate a script to satisfy your copy request." },
	{ARC_MSG4064	,"Do you want to copy {0} {1} to database {2}?  \n\nClick OK to launch the DB Propagate wizard, which will generate a script to satisfy your copy request." },
	{ARC_MSG4065	,"We do not support a copy function for the type {0}." },
	
	{ARC_MSG9601	, "Cancel" },
	{ARC_MSG9602	, "Import Plans/Baselines/Comparisons" },
	{ARC_MSG9603	, "Export Plans/Baselines/Comparisons" },
	{ARC_MSG9604	, "*.cm92dmp" },
	{ARC_MSG9605	, "Terminate Plan/Baseline/Comparison Import?" },
	{ARC_MSG9607	, "Terminate Plan/Baseline/Comparison Export?" },
	{ARC_MSG9606	, "Terminating Import..." },
	{ARC_MSG9608	, "Terminating Export..." },

	{ARC_MSG9257	, "Invalid Repository Version: " }, 
	{ARC_MSG9612	, "Plan" }, 
	{ARC_MSG9613	, "Baseline" }, 
	{ARC_MSG9614	, "Comparison" }, 

	{ARC_MSG9615	, "OK" }, 
	{ARC_MSG9616	, "OK" }, 
	
// ********* 9700 FindDatabaseObjects
	{ARC_MSG9700	, "Search Criteria" },
	{ARC_MSG9701	, "Object(s) Found: " },
	{ARC_MSG9702	, "&Find Now" },
	{ARC_MSG9703	, "Clea&r Search" },
	{ARC_MSG9704	, "Close" },
	
	{ARC_MSG9706	, "Find Database Objects" },
	{ARC_MSG9707	, "Interrupt" },

	{ARC_MSG9708	, "&Database: " },
	{ARC_MSG9709	, "Object Type:" },
	{ARC_MSG9710	, "Object Types:" },
	{ARC_MSG9711	, "All Schema Objects" },
	{ARC_MSG9712	, "All Non-Schema Objects" },
	{ARC_MSG9713	, "Schemas: " },
	{ARC_MSG9714	, "Any Schema" },
	{ARC_MSG9715	, "Exclude SYS, SYSTEM" },
	{ARC_MSG9716	, "Add..." },
	{ARC_MSG9717	, "Remove" },
	{ARC_MSG9718	, "&Search For:" },

	{ARC_MSG9719	, "Any Object Name" },
	{ARC_MSG9720	, "Specified Object Names" },
	
	{ARC_MSG9722	, "yes" },
	{ARC_MSG9723	, "no" },
	{ARC_MSG9724	, "OK" },
	{ARC_MSG9725	, "Cancel" },
	{ARC_MSG9726	, "Add Name" },
	{ARC_MSG9727	, "Match Case" },
	{ARC_MSG9728	, "Select Names" },
	{ARC_MSG9730	, "Database Object Names:" },
	{ARC_MSG9733	, "(Left Baseline)" },
	{ARC_MSG9734	, "(Right Baseline)" },
	{ARC_MSG9731	, "(Left Database)" },
	{ARC_MSG9732	, "(Right Database)" },
	{ARC_MSG9735	, "Type" },
	{ARC_MSG9736	, "Schema" },
	{ARC_MSG9737	, "Name" },
	{ARC_MSG9738	, "Created" },
	{ARC_MSG9739	, "Last Modified" },
	{ARC_MSG9740	, "Edit..." },
	{ARC_MSG9741	, "View..." },
	{ARC_MSG9742	, "Create Like..." },
	{ARC_MSG9743	, "Show Dependencies..." },

	{ARC_MSG9744	, "Select Schemas" },
	{ARC_MSG9745	, "Available Schemas:" },
	{ARC_MSG9746	, "Selected Schemas:" },

	{ARC_MSG9747	, "Types" }, // search results table
	{ARC_MSG9748	, "Schemas" },
	{ARC_MSG9749	, "Names" },

	{ARC_MSG9750	, "Selected" },
	{ARC_MSG9751	, "This action will clear your search criteria.  Continue?" },
	{ARC_MSG9752	, "Initializing Search..."},



	{ARC_MSG9756	, "Find Database Objects Results Report" },
	{ARC_MSG9757	, "Save List..." },



	
	
	
	{ARC_MSG9759	, "Advanced" },
	{ARC_MSG9760	, "Enter a database object name.  Or enter a partial name using \"*\" to match multiple characters and \"?\" to match a single character." },
	{ARC_MSG9761	, "Failed to create session." },
	{ARC_MSG10303	, "Date not available" }, 

		{ARC_MSG9762	, "The changes specified in the directive can be made to more than one database object. Use this page to identify the database objects at which you want the directive's changes to be made." },

// ********* 10000 Baseline Viewer
	{ARC_MSG10002 , "Baseline Viewer" },
	{ARC_MSG10003, "Baseline Viewer" }, 
	{ARC_MSG10004, "Show &Versions..." }, 
	{ARC_MSG10005, "View &Comparison..." }, 
	{ARC_MSG10006, "Edit Change &Plan..." }, 
	{ARC_MSG10007, "View &Baseline..." }, 
	{ARC_MSG10008, "Create &Baseline..." }, 
	{ARC_MSG10009, "&Compare Database Objects..." }, 
	{ARC_MSG10010, "Version" }, 
	{ARC_MSG10011, "Versions for {0}" }, 
	{ARC_MSG10012, "Total Versions: " }, 
	{ARC_MSG10013, "View..." }, 
	{ARC_MSG10014, "Remove..." }, 
	{ARC_MSG10015, "Last Modified On" }, 
	{ARC_MSG10016, "Last Compared On" }, 
	{ARC_MSG10099, "This is a baseline specification for which no versions exist. To create the first version of the baseline, on the Object menu, click Recapture." }, 
	{ARC_MSG10100, "This is a plan for which no versions exist." }, 
	{ARC_MSG10101, "This is a comparison specification for which no versions exist. To create the first version of the comparison, on the Object menu, click Repeat Comparison." }, 
	{ARC_MSG10018, "Version(s) deleted successfully" }, 
	{ARC_MSG10019, "This action will delete the version(s) permanently from the repository.\nProceed?" }, 
	{ARC_MSG10020, "Error Launching DBA Studio " }, 
	{ARC_MSG10021, "Show &History..." }, // Used in Nav Tree
	{ARC_MSG10022, "DBA &Studio..." }, 
	{ARC_MSG10056, "DBA Studio..." }, 
	{ARC_MSG10057, "Show History..." }, 
	{ARC_MSG10023, "Run When?" }, 
	{ARC_MSG10024, "When would you like to capture the Baseline?" }, 
	{ARC_MSG10025, "Now" }, 
	{ARC_MSG10026, "Later" }, 
	{ARC_MSG10027, "Depending on the number of objects being captured in a baseline, the capture operation may take several minutes or even hours. "+
					"If you save the baseline specification now, you can capture the baseline later in interactive mode or batch mode. See help for more information."}, 
	{ARC_MSG10028, "Your baseline specification has been created. Because you specified 'Later', no versions of the baseline exist yet.\n\n"+							 
					 "You can use the baseline specification later to populate the baseline. To do so, use one of these methods:\n"+ 
					 "    - Select the baseline in the Change Manager navigator tree and click Recapture on the Object menu\n" + 
					 "    - Use the OCM CAPTURE command.  (See the help for details.)" }, 
	{ARC_MSG10079, "The apostrophe character is not valid for baseline names. Please enter a baseline name that does not contain any apostrophe characters." }, 

// ********** 10029 Comparison Viewer
	{ARC_MSG10029, "Compare Details" }, 
	{ARC_MSG10030, "Cannot open Comparison Viewer - The last comparison ran may have not been saved properly because of errors." }, 
	{ARC_MSG10031, "Error opening Comparison Viewer!"}, 
	{ARC_MSG10032, "Saving Comparison...",}, 
	{ARC_MSG10033, "&Save Comparison..." }, 
	{ARC_MSG10034, "&Save New Version"}, 
	{ARC_MSG10035, "Text Difference Viewer"},
	{ARC_MSG10036, "Save Comparison?"},
	{ARC_MSG10037, "You are about to close the comparison. Save Comparison specification and results? "},
	{ARC_MSG10038, "Version Number: {0}"},
	{ARC_MSG10043, "Exception Saving Comparison!"},
	{ARC_MSG10039, "Unable to save the Comparison specification and results."},
	{ARC_MSG10040, "Cannot Open the comparison save dialog box."},
	{ARC_MSG10041, "Proceed?"}, 
	{ARC_MSG10042, "Warning!! The operation will use current metadata,"+
						" but you are viewing a previously saved comparison. You might want to rerun the comparison before proceeding.\nDo you want to proceed?"},
	{ARC_MSG10044, "Select Object Names"}, 
	{ARC_MSG10045, "Depending on the number of objects being compared, the comparison operation may take several minutes or even hours. "+
					"If you save the comparison specification now, you can perform the comparison later in interactive mode or batch mode. See help for more information."}, 

// ********** 10400 Comparison/Synchronize error 
	{ARC_MSG10400 , "Canceling operation!" },
	{ARC_MSG10401 , "The baseline specified in the comparison specification no longer exists. Canceling operation..." },
	{ARC_MSG10402 , "An exception occurred while checking for baseline existence!"+
			" Confirm that the repository is accessible and retry the synchronization operation. If the operation still fails, contact Oracle Support Services." },
	{ARC_MSG10403 , "The object {0}, {1} is missing from {2}."+
			"  It must have been removed since the comparison was performed." },
	{ARC_MSG10404 , "Cannot display side-by-side viewer..." },

	{ARC_MSG10407 , "No, compare only objects with specified names" }, 
	{ARC_MSG10408 , "Yes, compare objects regardless of name" }, 
	{ARC_MSG10410 , "You can enter partial names, using '*' to match multiple characters and '?' to match a single character." }, 

	
	{ARC_MSG10046, "Previous Difference (F7)"},
	{ARC_MSG10047, "Next Difference (F8)"},
	{ARC_MSG10048, "Deleted lines "},
	{ARC_MSG10049, "Inserted lines "},
	{ARC_MSG10050, "Changed lines "},
	{ARC_MSG10051, "Baseline for {0}"},
	{ARC_MSG10052, "&Recapture..."},	
	{ARC_MSG10053, "Recapture..."},
	{ARC_MSG10054, "Capture Database Objects"},
	{ARC_MSG10055, "Select Baseline Version: "},
	{ARC_MSG10058, "Owner"},
	{ARC_MSG10059, "Id"},
	{ARC_MSG10060, "Version Number:{0}"},	
	{ARC_MSG10078, "[Latest Version]"},
	{ARC_MSG10061, "Last Modified On..."},	
	{ARC_MSG10062, "Comparison Name"},
	{ARC_MSG10063, "Left Type"},
	{ARC_MSG10064, "Right Type"},
	{ARC_MSG10065, "Left Name"},
	{ARC_MSG10066, "Right Name"},
	{ARC_MSG10106, "Modified Date"},
	{ARC_MSG10107, "Not Performed"},
	{ARC_MSG10067, "View &Plan..."},
	{ARC_MSG10068, "Change Manager Objects "}, 
	{ARC_MSG10069, "When would you like to run the comparison?"}, 
	{ARC_MSG10070, "Your comparison specification has been created. Because you specified 'Later',"+
						" no versions of the comparison exist yet.\n\n"+ 
						"You can use the comparison specification later to perform the comparison and save the results. To do so, use one of these methods:\n"+
						"    - Select the comparison in the Change Manager navigator tree and click Repeat Comparison on the Object menu\n"+
						"    - Use the OCM COMPARE command. (See the help for details.)"}, 
	{ARC_MSG10071, "Please select one of the following options to create a new change plan."}, 
	{ARC_MSG10072, "Create Change Plan Options"}, 
	{ARC_MSG10073, "Manual Creation:"}, 
	{ARC_MSG10074, "DB Alter:"}, 
	{ARC_MSG10075, "DB Propagate:"}, 
	{ARC_MSG10086, "DB Quick Change:"}, 
	{ARC_MSG10087, "    Change one database object definition in a single database."},
	{ARC_MSG10088, "    Create an empty change plan.  (For more experienced users.)"},
	{ARC_MSG10089, "    Change one or more database object definitions in one or more databases."},
	{ARC_MSG10090, "    Synchronize database object definitions from a master database."},
	{ARC_MSG10076, "You cannot remove \"{0}\" because it is open and may be under use. Please close the window before proceeding."}, 
	{ARC_MSG10077, "User trying to connect to {0} does not have select privileges. Please correct the problem and try again."}, 
	{ARC_MSG10080, "Launching Change Manager..." },
	{ARC_MSG10081, "This repository contains no Change Management Pack objects (change plans, baselines, or comparisons). "+
				 "These objects appear in the navigator tree after they are created with one of the Change Manager tools described in the text on the right-hand side of the window." },
	{ARC_MSG10082, "The Change Manager applications listed below are still in use. If you exit Change Manager you will exit them as well.  "+
							"If any operations are in progress, they will be terminated.\n"+
							" Are you sure you want to exit the listed applications and exit Oracle Change Manager?.\n {0}" },
	{ARC_MSG10083, "You do not own the selected Change Management Pack object, which means that you cannot modify it. Because you do not own the selected object, some controls may be disabled." },
	{ARC_MSG10084, "A comparison has not been performed for the objects in this comparison specification. Choose the Repeat Comparison option on the File menu to perform the comparison."},
	{ARC_MSG10085, 
		"There are pending tasks outstanding. "+
		"\n\n"+
		"Pending tasks require either a \"Keep\" or an \"Undo\" to complete them. "+
		"You should complete these tasks promptly.  "+
			"The \"Keep\" or \"Undo\" may fail later if certain changes occur to data or metadata for objects that are referenced by the task.\n\n Exit Change Manager? " }, 
	{ARC_MSG10094, "No database objects were found that meet the comparison criteria you specified." },
	{ARC_MSG10096, "The name \"{0}\" is typed into the Add Name field, but has not been added to the list of Database Object Names. \n\nDo you want to click the right arrow to add this name to the Database Object Names list?" },
	{ARC_MSG10103, "Compare Database Objects is still in progress. Are you sure you want to exit?" },
	{ARC_MSG10104, "Create Baseline tool is still in progress. Are you sure you want to exit?" },
	{ARC_MSG10105, "The Following SQL error has ocurred.\n\n \"{0}\" \n"+
		"Please check the scope specification provided to correct the SQL error if possible." },

	{ARC_MSG10300, "Change Requests for {0}" }, 
	{ARC_MSG10301, "You selected a baseline that was created with the 'capture later' option but it was never captured. \n"+
								"You must capture a baseline before you can use it. \n"+ 
								"In Change Manager, select the baseline and click Recapture on the Object menu." },
	{ARC_MSG10302, ";" }, 	
	{ARC_MSG10415, "Comparison Viewer" }, 
	{ARC_MSG10416, "Double Click to view text differences..." }, 
	{ARC_MSG10417, "Comparison Loaded..." }, 
	{ARC_MSG10418, "Loading Comparison.. Please Wait..." }, 
	{ARC_MSG10419, "Capture Progress ..." }, 
	{ARC_MSG10420, "To perform this operation, you must be connected to the Oracle Management Server(OMS). "+
						"You can do this by restarting DBA Studio and logging in to the OMS.  "+
						"You can also launch Oracle Change Manager directly from the Start menu." }, 
	{ARC_MSG10450, "There were no differences found!." }, 
	{ARC_MSG10451, "Total number of Differences : {0} " }, 
	{ARC_MSG10452, "Difference {0} of {1}" }, 
	{ARC_MSG7073, "Select All" }, 
	{ARC_MSG7074, "DeSelect All" }, 
	{ARC_MSG10453, "All Schema Types"},
	{ARC_MSG10454, "All Non Schema Types"},
	{ARC_MSG10455, "Archive Log"},
	{ARC_MSG10456, "Redo Log Groups"},
	{ARC_MSG10457, "Array Type"},
	{ARC_MSG10458, "Dimension"},
	{ARC_MSG10465, "DataFile"},
	{ARC_MSG10459, "Java Source"},
	{ARC_MSG10473, "Java Class"},
	{ARC_MSG10460, "Object Type"},
	{ARC_MSG10461, "Table Type"},
	{ARC_MSG10462, "Queue"},
	{ARC_MSG10463, "Queue Table"},	
	{ARC_MSG10464, "Initialization Parameters"},
	{ARC_MSG10466, "Processing initialization parameters"},
	{ARC_MSG10467, "Capture initialization parameters"},
	{ARC_MSG10468, "Capture object grants"},
	{ARC_MSG10469, "Contents" }, 
	{ARC_MSG10470, "Add" }, 
	{ARC_MSG10471, "Remove" }, 
	{ARC_MSG10472, "Target {0} not found in the discovered list. You can add new targets using the Discovery Wizard in Oracle Enterprise Manager Console." }, 
	{ARC_MSG10474, "Allow all data to be copied for all tables in this plan.  To subset the amount of data copied, "+
			"you must use the Custom Propagate mode of this wizard." }, 
	{ARC_MSG10476, "You have chosen to save your work in a new plan for future use, but have not provided a name for the new plan.\nPlease specify a plan name."},
   
   };      

}
