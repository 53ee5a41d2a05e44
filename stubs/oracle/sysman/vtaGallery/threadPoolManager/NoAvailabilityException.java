// Stands in for the console libraries' thread pool error: no worker thread can be had.
package oracle.sysman.vtaGallery.threadPoolManager;

public class NoAvailabilityException extends Exception
{
  public NoAvailabilityException(String message)
  {
    super(message);
  }
}
