// Stand-in for something the console prints: it draws itself page by page on the print job's
// graphics and is told if the job fails.
package oracle.sysman.emSDK.client.util.printComponent;

public interface Printable
{
  boolean doPrint(PrintGraphics graphics) throws PrintJobException;

  void setException(PrintJobException exception);
}
