package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

/**
 *  Report:
 *  <p>Concurrent Requests Summary
 *
 */
public class ViwCMReqSummaryReport extends ViwCMTreeObjReport
{
  /**
   *   Constructor
   */
  public ViwCMReqSummaryReport()
  {
    // The three strings are passed through unchanged. New reports supply their own option set.
    super( "3158",
           "3159",
           "1001",
           new ViwCMReportOptions() );

    // add options
    getOptions().add( new ViwCMOptionsPeriod      ( 4                                   ) );

    getOptions().add( new ViwCMOptionsApp         (                                     ) );

    getOptions().add( new ViwCMOptionsMinDuration( 0                                    ) );
  }

  /**
   *   Create a report view for this report
   */
  public ViwReportView createReportView( String sName, LWContainer cont )
  {
    return new ViwCMReqSummaryView( sName, this, cont );
  }

  /**
   *  Get internalized report name
   */
  public String getInternalLabel()
  {
    return CM_REQ_SUMMARY;
  }
}
