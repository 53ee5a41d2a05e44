/*
 * Describes the translated queues table (alias "fcqtl"). It picks between two name columns that
 * share one label, depending on the metadata.
 */
package oracle.sysman.viw.viwCM;

public class ViwCMFndQueueTableTL extends ViwCMFndTable
{
  //localized
  private ViwCMFndItem      m_QueueName = null;
  //Apps 11 variant
  private ViwCMFndItem m_QueueName11 = null;
  
  public ViwCMFndQueueTableTL()
  {
    super("fnd_concurrent_queues_tl", "fcqtl");
    m_QueueName = new ViwCMFndItem(this, "fcqtl.concurrent_queue_name", ViwCMUtil.getMessage("3038"));
    m_QueueName11 = new ViwCMFndItem(this, "fcqtl.user_concurrent_queue_name", ViwCMUtil.getMessage("3038"));
  }
  
  /**
   * Returns the user_concurrent_queue_name item when metadata reports Apps 11, and
   * concurrent_queue_name otherwise.
   */
  ViwCMFndItem    QueueName(ViwCMMetaData metadata)
  {
    //Apps 11 support
    if(metadata.isApps11())return m_QueueName11;
    else return m_QueueName;
  }

}
