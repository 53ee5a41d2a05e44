package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

/**
 * A report that runs a prepared request-ID query and shows the matching running requests.
 */
public class ViwCMProgSummReqRunningReport extends ViwCMRequestRunningReport
{

  /**
   * The SQL to select with.
   */
  private String m_strReqQuery = null;

  public ViwCMProgSummReqRunningReport(String reqQuery, ViwCMReportOptions initOpts)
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
    // The query is handed to the view, which runs it while it is being built.
    return new ViwCMProgSummReqRunningView(m_strReqQuery, serviceName, this, parent);
  }

  protected void finalize() throws Throwable
  {
    m_strReqQuery = null;
    super.finalize();
  }

} // end class ViwCMProgSummReqRunningReport
