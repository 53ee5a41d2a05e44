/*
 * Defines the queue-usage report; it registers application and row-limit options and creates a
 * ViwCMQueueUsageView to show the data.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

/**
 *  Reporting class for CM Queue usage
 */
public class ViwCMQueueUsageReport extends ViwCMTreeObjReport
{
  public ViwCMQueueUsageReport()
  {
    super("3006",
          "3007",
          "1001");

    getOptions().add(new ViwCMOptionsApp());
    getOptions().add(new ViwOptionsLimitRows());
  }

  public ViwReportView createReportView(String serviceName, LWContainer frame)
  {
    return new ViwCMQueueUsageView(serviceName, this, frame);
  }

  public String getInternalLabel()
  {
    return CM_QUEUE_USAGE;
  }
}
