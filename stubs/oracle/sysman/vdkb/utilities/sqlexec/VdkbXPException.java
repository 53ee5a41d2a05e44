// Stands in for the index tuning back end's statement runner error: connecting, running or
// fetching a statement failed; the message says why.
package oracle.sysman.vdkb.utilities.sqlexec;

public class VdkbXPException extends Exception
{
  public VdkbXPException(String message)
  {
    super(message);
  }
}
