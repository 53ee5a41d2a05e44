package oracle.sysman.viw.viwCM;

import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;

/**
 *  Report:
 *  <p> Concurrent Requests Running
 */
public class ViwCMRequestRunningReport extends ViwCMTreeObjReport
{
  /**   List of request ids  */
  Vector    m_vRequests = null;
  /**   Query to say where to run  */
  String    m_sReqQuery = null;


  /**
   *   Constructor
   *   @param sQuery   Query selecting the requests to view
   *   @param options  Options to apply
   */
  public ViwCMRequestRunningReport( String sQuery, ViwCMReportOptions options)
  {
    // Only one source is set. When a query is given it takes priority in createReportView.
    this(options);

    m_sReqQuery = sQuery;
  }
  /**
   *   Constructor
   *   @param vRequestIDs  Vector of requestIDs to view
   *   @param options      Options to apply
   */
  public ViwCMRequestRunningReport( Vector vRequestIDs, ViwCMReportOptions options)
  {
    this(options);

    m_vRequests   = vRequestIDs;
  }

  /**
   *  Common constructor
   */
  public ViwCMRequestRunningReport( ViwCMReportOptions options )
  {
    super(  "3061",
            "3062",
            "1001",
            options );
  }

  /**
   *   Create a report view for this report
   */
  public ViwReportView createReportView( String sName, LWContainer cont )
  {
    // A non-null query wins. Otherwise the id list is used, which is null when the options-only
    // constructor was called.
    return ( m_sReqQuery != null ) ? new ViwCMRequestRunningView(
        m_sReqQuery, sName, this, cont):
      new ViwCMRequestRunningView( m_vRequests, sName, this, cont);
  }

  /**
   *  Finalize class instance
   */
  protected void finalize() throws Throwable
  {
    ViwUtil.VERBOSE_TRACE( toString() + ".finalize()");

    m_vRequests = null;
    m_sReqQuery = null;

    super.finalize();
  }

  /**
   *  Get internalized report name
   */
  public String getInternalLabel()
  {
    return CM_REQ_RUNNING;
  }

}
