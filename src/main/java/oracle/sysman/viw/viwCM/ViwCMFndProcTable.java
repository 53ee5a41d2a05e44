package oracle.sysman.viw.viwCM;

/**
    Access to Table FND_CONCURRENT_PROCESSES.
    Implemented as Singleton. */



public class ViwCMFndProcTable  extends ViwCMFndTable
{

    private ViwCMFndItem m_QueueID = null;   // Queue ID

/** constructor
*/

    public ViwCMFndProcTable()
    {
        super("fnd_concurrent_processes", "fcproc");
        m_QueueID = new ViwCMFndItem(this,"fcproc.concurrent_queue_id", ViwCMUtil.getMessage("3041"));
    }

/** @return ViwCMFndItem - Queue ID
    Intent: return QueueID from Table fnd_concurrent_processes
    column: fcproc.concurrent_queue_id
*/
    public ViwCMFndItem QueueID()
    {
        return m_QueueID;
    }

/** @return WHERE-part of SQL for Table fnd_concurrent_queues_tl respective from ProcTable
 */
    public String getQueueTableTLWhere(ViwCMMetaData metaData)
    {
        // Each condition starts with a newline and "and", so the result must follow an existing
        // WHERE condition. The language value is inserted exactly as metaData returns it.
        String strSQLWhere = new String();

        strSQLWhere += "\n"+
                    "       and "+ViwCMFnd.ProcTable().getAlias()+".queue_application_id = "+ViwCMFnd.QueueTableTL().getAlias()+".application_id";
        strSQLWhere += "\n"+
                    "       and "+ViwCMFnd.ProcTable().getAlias()+".concurrent_queue_id = "+ViwCMFnd.QueueTableTL().getAlias()+".concurrent_queue_id";
        strSQLWhere += "\n"+
                    "       and "+ViwCMFnd.QueueTableTL().getAlias()+".language="+metaData.getTLLanguageSegment();
        return strSQLWhere;

    }

/** @return WHERE-part of SQL for Table fnd_concurrent_queues resp. from ProcTable
 */

    public String getQueueTableWhere()
    {
        // Queues are matched on both concurrent_queue_id and queue_application_id; the ID alone is
        // not the join key used here.
        String strSQLWhere = new String();
        strSQLWhere += "\n"+
                    "       and "+ ViwCMFnd.QueueTable().ConcurrentQueueID().getColumn()+" = "+ ViwCMFnd.ProcTable().QueueID().getColumn();
        strSQLWhere += "\n"+
                    "       and "+ ViwCMFnd.QueueTable().getAlias()+".application_id ="+ ViwCMFnd.ProcTable().getAlias()+".queue_application_id";
        // The queue table's own restriction is appended after both join conditions.
        strSQLWhere += ViwCMFnd.QueueTable().getQueueIDCMOnly();
        return strSQLWhere;

    }

}
