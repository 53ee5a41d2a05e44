// Stands in for the console libraries' thread pool error: the worker is still doing earlier work.
package oracle.sysman.vtaGallery.threadPoolManager;

public class WorkerBusyException extends Exception
{
  public WorkerBusyException(String message)
  {
    super(message);
  }
}
