package oracle.sysman.viw.viwCM;

import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;

/**
 *  Report:
 *  <p> Concurrent Requests Details
 */
public class ViwCMRequestDetailsReport extends ViwCMTreeObjReport
{
  /**
   *   Constructor
   *   @param vRequestIDs  List of requests to view
   *   @param options      Options to apply
   */
  public ViwCMRequestDetailsReport(Vector vRequestIDs, ViwCMReportOptions options )
  {
    super(  "3166",
            "3167",
            "1001",
            options );

    m_vRequests   = vRequestIDs;
  }

  /**
   *   Create a report view for this report
   */
  public ViwReportView createReportView( String sName, LWContainer cont )
  {
    return new ViwCMRequestDetailsView( m_vRequests, sName, this, cont );
  }

  /**
   *  Finalize class instance
   */
  protected void finalize() throws Throwable
  {
    // Drops the list reference so it is not held after the report is collected.
    ViwUtil.VERBOSE_TRACE( toString() + ".finalize()");

    m_vRequests = null;
    super.finalize();
  }

  /**
   *  Get internalized report name
   */
  public String getInternalLabel()
  {
    return CM_REQ_DETAILS;
  }

  /**  List of request ids  */
  Vector m_vRequests    = null;
}
