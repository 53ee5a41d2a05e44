package oracle.sysman.vdkb.itw;

// Class VdkbItwReposException
// public class VdkbItwReposException extends Exception
// Exception class that is specific to errors thrown by the repository
public class VdkbItwReposException extends Exception
{
  /**
   * Only a message constructor exists, so callers must always supply text.
   */
  public VdkbItwReposException(String msg)
	{
	  super(msg);
	}

}
