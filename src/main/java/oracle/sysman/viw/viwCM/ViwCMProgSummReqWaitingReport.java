package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

/**
 * The waiting-requests version of the prepared request-ID report.
 */
public class ViwCMProgSummReqWaitingReport extends ViwCMRequestWaitingReport
{

  /**
   * The SQL to select with.
   */
  private String m_strReqQuery = null;

  public ViwCMProgSummReqWaitingReport(String reqQuery, ViwCMReportOptions initOpts)
  {
    super(initOpts);
    m_strReqQuery = reqQuery;
  }

  /**
   * Called to create a view. The view will have a parent component.
   * @param serviceName name of the currently selected service.
   * @param parent the parent container of the view
   * @return ViwReportView the detail view created.
   **/
  public ViwReportView createReportView(String serviceName, LWContainer parent)
  {
    // The view runs the query during construction.
    return new ViwCMProgSummReqWaitingView(m_strReqQuery, serviceName, this, parent);
  }

  protected void finalize() throws Throwable
  {
    m_strReqQuery = null;
    super.finalize();
  }

} // end class ViwCMProgSummReqWaitingReport
