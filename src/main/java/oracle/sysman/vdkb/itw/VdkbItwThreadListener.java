package oracle.sysman.vdkb.itw;

/**
 *  Interface that provides notification services for thread processes.
 */

public interface VdkbItwThreadListener
{
  /*
   *  This method is called to notify the class implementing this interface
   *  that a thread process has completed.
   */
  void procThreadComplete();

  /*
   *  This method is called to notify the class implementing this interface
   *  that a thread process has been cancelled.
   */
  void procThreadCancelled();

  /*
   *  This method is called to notify the class implementing this interface
   *  that a thread process has thrown an exception.
   *  @param  String  exception message
   */
  void procThreadException(String message);

  /*
   *  This method is called to notify the class implementing this interface
   *  that a thread has completed one step in its process.
   */
  void procThreadStep() throws InterruptedException;

  /*
   *  This method is called to notify the class implementing this interface
   *  that a thread wants to print a message.
   *  @param  String  status message
   */
  void procThreadMessage(String message);
}
