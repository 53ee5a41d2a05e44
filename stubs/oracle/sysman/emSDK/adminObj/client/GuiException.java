// Stand-in for the console's error of an admin object's user interface (e.g. a page's value that
// cannot be taken); its message is shown to the user.
package oracle.sysman.emSDK.adminObj.client;

public class GuiException extends Exception
{
  public GuiException()
  {
  }

  public GuiException(String message)
  {
    super(message);
  }
}
