package oracle.sysman.vdkt.itw;

/**
 * The VdktItwHelpID interface defines help ids that can be
 * used to display context sensitive help pages. 
 */

public interface VdktItwHelpID
{
   // the following string variables are help ids used for displaying
   // help pages for each wizard page
   public static final String vdktItwBook           = "vdktitw";
   /**
    * Each topic is set by the page of the same name in its setHelp method, together with the help
    * book.
    */
   public static final String VdktItwPgWelcome      = "vdktitwWelcome";
   public static final String VdktItwPgAppType      = "vdktitwApplication_Type";
   public static final String VdktItwPgEvalFoc      = "vdktitwSchema_Selection";
   public static final String VdktItwPgRec		    = "vdktitwIndex_Recommendations";
   public static final String VdktItwPgReports		= "vdktitwAnalysis_Report_and_Script";
   public static final String VdktItwPgImplement	= "vdktitwFinish";
}
