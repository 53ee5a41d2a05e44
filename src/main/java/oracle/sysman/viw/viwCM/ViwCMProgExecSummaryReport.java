package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

/**
 * Program execution summary report for the concurrent manager.
 */
public class ViwCMProgExecSummaryReport
	extends    ViwCMTreeObjReport
{	
	// ------------------
	// C O N S T R U C T O R 
	// ------------------

	/**
	 * Constructor 
	 */
	public ViwCMProgExecSummaryReport()
	{
		// Pass the resource bundle keys containing user-readable labels
		// describing the report 
		super("3008", "3009", "1001");			

		// Add appropriate options 
		getOptions().add(new ViwCMOptionsApp());
		// Options are added in a fixed order, so anything that reads them by position depends on
		// this order.
		getOptions().add(new ViwCMOptionsMinDuration());
		// Add append limit options
		getOptions().add(new ViwOptionsLimitRows());	
	}

	public ViwReportView createReportView(String sReportSet
	                                    , LWContainer ctnParent)
	{
		// Each call creates a new view bound to this report.
		return ( new ViwCMProgExecSummaryView(sReportSet, this, ctnParent) );
	} // end createReportView(String, LWContainer)

	public String getInternalLabel()
	{
		return(CM_PROG_EXEC_SUMMARY);
	}

} // end class ViwCMProgExecSummaryReport
