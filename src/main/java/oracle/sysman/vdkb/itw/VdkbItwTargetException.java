package oracle.sysman.vdkb.itw;

/**
 * This is the exception that is thrown when class "VdkbItwTargetDB"
 * finds that there is a problem accessing the target database.
 */
public class VdkbItwTargetException extends Exception
{
  /**
   * This constructor takes a String argument which describes the
   * nature of the exception. This message can be retrieved by the
   * "getMessage" method
   */
  public VdkbItwTargetException(String msg)
  {
     // The message is passed through unchanged and may be null when the causing exception had
     // none.
     super(msg);
  }
}
