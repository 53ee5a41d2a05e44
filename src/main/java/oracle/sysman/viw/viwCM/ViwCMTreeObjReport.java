/*
 * Base type for the concurrent manager report items: it turns message and image IDs into the
 * title, image and description passed to the parent, and sets up the report's options. Subclasses
 * add their own options after this constructor returns, and use one of the label constants below
 * as their internal label.
 */
package oracle.sysman.viw.viwCM;

public abstract class ViwCMTreeObjReport extends ViwTreeObjReport
{

	/**
	 * These are fixed English labels used as internal report identifiers, not looked-up messages.
	 */
	protected static String	CM_UTILIZATION		= "Concurrent Managers by Hour (24 x 7)";
	protected static String	CM_QUEUE_USAGE		= "Concurrent Manager Usage by Program";
	protected static String	CM_PROG_EXEC_SUMMARY	= "Program Run Summary by Status";
	protected static String	CM_PROG_WAIT_SUMMARY	= "Program Wait Summary";
	protected static String CM_REQ_BACKUP_BY_TIME	= "Waiting Requests by Hour (24 x 7)";
	protected static String	CM_REQ_LONG_RUNNING	= "Long Running Requests";
	protected static String	CM_REQ_SHORT_WAITERS	= "Short Running Requests that Waited";
	protected static String	CM_REQ_SUMMARY		= "Request Run Summary by Month";
	protected static String CM_REQ_WAITING		= "Requests that Waited";
	protected static String CM_REQ_RUNNING		= "Requests that Ran";
	protected static String CM_REQ_DETAILS		= "Request Details";
    protected static String CM_TUNING_ADVISOR   = "Tuning Advisor";
    protected static String CM_TUNING_SUGGESTION= "Tuning Suggestion";

  public ViwCMTreeObjReport(String strTitleID, String strDescID, String strImageID)
  {
	this(strTitleID, strDescID, strImageID, null);
  }


  public ViwCMTreeObjReport(String strTitleID, String strDescID, String strImageID, ViwCMReportOptions propOptions)
  {
	super(ViwCMUtil.getMessage(strTitleID), ViwCMUtil.getImage(strImageID), ViwCMUtil.getMessage(strDescID));

	// Only assign default options if none were passed in.
	if (propOptions == null)
	{
      // The default options hold only a period option; subclasses append further options after
      // super returns.
      setOptions(new ViwCMReportOptions());
      getOptions().add(new ViwCMOptionsPeriod(2));
	}
	else
	{
      // The object stored is the one clone returns, not the one passed in.
      setOptions((ViwCMReportOptions)propOptions.clone());
	}
  }

  // ---------------------------------------------------------
    public static String[] availableReports()
    {
        // Lists nine labels with the tuning advisor first; the waiting, running, details and
        // suggestion labels are left out. A new array is built on each call.
        String strAvailable[] = {
                        CM_TUNING_ADVISOR,
            CM_UTILIZATION,
            CM_QUEUE_USAGE,
            CM_REQ_BACKUP_BY_TIME,
            CM_REQ_LONG_RUNNING,
            CM_REQ_SHORT_WAITERS,
            CM_REQ_SUMMARY,
            CM_PROG_EXEC_SUMMARY,
            CM_PROG_WAIT_SUMMARY
        };

        return strAvailable;
  }

  // ---------------------------------------------------------
  protected ViwCMReportOptions getCMOptions()
  {
	  // Returns null when the options are of another type, so callers must check the result.
	  if (getOptions() instanceof ViwCMReportOptions)
	  {
		  return (ViwCMReportOptions) getOptions();
	  }
	  else
	  {
		  return null;
	  }
  }
}
