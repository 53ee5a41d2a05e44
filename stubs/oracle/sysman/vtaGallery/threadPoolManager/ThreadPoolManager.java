// Stands in for the console libraries' thread pool: a bounded set of worker threads, handed out
// to run one piece of work each. The resource conservation policy (0 to 100) is the share of the
// pool's size kept for other work: the higher, the fewer workers may be busy at once.
package oracle.sysman.vtaGallery.threadPoolManager;

import java.util.Vector;

public class ThreadPoolManager
{
  private final int m_size;
  private int m_policy;
  private final Vector m_workers = new Vector();

  public ThreadPoolManager(int size)
  {
    m_size = Math.max(1, size);
  }

  /** The share (in percent) of the pool kept free. */
  public synchronized void setResourceConservationPolicy(int percent)
  {
    m_policy = Math.max(0, Math.min(100, percent));
  }

  /** An idle worker (a new one while the pool allows it). */
  public synchronized Worker getWorker() throws NoAvailabilityException
  {
    for (int i = 0; i < m_workers.size(); i++)
    {
      Worker w = (Worker) m_workers.elementAt(i);
      if (!w.isBusy())
        return w;
    }
    int allowed = Math.max(1, m_size - m_size * m_policy / 100);
    if (m_workers.size() >= allowed)
      throw new NoAvailabilityException("All " + allowed + " worker threads are busy.");
    Worker w = new Worker("worker " + (m_workers.size() + 1));
    m_workers.addElement(w);
    return w;
  }
}
