/*
 * Time-period grid for a queue of requests that keeps a second, same-sized grid for processor
 * periods. Capacity figures and processor increments go to that second grid, while request lookups
 * scan this one. getRequestsRun takes matched requests out of the caller's vector, so its contents
 * change.
 */
package oracle.sysman.viw.viwCM;

import java.util.Vector;

/*
 * This class is used to represent a queue of requests.  It has one
 * more "dimension".
 *
 */

public class ViwCMUtilizationQueue extends ViwCMTimePeriodParent
{
    /**
     * Built in the constructor with the same row count and label as this grid, so it is non-null
     * until finalize clears it.
     */
    private ViwCMTimePeriodParent m_procTimePeriods=null;

    public ViwCMUtilizationQueue(int rows, String label)
    {
        super(rows, label);
        m_procTimePeriods=new ViwCMTimePeriodParent(rows, label);
    }

    protected void finalize() throws Throwable
    {
        // Child IDs of both grids are cleared before the reference is dropped.
        removeAllProcChildIDs();
        removeAllChildIDs();
        m_procTimePeriods=null;
        super.finalize();
    }

    public double getCapacity(int starting, int ending)
    {
        return m_procTimePeriods.getDuration(starting,ending);
    }

    // moves every request found among the child IDs of any time period
    // out of reqs and returns them
    public Vector getRequestsRun(int startRow, int endRow, Vector reqs)
    {
        Vector rtn = new Vector();
        ViwCMTimePeriod tmpTimePeriod=null;
        Vector theTimePeriodChildIDs=null;

        for(int i=0;i < getRowCount();i++)
        {
           for(int j=0;j<getColumnCount();j++)
           {
              tmpTimePeriod=getTimePeriod(j,i);
              if(tmpTimePeriod!=null && (theTimePeriodChildIDs=tmpTimePeriod.getChildIDs())!=null)
              {
                  // k advances only when nothing is removed, since removal shifts the next element
                  // into slot k; for reqs [A,B,C] with B matched, rtn becomes [B] and reqs becomes
                  // [A,C].
                  for(int k=0;k < reqs.size();)
                  {
                      if(theTimePeriodChildIDs.contains(reqs.elementAt(k)))
                      {
                          rtn.addElement(reqs.elementAt(k));
                          reqs.removeElementAt(k);
                      }
                      else
                          k++;
                  }
              }
           }
        }
        
        return rtn;
    }

    public double getTotalCapacity()
    {
        return m_procTimePeriods.getTotalDuration();
    }

    public void incrProcData(int row, int index, int delta, Integer val)
    {
        m_procTimePeriods.incrData(row, index, delta, val);
    }

    public void removeAllProcChildIDs()
    {
        m_procTimePeriods.removeAllChildIDs();
    }

}
