/*
 * Supplies the index tuning wizard's default-locale texts to java.util.ResourceBundle lookups. The
 * table below is the whole bundle: getContents hands it to ListResourceBundle, and the locale
 * bundles built on EmptyBundle fall back to it for every key. Some numbers are missing from the
 * table, such as 3003 or 5001. This base bundle has no parent to fall back to, so a lookup of a
 * missing number makes ResourceBundle.getString throw MissingResourceException. A number a caller
 * asks for must therefore have a row here before it is used.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base (default-locale) bundle of the index tuning wizard (facility VdktItw): titles and texts of
 * its pages (3000-3099), of the implementation page and its progress dialog (3141-3178), button
 * labels (4003, 4004), alerts (5000-5019) and the help book (6000, 6002). Keys are the message
 * numbers the wizard asks for.
 */
public class VdktItwMsg extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this on the first lookup of each bundle instance and copies the
    * pairs into its own lookup table. The static array itself is returned, not a copy, so every
    * instance reads the same rows.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a key and its text. ListResourceBundle throws NullPointerException while loading
    * if either is null, and a key that appeared twice would have its later row replace the earlier
    * one. Row order has no effect on lookup; the group comments only aid reading. Leading and
    * trailing spaces, as in 3149, 3171 and 5019, are part of the returned value. If a caller
    * formats these texts with java.text.MessageFormat, {0} takes the first argument and a single
    * quote starts quoted text, so an apostrophe in a new row would need doubling.
    */
   static final Object[][] contents = {
      // wizard, splash and welcome page
      {"3001", "Index Tuning Wizard" },
      {"3002", "Index Tuning Wizard" },
      {"3006", "Welcome" },
      {"3007", "The Index Tuning Wizard evaluates the indexes of a database for the way the database is used. It helps you:" },
      {"3008", "Find the tables whose indexes should change." },
      {"3009", "Review the recommended index changes, and a report that explains each of them." },
      {"3010", "Carry out the recommendations now, save them as a script to run later, or keep them in the repository." },
      {"3011", "Select Next to begin." },
      {"3012", "Show this page the next time the wizard starts" },
      // application type page
      {"3031", "Application Type" },
      {"3032", "The recommendations depend on how the database is used." },
      {"3033", "Select the type of application that the database {0} serves:" },
      {"3034", "Online Transaction Processing (OLTP)" },
      {"3035", "Many short transactions that insert, update and delete rows. Few indexes keep the changes fast." },
      {"3036", "Data Warehousing" },
      {"3037", "Large queries over data that seldom changes. More indexes speed up the queries." },
      {"3038", "Multipurpose" },
      {"3039", "A mix of transactions and queries." },
      // evaluation focus page
      {"3050", "Schema Selection" },
      {"3051", "Choose the tables that the wizard evaluates." },
      {"3052", "Evaluation focus:" },
      {"3053", "Tables of the most demanding statements" },
      {"3054", "The wizard evaluates the tables that the most demanding statements of the database use, in any schema." },
      {"3055", "Tables of the schemas I select" },
      {"3056", "The wizard evaluates the tables of the schemas you move to the Selected list." },
      {"3057", "Available:" },
      {"3058", "Selected:" },
      // recommendations page
      {"3071", "Index Recommendations" },
      {"3072", "Select Generate to evaluate the indexes. The recommendations are then listed by table: clear the check box of a recommendation you do not want, and select Details to see why it is made." },
      {"3073", "Generate" },
      {"3075", "Details..." },
      {"3076", "No recommendations have been generated yet." },
      {"3077", "The evaluation is complete: no index needs to change." },
      {"3078", "Generating the recommendations..." },
      {"3079", "The recommendations have already been generated. Generate them again?" },
      {"3080", "Generating the report and the script..." },
      {"3081", "The report and the script are generated." },
      {"3082", "Done." },
      {"3083", "All recommendations of the table selected" },
      {"3084", "No recommendation of the table selected" },
      {"3085", "Some recommendations of the table selected" },
      {"3086", "Recommendation selected" },
      {"3087", "Recommendation not selected" },
      {"3088", "Recommendation Details" },
      // reports page
      {"3090", "Reports" },
      {"3091", "Report" },
      {"3092", "itwreport.html" },
      {"3093", "Script" },
      {"3096", "No script was generated: no recommendation is selected." },
      {"3097", "No report was generated." },
      {"3098", "The file {0} could not be read." },
      // implementation page and its progress dialog
      {"3141", "Implementation" },
      {"3142", "Choose what to do with the selected recommendations:" },
      {"3144", "Implement the recommendations" },
      {"3145", "Change the indexes of the database now, as the script does." },
      {"3146", "Save the recommendations to a script" },
      {"3147", "Save the tuning session in the repository" },
      {"3148", "Keep the recommendations under a tuning session name in the repository." },
      {"3149", " (done)" },
      {"3150", "Script file:" },
      {"3151", "Tuning session name:" },
      {"3152", "Browse..." },
      {"3161", "Implementing the Recommendations" },
      {"3162", "Cancelling..." },
      {"3163", "The operation failed." },
      {"3164", "Database tuning tools" },
      {"3166", "Connecting to the repository..." },
      {"3168", "Connecting to the target database {0}..." },
      {"3169", "Starting the tuning engine..." },
      {"3170", "All steps are done." },
      {"3171", "Failed: " },
      {"3172", "The operation failed." },
      {"3173", "Cancel the operation?" },
      {"3174", "The operation was cancelled." },
      {"3175", "Cancel" },
      {"3176", "Close" },
      {"3177", "Show Details >>" },
      {"3178", "<< Hide Details" },
      {"4003", "OK" },
      {"4004", "&Stop" },
      // alerts
      {"5000", "Do you want to cancel the Index Tuning Wizard?" },
      {"5002", "Select at least one schema to evaluate." },
      {"5003", "Generate the recommendations before you go on." },
      {"5004", "The recommendations could not be generated. Generate them again before you go on." },
      {"5006", "Enter the script file name and the tuning session name of the options you chose." },
      {"5007", "The target database cannot be reached." },
      {"5008", "The schemas of the target database could not be read." },
      {"5009", "The tuning engine could not be started." },
      {"5010", "The repository could not be read or written." },
      {"5011", "An unexpected error occurred." },
      {"5012", "The recommendations could not be generated." },
      {"5013", "The recommendations could not be carried out." },
      {"5015", "No option is chosen: the recommendations will be neither implemented nor saved. Go on anyway?" },
      {"5016", "The recommendations will be neither implemented nor saved. Go on anyway?" },
      {"5017", "The Index Tuning Wizard could not start." },
      {"5018", "The tuning session name {0} is longer than 48 characters." },
      {"5019", " The recommendations were not implemented." },
      // help
      {"6000", "Index Tuning Wizard Help" },
      {"6002", "vdktitw" }
   };
}
