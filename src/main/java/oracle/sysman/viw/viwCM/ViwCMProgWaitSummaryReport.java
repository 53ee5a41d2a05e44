package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

/**
 * Report for the program wait summary, with application, min/max wait and row-limit options.
 */
public class ViwCMProgWaitSummaryReport extends ViwCMTreeObjReport
{

  /**
   * Constructor
   */
  public ViwCMProgWaitSummaryReport()
  {
    // These string codes are passed to the superclass unchanged.
    super("3067", "3068", "1001");
    getOptions().add(new ViwCMOptionsApp());
    getOptions().add(new ViwCMOptionsMinMaxWait());
    getOptions().add(new ViwOptionsLimitRows());
  }

  /**
   * Called to create a view. The view will have a parent component.
   * @param serviceName name of the currently selected service.
   * @param parent the parent container of the view
   * @return ViwReportView the view created.
   **/
  public ViwReportView createReportView(String serviceName, LWContainer parent)
  {
    return new ViwCMProgWaitSummaryView(serviceName, this, parent);
  } // end createReportView

  public String getInternalLabel()
  {
    return ViwCMTreeObjReport.CM_PROG_WAIT_SUMMARY;
  } // end getInternalLabel
} // end ViwCMProgWaitSummaryReport
