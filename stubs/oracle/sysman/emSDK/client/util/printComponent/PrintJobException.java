// Stand-in for the console's print job failure.
package oracle.sysman.emSDK.client.util.printComponent;

public class PrintJobException extends Exception
{
  public PrintJobException(String message)
  {
    super(message);
  }
}
