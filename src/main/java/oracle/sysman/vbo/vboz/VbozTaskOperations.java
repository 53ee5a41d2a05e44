/*
 * Declares the task operations that VbozTaskImpl provides: reading active, pending and history
 * task tables, the date, and launch or destination ids, purging or removing records, and
 * interrupting a history read.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;

public abstract interface VbozTaskOperations extends VbozObjectOperations {

    abstract  public void purgeActiveRecords(String probeName) throws VboDataSourceUpdateException;
    abstract  public String getDate();
    abstract  public String[][] getPendingTasks(String probeName);
    abstract  public String[][] getActiveTasks(String probeName);
    abstract  public String[][] getCpLaunchId(String history_id,int typeDB);
    abstract  public String[][] getDiffLaunchId(String history_id);
    abstract  public String[][] getHistoryTasks();
    abstract  public void setInterrupted(boolean interrupted);
    abstract  public void removeHistoryRecords(String history_id) throws VboDataSourceUpdateException;
    public String getDestinationId(String history_id);

   }
