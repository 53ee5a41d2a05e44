// Stands in for the console libraries' worker thread: runs the work handed to it, one piece at a
// time, on a daemon thread of its own.
package oracle.sysman.vtaGallery.threadPoolManager;

public class Worker
{
  private final String m_name;
  private Thread m_thread;

  Worker(String name)
  {
    m_name = name;
  }

  public synchronized boolean isBusy()
  {
    return m_thread != null && m_thread.isAlive();
  }

  /** Starts the work; a worker that is still busy refuses it. */
  public synchronized void setWork(Runnable work) throws NoAvailabilityException, WorkerBusyException
  {
    if (work == null)
      throw new NoAvailabilityException("No work given to " + m_name + ".");
    if (isBusy())
      throw new WorkerBusyException(m_name + " is busy.");
    m_thread = new Thread(work, m_name);
    m_thread.setDaemon(true);
    m_thread.start();
  }
}
