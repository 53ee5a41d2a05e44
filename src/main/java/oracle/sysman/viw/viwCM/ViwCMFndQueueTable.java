/*
 * Describes the concurrent queues table (alias "fcq") with three selectable columns. It also
 * supplies a WHERE fragment that keeps only rows whose manager_type is 1.
 */
package oracle.sysman.viw.viwCM;

/**
ViwCMFndQueueTable is a "concrete" table implementation, containing attributes and methods
specific for this table
**/                 
public class ViwCMFndQueueTable extends ViwCMFndTable
{
  //selected attributes
  private ViwCMFndItem      m_NodeName = null;
  private ViwCMFndItem      m_ManagerType = null;
  private ViwCMFndItem      m_ConcurrentQueueID = null;

  
  public ViwCMFndQueueTable()
  {
    super("fnd_concurrent_queues", "fcq");
    m_NodeName = new ViwCMFndItem(this, "fcq.node_name", ViwCMUtil.getMessage("3046"));
    m_ManagerType = new ViwCMFndItem(this, "fcq.manager_type", ViwCMUtil.getMessage("3047"));
    m_ConcurrentQueueID = new ViwCMFndItem(this, "fcq.concurrent_queue_id", "XXXCONCURRENTQUEUEID");
  }
  
  ViwCMFndItem    ConcurrentQueueID()
  {
    return m_ConcurrentQueueID;
  }
  
  ViwCMFndItem    ManagerType()
  {
    return m_ManagerType;
  }
  
  ViwCMFndItem    NodeName()
  {
    return m_NodeName;
  }
  
  /**
   * Writes a verbose trace line and drops the item references before the superclass finalizer
   * runs.
   */
  protected void finalize() throws Throwable
  {
     ViwUtil.VERBOSE_TRACE(this.toString()+".finalize()");
     
     m_NodeName = null;
     m_ManagerType = null;
     m_ConcurrentQueueID = null;
     
     super.finalize();
  }

  
  //helper methods
  
 public String getQueueIDCMOnly()
 {
    String retval = new String();
     // The leading "and" means a preceding WHERE condition is required. The alias comes from
     // ViwCMFnd's shared queue table.
     retval += ("\n       and " + ViwCMFnd.QueueTable().getAlias() + "." + "manager_type  = 1" );
     return retval;
 } 
}
